// Stand-in for the Checkout.com card kit's card error (see com.checkout.CheckoutKit).
package com.checkout.exceptions

class CardException(message: String) : Exception(message)
