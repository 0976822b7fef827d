/*
 * Shows the home screen for a user's home address, with the first saved home address in a bottom
 * sheet, a dine-in offers entry, a sample menu link and controls that open the company selection
 * sheet. The view is inflated once and kept in a field, so its listeners and setup survive view
 * recreation. initView fills the view from the global session. When the view is created, the
 * fragment handles the first pending deep-link flag it finds in the session. Activities opened
 * through activityResultLauncher report back here, and their result codes trigger user-info
 * refreshes, subscription dialogs or further launches. EventBus registration runs from onCreate to
 * onDestroy and keeps the view in sync with user-info and pro-subscription events.
 */
package com.midelix.onapp.fragments.inactive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.midelix.account.ReferAndEarnActivity
import com.midelix.account.SavingsActivity
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.enums.InAppDeepLinks
import com.midelix.lib.events.ProSubscriptionEvent
import com.midelix.lib.events.ServiceAdvisoryUpdatedEvent
import com.midelix.lib.events.UserInfoRefreshedEvent
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.munchonlib.datastore.OneTimePreferences
import com.midelix.munchonlib.datastore.UserOneTimePreferences
import com.midelix.munchonlib.scrollListener
import com.midelix.onapp.R
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.fragments.InActiveAddressBaseFragment
import com.midelix.onapp.fragments.SampleMenuFragmentArgs
import com.midelix.onapp.listeners.DeepLinksInterface
import com.midelix.onapp.utils.trackers.WebEngageAnalyticsTracker
import com.midelix.onapp.viewmodels.InActiveLocationViewModel
import com.midelix.phone.ChangePhoneNumberActivity
import com.midelix.pro.MultipleSubscriptionsActivity
import com.midelix.pro.ProSubscriptionDialog
import com.midelix.pro.SubscriptionDetailsActivity
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import org.greenrobot.eventbus.Subscribe

/**
 * Any adapter click reported through GenericAdapterCallback opens the company selection sheet,
 * whatever object or position it carries.
 */
class InactiveHomeFragment : InActiveAddressBaseFragment(), GenericAdapterCallback {

    /**
     * Taken from the host context in onAttach, and used by the deep-link checks to open the
     * account and profile screens.
     */
    private var deepLinksInterface: DeepLinksInterface? = null

    private var hasResumed = false

    private lateinit var viewModel: InActiveLocationViewModel

    /**
     * Assigned in onViewCreated, so any launch made through it earlier is skipped by the safe
     * call. Every activity launched through it sends its result code to the handler in
     * registerActivityResultCallback.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Cached host activity, used for refreshUserInfo calls and for its fragment manager.
     */
    private var activity: Dashboard? = null

