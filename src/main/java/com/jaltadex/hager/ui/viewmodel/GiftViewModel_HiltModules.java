/*
 * Adds GiftViewModel to the multibound view-model map keyed by its full class name. KeyModule adds
 * that same name to the key set, so the two keys must stay in step.
 */
package com.jaltadex.hager.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftViewModel_HiltModules {
  /**
   * Private constructor: only the nested module classes are meant to be used.
   */
  private GiftViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding has no body, because Dagger supplies GiftViewModel through its own injectable
     * constructor.
     */
    @Binds
    @IntoMap
    @StringKey(value = "com.jaltadex.hager.ui.viewmodel.GiftViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GiftViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jaltadex.hager.ui.viewmodel.GiftViewModel";
    }
  }
}
