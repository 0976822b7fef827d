/*
 * Shows a fallback screen while the device is offline, with three actions: open account settings,
 * retry, or change company. The fragment logs a screen event when it is created. onCreateView
 * inflates the layout and sets globals before initView fills in the header. The navigation
 * controller is only set in onViewCreated, so the click handlers, which run later, can rely on it.
 * A successful retry pops this screen and asks the hosting Dashboard to rebuild itself.
 */
package com.midelix.onapp.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import com.midelix.onapp.activities.Dashboard

class NoInternetFragment : CommonCompanyHeaderFragment() {
    private lateinit var fragmentView: View
    private var navController: NavController? = null
    private var dashboardActivity: Dashboard? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a Dashboard; the cast throws ClassCastException otherwise.
        dashboardActivity = activity as Dashboard
        eventsQueue.add(createEvent(eventsHashMap[4004] as EventData))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_no_internet, container, false)
        // Must be set before initView, which reads the session from globals to fill the company
        // name.
        globals = Globals.getInstance()
        initView()
        setListeners()
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    override fun initView() {
        fragmentView.findViewById<TextView>(R.id.company_name).text = globals.session.user.companyName
        // The company name is written before the shared header setup in super.initView runs.
        super.initView()
    }

    fun setListeners() {
        fragmentView.findViewById<ImageView>(R.id.account_setting).setOnClickListener {
            eventsQueue.add(createEvent(EventData("clicked_account_setting_button", "40-03")))
            // The destination check stops a second quick tap, made after navigation has already
            // left this screen, from calling an action that the new destination does not have,
            // which would throw.
            if (navController?.currentDestination?.id == R.id.no_internet_fragment) {
                navController?.navigate(R.id.action_no_internet_fragment_to_account_setting_fragment)
            }
        }
        fragmentView.findViewById<Button>(R.id.try_again).setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[4001] as EventData))
            dashboardActivity?.let {
                // Each tap logs the event, but the screen only changes once a connection is
                // reported; while still offline nothing else happens.
                if (GeneralUtility.getConnectionStatus(it)) {
                    navController?.popBackStack()
                    // Popping comes first, so Dashboard rebuilds its view with this fragment
                    // already off the back stack.
                    dashboardActivity?.initView()
                }
            }
        }
        fragmentView.findViewById<LinearLayout>(R.id.company_info).setOnClickListener {
            eventsQueue.add(createEvent(EventData("clicked_company/building_change_button", "40-03")))
            companySelectionSheet?.show()
        }
    }

    /**
     * In the shared selection sheet, this screen shows the breakfast/lunch options and hides the
     * breakfast/lunch/dinner container.
     */
    override fun selectSheetLayoutSection() {
        sheetView.sheetBreakfastLunchOptionsContainer.visibility = View.VISIBLE
        sheetView.sheetBreakfastLunchDinnerOptionsContainer.visibility = View.GONE
    }
}
