/*
 * Shows a form for the floor and apartment (or villa) of a chosen building over a fixed map
 * preview, then saves it as the user's home address or, during sign-up, keeps a newly created
 * building in the sign-up session. The arguments pick one of three modes: update (a building
 * picked elsewhere), edit (the first saved home address in the session) or add (a new building
 * built from a location name, city and coordinates). onCreateView runs initData, initMap, initView
 * and setListeners in that order, and each later step reads the mode flags and field values that
 * the earlier ones set. Submitting validates the fields, then either creates a building through
 * HomeViewModel and saves it, or saves an existing building id through UserViewModel. A successful
 * save either refreshes and restarts the Dashboard or hands control to the host's next step.
 */
package com.midelix.onapp.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.RegionConfigs
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.LocationTypes
import com.midelix.lib.events.HomeAddressChangedEvent
import com.midelix.lib.interfaces.SingleClickListener
import com.midelix.lib.pref.MenuState
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.ui.CustomToolbar
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.request.CreateHomeRequest
import com.midelix.models.response.GeoCodeDetailResponse
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.DatabaseAdapter
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.onapp.R
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.fragments.SelectHomeAddressFragment.SelectHomeAddressInterface
import com.midelix.onapp.fragments.signup.FragmentCompanySelect.FragmentCompanySelectInterface
import com.midelix.onapp.repo.GeocodeRepository
import com.midelix.onapp.viewmodels.HomeViewModel
import com.midelix.phone.ChangePhoneNumberActivity
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_home_address_detail.*
import kotlinx.coroutines.Job

/**
 * Receives the child SupportMapFragment's map through onMapReady. All form state lives in the
 * fields below, which initData fills from the arguments or from the session.
 */
class HomeAddressDetailFragment : BaseFragment(), OnMapReadyCallback {
    companion object {
        /**
         * Passes intentExtras straight through as the arguments. With null, initData finds no
         * arguments, so no mode flag, text or coordinate is set.
         */
        @JvmStatic
        fun newInstance(intentExtras: Bundle? = null) =
                HomeAddressDetailFragment().apply {
                    arguments = intentExtras
                }
    }

    @Inject
    lateinit var geocodeRepository: GeocodeRepository

    @Inject
    lateinit var lunchOnService: LunchOnService

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onViewCreated, after onCreateView has already attached the click listeners that use
     * it. Those listeners read it only when a click happens later.
     */
    var navController: NavController? = null

    private var homeViewModel: HomeViewModel? = null

    private val locale = Locale.getDefault()

    /**
     * True when a building was picked for the home address. updateAddressDetails switches to
     * editHomeAddress instead when the picked building is the saved home.
     */
    var updateHomeAddress: Boolean = false

    /**
     * True when editing the first saved home address. It also makes taps on the building name and
     * the street address open the address picker. Together with updateHomeAddress it sends
     * submission to updateAddress; otherwise submission goes to submitNewBuilding.
     */
    var editHomeAddress: Boolean = false

    /**
     * When true, dashboardInstance stays null, and a successful save hands control to the host
     * instead of restarting the Dashboard.
     */
    private var signUpPage: Boolean = false

    /**
     * Switches the labels to compound and villa wording in the Dubai region, and is sent in
     * CreateHomeRequest.
     */
    private var isAddVilla: Boolean = false

    /**
     * Street text shown only for a Dubai sign-up that is not a villa, read from "location_name".
     */
    private var locationName: String = ""

    private var city: String = ""

    private var addressParam: String? = null

    /**
     * Building id that the address is saved against. It is compared with the first saved home
     * address id to detect a change of home. In update mode it is read with a default of -1, so it
     * is never null there.
     */
    private var buildingIdParam: Int? = null

    private var buildingNameParam: String? = null

    private var buildingAddressParam: String? = null

    private var cityNameParam: String? = null

    private var mMap: GoogleMap? = null

    /**
     * Set only outside sign-up, where the host activity is cast to Dashboard.
     */
    private var dashboardInstance: Dashboard? = null

    private var fragmentView: View? = null
    /**
     * Kept so that onDestroyView can remove the same listener from the decor view it was added to.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Built from the "latitude" and "longitude" floats, each -1 when missing. The map camera and
     * the new-building coordinates both use it.
     */
    private var locationLatLng: LatLng? = null

    private var apiJob: Job? = null

    internal lateinit var globals: Globals

    lateinit var userViewModel: UserViewModel

    /**
     * Host callback for back, next and sign-up steps, bound in onAttach.
     */
    private lateinit var homeAddressDetailInterface: FragmentCompanySelectInterface

    /**
     * Second host callback, bound in onAttach like the first.
     */
    private lateinit var selectHomeInterface: SelectHomeAddressInterface