    /**
     * Inflated only on the first onCreateView and returned again on later calls, so initView,
     * setAccountIcon and the click handlers can always look up views here.
     */
    private lateinit var fragmentView: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement DeepLinksInterface fails here, and the rethrown
            // exception names the interface it must implement.
            deepLinksInterface = context as DeepLinksInterface?
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString() + " must implement " + DeepLinksInterface::class.java.name
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast throws if the fragment is not hosted by Dashboard.
        activity = getActivity() as Dashboard
        globals = Globals.getInstance()
        // Registration lets the @Subscribe handlers below receive events, and onDestroy undoes it.
        // Because it spans the whole fragment lifetime, handlers can run while no view is
        // attached; they then use the retained fragmentView.
        Constants.BUS.register(this)
        // Queues the event stored under key 3911 in eventsHashMap.
        eventsQueue.add(
            createEvent(
                eventsHashMap[3911]
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launcher has to be registered before checkToOpenDeepLinks, because several deep-link
        // branches launch activities through it.
        registerActivityResultCallback()
        checkToOpenDeepLinks()


    }

    /**
     * Checks the session flags in a fixed priority order and handles only the first one that is
     * set. That flag is cleared before it is acted on, so the same deep link does not reopen on
     * the next view creation. Flags further down the chain stay set until a later call. The
     * subscription renewal check runs only when no flag is set.
     */
    private fun checkToOpenDeepLinks() {
        if (globals.session.openDineInOffers) {
            globals.session.openDineInOffers = false
            eventsQueue.add(
                createEvent(
                    eventsHashMap[3539]
                )
            )
            openDineInOffers()
        } else if (globals.session.openSavingsPage) {
            globals.session.openSavingsPage = false
            openSavingsPage()
        } else if (globals.session.openProRenewal) {
            globals.session.openProRenewal = false
            val intent = Intent(context, MultipleSubscriptionsActivity::class.java)
            activityResultLauncher?.launch(intent)
        } else if (globals.session.openProfile) {
            globals.session.openProfile = false
            deepLinksInterface?.openAccountScreen()
        } else if (globals.session.openProPopUp) {
            globals.session.openProPopUp = false
            val intent = Intent(context, MultipleSubscriptionsActivity::class.java)
            activityResultLauncher?.launch(intent)
        } else if (globals.session.openProfileInfo) {
            globals.session.openProfileInfo = false
            deepLinksInterface?.openProfileScreen()
        } else if (globals.session.openInvitePage) {
            globals.session.openInvitePage = false
            // An unverified user is sent to phone verification first. Its NUMBER_VERIFIED or
            // NUMBER_NOT_VERIFIED result refreshes user info and redraws the view, but it does not
            // open the invite page by itself.
            if (globals.session.user.isMobileVerified) {
                startActivity(Intent(context, ReferAndEarnActivity::class.java))
            } else {
                //Ask for a phone number before opening the invite page
                globals.session.phoneSource = AnalyticsSourceConstants.INVITE.sourceName
                AnalyticsTracker.logEvent(
                    "on_screen_add_phone",
                    Bundle().apply {
                        putString("event_src", AnalyticsSourceConstants.INVITE.sourceName)
                    })
                val intent = Intent(context, ChangePhoneNumberActivity::class.java)
                intent.putExtra("showPhoneNumberRequiredReason", true)
                activityResultLauncher?.launch(intent)
            }
        } else if ((nonNullValue(globals.session.user.subscriptionExpiredPayment))) {
            if (!(nonNullValue(OneTimePreferences.getInstance().isSubscriptionRenewalPopUpShownToUser))) {
                OneTimePreferences.getInstance().isSubscriptionRenewalPopUpShownToUser = true
                openSubscriptionRenewalActivity()
            }
        } else {
            OneTimePreferences.getInstance().isSubscriptionRenewalPopUpShownToUser = false
        }
    }


    /**
     * The null check means initData, initView and setListener run once per fragment instance, not
     * once per view creation.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::fragmentView.isInitialized) {
            fragmentView = inflater.inflate(R.layout.fragment_in_active_home, container, false)
            initData()
            initView()
            setListener()
        }
        return fragmentView
    }

    /**
     * Runs on every start, so the account icon and the dine-in tag pick up preference or profile
     * changes made on other screens.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsTracker.setScreenNameToWebengage(InAppDeepLinks.LUNCH_OFF_BUILDING.screenName)
        setAccountIcon()
        setDineInTag()
    }

    /**
     * Maps each result code from the launched activities to a follow-up action. Codes not listed
     * here are ignored.
     */
    private fun registerActivityResultCallback() {
        activityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                when (result.resultCode) {
                    Constants.NUMBER_VERIFIED, Constants.NUMBER_NOT_VERIFIED -> {
                        // The view is redrawn only after the refresh completes, so it shows the
                        // updated phone state.
                        activity?.refreshUserInfo(false, false) {
                            initView()
                        }
                    }

                    Constants.PRO_RENEW_SUCCESS -> {
                        activity?.let {
                            // Shown on the host activity's fragment manager, not on
                            // childFragmentManager as in the PRO_SUCCESS branch.
                            ProSubscriptionDialog.newInstance("", "", true)
                                .show(it.supportFragmentManager, "proSubscriptionDialog")
                        }
                    }

                    // "View all subscriptions" on the renewal details opens the plans.
                    Constants.OPEN_MULTIPLE_SUBSCRIPTION_ACTIVITY -> {
                        val intent = Intent(context, MultipleSubscriptionsActivity::class.java)
                        // Launching through the same launcher sends the plans screen's result back
                        // to this handler.
                        activityResultLauncher?.launch(intent)
                    }

                    Constants.PRO_SUCCESS -> {
                        var title: String = getString(R.string.welcome_to_pro)
                        val currency = globals.generalConfigs.currency
                        val proMealDefined = nonNullValue(
                            globals.generalConfigs.proConfigurations?.proMealPrice
                        )
                        val proPrice = GeneralUtility.extractPriceValueFromPriceString(
                            currency, proMealDefined, requireActivity()
                        )
                        // If the configured pro meal price parses to 0, the message uses the
                        // "free" string. Any other value, for example 25, puts the configured
                        // price string into the message unchanged.
                        val message = if (proPrice.toDouble() == 0.0) {
                            resources.getString(
                                R.string.pro_success_msg,
                                resources.getString(R.string.free)
                            )
                        } else {
                            resources.getString(
                                R.string.pro_success_msg, globals.generalConfigs.proConfigurations?.proMealPrice
                            )
                        }
                        // A "title" extra in the result replaces the default welcome title.
                        if (result.data != null && result.data!!.hasExtra("title")) {
                            title = nonNullValue(result.data!!.getStringExtra("title"))
                        }
                        ProSubscriptionDialog.newInstance(title, message)
                            .show(childFragmentManager, "order_confirmation")
                        // Redraws so the dine-in section reflects the user's new pro status.
                        initView()
                    }


                    Constants.UPDATE_USER_INFO -> {
                        // Other listeners are told the service advisory changed, and the host then
                        // refreshes the pro info.
                        Constants.BUS.post(ServiceAdvisoryUpdatedEvent())
                        activity?.refreshUserProInfoRequest()
                    }
                }
            }
    }

