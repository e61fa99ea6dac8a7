/*
 * Declares one void method that takes a RequestDetailsActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface RequestDetailsActivity_GeneratedInjector {
  void injectRequestDetailsActivity(RequestDetailsActivity requestDetailsActivity);
}
