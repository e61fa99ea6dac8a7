/*
 * Supplies the TopUpViewModel key as a Dagger Factory; get and the static provide both return
 * KeyModule.provide's value after a non-null check.
 */
package com.jaltadex.hager.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopUpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one instance, created when create first reads INSTANCE, under class initialisation's
   * thread-safety.
   */
  private static final class InstanceHolder {
    private static final TopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
