/*
 * Declares one void method that takes an EmirateIdFragment for injection.
 */
package com.jaltadex.hager.ui.fragment.docs_view;

public interface EmirateIdFragment_GeneratedInjector {
  void injectEmirateIdFragment(EmirateIdFragment emirateIdFragment);
}
