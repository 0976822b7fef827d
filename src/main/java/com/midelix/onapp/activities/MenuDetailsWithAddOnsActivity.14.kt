package com.midelix.onapp.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.bottomsheets.UserCardsSheetDialog
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.performHaptic
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.phone.ChangePhoneNumberActivity
import com.midelix.pro.MultipleSubscriptionsActivity
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import org.json.JSONObject

class MenuDetailsWithAddOnsActivity : MunchOnActivity(), GenericAdapterCallback,
    CardCVVCallbacks, OTPVerifiedCallbacks, UserCardsBottomSheetCallback, View.OnClickListener {

    internal lateinit var meal: Meal

    private var selectedOrderWindow: OrderWindow? = null

    private var currentIndexInMealLimit = 0

    private var userCvv: String? = null
    private var trackingId: String? = null

    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun showLoader() {
        showLoading()
    }

    override fun hideLoader() {
        hideLoading()
    }

    override fun manuallyClosedDialog() {
        eventsQueue.add(createEvent(eventsHashMap[3434]))
        placeOrder(false)
        changePlaceOrder(true)
    }

    override fun somethingWentWrong(reason: String?) {
        eventsQueue.add(
            createEventWithAttributes(
                eventsHashMap[3437],
                hashMapOf("redirected_url" to nonNullValue(reason))
            )
        )
    }

    override fun userCVV(userCVV: String?) {
        eventsQueue.add(createEvent(eventsHashMap[3431]))
        // A null CVV places no order. A new CVV clears trackingId before the order is retried with
        // it.
        userCVV?.let {
            trackingId = null
            userCvv = it
            placeOrder(cvv = it)
        }
    }

    override fun refreshUserInfo(response: JSONObject) {
        showLoading()
        refreshUserToFetchUserCard(response = response)
    }

    override fun showErrorAlertDialog(errorMessage: String) {
        showErrorAlert(errorMessage)
    }

    override fun openAddCardActivity() {
        addCard()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_to_cart_button -> addItemToCart(3440)

            R.id.add_to_order_button -> {
                disablePlaceOrderButtonForTwoSeconds()
                addItemToCart(3439)
            }

            com.midelix.dinein.R.id.promo_cross_icon -> resetPromoView()

            com.midelix.dinein.R.id.add_promo_button -> {
                eventsQueue.add(createEvent(eventsHashMap[3419]))
                callPromoApi()
            }

            com.midelix.dinein.R.id.promo_cancel_text -> {
                eventsQueue.add(createEvent(eventsHashMap[3418]))
                handlePromoCodeEditTextVisibility(View.GONE)
                handleAddPromoCodeTitleVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.promo_cancel_text).visibility = View.INVISIBLE
                GeneralUtility.hideKeyboard(this)
            }

            R.id.et_add_promo_code -> {
                // The field's label decides the branch. While it shows the verify-phone prompt,
                // tapping opens phone verification instead of promo entry.
                if (findViewById<TextView>(R.id.et_add_promo_code).text == getString(R.string.verify_phone_to_add_promo)) {
                    eventsQueue.add(createEvent(eventsHashMap[3417]))
                    Intent(this, ChangePhoneNumberActivity::class.java).run {
                        // If the launcher is null, nothing is launched and no error is raised.
                        activityResultLauncher?.launch(this)
                    }
                } else {
                    eventsQueue.add(createEvent(eventsHashMap[3411]))
                    resetPromoView()
                    findViewById<EditText>(R.id.promo_text).requestFocus()
                    // The app bar collapses and the scroll target is past the usual content
                    // height, so the promo field ends up in view above the keyboard.
                    findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false, true)
                    findViewById<NestedScrollView>(R.id.scroll_container).smoothScrollTo(0, 8000)
                    GeneralUtility.showKeyBoard(this)
                }
            }

            R.id.quantity_plus -> {
                eventsQueue.add(createEvent(eventsHashMap[3402]))
                val quantityValue = findViewById<TextView>(R.id.quantity).text.toString().toInt() + 1
                if (selectedOrderWindow != null) {
                    // The new count is kept only if it stays within the limit from
                    // GeneralUtility.getMealLimit and the timing id of the entry at
                    // currentIndexInMealLimit matches the selected window. Otherwise the tap
                    // leaves the count unchanged; with a limit of 2, going from 2 to 3 is ignored.
                    if (quantityValue <= GeneralUtility.getMealLimit(
                            nonNullValue(meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.mealLimitForCutOff),
                            nonNullValue(selectedOrderWindow?.mealLimit)
                        ) && nonNullValue(meal.mealLimitWithTimingIdList?.get(currentIndexInMealLimit)?.timingId).toString() == nonNullValue(
                            selectedOrderWindow?.timingId
                        )
                    ) {
                        performHaptic(findViewById<ImageView>(R.id.quantity_plus))
                        findViewById<TextView>(R.id.quantity).text = quantityValue.toString()
                    }
                } else {
                    findViewById<TextView>(R.id.quantity).text = 1.toString()
                }
            }

            R.id.quantity_minus -> {
                eventsQueue.add(createEvent(eventsHashMap[3403]))
                val quantityValue = findViewById<TextView>(R.id.quantity).text.toString().toInt() - 1
                // The count never drops below 1: from 1 the result is 0, which is rejected.
                if (quantityValue > 0) {
                    performHaptic(findViewById<ImageView>(R.id.quantity_minus))
                    findViewById<TextView>(R.id.quantity).text = quantityValue.toString()
                }
            }

            R.id.read_more_desc -> {
                val map = HashMap<String, String>()
                map["meal_id"] = meal.mealId.toString()
                eventsQueue.add(
                    createEventWithAttributes(
                        eventsHashMap[3401],
                        map
                    )
                )
                // Removing both the line cap and the ellipsis shows the full text, and the "more"
                // link is hidden since it has nothing left to expand.
                findViewById<TextView>(R.id.meal_desc).maxLines = Integer.MAX_VALUE
                findViewById<TextView>(R.id.meal_desc).ellipsize = null
                findViewById<TextView>(R.id.desc_more_text).visibility = View.GONE
            }

            R.id.get_pro -> {
                val map = HashMap<String, String>()
                val proPrice = globals.generalConfigs.proConfigurations?.proPrice
                map["pro_price"] = proPrice.toString()
                eventsQueue.add(
                    createEventWithAttributes(
                        eventsHashMap[3404], map
                    )
                )
                // The trial source is recorded in the session before the subscription screen is
                // launched.
                globals.session.startTrialSource = AnalyticsSourceConstants.MENU_DETAILS.sourceName
                AnalyticsTracker.logGoProEvent(AnalyticsSourceConstants.MENU_DETAILS.sourceName)
                val intent =
                    Intent(applicationContext, MultipleSubscriptionsActivity::class.java).apply {
                        // Passing false here keeps the subscription screen from reopening the
                        // dashboard when it closes.
                        this.putExtra("reopenDashboard", false)
                    }
                activityResultLauncher?.launch(intent)
            }

            com.midelix.dinein.R.id.payment_method_layout -> {
                eventsQueue.add(createEvent(eventsHashMap[3405]))
                // Users without a saved card skip the sheet and go straight to adding one.
                if (globals.session.user.hasCard) {
                    val userCardsBottomSheetDialog =
                        UserCardsSheetDialog.newInstance(userViewModel = userViewModel, this)
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(
                        userCardsBottomSheetDialog, "userCardBottomSheet"
                    )
                    // commitNow adds the sheet synchronously, so it is attached before this click
                    // returns.
                    transaction.commitNow()
                } else addCard()
            }

            else -> {}
        }
    }

}
