/*
 * Declares one void method that takes a MainActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