    /**
     * The saved flag is read under a key made from the user id.
     */
    private fun setAccountIcon() {
        val savedAccountInfoStatus =
            UserOneTimePreferences.getInstance().readBooleanKey(
                globals.session.user.userId.toString(),
                false
            )
        // Because && binds tighter than ||, the normal icon shows when the saved flag is true, or
        // when both date of birth and nationality are filled. For example, a user with a date of
        // birth but no nationality and no saved flag gets the red icon.
        if (nonNullValue(savedAccountInfoStatus) || (!globals.session.user.dateOfBirth.isNullOrEmpty()) && (globals.session.user.nationality.isNullOrEmpty().not())) {
            fragmentView.findViewById<ImageView>(R.id.account_setting)
                .setImageResource(R.drawable.ic_account_setting)
        } else {
            fragmentView.findViewById<ImageView>(R.id.account_setting)
                .setImageResource(R.drawable.red_account_icon)
        }
    }

    private fun moveToAccountScreen() {
        // The destination check keeps repeated taps from calling the navigation action while
        // another destination is current, since the action is defined only from this fragment.
        if (navController?.currentDestination?.id == R.id.inactive_home_fragment) {
            navController?.navigate(R.id.action_inactive_home_fragment_to_account_setting_fragment)
        }
    }


    private fun initData() {
        initializeViewModel()
    }

