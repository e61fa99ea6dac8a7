/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() return
 * the same class-name key, and create() always returns the single instance from InstanceHolder.
 */
package com.jaltadex.hager.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentsUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentsUploadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than passing on a null key from the module.
    return Preconditions.checkNotNullFromProvides(DocumentsUploadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DocumentsUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentsUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
