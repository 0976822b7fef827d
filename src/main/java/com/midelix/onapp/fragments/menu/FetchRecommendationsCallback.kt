/*
 * Wraps a no-argument callback that calls fetchRecommendations on the held confirmation object.
 */
package com.midelix.onapp.fragments.menu

private class FetchRecommendationsCallback(
  private val recommendations: OrderConfirmationWithRecommendations,
) : Function0<Unit> {
  override fun invoke() {
    recommendations.fetchRecommendations()
  }
}
