/*
 * Runs the menu screen as a chain of fetches. fetchDays builds the category and day tabs;
 * selecting a day tab sets dateString and calls loadMenu. loadMenu clears the lists, starts the
 * menu fetch on an IO coroutine, and refreshes the advisories and the active-order banner for that
 * date. The menu reply returns through menuResponse and is stored and drawn; favourites and prices
 * are then fetched, the prices returning through menuPriceResponse. State is shared through the
 * Globals session and the MenuState and OneTimePreferences singletons. The fragment is on the
 * event bus from onViewCreated to onDestroyView, and each bus handler posts its work to the
 * main-looper handler.
 */
package com.midelix.onapp.fragments.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RelativeLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.midelix.account.ManageOtherNotifications
import com.midelix.account.ReferAndEarnActivity
import com.midelix.account.SavingsActivity
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.enums.LocationTypes
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.events.AnimateCoin
import com.midelix.lib.events.FullMenuEvent
import com.midelix.lib.events.MakeMealFavourite
import com.midelix.lib.events.MenuRecyclerviewRefresh
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.events.ServiceAdvisoryUpdatedEvent
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.interfaces.ServiceAdvisoryCallbacks
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toInt
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.models.response.Day
import com.midelix.models.response.Meal
import com.midelix.models.response.ScheduledOrder
import com.midelix.munchonlib.datastore.OneTimePreferences
import com.midelix.munchonlib.viewmodels.CartViewModel
import com.midelix.munchonlib.viewmodels.FavouriteMealsViewModel
import com.midelix.munchonlib.viewmodels.OrdersViewModel
import com.midelix.onapp.R
import com.midelix.onapp.activities.CartActivity
import com.midelix.onapp.activities.DinnerOnBoardingActivity
import com.midelix.onapp.activities.MenuDetailsWithAddOnsActivity
import com.midelix.onapp.adapter.CarousalMenuAdapter
import com.midelix.onapp.adapter.MenuAdapter
import com.midelix.onapp.adapter.ServiceAdvisoryAdapter
import com.midelix.onapp.databinding.FragmentMenuBinding
import com.midelix.onapp.dialogs.UserSuggestionDialog
import com.midelix.onapp.dialogs.UserSuggestionInterface
import com.midelix.onapp.fragments.CommonCompanyHeaderFragment
import com.midelix.onapp.listeners.MenuInterface
import com.midelix.onapp.listeners.ScheduledOrdersListener
import com.midelix.onapp.viewmodels.MenuViewModel
import com.midelix.order.activities.OrderTrackingActivity
import com.midelix.phone.ChangePhoneNumberActivity
import com.midelix.pro.MultipleSubscriptionsActivity
import com.midelix.pro.SubscriptionDetailsActivity
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

/**
 * The daily menu, the Dashboard's first tab: the week's days as tabs (office or home), the menus of
 * the chosen day and category with their prices, service advisories, the active-order banners, the
 * cart bar, the dine-in entry and the menu feedback; on opening it asks its host to prompt for a meal to rate.
 */
