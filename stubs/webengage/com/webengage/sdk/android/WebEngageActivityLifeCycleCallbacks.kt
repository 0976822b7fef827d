// Stand-in for the WebEngage SDK's WebEngageActivityLifeCycleCallbacks (see WebEngage.kt): made with
// the app and its config, it sets up WebEngage and counts the activities it sees started.
package com.webengage.sdk.android

import android.app.Activity
import android.app.Application
import android.os.Bundle

class WebEngageActivityLifeCycleCallbacks(
    application: Application,
    config: WebEngageConfig
) : Application.ActivityLifecycleCallbacks {

    init {
        WebEngage.get().context = application
        WebEngage.get().config = config
    }

    var activitiesStarted = 0
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        activitiesStarted++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
