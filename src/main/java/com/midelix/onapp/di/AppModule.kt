/*
 * Supplies the app-wide Context and the REST service client, built from an OkHttp client that pins
 * certificates for two hosts, attaches user-agent, correlation and, when signed in, authorization
 * headers, and logs bodies outside the production flavor. Both providers are @Singleton, so the
 * component builds the service once and reuses it.
 */
package com.midelix.onapp.di

import android.app.Application
import android.content.Context
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.midelix.onapp.BuildConfig
import com.midelix.configs.SingletonHolder
import com.midelix.configs.URLs
import com.midelix.lib.enums.BuildFlavor
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.restapi.retrofit.LiveDataCallAdapterFactory
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import dagger.Module
import dagger.Provides
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the Application given at construction, so the builder must receive it through appModule();
 * Dagger cannot create this module itself because it has no no-argument constructor.
 */
@Module
class AppModule(private val application: Application) {

    @Singleton
    @Provides
    fun providesApplicationContext(): Context {
        return application
    }

    @Singleton
    @Provides
    fun provideLunchOnService(): LunchOnService {

        // Locks on the service class object while building; with @Singleton scoping this body runs
        // once per component.
        synchronized(LunchOnService::class.java) {

            // Case-insensitive match of the build flavor against the production flavor key; every
            // other flavor takes the test-only paths below.
            val isProduction = BuildFlavor.PRODUCTION.flavorKey.equals(BuildConfig.FLAVOR, ignoreCase = true)

            // Connections to either listed host fail unless the server chain contains a
            // certificate matching one of its pins; other hosts are not pinned.
            val certificatePinner = CertificatePinner.Builder()
                    .add("stage.backend.example", "sha256/T6dit7nLCjz8FhxyDRB+zZqhE3W488sCbMq0XmqeeHs=", "sha256/FEzVOUp4dF3gI0ZVPRJhFbSJVXR+uQmMH65xhs1glH4=", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
                    .add("api.backend.example", "sha256/T6dit7nLCjz8FhxyDRB+zZqhE3W488sCbMq0XmqeeHs=", "sha256/FEzVOUp4dF3gI0ZVPRJhFbSJVXR+uQmMH65xhs1glH4=", "sha256/Y9mvm0exBk1JoQ57f9Vm28jKo5lFm/woKcVxrYxu80o=")
                    .build()

            var client = OkHttpClient.Builder()
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .certificatePinner(certificatePinner)
                    .addNetworkInterceptor(StethoInterceptor())
                    .addInterceptor { chain ->
                        return@addInterceptor if (Globals.getInstance().session.accessToken.isNullOrEmpty()) {

                            var original = chain.request()
                            // Request customization: add request headers
                            var requestBuilder: Request.Builder = original.newBuilder()
                                    .headers(original.headers())
                                    .header("User-Agent", "Dalvik ${GeneralUtility.getAppVersionName(application)}")
                                    .header("conversationId", "${nonNullValue(Globals.getInstance().session.user.userId)}_${UUID.randomUUID()}")
                                    .method(original.method(), original.body())

                            // Test flavors ask the server to close each connection rather than
                            // reuse it.
                            if (!isProduction)
                                requestBuilder.header("Connection", "Close")

                            val request: Request = requestBuilder.build()
                            chain.proceed(request)

                        } else {
                            val original: Request = chain.request()

                            // Request customization: add request headers
                            var requestBuilder: Request.Builder = original.newBuilder()
                                    .headers(original.headers())
                                    .header("User-Agent", "Dalvik ${GeneralUtility.getAppVersionName(application)}")
                                    .header("Authorization", getAuthorizationToken())
                                    .header("conversationId", "${nonNullValue(Globals.getInstance().session.user.userId)}_${UUID.randomUUID()}")
                                    .method(original.method(), original.body())

                            if (!isProduction)
                                requestBuilder.header("Connection", "Close")

                            val request: Request = requestBuilder.build()
                            chain.proceed(request)
                        }
                    }
            // Added after the header interceptor, so the log shows requests with those headers,
            // with the Authorization value redacted; setting the level after adding still applies
            // because it is read per request.
            if (!isProduction) {
                // Logging for Test App
                val logging = HttpLoggingInterceptor()
                logging.redactHeader("Authorization")
                client = client.addInterceptor(logging)
                logging.level = HttpLoggingInterceptor.Level.BODY
            }
            // Gson converts bodies, call adapting goes through LiveDataCallAdapterFactory, and the
            // base URL is read from URLs once, when the service is created.
            val retrofit = Retrofit.Builder()
                    .baseUrl(URLs.getInstance().BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(LiveDataCallAdapterFactory(application))
                    .client(client.build())
                    .build()

            return retrofit.create(LunchOnService::class.java)

        }
    }


    /**
     * Reads the token from the user's jToken rather than the session access token checked above; a
     * null jToken yields the text Bearer null.
     */
    private fun getAuthorizationToken(): String {
        val jToken = Globals.getInstance().session.user.jToken
        return "Bearer " + jToken?.access_token.toString()
    }
}
