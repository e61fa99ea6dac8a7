/*
 * Creates TopUpViewModel objects for Dagger: create stores a Repository provider, get reads from
 * it on each call, and newInstance constructs a new view model from that repository.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpViewModel_Factory implements Factory<TopUpViewModel> {
  private final Provider<Repository> repositoryProvider;

  public TopUpViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopUpViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TopUpViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new TopUpViewModel_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a Repository, constructing the view model
   * directly.
   */
  public static TopUpViewModel newInstance(Repository repository) {
    return new TopUpViewModel(repository);
  }
}
