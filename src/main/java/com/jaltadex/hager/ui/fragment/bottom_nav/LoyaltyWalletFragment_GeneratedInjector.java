/*
 * Declares one void method that takes a LoyaltyWalletFragment for injection.
 */
package com.jaltadex.hager.ui.fragment.bottom_nav;

public interface LoyaltyWalletFragment_GeneratedInjector {
  void injectLoyaltyWalletFragment(LoyaltyWalletFragment loyaltyWalletFragment);
}
