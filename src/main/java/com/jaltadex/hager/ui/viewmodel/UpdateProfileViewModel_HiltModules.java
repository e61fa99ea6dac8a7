/*
 * Registers UpdateProfileViewModel with Hilt: BindsModule places the injected instance into the
 * ViewModel map under the class's fully qualified name, and KeyModule contributes the same name to
 * the key set of view models Hilt can create.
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

public final class UpdateProfileViewModel_HiltModules {
  private UpdateProfileViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key must match KeyModule's string exactly, because the two entries are paired only
     * by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.jaltadex.hager.ui.viewmodel.UpdateProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpdateProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.jaltadex.hager.ui.viewmodel.UpdateProfileViewModel";
    }
  }
}
