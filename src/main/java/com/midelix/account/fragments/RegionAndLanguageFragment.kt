/*
 * Shows the selectable region and language pairs in a list and lets the user switch between them.
 * Each tap reaches getData through the adapter callback. It moves the single selected flag, then
 * maps the row's label to a Region and Language pair and opens a confirmation dialog. Confirming a
 * language change stores the language, clears cached menu and day state and asks the host activity
 * to restart. Confirming a region change stores both settings and asks the host to log out.
 * Cancelling either dialog restores the selection that matches the current settings.
 */
package com.midelix.account.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.midelix.account.R
import com.midelix.account.adapter.RegionAndLanguageAdapter
import com.midelix.account.databinding.FragmentRegionAndLanguageBinding
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.LanguageConfigs.Language
import com.midelix.configs.RegionConfigs
import com.midelix.configs.RegionConfigs.Region
import com.midelix.configs.URLs
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.interfaces.GenericCallback
import com.midelix.lib.pref.DaysState
import com.midelix.lib.pref.MenuState
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.performHaptic
import com.midelix.models.RegionAndLanguage
import com.midelix.models.request.SaveLanguageRequest
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.DatabaseAdapter
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 * Use the [RegionAndLanguageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class RegionAndLanguageFragment : BaseFragment(), GenericCallback {
    private var binding: FragmentRegionAndLanguageBinding? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: RegionAndLanguageAdapter? = null
    /**
     * Index of the row that matches the stored settings, set only by
     * initializeRegionAndLanguageIndicators; the cancel buttons use it to move the highlight back.
     */
    var lastSelectedPosition = 0
    /**
     * Caches the inflated root so that a second onCreateView returns the same view instead of
     * inflating again.
     */
    var rootV: View? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var userViewModel: UserViewModel

    /**
     * Assigned in initViews, so setRecyclerView must run after it, as it does in onViewCreated.
     */
    lateinit var listOfRegions: ArrayList<RegionAndLanguage>
    private var regionAndLanguageFragmentInterface: RegionAndLanguageFragmentInterface? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement the callback interface. Any other host fails here
            // with a ClassCastException naming the context and the interface.
            regionAndLanguageFragmentInterface = context as RegionAndLanguageFragmentInterface
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString() + " must implement " + RegionAndLanguageFragmentInterface::class.java.name
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding, view model and the event keyed 2705 are set up only on the first call. Later
        // calls reuse the cached view.
        if (rootV == null) {
            binding =
                FragmentRegionAndLanguageBinding.inflate(inflater, container, false)

            userViewModel =
                ViewModelProvider(this, viewModelFactory).get(UserViewModel::class.java)

            eventsQueue.add(createEvent(eventsHashMap[2705]))

            rootV = binding?.root
            return rootV
        } else {
            return rootV
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: initViews fills listOfRegions and marks the current row before
        // setRecyclerView hands that list to the adapter.
        initViews()
        setListeners()
        setRecyclerView()
    }

    fun setRecyclerView() {
        recyclerView = binding?.recyclerViewForRegionAndLanguage
        adapter = RegionAndLanguageAdapter(listOfRegions, requireContext(), this)
        recyclerView?.adapter = adapter
    }

    private fun initViews() {
        listOfRegions = GeneralUtility.getRegionList()
        initializeRegionAndLanguageIndicators()
    }

    private fun initializeRegionAndLanguageIndicators() {
        // The first true branch wins and region checks come before the language check. A Dubai or
        // Pakistan region marks index 2. Arabic marks index 1 only when neither region check
        // matched. Anything else marks index 0.
        when {
            RegionConfigs.isDubaiRegion() -> {
                listOfRegions[2].isSelected = true
                lastSelectedPosition = 2
            }

            RegionConfigs.isPakistanRegion() -> {
                listOfRegions[2].isSelected = true
                lastSelectedPosition = 2
            }

            LanguageConfigs.isArabic() -> {
                listOfRegions[1].isSelected = true
                lastSelectedPosition = 1
            }

            else -> {
                listOfRegions[0].isSelected = true
                lastSelectedPosition = 0
            }
        }
    }

    private fun setListeners() {
        binding?.customToolbar?.setImageClickListener {
            eventsQueue.add(createEvent(eventsHashMap[2704]))
            activity?.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            RegionAndLanguageFragment()
    }

    private fun updateRegionAndLanguage(region: Region, language: Language) {
        // Three cases: the same region with a new language shows the language dialog, a different
        // region shows the region dialog, and an unchanged pair does nothing. Nothing runs when
        // the fragment has no activity.
        activity?.also { activity ->
            if (region == RegionConfigs.selectedRegion && language != LanguageConfigs.selectedLanguage) {
                AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
                    activity,
                    getString(R.string.change_language_title),
                    getString(R.string.change_language_msg),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    { _, _ ->
                        LanguageConfigs(activity).setLanguage(language)

                        // The save request is started with an observer that ignores the result, so
                        // the restart below does not wait for it.
                        userViewModel.savePreferredLanguage(
                            false,
                            SaveLanguageRequest(language.languageCode)
                        )
                            .observe(this@RegionAndLanguageFragment) {

                            }

                        // The URLs singleton is destroyed and rebuilt after the new language is
                        // stored. Day state, menu state and stored menus are then cleared before
                        // the host restarts.
                        URLs.destroyInstance()
                        URLs.getInstance(activity).init(activity)
                        DaysState.getInstance(activity).clearDaysState()
                        MenuState.getInstance(activity).clearAllMenuState()
                        DatabaseAdapter.deleteAllMenu(activity)
                        regionAndLanguageFragmentInterface?.restartFromRegionAndLanguage()
                    }, { _, _ ->
                        updateList(lastSelectedPosition)
                        initializeRegionAndLanguageIndicators()
                    },
                    isCancelable = false
                )
            } else if (region != RegionConfigs.selectedRegion) {
                AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
                    activity,
                    getString(R.string.change_region_title),
                    getString(R.string.change_region_msg),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    { _, _ ->
                        RegionConfigs(activity).setRegion(region)
                        // Both settings are written before the host logs out, and the host
                        // receives the new region's identifier.
                        LanguageConfigs(activity).setLanguage(language)
                        regionAndLanguageFragmentInterface?.logoutFromRegionAndLanguage(
                            false,
                            region.regionIdentifier, false
                        )
                    }, { _, _ ->
                        initializeRegionAndLanguageIndicators()
                        updateList(lastSelectedPosition)
                    }
                )
            }
        }
    }

    override fun <T> getData(data: T, position: T, callingID: String) {
        // Only the position argument is used; it must be an Int index into listOfRegions. The
        // highlight moves before the dialog opens, so the cancel paths have to undo it.
        updateList(position as Int)
        responseAccordingToRegion(listOfRegions[position].region)
    }

    interface RegionAndLanguageFragmentInterface {
        fun logoutFromRegionAndLanguage(
            startNewSession: Boolean,
            regionIdentifier: String,
            isRegionSelected: Boolean
        )

        fun restartFromRegionAndLanguage()
    }

    /**
     * Dispatches on the row's exact label text. A label that matches no branch only triggers the
     * haptic feedback. Each matching branch logs its own event key and analytics code before
     * calling updateRegionAndLanguage.
     */
    fun responseAccordingToRegion(data: String) {
        binding?.recyclerViewForRegionAndLanguage?.let { performHaptic(it) }
        when (data) {
            "KSA - English" -> {
                eventsQueue.add(createEvent(eventsHashMap[2702]))
                AnalyticsTracker.logChangeRegion("sa_en")
                updateRegionAndLanguage(Region.SAUDI_ARABIA, Language.ENGLISH)
            }
            "UAE - English" -> {
                eventsQueue.add(createEvent(eventsHashMap[2701]))
                AnalyticsTracker.logChangeRegion("ae_en")
                updateRegionAndLanguage(Region.DUBAI, Language.ENGLISH)
            }
            "KSA - \u0639\u0631\u0628\u064a" -> {
                eventsQueue.add(createEvent(eventsHashMap[2703]))
                AnalyticsTracker.logChangeRegion("sa_ar")
                updateRegionAndLanguage(Region.SAUDI_ARABIA, Language.ARABIC)
            }
            "Pakistan - English" -> {
                eventsQueue.add(createEvent(eventsHashMap[2706]))
                AnalyticsTracker.logChangeRegion("pk_en")
                updateRegionAndLanguage(Region.PAKSITAN, Language.ENGLISH)
            }
        }
    }

    /**
     * Clears every flag, then sets one, so exactly one row is selected, and redraws the whole
     * list. A position outside the list throws.
     */
    fun updateList(position: Int) {
        listOfRegions.forEach {
            it.isSelected = false
        }
        listOfRegions[position].isSelected = true
        adapter?.notifyDataSetChanged()
    }
}
