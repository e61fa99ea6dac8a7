/*
 * Registers RequestsViewModel with Hilt: the abstract BindsModule binds the injected view model
 * into the ViewModel map keyed by its fully qualified name, and KeyModule adds the same name to
 * the key set.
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

public final class RequestsViewModel_HiltModules {
  private RequestsViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Keep this key identical to the KeyModule string; the two entries are matched only by that
     * text.
     */
    @Binds
    @IntoMap
    @StringKey("com.jaltadex.hager.ui.viewmodel.RequestsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RequestsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.jaltadex.hager.ui.viewmodel.RequestsViewModel";
    }
  }
}
