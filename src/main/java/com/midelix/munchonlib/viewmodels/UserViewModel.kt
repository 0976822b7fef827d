/*
 * Exposes the app's account, help, savings, configuration, settings, promo, address and
 * payment-card server calls to the UI layer as thin pass-through methods. Each method forwards to
 * UserRepository, or to PaymentCardRepository for card operations. Each method except
 * postSnoozeTime passes along a loading flag. That flag is caller-controlled with a default of
 * true everywhere except socialLogin. Request model objects are turned into JSON with
 * assembleGson(), while a few methods build a small JsonObject by hand from plain arguments. The
 * class keeps no fields besides the two repositories, so its methods carry no state between calls
 * and need no particular call order.
 */
package com.midelix.munchonlib.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.google.gson.JsonObject
import com.midelix.configs.URLs
import com.midelix.lib.models.ChangeNotificationSettingsRequest
import com.midelix.lib.models.LoginRequest
import com.midelix.lib.models.SignUpRequest
import com.midelix.models.request.AddCardFromAppRequest
import com.midelix.models.request.ChangePasswordRequest
import com.midelix.models.request.ChangeSmsNotificationRequest
import com.midelix.models.request.CutOffReminderRequest
import com.midelix.models.request.ForgotPasswordRequest
import com.midelix.models.request.PostMenuTimeRequest
import com.midelix.models.request.ProSavingsRequest
import com.midelix.models.request.RequestRefundRequest
import com.midelix.models.request.SaveAppVersionRequest
import com.midelix.models.request.SaveLanguageRequest
import com.midelix.models.request.UpdateUserRequest
import com.midelix.models.response.AddCardFromAppResponse
import com.midelix.models.response.BaseResponse
import com.midelix.models.response.RedeemPromoResponse
import com.midelix.munchonlib.dto.SaveNotificationRequest
import com.midelix.munchonlib.repository.PaymentCardRepository
import com.midelix.munchonlib.repository.UserRepository
import com.midelix.restapi.retrofit.Resource

import javax.inject.Inject

import okhttp3.MultipartBody

/**
 * Both repositories arrive by constructor injection and live as long as the ViewModel; the
 * Application is only handed up to AndroidViewModel.
 */
class UserViewModel @Inject constructor(private val userRepository: UserRepository, private val paymentCardRepository: PaymentCardRepository, application: Application) : AndroidViewModel(application)
{

    fun fetchUser(showLoading: Boolean = true) = userRepository.fetchUser(showLoading)

    fun fetchHelpCategories(showLoading: Boolean = true) = userRepository.fetchHelpCategories(showLoading)

    /**
     * A null orderId is forwarded as is; any filtering it implies is decided by the repository,
     * not here.
     */
    fun fetchQuestions(isShowLoading: Boolean = true, categoryId: Int, orderId : Int?) = userRepository.fetchQuestions(isShowLoading, categoryId,orderId)

    fun getAnswers(isShowLoading: Boolean = true, questionId: Int, orderId: Int?) = userRepository.getAnswer(isShowLoading, questionId, orderId)

    /**
     * The repository receives the parts in a different order than this signature: questionId, then
     * orderId, then text, then the optional attachment part postHelpIssueRequest. Keep that
     * mapping in mind if either signature changes, since the three part arguments share a type and
     * a swap would still compile.
     */
    fun postHelpAnswer(showLoading: Boolean = true, questionId: Int, postHelpIssueRequest: MultipartBody.Part?, orderId : MultipartBody.Part?, text: MultipartBody.Part) = userRepository.postHelpIssue(showLoading,questionId,orderId,text,postHelpIssueRequest)

    /**
     * assembleGson() turns the request model into the JSON the repository receives; every *Request
     * parameter below follows the same pattern.
     */
    fun requestRefund(showLoading: Boolean = true, requestRefundRequestBody: RequestRefundRequest) = userRepository.requestRefund(showLoading,requestRefundRequestBody.assembleGson())

