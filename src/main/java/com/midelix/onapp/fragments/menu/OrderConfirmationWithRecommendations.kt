/*
 * Shows the full-screen confirmation after an order is placed: the price breakdown, savings
 * counters with animations, confetti, and a list of meal recommendations when the order holds a
 * single item. The order and meal arrive as Gson JSON strings in the arguments bundle and are
 * parsed in onCreate. onCreateView then runs initData, initView, setListeners and
 * decideToShowRecommendationsOrNot in that order, because later steps read the globals, userModel
 * and parsed order set up earlier. A tapped recommendation comes back through getClickedObject,
 * which records the choice in globals.mealRecommendation and then either posts a full-menu event
 * or opens the meal detail screen. Back, cross and Done all go through backPressed, which clears
 * the stored menu state, posts a coin animation and finishes the activity.
 */
package com.midelix.onapp.fragments.menu

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.RegionConfigs
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.enums.InAppDeepLinks
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.events.AnimateCoin
import com.midelix.lib.events.FullMenuEvent
import com.midelix.lib.events.SelectedMealRecommendation
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.pref.MenuState
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.appendImageBaseURL
import com.midelix.lib.utils.appendMinusSign
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toInt
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.models.request.ProSavingsRequest
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderSummary
import com.midelix.models.response.PlaceOrderDetails
import com.midelix.models.response.RecommendMeal
import com.midelix.models.response.Recommendations
import com.midelix.munchonlib.DatabaseAdapter
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.onapp.R
import com.midelix.onapp.activities.MenuDetailsWithAddOnsActivity
import com.midelix.onapp.adapter.ConfirmOrderAddOnAdapter
import com.midelix.onapp.adapter.RecommendationsMainAdapter
import com.midelix.onapp.databinding.OrderConfirmationWithRecommendationsBinding
import com.midelix.onapp.viewmodels.MenuViewModel
import com.midelix.pro.MultipleSubscriptionsActivity
import com.midelix.pro.ProSubscriptionDialog
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

import dagger.android.support.DaggerDialogFragment

import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the callback that RecommendationsMainAdapter is given in populateRecommendations, so
 * recommendation taps reach getClickedObject.
 */
class OrderConfirmationWithRecommendations : DaggerDialogFragment(), GenericAdapterCallback {

    /**
     * Set by Dagger when the fragment attaches. Both UserViewModel and MenuViewModel are built
     * from it, so it must be set before onCreateView runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onCreateView. Every findViewById in this class goes through it, including the
     * ones in onDestroyView and in animator listeners, so none of those may run before the view is
     * inflated.
     */
    lateinit var fragmentView: View
    private lateinit var binding: OrderConfirmationWithRecommendationsBinding

    /**
     * Set only by setAddOnsVisibility. While it is true, hideFullDetailView leaves the order
     * details open, so recommendations arriving later do not collapse a panel the user expanded.
     */
    private var isAddOnsDetailVisible = false
    /**
     * Holds a copy of order.orderSummary for ConfirmOrderAddOnAdapter. It is cleared before each
     * fill so a second initView call does not duplicate rows.
     */
    private val addOnsList = ArrayList<OrderSummary>()
    /**
     * Computed once in onCreate from the parsed order. It decides whether recommendations are
     * fetched and which order-placed label text is shown.
     */
    var callRecommendations: Boolean = false
    private lateinit var order: PlaceOrderDetails
    /**
     * Parsed from the "meal" argument, then overwritten in place by getMealData when a
     * recommendation is opened.
     */
    private lateinit var meal: Meal

