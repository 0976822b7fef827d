/*
 * Shows a paged list of dine-in offers filtered by a chosen city and area, with an empty-state
 * view, advisory banners and an account icon that depend on the session user. On first view
 * creation the fragment sends two requests in parallel, one for the offers and one for the city
 * and area lists. The area response adds an "All areas" entry to each city and builds the picker
 * sheet. Offer pages are appended to one list that the adapter shares, and scrolling requests
 * further pages. Changing the city or area, or receiving an update event on the bus, clears that
 * list and starts again from page zero.
 */
package com.midelix.dinein.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.midelix.account.SavingsActivity
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.dinein.R
import com.midelix.dinein.activities.DineInOfferDetailsActivity
import com.midelix.dinein.adapters.DineInAdapter
import com.midelix.dinein.databinding.FragmentDineInOffersBinding
import com.midelix.dinein.viewmodels.DineInViewModel
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.CallForUnreadCount
import com.midelix.lib.events.UpdateDineInEvent
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.AllDineInOffers
import com.midelix.models.response.Area
import com.midelix.models.response.City
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.datastore.UserOneTimePreferences
import com.midelix.munchonlib.scrollListener
import com.midelix.pro.MultipleSubscriptionsActivity
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import org.greenrobot.eventbus.Subscribe
import java.util.HashMap
import javax.inject.Inject

/**
 * Hosts must implement DineInOffersInterface, because onAttach casts the context to it. The
 * fragment also acts as the adapter and bottom-sheet callback through getClickedObject, and as the
 * click listener for its header views.
 */
