// The phone's map part, for the tests and the device console. Without Play services a SupportMapFragment never
// hands over a map; this hands a screen a GoogleMap whose camera follows the camera updates the screen makes (move,
// animate), marker images, and a finger's drag ([dragTo]), and tells the screen's camera-idle listener when the camera has stopped,
// so a confirmed pin is where the camera was put. Nothing is drawn and no key is used.
package com.midelix.onapp.fragments

import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Method
import java.lang.reflect.Proxy

class TestMap {
    var camera = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
        private set

    /** The screen's camera-idle listener (Play services' internal form of GoogleMap.OnCameraIdleListener). */
    private var idleListener: zzp? = null

    private val delegate = Proxy.newProxyInstance(
        IGoogleMapDelegate::class.java.classLoader, arrayOf(IGoogleMapDelegate::class.java)
    ) { proxy, method, args ->
        when {
            method.name == "getCameraPosition" -> camera
            method.name.startsWith("animateCamera") || method.name == "moveCamera" -> {
                camera = ObjectWrapper.unwrap(args[0] as IObjectWrapper) as CameraPosition
                stopped()
                null
            }
            method.name == "setOnCameraIdleListener" -> {
                idleListener = args[0] as zzp?
                null
            }
            else -> inert(proxy, method, args)
        }
    } as IGoogleMapDelegate

    private val updates = Proxy.newProxyInstance(
        ICameraUpdateFactoryDelegate::class.java.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java)
    ) { _, method, args ->
        when (method.name) {
            "newLatLngZoom" -> ObjectWrapper.wrap(CameraPosition(args[0] as LatLng, args[1] as Float, 0f, 0f))
            "newLatLng" -> ObjectWrapper.wrap(CameraPosition(args[0] as LatLng, camera.zoom, 0f, 0f))
            "newCameraPosition" -> ObjectWrapper.wrap(args[0] as CameraPosition)
            else -> ObjectWrapper.wrap(camera)
        }
    } as ICameraUpdateFactoryDelegate

    /** Marker images (Play services' internal form of the bitmap descriptor factory): each holds what it is made from. */
    private val images = Proxy.newProxyInstance(zzi::class.java.classLoader, arrayOf(zzi::class.java)) { proxy, method, args ->
        if (method.name == "asBinder") null else if (method.returnType == IObjectWrapper::class.java) ObjectWrapper.wrap(args?.firstOrNull() ?: proxy) else inert(proxy, method, args)
    } as zzi

    /** Hands [screen] its map, as the map fragment does once the map is ready. */
    fun handTo(screen: OnMapReadyCallback) {
        CameraUpdateFactory.zza(updates)
        BitmapDescriptorFactory.zza(images)
        screen.onMapReady(GoogleMap(delegate))
    }

    /** Answers what the map's other parts (settings, markers, lines) are asked: they do nothing. */
    private fun inert(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when {
        method.name == "equals" -> proxy === args?.get(0)
        method.name == "hashCode" -> System.identityHashCode(proxy)
        method.returnType == Boolean::class.javaPrimitiveType -> false
        method.returnType == Int::class.javaPrimitiveType -> 0
        method.returnType == Float::class.javaPrimitiveType -> 0f
        method.returnType == Double::class.javaPrimitiveType -> 0.0
        method.returnType.isInterface -> Proxy.newProxyInstance(method.returnType.classLoader, arrayOf(method.returnType)) { p, m, a -> inert(p, m, a) }
        else -> null
    }

    /** A finger drags the map until [target] is under the pin. */
    fun dragTo(target: LatLng) {
        camera = CameraPosition(target, camera.zoom, 0f, 0f)
        stopped()
    }

    /** As a map does once the camera has come to rest, after the move that is under way. */
    private fun stopped() {
        Handler(Looper.getMainLooper()).post { idleListener?.zzb() }
    }
}
