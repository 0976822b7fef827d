/*
 * Base for fragments shown while an address is inactive, driving a bottom sheet where the user
 * picks between a company and a home location. On setup, initData copies the session's location
 * type into a pending value and obtains the UserViewModel, then the sheet's tab rows are hidden
 * and the radio buttons are synced to the session. Row clicks change only the pending value. The
 * done button commits it to the session and asks the Dashboard activity to handle the change,
 * while dismissal resets the pending value and the radios. A separate push-notification prompt
 * saves the user's choice through UserViewModel and updates the session user on success.
 */
package com.midelix.onapp.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.RegionConfigs
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.enums.LocationTypes
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.models.request.CutOffReminderRequest
import com.midelix.munchonlib.dto.SaveNotificationRequest
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.onapp.R
import com.midelix.onapp.activities.Dashboard
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import javax.inject.Inject

abstract class InActiveAddressBaseFragment : CommonCompanyHeaderFragment() {


    var navController: NavController? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Activity-scoped through ViewModelProvider(activity), so fragments of the same activity get
     * the same instance.
     */
    private var userModel: UserViewModel? = null


    /**
     * Pending choice edited by the sheet rows; it is copied into the session only by the done
     * button and reset from the session on every dismissal.
     */
    private var temporaryLocationTypeSelected = LocationTypes.COMPANY.id

    override fun initView() {
        // Runs before the base setup so the pending choice and the view model are ready first.
        initData()
        super.initView()
        // Both tab rows are hidden in this variant of the sheet.
        sheetView.root.findViewById<LinearLayout>(R.id.ll_home_tabs)?.visibility = View.GONE
        sheetView.root.findViewById<LinearLayout>(R.id.ll_company_tabs)?.visibility = View.GONE
        selectAddressAccordingToLastSelectedLocation()
    }