    lateinit var userModel: UserViewModel
    lateinit var globals: Globals
    private lateinit var menuViewModel: MenuViewModel
    /**
     * Starts as the lunch id and is replaced by the "categoryId" argument.
     * menuCategoryToTriggerForAnalytics maps it to a name for analytics.
     */
    private var menuCategory: Int = MenuCategories.LUNCH.categoryId
    /**
     * Kept as a field so onDestroyView can pause it; it drives the "+saving" label upward.
     */
    var objAnimator: ObjectAnimator? = null
    /**
     * Created in startCountAnimation only after objAnimator ends. Until then it stays null, which
     * is why onDestroyView pauses it with a safe call.
     */
    var savingsValueAnimator: ValueAnimator? = null
    /**
     * Registered in onViewCreated, so it is null earlier. Both launch sites use a safe call, so a
     * launch before registration does nothing.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    val gson: Gson = Gson()

    /**
     * Builds the fragment from JSON strings. onCreate parses the same three keys, so the key names
     * here and there must stay in step.
     */
    companion object {
        @JvmStatic
        fun newInstance(newOrder: String, meal: String?, menuCategory: Int?) =
            OrderConfirmationWithRecommendations().apply {
                arguments = Bundle().apply {
                    putString("new_order", newOrder)
                    putString("meal", meal)
                    // putInt needs a plain Int, so the nullable category is passed through
                    // nonNullValue first.
                    putInt("categoryId", nonNullValue(menuCategory))
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            order = gson.fromJson(it.getString("new_order"), PlaceOrderDetails::class.java)
            // The order id is read from the first item of the first summary entry; every later use
            // of order.orderId (label, analytics) sees this value.
            order.orderId = nonNullValue(order.orderSummary?.get(0)?.items?.get(0)?.orderId)
            // Recommendations are shown only for a single order holding a single item
            callRecommendations = order.orderSummary?.size.nonNullValue() <= 1 && (order.orderSummary?.isNotEmpty() == true && order.orderSummary?.get(0)?.items?.size == 1)

            meal = gson.fromJson(it.getString("meal"), Meal::class.java)
            menuCategory = it.getInt("categoryId")

        }
        // The full-screen style must be set before the dialog is created. onStart additionally
        // stretches the window to match its parent.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        eventsQueue.add(createEvent(eventsHashMap[3710]))
    }

    /**
     * Pauses every animation that may still be running, because their listeners and update
     * callbacks write into views that are being torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fragmentView.findViewById<LottieAnimationView>(R.id.success_icon).pauseAnimation()
        savingsValueAnimator?.pause()
        objAnimator?.pause()
        // Picks the same Lottie view that showConfettiAnimation played, chosen by the same
        // isUserPro flag.
        if (globals.session.user.isUserPro) {
            fragmentView.findViewById<LottieAnimationView>(R.id.animation_view_pro).pauseAnimation()
        } else {
            fragmentView.findViewById<LottieAnimationView>(R.id.animation_view_non_pro)
                .pauseAnimation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating through DataBindingUtil keeps the binding, which initData needs so it can
        // assign regionConfigs for the layout's expressions.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.order_confirmation_with_recommendations,
            container,
            false
        )

        fragmentView = binding.root

        // initData must come first because initView reads globals and may call getProSavings
        // through userModel; decideToShowRecommendationsOrNot comes last because it can collapse
        // views that initView filled.
        initData()
        initView()
        setListeners()
        decideToShowRecommendationsOrNot()

        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerActivityResultCallback()
    }

    /**
     * Handles the result of MultipleSubscriptionsActivity started from "learn more" (and from
     * openMenuDetailScreenWithAddOns). Only a PRO_SUCCESS result shows a ProSubscriptionDialog;
     * any other result is ignored.
     */
    private fun registerActivityResultCallback() {
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            // 200 is returned when a subscription was bought
            if (result.resultCode == Constants.PRO_SUCCESS) {
                var title = getString(R.string.welcome_to_pro)
                // When the configured pro meal price parses to 0.0, the message says the meal is
                // free; otherwise the raw price string is put into the message. For example, a
                // proMealPrice parsing to 0 gives the "free" wording.
                val message: String = if (GeneralUtility.extractPriceValueFromPriceString(
                        globals.generalConfigs.currency,
                        nonNullValue(globals.generalConfigs.proConfigurations?.proMealPrice),
                        requireActivity()
                    ).toDouble() == 0.0
                ) {
                    resources.getString(
                        R.string.pro_success_msg,
                        resources.getString(R.string.free)
                    )
                } else {
                    resources.getString(
                        R.string.pro_success_msg,
                        globals.generalConfigs.proConfigurations?.proMealPrice
                    )
                }

                // A "title" extra from the returning activity replaces the default welcome title.
                result?.data?.let {
                    if (it.hasExtra("title")) {
                        title = nonNullValue(it.getStringExtra("title"))
                    }
                }
                val subscriptionDialog =
                    ProSubscriptionDialog.newInstance(title, message)
                // The dialog goes on the child fragment manager, so it belongs to this fragment
                // rather than to the activity.
                subscriptionDialog.show(childFragmentManager, "order_confirmation")
            }
        }
    }

    private fun initData() {
        // regionConfigs is handed to the layout binding so its expressions can read it.
        binding.regionConfigs = RegionConfigs(requireActivity())
        userModel = ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)
        globals = Globals.getInstance()

