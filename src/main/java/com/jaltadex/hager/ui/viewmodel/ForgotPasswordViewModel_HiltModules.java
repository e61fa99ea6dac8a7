/*
 * Makes ForgotPasswordViewModel reachable through Hilt's view-model map. The abstract BindsModule
 * contributes the instance keyed by class name, and the static KeyModule contributes the same name
 * to the key set the lookup checks.
 */
package com.jaltadex.hager.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  /**
   * This class is only a container for the two nested modules, so it cannot be instantiated.
   */
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(value = "com.jaltadex.hager.ui.viewmodel.ForgotPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jaltadex.hager.ui.viewmodel.ForgotPasswordViewModel";
    }
  }
}
