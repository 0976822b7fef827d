package com.midelix.onapp.activities

import android.graphics.Paint
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.configs.LanguageConfigs
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.getValueFromString
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.models.response.AddOn
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.onapp.adapter.AddOnItemsAdapter
import com.midelix.onapp.adapter.MealTagsAdapter
import java.util.Locale

class MenuDetailsWithAddOnsActivity : MunchOnActivity(), GenericAdapterCallback, CardCVVCallbacks, OTPVerifiedCallbacks, UserCardsBottomSheetCallback, View.OnClickListener {

    private lateinit var addMoreItemList: ArrayList<AddOn>
    private var addOnItemsAdapter: AddOnItemsAdapter? = null
    lateinit var meal: Meal
    private var selectedOrderWindow: OrderWindow? = null
    private var canSubmit: Boolean = false
    private var chipList: ArrayList<AddOn>? = null
    private var removeRating: Boolean = true

    private fun initializeAddMoreItemsRecyclerView() {
        // addMoreItemList is lateinit, so it is checked for initialization before use. An unset or
        // empty list hides the add-on section and its shimmer instead of showing an empty list.
        if (this::addMoreItemList.isInitialized && !addMoreItemList.isEmpty()) {
            findViewById<ShimmerFrameLayout>(R.id.add_more_item_shimmer_layout).visibility = View.GONE
            findViewById<LinearLayout>(R.id.add_more_item_container).visibility = View.VISIBLE
            findViewById<View>(R.id.add_more_item_divider).visibility = View.VISIBLE
            // Add-ons are rendered disabled when the meal is sold out or ordering is closed.
            // soldOut must be non-null here or this throws.
            addOnItemsAdapter = AddOnItemsAdapter(this@MenuDetailsWithAddOnsActivity, addMoreItemList, this, meal.soldOut!! || !meal.canPlaceOrder)
            findViewById<RecyclerView>(R.id.add_more_recyclerview).adapter = addOnItemsAdapter
            addOnItemsAdapter?.notifyDataSetChanged()
        } else {
            val addOnItemContainer = findViewById<LinearLayout>(R.id.add_more_item_container)
            addOnItemContainer.visibility = View.GONE
            val addOnItemDivider = findViewById<View>(R.id.add_more_item_divider)
            addOnItemDivider.visibility = View.GONE
            val addOnItemShimmer = findViewById<ShimmerFrameLayout>(R.id.add_more_item_shimmer_layout)
            addOnItemShimmer.visibility = View.GONE
        }
    }

    private fun initializeMealInfo() {
        findViewById<TextView>(R.id.restaurant_name).text = meal?.restaurant
        findViewById<TextView>(R.id.menu_details_restaurant_name).text = meal?.restaurant
        findViewById<TextView>(R.id.meal_name).text = meal?.name
        // The "+ " prefix is added here, and the line is hidden when comesWith is null or empty.
        if (meal?.comesWith != null && meal?.comesWith!!.isNotEmpty()) {
            findViewById<TextView>(R.id.meal_comes_with).text = "+ " + meal?.comesWith
        } else {
            findViewById<TextView>(R.id.meal_comes_with).visibility = View.GONE
        }
        // The single-argument fromHtml is deprecated from API 24, so the mode flag is passed
        // there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.meal_desc).text = Html.fromHtml(meal.description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            findViewById<TextView>(R.id.meal_desc).text = Html.fromHtml(meal.description)
        }

        findViewById<TextView>(R.id.meal_name).text = meal?.name

        if (meal?.mealTags?.tags != null && meal?.mealTags?.tags?.isNotEmpty() == true) {
            // Drop the leading tag only once, while meal ratings are shown
            if (meal.avgRating > 0 && Globals.getInstance().flagSmithTraitSession.showMealRating && removeRating) {
                meal?.mealTags?.tags?.removeAt(0)
                // The tag list is changed in place, so without this flag each later call would
                // drop one more tag.
                removeRating = false
            }
            val layoutManager = FlexboxLayoutManager(this);
            layoutManager.flexDirection = FlexDirection.ROW;
            layoutManager.justifyContent = JustifyContent.FLEX_START;
            meal?.mealTags?.tags?.let {
                with(findViewById<RecyclerView>(R.id.meal_tags_recycler_view)) {
                    this.layoutManager = layoutManager
                    adapter = MealTagsAdapter(this.context, it, "MenuDetails")
                }
            }
        }

        handleMealSavings()

