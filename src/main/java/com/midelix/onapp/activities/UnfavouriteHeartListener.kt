/*
 * Callback that runs when a meal is unfavourited, and it ignores its message. It queues an
 * analytics event with the meal id, shows the empty heart, posts an unfavourite event on the bus
 * and removes the id from the global favourites list if that list exists.
 */
package com.midelix.onapp.activities

import android.widget.ImageView
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.MakeMealFavourite
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R

internal class UnfavouriteHeartListener(val activity: MenuDetailsWithAddOnsActivity) : Function1<String?, Unit> {
    override fun invoke(message: String?) {

        val mealProperties = hashMapOf<String, String>()
        mealProperties["meal_id"] = activity.meal.mealId.toString()
        // The cast throws if no event is registered under this key, and then none of the later
        // steps run.
        eventsQueue.add((eventsHashMap[3444] as EventData).createEventWithAttributes(mealProperties))

        activity.findViewById<ImageView>(R.id.heart).setImageResource(R.drawable.unfilled_heart)
        Constants.BUS.post(MakeMealFavourite(activity.meal.mealId, activity.meal.menuId, false))
        Globals.getInstance().allFavouriteMealsResponse?.remove(activity.meal.mealId)
    }
}
