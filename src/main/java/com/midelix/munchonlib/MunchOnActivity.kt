/*
 * Base activity that gives every screen shared view models, error-report and support-chat setup,
 * and common network actions. onCreate builds the user and order view models from the injected
 * factory, then writes session details to Bugsnag. refreshUserInfo chains a user fetch into
 * initializeConfigurations and then a general-config fetch, which may reload the view or restart
 * the activity. Most actions observe a LiveData resource, call showLoading on LOADING and
 * hideLoading on the final status, then call the caller's listeners. State is shared through
 * globals.session, and the shouldResetConfigs flag links logout to the next
 * initializeConfigurations call.
 */
package com.midelix.munchonlib

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import com.bugsnag.android.Bugsnag
import com.freshchat.consumer.sdk.Freshchat
import io.github.g00fy2.versioncompare.Version
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.lib.BaseActivity
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.pref.DaysState
import com.midelix.lib.pref.MenuState
import com.midelix.lib.ui.AppRatingDialog
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toBoolean
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.request.AddRemoveFavouriteMealRequest
import com.midelix.models.request.CancelOrderRequest
import com.midelix.models.request.SaveAppVersionRequest
import com.midelix.models.response.GeneralConfigResponse
import com.midelix.models.response.ScheduledOrderByTrackingId
import com.midelix.models.response.SubscriptionDetailsResponse
import com.midelix.models.response.UserObject
import com.midelix.munchonlib.customviews.FavouriteMessageDialog
import com.midelix.munchonlib.datastore.OneTimePreferences
import com.midelix.munchonlib.datastore.UserOneTimePreferences
import com.midelix.munchonlib.viewmodels.CartViewModel
import com.midelix.munchonlib.viewmodels.FavouriteMealsViewModel
import com.midelix.munchonlib.viewmodels.OrdersViewModel
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.initCheckout
import com.midelix.thirdpartyibs.initFreshChatInActivity
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses inherit these helpers. The view models are lateinit and set in onCreate, so a helper
 * that touches them before super.onCreate has run throws UninitializedPropertyAccessException.
 */
abstract class MunchOnActivity : BaseActivity() {
    /**
     * The getter is renamed because the property's default JVM getter, getUserViewModel(), would
     * clash with the explicit function of the same name declared below.
     */
    @get:JvmName("userViewModelValue")
    lateinit var userViewModel: UserViewModel
    /**
     * This is not set in onCreate. It is created on the first add or remove favourite call, behind
     * an isInitialized check.
     */
    lateinit var favouriteViewModel: FavouriteMealsViewModel

    @get:JvmName("orderViewModelValue")
    lateinit var orderViewModel: OrdersViewModel

    /**
     * Returns the same instance that onCreate stored, so Java callers keep the usual getter name
     * even though the property getter was renamed.
     */
    fun getUserViewModel() = userViewModel

    fun getOrderViewModel() = orderViewModel

    /**
     * This must be injected before onCreate reaches the ViewModelProvider calls, or reading the
     * lateinit field throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * super.onCreate comes first so the activity is set up before view models are requested.
     * Bugsnag metadata is written before the breadcrumb so it is attached to anything reported
     * afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userViewModel = ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]
        orderViewModel = ViewModelProvider(this, viewModelFactory)[OrdersViewModel::class.java]
        initBugsnag()
        setBreadcrumbsToBugsnag()
        initCheckout(this)
    }

    /**
     * The breadcrumb is the concrete subclass's fully qualified class name, and it is recorded
     * only while the session is logged in.
     */
    private fun setBreadcrumbsToBugsnag() {
        val name: String = javaClass.name
        if (globals.session.loggedIn) Bugsnag.leaveBreadcrumb(name)
    }

    /**
     * Every value goes under the "Custom Data" section. The display name is built by string
     * concatenation, so first "Ana" and last "Diaz" give "Ana Diaz", and a null part appears as
     * the text null.
     */
    private fun initBugsnag() {
        Bugsnag.addMetadata("Custom Data", "region", RegionConfigs.selectedRegion.regionCode)
        Bugsnag.addMetadata("Custom Data", "locale", LanguageConfigs.selectedLanguage.languageCode)
        Bugsnag.addMetadata(
            "Custom Data",
            "user_id",
            globals.session.user.userId
        )
        Bugsnag.addMetadata(
            "Custom Data",
            "company_id",
            globals.session.user.companyId
        )
        Bugsnag.addMetadata(
            "Custom Data",
            "logged_in",
            globals.session.loggedIn
        )
        Bugsnag.setUser(
            globals.session.user.userId.toString(),
            globals.session.user.email,
            globals.session.user.firstName.toString() + " " + globals.session.user.lastName
        )
    }

