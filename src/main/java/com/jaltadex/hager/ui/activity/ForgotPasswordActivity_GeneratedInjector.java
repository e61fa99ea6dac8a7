/*
 * Declares one void method that takes a ForgotPasswordActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
