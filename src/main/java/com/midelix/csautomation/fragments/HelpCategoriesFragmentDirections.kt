/*
 * Builds the navigation action from the help categories screen to the orders screen; the companion
 * factory is the only way to create it, returning a private NavDirections object.
 */
package com.midelix.csautomation.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.midelix.onapp.R

class HelpCategoriesFragmentDirections private constructor() {
    private data class ActionHelpCategoriesFragmentToOrdersFragment(val comingFromHelp: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.action_helpCategoriesFragment_to_orders_fragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // A new Bundle is built on every read, carrying the flag under this key.
            result.putBoolean("coming_from_help", this.comingFromHelp)
            return result
        }
    }

    companion object {
        fun actionHelpCategoriesFragmentToOrdersFragment(comingFromHelp: Boolean = false): NavDirections =
                ActionHelpCategoriesFragmentToOrdersFragment(comingFromHelp)
    }
}
