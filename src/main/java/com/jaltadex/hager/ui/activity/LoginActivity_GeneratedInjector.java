/*
 * Declares one void method that takes a LoginActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
