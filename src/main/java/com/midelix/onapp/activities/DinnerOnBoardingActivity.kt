/*
 * Shows a swipeable three-page onboarding flow with a dot indicator image that follows the
 * selected page. onCreate sets the layout, fills the list of page layouts, wires the listeners and
 * then attaches the pager adapter. initData has to run before setViewPager because the adapter is
 * built from that list. The page-change callback is kept in a field so that onDestroy unregisters
 * the same instance that was registered.
 */
package com.midelix.onapp.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.customviews.DinnerOnBoardingPagerAdapter
import com.midelix.onapp.R

class DinnerOnBoardingActivity : MunchOnActivity() {

    /**
     * Holds layout resource ids, one per page and in display order, which setViewPager hands to
     * the adapter.
     */
    private val onBoardingLayoutList = arrayListOf<Int>()
    /**
     * Assigned in setListeners, which must run before onDestroy reads it.
     */
    private lateinit var viewpagerCallBack : ViewPager2.OnPageChangeCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dinner_on_boarding)
        makeStatusBarTranslucent()
        initData()
        setListeners()
        setViewPager()
    }

    override fun initView() {

    }

    override fun initData() {
        onBoardingLayoutList.add(R.layout.dinner_on_boarding_1)
        onBoardingLayoutList.add(R.layout.dinner_on_boarding_2)
        onBoardingLayoutList.add(R.layout.dinner_on_boarding_3)
    }

    override fun setListeners() {

        viewpagerCallBack =  object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Each position uses the dots drawable with the matching number; for example,
                    // position 1 (the second page) shows on_boarding_dots_2. Positions above 2
                    // leave the image unchanged.
                    when (position) {
                        0 -> {
                            findViewById<ImageView>(R.id.dots_indicator).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.dots_indicator).setImageResource(R.drawable.on_boarding_dots_1)
                        }

                        1 -> {
                            findViewById<ImageView>(R.id.dots_indicator).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.dots_indicator).setImageResource(R.drawable.on_boarding_dots_2)
                        }

                        2 -> {
                            findViewById<ImageView>(R.id.dots_indicator).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.dots_indicator).setImageResource(R.drawable.on_boarding_dots_3)
                        }
                    }
                }
            }
        findViewById<ViewPager2>(R.id.dinner_on_boarding_container).registerOnPageChangeCallback(
            viewpagerCallBack
        )
        // Turns off overscroll on the pager's first child, so no edge effect appears past the
        // first or last page.
        findViewById<ViewPager2>(R.id.dinner_on_boarding_container).getChildAt(0).overScrollMode =
            View.OVER_SCROLL_NEVER

        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            onBackPressed()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<ViewPager2>(R.id.dinner_on_boarding_container).unregisterOnPageChangeCallback(
            viewpagerCallBack)
    }

    private fun setViewPager() {

        // The adapter gets the list filled by initData, so it has the three page layouts.
        findViewById<ViewPager2>(R.id.dinner_on_boarding_container)?.let {

            val dinnerOnBoardingAdapter = DinnerOnBoardingPagerAdapter(
                this@DinnerOnBoardingActivity,
                onBoardingLayoutList
            )
            findViewById<ViewPager2>(R.id.dinner_on_boarding_container).adapter = dinnerOnBoardingAdapter

        }
    }
}
