package com.midelix.munchonlib

import android.os.Bundle
import com.bugsnag.android.Bugsnag
import com.midelix.lib.ui.LoadingDialog
import com.midelix.lib.utils.Globals
import dagger.android.support.DaggerFragment

open class BaseFragment : DaggerFragment() {
    var fragmentChangeListener: FragmentChangeListener? = null
    private val loading = LoadingDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBreadcrumbsToBugsnag()
    }

    private fun setBreadcrumbsToBugsnag() {
        val breadcrumb = javaClass.name

        if (Globals.getInstance().session.loggedIn) {
            Bugsnag.leaveBreadcrumb(breadcrumb)
        }
    }

    fun showLoading() {
        // Any exception while showing is dropped, so a call in an unusable fragment state does
        // nothing.
        try {
            if (isAdded) {
                // Running pending transactions first makes a hide that is still queued count in
                // loading.isAdded. showNow adds the dialog at once: a queued show would miss a hide
                // that comes before it runs (a quick reply) and then stay up for good.
                childFragmentManager.executePendingTransactions()
                if (!loading.isAdded) {
                    loading.showNow(childFragmentManager, "LOADING")
                }
            }
        } catch (e: Exception) {
        }
    }

    fun hideLoading() {
        if (loading.isAdded) {
            // Allowing state loss lets this run after the fragment's state has been saved.
            loading.dismissAllowingStateLoss()
        }
    }
}
