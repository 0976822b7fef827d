/*
 * Main screen activity. A NavHostFragment inside it swaps the dashboard's destinations, and most
 * interface overrides here navigate to one of them or start another activity. Routing after a
 * tapped push is kept in globals and the session. openPushedScreen consumes it on creation and
 * after a return from the background, and may set the location and menu choice that
 * openStartScreen then reads to choose between the menu and an inactive page. While the screen is
 * resumed, a shared timer polls the chat unread count. From creation to destruction the activity
 * listens on the app-wide bus for logout, restart and referral events.
 */
package com.midelix.onapp.activities

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import com.freshchat.consumer.sdk.Freshchat
import com.midelix.account.ManageNotificationsActivity
import com.midelix.account.ManageOtherNotifications
import com.midelix.account.ReferAndEarnActivity
import com.midelix.account.fragments.AccountFragment
import com.midelix.account.fragments.ProfileFragment
import com.midelix.account.fragments.RegionAndLanguageFragment
import com.midelix.csautomation.fragments.HelpCategoriesFragment
import com.midelix.dinein.fragments.DineInOffersFragment
import com.midelix.dinein.fragments.RedeemedOfferFragment
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.enums.LocationTypes
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.enums.PushNotificationDeepLinks
import com.midelix.lib.events.AuthenticationFailedEvent
import com.midelix.lib.events.CallForUnreadCount
import com.midelix.lib.events.CompanyChangeEvent
import com.midelix.lib.events.HomeAddressChangedEvent
import com.midelix.lib.events.OpenReferAndEarnActivity
import com.midelix.lib.events.OrderRatedEvent
import com.midelix.lib.events.ReOpenDashboardActivity
import com.midelix.lib.interfaces.MealRatingDialogInterface
import com.midelix.lib.pref.MenuState
import com.midelix.models.response.GeneralConfigResponse
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.customviews.MealRatingDialog
import com.midelix.munchonlib.dto.SaveNotificationRequest
import com.midelix.onapp.R
import com.midelix.onapp.databinding.ActivityDashboardBinding
import com.midelix.onapp.fragments.CommonCompanyHeaderFragment
import com.midelix.onapp.fragments.HomeAddressDetailFragmentArgs
import com.midelix.onapp.fragments.SavedAddressesFragment
import com.midelix.onapp.fragments.SelectHomeAddressFragment
import com.midelix.onapp.fragments.signup.FragmentCompanySelect
import com.midelix.onapp.listeners.DeepLinksInterface
import com.midelix.onapp.listeners.MenuInterface
import com.midelix.onapp.viewmodels.DashboardViewModel
import com.midelix.ops.StartChatActivity
import com.midelix.order.activities.OrderTrackingActivity
import com.midelix.order.interfaces.OrdersFragmentInterface
import com.midelix.phone.ChangePhoneNumberActivity
import com.midelix.pro.MultipleSubscriptionsActivity
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS

import org.greenrobot.eventbus.Subscribe
import java.util.Timer
import java.util.TimerTask

/**
 * The logged-in home: hosts the dashboard navigation graph (daily menu first) and answers the
 * host callbacks of the fragments it shows.
 */
