/*
 * Publishes MyVoucherViewModel's key string as a Dagger Factory. create returns one shared
 * instance, and get delegates to the static provide.
 */
package com.jaltadex.hager.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyVoucherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyVoucherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide causes an exception here rather than a null in the set.
    return Preconditions.checkNotNullFromProvides(MyVoucherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the instance until it is first needed.
   */
  private static final class InstanceHolder {
    private static final MyVoucherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyVoucherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
