package com.midelix.onapp.activities

import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.configs.RegionConfigs
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R

class MenuDetailsWithAddOnsActivity : MunchOnActivity(), GenericAdapterCallback, CardCVVCallbacks, OTPVerifiedCallbacks,
    UserCardsBottomSheetCallback, View.OnClickListener {
    lateinit var meal: Meal
    private var totalPrice: Double = 0.0
    private var promoAdded = false
    private var selectedOrderWindow: OrderWindow? = null
    private var menuCategory: Int = 0

    private fun updateMealDeliveryAddress() {
        // Breakfast always goes to the company address, and lunch does too unless
        // deliverLunchAtHome is set. Other categories use the home address when the user has one.
        if (menuCategory != MenuCategories.BREAKFAST.getCategoryId() && (menuCategory != MenuCategories.LUNCH.getCategoryId() || MenuState.getInstance().deliverLunchAtHome)) {
            if (globals.session.user.userHomeAddresses != null && globals.session.user.userHomeAddresses!!.isNotEmpty()) {
                run {
                    // A common drop-off point takes precedence over any home address. Only the
                    // first home address is ever used.
                    if (globals.session.user.commonDropOffPoint.isNotEmpty()) {
                        findViewById<TextView>(R.id.delivery_address)
                            .setText(globals.session.user.commonDropOffPoint)
                    } else if (!globals.session.user.userHomeAddresses!![0].floor.isNullOrEmpty() && !globals.session.user.userHomeAddresses!![0].apartment.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.delivery_address).setText(globals.session.user.userHomeAddresses!![0].name + getString(R.string.comma) + " " + getString(R.string.flr_st) + " ${globals.session.user.userHomeAddresses!![0].floor} " + getString(R.string.comma) + " ${globals.session.user.userHomeAddresses!![0].apartment}")
                    } else {
                        findViewById<TextView>(R.id.delivery_address).setText(globals.session.user.userHomeAddresses!![0].name.toString())
                    }
                }
            } else {
                findViewById<TextView>(R.id.delivery_address).setText(globals.session.user.companyName + getString(R.string.comma) + " " + globals.session.user.companyAddress)
            }
        } else {
            findViewById<TextView>(R.id.delivery_address).setText(globals.session.user.companyName + getString(R.string.comma) + " " + globals.session.user.companyAddress)
        }

    }

    private fun initProBanner() {
        // The banner needs all of these: a non-pro user, subscribing enabled, a discounted price
        // and non-empty banner text. Otherwise the whole layout is hidden.
        if (!globals.session.user.isUserPro && (globals.generalConfigs.proConfigurations?.canSubscribe.nonNullValue() &&
                    meal.discountedPrice.nonNullValue().isNotEmpty()
                    && globals.generalConfigs.proConfigurations?.proOrderDetailText.nonNullValue().isNotEmpty())) {
            findViewById<TextView>(R.id.pro_banner_text).text = globals.generalConfigs.proConfigurations?.proOrderDetailText.nonNullValue()
        } else {
            findViewById<ConstraintLayout>(R.id.pro_banner_layout).visibility = View.GONE
        }
    }

    private fun handleCutleryOption() {
        // The cutlery row appears only in the Dubai region. The switch and its label start from
        // the session's enableCutlery value.
        if (RegionConfigs.isDubaiRegion()) {
            findViewById<RelativeLayout>(R.id.cutlery_row).visibility = View.VISIBLE
            findViewById<Switch>(R.id.cutlery_switch).isChecked = globals.session.enableCutlery
            updateCutleryText(globals.session.enableCutlery)
        } else {
            findViewById<RelativeLayout>(R.id.cutlery_row).visibility = View.GONE
        }
    }

    private fun initOrderState() {
        if (allowOrder() && meal.canPlaceOrder && !meal.soldOut) {
            // When an order window exists but none is selected, the user is asked for a delivery
            // time instead of being shown a price.
            if (selectedOrderWindow != null && !selectedOrderWindow!!.isSelected) {
                showSelectDeliveryTimeView(true)
            } else {
                showSelectDeliveryTimeView(false)
                findViewById<TextView>(R.id.submit_button_price).visibility = View.VISIBLE

                // Any total of zero or below shows "free" rather than a formatted amount.
                if (totalPrice <= 0.0) {
                    findViewById<TextView>(R.id.submit_button_price).setText(R.string.free)
                    findViewById<TextView>(R.id.addToCartMealPrice).setText(R.string.free)
                } else {
                    findViewById<TextView>(R.id.submit_button_price).text = (totalPrice.toTwoDecimal()).appendCurrency()
                    findViewById<TextView>(R.id.addToCartMealPrice).text = (totalPrice.toTwoDecimal()).appendCurrency()
                }

                findViewById<TextView>(R.id.button_text).setText(getString(R.string.place_order_button))
                handleProSavingLayout()
            }
        } else {

            showSelectDeliveryTimeView(false)

            // The button asks the user to add a card only when the meal could be ordered but no
            // card is on file. Otherwise the existing button text is kept.
            if ((!globals.session.user.hasCard) && (meal.canPlaceOrder && !meal.soldOut)) {
                findViewById<TextView>(R.id.button_text).text = getString(R.string.add_card_title)
            }
            findViewById<TextView>(R.id.button_text).gravity = Gravity.CENTER

            findViewById<TextView>(R.id.submit_button_price).visibility = View.GONE
            handleProSavingLayout()
        }
    }

    private fun initializeCardDetails() {
        if (globals.session.user.hasCard) {
            findViewById<LinearLayout>(R.id.payment_method_details).visibility = View.VISIBLE
            findViewById<TextView>(R.id.add_card_label).visibility = View.GONE
            findViewById<ImageView>(R.id.addCardArrow).visibility = View.GONE
            findViewById<TextView>(R.id.last_4).text = globals.session.user.userCardLast4
            findViewById<ImageView>(R.id.card_type).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.payment_method_details).visibility = View.GONE
            findViewById<LinearLayout>(R.id.payment_method_layout).visibility = View.VISIBLE
            findViewById<TextView>(R.id.add_card_label).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.addCardArrow).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.card_type).visibility = View.GONE
        }
    }

    //Promo Codes
    private fun showAddPromoInitialState() {
        // This resets promoAdded first so that a later loadPromoCell does not replay the "added"
        // flow.
        promoAdded = false
        findViewById<TextView>(R.id.add_promo_error_message)?.text = ""
        findViewById<TextView>(R.id.add_promo_error_message)?.visibility = View.GONE
        findViewById<ImageView>(R.id.promo_added_tick)?.visibility = View.GONE
        handlePromoCodeEditTextVisibility(View.GONE)
        handleAddPromoCodeTitleVisibility(View.VISIBLE)
        findViewById<ProgressBar>(R.id.add_promo_layout_progress)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.promo_added_text)?.visibility = View.GONE
        findViewById<TextView>(R.id.promo_cancel_text)?.visibility = View.GONE

    }

    private fun loadPromoCell() {
        if (meal.promoText.length == 0) {
            if (promoAdded) {
                findViewById<ProgressBar>(R.id.add_promo_layout_progress)?.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.promo_added_text)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.promo_added_tick).visibility = View.VISIBLE
                findViewById<TextView>(R.id.add_promo_error_message)?.visibility = View.VISIBLE
                // This reads the code from promo_text before anything clears the field.
                findViewById<TextView>(R.id.add_promo_error_message)?.text = getString(R.string.promo_added_to_account,
                    findViewById<EditText>(R.id.promo_text).text.toString())
                // The code was accepted but gives this meal no promo text. The confirmation is
                // shown for 4 seconds, then the cell resets and promoAdded is cleared.
                Handler().postDelayed({
                    showAddPromoInitialState()
                }, 4000)
            }

            findViewById<ConstraintLayout>(R.id.promo_layout).visibility = View.GONE
            findViewById<View>(R.id.divider8).visibility = View.GONE
            setCreditsPromoDiscountedRows()

            // The add-promo entry is offered only while the meal can still be ordered.
            if (!meal.soldOut && meal.canPlaceOrder) {
                findViewById<ConstraintLayout>(R.id.add_promo_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.add_promo_divider).visibility = View.VISIBLE
                //Different Flow for Adding Promo Depending On State
                if (!globals.session.user.isMobileVerified) {
                    findViewById<TextView>(R.id.et_add_promo_code).setText(getString(R.string.verify_phone_to_add_promo))
                }
            } else {
                findViewById<ConstraintLayout>(R.id.add_promo_layout).visibility = View.GONE
                findViewById<View>(R.id.add_promo_divider).visibility = View.GONE
            }


        } else {
            // Split on " (" so the headline and the bracketed detail show in separate views. For
            // example, "10% off (max 5)" gives "10% off" and "max 5)". Text after a second " (" is
            // dropped.
            val splitString = meal.promoText.split(" (")
            if (promoAdded) {
                // A code was just added and the meal now carries promo text. The add-promo
                // confirmation stays visible for 2 seconds before the promo row replaces it.
                Handler().postDelayed({
                    promoAdded = false
                    showAddPromoInitialState()
                    findViewById<ConstraintLayout>(R.id.promo_layout)?.visibility = View.VISIBLE
                    findViewById<View>(R.id.divider8)?.visibility = View.VISIBLE
                    hideAddPromoLayout()
                    setCreditsPromoDiscountedRows()
                }, 2000)
            } else {
                findViewById<ConstraintLayout>(R.id.promo_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.divider8).visibility = View.VISIBLE
                hideAddPromoLayout()
                setCreditsPromoDiscountedRows()
            }

            findViewById<TextView>(R.id.promo_message).setText(HtmlCompat.fromHtml(splitString[0], HtmlCompat.FROM_HTML_MODE_LEGACY))
            if (splitString.size > 1) {
                findViewById<TextView>(R.id.promo_detail).visibility = View.VISIBLE
                // The split removes the "(" delimiter, so it is put back here to show "(max 5)".
                findViewById<TextView>(R.id.promo_detail).setText("(${splitString[1]}")
            } else {
                findViewById<TextView>(R.id.promo_detail).visibility = View.GONE
            }
        }
    }

    private fun hideAddPromoLayout() {
        findViewById<ConstraintLayout>(R.id.add_promo_layout)?.visibility = View.GONE
        findViewById<View>(R.id.add_promo_divider)?.visibility = View.GONE
        findViewById<TextView>(R.id.add_promo_error_message)?.text = ""
        findViewById<TextView>(R.id.add_promo_error_message)?.visibility = View.GONE
        // This clears the typed code so a reopened add-promo layout starts empty.
        findViewById<EditText>(R.id.promo_text)?.text?.clear()
    }

    private fun loadPerkCell() {
        if (meal.perkText.length == 0) {
            findViewById<LinearLayout>(R.id.perk_layout).visibility = View.GONE
            findViewById<View>(R.id.perks_divider).visibility = View.GONE
        } else {
            // Perk text follows the same "headline (detail)" split as promo text, re-adding the
            // "(" removed by the split.
            val splitString = meal.perkText.split(" (")
            findViewById<LinearLayout>(R.id.perk_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.perks_divider).visibility = View.VISIBLE

            findViewById<TextView>(R.id.perk_message).setText(HtmlCompat.fromHtml(splitString[0], HtmlCompat.FROM_HTML_MODE_LEGACY))
            if (splitString.size > 1) {
                findViewById<TextView>(R.id.perk_detail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.perk_detail).setText("(${splitString[1]}")
            } else {
                findViewById<TextView>(R.id.perk_detail).visibility = View.GONE
            }
        }
    }
}