        // The observer body is empty. The request is made for its effect inside the view model,
        // and nothing here reads the returned value.
        fetchUser()
        // General config is fetched here only for users who have never placed an order before.
        if (!globals.session.user.orderPlacedEver) {
            fetchGeneralConfig()
        }
    }

    private fun fetchUser() {
        userModel.fetchUser(false).observe(viewLifecycleOwner) {}
    }

    private fun fetchGeneralConfig() {
        userModel.generalConfig(false).observe(viewLifecycleOwner) {}
    }

    private fun initView() {
        // A user who is not pro, at a company with pro active, gets the pro-savings upsell
        // fetched. Everyone else instead gets the savings card recoloured blue with white text.
        activity?.let {
            if (!globals.session.user.isUserPro && globals.session.user.isCompanyProActive) {
                getProSavings()
            } else {
                fragmentView.findViewById<CardView>(R.id.savings_layout)
                    .setCardBackgroundColor(ContextCompat.getColor(it, R.color.blue3))
                fragmentView.findViewById<TextView>(R.id.tv_total_savings_now)
                    .setTextColor(ContextCompat.getColor(it, R.color.white))
            }
        }

        // Savings are cut to whole units by toInt before the currency is added; a saving of 12.75
        // shows as 12.
        fragmentView.findViewById<TextView>(R.id.you_just_saved_label)
            .text = getString(
                R.string.you_just_saved,
                appendCurrency(order.totalSavingOnThisOrder.toInt().toString())
            )
        fragmentView.findViewById<TextView>(R.id.tv_total_savings_now)
            .text = appendCurrency(order.totalLifeTimeSavings.toInt().toString())
        fragmentView.findViewById<TextView>(R.id.tv_order_saving_animate).text =
            getString(R.string.plus_icon_with_saving, order.totalSavingOnThisOrder.toInt().toString())

        // The Done text is lowercased and then capitalised, so a resource reading "DONE" shows as
        // "Done".
        fragmentView.findViewById<Button>(R.id.done).text =
            getString(R.string.done).lowercase(Locale.getDefault())
                .capitalize(Locale.getDefault())
        fragmentView.findViewById<TextView>(R.id.order_no_label).text =
            resources.getString(R.string.order_details_label)

        fragmentView.findViewById<TextView>(R.id.pickup_point).text = order.dropOffAddress

        // Arrival time is shown only for one summary entry holding one item. A null size becomes a
        // number through nonNullValue, so a missing item list keeps the row visible.
        if (order.orderSummary?.size.nonNullValue() > 1 || (order.orderSummary?.get(0)?.items?.size.nonNullValue() > 1)) {
            fragmentView.findViewById<TextView>(R.id.arrival_time)?.visibility = View.GONE
            fragmentView.findViewById<TextView>(R.id.arrives_label)?.visibility = View.GONE
        } else {
            fragmentView.findViewById<TextView>(R.id.arrival_time)?.visibility = View.VISIBLE
            fragmentView.findViewById<TextView>(R.id.arrives_label)?.visibility = View.VISIBLE
            fragmentView.findViewById<TextView>(R.id.arrival_time).text = meal.userDeliveryTime
        }

        // The delivery fee shows as an amount only when it is positive and
        // GeneralUtility.showTaxRow allows it; every other case shows the "free" string.
        if (meal.deliveryFee.nonNullValue() > 0) {
            if (GeneralUtility.showTaxRow(requireContext())) {
                fragmentView.findViewById<TextView>(R.id.deliveryFeeAmount).text = appendCurrency(
                    toTwoDecimal(meal.deliveryFee)
                )
            } else {
                fragmentView.findViewById<TextView>(R.id.deliveryFeeAmount)
                    .text = getString(R.string.free)
            }
        } else {
            fragmentView.findViewById<TextView>(R.id.deliveryFeeAmount)
                .text = getString(R.string.free)
        }


        activity?.let {
            if (MenuState.getInstance(it).deliverLunchAtHome) {
                fragmentView.findViewById<TextView>(R.id.pickup_label)
                    .text = getString(R.string.drop_off)
            } else {
                fragmentView.findViewById<TextView>(R.id.pickup_label)
                    .text = getString(R.string.pickup_point_label_small)
            }
        }

        // Each breakdown row from here to perkSavings follows the same rule. The row is shown only
        // when its amount is above zero, and deductions are formatted by toTwoDecimal, given a
        // currency, then a minus sign, in that order.
        if (order.subTotal > 0) {
            fragmentView.findViewById<RelativeLayout>(R.id.subtotalContainer).visibility =
                View.VISIBLE

            fragmentView.findViewById<TextView>(R.id.subtotalAmount).text = appendCurrency(
                toTwoDecimal(
                    order.subTotal.nonNullValue()
                )
            )
        } else {
            fragmentView.findViewById<RelativeLayout>(R.id.subtotalContainer).visibility =
                View.GONE
        }

        if (order.credit > 0) {
            fragmentView.findViewById<RelativeLayout>(R.id.creditsContainer).visibility =
                View.VISIBLE
            fragmentView.findViewById<TextView>(R.id.creditsAmount).text = appendMinusSign(
                appendCurrency(
                    toTwoDecimal(order.credit)
                )
            )
        } else {
            fragmentView.findViewById<RelativeLayout>(R.id.creditsContainer).visibility = View.GONE
        }

        if (order.restoDiscount > 0) {
            fragmentView.findViewById<RelativeLayout>(R.id.discount_row).visibility = View.VISIBLE
            fragmentView.findViewById<TextView>(R.id.discount_price).text = appendMinusSign(
                appendCurrency(
                    toTwoDecimal(order.restoDiscount)
                )
            )
        } else {
            fragmentView.findViewById<RelativeLayout>(R.id.discount_row).visibility = View.GONE
        }

        if (order.promo > 0) {
            fragmentView.findViewById<RelativeLayout>(R.id.promoSavingContainer).visibility =
                View.VISIBLE

            fragmentView.findViewById<TextView>(R.id.promoSavingAmount).text = appendMinusSign(
                appendCurrency(
                    toTwoDecimal(order.promo)
                )
            )
        } else {
            fragmentView.findViewById<RelativeLayout>(R.id.promoSavingContainer).visibility =
                View.GONE
        }
        if (order.proPrice > 0) {
            fragmentView.findViewById<RelativeLayout>(R.id.proSavingContainer).visibility =
                View.VISIBLE

            fragmentView.findViewById<TextView>(R.id.proSavingAmount).text = appendMinusSign(
                appendCurrency(
                    toTwoDecimal(order.proPrice)
                )
            )
        } else {
            fragmentView.findViewById<RelativeLayout>(R.id.proSavingContainer).visibility =
                View.GONE
        }

        if (order.perkSavings > 0) {
            fragmentView.findViewById<RelativeLayout>(R.id.perkContainer).visibility = View.VISIBLE
            fragmentView.findViewById<TextView>(R.id.perkSavingAmount).text = appendMinusSign(
                appendCurrency(
                    toTwoDecimal(order.perkSavings)
                )
            )
        } else {
            fragmentView.findViewById<RelativeLayout>(R.id.perkContainer).visibility = View.GONE
        }
        // A total of zero or less is shown as "free" rather than as an amount.
        if (order.totalPrice <= 0)
            fragmentView.findViewById<TextView>(R.id.totalAmount).text = getString(R.string.free)
        else
            fragmentView.findViewById<TextView>(R.id.totalAmount).text =
                appendCurrency(toTwoDecimal(order.totalPrice))

        order.orderSummary?.let {
            addOnsList.clear()
            addOnsList.addAll(it)
        }

        fragmentView.findViewById<RecyclerView>(R.id.add_ons_recyclerView).adapter =
            ConfirmOrderAddOnAdapter(fragmentView.findViewById<RecyclerView>(R.id.add_ons_recyclerView).context, addOnsList)

        // Analytics are logged here, after the summary is bound, using the order id and menu
        // category parsed in onCreate.
        triggerOrderConfirmationEvent()

        fragmentView.findViewById<TextView>(R.id.vat_percentage_text).text =
            GeneralUtility.getVatPercentageValue(requireActivity(), globals)
        // The Pakistan region overrides the generic VAT text with percentageVat from the general
        // config followed by "%".
        if (RegionConfigs.isPakistanRegion()) {
            fragmentView.findViewById<TextView>(R.id.vat_percentage_text).text = String.format(
                resources.getString(R.string.vat_text),
                globals.generalConfigs.percentageVat.toString() + "%"
            )
        }

        // Moves the "+saving" label 100 pixels up over one second. Its end listener hides the
        // label, switches the caption to lifetime savings and only then starts the count-up, so
        // the two animations run one after the other.
        objAnimator = ObjectAnimator.ofFloat(
            fragmentView.findViewById<TextView>(R.id.tv_order_saving_animate),
            "translationY", -100f
        )
        objAnimator?.apply {
            duration = 1000

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    fragmentView.findViewById<TextView>(R.id.tv_order_saving_animate).visibility =
                        View.GONE
                    fragmentView.findViewById<TextView>(R.id.tv_lifetime_saving_animate)
                        .text = getString(R.string.lifetime_savings)
                    startCountAnimation()
                }
            })
            start()
        }

        // When recommendations apply, the label includes the single order's id; otherwise a
        // generic order-placed text is used.
        if (callRecommendations) {
            fragmentView.findViewById<TextView>(R.id.order_placed_label).text =
                requireContext().getString(R.string.single_order_placed, order.orderId)
        } else {
            fragmentView.findViewById<TextView>(R.id.order_placed_label).text =
                requireContext().getString(R.string.order_placed)
        }

        showConfettiAnimation()
    }

    /**
     * Asks the server how much a non-pro user would have saved with pro and fills the upsell text.
     * It is called from initView and again by the retry prompt.
     */
    fun getProSavings() {
        // A null lastSubscriptionStatus counts as -1, so such a user is treated as pro-intended
        // only if already pro.
        val isUserProOrProIntended: Boolean =
            (globals.session.user.lastSubscriptionStatus ?: -1) >= 0 || globals.session.user.isUserPro
        userModel.fetchUserProSavings(
            true, ProSavingsRequest(
                globals.session.user.userId,
                globals.session.user.isUserPro,
                isUserProOrProIntended
            )
        ).observe(this) {
            // 10 offers a retry, 14 shows a generic error, 200 carries the response
            when (it.status) {
                INTERNET_CONNECTION_ERROR -> {
                    activity?.let { context ->
                        GeneralUtility.promptRetry(context, { getProSavings() })
                    }
                }
                // A transport success still needs a body status of ResponseCodes.SUCCESS before
                // the benefit and learn-more rows are shown; any other body status shows the
                // server's message in an alert.
                SUCCESS -> {
                    if (it.data?.status == ResponseCodes.SUCCESS) {
                        fragmentView.findViewById<LinearLayout>(R.id.ll_pro_benefit).visibility =
                            View.VISIBLE
                        fragmentView.findViewById<LinearLayout>(R.id.ll_learn_more).visibility =
                            View.VISIBLE
                        // expectedProSavings is cut by toLong, so a value of 0.4 becomes 0 and the
                        // percentage wording is used instead of an amount.
                        if (it.data?.body?.expectedProSavings?.toLong() == 0L) {
                            fragmentView.findViewById<TextView>(R.id.tv_pro_benefit).text =
                                getString(
                                    R.string.would_have_saved_with_pro_percentage,
                                    it.data?.body?.savingsPercentage.toString()
                                )
                        } else
                            fragmentView.findViewById<TextView>(R.id.tv_pro_benefit).text =
                                getString(
                                    R.string.would_have_saved_with_pro,
                                    appendCurrency(
                                        it.data?.body?.expectedProSavings?.toLong().toString()
                                    )
                                )
                    } else {
                        activity?.let { context ->
                            AlertAndDialogUtility.showErrorAlert(
                                context, it.data?.message
                            )
                        }
                    }
                }
                // Any status not matched here, such as loading, leaves the views unchanged.
                MAINTENANCE_ERROR -> {
                    activity?.let { context ->
                        AlertAndDialogUtility.showErrorAlert(
                            context,
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
            }
        }
    }

    /**
     * Segment 4 skips recommendations without creating menuViewModel. fetchRecommendations reads
     * that lateinit field, so it must only run after setUpViewModel.
     */
    private fun decideToShowRecommendationsOrNot() {
        if (globals.generalConfigs.userSegment == 4) {
            stopShimmerEffect()
            showFullDetailView()
        } else {
            setUpViewModel()
            if (callRecommendations) {
                fetchRecommendations()
            } else {
                stopShimmerEffect()
                showFullDetailView()
            }
        }
    }

    private fun setUpViewModel() {
        menuViewModel = ViewModelProvider(this, viewModelFactory).get(MenuViewModel::class.java)
    }

    /**
     * Hides the recommendation placeholder and stops its shimmer; startShimmerEffect reverses
     * both.
     */
    private fun stopShimmerEffect() {
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.dinner_placeholder).visibility =
            View.GONE
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.dinner_placeholder).stopShimmer()
    }

    private fun startShimmerEffect() {
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.dinner_placeholder).visibility =
            View.VISIBLE
        fragmentView.findViewById<ShimmerFrameLayout>(R.id.dinner_placeholder).startShimmer()
    }

    /**
     * Loads recommendations for the ordered meal's id, category and date. The home-delivery flag
     * is sent as an Int through toInt. The shimmer runs while loading, and every other outcome
     * stops it.
     */
    fun fetchRecommendations() {
        menuViewModel.getMealRecommendations(
            false,
            meal.mealId,
            menuCategory,
            meal.date,
            MenuState.getInstance().deliverLunchAtHome.toInt()
        ).observe(viewLifecycleOwner) { result ->
            result?.let {
                // 16 is still loading, 10 offers a retry, 200 carries the response
                when (result.status) {
                    LOADING -> {
                        startShimmerEffect()
                    }
                    SUCCESS -> {
                        stopShimmerEffect()
                        when (result.data?.status) {
                            ResponseCodes.SUCCESS -> {
                                populateRecommendations(result.data)
                            }
                            // A body status of 400 falls back to the full order detail view. Any
                            // other non-success body status only stops the shimmer and leaves the
                            // current views as they are.
                            400 -> {
                                stopShimmerEffect()
                                showFullDetailView()
                            }
                            else -> {
                                stopShimmerEffect()
                            }
                        }
                    }
                    // The retry prompt calls fetchRecommendations again, which registers a new
                    // observer on a fresh request.
                    INTERNET_CONNECTION_ERROR -> {
                        stopShimmerEffect()
                        activity?.let { activity ->
                            GeneralUtility.promptRetry(
                                activity,
                                { fetchRecommendations() }
                            )
                        }
                    }
                    else -> {
                        stopShimmerEffect()
                    }
                }
            }
        }
    }

    /**
     * Pro users get the pro confetti made visible and played, with the non-pro one hidden. Non-pro
     * users play the non-pro one and leave the pro view's visibility as the layout set it.
     */
    private fun showConfettiAnimation() {
        if (globals.session.user.isUserPro) {
            fragmentView.findViewById<LottieAnimationView>(R.id.animation_view_non_pro).visibility =
                View.GONE
            fragmentView.findViewById<LottieAnimationView>(R.id.animation_view_pro).visibility =
                View.VISIBLE
            fragmentView.findViewById<LottieAnimationView>(R.id.animation_view_pro).playAnimation()

        } else {
            fragmentView.findViewById<LottieAnimationView>(R.id.animation_view_non_pro)
                .playAnimation()
        }
    }

    /**
     * A null body or null category list changes nothing. An empty list shows the full order
     * details. A non-empty list collapses the details and shows the recommendation list, with this
     * fragment as the click callback.
     */
    private fun populateRecommendations(recommendationResponse: Recommendations?) {
        recommendationResponse?.body?.let {
            it.categories?.let { categories ->
                if (categories.isEmpty()) {
                    showFullDetailView()
                } else {
                    hideFullDetailView()
                    fragmentView.findViewById<RecyclerView>(R.id.recommendation_recyclerview).visibility =
                        View.VISIBLE
                    fragmentView.findViewById<RecyclerView>(R.id.recommendation_recyclerview).adapter =
                        RecommendationsMainAdapter(
                            fragmentView.findViewById<RecyclerView>(R.id.recommendation_recyclerview).context,
                            it,
                            this,
                            globals
                        )
                }
            }
        }
    }

    /**
     * Disabling order_number_layout stops its click listener from toggling the add-ons while the
     * details are forced open.
     */
    private fun showFullDetailView() {
        fragmentView.findViewById<ImageView>(R.id.bg_image).visibility = View.VISIBLE
        fragmentView.findViewById<LinearLayout>(R.id.order_detail_layout).visibility = View.VISIBLE
        fragmentView.findViewById<ImageView>(R.id.show_desc_icon).visibility = View.VISIBLE
        fragmentView.findViewById<ImageView>(R.id.show_desc_icon)
            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.chevron_down))
        fragmentView.findViewById<RelativeLayout>(R.id.order_number_layout).isEnabled = false
    }

    /**
     * Collapses the details only if the user has not expanded them through setAddOnsVisibility. It
     * re-enables order_number_layout so the user can expand them again.
     */
    private fun hideFullDetailView() {
        if (!isAddOnsDetailVisible) {
            fragmentView.findViewById<RelativeLayout>(R.id.order_number_layout).isEnabled = true
            fragmentView.findViewById<ImageView>(R.id.bg_image).visibility = View.GONE
            fragmentView.findViewById<LinearLayout>(R.id.order_detail_layout).visibility = View.GONE
            fragmentView.findViewById<ImageView>(R.id.show_desc_icon).visibility = View.VISIBLE
        }
    }

    fun setListeners() {
        // The scroll container is reported with its own event code through the shared
        // scrollListener helper.
        scrollListener(
            fragmentView.findViewById<NestedScrollView>(R.id.order_confirmation_scroll_container),
            3704
        )
        fragmentView.findViewById<RelativeLayout>(R.id.order_number_layout).setOnClickListener {
            setAddOnsVisibility()
        }
        // The cross button logs its event by name and code, then leaves through the same path as
        // Done and system back.
        fragmentView.findViewById<ImageView>(R.id.back_button).setOnClickListener {
            eventsQueue.add(
                createEvent(
                    EventData(
                        "clicked_on_cross_button",
                        "37-02"
                    )
                )
            )
            backPressed()
        }
        fragmentView.findViewById<Button>(R.id.done).setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[3701]))
            backPressed()
        }
        // The subscriptions screen is launched through activityResultLauncher, so a purchase is
        // handled by registerActivityResultCallback.
        fragmentView.findViewById<TextView>(R.id.tv_learn_more).setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[3709]))
            val intent = Intent(context, MultipleSubscriptionsActivity::class.java)
            activityResultLauncher?.launch(intent)
        }
        // This toggle reads the current visibility of order_detail_layout rather than
        // isAddOnsDetailVisible, and only swaps the chevron and the visibility.
        fragmentView.findViewById<ImageView>(R.id.show_desc_icon).setOnClickListener {
            if (fragmentView.findViewById<LinearLayout>(R.id.order_detail_layout).visibility == View.VISIBLE) {
                fragmentView.findViewById<LinearLayout>(R.id.order_detail_layout).visibility =
                    View.GONE
                fragmentView.findViewById<ImageView>(R.id.show_desc_icon)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.chevron_right
                        )
                    )
            } else {
                fragmentView.findViewById<LinearLayout>(R.id.order_detail_layout).visibility =
                    View.VISIBLE
                fragmentView.findViewById<ImageView>(R.id.show_desc_icon)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.chevron_down
                        )
                    )
            }
        }
    }

    /**
     * The coin icon position is read from the dummy view before the activity finishes, so the
     * posted AnimateCoin carries on-screen coordinates.
     */
    fun backPressed() {
        activity?.let {
            DatabaseAdapter.clearAvailableMenuState(it, globals)
        }
        globals.session.showCoinIcon = true
        Constants.BUS.post(
            AnimateCoin(
                fragmentView.findViewById<ImageView>(R.id.iv_coin_icon_dummy).x,
                fragmentView.findViewById<ImageView>(R.id.iv_coin_icon_dummy).y
            )
        )
        activity?.finish()
    }

    /**
     * Flips the order details and the chevron and keeps isAddOnsDetailVisible in step with them;
     * it does nothing once the fragment is detached.
     */
    private fun setAddOnsVisibility() {
        activity?.let {
            if (!isAddOnsDetailVisible) {
                fragmentView.findViewById<ImageView>(R.id.show_desc_icon)
                    .setImageDrawable(ContextCompat.getDrawable(it, R.drawable.chevron_down))
                fragmentView.findViewById<LinearLayout>(R.id.order_detail_layout).visibility =
                    View.VISIBLE
                isAddOnsDetailVisible = true
            } else {
                fragmentView.findViewById<ImageView>(R.id.show_desc_icon)
                    .setImageDrawable(ContextCompat.getDrawable(it, R.drawable.chevron_right))
                fragmentView.findViewById<LinearLayout>(R.id.order_detail_layout).visibility =
                    View.GONE
                isAddOnsDetailVisible = false
            }
        }
    }

    /**
     * Posts FullMenuEvent on the shared bus and then finishes the activity.
     */
    private fun gotoFullMenu() {
        Constants.BUS.post(
            FullMenuEvent()
        )
        activity?.finish()
    }

    /**
     * Replaces the meal field with the recommendation's data, sends it as JSON along with the
     * category to MenuDetailsWithAddOnsActivity, and posts the same coin animation as backPressed.
     */
    private fun openMenuDetailScreenWithAddOns(
        recommendMeal: RecommendMeal,
        category: Int,
        scheduleDate: String?
    ) {
        globals.session.showCoinIcon = true
        Constants.BUS.post(
            AnimateCoin(
                fragmentView.findViewById<ImageView>(R.id.iv_coin_icon_dummy).x,
                fragmentView.findViewById<ImageView>(R.id.iv_coin_icon_dummy).y
            )
        )
        val intent = Intent(activity, MenuDetailsWithAddOnsActivity::class.java)
        meal = getMealData(recommendMeal, scheduleDate)
        val json = gson.toJson(meal)
        intent.putExtra("meal", json)
        intent.putExtra("categoryId", category)
        activity?.finish()
        activityResultLauncher?.launch(intent)
    }

    /**
     * Writes the recommendation's values into the existing meal object and returns that same
     * instance. Any field not assigned here keeps the value from the originally ordered meal.
     */
    private fun getMealData(recommendMeal: RecommendMeal, scheduleDate: String?): Meal {
        meal.imageUrl = appendImageBaseURL(recommendMeal.imageName)
        meal.imageName = recommendMeal.imageName
        meal.caloriesCount = recommendMeal.caloriesCount
        // canPlaceOrder comes from the first order window's cutoff flag, and a missing window list
        // goes through nonNullValue.
        meal.canPlaceOrder =
            nonNullValue(
                recommendMeal.orderWindows?.get(0)?.isCutoffTimeRemaining
            )
        meal.comesWith = recommendMeal.comesWith
        meal.deliveryDateTime = recommendMeal.deliveryDateTime
        meal.description = recommendMeal.description
        meal.discountedPrice = recommendMeal.discountedPrice
        meal.isProPrice = recommendMeal.isProPrice
        meal.isPromoPrice = recommendMeal.isPromoPrice
        meal.isSpicy = recommendMeal.isSpicy
        meal.mealId = recommendMeal.mealId
        meal.restaurant = recommendMeal.restaurant
        meal.mealLimit = recommendMeal.mealLimit!!
        // Null tags leave the meal's existing tags in place instead of clearing them.
        recommendMeal.mealTags?.let { meal.mealTags = it }
        meal.branchId = recommendMeal.branchId
        meal.menuId = recommendMeal.menuId
        meal.name = recommendMeal.name
        meal.newUserProPrice = recommendMeal.newUserProPrice
        meal.price = recommendMeal.price
        meal.originalPrice = recommendMeal.originalPrice
        meal.savings = recommendMeal.saving
        meal.soldOut = recommendMeal.soldOut
        meal.promoText = recommendMeal.promoText
        meal.creditsUsed = recommendMeal.creditsUsed
        meal.promoSaving = recommendMeal.promoSaving
        meal.date = scheduleDate.nonNullValue()
        meal.perkText = recommendMeal.perkText
        meal.deliveryFee = recommendMeal.deliveryFee
        meal.orderWindow = recommendMeal.orderWindows
        meal.mealLimitWithTimingIdList = recommendMeal.mealLimitWithTimingIdList
        return meal
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The window is resized after super.onStart, once the dialog exists, so the confirmation fills
     * the screen. The screen name is reported to analytics at the same point.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            AnalyticsTracker.setScreenNameToWebengage(InAppDeepLinks.ORDER_CONFIRMATION.screenName)
        }
    }

    /**
     * Logs the confirmation with the order id, delivery mode, location, branch, category name and
     * the meal date parsed as yyyy-MM-dd.
     */
    private fun triggerOrderConfirmationEvent() {
        AnalyticsTracker.logOrderConfirmationSection(
            order.orderId,
            MenuState.getInstance().deliverLunchAtHome.toInt(),
            locationIdToTriggerOnAnalytics(),
            meal.branchId,
            menuCategoryToTriggerForAnalytics(),
            GeneralUtility.parseDateForAnalytics(
                meal.date,
                "yyyy-MM-dd"
            ).nonNullValue(),
            1
        )
    }

    /**
     * For home delivery the id of the first saved home address is used, so the user must have at
     * least one address or the index lookup throws. Otherwise the company id is used.
     */
    private fun locationIdToTriggerOnAnalytics(): Int {
        return if (MenuState.getInstance().deliverLunchAtHome) {
            Globals.getInstance().session.user.userHomeAddresses[0].id
        } else {
            Globals.getInstance().session.user.companyId
        }
    }

    /**
     * Breakfast and dinner ids map to their names, and every other id is reported as lunch.
     */
    private fun menuCategoryToTriggerForAnalytics(): String {
        return if (menuCategory == MenuCategories.BREAKFAST.categoryId) {
            MenuCategories.BREAKFAST.categoryName
        } else if (menuCategory == MenuCategories.DINNER.categoryId) {
            MenuCategories.DINNER.categoryName
        } else {
            MenuCategories.LUNCH.categoryName
        }
    }

    /**
     * The schedule date must parse as yyyy-MM-dd, because the parsed result is force-unwrapped. A
     * queued event also carries the meal id as an attribute.
     */
    private fun logSelectMealAnalyticsEvent(
        mealId: Int,
        menuId: Int,
        branchId: Int,
        scheduleDate: String?,
        mealCategory: String?
    ) {
        AnalyticsTracker.logSelectMealEvent(
            mealId,
            AnalyticsSourceConstants.ORDER_CONFIRMATION.sourceName,
            menuId,
            branchId,
            GeneralUtility
                .parseDateForAnalytics(scheduleDate.nonNullValue(), "yyyy-MM-dd")!!,
            mealCategory.nonNullValue()
        )
        eventsQueue.add(
            createEventWithAttributes(
                eventsHashMap[3708],
                hashMapOf(Pair("meal_id", mealId.toString()))
            )
        )
    }

    /**
     * Counts the lifetime total up from the old value to old plus this order's saving over 1.5
     * seconds. With 100 and 25.6 the sum 125.6 is cut to 125, so the counter runs from 100 to 125.
     */
    private fun startCountAnimation() {
        savingsValueAnimator = ValueAnimator.ofInt(
            order.totalLifeTimeSavings.toInt(),
            (order.totalLifeTimeSavings + order.totalSavingOnThisOrder).toInt()
        ).apply {
            duration = 1500
            addUpdateListener {
                fragmentView.findViewById<TextView>(R.id.tv_total_savings_now).text =
                    appendCurrency(it.animatedValue.toString())
            }
            start()
        }
    }

    /**
     * The custom Dialog sends the system back button to backPressed, so back behaves the same as
     * Done.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                backPressed()
            }
        }
    }

    /**
     * Assumes every clicked object is a SelectedMealRecommendation. It stores the delivery mode in
     * MenuState, which later calls read for both analytics and recommendations.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        val selectedRecommendation = clickedObj as SelectedMealRecommendation

        MenuState.getInstance().deliverLunchAtHome = selectedRecommendation.deliverAtHome

        // Dinner, and lunch delivered at home, map to dedicated recommended-category constants;
        // any other category id is stored unchanged.
        when {
            selectedRecommendation.mealCategory == MenuCategories.DINNER.categoryId -> {
                globals.mealRecommendation.menuCategory = Constants.RECOMMENDED_MENU_CATEGORY_DINNER
            }
            selectedRecommendation.mealCategory == MenuCategories.LUNCH.categoryId && selectedRecommendation.deliverAtHome -> {
                globals.mealRecommendation.menuCategory = Constants.RECOMMENDED_MENU_CATEGORY_LUNCH_HOME
            }
            else -> {
                globals.mealRecommendation.menuCategory = selectedRecommendation.mealCategory
            }
        }
        globals.mealRecommendation.menuDate = selectedRecommendation.scheduleOn

        // A click from the full-menu entry opens the full menu. Any other click logs the selection
        // and opens the meal's detail screen, but only when a meal is attached.
        if (callingID == "FullMenuView") {
            gotoFullMenu()
        } else {
            logSelectMealAnalyticsEvent(
                nonNullValue(selectedRecommendation.meal?.mealId),
                nonNullValue(selectedRecommendation.meal?.menuId),
                nonNullValue(selectedRecommendation.meal?.branchId),
                selectedRecommendation.scheduleOn,
                selectedRecommendation.scheduleFor
            )

            selectedRecommendation.meal?.let { meal ->
                openMenuDetailScreenWithAddOns(
                    meal,
                    selectedRecommendation.mealCategory,
                    selectedRecommendation.scheduleOn
                )
            }
        }

    }

    /**
     * Handles request code 42 through the older result callback, using the same price rule as
     * registerActivityResultCallback but a fixed English default title.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 42
            && resultCode == Constants.PRO_SUCCESS
        ) {
            var title = "Welcome to PRO!"
            val message: String = if (GeneralUtility.extractPriceValueFromPriceString(
                    globals.generalConfigs.currency,
                    nonNullValue(globals.generalConfigs.proConfigurations?.proMealPrice),
                    requireActivity()
                ).toDouble() == 0.0
            ) {
                resources.getString(
                    R.string.pro_success_msg,
                    resources.getString(R.string.free)
                )
            } else {
                resources.getString(
                    R.string.pro_success_msg,
                    globals.generalConfigs.proConfigurations?.proMealPrice
                )
            }

            data?.let {
                if (it.hasExtra("title")) {
                    title = nonNullValue(it.getStringExtra("title"))
                }
            }
            val subscriptionDialog =
                ProSubscriptionDialog.newInstance(title, message)
            subscriptionDialog.show(childFragmentManager, "order_confirmation")
        }
    }
}
