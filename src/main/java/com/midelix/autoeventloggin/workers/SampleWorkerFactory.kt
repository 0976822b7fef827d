/*
 * Builds WorkManager workers by looking up a child factory in an injected map keyed by worker
 * class.
 */
package com.midelix.autoeventloggin.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

class SampleWorkerFactory @Inject constructor(
    private val workerFactories:Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        try {
            // An entry matches when its key is the named class or a subclass of it; if several
            // match, the first in map iteration order wins.
            val foundEntry =
                workerFactories.entries.find { Class.forName(workerClassName).isAssignableFrom(it.key) }
            val factoryProvider = foundEntry?.value
                ?: throw IllegalArgumentException("unknown worker class name: $workerClassName")
            return factoryProvider.get().create(appContext, workerParameters)
        } catch (ex:Exception){
            // Unknown names, class loading failures and errors from the child factory all come
            // back as null here.
            return null
        }
    }
}
