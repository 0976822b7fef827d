// Stand-in for the Checkout.com card kit (CheckoutKit), which no registry here serves. The app sets it
// up with the region's public key and turns a card into a card token; it charges nothing and reaches
// no host.
package com.checkout

import com.checkout.httpconnector.Response
import com.checkout.models.Card
import com.checkout.models.CardTokenResponse
import java.security.SecureRandom

class CheckoutKit private constructor(val publicKey: String) {

    /**
     * A token that stands for [card], as a tokeniser's does: "card_tok_", random letters, the card's first
     * digit and last four digits, and its expiry as MMYY ("card_tok_qwertyuiopasdfgh_44242_1128"); the back end
     * reads the card's scheme, last four and expiry from it. The whole number and the CVV are not kept.
     */
    fun createCardToken(card: Card): Response<CardTokenResponse> {
        val letters = CharArray(16) { ('a' + random.nextInt(26)) }
        val expiry = "%02d%02d".format(java.util.Locale.ROOT, card.expiryMonth.toInt(), card.expiryYear.toInt() % 100)
        val token = "card_tok_" + String(letters) + "_" + card.number.first() + card.number.takeLast(4) + "_" + expiry
        return Response(CardTokenResponse(token), false)
    }

    companion object {
        private val random = SecureRandom()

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
