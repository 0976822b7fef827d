/*
 * Lets the user pick a location on a Google map, by searching with Places autocomplete, by jumping
 * to the device's last known location, or by panning, and then confirm it. On confirm, the camera
 * center goes through GeocodeRepository, and its LiveData result supplies a formatted address and
 * a city. submit then navigates to a company-detail or home-address-detail screen, choosing the
 * action from the signup, company and villa flags read in onCreate. Each time the camera stops,
 * the platform Geocoder fills the search box with the address under the pin.
 * finishActivityOnDetach is shared between the navigation methods and onDetach to decide whether
 * leaving this screen also ends the activity.
 */
package com.midelix.onapp.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.location.Geocoder
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.RegionConfigs
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.ui.CustomToolbar
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.showToast
import com.midelix.models.response.GeoCodeDetailResponse
import com.midelix.munchonlib.BaseFragment
import com.midelix.onapp.R
import com.midelix.onapp.fragments.signup.FragmentCompanySelect
import com.midelix.onapp.repo.GeocodeRepository
import com.midelix.onapp.viewmodels.CompanyDetailsViewModel
import com.midelix.onapp.viewmodels.HomeViewModel
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Root of the inflated layout; every view lookup goes through it with safe calls, so lookups
     * made before onCreateView do nothing.
     */
    private var fragmentView: View? = null
    /**
     * Chooses the toolbar title in initView and the company navigation branches in submit.
     */
    private var isCompany = false
    /**
     * Name from the arguments, passed to the next screen; submit and
     * sendBuildingCreatedDetailsBack replace it with locationName in some region and villa cases.
     */
    private var name: String? = null
    private var signUpPage = false
    /**
     * One of the conditions that onDetach and the back arrow check before finishing the whole
     * activity.
     */
    private var flagToCloseActivity = false
    /**
     * Set by an autocomplete pick and overwritten on confirm: locationLatLng by the camera center,
     * and locationName by the first geocode result's formatted address.
     */
    private var locationName: String? = null
    private var locationLatLng: LatLng? = null
    /**
     * Read once when the fragment is constructed; its language code goes with every geocode
     * request.
     */
    private val locale: Locale = Locale.getDefault()
    /**
     * Filled by getCityName from the geocode results and stays null until a confirm succeeds.
     */
    private var city: String? = null
    private lateinit var globals: Globals
    /**
     * Cleared before navigations that leave this screen on purpose, so that onDetach does not
     * finish the activity.
     */
    var finishActivityOnDetach = true
    private var companyChange = false
    var isAddVilla = false
    private var navController: NavController? = null
    /**
     * Set only in onMapReady; camera moves requested before the map loads are skipped by the safe
     * calls.
     */
    private var mMap: GoogleMap? = null

    /**
     * Must be injected before onCreate runs, because initData reads it there and an uninitialized
     * lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var companyDetailViewModel: CompanyDetailsViewModel
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var homeViewModel: HomeViewModel

    @Inject
    lateinit var geocodeRepository: GeocodeRepository

    /**
     * Holds the coroutine started by the confirm button; each confirm replaces it.
     */
    private var apiJob: Job? = null

    /**
     * Bound in initPlacesAutocomplete; the camera-idle listener writes the reverse-geocoded
     * address into it.
     */
    lateinit var autocompleteSupportFragment: AutocompleteSupportFragment




    companion object {
        /**
         * Zoom used for the device location and for autocomplete picks; showDefaultLocation uses
         * the same value as a literal.
         */
        const val MY_LOC_ZOOM = 18f
        /**
         * Matched in onRequestPermissionsResult to tell this fragment's location request apart
         * from others.
         */
        const val PERMISSION_REQUEST_CODE = 1001

        @JvmStatic
        fun newInstance(bundle: Bundle? = null): FragmentCompanySelect {
            val fragment = FragmentCompanySelect()
            fragment.arguments = bundle
            return fragment
        }

        // Initialize native library
        init {
            // Runs when the class is first initialized, so the library is loaded before the
            // external mapKey is called.
            System.loadLibrary("native-lib")
        }
    }

    // Native function returning the encoded map key
    external fun mapKey(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pan mode keeps the window size fixed when the search keyboard opens and shifts the
        // content so the focused field stays visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        globals = Globals.getInstance()
        initData()
        // With no arguments, every flag stays false and name stays null, which leads submit into
        // the non-signup building branch.
        arguments?.let {
            name = it.getString("name")
            isCompany = it.getBoolean("is_company")
            signUpPage = it.getBoolean("coming_from_signup")
            companyChange = it.getBoolean("company_change")
            flagToCloseActivity = it.getBoolean("flag_to_close_activity")
            isAddVilla = it.getBoolean("isAddVilla", false)

        }
        // Queues an event from the shared auto-logging map; other user actions below queue their
        // own keys the same way.
        eventsQueue.add(createEvent(eventsHashMap[804]))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must be inflated first because initMap and initPlacesAutocomplete find their
        // child fragments in it, and initPlaces runs before the autocomplete setup so the Places
        // SDK is initialized before its widget is used.
        fragmentView = inflater.inflate(R.layout.fragment_map, container, false)
        initMap()
        initPlaces()
        initPlacesAutocomplete()
        initView()
        setListeners()
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController stays null until here, so navigation attempted through the safe calls
        // before this point does nothing.
        navController = Navigation.findNavController(view)
    }


    /**
     * Creates both view models scoped to this fragment; it is called from onCreate, so it relies
     * on viewModelFactory already being injected.
     */
    private fun initData() {
        companyDetailViewModel = ViewModelProvider(this, viewModelFactory)[CompanyDetailsViewModel::class.java]
        homeViewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
    }


    /**
     * Finishes the whole activity only when all of these hold: Saudi region, signup flow,
     * flag_to_close_activity, fragment being removed, and finishActivityOnDetach still true. Forward navigations and
     * the company address tap clear finishActivityOnDetach first, so leaving that way keeps the activity alive.
     */
    override fun onDetach() {
        super.onDetach()
        if (finishActivityOnDetach && flagToCloseActivity && isRemoving) {
            if (RegionConfigs.isSaudiRegion() && signUpPage) {
                activity?.finish()

            }
        }
    }

    /**
     * Sets the toolbar title by flow: company address, then villa when in villa mode in the Dubai
     * region, otherwise building. Outside the company flow, the address-type row and
     * company-address shortcut are shown only for Saudi signup.
     */
    fun initView() {
        if (isCompany) {
            fragmentView?.findViewById<CustomToolbar>(R.id.custom_toolbar)?.setTitleText(getString(R.string.title_activity_company_address))
        } else {
            if (isAddVilla && RegionConfigs.isDubaiRegion()) {
                fragmentView?.findViewById<CustomToolbar>(R.id.custom_toolbar)
                        ?.setTitleText(getString(R.string.add_a_villa))

            } else {
                fragmentView?.findViewById<CustomToolbar>(R.id.custom_toolbar)?.setTitleText(getString(R.string.add_building))

            }
            if (RegionConfigs.isSaudiRegion() && signUpPage) {
                fragmentView?.findViewById<LinearLayout>(R.id.ll_address_type_map)?.visibility = View.VISIBLE

                fragmentView?.findViewById<ConstraintLayout>(R.id.cl_company_address_map)?.visibility = View.VISIBLE
            } else {
                fragmentView?.findViewById<LinearLayout>(R.id.ll_address_type_map)?.visibility = View.GONE

                fragmentView?.findViewById<ConstraintLayout>(R.id.cl_company_address_map)?.visibility = View.GONE
            }

        }

    }

    /**
     * Called when the map requested by getMapAsync in initMap is ready; from then on, camera moves
     * and the idle listener take effect.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        setMyLocationIfPermitted()
        configureCameraIdle()
    }

    /**
     * Without fine-location permission, it requests it and returns, and onRequestPermissionsResult
     * calls back in here after a grant. With permission, it animates to the last known location.
     * Nothing moves when the activity is gone, the map is not ready, or there is no cached fix.
     */
    private fun setMyLocationIfPermitted() {
        activity?.let { context ->
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    PERMISSION_REQUEST_CODE
                )
            } else {
                // Permission granted – move the camera to the last known location
                mMap?.let {
                    // lastLocation returns a cached fix without starting updates, so the location
                    // can be null and is then ignored.
                    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                        location?.let {
                            val myLatLng = LatLng(it.latitude, it.longitude)
                            it?.let {
                                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(myLatLng, MY_LOC_ZOOM))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the map to the configured default pin location.
     */
    internal fun showDefaultLocation(showToast: Boolean = true) {
        // The failed-confirm paths pass false, so only the permission-denied path shows the toast.
        if (showToast)
            showToast(getString(R.string.location_permission_not_granted))
        // Reads the pin from the shared general configs; globals is set in onCreate, before any
        // map callback.
        val defaultLocation = globals.generalConfigs.defaultPinLocation
        val dubaiCenter = LatLng(defaultLocation.lat, defaultLocation.lng)
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(dubaiCenter, 18f))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked because a single permission is requested; an empty
        // array, as after an interrupted request, counts as a denial.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                // Runs the check again; it now takes the granted branch and moves the camera.
                setMyLocationIfPermitted()
            } else {
                // Check on the default location and display a message that permission is required
                showDefaultLocation()
            }
        }
    }

    private fun initMap() {
        // The cast throws if the layout has no SupportMapFragment under R.id.map; getMapAsync
        // answers later through onMapReady.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        // fusedLocationClient is a lateinit set only here, and setMyLocationIfPermitted reads it
        // once permission is granted.
        activity?.let { context ->
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        }
    }

    private fun initPlaces() {
        activity?.let {activity ->
            Places.initialize(activity,  GeneralUtility.decodeString(mapKey()).nonNullValue())
            Places.createClient(activity)
        }

    }

    private fun initPlacesAutocomplete() {
        autocompleteSupportFragment =
            childFragmentManager.findFragmentById(R.id.autocomplete_fragment)
                    as AutocompleteSupportFragment
        // Selected places carry only these fields; onPlaceSelected reads the name and coordinates.
        autocompleteSupportFragment.setPlaceFields(getPlaceFields())
        autocompleteSupportFragment.setHint(getString(R.string.company_location_search_placeholder))
        // Limits suggestions to the selected region's country code.
        autocompleteSupportFragment.setCountry(getCountry())


        // A pick only stores the name and coordinates and moves the camera; it does not confirm.
        // The confirm button later reads the camera center instead.
        autocompleteSupportFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {

            override fun onError(status: Status) {
                // no action needed
            }

            override fun onPlaceSelected(place: Place) {
                eventsQueue.add(createEvent(eventsHashMap[801]))
                locationName = place.name
                locationLatLng = place.latLng
                mMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        place.latLng,
                        MY_LOC_ZOOM
                    )
                )

            }
        })
    }


    private fun getCountry(): String {
        // The non-null assertion throws when the selected region has no code, which would fail
        // initPlacesAutocomplete during onCreateView.
        return RegionConfigs.getSelectedRegion().regionCode!!
    }

    /**
     * Returns the field list given to the autocomplete widget.
     */
    private fun getPlaceFields(): ArrayList<Place.Field> {
        val place = ArrayList<Place.Field>()
        place.add(Place.Field.ADDRESS)
        place.add(Place.Field.ID)
        place.add(Place.Field.LAT_LNG)
        place.add(Place.Field.NAME)
        return place
    }

    private fun setListeners() {

        fragmentView?.findViewById<ConstraintLayout>(R.id.cl_company_address_map)?.setOnClickListener {
            // Only acts in the Saudi region, and clears finishActivityOnDetach so the pop does not finish the
            // activity.
            if (RegionConfigs.isSaudiRegion()) {
                eventsQueue.add(createEvent(eventsHashMap[805]))
                finishActivityOnDetach = false
                navController?.popBackStack()
            }
        }


        fragmentView?.findViewById<ConstraintLayout>(R.id.cl_home_address_map)?.setOnClickListener {
        }


        // Back arrow: queues an event, then finishes the activity when the onDetach conditions
        // hold together with Saudi signup; otherwise it pops this screen.
        fragmentView?.findViewById<CustomToolbar>(R.id.custom_toolbar)?.imageViewBack?.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[803]))
            if (finishActivityOnDetach && flagToCloseActivity && isRemoving && RegionConfigs.isSaudiRegion() && signUpPage) {
                activity?.finish()
            } else {
                navController?.popBackStack()
            }

        }

        fragmentView?.findViewById<ImageView>(R.id.current_location_icon)?.setOnClickListener {
            setMyLocationIfPermitted()
        }

        // Confirm: shows the busy button and requests geocode details on the IO dispatcher. It
        // then switches to the main thread, because LiveData.observe must be called there.
        fragmentView?.findViewById<LinearLayout>(R.id.location_confirm_button)?.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[802]))
            buttonEnabled(false)
            // The camera center replaces any earlier autocomplete coordinates, so the point sent
            // is the one under the pin.
            locationLatLng = mMap?.cameraPosition?.target
            apiJob = CoroutineScope(Dispatchers.IO).launch {
                geocodeRepository.geoCodeDetails(
                    locationLatLng, GeneralUtility.decodeString(mapKey()).nonNullValue(), locale.language
                )
                withContext(Dispatchers.Main) {
                    // Removing earlier observers first keeps repeated confirms from stacking
                    // observers, each of which would run submit again on the next result.
                    geocodeRepository.geoCodeLiveData.removeObservers(this@MapFragment)
                    geocodeRepository.geoCodeLiveData.observe(this@MapFragment, Observer {
                        when (it.status) {
                            SUCCESS -> {
                                val response =
                                    it.data as ApiSuccessResponse<GeoCodeDetailResponse>
                                // A successful HTTP response can still carry a non-OK status in
                                // its body, and that case is handled like a failed request.
                                if (response.httpBody.status == "OK") {
                                    val results = response.httpBody.results
                                    // If places length is non-zero, approximately correct location is selected.
                                    if(results?.isNotEmpty() == true) {
                                        locationName = results[0]?.formatted_address
                                        // Example: if results[0] has only street and postal
                                        // components and results[1] has a locality, the city comes
                                        // from results[1].
                                        city = getCityName(results, 0)
                                        submit()
                                    } else {
                                        AlertAndDialogUtility.showAlert(
                                                requireActivity(),
                                                getString(R.string.wrong_location_alert_title),
                                                getString(R.string.wrong_location_alert_text)
                                        )
                                        // Each failure branch shows the alert, moves to the
                                        // default pin without the toast, and restores the button
                                        // so the user can try again.
                                        showDefaultLocation(false)
                                        buttonEnabled(true)
                                    }
                                } else {
                                    AlertAndDialogUtility.showAlert(
                                            requireActivity(),
                                            getString(R.string.wrong_location_alert_title),
                                            getString(R.string.wrong_location_alert_text)
                                    )
                                    showDefaultLocation(false)
                                    buttonEnabled(true)
                                }
                            }
                            else -> {
                                AlertAndDialogUtility.showAlert(
                                    requireActivity(),
                                    getString(R.string.wrong_location_alert_title),
                                    getString(R.string.wrong_location_alert_text)
                                )
                                showDefaultLocation(false)
                                buttonEnabled(true)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Restores the button, then picks the next screen. Signup with a company goes to company
     * details with false as the first argument. Signup without a company goes to home address
     * details. Outside signup, company addresses use moveToCompanyDetails and everything else uses
     * sendBuildingCreatedDetailsBack.
     */
    internal fun submit() {
        AnalyticsTracker.logEvent("click_confirm_map_pin")
        buttonEnabled(true)
        if (signUpPage) {
            if (isCompany) {
                // Skips navigation once the graph has left this destination, because navigate
                // throws for an action not defined on the current destination; a second result
                // delivery would otherwise hit that case.
                if (navController?.currentDestination?.id == R.id.mapFragment) {
                    navController?.navigate(R.id.action_mapFragment_to_companyDetailFragment,
                            CompanyDetailFragmentArgs(
                                    false,
                                    name,
                                    locationName,
                                    city,
                                    locationLatLng?.latitude?.toFloat().nonNullValue(),
                                    locationLatLng?.longitude?.toFloat().nonNullValue()
                            ).toBundle()

                    )
                }
            } else {
                if (navController?.currentDestination?.id == R.id.mapFragment) {

                    // In the Saudi region or villa mode, the chosen address also becomes the name
                    // shown on the next screen.
                    if (RegionConfigs.isSaudiRegion() || isAddVilla) {
                        name = locationName
                    }

                    // Missing coordinates are sent as -1f.
                    navController?.navigate(
                            R.id.action_mapFragment_to_homeAddressDetailFragment,
                            HomeAddressDetailFragmentArgs(
                                    false,
                                    false,
                                    signUpPage,
                                    name,
                                    0,
                                    city,
                                    locationName,
                                    locationLatLng?.latitude?.toFloat() ?: -1f,
                                    locationLatLng?.longitude?.toFloat() ?: -1f,
                                    0,
                                    isAddVilla
                            ).toBundle()

                    )
                }
            }
        } else if(isCompany) {
            moveToCompanyDetails()
        }
        else {
            sendBuildingCreatedDetailsBack()
        }
    }

    /**
     * The same hand-off as the signup home branch, but from R.id.mapFragment2 along its own
     * action. name takes the address for villas in the Dubai region or for the Saudi region, and
     * finishActivityOnDetach is cleared first so removing this screen keeps the activity.
     */
    private fun sendBuildingCreatedDetailsBack() {
        if (navController?.currentDestination?.id == R.id.mapFragment2) {
            if((isAddVilla && RegionConfigs.isDubaiRegion()) || RegionConfigs.isSaudiRegion())
                name = locationName
            finishActivityOnDetach = false
            navController?.navigate(
                    R.id.action_mapFragment2_to_homeAddressDetailFragment2,
                    HomeAddressDetailFragmentArgs(
                            false,
                            false,
                            signUpPage,
                            name,
                            0,
                            city,
                            locationName,
                            locationLatLng?.latitude?.toFloat() ?: -1f,
                            locationLatLng?.longitude?.toFloat() ?: -1f,
                            0,
                            isAddVilla
                    ).toBundle()

            )
        }
    }

    /**
     * Company hand-off outside signup: passes true as the first argument and -1f for missing
     * coordinates, and clears finishActivityOnDetach before leaving.
     */
    private fun moveToCompanyDetails() {
        if (navController?.currentDestination?.id == R.id.mapFragment) {
            finishActivityOnDetach = false
            navController?.navigate(R.id.action_mapFragment_to_companyDetailFragment,
                    CompanyDetailFragmentArgs(
                            true,
                            name,
                            locationName,
                            city,
                            locationLatLng?.latitude?.toFloat() ?: -1f,
                            locationLatLng?.longitude?.toFloat() ?: -1f
                    ).toBundle()
            )
        }

    }

    /**
     * Returns the long name of the first address component whose types include locality or
     * administrative_area_level_1. It searches result placeIndex first, then each following result
     * by recursion, and falls back to the first component of result 0. It expects places to be
     * non-empty and placeIndex in range; the caller passes 0 only after checking that the results
     * are non-empty.
     */
    internal fun getCityName(places: List<GeoCodeDetailResponse.Result?>, placeIndex: Int): String? {
        places[placeIndex]?.address_components?.let {
            for (index in 0 until it.size) {
                if (it[index]?.types?.contains("locality") == true
                    || it[index]?.types?.contains("administrative_area_level_1") == true) {
                    return it[index]?.long_name
                }
            }
        }
        // Handling scenario where the location selected is approximate
        // getting local, from next place in place list.
        if (placeIndex + 1 < places.size) {
            // Only the last recursion level reaches the fallback below; earlier levels return
            // whatever the deeper call found.
            return getCityName(places, placeIndex + 1)
        }
        // If still city is not found, going with the first component of the first place
        return places[0]?.address_components?.get(0)?.long_name
    }

    /**
     * Switches the confirm button between idle (label, normal background) and busy (spinner,
     * disabled background); it does nothing while the fragment has no activity.
     */
    internal fun buttonEnabled(enable: Boolean) {
        activity?.let {
            if (enable) {
                fragmentView?.findViewById<TextView>(R.id.location_confirm_button_text)?.visibility =
                        View.VISIBLE
                fragmentView?.findViewById<ProgressBar>(R.id.location_confirm_button_loading)?.visibility =
                        View.GONE
                fragmentView?.findViewById<LinearLayout>(R.id.location_confirm_button)?.background =
                        ContextCompat.getDrawable(it, R.drawable.button_background)
            } else {
                fragmentView?.findViewById<TextView>(R.id.location_confirm_button_text)?.visibility =
                        View.GONE
                fragmentView?.findViewById<ProgressBar>(R.id.location_confirm_button_loading)?.visibility =
                        View.VISIBLE
                fragmentView?.findViewById<LinearLayout>(R.id.location_confirm_button)?.background =
                        ContextCompat.getDrawable(it, R.drawable.button_disabled_background)
            }
        }
    }

    /**
     * Each time the camera stops, reverse-geocodes the center with the platform Geocoder, asking
     * for at most one address, and writes the result into the search box.
     */
    private fun configureCameraIdle() {
        mMap?.setOnCameraIdleListener {
            val latLng = mMap!!.cameraPosition.target
            val geocoder = Geocoder(requireContext())
            try {
                val addressList = geocoder.getFromLocation(
                        latLng.latitude,
                        latLng.longitude,
                        1
                )

                // A null or empty list leaves the search text unchanged.
                if (addressList != null && addressList.isNotEmpty()) {
                    val address = addressList!![0].getAddressLine(0)
                    // The text is the address line, two spaces and the country name. For an
                    // address line "A" with no country, it becomes "A" followed by two spaces.
                    var addressStr = ""
                    if (addressList[0].countryName != null) {
                        addressStr = addressList[0].countryName
                    }
                    if (address.isNotEmpty()) {
                        autocompleteSupportFragment.setText(address + "  " + addressStr)
                    }
                }
            } catch (e: IOException) {
                // Geocoder lookup failed; keep the current search text
            }
        }
    }
}
