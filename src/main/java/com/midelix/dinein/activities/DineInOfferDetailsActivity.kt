/*
 * Shows one dine-in offer that arrives as JSON in the launching intent and places its branch on an
 * embedded map. It also decides from the session user and the offer's redemption counts whether
 * the main button redeems, opens the subscription screen or stays disabled. onCreate runs
 * initData, then initView, then setListeners: initView reads the offerData that initData parses,
 * and setListeners checks the button label that initView sets. A redeem goes through a
 * confirmation dialog and the view model's LiveData, then opens the redeemed screen or a sold-out
 * dialog; that dialog's callback posts on the shared bus, which this screen listens to from
 * onCreate until onDestroy and finishes on.
 */
package com.midelix.dinein.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.dinein.OfferSoldOutDialog
import com.midelix.dinein.R
import com.midelix.dinein.adapters.BulletTextAdapter
import com.midelix.dinein.databinding.ActivityDineInOfferDetailsBinding
import com.midelix.dinein.viewmodels.DineInViewModel
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.UpdateDineInEvent
import com.midelix.lib.interfaces.GenericCallback
import com.midelix.lib.ui.RedeemDineInOfferConfirmationDialog
import com.midelix.lib.utils.appendImageBaseURL
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.AllDineInOffers
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.scrollListener
import com.midelix.pro.MultipleSubscriptionsActivity
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import org.greenrobot.eventbus.Subscribe

class DineInOfferDetailsActivity : MunchOnActivity(), View.OnClickListener, OnMapReadyCallback, GenericCallback {

