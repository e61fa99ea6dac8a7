/*
 * Supplies RedeemInstructionViewModel to Dagger. On each get it takes a Repository from the stored
 * provider and hands it to the constructor, without keeping the result.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemInstructionViewModel_Factory implements Factory<RedeemInstructionViewModel> {
  private final Provider<Repository> repositoryProvider;

  public RedeemInstructionViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RedeemInstructionViewModel get() {
    // Consecutive calls give distinct view models and query the provider each time.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static factory method that just wraps the provider in a new factory instance.
   */
  public static RedeemInstructionViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new RedeemInstructionViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from an existing Repository, bypassing the provider.
   */
  public static RedeemInstructionViewModel newInstance(Repository repository) {
    return new RedeemInstructionViewModel(repository);
  }
}
