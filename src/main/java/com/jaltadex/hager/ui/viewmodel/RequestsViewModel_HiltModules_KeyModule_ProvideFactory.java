/*
 * Exposes the RequestsViewModel key as a Dagger Factory of String; both get and the static provide
 * return KeyModule.provide's value after a non-null check.
 */
package com.jaltadex.hager.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RequestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RequestsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Single shared instance, built when create first touches INSTANCE; the factory keeps no state,
   * so sharing it is harmless.
   */
  private static final class InstanceHolder {
    private static final RequestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
