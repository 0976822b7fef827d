/*
 * Callback for swapping the shown fragment; back-stack entry defaults to true.
 */
package com.midelix.munchonlib

import androidx.fragment.app.Fragment

interface FragmentChangeListener {
    fun changeFragment(fragment: Fragment, addToBackStack: Boolean = true)
}
