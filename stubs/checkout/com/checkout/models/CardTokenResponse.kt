// Stand-in for the Checkout.com card kit's token answer (see com.checkout.CheckoutKit).
package com.checkout.models

class CardTokenResponse(val cardToken: String)