    /**
     * Left empty so no company-building font change is applied here.
     */
    override fun changeFontColorForDisableCompanyBuilding() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored for setAddHomeAddressListener, whose navigation calls do nothing while this is
        // null.
        this.navController = Navigation.findNavController(view)
    }

    /**
     * Mirrors the session's location type onto the two radio buttons; any other id leaves both
     * unchanged.
     */
    private fun selectAddressAccordingToLastSelectedLocation() {
        if (globals.session.locationTypeSelected == LocationTypes.COMPANY.id) {
            sheetView.root.findViewById<RadioButton>(R.id.sheet_company_radio_select)?.isChecked = true
            sheetView.root.findViewById<RadioButton>(R.id.sheet_dinner_home_select)?.isChecked = false
        }
        if (globals.session.locationTypeSelected == LocationTypes.HOME.id) {
            sheetView.root.findViewById<RadioButton>(R.id.sheet_company_radio_select)?.isChecked = false
            sheetView.root.findViewById<RadioButton>(R.id.sheet_dinner_home_select)?.isChecked = true
        }
    }

    private fun initData() {
        temporaryLocationTypeSelected = globals.session.locationTypeSelected
        // If the fragment is not attached to an activity, userModel keeps its prior value,
        // possibly null, and notification saving then does nothing.
        activity?.let {
            userModel = ViewModelProvider(it, viewModelFactory)[UserViewModel::class.java]
        }
    }

    override fun setUpdateListener() {
        setCompanyAddressListener()
        setHomeAddressListener()
        setDoneButtonListener()
        setSheetDismissListener()
        setAddHomeAddressListener()
    }

    private fun setCompanyAddressListener() {
        sheetView.root.findViewById<RelativeLayout>(R.id.sheet_dinner_company_container)?.setOnClickListener {
            sheetView.root.findViewById<RadioButton>(R.id.sheet_company_radio_select)?.isChecked = true
            sheetView.root.findViewById<RadioButton>(R.id.sheet_dinner_home_select)?.isChecked = false
            temporaryLocationTypeSelected = LocationTypes.COMPANY.id
        }
    }

    private fun setHomeAddressListener() {
        sheetView.root.findViewById<RelativeLayout>(R.id.sheet_dinner_home_container)?.setOnClickListener {
            sheetView.root.findViewById<RadioButton>(R.id.sheet_company_radio_select)?.isChecked = false
            sheetView.root.findViewById<RadioButton>(R.id.sheet_dinner_home_select)?.isChecked = true
            temporaryLocationTypeSelected = LocationTypes.HOME.id
        }
    }

    private fun setDoneButtonListener() {
        sheetView.root.findViewById<Button>(R.id.sheet_dinner_done)?.setOnClickListener {
            // 5005: location selection done event
            eventsQueue.add(createEvent(eventsHashMap[5005]))
            // Only a real change is committed and reported to Dashboard. For example, with COMPANY
            // in the session and HOME pending, the session switches to HOME; an unchanged choice
            // just closes the sheet.
            if (temporaryLocationTypeSelected != globals.session.locationTypeSelected) {
                globals.session.locationTypeSelected = temporaryLocationTypeSelected
                (activity as Dashboard).handleInactiveCase(false)
                companySelectionSheet?.dismiss()
            } else {
                companySelectionSheet?.dismiss()
            }
        }
    }


    private fun setSheetDismissListener() {
        // Any dismissal, including one after done, re-reads the session, so an uncommitted row
        // click is discarded and the radios match the committed location.
        companySelectionSheet?.setOnDismissListener {
            initData()
            selectAddressAccordingToLastSelectedLocation()
        }
    }


    private fun setAddHomeAddressListener() {
        sheetView.root.findViewById<RelativeLayout>(R.id.sheet_dinner_add_home_address)?.setOnClickListener {
            // 5004: add new address event
            eventsQueue.add(createEvent(eventsHashMap[5004]))
            globals.companyHomeSource = AnalyticsSourceConstants.BOTTOM_SHEET.sourceName
            globals.companyHomeIsEdit = false
            // The region decides the route: either the map screen with an empty argument, or a
            // home-address screen chosen by the current destination.
            if (RegionConfigs.isSaudiRegion()) {
                this.navController?.navigate(R.id.mapFragment2, MapFragmentArgs("").toBundle())
            } else {
                // If the current destination is none of these three, nothing navigates, but the
                // sheet is still dismissed below.
                if (navController?.currentDestination?.id == R.id.inactive_company_fragment) {
                    navController?.navigate(R.id.action_inactive_company_fragment_to_selectHomeAddressFragment)
                } else if (navController?.currentDestination?.id == R.id.inactive_home_fragment) {
                    navController?.navigate(R.id.action_inactive_home_fragment_to_selectHomeAddressFragment)
                } else if (navController?.currentDestination?.id == R.id.menu_fragment) {
                    navController?.navigate(R.id.action_menu_fragment_to_selectHomeAddressFragment)
                }
            }
            companySelectionSheet?.dismiss()
        }
    }

    fun askForPushNotification() {
        // Shown only when the flag is false and notifications are off. Either button sets the flag
        // to true, so this check does not offer the dialog again.
        if (!globals.session.shouldPromptPushNotification && !globals.session.user.isNotificationOn) {
            activity!!.let { context ->
                AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(context, getString(R.string.promt_push_title), getString(R.string.promt_push_message_for_lunchoff), getString(
                    R.string.promt_push_positive_button_for_lunchoff), getString(R.string.promt_push_negative_button), { dialogInterface, i ->
                    globals.session.shouldPromptPushNotification = true
                    updatePushNotificationStatus(true)
                }, { dialogInterface, i ->
                    updatePushNotificationStatus(false)
                    globals.session.shouldPromptPushNotification = true
                }, isCancelable = false)
            }
        }
    }

    private fun updatePushNotificationStatus(notificationStatus: Boolean) {
        // The returned LiveData is observed with this fragment as lifecycle owner; without
        // userModel no request is made.
        userModel?.saveNotification(saveNotificationRequest = SaveNotificationRequest(notificationStatus))?.observe(this) {
            // 16: loading, 200: success, anything else ends the loading state
            when (it.status) {
                LOADING -> showLoading()
                SUCCESS -> {
                    // On success the session flag and the user's notification setting are updated
                    // and saved back through updateUser.
                    val user = globals.session.user
                    globals.session.shouldPromptPushNotification = true
                    user.isNotificationOn = notificationStatus
                    globals.session.updateUser(user)
                    if (notificationStatus) {
                        AnalyticsTracker.logSelectNotificationEvent(1)
                    } else {
                        AnalyticsTracker.logSelectNotificationEvent(0)
                    }
                    // Enabling also sends a cut-off reminder request and hides loading once that
                    // emits; disabling hides loading at once.
                    if (notificationStatus) {
                        userModel?.cutOffReminder(false, CutOffReminderRequest(1))?.observe(this) {
                            hideLoading()
                        }
                    } else {
                        hideLoading()
                    }

                }

                else -> hideLoading()
            }
        }
    }


}