    /**
     * Registered in onViewCreated; moveToChangePhoneScreen launches through it.
     */
    var startActivityForResult: ActivityResultLauncher<Intent>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts must succeed. A host missing either interface fails here at attach time, with
        // a message naming the missing interface, rather than at first use.
        try {
            homeAddressDetailInterface = context as FragmentCompanySelectInterface
        }
        catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement ${FragmentCompanySelectInterface::class.java.name}"
            )
        }
        try {
            selectHomeInterface = context as SelectHomeAddressInterface
        }
        catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement ${SelectHomeAddressInterface::class.java.name}"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // Registers the launcher while the fragment is still before STARTED, which the Activity
        // Result API requires.
        registerActivityResultCallback()
    }

    override fun onDestroyView() {
        // Removes the keyboard listener added in setListeners, so it stops looking up this
        // fragment's views once they are destroyed.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardLayoutListener)
        super.onDestroyView()
    }

    /**
     * The two handled result branches both restart the Dashboard with the prompt and notification
     * extras. Only the verified and not-verified results add "refresh_user". Any other result code
     * is ignored and the fragment stays.
     */
    private fun registerActivityResultCallback() {
        startActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                Constants.NUMBER_NOT_ADDED -> {
                    val resultIntent = Intent(activity, Dashboard::class.java)
                    resultIntent.putExtra("prompt_for_pro", true)
                    resultIntent.putExtra("is_notification_on", true)
                    // NEW_TASK together with CLEAR_TASK removes every activity in the current
                    // task, so the new Dashboard becomes the only one, and finish() closes this
                    // host as well.
                    resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(resultIntent)
                    activity?.finish()
                }
                Constants.NUMBER_VERIFIED, Constants.NUMBER_NOT_VERIFIED -> {
                    val resultIntent = Intent(activity, Dashboard::class.java)
                    resultIntent.putExtra("prompt_for_pro", true)
                    resultIntent.putExtra("is_notification_on", true)
                    resultIntent.putExtra("refresh_user", true)
                    resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(resultIntent)
                    activity?.finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_PAN keeps the window size when the keyboard opens. The layout listener in
        // setListeners then measures how much of the screen is covered to decide whether to hide
        // the map.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        globals = Globals.getInstance()
        // Queues the event keyed 1208 in eventsHashMap once each time the fragment is created.
        eventsQueue.add(createEvent(eventsHashMap[1208]))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored before initData runs, because every view lookup in initData and initView goes
        // through fragmentView.
        fragmentView = inflater.inflate(R.layout.fragment_home_address_detail, container, false)
        // The order matters. initData sets isAddVilla, signUpPage and locationName, which initView
        // branches on. initMap needs the inflated layout that holds the map child fragment.
        initData()
        initMap()
        initView()
        setListeners()
        return fragmentView
    }

    /**
     * Applies only to a villa in the Dubai region, read from the first saved home address. It
     * relabels the building as a compound or community and the apartment as a villa number. It
     * hides the floor field after filling it with the n/a string, so the floor-required check in
     * updateAddress still passes.
     */
    fun updateViewAccordingToVila() {
        if (globals.session.user.userHomeAddresses[0].isVilla && RegionConfigs.isDubaiRegion()) {
            fragmentView?.findViewById<TextView>(R.id.label_building_name)?.text =
                getString(R.string.compound_cumminity_name)
            fragmentView?.findViewById<EditText>(R.id.tv_building_name)?.hint =
                getString(R.string.compound_cumminity_name)
            fragmentView?.findViewById<EditText>(R.id.et_floor_number)?.setText(R.string.na)
            fragmentView?.findViewById<TextView>(R.id.label_floor_number)?.visibility = View.GONE
            fragmentView?.findViewById<EditText>(R.id.et_floor_number)?.visibility = View.GONE
            fragmentView?.findViewById<TextView>(R.id.label_apartment_number)?.text =
                getString(R.string.villa_number)
            fragmentView?.findViewById<EditText>(R.id.et_apartment_number)?.hint =
                getString(R.string.villa_number)
            fragmentView?.findViewById<CustomToolbar>(R.id.custom_toolbar)
                ?.setTitleText(resources.getString(R.string.edit_villa))
        }
    }

    /**
     * The branches are tried in order and at most one applies: a Dubai villa add, then a Saudi
     * non-villa, then a Dubai non-villa sign-up. Every other case keeps the layout defaults.
     * Because initView runs after initData, these changes override the texts initData wrote.
     */
    fun initView() {
        if (isAddVilla && RegionConfigs.isDubaiRegion()) {
            // Clears any prefilled building name so the user types the compound or community name.
            fragmentView?.findViewById<EditText>(R.id.tv_building_name)
                ?.setText("")
            fragmentView?.findViewById<TextView>(R.id.label_building_name)?.text =
                getString(R.string.compound_cumminity_name)
            fragmentView?.findViewById<EditText>(R.id.tv_building_name)?.hint =
                getString(R.string.compound_cumminity_name)
            // The hidden floor field gets the n/a text so that the non-blank floor checks in
            // submitNewBuilding and updateAddress pass without any input.
            fragmentView?.findViewById<EditText>(R.id.et_floor_number)?.setText(R.string.na)
            fragmentView?.findViewById<TextView>(R.id.label_floor_number)?.visibility = View.GONE
            fragmentView?.findViewById<EditText>(R.id.et_floor_number)?.visibility = View.GONE
            fragmentView?.findViewById<TextView>(R.id.label_apartment_number)?.text =
                getString(R.string.villa_number)
            fragmentView?.findViewById<EditText>(R.id.et_apartment_number)?.hint =
                getString(R.string.villa_number)
            fragmentView?.findViewById<CustomToolbar>(R.id.custom_toolbar)
                ?.setTitleText(resources.getString(R.string.add_a_villa))
            fragmentView?.findViewById<Button>(R.id.btn_submit_home_address)
                ?.text = resources.getString(R.string.add_a_villa)
        }
        else if (isAddVilla.not() && RegionConfigs.isSaudiRegion()) {
            fragmentView?.findViewById<TextView>(R.id.label_building_name)?.text =
                getString(R.string.compound_building_name)
            fragmentView?.findViewById<EditText>(R.id.tv_building_name)?.hint =
                getString(R.string.compound_building_name)
            // Same hidden-floor handling as the villa branch, here applied to every non-villa
            // address in the Saudi region.
            fragmentView?.findViewById<EditText>(R.id.et_floor_number)?.setText(R.string.na)
            fragmentView?.findViewById<TextView>(R.id.label_floor_number)?.visibility = View.GONE
            fragmentView?.findViewById<EditText>(R.id.et_floor_number)?.visibility = View.GONE
            fragmentView?.findViewById<TextView>(R.id.label_apartment_number)?.text =
                getString(R.string.apartment_house_number)
            fragmentView?.findViewById<EditText>(R.id.et_apartment_number)?.hint =
                getString(R.string.apartment_house_number)
            fragmentView?.findViewById<EditText>(R.id.tv_building_name)
                ?.setText("")
        }
        else if (RegionConfigs.isDubaiRegion() && isAddVilla.not() && signUpPage) {
            fragmentView?.findViewById<TextView>(R.id.label_street_address)?.visibility = View.VISIBLE
            // This is the only place locationName is shown.
            fragmentView?.findViewById<TextView>(R.id.tv_street_address)?.text = locationName
            fragmentView?.findViewById<TextView>(R.id.tv_street_address)?.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        logOnScreenAnalytics()
    }

    private fun logOnScreenAnalytics() {
        AnalyticsTracker.logEvent("on_screen_settings_home_address")
    }

    /**
     * Reads the mode flags from the arguments and fills the form for exactly one of update, edit
     * or add mode. With no arguments nothing here runs, so every flag stays false and
     * locationLatLng stays null.
     */
    private fun initData() {
        homeViewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        userViewModel = ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)

        arguments?.let {
            updateHomeAddress = it.getBoolean("update_home", false)
            editHomeAddress = it.getBoolean("edit_home", false)
            signUpPage = it.getBoolean("coming_from_signup", false)
            isAddVilla = it.getBoolean("isAddVilla", false)
            locationName = it.getString("location_name", "")
            if (!signUpPage) {
                // Here the host is cast to Dashboard. saveHomeAddressToUser uses dashboardInstance
                // to refresh the user after saving.
                dashboardInstance = activity as Dashboard
            }

            if (updateHomeAddress) {
                // A field that is not focusable in touch mode receives a tap as a click instead of
                // opening the keyboard, so the building-name click listener can react.
                fragmentView?.findViewById<EditText>(R.id.tv_building_name)?.isFocusableInTouchMode = false
                fragmentView?.findViewById<CustomToolbar>(R.id.custom_toolbar)
                    ?.setTitleText(resources.getString(R.string.add_home_address))
                fragmentView?.findViewById<Button>(R.id.btn_submit_home_address)
                    ?.text = resources.getString(R.string.add_address)

                buildingNameParam = it.getString("building_name")
                buildingIdParam = it.getInt("building_id", -1)
                // The building name and its street address arrive joined by "~~"
                val buildingName = buildingNameParam?.split("~~")?.joinToString(separator = " | ")
                val buildingSize = buildingNameParam?.split("~~")?.size

                // Example: "Tower A~~Main St" splits into two parts, so the building field shows
                // "Tower A" and the street shows "Main St". A name without "~~" gives one part,
                // and both fields show the whole name.
                if (buildingSize.nonNullValue() >= 2) {
                    fragmentView?.findViewById<EditText>(R.id.tv_building_name)?.setText(buildingNameParam?.split("~~")?.get(0))
                    fragmentView?.findViewById<TextView>(R.id.tv_street_address)
                        ?.let { tvStreetAddress ->
                            tvStreetAddress.text = buildingNameParam?.split("~~")?.get(1)
                        }
                }
                else {
                    fragmentView?.findViewById<EditText>(R.id.tv_building_name)?.setText(buildingName)
                    fragmentView?.findViewById<TextView>(R.id.tv_street_address)?.text = buildingName
                }
                // Prefills floor and apartment when the picked building is already the saved home
                // and switches to edit mode; otherwise it clears them.
                updateAddressDetails(buildingName)
            }
            else {
                if (editHomeAddress) {
                    fragmentView?.findViewById<EditText>(R.id.tv_building_name)?.isFocusableInTouchMode = false
                    fragmentView?.findViewById<CustomToolbar>(R.id.custom_toolbar)
                        ?.setTitleText(resources.getString(R.string.edit_home_address_title))
                    fragmentView?.findViewById<Button>(R.id.btn_submit_home_address)
                        ?.text = resources.getString(R.string.update_home_address_button)
                    // Edit mode reads from the first saved home address instead of the arguments,
                    // and joins the name parts with " | " as update mode does.
                    buildingNameParam = globals.session.user.userHomeAddresses[0].name
                    buildingIdParam = globals.session.user.userHomeAddresses[0].id
                    val buildingName =
                        buildingNameParam?.split("~~")?.joinToString(separator = " | ")

                    updateViewAccordingToVila()

                    // When an address is stored, the street line shows it. When there is none, the
                    // street text keeps whatever the layout already had.
                    if (globals.session.user.userHomeAddresses[0].address.isNotEmpty()) {
                        buildingAddressParam = globals.session.user.userHomeAddresses[0].address
                        fragmentView?.findViewById<EditText>(R.id.tv_building_name)?.setText("$buildingName")
                        fragmentView?.findViewById<TextView>(R.id.tv_street_address)?.text =
                            buildingAddressParam
                    }
                    else {
                        fragmentView?.findViewById<EditText>(R.id.tv_building_name)?.setText(buildingName)
                    }

                    if (globals.session.user.userHomeAddresses.isNotEmpty()) {
                        val buildingId = globals.session.user.userHomeAddresses[0].id
                        if (buildingIdParam != null && buildingIdParam == buildingId) {
                            fragmentView?.findViewById<EditText>(R.id.et_floor_number)?.setText(
                                Editable.Factory.getInstance()
                                    .newEditable(globals.session.user.userHomeAddresses[0].floor)
                            )
                            fragmentView?.findViewById<EditText>(R.id.et_apartment_number)?.setText(
                                Editable.Factory.getInstance()
                                    .newEditable(globals.session.user.userHomeAddresses[0].apartment)
                            )
                        }
                    }
                }
                else {
                    // Add mode keeps the building name, city and location name from the arguments,
                    // and createNewBuilding sends them in CreateHomeRequest.
                    fragmentView?.findViewById<CustomToolbar>(R.id.custom_toolbar)
                        ?.setTitleText(resources.getString(R.string.add_building))

                    buildingNameParam = it.getString("building_name")
                    cityNameParam = it.getString("city")
                    addressParam = it.getString("location_name")
                    fragmentView?.findViewById<TextView>(R.id.tv_street_address)?.text = addressParam
                    fragmentView?.findViewById<EditText>(R.id.tv_building_name)?.setText(buildingNameParam)
                }
            }

            // Each float is widened to Double for LatLng. A missing key gives -1.0.
            val lat = it.getFloat("latitude", -1f).toDouble()
            val lng = it.getFloat("longitude", -1f).toDouble()
            locationLatLng = LatLng(lat, lng)
        }
    }

    private fun initMap() {
        // The map is a child fragment declared in the layout. getMapAsync calls onMapReady on this
        // fragment once the map is ready.
        val mMapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mMapFragment.getMapAsync(this)
    }

    /**
     * All gestures are switched off, so the map acts as a fixed preview centred at zoom 18 on the
     * chosen point. It relies on initData having set locationLatLng.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.uiSettings.setAllGesturesEnabled(false)
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng!!, 18f))
    }

    private fun setListeners() {
        fragmentView?.findViewById<ScrollView>(R.id.sv_home_address_details)
            .scrollListener(1206)

        fragmentView?.findViewById<Button>(R.id.btn_submit_home_address)
            ?.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View) {
                    eventsQueue.add(createEvent(eventsHashMap[1204]))
                    val userHomeAddresses = globals.session.user.userHomeAddresses

                    // Submitting a building other than the first saved home first shows the
                    // address-change dialog, which is given the cart status. Only the first
                    // callback continues: it clears the cart and then submits. A user with no
                    // saved address, or one resubmitting the same building, goes straight to
                    // updateOrEditAddress.
                    if (!userHomeAddresses.isNullOrEmpty() && globals.session.user.userHomeAddresses[0].id != buildingIdParam) {
                        GeneralUtility.showChangingAddressDialog(
                            requireContext(),
                            globals.session.user.buildingActiveOrderAndCartItemStatus.nonNullValue(),
                            {
                                removeAllCartItems()
                            },
                            {

                            }
                        )

                        return
                    }
                    updateOrEditAddress()
                }
            })

        // Back goes through the host's moveBack rather than the nav controller.
        fragmentView?.findViewById<CustomToolbar>(R.id.custom_toolbar)?.imageViewBack?.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[1205]))
            homeAddressDetailInterface.moveBack()
        }

        // The floor and apartment fields each queue their own event when they gain focus; losing
        // focus queues nothing.
        fragmentView?.findViewById<EditText>(R.id.et_floor_number)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    eventsQueue.add(createEvent(eventsHashMap[1202]))
                }
            }
        fragmentView?.findViewById<EditText>(R.id.et_apartment_number)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    eventsQueue.add(createEvent(eventsHashMap[1203]))
                }
            }

        // Hide the map and its marker while the soft keyboard covers more than 15% of the screen
        keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Runs on every global layout pass and compares the visible window frame with the root
        // view height.
        val r = Rect()
        fragmentView?.findViewById<RelativeLayout>(R.id.relativeLayout)?.getWindowVisibleDisplayFrame(r)
        val screenHeight = fragmentView?.findViewById<RelativeLayout>(R.id.relativeLayout)?.rootView?.height
        // Example: a root height of 2000 with a visible frame bottom of 1200 gives 800, which is
        // above 300 (15% of 2000), so the map and marker hide. With the keyboard closed, the
        // bottom is near 2000 and both stay visible.
        val heightDifference = screenHeight?.minus(r.bottom)

        if (heightDifference != null && screenHeight != null) {
            // The map view is looked up on each pass because it belongs to the child fragment.
            val mapFragment = childFragmentManager.findFragmentById(R.id.map)
            val mapView = mapFragment?.view
            mapView?.visibility =
                if (heightDifference > (screenHeight * 0.15)) {
                    View.GONE;
                }
                else {
                    View.VISIBLE;
                }
        }

        if (heightDifference != null && screenHeight != null) {
            fragmentView?.findViewById<ImageView>(R.id.marker)?.visibility =
                if (heightDifference > (screenHeight * 0.15)) {
                    View.GONE;
                }
                else {
                    View.VISIBLE;
                }
        }
        }
        // Added to the activity's decor view, so it runs for layout changes anywhere in the
        // window, not only in this fragment.
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardLayoutListener)

        // Only in edit mode does tapping the building name open the address picker. The
        // destination check keeps the action from being used from another destination, where
        // navigate would throw because the action is unknown there.
        fragmentView?.findViewById<EditText>(R.id.tv_building_name)?.setOnClickListener {
            if (editHomeAddress) {
                eventsQueue.add(createEvent(eventsHashMap[1201]))
                if (navController?.currentDestination?.id == R.id.homeAddressDetailFragment2) {
                    navController?.navigate(R.id.action_homeAddressDetailFragment2_to_selectHomeAddressFragment2)
                }
            }
        }

        // Typing in either field hides that field's own error label, which submission shows when
        // it finds invalid characters.
        fragmentView?.findViewById<EditText>(R.id.et_floor_number)
            ?.addTextChangedListener(GenericTextWatcher(fragmentView?.findViewById<EditText>(R.id.et_floor_number)!!))
        fragmentView?.findViewById<EditText>(R.id.et_apartment_number)
            ?.addTextChangedListener(GenericTextWatcher(fragmentView?.findViewById<EditText>(R.id.et_apartment_number)!!))
        // Same edit-mode picker navigation as the building name, but with a separate event.
        fragmentView?.findViewById<TextView>(R.id.tv_street_address)?.setOnClickListener {
            if (editHomeAddress) {
                eventsQueue.add(createEvent(eventsHashMap[1209]))
                if (navController?.currentDestination?.id == R.id.homeAddressDetailFragment2) {
                    navController?.navigate(R.id.action_homeAddressDetailFragment2_to_selectHomeAddressFragment2)
                }
            }
        }
    }

    /**
     * Clears the cart through the Dashboard. Both callbacks given to it run updateOrEditAddress,
     * so submission continues whichever one the Dashboard calls.
     */
    fun removeAllCartItems() {
        (requireActivity() as Dashboard).removeAllCartItems(
            { updateOrEditAddress() },
            { updateOrEditAddress() }
        )
    }

    /**
     * Edit and update both save against an existing building id; only add mode creates a building
     * first.
     */
    internal fun updateOrEditAddress() {
        if (updateHomeAddress || editHomeAddress) {
            updateAddress()
        }
        else {
            submitNewBuilding()
        }
    }

    private fun getCityName(places: List<GeoCodeDetailResponse.Result>, index: Int): String? {
        places[index].address_components?.let {
            for ((i, addressComponent) in it.withIndex()) {
                if (addressComponent?.types?.contains("locality") == true ||
                    addressComponent?.types?.contains("administrative_area_level_1") == true
                ) {
                    return it[i]?.long_name
                }
            }
        }
        if (index + 1 < places.size - 1) {
            return getCityName(places, index + 1)
        }
        else {
            return places[0].address_components?.get(0)?.long_name
        }
    }

    /**
     * Launches the phone change screen with the sign-up flag. The result comes back to the
     * callback set up in registerActivityResultCallback.
     */
    fun moveToChangePhoneScreen() {
        val intent = Intent(activity, ChangePhoneNumberActivity::class.java)
        intent.putExtra("coming_from_signup", true)
        startActivityForResult?.launch(intent)
    }

    /**
     * One watcher is attached to each field, and the field's id picks which error label to hide.
     */
    inner class GenericTextWatcher(view: View) : TextWatcher {
        var edit_text_view: View = view

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(chaSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            when (edit_text_view.id) {
                R.id.et_apartment_number -> {
                    // view here is the fragment's root view, reached through the inner class.
                    view?.findViewById<TextView>(R.id.apartment_no_error)?.visibility = View.GONE

                }
                R.id.et_floor_number -> {
                    view?.findViewById<TextView>(R.id.floor_no_error)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Chooses between edit and update mode. If the first saved address id matches buildingIdParam,
     * floor and apartment are prefilled and edit mode is set. Otherwise, including when there are
     * no saved addresses, both fields are cleared and update mode stays. Example: with a saved
     * home id of 42, picking 42 gives edit mode, while picking 57 clears the fields.
     */
    private fun updateAddressDetails(buildingName: String?) {
        if (globals.session.user.userHomeAddresses.isNotEmpty()) {
            val buildingId = globals.session.user.userHomeAddresses[0].id
            if (buildingIdParam != null && buildingIdParam == buildingId) {
                fragmentView?.findViewById<EditText>(R.id.et_floor_number)?.setText(
                    Editable.Factory.getInstance()
                        .newEditable(globals.session.user.userHomeAddresses[0].floor)
                )
                fragmentView?.findViewById<EditText>(R.id.et_apartment_number)?.setText(
                    Editable.Factory.getInstance()
                        .newEditable(globals.session.user.userHomeAddresses[0].apartment)
                )
                editHomeAddress = true
                updateHomeAddress = false
                return
            }
        }
        fragmentView?.findViewById<EditText>(R.id.et_floor_number)?.text?.clear()
        fragmentView?.findViewById<EditText>(R.id.et_apartment_number)?.text?.clear()
        editHomeAddress = false
        updateHomeAddress = true
    }

    /**
     * Drops cached menus and menu state so they are rebuilt for the home address, then posts
     * HomeAddressChangedEvent, on which the Dashboard restarts.
     */
    internal fun updateDashboard() {
        DatabaseAdapter.deleteAllMenu(requireActivity())
        MenuState.getInstance().clearAllMenuState()
        MenuState.getInstance().addressChanged = LocationTypes.HOME.id
        MenuState.getInstance().deliverLunchAtHome = true

        Constants.BUS.post(HomeAddressChangedEvent())
    }

    private fun proceed() {
        // Sets the sign-up company to the default before moving to the next step.
        globals.signupSession.company_id = GeneralUtility.getDefaultCompanyId(requireContext())
        moveToNextStep()
    }

    private fun moveToNextStep() {
        activity?.let {
            GeneralUtility.hideKeyboard(it)
            // A non-empty provider in the sign-up session leads to doSignUp; otherwise moveNext
            // runs. Nothing happens if the activity is already gone.
            if (globals.signupSession.provider.isNotEmpty()) {
                homeAddressDetailInterface.doSignUp()
            }
            else {
                homeAddressDetailInterface.moveNext()
            }
        }
    }

    /**
     * Validates floor first, then apartment, stopping with an alert at the first blank one. The
     * apartment is required only in the Dubai region; elsewhere a blank apartment becomes "n/a".
     * All three fields are then checked for invalid characters, and every failing label is shown
     * before returning once.
     */
    private fun updateAddress() {

        if (et_floor_number.text.isBlank()) {
            AlertAndDialogUtility.showErrorAlert(
                requireActivity(),
                getString(
                    R.string.enter_error,
                    label_floor_number.text.toString()
                )
            )
            return
        }
        val floor= et_floor_number.text.toString()
        val apartment:String
        if (et_apartment_number.text.isBlank()) {
            if (RegionConfigs.isDubaiRegion()) {
                val label =
                    label_apartment_number.text.toString()
                AlertAndDialogUtility.showErrorAlert(
                    requireActivity(),
                    getString(R.string.enter_error, label)
                )
                return
            }
            apartment="n/a"
        }
        else {apartment=et_apartment_number.text.toString()}
        var hasInvalid = false

        // The input counts as invalid when the text of what getInvalidCharacters returns is not
        // empty.
        if (globals.getInvalidCharacters(floor).toString().length > 0) {
            floor_no_error.visibility = View.VISIBLE
            floor_no_error.text = getString(R.string.field_is_invalid)
            hasInvalid = true
        }

        if (globals.getInvalidCharacters(apartment).toString().length > 0) {
            apartment_no_error.visibility = View.VISIBLE
            apartment_no_error.text = getString(R.string.field_is_invalid)
            hasInvalid = true
        }

        // The building name is checked here too, although the save itself uses only the building
        // id.
        val name=fragmentView?.findViewById<EditText>(R.id.tv_building_name)?.text
        if (globals.getInvalidCharacters(name.toString()).toString().length > 0) {
            building_name_error.visibility = View.VISIBLE
            building_name_error.text = getString(R.string.field_is_invalid)
            hasInvalid = true
        }

        if (hasInvalid) {
            return
        }
        // Floor is already known to be non-blank, and apartment is either typed text or "n/a", so
        // this check passes. The save then still needs buildingIdParam to be non-null.
        if (floor.isNotBlank() && apartment.isNotBlank()) {
            buildingIdParam?.let { data->
                saveHomeAddressToUser(data, floor, apartment)
            }
        }
    }

    /**
     * Unlike updateAddress, all three fields are required in every region. They are checked in the
     * order building name, floor, apartment, and one alert names the first blank one. The retry in
     * createNewBuilding comes back here, so any edits made in the meantime are validated again.
     */
    internal fun submitNewBuilding() {
        if (tv_building_name.text.isBlank()) {
            AlertAndDialogUtility.showErrorAlert(
                requireActivity(),
                getString(
                    R.string.enter_error,
                    label_building_name.text.toString()
                )
            )
            return
        }
        if (et_floor_number.text.isBlank()) {
            AlertAndDialogUtility.showErrorAlert(
                requireActivity(),
                getString(
                    R.string.enter_error,
                    label_floor_number.text.toString()
                )
            )
            return
        }
        if (et_apartment_number.text.isBlank()) {
            AlertAndDialogUtility.showErrorAlert(
                requireActivity(),
                getString(
                    R.string.enter_error,
                    label_apartment_number.text.toString()
                )
            )
            return
        }
        val buildingName = tv_building_name.text.toString()
        val floor_number = et_floor_number.text.toString()
        val apartment_number = et_apartment_number.text.toString()
        var hasInvalid = false

        if (globals.getInvalidCharacters(floor_number).toString().length > 0) {
            floor_no_error.visibility = View.VISIBLE
            floor_no_error.text = getString(R.string.field_is_invalid)
            hasInvalid = true
        }

        if (globals.getInvalidCharacters(apartment_number).toString().length > 0) {
            apartment_no_error.visibility = View.VISIBLE
            apartment_no_error.text = getString(R.string.field_is_invalid)
            hasInvalid = true
        }

        val name=fragmentView?.findViewById<EditText>(R.id.tv_building_name)?.text
        if (globals.getInvalidCharacters(name.toString()).toString().length > 0) {
            building_name_error.visibility = View.VISIBLE
            building_name_error.text = getString(R.string.field_is_invalid)
            hasInvalid = true
        }

        if (hasInvalid) {
            return
        }

        // The blank checks above already make each of these non-empty once this line is reached.
        if(buildingName.isNotEmpty() && floor_number.isNotEmpty() && apartment_number.isNotEmpty())
            createNewBuilding(buildingName,floor_number,apartment_number)
    }

    /**
     * is_serviceable is 1 when the user's building is active, else 0. The building fields are
     * added only when a saved address exists. After logging, the company and home event variables
     * in globals are reset so the next event starts fresh.
     */
    internal fun logExistingHome() {
        val isServiceable = if (globals.session.user.isBuildingActive) 1 else 0
        val update = Bundle()
        update.putString("event_src", globals.companyHomeSource)
        update.putBoolean("is_edit", globals.companyHomeIsEdit)
        update.putInt("is_serviceable", isServiceable)
        if (globals.session.user.userHomeAddresses.size > 0) {
            update.putString("building_name", globals.session.user.userHomeAddresses[0].name)
            update.putInt("building_id", globals.session.user.userHomeAddresses[0].id)
            update.putString("floor", globals.session.user.userHomeAddresses[0].floor)
            update.putString(
                "apartment",
                globals.session.user.userHomeAddresses[0].apartment
            )
        }
        AnalyticsTracker.logEvent("click_add_existing_building", update)
        globals.resetCompanyHomeVariablesForEvents()
    }


    /**
     * Logs the newly created building for createNewBuilding, taking its fields as parameters
     * rather than reading them from the session.
     */
    private fun logMissingHome(buildingId: Int,floor:String,apartment:String,buildingName:String) {
        val isServiceable = if (globals.session.user.isBuildingActive) 1 else 0
        val update = Bundle()
        update.putString("event_src", globals.companyHomeSource)
        update.putBoolean("is_edit", globals.companyHomeIsEdit)
        update.putInt("building_id", buildingId)
        update.putInt("is_serviceable", isServiceable)
        update.putString(
            "building_name",
            buildingName
        )
        update.putString("floor", floor)
        update.putString("apartment", apartment)
        AnalyticsTracker.logEvent("click_add_missing_building", update)
        globals.resetCompanyHomeVariablesForEvents()
    }

    private fun createNewBuilding(buildingName:String,floorNumber:String,apartmentNumber:String) {
        // Observes the LiveData of the create call with this fragment as owner, and its status
        // drives the loading indicator. A SUCCESS status can still carry a non-success server
        // code, which is shown with the server's message.
        homeViewModel?.createHome(createHomeRequest = CreateHomeRequest(buildingName,addressParam,cityNameParam,CreateHomeRequest.Coordinates(locationLatLng?.latitude,locationLatLng?.longitude),isAddVilla))?.observe(this) {

            when (it.status) {
                LOADING -> {
                    showLoading()
                }
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    // The retry runs submitNewBuilding again, so the fields are read and validated
                    // again.
                    GeneralUtility.promptRetry(
                        requireActivity(), { submitNewBuilding() }
                    )
                }

                SUCCESS -> {
                    hideLoading()
                    if (it?.data?.status != ResponseCodes.SUCCESS) {
                        AlertAndDialogUtility.showErrorAlert(requireActivity(),it?.data?.message)
                    }
                    else {
                        globals.isHomeCreated = true
                        // Outside sign-up, the new id is logged and saved as the home address at
                        // once. During sign-up, the building is stored in signupSession and
                        // proceed continues the sign-up.
                        if (signUpPage.not()) {
                            it.data?.body?.let { body ->
                                logMissingHome(
                                    body.id,
                                    floorNumber,
                                    apartmentNumber,
                                    buildingName
                                )
                                saveHomeAddressToUser(
                                    body.id,
                                    floorNumber,
                                    apartmentNumber
                                )
                            }
                        }
                        else {
                            // saveHomeAddressToUser passes this flag to saveHomeAddress.
                            globals.signupSession.isBuildingCreated = true
                            globals.signupSession.buildingName = buildingName
                            globals.signupSession.floorNumber = floorNumber
                            globals.signupSession.apartmentNumber = apartmentNumber
                            it.data?.body?.let { body ->
                                globals.signupSession.buildingId = body.id
                            }
                            proceed()
                        }
                    }
                }

                else -> {
                    hideLoading()
                    AlertAndDialogUtility.showErrorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }
    }

    internal fun saveHomeAddressToUser(buildingId: Int,floor: String,apartment: String) {
        // Sends the session's isBuildingCreated flag along with the address. An internet error
        // retries with the same arguments, and a maintenance error shows a generic alert.
        userViewModel.saveHomeAddress(buildingId = buildingId,floor = floor,apartment = apartment,isBuildingCreated = globals.signupSession.isBuildingCreated).observe(
            this
        ) {
            when (it.status) {

                LOADING -> {
                    showLoading()
                }
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    GeneralUtility.promptRetry(
                        requireActivity(), { saveHomeAddressToUser(buildingId,floor,apartment) }
                    )
                }

                MAINTENANCE_ERROR -> {
                    hideLoading()
                    AlertAndDialogUtility.showErrorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }

                SUCCESS -> {
                    hideLoading()
                    // Only runs when dashboardInstance is set, which initData does only outside
                    // sign-up. On a successful refresh the Dashboard restarts on
                    // HomeAddressChangedEvent, so finishing the old one leaves the fresh one.
                    // Otherwise the flow moves to the next step.
                    dashboardInstance?.refreshUserInfo(false, false) { isSuccess ->
                        if(isSuccess.status == SUCCESS && signUpPage.not()){
                            logExistingHome()
                            updateDashboard()
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                        else{
                            homeAddressDetailInterface.moveNext()
                        }
                    }
                }
            }
        }
    }
}
