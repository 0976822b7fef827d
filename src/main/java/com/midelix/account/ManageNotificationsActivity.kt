/*
 * Shows and edits the user's notification preferences: push notifications, a menu time, a cutoff
 * reminder, SMS delivery alerts and a snooze period. State is read from
 * globals.session.user.notifications. onCreate and swipe-to-refresh reload it from the server.
 * initView then resets each switch with its listener detached, and enableUIonSnooze or
 * disableUIonSnooze recolours and locks rows depending on whether snoozedTill is set. Switch
 * listeners act only on user presses (isPressed), send the change through userViewModel and react
 * to the returned LiveData status. Two bottom sheets pick a menu time from fixed lists and a
 * snooze end date, which is held in "MMM dd,yyyy" form and converted to "yyyy-MM-dd" before
 * posting.
 */
package com.midelix.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.midelix.account.databinding.ActivityManageNotificationBinding
import com.midelix.account.databinding.MenuTimeBottomSheetLayoutBinding
import com.midelix.account.databinding.SnoozeBottomsheetLayoutBinding
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.enums.InAppDeepLinks
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.performHaptic
import com.midelix.lib.utils.toInt
import com.midelix.models.request.ChangeSmsNotificationRequest
import com.midelix.models.request.CutOffReminderRequest
import com.midelix.models.request.PostMenuTimeRequest
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.dto.SaveNotificationRequest
import com.midelix.munchonlib.scrollListener
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements View.OnClickListener so the swipe refresh view, the other-notifications row and the
 * menu-time row all go through the single onClick dispatcher at the end of the class.
 */
class ManageNotificationsActivity : MunchOnActivity(), View.OnClickListener {


    /**
     * Inflated first in onCreate; every other method assumes it is already set.
     */
    lateinit var binding: ActivityManageNotificationBinding
    /**
     * Menu-time sheet, rebuilt by initBottomSheetLayoutsAndListeners on every initView call, so a
     * refresh replaces the previous dialog instance.
     */
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * Snooze sheet, opened by the snooze switch and by taps on the "snooze until" text; also
     * rebuilt on each initView call.
     */
    lateinit var mSnoozeBottomSheetDialog: BottomSheetDialog

    private lateinit var menuTimeBottomSheetLayoutBinding: MenuTimeBottomSheetLayoutBinding
    private lateinit var snoozeBottomSheetBinding: SnoozeBottomsheetLayoutBinding

    /**
     * End date chosen in the snooze sheet, in DATE_FORMAT text. Empty means nothing has been
     * chosen yet. The Done button and the sheet's dismiss listener both branch on that.
     */
    private var snoozeUntil: String = ""
    /**
     * Shared pattern for every displayed snooze date; formatDateForServer parses with it, so any
     * string passed there must be in this form.
     */
    private val DATE_FORMAT = "MMM dd,yyyy"
    /**
     * Locale.ENGLISH keeps the month abbreviation English on any device locale, so text produced
     * here parses back with the same pattern in formatDateForServer.
     */
    private val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
    /**
     * Reset to the current time each time the snooze sheet is shown. formatDate(year, month, day)
     * later overwrites it with the picked date, so reads after a pick see that date rather than
     * today.
     */
    private lateinit var calendar: Calendar
    /**
     * Remembers the callback added by expandBottomSheet so the next show removes it first instead
     * of stacking one more callback per show.
     */
    private var snoozeSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null



    /**
     * Order matters: binding must exist before initView reads views, and initView builds the
     * sheets that the listeners later show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        initView()
        setListeners()

        // With no stored snooze, the whole user record is reloaded. With a snooze, the settings
        // are fetched first and then the user record, and the UI is updated from the snooze date.
        if (globals.session.user.notifications?.snoozedTill.isNullOrEmpty()) {
            refreshContent()
        } else {
            refreshSnoozeNotificationSettings()

        }
        // Queues an analytics event built from eventsHashMap entry 1613, once per activity
        // creation.
        eventsQueue.add(createEvent(eventsHashMap[1613]))
    }

    /**
     * Runs on every return to the foreground, not only on first creation, so the screen name is
     * reported each time.
     */
    override fun onStart() {
        super.onStart()
        AnalyticsTracker.setScreenNameToWebengage(InAppDeepLinks.MANAGE_NOTIFICATIONS.screenName)
    }

