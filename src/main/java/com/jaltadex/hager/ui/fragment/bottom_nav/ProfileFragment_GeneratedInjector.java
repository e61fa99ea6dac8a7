/*
 * Declares one void method that takes a ProfileFragment for injection.
 */
package com.jaltadex.hager.ui.fragment.bottom_nav;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
