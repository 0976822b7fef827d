/*
 * Packs and unpacks the orders screen's one boolean argument through a Bundle under the key
 * "coming_from_help".
 */
package com.midelix.order.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

public data class OrdersFragmentArgs(
  public val comingFromHelp: Boolean = false) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("coming_from_help", this.comingFromHelp)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrdersFragmentArgs {
      bundle.classLoader = OrdersFragmentArgs::class.java.classLoader
      val __comingFromHelp : Boolean
      // An absent key falls back to false, the same as the constructor default, so an empty Bundle
      // gives comingFromHelp = false.
      if (bundle.containsKey("coming_from_help")) {
        __comingFromHelp = bundle.getBoolean("coming_from_help")
      } else {
        __comingFromHelp = false
      }
      return OrdersFragmentArgs(__comingFromHelp)
    }
  }
}