    /**
     * On SUCCESS, onResponse is not called here with the user resource. It is passed on to
     * refreshGeneralConfigs, so the caller receives the general-config resource instead. Every
     * other status is forwarded as Resource.error carrying that status.
     */
    fun refreshUserInfo(
        reloadView: Boolean,
        restartActivity: Boolean,
        onResponse: ((Resource<GeneralConfigResponse>) -> Unit)? = null
    ) {
        userViewModel.fetchUser(false).observe(this) { resource ->
            when (resource.status) {
                SUCCESS -> {
                    // Runs before the general-config request, so Bugsnag and Freshchat already
                    // have the freshly fetched user when configs arrive.
                    initializeConfigurations()
                    refreshGeneralConfigs(reloadView, restartActivity, onResponse)
                    // Analytics tracking does not wait for the general-config response; it runs
                    // right after that request's observer is attached.
                    AnalyticsTracker.trackUser(
                        GeneralUtility.getUserIdOnRegion(
                            globals.session.user.userId.toString()
                        ),
                        globals.session.user.email,
                        globals.session.user.firstName, globals.session.user.lastName
                    )
                }
                else -> {
                    onResponse?.invoke(Resource.error(resource.status))
                }
            }
        }
    }

    /**
     * Success resources are passed through unchanged, and any other status becomes an error
     * resource with the same status.
     */
    fun refreshUserProInfo(callback: ((Resource<SubscriptionDetailsResponse>) -> Unit)? = null) {
        userViewModel.proConfigs(false).observe(this) { resource ->
            if (resource.status != SUCCESS) {
                callback?.invoke(Resource.error(resource.status))
            } else {
                callback?.invoke(resource)
            }
        }
    }

