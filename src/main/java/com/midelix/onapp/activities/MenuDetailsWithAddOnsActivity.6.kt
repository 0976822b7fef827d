package com.midelix.onapp.activities

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.interfaces.SingleClickListener
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.performHaptic
import com.midelix.models.response.Meal
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.scrollListener
import com.midelix.onapp.R
import com.midelix.onapp.fragments.signup.AddBuildingDialog
import com.midelix.onapp.viewmodels.AddOnMealsViewModel
import com.midelix.onapp.viewmodels.MenuDetailsViewModel
import kotlinx.android.synthetic.main.activity_menu_details_with_add_ons.*

class MenuDetailsWithAddOnsActivity: MunchOnActivity(), GenericAdapterCallback, CardCVVCallbacks , OTPVerifiedCallbacks, UserCardsBottomSheetCallback, View.OnClickListener {
    private val gson = Gson()
    private lateinit var addOnMealsViewModel: AddOnMealsViewModel
    private lateinit var menuDetailsViewModel: MenuDetailsViewModel
    private var deductCreditsManually = false
    private var addDeliveryFeeManually = false
    lateinit var meal: Meal
    private var totalPrice = 0.00

    private var shouldShowProSuccess: Boolean = false
    private var menuCategory: Int = MenuCategories.LUNCH.categoryId


    // Reads the meal from the "meal" extra as JSON and sets totalPrice from it. For example, a
    // price of 12.50, a delivery fee of 2 with the tax row shown, and 3 credits used give 11.50.
    override fun initData() {
        meal = gson.fromJson(intent?.extras?.getString("meal"), Meal::class.java)

        totalPrice = GeneralUtility.extractPriceValueFromPriceString(
            globals.generalConfigs.currency,
            nonNullValue(meal.price),
            this
        ).toDouble()
        // The delivery fee is added only when the tax row is shown. The flag keeps it from being
        // added a second time on a later call.
        if (!addDeliveryFeeManually && GeneralUtility.showTaxRow(this)) {
            totalPrice+=meal.deliveryFee
            addDeliveryFeeManually = true
        }
        if(!deductCreditsManually) {
            deductCreditsManually = true
            // Credits are subtracted only when positive, so zero or negative values leave the
            // price unchanged.
            if (meal.creditsUsed > 0){
                totalPrice-=meal.creditsUsed
            }
        }

        // These default to false and the lunch category when the extras are absent.
        shouldShowProSuccess = intent.getBooleanExtra("show_pro_success", false)
        menuCategory = intent.getIntExtra("categoryId", MenuCategories.LUNCH.categoryId)
    }

    private fun initViewModels() {
        // Both view models come from the same factory and are scoped to this activity.
        addOnMealsViewModel = ViewModelProvider(this, viewModelFactory as ViewModelProvider.Factory).get(AddOnMealsViewModel::class.java)
        menuDetailsViewModel = ViewModelProvider(this, viewModelFactory as ViewModelProvider.Factory).get(MenuDetailsViewModel::class.java)
    }

    override fun setListeners() {
        scroll_container.scrollListener(3421)
        add_more_recyclerview.scrollListener(3423)
        mealDeliverAtRecyclerView.scrollListener(3427)
        setHeartContainerListener()

        // When the app bar is fully collapsed (|offset| >= totalScrollRange), the heart fades out
        // and the back arrow and restaurant name show. The back handler is replaced on every
        // offset change, and only the expanded state logs event 3412 before going back.
        app_bar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (kotlin.math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                heartContainer.animate().alpha(0f)
                back_navigation.visibility = View.VISIBLE
                menu_details_restaurant_name.visibility = View.VISIBLE
                back_navigation.setOnClickListener { onBackPressed() }
            } else {
                menu_details_restaurant_name.visibility = View.GONE
                heartContainer.animate().alpha(1f)
                back_navigation.setOnClickListener {
                    eventsQueue.add(createEvent(eventsHashMap[3412]))
                    onBackPressed()
                }
            }
        }

        onClickListenerForSumitButton()


        meal_desc.viewTreeObserver.addOnGlobalLayoutListener { onVetoGlobalLayoutListener() }

