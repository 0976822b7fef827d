/*
 * Calls one GET endpoint through Retrofit with LiveDataCallAdapterFactory against a MockWebServer
 * and records every Resource that NetworkBoundResource emits. statusesFor enqueues a single reply
 * and builds a client with a 300 ms call timeout. It then observes forever and idles the main
 * looper until the expected number of statuses arrive or five seconds pass. An AuthListener on
 * Constants.BUS counts authentication failures for the 401 case.
 */
package com.midelix.restapi.retrofit

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.midelix.configs.URLs
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.AuthenticationFailedEvent
import com.midelix.models.response.BaseResponse
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.midelix.device.DeviceRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * A real Retrofit call through LiveDataCallAdapterFactory against a local server, turned into
 * Resource statuses by NetworkBoundResource.
 */
@RunWith(DeviceRunner::class)
@Config(application = Application::class)
class NetworkBoundResourceTest {

    interface StatusService {
        @GET("status")
        fun status(): LiveData<ApiResponse<BaseResponse>>
    }

    /**
     * Registered in setUp and removed in tearDown, so failures counts only the current test's
     * events.
     */
    class AuthListener {
        var failures = 0

        @Subscribe
        fun onAuthenticationFailed(event: AuthenticationFailedEvent) {
            failures++
        }
    }

    private val server = MockWebServer()
    private val authListener = AuthListener()

    @Before
    fun setUp() {
        server.start()
        // Constants reads URLs when it is first loaded.
        URLs.getInstance(RuntimeEnvironment.getApplication())
        Constants.BUS.register(authListener)
    }

    @After
    fun tearDown() {
        Constants.BUS.unregister(authListener)
        server.shutdown()
    }

    /**
     * expected defaults to 2, loading and then one outcome; if the deadline passes first, fewer
     * are returned and the assertions fail instead of the test hanging.
     */
    private fun statusesFor(response: MockResponse, expected: Int = 2): List<Resource<BaseResponse>> {
        server.enqueue(response)
        // callTimeout covers the whole call, which is what ends the no-response case.
        val client = OkHttpClient.Builder().callTimeout(300, TimeUnit.MILLISECONDS).build()
        val service = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory(RuntimeEnvironment.getApplication()))
            .client(client).build().create(StatusService::class.java)
        val seen = mutableListOf<Resource<BaseResponse>>()
        object : NetworkBoundResource<BaseResponse>(true, AppExecutors()) {
            override fun createCall() = service.status()
        }.asLiveData().observeForever { seen.add(it) }
        val deadline = System.currentTimeMillis() + 5000
        while (seen.size < expected && System.currentTimeMillis() < deadline) {
            // Values posted to the main looper reach the observer only when the looper is idled
            // here.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return seen
    }

    @Test
    fun successCarriesTheParsedBodyAfterLoading() {
        val seen = statusesFor(MockResponse().setBody("""{"status":200,"message":"ok"}"""))
        // Loading must come first, and the second status must carry the parsed body.
        assertEquals(listOf(LOADING, SUCCESS), seen.map { it.status })
        assertEquals("ok", seen[1].data?.message)
    }

    @Test
    fun httpCodesMapToTheirErrorStatuses() {
        assertEquals(HTTP_CLIENT_ERROR, statusesFor(MockResponse().setResponseCode(404)).last().status)
        assertEquals(TOO_MANY_REQUESTS_ERROR, statusesFor(MockResponse().setResponseCode(429)).last().status)
        // 522 yields TIMEOUT, not the HTTP_SERVER_ERROR that 503 gets.
        assertEquals(TIMEOUT, statusesFor(MockResponse().setResponseCode(522)).last().status)
        assertEquals(HTTP_SERVER_ERROR, statusesFor(MockResponse().setResponseCode(503)).last().status)
        // 204 carries no body, so it maps to EMPTY_RESPONSE_ERROR.
        assertEquals(EMPTY_RESPONSE_ERROR, statusesFor(MockResponse().setResponseCode(204)).last().status)
        // 400 is outside 401..599, so its error body takes the message path.
        assertEquals(MAINTENANCE_ERROR, statusesFor(MockResponse().setResponseCode(400).setBody("bad")).last().status)
    }

    @Test
    fun unauthorisedPostsTheEventAndHandsOnItsStatus() {
        val seen = statusesFor(MockResponse().setResponseCode(401))
        assertEquals(listOf(LOADING, HTTP_UNAUTHENTICATED_RESPONSE_ERROR), seen.map { it.status })
        // Exactly one event is posted per 401 reply.
        assertEquals(1, authListener.failures)
    }

    @Test
    fun callTimeoutBecomesTimeoutError() {
        // NO_RESPONSE keeps the socket open without answering, so the 300 ms callTimeout fires.
        val seen = statusesFor(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        assertEquals(TIMEOUT_ERROR, seen.last().status)
    }
}
