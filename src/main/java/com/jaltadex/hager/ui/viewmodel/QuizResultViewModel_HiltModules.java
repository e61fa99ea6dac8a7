/*
 * Wires QuizResultViewModel into Hilt's view-model lookup. BindsModule adds the map entry keyed by
 * the fully qualified class name, and KeyModule contributes that same name to the key set.
 */
package com.jaltadex.hager.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuizResultViewModel_HiltModules {
  /**
   * Not instantiable; only the two nested modules are used.
   */
  private QuizResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string KeyModule returns must stay identical for the lookup to succeed.
     */
    @Binds
    @IntoMap
    @StringKey(value = "com.jaltadex.hager.ui.viewmodel.QuizResultViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QuizResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jaltadex.hager.ui.viewmodel.QuizResultViewModel";
    }
  }
}
