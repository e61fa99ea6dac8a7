/*
 * Registers TopUpViewModel with Hilt: BindsModule binds the injected view model into the ViewModel
 * map under its fully qualified class name, and KeyModule adds the same name to the key set.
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

public final class TopUpViewModel_HiltModules {
  private TopUpViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Must equal the string KeyModule returns; renaming or moving the class needs both changed
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("com.jaltadex.hager.ui.viewmodel.TopUpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TopUpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.jaltadex.hager.ui.viewmodel.TopUpViewModel";
    }
  }
}
