/*
 * Wraps a no-argument callback that calls getProSavings on the held confirmation object.
 */
package com.midelix.onapp.fragments.menu

private class ProSavingsCallback(
  private val recommendations: OrderConfirmationWithRecommendations,
) : Function0<Unit> {
  override fun invoke() {
    recommendations.getProSavings()
  }
}
