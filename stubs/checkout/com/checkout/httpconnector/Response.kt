// Stand-in for the Checkout.com card kit's answer wrapper (see com.checkout.CheckoutKit).
package com.checkout.httpconnector

class Response<T>(val model: T?, val hasError: Boolean)