    /**
     * restartActivity takes precedence over reloadView: (true, true) restarts without calling
     * initView. A success with null data shows an alert instead of either action. onResponse
     * receives every emission whatever its status.
     */
    private fun refreshGeneralConfigs(
        reloadView: Boolean,
        restartActivity: Boolean,
        onResponse: ((Resource<GeneralConfigResponse>) -> Unit)? = null
    ) {
        userViewModel.generalConfig(false).observe(this) { resource ->
            if (resource.status == SUCCESS) {
                if (resource.data != null) {
                    if (restartActivity) {
                        this@MunchOnActivity.restartActivity()
                    } else if (reloadView) {
                        initView()
                    }
                } else {
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
            onResponse?.invoke(resource)
        }
    }

    /**
     * The menu refresh event is posted only when "status" equals the success code and
     * body.updateMenu is true. If status is the success code but "body" is missing, getJSONObject
     * throws the declared JSONException. The callback runs only when refreshUserDetails is true,
     * after hideLoading, on both the success and the error path of refreshUserInfo.
     */
    @Throws(JSONException::class)
    fun performCardAddedEvents(
        response: JSONObject,
        refreshUserDetails: Boolean = true,
        callback: (() -> Unit)? = null
    ) {
        if (response.has("status") &&
            response.getInt("status") == ResponseCodes.SUCCESS &&
            response.getJSONObject("body").has("updateMenu") &&
            response.getJSONObject("body").getBoolean("updateMenu")
        ) Constants.BUS.post(MenuRefreshEvent())

        if (refreshUserDetails) {
            showLoading()
            refreshUserInfo(true, false) {
                hideLoading()
                callback?.invoke()
            }
        }
    }

    /**
     * The observer does not check the status, so the session version is overwritten on whatever
     * the save call emits.
     */
    fun postAppVersion() {
        val jsonObject = JSONObject()
        jsonObject.put("version", GeneralUtility.getAppVersionName(this))
        userViewModel.saveAppVersion(
            false, SaveAppVersionRequest(
                GeneralUtility.getAppVersionName(
                    this
                )
            )
        )
            .observe(this) {
                globals.session.appVersion = GeneralUtility.getAppVersionName(this)
            }
    }

    /**
     * An empty stored version means nothing was saved yet, so the answer is true. Otherwise the
     * comparison is by version number: installed "2.3.1" against stored "2.3.0" gives true, and
     * equal versions give false.
     */
    fun shouldPostAppVersion(): Boolean {
        if (globals.session.appVersion.isNotEmpty()) return Version(
            GeneralUtility.getAppVersionName(this)
        )
            .isHigherThan(globals.session.appVersion)
        return true
    }

    /**
     * Chat is initialised before the last-order properties are written, using the order info held
     * on the session user.
     */
    fun initializeFreshChat() {
        initFreshChatInActivity(this)
        setLastOrderOnFreshchat(globals.session.user.lastOrderInfo)
    }

    /**
     * The property key is chosen before the null check. Home deliveries report locationStatus
     * under building_status and others under company_status. When lastOrderInfo is null, no
     * property is sent.
     */
    fun setLastOrderOnFreshchat(lastOrderInfo: UserObject.LastOrderInfo?) {
        val propertyKey =
            if (toBoolean(nonNullValue(lastOrderInfo?.deliverAtHome))) "building_status" else "company_status"
        if (lastOrderInfo != null) {
            Freshchat.getInstance(this).setUserProperty(
                "last_order_date",
                lastOrderInfo.date
            )
            Freshchat.getInstance(this).setUserProperty(
                "last_order_meal",
                lastOrderInfo.meal
            )
            Freshchat.getInstance(this).setUserProperty(
                "last_order_status",
                lastOrderInfo.status
            )
            Freshchat.getInstance(this).setUserProperty(
                "last_order_branch",
                lastOrderInfo.branch
            )
            // The order URL is sent wrapped in an HTML anchor, with the same URL as both link and
            // text.
            Freshchat.getInstance(this).setUserProperty(
                "url",
                "<a href='" + lastOrderInfo.url + "'>" + lastOrderInfo.url + "</a>"
            )
            Freshchat.getInstance(this)
                .setUserProperty(propertyKey, lastOrderInfo.locationStatus)
        }
    }

    fun resetFreshChat() {
        Freshchat.resetUser(this)
    }

    /**
     * Refreshes only the user identity fields from initBugsnag, because refreshUserInfo calls it
     * once a new user has been fetched.
     */
    private fun addUserDataOnBugsnag() {
        Bugsnag.addMetadata(
            "Custom Data",
            "user_id",
            globals.session.user.userId
        )
        Bugsnag.addMetadata(
            "Custom Data",
            "company_id",
            globals.session.user.companyId
        )
        Bugsnag.setUser(
            globals.session.user.userId.toString(),
            globals.session.user.email,
            globals.session.user.firstName.toString() + " " + globals.session.user.lastName
        )
    }

    /**
     * shouldResetConfigs is set by logout and cleared here, so Freshchat is reset once after a
     * logout and then initialised for the current user.
     */
    fun initializeConfigurations() {
        addUserDataOnBugsnag()
        if (globals.session.shouldResetConfigs) {
            resetFreshChat()
            globals.session.shouldResetConfigs = false
        }
        initializeFreshChat()
        AnalyticsTracker.setUserId()
        AnalyticsTracker.setCameFrom()
    }

    /**
     * Returns early when appRatingServed is already set; this method itself never sets that flag.
     */
    fun showAppRatingDialog() {
        if (globals.appRatingServed) return
        val dialogFragment = AppRatingDialog.newInstance()
        dialogFragment.show(supportFragmentManager, "app_rating")
    }

    fun chatWithSupport() {
        AnalyticsTracker.logClickStartChat()
        Freshchat.showConversations(applicationContext)
    }

    /**
     * The dialog shows the configured support phone number. The Call button opens the dialer with
     * a tel: URI, which lets the user confirm before any call is placed.
     */
    fun talkToSupport() {
        val ad: AlertDialog = AlertDialog.Builder(this)
            .setMessage(globals.generalConfigs.contactUsPhone)
            .setPositiveButton(getString(R.string.call)) { dialog: DialogInterface?, which: Int ->
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.setData(Uri.parse("tel:" + globals.generalConfigs.contactUsPhone))
                startActivity(callIntent)
            }
            .setNeutralButton(getString(R.string.dismiss)) { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
            .create()
        // findViewById only finds the message view once show has built the dialog, so the
        // text-direction change must follow this call.
        ad.show()
        val messageTextView =
            ad.findViewById<TextView>(android.R.id.message)
        // Left-to-right direction keeps the digits and symbols of the phone number in order when
        // the app runs in a right-to-left locale.
        messageTextView?.textDirection = View.TEXT_DIRECTION_LTR
    }

    /**
     * The ViewModelProvider scoped to this activity returns the cached UserViewModel, the same
     * instance as userViewModel. A failure shows an error alert before failureListener runs.
     */
    fun callLogoutApi(successListener: (() -> Unit)? = null, failureListener: (() -> Unit)? = null) {
        ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java].logoutUser(true).observe(
            this
        ) { resource ->
            when (resource.status) {
                // loading
                LOADING -> {
                    showLoading()
                }
                SUCCESS -> {
                    hideLoading()
                    successListener?.invoke()
                }
                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                    failureListener?.invoke()
                }
            }
        }
    }

    /**
     * Clears local state only and makes no network call. startNewSession selects between the two
     * session logout variants.
     */
    fun logout(startNewSession: Boolean) {
        if (startNewSession) globals.session.logout() else globals.session.logoutWithSameSession()
        globals.days.clear()
        // Setting this makes the next initializeConfigurations reset Freshchat before chat is set
        // up again.
        globals.session.shouldResetConfigs = true
        DaysState.getInstance().clearDaysState()
        MenuState.getInstance().clearAllMenuState()
        DatabaseAdapter.deleteAllMenu(this)
        clearOneTimeSharedPreference()
        Freshchat.resetUser(applicationContext)
        // URLs is destroyed and then initialised again, so later lookups use a fresh instance
        // built for the current state.
        URLs.destroyInstance()
        URLs.getInstance(this).init(this)
    }

    private fun clearOneTimeSharedPreference() {
        OneTimePreferences.getInstance().clearOneTimePreferences()
        UserOneTimePreferences.getInstance().clearOneTimePreferences()
    }

    /**
     * Only a SUCCESS status clears the locally held order and cart data; any other final status
     * leaves it and calls failureListener.
     */
    fun removeAllCartItems(
        successListener: (() -> Unit)? = null,
        failureListener: (() -> Unit)? = null
    ) {
        ViewModelProvider(this, viewModelFactory)[CartViewModel::class.java]
            .removeAllCartItems()
            .observe(this) { resource ->
                when (resource.status) {
                    // loading
                    LOADING -> {
                        showLoading()
                    }
                    SUCCESS -> {
                        hideLoading()
                        GeneralUtility.clearOrderCartData()
                        successListener?.invoke()
                    }
                    else -> {
                        hideLoading()
                        failureListener?.invoke()
                    }
                }
            }
    }

    /**
     * A SUCCESS status only means the call completed. The server's own data.status decides which
     * listener gets the server message. A null resource is ignored, and a missing connection
     * reports the no-connection text.
     */
    fun cancelOrder(
        orderID: Int,
        bankRefund: Boolean = false,
        successListener: ((message: String?) -> Unit)? = null,
        failureListener: ((message: String?) -> Unit)? = null
    ) {
        orderViewModel.cancelOrders(
            request = CancelOrderRequest(orderID, bankRefund).assembleGson()
        ).observe(this) { resource ->
            when (resource?.status) {
                null -> {
                }
                // no connection
                INTERNET_CONNECTION_ERROR -> {
                    // The failure listener runs before the loading indicator is hidden, so it sees
                    // the indicator still shown.
                    failureListener?.invoke(getString(R.string.no_connection_message))
                    hideLoading()
                }
                // loading
                LOADING -> {
                    showLoading()
                }
                SUCCESS -> {
                    hideLoading()
                    if (resource.data?.status == ResponseCodes.SUCCESS) {
                        successListener?.invoke(resource.data?.message)
                    } else {
                        failureListener?.invoke(resource.data?.message)
                    }
                }
                else -> {
                    hideLoading()
                    failureListener?.invoke(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * With successCallbackAfterPopup true, successListener is handed to the confirmation dialog
     * instead of being called here. With false, the dialog gets no listener and successListener is
     * called right after the dialog is shown.
     */
    fun addMealToFavourite(
        mealId: Int,
        successListener: ((message: String?) -> Unit)? = null,
        failureListener: ((message: String?) -> Unit)? = null,
        successCallbackAfterPopup: Boolean = true
    ) {
        if (!this::favouriteViewModel.isInitialized) {
            favouriteViewModel =
                ViewModelProvider(this, viewModelFactory)[FavouriteMealsViewModel::class.java]
        }
        favouriteViewModel.addMealToFavourite(
            request = AddRemoveFavouriteMealRequest(mealId).assembleGson()
        ).observe(this) { resource ->
            when (resource?.status) {
                null -> {
                }
                // no connection
                INTERNET_CONNECTION_ERROR -> {
                    failureListener?.invoke(getString(R.string.no_connection_message))
                    hideLoading()
                }
                // loading
                LOADING -> {
                    showLoading()
                }
                SUCCESS -> {
                    hideLoading()
                    if (resource.data?.status == ResponseCodes.SUCCESS) {
                        FavouriteMessageDialog.newInstance(
                            getString(R.string.added_to_favorites_title),
                            nonNullValue(resource.data?.message),
                            false,
                            true,
                            if (successCallbackAfterPopup) successListener else null
                        ).show(supportFragmentManager, "MessageDialog")
                        if (!successCallbackAfterPopup) successListener?.invoke(resource.data?.message)
                    } else {
                        // A server-side rejection shows the server's message in an alert and also
                        // passes that message to failureListener.
                        showErrorAlert(resource.data?.message)
                        failureListener?.invoke(resource.data?.message)
                    }
                }
                else -> {
                    hideLoading()
                    failureListener?.invoke(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Follows the same status handling as addMealToFavourite, but a success calls successListener
     * directly without showing a dialog.
     */
    fun removeMealFromFavourite(
        mealId: Int,
        successListener: ((message: String?) -> Unit)? = null,
        failureListener: ((message: String?) -> Unit)? = null
    ) {
        if (!this::favouriteViewModel.isInitialized) {
            favouriteViewModel =
                ViewModelProvider(this, viewModelFactory)[FavouriteMealsViewModel::class.java]
        }
        favouriteViewModel.removeMealFromFavourite(
            request = AddRemoveFavouriteMealRequest(mealId).assembleGson()
        ).observe(this) { resource ->
            when (resource?.status) {
                null -> {
                }
                // no connection
                INTERNET_CONNECTION_ERROR -> {
                    failureListener?.invoke(getString(R.string.no_connection_message))
                    hideLoading()
                }
                // loading
                LOADING -> {
                    showLoading()
                }
                SUCCESS -> {
                    hideLoading()
                    if (resource.data?.status == ResponseCodes.SUCCESS) {
                        successListener?.invoke(resource.data?.message)
                    } else {
                        showErrorAlert(resource.data?.message)
                        failureListener?.invoke(resource.data?.message)
                    }
                }
                else -> {
                    hideLoading()
                    failureListener?.invoke(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * The showLoading parameter shadows the activity method, which is why the LOADING branch calls
     * it through this@MunchOnActivity.
     */
    fun fetchOrderDetailsByTrackingId(
        showLoading: Boolean = false,
        trackingId: String,
        successListener: ((res: ScheduledOrderByTrackingId?) -> Unit)? = null,
        failureListener: (() -> Unit)? = null,
        httpFailureListener: (() -> Unit)? = null,
        isOrderDetailRequired: Boolean = false
    ) {
        orderViewModel.getOrderDetailsByOrderTrackingId(
            showLoading,
            isOrderDetailRequired,
            trackingId
        )
            .observe(this) { resource ->
                when (resource.status) {
                    // loading
                    LOADING -> {
                        this@MunchOnActivity.showLoading()
                    }
                    SUCCESS -> {
                        hideLoading()
                        // A server status other than success calls failureListener without showing
                        // an alert. The alert below is reserved for a call that did not complete.
                        if (resource.data?.status == ResponseCodes.SUCCESS) {
                            successListener?.invoke(resource.data)
                        } else {
                            failureListener?.invoke()
                        }
                    }
                    else -> {
                        hideLoading()
                        // httpFailureListener runs from the alert's button handler, so it fires
                        // only once the user acts on the error dialog.
                        showErrorAlert(
                            getString(R.string.something_went_wrong)
                        ) { dialogInterface, i -> httpFailureListener?.invoke() }
                    }
                }
            }
    }

    fun fetchGeneralConfig() {
        userViewModel.generalConfig(false)
            .observe(this) { generalConfigResource ->
            }

    }

}
