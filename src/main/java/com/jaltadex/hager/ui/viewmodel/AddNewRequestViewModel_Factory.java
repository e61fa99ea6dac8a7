/*
 * Builds AddNewRequestViewModel instances for Dagger. get() fetches a Repository from the stored
 * provider and hands it to newInstance, which is a plain constructor call also usable outside
 * Dagger.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewRequestViewModel_Factory implements Factory<AddNewRequestViewModel> {
  private final Provider<Repository> repositoryProvider;

  public AddNewRequestViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddNewRequestViewModel get() {
    // The provider is consulted on every call, so each get() yields a fresh view model. Whether
    // the Repository is shared is up to the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static AddNewRequestViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new AddNewRequestViewModel_Factory(repositoryProvider);
  }

  public static AddNewRequestViewModel newInstance(Repository repository) {
    return new AddNewRequestViewModel(repository);
  }
}
