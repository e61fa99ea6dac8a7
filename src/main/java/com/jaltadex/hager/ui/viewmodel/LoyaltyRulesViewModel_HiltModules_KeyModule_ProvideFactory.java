/*
 * Wraps LoyaltyRulesViewModel's key constant in a Dagger Factory. A single shared instance serves
 * every create call.
 */
package com.jaltadex.hager.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyRulesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyRulesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The precondition throws when the module returns null, so the key set never receives one.
    return Preconditions.checkNotNullFromProvides(LoyaltyRulesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is created when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LoyaltyRulesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyRulesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
