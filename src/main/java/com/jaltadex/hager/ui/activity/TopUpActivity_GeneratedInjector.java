/*
 * Declares one void method that takes a TopUpActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface TopUpActivity_GeneratedInjector {
  void injectTopUpActivity(TopUpActivity topUpActivity);
}
