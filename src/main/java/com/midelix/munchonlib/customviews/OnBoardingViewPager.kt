/*
 * Serves ViewPager2 pages from a prebuilt fragment list. The page count is the list's size, and
 * each position returns the stored instance at that index.
 */
package com.midelix.munchonlib.customviews

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingViewPager(
    fm: AppCompatActivity,
    val list: ArrayList<Fragment>
) :
    FragmentStateAdapter(fm) {
    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = list.get(position)


}
