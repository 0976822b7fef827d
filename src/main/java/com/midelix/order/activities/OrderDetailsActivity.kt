/*
 * Shows one scheduled order, fetched by the tracking id from the launching intent, and lets the
 * user rate the meal or open order help. onCreate queues a screen event and then calls initData.
 * Only when the response carries an order detail is `order` assigned and initView run; initView
 * fills the price, saving, credit, add-on, delivery-fee, status and rating sections from it. The
 * help button starts QuestionsActivity for a result, and a cancellation result updates `order`,
 * redraws the screen and posts an OrderStatusChangedEvent on the bus. MealRatingDialog reports
 * back through the MealRatingDialogInterface methods, which post an OrderRatedEvent, update
 * `order` and redraw.
 */
package com.midelix.order.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.configs.arabicVersion
import com.midelix.csautomation.activities.QuestionsActivity
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.OrderRatedEvent
import com.midelix.lib.events.OrderStatusChangedEvent
import com.midelix.lib.interfaces.MealRatingDialogInterface
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.models.response.MealRatingResponse
import com.midelix.models.response.ScheduledOrderByTrackingId
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.customviews.MealRatingDialog
import com.midelix.munchonlib.scrollListener
import com.midelix.order.R
import com.midelix.order.adapters.AddOnsAdapter
import com.midelix.order.databinding.ActivityOrderDetailsBinding
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

class OrderDetailsActivity : MunchOnActivity(), MealRatingDialogInterface {

