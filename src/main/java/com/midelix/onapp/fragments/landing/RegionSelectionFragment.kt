/*
 * Presents the region and language choices as four rows, highlights the one passed to newInstance,
 * and reacts to a tap. The UAE row opens SplashWebView and finishes the host activity. The Saudi
 * Arabia and Pakistan rows instead store the region and language, rebuild the URLs singleton and
 * call moveToNextStep. That step logs a session start and loads the general config through the
 * activity-scoped UserViewModel, then the menu A/B key. If the app intro is not yet marked shown,
 * it also loads the pro configs, and finally proceed opens onboarding or the launch screen.
 */
package com.midelix.onapp.fragments.landing

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat.getColor
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.getMenuABTestKey
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.onapp.R
import com.midelix.onapp.activities.AppLaunchActivity
import com.midelix.onapp.activities.AppOnBoardingActivity
import com.midelix.onapp.activities.SplashWebView
import com.midelix.onapp.databinding.FragmentRegionSelectionBinding
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

import javax.inject.Inject

class RegionSelectionFragment : BaseFragment() {

    /**
     * Taken from the activity's ViewModelStore, so it is shared with the host activity. It is
     * assigned only when activity is non-null in onCreateView, and moveToNextStep and
     * getProConfigurations read it without a check.
     */
    lateinit var userModel: UserViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var globals: Globals

    @Inject
    lateinit var lunchOnService: LunchOnService

    /**
     * isRegionSelected and regionIdentifier are set only by newInstance. initView reads them to
     * choose the initial highlight.
     */
    private var isRegionSelected = false
    private var regionIdentifier = ""

    private lateinit var binding: FragmentRegionSelectionBinding

