/*
 * Exposes GetActivitiesViewModel's registry key through Dagger's Factory interface. Both get and
 * the static provide read the module's constant.
 */
package com.jaltadex.hager.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetActivitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GetActivitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, the wrapping check throws instead of passing null into
    // the key set.
    return Preconditions.checkNotNullFromProvides(GetActivitiesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The singleton is created when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final GetActivitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetActivitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
