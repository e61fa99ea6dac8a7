/*
 * Builds MyVoucherViewModel for Dagger. Each get call pulls a Repository from the stored provider
 * and calls the view model's constructor with it.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyVoucherViewModel_Factory implements Factory<MyVoucherViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MyVoucherViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyVoucherViewModel get() {
    // Nothing is cached, so consecutive calls return separate view models.
    return newInstance(repositoryProvider.get());
  }

  public static MyVoucherViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MyVoucherViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a Repository build the view model directly.
   */
  public static MyVoucherViewModel newInstance(Repository repository) {
    return new MyVoucherViewModel(repository);
  }
}
