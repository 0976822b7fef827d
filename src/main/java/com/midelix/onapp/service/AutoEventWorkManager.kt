/*
 * Runs as a background worker that gathers the events waiting in the shared events queue, copies
 * them into the shared journey request together with user, region and account details, and posts
 * that request synchronously through the injected service. A non-success response makes the
 * serialized payload get appended to a private file. An exception puts the drained events back
 * into the queue for a later run. The nested Factory hands each new worker a service taken from
 * the provider at creation time, and the worker reports success after either outcome.
 */
package com.midelix.onapp.service

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.midelix.autoeventloggin.PostJourneyRequest
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.autoeventloggin.workers.ChildWorkerFactory
import com.midelix.configs.RegionConfigs
import com.midelix.lib.constant.AnalyticsConstants
import com.midelix.lib.utils.Globals
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import javax.inject.Inject
import javax.inject.Provider

class AutoEventWorkManager(
    var appContext: Context,
    workerParams: WorkerParameters,
    private val lunchOnService: LunchOnService
) : Worker(
    appContext,
    workerParams
) {

    /**
     * Builds the event list, prepares the shared request, then sends it; the send happens last so
     * that the request holds every field before it is serialized.
     */
    override fun doWork(): Result {
        // Null queue entries are skipped, and each kept event is stamped with the current user id
        // and journey id.
        val tempList = ArrayList<PostJourneyRequest.JourneyObject>()
        for (e in eventsQueue) {
            e?.let {
                tempList.add(
                    PostJourneyRequest.JourneyObject(
                        Globals.getInstance().session.user.userId,
                        Globals.getInstance().journeyRequest?.journey_id,
                        it.name,
                        it.code,
                        it.screenName,
                        it.attributes,
                        it.createdAt
                    )
                )
            }
        }
        // The queue is cleared before the request is sent; a copy is kept so the events can be
        // queued again if the post throws.
        val pendingEvents = eventsQueue.toList()
        eventsQueue.clear()
        // The event list replaces whatever the shared request held before, so events from an
        // earlier run are not sent twice.
        Globals.getInstance().journeyRequest?.event = tempList
        Globals.getInstance().journeyRequest?.region = RegionConfigs.selectedRegion.regionIdentifier
        Globals.getInstance().journeyRequest?.user_id = Globals.getInstance().session.user.userId
        Globals.getInstance().journeyRequest?.feature = "normal"
        // When the user is not logged in, subscription_id and serviceable_at are left as they were
        // on the shared request.
        if (Globals.getInstance().session.loggedIn) {
            Globals.getInstance().journeyRequest?.subscription_id =
                Globals.getInstance().generalConfigs.proConfigurations?.proData?.currentSubscriptionId
            Globals.getInstance().journeyRequest?.serviceable_at = serviceableAttribute()
        }
        try {
            // If journeyRequest is null, Gson returns a JSON null, this cast throws, and the catch
            // below puts the events back into the queue.
            val payload: JsonObject = (Gson().toJsonTree(Globals.getInstance().journeyRequest) as JsonObject)
            // execute() blocks until the response arrives, which is acceptable because doWork runs
            // off the main thread.
            val result = lunchOnService.automaticEventLogging(
                body = payload
            ).execute()
            val code = result.code()
            // The condition is true for any non-2xx code, so 500 writes the file and 201 does not;
            // on this path the events are kept only in the file and not put back into the queue.
            if (code != 200 && !result.isSuccessful) {
                val previousData = payload.toString()
                writeToFile(previousData)
            }
        } catch (e: Exception) {
            // On an exception the events go back into the queue for the next run.
            eventsQueue.addAll(pendingEvents)
            Log.d("Exception Catching", "User Journey issue happens")
        }
        return Result.success()
    }

    /**
     * Example: a company-virtual user with an active building gives "Both", a building alone gives
     * "Home only", and nothing active gives null.
     */
    private fun serviceableAttribute(): String? {
        val userSession = Globals.getInstance().session
        return when {
            (userSession.user.isCompanyActive || userSession.user.isCompanyVirtualActive) && userSession.user.isBuildingActive -> {
                "Both"
            }
            userSession.user.isCompanyActive || userSession.user.isCompanyVirtualActive -> {
                "Office only"
            }
            userSession.user.isBuildingActive -> {
                "Home only"
            }
            else ->
                null
        }
    }

    private fun writeToFile(data: String?) {
        try {

            // The old contents are read first because MODE_PRIVATE truncates the file when it is
            // opened for output.
            val previousData = readFromFile(appContext)
            val outputStreamWriter =
                OutputStreamWriter(
                    applicationContext.openFileOutput(
                        AnalyticsConstants.USER_JOURNEY_FILE_NAME,
                        Context.MODE_PRIVATE
                    )
                )
            if (previousData.isNullOrEmpty()) {
                outputStreamWriter.write(data)
            } else {
                // Records are joined by a dashed separator, so existing "A" plus new "B" becomes
                // "A----------B"; trim drops the leading newline that readFromFile adds.
                outputStreamWriter.write("${previousData.trim()}----------$data")
            }
            outputStreamWriter.close()
        } catch (e: java.lang.Exception) {
            Log.e("Exception", "File write failed: $e")
        }
    }

    /**
     * Returns an empty string, never null, when the file is absent or unreadable, because the
     * exception is caught and ret keeps its initial value.
     */
    private fun readFromFile(context: Context): String? {
        var ret = ""
        try {
            val inputStream: InputStream? =
                context.openFileInput(AnalyticsConstants.USER_JOURNEY_FILE_NAME)
            if (inputStream != null) {
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                var receiveString: String? = ""
                val stringBuilder = StringBuilder()
                while (bufferedReader.readLine().also { receiveString = it } != null) {
                    // readLine strips line endings, so each line gets a newline in front of it,
                    // and the result therefore begins with "\n".
                    stringBuilder.append("\n")
                        .append(receiveString)
                }
                inputStream.close()
                ret = stringBuilder.toString()
            }
        } catch (e: Exception) {
            Log.e("User Journey Error", "Can not read file: $e")
        }
        return ret
    }

    /**
     * Provider.get() is called in each create, so the service is obtained when a worker is built
     * rather than when the factory is injected.
     */
    class Factory @Inject constructor(
        private val lunchOnServiceProvider: Provider<LunchOnService>
    ) : ChildWorkerFactory {
        override fun create(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker =
            AutoEventWorkManager(appContext, params, lunchOnServiceProvider.get())
    }

}
