/*
 * Builds and drives an address-selection bottom sheet for fragments that extend this class,
 * reading its data from the shared Globals session user. Subclasses call initView, which inflates
 * the sheet and then runs a fixed chain of steps that set text, visibility and enabled state, with
 * later steps overriding earlier ones. Sheet buttons write source and edit flags into Globals,
 * then either start SignUpActivity with a company_change extra or hand off to the host activity
 * through CommonCompanyHeaderFragmentInterface. onViewCreated opens the sheet when a pending deep
 * link or the openAddressBottomSheet flag asks for it, and queues an analytics event.
 */
package com.midelix.onapp.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.RegionConfigs
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.enums.PushNotificationDeepLinks
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.munchonlib.BaseFragment
import com.midelix.onapp.R
import com.midelix.onapp.activities.SignUpActivity
import com.midelix.onapp.databinding.CompanySelectionSheetBinding
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

open class CommonCompanyHeaderFragment : BaseFragment() {

    /**
     * Set in onAttach from the host context. The home-address buttons call through it, so the host
     * must implement the interface.
     */
    private lateinit var commonCompanyHeaderFragmentInterface: CommonCompanyHeaderFragmentInterface

    interface CommonCompanyHeaderFragmentInterface {

        fun moveToSelectHomeFragment()
        /**
         * Receives the first saved home address's coordinates and status; this class always passes
         * editHome as true.
         */
        fun moveToSelectHomeFragmentToEdit(
            lng: Double?,
            lat: Double?,
            buildingActiveStatus: Int?,
            editHome: Boolean?
        )
    }

    /**
     * Null until initView runs initBottomSheet. Calls use ?., so show and dismiss do nothing
     * before then.
     */
    protected var companySelectionSheet: BottomSheetDialog? = null
    /**
     * Assigned only in initBottomSheet; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sheetView: CompanySelectionSheetBinding
    /**
     * Must be set before onViewCreated or initView run, since both read the session through it.
     */
    lateinit var globals: Globals
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails at attach time and rethrows with the host's name, rather than failing
        // later when a home button is tapped.
        commonCompanyHeaderFragmentInterface = try {
            context as CommonCompanyHeaderFragmentInterface
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement ${CommonCompanyHeaderFragmentInterface::class.java.name}"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the event is queued. It can only show the sheet if initView has already
        // built it, yet it clears the deep link or the flag either way.
        handleDeepLinks()
        eventsQueue.add(createEvent(eventsHashMap[5007] as EventData))
    }

