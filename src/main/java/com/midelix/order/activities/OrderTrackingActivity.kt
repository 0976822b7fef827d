/*
 * Runs a live order-tracking screen. Two java.util.Timer loops post work to the UI thread: one
 * refreshes order details every 120 seconds and one refreshes driver info every 60 seconds. Their
 * results flow into setOrderTrackingData, setOrderDetailsData and fetchDriverInfo, which pick a
 * header state through setDriverPositionText. The bottom sheet has two layouts: a full-height
 * locked sheet with the map hidden, used at start and after delivery, and a collapsed draggable
 * sheet over the map once the drop-off task status reaches 11. Timers stop in onPause and on
 * delivery, onResume restarts only order polling, and marker drawing waits for onMapReady to
 * supply the map.
 */
package com.midelix.order.activities

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.csautomation.activities.OrderCancellationActivity
import com.midelix.csautomation.activities.QuestionsActivity
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.OrderStatusChangedEvent
import com.midelix.lib.events.ReOpenDashboardActivity
import com.midelix.lib.interfaces.CancelledOrderInterface
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.ui.OrderCancelledDialog
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.appendMinusSign
import com.midelix.lib.utils.getColor
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.response.ScheduledOrderByTrackingId
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.order.R
import com.midelix.order.databinding.ActivityOrderTrackingBinding
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Handles every tappable view through one onClick, receives the map through OnMapReadyCallback,
 * and gets the cancelled dialog's button press through CancelledOrderInterface.
 */
