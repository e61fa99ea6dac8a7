/*
 * Declares one void method that takes a DocumentsActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface DocumentsActivity_GeneratedInjector {
  void injectDocumentsActivity(DocumentsActivity documentsActivity);
}
