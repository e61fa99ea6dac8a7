/*
 * Declares one void method that takes a ContactUsActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface ContactUsActivity_GeneratedInjector {
  void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