    companion object {
        /**
         * The values go straight into fields after construction, not into an arguments Bundle.
         */
        @JvmStatic
        fun newInstance(isRegionSelected: Boolean, regionIdentifier: String) =
            RegionSelectionFragment().apply {
                this.isRegionSelected = isRegionSelected
                this.regionIdentifier = regionIdentifier
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegionSelectionBinding.inflate(inflater, container, false)
        // Scoping to the activity rather than the fragment makes this the same UserViewModel
        // instance any other fragment of that activity obtains.
        activity?.let { userModel = ViewModelProvider(it, viewModelFactory).get(UserViewModel::class.java) }
        globals = Globals.getInstance()
        // Queues the event stored under key 106 every time the view is inflated, so returning to
        // this fragment queues it again.
        eventsQueue.add(createEvent(eventsHashMap[106]))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setListeners()
    }

    private fun initView() {
        // The first branch that matches wins, and identifiers compare case-insensitively. For
        // example, "ksa" with Arabic as the current language fails the first test and selects the
        // KSA Arabic row. An unknown identifier, or isRegionSelected false, leaves every row with
        // its layout background.
        if (isRegionSelected && regionIdentifier.equals("KSA", true)
            && !LanguageConfigs.isArabic()) {
            selectedKSA()
        } else if (isRegionSelected && regionIdentifier.equals("KSA", true)
            && LanguageConfigs.isArabic()) {
            selectedKSArabic()
        } else if (isRegionSelected && regionIdentifier.equals("UAE", true)) {
            selectedUAE()
        } else if (isRegionSelected && regionIdentifier.equals("PAK", true)) {
            selectedPakistan()
        }
    }

    private fun setListeners() {
        binding.svRegionSelection.scrollListener(104)
        // Listeners are attached only if the fragment has an activity at this moment. The captured
        // activity is what the config writes below use.
        activity?.let { activity->
            binding.uaeEng.setOnClickListener {
                // The UAE row writes no region or language config. It hands off to SplashWebView
                // with the REGION_UAE extra and finishes the host activity, so back navigation
                // cannot return here.
                var intent = Intent(context, SplashWebView::class.java)
                intent.putExtra("REGION_UAE", true)
                startActivity(intent)
                this@RegionSelectionFragment.activity!!.finish()
            }
            binding.ksaEng.setOnClickListener {
                eventsQueue.add(createEvent(eventsHashMap[102]))
                selectedKSA()
                // Region and language are stored before URLs is destroyed and fetched again. This
                // way getInstance and init run after the new choice is saved; swapping the order
                // would init before it.
                RegionConfigs(activity).setRegion(RegionConfigs.Region.SAUDI_ARABIA)
                LanguageConfigs(activity).setLanguage(LanguageConfigs.Language.ENGLISH)
                URLs.destroyInstance()
                val urlInstance = URLs.getInstance(activity)
                urlInstance.init(activity)
                // Tags the KSA English choice as "sa_en" for analytics; the Arabic row uses
                // "sa_ar".
                AnalyticsTracker.logSelectRegionLanguage(RegionConfigs.Region.SAUDI_ARABIA.regionIdentifier, "sa_en")
                moveToNextStep()
            }
            binding.ksaArabic.setOnClickListener {
                eventsQueue.add(createEvent(eventsHashMap[103]))
                selectedKSArabic()
                RegionConfigs(activity).setRegion(RegionConfigs.Region.SAUDI_ARABIA)
                LanguageConfigs(activity).setLanguage(LanguageConfigs.Language.ARABIC)
                URLs.destroyInstance()
                val urlInstance = URLs.getInstance(activity)
                urlInstance.init(activity)
                AnalyticsTracker.logSelectRegionLanguage(RegionConfigs.Region.SAUDI_ARABIA.regionIdentifier, "sa_ar")
                moveToNextStep()
            }
            // Unlike the KSA rows, this path queues no event and makes no AnalyticsTracker call.
            binding.pakistan.setOnClickListener {
                selectedPakistan()
                RegionConfigs(activity).setRegion(RegionConfigs.Region.PAKSITAN)
                LanguageConfigs(activity).setLanguage(LanguageConfigs.Language.ENGLISH)
                URLs.destroyInstance()
                val urlInstance = URLs.getInstance(activity)
                urlInstance.init(activity)
                moveToNextStep()
            }
        }
    }

    /**
     * Each call logs a new session start, so a retry increments the visit number again. Each call
     * also attaches a fresh observer on viewLifecycleOwner to the LiveData that generalConfig
     * returns.
     */
    fun moveToNextStep() {
        logSessionStart()
        userModel.generalConfig(showLoading = true).observe(viewLifecycleOwner, Observer { res->
            // status codes: 16 loading, 200 success, 10 network error, anything else failure
            when (res.status) {
                LOADING -> {
                    showLoading()
                }
                SUCCESS -> {
                    // A transport-level SUCCESS whose body status is not ResponseCodes.SUCCESS
                    // only hides the loader. No message is shown and the user stays on this
                    // screen.
                    if (res?.data?.status == ResponseCodes.SUCCESS) {
                        // The loader stays visible until the menu A/B key callback fires;
                        // navigation is chosen inside that callback.
                        getMenuABTestKey(requireActivity()) {
                            hideLoading()
                            // Pro configs are fetched only when the app intro has not been shown;
                            // otherwise the fragment navigates at once.
                            if (!GeneralUtility.isAppIntroShown(globals)) {
                                getProConfigurations()
                            } else {
                                proceed()
                            }
                        }
                    } else {
                        hideLoading()
                    }
                }
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    // Retry re-runs the whole step, including logSessionStart, not just the config
                    // request.
                    GeneralUtility.promptRetry(requireActivity(), {
                        moveToNextStep()
                    })
                }
                else -> {
                    hideLoading()
                    AlertAndDialogUtility.showErrorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        })
    }

    /**
     * Second request of the chain, reached only from the "intro not shown" branch.
     */
    fun getProConfigurations() {
        userModel.proConfigs(showLoading = true).observe(viewLifecycleOwner, Observer { res->
            // status codes: 16 loading, 200 success, 10 network error, anything else failure
            when (res.status) {
                LOADING -> {
                    showLoading()
                }
                SUCCESS -> {
                    hideLoading()
                    // Here the loader is hidden before the body check. A non-success body
                    // therefore ends silently, without navigation or an error alert.
                    if (res?.data?.status == ResponseCodes.SUCCESS) {
                       proceed()
                    }
                }
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    GeneralUtility.promptRetry(requireActivity(), {
                        getProConfigurations()
                    })
                }
                else -> {
                    hideLoading()
                    AlertAndDialogUtility.showErrorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        })
    }

    /**
     * The isAdded guard stops navigation when a late callback arrives after the fragment has been
     * detached.
     */
    fun proceed() {
        if(isAdded) {
            // Onboarding is started on top of the current task. The launch screen path instead
            // clears the task, so nothing below it remains. Both carry the region identifier
            // currently held in RegionConfigs.selectedRegion.
            if (!GeneralUtility.isAppIntroShown(globals)) {
                var intent = Intent(activity, AppOnBoardingActivity::class.java)
                intent.putExtra("isRegionSelected", true)
                intent.putExtra("regionIdentifier", RegionConfigs.selectedRegion.regionIdentifier)
                startActivity(intent)
            } else {
                var openActivity = Intent(context, AppLaunchActivity::class.java)
                openActivity.putExtra("isRegionSelected", true)
                openActivity.putExtra("regionIdentifier", RegionConfigs.selectedRegion.regionIdentifier)
                openActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity?.startActivity(openActivity)
            }
        }
    }

    private fun logSessionStart() {

        // True when any location type has been recorded in the session; it is sent as the home
        // flag.
        val languagSelected = Globals.getInstance().session.locationTypeSelected != 0
        // The start time is both the timestamp of this session and the source of the two formatted
        // date strings below.
        globals.session.sessionStartTime = System.currentTimeMillis()
        globals.session.sessionVisitNumber = globals.session.sessionVisitNumber.plus(1)
        // The device id comes from Settings.Secure.ANDROID_ID through this fragment's context.
        val deviceId = Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
        // Only logged-out sessions are logged here, so the user id is sent as an empty string and
        // both numeric ids as 0.
        if (!globals.session.loggedIn) {
            logSessionStartEvents(
                "",
                0,
                GeneralUtility.formattedTimeToLogSession(globals.session.sessionStartTime),
                0,
                deviceId,
                RegionConfigs.selectedRegion.regionIdentifier,
                "${RegionConfigs.selectedRegion.regionIdentifier}-${LanguageConfigs.selectedLanguage.languageCode}",
                GeneralUtility.formattedTimeToLogSessionStartTime(globals.session.sessionStartTime),
                globals.session.sessionVisitNumber,
                languagSelected
            )
        }
    }

    /**
     * Maps its positional arguments one-to-one onto the named parameters of
     * AnalyticsTracker.logSessionStartEvent. home_flag becomes homeFlag.
     */
    private fun logSessionStartEvents(
        userId: String,
        idUser: Int,
        formattedDateTime: String,
        companyId: Int,
        deviceId: String,
        country: String,
        locale: String,
        startTime: String,
        visitNumber: Long,
        home_flag: Boolean
    ) {
        AnalyticsTracker.logSessionStartEvent(
            userId = userId,
            idUser = idUser,
            date = formattedDateTime,
            companyId = companyId,
            deviceId = deviceId,
            country = country,
            locale = locale,
            startTime = startTime,
            visitNumber = visitNumber,
            homeFlag = home_flag
        )
    }

    /**
     * Each selected* method paints its own row white and the other three minor_transparent_white,
     * so exactly one row stands out. When the fragment has no activity, colours stay as they were.
     */
    private fun selectedUAE() {
        activity?.let { activity->
            binding.uaeEng.setBackgroundColor(getColor(activity, R.color.white))
            binding.ksaArabic.setBackgroundColor(getColor(activity, R.color.minor_transparent_white))
            binding.pakistan.setBackgroundColor(getColor(activity, R.color.minor_transparent_white))
            binding.ksaEng.setBackgroundColor(getColor(activity, R.color.minor_transparent_white))
        }
    }

    /**
     * Highlights the Pakistan row. It runs from initView for "PAK" and on tap before the config
     * writes.
     */
    private fun selectedPakistan() {
        activity?.let { activity->
            binding.pakistan.setBackgroundColor(getColor(activity, R.color.white))
            binding.ksaArabic.setBackgroundColor(getColor(activity, R.color.minor_transparent_white))
            binding.ksaEng.setBackgroundColor(getColor(activity, R.color.minor_transparent_white))
            binding.uaeEng.setBackgroundColor(getColor(activity, R.color.minor_transparent_white))
        }
    }

    /**
     * Highlights the KSA English row; initView picks it only when the current language is not
     * Arabic.
     */
    private fun selectedKSA() {
        activity?.let { activity->
            binding.uaeEng.setBackgroundColor(getColor(activity, R.color.minor_transparent_white))
            binding.pakistan.setBackgroundColor(getColor(activity, R.color.minor_transparent_white))
            binding.ksaArabic.setBackgroundColor(getColor(activity, R.color.minor_transparent_white))
            binding.ksaEng.setBackgroundColor(getColor(activity, R.color.white))
        }
    }

    /**
     * Highlights the KSA Arabic row; initView picks it only when the current language is Arabic.
     */
    private fun selectedKSArabic() {
        activity?.let { activity->
            binding.uaeEng.setBackgroundColor(getColor(activity, R.color.minor_transparent_white))
            binding.pakistan.setBackgroundColor(getColor(activity, R.color.minor_transparent_white))
            binding.ksaArabic.setBackgroundColor(getColor(activity, R.color.white))
            binding.ksaEng.setBackgroundColor(getColor(activity, R.color.minor_transparent_white))
        }
    }
}
