/*
 * Runs the app's intro carousel: it builds five pager pages in which page 0 repeats page 3 and
 * page 4 repeats page 1, so the three real screens appear to loop. onCreate reads the region from
 * the intent, fills the page list, attaches the adapter, starts on page 1 and posts a runnable
 * that advances one page every five seconds until the user first drags. The page-change callback
 * keeps screenIndex and the dots image in step with the visible page, and jumps without animation
 * from a duplicate page to its twin. "Get started" records the intro as shown and replaces the
 * task with AppLaunchActivity, while "switch region" goes back.
 */
package com.midelix.onapp.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.customviews.OnBoardingViewPager
import com.midelix.onapp.R
import com.midelix.onapp.databinding.ActivityAppOnBaordingBinding
import com.midelix.onapp.fragments.landing.OnBoardingContent
import com.midelix.onapp.fragments.landing.OnBoardingFragment
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

class AppOnBoardingActivity : MunchOnActivity() {
    private lateinit var binding: ActivityAppOnBaordingBinding
    /**
     * Copied from the intent only when a non-empty regionIdentifier extra is present; otherwise it
     * stays false.
     */
    var isRegionSelected: Boolean = false
    /**
     * Set on the first user drag and never reset, so from then on onPostDelayed posts nothing and
     * auto-advance stops for the rest of the activity's life.
     */
    private var isViewDragged: Boolean = false
    /**
     * Created in intiScreens; until then it is null and every postDelayed or remove call through
     * it does nothing.
     */
    private var mDelayHandler: Handler? = null
    /**
     * Logical screen number from 1 to 3, not the pager position; the duplicate pages 0 and 4 map
     * to 3 and 1. It is also the value reported to analytics on "Get started".
     */
    var screenIndex: Int = 0
    private lateinit var viewpagerCallBack: ViewPager2.OnPageChangeCallback
    /**
     * Page order matters because the runnable and the page callback hard-code positions 0 to 4.
     */
    private val onBoardingList: ArrayList<Fragment> = arrayListOf()
    /**
     * Left empty when the intent carries no region, which sends addProPriceOnBoardingScreen to its
     * last branch.
     */
    var regionIdentifier = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppOnBaordingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing map key passes null to createEvent rather than throwing. The same holds
        // at 201, 202 and 203.
        eventsQueue.add(createEvent(eventsHashMap[204]))
        makeStatusBarTranslucent()
        getIntentData()
        clearOnBoardingList()
        // The list must be filled before setViewPager hands it to the adapter, and the adapter
        // must exist before intiScreens selects page 1.
        createContent()
        setViewPager()
        initData()
        initView()
        intiScreens()
        // Registered after intiScreens, so the initial jump to page 1 happens before the callback
        // is listening.
        setListeners()

    }

    private fun getIntentData() {
        // The check covers both a missing and an empty extra; in either case both fields keep
        // their defaults.
        if (!intent.getStringExtra("regionIdentifier").isNullOrEmpty()) {
            isRegionSelected =
                intent.getBooleanExtra("isRegionSelected", false)
            // Not null here, because of the check above.
            regionIdentifier =
                intent.getStringExtra("regionIdentifier")!!
            // Removing the extra means a later onCreate with the same intent keeps the defaults
            // instead of reading the region again.
            intent.removeExtra("regionIdentifier")
        }

    }

    /**
     * Five seconds, in milliseconds.
     */
    private val onBoardingScreenSwitchDelay = (5 * 1000).toLong()
    /**
     * Advances one page per tick, for example screenIndex 3 moves to position 4, which the page
     * callback then maps back to position 1 with screenIndex 1.
     */
    private val mRunnable: Runnable = Runnable {
        if (!isFinishing) {
            when (screenIndex) {
                1 -> {
                    binding.onBoardingContainer.setCurrentItem(2, true)
                }

                2 -> {
                    binding.onBoardingContainer.setCurrentItem(3, true)
                }

                3 -> {
                    binding.onBoardingContainer.setCurrentItem(4, true)
                }
            }

        }
        // The runnable reschedules itself, so the five-second chain keeps going until a drag sets
        // isViewDragged.
        onPostDelayed()
    }

    private fun intiScreens() {
        mDelayHandler = Handler()
        screenIndex = 1
        // Position 1 is the first real screen; false skips the scroll animation.
        binding.onBoardingContainer.setCurrentItem(1, false)
        onPostDelayed()
    }

    private fun onPostDelayed() {
        if (!isViewDragged) {
            mDelayHandler?.postDelayed(mRunnable, onBoardingScreenSwitchDelay)
        }

    }

    private fun setViewPager() {
        val onBoardingViewPagerAdapter = OnBoardingViewPager(this, onBoardingList)
        binding.onBoardingContainer.adapter = onBoardingViewPagerAdapter

    }

    override fun initData() {

    }

    override fun initView() {


    }

    private fun createContent() {
        // Clearing here again means calling createContent on its own never doubles the pages.
        clearOnBoardingList()
        addOnBoardingScreens()
    }

    private fun clearOnBoardingList() {
        onBoardingList.clear()
    }

    /**
     * Builds the five pages in order: intro 3, pro price, intro 2, intro 3 again, pro price again.
     */
    private fun addOnBoardingScreens() {
        //=========Region Check=============
        if (RegionConfigs.isPakistanRegion())
            onBoardingList.add(
                OnBoardingFragment.newInstance(
                    OnBoardingContent(
                        R.drawable.img3_pak,
                        getString(R.string.on_boarding_intro_3_pak)
                    )
                )
            )
        else
        {
            onBoardingList.add(
                OnBoardingFragment.newInstance(
                    OnBoardingContent(
                        R.drawable.img3,
                        getString(R.string.on_boarding_intro_3)
                    )
                )
            )
        }
        // Same pro screen as at position 4, so both ends of the loop look identical.
        addProPriceOnBoardingScreen()
        onBoardingList.add(
            OnBoardingFragment.newInstance(
                OnBoardingContent(
                    R.drawable.img2,
                    getString(R.string.on_boarding_intro_2)
                )
            )
        )
        if (RegionConfigs.isPakistanRegion())
            onBoardingList.add(
                OnBoardingFragment.newInstance(
                    OnBoardingContent(
                        R.drawable.img3_pak,
                        getString(R.string.on_boarding_intro_3_pak)
                    )
                )
            )
        else
        {
            onBoardingList.add(
                OnBoardingFragment.newInstance(
                    OnBoardingContent(
                        R.drawable.img3,
                        getString(R.string.on_boarding_intro_3)

                    )
                )
            )
        }
        // Repeats position 1 so the jump from 4 back to 1 shows no visible change.
        addProPriceOnBoardingScreen()
    }

    /*
    * Region wise condition to show that screen according to region
    * */

    private fun addProPriceOnBoardingScreen() {
        // The choice rests only on the regionIdentifier field; for example, an empty identifier or
        // any unmatched value falls through to the last branch.
        if(regionIdentifier == RegionConfigs.Region.DUBAI.regionIdentifier)
        {
            regionIdentifier = RegionConfigs.Region.DUBAI.regionIdentifier
            if (globals.generalConfigs.proConfigurations?.isMealPackage == true)
            {
                onBoardingList.add(
                    OnBoardingFragment.newInstance(
                        OnBoardingContent(
                            R.drawable.meal_package_uae,
                            getString(R.string.meal_package_into,globals.generalConfigs.proConfigurations?.proPrice)
                        )
                    )
                )

            }else if (globals.generalConfigs.proConfigurations?.proMealPrice=="AED 19")
                // Reached only when isMealPackage is not true and proMealPrice equals the exact
                // string "AED 19"; any other price, null included, gets the img25 screen.
                onBoardingList.add(
                    OnBoardingFragment.newInstance(
                        OnBoardingContent(
                            R.drawable.img1,
                            getString(R.string.on_boarding_intro_1, globals.generalConfigs.proConfigurations?.proPrice,globals.generalConfigs.proConfigurations?.proMealPrice)
                        )
                    )
                )
            else
                onBoardingList.add(
                    OnBoardingFragment.newInstance(
                        OnBoardingContent(
                            R.drawable.img25,
                            getString(R.string.on_boarding_intro_1, globals.generalConfigs.proConfigurations?.proPrice,globals.generalConfigs.proConfigurations?.proMealPrice)
                        )
                    )
                )
        }
        else if(regionIdentifier == RegionConfigs.Region.SAUDI_ARABIA.regionIdentifier)
        {
            regionIdentifier = RegionConfigs.Region.SAUDI_ARABIA.regionIdentifier
            if (globals.generalConfigs.proConfigurations?.isMealPackage == true)
            {
                onBoardingList.add(
                    OnBoardingFragment.newInstance(
                        OnBoardingContent(
                            R.drawable.meal_package_ksa,
                            getString(R.string.meal_package_into,globals.generalConfigs.proConfigurations?.proPrice)
                        )
                    )
                )

            }
            else
            onBoardingList.add(
                OnBoardingFragment.newInstance(
                    OnBoardingContent(
                        R.drawable.img1,
                        getString(R.string.on_boarding_intro_1,
                            globals.generalConfigs.proConfigurations?.proPrice,globals.generalConfigs.proConfigurations?.proMealPrice)
                    )
                )
            )
        }

        else
        {
            // Unlike the other branches, this one formats the text with proMealPriceRange rather
            // than proMealPrice.
            onBoardingList.add(
                OnBoardingFragment.newInstance(
                    OnBoardingContent(
                        R.drawable.img1_pak,
                        getString(R.string.on_boarding_intro_1,
                            globals.generalConfigs.proConfigurations?.proPrice,globals.generalConfigs.proConfigurations?.proMealPriceRange)
                    )
                )
            )
        }
    }
    override fun setListeners() {
        viewpagerCallBack = (object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Only a user drag reports this state; programmatic setCurrentItem scrolls do not,
                // so the runnable's own moves never stop auto-advance.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isViewDragged = true
                    eventsQueue.add(createEvent(eventsHashMap[201]))
                }
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    // Position 0 duplicates position 3, so the state is set as for 3 and, after
                    // 200 ms, the pager jumps to 3 without animation, which runs the case for 3
                    // again with the same values.
                    0 -> {
                        removeCallBacks()
                        screenIndex = 3
                        onPostDelayed()
                        binding.onBoardingDots.setImageResource(R.drawable.on_boarding_dots_3)
                        // Posted on the same handler, so onDestroy's removeCallbacksAndMessages
                        // also cancels this pending jump.
                        mDelayHandler?.postDelayed({
                            binding.onBoardingContainer.setCurrentItem(
                                3,
                                false
                            )
                        }, 200)
                    }

                    1 -> {
                        removeCallBacks()
                        screenIndex = 1
                        onPostDelayed()
                        binding.onBoardingDots.setImageResource(R.drawable.on_boarding_dots_1)

                    }

                    2 -> {
                        removeCallBacks()
                        screenIndex = 2
                        onPostDelayed()
                        binding.onBoardingDots.setImageResource(R.drawable.on_boarding_dots_2)
                    }

                    3 -> {
                        removeCallBacks()
                        screenIndex = 3
                        onPostDelayed()
                        binding.onBoardingDots.setImageResource(R.drawable.on_boarding_dots_3)
                    }

                    // Position 4 duplicates position 1; the state is set as for 1, and the delayed
                    // jump returns the pager to the real page 1.
                    4 -> {
                        removeCallBacks()
                        screenIndex = 1
                        onPostDelayed()
                        binding.onBoardingDots.setImageResource(R.drawable.on_boarding_dots_1)
                        mDelayHandler?.postDelayed({
                            binding.onBoardingContainer.setCurrentItem(
                                1,
                                false
                            )
                        }, 200)
                    }

                }

            }
        })
        binding.onBoardingContainer.registerOnPageChangeCallback(viewpagerCallBack)
        // Child 0 of a ViewPager2 is its inner RecyclerView; this turns off the edge glow at both
        // ends.
        binding.onBoardingContainer.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        binding.getStartedButton.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[202]))
            removeCallBacks()
            // Stops the auto-advance first so no page change fires while the next activity starts.
            moveToNextStep()
            setAppIntroShown()
           // Reports the logical screen from 1 to 3, not the pager position.
           AnalyticsTracker.logGetStartedIntro(screenIndex)
        }
        binding.switchRegion.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[203]))
            onBackPressed()
        }
    }

    private fun setAppIntroShown()
    {
        globals.appIntroShown = true
        // At most one regional flag is set, while appIntroShown is always set, even when no region
        // check matches.
        if (RegionConfigs.isDubaiRegionIdentifier())
        {
            globals.appIntroShownForUAE = true
        }
        else if(RegionConfigs.isSaudiRegionIdentifier())
        {
            // Saudi users get a separate flag for each language, so the intro can show again after
            // switching between Arabic and English.
            if (LanguageConfigs.isArabic())
            {
                globals.appIntroShownForKSAArabic = true
            }
            else
            {
                globals.appIntroShownForKSAEnglish = true
            }
        }
        else if (RegionConfigs.isPakistanRegionIdentifier())
        {
            globals.appIntroShownForPK = true
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        binding.onBoardingContainer.unregisterOnPageChangeCallback(viewpagerCallBack)
        // The null token removes every pending message on this handler, including the 200 ms jump
        // posts that removeCallBacks leaves in place.
        mDelayHandler?.removeCallbacksAndMessages(null)
    }

    private fun removeCallBacks() {
        // Cancels only the auto-advance runnable; the delayed jump posts from the page callback
        // stay queued.
        mDelayHandler?.removeCallbacks(mRunnable)
    }

    private fun moveToNextStep() {
        val appLaunchIntent = Intent(
            this@AppOnBoardingActivity, AppLaunchActivity::class.java
        )
        appLaunchIntent.putExtra("isRegionSelected", true)
        // Takes the region from RegionConfigs.selectedRegion, not from this activity's
        // regionIdentifier field.
        appLaunchIntent.putExtra("regionIdentifier", RegionConfigs.selectedRegion.regionIdentifier)
        // Clears the existing task, so pressing back from the launch screen cannot return to this
        // intro.
        appLaunchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(appLaunchIntent)
    }
}
