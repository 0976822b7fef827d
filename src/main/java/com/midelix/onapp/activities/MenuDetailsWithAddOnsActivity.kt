package com.midelix.onapp.activities

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.dialogs.VerifyMadaCardOTPDialog
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.updateConstraint
import com.midelix.models.response.AddOn
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.datastore.UserOneTimePreferences
import com.midelix.onapp.R
import com.midelix.onapp.adapter.AddOnItemsAdapter
import com.midelix.onapp.databinding.ActivityMenuDetailsWithAddOnsBinding
import com.midelix.onapp.viewmodels.AddOnMealsViewModel
import com.midelix.onapp.viewmodels.MenuDetailsViewModel
import java.util.Timer
import kotlinx.coroutines.Job

class MenuDetailsWithAddOnsActivity : MunchOnActivity(), GenericAdapterCallback, CardCVVCallbacks,
    OTPVerifiedCallbacks, UserCardsBottomSheetCallback
    , View.OnClickListener {

    /*Var Definition*/
    lateinit var meal : Meal
    private var binding : ActivityMenuDetailsWithAddOnsBinding? = null
    private var refreshMenu : Boolean = false
    private var apiJob : Job? = null
    private val gson = Gson()
    private var canSubmit : Boolean = true
    private var menuCategory = MenuCategories.LUNCH.categoryId
    private var deductCreditsManually : Boolean = false
    private var addDeliveryFeeManually : Boolean = false
    private var chipList = ArrayList<AddOn>()
    private var addMoreItemList : ArrayList<AddOn>? = null
    private var addOnItemsAdapter : AddOnItemsAdapter? = null
    private var currentIndexInMealLimit = 0
    private var removeRating : Boolean = true
    private var selectedOrderWindow : OrderWindow? = null
    private var orderWindowCountDownTimer : Timer? = null
    private var refreshOrderWindowsAdapter : Boolean = false
    private var trackingId : String? = null
    private var promoAdded : Boolean = false
    private var shouldShowProSuccess : Boolean = false
    private var activityReturnCode = 0
    private var activityResultLauncher : ActivityResultLauncher<Intent>? = null
    private var madaCardDialog : VerifyMadaCardOTPDialog? = null
    private var totalPrice : Double = 0.0
    private var userCvv : String? = null


    private val CARD_ADDED = 100
    private val CARD_ERROR = -1


    /*Kotlin View Model*/
    private var addOnMealsViewModel : AddOnMealsViewModel? = null
    private var menuDetailsViewModel : MenuDetailsViewModel? = null



    // Registration happens before super.onCreate, so the bus handlers are attached before any
    // base-class setup runs. The tutorial setup at the end reads the lateinit meal, so it must
    // stay after the steps that assign meal, or it throws UninitializedPropertyAccessException.
    override fun onCreate(savedInstanceState: Bundle?) {
        Constants.BUS.register(this)
        super.onCreate(savedInstanceState)
        eventsQueue.add(createEvent(eventsHashMap[3438]))
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_details_with_add_ons)
        makeStatusBarTranslucent()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        initData()
        populateOrderWindowList(true)
        initViewModels()
        getAddOnMealItems()
        initView()
        setListeners()
        showProSuccess()
        triggerOrderDetailSection()
        if(Globals.getInstance().flagSmithTraitSession.inAppTutorial){
            setFavouriteMealInAppTutorialView()
            setDeliverAtInAppTutorialView()
        }

    }

    private val displayMetrics = DisplayMetrics()


    // A touch outside a visible tutorial popup dismisses it and logs the dismissal
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The favourite popup is checked first, so when both popups are visible only it reacts to
        // outside touches. Each popup reacts to an outside touch by hiding itself and logging the
        // dismissal.
        if(findViewById<RelativeLayout>(R.id.favouriteMealAppTutorialPopup).visibility == View.VISIBLE) {
            val outRect = Rect()
            findViewById<RelativeLayout>(R.id.appTutorialPopupContent).getGlobalVisibleRect(outRect)
            // The hit test uses the inner content rectangle, not the full popup. A tap on the
            // dimmed area around the content counts as outside.
            if (!outRect.contains(ev?.rawX?.toInt().nonNullValue(), ev?.rawY?.toInt().nonNullValue())) {
                findViewById<RelativeLayout>(R.id.favouriteMealAppTutorialPopup).visibility = View.GONE
                val attributeMap = HashMap<String, String>()
                attributeMap["tutorial_type"] = "addToFavourites"
                eventsQueue.add(createEventWithAttributes(eventsHashMap[3535],
                    attributeMap,"Menu Detail Screen"))
            }
            // Every touch is still handed to super, whether or not it dismissed a popup. The tap
            // that closes a popup also reaches the view beneath it.
            return super.dispatchTouchEvent(ev)
        } else if( findViewById<View>(R.id.deliverAtAppTutorialPopup).visibility == View.VISIBLE){
            val outRect = Rect()
            // Unlike the favourite popup, this hit test uses the whole popup's bounds.
            findViewById<View>(R.id.deliverAtAppTutorialPopup).getGlobalVisibleRect(outRect)
            // An outside touch does not write the stored count, so the popup can appear again on
            // later visits until the limit is reached.
            if (!outRect.contains(ev?.rawX?.toInt().nonNullValue(), ev?.rawY?.toInt().nonNullValue())) {
                val attributeMap = HashMap<String, String>()
                attributeMap["tutorial_type"] = "deliveryWindow"
                eventsQueue.add(createEventWithAttributes(eventsHashMap[3535],
                    attributeMap,"Menu Detail Screen"))
                findViewById<View>(R.id.deliverAtAppTutorialPopup).visibility = View.GONE
            }
            return super.dispatchTouchEvent(ev)
        } else{
            return super.dispatchTouchEvent(ev)
        }
    }

    private fun setDeliverAtInAppTutorialView() {
        val deliverAtCount = UserOneTimePreferences.getInstance().deliversByAppTutorial.nonNullValue()
        // The tutorial is shown while the stored count is 0 to 3, so at most four times. Each
        // showing adds one. For example, a stored 3 shows it once more and stores 4, and after
        // that the check fails.
        if(!Globals.getInstance().session.user.orderPlacedEver && deliverAtCount <= 3){
            // The tutorial is offered only when the meal can be ordered and has more than one
            // order window to pick from.
            if(meal.canPlaceOrder && !meal.soldOut && meal.orderWindow?.size.nonNullValue() > 1 &&
                Globals.getInstance().inAppTutorialKeys?.deliveryWindow?.isVisible.nonNullValue()){
                val deliverAtAppTutorialPopup = findViewById<View>(R.id.deliverAtAppTutorialPopup)
                deliverAtAppTutorialPopup.visibility = View.VISIBLE
                val attributMap = HashMap<String, String>()
                attributMap["count_to_show"] = deliverAtCount.toString()
                attributMap["tutorial_type"] = "deliveryWindow"
                eventsQueue.add(createEventWithAttributes(eventsHashMap[3534], attributMap,"Menu Detail Screen"))
                UserOneTimePreferences.getInstance().deliversByAppTutorial = deliverAtCount + 1
                // The app bar is collapsed and the scroll view is sent to the bottom, presumably
                // to bring the delivery section into view. The scroll is posted so that it runs
                // after the current layout pass.
                findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false,true)
                this@MenuDetailsWithAddOnsActivity.findViewById<NestedScrollView>(R.id.scroll_container).post{this@MenuDetailsWithAddOnsActivity.findViewById<NestedScrollView>(R.id.scroll_container).fullScroll(NestedScrollView.FOCUS_DOWN)}
                deliverAtAppTutorialPopup.findViewById<TextView>(R.id.appTutorialMessage).text = Globals.getInstance().inAppTutorialKeys?.deliveryWindow?.body
                deliverAtAppTutorialPopup.findViewById<TextView>(R.id.appTutorialHeader).text = Globals.getInstance().inAppTutorialKeys?.deliveryWindow?.title
                GeneralUtility.setHtmlTextToView(deliverAtAppTutorialPopup.findViewById<TextView>(R.id.appTutorialNextBtn), Globals.getInstance().inAppTutorialKeys?.gotIt.nonNullValue())
                deliverAtAppTutorialPopup.findViewById<TextView>(R.id.appTutorialNextBtn).setOnClickListener {
                    val attributeMap = HashMap<String, String>()
                    attributeMap["tutorial_type"] = "deliveryWindow"
                    eventsQueue.add(createEventWithAttributes(eventsHashMap[3533], attributeMap,"Menu Detail Screen"))
                    deliverAtAppTutorialPopup.visibility = View.GONE
                    // Pressing the button stores 4, which is above the limit of 3, so the tutorial
                    // is never shown again.
                    UserOneTimePreferences.getInstance().deliversByAppTutorial = 4
                }
                deliverAtAppTutorialPopup.findViewById<TextView>(R.id.appTutorialSkipBtn).visibility = View.GONE
            }
        }
    }

    private fun setFavouriteMealInAppTutorialView() {
        val count = UserOneTimePreferences.getInstance().favouriteMealAppTutorial.nonNullValue()
        // The tutorial needs a past delivered order and the favourites trait to be on. The count
        // check is count < 4, which allows the same four showings as the delivery tutorial's <= 3.
        if(Globals.getInstance().session.user.hasEverDeliveredOrder &&
            Globals.getInstance().flagSmithTraitSession.showFavouriteMeals && count < 4) {
            if (!meal.isMealFavourite && Globals.getInstance().inAppTutorialKeys?.addToFavourites?.isVisible.nonNullValue()) {
                findViewById<RelativeLayout>(R.id.favouriteMealAppTutorialPopup).visibility = View.VISIBLE
                val popupContent = findViewById<RelativeLayout>(R.id.appTutorialPopupContent)
                popupContent.findViewById<TextView>(R.id.appTutorialNextBtn).text =
                    Globals.getInstance().inAppTutorialKeys?.gotIt
                popupContent.findViewById<TextView>(R.id.appTutorialMessage).text =
                    Globals.getInstance().inAppTutorialKeys?.addToFavourites?.body
                popupContent.findViewById<TextView>(R.id.appTutorialHeader).text =
                    Globals.getInstance().inAppTutorialKeys?.addToFavourites?.title
                val attributMap = HashMap<String, String>()
                attributMap["count_to_show"] = count.toString()
                attributMap["tutorial_type"] = "addToFavourites"
                eventsQueue.add(
                    createEventWithAttributes(
                        eventsHashMap[3534],
                        attributMap,
                        "Menu Detail Screen"
                    )
                )
                // The count is increased as soon as the popup is shown, so closing it by an
                // outside touch still uses up one of the four showings.
                UserOneTimePreferences.getInstance().favouriteMealAppTutorial = count + 1
                GeneralUtility.setHtmlTextToView(
                    popupContent.findViewById<TextView>(R.id.appTutorialNextBtn),
                    Globals.getInstance().inAppTutorialKeys?.gotIt.nonNullValue()
                )
                popupContent.findViewById<TextView>(R.id.appTutorialSkipBtn).visibility = View.GONE
                popupContent.findViewById<TextView>(R.id.appTutorialNextBtn).setOnClickListener {
                    // Both the content view and the outer popup are hidden. Hiding only the outer
                    // popup would look the same, but the content stays GONE if the popup is shown
                    // again in this activity.
                    popupContent.visibility = View.GONE
                    // Storing 4 means the count < 4 check fails on every later visit.
                    UserOneTimePreferences.getInstance().favouriteMealAppTutorial = 4
                    this@MenuDetailsWithAddOnsActivity.findViewById<RelativeLayout>(R.id.favouriteMealAppTutorialPopup).visibility = View.GONE
                    val attributMap = HashMap<String, String>()
                    attributMap["tutorial_type"] = "addToFavourites"
                    eventsQueue.add(
                        createEventWithAttributes(
                            eventsHashMap[3533],
                            attributMap,
                            "Menu Detail Screen"
                        )
                    )
                }
                popupContent.findViewById<ImageView>(R.id.imageView10).updateConstraint(0.98f)
            }
            else{
                // Each path that does not show the popup sets it to GONE explicitly, so it is
                // hidden whatever its visibility was before.
                this@MenuDetailsWithAddOnsActivity.findViewById<RelativeLayout>(R.id.favouriteMealAppTutorialPopup).visibility = View.GONE
            }
        } else{
            this@MenuDetailsWithAddOnsActivity.findViewById<RelativeLayout>(R.id.favouriteMealAppTutorialPopup).visibility = View.GONE
        }
    }

}
