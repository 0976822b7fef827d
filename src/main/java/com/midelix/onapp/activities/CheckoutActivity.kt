/*
 * Runs the checkout screen: it reads a cart price summary (a JSON string) and a home-delivery flag
 * from the launching intent, shows the price breakdown, delivery address and payment-card section,
 * and places the order through CartViewModel. Clicks lead either straight to placeOrderForCart or
 * first through the CVV dialog, the saved-card sheet or AddCardActivity. Their callbacks (userCVV,
 * otpVerified, otpFailed, manuallyClosedDialog, refreshUserInfo) feed back into the same order or
 * refresh paths. A Mada OTP round trip shares state through trackingId and userCvv: the first
 * order response stores the tracking id, and the OTP dialog's callbacks resubmit with it. initData
 * must run before initView, because the card section picks its buttons from the parsed total.
 */
package com.midelix.onapp.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.AddCardActivity
import com.midelix.card.bottomsheets.CardCVVDialog
import com.midelix.card.bottomsheets.UserCardsSheetDialog
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.dialogs.VerifyMadaCardOTPDialog
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.events.FinishActivity
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.events.OrderStatusChangedEvent
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.appendMinusSign
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.models.request.CartItemsForUserJourneyModel
import com.midelix.models.request.CartPlaceOrderRequest
import com.midelix.models.response.AllCartItemsResponse.Body.CheckoutSummary
import com.midelix.models.response.LastOrderDetails
import com.midelix.models.response.Meal
import com.midelix.models.response.PlaceOrderResponse
import com.midelix.models.response.UserObject
import com.midelix.munchonlib.DatabaseAdapter
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.viewmodels.CartViewModel
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.onapp.R
import com.midelix.onapp.fragments.menu.OrderConfirmationWithRecommendations
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.TIMEOUT_ERROR
import org.json.JSONObject

/**
 * Implements the click, saved-card sheet, CVV and OTP callback interfaces itself, so each dialog
 * it opens reports back into this activity's methods.
 */
class CheckoutActivity : MunchOnActivity(), View.OnClickListener, UserCardsBottomSheetCallback, CardCVVCallbacks, OTPVerifiedCallbacks {

    /**
     * Parsed once from the intent. callUserCartApi re-renders the price rows but never writes
     * here, so onClick and initUserCardDetails keep deciding on the total passed at launch.
     */
    private var checkoutData: CheckoutSummary? = null
    /**
     * Read from the intent with a default of false. It chooses the address shown and is sent in
     * every order request and copied into the Meal for the confirmation dialog.
     */
    var deliverAtHome = false

    /**
     * Stays null until onStart registers it; addCard uses a safe call, so a tap before
     * registration launches nothing.
     */
    var addCardResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Result code that the add-card launcher compares against; any other result code from
     * AddCardActivity is ignored.
     */
    private val CARD_ADDED = 100
    private val ACTIVTY_CODE = 42

    private var cartViewModel: CartViewModel? = null

    private var madaCardDialog: VerifyMadaCardOTPDialog? = null
    /**
     * Set from a MADA_CARD_OTP_VERIFICATION response and sent with every later order request, so
     * the resubmission after OTP links to the same payment attempt; cleared when a new CVV is
     * entered or verification fails.
     */
    private var trackingId: String? = null
    /**
     * Last CVV the user entered, kept so the OTP callbacks can resubmit without asking again and
     * so the CVV dialog can be prefilled after a failed verification.
     */
    private var userCvv: String? = null

    /**
     * Order matters: initViewModels before anything that observes, and initData before initView,
     * since initUserCardDetails reads checkoutData.totalPrice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_checkout)

        initViewModels()

        initData()

        initView()

        addMealDeliveryAddress()

        setListeners()
    }

    /**
     * Both view models come from the inherited viewModelFactory; userViewModel is an inherited
     * field that is later handed to the saved-card sheet.
     */
    private fun initViewModels() {
        userViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[UserViewModel::class.java]

        cartViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[CartViewModel::class.java]
    }

    override fun initView() {
        // Queues the screen-open analytics event looked up by its key in eventsHashMap.
        eventsQueue.add(createEvent(eventsHashMap[4606]))
        initUserCardDetails()
    }

