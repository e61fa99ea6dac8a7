/*
 * Wraps RedeemInstructionViewModel's key string as a Dagger Factory. get and the static provide
 * both read the module constant, and create shares one instance.
 */
package com.jaltadex.hager.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedeemInstructionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedeemInstructionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule.provide returns null, this check throws instead of letting null into the key
    // set.
    return Preconditions.checkNotNullFromProvides(RedeemInstructionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance only when create first accesses it.
   */
  private static final class InstanceHolder {
    private static final RedeemInstructionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemInstructionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
