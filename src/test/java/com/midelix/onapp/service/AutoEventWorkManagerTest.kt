package com.midelix.onapp.service

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.midelix.autoeventloggin.PostJourneyRequest
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.autoeventloggin.workers.ChildWorkerFactory
import com.midelix.autoeventloggin.workers.SampleWorkerFactory
import com.midelix.backend.BackendRule
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.lib.constant.AnalyticsConstants
import com.midelix.lib.utils.Globals
import com.midelix.onapp.di.AppModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor
import javax.inject.Provider

/**
 * Job 68: when the app goes to the background, the queued journey events are posted to the event
 * log by AutoEventWorkManager, built through SampleWorkerFactory the way WorkerModule joins them.
 * WorkManager runs on a test database with synchronous executors (as its test helper sets it up).
 */
@RunWith(RobolectricTestRunner::class)
class AutoEventWorkManagerTest {

    @get:Rule
    val backend = BackendRule()

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Globals.getInstance(app)
        RegionConfigs(app)
        URLs.getInstance(app)
        val service = AppModule(app).provideLunchOnService()
        val factories = mapOf<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>(
            AutoEventWorkManager::class.java to Provider { AutoEventWorkManager.Factory { service } }
        )
        val sync = Executor { it.run() }
        val configuration = Configuration.Builder()
            .setWorkerFactory(SampleWorkerFactory(factories))
            .setExecutor(sync)
            .setTaskExecutor(sync)
            // Robolectric leaves the application's process name unset; the app runs in its package's process.
            .setDefaultProcessName(app.packageName)
            .build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(sync), true))
    }

    @After
    fun tearDown() {
        WorkManagerImpl.getInstance(app)?.workDatabase?.close()
        WorkManagerImpl.setDelegate(null)
        eventsQueue.clear()
        URLs.destroyInstance()
    }

    /** What LunchOnApplication does on ON_START and ON_STOP around a visit. */
    private fun visitAndLeave(): WorkInfo.State {
        Globals.getInstance().journeyRequest = PostJourneyRequest().apply { journey_id = "journey-68" }
        eventsQueue.add(createEvent(eventsHashMap[-1000]))
        eventsQueue.add(createEvent(eventsHashMap[-2000]))
        val request = OneTimeWorkRequest.Builder(AutoEventWorkManager::class.java).build()
        WorkManager.getInstance(app).enqueue(request).result.get()
        // The worker is started through the main thread's handler.
        val deadline = System.currentTimeMillis() + 5000
        var state = WorkManager.getInstance(app).getWorkInfoById(request.id).get().state
        while (!state.isFinished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            state = WorkManager.getInstance(app).getWorkInfoById(request.id).get().state
        }
        return state
    }

    private fun savedJourneys(context: Context): String =
        try {
            context.openFileInput(AnalyticsConstants.USER_JOURNEY_FILE_NAME).bufferedReader().readText()
        } catch (e: java.io.FileNotFoundException) {
            ""
        }

    @Test
    fun goingToTheBackgroundPostsTheQueuedEventsToTheEventLog() {
        assertEquals(WorkInfo.State.SUCCEEDED, visitAndLeave())

        assertEquals(1, backend.state.events.size)
        val journey = backend.state.events[0]
        assertEquals("journey-68", journey["journey_id"].asString)
        assertEquals(2, journey.getAsJsonArray("event").size())
        assertTrue(eventsQueue.isEmpty())
        assertEquals("", savedJourneys(app))
    }

    @Test
    fun aRejectedPostIsKeptInTheFileSplashResends() {
        URLs.getInstance().BASE_AUTO_EVENT_LOGGING_URL = backend.backend.url + "event/unknown/"
        assertEquals(WorkInfo.State.SUCCEEDED, visitAndLeave())

        assertTrue(backend.state.events.isEmpty())
        assertTrue(savedJourneys(app).contains("journey-68"))
        assertFalse(savedJourneys(app).contains("----------"))
    }
}
