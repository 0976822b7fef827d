/*
 * Follows a favourite meal from the account screen into FavouriteScreenActivity, removes it there
 * and returns to the daily menu. The favourite is put on the backend account before the menu
 * opens; the test then taps through the Dashboard's account destination, launches the favourites
 * activity with the intent the Dashboard started, and checks the backend's favourites and the
 * Dashboard's nav destination after reopening it.
 */
package com.midelix.onapp.activities

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.midelix.onapp.R
import com.midelix.order.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FavouriteScreenActivityTest : MenuScreenTest() {

    // From the account screen the favourites open and list the user's favourite meal; its
    // heart, confirmed, removes it on the stand-in; "back to daily menu" opens the Dashboard afresh on the menu.
    @Test
    fun aFavouriteIsListedAndRemovedOnConfirmation() {
        backendTimeIs("09:00")
        val account = logIn("demo@example.com")
        // The favourite is added on the server before the app loads the account's data, so the
        // favourites list includes meal 101.
        account.favourites.add(101)
        val dashboard = openDailyMenu()
        tap(menuFragment(dashboard).fragmentView.accountSetting)
        waitUntil { dashboard.findViewById<View>(R.id.allFavouritesContainer)?.visibility == View.VISIBLE }
        // The account screen is a destination of the Dashboard's nav graph, not a separate
        // activity.
        assertEquals(R.id.account_setting_fragment, Navigation.findNavController(dashboard, R.id.nav_host_fragment).currentDestination?.id)
        tap(dashboard.findViewById(R.id.allFavouritesContainer))
        val started = shadowOf(dashboard).nextStartedActivity
        // Favourites, by contrast, open in their own activity, which is then launched with exactly
        // that intent.
        assertEquals(FavouriteScreenActivity::class.java.name, started.component!!.className)

        val screen = open(FavouriteScreenActivity::class.java, started)
        val list = screen.findViewById<RecyclerView>(R.id.favouriteMainMealRecyclerview)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Each outer row holds its own inner meal list; the first with an adapter holds the
        // favourite meal.
        val inner = (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<RecyclerView>(R.id.favouriteMealRecyclerview) }
            .first { it.adapter != null }
        val meal = inner.row(0)
        assertEquals("Grilled Chicken Bowl", meal.findViewById<TextView>(R.id.favouriteMealName).text.toString())

        tap(meal.findViewById(R.id.favouriteIcon))
        // Removing a favourite asks for confirmation by a message naming the meal; the positive
        // button removes it on the server.
        alert(screen.getString(R.string.favourite_meal_delete_message, "Grilled Chicken Bowl"))!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { 101 !in account.favourites }
        assertTrue(101 !in account.favourites)

        tap(screen.findViewById(R.id.backToDailyMenu))
        assertTrue(screen.isFinishing)
        // The Dashboard is reopened as a new instance and must start on the menu destination, not
        // the account one.
        val again = open(Dashboard::class.java, dashboard.reopenIntent())
        waitUntil { (menusList(again).adapter?.itemCount ?: 0) > 0 }
        assertEquals(R.id.menu_fragment, Navigation.findNavController(again, R.id.nav_host_fragment).currentDestination?.id)
    }
}
