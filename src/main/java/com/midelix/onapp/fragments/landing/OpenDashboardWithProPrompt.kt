/*
 * Callable that hides the landing fragment's loading state and opens Dashboard with a flag asking
 * it to prompt for pro. It then finishes the hosting activity.
 */
package com.midelix.onapp.fragments.landing

import android.content.Intent

import com.midelix.onapp.activities.Dashboard

private class OpenDashboardWithProPrompt(
        private val fragment: LandingPageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hideLoading()
        val intent = Intent(fragment.mContext, Dashboard::class.java)
        intent.putExtra("prompt_for_pro", true)
        // These flags start Dashboard in a fresh task and clear the existing back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        fragment.startActivity(intent)
        fragment.activity?.finish()
    }
}
