/*
 * Declares one void method that takes an AboutActivity to be injected.
 */
package com.jaltadex.hager.ui.activity;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
