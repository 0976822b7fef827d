/*
 * Shows the signed-in user's cart grouped by day and lets the user remove items, switch an edit
 * mode, open an item for editing, or go on to checkout. On create, the screen registers on the
 * event bus, builds the CartViewModel, fills the day tabs from the global day lists and wires its
 * listeners. It then fetches the cart. Each successful fetch copies the days into Globals'
 * userCartDetails, the shared list that CartAdapter draws and that checkout and edit mode read and
 * change. One result launcher serves both CheckoutActivity and EditMenuDetails, and result codes
 * 42 and 43 trigger a refetch and a menu refresh.
 */
package com.midelix.onapp.activities

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.LanguageConfigs
import com.midelix.lib.BaseActivity
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants.BUS
import com.midelix.lib.events.FinishActivity
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.events.OrderWindowStatusChanged
import com.midelix.lib.events.UpdateCart
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.models.request.RemoveCartItem
import com.midelix.models.response.AllCartItemsResponse
import com.midelix.models.response.AllCartItemsResponse.Body.Day.Meal
import com.midelix.models.response.Day
import com.midelix.munchonlib.DatabaseAdapter
import com.midelix.munchonlib.datastore.OneTimePreferences
import com.midelix.munchonlib.viewmodels.CartViewModel
import com.midelix.onapp.R
import com.midelix.onapp.adapter.CartAdapter
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS

import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_cart.*

import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the click listener for its own header buttons and as the GenericAdapterCallback that
 * CartAdapter calls. Adapter clicks are told apart by a string calling ID rather than by view.
 */
public class CartActivity : BaseActivity(), View.OnClickListener, GenericAdapterCallback {

    /**
     * Position of the tab whose day is flagged today, set while the tabs are built. It stays 0
     * when no day is flagged, and tab selection compares against it to decide whether to leave the
     * screen.
     */
    private var selectedDateIndex: Int = 0
    /**
     * Stays null until initData runs, and every use goes through a safe call, so any fetch made
     * before initData does nothing at all.
     */
    private var cartViewModel: CartViewModel? = null
    /**
     * Registered only once, in onStart. Because it is shared by checkout and by item editing, a 42
     * or 43 result from either screen refetches the cart.
     */
    var checkoutResultLauncher: ActivityResultLauncher<Intent>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Taken from the first meal of the first day after each successful fetch, and forwarded to
     * CheckoutActivity.
     */
    var deliverAtHome = false

    /**
     * initData must run before fetchOrderCartItems; otherwise cartViewModel is still null and the
     * first fetch is silently skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        BUS.register(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)
        initData()
        initView()
        setListeners()
        fetchOrderCartItems()
    }

    override fun initView() {
        eventsQueue.add(createEvent(eventsHashMap[4510]))
        // Delivery-at-home carts show the building day list; all other carts show the general day
        // list.
        if (Globals.getInstance().userCartPrices?.body?.deliverAtHome.nonNullValue()) {
            this.populateDaysTab(Globals.getInstance().buildingDays)
        } else {
            this.populateDaysTab(Globals.getInstance().days)
        }
        handleServiceAdvisoryLayout()
        // Only sets the spinner colour; the refresh action itself is attached later in
        // setRefreshListener.
        userCartItemRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this, R.color.blue3
            )
        )
    }

    private fun handleServiceAdvisoryLayout() {
        // The dismissal is kept in OneTimePreferences, so once the cross button is tapped the
        // advisory stays hidden on every later visit.
        if (OneTimePreferences.getInstance().isCartServiceAdvisoryCrossBtnClicked.nonNullValue()) {
            cartServiceAdvisory.visibility = View.GONE
        } else {
            cartServiceAdvisory.visibility = View.VISIBLE
        }
    }

    /**
     * On the first call, this creates the adapter over whatever Globals days list exists at that
     * moment. Later calls only redraw, which relies on populateCartItemsData refilling that same
     * list object in place.
     */
    private fun initRecyclerview() {
        if (cartItems.adapter == null) {
            val cartAdapter =
                CartAdapter(this, Globals.getInstance().userCartDetails?.days, this)
            cartItems.adapter = cartAdapter
            cartAdapter.notifyDataSetChanged()
        } else {
            updateCartRecyclerView(true)
        }

    }

