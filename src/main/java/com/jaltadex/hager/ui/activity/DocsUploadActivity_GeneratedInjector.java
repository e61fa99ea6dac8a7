/*
 * Declares one void method that takes a DocsUploadActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface DocsUploadActivity_GeneratedInjector {
  void injectDocsUploadActivity(DocsUploadActivity docsUploadActivity);
}
