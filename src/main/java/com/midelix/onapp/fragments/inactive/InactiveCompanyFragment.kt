/*
 * Shows the screen for a user whose company is not yet active. It fetches the company's headcount
 * through the view model and fills progress bars and invite texts, and it routes taps to
 * navigation, the company sheet or other activities. When its view is created, it registers one
 * activity-result launcher and then handles at most one pending deep-link flag from the shared
 * session, clearing that flag so the link fires once. Results from launched activities lead to
 * user-data refreshes or re-rendering through initView, as do bus events for pro subscriptions and
 * refreshed user info. The inflated view is kept across view recreation, so the bus registration,
 * data load, view setup and listeners run only on first inflation.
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
import android.widget.ProgressBar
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
import com.midelix.models.response.InactiveCompany
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.datastore.OneTimePreferences
import com.midelix.munchonlib.datastore.UserOneTimePreferences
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
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

import org.greenrobot.eventbus.Subscribe

/**
 * Implements GenericAdapterCallback and View.OnClickListener, so this one object receives adapter
 * picks and handles clicks for every tappable view it wires up.
 */
class InactiveCompanyFragment : InActiveAddressBaseFragment(), GenericAdapterCallback, View.OnClickListener {

    /**
     * Kept for the fragment's whole life. onCreateView checks whether it is initialised and
     * inflates and sets up only the first time.
     */
    private lateinit var fragmentView: View
    private var progress = 0
    private var usersLeft = 0
    private lateinit var viewModel: InActiveLocationViewModel
    private var deepLinksInterface: DeepLinksInterface? = null
    /**
     * Cast from the host in onCreate. A host that is not a Dashboard makes that cast throw.
     */
    private var activity: Dashboard? = null
    /**
     * True between onResume and onPause.
     */
    private var hasResumed = false
    /**
     * Assigned in registerActivityResultCallback. Launches attempted before then pass through the
     * null-safe call and open nothing.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Rethrows a failed cast with a message naming the host and the interface it lacks, so a
        // wrong host fails as soon as it attaches.
        try {
            deepLinksInterface = context as DeepLinksInterface
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString() + " must implement " + DeepLinksInterface::class.java.name
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as Dashboard
        globals = Globals.getInstance()
        // Queues a tracking event from the shared event map once per fragment creation.
        eventsQueue.add(createEvent(eventsHashMap[3814]))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launcher must exist before checkToOpenDeepLinks runs, because several of its
        // branches launch through it.
        registerActivityResultCallback()
        checkToOpenDeepLinks()
    }

    /**
     * Checks the session flags in a fixed order and acts only on the first one set, clearing it
     * first so the link does not reopen on a later view creation. The renewal branch is reached
     * only when no flag is set. It opens renewal once per expired payment: the one-time preference
     * is set when renewal opens and is cleared only when the user has no expired payment, which
     * arms it again for a later expiry.
     */
    private fun checkToOpenDeepLinks() {
        if (globals.session.openDineInOffers) {
            globals.session.openDineInOffers = false
            eventsQueue.add(createEvent(eventsHashMap[3539]))
            openDineInOffers()
        } else if (globals.session.openSavingsPage) {
            globals.session.openSavingsPage = false
            openSavingsPage()
        } else if (globals.session.openProRenewal) {
            globals.session.openProRenewal = false
            // Both this branch and the openProPopUp branch open the subscription list through the
            // launcher, so its result reaches the registered callback.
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
            // Invites need a verified phone. Otherwise the phone screen opens with a reason flag,
            // and its NUMBER_VERIFIED or NUMBER_NOT_VERIFIED result makes the callback refresh
            // user info.
            if (globals.session.user.isMobileVerified) {
                startActivity(Intent(context, ReferAndEarnActivity::class.java))
            } else {
                // Records the invite flow as the phone source and logs the add-phone screen with
                // that same source name.
                globals.session.phoneSource = AnalyticsSourceConstants.INVITE.sourceName
                val paramsToWebEngage = Bundle()
                paramsToWebEngage.putString("event_src", AnalyticsSourceConstants.INVITE.sourceName)
                AnalyticsTracker.logEvent("on_screen_add_phone", paramsToWebEngage)

                val intent = Intent(context, ChangePhoneNumberActivity::class.java)
                intent.putExtra("showPhoneNumberRequiredReason", true)
                activityResultLauncher?.launch(intent)
            }
        } else if (nonNullValue(globals.session.user.subscriptionExpiredPayment)) {
            if (!nonNullValue(OneTimePreferences.getInstance().isSubscriptionRenewalPopUpShownToUser)) {
                OneTimePreferences.getInstance().isSubscriptionRenewalPopUpShownToUser = true
                openSubscriptionRenewalActivity()
            }
        } else {
            OneTimePreferences.getInstance().isSubscriptionRenewalPopUpShownToUser = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On later view recreation the same view is returned, and the bus registration, data load,
        // view setup and listeners are skipped. The bus registration here is paired with the
        // unregister in onDestroy.
        if (!this::fragmentView.isInitialized) {
            fragmentView = inflater.inflate(R.layout.fragment_inactive_company, container, false)
            Constants.BUS.register(this)
            initData()
            initView()
            setListeners()
        }
        return fragmentView
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen name is reported again and the account icon and the
        // dine-in tag reflect preferences or profile changes made elsewhere.
        AnalyticsTracker.setScreenNameToWebengage(InAppDeepLinks.LUNCH_OFF_COMPANY.screenName)
        setAccountIcon()
        setDineInTag()
    }

    /**
     * Maps each result code to one follow-up: refresh pro info, reopen the subscription list, show
     * the renewal or welcome dialog, or refresh user info after a phone check. Any other result
     * code is ignored.
     */
    private fun registerActivityResultCallback() {
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultCode = result.resultCode
            when (resultCode) {
                Constants.UPDATE_USER_INFO -> {
                    // Posts the advisory event before asking the activity to refresh the user's
                    // pro info.
                    Constants.BUS.post(ServiceAdvisoryUpdatedEvent())
                    activity?.refreshUserProInfoRequest()
                }

                // "View all subscriptions" on the renewal details opens the plans.
                Constants.OPEN_MULTIPLE_SUBSCRIPTION_ACTIVITY -> {
                    val intent = Intent(context, MultipleSubscriptionsActivity::class.java)
                    // Relaunching through the same launcher sends the next result back to this
                    // callback too.
                    activityResultLauncher?.launch(intent)
                }

                Constants.PRO_RENEW_SUCCESS -> {
                    activity?.let {
                        // Passes empty texts and a true third flag, unlike the PRO_SUCCESS dialog,
                        // which gets a title and a subtitle.
                        ProSubscriptionDialog.newInstance("", "", true)
                            .show(it.supportFragmentManager, "proSubscriptionDialog")

                    }

                }

                Constants.PRO_SUCCESS -> {
                    var title = getString(R.string.welcome_to_pro)
                    var subtitle = ""
                    // When the value extracted from the configured pro meal price equals 0.0, the
                    // subtitle inserts the free text. Otherwise the configured price string is
                    // inserted as is.
                    if (GeneralUtility.extractPriceValueFromPriceString(
                            globals.generalConfigs.currency,
                            nonNullValue(globals.generalConfigs.proConfigurations?.proMealPrice),
                            requireActivity()
                        )
                            .toDouble() == 0.0
                    ) {
                        subtitle = resources.getString(R.string.pro_success_msg, resources.getString(R.string.free))
                    } else {
                        subtitle = resources.getString(
                            R.string.pro_success_msg,
                            globals.generalConfigs.proConfigurations?.proMealPrice
                        )
                    }
                    // A title extra in the returned intent replaces the default welcome title.
                    if (result != null && result.data != null && result.data!!.hasExtra("title")) {
                        title = nonNullValue(result.data!!.getStringExtra("title"))
                    }
                    ProSubscriptionDialog.newInstance(title, subtitle)
                        .show(childFragmentManager, "order_confirmation")
                    // Re-renders from the session, including the pro-dependent dine-in row.
                    initView()
                }
                Constants.NUMBER_VERIFIED, Constants.NUMBER_NOT_VERIFIED -> {
                    // initView runs in the refresh callback, so the view is drawn from the
                    // refreshed user data.
                    activity?.refreshUserInfo(false, false) {
                        initView()
                    }
                }
            }
        }
    }

