/*
 * Defines the four outcomes an OTP verification dialog reports to its host.
 */
package com.midelix.card.dialogs

interface OTPVerifiedCallbacks {
    fun otpVerified()
    fun otpFailed()
    fun manuallyClosedDialog()
    fun somethingWentWrong(reason : String?)
}
