/*
 * Builds RequestDetailsViewModel instances for Dagger: get asks the Repository provider for a
 * value on every call and passes it to newInstance, so each call returns a newly constructed view
 * model.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestDetailsViewModel_Factory implements Factory<RequestDetailsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public RequestDetailsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestDetailsViewModel get() {
    // The repository is fetched here at call time rather than in the constructor, so provider
    // scoping decides whether it is shared.
    return newInstance(repositoryProvider.get());
  }

  public static RequestDetailsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new RequestDetailsViewModel_Factory(repositoryProvider);
  }

  public static RequestDetailsViewModel newInstance(Repository repository) {
    return new RequestDetailsViewModel(repository);
  }
}
