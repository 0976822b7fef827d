package com.midelix.onapp.activities

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class FavouriteScreenActivityTest : MenuScreenTest() {

    // Job 63: the favourites list shows the user's favourite meal; its heart, confirmed, removes it.
    @Test
    fun aFavouriteIsListedAndRemovedOnConfirmation() {
        val account = logIn("demo@example.com")
        val mealId = backend.backend.seed.meals.first().id
        account.favourites.add(mealId)

        val screen = open(FavouriteScreenActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.favouriteMainMealRecyclerview)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val inner = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<RecyclerView>(R.id.favouriteMealRecyclerview) }
            .first { it.adapter != null }
        inner.measure(0, 0); inner.layout(0, 0, 1080, 1920)
        val row = inner.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(backend.backend.seed.meal(mealId)!!.name, row.findViewById<TextView>(R.id.favouriteMealName).text.toString())

        row.findViewById<android.view.View>(R.id.favouriteIcon).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { mealId !in account.favourites }
        assertTrue(mealId !in account.favourites)
    }
}
