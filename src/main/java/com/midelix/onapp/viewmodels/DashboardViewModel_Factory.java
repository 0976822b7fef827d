/*
 * Creates DashboardViewModel instances for dependency injection, combining an OrderRepository and
 * the Application taken from two stored providers. The static create builds this factory, and
 * newInstance constructs the view model straight from already-resolved arguments.
 */
package com.midelix.onapp.viewmodels;

import android.app.Application;

import com.midelix.munchonlib.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public DashboardViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Both providers are queried on every call, so each get() yields a new view model instance.
    return newInstance(orderRepositoryProvider.get(), applicationProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new DashboardViewModel_Factory(orderRepositoryProvider, applicationProvider);
  }

  public static DashboardViewModel newInstance(OrderRepository orderRepository,
      Application application) {
    return new DashboardViewModel(orderRepository, application);
  }
}
