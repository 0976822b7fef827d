/*
 * Callbacks reporting whether a scheduled-order lookup found one order, several or none.
 */
package com.midelix.onapp.listeners

import com.midelix.models.response.ScheduledOrder

interface ScheduledOrdersListener {

     fun onSingleOrderFound(order: ScheduledOrder)
     fun onMultipleOrderFound(order: ScheduledOrder)
        fun onNoOrderFound()
}
