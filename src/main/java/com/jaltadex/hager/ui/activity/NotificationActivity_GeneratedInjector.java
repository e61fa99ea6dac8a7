/*
 * Declares one void method that takes a NotificationActivity for injection.
 */
package com.jaltadex.hager.ui.activity;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
