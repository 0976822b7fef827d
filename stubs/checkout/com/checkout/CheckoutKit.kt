// Stand-in for the Checkout.com card kit (CheckoutKit), which no registry here serves. The app only
// sets it up with the region's public key; it charges nothing and reaches no host.
package com.checkout

class CheckoutKit private constructor(val publicKey: String) {

    companion object {
        @Volatile
        private var instance: CheckoutKit? = null

        /** The kit for [publicKey]; a different key replaces the kit kept for the previous one. */
        @JvmStatic
        fun getInstance(publicKey: String): CheckoutKit = synchronized(this) {
            instance?.takeIf { it.publicKey == publicKey }
                ?: CheckoutKit(publicKey).also { instance = it }
        }
    }
}
