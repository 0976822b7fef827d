/*
 * Builds the navigation action from the home address detail screen to the select home address
 * screen, carrying one boolean flag. The private constructor leaves the companion factory as the
 * only entry point.
 */
package com.midelix.onapp.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.midelix.onapp.R

class HomeAddressDetailFragmentDirections private constructor() {
	private data class ActionHomeAddressDetailFragment2ToSelectHomeAddressFragment2(
			val menuDetailsFlow: Boolean = false
	) : NavDirections {
		override val actionId: Int = R.id.action_homeAddressDetailFragment2_to_selectHomeAddressFragment2

		/**
		 * A new Bundle is built on every read of arguments, so changes to a returned Bundle are
		 * not kept.
		 */
		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putBoolean("menuDetailsFlow", this.menuDetailsFlow)
				return result
			}
	}

	companion object {
		/**
		 * Returns the NavDirections interface, which keeps the private action class hidden from
		 * callers.
		 */
		fun actionHomeAddressDetailFragment2ToSelectHomeAddressFragment2(menuDetailsFlow: Boolean =
				false): NavDirections = ActionHomeAddressDetailFragment2ToSelectHomeAddressFragment2(menuDetailsFlow)
	}
}