    fun requestArn(showLoading: Boolean = true, orderId: Int): LiveData<Resource<BaseResponse>>
    {
        // Wraps the single order id in a body, e.g. orderId 42 becomes {"orderId":42}.
        val requestToPost = JsonObject()
        requestToPost.addProperty("orderId", orderId)
        return userRepository.requestArn(showLoading, requestToPost)
    }

    fun fetchUserOverallSavings(showLoading: Boolean = true) = userRepository.fetchUserOverallSavings(showLoading)

    fun fetchUserProSavings(showLoading: Boolean = true, proSavingsRequest: ProSavingsRequest) = userRepository.fetchUserProSavings(showLoading,proSavingsRequest)

    fun fetchLeaderboardInfo(showLoading: Boolean = true, selectTog: Int, companyOnly: Boolean) = userRepository.fetchLeaderboardInfo(showLoading, selectTog, companyOnly)

    fun generalConfig(showLoading: Boolean = true) = userRepository.fetchGeneralConfig(showLoading)

    fun proConfigs(showLoading: Boolean = true) = userRepository.fetchProConfigs(showLoading)

    /**
     * Unlike the other calls, the loading flag is fixed at true here and the caller cannot turn it
     * off; omitted profile fields default to null and are forwarded as null.
     */
    fun socialLogin(gender: String? = null, birthday: String? = null, email: String?, providerId: String? = null, providerName: String? = null, isExternal: Boolean) = userRepository.socialLogin(true, gender, birthday, email, providerId, providerName, isExternal)

    fun saveAppVersion(showLoading: Boolean = true, saveAppVersionRequest: SaveAppVersionRequest) = userRepository.saveAppVersion(showLoading, saveAppVersionRequest.assembleGson())

    fun login(showLoading: Boolean = true, loginRequest: LoginRequest) = userRepository.login(showLoading, loginRequest.assembleGson())

    /**
     * The endpoint is formed by appending the path directly to USER_MS_BASE_URL from the URLs
     * singleton, with no separator added, so that base must end with a slash for a valid address.
     */
    fun getAppVersion(showLoading: Boolean = true) = userRepository.getAppVersion(showLoading, "${URLs.getInstance().USER_MS_BASE_URL}api/user-profile/get-app-version")

    fun savePreferredLanguage(showLoading: Boolean = true, saveLanguageRequest: SaveLanguageRequest) = userRepository.savePreferredLanguage(showLoading, saveLanguageRequest.assembleGson())

    fun saveNotification(showLoading: Boolean = true, saveNotificationRequest: SaveNotificationRequest) = userRepository.saveNotification(showLoading,saveNotificationRequest.assembleGson())

    fun changeSMSDeliveryNotification(showLoading: Boolean = true, changeSmsNotificationRequest: ChangeSmsNotificationRequest) = userRepository.changeSmsDeliveryNotification(showLoading, changeSmsNotificationRequest.assembleGson())

    fun cutOffReminder(showLoading: Boolean = true, cutOffReminderRequest: CutOffReminderRequest) = userRepository.cutOffReminder(showLoading, cutOffReminderRequest.assembleGson())

    /**
     * Takes an already built JsonObject and has no loading flag; the body is passed on without any
     * changes.
     */
    fun postSnoozeTime(jsonObject: JsonObject) = userRepository.postSnoozeTimeOnServer(jsonObject)

    fun postMenuTime(showLoading: Boolean = true, postMenuTimeRequest: PostMenuTimeRequest) = userRepository.postMenuTimeOnServer(showLoading, postMenuTimeRequest.assembleGson())

    fun signUp(showLoading: Boolean = true, signUpRequest: SignUpRequest) = userRepository.signUp(showLoading, signUpRequest.assembleGson())

    fun forgotPassword(showLoading: Boolean = true, forgotPasswordRequest: ForgotPasswordRequest) = userRepository.forgotPassword(showLoading, forgotPasswordRequest.assembleGson())

    fun changePassword(showLoading: Boolean = true, request: ChangePasswordRequest) = userRepository.changePassword(showLoading, request.assembleGson())

