/*
 * Shows the signed-in user's saved work and home addresses, read from the session in Globals, and
 * lets the user edit or add them. onAttach binds the host as SavedAddressesFragmentInterface.
 * onCreateView inflates the layout and runs initData, initViews and setListeners in that order,
 * and onViewCreated then obtains the NavController used by the add-home path. Which rows show and
 * which get click listeners depend on RegionConfigs and on whether any home address exists. Each
 * click queues an event, writes source and edit flags into Globals, then calls the host or
 * navigates.
 */
package com.midelix.onapp.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.RegionConfigs
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.enums.InAppDeepLinks
import com.midelix.lib.pref.DaysState
import com.midelix.lib.ui.CustomToolbar
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.models.response.DaysInfo
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

class SavedAddressesFragment : BaseFragment() {


    /**
     * Assigned in onAttach, which runs before onCreateView, so the click handlers can call it
     * directly; a host that does not implement the interface fails at attach time instead of on
     * first click.
     */
    private lateinit var savedAddressesFragmentInterface: SavedAddressesFragmentInterface
    private var fragmentView: View? = null
    private var activity: MunchOnActivity? = null
    private var globals: Globals? = null
    /**
     * Stays null until onViewCreated; navigation calls use ?. so they do nothing if reached before
     * then.
     */
    private var navController: NavController? = null
    private var daysInfo: DaysInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentView = inflater.inflate(R.layout.fragment_saved_addresses, container, false)
        // The event is queued on every view creation, before any data or views are set up.
        eventsQueue.add(createEvent(eventsHashMap[1506]))
        // initData must come first: initViews and the listeners read activity and globals, and
        // with activity still null the whole let block in initViews would be skipped.
        initData()
        initViews()
        setListeners()
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            savedAddressesFragmentInterface = context as SavedAddressesFragmentInterface
        } catch (e: ClassCastException) {
            // Rethrows with the host's description so the missing interface is named in the crash.
            throw ClassCastException(context.toString() + " must implement " + SavedAddressesFragmentInterface::class.java.name)
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.setScreenNameToWebengage(InAppDeepLinks.SAVED_ADDRESSES.screenName)
    }

    private fun initData() {
        // Throws ClassCastException if the hosting activity is not a MunchOnActivity.
        activity = getActivity() as MunchOnActivity
        globals = Globals.getInstance()
        daysInfo = DaysState.getInstance().daysInfo
    }


    override fun onResume() {
        super.onResume()
        GeneralUtility.hideKeyboard(activity)
    }

    private fun initViews() {
        activity?.let { activity ->
            fragmentView?.findViewById<TextView>(R.id.tv_company_address_title)?.text =
                HtmlCompat.fromHtml(
                    "<b>" + getString(R.string.work) + "</b> <font color=" + ContextCompat.getColor(
                        activity,
                        R.color.grey3
                    ) + '>' + globals?.session?.user?.company + "</font>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            // Outside Pakistan the two home rows are exclusive: an empty or null list shows only
            // the add row, otherwise only the filled row.
            if (globals?.session?.user?.userHomeAddresses.isNullOrEmpty()) {
                fragmentView?.findViewById<RelativeLayout>(R.id.home_address_row)?.visibility =
                    View.GONE
                fragmentView?.findViewById<RelativeLayout>(R.id.add_home_address_row)?.visibility =
                    View.VISIBLE
            } else {
                fragmentView?.findViewById<RelativeLayout>(R.id.home_address_row)?.visibility =
                    View.VISIBLE
                fragmentView?.findViewById<RelativeLayout>(R.id.add_home_address_row)?.visibility =
                    View.GONE
                // Only the first saved home address is displayed; the text is the bold home label
                // followed by name, address and city in grey.
                globals?.session?.user?.userHomeAddresses?.get(0).let { addresses ->
                    fragmentView?.findViewById<TextView>(R.id.tv_home_address_title)?.text =
                        HtmlCompat.fromHtml(
                            "<b>" + getString(R.string.home) + "</b>  <font color=" + ContextCompat.getColor(
                                activity,
                                R.color.grey3
                            ) + '>' + addresses?.name + getString(R.string.comma) + " " + addresses?.address + getString(
                                R.string.comma
                            ) + addresses?.city + "</font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                }
            }


            // Pakistan overrides the rows above. Default company: the company row is swapped for
            // the add-company row, and dividers are hidden. The home row keeps its earlier
            // visibility but gets the disabled background. Any other company: the home row is
            // hidden.
            if (RegionConfigs.isPakistanRegion()) {
                if (GeneralUtility.isCompanyDefault(globals?.session?.user?.companyId, activity)) {
                    fragmentView?.findViewById<RelativeLayout>(R.id.company_address_row)?.visibility =
                        View.GONE
                    fragmentView?.findViewById<RelativeLayout>(R.id.add_company_address_row)?.visibility =
                        View.VISIBLE
                    fragmentView?.findViewById<View>(R.id.home_address_top_divider)?.visibility =
                        View.GONE
                    fragmentView?.findViewById<RelativeLayout>(R.id.home_address_row)
                        ?.setBackgroundResource(R.color.disable_row)
                    fragmentView?.findViewById<View>(R.id.add_company_address_top_divider)?.visibility =
                        View.GONE
                } else {
                    fragmentView?.findViewById<RelativeLayout>(R.id.home_address_row)?.visibility =
                        View.GONE
                }

                // Example: Pakistan, non-default company, no home address, so home_address_row was
                // hidden twice and add_home_address_row shown then hidden here, leaving no home
                // row at all.
                if (globals?.session?.user?.userHomeAddresses.isNullOrEmpty()) {
                    fragmentView?.findViewById<RelativeLayout>(R.id.add_home_address_row)?.visibility =
                        View.GONE
                }
            }
        }
    }

    private fun setListeners() {

        fragmentView?.findViewById<CustomToolbar>(R.id.custom_toolbar)?.setImageClickListener {
            eventsQueue.add(createEvent(eventsHashMap[1501]))
            activity?.onBackPressed()
        }
        // Editing the current company: companyHomeIsEdit is true, and the host decides the flow
        // through companyChangeFlow.
        fragmentView?.findViewById<RelativeLayout>(R.id.company_address_row)?.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[1502]))
            globals?.companyHomeSource = AnalyticsSourceConstants.PROFILE.sourceName
            globals?.companyHomeIsEdit = true
            globals?.session?.source = AnalyticsSourceConstants.SAVED_ADDRESSES.sourceName
            AnalyticsTracker.logClickCompany()
            savedAddressesFragmentInterface.companyChangeFlow(true)
        }


        // In Pakistan neither home row gets a listener, so a visible disabled home row ignores
        // taps.
        if (!RegionConfigs.isPakistanRegion()) {

            fragmentView?.findViewById<RelativeLayout>(R.id.home_address_row)
                ?.setOnClickListener {
                    eventsQueue.add(createEvent(eventsHashMap[1503]))
                    globals?.companyHomeSource = AnalyticsSourceConstants.PROFILE.sourceName
                    globals?.companyHomeIsEdit = true
                    launchHomeAddressDetailActivityToEdit()
                }

            fragmentView?.findViewById<RelativeLayout>(R.id.add_home_address_row)
                ?.setOnClickListener {

                    eventsQueue.add(createEvent(eventsHashMap[1504]))
                    globals?.companyHomeSource = AnalyticsSourceConstants.PROFILE.sourceName
                    // companyHomeIsEdit false marks this as adding a new home address, not editing
                    // one.
                    globals?.companyHomeIsEdit = false
                    launchHomeAddressActivity()
                }
        }



        // Same steps as the company row click except that companyHomeIsEdit is false, marking an
        // add rather than an edit.
        fragmentView?.findViewById<RelativeLayout>(R.id.add_company_address_row)
            ?.setOnClickListener {
                eventsQueue.add(createEvent(eventsHashMap[1505]))
                globals?.companyHomeSource = AnalyticsSourceConstants.PROFILE.sourceName
                globals?.companyHomeIsEdit = false
                globals?.session?.source = AnalyticsSourceConstants.SAVED_ADDRESSES.sourceName
                AnalyticsTracker.logClickCompany()
                savedAddressesFragmentInterface.companyChangeFlow(true)
            }

    }

    private fun launchHomeAddressActivity() {
        globals?.session?.source = AnalyticsSourceConstants.SAVED_ADDRESSES.sourceName
        AnalyticsTracker.logClickHome()
        // Saudi users go straight to the map screen with a fresh args bundle; other regions pick a
        // home address first.
        if (RegionConfigs.isSaudiRegion()){
            navController?.navigate(R.id.mapFragment2, MapFragmentArgs("").toBundle())

        } else {
            // Navigating an action that is not defined from the current destination throws, so a
            // second tap after navigation has already left this screen is ignored.
            if (navController?.currentDestination?.id == R.id.saved_address_fragment) {
                navController?.navigate(R.id.action_saved_address_fragment_to_selectHomeAddressFragment)
            }
        }
    }

    private fun launchHomeAddressDetailActivityToEdit() {
        globals?.session?.source = AnalyticsSourceConstants.SAVED_ADDRESSES.sourceName
        AnalyticsTracker.logClickHome()
        // Uses get(0) without a size check; outside Pakistan this handler is only attached to
        // home_address_row, which initViews shows only when the list is non-empty.
        val addLong = globals?.session?.user?.userHomeAddresses?.get(0)?.longitude
        val addLat = globals?.session?.user?.userHomeAddresses?.get(0)?.latitude
        val buildingActiveStatus = globals?.session?.user?.userHomeAddresses?.get(0)?.status
        // The host receives the first address's longitude, latitude and status, with editHome
        // true.
        savedAddressesFragmentInterface.changeHomeDetailsFlow(
            addLong,
            addLat,
            buildingActiveStatus, true
        )
    }

    /**
     * Clears every child of the container that held the inflated view before the base class tears
     * the view down.
     */
    override fun onDestroyView() {
        (fragmentView?.parent as ViewGroup?)?.removeAllViews()
        super.onDestroyView()
    }

    companion object {

        /**
         * Builds the fragment with no arguments; all data comes from Globals and DaysState when
         * the view is created.
         */
        @JvmStatic
        fun newInstance(): SavedAddressesFragment {
            return SavedAddressesFragment()
        }
    }

    /**
     * Must be implemented by the hosting context, as enforced in onAttach; both calls hand the
     * address change over to the host.
     */
    interface SavedAddressesFragmentInterface {
        fun changeHomeDetailsFlow(lng: Double?, lat: Double?, buildingActiveStatus: Int?, editHome: Boolean?)
        fun companyChangeFlow(companyChange: Boolean)
    }

}
