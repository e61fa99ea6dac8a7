/*
 * Declares one void method that takes a TermsAndConditionActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface TermsAndConditionActivity_GeneratedInjector {
  void injectTermsAndConditionActivity(TermsAndConditionActivity termsAndConditionActivity);
}