class Dashboard : MunchOnActivity(),
    AccountFragment.AccountFragmentInterface,
    ProfileFragment.ProfileFragmentInterface,
    OrdersFragmentInterface,
    DineInOffersFragment.DineInOffersInterface,
    RedeemedOfferFragment.RedeemedOffersInterface,
    RegionAndLanguageFragment.RegionAndLanguageFragmentInterface,
    SavedAddressesFragment.SavedAddressesFragmentInterface,
    CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentInterface,
    SelectHomeAddressFragment.SelectHomeAddressInterface,
    FragmentCompanySelect.FragmentCompanySelectInterface,
    HelpCategoriesFragment.HelpCategoriesFragmentInterface,
    DeepLinksInterface,
    MenuInterface,
    MealRatingDialogInterface {

    private lateinit var binding: ActivityDashboardBinding
    private lateinit var dashboardViewModel: DashboardViewModel
    /**
     * Only onRestart sets this flag, and nothing here clears it, so onStart ignores pushes only
     * until the first return from the background.
     */
    private var restarted = false

    /**
     * The host fragment is looked up on each access, so this must not be read before
     * setContentView has placed nav_host_fragment.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate so a 401 from any screen it hosts logs the user out.
        Constants.BUS.register(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dashboardViewModel = ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
        initData()
        initView()
        setListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        Constants.BUS.unregister(this)
    }

    override fun onRestart() {
        super.onRestart()
        restarted = true
    }

    /**
     * While the Dashboard shows, the chat's unread count is asked for now and every 3 s (on the main thread), kept
     * for the account's active chat row and posted to the account and dine-in screens.
     */
    override fun onResume() {
        super.onResume()
        // The timer lives in globals rather than here, so a timer left running by another screen
        // is cancelled before a new one starts.
        globals.unreadMessageFetchCounter?.cancel()
        globals.unreadMessageFetchCounter = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        Freshchat.getInstance(applicationContext).getUnreadCountAsync { _, unreadCount ->
                            globals.unreadMessagesCount = unreadCount
                            Constants.BUS.post(CallForUnreadCount(unreadCount))
                        }
                    }
                }
            }, 0, 1000 * 3)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the field as well as cancelling means a later onResume finds no timer to
        // cancel.
        globals.unreadMessageFetchCounter?.cancel()
        globals.unreadMessageFetchCounter = null
    }

    /**
     * A push tapped while this Dashboard lived in the background leaves its screen as before a start: it is acted
     * on as the Dashboard comes back to the front, once (after super.onStart, as its fragments can move again). The
     * notification settings open over the Dashboard; the start screen, built anew, takes the others (a menu, the
     * referral, the saved addresses, the address sheet).
     */
    override fun onStart() {
        super.onStart()
        val screen = globals.session.deepLinkScreen
        // On the first start restarted is false, because initData has already handled the push.
        // After a restart, an empty or unknown screen name also returns here.
        if (!restarted || PushNotificationDeepLinks.Screens.values().none { it.screenName == screen }) return
        openPushedScreen()
        // Any other routed screen rebuilds the start screen with anew set. The new menu then reads
        // the location and category that openPushedScreen may just have set.
        if (screen != PushNotificationDeepLinks.Screens.MANAGE_NOTIFICATIONS.screenName &&
            screen != PushNotificationDeepLinks.Screens.MANAGE_OTHER_NOTIFICATIONS.screenName) {
            openStartScreen(anew = true)
        }
    }

    override fun initData() {
        if (intent.getBooleanExtra("is_notification_on", false)) {
            // The server call is made for its effect, and the response is ignored.
            userViewModel.saveNotification(false, SaveNotificationRequest(true)).observe(this) {}
        }
        // A null canSubscribe counts as false, so the subscription screen opens only when the
        // extra is set, the user is not pro and the config explicitly allows subscribing.
        if (intent.getBooleanExtra("prompt_for_pro", false) && !globals.session.user.isUserPro
            && globals.generalConfigs.proConfigurations?.canSubscribe == true
        ) {
            startActivity(Intent(this, MultipleSubscriptionsActivity::class.java))
        }
        // This runs inside initData and so before initView, which means a pushed menu choice is
        // already set when openStartScreen picks the destination.
        openPushedScreen()
    }

    /**
     * A tapped push leaves where to go in Globals (OneSignal) or in the session's deep-link screen (WebEngage).
     * A menu is picked here, before the start screen is chosen; saved addresses open once it is shown, and
     * "refer a friend" is left to the start screen as the invite link is.
     */
    private fun openPushedScreen() {
        if (globals.moveToOrderTracking) {
            // Each flag is cleared before acting, so a later call after a restart does not open
            // the same screen again.
            globals.moveToOrderTracking = false
            startActivity(
                Intent(this, OrderTrackingActivity::class.java)
                    .putExtra("orderId", globals.orderId)
                    .putExtra("orderTrackingId", globals.orderTrackingId)
            )
        }
        if (globals.moveToAllFavouriteScreen) {
            globals.moveToAllFavouriteScreen = false
            openAllFavouriteScreen()
        }
        // The menu takes the meal's day from it when shown.
        globals.favouriteMealPushNotification?.let {
            selectPushedMenu(if (it.deliverAtHome) LocationTypes.HOME.id else LocationTypes.COMPANY.id, it.categoryId)
        }
        when (globals.session.deepLinkScreen) {
            PushNotificationDeepLinks.Screens.BREAKFAST_MENU.screenName ->
                selectPushedMenu(LocationTypes.COMPANY.id, MenuCategories.BREAKFAST.categoryId)
            PushNotificationDeepLinks.Screens.LUNCH_AT_OFFICE_MENU.screenName ->
                selectPushedMenu(LocationTypes.COMPANY.id, MenuCategories.LUNCH.categoryId)
            PushNotificationDeepLinks.Screens.LUNCH_AT_HOME_MENU.screenName ->
                selectPushedMenu(LocationTypes.HOME.id, MenuCategories.LUNCH.categoryId)
            PushNotificationDeepLinks.Screens.DINNER_MENU.screenName ->
                selectPushedMenu(LocationTypes.HOME.id, MenuCategories.DINNER.categoryId)
            PushNotificationDeepLinks.Screens.REFER_A_FRIEND.screenName -> globals.session.openInvitePage = true
            PushNotificationDeepLinks.Screens.MANAGE_NOTIFICATIONS.screenName ->
                startActivity(Intent(this, ManageNotificationsActivity::class.java))
            PushNotificationDeepLinks.Screens.MANAGE_OTHER_NOTIFICATIONS.screenName ->
                startActivity(Intent(this, ManageOtherNotifications::class.java))
            else -> return
        }
        globals.session.deepLinkScreen = ""
    }

    /** Home is chosen only where a home address is saved, as the address sheet offers it. */
    private fun selectPushedMenu(locationType: Int, category: Int) {
        // For example, a lunch-at-home push with no saved home leaves the selected location as it
        // was, but the menu choice still becomes lunch.
        if (locationType == LocationTypes.COMPANY.id || globals.session.user.userHomeAddresses.isNotEmpty()) {
            globals.session.locationTypeSelected = locationType
        }
        MenuState.getInstance().menuChoice = category
    }

    override fun initView() {
        handleInactiveCase(intent.getBooleanExtra("refresh_user", false))
    }

    override fun setListeners() {}

    /**
     * Shows the daily menu when the selected location is served, else the page of the inactive
     * office or home. With refreshUser the user is fetched first, so the check reads fresh flags.
     */
    fun handleInactiveCase(refreshUser: Boolean) {
        if (refreshUser) {
            // The start screen is chosen in the callback, once the refreshed user is in the
            // session.
            refreshUserInfo(false, false) { openStartScreen() }
        } else {
            openStartScreen()
        }
    }

    /**
     * An inactive page fetches its data only when it is created, so it is built anew even when it is shown (as
     * after "Try again" on the no-internet page, whose fetch failed); the menu only when [anew] asks for it.
     */
    private fun openStartScreen(anew: Boolean = false) {
        val user = globals.session.user
        val destination = if (globals.session.locationTypeSelected == LocationTypes.COMPANY.id) {
            if (user.isCompanyActive || user.isCompanyVirtualActive) R.id.menu_fragment else R.id.inactive_company_fragment
        } else {
            if (user.isBuildingActive) R.id.menu_fragment else R.id.inactive_home_fragment
        }
        // For example, if the menu is already current and anew is false, nothing is navigated. An
        // inactive page is navigated again even when it is showing. Popping up to and including
        // the graph makes the new destination the only entry in the back stack.
        if (anew || destination != R.id.menu_fragment || navController.currentDestination?.id != destination) {
            navController.navigate(
                destination, null,
                NavOptions.Builder().setPopUpTo(navController.graph.id, true).build()
            )
        }
        // Saved addresses are pushed on top of the start screen, so back returns to it.
        if (globals.session.deepLinkScreen == PushNotificationDeepLinks.Screens.SAVED_ADDRESS.screenName) {
            globals.session.deepLinkScreen = ""
            open(R.id.saved_address_fragment)
        }
    }

    private fun open(destination: Int, args: Bundle? = null) {
        // No pop options are given, so these screens stack over the current one and back returns
        // to it.
        navController.navigate(destination, args)
    }

    private fun logoutAndRestart(startNewSession: Boolean, regionIdentifier: String?, isRegionSelected: Boolean) {
        // Local logout and the relaunch happen only in the callback given to callLogoutApi. The
        // clear-task flags leave the launch activity as the only one in a new task.
        callLogoutApi({
            logout(startNewSession)
            val launchIntent = Intent(this, AppLaunchActivity::class.java)
            launchIntent.putExtra("isRegionSelected", isRegionSelected)
            launchIntent.putExtra("regionIdentifier", regionIdentifier)
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(launchIntent)
            finish()
        })
    }

    @Subscribe
    fun onAuthenticationFailed(event: AuthenticationFailedEvent) {
        // Unlike logoutAndRestart, no logout call goes to the server here; the session is cleared
        // locally and the launch activity starts a new task.
        logout(true)
        val launchIntent = Intent(this, AppLaunchActivity::class.java)
        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(launchIntent)
        finish()
    }

    /** "Back to daily menu" from a screen over the Dashboard: the Dashboard opens afresh, alone in its task. */
    @Subscribe
    fun onReOpenDashboard(event: ReOpenDashboardActivity) {
        restartActivity()
    }

    /** A company saved from the sign-up screen: the Dashboard opens afresh on the refreshed user's menu. */
    @Subscribe
    fun onCompanyChange(event: CompanyChangeEvent) {
        restartActivity()
    }

    /** A home saved in saved addresses: the Dashboard opens afresh on the refreshed user's menu and address sheet. */
    @Subscribe
    fun onHomeAddressChanged(event: HomeAddressChangedEvent) {
        restartActivity()
    }

    /** "Refer" in a help answer: refer and earn, as the menu's invite link opens it (a verified phone first). */
    @Subscribe
    fun onOpenReferAndEarn(event: OpenReferAndEarnActivity) {
        if (globals.session.user.isMobileVerified) {
            startActivity(Intent(this, ReferAndEarnActivity::class.java))
        } else {
            // The invite source is recorded before the phone screen opens, so that flow can
            // attribute the verification to the referral.
            globals.session.phoneSource = AnalyticsSourceConstants.INVITE.sourceName
            startActivity(Intent(this, ChangePhoneNumberActivity::class.java).putExtra("showPhoneNumberRequiredReason", true))
        }
    }

    // AccountFragmentInterface

    override fun openStartChat(tag: String?, orderId: String?, issueId: String?) {
        val chatIntent = Intent(this, StartChatActivity::class.java)
        chatIntent.putExtra("tag", tag)
        // A null or non-numeric id leaves its extra out rather than failing; for example, "12"
        // becomes 12 and "abc" adds nothing.
        orderId?.toIntOrNull()?.let { chatIntent.putExtra("order_id", it) }
        issueId?.toIntOrNull()?.let { chatIntent.putExtra("issue_id", it) }
        startActivity(chatIntent)
    }

    override fun openHelpFragment() = open(R.id.helpCategoriesFragment)

    override fun openRegionAndLanguageFragment() = open(R.id.region_and_language_fragment)

    override fun logoutFromAccount(startNewSession: Boolean, regionIdentifier: String?, isRegionSelected: Boolean) {
        logoutAndRestart(startNewSession, regionIdentifier, isRegionSelected)
    }

    override fun openSavedAddressFragment() = open(R.id.saved_address_fragment)

    override fun openOrdersFragment() = open(R.id.orders_fragment)

    override fun openProfileFragment() = open(R.id.profileFragment)

    override fun accountBackPressed() {
        onBackPressed()
    }

    override fun openRedeemedDineInOffers() = open(R.id.redeemed_offers_fragment)

    override fun openAllFavouriteScreen() {
        startActivity(Intent(this, FavouriteScreenActivity::class.java))
    }

    override fun refreshUserFromAccount(reloadView: Boolean, restartActivity: Boolean, onResponse: ((Resource<GeneralConfigResponse>) -> Unit)?) {
        refreshUserInfo(reloadView, restartActivity, onResponse)
    }

    // ProfileFragmentInterface

    override fun refreshForProfileUpdate(reloadView: Boolean, restartActivity: Boolean, onResponse: ((it: Resource<GeneralConfigResponse>) -> Unit)?) {
        refreshUserInfo(reloadView, restartActivity, onResponse)
    }

    override fun refreshForSwipe(reloadView: Boolean, restartActivity: Boolean, onResponse: ((it: Resource<GeneralConfigResponse>) -> Unit)?) {
        refreshUserInfo(reloadView, restartActivity, onResponse)
    }

    // OrdersFragmentInterface

    override fun reopenActivity() {
        restartActivity()
    }

    override fun callFavouriteMealApi(
        mealId: Int,
        mealName: String?,
        isMealFavourite: Boolean,
        successListener: (() -> Unit)?,
        failureListener: (() -> Unit)?
    ) {
        if (isMealFavourite) {
            // A meal that is already a favourite is removed and any other is added. The listeners
            // are optional, so a null one does nothing.
            removeMealFromFavourite(mealId, { successListener?.invoke() }, { failureListener?.invoke() })
        } else {
            addMealToFavourite(mealId, { successListener?.invoke() }, { failureListener?.invoke() })
        }
    }

    // DineInOffersInterface

    override fun openMenuFragmentFromDineIn() = open(R.id.menu_fragment)

    override fun openAccountScreenFromDineIn() = open(R.id.account_setting_fragment)

    // RedeemedOffersInterface

    override fun openHelpCategories() = open(R.id.helpCategoriesFragment)

    override fun openDineInScreen() = open(R.id.dine_in_offers_fragment)

    // RegionAndLanguageFragmentInterface

    override fun logoutFromRegionAndLanguage(startNewSession: Boolean, regionIdentifier: String, isRegionSelected: Boolean) {
        logoutAndRestart(startNewSession, regionIdentifier, isRegionSelected)
    }

    override fun restartFromRegionAndLanguage() {
        val splashIntent = Intent(this, SplashActivity::class.java)
        splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(splashIntent)
        finish()
    }

    // SavedAddressesFragmentInterface and CommonCompanyHeaderFragmentInterface

    override fun changeHomeDetailsFlow(lng: Double?, lat: Double?, buildingActiveStatus: Int?, editHome: Boolean?) {
        moveToSelectHomeFragmentToEdit(lng, lat, buildingActiveStatus, editHome)
    }

    override fun companyChangeFlow(companyChange: Boolean) {
        val signUpIntent = Intent(this, SignUpActivity::class.java)
        signUpIntent.putExtra("company_change", companyChange)
        startActivity(signUpIntent)
    }

    override fun moveToSelectHomeFragment() = open(R.id.selectHomeAddressFragment)

    override fun moveToSelectHomeFragmentToEdit(lng: Double?, lat: Double?, buildingActiveStatus: Int?, editHome: Boolean?) {
        // The first saved home supplies the name, id, city and address. With no saved home, the id
        // is -1 and the texts are null. Missing coordinates become -1f, and a missing building
        // status becomes 1.
        val home = globals.session.user.userHomeAddresses.firstOrNull()
        open(
            R.id.homeAddressDetailFragment2,
            HomeAddressDetailFragmentArgs(
                updateHome = true,
                editHome = editHome ?: false,
                buildingName = home?.name,
                buildingId = home?.id ?: -1,
                city = home?.city,
                locationName = home?.address,
                latitude = lat?.toFloat() ?: -1.0f,
                longitude = lng?.toFloat() ?: -1.0f,
                buildingStatus = buildingActiveStatus ?: 1
            ).toBundle()
        )
    }

    // SelectHomeAddressInterface

    override fun backPressed() {
        onBackPressed()
    }

    override fun setResultBack(intent: Intent, resultCode: Int) {
        // The result is set on this activity, not on the fragment that asked for it.
        setResult(resultCode, intent)
    }

    // FragmentCompanySelectInterface, as HomeAddressDetailFragment uses it outside sign-up

    override fun moveNext() {
        // Popping with inclusive false keeps the menu and returns to it.
        navController.popBackStack(R.id.menu_fragment, false)
    }

    override fun moveBack() {
        onBackPressed()
    }

    /**
     * Sign-up's final step and company update have no role on this screen, so both do nothing.
     */
    override fun doSignUp() {}

    override fun updateCompany(companyID: Int, companyName: String, companyActiveStatus: Int) {}

    // HelpCategoriesFragmentInterface

    override fun moveToMyOrders() {
        // The flag tells the orders screen that it was opened from help.
        open(R.id.orders_fragment, Bundle().apply { putBoolean("coming_from_help", true) })
    }

    // DeepLinksInterface

    override fun openAccountScreen() = open(R.id.account_setting_fragment)

    override fun openProfileScreen() = open(R.id.profileFragment)

    // MenuInterface

    override fun initViewRequest() {
        // initView reads refresh_user from the launch intent again, so a later request repeats the
        // user refresh if the launch asked for one.
        initView()
    }

    override fun checkMealRatingRequest() {
        dashboardViewModel.getMealRatingObject(false).observe(this) {
            val rateMeal = it.data?.body?.rateMeal
            // The dialog opens only when the request succeeded, the server status is SUCCESS and a
            // meal to rate is present. Any other result shows nothing.
            if (it.status == SUCCESS && it.data?.status == ResponseCodes.SUCCESS && rateMeal != null) {
                MealRatingDialog.newInstance(rateMeal, ratingInterface = this)
                    .show(supportFragmentManager, "MealRatingDialog")
            }
        }
    }

    override fun onMultipleOrderBannerClick() = open(R.id.orders_fragment)

    override fun refreshUserProInfoRequest() {
        refreshUserProInfo()
    }

    override fun refreshUserInfoRequest(reloadView: Boolean, restartActivity: Boolean) {
        refreshUserInfo(reloadView, restartActivity)
    }

    // MealRatingDialogInterface

    override fun showLoader() {
        showLoading()
    }

    override fun hideLoader() {
        hideLoading()
    }

    override fun showErrorMessageAlert(msg: String) {
        showErrorAlert(msg)
    }

    override fun showAppRatingDialog(orderId: Int, didRate: Boolean, rating: Float, isFavourite: Boolean, mealId: Int) {
        Constants.BUS.post(
            OrderRatedEvent(orderId = orderId, didRate = didRate, rating = rating, isFavourite = isFavourite, mealId = mealId)
        )
        // Only a rating of exactly 5 offers the app rating, and only until it has been submitted
        // once. The rating event is posted for every rating.
        if (rating == 5F && !globals.appRatingSubmitted) {
            showAppRatingDialog()
        }
    }

    override fun showAddToFavouriteDialog(mealId: Int, orderId: Int, didRate: Boolean, rating: Float) {
        // Either way the rating is passed on. isFavourite is true only when adding the meal to
        // favourites succeeded.
        addMealToFavourite(mealId, {
            showAppRatingDialog(orderId, didRate, rating, true, mealId)
        }, {
            showAppRatingDialog(orderId, didRate, rating, false, mealId)
        })
    }
}
