/*
 * Shows the signed-in user's account screen, with name, profile icon, credits, savings,
 * subscription rows, chat status and a list of navigation rows, and turns taps on those rows into
 * analytics events plus navigation. Data comes from the shared Globals session and configs, from
 * UserViewModel LiveData calls for savings and subscription configs, and from the host activity
 * through AccountFragmentInterface, which also does all fragment switching and user refreshes.
 * Screens that can change the account are started through one result launcher, whose result codes
 * decide what gets refreshed. The inflated view is kept across view destruction and reused, so the
 * setup in onCreateView runs only once for each fragment instance.
 */
package com.midelix.account.fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.freshchat.consumer.sdk.Freshchat
import com.midelix.account.AccountCreditsActivity
import com.midelix.account.ManageNotificationsActivity
import com.midelix.account.MealPreferenceActivity
import com.midelix.account.R
import com.midelix.account.ReferAndEarnActivity
import com.midelix.account.SavingsActivity
import com.midelix.account.databinding.FragmentAccountBinding
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.PaymentMethodsActivity
import com.midelix.configs.URLs
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.events.CallForUnreadCount
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.events.ServiceAdvisoryUpdatedEvent
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.request.ProSavingsRequest
import com.midelix.models.response.GeneralConfigResponse
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.datastore.UserOneTimePreferences
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.phone.ChangePhoneNumberActivity
import com.midelix.pro.ManageProSubscriptionWeb
import com.midelix.pro.MultipleSubscriptionsActivity
import com.midelix.pro.ProSubscriptionDialog
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

/**
 * Clicks on every row are routed through this class's own onClick, which tells them apart by view
 * id.
 */
class AccountFragment : BaseFragment(), View.OnClickListener {

    /**
     * Stays null until the first onCreateView, which is why every view access goes through safe
     * calls.
     */
    private var binding: FragmentAccountBinding? = null

    /**
     * Assigned in initData. Every method that reads the session or configs must run after
     * onCreateView's first pass.
     */
    lateinit var globals: Globals

    /**
     * Holds the root view from the first inflation so that later onCreateView calls return it
     * instead of inflating again.
     */
    var rootV: View? = null

    /**
     * Set by a PRO_UPDATED result and cleared only when fetchProConfigurations succeeds, so
     * onResume keeps refetching until a fetch works.
     */
    private var proUpdated = false

    private lateinit var userViewModel: UserViewModel

    /**
     * Set in onAttach from the host context. Every navigation and refresh request goes through it.
     */
    private lateinit var accountFragmentInterface: AccountFragmentInterface

    /**
     * Shared by every screen that reports back with a result code. Launches are skipped while it
     * is null.
     */
    var startActivityForResult: ActivityResultLauncher<Intent>? = null

