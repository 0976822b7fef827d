/*
 * Callback interface that hands over fetched SocialData with gender and birthday.
 */
package com.midelix.onapp.fragments.landing

interface OnSocialDataFetched {
    fun onDataFetched(socialData: SocialData)
}
