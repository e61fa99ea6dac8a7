/*
 * Declares the one inject method that SingletonC implements, which fills the application object.
 */
package com.jaltadex.hager.app;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
