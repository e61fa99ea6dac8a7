/*
 * Registers RequestDetailsViewModel with Hilt: BindsModule maps the class name to the injected
 * instance in the ViewModel map, while KeyModule contributes the identical name to the key set, so
 * both multibindings stay keyed by one string.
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

public final class RequestDetailsViewModel_HiltModules {
  private RequestDetailsViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * If the class is renamed or moved, this key and the KeyModule string must change together or
     * the lookup by name fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.jaltadex.hager.ui.viewmodel.RequestDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RequestDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.jaltadex.hager.ui.viewmodel.RequestDetailsViewModel";
    }
  }
}