    /**
     * Called on first inflation, after phone-verification and PRO_SUCCESS results, and on
     * UserInfoRefreshedEvent. It reads userHomeAddresses[0], so the session user needs at least
     * one home address.
     */
    override fun initView() {
        super.initView()
        fragmentView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            .setColorSchemeResources(R.color.colorPrimary)
        val htmlText =
            "${getString(R.string.delivering_to)} <b>${getString(R.string.home)}</b>"

        fragmentView.findViewById<TextView>(R.id.home_name).text =
            HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        sheetView.sheetCompanyName.text = globals.session.user.userHomeAddresses[0].name
        // Builds the address as the name, then a comma with the floor label and floor, then a
        // comma with the apartment label and apartment, using localized labels.
        sheetView.sheetCompanyAddress.text =
            globals.session.user.userHomeAddresses[0].name + getString(R.string.comma) + " "  + getString(R.string.floor) + " " + globals.session.user.userHomeAddresses[0].floor + getString(R.string.comma) + " " + getString(
                R.string.apartment
            ) + " " + globals.session.user.userHomeAddresses[0].apartment
        sheetView.sheetUpdateCompanyTitle.text = getString(R.string.update_home_address_button)


        val swipe = fragmentView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // A pull-to-refresh spinner is stopped here when initView runs again, for example after
        // UserInfoRefreshedEvent.
        if (swipe.isRefreshing)
            swipe.isRefreshing = false


        // The dine-in section is visible only when the feature flag is on and the user has at
        // least one of pro, card perk, cash perk or company pro active.
        if (Globals.getInstance().flagSmithTraitSession.dineInFeature) {
            if (globals.session.user.isUserPro ||
                globals.session.user.onCardPerk ||
                globals.session.user.onCashPerk ||
                globals.session.user.isCompanyProActive
            ) {
                fragmentView.findViewById<LinearLayout>(R.id.deliveryDineInOffers).visibility =
                    View.VISIBLE
            } else {
                fragmentView.findViewById<LinearLayout>(R.id.deliveryDineInOffers).visibility =
                    View.GONE
            }
        } else {
            fragmentView.findViewById<LinearLayout>(R.id.deliveryDineInOffers).visibility = View.GONE
        }
    }

