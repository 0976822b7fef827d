/*
 * Wraps one CardDetails, which defaults to a newly constructed instance when none is passed.
 */
package com.midelix.models.request

class StripeCard(
    val card: CardDetails = CardDetails(),
) : BaseRequest()
