/*
 * Registers AddNewRequestViewModel for Hilt's view-model lookup. KeyModule contributes the class
 * name to the key set, and BindsModule puts the injected instance into the ViewModel map keyed by
 * that name.
 */
package com.jaltadex.hager.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddNewRequestViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, because the class only holds the two nested
   * modules.
   */
  private AddNewRequestViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the StringKey in BindsModule, since the set entry and the map entry
      // name the same view model.
      return "com.jaltadex.hager.ui.viewmodel.AddNewRequestViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.jaltadex.hager.ui.viewmodel.AddNewRequestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddNewRequestViewModel vm);
  }
}
