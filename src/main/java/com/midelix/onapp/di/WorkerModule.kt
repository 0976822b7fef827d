/*
 * Puts `AutoEventWorkManager.Factory` into a Dagger map of `ChildWorkerFactory`, keyed by worker
 * class, so that worker can be created by its class.
 */
package com.midelix.onapp.di

import com.midelix.autoeventloggin.workers.ChildWorkerFactory
import com.midelix.autoeventloggin.workers.WorkerKey
import com.midelix.onapp.service.AutoEventWorkManager

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WorkerModule {

    @Binds
    @IntoMap
    @WorkerKey(AutoEventWorkManager::class)
    abstract fun autoEventWorkManager(factory: AutoEventWorkManager.Factory): ChildWorkerFactory
}
