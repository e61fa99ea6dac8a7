/*
 * Declares one void method that takes a FaqActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface FaqActivity_GeneratedInjector {
  void injectFaqActivity(FaqActivity faqActivity);
}
