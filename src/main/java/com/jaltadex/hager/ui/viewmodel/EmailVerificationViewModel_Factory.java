/*
 * Builds EmailVerificationViewModel instances for Dagger. get() draws a Repository from the stored
 * provider and passes it to newInstance, which is a direct constructor call.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
  private final Provider<Repository> repositoryProvider;

  public EmailVerificationViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    // The provider is queried on every call, so each get() creates a separate view model. Whether
    // they share one Repository depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new EmailVerificationViewModel_Factory(repositoryProvider);
  }

  public static EmailVerificationViewModel newInstance(Repository repository) {
    return new EmailVerificationViewModel(repository);
  }
}
