/*
 * Runs the company-or-home address step of sign-up, and the company-change flow, around one search
 * field whose typed text is sent to either the company repository or the home repository. Each
 * edit calls fetchCompanies or fetchHomeAddress, which clear the shared companies or buildings
 * list and start a background request; results come back only through the repositories' LiveData
 * observers, which refill that same list for the adapter. A tapped suggestion returns through
 * getClickedObject, and the submit button or the Done key matches the typed text against the list.
 * A match ends in moveToNextStep, which calls the host activity; no match navigates to the map
 * destination. The companyChange argument, read before any view setup, chooses between the create
 * layout and the update layout, and isCompanySearchSelected chooses which list the field, the
 * adapter and the click positions refer to.
 */
package com.midelix.onapp.fragments.signup

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.RegionConfigs
import com.midelix.lib.constant.FeatureConfiguration
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.Company
import com.midelix.models.response.CompanyListResponse
import com.midelix.models.response.HomeBuilding
import com.midelix.models.response.HomeListResponse
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.adapter.NewAutoESCompleteAdapter
import com.midelix.munchonlib.scrollListener
import com.midelix.onapp.R
import com.midelix.onapp.activities.SignUpActivity
import com.midelix.onapp.databinding.FragmentCompanySelectBinding
import com.midelix.onapp.fragments.MapFragmentArgs
import com.midelix.onapp.repo.CompanyRepository
import com.midelix.onapp.repo.HomeRepository
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Passes itself to each NewAutoESCompleteAdapter as the click callback, and to AddBuildingDialog
 * as its OnSaveAddressListner, so both report back into this fragment.
 */
class FragmentCompanySelect : BaseFragment(), GenericAdapterCallback, OnSaveAddressListner {
    /**
     * Assigned in onCreateView; every view access goes through it, so no method that touches views
     * may run before onCreateView.
     */
    lateinit var binding: FragmentCompanySelectBinding
    lateinit var globals: Globals
    @Inject
    lateinit var companyRepository: CompanyRepository
    @Inject
    lateinit var homeRepository: HomeRepository

    /**
     * Company results, filled and cleared in place and never replaced, because the adapter holds
     * this same list; positions from suggestion clicks index into it.
     */
    private val companies = ArrayList<Company>()
    /**
     * Building results, handled like companies; the adapter is built over this list only while
     * home search is selected.
     */
    private val buildings = ArrayList<HomeBuilding>()

    /**
     * Read from the "company_change" argument. When true the screen shows the update layout and
     * moveToNextStep calls updateCompany instead of doSignUp or moveNext.
     */
    private var companyChange = false

    private var homeChange = false

    /**
     * Chooses which repository a text change queries, which list the adapter shows, and which list
     * a clicked position refers to.
     */
    var isCompanySearchSelected: Boolean = true
    /**
     * Set just before a picked suggestion is written into the field, so that the text watcher
     * skips exactly one search and then clears it.
     */
    var flagIsCallBack = false
    private var navController: NavController? = null
    private lateinit var newAutoCompleteAdapter: NewAutoESCompleteAdapter
    /**
     * The most recent search coroutine, cancelled before the next search is launched, so a new
     * keystroke supersedes the previous request.
     */
    private var apiJob: Job? = null
    /**
     * The host activity, cast in onAttach; every exit from this step goes through one of its four
     * callbacks.
     */
    private lateinit var fragmentCompanySelectInterface: FragmentCompanySelectInterface
    /**
     * Passed to the map destination by createHome; set true only by the home tab in the Saudi
     * region and reset by initData.
     */
    private var flagToCloseActivity = false

    /**
     * Passed to the map destination by createHome; set only by the add-villa button in the Dubai
     * region and reset by initData.
     */
    private var addVilla = false

    /**
     * Callbacks implemented by the host activity.
     */
    interface FragmentCompanySelectInterface {
        fun moveNext()
        fun moveBack()
        fun doSignUp()
        /**
         * Called only in companyChange mode; companyActiveStatus is 1 unless changeCompany passes
         * the company's own status.
         */
        fun updateCompany(companyID: Int, companyName: String, companyActiveStatus: Int)
    }

