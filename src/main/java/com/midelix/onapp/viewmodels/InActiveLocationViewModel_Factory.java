/*
 * Creates InActiveLocationViewModel objects for dependency injection from three providers: the
 * Application, a separate Context and the inactive-company repository. get() resolves all three on
 * each call and delegates to newInstance, whose parameter order (application, context, repository)
 * matches the constructor call; create builds the factory from the same three providers.
 */
package com.midelix.onapp.viewmodels;

import android.app.Application;
import android.content.Context;

import com.midelix.onapp.repo.InActiveCompanyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InActiveLocationViewModel_Factory implements Factory<InActiveLocationViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * A plain Context provider kept apart from the Application provider, so the two constructor
   * arguments can be bound to different objects.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InActiveCompanyRepository> repositoryProvider;

  public InActiveLocationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Context> contextProvider,
      Provider<InActiveCompanyRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InActiveLocationViewModel get() {
    return newInstance(applicationProvider.get(), contextProvider.get(), repositoryProvider.get());
  }

  public static InActiveLocationViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Context> contextProvider,
      Provider<InActiveCompanyRepository> repositoryProvider) {
    return new InActiveLocationViewModel_Factory(applicationProvider, contextProvider, repositoryProvider);
  }

  public static InActiveLocationViewModel newInstance(Application application, Context context,
      InActiveCompanyRepository repository) {
    return new InActiveLocationViewModel(application, context, repository);
  }
}
