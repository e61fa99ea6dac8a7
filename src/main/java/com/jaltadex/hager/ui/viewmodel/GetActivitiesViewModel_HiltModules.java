/*
 * Registers GetActivitiesViewModel for Hilt's view-model factory. BindsModule maps the class name
 * to the view model, and KeyModule publishes the same name into the key set, so both strings have
 * to stay identical.
 */
package com.jaltadex.hager.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GetActivitiesViewModel_HiltModules {
  private GetActivitiesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(value = "com.jaltadex.hager.ui.viewmodel.GetActivitiesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GetActivitiesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jaltadex.hager.ui.viewmodel.GetActivitiesViewModel";
    }
  }
}
