/*
 * Declares one void method that takes a NotificationsFragment for injection.
 */
package com.jaltadex.hager.ui.fragment.notif;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
