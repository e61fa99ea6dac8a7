/*
 * Builds GetActivitiesViewModel instances for Dagger. On each get it pulls a Repository from the
 * held provider and passes it to the constructor.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActivitiesViewModel_Factory implements Factory<GetActivitiesViewModel> {
  private final Provider<Repository> repositoryProvider;

  public GetActivitiesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActivitiesViewModel get() {
    // Each call produces a new view model and queries the provider again, so whether the
    // Repository is shared depends on that provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetActivitiesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new GetActivitiesViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the view model directly from a Repository they already have, without a
   * provider.
   */
  public static GetActivitiesViewModel newInstance(Repository repository) {
    return new GetActivitiesViewModel(repository);
  }
}
