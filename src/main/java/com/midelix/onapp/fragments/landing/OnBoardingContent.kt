/*
 * One onboarding page's optional icon and title, serializable for Bundle arguments.
 */
package com.midelix.onapp.fragments.landing

import java.io.Serializable

data class OnBoardingContent(
        val centerIcon: Int? = null,
        val title: String? = null
): Serializable
