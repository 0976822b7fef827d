/*
 * Wraps DaysInfo in the shared response envelope. Only this class can assign body.
 */
package com.midelix.models.response

class DaysResponse : BaseResponse() {
    var body: DaysInfo? = null
        private set
}
