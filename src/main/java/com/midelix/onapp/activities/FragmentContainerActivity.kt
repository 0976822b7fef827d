/*
 * Hosts one fragment that the caller puts in the shared companion field before starting this
 * activity. Every fragment it launches goes onto the back stack, and pressing back pops entries
 * until one remains, then finishes the activity.
 */
package com.midelix.onapp.activities

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.R

class FragmentContainerActivity : MunchOnActivity() {

    companion object{
        /**
         * Shared across all instances; it is read only when the activity is freshly created.
         */
        var fragmentToLaunch : BaseFragment ?= null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // On recreation the fragment manager restores its own fragments, so launching again here
        // would add a duplicate.
        if (savedInstanceState == null)
            initView()
    }

    override fun initView() {
        fragmentToLaunch?.let {
            launchFragment(it)
        }
    }

    override fun initData() {
    }

    private fun launchFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)

        if (addToBackStack)
            transaction.addToBackStack(fragment.javaClass.name)

        transaction.commit()
    }

    override fun onBackPressed() {
        // With one entry left, popping would empty the container, so the activity finishes
        // instead; e.g. a count of 2 pops and a count of 1 finishes.
        if (supportFragmentManager.backStackEntryCount > 1)
            supportFragmentManager.popBackStack()
        else
            finish()
    }

    override fun setListeners() {
    }


}