        desc_more_text.setOnClickListener(this)
        pro_banner_layout.setOnClickListener(this)
        quantity_minus.setOnClickListener(this)
        quantity_plus.setOnClickListener(this)
        payment_method_layout.setOnClickListener(this)
        et_add_promo_code?.setOnClickListener(this)
        promo_cancel_text?.setOnClickListener(this)
        add_promo_button?.setOnClickListener(this)
        promo_cross_icon?.setOnClickListener(this)
        addToCartBtn.setOnClickListener(this)
        addToCartContainer.setOnClickListener(this)

        quantity.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The quantity text must always hold an integer, because toInt throws on empty or
                // non-numeric text.
                val mealQuantity = s.toString().toInt()
                updateQuantityControls(mealQuantity)
                getMealPrice()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        cutlery_switch.setOnCheckedChangeListener { buttonView, isChecked ->

            val attr = HashMap<String,String>()
            attr["is_checked"] = isChecked.toString()
            attr["meal_id"] = meal.mealId.toString()
            attr["menu_id"] = meal.menuId.toString()
            eventsQueue.add(
                createEventWithAttributes(
                    eventsHashMap.get(3406),
                    attr
                )
            )
            performHaptic(cutlery_switch)
            this.onCutleryOptionedChanged(buttonView, isChecked)
        }

        // Empty promo text restores the default promo views. Any other text shows the apply and
        // cancel controls and clears a previous error.
        promo_text?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.toString().isEmpty()) {
                        resetPromoView()
                    } else {

                        promo_added_tick.visibility = View.GONE
                        promo_cross_icon.visibility = View.GONE
                        add_promo_button.visibility = View.VISIBLE
                        add_promo_error_message.text = ""
                        add_promo_error_message.visibility = View.GONE
                        promo_cancel_text.visibility = View.VISIBLE
                        add_promo_views_container.background =
                            ContextCompat.getDrawable(this@MenuDetailsWithAddOnsActivity, R.drawable.edittext_background_blue)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        promo_text?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                app_bar.setExpanded(false, true)
                // Collapses the app bar and scrolls far down so the promo field is visible above
                // the keyboard.
                scroll_container.smoothScrollTo(0, 8000)
            }
            // Returning false lets the field still handle the touch itself, for focus and cursor
            // placement.
            false
        }

        observeMealPriceResponse()
    }


    private fun setHeartContainerListener() {
        heartContainer.setOnClickListener { view ->
            onHeartContainerClicked(view)
        }
    }

    private fun onClickListenerForSumitButton() {
        submit_button.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {
                // The logged event is picked by comparing the button label with the string
                // resources.
                if(button_text.text == getString(R.string.place_order_button)){
                    eventsQueue.add(createEvent(EventData("clicked_place_order_btn", "34-08")))
                } else if(button_text.text == getString(R.string.add_card_title)){
                    eventsQueue.add(createEvent(EventData("clicked_add_card_btn", "34-07")))
                }
                if(MenuState.getInstance().deliverLunchAtHome) {
                    // This assumes the user has at least one home address when lunch is delivered
                    // at home, since index 0 is read directly.
                    val homeAddress = globals.session.user.userHomeAddresses[0]
                    // Ask for the building details first when the home address lacks floor or apartment
                    if(!homeAddress.floor.isNullOrEmpty() && !homeAddress.apartment.isNullOrEmpty() ||
                        button_text.text != getString(R.string.place_order_button)
                    ) {
                        // Submits directly when both floor and apartment are set, or when the
                        // button is not the place-order action, such as adding a card.
                        onSubmitButtonClick()
                    } else {
                        // The dialog is titled with the address name and address joined by " ~~ ".
                        val dialog = AddBuildingDialog.newInstance(
                            homeAddress.name + " ~~ " + homeAddress.address,
                            true,
                            PerformClickAddressListener(this@MenuDetailsWithAddOnsActivity)
                        )
                        dialog.show(supportFragmentManager, "UpdateBuilding")
                    }
                } else {
                    onSubmitButtonClick()
                }
            }

        })

    }
}