    /**
     * Adds one tab per day, each added unselected so building the tabs does not pick one. Each
     * tab's tag holds its dateString, which tab selection later logs. The loop also records
     * today's position in selectedDateIndex.
     */
    private fun populateDaysTab(list: ArrayList<Day>) {
        // Today's dateString is passed to each tab so earlier dates can be greyed. It is null when
        // no day is flagged today.
        val todayDateDate = list.firstOrNull { it.today }

        if (list.isNotEmpty() && list.size > 0) {
            for (index in 0 until list.size) {
                val dayItem = list[index]
                val tab =
                    cartDaysTab.newTab().setCustomView(
                        getCartDaysTab(
                            dayItem.day,
                            dayItem.date,
                            dayItem.dateString,
                            todayDateDate?.dateString
                        )
                    )
                tab.tag = dayItem.dateString
                cartDaysTab.addTab(tab, false)
                // If several days were flagged today, the last one would win.
                if (dayItem.today) {
                    selectedDateIndex = index
                }
            }
        }
        // Only scrolls when today is beyond the third tab. The scroll is posted so it runs after
        // layout has measured the tab views. For example, with today at index 5, the strip scrolls
        // to the right edge of the sixth tab, or to its left edge when the language is Arabic.
        if (selectedDateIndex > 2) {
            cartDaysTab.post {
                if (LanguageConfigs.isArabic()) {
                    // Child 0 of the TabLayout is the strip that holds the individual tab views.
                    cartDaysTab.smoothScrollTo((cartDaysTab.getChildAt(0) as ViewGroup).getChildAt(selectedDateIndex).left, 0)
                } else {
                    cartDaysTab.smoothScrollTo((cartDaysTab.getChildAt(0) as ViewGroup).getChildAt(selectedDateIndex).right, 0)
                }
            }
        }
    }

    /**
     * Builds a tab label such as "day date". The label is greyed when
     * GeneralUtility.checkTimeDifference returns false for this date against today's date, using
     * the yyyy-MM-dd pattern.
     */
    private fun getCartDaysTab(day: String?, date: String?, dateString: String?, today: String?): View {
        val view = LayoutInflater.from(this).inflate(R.layout.cart_day_tab_item, null)
        val tabItem = view.findViewById<TextView>(R.id.cartDayItem)
        tabItem.text = "$day $date"
        if (!GeneralUtility.checkTimeDifference(dateString, today, "yyyy-MM-dd")) {
            tabItem.setTextColor(ContextCompat.getColor(this, R.color.grey6))
        }
        return view
    }

    override fun initData() {
        // Uses the injected viewModelFactory, so injection must be complete before this runs.
        cartViewModel = ViewModelProvider(this, viewModelFactory)[CartViewModel::class.java]
    }

    override fun setListeners() {
        cartBackBtn.setOnClickListener(this)
        cartEdit.setOnClickListener(this)
        goToCheckoutLayout.setOnClickListener(this)
        cartServiceAdvisoryCrossBtn.setOnClickListener(this)
        setDaysTabListener()
        setRefreshListener()
    }

    private fun setRefreshListener() {
        userCartItemRefresh.setOnRefreshListener {
            fetchOrderCartItems()
        }
    }


