/*
 * Turns on Stetho with its default inspectors for the given context.
 */
package com.midelix.thirdpartyibs

import android.content.Context

import com.facebook.stetho.Stetho

fun initStetho(context: Context) {
    Stetho.initializeWithDefaults(context)
}
