/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() return
 * the same key, and create() always returns the one instance held in InstanceHolder.
 */
package com.jaltadex.hager.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than passing on a null key from the module method.
    return Preconditions.checkNotNullFromProvides(EmailVerificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
