package com.midelix.onapp.activities

import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.enums.InAppDeepLinks
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toInt
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.models.response.AddOn
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.onapp.adapter.AddOnItemsAdapter
import com.midelix.onapp.adapter.MealDetailsDeliversAtAdapter
import com.midelix.onapp.adapter.MealTagsAdapter
import com.midelix.onapp.databinding.ActivityEditMenuDetailsBinding
import com.midelix.onapp.viewmodels.AddOnMealsViewModel
import com.midelix.pro.ProSubscriptionDialog
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import org.json.JSONObject

const val PRO_CODE_ADDED = 200

class EditMenuDetails : MunchOnActivity(), GenericAdapterCallback,
    View.OnClickListener,
    UserCardsBottomSheetCallback {

    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var activityReturnCode = 0
    private lateinit var addMoreItemList: ArrayList<AddOn>
    private var addOnItemsAdapter: AddOnItemsAdapter? = null
    private lateinit var addOnMealsViewModel: AddOnMealsViewModel
    private var binding: ActivityEditMenuDetailsBinding? = null
    private var deliverAtHome = false
    private lateinit var meal: Meal
    private var refreshMenu = false
    private var totalPrice = 0.0
    private val CARD_ADDED: Int
    private val CARD_ERROR: Int
    private var canSubmit = false
    private var menuCategory = 0

    private fun initOrderWindowData(orderWindows: ArrayList<OrderWindow>?) {
        if (orderWindows != null) {
            // The adapter is built once with the first list. Later calls only notify it and do not
            // pass it the new list.
            if (findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).adapter == null) {
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).adapter =
                    MealDetailsDeliversAtAdapter(
                        this, orderWindows, this, meal.mealLimitWithTimingIdList, meal.mealId
                    )
            } else {
                findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun getAddOnMealItems() {
        addOnMealsViewModel.getAddOnMeals(
            false, meal.branchId, meal.date, menuCategory, nonNullValue(deliverAtHome).toInt()
        ).observe(this) { resource ->
            if (resource.status == 200) {
                if (resource.data?.status == 200) {
                    // A 200 body must carry addOns, because the !! throws NullPointerException if
                    // it is null.
                    addMoreItemList = resource.data?.body?.addOns!!
                    initializeAddMoreItemsRecyclerView()
                }
            } else {
                // Only a failed outer status hides the section. The add-on list is left unchanged
                // in that case.
                stopAddOnsShimmer()
            }
        }
    }

    /**
     * Hides the whole add-on section, shimmer included, not just the loading placeholder.
     */
    fun stopAddOnsShimmer() {
        findViewById<ShimmerFrameLayout>(R.id.add_more_item_shimmer_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.add_more_item_container).visibility = View.GONE
        findViewById<View>(R.id.add_more_item_divider).visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.setScreenNameToWebengage(InAppDeepLinks.PLACE_ORDER.screenName)
        // Each branch matches a custom result code. Codes matching none of them, including
        // RESULT_CANCELED, are ignored.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when {
                result.resultCode == CARD_ADDED -> {
                    if (result != null && result.data != null && result.data!!.getStringExtra("addCardResponse") != null) {
                        val addCardBody =
                            result.data?.getStringExtra("addCardResponse")!!
                        // JSONObject throws JSONException if the extra is not valid JSON, so the
                        // card events and the refresh only run on a parseable body.
                        val json = JSONObject(addCardBody)
                        performCardAddedEvents(json)
                        forceRefreshMenuAndPrices(json)
                    }
                }
                result.resultCode == CARD_ERROR -> {
                    var jsonResponse: String? = null
                    if (result != null && result.data != null)
                        jsonResponse = result.data!!.getStringExtra("response")
                    showErrorAlert(jsonResponse)
                }
                result.resultCode == PRO_CODE_ADDED -> {
                    var title = getString(R.string.welcome_to_pro)
                    val monthlyCost = if (globals.generalConfigs.proConfigurations != null)
                        globals.generalConfigs.proConfigurations!!.proMealPrice else null
                    val msg = getString(R.string.daily_lunch_will_not_cost, monthlyCost)
                    if (result != null && result.data != null && result.data!!.hasExtra("title")) {
                        title = nonNullValue(result.data!!.getStringExtra("title"))
                    }
                    // Both flags are set before refreshMenuAndCurrentMealDetails() so that call
                    // already sees the Pro state.
                    refreshMenu = true
                    activityReturnCode = PRO_CODE_ADDED
                    ProSubscriptionDialog.newInstance(title, msg)
                        .show(supportFragmentManager, "order_confirmation")
                    refreshMenuAndCurrentMealDetails()
                }
                // The promo title is hidden before its text changes and shown again afterwards.
                result.resultCode == 201 -> {
                    handleAddPromoCodeTitleVisibility(View.GONE)
                    findViewById<TextView>(R.id.et_add_promo_code).text =
                        getString(R.string.promo_title)
                    handleAddPromoCodeTitleVisibility(View.VISIBLE)
                }
            }
        }
    }

    override fun initView() {
        initializeMealInfo()
        handleCutleryOption()
        loadPromoCell()
        // The quantity label must hold a plain integer here, because toInt() throws
        // NumberFormatException on any other text.
        updateQuantityControls(findViewById<TextView>(R.id.quantity).text.toString().toInt())
        setDeliveryCharges()
    }

    private fun setDeliveryCharges() {
        // A zero or negative fee hides the fee row through the binding flag.
        if (meal.deliveryFee > 0) {
            binding?.deliveryFeesGreaterThanZero = true
            findViewById<TextView>(R.id.deliveryFee).text =
                nonNullValue(meal.deliveryFee).toTwoDecimal().appendCurrency()
        } else {
            binding?.deliveryFeesGreaterThanZero = false
        }
    }

    private fun initializeAddMoreItemsRecyclerView() {
        // The shimmer is hidden in both branches, so loading always ends here. An empty list hides
        // the section entirely.
        if (addMoreItemList.isNotEmpty() && addMoreItemList != null) {
            findViewById<ShimmerFrameLayout>(R.id.add_more_item_shimmer_layout).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.add_more_item_container).visibility = View.VISIBLE
            findViewById<View>(R.id.add_more_item_divider).visibility = View.VISIBLE
            // Add-on items are disabled when the meal is sold out or can no longer be ordered
            addOnItemsAdapter = AddOnItemsAdapter(
                this, addMoreItemList, this, meal.soldOut || !meal.canPlaceOrder
            )
            findViewById<RecyclerView>(R.id.add_more_recyclerview).adapter = addOnItemsAdapter
            addOnItemsAdapter?.notifyDataSetChanged()
        } else {
            findViewById<LinearLayout>(R.id.add_more_item_container).visibility = View.GONE
            findViewById<View>(R.id.add_more_item_divider).visibility = View.GONE
            findViewById<ShimmerFrameLayout>(R.id.add_more_item_shimmer_layout).visibility = View.GONE
        }
    }

    private fun initializeMealInfo() {
        findViewById<TextView>(R.id.restaurant_name).text = meal.restaurant
        // A total of zero or below is shown as the free label instead of a currency amount.
        if (totalPrice <= 0) {
            findViewById<TextView>(R.id.editCartTotalPrice).text = getString(R.string.free)
        } else {
            findViewById<TextView>(R.id.editCartTotalPrice).text =
                totalPrice.toTwoDecimal().appendCurrency()
        }
        findViewById<TextView>(R.id.meal_name).text = meal.name
        if (meal.comesWith.length > 0) {
            findViewById<TextView>(R.id.meal_comes_with).text = "+ " + meal.comesWith
        } else {
            findViewById<TextView>(R.id.meal_comes_with).visibility = View.GONE
        }
        // The flag overload of Html.fromHtml exists only from API 24 (N), so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.meal_desc).text =
                Html.fromHtml(meal.description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            findViewById<TextView>(R.id.meal_desc).text = Html.fromHtml(meal.description)
        }
        findViewById<TextView>(R.id.meal_name).text = meal.name
        if (!meal.mealTags?.tags.isNullOrEmpty()) {

            // The first tag is dropped when the meal rating is shown
            if (meal.avgRating > 0.0 && Globals.getInstance().flagSmithTraitSession.showMealRating)
                // This removes an entry from the meal's own tag list, so each run of this method
                // with a rating shown drops one more tag.
                meal.mealTags?.tags?.removeAt(0)
            var flexBoxLayoutManager = FlexboxLayoutManager(this)
            flexBoxLayoutManager.flexDirection = FlexDirection.ROW
            flexBoxLayoutManager.justifyContent = JustifyContent.FLEX_START
            meal.mealTags?.tags?.let {
                findViewById<RecyclerView>(R.id.meal_tags_recycler_view).apply {
                    layoutManager = flexBoxLayoutManager
                    adapter =
                        MealTagsAdapter(
                            this.context,
                            it,
                            "MenuDetails"
                        )
                }
            }
        }

        when {
            // An ended order window takes priority, but a sold-out meal still shows the sold-out
            // message.
            !meal.canPlaceOrder -> {
                if (meal.soldOut) {
                    val msg = getString(R.string.sold_out);disableOrdering(msg)
                } else {
                    val msg = getString(R.string.ordering_ended);disableOrdering(msg)
                }

            }
            meal.soldOut -> {
                val msg = getString(R.string.sold_out);disableOrdering(msg)
            }
            else -> canSubmit = true
        }
    }

}
