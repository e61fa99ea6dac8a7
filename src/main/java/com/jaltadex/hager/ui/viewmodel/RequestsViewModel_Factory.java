/*
 * Creates RequestsViewModel objects for Dagger: create wraps a Repository provider, get reads from
 * it on each call and newInstance builds a new view model from the repository it is given.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestsViewModel_Factory implements Factory<RequestsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public RequestsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new RequestsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path usable without a factory, for callers that already hold a Repository.
   */
  public static RequestsViewModel newInstance(Repository repository) {
    return new RequestsViewModel(repository);
  }
}
