/*
 * Declares one void method that takes a RequestsActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface RequestsActivity_GeneratedInjector {
  void injectRequestsActivity(RequestsActivity requestsActivity);
}
