package com.midelix.onapp.fragments

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.midelix.device.AppScreenTest
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import com.midelix.order.row
import org.junit.Before
import org.robolectric.shadows.ShadowDialog

/**
 * Base of the sign-up and address screen tests: the screens sit in the nav host of their activity
 * (SignUpActivity's signup_nav, Dashboard's dashboard_nav).
 */
abstract class AddressScreenTest : AppScreenTest() {

    /** Globals is a process singleton that outlives a Robolectric test: start each test signed out, with no sign-up under way. */
    @Before
    fun signedOut() {
        Globals.getInstance().session.logout()
        Globals.getInstance().signupSession.clear()
    }

    protected fun navController(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    protected fun destination(activity: FragmentActivity): Int? = navController(activity).currentDestination?.id

    /** The fragment the nav host shows. */
    protected fun shown(activity: FragmentActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The messages of the alerts on screen, newest last (another screen may have put up its own alert meanwhile). */
    protected fun shownAlerts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    /** Answers "yes" on the alert asking to confirm an address change, if one is up. */
    protected fun confirmAddressChange() {
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }
            ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        idle()
    }

    /** Taps the row at [position] of the suggestion list as the screen lays it out, as a finger would. */
    protected fun tapRow(list: RecyclerView, position: Int) {
        list.row(position).findViewById<View>(R.id.parent_auto_complete).performClick()
        idle()
    }
}
