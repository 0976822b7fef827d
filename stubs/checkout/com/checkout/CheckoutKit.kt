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
     * A token for [card]: "card_tok_", random letters, and the card's first digit and last four digits
     * (the back end reads the card's last four and scheme from them). The number itself is not kept.
     */
    fun createCardToken(card: Card): Response<CardTokenResponse> {
        val letters = CharArray(16) { ('a' + random.nextInt(26)) }
        val token = "card_tok_" + String(letters) + "_" + card.number.first() + card.number.takeLast(4)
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