    /**
     * Re-renders the parts driven by the session. It can be called from onCreateView, onResume,
     * result callbacks and the user-info bus event, so each step must be safe to repeat.
     */
    override fun initView() {
        super.initView()
        fragmentView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            .setColorSchemeResources(R.color.colorPrimary)
        // The office word is wrapped in bold tags and parsed as legacy HTML.
        fragmentView.findViewById<TextView>(R.id.company_name).text = HtmlCompat.fromHtml(
            getString(R.string.delivering_to) + " <b>" + getString(R.string.office) + "</b>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        fragmentView.findViewById<TextView>(R.id.company_name_1).text = globals.session.user.companyName
        // Stopping the swipe spinner here lets any re-render, including one after a user refresh,
        // end a pull-to-refresh.
        if (fragmentView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing) fragmentView.findViewById<SwipeRefreshLayout>(
            R.id.swipe_refresh
        ).isRefreshing = false
        // The dine-in row shows only when the feature trait is on and the user has at least one of
        // pro, card perk, cash perk or company pro. In every other case it is hidden.
        if (Globals.getInstance().flagSmithTraitSession.dineInFeature) {
            if (globals.session.user.isUserPro || globals.session.user.onCardPerk || globals.session.user.onCashPerk || globals.session.user.isCompanyProActive) {
                fragmentView.findViewById<LinearLayout>(R.id.deliveryDineInOffers).visibility = View.VISIBLE
            } else {
                fragmentView.findViewById<LinearLayout>(R.id.deliveryDineInOffers)
                    .visibility = View.GONE
            }
        } else {
            fragmentView.findViewById<LinearLayout>(R.id.deliveryDineInOffers).visibility = View.GONE
        }
    }

    /**
     * The new tag stays visible until the dine-in offers text has been tapped once; onClick sets
     * the preference that hides it.
     */
    private fun setDineInTag() {
        if (nonNullValue(OneTimePreferences.getInstance().clickedOnDineInToggle)) {
            fragmentView.findViewById<View>(R.id.newDineInOffersTag)
                .visibility = View.GONE
        } else {
            fragmentView.findViewById<View>(R.id.newDineInOffersTag).visibility = View.VISIBLE
        }
    }

    /**
     * The view model must be assigned before handleInactiveCompanyDetails uses it, so the order of
     * these calls matters.
     */
    fun initData() {
        initializeViewModel()
        handleInactiveCompanyDetails()
    }

    /**
     * Opens the failed subscription's details in renewal mode only when the config has a failed
     * subscription id and its UI status is true. Otherwise it opens the subscription list. Either
     * way, the result returns to the registered callback.
     */
    private fun openSubscriptionRenewalActivity() {
        if (globals.generalConfigs.proConfigurations?.lastPaymentFailSubscriptionId != null && globals.generalConfigs.proConfigurations?.lastPaymentFailSubscriptionUiStatus == true) {
            val intent = Intent(context, SubscriptionDetailsActivity::class.java)
            intent.putExtra("coming_for_pro_renewal", true)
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

    /**
     * Pairs with the registration in onCreateView. Because it runs in onDestroy rather than when
     * the view goes away, bus events still arrive while the kept view waits for reuse.
     */
    override fun onDestroy() {
        super.onDestroy()
        Constants.BUS.unregister(this)
    }

    /**
     * Only triggers a user-info refresh. The view itself is re-rendered when a
     * UserInfoRefreshedEvent arrives.
     */
    @Subscribe
    fun onProSubscription(event: ProSubscriptionEvent) {
        activity?.refreshUserInfo(false, false)
    }

    @Subscribe
    fun onUserInfoUpdated(even: UserInfoRefreshedEvent) {
        initView()
    }

    /**
     * Shows the headcount progress only while users are still needed. For example, with 3 current
     * users, a minimum of 10 and 7 left, both bars read 3 of 10 and both texts insert 7. With none
     * left, the bars and counts are hidden. The refer texts are shown in both cases.
     */
    private fun setInactiveCompanyData(company: InactiveCompany?) {
        usersLeft = company!!.usersLeft
        progress = company.currentUsers

        if (company.usersLeft > 0) {
            fragmentView.findViewById<ProgressBar>(R.id.employee_count_progress_bar).visibility = View.VISIBLE
            fragmentView.findViewById<TextView>(R.id.emp_rem_count).visibility = View.VISIBLE
            fragmentView.findViewById<ProgressBar>(R.id.employee_count_progress_bar)
                .progress = company.currentUsers
            fragmentView.findViewById<ProgressBar>(R.id.employee_count_progress_bar)
                .setMax(company.minimumRequiredUsers)
            // The choice between the two strings depends on currentUsers being 1, while the number
            // inserted into either string is usersLeft.
            val usersRequire =
                if (company.currentUsers == 1) HtmlCompat.fromHtml(
                    getString(
                        R.string.inactive_company_remaining_emp_text_1,
                        company.usersLeft.toString()
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                ) else HtmlCompat.fromHtml(
                    getString(
                        R.string.inactive_company_remaining_emp_text,
                        company.usersLeft.toString()
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            val referEarn = HtmlCompat.fromHtml(
                getString(
                    R.string.refer_and_get,
                    globals.generalConfigs.invitePromoPrice
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // The same texts fill both copies of the progress block in the layout.
            fragmentView.findViewById<TextView>(R.id.emp_rem_count).text = usersRequire
            fragmentView.findViewById<TextView>(R.id.emp_rem_count_2).text = usersRequire
            fragmentView.findViewById<TextView>(R.id.tv_refer_earn).text = referEarn
            fragmentView.findViewById<TextView>(R.id.tv_refer_earn).visibility = View.VISIBLE
            fragmentView.findViewById<TextView>(R.id.tv_refer_earn_2).text = referEarn
            fragmentView.findViewById<TextView>(R.id.tv_refer_earn_2).visibility = View.VISIBLE
            fragmentView.findViewById<ProgressBar>(R.id.employee_count_progress_bar_2)
                .visibility = View.VISIBLE
            fragmentView.findViewById<TextView>(R.id.emp_rem_count_2).visibility = View.VISIBLE
            fragmentView.findViewById<ProgressBar>(R.id.employee_count_progress_bar_2)
                .progress = company.currentUsers
            fragmentView.findViewById<ProgressBar>(R.id.employee_count_progress_bar_2)
                .setMax(company.minimumRequiredUsers)
        } else {
            // Only the bars and counts are hidden here. The refer texts are still filled and
            // shown.
            fragmentView.findViewById<ProgressBar>(R.id.employee_count_progress_bar).visibility = View.GONE
            fragmentView.findViewById<TextView>(R.id.emp_rem_count).visibility = View.GONE
            fragmentView.findViewById<ProgressBar>(R.id.employee_count_progress_bar_2)
                .visibility = View.GONE
            fragmentView.findViewById<TextView>(R.id.emp_rem_count_2).visibility = View.GONE
            val referEarn = HtmlCompat.fromHtml(
                getString(
                    R.string.refer_and_get,
                    globals.generalConfigs.invitePromoPrice
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            fragmentView.findViewById<TextView>(R.id.tv_refer_earn).text = referEarn
            fragmentView.findViewById<TextView>(R.id.tv_refer_earn).visibility = View.VISIBLE
            fragmentView.findViewById<TextView>(R.id.tv_refer_earn_2).text = referEarn
            fragmentView.findViewById<TextView>(R.id.tv_refer_earn_2).visibility = View.VISIBLE
        }
        //Invite code
        if (!globals.generalConfigs.invitePromoContent.inviteActive) {
            fragmentView.findViewById<TextView>(R.id.tv_refer_earn).visibility = View.GONE
            fragmentView.findViewById<TextView>(R.id.tv_refer_earn_2).visibility = View.GONE
        }
    }

    /**
     * Every tappable view uses this fragment as its listener, and onClick tells them apart by id.
     */
    fun setListeners() {
        scrollListener(
            fragmentView.findViewById<ScrollView>(R.id.scroll_container),
            3808
        )
        fragmentView.findViewById<TextView>(R.id.tv_refer_earn).setOnClickListener(this)
        fragmentView.findViewById<TextView>(R.id.tvDineInOffers).setOnClickListener(this)
        fragmentView.findViewById<TextView>(R.id.tv_refer_earn_2).setOnClickListener(this)
        fragmentView.findViewById<Button>(R.id.btn_try_another_address)
            .setOnClickListener(this)
        fragmentView.findViewById<TextView>(R.id.tv_click_sample_menu).setOnClickListener(this)
        fragmentView.findViewById<TextView>(R.id.tv_connect_hr).setOnClickListener(this)
        fragmentView.findViewById<ImageView>(R.id.account_setting).setOnClickListener(this)
        fragmentView.findViewById<ImageView>(R.id.account_setting_1).setOnClickListener(this)
        fragmentView.findViewById<LinearLayout>(R.id.company_info).setOnClickListener(this)
        fragmentView.findViewById<LinearLayout>(R.id.company_info_1).setOnClickListener(this)
        // Clickability is turned off after the listeners are set, because setting a click listener
        // makes a view clickable again.
        fragmentView.findViewById<LinearLayout>(R.id.company_info_1).isClickable = false
        fragmentView.findViewById<ImageView>(R.id.account_setting_1).isClickable = false
        fragmentView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            .setOnRefreshListener {
                handleInactiveCompanyDetails()
                activity?.refreshUserInfo(false, false)
            }
    }

    /**
     * Re-rendering on every resume picks up session changes made while another screen was on top.
     */
    override fun onResume() {
        super.onResume()

        hasResumed = true
        initView()

        askForPushNotification()
    }

    override fun onPause() {
        super.onPause()
        hasResumed = false
    }

    // referAndGet
    private fun referFriends() {
        if (globals.session.user.isMobileVerified) {
            AnalyticsTracker.logInviteEvent()
            startActivity(Intent(requireActivity(), ReferAndEarnActivity::class.java))
        } else {
            globals.session.phoneSource = AnalyticsSourceConstants.COMPANY_LUNCH_OFF.sourceName
            val intent = Intent(requireActivity(), ChangePhoneNumberActivity::class.java)
            activityResultLauncher?.launch(intent)
        }
    }

    /**
     * Uses the base class's factory and scopes the view model to this fragment, so it lives as
     * long as the fragment rather than its view.
     */
    private fun initializeViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[InActiveLocationViewModel::class.java]
    }

    /**
     * Observes the fetch with the view's lifecycle, so updates stop when the view is destroyed.
     * Loading shows the loader and success renders the body. Maintenance and connection errors
     * stop the spinners, and a connection error also moves to the no-internet screen. Any other
     * non-null status refreshes user info instead.
     */
    private fun handleInactiveCompanyDetails() {
        viewModel.fetchInactiveCompanyDetails(true).observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    LOADING -> {
                        showLoading()
                    }

                    SUCCESS -> {
                        hideLoading()
                        val response = resource.data
                        setInactiveCompanyData(response?.body)
                    }

                    MAINTENANCE_ERROR -> {
                        hideLoading()
                        fragmentView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                            .isRefreshing = false
                    }

                    INTERNET_CONNECTION_ERROR -> {
                        hideLoading()
                        fragmentView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                            .isRefreshing = false
                        // The destination check keeps a late result from navigating once another
                        // screen is showing, where this action id would not resolve.
                        if (navController?.currentDestination?.id == R.id.inactive_company_fragment) {
                            navController?.navigate(R.id.action_inactive_company_fragment_to_no_internet_fragment)
                        }
                    }

                    else -> {
                        // Unlike the other refresh calls in this class, this one passes true
                        // as its second flag, so the screen restarts after the refresh.
                        activity?.refreshUserInfo(false, true)
                    }
                }
            }
        }
    }

    /**
     * Any adapter pick just reopens the company selection sheet. The object, position and calling
     * id are ignored.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String, ) {
        companySelectionSheet?.show()
    }

    private fun moveToAccountScreen() {
        // Navigates only while this screen is current, so repeated taps or late calls after
        // leaving do nothing.
        if (navController?.currentDestination?.id == R.id.inactive_company_fragment) {
            navController?.navigate(R.id.action_inactive_company_fragment_to_account_setting_fragment)
        }
    }
    /**
     * Uses the plain icon when the per-user preference keyed by user id is true, or when both date
     * of birth and nationality are filled. Otherwise it uses the red icon. Both header copies
     * always get the same icon.
     */
    private fun setAccountIcon() {
        if (nonNullValue(UserOneTimePreferences.getInstance()
                .readBooleanKey(globals.session.user.userId.toString(), false)) ||
            (!globals.session.user.dateOfBirth.isNullOrEmpty()
                    && !globals.session.user.nationality.isNullOrEmpty())
        ) {
            fragmentView.findViewById<ImageView>(R.id.account_setting)
                .setImageResource(R.drawable.ic_account_setting)

            fragmentView.findViewById<ImageView>(R.id.account_setting_1)
                .setImageResource(R.drawable.ic_account_setting)
        } else {
            fragmentView.findViewById<ImageView>(R.id.account_setting)
                .setImageResource(R.drawable.red_account_icon)

            fragmentView.findViewById<ImageView>(R.id.account_setting_1)
                .setImageResource(R.drawable.red_account_icon)

        }
    }

    /**
     * Routes taps by view id. Ids not listed here do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The tracking event is queued before referFriends, so it is recorded whichever branch
            // that method takes.
            R.id.tv_refer_earn, R.id.tv_refer_earn_2 -> {
                eventsQueue.add(createEvent(eventsHashMap[3807]))
                referFriends()
            }
            R.id.btn_try_another_address -> {
                companySelectionSheet?.show()
            }
            R.id.tv_click_sample_menu -> {
                if (navController?.currentDestination?.id == R.id.inactive_company_fragment) {
                    // Tells the sample menu whether the company is active and not only virtually
                    // active.
                    navController?.navigate(
                        R.id.action_inactive_company_fragment_to_sample_menu_fragment,
                        SampleMenuFragmentArgs(
                            globals.session.user.isCompanyActive && !globals.session.user.isCompanyVirtualActive
                        ).toBundle()
                    )
                }
            }
            R.id.tv_connect_hr -> {
                if (navController?.currentDestination?.id == R.id.inactive_company_fragment) {
                    navController?.navigate(InactiveCompanyFragmentDirections.actionInactiveCompanyFragmentToConnectHrFragment())
                }
            }
            // Both header copies of the account icon log the same event and share the guarded
            // navigation.
            R.id.account_setting, R.id.account_setting_1 -> {
                eventsQueue.add(
                    createEvent(
                        EventData(
                            "clicked_account_icon",
                            "38-04"
                        )
                    )
                )
                moveToAccountScreen()
            }
            // Both company headers log the change-location event before opening the selection
            // sheet.
            R.id.company_info, R.id.company_info_1 -> {
                eventsQueue.add(
                    createEvent(
                        EventData(
                            "clicked_change_location_company/building",
                            "38-02"
                        )
                    )
                )
                companySelectionSheet?.show()
            }

            R.id.tvDineInOffers -> {
                // Setting this before navigating makes setDineInTag hide the new tag on the next
                // start.
                OneTimePreferences.getInstance().clickedOnDineInToggle = true
                openDineInOffers()
            }

            else -> {
            }
        }
    }

    /**
     * Logs and navigates only while this screen is current, so a deep link or a repeated tap
     * handled after leaving does nothing. The queued event is tagged with this screen's name.
     */
    private fun openDineInOffers() {
        if (navController?.currentDestination?.id == R.id.inactive_company_fragment) {
            WebEngageAnalyticsTracker.logDineInTabClicked()
            val dineInEventData = createEvent(eventsHashMap[3536])
            dineInEventData?.screenName = "Lunch Off company"
            eventsQueue.add(dineInEventData)
            navController?.navigate(R.id.action_inactive_company_fragment_to_dine_in_offers_fragment)
        }
    }
}
