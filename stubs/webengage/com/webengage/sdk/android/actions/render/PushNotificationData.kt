// Stand-in for the WebEngage SDK's PushNotificationData (see WebEngage.kt): a push as the callbacks
// see it, with the data it carried.
package com.webengage.sdk.android.actions.render

import android.os.Bundle

class PushNotificationData(val customData: Bundle?)
