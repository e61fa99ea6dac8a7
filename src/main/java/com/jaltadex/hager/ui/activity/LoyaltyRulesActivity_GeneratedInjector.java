/*
 * Declares one void method that takes a LoyaltyRulesActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface LoyaltyRulesActivity_GeneratedInjector {
  void injectLoyaltyRulesActivity(LoyaltyRulesActivity loyaltyRulesActivity);
}
