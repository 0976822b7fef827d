/*
 * EventBus whose register and unregister check isRegistered first, so registering twice or
 * unregistering an absent subscriber does nothing.
 */
package com.midelix.lib.utils

import org.greenrobot.eventbus.EventBus

class LunchOnEventBus : EventBus() {
    override fun register(instance: Any) {
        if (!isRegistered(instance))
            super.register(instance)
    }

    override fun unregister(instance: Any) {
        if (isRegistered(instance)) {
            super.unregister(instance)
        }
    }
}
