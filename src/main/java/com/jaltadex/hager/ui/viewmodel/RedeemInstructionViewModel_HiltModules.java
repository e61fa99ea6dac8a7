/*
 * Registers RedeemInstructionViewModel with Hilt. BindsModule maps its fully qualified class name
 * to the instance, and KeyModule adds the same name to the key set, so the two strings must change
 * together.
 */
package com.jaltadex.hager.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RedeemInstructionViewModel_HiltModules {
  /**
   * Only a container for the nested modules, so it has a private constructor.
   */
  private RedeemInstructionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(value = "com.jaltadex.hager.ui.viewmodel.RedeemInstructionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RedeemInstructionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a single string, which Dagger merges with the other view models' keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jaltadex.hager.ui.viewmodel.RedeemInstructionViewModel";
    }
  }
}
