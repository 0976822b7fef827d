/*
 * Forwards phone-number verification calls, resending a one-time code and saving an entered code,
 * to VerifyPhoneNumberRepository. Each request model is converted to JSON with assembleGson(), and
 * a loading flag defaulting to true is passed along.
 */
package com.midelix.munchonlib.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.midelix.models.request.ResendCodeRequest
import com.midelix.models.request.SaveOtpCodeRequest
import com.midelix.munchonlib.repository.VerifyPhoneNumberRepository

import javax.inject.Inject

class VerifyPhoneNumberViewModel @Inject constructor(private val verifyPhoneNumberRepository: VerifyPhoneNumberRepository, application: Application) : AndroidViewModel(application)
{
    fun resendOTPCode(showLoading: Boolean = true, resendCodeRequest: ResendCodeRequest) = verifyPhoneNumberRepository.resendOTPCode(showLoading, resendCodeRequest.assembleGson())

    fun saveOtp(showLoading: Boolean = true, saveOtpCodeRequest: SaveOtpCodeRequest) = verifyPhoneNumberRepository.saveOtpCode(showLoading, saveOtpCodeRequest.assembleGson())
}
