/*
 * Registers LoyaltyRulesViewModel for Hilt's view-model lookup. BindsModule maps the fully
 * qualified class name to the instance, and KeyModule adds the same name to the key set, so
 * renaming the class means changing both strings together.
 */
package com.jaltadex.hager.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoyaltyRulesViewModel_HiltModules {
  private LoyaltyRulesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(value = "com.jaltadex.hager.ui.viewmodel.LoyaltyRulesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoyaltyRulesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This one string is merged with the other view models' keys into a single set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jaltadex.hager.ui.viewmodel.LoyaltyRulesViewModel";
    }
  }
}
