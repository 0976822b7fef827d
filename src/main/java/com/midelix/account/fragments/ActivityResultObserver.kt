/*
 * Callback for a general-config Resource that rebuilds the account fragment's view when called.
 */
package com.midelix.account.fragments

import com.midelix.models.response.GeneralConfigResponse
import com.midelix.restapi.retrofit.Resource

internal class ActivityResultObserver(private val fragment: AccountFragment) :
    (Resource<GeneralConfigResponse>) -> Unit {
    override fun invoke(it: Resource<GeneralConfigResponse>) {
        // The Resource itself is never read; only the fragment's visibility decides.
        if (fragment.isVisible) {
            fragment.initView()
        }
    }
}
