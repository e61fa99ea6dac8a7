/*
 * Declares one void method that takes a GiftFragment for injection.
 */
package com.jaltadex.hager.ui.fragment.bottom_nav;

public interface GiftFragment_GeneratedInjector {
  void injectGiftFragment(GiftFragment giftFragment);
}
