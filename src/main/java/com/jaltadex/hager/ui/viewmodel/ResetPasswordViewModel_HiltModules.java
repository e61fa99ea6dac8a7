/*
 * Registers ResetPasswordViewModel with Hilt: BindsModule binds the injected instance into the
 * ViewModel map under the class's fully qualified name, and KeyModule contributes that same name
 * to the key set of view models Hilt can create.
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

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The key string here and the one KeyModule returns must stay equal, because lookups join the
     * two by name.
     */
    @Binds
    @IntoMap
    @StringKey("com.jaltadex.hager.ui.viewmodel.ResetPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.jaltadex.hager.ui.viewmodel.ResetPasswordViewModel";
    }
  }
}
