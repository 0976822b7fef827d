/*
 * Chooses a Checkout public key by region and passes it to CheckoutKit.getInstance; every region
 * other than Dubai gets the Saudi key.
 */
package com.midelix.thirdpartyibs

import android.content.Context

import com.checkout.CheckoutKit
import com.midelix.configs.RegionConfigs

fun initCheckout(context: Context) {
    val apiKey = if (RegionConfigs.isDubaiRegion())
        context.resources.getString(R.string.checkout_api_public_key_ae)
    else
        context.resources.getString(R.string.checkout_api_public_key_sa)
    CheckoutKit.getInstance(apiKey)
}