class DineInOffersFragment : BaseFragment() , GenericAdapterCallback, View.OnClickListener {
    private lateinit var dineInOffersInterface: DineInOffersInterface
    private var navController: NavController? = null
    private var countryAreaBottomSheet: CountryAreasBottomSheet? = null
    var binding: FragmentDineInOffersBinding? = null
    lateinit var dineInViewModel: DineInViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Zero-based page counter sent with each offers request; it is reset to 0 whenever the filter
     * changes.
     */
    var pageNo = 0
    var totalPages = 0
    /**
     * Starts as true so the scroll listener cannot request a second page before the first response
     * arrives.
     */
    var isOffersLoading = true
    var adapter: DineInAdapter? = null
    /**
     * This same list instance is handed to DineInAdapter, so changes made here show up after a
     * notifyDataSetChanged call and no new list needs to be passed.
     */
    var allDineInOffers: ArrayList<AllDineInOffers> = ArrayList()
    var cities: ArrayList<City>? = ArrayList()
    var rootV: View?=null
    var cityName :String=""
    var areaName :String=""
    var cityId = 0
    var areaId = 0
    /**
     * Set when the first offers call comes back empty before the cities have loaded, so that the
     * area response can do the fallback to the first city instead.
     */
    var callDineInOffersApiWithFirstCity = false
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    interface DineInOffersInterface {
        fun openMenuFragmentFromDineIn()
        fun openAccountScreenFromDineIn()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here lets the @Subscribe methods below receive bus events while the view exists.
        Constants.BUS.register(this)

        navController = Navigation.findNavController(view)

        // When the subscription screen returns PRO_SUCCESS, the session user is marked pro and
        // saved, and initView hides the pro advisory banner.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Constants.PRO_SUCCESS) {
                    val user = Globals.getInstance().session.user
                    user.isUserPro = true
                    Globals.getInstance().session.updateUser(user)
                    initView()
                }
            }

    }



    override  fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails at attach time with a message
            // naming that host, not later at the first click.
            dineInOffersInterface = context as DineInOffersInterface
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString()
                    + " must implement " + DineInOffersInterface::class.java.name
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Balances the register call in onViewCreated; both run once for each view the fragment
        // gives out.
        Constants.BUS.unregister(this)
        super.onDestroyView()
    }


    override fun onStart() {
        super.onStart()
        setAccountIcon()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view and binding are kept after the view is destroyed, so coming back to this
        // fragment reuses them without another fetch. The setup calls below therefore run only
        // once for each fragment instance.
        if (rootV == null) {
            binding = FragmentDineInOffersBinding.inflate(inflater, container, false)
            // Numeric arguments to eventsHashMap are analytics event ids
            eventsQueue.add(createEvent(eventsHashMap[4302]))
            // initData must run first because it creates dineInViewModel, which both requests use.
            // The adapter is attached before the first offers call so that results have somewhere
            // to go.
            initData()
            initView()
            setListeners()
            callDineInOfferAdapter()
            // Only this first call passes isUserCall = true, which turns on the fallback to the
            // first city when the user's own city has no offers.
            callAllDineInOffers(true)
            getAllDineInAreas()
            rootV = binding?.root
            return rootV
        } else {
           return rootV
        }
    }
    private fun getAllDineInAreas() {
        allDineInOffers.clear()
        dineInViewModel.getDineInAreas(false)
            .observe(viewLifecycleOwner, Observer { it ->
                when (it.status) {
                    SUCCESS -> {
                        if (it.data?.status != null && it.data?.status == ResponseCodes.SUCCESS ){
                            it.data?.body?.cities?.let {
                                cities = it

                                // Each city gets a synthetic Area with id 0 at index 0, shown as
                                // "All areas". Because of this, areas[0].id is 0 whenever the
                                // fallback picks the first city.
                                it.forEach {city ->
                                    city.areas.add(0,
                                        Area(0).apply {
                                            name = getString(R.string.all_areas)
                                            nameAr = getString(R.string.all_areas)
                                        }
                                    )
                                }


                            }

                            if (cities.isNullOrEmpty()) {
                                handleNoOffersView(true)

                            }


                            // This handles the case where the offers response came back empty
                            // before this response. With cities now known, the filter moves to the
                            // first city with all areas, the sheet is told the new ids, and the
                            // fetch runs again.
                            if (callDineInOffersApiWithFirstCity ){
                                callDineInOffersApiWithFirstCity = false
                                if (nonNullValue(cities?.size) > 0) {
                                    cityId = cities!![0].id
                                    areaId = cities!![0].areas[0].id
                                    countryAreaBottomSheet?.updateAreaAndCityId(areaId,cityId)
                                    callAllDineInOffers()
                                }
                            }

                            // A title built from two blank names, " - ", trims to "-". In that
                            // case the names are looked up again now that the cities are loaded.
                            if (binding?.areaAndCityName?.text?.trim() == "-"){
                                findAndSetCityAndAreaName()
                                }
                             // The sheet is rebuilt on every successful area response with the
                             // current cityId and areaId. The fragment is passed in as its
                             // callback.
                             initBottomSheet(cities)
                            }
                    }
                    // loading
                    LOADING -> {

                    }
                    else -> {
                        handleNoOffersView(true)


                    }
                }
            })

    }

    /**
     * true shows the empty-state image, the texts and the daily-menu button and hides the list;
     * false does the reverse. textView6 and imageView7 are hidden in both cases.
     */
    private fun handleNoOffersView(makeVisible:Boolean){
        handleProServiceAdvisoryVisibility()
        if (makeVisible){
            binding?.imageView4?.visibility = View.VISIBLE
            binding?.textView?.visibility = View.VISIBLE
            binding?.textView6?.visibility = View.GONE
            binding?.imageView7?.visibility = View.GONE
            binding?.textView7?.visibility = View.VISIBLE
            binding?.viewOnDailyMenu?.visibility = View.VISIBLE
            binding?.dineInOffersRecyclerview?.visibility = View.GONE
        }else{
            binding?.imageView4?.visibility = View.GONE
            binding?.textView?.visibility = View.GONE
            binding?.textView6?.visibility = View.GONE
            binding?.imageView7?.visibility = View.GONE
            binding?.textView7?.visibility = View.GONE
            binding?.viewOnDailyMenu?.visibility = View.GONE
            binding?.dineInOffersRecyclerview?.visibility = View.VISIBLE
        }


    }


    /**
     * isUserCall turns on the empty-result fallback. showBottomLoader picks the small bottom
     * spinner (progressBar2) over the full-screen loader, which is what the scroll pagination
     * uses.
     */
    private fun callAllDineInOffers(isUserCall: Boolean = false,showBottomLoader:Boolean = false) {
        // Set before the request so the scroll listener does not start a second page request while
        // this one is running.
        isOffersLoading = true
        val pageSize = Globals.getInstance().dineInOffersPageSize?.pageSize?.offers
        dineInViewModel.getAllDineInOffers(true, cityId, areaId, pageNo,    pageSize ).observe(viewLifecycleOwner, Observer { it ->
            when (it.status) {
                SUCCESS -> {
                    isOffersLoading = false
                    if (it.data?.status != null && it.data?.status == ResponseCodes.SUCCESS) {
                        // Example: the user's session city has no offers on the first call. If the
                        // cities are loaded, cityId becomes cities[0].id and areaId becomes 0 (All
                        // areas), and the offers are fetched again without the fallback. If they
                        // are not loaded yet, the flag defers this to getAllDineInAreas.
                        if (isUserCall && it.data?.body?.allDineInOffersList.isNullOrEmpty()) {
                            if (!cities.isNullOrEmpty()) {
                                cityId = cities!![0].id
                                areaId = cities!![0].areas[0].id
                                countryAreaBottomSheet?.updateAreaAndCityId(areaId, cityId)
                                callAllDineInOffers()
                            } else {
                                hideLoading()
                                binding?.progressBar2?.visibility = View.GONE
                                callDineInOffersApiWithFirstCity = true
                            }
                        }else {
                            hideLoading()
                            binding?.progressBar2?.visibility = View.GONE
                            // A missing totalPages counts as 0, which stops any further paging
                            // because pageNo < totalPages can never hold.
                            totalPages =
                                if (it.data?.body?.totalPages != null)
                                    nonNullValue(it.data?.body?.totalPages)
                                else 0

                            // New items are appended, not replaced; a filter change must clear the
                            // list and reset pageNo before calling here, as getClickedObject and
                            // updateDineInFeature do.
                            it.data?.body?.allDineInOffersList?.let { it1 ->
                                allDineInOffers.addAll(
                                    it1
                                )
                                val list: ArrayList<AllDineInOffers> = ArrayList()
                                list.addAll(allDineInOffers)
                                allDineInOffers.clear()
                                allDineInOffers.addAll(list)
                                binding?.dineInOffersRecyclerview?.adapter?.notifyDataSetChanged()
                            }
                            // Refreshes the title and then switches between the list and the empty
                            // state based on how many offers have built up across pages.
                            findAndSetCityAndAreaName()
                            setDineInAllOffersViews()

                        }

                    } else {
                        hideLoading()
                        binding?.progressBar2?.visibility = View.GONE
                        handleNoOffersView(true)
                        AlertAndDialogUtility.showErrorAlert(
                            requireContext(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
                // offer the user a retry
                INTERNET_CONNECTION_ERROR -> {
                    isOffersLoading = false
                    hideLoading()
                    binding?.progressBar2?.visibility = View.GONE
                    // The retry dialog repeats the request with default arguments, for the same
                    // filter and the current pageNo.
                    GeneralUtility.promptRetry(requireActivity(), {
                        callAllDineInOffers()
                    })
                    handleNoOffersView(true)
                }
                // loading
                LOADING -> {
                    // LOADING leaves isOffersLoading as it is; only the SUCCESS, connection-error
                    // and other branches clear it.
                    if (showBottomLoader){
                        binding?.progressBar2?.visibility = View.VISIBLE
                    }else{
                        showLoading()
                    }

                }
                else -> {
                    isOffersLoading = false
                    hideLoading()
                    handleNoOffersView(true)
                    binding?.progressBar2?.visibility = View.GONE
                    AlertAndDialogUtility.showErrorAlert(
                        requireContext(),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        })

    }

    private fun callDineInOfferAdapter() {

        adapter = DineInAdapter(requireContext(), allDineInOffers, this)
        binding?.dineInOffersRecyclerview?.adapter = adapter
        adapter?.notifyDataSetChanged()
        setDineInRecyclerViewAdapter()
    }


    private fun setDineInRecyclerViewAdapter() {
        // Declared outside the listener so each scroll event overwrites them; they hold no state
        // between events that matters.
        var visibleItemCount: Int? = null
        var totalItemCount: Int? = null
        var pastVisibleItems: Int? = null
        binding?.dineInOffersRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked, so scrolling back up never triggers a page
                // load.
                if (dy > 0) {
                    visibleItemCount = binding?.dineInOffersRecyclerview?.layoutManager?.childCount
                    totalItemCount = binding?.dineInOffersRecyclerview?.layoutManager?.itemCount
                    pastVisibleItems = (binding?.dineInOffersRecyclerview?.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()
                    // Example: 5 children visible + first visible position 15 >= 20 items triggers
                    // a load. With totalPages 3, successive loads raise pageNo from 0 to 1, 2 and
                    // 3, and then paging stops.
                    if (!isOffersLoading && (nonNullValue(visibleItemCount) + nonNullValue(
                            pastVisibleItems
                        )  >= nonNullValue(totalItemCount))
                    ) {
                        if (pageNo < totalPages) {
                            pageNo++
                            callAllDineInOffers(showBottomLoader = true)
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Run on every resume so the banners follow changes to the user's pro and perk flags made
        // on other screens.
        handleProOffersTitleVisibility()
        handleProServiceAdvisoryVisibility()
    }

    private fun setDineInAllOffersViews() {
        // The list is shown only when at least one offer has built up, counting all loaded pages.
        if (allDineInOffers.size > 0) {
            handleProOffersTitleVisibility()
            binding?.dineInOffersRecyclerview?.visibility = View.VISIBLE
            handleNoOffersView(false)
        } else {
            binding?.proOffersTitle?.visibility = View.GONE
            binding?.dineInOffersRecyclerview?.visibility = View.GONE
            handleNoOffersView(true)
        }
    }


    private fun initBottomSheet(cities: java.util.ArrayList<City>?) {
        countryAreaBottomSheet =  CountryAreasBottomSheet(
            requireContext(),
            this,
            cities,
            cityId,
            areaId

        )
    }



    /**
     * Called once at creation and again after a successful pro purchase. The advisory texts are
     * replaced only when the global config gives non-empty strings; otherwise the layout's own
     * text stays.
     */
    fun initView() {
        handleProServiceAdvisoryVisibility()
        setAccountIcon()
        Globals.getInstance().dineInOffersPageSize?.advisory?.getTitle()?.let {
            if (it.isNotEmpty()){  binding?.serviceAdvisoryTitle?.text = it}
        }
        Globals.getInstance().dineInOffersPageSize?.advisory?.getMessage()?.let {
            if (it.isNotEmpty()){  binding?.serviceAdvisoryDetails?.text = it}
        }

    }

    private fun handleProOffersTitleVisibility() {
        val user = Globals.getInstance().session.user
        // The pro-offers title is shown only to users who have none of pro, card perk or cash
        // perk.
        if (!user.isUserPro && !user.onCardPerk && !user.onCashPerk){
            binding?.proOffersTitle?.visibility = View.VISIBLE
        }
        else{
            binding?.proOffersTitle?.visibility = View.GONE
        }
    }

    private fun setAccountIcon() {
        val user= Globals.getInstance().session.user
        // The preference flag is stored under the user's id as a string key, with a default of
        // false.
        val havePreferences=
            nonNullValue(UserOneTimePreferences.getInstance().readBooleanKey(nonNullValue(user.userId).toString(), false))
        val dob=user.dateOfBirth
        val nationality=user.nationality
        // The normal icon is used when the preference flag is set, or when both date of birth and
        // nationality are filled in. Otherwise the red icon is shown.
        if(havePreferences || (!dob.isNullOrEmpty() && !nationality.isNullOrEmpty())) {
            binding?.accountSetting?.setImageResource(R.drawable.ic_account_setting)
        }
        else
            binding?.accountSetting?.setImageResource(R.drawable.red_account_icon)

    }

    private fun updateAreaAndCityNameTitle(areasName: String, cityName: String) {
        binding?.areaAndCityName?.text = "$areasName - $cityName"
    }

    /**
     * Finds the city by cityId and then the area inside that city by areaId. With areaId 0, this
     * matches the synthetic "All areas" entry added in getAllDineInAreas.
     */
    private fun findAndSetCityAndAreaName(){
        cityName = nonNullValue(cities?.firstOrNull { it.id == cityId }?.getName())
        areaName = nonNullValue(
            cities?.firstOrNull { it.id == cityId }
                ?.areas?.firstOrNull {
                    it.id == areaId
                }?.name
        )
        updateAreaAndCityNameTitle(areaName,cityName)

    }

    private fun handleProServiceAdvisoryVisibility() {
        val user = Globals.getInstance().session.user
        // The banner is shown only to a user who is not pro but whose company pro is active.
        if (!user.isUserPro && user.isCompanyProActive){
            binding?.proServiceAdvisory?.visibility = View.VISIBLE
        }
        else{
            binding?.proServiceAdvisory?.visibility = View.GONE
        }
    }


    fun initData(){
        dineInViewModel = ViewModelProvider(this,viewModelFactory).get(DineInViewModel::class.java)
        // The first fetch uses the user's session city with areaId still 0, which means all areas.
        cityId = nonNullValue(Globals.getInstance().session.user.cityId)
    }
    fun setListeners(){
        // Attaches a scroll listener from the shared library with the numeric event id; this is
        // separate from the pagination listener.
        scrollListener(binding?.dineInOffersRecyclerview, 4310)
        binding?.deliveryTab?.setOnClickListener(this)
        binding?.viewOnDailyMenu?.setOnClickListener(this)
        binding?.areaDropDownIcon?.setOnClickListener(this)
        binding?.proServiceAdvisory?.setOnClickListener(this)
        binding?.areaAndCityName?.setOnClickListener(this)
        binding?.accountSetting?.setOnClickListener(this)
        binding?.savingIcon?.setOnClickListener(this)

    }


    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        // For "BottomSheetData" the generic parameters carry ids, not an item and its position:
        // clickedObj is the area id and position is the city id. Both are cast to Int.
        if (callingID == "BottomSheetData") {
            areaId = clickedObj as Int
            cityId = position as Int
            findAndSetCityAndAreaName()
            // The offers list and page counter are reset before the fetch, because
            // callAllDineInOffers appends to what is already in the list.
            allDineInOffers.clear()
            pageNo = 0
            callAllDineInOffers()

        } else {
            val offerInfo = (clickedObj as AllDineInOffers)
            val params = HashMap<String, String>()
            params["offer_id"] = offerInfo.offerId.toString()
            eventsQueue.add(
                createEventWithAttributes(
                    eventsHashMap[4309],
                    params
                )
            )
            val intent = Intent(requireActivity(), DineInOfferDetailsActivity::class.java)
            // The current city name is written into the offer object before it is sent as JSON, so
            // the details screen gets it along with the offer.
            offerInfo.cityName = cityName
            intent.putExtra("offer_data", Gson().toJson(clickedObj))
            startActivity(intent)
        }
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            // The daily-menu button and the delivery tab both go to the same host call and differ
            // only in the analytics event they log.
            R.id.view_on_daily_menu -> {
                eventsQueue.add(createEvent(eventsHashMap[4304]))
                dineInOffersInterface.openMenuFragmentFromDineIn()
            }
            R.id.deliveryTab ->{
                eventsQueue.add(createEvent(eventsHashMap[4301]))
                dineInOffersInterface.openMenuFragmentFromDineIn()
            }
            R.id.savingIcon -> {
                val event = createEvent(eventsHashMap[3523])
                event?.screenName="Dine In Offers"
                eventsQueue.add(event)
                startActivity(Intent(context, SavingsActivity::class.java))
            }

            R.id.accountSetting -> {
                val event = createEvent(eventsHashMap[3506])
                event?.screenName="Dine In Offers"
                eventsQueue.add(event)
                dineInOffersInterface.openAccountScreenFromDineIn()
            }
            R.id.areaDropDownIcon,
            R.id.areaAndCityName -> {
                eventsQueue.add(createEvent(eventsHashMap[4303]))
                // The picker opens only after the cities have loaded. Its selection is refreshed
                // first so it matches the current cityId and areaId.
                if (nonNullValue(cities?.size) > 0) {
                    countryAreaBottomSheet?.updateAreaAndCitySelection()
                    countryAreaBottomSheet?.mBottomSheetDialog?.show()
                }
            }
            R.id.proServiceAdvisory -> {
                eventsQueue.add(createEvent(eventsHashMap[4305]))
                val intent = Intent(requireContext(), MultipleSubscriptionsActivity::class.java)
                intent.putExtra("reopenDashboard",false)
                // This goes through activityResultLauncher so that a PRO_SUCCESS result updates
                // the session user, as set up in onViewCreated.
                activityResultLauncher?.launch(intent)

            }
        }
    }

    private fun fetchFreshchatUnreadCount(unreadCount: Int) {
        // Example: 12 shows "9+", 4 shows "4", and 0 or a negative count hides the badge.
        if (unreadCount > 0) {
            if (unreadCount > 9) {
                binding?.freshchatCount?.text = "9+"

            } else {
                binding?.freshchatCount?.text = unreadCount.toString()
            }
            binding?.freshchatCount?.visibility = View.VISIBLE
        } else {
            binding?.freshchatCount?.visibility = View.GONE
        }
    }


    @Subscribe
    fun callForUnreadCount(event: CallForUnreadCount) {
        fetchFreshchatUnreadCount(event.unreadCount)
    }

    @Subscribe
    fun updateDineInFeature(event: UpdateDineInEvent) {
        allDineInOffers.clear()
        pageNo = 0
        callAllDineInOffers()
    }

}