    private lateinit var binding: ActivityOrderDetailsBinding
    /**
     * Set only in initData's success callback. onOrderCancelled and showAppRatingDialog change it
     * before each redraw, so any code that reads it must run after the fetch has succeeded.
     */
    lateinit var order: ScheduledOrderByTrackingId.Body.OrderDetail
    /**
     * Rebuilt with a fresh manage_order_layout view every time initView runs.
     */
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * Keeps the last rating dialog that was opened so closeMealRatingDialog can dismiss it. It
     * stays null until the user first moves the rating bar.
     */
    private var mealRatingDialog: MealRatingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        eventsQueue.add(createEvent(eventsHashMap[2908]))
        // The fetch is asynchronous, so the listeners below are attached before `order` exists.
        initData()
        setListeners()
    }

    /**
     * Runs after the fetch and again after a cancellation or rating, so a change made to `order`
     * shows on screen by calling this method again.
     */
    override fun initView() {
        binding.orderDetailsScrollContainer.visibility = View.VISIBLE
        binding.orderId.text = order.orderInvoiceNumber
        binding.restaurantName.text = String.format(getString(R.string.from), order.restaurantName)
        binding.orderDate.text = order.displayScheduleOn
        binding.deliveryTime.text = arabicVersion(order.deliveryTime, order.deliveryTimeAr)
        // A non-empty pickup point wins; an empty one falls back to the session user's company
        // address.
        binding.address.text =
                if (order.customerPickupPoint.isNotEmpty()) order.customerPickupPoint else globals.session.user.companyAddress
        // Arabic puts the multiplier before the number: quantity 2 gives "x2 <meal>" in Arabic and
        // "2x <meal>" otherwise.
        binding.mealName.text = if (LanguageConfigs.isArabic()) "x${order.quantity} ${order.mealName}" else "${order.quantity}x ${order.mealName}"
        binding.mealPrice.text = "${order.currency} ${order.prices.mainMealPrice.toTwoDecimal()}"

        initSavingLayout()
        initCreditsLayout()

        binding.apply {

            currency.text = order.currency
            // A charged amount of zero or less hides the currency and shows the "free" string
            // instead of a number.
            if (order.prices.charged > 0) {
                totalPrice.text = order.prices.charged.toTwoDecimal()
            } else {
                currency.visibility = View.GONE
                totalPrice.text = getString(R.string.free)
            }

            // resId stays 0 when the status has no icon name or when getIdentifier finds no
            // matching drawable, and a 0 leaves the current image unchanged.
            var resId: Int = 0
            val orderStatusIcon = Constants.getOrderStatusIcon(order.status)
            if (orderStatusIcon != null) {
                // The drawable name is built from the lowercased icon name plus a suffix that
                // depends on currentOrder, e.g. icon name "Abc" gives "abc_active_tag" or
                // "abc_history_tag".
                resId = if (order.currentOrder) {
                    resources.getIdentifier("${orderStatusIcon.toLowerCase()}_active_tag", "drawable", packageName)
                } else {
                    resources.getIdentifier("${orderStatusIcon.toLowerCase()}_history_tag", "drawable", packageName)
                }
            }

            if (resId != 0) {
                orderStatus.setImageResource(resId)
            }

            // The click listener compares this text with localized strings to choose which event
            // to log.
            binding.manageOrder.text = getString(R.string.help)

            // cancelled orders in the Dubai region get no help button
            if (order.status == Constants.CANCELLED_ORDER_STATUS && RegionConfigs.isDubaiRegion()) {
                binding.manageOrder.visibility = View.GONE
            }
        }


        mBottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val sheetView = layoutInflater.inflate(R.layout.manage_order_layout, null)
        mBottomSheetDialog.setContentView(sheetView)

        initializeRating()

        // lunchAtHome picks the drop-off label, otherwise the pickup label, for the address shown
        // above.
        if (order.lunchAtHome) {
            binding.addressLabel.text = getString(R.string.drop_off_label)
        } else {
            binding.addressLabel.text = getString(R.string.pickup_label)
        }

        // Customised Addons
        order.addOns.let {
            // A null or empty add-on list hides the section; otherwise a new adapter replaces the
            // old one on every redraw.
            if (it.isNullOrEmpty()) {
                binding.addOnsLayout.visibility = View.GONE
            } else {
                initAddOnsAdapter()
                binding.addOnsLayout.visibility = View.VISIBLE
            }
        }

        // A positive fee fills the amount container. Zero or less hides that container, shows the
        // other fee layout with the "free" string, and the data-binding flag is set to match in
        // both cases.
        if (order.deliveryFee > 0) {
            binding.setDeliveryFeeGreaterThanZero(true)
            binding.orderDeliveryFee.text = "${order.currency} ${order.deliveryFee.toTwoDecimal()}"
        }else {
            binding.setDeliveryFeeGreaterThanZero(false)
            binding.deliveryFeeContainer.visibility = View.GONE
            binding.deliveryFeeLayout.visibility = View.VISIBLE
            binding.deliveryFee.text = getString(R.string.free)
        }

        // VAT percentage
        binding.vatPercentageText.text = GeneralUtility.getVatPercentageValue(this, globals)


    }


    private fun initAddOnsAdapter() {
        binding.addOnsList.adapter = AddOnsAdapter(order.addOns)
    }

    /**
     * Shows the saving row only when discountedValue is positive; otherwise the whole row is
     * hidden.
     */
    private fun initSavingLayout() {
        // Savings--------------------------------
        if (order.prices.discountedValue > 0) {
            binding.savingLayout.visibility = View.VISIBLE


            // The "pro" text is matched ignoring case. In Arabic it shows only the discount word;
            // any other non-empty text is put before it, e.g. "pro" in English gives "pro
            // <discount>". Null or empty text gives the bare word.
            if (LanguageConfigs.isArabic() && order.prices.discountedText.equals("pro", true)) {
                binding.savingLabel.text = getString(R.string.discount)
            }else if(!order.prices.discountedText.isNullOrEmpty()) {
                binding.savingLabel.text =
                    "${order.prices.discountedText} ${getString(R.string.discount)}"
            }else{
                binding.savingLabel.text =
                    "${getString(R.string.discount)}"
            }

            // Only "pro" shows the pro tag and blue text; every other label uses the two grey
            // colours.
            if (order.prices.discountedText.equals("pro", true)) {
                binding.proTag.visibility = View.VISIBLE

                binding.savingLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blue1
                    )
                )

                binding.saving.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.blue1
                    )
                )
            } else {
                binding.proTag.visibility = View.GONE

                binding.savingLabel.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey3
                    )
                )

                binding.saving.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.grey2
                    )
                )
            }

            // The saving is shown as a deduction, with a minus sign and then the currency.
            binding.saving.text =
                "- ${order.currency} ${order.prices.discountedValue.toTwoDecimal()}"
        } else {
            binding.savingLayout.visibility = View.GONE
        }
    }

    private fun initCreditsLayout() {
        binding.apply {
            // Credits follow the same rule as savings: the row is shown only for a positive amount
            // and shown as a deduction.
            if (order.prices.creditUsed > 0) {
                creditsUsedLayout.visibility = View.VISIBLE
                creditsUsed.text =
                    "- ${order.currency} ${order.prices.creditUsed.toTwoDecimal()}"
            } else {
                creditsUsedLayout.visibility = View.GONE
            }
        }

    }

    override fun initData() {
        val extras = intent.extras
        // A missing extra or key gives an empty tracking id through the default value and
        // nonNullValue. A response without a body or order detail is ignored and leaves the screen
        // as it is. The error callback finishes the activity when its alert is dismissed, and the
        // third callback finishes it directly.
        fetchOrderDetailsByTrackingId(
            true, trackingId = extras?.getString("orderTrackingId", "").nonNullValue(), {
                it?.body?.orderDetail?.let {
                    order = it
                    initView()
                }
            }, {
                showErrorAlert(getString(R.string.something_went_wrong)) { _, _ -> finish() }
            },
            { finish() }, true)
    }

    override fun setListeners() {
        // Passes the scroll container and an event id so scrolling on this screen is logged.
        scrollListener(binding.orderDetailsScrollContainer, 2906)

        binding.ivBack.setOnClickListener {
            eventsQueue.add(createEvent(EventData("clicked_back_button", "29-01")))
            onBackPressed()
        }

        binding.manageOrder.setOnClickListener {
            // Only the support and help strings log an event; any other text logs nothing, but the
            // help screen still opens.
            when (binding.manageOrder.text) {
                getString(R.string.support) -> eventsQueue.add(createEvent(eventsHashMap[2903]))
                getString(R.string.help) -> eventsQueue.add(createEvent(EventData("clicked_help_button", "29-05")))
            }
            AnalyticsTracker.logClickOrderHelp()
            // The charged price goes through nonNullValue before it is passed on, and the help
            // category is fixed to order help.
            val questionsIntent = Intent(this, QuestionsActivity::class.java).apply {
                putExtra("orderId", order.id)
                putExtra("order_charged", order.prices.charged.nonNullValue())
                putExtra("order_status", order.status)
                putExtra("title", "Order Help")
                putExtra("help_category_id", Constants.ORDER_HELP_ID)
            }
            // Request code 42 is the one onActivityResult checks to handle a cancellation.
            startActivityForResult(questionsIntent, 42)
        }
    }

    /**
     * Marks the order cancelled in memory and redraws, so the cancelled-status rules in initView
     * apply. It then tells bus subscribers and closes the screen once the success alert is
     * dismissed.
     */
    private fun onOrderCancelled(msg: String) {
        order.status = Constants.CANCELLED_ORDER_STATUS
        order.displayStatus = getString(R.string.cancelled)
        order.manageOrder = 0;
        initView()
        Constants.BUS.post(OrderStatusChangedEvent())
        showSuccessAlert(msg) { finish() }
    }

    private fun initializeRating() {
        // Only status 5 shows the rating section; every other status hides it.
        when (order.status) {
            5 -> {
                binding.ratingContainer.visibility = View.VISIBLE
                // An order that is already rated shows its stored rating in indicator mode, so the
                // bar cannot be changed.
                if (order.didRate) {
                    binding.shareExperience.visibility = View.GONE
                    binding.ratingQuery.text = getString(R.string.submitted_rating_message)

                    binding.orderRatingBar.rating = order.rating
                    binding.orderRatingBar.setIsIndicator(true)
                } else {
                    binding.shareExperience.visibility = View.VISIBLE
                    binding.ratingQuery.text = getString(R.string.rating_query_message)

                    binding.orderRatingBar.rating = 0f
                    binding.orderRatingBar.setIsIndicator(false)

                    // The event with the order id is logged for every change to the bar unless the
                    // id is -1. Only changes made by the user open the dialog below.
                    binding.orderRatingBar.onRatingBarChangeListener =
                        RatingBar.OnRatingBarChangeListener { ratingBar, value, fromUser ->
                            order.id.let {
                                if (it != -1) {
                                    val eventAttributes = hashMapOf(
                                        "order_id" to order.id.toString()
                                    )
                                    eventsQueue.add(
                                        createEventWithAttributes(
                                            eventsHashMap[2904],
                                            eventAttributes
                                        )
                                    )
                                }
                            }

                            if (fromUser) {
                                // isFavourite comes from the launching intent's "isMealFavourite"
                                // extra, which defaults to false, and hasAddOns is true only for a
                                // non-empty add-on list.
                                val meal = MealRatingResponse.Body.RateMeal(
                                    order.categoryId,
                                    !order.addOns.isNullOrEmpty(),
                                    order.mealImageUrl,
                                    lunchAtHome = false,
                                    orderId = order.id,
                                    isFavourite = intent.getBooleanExtra(
                                        "isMealFavourite",
                                        false
                                    ),
                                    mealId = order.mealId.nonNullValue()
                                ).apply {
                                    restaurantName = order.restaurantName
                                    restaurantNameAr = order.restaurantNameAr
                                    scheduleDate = order.scheduleOn
                                    scheduleDateAr = order.displayScheduleOnAr
                                    mealName = order.mealName.nonNullValue()
                                    mealNameAr = order.mealNameAr
                                }

                                mealRatingDialog = MealRatingDialog.newInstance(
                                    _rateMeal = meal,
                                    _fromOrderDetailScreen = true,
                                    rating = value,
                                    ratingInterface = this
                                )

                                // Gives the dialog the same meal as JSON under "rateOrderMeal" as
                                // its fragment arguments.
                                val bundle = Bundle()
                                val gson = Gson()
                                bundle.putString("rateOrderMeal", gson.toJson(meal))
                                mealRatingDialog?.arguments = bundle
                                mealRatingDialog?.show(
                                    supportFragmentManager,
                                    "meal_rating"
                                )
                            }
                        }
                }
            }
            else -> binding.ratingContainer.visibility = View.GONE
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 42 with the ORDER_CENCELLED result code is handled; every other result is
        // ignored.
        when (requestCode) {
            42 -> {
                when (resultCode) {
                    Constants.ORDER_CENCELLED -> {
                        data!!.let {
                            // A cancellation counts only when the "order_cancelled" extra is
                            // present and true; its message is then passed to onOrderCancelled.
                            if (it.hasExtra("order_cancelled") && it.getBooleanExtra(
                                    "order_cancelled",
                                    true
                                )
                            ) {
                                val message = data.getStringExtra("msg")
                                onOrderCancelled(message!!)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Constants.BUS.unregister(this)
    }

    /**
     * These hooks hand the loader and error display to the base-class helpers.
     */
    override fun showLoader() {
        showLoading()
    }

    override fun hideLoader() {
        hideLoading()
    }

    override fun showErrorMessageAlert(msg: String) {
        showErrorAlert(msg)
    }

    /**
     * Called after the user rates the meal. It updates listeners on the bus and this screen's copy
     * of the order.
     */
    override fun showAppRatingDialog(
        orderId: Int,
        didRate: Boolean,
        rating: Float,
        isFavourite: Boolean,
        mealId: Int
    ) {
        // notify subscribers that the order has been rated
        Constants.BUS.post(
            OrderRatedEvent(
                orderId = orderId,
                didRate = didRate,
                rating = rating,
                isFavourite = isFavourite,
                mealId = mealId
            )
        )

        // to update the UI of order status if meal has been rated
        order.didRate = didRate;
        order.rating = rating;

        // A user has rated five, ask for the app rating
        if (rating == 5F && !globals.appRatingSubmitted) {
            showAppRatingDialog()
        }
        // With didRate now set, the redraw switches the rating section to its read-only submitted
        // state.
        initView()
    }

    /**
     * Adds the meal to favourites. On success it logs an event, reports the rating with
     * isFavourite true and closes the dialog; on failure it only closes the dialog and reports no
     * rating.
     */
    override fun showAddToFavouriteDialog(
        mealId: Int,
        orderId: Int,
        didRate: Boolean,
        rating: Float
    ) {
        addMealToFavourite(mealId,
            {
                val eventAttributes = hashMapOf("meal_id" to mealId.toString())
                eventsQueue.add(
                    createEventWithAttributes(
                        eventsHashMap[3611],
                        eventAttributes
                    )
                )
                showAppRatingDialog(
                    orderId = orderId,
                    didRate = didRate,
                    rating = rating,
                    isFavourite = true,
                    mealId = mealId
                )
                closeMealRatingDialog()
            },
            {
                closeMealRatingDialog()
            }
        )
    }

    /**
     * dismissAllowingStateLoss still dismisses the dialog after the activity has saved its state,
     * where dismiss would throw.
     */
    fun closeMealRatingDialog() {
        mealRatingDialog?.dismissAllowingStateLoss()
    }
}
