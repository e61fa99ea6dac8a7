/*
 * Connects LoyaltyWalletFragment to Hilt. In onAttach, the fragment component, cast to
 * LoyaltyWalletFragment_GeneratedInjector, injects the fragment; an injected flag stops any
 * further injection. The component manager is created lazily under synchronization. View models
 * are created through Hilt's factory, which is passed the fragment's default factory.
 */
package com.jaltadex.hager.ui.fragment.bottom_nav;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of LoyaltyWalletFragment in place of the class Hilt's Gradle plugin would generate: it owns the fragment
 * component, injects LoyaltyWalletFragment in onAttach and hands view models Hilt's factory.
 */
public abstract class Hilt_LoyaltyWalletFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first componentManager call; later calls return the same manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Checked and set before the single injector call, so repeated attaches inject only once.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Called after super.onAttach, so injection finishes before onCreate.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final synchronized FragmentComponentManager componentManager() {
    // Synchronized lazy creation gives one manager even if several threads ask at the same time.
    if (componentManager == null) {
      componentManager = new FragmentComponentManager(this);
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoyaltyWalletFragment_GeneratedInjector) generatedComponent()).injectLoyaltyWalletFragment((LoyaltyWalletFragment) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory uses the default factory for view models it does not provide itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
