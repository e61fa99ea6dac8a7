/*
 * Creates GiftViewModel objects for Dagger, taking a fresh value from the stored Repository
 * provider every time get is called and passing it to the constructor.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftViewModel_Factory implements Factory<GiftViewModel> {
  private final Provider<Repository> repositoryProvider;

  public GiftViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GiftViewModel get() {
    // No caching happens here, so each get returns a distinct view model.
    return newInstance(repositoryProvider.get());
  }

  public static GiftViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new GiftViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for building a GiftViewModel when a Repository is already at hand.
   */
  public static GiftViewModel newInstance(Repository repository) {
    return new GiftViewModel(repository);
  }
}
