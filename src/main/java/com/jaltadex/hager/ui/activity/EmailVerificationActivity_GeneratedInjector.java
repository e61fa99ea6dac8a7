/*
 * Declares one void method that takes an EmailVerificationActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface EmailVerificationActivity_GeneratedInjector {
  void injectEmailVerificationActivity(EmailVerificationActivity emailVerificationActivity);
}
