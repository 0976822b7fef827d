/*
 * Starts the New Relic agent with the application token from string resources.
 */
package com.midelix.thirdpartyibs

import android.app.Application

import com.newrelic.agent.android.NewRelic

fun initNewRelic(context: Application) {
    NewRelic
        .withApplicationToken(context.resources.getString(R.string.new_relic_key))
        .start(context)
}
