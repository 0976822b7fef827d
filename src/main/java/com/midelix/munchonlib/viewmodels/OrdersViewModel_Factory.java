/*
 * Creates OrdersViewModel instances on demand. Two providers are held from construction, and each
 * get() resolves the order repository and the Application and passes them through newInstance into
 * the OrdersViewModel constructor.
 */
package com.midelix.munchonlib.viewmodels;

import android.app.Application;

import com.midelix.munchonlib.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public OrdersViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Produces a new OrdersViewModel on each call; this factory caches nothing.
   */
  @Override
  public OrdersViewModel get() {
    return newInstance(orderRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same two providers.
   */
  public static OrdersViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new OrdersViewModel_Factory(orderRepositoryProvider, applicationProvider);
  }

  public static OrdersViewModel newInstance(OrderRepository orderRepository,
      Application application) {
    return new OrdersViewModel(orderRepository, application);
  }
}
