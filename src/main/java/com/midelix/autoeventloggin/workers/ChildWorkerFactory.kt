/*
 * Builds one kind of WorkManager worker from an app context and worker parameters.
 */
package com.midelix.autoeventloggin.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
