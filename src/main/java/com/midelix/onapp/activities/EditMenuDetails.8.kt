package com.midelix.onapp.activities

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.performHaptic
import com.midelix.models.response.AddOn
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.onapp.adapter.AddOnItemsAdapter
import com.midelix.phone.ChangePhoneNumberActivity
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import org.json.JSONObject

class EditMenuDetails : MunchOnActivity(), GenericAdapterCallback, View.OnClickListener, UserCardsBottomSheetCallback {

    private lateinit var meal: Meal
    private var addOnItemsAdapter: AddOnItemsAdapter? = null
    private var chipList: ArrayList<AddOn> = ArrayList()
    private var selectedOrderWindow: OrderWindow? = null
    private var currentIndexInMealLimit: Int = 0
    var cartItemId: String? = null
    private var menuCategory: Int = 0
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Handles component view click
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.update_meal -> {

                callUpdateMealDetailsApi()

            }

            R.id.quantity_minus -> {

                eventsQueue.add(createEvent(eventsHashMap[4203]))
                // The quantity TextView is the only store of the count, so its text must always
                // hold a plain integer.
                val quantity = findViewById<TextView>(R.id.quantity).text.toString().toInt() - 1
                // Quantity never drops below 1. Going from 1 to 0 is ignored, because removing the
                // item goes through clear_cart instead.
                if (quantity > 0) {
                    performHaptic(findViewById<ImageView>(R.id.quantity_minus))
                    findViewById<TextView>(R.id.quantity).text = quantity.toString()
                }

            }
            R.id.meal_desc -> {
                val attributeMap: HashMap<String, String> = HashMap()
                attributeMap["meal_id"] = meal.mealId.toString()
                eventsQueue.add(createEventWithAttributes(eventsHashMap[4201], attributeMap))
                // Shows the full description by lifting the line limit and ellipsis, then hides
                // the "more" hint, which no longer applies.
                findViewById<TextView>(R.id.meal_desc).maxLines = Integer.MAX_VALUE
                findViewById<TextView>(R.id.meal_desc).ellipsize = null
                findViewById<TextView>(R.id.desc_more_text).visibility = View.GONE
            }
            R.id.quantity_plus -> {
                eventsQueue.add(createEvent(eventsHashMap[4202]))
                val quantity = findViewById<TextView>(R.id.quantity).text.toString().toInt() + 1
                // The tap is ignored unless an order window is selected, the new quantity is
                // within the limit that GeneralUtility.getMealLimit derives from the cut-off limit
                // and the window limit, and the timing id at currentIndexInMealLimit matches the
                // selected window's. The event is logged either way.
                if (selectedOrderWindow != null && quantity <= GeneralUtility.getMealLimit(
                        meal.mealLimitWithTimingIdList?.get(
                            currentIndexInMealLimit
                        )?.mealLimitForCutOff.nonNullValue(), selectedOrderWindow?.mealLimit.nonNullValue()
                    ) && meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.timingId.nonNullValue().toString() == selectedOrderWindow?.timingId.nonNullValue()) {
                    performHaptic(findViewById<ImageView>(R.id.quantity_plus))
                    findViewById<TextView>(R.id.quantity).text = quantity.toString()
                }

            }
            R.id.clear_cart -> {
                eventsQueue.add(createEvent(eventsHashMap[4232]))
                // With no cart item id there is nothing to delete, so no dialog is shown. The
                // dialog cannot be dismissed without choosing yes or no.
                if (!cartItemId.isNullOrEmpty()) {
                    AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
                        this,
                        "",
                        getString(R.string.confirm_item_delete),
                        getString(R.string.yes),
                        getString(R.string.no),
                        { _: DialogInterface?, _: Int ->
                            removeCartItem(Integer.parseInt(cartItemId))
                        },
                        isCancelable = false
                    )
                }


            }
            R.id.clear_all_cart -> {
                eventsQueue.add(createEvent(eventsHashMap[4231]))
                moveToCartDetailsScreen(false)

            }
            R.id.et_add_promo_code -> {
                // The label text decides the mode. While it asks for phone verification, a tap
                // opens number verification instead of the promo field.
                if (findViewById<TextView>(R.id.et_add_promo_code).text == getString(R.string.verify_phone_to_add_promo)) {
                    //Open change number activity when promo no is not verified
                    eventsQueue.add(createEvent(eventsHashMap[4217]))
                    val intent = Intent(this, ChangePhoneNumberActivity::class.java)
                    // If the launcher has not been set, nothing is launched.
                    activityResultLauncher?.launch(intent)
                } else {
                    eventsQueue.add(createEvent(eventsHashMap[4211]))
                    resetPromoView()
                    findViewById<EditText>(R.id.promo_text).requestFocus()
                    // A large offset scrolls to the bottom so the promo field is in view, since
                    // ScrollView clamps the offset to its content height.
                    findViewById<ScrollView>(R.id.editMealItemScroll).smoothScrollTo(0, 8000)
                    GeneralUtility.showKeyBoard(this)
                }

            }
            com.midelix.dinein.R.id.promo_cancel_text -> {
                eventsQueue.add(createEvent(eventsHashMap[4218]))
                handlePromoCodeEditTextVisibility(View.GONE)
                handleAddPromoCodeTitleVisibility(View.VISIBLE)
                // INVISIBLE rather than GONE keeps the space reserved, so the layout does not
                // shift.
                findViewById<TextView>(R.id.promo_cancel_text).visibility = View.INVISIBLE
                GeneralUtility.hideKeyboard(this)

            }
            com.midelix.dinein.R.id.add_promo_button -> {
                eventsQueue.add(createEvent(eventsHashMap[4219]))
                callPromoApi()

            }
            com.midelix.dinein.R.id.promo_cross_icon -> {
                eventsQueue.add(createEvent(eventsHashMap[4220]))
                resetPromoView()
            }
        }
    }

    /**
     * Populate add-on chip row
     */
    private fun populateChipsData(list: java.util.ArrayList<AddOn>) {
        //Drop add-ons that are no longer added
        list.removeAll { it.addedMealCounter == 0 }
        // The list has already lost its zero-count entries (the passed list itself is modified),
        // so the cart section shows only when something is actually added.
        if (list.size > 0) {
            findViewById<LinearLayout>(R.id.your_cart_section).visibility = View.VISIBLE
            findViewById<View>(R.id.chip_group_divider).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.your_cart_section).visibility = View.GONE
            findViewById<View>(R.id.chip_group_divider).visibility = View.GONE
        }
        // Old chips are cleared first so that repeated calls rebuild the row instead of adding
        // duplicates.
        findViewById<ChipGroup>(R.id.add_more_chip_group).removeAllViews()
        for (i in list) {
            val chip = layoutInflater.inflate(R.layout.add_more_custom_chip, null) as Chip
            //Chip cross button
            if (i.addedMealCounter > 1) chip.closeIcon = ContextCompat.getDrawable(
                this,
                R.drawable.chip_minus_icon
            ) else chip.closeIcon = ContextCompat.getDrawable(this, R.drawable.chip_close_icon)
            // Sold-on add-ons are greyed out and always get the close icon, replacing the minus
            // icon chosen above. Tapping it removes them entirely.
            if (i.placeOrderSoldOn) {
                chip.chipBackgroundColor =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white1))
                chip.text = HtmlCompat.fromHtml(
                    "<b>" + "<font color=" + ContextCompat.getColor(
                        this, R.color.add_more_items_disable_text_bold_color
                    ) + ">" + i.addedMealCounter + "x" + "</font></b>" + " " + "<font color=" + ContextCompat.getColor(
                        this,
                        R.color.darkGrey
                    ) + ">" + i.name + "</font>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                chip.closeIcon = ContextCompat.getDrawable(this, R.drawable.chip_close_icon)
            } else {
                chip.text = HtmlCompat.fromHtml(
                    "<b>" + "<font color=" + ContextCompat.getColor(
                        this, R.color.add_more_items_blue_color
                    ) + ">" + i.addedMealCounter + "x" + "</font></b>" + " " + i.name,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            //Remove from list
            chip.setOnCloseIconClickListener {
                if (i.placeOrderSoldOn) {
                    removeChip(list, i.id)
                } else {
                    handleChipIconClick(list, i.id)
                }
                AnalyticsTracker.logRemovedAddOn(
                    i.id,
                    meal.menuId,
                    meal.branchId,
                    menuCategoryToTriggerForAnalytics(menuCategory),
                    GeneralUtility.parseDateForAnalytics(meal.date, "yyyy-MM-dd")!!
                )
            }
            findViewById<ChipGroup>(R.id.add_more_chip_group).addView(chip)
        }
        getMealPrice()
    }

    private fun removeChip(
        list: java.util.ArrayList<AddOn>,
        chipId: Int
    ) {
        // Removes the add-on and resets its counter and sold-on flag. Its soldOut flag is cleared
        // only when its mealLimit is above 0.
        val item = list.firstOrNull {
            it.id == chipId
        }
        list.remove(item)
        item?.addedMealCounter = 0
        item?.placeOrderSoldOn = false
        val isMealSoldOut = item?.mealLimit
        if (isMealSoldOut!! > 0) item!!.soldOut = false
        //Is any item sold on true
        val isSoldOnFound: AddOn? = list.firstOrNull {
            it.placeOrderSoldOn
        }
        // The sold-out warning stays visible while any remaining add-on is still marked sold-on.
        if (isSoldOnFound == null) findViewById<TextView>(R.id.add_on_meal_sold_out).visibility = View.GONE
        addOnItemsAdapter?.notifyDataSetChanged()
        populateChipsData(list)
    }

    /**
     * Handle chip remove icon click
     */
    private fun handleChipIconClick(list: java.util.ArrayList<AddOn>, chipId: Int) {
        val item = list.firstOrNull {
            it.id == chipId
        }

        //Decrease add on
        if (item != null) {
            if (item.addedMealCounter > 1) {
                eventsQueue.add(createEvent(EventData("clicked_on_add_ons_decrease_quanity_btn", "42-14")))
            } else {
                eventsQueue.add(createEvent(EventData("clicked_on_add_ons_remove_btn", "42-13")))
            }
            // A counter that reaches 0 is dropped from the list by populateChipsData on the next
            // render, so its chip disappears.
            item.addedMealCounter = item.addedMealCounter - 1
        }
        addOnItemsAdapter?.notifyDataSetChanged()
        populateChipsData(list)
        getMealPrice()
    }

    /**
     * Maps the selected add-on ids to their added counts
     */
    private fun getSelectedAddOns(): HashMap<String, String> {
        // Keys and values are both strings. For example, add-on 12 added twice gives "12" -> "2".
        // Entries with a count of 0 are included if they are still in chipList.
        val map: HashMap<String, String> = HashMap()
        for (addOn in chipList) {
            map[addOn.id.toString()] = addOn.addedMealCounter.toString()
        }
        return map
    }

    /**
     * Handles add card button click
     */
    override fun openAddCardActivity() {
        addCard()
    }


    /**
     * Refreshes the user with the passed response to fetch the user card
     */
    override fun refreshUserInfo(response: JSONObject) {
        // The loader is shown before the refresh starts. Hiding it is left to hideLoader.
        showLoading()
        refreshUserToFetchUserCard(response)
    }

    /**
     * Shows error alert
     */
    override fun showErrorAlertDialog(errorMessage: String) {
        showErrorAlert(errorMessage)
    }

    /**
     * Shows loader
     */
    override fun showLoader() {
        showLoading()
    }

    /**
     * Hides Loader
     */
    override fun hideLoader() {
        hideLoading()
    }
}
