/*
 * Builds DocumentsUploadViewModel instances for Dagger. get() asks the stored provider for a
 * Repository and passes it to newInstance, which simply invokes the constructor.
 */
package com.jaltadex.hager.ui.viewmodel;

import com.jaltadex.hager.data.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsUploadViewModel_Factory implements Factory<DocumentsUploadViewModel> {
  private final Provider<Repository> repositoryProvider;

  public DocumentsUploadViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DocumentsUploadViewModel get() {
    // The provider is called again on each get(), so every call returns a new view model. Whether
    // the Repository is the same object depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static DocumentsUploadViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new DocumentsUploadViewModel_Factory(repositoryProvider);
  }

  public static DocumentsUploadViewModel newInstance(Repository repository) {
    return new DocumentsUploadViewModel(repository);
  }
}
