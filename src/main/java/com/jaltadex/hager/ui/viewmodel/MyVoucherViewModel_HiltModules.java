/*
 * Makes MyVoucherViewModel available through Hilt's view-model map. BindsModule adds the entry
 * keyed by class name, and KeyModule adds the identical name to the key set.
 */
package com.jaltadex.hager.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyVoucherViewModel_HiltModules {
  /**
   * Cannot be instantiated; it only groups the two modules.
   */
  private MyVoucherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule returns character for character.
     */
    @Binds
    @IntoMap
    @StringKey(value = "com.jaltadex.hager.ui.viewmodel.MyVoucherViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyVoucherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jaltadex.hager.ui.viewmodel.MyVoucherViewModel";
    }
  }
}
