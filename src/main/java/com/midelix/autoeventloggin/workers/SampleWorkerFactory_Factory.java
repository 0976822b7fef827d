/*
 * Builds SampleWorkerFactory objects on request: the constructor keeps a provider of a map from
 * ListenableWorker subclasses to ChildWorkerFactory providers. get reads that map at call time and
 * passes it to newInstance, so each call makes a new SampleWorkerFactory over whatever map the
 * provider returns then.
 */
package com.midelix.autoeventloggin.workers;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class SampleWorkerFactory_Factory implements Factory<SampleWorkerFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;

  public SampleWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public SampleWorkerFactory get() {
    return newInstance(workerFactoriesProvider.get());
  }

  public static SampleWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new SampleWorkerFactory_Factory(workerFactoriesProvider);
  }

  /**
   * Builds the factory straight from a ready map, without a provider; get also goes through here.
   */
  public static SampleWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
    return new SampleWorkerFactory(workerFactories);
  }
}
