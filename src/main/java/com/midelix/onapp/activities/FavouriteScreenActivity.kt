/*
 * Shows the user's favourite meals in a list and lets them remove meals from it. On create, it
 * logs an event, builds the view model and then requests all favourites, observing the result to
 * show either a loader, the list, an empty-state layout or an error alert. Each successful load
 * keeps the response body in favouritesMealData and writes every favourite id into a shared list
 * on Globals. Removing a meal is confirmed in a dialog. After a successful removal, the meal comes
 * out of both the body and the Globals id list, and the screen redraws or switches to the empty
 * state.
 */
package com.midelix.onapp.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.database.MunchOnDatabase
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.events.ReOpenDashboardActivity
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.ui.CustomToolbar
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.AllFavouriteMealsResponse
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.viewmodels.FavouriteMealsViewModel
import com.midelix.onapp.R
import com.midelix.onapp.adapter.FavouriteMealsAdapter
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS

class FavouriteScreenActivity : MunchOnActivity(), View.OnClickListener,
    GenericAdapterCallback {

    /**
     * Response body from the last successful load, also handed to the adapter; removals edit its
     * lists in place and then redraw, so it stays null until a non-empty load succeeds.
     */
    var favouritesMealData: AllFavouriteMealsResponse.FavouriteMealsBody? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favourite_screen)
        eventsQueue.add(createEvent(eventsHashMap[5501]))
        initView()
        initData()
        setListeners()
        // Called last because it uses favouriteViewModel, which is only assigned in initData.
        getAllFavouriteMealsApi()
    }

    private fun getAllFavouriteMealsApi() {
        favouriteViewModel.getAllFavouriteMeals(true).observe(this) { resource ->
            when (resource.status) {
                // loading
                LOADING -> {
                    showLoading()
                }

                // success
                SUCCESS -> {
                    hideLoading()
                    if (resource.data?.status == ResponseCodes.SUCCESS) {
                        // Either list having at least one item counts as having favourites, e.g. 0
                        // scheduled and 2 others still shows the list.
                        if (nonNullValue(resource.data?.body?.scheduledFavourites?.size) > 0 || nonNullValue(
                                resource.data?.body?.otherFavourites?.size
                            ) > 0
                        ) {
                            // The shared id list is rebuilt from scratch with scheduled ids first,
                            // then other ids, so a body of scheduled [3] and others [8, 5] gives
                            // [3, 8, 5].
                            Globals.getInstance().allFavouriteMealsResponse =
                                ArrayList<Int>().apply {
                                    val allMeals = mutableListOf<AllFavouriteMealsResponse.Favourite>()
                                    resource.data?.body?.scheduledFavourites?.let { allMeals.addAll(it) }
                                    resource.data?.body?.otherFavourites?.let { allMeals.addAll(it) }
                                    allMeals.forEach {
                                        add(it.id)
                                    }
                                }

                            favouritesMealData = resource.data?.body

                            setFavouriteMealsAdapter(resource.data?.body)
                        } else {
                            showNoFavouriteMealsLayout()
                        }

                    } else {
                        // A successful request whose payload status is not ResponseCodes.SUCCESS
                        // is shown as having no favourites, not as an error.
                        showNoFavouriteMealsLayout()
                    }
                }

                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Hides the list and shows the empty-state message, hint, back button and image; nothing here
     * makes the list visible again.
     */
    fun showNoFavouriteMealsLayout() {
        findViewById<RecyclerView>(R.id.favouriteMainMealRecyclerview).visibility = View.GONE
        findViewById<TextView>(R.id.noFavouriteToShowText).visibility = View.VISIBLE
        findViewById<TextView>(R.id.selectHeartIconText).visibility = View.VISIBLE
        findViewById<Button>(R.id.backToDailyMenu).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.imageView16).visibility = View.VISIBLE
    }

    override fun initView() {

    }


    override fun initData() {
        // Must run before getAllFavouriteMealsApi, which reads favouriteViewModel.
        favouriteViewModel =
            ViewModelProvider(this, viewModelFactory)[FavouriteMealsViewModel::class.java]
    }


    override fun setListeners() {
        // The toolbar lookup is null-safe, so a layout without it just skips the back-arrow
        // listener.
        findViewById<CustomToolbar>(R.id.custom_toolbar)?.imageViewBack?.setOnClickListener(this)
        findViewById<Button>(R.id.backToDailyMenu).setOnClickListener(this)
    }


    private fun setFavouriteMealsAdapter(favouriteMealsResponse: AllFavouriteMealsResponse.FavouriteMealsBody?) {
        val adapter = FavouriteMealsAdapter(
            this, favouriteMealsResponse, this
        )
        findViewById<RecyclerView>(R.id.favouriteMainMealRecyclerview).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                eventsQueue.add(createEvent(eventsHashMap[5504]))
                finish()
            }

            R.id.backToDailyMenu -> {
                eventsQueue.add(createEvent(eventsHashMap[5505]))
                // The activity finishes first and then posts on the bus, so this screen is already
                // closing when the dashboard reopen event goes out.
                finish()
                Constants.BUS.post(ReOpenDashboardActivity())
            }
        }
    }

    /**
     * The cast assumes the adapter always passes a Favourite and throws ClassCastException for
     * anything else; position and callingID are not read.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        val meal = clickedObj as AllFavouriteMealsResponse.Favourite

        eventsQueue.add(
            createEventWithAttributes(
                eventsHashMap[5502], hashMapOf(
                    Pair("meal_id", meal.id.toString())
                )
            )
        )
        // The dialog cannot be cancelled, so it closes only through its two buttons, and only the
        // positive one starts the removal.
        AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
            this,
            "",
            getString(R.string.favourite_meal_delete_message, meal.name),
            getString(R.string.yes_remove),
            getString(R.string.no_keep),
            { dialog, _ ->
                removeMealFromFavourites(clickedObj)
                dialog.dismiss()
            },
            { dialog, _ -> dialog.dismiss() },
            isCancelable = false
        )

    }

    private fun removeMealFromFavourites(meal: AllFavouriteMealsResponse.Favourite) {
        removeMealFromFavourite(
            meal.id,
            { message ->
                eventsQueue.add(
                    createEventWithAttributes(
                        eventsHashMap[5503], hashMapOf(
                            Pair("meal_id", meal.id.toString())
                        )
                    )
                )
                // The meal's listType chooses which list of favouritesMealData it is removed from;
                // a listType matching neither enum id changes nothing locally.
                if (meal.listType == FavouriteMealsCategories.SCHEDULED.id) {

                    val mealToUpdate =
                        favouritesMealData?.scheduledFavourites?.firstOrNull { it.id == meal.id }
                    favouritesMealData?.scheduledFavourites?.remove(mealToUpdate)
                    removeMealIdFromGlobalObject(
                        meal.id,
                        Globals.getInstance().allFavouriteMealsResponse
                    )

                    // Only removals from the scheduled list also clear the favourite flag in the
                    // local database and post a menu refresh without a loader.
                    MunchOnDatabase.getInstance(this@FavouriteScreenActivity).mealDao.makeMealFavourites(meal.id,false)
                    Constants.BUS.post(MenuRefreshEvent(showLoader = false))
                    // An empty result switches to the empty-state layout; otherwise the adapter
                    // redraws from the same edited body.
                    if (checkToShowNoFavouriteMealViewOrNot()) {
                        showNoFavouriteMealsLayout()
                    } else
                        findViewById<RecyclerView>(R.id.favouriteMainMealRecyclerview).adapter?.notifyDataSetChanged()
                } else if (meal.listType == FavouriteMealsCategories.OTHERS.id) {
                    val mealToUpdate =
                        favouritesMealData?.otherFavourites?.firstOrNull { it.id == meal.id }
                    favouritesMealData?.otherFavourites?.remove(mealToUpdate)
                    removeMealIdFromGlobalObject(
                        meal.id,
                        Globals.getInstance().allFavouriteMealsResponse
                    )

                    if (checkToShowNoFavouriteMealViewOrNot()) {
                        showNoFavouriteMealsLayout()
                    } else
                        findViewById<RecyclerView>(R.id.favouriteMainMealRecyclerview).adapter?.notifyDataSetChanged()
                }


            },
            {

            }
        )
    }

    /**
     * Removes only the first matching value, e.g. removing 4 from [4, 7, 4] leaves [7, 4]; a null
     * list or a missing id leaves things unchanged.
     */
    fun removeMealIdFromGlobalObject(mealId: Int, list: ArrayList<Int>?) {
        list?.let {
            val mealToUpdate = list.firstOrNull { it == mealId }
            mealToUpdate?.let {
                list.remove(mealToUpdate)
            }

        }
    }

    /**
     * True only when both lists report empty through nonNullValue; this result picks the
     * empty-state layout over a redraw.
     */
    fun checkToShowNoFavouriteMealViewOrNot() =
        nonNullValue(favouritesMealData?.scheduledFavourites?.isEmpty())
                && nonNullValue(
            favouritesMealData?.otherFavourites?.isEmpty()
        )

    /**
     * These ids are compared against each favourite's listType to find its list.
     */
    enum class FavouriteMealsCategories(val id: Int) {
        SCHEDULED(0), OTHERS(1)
    }

}
