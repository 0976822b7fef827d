/*
 * Wraps each backend endpoint the user screens need in a NetworkBoundResource and hands callers
 * its LiveData of Resource. Each public method builds a one-off anonymous subclass in which
 * createCall picks the LunchOnService request and processResponse receives the parsed success
 * body. Most methods return that body as it came. A few write it into the shared Globals state
 * first: the session user, notification settings and general configs. Some URLs are built here
 * from a URLs base plus a path, and a few choose between a public and an "/auth" endpoint based on
 * the stored access token.
 */
package com.midelix.munchonlib.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.bugsnag.android.Bugsnag
import com.google.gson.JsonObject
import com.midelix.configs.SingletonHolder
import com.midelix.configs.URLs
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.AuthenticationFailedEvent
import com.midelix.lib.events.UserInfoRefreshedEvent
import com.midelix.lib.utils.Globals
import com.midelix.models.request.ProSavingsRequest
import com.midelix.models.request.SocialLoginRequest
import com.midelix.models.response.BaseResponse
import com.midelix.models.response.ChangePasswordResponse
import com.midelix.models.response.GeneralConfigResponse
import com.midelix.models.response.GetAppVersionResponse
import com.midelix.models.response.HelpAnswerResponse
import com.midelix.models.response.HelpCategoriesResponse
import com.midelix.models.response.HelpQuestionsResponse
import com.midelix.models.response.LeaderboardRankingResponse
import com.midelix.models.response.LoginResponse
import com.midelix.models.response.NotificationSettingsResponse
import com.midelix.models.response.OverallSavingsResponse
import com.midelix.models.response.PostHelpAnswerResponse
import com.midelix.models.response.ProSavingsResponse
import com.midelix.models.response.PromoCodeResponse
import com.midelix.models.response.RedeemPromoResponse
import com.midelix.models.response.RequestRefundResponse
import com.midelix.models.response.SignUpResponse
import com.midelix.models.response.SnoozeNotificationResponse
import com.midelix.models.response.SubscriptionDetailsResponse
import com.midelix.models.response.UserResponse
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.apiservice.LunchOnService

import javax.inject.Inject

import okhttp3.MultipartBody

/**
 * Built by constructor injection. The same appExecutors instance goes to every
 * NetworkBoundResource this class creates, so all of its requests share one executor setup.
 */
