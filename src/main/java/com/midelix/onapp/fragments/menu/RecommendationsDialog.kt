/*
 * Themed dialog that hands back presses to the confirmation object; with no super call, back no
 * longer cancels it.
 */
package com.midelix.onapp.fragments.menu

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

private class RecommendationsDialog(
  private val recommendations: OrderConfirmationWithRecommendations,
  activity: FragmentActivity,
  theme: Int,
) : Dialog(activity, theme) {
  override fun onBackPressed() {
    recommendations.backPressed()
  }
}
