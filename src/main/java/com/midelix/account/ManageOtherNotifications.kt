/*
 * Lets the signed-in user turn SMS and email notification settings on and off, with one switch per
 * setting. Every switch is bound from the user held in globals.session. Every toggle first writes
 * the new value into that user through updateUser, then starts
 * userViewModel.changeNotificationSettings and reacts to the status it emits. A success triggers
 * refreshNotificationSettings, a generic failure writes the old value back and rebinds that
 * switch, and a connection failure offers a retry or a full rebind through initView. Turning lunch
 * SMS or email off first opens a date picker, whose chosen date is stored before the save starts.
 */
package com.midelix.account

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.midelix.account.databinding.ManageOtherNotificationsBinding
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.InAppDeepLinks
import com.midelix.lib.events.ServiceAdvisoryUpdatedEvent
import com.midelix.lib.interfaces.OnDatePickerClickListner
import com.midelix.lib.pref.DaysState
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.performHaptic
import com.midelix.lib.utils.toInt
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.scrollListener
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

/**
 * The session user under globals is the shared state here: every cell is bound from it, and every
 * handler writes to it before any request starts, so switch and session already agree while a save
 * is pending.
 */
class ManageOtherNotifications : MunchOnActivity() {

    /**
     * Assigned in onCreate before initView runs; every other method reaches the views through it,
     * so none of them may run before onCreate.
     */
    private lateinit var binding: ManageOtherNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating and setting the content view must come first, because initView and
        // setListeners touch the switches through binding.
        binding = ManageOtherNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView is also the fallback after a connection failure, so it runs more than once;
        // each step in it replaces listeners rather than adding new ones.
        initView()
        initData()
        setListeners()
        // Queues the event stored under key 1713 once per creation of the activity, not each time
        // the user returns to it.
        eventsQueue.add(createEvent(eventsHashMap[1713]))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen name is reported again whenever the user comes back,
        // unlike the onCreate event.
        AnalyticsTracker.setScreenNameToWebengage(InAppDeepLinks.MANAGE_OTHER_NOTIFICATIONS.screenName)
    }

    /**
     * Wires pull to refresh and binds every visible switch from the session user. When re-run
     * after a connection failure, it replaces the refresh listener and each switch listener, and
     * it recomputes whether the dinner section is shown.
     */
    override fun initView() {
        // Pull to refresh
        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        // Pulling only refetches. The spinner is cleared by refreshNotificationSettings once
        // the fetch ends.
        binding.swipeRefresh.setOnRefreshListener {
            refreshNotificationSettings()
        }
        // Each initialize call detaches the switch's listener, sets the checked state from the
        // session, then attaches the listener again, so binding a switch never starts a save or
        // logs an event.
        initializeLunchSmsNotificationCell()
        initializeLunchEmailNotificationCell()
        initializeBreakfastSmsNotificationCell()
        initializeBreakfastEmailNotificationCell()
        initializeWeeklyEmailNotificationCell()
        initializeMarketingSmsNotificationCell()
        initializeMarketingEmailNotificationCell()

        // Show dinner options only if it is selected in the plan
        when {
            // Dinner switches are hidden if the config flag is off or if the days info does not
            // report dinner as scheduled this week. In that case their initialize calls are
            // skipped, so this method leaves them unbound and without listeners.
            !globals.generalConfigs.isDinnerAvailable || !nonNullValue(DaysState.getInstance()?.daysInfo?.dinnerScheduledThisWeek) -> {
                binding.dinnerNotfications.visibility = View.GONE
            } else -> {
            binding.dinnerNotfications.visibility = View.VISIBLE
            // Bound only in this branch, so the dinner switches show session values only while
            // their section is visible.
            initializeDinnerSmsNotificationCell()
            initializeDinnerEmailNotificationCell()
        }
        }

    }

    override fun setListeners() {
        scrollListener(binding.nsvOtherNotifications, 1711)
        // The event under key 1701 is queued before onBackPressed, so it is recorded even though
        // the activity then closes.
        binding.customToolbar.setImageClickListener {
            eventsQueue.add(createEvent(eventsHashMap[1701]))
            onBackPressed()
        }
    }

    /**
     * Nothing is loaded here; all shown data comes from the session user, which initView reads.
     */
    override fun initData() {

    }


    /**
     * SMS notification change listener
     */
    private fun setLunchSmsNotificationChangeListener() {


        // The listener runs for user taps and for any isChecked change made while it is attached.
        // For that reason the initialize methods detach it before setting the switch.
        binding.lunchSmsSwitch.setOnCheckedChangeListener { _, isChecked ->

            eventsQueue.add(createEvent(eventsHashMap[1704]))
            binding.lunchSmsSwitch.performHaptic()
            // Check for the mobile verification from the global set of data
            if (globals.session.user.isMobileVerified) {
                // Turning the switch on saves at once. Turning it off goes through the date picker
                // first. Analytics gets 1 or 0 at toggle time, before the save result is known.
                if (isChecked) {

                    AnalyticsTracker.logLunchSmsEvent(1)
                    //No pause alert if the user is activating the notification
                    smsLunchNotification(isChecked)
                } else {
                    // Show pause notification alert if the user is disabling the notification
                    AnalyticsTracker.logLunchSmsEvent(0)
                    // The dialog receives the switch and isChecked. Both callbacks below store the
                    // picked date string as smsDeactivatedTill, then call the dialog overload with
                    // isChecked false, which hands the dialog on so it can close when the save
                    // ends.
                    AlertAndDialogUtility.showDatePickerDialog(
                        activity = this,
                        title = getString(R.string.smsNotification),
                        msg = getString(R.string.smsDialogMsg),
                        switch = binding.lunchSmsSwitch,
                        isChecked = isChecked,
                        onDatePickerClickListner = object : OnDatePickerClickListner {
                            // Example: the user switches lunch SMS off and taps pause.
                            // smsDeactivatedTill is written to the session first, then
                            // smsLunchNotification(false, dialog) sets isMobileActive to false
                            // before the request starts.
                            override fun onPauseClickListner(dateString: String, dialog: Dialog) {
                                val currentUser = globals.session.user
                                currentUser.notifications?.smsDeactivatedTill = dateString
                                globals.session.updateUser(currentUser)
                                smsLunchNotification(isChecked, dialog)
                            }

                            // Same steps as the pause callback; the two differ only in which
                            // dialog button reports the date.
                            override fun onDisableClickListner(
                                dateString: String,
                                dialog: Dialog
                            ) {
                                val currentUser = globals.session.user
                                currentUser.notifications?.smsDeactivatedTill = dateString
                                globals.session.updateUser(currentUser)
                                smsLunchNotification(isChecked, dialog)
                            }
                        }
                    )

                }
            } else {
                // Unverified mobile: the session is not touched and no request runs. Example: a
                // tap from off to on gives isChecked true, so the switch is set back to false and
                // the alert explains why.
                val errorMessage = getString(R.string.unVerifiedMobileNotification)
                binding.lunchSmsSwitch.isChecked = !isChecked
                AlertAndDialogUtility.showErrorAlert(
                    this,
                    errorMessage
                )
            }


        }
    }


    //Pause notification
    internal fun smsLunchNotification(isChecked: Boolean, dialog: Dialog?) {

        // Dialog overload. Unlike the one-argument version, it does not call showLoading itself
        // and relies on the LOADING status for the spinner. The dialog is dismissed on every
        // outcome except choosing retry, which keeps it open for the next attempt.
        val currentUser = globals.session.user
        currentUser.notifications?.isMobileActive = isChecked
        globals.session.updateUser(currentUser)
        // The revert lambda runs only for a non-connection failure. It writes the old value back
        // into the same user object, saves it and rebinds the switch with its listener detached,
        // so restoring the switch starts no new request. It leaves smsDeactivatedTill as the
        // dialog callback set it.
        changeNotificationSetting(dialog) {
            currentUser.notifications?.isMobileActive = !isChecked
            globals.session.updateUser(currentUser)
            initializeLunchSmsNotificationCell()
        }
    }

    /**
     * Starts the save through userViewModel.changeNotificationSettings. That call takes no
     * arguments, so callers must put the new value into the session beforehand. dialog and revert
     * default to null and a no-op, which is how the single-switch handlers call it on retry.
     */
    internal fun changeNotificationSetting(dialog: Dialog? = null, revert: () -> Unit = {}) {
        // Each call registers a new observer tied to this activity's lifecycle, so updates stop
        // reaching it once the activity is destroyed.
        userViewModel.changeNotificationSettings()
            .observe(this, { resource ->
                when (resource.status) {
                    LOADING -> showLoading()
                    // After a successful save the settings are fetched again, and that fetch
                    // clears any pull-to-refresh spinner.
                    SUCCESS -> {
                        hideLoading()
                        dialog?.dismiss()
                        refreshNotificationSettings()
                    }
                    INTERNET_CONNECTION_ERROR -> {
                        hideLoading()
                        // Retry re-sends the change with the same dialog. The other choice closes
                        // the dialog and calls initView, which re-binds every switch from the
                        // session, and the session already holds the new value.
                        GeneralUtility.promptRetry(this@ManageOtherNotifications, {
                            changeNotificationSetting(dialog, revert)
                        }, {
                            dialog?.dismiss()
                            initView()
                        })
                    }
                    else -> {
                        // Any status other than LOADING, SUCCESS and connection error counts as
                        // failure. The dialog closes, an error shows, then revert undoes the
                        // session change and rebinds the switch.
                        hideLoading()
                        dialog?.dismiss()
                        showErrorAlert(getString(R.string.something_went_wrong))
                        revert()
                    }
                }
            })
    }


    /**
     * Used when lunch SMS is turned on and no dialog exists. Loading shows at once, before the
     * first LOADING status arrives.
     */
    private fun smsLunchNotification(isChecked: Boolean) {
        showLoading()
        val currentUser = globals.session.user
        currentUser.notifications?.isMobileActive = isChecked
        globals.session.updateUser(currentUser)
        // The trailing lambda binds to revert, and dialog takes its null default.
        changeNotificationSetting {
            currentUser.notifications?.isMobileActive = !isChecked
            globals.session.updateUser(currentUser)
            initializeLunchSmsNotificationCell()
        }
    }

    /**
     * Email notification change listener
     */
    private fun setLunchEmailNotificationChangeListner() {
        // Same flow as the lunch SMS listener but with no mobile verification check: turning on
        // saves at once, and turning off goes through the date picker.
        binding.lunchEmailSwitch.setOnCheckedChangeListener { _, isChecked ->

            eventsQueue.add(createEvent(eventsHashMap[1705]))
            binding.lunchEmailSwitch.performHaptic()


            if (isChecked) {
                // No pause notification alert if the user is activating the notification
                AnalyticsTracker.logLunchEmailEvent(1)
                emailLunchNotification(isChecked)
            } else {
                // Show pause notification alert if the user is disabling the notification
                AnalyticsTracker.logLunchEmailEvent(0)
                // Both callbacks store the picked date string as emailsDeactivatedTill, then call
                // the two-argument emailLunchNotification, so the date is in the session before
                // isEmailActive changes.
                AlertAndDialogUtility.showDatePickerDialog(
                    activity = this,
                    title = getString(R.string.emailNotification),
                    msg = getString(R.string.emailDialogMsg),
                    switch = binding.lunchEmailSwitch,
                    isChecked = isChecked,
                    onDatePickerClickListner = object : OnDatePickerClickListner {
                        override fun onPauseClickListner(dateString: String, dialog: Dialog) {
                            val currentUser = globals.session.user
                            currentUser.notifications?.emailsDeactivatedTill = dateString
                            globals.session.updateUser(currentUser)
                            this@ManageOtherNotifications.emailLunchNotification(
                                isChecked,
                                dialog
                            )
                        }

                        override fun onDisableClickListner(dateString: String, dialog: Dialog) {
                            val currentUser = globals.session.user
                            currentUser.notifications?.emailsDeactivatedTill = dateString
                            globals.session.updateUser(currentUser)
                            this@ManageOtherNotifications.emailLunchNotification(
                                isChecked,
                                dialog
                            )
                        }
                    }
                )

            }
        }
    }


    /**
     * Unlike the SMS dialog overload, this one calls showLoading itself. On failure, the revert
     * restores isEmailActive and rebinds the lunch email switch.
     */
    internal fun emailLunchNotification(isChecked: Boolean, dialog: Dialog?) {
        showLoading()
        val currentUser = globals.session.user
        currentUser.notifications?.isEmailActive = isChecked
        globals.session.updateUser(currentUser)
        changeNotificationSetting(dialog) {
            currentUser.notifications?.isEmailActive = !isChecked
            globals.session.updateUser(currentUser)
            initializeLunchEmailNotificationCell()
        }
    }

    /**
     * One-argument overload used when lunch email is turned on. It goes through the same revert
     * path as the dialog overload but has no dialog to dismiss.
     */
    private fun emailLunchNotification(isChecked: Boolean) {
        showLoading()
        val currentUser = globals.session.user
        currentUser.notifications?.isEmailActive = isChecked
        globals.session.updateUser(currentUser)
        changeNotificationSetting {
            currentUser.notifications?.isEmailActive = !isChecked
            globals.session.updateUser(currentUser)
            initializeLunchEmailNotificationCell()
        }
    }

    /**
     * Email notification change listener
     */
    private fun setBreakfastEmailNotificationChangeListner() {

        // The save is observed inline rather than through changeNotificationSetting. Analytics and
        // ServiceAdvisoryUpdatedEvent fire only after SUCCESS, so a failed save logs and posts
        // nothing.
        binding.breakfastEmailSwitch.setOnCheckedChangeListener { _, isChecked ->

            eventsQueue.add(createEvent(eventsHashMap[1703]))
            binding.breakfastEmailSwitch.performHaptic()
            // Loading shows before the session is touched; the LOADING status later calls
            // showLoading again.
            showLoading()
            val currentUser = globals.session.user
            currentUser.notifications?.isBreakfastEmailActive = isChecked
            globals.session.updateUser(currentUser)
            userViewModel.changeNotificationSettings()
                .observe(this, { resource ->
                    when (resource.status) {
                        LOADING -> showLoading()
                        SUCCESS -> {
                            hideLoading()
                            // Example: turning the switch on logs isChecked.toInt() only once
                            // SUCCESS arrives, unlike the lunch switches, which log at tap time.
                            AnalyticsTracker.logBreakfastEmailEvent(isChecked.toInt())
                            refreshNotificationSettings()
                            // Posted on Constants.BUS for its subscribers. Among these handlers,
                            // only the breakfast and dinner ones post it.
                            Constants.BUS.post(ServiceAdvisoryUpdatedEvent())
                        }
                        INTERNET_CONNECTION_ERROR -> {
                            hideLoading()
                            // Retry re-sends the settings held in the session, including this change.
                            // The other choice re-runs initView, which re-binds the switches from
                            // the session.
                            GeneralUtility.promptRetry(this@ManageOtherNotifications, {
                                // The retry goes through changeNotificationSetting with its
                                // defaults. A successful retry therefore refreshes the settings
                                // but neither logs analytics nor posts
                                // ServiceAdvisoryUpdatedEvent.
                                changeNotificationSetting()
                            }, {
                                initView()
                            })
                        }
                        else -> {
                            // Undo on failure: the old value goes back into the session, then the
                            // cell is rebound with its listener detached, so restoring the switch
                            // starts no new request.
                            hideLoading()
                            showErrorAlert(getString(R.string.something_went_wrong))
                            currentUser.notifications?.isBreakfastEmailActive = !isChecked
                            globals.session.updateUser(currentUser)
                            initializeBreakfastEmailNotificationCell()
                        }
                    }
                })
        }

    }

    /**
     * SMS notification change listener
     */
    private fun setBreakfastSmsNotificationChangeListener() {

        // Guarded by isMobileVerified like lunch SMS, but it saves at once in both directions,
        // with no date picker when turned off.
        binding.breakfastSmsSwitch.setOnCheckedChangeListener { _, isChecked ->

            eventsQueue.add(createEvent(eventsHashMap[1702]))
            binding.breakfastSmsSwitch.performHaptic()
            // Check for the mobile verification from the global set of data
            if (globals.session.user.isMobileVerified) {

                showLoading()
                val currentUser = globals.session.user
                currentUser.notifications?.isBreakfastMobileActive = isChecked
                globals.session.updateUser(currentUser)
                userViewModel.changeNotificationSettings()
                    .observe(this, { resource ->
                        when (resource.status) {
                            LOADING -> showLoading()
                            SUCCESS -> {
                                hideLoading()
                                AnalyticsTracker.logBreakfastSmsEvent(isChecked.toInt())
                                refreshNotificationSettings()
                                Constants.BUS.post(ServiceAdvisoryUpdatedEvent())
                            }
                            INTERNET_CONNECTION_ERROR -> {
                                hideLoading()
                                // Retry re-sends the settings held in the session, including this
                                // change. The other choice re-runs initView, which rebinds every
                                // switch from the session.
                                GeneralUtility.promptRetry(this@ManageOtherNotifications, {
                                    changeNotificationSetting()
                                }, {
                                    initView()
                                })
                            }
                            else -> {
                                hideLoading()
                                showErrorAlert(getString(R.string.something_went_wrong))
                                currentUser.notifications?.isBreakfastMobileActive = !isChecked
                                globals.session.updateUser(currentUser)
                                initializeBreakfastSmsNotificationCell()
                            }
                        }
                    })

            } else {
                // Same unverified handling as lunch SMS: no session change and no request; the
                // switch is set back and an alert is shown.
                val errorMessage = getString(R.string.unVerifiedMobileNotification)
                binding.breakfastSmsSwitch.isChecked = !isChecked
                AlertAndDialogUtility.showErrorAlert(
                    this,
                    errorMessage
                )
            }

        }
    }


    /**
     * Weekly Menu Email  notification change listener
     */
    private fun setWeeklyMenuEmailNotificationChangeListner() {

        // Saves at once in both directions, with no verification guard. Success logs the weekly
        // menu event and refreshes but posts no bus event.
        binding.weeklyEmailSwitch.setOnCheckedChangeListener { _, isChecked ->

            eventsQueue.add(createEvent(eventsHashMap[1708]))
            binding.weeklyEmailSwitch.performHaptic()
            showLoading()
            val currentUser = globals.session.user
            currentUser.notifications?.sendWeeklyEmails = isChecked
            globals.session.updateUser(currentUser)
            userViewModel.changeNotificationSettings()
                .observe(this, { resource ->
                    when (resource.status) {
                        LOADING -> showLoading()
                        SUCCESS -> {
                            hideLoading()
                            AnalyticsTracker.logWeeklyMenuEvent(isChecked.toInt())
                            refreshNotificationSettings()
                        }
                        INTERNET_CONNECTION_ERROR -> {
                            hideLoading()
                            GeneralUtility.promptRetry(this@ManageOtherNotifications, {
                                changeNotificationSetting()
                            }, {
                                initView()
                            })
                        }
                        else -> {
                            hideLoading()
                            showErrorAlert(getString(R.string.something_went_wrong))
                            currentUser.notifications?.sendWeeklyEmails = !isChecked
                            globals.session.updateUser(currentUser)
                            initializeWeeklyEmailNotificationCell()
                        }
                    }
                })
        }

    }


    /**
     * Marketing and Product Updates SMS  notification change listener
     */
    private fun setMarketingSmsNotificationChangeListener() {

        // Guarded by isMobileVerified. Otherwise it uses the same immediate save-and-undo flow as
        // the weekly menu switch, and also posts no bus event.
        binding.campaignsSmsSwitch.setOnCheckedChangeListener { _, isChecked ->

            eventsQueue.add(createEvent(eventsHashMap[1709]))
            binding.campaignsSmsSwitch.performHaptic()
            // Check for the mobile verification from the global set of data
            if (globals.session.user.isMobileVerified) {

                showLoading()
                val currentUser = globals.session.user
                currentUser.notifications?.sendMarketingSms = isChecked
                globals.session.updateUser(currentUser)
                userViewModel.changeNotificationSettings()
                    .observe(this, { resource ->
                        when (resource.status) {
                            LOADING -> showLoading()
                            SUCCESS -> {
                                hideLoading()
                                AnalyticsTracker.logProductSmsEvent(isChecked.toInt())
                                refreshNotificationSettings()
                            }
                            INTERNET_CONNECTION_ERROR -> {
                                hideLoading()
                                GeneralUtility.promptRetry(this@ManageOtherNotifications, {
                                    changeNotificationSetting()
                                }, {
                                    initView()
                                })
                            }
                            else -> {
                                hideLoading()
                                showErrorAlert(getString(R.string.something_went_wrong))
                                currentUser.notifications?.sendMarketingSms = !isChecked
                                globals.session.updateUser(currentUser)
                                initializeMarketingSmsNotificationCell()
                            }
                        }
                    })

            } else {
                val errorMessage = getString(R.string.unVerifiedMobileNotification)
                // Set back inside the switch's own listener, so the session keeps its previous
                // sendMarketingSms value.
                binding.campaignsSmsSwitch.isChecked = !isChecked
                AlertAndDialogUtility.showErrorAlert(
                    this,
                    errorMessage
                )
            }

        }
    }

    /**
     * Marketing and Product Updates Email  notification change listener
     */
    private fun setMarketingEmailNotificationChangeListner() {

        // No verification guard. Success logs the product email event and refreshes; failure
        // restores sendMarketingEmails and rebinds the switch.
        binding.campaignsEmailSwitch.setOnCheckedChangeListener { _, isChecked ->

            eventsQueue.add(createEvent(eventsHashMap[1710]))
            binding.campaignsEmailSwitch.performHaptic()
            showLoading()
            val currentUser = globals.session.user
            currentUser.notifications?.sendMarketingEmails = isChecked
            globals.session.updateUser(currentUser)
            userViewModel.changeNotificationSettings()
                .observe(this, { resource ->
                    when (resource.status) {
                        LOADING -> showLoading()
                        SUCCESS -> {
                            hideLoading()
                            AnalyticsTracker.logProductEmailEvent(isChecked.toInt())
                            refreshNotificationSettings()
                        }
                        INTERNET_CONNECTION_ERROR -> {
                            hideLoading()
                            GeneralUtility.promptRetry(this@ManageOtherNotifications, {
                                changeNotificationSetting()
                            }, {
                                initView()
                            })
                        }
                        else -> {
                            hideLoading()
                            showErrorAlert(getString(R.string.something_went_wrong))
                            currentUser.notifications?.sendMarketingEmails = !isChecked
                            globals.session.updateUser(currentUser)
                            initializeMarketingEmailNotificationCell()
                        }
                    }
                })
        }
    }


    /**
     * Dinner Email notification change listener
     */
    private fun setDinnerEmailNotificationChangeListner() {

        // Attached only when the dinner section is visible, since initView binds the dinner cells
        // only in that branch.
        binding.dinnerEmailSwitch.setOnCheckedChangeListener { _, isChecked ->

            eventsQueue.add(createEvent(eventsHashMap[1707]))
            binding.dinnerEmailSwitch.performHaptic()
            showLoading()
            val currentUser = globals.session.user
            currentUser.notifications?.isDinnerEmailActive = isChecked
            globals.session.updateUser(currentUser)
            userViewModel.changeNotificationSettings()
                .observe(this, { resource ->
                    when (resource.status) {
                        LOADING -> showLoading()
                        SUCCESS -> {
                            hideLoading()
                            AnalyticsTracker.logDinnerEmailEvent(isChecked.toInt())
                            refreshNotificationSettings()
                            Constants.BUS.post(ServiceAdvisoryUpdatedEvent())
                        }
                        INTERNET_CONNECTION_ERROR -> {
                            hideLoading()
                            GeneralUtility.promptRetry(this@ManageOtherNotifications, {
                                changeNotificationSetting()
                            }, {
                                initView()
                            })
                        }
                        else -> {
                            hideLoading()
                            showErrorAlert(getString(R.string.something_went_wrong))
                            currentUser.notifications?.isDinnerEmailActive = !isChecked
                            globals.session.updateUser(currentUser)
                            initializeDinnerEmailNotificationCell()
                        }
                    }
                })
        }
    }


    /**
     * Dinner SMS  notification change listener
     */
    private fun setDinnerSmsNotificationChangeListener() {

        // Combines the mobile verification guard with a success path that, like breakfast, also
        // posts ServiceAdvisoryUpdatedEvent.
        binding.dinnerSmsSwitch.setOnCheckedChangeListener { _, isChecked ->

            eventsQueue.add(createEvent(eventsHashMap[1706]))
            binding.dinnerSmsSwitch.performHaptic()
            // Check for the mobile verification from the global set of data
            if (globals.session.user.isMobileVerified) {

                showLoading()
                val currentUser = globals.session.user
                currentUser.notifications?.isDinnerMobileActive = isChecked
                globals.session.updateUser(currentUser)
                userViewModel.changeNotificationSettings()
                    .observe(this, { resource ->
                        when (resource.status) {
                            LOADING -> showLoading()
                            SUCCESS -> {
                                hideLoading()
                                AnalyticsTracker.logDinnerSmsEvent(isChecked.toInt())
                                refreshNotificationSettings()
                                Constants.BUS.post(ServiceAdvisoryUpdatedEvent())
                            }
                            INTERNET_CONNECTION_ERROR -> {
                                hideLoading()
                                GeneralUtility.promptRetry(this@ManageOtherNotifications, {
                                    changeNotificationSetting()
                                }, {
                                    initView()
                                })
                            }
                            else -> {
                                hideLoading()
                                showErrorAlert(getString(R.string.something_went_wrong))
                                currentUser.notifications?.isDinnerMobileActive = !isChecked
                                globals.session.updateUser(currentUser)
                                initializeDinnerSmsNotificationCell()
                            }
                        }
                    })

            } else {
                val errorMessage = getString(R.string.unVerifiedMobileNotification)
                binding.dinnerSmsSwitch.isChecked = !isChecked
                AlertAndDialogUtility.showErrorAlert(
                    this,
                    errorMessage
                )
            }

        }
    }


    //Lunch utils
    private fun initializeLunchSmsNotificationCell() {
        // Detaching first keeps the isChecked assignment below from running the listener, which
        // would queue an event, vibrate and start a save. Every initialize method uses the same
        // order: detach, set, attach.
        binding.lunchSmsSwitch.setOnCheckedChangeListener(null)
        // If notifications or the flag is null, the switch keeps whatever state it already had.
        globals.session.user.notifications?.isMobileActive?.let {
            binding.lunchSmsSwitch.isChecked = it
        }
        // The listener is attached again even when the value was null, so the switch still
        // responds to taps.
        setLunchSmsNotificationChangeListener()
    }

    private fun initializeLunchEmailNotificationCell() {
        binding.lunchEmailSwitch.setOnCheckedChangeListener(null)
        globals.session.user.notifications?.isEmailActive?.let {
            binding.lunchEmailSwitch.isChecked = it
        }
        setLunchEmailNotificationChangeListner()
    }

    //Breakfast Utilities
    private fun initializeBreakfastSmsNotificationCell() {
        // Show the switch Button according to the data from the User Notifications object
        //Sms
        binding.breakfastSmsSwitch.setOnCheckedChangeListener(null)
        // The session value wins over the switch's current state. After a failed save this is what
        // moves the switch back.
        globals.session.user.notifications?.isBreakfastMobileActive?.let {
            binding.breakfastSmsSwitch.isChecked = it
        }
        setBreakfastSmsNotificationChangeListener()

    }

    private fun initializeBreakfastEmailNotificationCell() {
        //Email
        binding.breakfastEmailSwitch.setOnCheckedChangeListener(null)
        globals.session.user.notifications?.isBreakfastEmailActive?.let {
            binding.breakfastEmailSwitch.isChecked = it
        }
        setBreakfastEmailNotificationChangeListner()
    }


    //Weekly Menu utility
    private fun initializeWeeklyEmailNotificationCell() {
        binding.weeklyEmailSwitch.setOnCheckedChangeListener(null)
        globals.session.user.notifications?.sendWeeklyEmails?.let {
            binding.weeklyEmailSwitch.isChecked = it
        }
        setWeeklyMenuEmailNotificationChangeListner()
    }

    //Marketing Updates
    private fun initializeMarketingSmsNotificationCell() {
        binding.campaignsSmsSwitch.setOnCheckedChangeListener(null)
        globals.session.user.notifications?.sendMarketingSms?.let {
            binding.campaignsSmsSwitch.isChecked = it
        }
        setMarketingSmsNotificationChangeListener()
    }

    private fun initializeMarketingEmailNotificationCell() {
        binding.campaignsEmailSwitch.setOnCheckedChangeListener(null)
        globals.session.user.notifications?.sendMarketingEmails?.let {
            binding.campaignsEmailSwitch.isChecked = it
        }
        setMarketingEmailNotificationChangeListner()
    }

    //Dinner utility
    private fun initializeDinnerSmsNotificationCell() {
        // Called only from the visible branch of initView, so it never runs while the dinner
        // section is hidden.
        binding.dinnerSmsSwitch.setOnCheckedChangeListener(null)
        globals.session.user.notifications?.isDinnerMobileActive?.let {
            binding.dinnerSmsSwitch.isChecked = it
        }
        setDinnerSmsNotificationChangeListener()
    }

    private fun initializeDinnerEmailNotificationCell() {
        binding.dinnerEmailSwitch.setOnCheckedChangeListener(null)
        globals.session.user.notifications?.isDinnerEmailActive?.let {
            binding.dinnerEmailSwitch.isChecked = it
        }
        setDinnerEmailNotificationChangeListner()
    }


    /**
     * Runs after every successful save and on pull to refresh. Each outcome other than LOADING
     * stops the refresh spinner, so it does not stay on after the fetch ends.
     */
    internal fun refreshNotificationSettings() {
        // Like the save path, each call adds a new observer tied to the activity's lifecycle.
        userViewModel.getUpdatedNotificationSettings(true).observe(this, { resource ->
            when (resource.status) {
                LOADING -> showLoading()
                SUCCESS -> {
                    hideLoading()
                    // Every finished fetch clears the pull-to-refresh spinner. This branch does
                    // not re-bind the switches, so they keep the values set locally.
                    binding.swipeRefresh.isRefreshing = false
                }
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    binding.swipeRefresh.isRefreshing = false
                    // Only a retry action is passed here, unlike the save paths, which also offer
                    // a rebind through initView.
                    GeneralUtility.promptRetry(this@ManageOtherNotifications, {
                        refreshNotificationSettings()
                    })
                }
                else -> {
                    // Any other status shows a generic error and leaves the session and the
                    // switches as they are.
                    hideLoading()
                    binding.swipeRefresh.isRefreshing = false
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        })
    }


}
