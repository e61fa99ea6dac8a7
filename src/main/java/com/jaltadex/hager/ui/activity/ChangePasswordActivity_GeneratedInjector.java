/*
 * Declares one void method that takes a ChangePasswordActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
