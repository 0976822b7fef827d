package com.midelix.onapp.activities

import android.content.DialogInterface
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.configs.RegionConfigs
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.request.RemoveCartItem
import com.midelix.models.response.Meal
import com.midelix.models.response.PostRequestGenericResponse
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.viewmodels.CartViewModel
import com.midelix.onapp.R
import com.midelix.onapp.viewmodels.AddOnMealsViewModel
import com.midelix.onapp.viewmodels.MenuDetailsViewModel

class EditMenuDetails : MunchOnActivity(), GenericAdapterCallback, View.OnClickListener, UserCardsBottomSheetCallback {

    private var promoAdded = false

    private lateinit var menuDetailsViewModel: MenuDetailsViewModel
    private lateinit var addOnMealsViewModel: AddOnMealsViewModel
    private var cartViewModel: CartViewModel? = null
    private lateinit var meal: Meal


    /**
     *  Removes the cart item and returns to the cart screen
     *
     */
    private fun removeCartItem(cartItemId: Int?) {
        // A null id still sends the request, just with an empty id list.
        val removeCartItem = RemoveCartItem()
        if (cartItemId != null) {
            removeCartItem.userCartItemIds.add(cartItemId)
        }
        // If the cart view model is null, nothing is sent and the screen stays as it is.
        cartViewModel?.removeCartItems(true, removeCartItem)?.observe(this, Observer {
            when (it.status) {
                200 -> {
                    hideLoading()
                    // This inner status comes from the response body and is separate from the
                    // outer status. 200 goes straight to the cart. 804 shows the message and still
                    // goes to the cart once the alert is dismissed. Any other value shows the
                    // message and stays on this screen.
                    when ((it.data as? PostRequestGenericResponse)?.status) {
                        200 -> {
                            moveToCartDetailsScreen()
                        }
                        804 -> {
                            stopAddOnsShimmer()
                            showErrorAlert((it?.data as? PostRequestGenericResponse)?.message,
                                DialogInterface.OnClickListener { _, _ ->
                                    moveToCartDetailsScreen()
                                })

                        }
                        else -> {
                            showErrorAlert((it.data as? PostRequestGenericResponse)?.message.nonNullValue())
                        }
                    }
                }

                // Status 16 only shows the loading indicator. The indicator is hidden again only
                // on the outer 200 branch.
                16 -> {
                    showLoading()
                }
            }
        })
    }

    private fun handleCreditsVisibility() {
        // Empty credits skip parsing entirely, because there is nothing to extract a price from.
        if (globals.session.user.credits.isEmpty()) {
            hideAvailableCreditsContainer()
        } else {
            val userCredit =
                GeneralUtility.extractPriceValueFromPriceString(
                    globals.generalConfigs.currency.nonNullValue(),
                    globals.session.user.credits,
                    this
                )
                    .nonNullValue()
                    .toDouble()
            val creditsUsed = Globals.getInstance().userCartPrices?.body?.creditsUsed
            // The available balance is the parsed credits minus the credits the cart already uses,
            // with a missing value handled by nonNullValue. For example, credits parsing to 50.0
            // with 20.0 used shows "30.0".
            val finalCredits = userCredit - creditsUsed.nonNullValue()
            // Only a positive remainder is shown. Zero or a negative result hides the row.
            if (finalCredits > 0) {
                findViewById<LinearLayout>(R.id.menu_details_credits_container).visibility = View.VISIBLE

                //divider below credits container
                findViewById<View>(R.id.credits_divider).visibility = View.VISIBLE
                findViewById<TextView>(R.id.menu_detail_credits).text = String.format("%s", finalCredits.nonNullValue())
            } else {
                hideAvailableCreditsContainer()
            }
        }
    }

    private fun hideAvailableCreditsContainer() {
        findViewById<LinearLayout>(R.id.menu_details_credits_container).visibility = View.GONE
        findViewById<View>(R.id.credits_divider).visibility = View.GONE
    }

    private fun handleCutleryOption() {
        // The cutlery row exists only in the region RegionConfigs checks. Elsewhere it is hidden
        // and the session flag is not touched.
        if (RegionConfigs.isDubaiRegion()) {
            findViewById<RelativeLayout>(R.id.cutlery_row).visibility = View.VISIBLE
            findViewById<Switch>(R.id.cutlery_switch).isChecked = globals.session.enableCutlery
            updateCutleryText(globals.session.enableCutlery)
        } else {
            findViewById<RelativeLayout>(R.id.cutlery_row).visibility = View.GONE
        }
    }