class UserRepository @Inject constructor(

    private val appExecutors: AppExecutors,
    private val lunchOnService: LunchOnService,
    val context: Context
) {
    /**
     * Fetched once when the repository is constructed. The session, session user and general
     * configs read and written below all go through this single reference.
     */
    private var globals = Globals.getInstance()

    /**
     * Refreshes the stored user, unlike the pure pass-through fetches further down. With the
     * default showLoading of true, callers can simply call fetchUser() and observe the result.
     */
    fun fetchUser(showLoading: Boolean = true): LiveData<Resource<UserResponse>> {
        return object : NetworkBoundResource<UserResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<UserResponse>> =
                lunchOnService.fetchUser()

            override fun processResponse(response: ApiSuccessResponse<UserResponse>): UserResponse? {
                // Only the SUCCESS and AUTHENTICATION_FAILED statuses cause side effects. Any
                // other status leaves the session alone, posts no event and is only returned to
                // the observer.
                if (response.httpBody.status == ResponseCodes.SUCCESS) {
                    // The stored user is replaced only when the body is non-null. The refresh
                    // event on the next line is still posted when the body is null, so listeners
                    // may see an event without a changed user.
                    response.httpBody.body?.let { globals.session.updateUser(it) }
                    Constants.BUS.post(UserInfoRefreshedEvent())
                } else if (response.httpBody.status == ResponseCodes.AUTHENTICATION_FAILED)
                    // Posted on the same Constants.BUS as the refresh event. Any logout or
                    // re-login reaction belongs to whoever subscribes to
                    // AuthenticationFailedEvent, not to this method.
                    Constants.BUS.post(AuthenticationFailedEvent())
                // The whole httpBody is returned in every branch, so observers still get the
                // status and can make their own decisions.
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * categoryId goes into the URL path, while orderId is passed to the service separately and may
     * be null. Example: categoryId 7 gives CSAUTOMATION_MS_BASE_URL +
     * "api/support/questions/category/7".
     */
    fun fetchQuestions(showLoading: Boolean = true, categoryId: Int, orderId: Int?): LiveData<Resource<HelpQuestionsResponse>> {
        return object : NetworkBoundResource<HelpQuestionsResponse>(showLoading, appExecutors) {

            /**
             * The URL is put together inside createCall, so URLs.getInstance() is read when the
             * request is created, not when fetchQuestions is called.
             */
            override fun createCall(): LiveData<ApiResponse<HelpQuestionsResponse>> =
                lunchOnService.fetchQuestions(
                    URLs.getInstance().CSAUTOMATION_MS_BASE_URL + "api/support/questions/category/" + categoryId,
                    orderId
                )

            override fun processResponse(response: ApiSuccessResponse<HelpQuestionsResponse>): HelpQuestionsResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Same URL scheme as fetchQuestions, but keyed by question. Example: questionId 12 gives
     * CSAUTOMATION_MS_BASE_URL + "api/support/questions/12/answer", with orderId handed on as is.
     */
    fun getAnswer(showLoading: Boolean = true, questionId: Int, orderId: Int?): LiveData<Resource<HelpAnswerResponse>> {
        return object : NetworkBoundResource<HelpAnswerResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<HelpAnswerResponse>> =
                lunchOnService.getAnswer(
                    URLs.getInstance().CSAUTOMATION_MS_BASE_URL + "api/support/questions/" + questionId + "/answer",
                    orderId
                )

            override fun processResponse(response: ApiSuccessResponse<HelpAnswerResponse>): HelpAnswerResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * The lifetime-savings path is appended to ORDER_MS_BASE_URL rather than a base tied to the
     * user endpoints.
     */
    fun fetchUserOverallSavings(showLoading: Boolean = true): LiveData<Resource<OverallSavingsResponse>> {
        return object : NetworkBoundResource<OverallSavingsResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<OverallSavingsResponse>> =
                lunchOnService.fetchUserSavings(
                    URLs.getInstance().ORDER_MS_BASE_URL + "api/order-details/life-time-savings"
                )

            override fun processResponse(response: ApiSuccessResponse<OverallSavingsResponse>): OverallSavingsResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Only the proUser and userHasEverAvailedPro fields of the request object reach the service,
     * as separate named arguments. Any other field of ProSavingsRequest is not sent by this call.
     */
    fun fetchUserProSavings(showLoading: Boolean = true, requestBody: ProSavingsRequest): LiveData<Resource<ProSavingsResponse>> {
        return object : NetworkBoundResource<ProSavingsResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<ProSavingsResponse>> =
                lunchOnService.fetchUserProSavings(
                    proUser = requestBody.proUser,
                    userHasEverAvailedPro = requestBody.userHasEverAvailedPro
                )


            override fun processResponse(response: ApiSuccessResponse<ProSavingsResponse>): ProSavingsResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * selectTog and companyOnly are forwarded unchanged as named arguments. No checks on their
     * ranges are done here.
     */
    fun fetchLeaderboardInfo(showLoading: Boolean = true, selectTog: Int, companyOnly: Boolean): LiveData<Resource<LeaderboardRankingResponse>> {
        return object : NetworkBoundResource<LeaderboardRankingResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<LeaderboardRankingResponse>> =
                lunchOnService.fetchLeaderboardInfo(
                    selectTog = selectTog,
                    companyOnly = companyOnly
                )


            override fun processResponse(response: ApiSuccessResponse<LeaderboardRankingResponse>): LeaderboardRankingResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * The endpoint is chosen once, when this method runs, by whether the session has an access
     * token. Example: a null or "" token selects ".../general-configs", and any other value
     * selects ".../general-configs/auth". If the token changes after this point, the request made
     * from createCall still uses the URL chosen here.
     */
    fun fetchGeneralConfig(showLoading: Boolean = true): LiveData<Resource<GeneralConfigResponse>> {
        val url = if (globals.session.accessToken.isNullOrEmpty()) {
            URLs.getInstance().USER_MS_BASE_URL + "api/users/general-configs"
        } else {
            URLs.getInstance().USER_MS_BASE_URL + "api/users/general-configs/auth"
        }

        return object : NetworkBoundResource<GeneralConfigResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<GeneralConfigResponse>> =
                lunchOnService.getGeneralConfig(url)

            override fun processResponse(response: ApiSuccessResponse<GeneralConfigResponse>): GeneralConfigResponse? {
                if (response.httpBody.status == ResponseCodes.SUCCESS) {
                    // The current proConfigurations are read before the new body is stored. This
                    // keeps the values written by fetchProConfigs, so the two fetches can finish
                    // in either order without wiping each other's data.
                    val proConfigurations = globals.generalConfigs.proConfigurations
                    val body = response.httpBody.body

                    // Records the received currency and normalMealPrice as Bugsnag metadata under
                    // "Custom Data" / "config". Error reports sent after this then include the
                    // config the app was running with.
                    Bugsnag.addMetadata("Custom Data", "config", "currency : " + body.currency + " ~~~ normalMealPrice : " + body.normalMealPrice)


                    // Puts the kept proConfigurations onto the fresh body before it replaces the
                    // stored general config in the next line. Without this step, each
                    // general-config refresh would drop the pro data.
                    body.proConfigurations = proConfigurations
                    globals.updateGeneralConfig(body)
                }
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Uses the same token-based choice as fetchGeneralConfig. A null or empty access token picks
     * the public subscription-details path, and any other token picks the "/auth" variant.
     */
    fun fetchProConfigs(showLoading: Boolean = true): LiveData<Resource<SubscriptionDetailsResponse>> {
        val url = if (globals.session.accessToken.isNullOrEmpty()) {
            URLs.getInstance().SUBSCRIPTION_MS_BASE_URL + "api/user-subscriptions/get-subscription-details"
        } else {
            URLs.getInstance().SUBSCRIPTION_MS_BASE_URL + "api/user-subscriptions/get-subscription-details/auth"
        }
        return object : NetworkBoundResource<SubscriptionDetailsResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<SubscriptionDetailsResponse>> =
                lunchOnService.getProConfigs(url)

            override fun processResponse(response: ApiSuccessResponse<SubscriptionDetailsResponse>): SubscriptionDetailsResponse? {
                if (response.httpBody.status == ResponseCodes.SUCCESS) {
                    val body = response.httpBody.body
                    // The success body does not replace the whole general config. It goes into the
                    // proConfigurations slot of the object already stored, and that object is then
                    // saved again, so its other fields stay as they were.
                    val generalConfigs = globals.generalConfigs

                    generalConfigs.proConfigurations = body
                    globals.updateGeneralConfig(generalConfigs)
                }
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Returns the login result without storing any token or user. Saving the session after login
     * is left to the caller observing this LiveData.
     */
    fun login(showLoading: Boolean = true, requestBody: JsonObject): LiveData<Resource<LoginResponse>> {
        return object : NetworkBoundResource<LoginResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<LoginResponse>> =
                lunchOnService.login(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<LoginResponse>): LoginResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Pass-through: the caller's JSON goes to the service unchanged, and the response is returned
     * as it came.
     */
    fun saveAppVersion(showLoading: Boolean = true, requestBody: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> =
                lunchOnService.saveAppVersion(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Only email and isExternal have no default. Email is still nullable, so null can be passed on
     * purpose. The parameter order here differs from the SocialLoginRequest constructor order
     * (email first), so named arguments are the safer way to call this method.
     */
    fun socialLogin(showLoading: Boolean = true,
                    gender: String? = null,
                    birthday: String? = null,
                    email: String?,
                    providerId: String? = null,
                    providerName: String? = null,
                    isExternal: Boolean): LiveData<Resource<LoginResponse>> {

        // The request JSON is built once, when socialLogin is called. createCall then sends this
        // same object, so later changes to the arguments cannot affect it.
        val reqBody = SocialLoginRequest(email, gender, birthday, providerId, providerName, isExternal).assembleGson()

        return object : NetworkBoundResource<LoginResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<LoginResponse>> =
                lunchOnService.socialLogin(requestBody = reqBody)

            override fun processResponse(response: ApiSuccessResponse<LoginResponse>): LoginResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * The caller supplies the full URL. No base URL is added here, unlike the help and config
     * endpoints.
     */
    fun getAppVersion(showLoading: Boolean = true, url: String): LiveData<Resource<GetAppVersionResponse>> {
        return object : NetworkBoundResource<GetAppVersionResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<GetAppVersionResponse>> =
                lunchOnService.getAppVersion(url)

            override fun processResponse(response: ApiSuccessResponse<GetAppVersionResponse>): GetAppVersionResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Only sends the language choice. Nothing in the session or Globals is updated here when the
     * call succeeds.
     */
    fun savePreferredLanguage(showLoading: Boolean = true, requestBody: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> =
                lunchOnService.savePreferredLanguage(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * There is no showLoading parameter, and true is always passed to the resource. The request
     * body may be null and is handed to the service as is.
     */
    fun postSnoozeTimeOnServer(requestBody: JsonObject?): LiveData<Resource<SnoozeNotificationResponse>> {
        return object : NetworkBoundResource<SnoozeNotificationResponse>(true, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<SnoozeNotificationResponse>> =
                lunchOnService.snoozeNotifications(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<SnoozeNotificationResponse>): SnoozeNotificationResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Pass-through: the JSON is forwarded and the BaseResponse is returned as it came.
     */
    fun cutOffReminder(showLoading: Boolean = true, requestBody: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> =
                lunchOnService.cutOffReminder(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Pairs with changeNotificationSettings. That method only sends changes, and this one pulls
     * the server's settings back into the stored user.
     */
    fun getUpdatedNotificationSettings(showLoading: Boolean = true): LiveData<Resource<NotificationSettingsResponse>> {
        return object : NetworkBoundResource<NotificationSettingsResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<NotificationSettingsResponse>> =
                lunchOnService.getNotificationSettings()

            override fun processResponse(response: ApiSuccessResponse<NotificationSettingsResponse>): NotificationSettingsResponse? {
                // On any status other than SUCCESS, the stored user is not touched and only the
                // response is returned.
                if (response.httpBody.status == ResponseCodes.SUCCESS) {
                    // Overwrites the notification settings on the stored user and stores it.
                    val user = globals.session.user
                    user.notifications = response.httpBody.body
                    globals.session.updateUser(user)
                }
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Writes settings to the server only. The locally stored user keeps its old notifications
     * until getUpdatedNotificationSettings or fetchUser runs.
     */
    fun changeNotificationSettings(showLoading: Boolean = true, requestBody: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> =
                lunchOnService.changeNotificationSettings(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Pass-through call whose JSON shape is set by the caller.
     */
    fun saveNotification(showLoading: Boolean = true, requestBody: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> =
                lunchOnService.saveNotification(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Pass-through call for the SMS delivery setting. No local state changes here.
     */
    fun changeSmsDeliveryNotification(showLoading: Boolean = true, requestBody: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> =
                lunchOnService.changeSmsDeliveryNotification(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Returns ChangePasswordResponse as it came. Nothing in the session changes here, even on
     * success.
     */
    fun changePassword(showLoading: Boolean = true, requestBody: JsonObject): LiveData<Resource<ChangePasswordResponse>> {
        return object : NetworkBoundResource<ChangePasswordResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<ChangePasswordResponse>> =
                lunchOnService.changePassword(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<ChangePasswordResponse>): ChangePasswordResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Sends the profile update through lunchOnService.updateUser but does not refresh the stored
     * user. Callers that need the new values locally can follow up with fetchUser.
     */
    fun updateProfile(showLoading: Boolean = true, requestBody: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> =
                lunchOnService.updateUser(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Pass-through: posts the caller's JSON to the menu-time endpoint.
     */
    fun postMenuTimeOnServer(showLoading: Boolean = true, requestBody: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> =
                lunchOnService.postMenuTime(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Returns the sign-up result without storing it. Like login, any session setup happens in the
     * caller.
     */
    fun signUp(showLoading: Boolean = true, requestBody: JsonObject): LiveData<Resource<SignUpResponse>> {
        return object : NetworkBoundResource<SignUpResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<SignUpResponse>> =
                lunchOnService.signUp(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<SignUpResponse>): SignUpResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Pass-through: sends the caller's JSON and returns the BaseResponse.
     */
    fun forgotPassword(showLoading: Boolean = true, requestBody: JsonObject): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> =
                lunchOnService.forgotPassword(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Pass-through: the promo-code JSON is sent as is, and RedeemPromoResponse is returned as it
     * came.
     */
    fun redeemPromoCode(showLoading: Boolean = true, requestBody: JsonObject): LiveData<Resource<RedeemPromoResponse>> {
        return object : NetworkBoundResource<RedeemPromoResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<RedeemPromoResponse>> =
                lunchOnService.redeemPromoCode(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<RedeemPromoResponse>): RedeemPromoResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * A GET-style call with no arguments besides showLoading. The result is not cached here.
     */
    fun getPromos(showLoading: Boolean = true): LiveData<Resource<PromoCodeResponse>> {
        return object : NetworkBoundResource<PromoCodeResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<PromoCodeResponse>> =
                lunchOnService.getPromos()

            override fun processResponse(response: ApiSuccessResponse<PromoCodeResponse>): PromoCodeResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * requestBody is nullable and is forwarded without checks, like saveHomeAddress below.
     */
    fun saveMealPreference(showLoading: Boolean = true, requestBody: JsonObject?): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> =
                lunchOnService.saveMealPreference(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Pass-through with a nullable body. The saved address is not copied into the session user
     * here.
     */
    fun saveHomeAddress(showLoading: Boolean = true, requestBody: JsonObject?): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> =
                lunchOnService.saveHomeAddress(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Takes no request body. The service call alone decides what is sent.
     */
    fun resendActivationEmail(showLoading: Boolean = true): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> =
                lunchOnService.resendActivationEmail()

            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Categories are fetched from the service's own endpoint. The questions and answers for a
     * category come from fetchQuestions and getAnswer, which build their URLs on
     * CSAUTOMATION_MS_BASE_URL.
     */
    fun fetchHelpCategories(showLoading: Boolean = true): LiveData<Resource<HelpCategoriesResponse>> {
        return object : NetworkBoundResource<HelpCategoriesResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<HelpCategoriesResponse>> =
                lunchOnService.fetchHelpCategories()

            override fun processResponse(response: ApiSuccessResponse<HelpCategoriesResponse>): HelpCategoriesResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * The URL has the same shape as getAnswer's plus "/submitResponse". Example: questionId 12
     * gives ".../api/support/questions/12/answer/submitResponse".
     */
    fun postHelpIssue(showLoading: Boolean = true, questionId: Int, orderId: MultipartBody.Part?, text: MultipartBody.Part, requestBody: MultipartBody.Part?): LiveData<Resource<PostHelpAnswerResponse>> {
        return object : NetworkBoundResource<PostHelpAnswerResponse>(showLoading, appExecutors) {

            /**
             * The parts go to the service in the order requestBody, orderId, text. This is not the
             * order of this method's parameters, so any change to the service signature has to
             * match this call.
             */
            override fun createCall(): LiveData<ApiResponse<PostHelpAnswerResponse>> =
                lunchOnService.postHelpIssue(URLs.getInstance().CSAUTOMATION_MS_BASE_URL + "api/support/questions/" + questionId + "/answer/submitResponse", requestBody, orderId, text)

            override fun processResponse(response: ApiSuccessResponse<PostHelpAnswerResponse>): PostHelpAnswerResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * showLoading has no default here, so every caller must state it.
     */
    fun requestRefund(showLoading: Boolean, requestBody: JsonObject): LiveData<Resource<RequestRefundResponse>> {
        return object : NetworkBoundResource<RequestRefundResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<RequestRefundResponse>> =
                lunchOnService.requestRefund(requestBody = requestBody)

            override fun processResponse(response: ApiSuccessResponse<RequestRefundResponse>): RequestRefundResponse? {
                return response.httpBody
            }

        }.asLiveData()
    }

    fun requestArn(showLoading: Boolean, requestBody: JsonObject): LiveData<Resource<BaseResponse>> {
        // showLoading has no default.
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> =
                lunchOnService.requestArn(requestBody = requestBody)

            /**
             * Declared with a non-null BaseResponse return, which narrows the nullable return of
             * the overridden method. The httpBody is still returned unchanged.
             */
            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.httpBody
            }

        }.asLiveData()
    }

    /**
     * Only tells the server to end the session. This method does not clear any Globals or session
     * state.
     */
    fun logoutUser(showLoading: Boolean): LiveData<Resource<BaseResponse>> {
        return object : NetworkBoundResource<BaseResponse>(showLoading, appExecutors) {

            override fun createCall(): LiveData<ApiResponse<BaseResponse>> =
                lunchOnService.logoutSession()

            /**
             * Like requestArn, returns the body unchanged through a non-null return type, whatever
             * the status.
             */
            override fun processResponse(response: ApiSuccessResponse<BaseResponse>): BaseResponse {
                return response.httpBody
            }

        }.asLiveData()
    }

}