    open fun initView() {
        initBottomSheet()

    }
    /**
     * Shows deliveryDineInOffers only when the dineInFeature flag is on and the user has at least
     * one of the four perks. For example, flag on with only onCashPerk gives VISIBLE, while flag
     * off gives GONE whatever the perks. Needs the view to exist, as requireView throws otherwise.
     */
    fun initDineInHeader() {
        if (Globals.getInstance().flagSmithTraitSession.dineInFeature) {
            if (globals.session.user.isUserPro || globals.session.user.onCardPerk || globals.session.user.onCashPerk ||
                globals.session.user.isCompanyProActive
            ) {
                requireView().findViewById<LinearLayout>(R.id.deliveryDineInOffers).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.deliveryDineInOffers).visibility =
                    View.GONE
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.deliveryDineInOffers).visibility =
                View.GONE
        }
    }

    private fun initBottomSheet() {

        // activity!! throws if the fragment is not attached, so initView must be called while
        // attached.
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogTheme)
        sheetView = CompanySelectionSheetBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(sheetView.root)
        companySelectionSheet = dialog
        // Order matters here. initBottomSheetUI puts the company address into
        // sheetDinnerHomeAddress, and initializeSheetData then replaces it with the first home
        // address when one exists. hideBuildingDataForKSA runs last, so its visibility choices win
        // over those made by showAddHomeAddress and initBottomSheetUI.
        initBottomSheetUI()
        initializeSheetData()
        changeFontColorForDisableCompanyBuilding()
        hideCompanyAddressIfDefaultCompany()
        showAddHomeAddress()
        setUpdateListener()
        setSheetShowListener()
        setSheetMenuOptionsListener()
        onEditButtonListeners()
        hideBuildingDataForKSA()
    }

    /**
     * Acts only in the Pakistan region. For a non-default company it hides the home rows, the
     * company radio and both dividers. For the default company it greys and disables the home row
     * when a home address exists, and shows the add-company option without its divider.
     */
    private fun hideBuildingDataForKSA() {
        if (RegionConfigs.isPakistanRegion()) {
            if (!GeneralUtility.isCompanyDefault(globals.session.user.companyId, requireActivity())) {
                sheetView.homeAddressContainer.visibility = View.GONE
                sheetView.sheetDinnerAddHomeAddress.visibility = View.GONE
                sheetView.sheetCompanyRadioSelect.visibility = View.GONE
                sheetView.sheetDinnerHomeContainer.visibility = View.GONE
                sheetView.divider1.visibility = View.GONE
                sheetView.divider2.visibility = View.GONE
            } else {
                if (globals.session.user.userHomeAddresses.isNotEmpty()) {
                    sheetView.sheetDinnerHomeName.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.grey3
                        )
                    )
                    sheetView.sheetDinnerHomeSelect.isChecked = false
                    sheetView.sheetDinnerHomeSelect.isEnabled = false
                    sheetView.sheetDinnerHomeSelect.isClickable = false
                    // The home radio is hidden as well as disabled, so the row stays visible for
                    // display only and its edit button is gone.
                    sheetView.sheetDinnerHomeSelect.visibility = View.GONE
                    sheetView.sheetDinnerHomeContainer.isEnabled = false
                    sheetView.sheetDinnerHomeContainer.visibility = View.VISIBLE
                    sheetView.sheetDinnerHomeEdit.visibility = View.GONE
                    sheetView.divider2.visibility = View.VISIBLE
                }
                sheetView.addCompanyAddressSheetview.visibility = View.VISIBLE
                sheetView.addCompanyAddressDivider.visibility = View.GONE
            }
        }
    }

    private fun onEditButtonListeners() {
        sheetView.sheetDinnerCompanyEdit.setOnClickListener {
            // Marks the flow as an edit started from the bottom sheet, then starts SignUpActivity
            // with CLEAR_TOP and company_change set to true, dismissing the sheet afterwards.
            eventsQueue.add(createEvent(eventsHashMap[5001] as EventData))
            globals.companyHomeSource = AnalyticsSourceConstants.BOTTOM_SHEET.sourceName
            globals.companyHomeIsEdit = true
            globals.session.source = AnalyticsSourceConstants.SAVED_ADDRESSES.sourceName
            AnalyticsTracker.logClickCompany()
            val intent = Intent(activity, SignUpActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("company_change", true)
            startActivity(intent)
            companySelectionSheet?.dismiss()
        }
        sheetView.sheetDinnerHomeEdit.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[5002] as EventData))
            globals.companyHomeSource = AnalyticsSourceConstants.BOTTOM_SHEET.sourceName
            globals.companyHomeIsEdit = true
            globals.session.source = AnalyticsSourceConstants.SAVED_ADDRESSES.sourceName
            AnalyticsTracker.logClickHome()
            // With a saved home address, the host gets the edit route with the first address; with
            // none, it gets the plain select-home route.
            if (globals.session.user.userHomeAddresses.isNotEmpty()) {
                launchHomeAddressDetailActivityToEdit()
            } else {
                launchHomeAddressActivity()
            }


            companySelectionSheet?.dismiss()
        }

    }

    private fun setSheetShowListener() {
        // Re-evaluated each time the sheet is shown. In Dubai, tvInfo hides only when company,
        // virtual company and building are all inactive; for example, an active building with both
        // company flags off keeps it visible. In other regions the building flag is ignored, and
        // both company flags off hide it.
        companySelectionSheet?.setOnShowListener {
            if (RegionConfigs.isDubaiRegion()) {
                if ((!globals.session.user.isCompanyActive && !globals.session.user.isCompanyVirtualActive) &&
                    !globals.session.user.isBuildingActive
                ) {
                    sheetView.tvInfo.visibility = View.GONE
                } else {
                    sheetView.tvInfo.visibility = View.VISIBLE
                }

            } else {

                if (!globals.session.user.isCompanyActive && !globals.session.user.isCompanyVirtualActive) {
                    sheetView.tvInfo.visibility = View.GONE
                } else {
                    sheetView.tvInfo.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showAddHomeAddress() {
        // Applies only to the default company. It shows the add-company row and its divider, and
        // its click starts SignUpActivity with companyHomeIsEdit false, marking an add rather than
        // an edit.
        if (GeneralUtility.isCompanyDefault(
                globals.session.user.companyId,
                requireActivity()
            )
        ) {
            sheetView.addCompanyAddressDivider.visibility = View.VISIBLE
            sheetView.addCompanyAddressSheetview.visibility = View.VISIBLE
            sheetView.addCompanyAddressSheetview.setOnClickListener {
                eventsQueue.add(createEvent(eventsHashMap[5003] as EventData))
                globals.companyHomeSource = AnalyticsSourceConstants.BOTTOM_SHEET.sourceName
                globals.companyHomeIsEdit = false
                globals.session.source = AnalyticsSourceConstants.TOOGLE_ADDRESS.sourceName
                companySelectionSheet?.dismiss()
                val intent = Intent(activity, SignUpActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("company_change", true)
                startActivity(intent)
            }
        }
    }

    /**
     * For the default company, the company row and its separator are hidden, leaving the home row
     * and the add-company option.
     */
    private fun hideCompanyAddressIfDefaultCompany() {
        if (GeneralUtility.isCompanyDefault(
                globals.session.user.companyId,
                requireActivity()
            )
        ) {
            sheetView.sheetDinnerCompanyContainer.visibility = View.GONE
            sheetView.sheetContainerSeperator.visibility = View.GONE
        }
    }

    /**
     * Open, so subclasses can change the rule. Greys and unchecks the home radio when the building
     * is inactive, and the company radio when both company and virtual company are inactive.
     */
    open fun changeFontColorForDisableCompanyBuilding() {
        if (!globals.session.user.isBuildingActive) {
            sheetView.sheetDinnerHomeName.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.grey3
                )
            )
            sheetView.sheetDinnerHomeSelect.isChecked = false
            sheetView.sheetDinnerHomeSelect.isEnabled = false
        }
        if (!globals.session.user.isCompanyVirtualActive && !globals.session.user.isCompanyActive) {
            sheetView.sheetDinnerCompanyName.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.grey3
                )
            )
            sheetView.sheetCompanyRadioSelect.isChecked = false
            sheetView.sheetCompanyRadioSelect.isEnabled = false
        }

    }

    fun initializeSheetData() {
        // Uses only the first saved home address. A non-empty commonDropOffPoint replaces the
        // floor and apartment line. Otherwise the line is the flr_st text, a space, the floor, the
        // comma text, a space and the apartment; for example, floor 3 and apartment 12 yield that
        // text with 3 and 12 in place.
        if (globals.session.user.userHomeAddresses != null && globals.session.user.userHomeAddresses.isNotEmpty()) {
            sheetView.sheetDinnerHomeName.text =
                globals.session.user.userHomeAddresses[0].name
            sheetView.sheetDinnerHomeAddress.text = globals.session.user.userHomeAddresses[0].address
            if (globals.session.user.commonDropOffPoint.isNotEmpty()) {
                sheetView.sheetDinnerHomeApartmentFloor.text =
                    globals.session.user.commonDropOffPoint
            } else {
                sheetView.sheetDinnerHomeApartmentFloor.text =
                    getString(R.string.flr_st) + " " + globals.session.user.userHomeAddresses[0].floor + getString(
                            R.string.comma
                        ) + " " + globals.session.user.userHomeAddresses[0].apartment
            }

        } else {
            // With no home address, the home row and its divider are hidden.
            sheetView.sheetDinnerHomeContainer.visibility = View.GONE
            sheetView.divider1.visibility = View.GONE
        }
    }

    private fun initBottomSheetUI() {
        selectSheetLayoutSection()
        sheetView.sheetCompanyName.text = globals.session.user.companyName
        sheetView.sheetDinnerHomeAddress.text = globals.session.user.companyAddress
        sheetView.sheetDinnerCompanyName.text = globals.session.user.companyName
        sheetView.sheetDinnerCompanyAddress.text = globals.session.user.companyAddress

        // Dubai and Saudi show the add-home option only while no home address is saved. Other
        // regions always hide it along with the add-company divider, which showAddHomeAddress may
        // show again for the default company.
        if (RegionConfigs.isDubaiRegion() || RegionConfigs.isSaudiRegion()) {
            // The "add home address" option only shows while no home address is saved
            if (globals.session.user.userHomeAddresses != null && globals.session.user.userHomeAddresses.isNotEmpty()) {
                sheetView.sheetDinnerAddHomeAddress.visibility = View.GONE
                sheetView.divider2.visibility = View.GONE

            } else {
                sheetView.sheetDinnerAddHomeAddress.visibility = View.VISIBLE
                sheetView.divider2.visibility = View.VISIBLE
            }
        } else {
            sheetView.sheetDinnerAddHomeAddress.visibility = View.GONE
            sheetView.divider2.visibility = View.GONE
            sheetView.addCompanyAddressDivider.visibility = View.GONE
        }
    }

    /**
     * Open, so subclasses can choose which options container shows; by default the
     * breakfast/lunch/dinner container is shown.
     */
    open fun selectSheetLayoutSection() {
        sheetView.sheetBreakfastLunchOptionsContainer.visibility = View.GONE
        sheetView.sheetBreakfastLunchDinnerOptionsContainer.visibility = View.VISIBLE
    }

    /**
     * Empty by default. It runs after the update and show listeners are set, so overrides can rely
     * on the inflated sheetView.
     */
    open fun setSheetMenuOptionsListener() {
    }

    /**
     * Open. Dismisses the sheet first, then starts SignUpActivity as an edit, without setting
     * session.source or queuing an event.
     */
    open fun setUpdateListener() {
        sheetView.updateCompany.setOnClickListener {
            companySelectionSheet?.dismiss()
            globals.companyHomeSource = AnalyticsSourceConstants.BOTTOM_SHEET.sourceName
            globals.companyHomeIsEdit = true
            val intent = Intent(activity, SignUpActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("company_change", true)
            startActivity(intent)
        }
    }

    private fun handleDeepLinks() {
        // Matches the screen name ignoring case. Clearing deepLinkScreen stops the sheet from
        // reopening the next time the view is created. The deep link is checked first, so when
        // both it and openAddressBottomSheet are set, the flag stays true for a later pass.
        if (globals.session.deepLinkScreen.equals(
                PushNotificationDeepLinks.Screens.ADDRESS_POP_UP_DRAWER.screenName,
                true
            )
        ) {
            companySelectionSheet?.show()
            globals.session.deepLinkScreen = ""
        } else if (globals.openAddressBottomSheet) {
            // Left by a help answer that cancels an order so the address can be changed.
            globals.openAddressBottomSheet = false
            companySelectionSheet?.show()
        }
    }

    private fun launchHomeAddressActivity() {
        commonCompanyHeaderFragmentInterface.moveToSelectHomeFragment()
    }

    private fun launchHomeAddressDetailActivityToEdit() {
        // Reads index 0 without a check; it is only called after the list was found not empty.
        commonCompanyHeaderFragmentInterface.moveToSelectHomeFragmentToEdit(
            globals.session.user.userHomeAddresses[0].longitude,
            globals.session.user.userHomeAddresses[0].latitude,
            globals.session.user.userHomeAddresses[0].status,
            true
        )
    }
}
