/*
 * Adapts a Retrofit Call into a LiveData that runs the call once and posts one ApiResponse built
 * from the outcome. The call is enqueued when the LiveData first gains an active observer. For
 * NetworkBoundResource, that happens once its own result is observed. Failures are sorted using
 * the device's current connectivity, which isNetworkConnected reads.
 */
package com.midelix.restapi.retrofit

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Build
import androidx.lifecycle.LiveData
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit adapter that converts the Call into a LiveData of ApiResponse.
 */
class LiveDataCallAdapter<R>(
    private val context: Context,
    private val responseType: Type
) : CallAdapter<R, LiveData<ApiResponse<R>>> {

    /**
     * Retrofit uses this type to choose the converter for the response body.
     */
    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return object : LiveData<ApiResponse<R>>() {
            /**
             * compareAndSet lets only the first activation enqueue; later reactivations keep the
             * value already posted, since a Retrofit Call can run only once.
             */
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // postValue works from any thread, so the callback thread does not
                            // matter.
                            postValue(ApiResponse.create(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            // INTERNET is used for an IOException while offline. Otherwise the
                            // raw message is posted.
                            val errorMsg = if (throwable is IOException && !isNetworkConnected()) {
                                ApiErrorResponse.INTERNET
                            } else {
                                // Downstream, only a message exactly equal to TIMEOUT or INTERNET
                                // gets its own status; any other text becomes a maintenance error.
                                throwable.message ?: ApiErrorResponse.UNKNOWN
                            }

                            val response = ApiErrorResponse<R>(errorMsg)
                            postValue(response)
                        }
                    })
                }
            }
        }
    }

    /**
     * Returns false when the connectivity service is unavailable or there is no active network.
     */
    internal fun isNetworkConnected(): Boolean {
        var result = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm != null) {
            // Before API 23, only a connected Wi-Fi or mobile network counts. From 23 on, the
            // active network needs a cellular or Wi-Fi transport, so e.g. Ethernet alone yields
            // false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val ni = cm.activeNetworkInfo
                if (ni != null) {
                    result = ni.isConnected &&
                            (ni.type == ConnectivityManager.TYPE_WIFI || ni.type == ConnectivityManager.TYPE_MOBILE)
                }
            } else {
                val n = cm.activeNetwork
                if (n != null) {
                    val nc: NetworkCapabilities? = cm.getNetworkCapabilities(n)
                    if (nc != null) {
                        result = nc.hasTransport(TRANSPORT_CELLULAR) || nc.hasTransport(
                            TRANSPORT_WIFI
                        )
                    }
                }
            }
        }
        return result
    }
}
