/*
 * Declares one void method that takes a HomeFragment for injection.
 */
package com.jaltadex.hager.ui.fragment.bottom_nav;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
