/*
 * Exposes QuizResultViewModel's key constant through a Dagger Factory. create always hands back
 * the same lazily built instance.
 */
package com.jaltadex.hager.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuizResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuizResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The precondition turns a null from the module into an exception before it can reach the key
    // set.
    return Preconditions.checkNotNullFromProvides(QuizResultViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom delays construction until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final QuizResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