class OrderTrackingActivity : MunchOnActivity(), View.OnClickListener, OnMapReadyCallback, CancelledOrderInterface {
    internal lateinit var binding: ActivityOrderTrackingBinding
    /**
     * Assigned in initMap; the sheet-height methods check isInitialized before showing or hiding
     * its view.
     */
    lateinit var orderTrackingMapView: SupportMapFragment
    /**
     * Null until onMapReady delivers the map; setDriverLocationOnMap draws nothing while it is
     * null.
     */
    private var orderTrackingMap: GoogleMap? = null
    var dialog: OrderCancelledDialog? = null
    private var behavior: BottomSheetBehavior<View>? = null
    /**
     * Null means order polling is not running; removeTimers resets it to null because a cancelled
     * Timer cannot schedule tasks again.
     */
    internal var manageOrderTimer: Timer? = null
    /**
     * Null means driver polling is not running; setOrderTrackingData rewrites the same-day header
     * only while this is null, so order refreshes do not overwrite the driver-driven header.
     */
    internal var driverTimer: Timer? = null
    /**
     * Read by the click handlers, the preparing-state check and the meal name and quantity rows;
     * null makes the details toggle fetch before opening.
     */
    internal var orderDetails: ScheduledOrderByTrackingId.Body.OrderDetail? = null
    /**
     * Last driver position, kept so the re-center button can redraw without a new request; stays
     * 0.0 until a driver response with drop-off status 11 or more.
     */
    private var driverDropOffLat = 0.0
    private var driverDropOffLong = 0.0
    /**
     * Destination used for the drop-off marker; while either value is 0.0 the re-center button
     * does nothing.
     */
    internal var dropOffLat = 0.0
    internal var dropOffLong = 0.0
    /**
     * Once true, every setHeaderTextData call shows the updated-arrival label in red whatever text
     * and color it is given; nothing in this class sets it back to false.
     */
    var userDeliveryTimeUpdated = false
    internal var firstTick = true
    /**
     * Empty until a successful driver response; the dial button ignores taps while it is empty.
     */
    private var driverContact = ""
    /**
     * setHeaderTextData writes this text into the delivery-time view on every call.
     */
    internal var userDeliverTime = ""
    /**
     * Duration of every progress-bar animation in milliseconds: 1 * 1000 = 1000.
     */
    private var PROGRESS_BAR_ANIMATION_SPEED = 1 * 1000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before initView, which reads views
        // through it.
        binding = ActivityOrderTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        eventsQueue.add(createEvent(eventsHashMap[5301]))
        // Initializing the Maps SDK here lets BitmapDescriptorFactory and CameraUpdateFactory be
        // used when markers are drawn later.
        MapsInitializer.initialize(applicationContext)
        initView()
        initData()
        // Must follow initView, which creates behavior; if called earlier, the null-safe call
        // would attach no sheet callback.
        setListeners()
    }

    private fun callOrderDetailsApi() {
        // Reuses a live timer or creates one after removeTimers has cleared the old one.
        if (manageOrderTimer == null) {
            manageOrderTimer = Timer()
        }
        // Date() makes the first run immediate, then it repeats every 1000 * 120 = 120000 ms;
        // TimerTask runs on the timer's background thread, so view work is handed to
        // runOnUiThread.
        manageOrderTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread(CallOrderDetailsApiRunnable(this@OrderTrackingActivity))
            }
        }, Date(), 1000 * 120)
    }

    /**
     * Same pattern as callOrderDetailsApi with a 60000 ms period; showLoading is passed to every
     * tick's runnable, not only the first.
     */
    internal fun callDriverApi(showLoading: Boolean = false) {
        if (driverTimer == null) {
            driverTimer = Timer()
        }
        driverTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread(CallDriverApiRunnable(this@OrderTrackingActivity, showLoading))
            }
        }, Date(), 1000 * 60)
    }

    /**
     * Stopping both loops here keeps them from posting UI work while the screen is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        removeTimers()
    }

    /**
     * Cancel and then null, so the next callOrderDetailsApi or callDriverApi builds a fresh Timer;
     * orderDeliveredView also calls this to stop refreshing after delivery.
     */
    internal fun removeTimers() {
        manageOrderTimer?.cancel()
        manageOrderTimer = null
        driverTimer?.cancel()
        driverTimer = null
    }

    /**
     * Restarts only order polling, with an immediate first tick; driver polling resumes only when
     * callDriverApi is called again.
     */
    override fun onResume() {
        super.onResume()
        callOrderDetailsApi()
    }

    override fun initView() {
        // OR-ing keeps the existing paint flags and adds the underline.
        binding.orderTrackingHelpBtn.paintFlags = binding.orderTrackingHelpBtn.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val orderSheet = findViewById<View>(R.id.orderSheetContainerViewParent)
        // behavior is created once here; setListeners and the sheet-height methods use it through
        // null-safe calls.
        behavior = BottomSheetBehavior.from(orderSheet)
        // For Arabic the location button is anchored to the start edge of its anchor view.
        if (LanguageConfigs.isArabic()) {
            val layoutParams =
                binding.includeOrderDetailsContainerView.currentLocationIcon.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.anchorGravity = Gravity.START
            binding.includeOrderDetailsContainerView.currentLocationIcon.layoutParams = layoutParams
        }
    }

    override fun initData() {
        initMap()
        // The screen opens in full-height mode with the map hidden; only fetchDriverInfo switches
        // on map mode.
        setBottomSheetHeight(false)
    }

    /**
     * true switches to map mode (collapsed, draggable sheet over the visible map); false delegates
     * to setFullHeightOfSheet.
     */
    private fun setBottomSheetHeight(showMap: Boolean) {
        if (showMap) {
            // A visible drawer handle means map mode is already set up, so later driver refreshes
            // return here and keep whatever sheet position the user dragged to.
            if (binding.includeOrderDetailsContainerView.bottomDrawerHandle.isVisible) return
            val layoutParams =
                binding.includeOrderDetailsContainerView.orderSheetContainerViewParent.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.includeOrderDetailsContainerView.orderSheetContainerViewParent.layoutParams =
                layoutParams
            binding.seperator.isVisible = true
            binding.driverPositionText.isVisible = true
            binding.headerFoodImg.setImageResource(R.drawable.bike_icon)
            // Collapsed with a 500-pixel peek height, the sheet leaves the map visible above it,
            // and it cannot be hidden.
            behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            behavior?.peekHeight = 500
            behavior?.isHideable = false
            behavior?.isDraggable = true
            binding.includeOrderDetailsContainerView.currentLocationIcon.isVisible = true
            binding.includeOrderDetailsContainerView.bottomDrawerHandle.isVisible = true
            binding.includeOrderDetailsContainerView.orderSheetContainerViewParent.background =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.order_tracking_white_round_background
                )
            // The map view is shown, and the event queued, only when the map fragment has been
            // assigned.
            if (::orderTrackingMapView.isInitialized) {
                orderTrackingMapView.view?.isVisible = true
                eventsQueue.add(createEvent(eventsHashMap[5306]))
            }
        } else {
            setFullHeightOfSheet()
        }
    }

    /**
     * Full-height mode: expanded, locked against dragging and hiding, flat white, with the
     * location button and map hidden.
     */
    private fun setFullHeightOfSheet() {
        val layoutParams =
            binding.includeOrderDetailsContainerView.orderSheetContainerViewParent.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.includeOrderDetailsContainerView.orderSheetContainerViewParent.layoutParams =
            layoutParams
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        binding.includeOrderDetailsContainerView.currentLocationIcon.isVisible = false
        behavior?.isHideable = false
        behavior?.isDraggable = false
        // The rounded drawable is removed before the flat white color is set.
        binding.includeOrderDetailsContainerView.orderSheetContainerViewParent.background = null
        binding.includeOrderDetailsContainerView.orderSheetContainerViewParent.setBackgroundColor(
            getColor(
                this,
                this,
                R.color.white
            )
        )
        // Hiding the handle here lets setBottomSheetHeight(true) pass its guard and rebuild map
        // mode later.
        if (::orderTrackingMapView.isInitialized) {
            orderTrackingMapView.view?.isVisible = false
            binding.includeOrderDetailsContainerView.bottomDrawerHandle.isVisible = false
        }
    }

    /**
     * The defaults give the estimated-arrival label at size 12 in grey; callers in this class use
     * the defaults.
     */
    private fun setHeaderTextData(
        text: String = getString(R.string.estimated_arrival),
        textSize: Float = 12f,
        textColor: Int = ContextCompat.getColor(this, R.color.grey6)
    ) {
        val font = ResourcesCompat.getFont(this, R.font.gotham_book)
        binding.scheduledOrderTitle.typeface = font
        // The updated-delivery flag replaces the text and color arguments but still uses the
        // passed textSize.
        if (userDeliveryTimeUpdated) {
            binding.scheduledOrderTitle.text = getString(R.string.updated_estimated_arrival)
            binding.scheduledOrderTitle.textSize = textSize
            binding.scheduledOrderTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.red4
                )
            )
        } else {
            binding.scheduledOrderTitle.text = text
            binding.scheduledOrderTitle.textSize = textSize
            binding.scheduledOrderTitle.setTextColor(textColor)
        }
        val layoutParams =
            binding.orderDeliveryTime.layoutParams as ConstraintLayout.LayoutParams
        // Layout params take pixels, so this is a 4-pixel margin.
        layoutParams.topMargin = 4
        binding.orderDeliveryTime.layoutParams = layoutParams
        binding.orderDeliveryTime.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.darkGrey
            )
        )
        // Any delivery time that setOrderTrackingData wrote earlier is replaced by
        // userDeliverTime.
        binding.orderDeliveryTime.text = userDeliverTime
    }

    override fun setListeners() {
        binding.orderTrackingHelpBtn.setOnClickListener(this)
        binding.includeOrderDetailsContainerView.orderTrackingCancelBtn.setOnClickListener(this)
        binding.orderTrackingBackBtn.setOnClickListener(this)
        binding.includeOrderDetailsContainerView.orderDetailsViewContainer.setOnClickListener(this)
        binding.includeOrderDetailsContainerView.driverContactNumber.setOnClickListener(this)
        binding.includeOrderDetailsContainerView.currentLocationIcon.setOnClickListener(this)
        binding.includeOrderDetailsContainerView.orderDetailsTitle.setOnClickListener(this)
        binding.includeOrderDetailsContainerView.orderDetailsArrow.setOnClickListener(this)
        // Expanding hides the location button and collapsing shows it; other states, such as
        // dragging, leave it as it is.
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    eventsQueue.add(createEvent(eventsHashMap[5307]))
                    binding.includeOrderDetailsContainerView.currentLocationIcon.isVisible = false
                } else if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    eventsQueue.add(createEvent(eventsHashMap[5308]))
                    binding.includeOrderDetailsContainerView.currentLocationIcon.isVisible = true
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun initMap() {
        // The layout must hold a SupportMapFragment under this id; the map arrives later in
        // onMapReady.
        orderTrackingMapView =
            supportFragmentManager.findFragmentById(R.id.orderTrackingMapView) as SupportMapFragment
        orderTrackingMapView.getMapAsync(this)
    }

    /**
     * Success goes through FetchOrderDetailsHandler with the caller's successListener; both
     * failure callbacks hide the tracking header and then run failureListener if one was given.
     */
    internal fun fetchOrderDetails(
        showLoading: Boolean = false,
        orderTrackingId: String,
        successListener: (() -> Unit)? = null,
        failureListener: (() -> Unit)? = null,
        isOrderDetailRequired: Boolean = false
    ) {
        fetchOrderDetailsByTrackingId(
            showLoading,
            orderTrackingId,
            FetchOrderDetailsHandler(successListener, this, isOrderDetailRequired),
            {
                binding.orderTrackingHeader.isVisible = false
                failureListener?.invoke()
            },
            {
                binding.orderTrackingHeader.isVisible = false
                failureListener?.invoke()
            },
            isOrderDetailRequired
        )
    }

    /**
     * Each discount or subtotal row shows a formatted amount when positive and has its container
     * hidden otherwise, while delivery fee, total and meal price show the free label instead of
     * hiding.
     */
    internal fun setOrderDetailsData(orderDetail: ScheduledOrderByTrackingId.Body.OrderDetail?) {
        // The restaurant name is wrapped in bold and font-color HTML tags, with the color integer
        // from ContextCompat inserted as the color value.
        val text = getString(
            R.string.from, "<b><font color=" + ContextCompat.getColor(
                this,
                R.color.darkGrey
            ) + ">" + orderDetail?.restaurantName + "</font></b>"
        )
        GeneralUtility.setHtmlTextToView(
            binding.includeOrderDetailsContainerView.orderDetailView.restaurantName,
            text
        )
        // Example: a subTotal of 25.5 passes the check and is shown through toTwoDecimal and
        // appendCurrency; 0 or a negative value hides the whole subtotal row.
        if (orderDetail?.prices?.subTotal.nonNullValue() > 0) {
            binding.includeOrderDetailsContainerView.orderDetailView.subtotalAmount.text =
                orderDetail?.prices?.subTotal.nonNullValue().toTwoDecimal().appendCurrency()
        } else {
            binding.includeOrderDetailsContainerView.orderDetailView.subtotalContainer.isVisible =
                false
        }
        // The pro tag follows this row and is visible only with a positive pro discount; discount
        // amounts get the minus sign appended after the currency.
        if (orderDetail?.prices?.proDiscount.nonNullValue() > 0.0) {
            binding.includeOrderDetailsContainerView.orderDetailView.proSavingAmount.text =
                orderDetail?.prices?.proDiscount.nonNullValue().toTwoDecimal().appendCurrency()
                    .appendMinusSign()
            binding.includeOrderDetailsContainerView.orderDetailView.proTag.isVisible = true
        } else {
            binding.includeOrderDetailsContainerView.orderDetailView.proSavingContainer.isVisible =
                false
            binding.includeOrderDetailsContainerView.orderDetailView.proTag.isVisible = false
        }
        if (orderDetail?.prices?.restoDiscount.nonNullValue() > 0) {
            binding.includeOrderDetailsContainerView.orderDetailView.discountAmount.text =
                orderDetail?.prices?.restoDiscount.nonNullValue().toTwoDecimal().appendCurrency()
                    .appendMinusSign()
        } else {
            binding.includeOrderDetailsContainerView.orderDetailView.discountContainer.isVisible =
                false
        }
        if (orderDetail?.prices?.promoDiscount.nonNullValue() > 0) {
            binding.includeOrderDetailsContainerView.orderDetailView.promoSavingAmount.text =
                orderDetail?.prices?.promoDiscount.nonNullValue().toTwoDecimal().appendCurrency()
                    .appendMinusSign()
        } else {
            binding.includeOrderDetailsContainerView.orderDetailView.promoSavingContainer.isVisible =
                false
        }
        if (orderDetail?.prices?.perkSavings.nonNullValue() > 0) {
            binding.includeOrderDetailsContainerView.orderDetailView.perkSavingAmount.text =
                orderDetail?.prices?.perkSavings.nonNullValue().toTwoDecimal().appendCurrency()
                    .appendMinusSign()
        } else {
            binding.includeOrderDetailsContainerView.orderDetailView.perkSavingContainer.isVisible =
                false
        }
        if (orderDetail?.prices?.creditUsed.nonNullValue() > 0) {
            binding.includeOrderDetailsContainerView.orderDetailView.creditsAmount.text =
                orderDetail?.prices?.creditUsed.nonNullValue().toTwoDecimal().appendCurrency()
                    .appendMinusSign()
        } else {
            binding.includeOrderDetailsContainerView.orderDetailView.creditsContainer.isVisible =
                false
        }
        // A zero fee shows the free label rather than a zero amount.
        if (orderDetail?.deliveryFee.nonNullValue() > 0) {
            binding.includeOrderDetailsContainerView.orderDetailView.deliveryFeeAmount.text =
                orderDetail?.deliveryFee.nonNullValue().toTwoDecimal().appendCurrency()
        } else {
            binding.includeOrderDetailsContainerView.orderDetailView.deliveryFeeAmount.text =
                getString(R.string.free)
        }
        // Safe calls format amountCharged directly once it has passed the positive check.
        if (orderDetail?.amountCharged.nonNullValue() > 0) {
            binding.includeOrderDetailsContainerView.orderDetailView.totalPrice.text =
                orderDetail?.amountCharged?.toTwoDecimal()?.appendCurrency()
        } else {
            binding.includeOrderDetailsContainerView.orderDetailView.totalPrice.text =
                getString(R.string.free)
        }
        if (orderDetail?.prices?.mealPrice.nonNullValue() > 0) {
            binding.includeOrderDetailsContainerView.orderDetailView.mealPrice.text =
                orderDetail?.prices?.mealPrice?.toTwoDecimal()?.appendCurrency()
        } else {
            binding.includeOrderDetailsContainerView.orderDetailView.mealPrice.text =
                getString(R.string.free)
        }
        // A positive original price is shown struck through; OR-ing keeps the view's other paint
        // flags.
        if (orderDetail?.prices?.originalPrice.nonNullValue() > 0) {
            binding.includeOrderDetailsContainerView.orderDetailView.originalPrice.text =
                orderDetail?.prices?.originalPrice.nonNullValue().toTwoDecimal().appendCurrency()
            binding.includeOrderDetailsContainerView.orderDetailView.originalPrice.paintFlags =
                binding.includeOrderDetailsContainerView.orderDetailView.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.includeOrderDetailsContainerView.orderDetailView.originalPrice.isVisible = false
        }
    }

    /**
     * LOADING shows the loader, SUCCESS hides it and applies the body, and any other status only
     * hides it.
     */
    internal fun fetchDriverInfo(showLoading: Boolean = false, orderId: Int) {
        orderViewModel.getDriverInfoByDriverId(showLoading, orderId)
            .observe(this, { resource ->
                when (resource.status) {
                    LOADING -> showLoading()
                    SUCCESS -> {
                        hideLoading()
                        val driverTrackingResponse = resource.data
                        driverTrackingResponse?.status?.let {
                            // The response body carries its own status. Anything but ResponseCodes.SUCCESS leaves
                            // the screen unchanged.
                            if (it == 200) {
                                driverContact = driverTrackingResponse.body?.phone.nonNullValue()
                                binding.includeOrderDetailsContainerView.driverName.text =
                                    driverTrackingResponse.body?.name.nonNullValue()
                                // Driver location is only shown once the drop-off task is assigned (status 11 and later)
                                if (driverTrackingResponse.body?.jobDetails?.dropoffTaskStatus.nonNullValue() >= 11) {
                                    // The contact number, map mode, stored driver position and
                                    // markers all appear together once the drop-off status is 11
                                    // or more.
                                    binding.includeOrderDetailsContainerView.driverContactNumber.isVisible =
                                        true
                                    // After the first time, the drawer-handle guard makes this
                                    // call return without changing the sheet.
                                    setBottomSheetHeight(true)
                                    // Stored so the re-center button can redraw the markers
                                    // without waiting for the next driver response.
                                    driverDropOffLat = driverTrackingResponse.body?.latitude.nonNullValue()
                                    driverDropOffLong = driverTrackingResponse.body?.longitude.nonNullValue()
                                    // The destination is taken from the dropOffLat and dropOffLong
                                    // fields, not from this response.
                                    setDriverLocationOnMap(
                                        driverTrackingResponse.body?.latitude.nonNullValue(),
                                        driverTrackingResponse.body?.longitude.nonNullValue(),
                                        dropOffLat,
                                        dropOffLong
                                    )
                                }
                                // Runs for every successful body status, so the header follows the
                                // driver task status even before the map appears.
                                setDriverPositionText(
                                    driverTrackingResponse.body?.jobDetails?.dropoffTaskStatus.nonNullValue(),
                                    driverTrackingResponse.body?.orderDelivered.nonNullValue(),
                                    jobStatus = driverTrackingResponse.body?.jobDetails?.jobStatus.nonNullValue()
                                )
                            }
                        }
                    }
                    else -> hideLoading()
                }
            })
    }

    /**
     * Precedence: orderDelivered wins, then taskId, and jobStatus matters only for task statuses
     * other than 11 to 14. Example: taskId 0 with jobStatus 13 animates to 50 and shows the
     * on-its-way-soon text.
     */
    private fun setDriverPositionText(
        taskId: Int,
        orderDelivered: Boolean = false,
        jobStatus: Int
    ) {
        if (orderDelivered) {
            orderDeliveredView()

        } else {
            when (taskId) {
                11 -> {
                    enableMapView()
                    binding.driverPositionText.text =
                        getString(R.string.your_driver_is_on_the_way)
                    // Animates from the current progress to 75 over PROGRESS_BAR_ANIMATION_SPEED
                    // ms.
                    ObjectAnimator.ofInt(binding.progressBar, "progress", 75)
                        .setDuration(PROGRESS_BAR_ANIMATION_SPEED).start()
                    setHeaderTextData()
                    binding.headerFoodImg.setImageResource(R.drawable.bike_icon)
                }
                12 -> {
                    enableMapView()
                    binding.driverPositionText.text = getString(R.string.driver_is_nearby)
                    ObjectAnimator.ofInt(binding.progressBar, "progress", 90)
                        .setDuration(PROGRESS_BAR_ANIMATION_SPEED).start()
                    binding.orderDeliveryTime.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.darkGrey
                        )
                    )
                    binding.headerFoodImg.setImageResource(R.drawable.driver_icon)
                }
                13 -> {
                    orderDeliveredView()
                }
                // Status 14 shows the wait message and then lets disableMapView grey the header
                // and bar.
                14 -> {
                    binding.driverPositionText.text =
                        getString(R.string.driver_will_be_with_you_shortly)
                    binding.orderDeliveryTime.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.grey6
                        )
                    )
                    binding.headerFoodImg.setImageResource(R.drawable.disable_driver_icon)
                    disableMapView()
                }
                else -> {
                    if (jobStatus == 13) {
                        ObjectAnimator.ofInt(binding.progressBar, "progress", 50)
                            .setDuration(PROGRESS_BAR_ANIMATION_SPEED).start()
                        binding.driverPositionText.text =
                            getString(R.string.order_will_be_on_way_soon)
                        binding.headerFoodImg.setImageResource(R.drawable.covered_food_icon)
                        setHeaderTextData()
                        binding.orderDeliveryTime.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.darkGrey
                            )
                        )
                    } else {
                        // With cancelOrder false or missing on orderDetails, the preparing state
                        // is shown at 25; when true, the separator and status line are hidden
                        // instead.
                        if (!orderDetails?.cancelOrder.nonNullValue()) {
                            setHeaderTextData()
                            binding.driverPositionText.text =
                                getString(R.string.restaurant_is_preparing_food)
                            binding.headerFoodImg.setImageResource(R.drawable.food_preparing_icon)
                            ObjectAnimator.ofInt(binding.progressBar, "progress", 25)
                                .setDuration(PROGRESS_BAR_ANIMATION_SPEED).start()
                        } else {
                            binding.seperator.isVisible = false
                            binding.driverPositionText.isVisible = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Greys the header, card and progress bar for status 14, then redraws the header through
     * setHeaderTextData.
     */
    private fun disableMapView() {
        setHeaderTextData()
        binding.progressBar.progressDrawable =
            ContextCompat.getDrawable(this, R.drawable.disable_order_tracking_progress_bar)
        binding.progressBar.isVisible = true
        // The bar is animated to 75 only when it sits at 0, so progress already reached is kept.
        if (binding.progressBar.progress == 0) {
            ObjectAnimator.ofInt(binding.progressBar, "progress", 75)
                .setDuration(PROGRESS_BAR_ANIMATION_SPEED).start()
        }
        binding.headerFoodImg.setImageResource(R.drawable.disable_driver_icon)
        binding.orderDeliveryTime.setTextColor(ContextCompat.getColor(this, R.color.grey6))
        binding.scheduledOrderTitle.setTextColor(ContextCompat.getColor(this, R.color.grey6))
        binding.cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * Restores the active progress drawable and dark delivery-time text before redrawing the
     * header.
     */
    private fun enableMapView() {
        binding.progressBar.progressDrawable =
            ContextCompat.getDrawable(this, R.drawable.order_tracking_progress_bar)
        binding.orderDeliveryTime.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.darkGrey
            )
        )
        setHeaderTextData()
    }

    /**
     * Terminal state: a full-height sheet, the delivered header in place of the tracking header,
     * and both timers stopped so no later refresh changes the view.
     */
    private fun orderDeliveredView() {
        binding.orderDeliveryTime.isVisible = false
        setFullHeightOfSheet()
        binding.seperator.isVisible = false
        binding.driverPositionText.isVisible = false
        binding.includeOrderDetailsContainerView.bottomDrawerHandle.isVisible = false
        binding.deliveredOrderTrackingHeader.isVisible = true
        binding.orderTrackingHeader.isVisible = false
        removeTimers()
    }

    /**
     * Same-day orders get the live header only before driver polling starts; scheduled orders show
     * their date and hide the progress section.
     */
    internal fun setOrderTrackingData(order: ScheduledOrderByTrackingId.Body?) {
        binding.includeOrderDetailsContainerView.dropOffAddress.text = order?.dropOff
        // The cancel button mirrors cancelOrder, with a missing value passed through nonNullValue.
        if (order?.cancelOrder.nonNullValue()) {
            binding.includeOrderDetailsContainerView.orderTrackingCancelBtn.isVisible = true
        } else {
            binding.includeOrderDetailsContainerView.orderTrackingCancelBtn.isVisible = false
        }
        if (order?.todayOrder.nonNullValue()) {
            // Once driverTimer exists, the driver path owns the header, so a later order refresh
            // leaves it alone.
            if (driverTimer == null) {
                binding.orderDeliveryTime.text = order?.deliveryTime
                binding.scheduledOrderTitle.text = getString(R.string.current_day_order)
                binding.orderDeliveryTime.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.green7
                    )
                )
                binding.headerFoodImg.setImageResource(R.drawable.restaurant)
                // Driver progress is drawn here only when cancelOrder is false, using the task and
                // job status carried in the order body.
                if (!order?.cancelOrder.nonNullValue()) {
                    binding.cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.white))
                    binding.seperator.isVisible = true
                    binding.driverPositionText.isVisible = true
                    setDriverPositionText(
                        order?.jobAndTaskStatusInfo?.dropoffTaskStatus.nonNullValue(),
                        jobStatus = order?.jobAndTaskStatusInfo?.jobStatus.nonNullValue()
                    )
                }
            }
        } else {
            // Reformats scheduleOn from the yyyy-MM-dd pattern to month name and day for the
            // title.
            val scheduledOn = GeneralUtility.changeDateFormat(
                order?.scheduleOn.nonNullValue(), "yyyy-MM-dd"
                , "MMMM dd"
            )
            binding.scheduledOrderTitle.text = getString(R.string.pre_scheduled_order, scheduledOn)
            binding.seperator.isVisible = false
            binding.driverPositionText.isVisible = false
            binding.progressBar.isVisible = false
            binding.orderDeliveryTime.text = order?.deliveryTime
            binding.orderDeliveryTime.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.green7
                )
            )
        }
        // The flag is set once here and stays true; the header is then redrawn with the updated
        // label.
        if (order?.isUserDeliveryTimeUpdated.nonNullValue()) {
            userDeliveryTimeUpdated = true
            setHeaderTextData()
        }
        // Meal name and quantity come from the orderDetails field, while the add-ons below come
        // from order.orderDetail; a quantity of 2 shows as "2x".
        binding.includeOrderDetailsContainerView.orderDetailView.mealName.text = orderDetails?.mealName
        binding.includeOrderDetailsContainerView.orderDetailView.quantity.text = "${orderDetails?.quantity.nonNullValue()}x"
        // Cleared first so a refresh does not append to the previous list.
        binding.includeOrderDetailsContainerView.orderDetailView.mealAddOns.text = ""
        // Example: Cheese ×2, Sauce ×0 and Fries ×1 build "2x Cheese, 1x Fries, " (Arabic "x2
        // Cheese, x1 Fries, "); zero-quantity add-ons are skipped.
        order?.orderDetail?.addOns?.forEach {
            if (it.quantity > 0) {
                if (LanguageConfigs.isArabic()) {
                    binding.includeOrderDetailsContainerView.orderDetailView.mealAddOns.text =
                        binding.includeOrderDetailsContainerView.orderDetailView.mealAddOns.text.toString() + "x" + it.quantity + " " + it.name + ", "
                } else {
                    binding.includeOrderDetailsContainerView.orderDetailView.mealAddOns.text =
                        binding.includeOrderDetailsContainerView.orderDetailView.mealAddOns.text.toString() + it.quantity + "x" + " " + it.name + ", "
                }
            }
        }
        // INVISIBLE keeps the row's space in the layout rather than collapsing it.
        if (binding.includeOrderDetailsContainerView.orderDetailView.mealAddOns.text.isNullOrEmpty()) {
            binding.includeOrderDetailsContainerView.orderDetailView.mealAddOns.visibility = View.INVISIBLE
        } else {
            binding.includeOrderDetailsContainerView.orderDetailView.mealAddOns.visibility = View.VISIBLE
            // Drop the trailing ", " separator
            binding.includeOrderDetailsContainerView.orderDetailView.mealAddOns.text = binding.includeOrderDetailsContainerView.orderDetailView.mealAddOns.text.dropLast(
                2
            )
        }
    }

    /**
     * Dispatches by view id; ids without a branch are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.orderTrackingHelpBtn -> {
                eventsQueue.add(createEvent(eventsHashMap[5303]))
                AnalyticsTracker.logClickOrderHelp()
                val questionsIntent = Intent(this, QuestionsActivity::class.java)
                // Order id, charged amount and status come from orderDetails, so they are null or
                // defaulted if the details have not been fetched.
                questionsIntent.putExtra("orderId", orderDetails?.id)
                questionsIntent.putExtra("order_charged", orderDetails?.prices?.charged.nonNullValue())
                questionsIntent.putExtra("order_status", orderDetails?.status)
                questionsIntent.putExtra("title", "Order Help")
                questionsIntent.putExtra("help_category_id", Constants.ORDER_HELP_ID)
                // Started for a result with request code 42.
                startActivityForResult(
                    questionsIntent,
                    42
                )
            }
            R.id.currentLocationIcon -> {
                // A 0.0 coordinate counts as unknown, so nothing happens until both the driver and
                // drop-off positions are set.
                if (driverDropOffLat != 0.0 && driverDropOffLong != 0.0 && dropOffLat != 0.0 && dropOffLong != 0.0) {
                    setDriverLocationOnMap(
                        driverDropOffLat,
                        driverDropOffLong,
                        dropOffLat,
                        dropOffLong
                    )
                }
            }
            R.id.orderTrackingCancelBtn -> {
                eventsQueue.add(createEvent(eventsHashMap[5304]))
                // Example: in the Saudi region with charged 30 and status 2, the cancellation
                // screen opens; with status 3, or a zero charge, or another region, the
                // confirmation dialog is shown.
                if (RegionConfigs.isSaudiRegion() && (orderDetails?.prices?.charged.nonNullValue() > 0)) {
                    if (orderDetails?.status.nonNullValue() <= 2) {
                        // The order id comes from the launching intent, -1 if absent.
                        val orderId = intent.getIntExtra("orderId", -1)
                        val cancelIntent = Intent(this, OrderCancellationActivity::class.java)
                        cancelIntent.putExtra("orderId", orderId)
                        cancelIntent.putExtra("coming_from_order_tracking", true)
                        startActivity(cancelIntent)
                        // Returning here keeps the confirmation dialog from also opening.
                        return
                    }
                }
                // Only the positive button sends the cancel request, through cancelOrderRequest.
                AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
                    this,
                    getString(R.string.cancel_order_alert_title),
                    getString(
                        R.string.cancel_order_alert_msg
                    ),
                    getString(R.string.cancel_order_alert_positive_button_text),
                    getString(R.string.cancel_order_alert_negative_button_text),
                    { _: DialogInterface?, _: Int ->
                        cancelOrderRequest()
                    })
            }
            R.id.orderTrackingBackBtn -> {
                eventsQueue.add(createEvent(eventsHashMap[5302]))
                finish()
            }
            R.id.driverContactNumber -> {
                eventsQueue.add(createEvent(eventsHashMap[5310]))
                if (driverContact.isNotEmpty()) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$driverContact")
                    startActivity(intent)
                }
            }
            R.id.orderDetailsTitle, R.id.orderDetailsArrow -> {
                eventsQueue.add(createEvent(eventsHashMap[5305]))
                // Cached details toggle at once; otherwise they are fetched with the loader, and
                // the toggle runs on success or failure alike.
                if (orderDetails != null) {
                    handleOrderDetailsVisibility()
                } else {
                    fetchOrderDetails(
                        true,
                        intent.getStringExtra("orderTrackingId").nonNullValue(),
                        { handleOrderDetailsVisibility() },
                        { handleOrderDetailsVisibility() },
                        true
                    )
                }
            }
        }
    }

    /**
     * Hides the panel only when it is visible and details exist; every other case shows it with
     * the down arrow, so it still opens after a failed fetch.
     */
    private fun handleOrderDetailsVisibility() {
        if (binding.includeOrderDetailsContainerView.orderDetailView.root.isVisible && orderDetails != null) {
            binding.includeOrderDetailsContainerView.orderDetailView.root.isVisible = false
            binding.includeOrderDetailsContainerView.orderDetailsArrow.setImageResource(R.drawable.arrow_right_bold)
        } else {
            binding.includeOrderDetailsContainerView.orderDetailView.root.isVisible = true
            binding.includeOrderDetailsContainerView.orderDetailsArrow.setImageResource(R.drawable.arrow_down)
        }
    }

    /**
     * The order id is read from the intent with -1 as default; success goes to
     * CancelOrderRequestHandler, and an error alert appears only for a non-null error.
     */
    private fun cancelOrderRequest() {
        val orderId = intent.getIntExtra("orderId", -1)
        cancelOrder(orderId, false, CancelOrderRequestHandler(orderId, this), { error ->
            error?.let {
                showErrorAlert(error)
            }
        })
    }

    // The cancelled dialog's button, also when the system recreated the dialog and this screen.
    override fun moveToDailyMenu() {
        // From the my-orders list the dashboard is reopened; otherwise an event is logged and a
        // status-change event is posted. The screen closes in both cases.
        if (intent.getBooleanExtra("coming_from_my_orders", false)) {
            Constants.BUS.post(ReOpenDashboardActivity())
            finish()
        } else {
            eventsQueue.add(createEvent(eventsHashMap[5309]))
            Constants.BUS.post(OrderStatusChangedEvent())
            finish()
        }
    }

    internal fun showDialog(message: String) {
        // A local copy lets the nullable mutable field be smart-cast for the visibility check.
        val dialog = dialog
        if (dialog == null || !dialog.isVisible.nonNullValue()) {
            eventsQueue.add(createEvent(eventsHashMap[3519]))
            this.dialog = OrderCancelledDialog.newInstance(
                this,
                orderDetails?.restaurantName.nonNullValue(),
                message
            )
            val ft = supportFragmentManager.beginTransaction()
            ft.add(this.dialog!!, "cancelOrder")
            // commitAllowingStateLoss avoids the IllegalStateException a normal commit throws
            // after state is saved, for example when a response arrives after onPause.
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * Only stores the map; markers appear at the next driver refresh or re-center tap.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        orderTrackingMap = googleMap
    }

    /**
     * Redraws the drop-off and driver markers and moves the camera to fit both.
     */
    private fun setDriverLocationOnMap(
        driverLat: Double,
        driverLong: Double,
        dropOffLat: Double,
        dropOffLong: Double
    ) {
        if (orderTrackingMap != null) {
            // Clearing first keeps repeated refreshes from stacking old markers.
            orderTrackingMap!!.clear()
            val bounds: LatLngBounds
            val builder = LatLngBounds.Builder()
            // Icon bitmaps are 130 by 100 for drop-off and 110 by 110 for the driver, as passed to
            // getDrawableBitmap.
            val markerOptions: MarkerOptions = MarkerOptions().position(
                LatLng(
                    dropOffLat,
                    dropOffLong
                )
            ).title("Drop Off").icon(
                BitmapDescriptorFactory.fromBitmap(
                    GeneralUtility.getDrawableBitmap(
                        130, 100, R.drawable.drop_off_icon, this
                    )
                )
            )
            val marker: MarkerOptions = MarkerOptions().position(
                LatLng(
                    driverLat,
                    driverLong
                )
            ).title("Driver Location").icon(
                BitmapDescriptorFactory.fromBitmap(
                    GeneralUtility.getDrawableBitmap(
                        110,
                        110,
                        R.drawable.driver_tracker_logo,
                        this
                    )
                )
            )
            orderTrackingMap?.addMarker(markerOptions)
            orderTrackingMap?.addMarker(marker)
            // All map gestures stay enabled so the user can pan and zoom between refreshes.
            orderTrackingMap!!.uiSettings.setAllGesturesEnabled(true)
            //the include method will calculate the min and max bound.
            builder.include(markerOptions.position)
            builder.include(marker.position)
            // Builds the smallest box that contains both marker positions.
            bounds = builder.build()
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            val padding = 0
            // Passing the screen width and height lets newLatLngBounds compute the camera without
            // waiting for map layout; the spacing comes from the map padding instead.
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
            // Padding of 200 pixels on every side keeps both markers away from the map edges after
            // the camera animates.
            orderTrackingMap!!.setPadding(200, 200, 200, 200)
            orderTrackingMap!!.animateCamera(cu)
        }
    }
}
