/*
 * Builds TermsViewModel objects for Dagger: the factory holds a Repository provider from create,
 * and get fetches a repository and passes it to newInstance, which constructs a fresh view model.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TermsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TermsViewModel get() {
    // A repository is requested per call, so any reuse of one instance depends on how that
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static TermsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new TermsViewModel_Factory(repositoryProvider);
  }

  public static TermsViewModel newInstance(Repository repository) {
    return new TermsViewModel(repository);
  }
}
