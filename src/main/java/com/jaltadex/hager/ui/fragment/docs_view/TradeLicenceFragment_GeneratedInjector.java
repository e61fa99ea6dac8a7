/*
 * Declares one void method that takes a TradeLicenceFragment for injection.
 */
package com.jaltadex.hager.ui.fragment.docs_view;

public interface TradeLicenceFragment_GeneratedInjector {
  void injectTradeLicenceFragment(TradeLicenceFragment tradeLicenceFragment);
}