    /**
     * Greys the menu-time row and makes the menu and remind rows unclickable. Unlike
     * activeUIForPush it leaves notificationTv and pushNotificationIcon unchanged, so they keep
     * whatever style was last applied.
     */
    private fun deactiveUIforPush() {
        binding.menuTimeRow.isClickable = false
        binding.remindMeRow.isClickable = false
        binding.menuThumb.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_time
            )
        )
        binding.menuTime.setTextColor(ContextCompat.getColor(applicationContext, R.color.grey6))
        binding.menuTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.grey6))
        binding.menuArrow.setColorFilter(
            ContextCompat.getColor(this, R.color.grey6),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Reverse of deactiveUIforPush. It also restores the push row's text colour and icon, which
     * disableUIonSnooze greys out.
     */
    private fun activeUIForPush() {
        binding.menuTimeRow.isClickable = true
        binding.remindMeRow.isClickable = true
        binding.menuThumb.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_dark_time
            )
        )
        binding.menuTime.setTextColor(ContextCompat.getColor(applicationContext, R.color.blue1))
        binding.notificationTv.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.darkGrey
            )
        )
        binding.pushNotificationIcon.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_notification
            )
        )
        binding.menuTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.darkGrey))
        binding.menuArrow.setColorFilter(
            ContextCompat.getColor(this, R.color.darkGrey),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Rebuilds the screen from the session. It is called from onCreate and again after each
     * successful refreshContent, so each call creates fresh bottom sheets and re-attaches switch
     * listeners.
     */
    override fun initView() {
        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary)

        // A pull-to-refresh follows the current snooze switch position: a checked switch refetches
        // settings and then applies snooze state, and an unchecked one reloads the whole user
        // record.
        binding.swipeRefresh.setOnRefreshListener {
            if (binding.snoozeSwitch.isChecked) {
                refreshSnoozeNotificationSettings()
            } else {
                refreshContent()
            }
        }

        // The push row's look depends only on isNotificationOn here; snooze locking is applied
        // afterwards by enableUIonSnooze or disableUIonSnooze.
        if (globals.session.user.isNotificationOn) {
            activeUIForPush()
        } else {
            deactiveUIforPush()
        }

        if (globals.session.user.notifications?.menuNotificationTime.isNullOrEmpty()) {
            binding.menuTime.text = ""
        } else {
            binding.menuTime.text = globals.session.user.notifications?.menuNotificationTime

        }

        if (globals.session.user.notifications?.snoozedTill.isNullOrEmpty()) {
            binding.snoozeTimeLayout.visibility = View.GONE
        } else {
            binding.snoozeTimeLayout.visibility = View.VISIBLE
            // snoozedTill arrives in "yyyy-MM-dd" form and is reformatted to DATE_FORMAT by
            // formatDate(String). The <u> tags make HtmlCompat render the text underlined.
            binding.snoozeTimeTv.text = HtmlCompat.fromHtml(
                "<u>${getString(R.string.snooze_until)}" +
                        "  ${globals.session.user.notifications?.snoozedTill?.let { this.formatDate(it) }}</u>", HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        // The sheets are built before the cells, because the snooze switch listener attached by
        // initializeSnoozeNotification shows mSnoozeBottomSheetDialog on press.
        initBottomSheetLayoutsAndListeners()
        initializePushNotificationCell()
        initializeRemindMeCell()
        initializeSnoozeNotification()
        initializeSMSDeliveryNotificationCell()
    }

    /**
     * Builds both sheets. The menu sheet's pickers and Done handler are wired once here. The
     * snooze sheet's handlers are wired in its show listener, so they are reset on every opening.
     */
    private fun initBottomSheetLayoutsAndListeners() {
        mBottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(this)
        menuTimeBottomSheetLayoutBinding = MenuTimeBottomSheetLayoutBinding.inflate(inflater)
        mBottomSheetDialog.setContentView(menuTimeBottomSheetLayoutBinding.root)
        initTimePicker(menuTimeBottomSheetLayoutBinding)
        setMenuTimeBottomSheetListener(menuTimeBottomSheetLayoutBinding)

        mSnoozeBottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        snoozeBottomSheetBinding = SnoozeBottomsheetLayoutBinding.inflate(inflater)
        mSnoozeBottomSheetDialog.setContentView(snoozeBottomSheetBinding.root)
        // Each show re-runs setSnoozeBottomSheetListener, which clears radios and snoozeUntil. The
        // sheet is then forced to expanded, and focus goes to Done.
        mSnoozeBottomSheetDialog.setOnShowListener {
            setSnoozeBottomSheetListener(snoozeBottomSheetBinding)
            this.expandBottomSheet(mSnoozeBottomSheetDialog)
            snoozeBottomSheetBinding.snoozeDoneBtn.requestFocus()
        }
        // Clears the sheet's radio buttons and hides the date picker so the next opening starts
        // blank.
        mSnoozeBottomSheetDialog.setOnDismissListener { di ->
            di.dismiss()
            snoozeBottomSheetBinding.snoozeDatePickerLayout.visibility = View.GONE
            snoozeBottomSheetBinding.oneWeekRadio.isChecked = false
            snoozeBottomSheetBinding.twoWeekRadio.isChecked = false
            snoozeBottomSheetBinding.monthRadio.isChecked = false
            snoozeBottomSheetBinding.pickDateRadio.isChecked = false
            // The switch turns itself off when no snooze is stored and no date was chosen, so
            // backing out of the sheet after switching on leaves it unchecked. A preset choice
            // sets snoozeUntil before it dismisses, so the switch stays on.
            if (globals.session.user.notifications?.snoozedTill.isNullOrEmpty() && snoozeUntil.isEmpty()) {
                binding.snoozeSwitch.isChecked = false
            }
        }
    }


    /** Sets the snooze bottom sheet listener for user interaction events*/
    private fun setSnoozeBottomSheetListener(snoozeLayout: SnoozeBottomsheetLayoutBinding) {
        // Starts every opening from the same blank state, whatever was selected the last time the
        // sheet was open.
        snoozeLayout.snoozeDatePickerLayout.visibility = View.GONE
        snoozeLayout.oneWeekRadio.isChecked = false
        snoozeLayout.twoWeekRadio.isChecked = false
        snoozeLayout.monthRadio.isChecked = false
        snoozeLayout.pickDateRadio.isChecked = false

        // Cleared so a date from an earlier opening cannot be posted by this one's Done button.
        snoozeUntil = ""
        // Local to this opening and captured by the lambdas below. Only the pick-date row sets it,
        // to today's date, so Done still has a date when the picker was opened but never moved.
        var dateToStr = ""

        // Today's year, month and day below both seed the picker and are passed as its minimum.
        calendar = Calendar.getInstance(Locale.ENGLISH)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Month is zero-based as in Calendar. Each change the user makes stores the new date in
        // snoozeUntil, in DATE_FORMAT, through formatDate(year, month, day).
        snoozeLayout.snoozeDatePicker.init(
            year,
            month,
            day
        ) { _, year, month, day ->
            snoozeLayout.snoozeDatePicker.performHaptic()
            snoozeUntil = formatDate(year, month, day)
        }

        snoozeLayout.snoozeDatePicker.setMinDay(day)
        snoozeLayout.snoozeDatePicker.setMinMonth(month)
        snoozeLayout.snoozeDatePicker.setMinYear(year)

        if (snoozeLayout.snoozeDatePickerLayout.visibility == View.VISIBLE) {
            val today = Calendar.getInstance(Locale.ENGLISH).time

            snoozeUntil = formatDateForServer(today.toString())
        }

        // One-week preset: marks its radio, stores the date seven days from now, posts it, shows
        // the "snooze until" text and closes the sheet. Because snoozeUntil is now non-empty, the
        // dismiss listener leaves the switch on.
        snoozeLayout.snoozeThisWeekLayout.setOnClickListener {
            snoozeLayout.snoozeDatePickerLayout.visibility = View.GONE
                snoozeLayout.twoWeekRadio.isChecked = false
                snoozeLayout.monthRadio.isChecked = false
                snoozeLayout.pickDateRadio.isChecked = false
                snoozeLayout.oneWeekRadio.isChecked = true
                // formatDate(7) returns now plus seven days as a Date. dateFormat renders it in
                // DATE_FORMAT, and formatDateForServer later parses that text back into
                // "yyyy-MM-dd". The round trip keeps only the day.
                snoozeUntil = dateFormat.format(formatDate(7))
            AnalyticsTracker.logSnoozeNotificationEvent("week")
            postSnoozeNotification(formatDateForServer(snoozeUntil))
            binding.snoozeTimeLayout.visibility = View.VISIBLE
            binding.snoozeTimeTv.text = HtmlCompat.fromHtml(
                "<u>${getString(R.string.snooze_until)} $snoozeUntil</u>", HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            mSnoozeBottomSheetDialog.dismiss()
        }

        // Same flow as the one-week preset with 14 days added.
        snoozeLayout.snoozeTwoWeeksLayout.setOnClickListener {
            snoozeLayout.snoozeDatePickerLayout.visibility = View.GONE
            snoozeLayout.oneWeekRadio.isChecked = false
            snoozeLayout.pickDateRadio.isChecked = false
            snoozeLayout.monthRadio.isChecked = false
            snoozeLayout.twoWeekRadio.isChecked = true
            snoozeUntil = dateFormat.format(formatDate(14))
            AnalyticsTracker.logSnoozeNotificationEvent("2week")
            postSnoozeNotification(formatDateForServer(snoozeUntil))
            binding.snoozeTimeLayout.visibility = View.VISIBLE
            binding.snoozeTimeTv.text = HtmlCompat.fromHtml(
                "<u>${getString(R.string.snooze_until)} $snoozeUntil</u>", HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            mSnoozeBottomSheetDialog.dismiss()
        }

        // Same flow with 30 days added to today, counted in days rather than as one calendar
        // month.
        snoozeLayout.snoozeForMonthLayout.setOnClickListener {
            snoozeLayout.snoozeDatePickerLayout.visibility = View.GONE
            snoozeLayout.oneWeekRadio.isChecked = false
            snoozeLayout.twoWeekRadio.isChecked = false
            snoozeLayout.pickDateRadio.isChecked = false
            snoozeLayout.monthRadio.isChecked = true
            AnalyticsTracker.logSnoozeNotificationEvent("month")
            snoozeUntil = dateFormat.format(formatDate(30))
            binding.snoozeTimeLayout.visibility = View.VISIBLE
            binding.snoozeTimeTv.text = HtmlCompat.fromHtml(
                "<u>${getString(R.string.snooze_until)} $snoozeUntil</u>", HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            this.postSnoozeNotification(formatDateForServer(snoozeUntil))
            mSnoozeBottomSheetDialog.dismiss()
        }

        // Reveals the picker and resets it to calendar's date, which is today unless the picker
        // was already moved during this opening. snoozeUntil is cleared after updateDate, so only
        // later picker changes count as a picked date.
        snoozeLayout.pickDateLayout.setOnClickListener {
            snoozeLayout.snoozeDatePickerLayout.visibility = View.VISIBLE
            snoozeLayout.oneWeekRadio.isChecked = false
            snoozeLayout.twoWeekRadio.isChecked = false
            snoozeLayout.monthRadio.isChecked = false
            snoozeLayout.pickDateRadio.isChecked = true

            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            snoozeLayout.snoozeDatePicker.updateDate(year, month, day)
            snoozeUntil = ""
            val today = Calendar.getInstance(Locale.ENGLISH).time
            // Today's date in DATE_FORMAT, used by Done as the fallback when snoozeUntil is still
            // empty.
            dateToStr = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(today)
        }

        // Done checks three cases in order: a date moved to in the picker (snoozeUntil), today via
        // dateToStr when the pick-date row was opened, or nothing chosen at all.
        snoozeLayout.snoozeDoneBtn.setOnClickListener {
            snoozeLayout.snoozeDatePickerLayout.visibility = View.GONE
            if (snoozeUntil.isNotEmpty()) {
                snoozeLayout.oneWeekRadio.isChecked = false
                snoozeLayout.twoWeekRadio.isChecked = false
                snoozeLayout.monthRadio.isChecked = false
                snoozeLayout.pickDateRadio.isChecked = false
                binding.snoozeTimeLayout.visibility = View.VISIBLE
                binding.snoozeTimeTv.text = HtmlCompat.fromHtml(
                    "<u>${getString(R.string.snooze_until)} $snoozeUntil</u>", HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                // Re-attaches the tap handler that reopens the sheet from the "snooze until" text,
                // logging event 1610 first.
                binding.snoozeTimeLayout.setOnClickListener {
                    eventsQueue.add(createEvent(eventsHashMap[1610]))
                    mSnoozeBottomSheetDialog.show()
                }

                // parseDateForAnalytics gets the DATE_FORMAT pattern so it can read snoozeUntil.
                // Its result is force-unwrapped, so a null return throws here before anything is
                // posted.
                AnalyticsTracker.logSnoozeNotificationEvent(GeneralUtility.parseDateForAnalytics(snoozeUntil, DATE_FORMAT)!!)
                postSnoozeNotification(formatDateForServer(snoozeUntil))
                mSnoozeBottomSheetDialog.dismiss()
            } else if (dateToStr.isNotEmpty()) {
                snoozeLayout.oneWeekRadio.isChecked = false
                snoozeLayout.twoWeekRadio.isChecked = false
                snoozeLayout.monthRadio.isChecked = false
                snoozeLayout.pickDateRadio.isChecked = false
                binding.snoozeTimeLayout.visibility = View.VISIBLE
                binding.snoozeTimeTv.text = HtmlCompat.fromHtml(
                    "<u>${getString(R.string.snooze_until)} $dateToStr</u>", HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                binding.snoozeTimeLayout.setOnClickListener {
                    eventsQueue.add(createEvent(eventsHashMap[1610]))
                    mSnoozeBottomSheetDialog.show()
                }
                AnalyticsTracker.logSnoozeNotificationEvent(GeneralUtility.parseDateForAnalytics(dateToStr, DATE_FORMAT)!!)
                postSnoozeNotification(formatDateForServer(dateToStr))
                mSnoozeBottomSheetDialog.dismiss()
            } else {
                binding.snoozeTimeLayout.visibility = View.GONE
                snoozeUntil = ""
                binding.snoozeSwitch.isChecked = false
                mSnoozeBottomSheetDialog.dismiss()
            }
        }
    }

    /** Sets Menu bottom sheet listener for user interaction events*/
    private fun setMenuTimeBottomSheetListener(menuBottomSheetView: MenuTimeBottomSheetLayoutBinding) {
        // Done reads the pickers into globals.session.timeSelected as "hh:mm" and posts it. Every
        // tap adds a new observer on the LiveData that the request returns.
        menuBottomSheetView.doneBtn.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[1606]))
            getSelectedTimeFromTimePicker(menuBottomSheetView)
            if (!globals.session.timeSelected.isNullOrEmpty()) {
                userViewModel.postMenuTime(postMenuTimeRequest = PostMenuTimeRequest(globals.session.timeSelected))
                    .observe(this) {
                        when (it.status) {
                            LOADING -> showLoading()

                            INTERNET_CONNECTION_ERROR -> {
                                hideLoading()
                                if (mBottomSheetDialog.isShowing) {
                                    mBottomSheetDialog.dismiss()
                                }
                                // Retry reopens the sheet with the pickers unchanged, so the user
                                // resends by tapping Done again.
                                GeneralUtility.promptRetry(
                                    this,
                                    { mBottomSheetDialog.show() },
                                    { hideLoading() }
                                )
                            }

                            SUCCESS -> {
                                hideLoading()
                                // The suffix is fixed because timeIndicator only offers AM. For
                                // example, hours index 2 and minutes index 3 give "09:45", shown
                                // as "09:45 AM".
                                binding.menuTime.text = globals.session.timeSelected + " AM"
                                AnalyticsTracker.logMenuTimeEvent(binding.menuTime.text.toString())
                                // After a successful save the settings are fetched again. That
                                // fetch only stops the spinners and leaves the other rows
                                // untouched.
                                refreshNotificationSettings()
                                mBottomSheetDialog.dismiss()
                            }

                            else -> {
                                hideLoading()
                                if (mBottomSheetDialog.isShowing) {
                                    mBottomSheetDialog.dismiss()
                                }
                                showErrorAlert(getString(R.string.something_went_wrong))
                            }
                        }
                    }
            } else {
                mBottomSheetDialog.dismiss()
            }
        }
        // These three value-change listeners only give haptic feedback; the chosen values are read
        // when Done is tapped.
        menuBottomSheetView.hoursPicker.setOnValueChangedListener { numberPicker, _, _ ->
            numberPicker.performHaptic()
        }

        menuBottomSheetView.minutesPicker.setOnValueChangedListener { numberPicker, _, _ ->
            numberPicker.performHaptic()
        }

        menuBottomSheetView.timeIndicator.setOnValueChangedListener { numberPicker, _, _ ->
            numberPicker.performHaptic()
        }
    }

    /** Sets listeners for handling user events*/
    override fun setListeners() {

        binding.nsvManageNotifications.scrollListener(1611)

        // Logs event 1601 before navigating back.
        binding.customToolbar.setImageClickListener(View.OnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[1601]))
            onBackPressed()
        })
        // A click on the refresh view reloads through onClick, while the pull gesture is handled
        // by the listener set in initView.
        binding.swipeRefresh.setOnClickListener(this)

        binding.otherNotificationRow.setOnClickListener(this)

        binding.menuTimeRow.setOnClickListener(this)
    }

    /** Sets #snoozeSwitch value change listener to handle snooze switch related actions*/
    private fun setSnoozeNotificationChangeListener() {
        // Runs on every change, including programmatic ones: it logs event 1602 and clears
        // snoozeUntil each time. Only a real press opens the sheet or clears the snooze on the
        // server.
        binding.snoozeSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            eventsQueue.add(createEvent(eventsHashMap[1602]))
            this.snoozeUntil = ""
            if (compoundButton.isPressed) {
                compoundButton.performHaptic()
                if (isChecked) {
                    this.mSnoozeBottomSheetDialog.show()
                } else {
                    this.mSnoozeBottomSheetDialog.dismiss()
                    binding.snoozeTimeLayout.visibility = View.GONE
                    // The empty string is posted as is, bypassing formatDateForServer, which could
                    // not parse it. After the post succeeds, refreshSnoozeNotificationSettings
                    // sees an empty snoozedTill and re-enables the locked rows.
                    this.postSnoozeNotification("")
                }
            }
        }
    }

    /** Sets #remindSwitch value change listener to handle Remind me switch related actions*/
    private fun setRemindMeNotificationChangeListener() {
        // The listener is attached only if the switch is clickable at call time. Callers detach
        // the old listener first, so while snoozed the switch has no listener and toggling it
        // sends nothing.
        if (binding.remindSwitch.isClickable) {
            binding.remindSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
                eventsQueue.add(createEvent(eventsHashMap[1607]))
                if (compoundButton.isPressed) {
                    compoundButton.performHaptic()
                    // The request carries 1 for on and 0 for off.
                    userViewModel.cutOffReminder(cutOffReminderRequest = CutOffReminderRequest(if (isChecked) 1 else 0))
                        .observe(this) {
                            when (it.status) {
                                INTERNET_CONNECTION_ERROR -> {
                                    hideLoading()
                                    // Retry reloads the whole screen from the server rather than
                                    // resending the reminder change.
                                    GeneralUtility.promptRetry(
                                        this,
                                        { refreshContent() },
                                        { hideLoading() }
                                    )
                                }
                                SUCCESS -> {
                                    AnalyticsTracker.logReminderToggleEvent(
                                        isChecked.toInt(),
                                        AnalyticsSourceConstants.MANAGE_NOTIFICATIONS.sourceName
                                    )
                                    hideLoading()
                                    // Settings are refetched after success; the switch keeps the
                                    // position the user gave it.
                                    refreshNotificationSettings()
                                }
                                LOADING -> {
                                    showLoading()
                                }
                                else -> {
                                    hideLoading()
                                    showErrorAlert(getString(R.string.something_went_wrong))
                                }
                            }
                        }
                }
            }
        }
    }

    /** Hits the API end point to insert/update snoozed time*/
    private fun postSnoozeNotification(snoozeTill: String) {
        this.postSnoozeTime(snoozeTill)
    }

    /** Updates UI on push notification changes*/
    private fun setUIonPushChanges(isChecked: Boolean) {
        if (isChecked) {
            activeUIForPush()
        } else {
            deactiveUIforPush()
        }
    }

    /** Updates UI when snooze value is "null"*/
    private fun enableUIonSnooze() {
        setListeners()
        hideLoading()
        binding.menuTimeRow.isClickable = true
        binding.notificationSwitch.isClickable = true

        binding.otherNotificationRow.isClickable = true

        binding.remindSwitch.isClickable = true
        binding.remindSwitch.isChecked = globals.session.user.notifications?.cutOffTimeReminder!!
        // Called after remindSwitch is made clickable, so the reminder listener is attached again.
        setRemindMeNotificationChangeListener()

        binding.notificationSwitch.isChecked = globals.session.user.isNotificationOn
        binding.smsSwitch.isChecked =
            globals.session.user.notifications?.deliverySmsNotification!!

        // No snooze is active, so the "snooze until" text is hidden.
        binding.snoozeTimeLayout.visibility = View.GONE
        if (globals.session.user.isNotificationOn) {
            activeUIForPush()
        } else {
            deactiveUIforPush()
        }
        binding.remindMsg.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.darkGrey
            )
        )
        binding.remindThumb.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_dark_remind
            )
        )
        binding.notificationTv.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.darkGrey
            )
        )
        binding.otherTv.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.darkGrey
            )
        )
        binding.remindTv.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.darkGrey
            )
        )
        binding.pushNotificationIcon.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_notification
            )
        )
        binding.otherThumb.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_dark_other_notification
            )
        )
        binding.otherArrow.setColorFilter(
            ContextCompat.getColor(this, R.color.darkGrey),
            android.graphics.PorterDuff.Mode.SRC_IN
        )

    }

    /** Updates UI when snooze value is NOT "null"*/
    private fun disableUIonSnooze(snoozeTill: String) {
        hideLoading()
        binding.menuTimeRow.isClickable = false
        binding.remindMeRow.isClickable = false
        binding.remindSwitch.isClickable = false
        binding.notificationSwitch.isClickable = false
        binding.remindSwitch.isChecked = false
        binding.notificationSwitch.isChecked = false
        binding.otherNotificationRow.isClickable = false

        // The switch follows the session value rather than the parameter. Setting it fires the
        // snooze listener, which logs its event and clears snoozeUntil.
        binding.snoozeSwitch.isChecked =
            globals.session.user.notifications?.snoozedTill != ""
        binding.snoozeTimeLayout.visibility = View.VISIBLE
        // Closes the snooze sheet if it is still open when the refreshed snooze state arrives.
        mSnoozeBottomSheetDialog.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        binding.snoozeTimeTv.text = HtmlCompat.fromHtml(
            "<u>${getString(R.string.snooze_until)} ${this.formatDate(snoozeTill)}</u>", HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        this.binding.menuThumb.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_time
            )
        )
        this.binding.menuTime.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.grey6
            )
        )
        this.binding.menuTv.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.grey6
            )
        )
        this.binding.remindThumb.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_remind
            )
        )
        this.binding.remindTv.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.grey6
            )
        )
        this.binding.remindMsg.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.grey6
            )
        )
        this.binding.notificationTv.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.grey6
            )
        )
        this.binding.otherTv.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.grey6
            )
        )
        this.binding.pushNotificationIcon.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_light_notification
            )
        )
        this.binding.otherThumb.setImageDrawable(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_other_notifications
            )
        )
        // Lets the user open the sheet again from the date text while snoozed, to pick a different
        // end date.
        this.binding.snoozeTimeLayout.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[1610]))
            this.mSnoozeBottomSheetDialog.show()
        }
        this.binding.menuArrow.setColorFilter(
            ContextCompat.getColor(this, R.color.grey6),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        this.binding.otherArrow.setColorFilter(
            ContextCompat.getColor(this, R.color.grey6),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * The single entry point after a snooze refresh: a null or empty date re-enables the screen,
     * and any other value locks it.
     */
    fun updateUIonSnooze(snoozeTill: String?) {
        if (snoozeTill.isNullOrEmpty()) {
            enableUIonSnooze()
        } else {
            this.disableUIonSnooze(snoozeTill)
        }
    }

    /** Sets #notificationSwitch value change listener to handle Push notification switch related actions*/
    private fun setNotificationChangeListener() {
        binding.notificationSwitch
            .setOnCheckedChangeListener { compoundButton, isChecked ->
                eventsQueue.add(createEvent(eventsHashMap[1603]))
                if (compoundButton.isPressed) {
                    compoundButton.performHaptic()
                    // The request carries the new switch value. The push row is restyled only on
                    // SUCCESS; on errors the switch stays where the user left it.
                    userViewModel.saveNotification(saveNotificationRequest = SaveNotificationRequest(isChecked))
                        .observe(this) {
                            when (it.status) {
                                SUCCESS -> {
                                    AnalyticsTracker.logPushNotificationEvent(isChecked.toInt())
                                    this.setUIonPushChanges(isChecked)
                                    hideLoading()
                                }

                                LOADING -> {
                                    showLoading()
                                }

                                INTERNET_CONNECTION_ERROR -> {
                                    hideLoading()
                                    GeneralUtility.promptRetry(
                                        this,
                                        { refreshContent() },
                                        { hideLoading() }
                                    )
                                }

                                MAINTENANCE_ERROR -> {
                                    hideLoading()
                                    showErrorAlert(getString(R.string.something_went_wrong))
                                }
                            }
                        }
                }
            }
    }

    /** Sets #smsSwitch value change listener to handle SMS delivery switch related actions*/
    private fun setSMSNotificationChangeListener() {
        // Toggling is allowed only with a verified mobile number; otherwise the switch is flipped
        // back and an alert explains why.
        binding.smsSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            eventsQueue.add(createEvent(eventsHashMap[1608]))
            if (compoundButton.isPressed) {
                compoundButton.performHaptic()
                if (globals.session.user.isMobileVerified) {
                    // The switch is locked while the request runs. Error branches unlock it, and
                    // on success refreshContent unlocks it again.
                    binding.smsSwitch.isClickable = false
                    userViewModel.changeSMSDeliveryNotification(
                        changeSmsNotificationRequest = ChangeSmsNotificationRequest(
                            if (isChecked) 1 else 0
                        )
                    )
                        .observe(this) {
                            when (it.status) {
                                SUCCESS -> {
                                    hideLoading()
                                    AnalyticsTracker.logSmsDeliveryNotificationEvent(isChecked.toInt())
                                    // A full reload follows, which re-runs initView and rebinds
                                    // the SMS switch from the refreshed session.
                                    refreshContent()
                                }

                                LOADING -> {
                                    showLoading()
                                }

                                INTERNET_CONNECTION_ERROR -> {
                                    hideLoading()
                                    binding.smsSwitch.isClickable = true
                                    GeneralUtility.promptRetry(
                                        this,
                                        { refreshContent() },
                                        { hideLoading() }
                                    )
                                }

                                MAINTENANCE_ERROR -> {
                                    hideLoading()
                                    binding.smsSwitch.isClickable = true
                                    showErrorAlert(getString(R.string.something_went_wrong))
                                }
                            }
                        }
                } else {
                    binding.smsSwitch.isChecked = !isChecked
                    AlertAndDialogUtility.showErrorAlert(
                        this,
                        getString(R.string.unVerifiedMobileNotification)
                    )
                }
            }
        }
    }

    /** initialises UI for #snoozeSwitch*/
    private fun initializeSnoozeNotification() {
        // The listener is removed before setting the value so the programmatic check neither logs
        // an event nor opens the sheet, then it is attached again.
        binding.snoozeSwitch.setOnCheckedChangeListener(null)
        // Checked exactly when the session holds a non-empty snoozedTill.
        binding.snoozeSwitch.isChecked =
            !globals.session.user.notifications?.snoozedTill.isNullOrEmpty()
        setSnoozeNotificationChangeListener()
    }

    /** initialises UI for #notificationSwitch*/
    private fun initializePushNotificationCell() {
        binding.notificationSwitch.setOnCheckedChangeListener(null)
        // While a snooze is active the push switch is shown off, whatever isNotificationOn holds.
        if (globals.session.user.notifications?.snoozedTill.isNullOrEmpty()) {
            binding.notificationSwitch.isChecked = globals.session.user.isNotificationOn
        } else {
            binding.notificationSwitch.isChecked = false
        }
        setNotificationChangeListener()
    }

    /** initialises UI for #smsSwitch*/
    private fun initializeSMSDeliveryNotificationCell() {
        binding.smsSwitch.setOnCheckedChangeListener(null)
        // Both notifications and deliverySmsNotification must be non-null here, or the !! throws.
        binding.smsSwitch.isChecked = globals.session.user.notifications?.deliverySmsNotification!!
        setSMSNotificationChangeListener()
    }

    /** initialises UI for #remindSwitch*/
    private fun initializeRemindMeCell() {
        binding.remindSwitch.setOnCheckedChangeListener(null)
        // As with push, the reminder switch is shown off while snoozed, otherwise it mirrors
        // cutOffTimeReminder.
        if (globals.session.user.notifications?.snoozedTill.isNullOrEmpty()) {
            binding.remindSwitch.isChecked = globals.session.user.notifications?.cutOffTimeReminder!!
        } else {
            binding.remindSwitch.isChecked = false
        }
        setRemindMeNotificationChangeListener()
    }

    /** Converts the date giver in Int Format to String*/
    private fun formatDate(year: Int, month: Int, dayOfMonth: Int): String {
        // Mutates the shared calendar and zeroes the time of day. Month is zero-based, so month 0
        // is January.
        calendar.set(year, month, dayOfMonth, 0, 0, 0)
        val date = calendar.time
        return SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(date)
    }

    /** Appends given days to the current date
     * @param daysCount
     * @return Date*/
    private fun formatDate(daysCount: Int): Date {
        val cal = Calendar.getInstance(Locale.ENGLISH)
        cal.add(Calendar.DAY_OF_YEAR, daysCount)
        return cal.time
    }

    /**
     * The push switch is locked while loading. The loading dialog is shown only when the swipe
     * spinner is not already running, and the matching branch below stops whichever one was used.
     */
    fun refreshContent() {
        binding.notificationSwitch.isClickable = false
        if (!binding.swipeRefresh.isRefreshing) {
            showLoading()
        }
        this.refreshUserInfo(false, false) {
            when (it.status) {
                SUCCESS -> {
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    } else {
                        hideLoading()
                    }
                    // initView rebuilds sheets and cells from the refreshed session before the
                    // snooze-dependent enable or disable step runs.
                    this.initView()
                    binding.smsSwitch.isClickable = true
                    if (globals.session.user.notifications?.snoozedTill.isNullOrEmpty()) {
                        binding.notificationSwitch.isClickable = true
                        this.enableUIonSnooze()
                    } else {
                        globals.session.user.notifications?.snoozedTill?.let { it1 ->
                            this.disableUIonSnooze(
                                it1
                            )
                        }
                    }
                }
                else -> {
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    } else {
                        hideLoading()
                    }
                    binding.smsSwitch.isClickable = true
                    binding.notificationSwitch.isClickable = true
                    GeneralUtility.promptRetry(
                        this,
                        { refreshContent() },
                        { hideLoading() }
                    )
                }
            }
        }
    }

    /**
     * Two steps: fetch the notification settings, then reload the user record, then apply the
     * snooze state from the session. The loading indicator is hidden by enableUIonSnooze or
     * disableUIonSnooze, which both call hideLoading.
     */
    private fun refreshSnoozeNotificationSettings() {
        val data = userViewModel.getUpdatedNotificationSettings()
        data.observe(this) {
            when (it.status) {
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    GeneralUtility.promptRetry(
                        this,
                        { refreshSnoozeNotificationSettings() },
                        { hideLoading() }
                    )
                }
                LOADING -> {
                    showLoading()
                }
                SUCCESS -> {
                    refreshUserInfo(false, false) {
                        updateUIonSnooze(globals.session.user.notifications?.snoozedTill)
                    }
                }
                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }

            }
        }

    }

    /**
     * Converts DATE_FORMAT text to "yyyy-MM-dd" for the server. Input that does not match
     * DATE_FORMAT, including an empty string, makes parse throw.
     */
    private fun formatDateForServer(data: String): String {
        val parser = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return formatter.format(parser.parse(data)!!)
    }

    /**
     * Reverse of formatDateForServer: server "yyyy-MM-dd" text to the displayed DATE_FORMAT.
     */
    private fun formatDate(backendDateFormat: String): String {
        val parser = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val formatter = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
        return formatter.format(parser.parse(backendDateFormat)!!)
    }

    /**
     * Looks up the frame that holds the sheet content (design_bottom_sheet in the Material
     * library), forces it expanded and sets peekHeight to 0. The callback closes the dialog once
     * the sheet is dragged down to the collapsed state.
     */
    private fun expandBottomSheet(sheet: BottomSheetDialog) {

        val bottomSheet = sheet.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.from(bottomSheet).peekHeight = 0

        val behavior = BottomSheetBehavior.from(bottomSheet)

        // The show listener calls this on every opening, so the previous callback is removed
        // before a new one is added.
        snoozeSheetCallback?.let { behavior.removeBottomSheetCallback(it) }
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    mSnoozeBottomSheetDialog.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        }
        behavior.addBottomSheetCallback(callback)
        snoozeSheetCallback = callback

    }

    /**
     * Each picker works on indexes 0 to 3, and displayedValues maps an index to its label. The
     * defaults, hours index 2 and minutes index 3, show "09" and "45", so the sheet opens at
     * 09:45.
     */
    private fun initTimePicker(menuBottomSheetView: MenuTimeBottomSheetLayoutBinding) {
        menuBottomSheetView.hoursPicker.apply {
            minValue = 0
            maxValue = 3
            value = 2
        }
        val hours = arrayOf("07", "08", "09", "10")
        menuBottomSheetView.hoursPicker.displayedValues = hours

        menuBottomSheetView.minutesPicker.apply {
            minValue = 0
            maxValue = 3
            value = 3
        }

        val minutes = arrayOf("00", "15", "30", "45")
        menuBottomSheetView.minutesPicker.displayedValues = minutes

        // A single-value picker holding only "AM", so every saved time is a morning time.
        menuBottomSheetView.timeIndicator.apply {
            minValue = 0
            maxValue = 0
        }
        menuBottomSheetView.timeIndicator.displayedValues = arrayOf("AM")
    }

    private fun getSelectedTimeFromTimePicker(menuBottomSheetView: MenuTimeBottomSheetLayoutBinding) {
        // value is an index into displayedValues, so the stored text is the label, never the raw
        // index.
        val hours = menuBottomSheetView.hoursPicker.displayedValues[menuBottomSheetView.hoursPicker.value]
        val minutes = menuBottomSheetView.minutesPicker.displayedValues[menuBottomSheetView.minutesPicker.value]
        // Stored in the shared session rather than returned; the Done handler reads it right after
        // this call.
        globals.session.timeSelected = "$hours:$minutes"
    }

    /** Refreshes user's notification settings*/
    fun refreshNotificationSettings() {
        val data = userViewModel.getUpdatedNotificationSettings()
        data.observe(this) {
            when (it.status) {
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    GeneralUtility.promptRetry(
                        this,
                        { refreshNotificationSettings() },
                        { hideLoading() }
                    )
                }
                LOADING -> {
                    showLoading()
                }
                SUCCESS -> {
                    hideLoading()
                    binding.swipeRefresh.isRefreshing = false

                }
                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }

            }
        }
    }

    /**
     * Sends a JSON body with one "snoozedTill" property. On success the snooze state is fetched
     * again and redrawn through updateUIonSnooze.
     */
    private fun postSnoozeTime(snoozedTill: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("snoozedTill", snoozedTill)
        userViewModel.postSnoozeTime(jsonObject)
            .observe(this) {
                when (it.status) {
                    // A connection error only shows an alert, while any other unexpected status
                    // offers a retry that reloads the screen instead of re-posting.
                    INTERNET_CONNECTION_ERROR -> {
                        hideLoading()
                        showErrorAlert(getString(R.string.something_went_wrong))
                    }
                    LOADING -> {
                        showLoading()
                    }
                    SUCCESS -> {
                        this.refreshSnoozeNotificationSettings()
                    }
                    else -> {
                        GeneralUtility.promptRetry(
                            this,
                            { refreshContent() },
                            { hideLoading() }
                        )
                    }
                }
            }
    }


    /**
     * Shared dispatcher for the three views registered in setListeners; views with other ids do
     * nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.swipe_refresh -> {
                this.refreshContent()
            }

            R.id.other_notification_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1609]))
                AnalyticsTracker.logOtherNotificationEvent()
                startActivity(
                    Intent(applicationContext, ManageOtherNotifications::class.java).apply {
                        // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the
                        // task, the activities above it are closed and it is brought forward
                        // instead of being stacked again.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    })
            }

            R.id.menu_time_row -> {
                eventsQueue.add(createEvent(eventsHashMap[1604]))
                // Shows the menu-time sheet with the pickers as they were last left, since the
                // sheet is only rebuilt by initView.
                mBottomSheetDialog.show()
            }
        }

    }

    /**
     * Base-class hook run before initView in onCreate; it does nothing in this activity.
     */
    override fun initData() {

    }
}
