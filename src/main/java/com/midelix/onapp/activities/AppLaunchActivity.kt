/*
 * Runs a two-page onboarding pager: a region-selection page, plus a landing page in most cases.
 * onCreate reads the intent extras, fills onBoardingList, attaches the adapter, jumps to a page
 * and registers a page callback. The callback and the explicit jumps keep screenIndex current.
 * Back handling reads screenIndex to return from the landing page to the region page.
 */
package com.midelix.onapp.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.midelix.configs.LanguageConfigs
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.request.SaveLanguageRequest
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.customviews.OnBoardingViewPager
import com.midelix.onapp.databinding.ActivityAppLaunchBinding
import com.midelix.onapp.fragments.landing.LandingPageFragment
import com.midelix.onapp.fragments.landing.RegionSelectionFragment

class AppLaunchActivity : MunchOnActivity(),
    LandingPageFragment.LandingPageFragmentInterface {

    private lateinit var binding: ActivityAppLaunchBinding
    var isRegionSelected: Boolean = false
    /**
     * Holds 0 for the region page and 1 for the landing page. It is read by onBackPressed.
     */
    private var screenIndex: Int = 0
    private lateinit var viewpagerCallBack: ViewPager2.OnPageChangeCallback
    /**
     * Backs the pager adapter, so it must be filled before setViewPager builds the adapter from
     * it.
     */
    private val onBoardingList = ArrayList<Fragment>()
    var regionIdentifier: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeStatusBarTranslucent()
        getIntentData()
        clearOnBoardingList()
        createContent()
        setViewPager()
        initView()
        intiScreens()
        setListeners()
    }

    private fun getIntentData() {
        // Both extras are read only when a non-empty regionIdentifier is passed; otherwise
        // isRegionSelected stays false and regionIdentifier stays empty.
        if (!intent.getStringExtra("regionIdentifier").isNullOrEmpty()){
            isRegionSelected = intent.getBooleanExtra("isRegionSelected", false)
            regionIdentifier = intent.getStringExtra("regionIdentifier")!!
        }
    }

    private fun intiScreens() {
        // With no region, the pager stays on page 0 with swiping off. With a region but the intro
        // not yet shown, it also stays on page 0, but swiping is allowed.
        if (!isRegionSelected) {
            loadRegionScreen()
            binding.onBoardingContainer.isUserInputEnabled = false
        } else {
            binding.onBoardingContainer.isUserInputEnabled = true
            if (!GeneralUtility.isAppIntroShown(globals))
                loadRegionScreen()
            else {
                loadLandingScreen()
            }
        }
    }

    private fun setViewPager() {
        val pager = OnBoardingViewPager(this, onBoardingList)
        binding.onBoardingContainer.adapter = pager
    }

    private fun createContent() {
        clearOnBoardingList()
        // The region page is always added first, and the landing page follows unless there is no
        // region and the intro has not been shown. For example, no region with the intro already
        // shown still gives two pages.
        if (!isRegionSelected && !GeneralUtility.isAppIntroShown(globals)) {
            loadRegionSelectionFragment()
        } else {
            loadRegionSelectionFragment()
            loadLandingPageFragment()
        }
    }

    private fun clearOnBoardingList() {
        onBoardingList.clear()
    }

    private fun loadLandingPageFragment() {
        onBoardingList.add(LandingPageFragment.newInstance())
    }

    private fun loadRegionSelectionFragment() {
        onBoardingList.add(RegionSelectionFragment.newInstance(isRegionSelected, regionIdentifier))
    }

    override fun initConfig() {
        resetFreshChat()
        initializeConfigurations()
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun setListeners() {
        //remove over scroll
        binding.onBoardingContainer.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        viewpagerCallBack = object : ViewPager2.OnPageChangeCallback() {
            // Only positions 0 and 1 update screenIndex, which matches the list's two pages at
            // most.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        screenIndex = 0
                    }
                    1 -> {
                        screenIndex = 1
                    }
                }
            }
        }
        binding.onBoardingContainer.registerOnPageChangeCallback(viewpagerCallBack)
    }

    override fun onDestroy() {
        super.onDestroy()
        // viewpagerCallBack is assigned in setListeners, which onCreate always calls, so the
        // lateinit is set by this point.
        binding.onBoardingContainer.unregisterOnPageChangeCallback(viewpagerCallBack)
    }

    override fun onResume() {
        super.onResume()
        if (!GeneralUtility.isAppIntroShown(globals)) {
            // Page 0 always holds RegionSelectionFragment, so while the intro has not been shown,
            // resuming turns swiping off.
            binding.onBoardingContainer.isUserInputEnabled = onBoardingList[0] !is RegionSelectionFragment
        }
    }

    override fun onBackPressed() {
        // From the landing page, back marks the region as selected and jumps to page 0. From page
        // 0, the default back behaviour runs.
        if (screenIndex != 0) {
            isRegionSelected = true
            loadRegionScreen()
        } else {
            super.onBackPressed()
        }
    }

    private fun loadRegionScreen(){
        screenIndex = 0
        // Passing false jumps straight to the page without a smooth scroll.
        binding.onBoardingContainer.setCurrentItem(0, false)
    }

    private fun loadLandingScreen(){
        screenIndex = 1
        binding.onBoardingContainer.setCurrentItem(1, false)
    }

    override fun saveLanguage(selectedLanguage: LanguageConfigs.Language) {
        // The request takes its code from LanguageConfigs.selectedLanguage, and the returned value
        // is observed with an empty handler.
        userViewModel.savePreferredLanguage(false,
            SaveLanguageRequest(LanguageConfigs.selectedLanguage.languageCode))
            .observe(this) {
            }
    }
}