class MenuFragment : CommonCompanyHeaderFragment(), View.OnClickListener, GenericAdapterCallback,
    ServiceAdvisoryCallbacks, ScheduledOrdersListener, UserSuggestionInterface {

    /**
     * Must be injected before onViewCreated, which builds all four view models from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var fragmentView: FragmentMenuBinding
    /**
     * The selected day's date; null until a push, a day tab or a full-menu event sets it, and
     * loadMenu does nothing while it is null.
     */
    var dateString: String? = null

    /**
     * Scoped to this fragment, unlike the three view models below, which belong to the host
     * activity and are shared with it.
     */
    private lateinit var menuViewModel: MenuViewModel
    private lateinit var ordersViewModel: OrdersViewModel
    private lateinit var cartViewModel: CartViewModel
    private lateinit var favouriteMealsViewModel: FavouriteMealsViewModel
    /**
     * Null when the host does not implement MenuInterface; every call on it is then skipped.
     */
    private var menuInterface: MenuInterface? = null
    private var navController: NavController? = null
    /**
     * Bus handlers and the minute timer post here to reach the main thread; onDestroyView drops
     * whatever is still pending.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val gson = Gson()
    /**
     * The address sheet's pending choice; it reaches the session only when Done is pressed with a
     * different value.
     */
    private var temporaryLocationTypeSelected = LocationTypes.COMPANY.id

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without MenuInterface gives null here rather than an exception.
        menuInterface = context as? MenuInterface
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentView = FragmentMenuBinding.inflate(inflater, container, false)
        return fragmentView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before initView, which reads the session from it.
        globals = Globals.getInstance()
        menuViewModel = ViewModelProvider(this, viewModelFactory)[MenuViewModel::class.java]
        ordersViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OrdersViewModel::class.java]
        cartViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CartViewModel::class.java]
        favouriteMealsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[FavouriteMealsViewModel::class.java]
        navController = Navigation.findNavController(view)
        // MenuState's home flag follows the saved location before initView and fetchDays read it.
        MenuState.getInstance().deliverLunchAtHome = globals.session.locationTypeSelected == LocationTypes.HOME.id
        initView()
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // The menu and price observers are attached once per view; loadMenu and fetchMenuPrices
        // only start the requests they answer.
        observeMenuLiveData()
        observeMenuPricesLiveData()
        // A favourite meal's push names the day of its menu.
        globals.favouriteMealPushNotification?.let {
            dateString = it.scheduleOn
            // Cleared so a later view does not jump back to that day.
            globals.favouriteMealPushNotification = null
        }
        // Populating the day tabs selects one, which fires the day tab listener and so loads the
        // first menu.
        fetchDays()
        fetchUserCartPrice()
        // Unregistered in onDestroyView, so bus events reach only a fragment whose view exists.
        Constants.BUS.register(this)
        checkToOpenDeepLinks()
        menuInterface?.checkMealRatingRequest()
    }

    /** The renewal details end with 52 for "View all subscriptions": the plans open then. */
    private val renewalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result leaves the menu as it is.
        if (it.resultCode == Constants.OPEN_MULTIPLE_SUBSCRIPTION_ACTIVITY) moveToProSubscriptionScreen()
    }

    /**
     * The session flags a deep link leaves (SplashActivity), taken as the inactive pages take them: one a
     * call, each cleared before it is acted on; then the renewal prompt of an unpaid subscription, once.
     */
    private fun checkToOpenDeepLinks() {
        // At an unserved location the Dashboard shows the inactive page in the menu's place at once; that page takes them.
        if (navController?.currentDestination?.id != R.id.menu_fragment) return
        val session = globals.session
        if (session.openDineInOffers) {
            session.openDineInOffers = false
            eventsQueue.add(createEvent(eventsHashMap[3539]))
            openDineInOffers()
        } else if (session.openSavingsPage) {
            session.openSavingsPage = false
            startActivity(Intent(activity, SavingsActivity::class.java))
        } else if (session.openProRenewal) {
            session.openProRenewal = false
            moveToProSubscriptionScreen()
        } else if (session.openProfile) {
            session.openProfile = false
            moveToAccountScreen()
        } else if (session.openProPopUp) {
            session.openProPopUp = false
            moveToProSubscriptionScreen()
        } else if (session.openProfileInfo) {
            session.openProfileInfo = false
            moveToProfileScreen()
        } else if (session.openInvitePage) {
            session.openInvitePage = false
            // Logged only for users without a verified number, because openReferral then sends
            // them to the phone screen.
            if (!session.user.isMobileVerified) {
                AnalyticsTracker.logEvent("on_screen_add_phone", Bundle().apply {
                    putString("event_src", AnalyticsSourceConstants.INVITE.sourceName)
                })
            }
            openReferral(AnalyticsSourceConstants.INVITE.sourceName)
        } else if (nonNullValue(session.user.subscriptionExpiredPayment)) {
            if (!nonNullValue(OneTimePreferences.getInstance().isSubscriptionRenewalPopUpShownToUser)) {
                OneTimePreferences.getInstance().isSubscriptionRenewalPopUpShownToUser = true
                val proConfigurations = globals.generalConfigs.proConfigurations
                // With a failed subscription id whose UI status is on, that subscription's details
                // open for renewal through the launcher; otherwise the plans list opens.
                if (proConfigurations?.lastPaymentFailSubscriptionId != null && proConfigurations.lastPaymentFailSubscriptionUiStatus == true) {
                    renewalLauncher.launch(Intent(activity, SubscriptionDetailsActivity::class.java).putExtra("coming_for_pro_renewal", true))
                } else {
                    moveToProSubscriptionScreen()
                }
            }
        } else {
            // Clearing the flag once no payment is expired lets the prompt show again after a
            // later failure.
            OneTimePreferences.getInstance().isSubscriptionRenewalPopUpShownToUser = false
        }
    }

    /** Refer and earn needs a verified mobile number; without one the phone screen asks for it first. */
    private fun openReferral(phoneSource: String) {
        if (globals.session.user.isMobileVerified) {
            startActivity(Intent(activity, ReferAndEarnActivity::class.java))
        } else {
            globals.session.phoneSource = phoneSource
            startActivity(Intent(activity, ChangePhoneNumberActivity::class.java).putExtra("showPhoneNumberRequiredReason", true))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Constants.BUS.unregister(this)
        // The server clock stops with the view so its ticks no longer post to a view that is gone;
        // pending posts are dropped too.
        globals.serverTimeCounter?.cancel()
        globals.serverTimeCounter = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun initView() {
        // Reset to the saved choice each time, so a sheet closed without Done leaves no pending
        // change.
        temporaryLocationTypeSelected = globals.session.locationTypeSelected
        super.initView()
        initDineInHeader()
        fragmentView.locationName.text = if (globals.session.locationTypeSelected == LocationTypes.HOME.id) {
            // At home the first saved address names the location, or nothing if there is none.
            globals.session.user.userHomeAddresses.firstOrNull()?.name ?: ""
        } else {
            globals.session.user.companyName
        }
        // INVISIBLE rather than GONE keeps the icon's place in the layout, which the coin
        // animation flies to.
        fragmentView.ivCoinIcon.visibility = if (globals.session.showCoinIcon) View.VISIBLE else View.INVISIBLE
        fragmentView.layoutDayMenu.menusRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        fragmentView.layoutDayMenu.menusRecyclerView.isNestedScrollingEnabled = false
    }

    private fun setListeners() {
        // The sheet may be null, in which case the tap opens nothing.
        fragmentView.companyInfo.setOnClickListener { companySelectionSheet?.show() }
        fragmentView.accountSetting.setOnClickListener {
            navigate(MenuFragmentDirections.actionMenuFragmentToAccountSettingFragment().actionId)
        }
        fragmentView.deliveryDineInOffers.setOnClickListener { openDineInOffers() }
        fragmentView.cartItemCountWithPriceContainer.setOnClickListener {
            startActivity(Intent(activity, CartActivity::class.java))
        }
        fragmentView.bannerMultipleOrder.setOnClickListener { menuInterface?.onMultipleOrderBannerClick() }
        fragmentView.dinnerOnBoardingReAccessIcon.setOnClickListener {
            startActivity(Intent(activity, DinnerOnBoardingActivity::class.java))
        }
        fragmentView.layoutDayMenu.userSuggestion.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[3519]))
            UserSuggestionDialog.newInstance(this).show(childFragmentManager, "UserSuggestionDialog")
        }
        fragmentView.layoutDayMenu.refreshMenu.setOnRefreshListener {
            // The swipe spinner stops at once; loadMenu shows its own loader instead.
            fragmentView.layoutDayMenu.refreshMenu.isRefreshing = false
            loadMenu()
        }
        fragmentView.headerMenuOptionsTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag is the category id set in populateCategoryTabs; selecting the current
                // category again does not reload.
                val category = tab.tag as Int
                if (MenuState.getInstance().menuChoice != category) {
                    MenuState.getInstance().menuChoice = category
                    loadMenu()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        val dayTabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                dateString = (tab.tag as Day).date
                loadMenu()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        // One listener serves both day rows; only the row for the current location is visible and
        // filled.
        fragmentView.companyDayTabs.addOnTabSelectedListener(dayTabListener)
        fragmentView.buildingDayTabs.addOnTabSelectedListener(dayTabListener)
    }

    private fun navigate(actionId: Int) {
        // NavController throws for an action unknown at the current destination, so navigation
        // runs only while the menu is shown, not on a second quick tap after leaving it.
        if (navController?.currentDestination?.id == R.id.menu_fragment) {
            navController?.navigate(actionId)
        }
    }

    // Office or home is picked in the address sheet; Done saves the choice and reloads the menu.

    override fun setUpdateListener() {
        // Each row only marks the pending choice; nothing is saved until Done.
        sheetView.root.findViewById<RelativeLayout>(R.id.sheet_dinner_company_container)?.setOnClickListener {
            selectLocationType(LocationTypes.COMPANY.id)
        }
        sheetView.root.findViewById<RelativeLayout>(R.id.sheet_dinner_home_container)?.setOnClickListener {
            selectLocationType(LocationTypes.HOME.id)
        }
        sheetView.root.findViewById<Button>(R.id.sheet_dinner_done)?.setOnClickListener {
            companySelectionSheet?.dismiss()
            // Done with an unchanged choice only closes the sheet. A new choice is saved,
            // MenuState follows, the host re-initialises, and the header and tabs are rebuilt.
            if (temporaryLocationTypeSelected != globals.session.locationTypeSelected) {
                globals.session.locationTypeSelected = temporaryLocationTypeSelected
                MenuState.getInstance().deliverLunchAtHome = temporaryLocationTypeSelected == LocationTypes.HOME.id
                menuInterface?.initViewRequest()
                initView()
                fetchDays()
            }
        }
        // The sheet opens showing the saved choice.
        selectLocationType(globals.session.locationTypeSelected)
    }

    private fun selectLocationType(locationType: Int) {
        temporaryLocationTypeSelected = locationType
        // Both radio buttons are set on every pick, so at most one is checked.
        sheetView.root.findViewById<RadioButton>(R.id.sheet_company_radio_select)?.isChecked = locationType == LocationTypes.COMPANY.id
        sheetView.root.findViewById<RadioButton>(R.id.sheet_dinner_home_select)?.isChecked = locationType == LocationTypes.HOME.id
    }

    // Days and categories

    private fun fetchDays() {
        menuViewModel.getDaysList().observe(viewLifecycleOwner) {
            // Offline, as on the inactive pages: the no-internet page, whose "try again" pops back to the menu.
            if (it.status == INTERNET_CONNECTION_ERROR) navigate(MenuFragmentDirections.actionMenuFragmentToNoInternetFragment().actionId)
            // Both the transport status and the server's status must be SUCCESS; an empty body
            // stops here too.
            if (it.status == SUCCESS && it.data?.status == SUCCESS) {
                val daysInfo = it.data?.body ?: return@observe
                populateCategoryTabs(
                    if (MenuState.getInstance().deliverLunchAtHome) {
                        // Home offers lunch and dinner, office breakfast and lunch; each pair
                        // carries the server's title for that tab.
                        listOf(MenuCategories.LUNCH to daysInfo.homeToggles.homeLunch, MenuCategories.DINNER to daysInfo.homeToggles.homeDinner)
                    } else {
                        listOf(MenuCategories.BREAKFAST to daysInfo.officeToggles.officeBreakfast, MenuCategories.LUNCH to daysInfo.officeToggles.officeLunch)
                    }
                )
                populateDayTabs(if (MenuState.getInstance().deliverLunchAtHome) daysInfo.daysHome else daysInfo.days)
            }
        }
    }

    private fun populateCategoryTabs(categories: List<Pair<MenuCategories, String>>) {
        val tabs = fragmentView.headerMenuOptionsTab
        tabs.removeAllTabs()
        // A saved category the location does not offer falls back to the first; breakfast chosen
        // at the office becomes lunch after switching to home.
        if (categories.none { it.first.categoryId == MenuState.getInstance().menuChoice }) {
            MenuState.getInstance().menuChoice = categories.first().first.categoryId
        }
        for ((category, title) in categories) {
            // An empty server title falls back to the category's own name.
            val tab = tabs.newTab().setText(title.ifEmpty { category.categoryName }).setTag(category.categoryId)
            // Adding the selected tab fires the category listener, but menuChoice already matches,
            // so no menu loads from here.
            tabs.addTab(tab, category.categoryId == MenuState.getInstance().menuChoice)
        }
    }

    private fun populateDayTabs(days: ArrayList<Day>) {
        val home = MenuState.getInstance().deliverLunchAtHome
        // Office uses the company row and home the building row; the other row is hidden.
        fragmentView.companyDayTabs.visibility = if (home) View.GONE else View.VISIBLE
        fragmentView.buildingDayTabs.visibility = if (home) View.VISIBLE else View.GONE
        val tabs = if (home) fragmentView.buildingDayTabs else fragmentView.companyDayTabs
        tabs.removeAllTabs()
        // With no days no tab is selected, so no menu loads and dateString keeps its old value.
        if (days.isEmpty()) {
            showNoMenu()
            return
        }
        // The recommendations after an order name their days "tonight" / "tomorrow" from it.
        globals.mealRecommendation.today = days.firstOrNull { it.today }?.date ?: ""
        // Keeps the current day if it is still listed, else today, else the first. For days Mon,
        // Tue (today), Wed, a null dateString gives Tue and a dateString of Wed keeps Wed; a list
        // with no today and no match gives Mon.
        val selected = days.indexOfFirst { it.date == dateString }.takeIf { it >= 0 } ?: days.indexOfFirst { it.today }.coerceAtLeast(0)
        dateString = days[selected].date
        for ((index, day) in days.withIndex()) {
            // Adding the selected tab fires the day listener, which sets dateString again and
            // loads that day's menu.
            tabs.addTab(tabs.newTab().setText(day.dateToDisplay).setTag(day), index == selected)
        }
    }

    // Menus and prices

    private fun loadMenu(showLoader: Boolean = true) {
        val date = dateString ?: return
        // The old day's lists and adapter go before the request, so nothing stale shows while it
        // runs.
        menuViewModel.menuList?.clear()
        menuViewModel.carousalMenuList?.clear()
        fragmentView.layoutDayMenu.menusRecyclerView.adapter = null
        if (showLoader) showLoading()
        // The result is not awaited here and arrives through menuResponse; the coroutine is tied
        // to the fragment's lifecycle, not the view's.
        lifecycleScope.launch(Dispatchers.IO) {
            menuViewModel.fetchMenu(
                showLoader, date, globals.session.user.userId, MenuState.getInstance().menuChoice,
                MenuState.getInstance().deliverLunchAtHome
            )
        }
        // Advisories and the active-order banner are fetched alongside the menu, not after it.
        fetchServiceAdvisories()
        fetchScheduledOrders(date)
    }

    fun observeMenuLiveData() {
        menuViewModel.menuResponse.observe(viewLifecycleOwner) { resource ->
            hideLoading()
            val response = (resource?.data as? ApiSuccessResponse)?.httpBody
            val date = dateString ?: return@observe
            // No reply, a server failure or an empty menu list all show the no-menu message.
            if (response == null || response.status != SUCCESS || response.body.menus.isEmpty()) {
                showNoMenu()
                return@observe
            }
            // Each menu reply with a server time restarts the minute clock from it.
            response.body.serverTime?.let { setServerTime(it) }
            // The view model stores the menus, tagged with category, location, date and two label
            // strings; the adapters below then read its lists, which must be non-null by now.
            menuViewModel.addMenuToDB(
                response.body.menus, MenuState.getInstance().menuChoice, MenuState.getInstance().deliverLunchAtHome,
                date, getString(R.string.tag_calories), getString(R.string.tag_spicy)
            )
            fragmentView.layoutDayMenu.noMenuMessage.visibility = View.GONE
            fragmentView.layoutDayMenu.menusRecyclerView.visibility = View.VISIBLE
            // The carousel when the carousal_menu flag is on, else the list of each menu's header and meals.
            fragmentView.layoutDayMenu.menusRecyclerView.adapter = if (globals.flagSmithTraitSession.showCarousalMenuView) {
                CarousalMenuAdapter(requireContext(), menuViewModel.carousalMenuList!!, this, this)
            } else {
                MenuAdapter(requireContext(), menuViewModel.menuList!!, this, this)
            }
            // Favourites and prices come after the list is drawn; both update items in place and
            // redraw the adapter.
            fetchFavouriteMeals()
            fetchMenuPrices()
        }
    }

    fun fetchMenuPrices() {
        // Prices need a day; their reply comes through menuPriceResponse, observed in
        // observeMenuPricesLiveData.
        val date = dateString ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            menuViewModel.fetchMenuPrice(
                false, MenuState.getInstance().menuChoice, globals.session.user.userId, date,
                MenuState.getInstance().deliverLunchAtHome
            )
        }
    }

    fun observeMenuPricesLiveData() {
        menuViewModel.menuPriceResponse.observe(viewLifecycleOwner) { resource ->
            val prices = (resource?.data as? ApiSuccessResponse)?.httpBody ?: return@observe
            if (prices.status == SUCCESS) {
                menuViewModel.updateMenuPrices(
                    MenuState.getInstance().menuChoice, dateString ?: "", MenuState.getInstance().deliverLunchAtHome, prices
                )
                fragmentView.layoutDayMenu.menusRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun fetchFavouriteMeals() {
        // Skipped entirely while the favourite-meals flag is off.
        if (!globals.flagSmithTraitSession.showFavouriteMeals) return
        // Menu ids come from the carousel list even when the plain list is shown.
        val menuIds = ArrayList(menuViewModel.carousalMenuList.orEmpty().map { it.menuId })
        favouriteMealsViewModel.getSingleDayFavouriteMeals(false, menuIds).observe(viewLifecycleOwner) {
            val favourites = it.data?.body?.favourites ?: return@observe
            for (menu in menuViewModel.carousalMenuList.orEmpty()) {
                // Favourites are keyed by menu id as a string; a menu missing from the reply keeps
                // its flags.
                val mealIds = favourites[menu.menuId.toString()] ?: continue
                menuViewModel.addFavouriteMealsToDatabase(menu.menuId, mealIds)
                menu.meals.forEach { meal -> meal.isMealFavourite = meal.mealId in mealIds }
            }
            fragmentView.layoutDayMenu.menusRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun showNoMenu() {
        fragmentView.layoutDayMenu.menusRecyclerView.visibility = View.GONE
        fragmentView.layoutDayMenu.noMenuMessage.visibility = View.VISIBLE
    }

    /**
     * The server's "yyyy-MM-dd HH:mm:ss" becomes the current server date and clock; the clock then
     * moves on a minute at a time, and each tick lets the open order windows be checked again.
     */
    private fun setServerTime(serverTime: String) {
        // take(10) keeps the yyyy-MM-dd part; the clock is reformatted, so 13:05:00 becomes 1:05
        // PM.
        globals.currentServerDate = serverTime.take(10)
        globals.currentServerTime = GeneralUtility.changeTimerFormate("yyyy-MM-dd HH:mm:ss", "h:mm a", serverTime)
        // A running clock is cancelled first, so only one timer ticks.
        globals.serverTimeCounter?.cancel()
        // The Timer runs on its own thread, first after one minute and then each minute; its work
        // is posted to the main-looper handler.
        globals.serverTimeCounter = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    GeneralUtility.addMinutesToServerTime(1)
                    handler.post(SetServerTimeRunnable(this@MenuFragment))
                }
            }, 60_000L, 60_000L)
        }
    }

    // Service advisories

    private fun fetchServiceAdvisories() {
        menuViewModel.fetchServiceAdvisories(
            false, MenuState.getInstance().menuChoice, MenuState.getInstance().deliverLunchAtHome.toInt()
        ).observe(viewLifecycleOwner) {
            val advisories = it.data?.body?.advisory
            // The slider hides on a failure or when there is nothing to show.
            if (it.status == SUCCESS && !advisories.isNullOrEmpty()) {
                fragmentView.layoutDayMenu.serviceAdvisorySlider.visibility = View.VISIBLE
                fragmentView.layoutDayMenu.serviceAdvisorySlider.adapter =
                    ServiceAdvisoryAdapter(requireActivity(), advisories, this, AnalyticsSourceConstants.MENU_PAGE.sourceName)
            } else {
                fragmentView.layoutDayMenu.serviceAdvisorySlider.visibility = View.GONE
            }
        }
    }

    override fun handleUrlFromString(buttonLink: String) {
        GeneralUtility.openWebView(requireActivity(), buttonLink, true, false, GeneralWebViewActivity::class.java)
    }

    override fun moveToMyOrderScreen() {
        navigate(MenuFragmentDirections.actionMenuFragmentToOrdersFragment().actionId)
    }

    override fun moveToManageOtherNotificationScreen() {
        startActivity(Intent(activity, ManageOtherNotifications::class.java))
    }

    /**
     * Sign-up from an advisory opens the location sheet instead of a screen.
     */
    override fun moveToSignUpScreen() {
        companySelectionSheet?.show()
    }

    override fun moveToProfileScreen() {
        navigate(MenuFragmentDirections.actionMenuFragmentToProfileFragment().actionId)
    }

    /**
     * A Ramadan link opens like any other advisory link.
     */
    override fun handleRamadanUrl(buttonLink: String) {
        handleUrlFromString(buttonLink)
    }

    override fun openDineInOffers() {
        navigate(MenuFragmentDirections.actionMenuFragmentToDineInOffersFragment().actionId)
    }

    override fun openBottomSheet() {
        companySelectionSheet?.show()
    }

    override fun moveToProSubscriptionScreen() {
        startActivity(Intent(activity, MultipleSubscriptionsActivity::class.java))
    }

    override fun moveToAccountScreen() {
        navigate(MenuFragmentDirections.actionMenuFragmentToAccountSettingFragment().actionId)
    }

    override fun moveToReferralScreen() {
        openReferral(AnalyticsSourceConstants.ADVISORY.sourceName)
    }

    // Active orders

    fun fetchScheduledOrders(date: String) {
        ordersViewModel.fetchScheduledOrder(false, date).observe(viewLifecycleOwner) {
            // While loading or on an error the banners stay as they were.
            if (it.status != SUCCESS) return@observe
            val order = it.data?.body
            when {
                // An orderCounts of 0 or a failed server reply hides the banners; 1 shows the
                // single-order banner; 3 shows the multiple-order banner with 3.
                it.data?.status != SUCCESS || order == null || order.orderCounts <= 0 -> onNoOrderFound()
                order.orderCounts == 1 -> onSingleOrderFound(order)
                else -> onMultipleOrderFound(order)
            }
        }
    }

    override fun onSingleOrderFound(order: ScheduledOrder) {
        fragmentView.bannerContainer.visibility = View.VISIBLE
        fragmentView.bannerSingleOrder.visibility = View.VISIBLE
        fragmentView.bannerMultipleOrder.visibility = View.GONE
        fragmentView.orderMealName.text = order.mealName
        fragmentView.orderDeliverTime.text = order.userDeliverTime
        fragmentView.activeOrderWithCartViewDetails.text = order.mealName
        // The listener is replaced on each call, so a tap opens the latest order.
        fragmentView.bannerSingleOrder.setOnClickListener {
            val intent = Intent(activity, OrderTrackingActivity::class.java)
            intent.putExtra("orderId", order.id)
            intent.putExtra("orderTrackingId", order.orderTrackingId)
            startActivity(intent)
        }
    }

    override fun onMultipleOrderFound(order: ScheduledOrder) {
        fragmentView.bannerContainer.visibility = View.VISIBLE
        fragmentView.bannerSingleOrder.visibility = View.GONE
        fragmentView.bannerMultipleOrder.visibility = View.VISIBLE
        fragmentView.activeOrderCount.text = order.orderCounts.toString()
        // A tap on this banner goes to the host through onMultipleOrderBannerClick.
        fragmentView.activeOrderWithCartViewDetails.text = order.myOrders
    }

    /**
     * Hides the container as well, which is why both found-order methods show it again.
     */
    override fun onNoOrderFound() {
        fragmentView.bannerContainer.visibility = View.GONE
        fragmentView.bannerSingleOrder.visibility = View.GONE
        fragmentView.bannerMultipleOrder.visibility = View.GONE
    }

    // Cart bar

    private fun fetchUserCartPrice() {
        cartViewModel.getUserCartPrice(false).observe(viewLifecycleOwner) {
            val cart = it.data?.body
            // An empty cart (status 804) is no cart.
            globals.userCartPrices = it.data?.takeIf { reply -> reply.status == SUCCESS }
            // A zero quantity hides the bar, as does a failed reply.
            if (it.status == SUCCESS && cart != null && cart.quantity > 0) {
                fragmentView.cartItemCountWithPriceContainer.visibility = View.VISIBLE
                fragmentView.userCartQuantity.text = cart.quantity.toString()
                fragmentView.userCartPrice.text = cart.price.toTwoDecimal().appendCurrency()
            } else {
                fragmentView.cartItemCountWithPriceContainer.visibility = View.GONE
            }
        }
    }

    // A meal card carries its meal in the tapped view's tag.
    override fun onClick(view: View) {
        val meal = view.tag as? Meal ?: return
        // The details screen gets the meal as JSON and the current category.
        val intent = Intent(activity, MenuDetailsWithAddOnsActivity::class.java)
        intent.putExtra("meal", gson.toJson(meal))
        intent.putExtra("categoryId", MenuState.getInstance().menuChoice)
        startActivity(intent)
    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {}

    // The feedback dialog has saved the suggestion and closed itself; the menu stays as it is.
    override fun userSuggestionSubmitted() {}

    @Subscribe
    fun onMenuRefresh(event: MenuRefreshEvent) {
        // A @Subscribe method with the default thread mode runs on the poster's thread, hence the
        // post to the main-looper handler.
        handler.post {
            // The event's tab index is looked up in the row for the current location.
            val tabs = if (MenuState.getInstance().deliverLunchAtHome) fragmentView.buildingDayTabs else fragmentView.companyDayTabs
            val tab = tabs.getTabAt(event.selectedTabIndex)
            // Selecting a different tab makes its listener load that day; a missing or already
            // selected tab reloads the current day with the event's loader choice.
            if (tab != null && !tab.isSelected) tab.select() else loadMenu(event.showLoader)
            // The cart bar refreshes on every menu refresh event.
            fetchUserCartPrice()
        }
    }

    /** Every exit of an order's confirmation: the day's menu and the cart bar anew, and its coin flies to the header's. */
    @Subscribe
    fun onAnimateCoin(event: AnimateCoin) {
        handler.post {
            loadMenu()
            fetchUserCartPrice()
            // The coin starts at the event's position and moves to the header icon; at the end it
            // hides, the header icon shows and the flip plays.
            fragmentView.ivCoinIconToAnimate.apply { x = event.posX; y = event.posY; visibility = View.VISIBLE }.animate()
                .x(fragmentView.ivCoinIcon.x).y(fragmentView.ivCoinIcon.y).withEndAction {
                    fragmentView.ivCoinIconToAnimate.visibility = View.INVISIBLE
                    fragmentView.ivCoinIcon.visibility = View.VISIBLE
                    fragmentView.animationCoinFlip.playAnimation()
                }
        }
    }

    /**
     * The recommendations' "full menu" (and a meal's back from them): the day and category they stored (4 dinner,
     * 3 home lunch; home or office is already in MenuState), once; the stored day is cleared.
     */
    @Subscribe
    fun onFullMenu(event: FullMenuEvent) {
        handler.post {
            val recommendation = globals.mealRecommendation
            // Any other stored category is taken as a category id unchanged.
            MenuState.getInstance().menuChoice = when (recommendation.menuCategory) {
                Constants.RECOMMENDED_MENU_CATEGORY_DINNER -> MenuCategories.DINNER.categoryId
                Constants.RECOMMENDED_MENU_CATEGORY_LUNCH_HOME -> MenuCategories.LUNCH.categoryId
                else -> recommendation.menuCategory
            }
            dateString = recommendation.menuDate
            recommendation.menuDate = ""
            // fetchDays keeps the stored category if the location offers it and selects the stored
            // day if it is listed, which loads that menu.
            fetchDays()
        }
    }

    // The last order window of a menu has closed: its meals are redrawn as no longer taking orders.
    @Subscribe
    fun onMenuRecyclerviewRefresh(event: MenuRecyclerviewRefresh) {
        handler.post { fragmentView.layoutDayMenu.menusRecyclerView.adapter?.notifyDataSetChanged() }
    }

    @Subscribe
    fun onServiceAdvisoryUpdated(event: ServiceAdvisoryUpdatedEvent) {
        handler.post { fetchServiceAdvisories() }
    }

    @Subscribe
    fun onMakeMealFavourite(event: MakeMealFavourite) {
        handler.post {
            // Only the carousel list's meals get the new flag; the adapter redraw shows it.
            menuViewModel.carousalMenuList.orEmpty().filter { it.menuId == event.menuId }
                .flatMap { it.meals }.filter { it.mealId == event.mealId }
                .forEach { it.isMealFavourite = event.isFavourite }
            fragmentView.layoutDayMenu.menusRecyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