        // Sold out takes priority over "ordering ended". canSubmit becomes true, and the order
        // state is set up, only when ordering is allowed and the meal is not sold out.
        if (!meal.canPlaceOrder) {
            if (meal.soldOut!!) {
                disableOrdering(getString(R.string.sold_out))
            } else {
                disableOrdering(getString(R.string.ordering_ended))
            }
        } else {
            if (meal.soldOut!!) {
                disableOrdering(getString(R.string.sold_out))
            } else {
                canSubmit = true
                initOrderState()
            }
        }

        updateMealDeliveryAddress()

        // Uppercasing with Locale.ENGLISH keeps the result independent of the device locale.
        findViewById<TextView>(R.id.delivery_time).text =
            getString(R.string.from, selectedOrderWindow?.userDeliveryTime.nonNullValue().uppercase(Locale.ENGLISH))

        handleCreditsVisibility()
    }

    private fun handleCreditsVisibility() {

        // Empty credits hide the row without parsing the price string.
        if (globals.session.user.credits.isEmpty()) {
            hideAvailableCreditsContainer()
        } else {
            // Available credits are the user's credits minus those already used in the cart. For
            // example, 50.0 with 20.0 used shows 30.0, and 20.0 with 20.0 used hides the row.
            val userCredits = GeneralUtility.extractPriceValueFromPriceString(globals.generalConfigs.currency.nonNullValue(), globals.session.user.credits, this).nonNullValue().toDouble()
            val creditsUsed = Globals.getInstance().userCartPrices?.body?.creditsUsed.nonNullValue()
            val availableCredits = userCredits - creditsUsed
            if (availableCredits > 0) {
                findViewById<LinearLayout>(R.id.menu_details_credits_container).visibility = View.VISIBLE
                findViewById<View>(R.id.credits_divider).visibility = View.VISIBLE
                findViewById<TextView>(R.id.menu_detail_credits).text = appendCurrency(availableCredits.nonNullValue().toString())
            } else {
                hideAvailableCreditsContainer()
            }
        }
    }

    private fun hideAvailableCreditsContainer() {
        findViewById<LinearLayout>(R.id.menu_details_credits_container).visibility = View.GONE
        findViewById<View>(R.id.credits_divider).visibility = View.GONE
    }

    private fun handleMealSavings() {
        // savings must be non-null on both branches or this throws. A pro-priced meal shows the
        // pro tag only when chipList has entries.
        if (meal?.isProPrice == true && meal?.savings!! > 0) {
            findViewById<RelativeLayout>(R.id.pro_saving_layout).visibility =
                View.VISIBLE
            setSavingPercentageText()
            if (!chipList.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.pro_tag_saving).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.pro_tag_saving).visibility = View.GONE
            }
            findViewById<TextView>(R.id.original_price).text =
                appendCurrency(
                    getValueFromString(meal?.originalPrice.nonNullValue(), this).toTwoDecimal()
                )
            findViewById<TextView>(R.id.original_price).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        } else if (meal?.savings!! > 0) {
            findViewById<RelativeLayout>(R.id.pro_saving_layout).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.pro_tag_saving).visibility = View.GONE
            setSavingPercentageText()
            findViewById<TextView>(R.id.original_price).text =
                appendCurrency(
                    getValueFromString(meal?.originalPrice.nonNullValue(), this).toTwoDecimal()
                )
            findViewById<TextView>(R.id.original_price).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            findViewById<RelativeLayout>(R.id.pro_saving_layout).visibility =
                View.GONE
        }
    }

    /**
     * The KSA text is used only when the tax row is shown and the meal has a delivery fee above
     * zero. savings is truncated, not rounded, so 15.7 shows as 15.
     */
    private fun setSavingPercentageText() {
        if (GeneralUtility.showTaxRow(this) && meal.deliveryFee > 0) {
            // In Arabic the percent sign goes before the number ("%15"); otherwise it follows it
            // ("15%").
            if (LanguageConfigs.isArabic()) {
                findViewById<TextView>(R.id.saving_percentage).text = getString(R.string.add_on_item_save_title_KSA, "${"%" + meal.savings.toInt()}").toString()
            } else {
                findViewById<TextView>(R.id.saving_percentage).text =
                    getString(R.string.add_on_item_save_title_KSA, "${meal.savings.toInt()}" + '%').toString()
            }
        } else {
            findViewById<TextView>(R.id.saving_percentage).text =
                getString(R.string.add_on_item_save_title, "${meal.savings.toInt()}" + '%').toString()
        }
    }
}
