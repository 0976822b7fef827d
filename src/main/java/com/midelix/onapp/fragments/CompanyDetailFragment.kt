/*
 * Collects a company's name, building, floor and street address during sign-up. It shows the
 * chosen location on a map that cannot be moved, validates the fields, and sends a create-company
 * request through CompanyDetailsViewModel. The location, name and address arrive as fragment
 * arguments in onCreate, and the fields are filled when the view is built. The submit button runs
 * validation, then a confirmation dialog, then an optional cart clear-out, and then the network
 * call. On success the new company id is written to the shared Globals sign-up session and handed
 * to the host activity through CompanyDetailFragmentInterface.
 */
package com.midelix.onapp.fragments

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
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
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
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.ui.CustomToolbar
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.request.CreateCompanyRequest
import com.midelix.models.response.DropdownItem
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.onapp.R
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.activities.SignUpActivity
import com.midelix.onapp.adapter.DropdownItemAdapter
import com.midelix.onapp.repo.GeocodeRepository
import com.midelix.onapp.viewmodels.CompanyDetailsViewModel
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import kotlinx.android.synthetic.main.fragment_company_detail.view.*
import java.util.ArrayList
import java.util.Objects
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection

/**
 * The host activity must implement CompanyDetailFragmentInterface, because onAttach casts the
 * context to it. Sign-up state is shared with the rest of the app through the Globals singleton.
 */
class CompanyDetailFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Created in initData during onCreate, so it exists before createCompany can run from a button
     * click.
     */
    private lateinit var companyDetailViewModel: CompanyDetailsViewModel

    companion object {
        /**
         * Factory for the fragment. The bundle should carry the keys read in initData, since
         * onMapReady needs a location built from them.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle? = null): CompanyDetailFragment {
            val fragment = CompanyDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var userViewModel: UserViewModel

    /**
     * Read in initData from onCreate, so it must be injected before super.onCreate returns.
     * Otherwise the lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the inflated layout from onCreateView, and most helpers read widgets through it. The
     * `view` property used in some places refers to the same root once onCreateView has returned.
     */
    private var fragmentView: View? = null
    /**
     * Runs on every global layout pass of the window's decor view. It takes the keyboard height to
     * be the root view height minus the bottom of the visible frame. For example, with a root
     * height of 2000 and rect.bottom of 1400, the keypad is 600, which is above 300 (15%), so the
     * map and marker are set to GONE. Once the keyboard closes, rect.bottom is back near 2000 and
     * both are made VISIBLE again.
     */
    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val relativeLayout = fragmentView?.findViewById<RelativeLayout>(R.id.relativeLayout) ?: return@OnGlobalLayoutListener
        val rect = Rect()
        relativeLayout.getWindowVisibleDisplayFrame(rect)
        val screenHeight = relativeLayout.rootView.height
        val keypadHeight = screenHeight - rect.bottom
        val visibility = if (keypadHeight > screenHeight * 0.15) View.GONE else View.VISIBLE
        childFragmentManager.findFragmentById(R.id.map)?.view?.visibility = visibility
        fragmentView?.findViewById<ImageView>(R.id.marker)?.visibility = visibility
    }
    /**
     * Assigned only in onMapReady, so it must not be read before the asynchronous map callback has
     * fired.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Taken from the "company_change" argument. When true, a successful creation also logs the
     * click_add_missing_company analytics event, and the flag is passed on to the host.
     */
    private var companyChange: Boolean = false
    private var companyNameParam: String? = null
    private var locationNameParam: String? = null
    private var cityNameParam: String? = null
    /**
     * Null when the fragment has no arguments. When arguments exist but lack coordinates, it
     * becomes (-1.0, -1.0) because of the getFloat defaults.
     */
    private var locationLatLng: LatLng? = null
    /**
     * Starts at 1000, which passes the check in submit that rejects values of zero or less. It is
     * sent unchanged in the request and in the analytics bundle.
     */
    var noEmployeesParam: Int = 1000
    /**
     * Set in onAttach. createCompany uses it to hand control back to the host activity after a 200
     * response.
     */
    private lateinit var companyDetailFragmentInterface: CompanyDetailFragmentInterface

    private var navController: NavController? = null

    @Inject
    lateinit var geocodeRepository: GeocodeRepository

    private lateinit var globals: Globals

    private var dropdownItemAdapter: DropdownItemAdapter? = null




    @Inject
    lateinit var lunchOnService: LunchOnService

    /**
     * Holds the launcher registered in registerActivityResultCallback. Its result handler sends
     * the user on to the Dashboard.
     */
    var startActivityForResult: ActivityResultLauncher<Intent>? = null

    /**
     * Called from onViewCreated. AndroidX only accepts this registration before the fragment
     * reaches STARTED, and onViewCreated runs before onStart.
     */
    private fun registerActivityResultCallback() {
        startActivityForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Both the verified and not-verified outcomes open the Dashboard with refresh_user
                // set. NEW_TASK together with CLEAR_TASK makes it the only activity left, and
                // finish() closes the current one.
                Constants.NUMBER_VERIFIED, Constants.NUMBER_NOT_VERIFIED -> {
                    val intent = Intent(activity, Dashboard::class.java)
                    intent.putExtra("prompt_for_pro", true)
                    intent.putExtra("is_notification_on", true)
                    intent.putExtra("refresh_user", true)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    activity?.finish()
                }
                // This path is the same as above except that refresh_user is left out. Any other
                // result code is ignored and the user stays on this screen.
                Constants.NUMBER_NOT_ADDED -> {
                    val intent = Intent(activity, Dashboard::class.java)
                    intent.putExtra("prompt_for_pro", true)
                    intent.putExtra("is_notification_on", true)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    activity?.finish()

                }
            }
        }
    }

    /**
     * Fails fast with a descriptive ClassCastException if the host does not implement the callback
     * interface, so the later moveFromCompanyDetail call cannot hit an uninitialized lateinit.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        companyDetailFragmentInterface = try {
            context as CompanyDetailFragmentInterface
        }
        catch (e: ClassCastException) {
            throw ClassCastException(("$context must implement ${CompanyDetailFragmentInterface::class.java.name}"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_PAN makes the window slide up to keep the focused field visible rather than
        // resizing it. The keyboard listener then hides the map to free up room.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        globals = Globals.getInstance()
        initData()

        eventsQueue.add(createEvent(eventsHashMap[1308]))
    }

    /**
     * The NavController can only be looked up once the view is attached to a navigation host,
     * which is why this happens here rather than in onCreate. It is later used by the toolbar back
     * button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        registerActivityResultCallback()
    }

    /**
     * The layout listener is attached to the activity's decor view, which outlives this fragment's
     * view. Without removing it, the listener keeps firing after the view is gone, and a new copy
     * is added every time onCreateView calls setListeners.
     */
    override fun onDestroyView() {
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardLayoutListener)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        fragmentView =  inflater.inflate(R.layout.fragment_company_detail, container, false)
            // fragmentView must be assigned before these three calls, because each one reads
            // widgets through it. initMap also needs the map child fragment from the freshly
            // inflated layout.
            initView()
        initMap()
        setListeners()
        return fragmentView
    }

    /**
     * Reads the arguments bundle once. If there are no arguments, every parameter keeps its
     * default and locationLatLng stays null.
     */
    private fun initData() {
        companyDetailViewModel = ViewModelProvider(this, viewModelFactory).get(CompanyDetailsViewModel::class.java)
        arguments?.let {
            companyChange = it.getBoolean("company_change", false)
            companyNameParam = it.getString("company_name")
            locationNameParam = it.getString("location_name")
            cityNameParam = it.getString("city")
            // The coordinates are stored as Float in the bundle and widened to Double here, so
            // their precision is limited to Float's. A missing key gives -1.0.
            val latitude = it.getFloat("latitude", -1.0F).toDouble()
            val longitude = it.getFloat("longitude", -1.0F).toDouble()
            locationLatLng = LatLng(latitude, longitude)
        }
    }

    /**
     * Pre-fills the company name and street address from the arguments, sets the toolbar title,
     * and moves focus to the building number field so the user starts there.
     */
    private fun initView() {
        fragmentView?.run {
            company_name?.setText(companyNameParam)
        }
        fragmentView?.run {
            company_address?.text = locationNameParam
        }
        handleNoOfEmployeesVisibility()
        setHeaderTitle()
        initNoOfEmployees()
        fragmentView?.run {
            et_building_no_or_name?.requestFocus()
        }
    }

    private fun handleNoOfEmployeesVisibility() {
    }

    private fun initNoOfEmployees() {
    }

    /**
     * Builds a header item with id -1, followed by four options whose ids are 7, 20, 60 and 200.
     * These are taken in order from indexes 0 to 3 of no_of_employees_options. The string array
     * must therefore have at least four entries, or an ArrayIndexOutOfBoundsException is thrown.
     */
    private fun getEmployeesOptionsList(): ArrayList<DropdownItem> {
        val list = ArrayList<DropdownItem>()
        val number_Of_employees = getString(R.string.number_Of_employees)
        list.add(DropdownItem(-1, number_Of_employees,""))

        var value = resources.getStringArray(R.array.no_of_employees_options)[0]
        list.add(DropdownItem(7, value,""))
        value = resources.getStringArray(R.array.no_of_employees_options)[1]
        list.add(DropdownItem(20, value,""))
        value = resources.getStringArray(R.array.no_of_employees_options)[2]
        list.add(DropdownItem(60, value,""))
        value = resources.getStringArray(R.array.no_of_employees_options)[3]
        list.add(DropdownItem(200, value,""))
        return list
    }


    private fun setHeaderTitle() {
        val toolbarTitle = fragmentView?.findViewById<CustomToolbar>(R.id.custom_toolbar)?.textViewTitle
        toolbarTitle?.text = getString(R.string.title_activity_company_address)
    }

    /**
     * Requires a fragment with id map in the child fragment manager. If it is missing,
     * requireNonNull throws a NullPointerException with the given message, and the cast fails if
     * it is not a SupportMapFragment. The map is delivered later to onMapReady.
     */
    private fun initMap() {
        val mapFragment =
            Objects.requireNonNull(
                childFragmentManager.findFragmentById(R.id.map),
                "null cannot be cast to non-null type com.google.android.gms.maps.SupportMapFragment"
            ) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Needs locationLatLng to be non-null, which only holds when the fragment was created with
     * arguments. Otherwise the !! throws a NullPointerException.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // All gestures are off, so the map is a fixed preview at zoom 18 centred on the chosen
        // point rather than a picker.
        mMap.uiSettings.setAllGesturesEnabled(false)
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng!!, 18f))

    }

    /**
     * Wires clicks, focus logging and error-clearing watchers. It runs on every onCreateView, and
     * this is why onDestroyView must remove the decor-view listener it adds.
     */
    private fun setListeners() {
        scrollListener(fragmentView?.sv_company_address_details, 1306)

        // Logs the click event before validation, so the event is recorded even when submit stops
        // on an empty or invalid field.
        fragmentView?.company_details_submit_button?.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[1304]))
            submit()
        }

        // The toolbar image acts as a back button by popping the navigation back stack.
        fragmentView?.findViewById<CustomToolbar>(R.id.custom_toolbar)?.setImageClickListener {
            eventsQueue.add(createEvent(eventsHashMap[1305]))
            navController?.popBackStack()
        }

        initNoOfEmployeesListener()

        // Hide the map and marker while the soft keyboard takes up more than 15% of the screen
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardLayoutListener)

        // Focus listeners only queue analytics events when a field gains focus. company_name and
        // office_building share the same event key.
        fragmentView?.run {
            company_name?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    eventsQueue.add(createEvent(eventsHashMap[1301]))
                }
            }
        }
        fragmentView?.run {
            office_building?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    eventsQueue.add(createEvent(eventsHashMap[1301]))
                }
            }
        }
        fragmentView?.run {
            company_address?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    eventsQueue.add(createEvent(eventsHashMap[1302]))
                }
            }
        }

        // Each editable field gets its own watcher, so typing in a field hides the inline error
        // that submit or a 400 response placed under it.
        fragmentView?.run {
            company_name?.addTextChangedListener(GenericTextWatcher(company_name!!))
        }
        fragmentView?.run {
            office_building?.addTextChangedListener(GenericTextWatcher(office_building!!))
        }
        fragmentView?.run {
            company_address?.addTextChangedListener(GenericTextWatcher(company_address!!))
        }
        fragmentView?.run {
            et_building_no_or_name?.addTextChangedListener(GenericTextWatcher(et_building_no_or_name!!))
        }
        fragmentView?.run {
            et_building_no_or_name?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    eventsQueue.add(createEvent(eventsHashMap[1309]))
                }
            }
        }

    }

    private fun initNoOfEmployeesListener() {
    }

    /**
     * Maps the id of the edited view to the id of its error label and hides that label after each
     * change. Views with any other id are ignored.
     */
    inner class GenericTextWatcher(var edit_text_view: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(chaSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            // Uses the fragment's `view`, so each matching error label has to exist in the layout,
            // or the !! throws.
            when(edit_text_view.id) {
                R.id.et_building_no_or_name -> {
                    view?.findViewById<TextView>(R.id.building_no_or_name_error)!!.visibility = View.GONE

                }
                R.id.office_building -> {
                    view?.findViewById<TextView>(R.id.office_building_error)!!.visibility = View.GONE

                }
                R.id.company_address -> {
                    view?.findViewById<TextView>(R.id.company_address_error)!!.visibility = View.GONE

                }
                R.id.company_name -> {
                    view?.findViewById<TextView>(R.id.company_name_error)!!.visibility = View.GONE

                }
            }
        }

    }

    /**
     * Validation runs in two stages. First, the blank checks for name, address and building stop
     * at the first empty field and show a modal alert naming that field's label. Second, the
     * invalid-character checks all run, so every bad field gets its inline error at once before
     * the method returns.
     */
    fun submit() {
        activity?.let {
            var error = false
            // The order of these checks decides which field is reported when several are empty.
            // For example, if both name and address are empty, only the name alert is shown.
            if ((fragmentView?.findViewById<EditText>(R.id.company_name)?.text?.isBlank()).nonNullValue()) {
                AlertAndDialogUtility.showErrorAlert(
                    it,
                    getString(R.string.enter_error, fragmentView?.findViewById<TextView>(R.id.companyLabel)?.text.toString())
                )
                return
            }
            if ((fragmentView?.findViewById<TextView>(R.id.company_address)?.text?.isBlank()).nonNullValue()) {
                AlertAndDialogUtility.showErrorAlert(
                    it,
                    getString(R.string.enter_error, fragmentView?.findViewById<TextView>(R.id.streetLabel)?.text.toString())
                )
                return
            }

            if ((fragmentView?.findViewById<EditText>(R.id.office_building)?.text?.isBlank()).nonNullValue()) {
                AlertAndDialogUtility.showErrorAlert(
                    it,
                    getString(R.string.enter_error, fragmentView?.findViewById<TextView>(R.id.addressLabel)?.text.toString())
                )
                return
            }

            // noEmployeesParam is written to the sign-up session only after it passes this check.
            // This happens even if the character checks below then stop the submission.
            if (noEmployeesParam <= 0) {
                AlertAndDialogUtility.showErrorAlert(it, getString(R.string.select_number_of_employees))
                return
            }
            globals.signupSession.no_of_employees = noEmployeesParam

            // getInvalidCharacters returns something whose string form is non-empty when the text
            // contains disallowed characters. Any non-empty result marks the field as invalid.
            if (globals.getInvalidCharacters(fragmentView?.findViewById<EditText>(R.id.company_name)?.text.toString()).toString().isNotEmpty()) {
                view?.findViewById<TextView>(R.id.company_name_error)!!.text = getString(R.string.field_is_invalid)
                view?.findViewById<TextView>(R.id.company_name_error)!!.visibility = View.VISIBLE
                error = true
            }

            if (globals.getInvalidCharacters(fragmentView?.findViewById<EditText>(R.id.et_building_no_or_name)?.text.toString()).toString().isNotEmpty()) {
                view?.findViewById<TextView>(R.id.building_no_or_name_error)!!.text = getString(R.string.field_is_invalid)
                view?.findViewById<TextView>(R.id.building_no_or_name_error)!!.visibility = View.VISIBLE
                error = true
            }
            if (globals.getInvalidCharacters(fragmentView?.findViewById<TextView>(R.id.company_address)?.text.toString()).toString().isNotEmpty()) {
                view?.findViewById<TextView>(R.id.company_address_error)!!.text = getString(R.string.field_is_invalid)
                view?.findViewById<TextView>(R.id.company_address_error)!!.visibility = View.VISIBLE
                error = true
            }
            if (globals.getInvalidCharacters(fragmentView?.findViewById<EditText>(R.id.office_building)?.text.toString()).toString().isNotEmpty()) {
                view?.findViewById<TextView>(R.id.office_building_error)!!.text = getString(R.string.field_is_invalid)
                view?.findViewById<TextView>(R.id.office_building_error)!!.visibility = View.VISIBLE
                error = true
            }
            // Returning here means the user fixes inline errors without a dialog. The text
            // watchers hide each error as the field is edited.
            if (error) {
                return
            }
            // The confirmation dialog receives the user's active order and cart status, and its
            // confirm callback decides whether the cart must be emptied first. The cancel callback
            // does nothing, so dismissing the dialog leaves the form as it is.
            GeneralUtility.showChangingAddressDialog(
                requireContext(),
                globals.session.user.companyActiveOrderAndCartItemStatus.nonNullValue(),
                {
                    // For example, a status of 2 or 3 clears the cart and then creates the
                    // company. A status of 0 with a non-null userCartPrices also clears it first.
                    // A status of 0 with userCartPrices null goes straight to createCompany.
                    if (globals.session.user.companyActiveOrderAndCartItemStatus == 2 || globals.session.user.companyActiveOrderAndCartItemStatus == 3) {
                        removeAllCartItems()
                    }
                    else if (Globals.getInstance().userCartPrices != null) {
                        removeAllCartItems()
                    }
                    else {
                        createCompany()
                    }
                },
                {

                }
            )
        }
    }

    /**
     * Requires the host to be SignUpActivity, or the cast throws. Both callbacks passed to
     * removeAllCartItems call createCompany, so company creation follows whichever one runs.
     */
    private fun removeAllCartItems() {
        (requireActivity() as SignUpActivity).removeAllCartItems(
            {
                createCompany()
            },
            {
             createCompany()
            }
        )
    }


    /**
     * Builds the request from the current field text and the argument values, then observes the
     * returned LiveData with this fragment as lifecycle owner. Every call registers a new observer
     * on the LiveData it returns.
     */
    private fun createCompany() {
        companyDetailViewModel.createCompany(
            true,
            CreateCompanyRequest(
            null,
            fragmentView?.company_name?.text.toString(),
            fragmentView?.et_building_no_or_name?.text.toString(),
            fragmentView?.company_address?.text.toString(),
            fragmentView?.office_building?.text.toString(),
            noEmployeesParam,
            cityNameParam,
            CreateCompanyRequest.Coordinates(locationLatLng?.latitude, locationLatLng?.longitude)
        )).observe(this){
            // Resource status: 16 loading, 200 response received, 10 retryable failure, 14 generic failure
            when (it.status) {
                // The loading indicator shown here is hidden in every non-loading branch below.
                LOADING -> {
                    showLoading()
                }

                SUCCESS -> {
                    val body = it.data

                    when(body?.status) {
                        // A 200 inside the body counts as success. The transport-level SUCCESS
                        // only means that a response was received.
                        HttpsURLConnection.HTTP_OK -> {
                            val companyId = body?.body?.companyId
                            if (companyChange) {
                                // The company counts as serviceable (1) if it is active or
                                // virtually active, and as not serviceable (0) otherwise. For
                                // example, inactive but virtually active gives 1.
                                var isCompanyServiceable = if (globals.session.user.isCompanyActive || globals.session.user.isCompanyVirtualActive) 1 else 0
                                val bundle = Bundle()
                                bundle.putString("event_src", globals.companyHomeSource)
                                bundle.putBoolean("is_edit", globals.companyHomeIsEdit)
                                companyId?.let { id ->
                                    bundle.putInt("building_id", id)
                                }
                                bundle.putInt("is_serviceable", isCompanyServiceable)
                                bundle.putString("company_name", fragmentView?.findViewById<EditText>(R.id.company_name)?.text.toString())
                                bundle.putString("company_address", fragmentView?.findViewById<TextView>(R.id.company_address)?.text.toString())
                                bundle.putInt("no_of_employees", noEmployeesParam)
                                AnalyticsTracker.logEvent("click_add_missing_company", bundle)
                                // Resets the shared company-home event values after they have been
                                // read into the bundle, so they are not reused by a later event.
                                globals.resetCompanyHomeVariablesForEvents()
                            }
                            hideLoading()
                            globals.signupSession.companyName = fragmentView?.findViewById<EditText>(R.id.company_name)?.text.toString()
                            globals.signupSession.isCompanyCreated = true
                            // A 200 response has to include a companyId, or this !! throws after
                            // the loading indicator is already hidden.
                            globals.signupSession.company_id = companyId!!
                            // Hands the created company to the host activity. The host then
                            // decides the next sign-up step using companyChange and the employee
                            // count.
                            companyDetailFragmentInterface.moveFromCompanyDetail(companyId, fragmentView?.findViewById<EditText>(R.id.company_name)?.text.toString(), companyChange, true, noEmployeesParam)
                        }
                        // A 400 carries per-field messages. company, address and floor are shown
                        // under the name, street address and building fields. If the errors object
                        // is missing, only the loading indicator is hidden.
                        HttpsURLConnection.HTTP_BAD_REQUEST -> {
                            hideLoading()
                            it.data?.body?.errors?.let { error ->
                                it.data?.body?.errors?.company?.let {errorCompany ->
                                    view?.findViewById<TextView>(R.id.company_name_error)!!.text = it.data?.body?.errors?.company
                                    view?.findViewById<TextView>(R.id.company_name_error)!!.visibility = View.VISIBLE
                                }
                                it.data?.body?.errors?.address?.let { errorAddress ->
                                    view?.findViewById<TextView>(R.id.company_address_error)!!.text = it.data?.body?.errors?.address
                                    view?.findViewById<TextView>(R.id.company_address_error)!!.visibility = View.VISIBLE
                                }
                                it.data?.body?.errors?.floor?.let { errorFloor ->
                                    view?.findViewById<TextView>(R.id.office_building_error)!!.text = it.data?.body?.errors?.floor
                                    view?.findViewById<TextView>(R.id.office_building_error)!!.visibility = View.VISIBLE
                                }
                            }

                        }
                        else -> {
                            // Any other body status shows the server's message in an alert.
                            hideLoading()
                            AlertAndDialogUtility.showErrorAlert(requireActivity(), it.data?.message)
                        }
                    }
                }
                // Retry calls submit again rather than createCompany, so validation and the
                // address-change dialog run again before another request is sent.
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    GeneralUtility.promptRetry(
                        requireActivity(),
                        {
                            submit()
                        }
                    )

                }

                // Maintenance failures show a fixed generic message instead of the server's
                // message.
                MAINTENANCE_ERROR -> {
                    hideLoading()
                    AlertAndDialogUtility.showErrorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }

                else -> {
                    hideLoading()
                    AlertAndDialogUtility.showErrorAlert(requireActivity(), it.data?.message)
                }

            }
        }
    }



    /**
     * Implemented by the host activity and fetched in onAttach. Only moveFromCompanyDetail is
     * called from this class.
     */
    interface CompanyDetailFragmentInterface {
        fun moveFromCompanyDetail(
            companyIdParam: Int?, companyNameParam: String?,
            companyChangeParam: Boolean?, isCompanyCreatedParam: Boolean?, noEmployeesParams: Int?
        )

        /**
         * Not called anywhere in this class.
         */
        fun goBack()
    }

}