    private fun showAddPromoInitialState() {
        // Clearing the flag here stops a later loadPromoCell from replaying the confirmation.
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
        if (meal.promoText.isEmpty()) {
            // When a promo was just added but the meal carries no promo text, the confirmation
            // shows for 4000 ms before the cell resets.
            if (promoAdded) {
                findViewById<ProgressBar>(R.id.add_promo_layout_progress)?.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.promo_added_text)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.promo_added_tick).visibility = View.VISIBLE
                findViewById<TextView>(R.id.add_promo_error_message)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.add_promo_error_message)?.text =
                    getString(R.string.promo_added_to_account, findViewById<EditText>(R.id.promo_text).text.toString())
                Handler().postDelayed({
                    showAddPromoInitialState()
                }, 4000)
            }
            findViewById<ConstraintLayout>(R.id.promo_layout).visibility = View.GONE
            findViewById<View>(R.id.divider8).visibility = View.GONE
            // Adding a promo is offered only for a meal that is not sold out and can be ordered.
            if (!meal.soldOut && meal.canPlaceOrder) {
                findViewById<ConstraintLayout>(R.id.add_promo_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.add_promo_divider).visibility = View.VISIBLE
                // Without a verified phone, the title asks for verification instead.
                if (!globals.session.user.isMobileVerified) {
                    findViewById<TextView>(R.id.et_add_promo_code).text = getString(R.string.verify_phone_to_add_promo)
                }
            } else {
                findViewById<ConstraintLayout>(R.id.add_promo_layout).visibility = View.GONE
                findViewById<View>(R.id.add_promo_divider).visibility = View.GONE
            }
        } else {
            // The promo text is cut at each " (". The first piece is shown as HTML and the second
            // becomes the detail line with its "(" put back, since split drops the delimiter. For
            // example, "Save 10% (min order 50)" gives "Save 10%" and "(min order 50)". Only the
            // first two pieces are ever shown.
            val promoText = meal.promoText.split(" (")
            if (promoAdded) {
                // The confirmation stays up for 2000 ms before the promo banner replaces the
                // add-promo row.
                Handler().postDelayed({
                    promoAdded = false
                    showAddPromoInitialState()
                    findViewById<ConstraintLayout>(R.id.promo_layout)?.visibility = View.VISIBLE
                    findViewById<View>(R.id.divider8)?.visibility = View.VISIBLE
                    hideAddPromoLayout()
                }, 2000)
            } else {
                findViewById<ConstraintLayout>(R.id.promo_layout).visibility = View.VISIBLE
                findViewById<View>(R.id.divider8).visibility = View.VISIBLE
                hideAddPromoLayout()
            }
            findViewById<TextView>(R.id.promo_message).text =
                HtmlCompat.fromHtml(promoText.get(0), HtmlCompat.FROM_HTML_MODE_LEGACY)
            if (promoText.size > 1) {
                findViewById<TextView>(R.id.promo_detail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.promo_detail).text = "(" + promoText.get(1)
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
        findViewById<EditText>(R.id.promo_text)?.text?.clear()
    }

    private fun initViewModels() {
        // All three view models come from the same factory and are scoped to this activity.
        addOnMealsViewModel = ViewModelProvider(this, viewModelFactory).get(AddOnMealsViewModel::class.java)
        menuDetailsViewModel = ViewModelProvider(this, viewModelFactory).get(MenuDetailsViewModel::class.java)
        cartViewModel = ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java)
    }

    override fun setListeners() {
        findViewById<LinearLayout>(R.id.scroll_container).scrollListener(4221)
        findViewById<RecyclerView>(R.id.add_more_recyclerview).scrollListener(4223)
        findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).scrollListener(4227)
        // This runs on every layout pass of the description, not just the first one.
        findViewById<TextView>(R.id.meal_desc).viewTreeObserver.addOnGlobalLayoutListener {
            onVetoGlobalLayoutListener()
        }
        findViewById<TextView>(R.id.desc_more_text).setOnClickListener(this)
        findViewById<ImageView>(R.id.quantity_minus).setOnClickListener(this)
        findViewById<ImageView>(R.id.quantity_plus).setOnClickListener(this)
        findViewById<TextView>(R.id.quantity).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The quantity text must always hold an integer, because toInt throws on empty or
                // non-numeric text. Each change also requests a fresh meal price.
                updateQuantityControls(s.toString().toInt())
                getMealPrice()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        findViewById<Switch>(R.id.cutlery_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            globals.session.enableCutlery = isChecked
            updateCutleryText(isChecked)
        }
        findViewById<TextView>(R.id.et_add_promo_code)?.setOnClickListener(this)
        findViewById<TextView>(R.id.promo_cancel_text)?.setOnClickListener(this)
        findViewById<TextView>(R.id.add_promo_button)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.promo_cross_icon)?.setOnClickListener(this)
        findViewById<EditText>(R.id.promo_text)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Clearing the field returns the promo row to its reset look. Any text shows
                    // the add button and cancel option and clears earlier errors.
                    if (s.toString().isEmpty()) {
                        resetPromoView()
                    } else {
                        findViewById<ImageView>(R.id.promo_added_tick).visibility = View.GONE
                        findViewById<ImageView>(R.id.promo_cross_icon).visibility = View.GONE
                        findViewById<TextView>(R.id.add_promo_button).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.add_promo_error_message).text = ""
                        findViewById<TextView>(R.id.add_promo_error_message).visibility = View.GONE
                        findViewById<TextView>(R.id.promo_cancel_text).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.add_promo_views_container).background =
                            ContextCompat.getDrawable(this@EditMenuDetails, R.drawable.edittext_background_blue)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        findViewById<EditText>(R.id.promo_text)?.setOnTouchListener { v, event ->
            handleAddPromoCodeTitleVisibility(View.GONE)
            handlePromoCodeEditTextVisibility(View.VISIBLE)
            // The blue outline is applied only on press or down, not on move or up events.
            if (event?.action == MotionEvent.ACTION_BUTTON_PRESS || event?.action == MotionEvent.ACTION_DOWN) {
                findViewById<ConstraintLayout>(R.id.add_promo_views_container).background =
                    ContextCompat.getDrawable(this@EditMenuDetails, R.drawable.edittext_background_blue)
            }
            // Returning false lets the EditText still handle the touch, so it keeps its focus and
            // cursor behaviour.
            false
        }
        findViewById<TextView>(R.id.editCartItemCancelBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.editCartItemDeleteBtn).setOnClickListener(this)
        findViewById<TextView>(R.id.updateMealDetails).setOnClickListener(this)
        // The price observer is registered once here, so results from every getMealPrice call
        // reach it.
        observeMealPriceResponse()
    }
}