    /**
     * Called from onStart, so a click on the dine-in entry hides the tag the next time the screen
     * starts.
     */
    private fun setDineInTag(){
        // Hide the "new" tag once the user has clicked on the dine in toggle
        if (nonNullValue(OneTimePreferences.getInstance().clickedOnDineInToggle)) {
            fragmentView.findViewById<View>(R.id.newDineInOffersTag).visibility = View.GONE
        } else {
            fragmentView.findViewById<View>(R.id.newDineInOffersTag).visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in onCreate.
        Constants.BUS.unregister(this)
    }


    @Subscribe
    fun onProSubscription(event: ProSubscriptionEvent) {
        // Refreshes user info without a completion callback.
        activity?.refreshUserInfo(false, false)
    }

    @Subscribe
    fun onUserInfoUpdated(event: UserInfoRefreshedEvent) {
        // Redraws the view from the refreshed session data, which also ends a pull-to-refresh
        // spinner.
        initView()
    }

    private fun openSubscriptionRenewalActivity() {
        // The renewal details screen opens only when a failed-payment subscription id exists and
        // its UI status is true. In every other case the plans list opens.
        if (globals.generalConfigs.proConfigurations?.lastPaymentFailSubscriptionId != null && globals.generalConfigs.proConfigurations?.lastPaymentFailSubscriptionUiStatus == true) {
            val intent = Intent(context, SubscriptionDetailsActivity::class.java)
            intent.putExtra(
                "coming_for_pro_renewal", true
            )
            activityResultLauncher?.launch(intent)
        } else {
            val intent = Intent(context, MultipleSubscriptionsActivity::class.java)
            activityResultLauncher?.launch(intent)
        }
    }

    private fun openSavingsPage() {
        val intent = Intent(context, SavingsActivity::class.java)
        activityResultLauncher?.launch(intent)
    }

    private fun setListener() {
        // Attaches the shared scroll listener with the numeric id 3907.
        scrollListener(
            fragmentView.findViewById<ScrollView>(R.id.scroll_container),
            3907
        )

        //Open account fragment
        fragmentView.findViewById<ImageView>(R.id.account_setting).setOnClickListener {
            eventsQueue.add(
                createEvent(
                    EventData(
                        "clicked_account_icon",
                        "39-03"
                    )
                )
            )
            moveToAccountScreen()
        }

        fragmentView.findViewById<TextView>(R.id.tvDineInOffers).setOnClickListener {
            // Click on Dine in offer
            OneTimePreferences.getInstance().clickedOnDineInToggle = true
            openDineInOffers()
        }

        // Click to try another address
        fragmentView.findViewById<Button>(R.id.btn_try_another_address)
            .setOnClickListener {
                AnalyticsTracker.logEvent("click_try_another_address_off_page")

                eventsQueue.add(
                    createEvent(
                        EventData(
                            "clicked_try_another_address",
                            "39-06"
                        )
                    )
                )
                companySelectionSheet?.show()
            }

        // Click to see the sample menu
        fragmentView.findViewById<TextView>(R.id.tv_click_sample_menu)
            .setOnClickListener {
                eventsQueue.add(
                    createEvent(
                        eventsHashMap[3904]
                    )
                )
                // Same destination guard as moveToAccountScreen, so a second tap after navigating
                // does nothing.
                if (navController?.currentDestination?.id ==
                    R.id.inactive_home_fragment
                ) {
                    navController?.navigate(
                        R.id.action_inactive_home_fragment_to_sample_menu_fragment,
                        SampleMenuFragmentArgs(
                            isCompanyAreaActive = globals.session.user.isCompanyActive && !globals.session.user.isCompanyVirtualActive
                        ).toBundle()
                    )
                }
            }

        // Click to select another company
        fragmentView.findViewById<LinearLayout>(R.id.company_info)
            .setOnClickListener {
                eventsQueue.add(
                    createEvent(
                        EventData(
                            "clicked_change_location_company/building",
                            "39-01"
                        )
                    )
                )
                companySelectionSheet?.show()
            }

        val swipe = fragmentView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        swipe.setOnRefreshListener {
            when {
                // Offline refreshes stop the spinner at once and move to the no-internet screen.
                // Online refreshes leave the spinner running until initView clears it.
                !GeneralUtility.getConnectionStatus(requireActivity()) -> {
                    val swipe = fragmentView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                    if (swipe.isRefreshing)
                        swipe.isRefreshing = false
                    if (navController?.currentDestination?.id == R.id.inactive_home_fragment) {
                        navController?.navigate(R.id.action_inactive_home_fragment_to_no_internet_fragment)
                    }
                }
                else -> {
                    activity?.refreshUserInfo(false, false)
                }
            }
        }
    }

    private fun openDineInOffers() {
        // The analytics events below are logged only when navigation actually happens, so the
        // guard keeps repeated taps from logging duplicates.
        if (navController?.currentDestination?.id ==
            R.id.inactive_home_fragment
        ) {
            WebEngageAnalyticsTracker.logDineInTabClicked()
            val data = createEvent(
                eventsHashMap[3536]
            )
            // The screen name is set on the created event before it is queued. The safe call skips
            // this if createEvent returned null.
            data?.screenName = "Lunch Off building"
            eventsQueue.add(data)
            navController?.navigate(R.id.action_inactive_home_fragment_to_dine_in_offers_fragment)
        }
    }

    override fun onResume() {
        super.onResume()
        hasResumed = true
        // Runs on every resume, so the base class's push-notification prompt logic is checked each
        // time the screen comes back.
        askForPushNotification()
    }

    override fun onPause() {
        super.onPause()
        hasResumed = false
    }

    private fun initializeViewModel() {
        // The view model is scoped to this fragment and built with the factory supplied by the
        // base class.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[InActiveLocationViewModel::class.java]
    }

    /**
     * The clicked object, position and calling id are ignored.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        companySelectionSheet?.show()
    }

}
