/*
 * Declares one void method that takes an AddNewRequestActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface AddNewRequestActivity_GeneratedInjector {
  void injectAddNewRequestActivity(AddNewRequestActivity addNewRequestActivity);
}
