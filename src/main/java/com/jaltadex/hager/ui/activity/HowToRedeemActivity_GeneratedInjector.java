/*
 * Declares one void method that takes a HowToRedeemActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface HowToRedeemActivity_GeneratedInjector {
  void injectHowToRedeemActivity(HowToRedeemActivity howToRedeemActivity);
}