    /**
     * Fails at attach time if the host does not implement FragmentCompanySelectInterface,
     * rethrowing the cast error with a message that names the host and the required interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentCompanySelectInterface = try {
            context as FragmentCompanySelectInterface
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString() + " must implement " + FragmentCompanySelectInterface::class.java.name
            )
        }
    }

    /**
     * Order matters: getIntentData must set companyChange before initData and initView read it,
     * and initData must create the adapter before initView registers the watcher and observers
     * that use it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompanySelectBinding.inflate(inflater, container, false)
        eventsQueue.add(createEvent(eventsHashMap[511]))
        globals = Globals.getInstance()
        navController = findNavController()
        getIntentData()
        initData()
        initView()
        return binding.root
    }

    /**
     * Both branches clear companies and build an adapter over it; only the lunch-at-home create
     * mode also tags the global source as SIGNUP, marks the flow as not an edit, and clears
     * buildings.
     */
    private fun initData() {
        activity?.let {
            if (FeatureConfiguration.isLunchAtHomeEnabled(it) && !companyChange) {
                globals.companyHomeSource = AnalyticsSourceConstants.SIGNUP.sourceName
                globals.companyHomeIsEdit = false
                globals.session.source = AnalyticsSourceConstants.SIGNUP.sourceName
                companies.clear()
                buildings.clear()
                newAutoCompleteAdapter = NewAutoESCompleteAdapter(
                    it,
                    companies,
                    this,
                    binding.atvName.text.toString()
                )
            } else {
                companies.clear()
                newAutoCompleteAdapter = NewAutoESCompleteAdapter(
                    it,
                    companies,
                    this,
                    binding.atvName.text.toString()
                )
            }

            binding.rvFindCompany.adapter = newAutoCompleteAdapter
            flagToCloseActivity = false
            addVilla = false
            // Replaces the adapter created above with one for the current mode and empties the
            // field, so the screen always opens on a blank search.
            adjustToggleForCompanyAndHome()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logEvent("on_screen_address_search")
    }

    /**
     * Requires non-null arguments, because the !! throws otherwise; a missing key only yields
     * false.
     */
    private fun getIntentData() {
        companyChange = arguments?.getBoolean("company_change")!!
        homeChange = arguments?.getBoolean("home_change")!!
    }

    fun initView() {
        // Or-ing keeps the button's existing paint flags and only adds underlining.
        binding.btnSubmitLocation.paintFlags = binding.btnSubmitLocation.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        setListeners()
        initializeViewCommon()
        observeCompanyListData()
        observeHomeAddressListLiveData()
    }

    /**
     * Clears and hides the old results and the submit button at once, then cancels any earlier
     * request. For example, typing "ab" then "abc" cancels the "ab" job before the "abc" job
     * starts. A null or blank query, including "   ", leaves the list empty and starts nothing.
     * Results are not returned here; they reach the screen through observeCompanyListData.
     */
    fun fetchCompanies(query: String?) {
        binding.rvFindCompany.visibility = View.GONE
        companies.clear()
        newAutoCompleteAdapter.notifyDataSetChanged()
        hideProgress()
        hideBottomUI()

        apiJob?.cancel()
        if (query.isNullOrBlank().not()) {
            apiJob = CoroutineScope(Dispatchers.IO).launch {
                companyRepository.companyListES(query!!)
            }
        }
    }

    /**
     * Same flow as fetchCompanies but for buildings; it notifies the current adapter, which wraps
     * buildings only while home search is selected.
     */
    fun fetchHomeAddress(query: String?) {
        binding.rvFindCompany.visibility = View.GONE
        buildings.clear()
        newAutoCompleteAdapter.notifyDataSetChanged()
        hideProgress()
        hideBottomUI()

        apiJob?.cancel()
        if (query.isNullOrBlank().not()) {
            apiJob = CoroutineScope(Dispatchers.IO).launch {
                homeRepository.homeListES(query!!)
            }
        }
    }

    /**
     * LOADING swaps the search icon for the spinner; SUCCESS replaces companies with the filtered
     * response; any other status hides the spinner and shows the submit button, so the user can
     * still add a new entry.
     */
    private fun observeCompanyListData() {
        // Observed with the view lifecycle owner, so updates stop once the fragment's view is
        // destroyed.
        companyRepository.companyListLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                LOADING -> showProgress()
                SUCCESS -> {
                    companies.clear()
                    // Assumes the data of a SUCCESS event is an ApiSuccessResponse; any other type
                    // throws ClassCastException here.
                    val response = (it.data as ApiSuccessResponse<CompanyListResponse>).httpBody
                    // Keeps only companies whose name contains "~~"; a null body or a null list
                    // leaves companies empty.
                    response.body?.companies?.let { list ->
                        companies.addAll(list.filter { c -> c.provideName().nonNullValue().contains("~~") })
                    }
                    // The list is revealed only while the field still has text, so a response that
                    // arrives after the field was cleared fills the list but keeps it hidden.
                    newAutoCompleteAdapter.updateadapter(binding.atvName.text.toString())
                    newAutoCompleteAdapter.notifyDataSetChanged()
                    if (binding.atvName.text.toString().isNotEmpty()) {
                        binding.rvFindCompany.visibility = View.VISIBLE
                        hideProgress()
                        showBottomUI()
                    }
                }
                else -> {
                    hideProgress()
                    showBottomUI()
                }
            }
        }

    }

    /**
     * Mirrors observeCompanyListData for buildings.
     */
    private fun observeHomeAddressListLiveData() {
        homeRepository.homeListLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                LOADING -> showProgress()
                SUCCESS -> {
                    buildings.clear()
                    val response = (it.data as ApiSuccessResponse<HomeListResponse>).httpBody
                    // Every building name in the response must be non-null, since provideName() is
                    // asserted with !! before the "~~" check.
                    response.body?.buildings?.let { list ->
                        buildings.addAll(list.filter { c -> c.provideName()!!.contains("~~") })
                    }
                    newAutoCompleteAdapter.updateadapter(binding.atvName.text.toString())
                    newAutoCompleteAdapter.notifyDataSetChanged()
                    if (binding.atvName.text.toString().isNotEmpty()) {
                        binding.rvFindCompany.visibility = View.VISIBLE
                        hideProgress()
                        showBottomUI()
                    }
                }
                else -> {
                    hideProgress()
                    showBottomUI()
                }
            }
        }

    }

    /**
     * Sets up one of three layouts. Lunch-at-home on without companyChange gives the create
     * toolbar, the second title and a hidden submit button. companyChange gives the update toolbar
     * and the company-name hint. Otherwise the create toolbar shows with the submit button
     * visible. The company/home tabs are hidden in both of the last two.
     */
    private fun initializeViewCommon() {
        activity?.let {
            if (FeatureConfiguration.isLunchAtHomeEnabled(it) && !companyChange) {//company-create screen
                binding.customToolbarUpdate.visibility = View.GONE
                binding.customToolbarCreate.visibility = View.VISIBLE
                binding.address.visibility = View.VISIBLE
                binding.tvCreateTitle.text = getString(R.string.select_company_title2)
                binding.btnSubmitLocation.visibility = View.GONE
            } else {//company-update screen
                binding.address.visibility = View.VISIBLE
                binding.llAddressType.visibility = View.GONE
                binding.updateCompanyLabel.visibility = View.VISIBLE
                if (companyChange) {
                    binding.customToolbarUpdate.visibility = View.VISIBLE
                    binding.customToolbarCreate.visibility = View.GONE
                    binding.tvDescription.text = getString(R.string.need_company_message)
                    binding.atvName.hint = getString(R.string.company_name_label)

                } else {
                    binding.customToolbarUpdate.visibility = View.GONE
                    binding.customToolbarCreate.visibility = View.VISIBLE
                    binding.btnSubmitLocation.visibility = View.VISIBLE
                    binding.tvCreateTitle.text = getString(R.string.select_company_title)
                    binding.tvDescription.text = getString(R.string.need_company_message)
                }
            }
        }
    }

    /**
     * Registers nothing if the fragment is not attached to an activity.
     */
    fun setListeners() {
        activity?.let { activity ->
            scrollListener(binding.svCompanyBuildingSearch, 509)

            binding.atvName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Runs on every edit, including programmatic setText(""), so clearing the field
                // also clears and hides the current results.
                override fun afterTextChanged(s: Editable?) {
                    // Text set from a picked suggestion does not start a new search
                    if (flagIsCallBack) {
                        flagIsCallBack = false
                        return
                    }
                    if (isCompanySearchSelected) {
                        fetchCompanies(s?.toString())
                    } else {
                        fetchHomeAddress(s?.toString())
                    }
                }
            })
            // Both back controls log event 508 and finish the whole host activity rather than
            // popping the navigation stack.
            binding.customToolbarUpdate.setImageClickListener(View.OnClickListener {
                eventsQueue.add(createEvent(eventsHashMap[508]))
                getActivity()?.finish()

            })
            // setText("") already triggers a search with an empty query through the watcher; the
            // explicit clears afterwards empty both lists whatever the mode.
            binding.imgViewSearchIcon.setOnClickListener(View.OnClickListener {
                eventsQueue.add(createEvent(eventsHashMap[515]))
                binding.atvName.setText("")
                buildings.clear()
                companies.clear()
            })
            binding.clCompanyAddress.setOnClickListener(View.OnClickListener {
                isCompanySearchSelected = true
                adjustToggleForCompanyAndHome()
            })

            // In the Saudi region, home skips the building search and goes straight to the map
            // with flagToCloseActivity set; elsewhere it switches the field to building search.
            binding.clHomeAddress.setOnClickListener(View.OnClickListener {
                if (RegionConfigs.isSaudiRegion()) {
                    flagToCloseActivity = true
                    createHome()
                } else {
                    isCompanySearchSelected = false
                    adjustToggleForCompanyAndHome()
                }
            })

            // In create mode the typed text is first matched against the current list, creating
            // only when there is no exact match; other modes go straight to companyCreate.
            binding.btnSubmitLocation.setOnClickListener(View.OnClickListener {
                if (FeatureConfiguration.isLunchAtHomeEnabled(activity) && !companyChange) {
                    eventsQueue.add(createEvent(eventsHashMap[504]))
                    if (isCompanySearchSelected) {
                        checkIfLocationAlreadySelectedForCompanies(binding.atvName.text.toString())
                    } else {
                        checkIfLocationAlreadySelectedForBuildings(binding.atvName.text.toString())
                    }
                } else {
                    eventsQueue.add(createEvent(eventsHashMap[505]))
                    companyCreate()
                }
            })

            binding.ivCreateBack.setOnClickListener(View.OnClickListener {
                eventsQueue.add(createEvent(eventsHashMap[508]))
                getActivity()?.finish()
            })
            // While focused the window resizes above the keyboard and the field is highlighted; on
            // losing focus the window pans instead and the normal background returns.
            binding.atvName.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        eventsQueue.add(createEvent(eventsHashMap[501]))
                        getActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                        binding.clAddressType.background =
                            context?.let { ContextCompat.getDrawable(it, R.drawable.edittext_background_blue) }
                    } else {
                        getActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                        binding.clAddressType.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.edittext_background
                            )
                    }
                }
            // In create mode Done only hides the keyboard, and only when there is text; in other
            // modes Done runs companyCreate. Returning false lets the default editor action still
            // run.
            binding.atvName.setOnEditorActionListener { _, actionId, _ ->
                if (FeatureConfiguration.isLunchAtHomeEnabled(activity) && !companyChange) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (binding.atvName.text?.isNotEmpty() == true) {
                            GeneralUtility.hideKeyboard(getActivity())
                        }
                    }
                } else {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        companyCreate()
                    }
                }
                false
            }

            // Outside the Dubai region this button does nothing.
            binding.clAddVila.setOnClickListener(View.OnClickListener {
                if(RegionConfigs.isDubaiRegion()) {
                    eventsQueue.add(createEvent(eventsHashMap[514]))
                    addVilla = true
                    createHome()
                }
            })
        }


    }

    /**
     * Switching mode clears the field, which also clears results through the watcher, then empties
     * the target list and builds a new adapter over it, so clicked positions index into the right
     * list. It logs 512 or 513, restyles the two tabs as selected and unselected, and always ends
     * with the submit button hidden.
     */
    private fun adjustToggleForCompanyAndHome() {
        if (isCompanySearchSelected) {
            eventsQueue.add(createEvent(eventsHashMap[512]))
            binding.atvName.hint = getString(R.string.select_address_placeholder4)

            binding.rvFindCompany.visibility = View.GONE
            // The field is emptied before the adapter is built, so the adapter always starts with
            // an empty query.
            binding.atvName.setText("")
            companies.clear()
            newAutoCompleteAdapter = NewAutoESCompleteAdapter(
                requireContext(),
                companies,
                this,
                binding.atvName.text.toString()
            )
            binding.rvFindCompany.adapter = newAutoCompleteAdapter

            binding.clCompanyAddress.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.blue_round_background)

            binding.tvCompanyAddress.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )

            val boldTypeface =
                ResourcesCompat.getFont(requireContext(), (R.font.gotham_bold))
            binding.tvCompanyAddress.typeface = boldTypeface

            binding.clHomeAddress.background =
                ContextCompat.getDrawable(requireContext(), R.color.white)


            binding.tvHomeAddress.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey6
                )
            )

            val bookTypeface =
                ResourcesCompat.getFont(requireContext(), (R.font.gotham_book))
            binding.tvHomeAddress.typeface = bookTypeface
            // The add-villa button is only offered in home mode.
            binding.clAddVila.visibility = View.GONE
            binding.btnSubmitLocation.text = getString(R.string.add_a_new_company)
        } else {
            eventsQueue.add(createEvent(eventsHashMap[513]))
            binding.atvName.hint = getString(R.string.enter_your_building_name)
            binding.rvFindCompany.visibility = View.GONE
            binding.atvName.setText("")
            buildings.clear()
            newAutoCompleteAdapter = NewAutoESCompleteAdapter(
                requireContext(),
                buildings,
                this,
                binding.atvName.text.toString()
            )
            binding.rvFindCompany.adapter = newAutoCompleteAdapter
            binding.clHomeAddress.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.blue_round_background)

            binding.tvHomeAddress.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )

            val boldTypeface =
                ResourcesCompat.getFont(requireContext(), (R.font.gotham_bold))

            binding.tvHomeAddress.typeface = boldTypeface


            binding.clCompanyAddress.background =
                ContextCompat.getDrawable(requireContext(), R.color.white)

            binding.tvCompanyAddress.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey6
                )
            )

            val bookTypeface =
                ResourcesCompat.getFont(requireContext(), (R.font.gotham_book))
            binding.tvCompanyAddress.typeface = bookTypeface

            binding.clAddVila.visibility = View.VISIBLE
            binding.btnSubmitLocation.text = getString(R.string.add_new_address)
        }

        hideBottomUI()
    }

    /**
     * clickedObj must be a String and position an Int, or the casts throw. flagIsCallBack is set
     * before setText so that the watcher does not start a new search, which would clear companies
     * or buildings before the selected entry is read below.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        binding.rvFindCompany.visibility = View.GONE
        val selectedPosition = position as Int
        binding.imgViewSearchIcon.setImageResource(R.drawable.search)
        val clickedName = clickedObj as String
        flagIsCallBack = true
        binding.atvName.setText(clickedName)
        if (FeatureConfiguration.isLunchAtHomeEnabled(requireContext()) && !companyChange) {
            eventsQueue.add(createEvent(eventsHashMap[502]))
            val selectedLocationName = binding.atvName.text.toString()
            if (isCompanySearchSelected) {
                // Only empty lists are guarded; selectedPosition is assumed to be within the list.
                if (companies.size > 0) {
                    selectOnlyCompany(companies[selectedPosition], selectedLocationName)
                }
            } else {
                if (buildings.size > 0) {
                    selectOnlyHome(buildings[selectedPosition], selectedLocationName)
                }
            }
        } else {
            // Update and feature-off modes read companies whatever the toggle says; in these modes
            // the tabs are hidden.
            eventsQueue.add(createEvent(eventsHashMap[503]))

            if (companies.size > 0) {
                // Picking the company the user already has changes it directly, without the
                // dialog.
                if (companies[selectedPosition].id == globals.session.user.companyId) {
                    changeCompany(selectedPosition)
                } else {
                    // Confirm with cart status 2 or 3 clears the cart first; any other status
                    // clears the cart only if userCartPrices is set, otherwise the company changes
                    // directly. Cancel empties the field. Example: status 3 leads to
                    // removeAllCartItems, then changeCompany.
                    GeneralUtility.showChangingAddressDialog(
                        requireContext(),
                        globals.session.user.companyActiveOrderAndCartItemStatus.nonNullValue(),
                        {
                            when (globals.session.user.companyActiveOrderAndCartItemStatus) {
                                2, 3 -> {
                                    removeAllCartItems(selectedPosition)
                                }
                                else -> {
                                    if (Globals.getInstance().userCartPrices != null) removeAllCartItems(
                                        selectedPosition
                                    )
                                    else changeCompany(selectedPosition)
                                }
                            }
                        }, {
                            binding.atvName.setText("")
                        })
                }
            }
        }
    }

    /**
     * Both the success and the failure callback continue to changeCompany, so the company change
     * goes ahead either way; the host must be SignUpActivity or the cast throws.
     */
    private fun removeAllCartItems(position: Int) {
        (requireActivity() as SignUpActivity).removeAllCartItems(
            {
                changeCompany(position)
            }, {
                changeCompany(position)
            })
    }

    /**
     * Unlike the other paths, this passes the company's own status as the active status.
     */
    private fun changeCompany(position: Int) {
        if (companies.size > 0) {
            val company = companies[position]
            globals.signupSession.company_id= company.id
            moveToNextStep(company.id, company.name, company.status)
        }
    }

    /**
     * The first company whose complete_name equals the typed text exactly wins; no match falls
     * through to companyCreate, which matches on display instead.
     */
    private fun checkIfLocationAlreadySelectedForCompanies(selectedName: String) {
        val filteredList = companies.filter { it.complete_name == selectedName }
        if (filteredList.isNotEmpty()) {
            selectOnlyCompany(filteredList[0], selectedName)
        } else {
            companyCreate()
        }
    }

    /**
     * Matches on building name exactly; with no match the user goes to the map to add the home.
     */
    private fun checkIfLocationAlreadySelectedForBuildings(selectedName: String) {
        val filteredList = buildings.filter { it.name == selectedName }
        if (filteredList.isNotEmpty())
            selectOnlyHome(filteredList[0], selectedName)
        else
            createHome()
    }

    /**
     * A null building or id is stored through nonNullValue; the step continues only when the
     * dialog calls back onClicked.
     */
    private fun selectOnlyHome(selectedLocation: HomeBuilding?, selectedLocationName: String) {
        globals.signupSession.buildingId= selectedLocation?.id.nonNullValue()
        AddBuildingDialog.newInstance(selectedLocationName, false, this).show(childFragmentManager, "AddBuilding")
    }

    override fun onClicked() {
        proceed()
    }

    /**
     * Floor and apartment values sent by the dialog are not stored here.
     */
    override fun updateFloorApartment(floor: String, apartment: String) {
    }

    /**
     * An id of -1 is ignored. A null selectedLocation passes the -1 check and then throws at the
     * !!, so callers must pass a real company.
     */
    private fun selectOnlyCompany(selectedLocation: Company?, selectedLocationName: String) {
        if (selectedLocation?.id != -1) {
            globals.signupSession.company_id= selectedLocation?.id!!
            globals.signupSession.isCompanyCreated= false
            moveToNextStep(selectedLocation.id, selectedLocation.complete_name)
        }
    }

    /**
     * After a home is chosen, the session's company id becomes the default from GeneralUtility,
     * and the literal name "dummy_company" is sent forward.
     */
    private fun proceed() {
        globals.signupSession.company_id = GeneralUtility.getDefaultCompanyId(requireContext())
        moveToNextStep(globals.signupSession.company_id, "dummy_company")
    }


    /**
     * Hides the keyboard before pausing so it does not stay open over the next screen.
     */
    override fun onPause() {
        GeneralUtility.hideKeyboard(getActivity());
        super.onPause()
    }

    /**
     * Both branches filter identically by display. On a match, for example typed text "Acme" equal
     * to one company's display, moveToNextStep gets that company's create id and name; otherwise
     * the map opens with the typed name to create a company.
     */
    private fun companyCreate() {
        activity?.let {
            val selectedCompanyName: String
            selectedCompanyName = binding.atvName.text.toString()
            GeneralUtility.hideKeyboard(getActivity())
            var companyFiltered = listOf<Company>()

            if (FeatureConfiguration.isLunchAtHomeEnabled(it) && !companyChange) {
                companyFiltered = companies.filter {
                    it.display == selectedCompanyName
                }
            } else {
                companyFiltered = companies.filter {
                    it.display == selectedCompanyName
                }
            }

            if (companyFiltered.size > 0) {
                globals.signupSession.company_id = companyFiltered[0].provideCompanyCreateId()
                moveToNextStep(
                    companyFiltered[0].provideCompanyCreateId(),
                    companyFiltered[0].provideCompanyCreateName(),
                )
            } else {
                launchCompanyCreateActivityWithSelectedCompanyName(selectedCompanyName)
            }
        }
    }


    /**
     * Navigates only while this fragment is the current destination, so a second tap after
     * navigation has started does not fire the action from the wrong destination. The arguments
     * are positional and read the field's text through the view.
     */
    private fun createHome() {
        AnalyticsTracker.logEvent("click_delivery_to_home")
        if (navController?.currentDestination?.id == R.id.fragmentCompanySelect)
            navController?.navigate(
                R.id.action_fragmentCompanySelect_to_mapFragment,
                MapFragmentArgs(
                    (view?.findViewById<View>(
                        R.id.atvName
                    ) as EditText).text.toString(),
                    false,
                    !companyChange,
                    false,
                    companyChange,
                    flagToCloseActivity,
                    addVilla
                ).toBundle()
            )
    }

    /**
     * Same destination guard as createHome, but with true as the second argument and the remaining
     * MapFragmentArgs parameters left at their defaults.
     */
    private fun launchCompanyCreateActivityWithSelectedCompanyName(selectedCompanyName: String) {
        if (navController?.currentDestination?.id == R.id.fragmentCompanySelect)
            navController?.navigate(
                R.id.action_fragmentCompanySelect_to_mapFragment,
                MapFragmentArgs(
                    selectedCompanyName,
                    true,
                    !companyChange,
                    false,
                    companyChange
                ).toBundle()
            )
    }

    /**
     * companyChange goes to updateCompany; otherwise a non-empty signup provider goes to doSignUp
     * and an empty one to moveNext. The keyboard is hidden first in every case.
     */
    private fun moveToNextStep(
        companyID: Int,
        companyName: String,
        companyActiveStatus: Int = 1
    ) {
        GeneralUtility.hideKeyboard(getActivity())
        if (companyChange) {
            fragmentCompanySelectInterface.updateCompany(
                companyID,
                companyName,
                companyActiveStatus
            )
        } else {
            if (globals.signupSession.provider.isNotEmpty()) {
                fragmentCompanySelectInterface.doSignUp()
            } else {
                fragmentCompanySelectInterface.moveNext()
            }
        }
    }

    /**
     * The spinner and the search icon share one slot, so showing one always hides the other.
     */
    private fun showProgress() {
        binding.addressProgressIndicator.visibility = View.VISIBLE
        binding.imgViewSearchIcon.visibility = View.GONE
    }

    private fun hideProgress() {
        binding.addressProgressIndicator.visibility = View.GONE
        binding.imgViewSearchIcon.visibility = View.VISIBLE
    }


    fun showBottomUI() {
        binding.btnSubmitLocation.visibility = View.VISIBLE
    }

    private fun hideBottomUI() {
        binding.btnSubmitLocation.visibility = View.GONE
    }

    /**
     * The default null bundle leaves arguments null, which getIntentData rejects, so callers must
     * pass a bundle with the change flags.
     */
    companion object {
        const val FROM_SIGN_UP = 0

        @JvmStatic
        fun newInstance(bundle: Bundle? = null) = FragmentCompanySelect().apply {
            this.arguments = bundle
        }
    }
}