    /**
     * Choosing a tab at or after today's index posts a MenuRefreshEvent carrying that position and
     * then closes the cart; earlier tabs are only logged. For example, with today at 2, tapping
     * tab 4 posts 4 and finishes, while tapping tab 1 only logs. When no day is today, the index
     * is 0, so any tab closes the screen.
     */
    private fun setDaysTabListener() {
        cartDaysTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                eventsQueue.add(
                    createEventWithAttributes(
                        eventsHashMap[4505], hashMapOf(
                            "selected_date" to (tab?.tag.toString())
                        )
                    )
                )
                if (tab?.position.nonNullValue() >= selectedDateIndex) {
                    BUS.post(MenuRefreshEvent(cartDaysTab?.selectedTabPosition.nonNullValue()))
                    finish()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * While in edit mode the label is not exactly "edit". In that case the first back press leaves
     * edit mode and hides the minus buttons instead of closing the screen.
     */
    override fun onBackPressed() {
        if (cartEdit.text == getString(R.string.edit)) {
            super.onBackPressed()
        } else {
            cartEdit.text = getString(R.string.edit)
            cartEdit.setTypeface(ResourcesCompat.getFont(this, R.font.gotham_book), Typeface.NORMAL)
            Globals.getInstance().userCartDetails?.days?.forEach { day ->
                day.meals.forEach { cartItemMeal -> cartItemMeal.showLeftMinusBtn = false }
            }
            initRecyclerview()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cartBackBtn -> {
                eventsQueue.add(createEvent(eventsHashMap[4501]))
                onBackPressed()
            }
            R.id.goToCheckoutLayout -> {
                handleCheckoutBtnClick()
            }
            R.id.cartServiceAdvisoryCrossBtn -> {
                eventsQueue.add(createEvent(eventsHashMap[4504]))
                OneTimePreferences.getInstance().isCartServiceAdvisoryCrossBtnClicked = true
                cartServiceAdvisory.visibility = View.GONE
            }
            R.id.cartEdit -> {
                // The edit label is matched exactly. The done label is matched ignoring case
                // because handleEditModeData re-cases that text before showing it.
                if (cartEdit.text == getString(R.string.edit)) {
                    handleEditModeData()
                } else if (cartEdit.text.toString().equals(getString(R.string.done), true)) {
                    handleNonEditModeData()
                }
            }
        }
    }

    /**
     * With an existing adapter, initRecyclerview calls updateCartRecyclerView(true) again, this
     * time after the minus flags have been cleared.
     */
    private fun handleNonEditModeData() {
        eventsQueue.add(createEvent(eventsHashMap[4503]))
        updateCartRecyclerView(true)
        cartEdit.text = getString(R.string.edit)
        cartEdit.setTypeface(ResourcesCompat.getFont(this, R.font.gotham_book), Typeface.NORMAL)
        Globals.getInstance().userCartDetails?.days?.forEach { day ->
            day.meals.forEach { cartItemMeal -> cartItemMeal.showLeftMinusBtn = false }
        }
        initRecyclerview()
    }

    private fun handleEditModeData() {
        eventsQueue.add(createEvent(eventsHashMap[4502]))
        // Lower-cases the done text and then upper-cases its first character; for example, a value
        // of "DONE" would be shown as "Done".
        cartEdit.text = getString(R.string.done).lowercase(Locale.getDefault())
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        cartEdit.setTypeface(ResourcesCompat.getFont(this, R.font.gotham_bold), Typeface.BOLD)
        // The minus flag is set on every meal of the shared list, which the adapter reads when it
        // redraws.
        Globals.getInstance().userCartDetails?.days?.forEach { day ->
            day.meals.forEach { cartItemMeal -> cartItemMeal.showLeftMinusBtn = true }
        }
        initRecyclerview()
    }

    /**
     * The button text is the mode switch: showNoCartItemView sets back_to_menu for an empty cart,
     * and in that case this click leaves the screen instead of checking out.
     */
    private fun handleCheckoutBtnClick() {
        if (checkoutBtn.text == getString(R.string.back_to_menu)) {
            eventsQueue.add(createEvent(eventsHashMap[4509]))
            onBackPressed()
        } else {
            eventsQueue.add(createEvent(eventsHashMap[4507]))
            goToCheckoutActivity()
        }
    }

    /**
     * Scans every meal until one marks the cart as changed. A meal past its cut-off but with
     * another time available, not sold out and with no sold-out message is counted, and the last
     * such meal supplies the name and cut-off time. A fully available meal passes, and anything
     * else sets isMenuChanged. Example: two meals past cut-off that each have another time give a
     * count of 2 and the quantity message. A count of 0 with no change goes straight to checkout.
     */
    private fun goToCheckoutActivity() {
        var isMenuChanged = false
        var cartSoldOutMealCount = 0
        var cartSoldOutMealName = ""
        var cutOffTime = ""
        // Count meals that can only be delivered at another time; any other unavailable meal marks the cart as changed
        Globals.getInstance().userCartDetails?.days?.forEach { day ->
            day.meals.forEach { cartItemMeal ->
                if (!isMenuChanged) {
                    if (!cartItemMeal.isCutOffTimeRemaining &&
                        cartItemMeal.isAnotherTimeAvailable && !cartItemMeal.soldOut &&
                        cartItemMeal.mealSoldOutMessage.isNullOrEmpty()
                    ) {
                        if (cartItemMeal.mealSoldOutMessage.isNullOrEmpty()) {
                            cartSoldOutMealName = cartItemMeal.mealName
                            cartSoldOutMealCount += 1
                            cutOffTime = cartItemMeal.cutOffTime
                        }
                    } else if (cartItemMeal.mealSoldOutMessage.isNullOrEmpty() &&
                        cartItemMeal.addOnSoldOutMessage.isNullOrEmpty() &&
                        (cartItemMeal.mealSoldOutMessage.isNullOrEmpty() && !cartItemMeal.soldOut && cartItemMeal.isMenuExists && cartItemMeal.isCutOffExists && (cartItemMeal.isCutOffTimeRemaining || cartItemMeal.isAnotherTimeAvailable))
                    ) {
                        // meal is still available
                    } else {
                        isMenuChanged = true
                    }

                }
            }
        }
        // isMenuChanged is passed on as showGenericErrorMessage. It decides whether the dialog's
        // positive button refetches the cart.
        if (isMenuChanged) {
            eventsQueue.add(createEvent(eventsHashMap[4508]))
            fixUserCartItems(
                isMenuChanged,
                getString(R.string.cart_updated),
                getString(R.string.cart_item_no_longer_available),
                getString(R.string.yes),
                getString(R.string.no_checkout)
            )
        } else {
            // The same event is logged on both branches, before the dialog or checkout.
            eventsQueue.add(createEvent(eventsHashMap[4508]))
            if (cartSoldOutMealCount == 1) {
                fixUserCartItems(
                    isMenuChanged,
                    getString(R.string.cart_updated),
                    getString(R.string.unavailable_meal_with_meal_name, cartSoldOutMealName, cutOffTime),
                    getString(R.string.yes),
                    getString(R.string.no)
                )
            } else if (cartSoldOutMealCount > 1) {
                fixUserCartItems(
                    isMenuChanged,
                    getString(R.string.cart_updated),
                    getString(R.string.unavailable_meal_with_meal_quantity, cartSoldOutMealCount.toString()),
                    getString(R.string.yes),
                    getString(R.string.no)
                )
            } else {
                moveToCheckoutActivity()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (checkoutResultLauncher == null) checkoutResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result?.resultCode == 42) {
                val isChanged = result.data?.getBooleanExtra("refreshCartDetails", false).nonNullValue()
                if (isChanged) {
                    fetchOrderCartItems()
                    BUS.post(
                        MenuRefreshEvent()
                    )
                }
            } else if (result?.resultCode == 43) {
                fetchOrderCartItems()
                BUS.post(MenuRefreshEvent())
            }
        }
    }

    /**
     * Sends the latest checkout summary as Gson JSON together with the deliverAtHome flag. Nothing
     * is launched while the launcher is still null.
     */
    internal fun moveToCheckoutActivity() {
        val intent = Intent(this@CartActivity, CheckoutActivity::class.java)
        intent.putExtra("cartPrices", Gson().toJson(Globals.getInstance().userCartDetails?.checkoutSummary))
        intent.putExtra("deliverAtHome", deliverAtHome)
        checkoutResultLauncher?.launch(intent)
    }

    /**
     * Shows a dialog that cannot be dismissed, so the user must pick a button. The positive button
     * refetches with fixIt only for the generic changed-cart case; otherwise it just logs. The
     * negative button refetches with fixIt and then opens checkout if any days remain.
     */
    private fun fixUserCartItems(
        showGenericErrorMessage: Boolean,
        title: String,
        message: String,
        positiveBtnText: String,
        negativeBtnText: String
    ) {
        AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
            this@CartActivity, title, message, positiveBtnText, negativeBtnText,
            { dialogInterface, i ->
                eventsQueue.add(createEvent(eventsHashMap[4515]))
                if (showGenericErrorMessage)
                    fetchOrderCartItems({ }, fixIt = true)
            },
            { dialogInterface, i ->
                eventsQueue.add(createEvent(eventsHashMap[4516]))
                // The callback runs after the fetch ends, whether it succeeds or fails. Checkout
                // opens only when the shared day list is still non-empty at that point.
                fetchOrderCartItems({
                    if (!Globals.getInstance().userCartDetails?.days.isNullOrEmpty()) {
                        moveToCheckoutActivity()
                    }
                }, fixIt = true)
            },
            isCancelable = false
        )
    }

    /**
     * For RemoveCartItem, clickedObj must be an Int cart item ID. For singleCartItemClick it must
     * be a Meal, and any other type throws ClassCastException on the cast. A meal click opens
     * EditMenuDetails through the shared launcher, so its 42 or 43 result reloads the cart.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        if (callingID == "RemoveCartItem") {
            removeCartItem(clickedObj as Int)
        } else if (callingID == "singleCartItemClick") {
            val meal = clickedObj as Meal
            val intent = Intent(this, EditMenuDetails::class.java)
            intent.putExtra("cartItemId", meal.id.nonNullValue().toString())
            intent.putExtra("deliverAtHome", meal.deliverAtHome.nonNullValue())
            intent.putExtra("categoryId", meal.categoryId)
            checkoutResultLauncher?.launch(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            logUserJourneyEvent(meal)
        }
    }

    /**
     * Nullable IDs become the text "null" through toString rather than being dropped from the
     * event.
     */
    private fun logUserJourneyEvent(clickedObj: Meal) {
        eventsQueue.add(
            createEventWithAttributes(
                eventsHashMap[4506],
                hashMapOf(
                    "meal_id" to clickedObj.mealId.toString(),
                    "menu_id" to clickedObj.menuId.toString(),
                    "cart_item_id" to clickedObj.id.toString(),
                    "timing_id" to clickedObj.timingId.toString(),
                    "branch_id" to clickedObj.branchId.toString(),
                    "timing_slot" to clickedObj.deliversBy,
                    "menu_date" to clickedObj.scheduleOn,
                    "price" to clickedObj.price
                )
            )
        )
    }

    /**
     * A null ID sends a request with an empty ID list. A SUCCESS or CART_ITEM_NOT_FOUND status
     * both count as removed, and trigger a refetch that also clears stored menus and refreshes the
     * menu screen.
     */
    private fun removeCartItem(cartItemId: Int?) {
        val removeCartItem = RemoveCartItem()
        if (cartItemId != null) {
            removeCartItem.userCartItemIds.add(cartItemId)
        }
        // Each call observes the LiveData that removeCartItems returns, bound to this activity's
        // lifecycle.
        cartViewModel?.removeCartItems(true, removeCartItem)?.observe(this, Observer {
            when (it.status) {
                LOADING -> {
                    showLoading()
                }
                SUCCESS -> {
                    hideLoading()
                    val removeCartItemResponse = it.data
                    if (removeCartItemResponse?.status == ResponseCodes.SUCCESS || removeCartItemResponse?.status == ResponseCodes.CART_ITEM_NOT_FOUND) {
                        fetchOrderCartItems(refreshMenu = true)
                    } else {
                        this.showErrorAlert(removeCartItemResponse?.message)
                    }
                }
                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        })
    }

    /**
     * fixIt is forwarded to getAllCartItems. refreshMenu is applied only when the response status
     * is SUCCESS. The callback runs in every non-loading outcome, including errors, so dialog
     * follow-ups always continue.
     */
    private fun fetchOrderCartItems(
        callback: (() -> Unit)? = null,
        fixIt: Boolean = false,
        refreshMenu: Boolean = false
    ) {
        // The pull-to-refresh spinner is stopped at once because the shimmer takes over as the
        // progress indicator.
        hideSwipeRefreshLayout()
        cartViewModel?.getAllCartItems(true, fixIt)?.observe(this, Observer {
            when (it.status) {
                LOADING -> {
                    cartShimmer(true)
                    showUserCartPriceLoader(true)
                }
                SUCCESS -> {
                    cartShimmer(false)
                    showUserCartPriceLoader(false)
                    val allCartItemsResponse = it.data
                    if (allCartItemsResponse?.status == ResponseCodes.SUCCESS) {
                        // If the body or its days are null, neither the list nor the empty view
                        // changes, but the menu refresh and the callback still run.
                        allCartItemsResponse.body?.let { cartBody ->
                            cartBody.days?.let { days ->
                                if (days.isNotEmpty()) {
                                    // The empty view is only reset when it is currently showing,
                                    // for example after a previous fetch found no items.
                                    if (emptyCartItemTitle.visibility == View.VISIBLE) showNoCartItemView(false)
                                    populateCartItemsData(cartBody)
                                    handleCheckoutSummaryData(cartBody)
                                } else {
                                    // Passes a null callback and false so that this call does not
                                    // repeat the menu refresh and callback that run just after it.
                                    noCartItemsFound(null, false)
                                }
                            }
                        }
                        refreshMenu(refreshMenu)
                        callback?.invoke()
                    } else {
                        cartShimmer(false)
                        showUserCartPriceLoader(false)
                        callback?.invoke()
                    }
                }
                else -> {
                    cartShimmer(false)
                    showUserCartPriceLoader(false)
                    showErrorAlert(getString(R.string.something_went_wrong))
                    callback?.invoke()
                }
            }
        })
    }

    /**
     * Clears the shared day list, so the adapter shows no rows and the checkout scan finds no
     * meals.
     */
    private fun noCartItemsFound(
        callback: (() -> Unit)?, refreshMenu: Boolean
    ) {
        cartShimmer(false)
        showUserCartPriceLoader(false)
        Globals.getInstance().userCartDetails?.days?.clear()
        cartItems?.adapter?.notifyDataSetChanged()
        cartEdit.text = getString(R.string.edit)
        showNoCartItemView(true)
        callback?.invoke()
        refreshMenu(refreshMenu)
    }

    /**
     * Stores the summary in Globals so moveToCheckoutActivity sends the newest one. A total of 0.0
     * or less shows free; for example, 12.5 is shown as a two-decimal amount with currency. The
     * delivery fee row appears only when the fee is above 0.0, and creditsUsed is copied into the
     * cached cart prices.
     */
    private fun handleCheckoutSummaryData(cartBody: AllCartItemsResponse.Body) {
        cartBody.checkoutSummary?.let { checkoutSummary ->
            Globals.getInstance().userCartDetails?.checkoutSummary = checkoutSummary
            cartTotalItems.text = checkoutSummary.quantity.nonNullValue().toString()
            if (checkoutSummary.totalPrice.nonNullValue() <= 0.0) {
                cartTotalPrice.text = getString(R.string.free)
            } else {
                cartTotalPrice.text = toTwoDecimal(checkoutSummary.totalPrice.nonNullValue()).appendCurrency()
            }
            if (checkoutSummary.deliveryFee.nonNullValue() > 0.0) {
                deliveryFeeContainer.visibility = View.VISIBLE
                deliveryFee.text = toTwoDecimal(checkoutSummary.deliveryFee.nonNullValue()).toString().appendCurrency()
            } else {
                deliveryFeeContainer.visibility = View.GONE
            }
            Globals.getInstance().userCartPrices?.body?.creditsUsed = checkoutSummary.creditsUsed.nonNullValue()
        }
    }

    private fun populateCartItemsData(cartBody: AllCartItemsResponse.Body) {
        cartBody.days?.let {
            // The first response assigns the list. Later responses refill the existing list in
            // place, so the adapter created over it sees the new rows. If userCartDetails itself
            // is null, nothing is stored.
            if (Globals.getInstance().userCartDetails?.days == null) {
                Globals.getInstance().userCartDetails?.days = it
            } else {
                Globals.getInstance().userCartDetails?.days?.clear()
                Globals.getInstance().userCartDetails?.days?.addAll(it)
            }
            if (!Globals.getInstance().userCartDetails?.days.isNullOrEmpty()) {
                // Reads the first meal of the first day, falling back to false when that value is
                // null.
                this.deliverAtHome = Globals.getInstance().userCartDetails?.days?.get(0)?.meals?.get(0)?.deliverAtHome ?: false
            }
            initRecyclerview()
        }
    }

    /**
     * Deletes all locally stored menu data before posting the refresh, so the menu screen reloads
     * from scratch.
     */
    private fun refreshMenu(refreshMenu: Boolean) {
        if (refreshMenu) {
            DatabaseAdapter.deleteAllMenu(this@CartActivity)
            BUS.post(MenuRefreshEvent())
        }
    }

    /**
     * The shimmer and the refresh layout swap visibility, so only one of them is ever shown.
     */
    fun cartShimmer(showShimmer: Boolean) {
        if (showShimmer) {
            cartMealShimmer.visibility = View.VISIBLE
            userCartItemRefresh.visibility = View.GONE
            cartMealShimmer.startShimmer()
        } else {
            userCartItemRefresh.visibility = View.VISIBLE
            cartMealShimmer.visibility = View.GONE
            cartMealShimmer.stopShimmer()
        }
    }

    private fun hideSwipeRefreshLayout() {
        if (userCartItemRefresh.isRefreshing) {
            userCartItemRefresh.isRefreshing = false
        }
    }

    /**
     * INVISIBLE keeps the checkout button's space during loading. The delivery fee row is hidden
     * until handleCheckoutSummaryData decides again.
     */
    private fun showUserCartPriceLoader(show: Boolean) {
        if (show) {
            cartPriceLoader.visibility = View.VISIBLE
            goToCheckoutLayout.visibility = View.INVISIBLE
            deliveryFeeContainer.visibility = View.GONE
        } else {
            cartPriceLoader.visibility = View.INVISIBLE
            goToCheckoutLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The empty state relabels the checkout button to back_to_menu, which handleCheckoutBtnClick
     * checks, and it hides editing. The filled state restores the checkout label, and the advisory
     * still follows its saved dismissal.
     */
    private fun showNoCartItemView(show: Boolean) {
        if (show) {
            emptyCartItemTitle.visibility = View.VISIBLE
            emptyCartItemImg.visibility = View.VISIBLE
            userCartItemRefresh.visibility = View.GONE
            goToCheckoutLayout.visibility = View.VISIBLE
            cartTotalItems.visibility = View.GONE
            cartTotalPrice.visibility = View.INVISIBLE
            cartPriceLoader.visibility = View.INVISIBLE
            checkoutBtn.text = getString(R.string.back_to_menu)
            cartServiceAdvisory.visibility = View.GONE
            cartEdit.visibility = View.GONE
        } else {
            emptyCartItemImg.visibility = View.GONE
            emptyCartItemTitle.visibility = View.GONE
            cartItems.visibility = View.VISIBLE
            cartDaysTab.visibility = View.VISIBLE
            cartPriceLoader.visibility = View.INVISIBLE
            goToCheckoutLayout.visibility = View.VISIBLE
            handleServiceAdvisoryLayout()
            addMealForTitle.visibility = View.VISIBLE
            cartEdit.visibility = View.VISIBLE
            cartTotalItems.visibility = View.VISIBLE
            cartTotalPrice.visibility = View.VISIBLE
            checkoutBtn.text = getString(R.string.checkout)
        }

    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen redraws the list through updateCartRecyclerView(true).
        updateCartRecyclerView(true)
    }

    /**
     * Does nothing before the adapter exists. Otherwise it passes the flag to
     * CartAdapter.updateInnerData and then redraws the whole list.
     */
    private fun updateCartRecyclerView(updateInnerData: Boolean) {
        if (cartItems.adapter != null) {
            (cartItems.adapter as CartAdapter).updateInnerData(updateInnerData)
            cartItems.adapter?.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun orderWindowStatusChanged(event: OrderWindowStatusChanged) {
        // Redraws the list with false, for example when an order window opens or closes while the
        // screen is showing.
        updateCartRecyclerView(false)
    }

    @Subscribe
    fun finishActivity(event: FinishActivity) {
        finish()
    }

    @Subscribe
    fun updateCartAndPrices(event: UpdateCart) {
        // Any UpdateCart event posted on the bus reloads the cart and its prices.
        fetchOrderCartItems()
    }
}
