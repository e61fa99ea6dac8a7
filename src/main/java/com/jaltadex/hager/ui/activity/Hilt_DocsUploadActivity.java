/*
 * inject(), run from onCreate, casts the component from generatedComponent() to
 * DocsUploadActivity_GeneratedInjector. That component comes from a manager that
 * componentManager() makes on first use, and the injected flag makes later inject() calls no-ops.
 */
package com.jaltadex.hager.ui.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of DocsUploadActivity in place of the class Hilt's Gradle plugin would generate: it owns the activity
 * component, injects DocsUploadActivity before super.onCreate and hands view models Hilt's factory.
 */
public abstract class Hilt_DocsUploadActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Precedes super.onCreate, so fields are injected before the code in DocsUploadActivity after
    // its super call.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final synchronized ActivityComponentManager componentManager() {
    // Checked and created under the instance lock, so concurrent first calls share one manager.
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the call, so an injection that throws is not attempted again.
      injected = true;
      ((DocsUploadActivity_GeneratedInjector) generatedComponent()).injectDocsUploadActivity((DocsUploadActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the view models it provides and passes the rest to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
