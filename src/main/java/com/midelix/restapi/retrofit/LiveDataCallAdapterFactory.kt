package com.midelix.restapi.retrofit

import android.content.Context
import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Hands Retrofit a LiveDataCallAdapter for service methods returning LiveData<ApiResponse<T>>.
 * Any other return type gets null, so Retrofit asks its other factories.
 */
class LiveDataCallAdapterFactory(private val context: Context) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java || returnType !is ParameterizedType) {
            return null
        }
        val observableType = getParameterUpperBound(0, returnType)
        if (getRawType(observableType) != ApiResponse::class.java || observableType !is ParameterizedType) {
            return null
        }
        val bodyType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(context, bodyType)
    }
}
