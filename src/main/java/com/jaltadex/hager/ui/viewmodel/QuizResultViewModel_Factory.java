/*
 * Creates QuizResultViewModel for Dagger. Each time get runs, it reads a Repository from the held
 * provider and passes it to the constructor.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizResultViewModel_Factory implements Factory<QuizResultViewModel> {
  private final Provider<Repository> repositoryProvider;

  public QuizResultViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuizResultViewModel get() {
    // A new view model is built on every call; whether the Repository is shared is decided by the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static QuizResultViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new QuizResultViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a Repository.
   */
  public static QuizResultViewModel newInstance(Repository repository) {
    return new QuizResultViewModel(repository);
  }
}