    fun updateProfile(showLoading: Boolean = true, updateUserRequest: UpdateUserRequest) = userRepository.updateProfile(showLoading, updateUserRequest.assembleGson())

    fun redeemPromoCode(showLoading: Boolean = true, promoCode: String?, subscriptionFee : String? = null, subscriptionId : Int? = null): LiveData<Resource<RedeemPromoResponse>>
    {
        // The "code" key is always added, holding JsonNull when promoCode is null. subscriptionFee
        // and subscriptionId are added only when non-null, e.g. ("ABC", null, 7) gives
        // {"code":"ABC","subscriptionId":7}.
        val jsonObj = JsonObject()
        jsonObj.addProperty("code", promoCode)
        subscriptionFee?.let { jsonObj.addProperty("subscriptionFee",it) }
        subscriptionId?.let { jsonObj.addProperty("subscriptionId",it) }

        return userRepository.redeemPromoCode(showLoading, jsonObj)
    }

    fun getPromos(showLoading: Boolean = true) = userRepository.getPromos(showLoading)

    fun saveMealPreference(showLoading: Boolean = true, preference: Int): LiveData<Resource<BaseResponse>>
    {
        // The Int is sent as is, e.g. preference 2 gives {"preference":2}.
        val jsonObj = JsonObject()
        jsonObj.addProperty("preference", preference)

        return userRepository.saveMealPreference(showLoading, jsonObj)
    }

    fun saveHomeAddress(showLoading: Boolean = true, buildingId: Int, floor: String, apartment: String, isBuildingCreated: Boolean): LiveData<Resource<BaseResponse>>
    {
        // All four keys are always sent, e.g. building 3, floor "2", apartment "B", false gives
        // {"buildingId":3,"floor":"2","apartment":"B","isBuildingCreated":false}.
        val jsonObject = JsonObject()
        jsonObject.addProperty("buildingId", buildingId)
        jsonObject.addProperty("floor", floor)
        jsonObject.addProperty("apartment", apartment)
        jsonObject.addProperty("isBuildingCreated", isBuildingCreated)

        return userRepository.saveHomeAddress(showLoading, jsonObject)
    }

    fun getUpdatedNotificationSettings(showLoading: Boolean = true) = userRepository.getUpdatedNotificationSettings(showLoading)

    /**
     * Takes no settings from the caller: the body is whatever a freshly constructed
     * ChangeNotificationSettingsRequest assembles to.
     */
    fun changeNotificationSettings(showLoading: Boolean = true) = userRepository.changeNotificationSettings(showLoading,ChangeNotificationSettingsRequest().assembleGson())

    /**
     * Card operations from here down go to PaymentCardRepository instead of UserRepository.
     */
    fun addCard(showLoading: Boolean = true, addCardRequest: AddCardFromAppRequest) = paymentCardRepository.addCard(showLoading, addCardRequest.assembleGson())

    fun fetchUserCards(showLoading: Boolean = true) = paymentCardRepository.getUserCards(showLoading)

    fun makeCardDefault(showLoading: Boolean = true, cardId: Int?): LiveData<Resource<AddCardFromAppResponse>>
    {
        // A null cardId still writes the "cardId" key, holding JsonNull, instead of leaving it
        // out.
        val jsonObj = JsonObject()
        jsonObj.addProperty("cardId", cardId)
        return paymentCardRepository.makeCardDefault(showLoading, jsonObj)
    }

    fun deleteCard(showLoading: Boolean = true, cardId: Int?): LiveData<Resource<AddCardFromAppResponse>>
    {
        // Builds the same {"cardId":...} body as makeCardDefault; only the repository method
        // called differs.
        val jsonObj = JsonObject()
        jsonObj.addProperty("cardId", cardId)
        return paymentCardRepository.deleteCard(showLoading, jsonObj)
    }

    /**
     * This class adds no body to these two calls; it forwards only the loading flag.
     */
    fun resendActivationEmail(showLoading: Boolean = true) = userRepository.resendActivationEmail(showLoading)
    fun logoutUser(showLoading: Boolean = true) = userRepository.logoutUser(showLoading)

}
