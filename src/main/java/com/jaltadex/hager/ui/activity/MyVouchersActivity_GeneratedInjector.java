/*
 * Declares one void method that takes a MyVouchersActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface MyVouchersActivity_GeneratedInjector {
  void injectMyVouchersActivity(MyVouchersActivity myVouchersActivity);
}
