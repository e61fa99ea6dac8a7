/*
 * Registers TransactionsViewModel with Hilt: BindsModule maps the fully qualified class name to
 * the injected view model in the ViewModel map, and KeyModule adds that identical name to the key
 * set listing view models Hilt can build.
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

public final class TransactionsViewModel_HiltModules {
  private TransactionsViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key and the KeyModule string are joined only by their text, so they must stay equal
     * after any rename or move.
     */
    @Binds
    @IntoMap
    @StringKey("com.jaltadex.hager.ui.viewmodel.TransactionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.jaltadex.hager.ui.viewmodel.TransactionsViewModel";
    }
  }
}
