/*
 * Declares one void method that takes a ProfileUpdateActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface ProfileUpdateActivity_GeneratedInjector {
  void injectProfileUpdateActivity(ProfileUpdateActivity profileUpdateActivity);
}
