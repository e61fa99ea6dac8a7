/*
 * Supplies LoyaltyRulesViewModel to Dagger. On each get it reads a Repository from the held
 * provider and passes it to the constructor.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyRulesViewModel_Factory implements Factory<LoyaltyRulesViewModel> {
  private final Provider<Repository> repositoryProvider;

  public LoyaltyRulesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyRulesViewModel get() {
    // Every call builds a new view model; any reuse of the Repository depends entirely on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static LoyaltyRulesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LoyaltyRulesViewModel_Factory(repositoryProvider);
  }

  /**
   * Used directly when a Repository is already available, bypassing the provider.
   */
  public static LoyaltyRulesViewModel newInstance(Repository repository) {
    return new LoyaltyRulesViewModel(repository);
  }
}
