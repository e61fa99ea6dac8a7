/*
 * Declares one void method that takes a TransactionsFragment for injection.
 */
package com.jaltadex.hager.ui.fragment.notif;

public interface TransactionsFragment_GeneratedInjector {
  void injectTransactionsFragment(TransactionsFragment transactionsFragment);
}
