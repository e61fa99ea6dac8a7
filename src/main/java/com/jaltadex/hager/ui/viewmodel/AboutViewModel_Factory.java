/*
 * Builds AboutViewModel instances for Dagger. get() pulls a Repository from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<Repository> repositoryProvider;

  public AboutViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AboutViewModel get() {
    // The provider is asked on every call, so each get() makes a new view model. Whether the
    // Repository is shared depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new AboutViewModel_Factory(repositoryProvider);
  }

  public static AboutViewModel newInstance(Repository repository) {
    return new AboutViewModel(repository);
  }
}