    /**
     * With a saved card: shows the card icon and last four digits and always offers place-order.
     * Without one: shows the add-card prompts, and the total decides the button, e.g. total 0.00
     * shows place-order (nothing to charge) while 25.50 shows the add-card container instead.
     * Called again after a user refresh so a newly added card appears.
     */
    private fun initUserCardDetails() {
        if(globals.session.user.hasCard) {
            findViewById<ImageView>(R.id.card_type).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.payment_method_details).visibility = View.VISIBLE
            findViewById<TextView>(R.id.add_card_label).visibility = View.GONE
            findViewById<ImageView>(R.id.addCardArrow).visibility = View.GONE
            findViewById<TextView>(R.id.last_4).text = globals.session.user.userCardLast4
            findViewById<LinearLayout>(R.id.placeOrderContainer).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.addCardContainer).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.card_type).visibility = View.GONE
            findViewById<LinearLayout>(R.id.payment_method_details).visibility = View.GONE
            findViewById<TextView>(R.id.add_card_label).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.addCardArrow).visibility = View.VISIBLE
            if(checkoutData?.totalPrice.nonNullValue() <= 0.00) {
                findViewById<LinearLayout>(R.id.placeOrderContainer).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.addCardContainer).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.placeOrderContainer).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.addCardContainer).visibility = View.VISIBLE
            }
        }
    }

    /**
     * The summary arrives as a JSON string under "cartPrices"; Gson returns null for a missing
     * extra, which leaves checkoutData null and every amount read through nonNullValue.
     */
    override fun initData() {
        val gson = Gson()
        val jsonCartPrice: String? = intent.getStringExtra("cartPrices")

        checkoutData = gson.fromJson(jsonCartPrice, CheckoutSummary::class.java)

        deliverAtHome = intent.getBooleanExtra("deliverAtHome", false)

        setCheckoutPricesData(checkoutData)
    }

    /**
     * Office delivery shows "company, address". Home delivery prefers a non-empty common drop-off
     * point. Otherwise it uses the first saved home address: its name with floor and apartment
     * when both are present, else the name alone. With no home address the view keeps its layout
     * text.
     */
    private fun addMealDeliveryAddress() {
        if (deliverAtHome.not()) {
            findViewById<TextView>(R.id.deliveryAddress).text =
                globals.session.user.companyName + getString(R.string.comma) + " " +
                        globals.session.user.companyAddress
        } else { // Deliver at your Home
            // The common drop-off point takes precedence over the home address
            if (globals.session.user.commonDropOffPoint.isNotEmpty()) {
                findViewById<TextView>(R.id.deliveryAddress).text =
                    globals.session.user.commonDropOffPoint
            } else {
                if (globals.session.user.userHomeAddresses.isNullOrEmpty().not()) {
                    // Floor and apartment are only appended together; if either is null or empty,
                    // just the name is shown.
                    if (globals.session.user.userHomeAddresses[0].floor.isNullOrEmpty()
                            .not() && globals.session.user.userHomeAddresses[0].apartment.isNullOrEmpty().not()
                    ) {
                        findViewById<TextView>(R.id.deliveryAddress).text =
                            globals.session.user.userHomeAddresses[0].name +
                                    getString(R.string.comma) + " " + getString(R.string.flr_st) +
                                    " " + globals.session.user.userHomeAddresses[0].floor + " " +
                                    getString(R.string.comma) + " " +
                                    globals.session.user.userHomeAddresses[0].apartment
                    } else {
                        findViewById<TextView>(R.id.deliveryAddress).text =
                            globals.session.user.userHomeAddresses[0].name.toString()
                    }
                }
            }
        }
    }

    /**
     * Each discount row is shown with a leading minus sign when positive and hidden otherwise. For
     * example, proSavings 5.0 is formatted to two decimals, given the currency and then the minus
     * sign. Rows are only ever set to GONE here, never back to VISIBLE, so a later call cannot
     * reveal a row an earlier call hid.
     */
    private fun setCheckoutPricesData(cartDetail: CheckoutSummary?) {
        // Actual Subtotal
        if (cartDetail?.subTotalPrice.nonNullValue() > 0.00) {
            findViewById<TextView>(R.id.subtotalAmount).text =
                appendCurrency(cartDetail?.subTotalPrice.nonNullValue().toTwoDecimal())
        } else {
            findViewById<LinearLayout>(R.id.subtotalContainer).visibility = View.GONE
        }

        // Pro Discount
        if (cartDetail?.proSavings.nonNullValue() > 0.00) {
            findViewById<TextView>(R.id.savingsAmount).text =
                appendMinusSign(appendCurrency(cartDetail?.proSavings.nonNullValue().toTwoDecimal()))
        } else {
            findViewById<LinearLayout>(R.id.proSavingContainer).visibility = View.GONE
        }

        // Restaurant Discount
        if (cartDetail?.restoDiscount.nonNullValue() > 0.00) {
            findViewById<TextView>(R.id.discountAmount).text =
                appendMinusSign(appendCurrency(cartDetail?.restoDiscount.nonNullValue().toTwoDecimal()))
        } else {
            findViewById<LinearLayout>(R.id.discountContainer).visibility = View.GONE
        }

        // Promo Discount
        if (cartDetail?.promoSavings.nonNullValue() > 0.00) {
            findViewById<TextView>(R.id.promoAmount).text =
                appendMinusSign(appendCurrency(cartDetail?.promoSavings.nonNullValue().toTwoDecimal()))
        } else {
            findViewById<LinearLayout>(R.id.promoSavingContainer).visibility = View.GONE
        }

        // Combined Used 'Perks'
        if (cartDetail?.perkSavings.nonNullValue() > 0.00) {
            findViewById<TextView>(R.id.perkAmount).text =
                appendMinusSign(appendCurrency(cartDetail?.perkSavings.nonNullValue().toTwoDecimal()))
        } else {
            findViewById<LinearLayout>(R.id.perkContainer).visibility = View.GONE
        }

        // Credits
        if (cartDetail?.creditsUsed.nonNullValue() > 0.00) {
            findViewById<TextView>(R.id.creditsAmount).text =
                appendMinusSign(appendCurrency(cartDetail?.creditsUsed.nonNullValue().toTwoDecimal()))
        } else {
            findViewById<LinearLayout>(R.id.creditsContainer).visibility = View.GONE
        }

        // Delivery Fee
        if (cartDetail?.deliveryFee.nonNullValue() > 0.00) {
            findViewById<TextView>(R.id.deliveryFee).text =
                appendCurrency(cartDetail?.deliveryFee.nonNullValue().toTwoDecimal())
        } else {
            // A zero or missing delivery fee keeps the row but shows the "free" label instead of
            // hiding it.
            findViewById<TextView>(R.id.deliveryFee).text = getString(R.string.free)
        }

        // Total
        if (cartDetail?.totalPrice.nonNullValue() > 0.00) {
            findViewById<TextView>(R.id.totalPrice).text =
                appendCurrency(
                    cartDetail?.totalPrice.nonNullValue().toTwoDecimal()
                )
        } else {
            // The total row hides at zero, while the place-order button below still shows a label.
            findViewById<LinearLayout>(R.id.totalPriceContainer).visibility = View.GONE
        }

        // Same ≤ 0 test as initUserCardDetails, so a zero total reads "free" on the same button
        // that is offered without a card.
        if (cartDetail?.totalPrice.nonNullValue() <= 0.00) {
            findViewById<TextView>(R.id.placeOrderTotalPrice).text = getString(R.string.free)
        } else {
            findViewById<TextView>(R.id.placeOrderTotalPrice).text =
                appendCurrency(
                    cartDetail?.totalPrice.nonNullValue().toTwoDecimal()
                )
        }

        // Item count from the summary's quantity, shown as a plain integer string.
        findViewById<TextView>(R.id.totalCartItems).text =
            cartDetail?.quantity.nonNullValue().toString()
    }

    override fun setListeners() {
        findViewById<LinearLayout>(R.id.placeOrderContainer).setOnClickListener(this)
        findViewById<ImageView>(R.id.checkoutBackBtn).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.payment_method_layout).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.payment_method_layout).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.addCardContainer).setOnClickListener(this)
    }

    /**
     * Each branch queues its own analytics event first. The place-order branch chooses between the
     * CVV dialog and a direct order.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // With a card on file this opens the saved-card sheet, which reports back through the
            // add-card listener methods below; without one it goes straight to AddCardActivity.
            R.id.payment_method_layout -> {
                if(globals.session.user.hasCard) {
                    eventsQueue.add(createEvent(eventsHashMap[4603]))
                    val bottomSheetDialogFragment = UserCardsSheetDialog.newInstance(userViewModel, this)
                    val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                    ft.add(bottomSheetDialogFragment, "userCardBottomSheet")
                    // commitNow adds the sheet synchronously, before onClick returns.
                    ft.commitNow()
                } else {
                    eventsQueue.add(createEvent(eventsHashMap[4602]))
                    addCard()
                }
            }
            R.id.checkoutBackBtn -> {
                eventsQueue.add(createEvent(eventsHashMap[4601]))
                finish()
            }
            R.id.placeOrderContainer -> {
                eventsQueue.add(createEvent(eventsHashMap[4608]))
                // For example, a Mada card with a total of 30 opens the CVV dialog, and userCVV
                // then places the order; a Mada card with a total of 0, or any other card
                // category, orders directly without a CVV.
                if(globals.session.user.cardCategory == Constants.MADA_CARD_CATEGORY && checkoutData?.totalPrice.nonNullValue() > 0) {
                    openCVVDialog()
                } else {
                    placeOrderForCart()
                }
            }
            R.id.addCardContainer -> {
                eventsQueue.add(createEvent(eventsHashMap[4605]))
                addCard()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is queued after super.onBackPressed, which has already started finishing the
        // activity.
        eventsQueue.add(createEvent(eventsHashMap[4607]))
    }

    /**
     * The button is disabled up front so a second tap cannot submit again while the request runs.
     * The request carries the CVV, the current trackingId, the success and failure redirect URLs,
     * deliverAtHome and paymentStatus. paymentStatus is true only when called from otpVerified.
     */
    private fun placeOrderForCart(userCVV: String?=null, paymentStatus: Boolean=false) {
        findViewById<LinearLayout>(R.id.placeOrderContainer).isClickable = false
        findViewById<LinearLayout>(R.id.placeOrderContainer).isEnabled = false

        cartViewModel?.cartPlaceOrder(
            true,
            CartPlaceOrderRequest(
                userCVV,
                trackingId,
                Constants.MADA_CARD_SUCCESS_URL,
                Constants.MADA_CARD_FAILURE_URL,
                deliverAtHome,
                paymentStatus
            ).assembleGson()
        )?.observe(this) {

            // The outer status is the transport result; on SUCCESS the body's own status code
            // selects the business outcome.
            when (it.status) {

                // show Loading here
                LOADING -> {
                    showLoading()
                }

                // request timed out
                TIMEOUT_ERROR -> {
                    findViewById<LinearLayout>(R.id.placeOrderContainer).isClickable = true
                    findViewById<LinearLayout>(R.id.placeOrderContainer).isEnabled = true
                    hideLoading()
                    eventsQueue.add(createEvent(eventsHashMap[4613]))
                    AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
                        this,
                        "",
                        getString(R.string.placeorder_timeout_error),
                        getString(R.string.dismiss),
                        "",
                        { _, _ -> placeOrderTimeOutError() },
                        { _, _ -> placeOrderTimeOutError() },
                        isCancelable = false
                    )
                }

                // request succeeded
                SUCCESS -> {
                    // The button is re-enabled for every API outcome, then disabled again only
                    // when the order is placed.
                    findViewById<LinearLayout>(R.id.placeOrderContainer).isClickable = true
                    findViewById<LinearLayout>(R.id.placeOrderContainer).isEnabled = true
                    hideLoading()
                    val response = it?.data
                    when (response?.status) {
                        // order placed
                        ResponseCodes.SUCCESS -> {
                            findViewById<LinearLayout>(R.id.placeOrderContainer).isClickable = false
                            findViewById<LinearLayout>(R.id.placeOrderContainer).isEnabled = false

                            // For example, two order summaries give a Meal carrying only
                            // deliverAtHome and category -1. A single summary builds the Meal from
                            // the first cart day and meal in Globals plus the first item's
                            // delivery time, fee and category.
                            if ((response?.body?.orderSummary?.size.nonNullValue()) > 1) {
                                // Multiple Order Items
                                val gson = Gson()
                                // The whole response is round-tripped through Gson into a
                                // JSONObject so showOrderConfirmationDialogWithRecommendations can
                                // pull out its "body".
                                val jsonBody = gson.toJson(it?.data)
                                val jsonObject = JSONObject(jsonBody)
                                val meal = Meal().apply {
                                    deliverAtHome = this@CheckoutActivity.deliverAtHome
                                }
                                showOrderConfirmationDialogWithRecommendations(jsonObject, meal, -1)
                            } else {
                                // Single Order Item
                                val gson = Gson()
                                val jsonBody = gson.toJson(it?.data)
                                val jsonObject = JSONObject(jsonBody)

                                val meal = Meal(
                                    mealId = (Globals.getInstance().userCartDetails?.days?.get(0)?.meals?.get(0)?.mealId).nonNullValue(),
                                    userDeliveryTime = (response?.body?.orderSummary?.get(0)?.items?.get(0)?.userDeliverTime),
                                    deliveryFee = (response?.body?.deliveryFee.nonNullValue()),
                                    date = (Globals.getInstance().userCartDetails?.days?.get(0)?.date).nonNullValue()
                                ).apply {
                                    deliverAtHome = this@CheckoutActivity.deliverAtHome
                                }

                                showOrderConfirmationDialogWithRecommendations(
                                    jsonObject,
                                    meal,
                                    response?.body?.orderSummary?.get(0)?.items?.get(0)?.categoryId.nonNullValue()
                                )
                            }
                            // Runs right after the confirmation dialog is added: it records the
                            // last order for chat, logs the ordered items, deletes the stored
                            // menu, posts status and finish events on the bus, and clears the
                            // in-memory cart.
                            setLastOrderOnFreshChat(response?.body?.lastOrderInfo)
                            logUserJourneyEvent(it.data)
                            DatabaseAdapter.deleteAllMenu(this)
                            Constants.BUS.post(OrderStatusChangedEvent())
                            Constants.BUS.post(FinishActivity())
                            GeneralUtility.clearOrderCartData()
                        }
                        // Mada card needs OTP verification
                        ResponseCodes.MADA_CARD_OTP_VERIFICATION -> {
                            // redirectionUrl with userCartTrackingId
                            trackingId = response?.body?.userCartTrackingId

                            // show Mada OTP Dialog
                            madaCardDialog = VerifyMadaCardOTPDialog.newInstance(response?.body?.redirectUrl.nonNullValue(), this)
                            // The dialog loads the redirect URL; its outcome comes back through
                            // otpVerified, otpFailed, manuallyClosedDialog or somethingWentWrong.
                            madaCardDialog?.let { dialog ->
                                val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                                ft.add(dialog, "verifyOTPMadaCard")
                                // commitAllowingStateLoss lets the add go through even if the
                                // response arrives after the activity state was saved, where a
                                // plain commit would throw.
                                ft.commitAllowingStateLoss()
                            }
                        }
                        // Order error status
                        ResponseCodes.MAIN_MEAL_SOLD_OUT, ResponseCodes.CART_ITEM_NOT_FOUND -> {
                            // Sets result code 43 and finishes once the alert's button is pressed,
                            // handing control back to the caller.
                            showErrorAlert(response?.message, DialogInterface.OnClickListener { _, _ ->
                                setResult(43)
                                finish()
                            })
                        }

                        ResponseCodes.PLACE_ORDER_CUTT_OFF_PASSED -> {
                            showErrorAlert(response?.message, DialogInterface.OnClickListener { dialog, _ ->
                                dialog.dismiss()
                                setResult(43)
                                finish()
                            })
                        }

                        // card could not be charged, ask for the CVV again
                        ResponseCodes.MADA_CARD_OTP_VERIFICATION_FAILED -> {
                            // The tracking id is dropped so the next attempt starts a new payment.
                            // The CVV dialog reopens prefilled with the previous CVV and shows the
                            // server message.
                            trackingId = null
                            openCVVDialog(userCvv, response?.message)
                        }

                        else -> {
                            // Api status in body Fail
                            showErrorAlert(response?.message.nonNullValue())
                        }
                    }
                }

                else -> {
                    // Transport failures other than timeout only re-enable the button and show a
                    // generic alert; the user stays on checkout and can tap again.
                    findViewById<LinearLayout>(R.id.placeOrderContainer).isClickable = true
                    findViewById<LinearLayout>(R.id.placeOrderContainer).isEnabled = true
                    hideLoading()
                    // show Error Dialog
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Posts a menu refresh and a finish event on the bus, then closes this screen.
     */
    private fun placeOrderTimeOutError() {
        Constants.BUS.post(MenuRefreshEvent())
        Constants.BUS.post(FinishActivity())
        finish()
    }

    /**
     * Copies the response's last-order details into the session model, turning nulls into defaults
     * via nonNullValue. locationStatus is taken from the current session user rather than from the
     * response.
     */
    private fun setLastOrderOnFreshChat(lastOrderInfo: LastOrderDetails?) {
        val data = UserObject.LastOrderInfo(
            lastOrderInfo?.branch.nonNullValue(),
            lastOrderInfo?.company.nonNullValue(),
            lastOrderInfo?.date.nonNullValue(),
            lastOrderInfo?.deliverAtHome.nonNullValue(),
            lastOrderInfo?.meal.nonNullValue(),
            lastOrderInfo?.status.nonNullValue(),
            lastOrderInfo?.url.nonNullValue(),
            globals.session.user.lastOrderInfo?.locationStatus.nonNullValue()
        )
        setLastOrderOnFreshchat(data)
    }

    /**
     * Flattens every item of every order summary into one list. Location is "Home" only when
     * deliverAtHome equals 1. Category is Breakfast or Lunch by id, and any other category id is
     * labelled "Dinner". Nothing is logged when the list is empty.
     */
    private fun logUserJourneyEvent(response: PlaceOrderResponse?) {
        val orderedMealDetails = ArrayList<CartItemsForUserJourneyModel>()
        val lastOrderInfo = response?.body?.lastOrderInfo
        response?.body?.orderSummary?.forEach { orderSummary ->
            orderSummary.items.forEach {
                val data = CartItemsForUserJourneyModel(
                    meal_id = it.mealId,
                    menu_id = it.menuId,
                    menu_date = it.scheduleOn,
                    branch_id = it.branchId,
                    timing_id = it.timingId,
                    order_id = it.purchaseId.toString(),
                    location = if (lastOrderInfo?.deliverAtHome == 1) "Home" else "Office",
                    category = if (it.categoryId == MenuCategories.BREAKFAST.categoryId) "Breakfast" else if (it.categoryId == MenuCategories.LUNCH.categoryId) "Lunch" else "Dinner",
                    timing_slot = it.deliversBy
                )
                orderedMealDetails.add(data)
            }
        }
        if (orderedMealDetails.isNotEmpty()) {
            val attributes = HashMap<String, Any>()
            attributes["cart_placed_orders"] = orderedMealDetails
            eventsQueue.add(
                createEventWithAttributes(
                    eventsHashMap[4604],
                    attributes
                )
            )
        }
    }

    private fun showOrderConfirmationDialogWithRecommendations(
        responseBody: JSONObject,
        meal: Meal,
        menuCategory: Int?
    ) {
        // Reads the response's "body" field as a string; getString throws JSONException if the
        // field is absent.
        val newOrder = responseBody.getString("body")
        val closeOrderWithRecoDialog = OrderConfirmationWithRecommendations.newInstance(
            newOrder,
            Gson().toJson(meal),
            menuCategory
        )
        // The dialog receives the body and the Meal as JSON strings plus the category, which is -1
        // when the order had several summaries.
        val ft: FragmentTransaction = this@CheckoutActivity.supportFragmentManager.beginTransaction()
        ft.add(closeOrderWithRecoDialog, "order_confirmation")
        ft.commitAllowingStateLoss()
    }

    /**
     * Both arguments default to null for a fresh prompt. After a failed verification they prefill
     * the previous CVV and show the server's message. The entered value returns through userCVV.
     */
    private fun openCVVDialog(savedUserCvv: String?=null, errorMessage: String?=null) {
        val cvvDialog: CardCVVDialog =
            CardCVVDialog.newInstance(this, globals, savedUserCvv, errorMessage, "Menu Detail Screen")
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        ft.add(cvvDialog, "cardCVVDialog")
        ft.commitAllowingStateLoss()
    }

    /**
     * The null check registers the launcher only once, even though onStart runs again after each
     * return to the foreground.
     */
    override fun onStart() {
        super.onStart()
        if (addCardResultLauncher == null) addCardResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == CARD_ADDED) {
                // There are no request codes
                if (result != null && result.data?.getStringExtra("addCardResponse") != null) {
                    // Acts only on result code CARD_ADDED with an "addCardResponse" extra. The
                    // user refresh and the direct fetchUserCartDetails both receive the same
                    // response JSON.
                    val jsonObject = JSONObject(result.data?.getStringExtra("addCardResponse").nonNullValue())
                    performCardAddedEvents(jsonObject, false)
                    refreshUserToFetchUserCard(jsonObject)
                    fetchUserCartDetails(jsonObject)
                }
            }
        }
    }

    /**
     * Launches AddCardActivity through the launcher so its result reaches the callback registered
     * in onStart.
     */
    private fun addCard() {
        val intent = Intent(
            applicationContext, AddCardActivity::class.java
        )
        addCardResultLauncher?.launch(intent)
    }

    /**
     * Refreshes the session user. On SUCCESS it redraws the card section from the updated user and
     * may reload the cart. On failure it shows a generic alert.
     */
    private fun refreshUserToFetchUserCard(response: JSONObject) {
        showLoading()
        refreshUserInfo(false, false) {
            hideLoading()

            if (it.status == SUCCESS) {
                initUserCardDetails()
                fetchUserCartDetails(response)
            } else {
                hideLoading()
                showErrorAlert(getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Reloads the cart only for a response like {"status": SUCCESS code, "body": {"updateMenu":
     * true}}. A missing "status" or "updateMenu" skips it, but a SUCCESS status without "body"
     * makes getJSONObject throw.
     */
    private fun fetchUserCartDetails(response: JSONObject) {
        // update cart Data
        if(response.has("status") && response.getInt("status") == ResponseCodes.SUCCESS &&
            response.getJSONObject("body").has("updateMenu") &&
            response.getJSONObject("body").getBoolean("updateMenu")) {
                callUserCartApi()
        }
    }

    private fun callUserCartApi() {
        // Re-renders the price rows from the fresh checkoutSummary. It does not update
        // checkoutData or the card/place-order buttons, and every failure path only hides the
        // loader.
        cartViewModel?.getAllCartItems(true)?.observe(this) {

            when (it.status) {

                // show Loading here
                LOADING -> {
                    showLoading()
                }

                // request succeeded
                SUCCESS -> {
                    hideLoading()

                    val response = it?.data
                    when (response?.status) {
                        ResponseCodes.SUCCESS -> {
                            val body = it?.data?.body
                            if (body != null) {
                                setCheckoutPricesData(
                                    body.checkoutSummary
                                )
                            }
                        }
                        ResponseCodes.CART_ITEM_NOT_FOUND -> {
                            hideLoading()
                        }
                        else -> {
                            // Api status in body Fail
                            hideLoading()
                        }
                    }
                }

                else -> {
                    hideLoading()
                }
            }
        }
    }

    // <---- Add Card Listener... ---->
    override fun showLoader() {
        showLoading()
    }

    override fun hideLoader() {
        hideLoading()
    }

    /**
     * Called with the add-card response JSON, so the same refresh and optional cart reload run as
     * after AddCardActivity returns.
     */
    override fun refreshUserInfo(response: JSONObject) {
        showLoading()
        refreshUserToFetchUserCard(response)
    }

    override fun showErrorAlertDialog(errorMessage: String) {
        showErrorAlert(errorMessage)
    }

    override fun openAddCardActivity() {
        addCard()
    }
    // <---- End Add Card Listener ----->

    override fun userCVV(userCVV: String?) {
        // A null CVV places nothing. A non-null one clears trackingId so the order starts a new
        // payment attempt, and is kept in userCvv for the OTP callbacks.
        if(userCVV != null) {
            trackingId = null
            userCvv = userCVV
            placeOrderForCart(userCVV)
        }
    }

    // OTPVerifiedListeners
    override fun otpVerified() {
        // Resubmits with the stored CVV and trackingId and paymentStatus true, which is the only
        // path that sends true.
        eventsQueue.add(createEvent(eventsHashMap[4610]))
        placeOrderForCart(userCvv, true)
    }

    override fun otpFailed() {
        // Resubmits with paymentStatus false; the server's response code then decides the next
        // step, such as reopening the CVV dialog.
        eventsQueue.add(createEvent(eventsHashMap[4611]))
        placeOrderForCart(userCvv, false)
    }

    override fun manuallyClosedDialog() {
        // Closing the OTP dialog by hand also resubmits with paymentStatus false, the same as a
        // failed OTP.
        eventsQueue.add(createEvent(eventsHashMap[4609]))
        placeOrderForCart(userCvv, false)
    }

    override fun somethingWentWrong(reason: String?) {
        // Only logs the reason under "redirected_url"; unlike the other OTP callbacks it does not
        // resubmit the order.
        val data = HashMap<String, Any>()
        data["redirected_url"] = reason.nonNullValue()
        eventsQueue.add(createEventWithAttributes(eventsHashMap[4612], data))
    }
}
