/*
 * Declares one void method that takes a RegisterActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