    /**
     * Must be injected before onCreateView, because initViewModel builds UserViewModel from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Registers the result callback each time a view is created. This runs before the fragment
     * reaches STARTED, which the Activity Result API requires.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerActivityResultCallback()
    }

    /**
     * Acts on the result code, not on which screen returned. Codes not listed here are ignored.
     */
    private fun registerActivityResultCallback() {
        startActivityForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    // Tells subscribers to refresh the menu, then asks the host to leave the
                    // account screen.
                    Constants.MENU_REFRESH -> {
                        Constants.BUS.post(MenuRefreshEvent())
                        accountFragmentInterface.accountBackPressed()
                    }
                    // Only raises the flag. The follow-up fetches happen in onResume, which runs
                    // after results are delivered.
                    Constants.PRO_UPDATED -> {
                        proUpdated = true
                    }
                    // Hides the upsell views at once, shows a welcome dialog and then reloads the
                    // user so the rest of the screen matches the new subscription.
                    Constants.PRO_SUCCESS -> {
                        binding?.llProBenefit?.visibility = View.GONE
                        binding?.llSaveMore?.visibility = View.GONE
                        // If the configured price parses to zero, the message uses the "free"
                        // text. Otherwise it uses the raw price string unchanged. For example, a
                        // price string that extracts to 0.0 gives the free wording, and any
                        // non-zero price is shown as written in the config.
                        val messageText: String =
                            if (GeneralUtility.extractPriceValueFromPriceString(
                                    globals.generalConfigs.currency,
                                    globals.generalConfigs.proConfigurations?.proMealPrice.nonNullValue(),
                                    requireActivity()
                                ).toDouble() == 0.0) {
                                resources.getString(
                                    R.string.pro_success_msg, resources.getString(R.string.free)
                                )
                            } else {
                                resources.getString(
                                    R.string.pro_success_msg,
                                    globals.generalConfigs.proConfigurations?.proMealPrice
                                )
                            }
                        // Uses the returned "title" extra when the result carries one, and the
                        // default welcome title when it does not.
                        val title = with(result.data) {
                            if (this?.hasExtra("title") == true) {
                                this?.getStringExtra("title").nonNullValue()
                            } else {
                                getString(R.string.welcome_to_pro)
                            }
                        }
                        // Shown on the child fragment manager, so the dialog belongs to this
                        // fragment rather than to the activity.
                        ProSubscriptionDialog.newInstance(
                            title,
                            messageText
                        ).show(childFragmentManager, "account")
                        refreshContent()
                    }
                    // Asks the host to reload the user and redraws the view only if the fragment
                    // is still visible when the reply arrives.
                    Constants.NUMBER_VERIFIED -> {
                        accountFragmentInterface.refreshUserFromAccount(
                            false,
                            false
                        ) {
                            if (isVisible) initView()
                        }
                    }
                    // Refetches subscription configs, whose success path redraws the view.
                    Constants.UPDATE_USER_INFO -> {
                        fetchProConfigurations()
                    }
                }
            }
    }

    /**
     * The host activity must implement AccountFragmentInterface. A failed cast is rethrown with a
     * message that names the required interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            accountFragmentInterface = context as AccountFragmentInterface
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement " + AccountFragmentInterface::class.java.name
            )
        }
    }

    /**
     * The EventBus subscription lasts from onCreate to onDestroy, so unread-count events can
     * arrive while no view exists. The handler copes through the nullable binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.BUS.register(this)
    }

    /**
     * On the first call this inflates the view and runs every setup step. Later calls return the
     * cached root unchanged, with no refresh.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootV == null) {
            binding = FragmentAccountBinding.inflate(inflater, container, false)
            // A missing entry for this key makes the cast to EventData throw, so the map must hold
            // it.
            eventsQueue.add(
                createEvent(
                    eventsHashMap[1420] as EventData
                )
            )
            // The order matters. The view model must exist before initSavings observes it, and
            // globals must be set by initData before initView reads the session.
            initViewModel()
            initData()
            initView()
            setListeners()
            refreshContent()
            initSavings()
            // The root is cached here, and onDestroyView detaches it from its parent so it can be
            // attached again.
            rootV = binding?.root
            return binding?.root
        }
        return rootV
    }

    private fun initData() {
        globals = Globals.getInstance()
    }

    /**
     * Rebuilds every session-dependent part of the screen from Globals. It is public because
     * refresh callbacks call it again after the user reloads.
     */
    fun initView() {
        // With no first or last name, the email is shown. Otherwise both names are joined with a
        // space, so an empty last name leaves a trailing space inside the greeting.
        if (globals.session.user.firstName.isEmpty()
            && globals.session.user.lastName.isEmpty()) {
            binding?.tvUserName?.text = globals.session.user.email
        } else {
            binding?.tvUserName?.text = getString(
                    R.string.hello_user_name,
                    String.format("%s %s",
                        globals.session.user.firstName,
                        globals.session.user.lastName
                    )
                )
        }

        // Everything below this redraws, so a later call reflects the latest session and config
        // values.
        handleProfileUpdateBtn()
        // The pro icon needs both the user's own pro flag and the company-level pro flag. Either
        // one being false shows the non-pro icon.
        if (globals.session.user.isUserPro && globals.session.user.isCompanyProActive) {
            binding?.ivProfileIcon?.setImageResource(R.drawable.pro_profile_icon)
        } else {
            binding?.ivProfileIcon?.setImageResource(R.drawable.non_pro_profile_icon)
        }
        initializeCreditsRow()
        initializeProCell()
        binding?.swipeRefresh?.setColorSchemeResources(R.color.colorPrimary)
        binding?.tvVersionTag?.text = context?.let { GeneralUtility.getAppVersionName(it) }
        // The invite title is a format string filled with the configured promo price.
        binding?.tvRewardsTitle?.text = String.format(
            getString(R.string.invite_friends_title),
            globals.generalConfigs.invitePromoPrice
        )
        // This only ever hides the rewards row. It never makes it visible again, so a row hidden
        // once stays hidden for this view.
        if (!globals.generalConfigs.invitePromoContent.inviteActive) {
            binding?.rewardsRow?.visibility = View.GONE
        }
        initializeRamadanPauseCell()
        initActiveChatRow()
        initFavouriteView()
        handleDineInRowVisibility()
    }

    /**
     * The redeemed-offers row appears only when the dine-in flag is on and the user has at least
     * one of pro, a card perk, a cash perk or company pro. The two separators switch to match.
     */
    private fun handleDineInRowVisibility() {
        if(Globals.getInstance().flagSmithTraitSession.dineInFeature) {
            if (!globals.session.user.isUserPro
                && !globals.session.user.onCardPerk
                && !globals.session.user.onCashPerk
                && !globals.session.user.isCompanyProActive) {
                binding?.addressRowFullSeperator?.visibility = View.VISIBLE
                binding?.addressRowHalfSeperator?.visibility = View.GONE
                binding?.redeemedOffers?.visibility = View.GONE
            } else {
                binding?.addressRowFullSeperator?.visibility = View.GONE
                binding?.addressRowHalfSeperator?.visibility = View.VISIBLE
                binding?.redeemedOffers?.visibility = View.VISIBLE
            }
        }else {
            binding?.addressRowFullSeperator?.visibility = View.VISIBLE
            binding?.addressRowHalfSeperator?.visibility = View.GONE
            binding?.redeemedOffers?.visibility = View.GONE
        }
    }

    /**
     * Favourites visibility follows only the feature flag, not any user state.
     */
    private fun initFavouriteView() {
        if(Globals.getInstance().flagSmithTraitSession.showFavouriteMeals){
            binding?.allFavouritesContainer?.visibility = View.VISIBLE
        } else binding?.allFavouritesContainer?.visibility = View.GONE
    }

    /**
     * Reads the cached unread count from Globals. onResume calls this again, so the row reflects
     * resets made when conversations are opened.
     */
    private fun initActiveChatRow() {
        val freshchatUnreadCount = globals.unreadMessagesCount
        if (freshchatUnreadCount > 0) {
            binding?.tvActiveChatCount?.text = "($freshchatUnreadCount)"
            binding?.activeChatRow?.visibility = View.VISIBLE
        } else {
            binding?.activeChatRow?.visibility = View.GONE
        }
    }


    /**
     * The one-time preference is keyed by user id and read with a false default. While it is
     * unset, the prompt shows whenever date of birth or nationality is null or empty. Once it is
     * true, the prompt stays hidden.
     */
    private fun handleProfileUpdateBtn() {
        if (!UserOneTimePreferences.getInstance()
                .readBooleanKey(globals.session.user.userId.toString(), false).nonNullValue()) {
            if (globals.session.user.dateOfBirth.isNullOrEmpty() || globals.session.user.nationality.isNullOrEmpty())
                binding?.profileUpdate?.visibility = View.VISIBLE else
                    binding?.profileUpdate?.visibility = View.GONE
        } else {
            binding?.profileUpdate?.visibility = View.GONE
        }
    }

    /**
     * Lifetime savings are always fetched. The pro savings banner and its request happen only for
     * a non-pro user whose company has pro active.
     */
    private fun initSavings(){
        getLifetimeSavings()
        if(!globals.session.user.isUserPro && globals.session.user.isCompanyProActive) {
            binding?.llProBenefit?.visibility = View.VISIBLE
            binding?.llSaveMore?.visibility = View.VISIBLE
            getProSavings()
        }
    }

    /**
     * The observer is tied to the fragment's own lifecycle rather than the view's, so it stays
     * registered across view recreation. Statuses not matched below, such as loading, change
     * nothing, so the loader stays visible.
     */
    fun getLifetimeSavings() {
        userViewModel.fetchUserOverallSavings(true)
            .observe(this) { savingsResponse ->
                when(savingsResponse.status){
                    // Transport success is not enough. The response body's own status must also be
                    // SUCCESS, or the server message is shown as an error instead.
                    SUCCESS
                        -> if (savingsResponse.data?.status == ResponseCodes.SUCCESS) {
                            // The fetched savings are written back into the session user so other
                            // screens reading Globals see them.
                            val user = globals.session.user
                            user.savings = savingsResponse.data?.body
                            globals.session.updateUser(user)
                            // The lifetime value is turned into text and then passed through
                            // appendCurrency before display.
                            binding?.tvUserLifetimeSavings?.text =
                                savingsResponse.data?.body?.lifeTimeSavings.toString().appendCurrency()
                            binding?.lifetimeSavingsLoader?.visibility = View.GONE
                            binding?.tvUserLifetimeSavings?.visibility = View.VISIBLE
                        } else
                            activity?.let {
                                AlertAndDialogUtility.showErrorAlert(
                                    it, savingsResponse.data?.message
                                )
                            }
                    // A maintenance response shows a generic error and does not retry.
                    MAINTENANCE_ERROR  -> {
                        hideLoading()
                        activity?.let {
                            AlertAndDialogUtility.showErrorAlert(
                                it, getString(com.midelix.pro.R.string.something_went_wrong)
                            )
                        }
                    }
                    // A connection error offers a retry that calls this method again, which adds
                    // another observer on a new request.
                    INTERNET_CONNECTION_ERROR -> {
                        hideLoading()
                        activity?.let {
                            GeneralUtility.promptRetry(it, { getLifetimeSavings() })
                        }
                    }
                }
            }
    }

    /**
     * Builds the request from the session and shows either a percentage or an amount the user
     * would have saved with pro.
     */
    fun getProSavings() {
        // A missing subscription status counts as -1. So a user counts as subscribed if the stored
        // status is 0 or higher, or if they are pro. For example, null and not pro gives false,
        // and 0 gives true.
        val subscribed = (globals.session.user.lastSubscriptionStatus ?: -1) >= 0 ||
                globals.session.user.isUserPro
        // As with lifetime savings, the observer uses the fragment lifecycle and ignores statuses
        // other than those listed.
        userViewModel.fetchUserProSavings(true,
            ProSavingsRequest(globals.session.user.userId, globals.session.user.isUserPro, subscribed))
            .observe(this) { savingsResponse ->
                when(savingsResponse.status){
                    SUCCESS -> {
                        if (savingsResponse.data?.status == ResponseCodes.SUCCESS) {
                            val body = savingsResponse.data?.body
                            // When expected savings truncate to 0 (for example 0.4), the
                            // percentage wording is used. Otherwise the amount is truncated to a
                            // whole number, so 12.7 shows as 12 with the currency appended.
                            if (body != null && body.expectedProSavings.toLong() == 0L) {
                                binding?.tvProBenefit?.text =
                                    getString(
                                        R.string.would_have_saved_with_pro_percentage,
                                            body.savingsPercentage.toString()
                                    )
                            } else {
                                binding?.tvProBenefit?.text =
                                    getString(
                                        R.string.would_have_saved_with_pro,
                                        body?.expectedProSavings?.toLong().toString().appendCurrency()
                                    )}

                        } else
                            activity?.let {
                                AlertAndDialogUtility.showErrorAlert(
                                    it,
                                    savingsResponse.data?.message
                                )
                            }
                    }
                    MAINTENANCE_ERROR -> {
                        hideLoading()
                        activity?.let {
                            AlertAndDialogUtility.showErrorAlert(
                                it, getString(com.midelix.pro.R.string.something_went_wrong)
                            )
                        }
                    }
                    INTERNET_CONNECTION_ERROR -> {
                        hideLoading()
                        activity?.let {
                            GeneralUtility.promptRetry(it, { getProSavings() })
                        }
                    }
                }
            }
    }

    /**
     * The credits text is shown exactly as stored on the session user.
     */
    private fun initializeCreditsRow() {
        binding?.tvAccountCreditsTag?.text = globals.session.user.credits
    }

    /**
     * The pro row exists only when company pro is active. Its tag reads "manage" for pro users and
     * "upgrade" for everyone else.
     */
    private fun initializeProCell() {
        if (globals.session.user.isCompanyProActive) {
            binding?.proRow?.visibility = View.VISIBLE
            if (globals.session.user.isUserPro) {
                binding?.tvProTag?.text = getString(R.string.tag_manage)
            } else {
                binding?.tvProTag?.text = getString(R.string.tag_upgrade)
            }
        } else binding?.proRow?.visibility = View.GONE
    }

    /**
     * The row is hidden when there are no pause details or when the pro data is marked cancelled.
     * Only otherwise is the tag worked out.
     */
    private fun initializeRamadanPauseCell() {
        if(globals.generalConfigs.proConfigurations?.proData?.userRamadanPauseDetails == null ||
            globals.generalConfigs.proConfigurations?.proData?.isCancelled.nonNullValue()) {
            binding?.ramdanPauseRow?.visibility = View.GONE
        } else {
            binding?.ramdanPauseRow?.visibility = View.VISIBLE
            updateRamadanPauseTagText()
        }
    }

    /**
     * Picks the tag from three flags, and every branch attaches the same click handler.
     */
    private fun updateRamadanPauseTagText() {
        val ramdanPauseData = globals.generalConfigs.proConfigurations?.proData?.userRamadanPauseDetails
        with(ramdanPauseData) {
            // Can avail, with neither the actual nor the pre pause applied, offers starting a
            // pause.
            if (this?.canAvail.nonNullValue() && !this?.actualPauseApplied.nonNullValue() && !this?.prePauseApplied.nonNullValue()) {
                binding?.tvRamdanPauseTag?.text = getString(R.string.tag_pause_pro)
                setListenerForRamadanPause()
            } else if (!this?.canAvail.nonNullValue() && (this?.actualPauseApplied.nonNullValue() != this?.prePauseApplied.nonNullValue())) {
                binding?.tvRamdanPauseTag?.text = getString(R.string.manage_pause)
                setListenerForRamadanPause()
            }
            else {
                binding?.ramdanPauseRow?.visibility = View.GONE
                setListenerForRamadanPause()
            }
        }
    }

    /**
     * Opens the pause page in the general web view and asks it to add the access token. The launch
     * goes through the result launcher so any result code it returns is handled.
     */
    private fun setListenerForRamadanPause() {
        binding?.ramdanPauseRow?.setOnClickListener {
            val intent = Intent(requireActivity(), GeneralWebViewActivity::class.java)
            intent.putExtra("url", Constants.RAMADAN_PAUSE_URL)
            intent.putExtra("add_access_token", true)
            startActivityForResult?.launch(intent)
        }
    }
    /**
     * Every row shares onClick. Swipe-to-refresh is the one exception and calls refreshContent
     * directly.
     */
    private fun setListeners() {
        // Attaches the shared scroll listener to the scroll view, tagged with this screen's
        // numeric key.
        scrollListener(binding?.svAccountFragment, 1417)
        binding?.apply {
            activeChatRow.setOnClickListener(this@AccountFragment)
            redeemedOffers.setOnClickListener(this@AccountFragment)
            cvBreakevenView.setOnClickListener(this@AccountFragment)
            helpRow.setOnClickListener(this@AccountFragment)
            tvSaveMore.setOnClickListener(this@AccountFragment)
            logoutRow.setOnClickListener(this@AccountFragment)
            ivBack.setOnClickListener(this@AccountFragment)
            myOrdersRow.setOnClickListener(this@AccountFragment)
            myProfileRow.setOnClickListener(this@AccountFragment)
            profileUpdate.setOnClickListener(this@AccountFragment)
            addressRow.setOnClickListener(this@AccountFragment)
            rewardsRow.setOnClickListener(this@AccountFragment)
            termsRow.setOnClickListener(this@AccountFragment)
            proRow.setOnClickListener(this@AccountFragment)
            swipeRefresh.setOnRefreshListener { refreshContent() }
            paymentMethodsRow.setOnClickListener(this@AccountFragment)
            regionRow.setOnClickListener(this@AccountFragment)
            accountCreditsRow.setOnClickListener(this@AccountFragment)
            notificationRow.setOnClickListener(this@AccountFragment)
            mealPreferenceRow.setOnClickListener(this@AccountFragment)
            contactUsRow.setOnClickListener(this@AccountFragment)
            faqRow.setOnClickListener(this@AccountFragment)
            allFavouritesContainer.setOnClickListener(this@AccountFragment)

        }
    }

    /**
     * Each branch first queues an analytics event from eventsHashMap, except favourites and
     * redeemed offers, and then navigates. A click from an id not listed here does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.contact_us_row -> {
                eventsQueue.add(
                    createEvent(eventsHashMap[1413] as EventData)
                )
                AnalyticsTracker.logClickContactUs()
                startChatOnHelp()
            }
            R.id.active_chat_row -> {
                eventsQueue.add(
                    createEvent(eventsHashMap[1423] as EventData)
                )
                // Opening conversations resets the cached unread count to zero, so the next
                // initActiveChatRow hides the active chat row.
                activity?.applicationContext?.let {
                    Freshchat.showConversations(it)
                }
                globals.unreadMessagesCount = 0
            }
            R.id.cv_breakeven_view -> {
                eventsQueue.add(
                    createEvent(eventsHashMap[1421] as EventData)
                )
                startActivity(
                    Intent(
                        activity, SavingsActivity::class.java
                    )
                )
            }
            R.id.iv_back -> {
                eventsQueue.add(createEvent(eventsHashMap[1416] as EventData))
                accountFragmentInterface.accountBackPressed()
            }
            R.id.notification_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1404] as EventData))
                AnalyticsTracker.logNotificationEvent()
                val intent = Intent(activity, ManageNotificationsActivity::class.java)
                // CLEAR_TOP is set so that an existing instance of the target activity in the task
                // is reused, with the activities above it closed.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            R.id.my_orders_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1401] as EventData))
                AnalyticsTracker.logClickMyOrders()
                accountFragmentInterface.openOrdersFragment()
            }
            // The profile row and the profile update prompt lead to the same profile screen.
            R.id.my_profile_row, R.id.profileUpdate -> {
                eventsQueue.add(createEvent(eventsHashMap[1406] as EventData))
                AnalyticsTracker.logClickMyProfile()
                accountFragmentInterface.openProfileFragment()
            }
            R.id.meal_preference_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1405] as EventData))
                AnalyticsTracker.logClickMealPref()
                startActivity(Intent(activity, MealPreferenceActivity::class.java))
            }
            R.id.allFavouritesContainer -> {
                accountFragmentInterface.openAllFavouriteScreen()
            }
            R.id.address_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1402] as EventData))
                AnalyticsTracker.logClickSavedAddress()
                accountFragmentInterface.openSavedAddressFragment()
            }
            R.id.payment_methods_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1408] as EventData))
                AnalyticsTracker.logClickPaymentMethod()
                val intent = Intent(activity, PaymentMethodsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            R.id.account_credits_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1409] as EventData))
                AnalyticsTracker.logClickCredits()
                startActivity(
                    Intent(
                        activity,
                        AccountCreditsActivity::class.java
                    )
                )
            }
            R.id.tv_save_more -> {
                eventsQueue.add(createEvent(eventsHashMap[1422] as EventData))
                val intent = Intent(
                    context,
                    MultipleSubscriptionsActivity::class.java
                )
                startActivityForResult?.launch(intent)
            }
            R.id.pro_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1407] as EventData))
                AnalyticsTracker.logGoProEvent(AnalyticsSourceConstants.PROFILE.sourceName)
                // Pro users go to subscription management. Everyone else goes to the subscription
                // list, after the session records where the trial flow started. Both launch
                // through the result launcher so PRO_SUCCESS and PRO_UPDATED come back here.
                if (globals.session.user.isUserPro) {
                    val intent = Intent(
                        context,
                        ManageProSubscriptionWeb::class.java
                    )
                    startActivityForResult?.launch(intent)
                } else {
                    globals.session.startTrialSource = AnalyticsSourceConstants.PROFILE.sourceName
                    val intent = Intent(
                        context,
                        MultipleSubscriptionsActivity::class.java
                    )
                    startActivityForResult?.launch(intent)
                }
            }
            R.id.help_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1424] as EventData))
                accountFragmentInterface.openHelpFragment()
            }
            R.id.region_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1412] as EventData))
                AnalyticsTracker.logRegionLanguageEvent()
                accountFragmentInterface.openRegionAndLanguageFragment()
            }
            // Logout happens only after confirmation. Cancelling or dismissing the dialog does
            // nothing.
            R.id.logout_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1415] as EventData))
                context?.let {
                    // The anonymous object serves as both the button listener and the cancel
                    // listener. Its onClick runs for the confirm button.
                    AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
                        it,
                        getString(R.string.title_confirm_logout),
                        getString(R.string.msg_confirm_logout),
                        getString(R.string.title_confirm_logout),
                        getString(R.string.cancel),
                        object : DialogInterface.OnCancelListener,
                            DialogInterface.OnClickListener {
                            // Asks the host to log out and start a new session, passing an empty
                            // region identifier and no selected region.
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                AnalyticsTracker.logLogOutEvent()
                                accountFragmentInterface.logoutFromAccount(true, "", false)
                            }

                            override fun onCancel(dialog: DialogInterface) {
                            }
                        },
                        null
                    )
                }
            }
            R.id.rewards_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1410] as EventData))
                // Referral needs a verified phone. Without one, the phone screen is launched for a
                // result, and NUMBER_VERIFIED then reloads the user and redraws.
                if (globals.session.user.isMobileVerified) {
                    startActivity(Intent(context, ReferAndEarnActivity::class.java))
                } else {
                    globals.session.phoneSource = AnalyticsSourceConstants.INVITE.sourceName
                    val bundle = Bundle()
                    bundle.putString("event_src", AnalyticsSourceConstants.INVITE.sourceName)
                    AnalyticsTracker.logEvent("on_screen_add_phone", bundle)
                    val intent = Intent(context, ChangePhoneNumberActivity::class.java)
                    intent.putExtra("showPhoneNumberRequiredReason", true)
                    startActivityForResult?.launch(intent)
                }
            }
            R.id.terms_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1414] as EventData))
                // Terms and FAQ both open in the general web view. They differ only in the URL and
                // the first boolean flag passed to openWebView.
                GeneralUtility.openWebView(
                    activity,
                    URLs.getInstance().TERMS_OF_USE_URL,
                    false,
                    false,
                    GeneralWebViewActivity::class.java
                )
            }
            R.id.faq_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1411] as EventData))
                openFaqOnWebView()
            }
            // No analytics event is queued for this row. It goes straight to the host.
            R.id.redeemedOffers -> {
                accountFragmentInterface.openRedeemedDineInOffers()
            }
        }
    }

    private fun openFaqOnWebView() {
        GeneralUtility.openWebView(
            activity, URLs.getInstance().FAQs, true,
            false, GeneralWebViewActivity::class.java
        )
    }

    /**
     * Opens chat through the host with the "contact_us" tag and empty order and issue ids.
     */
    private fun startChatOnHelp() {
        accountFragmentInterface.openStartChat(
            "contact_us",
            "",
            ""
        )
    }

    /**
     * Asks the host to reload the user and configs, then redraws on success. It is used by
     * swipe-to-refresh, by the initial setup and after a pro purchase.
     */
    fun refreshContent() {
        // Returns early when the fragment is detached, because the retry prompt needs an activity.
        val activity = activity ?: return
        accountFragmentInterface.refreshUserFromAccount(false, false) { generalConfigsResponse ->
            when (generalConfigsResponse.status) {
                SUCCESS -> {
                    // The view is redrawn, and the spinner stopped, only while the fragment is
                    // visible. So a success arriving while hidden leaves the spinner as it was.
                    if(isVisible) {
                        initView()
                        binding?.swipeRefresh?.isRefreshing = false
                    }
                }
                else -> {
                    // Any non-success status stops the spinner and offers a retry that repeats the
                    // whole refresh.
                    binding?.swipeRefresh?.isRefreshing = false
                    GeneralUtility.promptRetry(activity, { refreshContent() })
                }
            }
        }
    }

    /**
     * The view model is scoped to this fragment. If no activity is attached, userViewModel stays
     * uninitialized and any later access to it throws.
     */
    private fun initViewModel() {
        activity?.let {
            userViewModel = ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]
        }
    }

    /**
     * A view can have only one parent. Removing the cached root from its old parent lets
     * onCreateView return it again without the framework rejecting it.
     */
    override fun onDestroyView() {
        (binding?.root?.parent as ViewGroup?)?.removeAllViews()
        super.onDestroyView()
    }

    /**
     * Unregisters from the bus registered in onCreate, so events stop reaching a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        Constants.BUS.unregister(this)
    }

    /**
     * Runs on every return to the screen, including after launched activities finish.
     */
    override fun onResume() {
        super.onResume()
        initActiveChatRow()
        // After a PRO_UPDATED result, this reloads the user and pro configs and tells other
        // screens to refresh advisories and the menu. It repeats on each resume until
        // fetchProConfigurations succeeds and clears the flag.
        if (proUpdated) {
            userViewModel.fetchUser()
            fetchProConfigurations()
            Constants.BUS.post(ServiceAdvisoryUpdatedEvent())
            Constants.BUS.post(MenuRefreshEvent(-1))
        }
        // A user who is pro by now never sees the upsell views, even if they were shown earlier.
        if(globals.session.user.isUserPro){
            binding?.llProBenefit?.visibility = View.GONE
            binding?.llSaveMore?.visibility = View.GONE
        }
    }

    /**
     * The observer is bound to the view lifecycle, so this must only be called while a view
     * exists. A loading status shows the shared loader, and every other status hides it.
     */
    fun fetchProConfigurations() {
        userViewModel.proConfigs(true).observe(viewLifecycleOwner) {
            when (it.status) {
                LOADING -> showLoading()
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    GeneralUtility.promptRetry(requireActivity(), { fetchProConfigurations() })
                }
                SUCCESS -> {
                    hideLoading()
                    if (it?.data?.status == ResponseCodes.SUCCESS) {
                        if (isVisible) initView()
                        // The flag is cleared only when both the transport status and the body
                        // status are SUCCESS.
                        proUpdated = false
                    }
                }
                else -> {
                    hideLoading()
                    AlertAndDialogUtility.showErrorAlert(
                        requireActivity(),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }

    /**
     * EventBus delivers this to the registered fragment. The count comes from the event, not from
     * Globals.
     */
    @Subscribe
    fun callForUnreadCount(event: CallForUnreadCount) {
        fetchFreshchatUnreadCount(event.unreadCount)
    }

    /**
     * Shows the active chat row with the count in brackets when the count is positive, for example
     * "(3)", and hides it for zero or below.
     */
    private fun fetchFreshchatUnreadCount(freshchatUnreadCount: Int) {
        if (freshchatUnreadCount > 0) {
            binding?.tvActiveChatCount?.text = "($freshchatUnreadCount)"
            binding?.activeChatRow?.visibility = View.VISIBLE
        } else binding?.activeChatRow?.visibility = View.GONE
    }

    /**
     * The host activity must implement this. The fragment calls it for every screen change, for
     * logout and for reloading the user.
     */
    interface AccountFragmentInterface {
        fun openStartChat(tag: String?, orderId: String?, issueId: String?)
        fun openHelpFragment()
        fun openRegionAndLanguageFragment()
        fun logoutFromAccount(
            startNewSession: Boolean,
            regionIdentifier: String?,
            isRegionSelected: Boolean
        )
        fun openSavedAddressFragment()
        fun openOrdersFragment()
        fun openProfileFragment()
        fun accountBackPressed()
        fun openRedeemedDineInOffers()
        fun openAllFavouriteScreen()
        /**
         * The optional callback receives the config response, so callers can check its status and
         * decide whether to redraw.
         */
        fun refreshUserFromAccount(reloadView: Boolean, restartActivity: Boolean, onResponse: ((Resource<GeneralConfigResponse>) -> Unit)? = null)
    }
}
