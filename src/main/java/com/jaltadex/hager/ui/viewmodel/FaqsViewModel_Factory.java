/*
 * Builds FaqsViewModel instances for Dagger. get() takes a Repository from the stored provider and
 * hands it to newInstance, which calls the constructor directly.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqsViewModel_Factory implements Factory<FaqsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public FaqsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FaqsViewModel get() {
    // The provider is asked again on each call, so every get() returns a new view model. Whether
    // the Repository is shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static FaqsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new FaqsViewModel_Factory(repositoryProvider);
  }

  public static FaqsViewModel newInstance(Repository repository) {
    return new FaqsViewModel(repository);
  }
}