    private lateinit var binding: ActivityDineInOfferDetailsBinding
    lateinit var dineInViewModel: DineInViewModel
    /**
     * Stays null when the "offer_data" extra is missing, because Gson returns null for null JSON,
     * so every read goes through safe calls.
     */
    var offerData: AllDineInOffers? = null
    var mapView: SupportMapFragment? = null
    private var gMap: GoogleMap? = null
    /**
     * Created in onStart and kept, so later onStart calls do not register a second result
     * callback.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDineInOfferDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Subscribes updateDineInFeature to the shared bus; onDestroy undoes this.
        Constants.BUS.register(this)
        // Prepares the Maps SDK before the map fragment and BitmapDescriptorFactory are used in
        // addMarker.
        MapsInitializer.initialize(applicationContext)
        initData()
        initView()
        setListeners()
        // A null offerId turns into the text "null" here, because a nullable toString never
        // throws.
        val attributes = hashMapOf<String, String>(
            "offer_id" to offerData?.offerId.toString(),
        )
        eventsQueue.add(
            eventsHashMap[5801].createEventWithAttributes(
                attributes
            )
        )
    }

    override fun onStart() {
        super.onStart()
        if (activityResultLauncher == null) activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Result code 200 means the user subscribed to Pro
            if (it.resultCode == Constants.PRO_SUCCESS) {
                // Marks the stored user as Pro, then reruns initView so the overlay, button label
                // and scroll lock follow the new status.
                Globals.getInstance().session.updateUser(
                    Globals.getInstance().session.user.apply {
                        isUserPro = true
                    }
                )
                initView()
            }
        }
    }

    override fun initView() {
        // The bullet list of terms is filled only when the description list has entries; otherwise
        // the list view is hidden.
        if (!offerData?.description?.description.isNullOrEmpty() && nonNullValue(offerData?.description?.description?.size) > 0) {
            val adapter = BulletTextAdapter(this, offerData?.description?.description!!)
            binding.termAndConditionPoints.adapter = adapter
            adapter.notifyDataSetChanged()
        } else {
            binding.termAndConditionPoints.visibility = View.GONE
        }
        binding.offerName.text = offerData?.offerName
        // Plain concatenation, so a missing area gives text such as "Grill - null, Dubai".
        binding.branchName.text =
            offerData?.restaurantName + " - " + offerData?.areaName + ", " + offerData?.cityName
        if (!offerData?.offerDetails.isNullOrEmpty()) {
            binding.offerDetailsDescription.visibility = View.VISIBLE
            binding.offerDetailsTitle.visibility = View.VISIBLE
            binding.offerDetailsDescription.text = offerData?.offerDetails
        } else {
            binding.offerDetailsDescription.visibility = View.GONE
            binding.offerDetailsTitle.visibility = View.GONE
        }
        Glide.with(this)
            .load(offerData?.imageUrl?.appendImageBaseURL()).placeholder(R.drawable.meal_image_placeholder)
            .apply(RequestOptions().transform(CenterInside()))
            .into(binding.offerHeaderImage)
        // Any one of the three flags unlocks the offer. Without them the button stays enabled but
        // reads the go-Pro label, the overlay covers the content and a touch listener returning
        // true swallows touches so the scroll view cannot move.
        with(Globals.getInstance().session.user) {
            if (isUserPro || onCashPerk || onCardPerk) {
                binding.disableView.visibility = View.GONE
                binding.redeemOfferBtn.isEnabled = true
                binding.redeemOfferBtn.text = getString(R.string.redeem_offer)
                binding.offerDataScrollView.setOnTouchListener { view, motionEvent ->
                    false
                }
            } else {
                binding.redeemOfferBtn.isEnabled = true
                binding.redeemOfferBtn.text = getString(R.string.go_pro_to_unlock_offers)
                binding.disableView.visibility = View.VISIBLE
                binding.offerDataScrollView.setOnTouchListener { view, motionEvent ->
                    true
                }
            }
        }
        // These checks run after the access check and override its button state. For example, 50
        // redeemed against an overall limit of 50 shows the sold-out label and disables the
        // button.
        if (nonNullValue(offerData?.totalRedeemedOffers) >= nonNullValue(offerData?.overallLimit)) {
            binding.disableView.visibility = View.GONE
            binding.redeemOfferBtn.isEnabled = false
            binding.redeemOfferBtn.text = getString(R.string.sold_out)
            binding.redeemOfferBtn.background =
                ContextCompat.getDrawable(this, R.drawable.button_disabled_background)
            // The lock is decided again on each touch from the current user, so scrolling is
            // blocked only while the user has none of the three flags.
            binding.offerDataScrollView.setOnTouchListener { view, motionEvent ->
                Globals.getInstance().session.user.let {
                    !it.isUserPro && !it.onCashPerk && !it.onCardPerk
                }
            }
            // The overlay hidden above comes back for users without access, so sold-out offers
            // stay covered for them.
            with(Globals.getInstance().session.user) {
                if (!isUserPro && !onCashPerk && !onCardPerk) {
                    binding.disableView.visibility = View.VISIBLE
                }
            }
        } else if (nonNullValue(offerData?.userPerDayLimit) <= nonNullValue(offerData?.userRedeemedOffersToday)) {
            binding.disableView.visibility = View.GONE
            binding.redeemOfferBtn.isEnabled = false
            binding.redeemOfferBtn.text = getString(R.string.limit_reached_dine)
            binding.redeemOfferBtn.background =
                ContextCompat.getDrawable(this, R.drawable.button_disabled_background)
            binding.offerDataScrollView.setOnTouchListener { view, motionEvent ->
                false
            }
        }
    }

    override fun initData() {
        // The resumed-subscription banner shows when a pause start date is set or either Ramadan
        // pause flag is true.
        if (!nonNullValue(Globals.getInstance().generalConfigs.proConfigurations?.proData?.pauseStartDate.isNullOrEmpty()) || nonNullValue(
                Globals.getInstance().generalConfigs.proConfigurations?.proData?.userRamadanPauseDetails?.prePauseApplied
            ) || nonNullValue(
                Globals.getInstance().generalConfigs.proConfigurations?.proData?.userRamadanPauseDetails?.actualPauseApplied
            )
        ) {
            binding.errorHeader.visibility = View.VISIBLE
            binding.errorMessage.text = getString(R.string.pro_subscription_resumed)
        } else {
            binding.errorHeader.visibility = View.GONE
        }
        // viewModelFactory comes from the MunchOnActivity base class.
        dineInViewModel = ViewModelProvider(this, viewModelFactory)[DineInViewModel::class.java]
        offerData = Gson().fromJson(
            intent.getStringExtra("offer_data"), AllDineInOffers::class.java
        )
        // The cast needs the layout to hold a SupportMapFragment with this id; getMapAsync later
        // calls onMapReady on this activity.
        mapView =
            supportFragmentManager.findFragmentById(R.id.offersDineInMapView) as SupportMapFragment
        mapView?.getMapAsync(this)
    }

    override fun setListeners() {
        // Relies on initView having already set the label, so the scroll listener is attached only
        // while the offer is unlocked.
        if (binding.redeemOfferBtn.text != getString(R.string.go_pro_to_unlock_offers)) {
            binding.offerDataScrollView.scrollListener(5810)
        }
        binding.redeemOfferBtn.setOnClickListener(this)
        binding.errorCrossImg.setOnClickListener(this)
        binding.backBtn.setOnClickListener(this)
        binding.viewOnMaps.setOnClickListener(this)
        binding.disableView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.redeemOfferBtn -> {
                // The button's current label serves as its state. The sold-out and limit labels
                // match neither branch, so a tap then does nothing.
                if (binding.redeemOfferBtn.text == getString(R.string.redeem_offer)) {
                    eventsQueue.add(
                        eventsHashMap[5809].createEvent()
                    )
                    // Nothing is redeemed until the user confirms in the dialog.
                    // commitAllowingStateLoss lets the dialog be added even after the activity
                    // state was saved, at the risk of the transaction being dropped on restore.
                    RedeemDineInOfferConfirmationDialog.newInstance(object : GenericCallback {
                        override fun <T> getData(data: T, position: T, callingID: String) {
                            val attributes = hashMapOf<String, String>(
                                "offer_id" to nonNullValue(offerData?.offerId).toString(),
                            )
                            eventsQueue.add(
                                eventsHashMap[5808].createEventWithAttributes(
                                    attributes
                                )
                            )
                            callRedeemOffer(nonNullValue(offerData?.offerId))
                        }
                    }).apply {
                        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                        ft.add(this, "userSuggestionDialog")
                        ft.commitAllowingStateLoss()
                    }
                } else if (binding.redeemOfferBtn.text == getString(R.string.go_pro_to_unlock_offers)) {
                    eventsQueue.add(eventsHashMap[5806].createEvent())
                    val intent = Intent(applicationContext, MultipleSubscriptionsActivity::class.java)
                    intent.putExtra("reopenDashboard", false)
                    // Launches the subscription screen; the callback registered in onStart handles
                    // its result.
                    activityResultLauncher?.launch(intent)
                }
            }
            R.id.error_cross_img -> {
                binding.errorHeader.visibility = View.GONE
                eventsQueue.add(eventsHashMap[5803].createEvent())
            }
            R.id.backBtn -> {
                eventsQueue.add(eventsHashMap[5804].createEvent())
                finish()
            }
            R.id.disableView -> {
                // Consumes taps on the overlay without any action
            }
            R.id.viewOnMaps -> {
                // startActivity throws when no app handles geo URIs, and the catch ignores that.
                // The URI has the form "geo:25.2,55.3?q=25.2,55.3(Name)", and Uri.encode escapes
                // spaces and brackets in the name.
                try {
                    val attributes = hashMapOf<String, String>(
                        "latitude" to offerData?.branchLatitude.toString(),
                        "longitude" to offerData?.branchLongitude.toString(),
                    )
                    eventsQueue.add(
                        eventsHashMap[5802].createEventWithAttributes(
                            attributes
                        )
                    )
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "geo:" + offerData?.branchLatitude + "," + offerData?.branchLongitude + "?q=" + offerData?.branchLatitude + "," + offerData?.branchLongitude + "(" + Uri.encode(offerData?.restaurantName) + ")"
                            )
                        )
                    )
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun callRedeemOffer(offerId: Int) {
        // Each call observes a new LiveData owned by this activity, so the observer is removed
        // when the activity is destroyed.
        dineInViewModel.redeemOffer(true, offerId)
            .observe(this) { apiResponse ->
                // 16: loading, 200: success, anything else: error
                when (apiResponse.status) {
                    LOADING -> {
                        showLoading()
                    }

                    SUCCESS -> {
                        hideLoading()
                        // The request itself succeeded here; the body status then decides between
                        // the redeemed screen and the sold-out dialog with the server message.
                        if (apiResponse.data?.status == ResponseCodes.SUCCESS) {
                            val attributes = hashMapOf<String, String>(
                                "offer_id" to offerId.toString(),
                            )
                            eventsQueue.add(
                                eventsHashMap[5805].createEventWithAttributes(
                                    attributes
                                )
                            )
                            startActivity(Intent(this, OfferRedeemedActivity::class.java).apply {
                                putExtra(
                                    "redeemedOfferData",
                                    Gson().toJson(apiResponse.data?.body)
                                )
                                // The non-null cast needs offerData to have been parsed from the
                                // intent.
                                putExtra("offer_data", Gson().toJson(offerData as AllDineInOffers))
                            })
                        } else {
                            // Passes this activity as the dialog's callback, so the dialog reports
                            // back through getData.
                            OfferSoldOutDialog.newInstance(this, apiResponse.data?.message).apply {
                                val ft: FragmentTransaction =
                                    supportFragmentManager.beginTransaction()
                                ft.add(this, "soldOutDialog")
                                ft.commitAllowingStateLoss()
                            }
                        }
                    }

                    else -> {
                        hideLoading()
                    }

                }
            }

    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Stored so addMarker can move the camera and add the pin once the map exists.
        gMap = googleMap
        addMarker()
    }

    private fun addMarker() {
        // The pin uses the dine-in location drawable scaled to a 110 by 80 bitmap.
        val markerOptions =
            MarkerOptions().position(
                LatLng(
                    nonNullValue(offerData?.branchLatitude),
                    nonNullValue(offerData?.branchLongitude)
                )
            )
                .title(offerData?.restaurantName)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        GeneralUtility.getDrawableBitmap(110, 80, R.drawable.dine_in_map_location, this)
                    )
                )
        // Zoom level 15 centres the camera on the branch coordinates before the marker is added.
        this.gMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    nonNullValue(offerData?.branchLatitude),
                    nonNullValue(offerData?.branchLongitude)
                ),
                15f
            )
        )
        this.gMap?.addMarker(markerOptions)
    }

    // The sold-out dialog's button, also when the system recreated the dialog and this screen.
    override fun <T> getData(data: T, position: T, callingID: String) {
        // This screen is itself a subscriber, so the post comes back through updateDineInFeature
        // and closes it.
        Constants.BUS.post(UpdateDineInEvent())
    }

    /**
     * Uses EventBus's default posting-thread delivery, so finish runs on the thread that posted
     * the event.
     */
    @Subscribe
    fun updateDineInFeature(event: UpdateDineInEvent) {
        finish()
    }

    override fun onDestroy() {
        // Unregisters before super so no bus event reaches the activity while it is being
        // destroyed.
        Constants.BUS.unregister(this)
        super.onDestroy()
    }
}
