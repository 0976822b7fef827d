/*
 * Declares the app's HTTP endpoints as a Retrofit interface and builds a working instance in the
 * companion's create function. Nearly every method takes an @Url argument. That argument is
 * usually defaulted to a base address from URLs.getInstance() plus a path, so one service instance
 * reaches several back ends. Methods come in three shapes. Plain functions return LiveData of
 * ApiResponse and need the LiveDataCallAdapterFactory registered in create. Suspend functions
 * return Response and use Retrofit's own coroutine support. Functions that return Call must be
 * executed or enqueued by the caller. Request and response JSON both pass through the Gson
 * converter, and create attaches an OkHttp client whose logging depends on the build flavor.
 */
package com.midelix.restapi.retrofit.apiservice

import android.app.Application

import androidx.lifecycle.LiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.midelix.configs.URLs
import com.midelix.lib.enums.BuildFlavor
import com.midelix.models.response.AddCardFromAppResponse
import com.midelix.models.response.AddCardResponse
import com.midelix.models.response.AddItemToCartResponse
import com.midelix.models.response.AddOnMealsResponse
import com.midelix.models.response.AllCartItemsResponse
import com.midelix.models.response.AllDineInOffersResponse
import com.midelix.models.response.AllFavouriteMealsResponse
import com.midelix.models.response.AllRedeemedOffersResponse
import com.midelix.models.response.BaseResponse
import com.midelix.models.response.CancelSubscriptionReasonsResponse
import com.midelix.models.response.CardSeriesResponse
import com.midelix.models.response.ChangePasswordResponse
import com.midelix.models.response.ChangePushNotificationResponse
import com.midelix.models.response.CompanyDetailResponse
import com.midelix.models.response.CompanyListResponse
import com.midelix.models.response.DailyMenuResponse
import com.midelix.models.response.DaysResponse
import com.midelix.models.response.DineInAreasResponse
import com.midelix.models.response.DriverInfoResponse
import com.midelix.models.response.FavouriteMealSingleDayResponse
import com.midelix.models.response.GeneralConfigResponse
import com.midelix.models.response.GeoCodeDetailResponse
import com.midelix.models.response.GetAppVersionResponse
import com.midelix.models.response.GetCartSingleItem
import com.midelix.models.response.GetFlagSmithFeaturesResponse
import com.midelix.models.response.GetUserCartPriceResponse
import com.midelix.models.response.HelpAnswerResponse
import com.midelix.models.response.HelpCategoriesResponse
import com.midelix.models.response.HelpQuestionsResponse
import com.midelix.models.response.HomeDetailResponse
import com.midelix.models.response.HomeListResponse
import com.midelix.models.response.InactiveCompanyResponse
import com.midelix.models.response.LeaderboardRankingResponse
import com.midelix.models.response.LinkedInAccessTokenModel
import com.midelix.models.response.LinkedInEmailModel
import com.midelix.models.response.LinkedInProfileModel
import com.midelix.models.response.LocationListResponse
import com.midelix.models.response.LogOrderIssueResponse
import com.midelix.models.response.LoginResponse
import com.midelix.models.response.ManageOrder
import com.midelix.models.response.MealPriceResponse
import com.midelix.models.response.MealRatingResponse
import com.midelix.models.response.MenuPrices
import com.midelix.models.response.MultipleSubscriptionsResponse
import com.midelix.models.response.NotificationSettingsResponse
import com.midelix.models.response.OfferRedeemResponse
import com.midelix.models.response.OverallSavingsResponse
import com.midelix.models.response.PlaceOrderResponse
import com.midelix.models.response.PostHelpAnswerResponse
import com.midelix.models.response.PostRequestGenericResponse
import com.midelix.models.response.ProSavingsResponse
import com.midelix.models.response.ProSubscriptionResponse
import com.midelix.models.response.PromoCodeResponse
import com.midelix.models.response.Recommendations
import com.midelix.models.response.RedeemPromoResponse
import com.midelix.models.response.RequestRefundResponse
import com.midelix.models.response.ResendCodeResponse
import com.midelix.models.response.RestaurantResponse
import com.midelix.models.response.ScheduledOrderByTrackingId
import com.midelix.models.response.ServiceAdvisoryResponse
import com.midelix.models.response.SignUpResponse
import com.midelix.models.response.SnoozeNotificationResponse
import com.midelix.models.response.StripeTokenResponse
import com.midelix.models.response.SubscriptionDetailsResponse
import com.midelix.models.response.UserCardResponse
import com.midelix.models.response.UserResponse
import com.midelix.onapp.BuildConfig
import com.midelix.onapp.models.Orders
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.LiveDataCallAdapterFactory

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Instances come from create below. Each default value for url is a Kotlin expression evaluated at
 * every call that omits the argument, so it reads URLs.getInstance() when the request is made, not
 * when the service is built. Because url comes first in most signatures, callers that keep the
 * default must pass the remaining arguments by name.
 */
interface LunchOnService {

    //region GET
    @GET
    fun fetchQuestions(
        @Url url: String,
        @Query("orderId")
        orderId: Int?
    ): LiveData<ApiResponse<HelpQuestionsResponse>>

    /**
     * Both flags are sent as the query strings "true" or "false". Neither has a default, so
     * whenever the default address is used they must be passed as named arguments.
     */
    @GET
    fun fetchUserProSavings(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/order-details/order-pro-savings",
        @Query("proUser")
        proUser: Boolean,
        @Query("userHasEverAvailedPro")
        userHasEverAvailedPro: Boolean
    ):
            LiveData<ApiResponse<ProSavingsResponse>>

    @GET
    fun fetchUserSavings(
        @Url url: String
    ):
            LiveData<ApiResponse<OverallSavingsResponse>>

    /**
     * Besides the address there are no parameters, so calling it with no arguments requests the
     * categories path on the default support host.
     */
    @GET
    fun fetchHelpCategories(
        @Url url: String = URLs.getInstance().CSAUTOMATION_MS_BASE_URL + "api/support/questions/categories"
    ): LiveData<ApiResponse<HelpCategoriesResponse>>

    @GET
    fun getAnswer(
        @Url url: String,
        @Query("orderId")
        orderId: Int?
    ): LiveData<ApiResponse<HelpAnswerResponse>>

    /**
     * Being a suspend function, it is handled by Retrofit's built-in coroutine support rather than
     * the LiveData adapter. HTTP error codes come back inside the Response, while network failures
     * are thrown to the caller. A null date or categoryId is left out of the query; deliverAtHome
     * is always sent, as "true" or "false".
     */
    @GET
    suspend fun menu(
        @Url url: String = URLs.getInstance().MENU_MS_BASE_URL + "api/menus/schedules",
        @Query("scheduleOn")
        date: String?,
        @Query("categoryId")
        categoryId: Int?,
        @Query("deliverAtHome")
        deliverAtHome: Boolean
    ): Response<DailyMenuResponse>

    /**
     * A null scheduledDate omits scheduleOn, so the request carries only the manage path with no
     * query.
     */
    @GET
    fun manageOrder(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/orders/manage",
        @Query("scheduleOn")
        scheduledDate: String?
    ):
            LiveData<ApiResponse<ManageOrder>>

    /**
     * Fixed address with no parameters; the reply is parsed into the app module's Orders type
     * rather than one of the response models.
     */
    @GET
    fun getCurrentOrders(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/orders/current"
    ): LiveData<ApiResponse<Orders>>

    /**
     * companyList, locationList and homeList share this shape. The query text is nullable and
     * dropped when null. The app flag defaults to true, so app=true is sent unless the caller
     * overrides it.
     */
    @GET
    suspend fun companyList(
        @Url url: String = URLs.getInstance().LOCATION_MS_BASE_URL + "api/locations/companies",
        @Query("query")
        query: String?,
        @Query("app")
        app: Boolean = true
    ): Response<CompanyListResponse>

    /**
     * Same parameter pattern as companyList, against the locations root path of the same base
     * address.
     */
    @GET
    suspend fun locationList(
        @Url url: String = URLs.getInstance().LOCATION_MS_BASE_URL + "api/locations",
        @Query("query")
        query: String?,
        @Query("app")
        app: Boolean = true
    ): Response<LocationListResponse>

    /**
     * Buildings search on the location base address; query and app are sent as described for
     * companyList.
     */
    @GET
    suspend fun homeList(
        @Url url: String = URLs.getInstance().LOCATION_MS_BASE_URL + "api/locations/buildings",
        @Query("query")
        query: String?,
        @Query("app")
        app: Boolean = true
    ): Response<HomeListResponse>

    /**
     * Unlike createHome and createHomeWithAuth, this has no default address, so the caller
     * supplies the full creation URL. The Gson converter serializes the JsonObject as the JSON
     * request body.
     */
    @POST
    fun createCompany(
        @Url url: String,
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<CompanyDetailResponse>>

    /**
     * Posts to the "/auth" variant of the building-creation path. createHome further down takes
     * the same argument types, posts to the path without "/auth" and also parses into
     * HomeDetailResponse.
     */
    @POST
    fun createHomeWithAuth(
        @Url url: String = URLs.getInstance().LOCATION_MS_BASE_URL + "api/buildings/create/auth",
        @Body
        params: JsonObject?
    ): LiveData<ApiResponse<HomeDetailResponse>>

    @GET
    fun getSingleDayFavouriteMeals(
        @Url url: String = URLs.getInstance().MENU_MS_BASE_URL + "api/menus/meals/favourites",
        @Query("menuIds")
        body: ArrayList<Int>
    ):
            LiveData<ApiResponse<FavouriteMealSingleDayResponse>>

    /**
     * Takes no filters, whereas getSingleDayFavouriteMeals narrows the request by menu ids on the
     * menu-schedule favourites path.
     */
    @GET
    fun getAllFavouriteMeals(
        @Url url: String = URLs.getInstance().MENU_MS_BASE_URL + "api/meals/favourites"
    ): LiveData<ApiResponse<AllFavouriteMealsResponse>>

    /**
     * There is no default here, so the caller must always pass the address; the reply is parsed
     * into GeneralConfigResponse.
     */
    @GET
    fun getGeneralConfig(
        @Url url: String
    ):
            LiveData<ApiResponse<GeneralConfigResponse>>

    /**
     * The default address is URLs.getInstance().GEOCODE_DETAILS with nothing appended. latlng, key
     * and language are each omitted from the query when null.
     */
    @GET
    suspend fun getGeocodeDetails(
        @Url url: String = URLs.getInstance().GEOCODE_DETAILS,
        @Query("latlng")
        latlng: String?,
        @Query("key")
        key: String?,
        @Query("language")
        language: String?
    ): Response<GeoCodeDetailResponse>

    /**
     * Suspend lookup on the menu base address; a null query requests the bare restaurants path.
     */
    @GET
    suspend fun getRestaurant(
        @Url url: String = URLs.getInstance().MENU_MS_BASE_URL + "api/restaurants",
        @Query("query")
        query: String?
    ): Response<RestaurantResponse>

    /**
     * Unlike menu, deliverAtHome here is an Int, so it goes out as a number such as 0 or 1 rather
     * than "true"/"false". The date key is also named date here, not scheduleOn.
     */
    @GET
    suspend fun menuPrices(
        @Url url: String = URLs.getInstance().MENU_MS_BASE_URL + "api/menus/schedules/prices",
        @Query("categoryId")
        categoryId: Int?,
        @Query("date")
        date: String?,
        @Query("deliverAtHome")
        deliverAtHome: Int
    ):
            Response<MenuPrices>

    /**
     * Sends no parameters or body, only the address; the reply is parsed into UserResponse.
     */
    @GET
    fun fetchUser(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/users/info"
    ):
            LiveData<ApiResponse<UserResponse>>

    @GET
    fun getUserCards(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/users/cards"
    ): LiveData<ApiResponse<UserCardResponse>>

    /**
     * No address is built in here; callers pass it.
     */
    @GET
    fun getUserCartPrice(
        @Url url: String = ""
    ): LiveData<ApiResponse<GetUserCartPriceResponse>>

    @GET
    fun getAppVersion(
        @Url url: String
    ): LiveData<ApiResponse<GetAppVersionResponse>>

    /**
     * A null subscriptionId is omitted from the query, leaving only the available-subscriptions
     * path.
     */
    @GET
    fun getMultipleSubscriptions(
        @Url url: String = URLs.getInstance().SUBSCRIPTION_MS_BASE_URL + "api/user-subscriptions/available-subscriptions",
        @Query("subscriptionId")
        subscriptionId: Int?
    ): LiveData<ApiResponse<MultipleSubscriptionsResponse>>

    /**
     * mealId and deliverAtHome are always sent, while categoryId and scheduleDate are omitted when
     * null. The LiveData carries a nullable Recommendations, so consumers must handle a missing
     * value.
     */
    @GET
    fun getRecommendedMeals(
        @Url url: String = URLs.getInstance().MENU_MS_BASE_URL + "api/menus/menu-recommendation",
        @Query("mealId")
        mealId: Int,
        @Query("categoryId")
        categoryID: Int?,
        @Query("scheduleDate")
        scheduleDate: String?,
        @Query("deliverAtHome")
        deliverAtHome: Int
    ):
            LiveData<ApiResponse<Recommendations?>>

    /**
     * Reads from the same ratings path that submitMealRating posts to; only the HTTP method
     * differs.
     */
    @GET
    fun getMealForRating(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/orders/ratings"
    ): LiveData<ApiResponse<MealRatingResponse>>

    /**
     * Every query parameter has a default, so a bare call sends channel=8, categoryId=2,
     * isOffPage=0, apiVersion=1 and deliverAtHome=0. serviceAdvisory below targets the same
     * address with the same defaults except apiVersion, and parses into BaseResponse instead.
     */
    @GET
    fun getServiceAdvisory(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/service-advisory",
        @Query("channel")
        channel: Int = 8,
        @Query("categoryId")
        categoryId: Int = 2,
        @Query("isOffPage")
        isOffPage: Int = 0,
        @Query("apiVersion")
        apiVersion: Int = 1,
        @Query("deliverAtHome")
        deliverAtHome: Int = 0
    ): LiveData<ApiResponse<ServiceAdvisoryResponse?>>

    /**
     * No address is built in here; callers pass it. All three query values are nullable and each
     * is dropped when null, including deliverAtHome, which is non-null in the other menu calls.
     */
    @GET
    fun addOnMeals(
        @Url url: String = "",
        @Query("scheduleOn")
        scheduleOn: String?,
        @Query("categoryId")
        categoryId: Int?,
        @Query("deliverAtHome")
        deliverAtHome: Int?
    ):
            LiveData<ApiResponse<AddOnMealsResponse>>

    /**
     * Same request as getServiceAdvisory, except that apiVersion is never sent and the reply is
     * parsed only into BaseResponse.
     */
    @GET
    fun serviceAdvisory(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/service-advisory",
        @Query("channel")
        channel: Int = 8,
        @Query("categoryId")
        categoryId: Int = 2,
        @Query("isOffPage")
        isOffPage: Int = 0,
        @Query("deliverAtHome")
        deliverAtHome: Int = 0
    ): LiveData<ApiResponse<BaseResponse>>

    @GET
    fun inActiveCompanyDetails(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/users/company-off-page"
    ): LiveData<ApiResponse<InactiveCompanyResponse>>

    @GET
    fun getProConfigs(
        @Url url: String
    ):
            LiveData<ApiResponse<SubscriptionDetailsResponse>>

    @GET
    fun getCardSeries(
        @Url url: String = URLs.getInstance().PAYMENT_MS_BASE_URL + "api/cards/card-series"
    ): LiveData<ApiResponse<CardSeriesResponse>>

    /**
     * No address is built in here; callers pass it.
     */
    @GET
    fun getDriverInfo(
        @Url url: String = ""
    ): LiveData<ApiResponse<DriverInfoResponse>>

    @GET
    fun getDineInAreas(
        @Url url: String = URLs.getInstance().MENU_MS_BASE_URL + "api/offers/areas"
    ): LiveData<ApiResponse<DineInAreasResponse>>

    /**
     * All four query values are optional and each is omitted when null. For example, passing only
     * pageNo and pageSize sends just those two parameters.
     */
    @GET
    fun getAllDineInOffers(
        @Url url: String = URLs.getInstance().MENU_MS_BASE_URL + "api/offers",
        @Query("cityId")
        cityId: Int?,
        @Query("areaId")
        areaId: Int?,
        @Query("pageNo")
        pageNo: Int?,
        @Query("pageSize")
        pageSize: Int?
    ): LiveData<ApiResponse<AllDineInOffersResponse>>

    /**
     * Paged the same way as getAllDineInOffers, but with no city or area parameters.
     */
    @GET
    fun getAllRedeemedOffers(
        @Url url: String = URLs.getInstance().MENU_MS_BASE_URL + "api/offers/redeemed",
        @Query("pageNo")
        pageNo: Int?,
        @Query("pageSize")
        pageSize: Int?
    ): LiveData<ApiResponse<AllRedeemedOffersResponse>>

    /**
     * isOrderDetailRequired is always sent as "true" or "false"; a null orderTrackingId is left
     * out of the query.
     */
    @GET
    fun getOrderFromTrackingId(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/orders/manage-orders-by-tracking-id",
        @Query("isOrderDetailRequired")
        isOrderDetailRequired: Boolean,
        @Query("orderTrackingId")
        orderTrackingId: String?
    ): LiveData<ApiResponse<ScheduledOrderByTrackingId>>

    @GET
    fun getPromos(
        @Url url: String = URLs.getInstance().PROMO_MS_BASE_URL + "api/promos/active"
    ): LiveData<ApiResponse<PromoCodeResponse>>

    @GET
    fun getNotificationSettings(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/notifications/user/settings"
    ): LiveData<ApiResponse<NotificationSettingsResponse>>

    /**
     * The Kotlin parameter selectTog is sent under the query key rankDuration. Both it and
     * companyOnly are required.
     */
    @GET
    fun fetchLeaderboardInfo(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/order-details/user-rankings",
        @Query("rankDuration")
        selectTog: Int,
        @Query("companyOnly")
        companyOnly: Boolean
    ): LiveData<ApiResponse<LeaderboardRankingResponse>>

    /**
     * The LiveData type allows a null DaysResponse, so consumers must handle a null value.
     */
    @GET
    fun getWeekDays(
        @Url url: String = URLs.getInstance().MENU_MS_BASE_URL + "api/menus/company/days"
    ): LiveData<ApiResponse<DaysResponse?>>

    @GET
    fun isPaymentSucceed(
        @Url url: String
    ): LiveData<ApiResponse<BaseResponse>>

    /**
     * A GET with no parameters or body; only the BaseResponse fields come back.
     */
    @GET
    fun resendActivationEmail(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/emails/resend-activation-email"
    ): LiveData<ApiResponse<BaseResponse>>

    /**
     * Returns a raw Call, bypassing the LiveData adapter, so the caller must execute or enqueue
     * it. The environment key travels as the X-Environment-Key request header on each call rather
     * than being set on the client.
     */
    @GET
    fun getFlagSmithTraits(
        @Url url: String,
        @Header("X-Environment-Key") envKey: String
    ):
            Call<GetFlagSmithFeaturesResponse>

    /**
     * Same path that removeItemFromCart sends its DELETE to.
     */
    @GET
    fun getAllCartItems(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/carts/items"
    ): LiveData<ApiResponse<AllCartItemsResponse>>

    /**
     * No address is built in here; callers pass it.
     */
    @GET
    fun fetchCartSingleItem(
        @Url url: String = ""
    ): LiveData<ApiResponse<GetCartSingleItem>>

    //endregion

    //region POST

    //region Purchase
    @POST
    fun placeOrder(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/orders",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<PlaceOrderResponse>>

    /**
     * Posts to the cart checkout path, whereas placeOrder above posts to the orders root. Both
     * parse the reply into PlaceOrderResponse.
     */
    @POST
    fun cartPlaceOrder(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/carts/orders/place",
        @Body
        body: JsonObject?
    ): LiveData<ApiResponse<PlaceOrderResponse>>

    /**
     * Posts to cards/add on the user base address. addCardFromApp below uses cards/app/add and
     * parses into a different response type.
     */
    @POST
    fun addCard(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/cards/add",
        @Body
        params: JsonObject?
    ): LiveData<ApiResponse<AddCardResponse>>

    /**
     * Parses into AddCardFromAppResponse, the same type that makeCardDefault and deleteCard use
     * for their replies.
     */
    @POST
    fun addCardFromApp(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/cards/app/add",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<AddCardFromAppResponse>>


    /**
     * Takes only a JSON body, so everything the server needs to pick the card must be inside that
     * body.
     */
    @POST
    fun makeCardDefault(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/cards/make-default",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<AddCardFromAppResponse>>
    //endregion

    //region Pro
    @POST
    fun subscribeForPro(
        @Url url: String = URLs.getInstance().SUBSCRIPTION_MS_BASE_URL + "api/user-subscriptions",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<ProSubscriptionResponse>>

    /**
     * A POST with no body, so nothing is sent beyond the address. It uses BASE_URL rather than one
     * of the per-service base addresses.
     */
    @POST
    fun cancelSubscriptionReasons(
        @Url url: String = URLs.getInstance().BASE_URL + "api/cancelSubscriptionReasons"
    ): LiveData<ApiResponse<CancelSubscriptionReasonsResponse>>

    /**
     * No address is built in here; callers pass it along with the JSON body.
     */
    @POST
    fun cancelSubscription(
        @Url url: String = "",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    /**
     * A POST with no body on BASE_URL, so the action is conveyed by the path alone.
     */
    @POST
    fun pauseSubscription(
        @Url url: String = URLs.getInstance().BASE_URL + "api/pauseSubscription"
    ): LiveData<ApiResponse<BaseResponse>>

    /**
     * Counterpart of pauseSubscription, with the same bodiless shape on BASE_URL.
     */
    @POST
    fun resumeSubscription(
        @Url url: String = URLs.getInstance().BASE_URL + "api/resumeSubscription"
    ): LiveData<ApiResponse<BaseResponse>>

    @POST
    fun connectHr(
        @Url url: String = URLs.getInstance().BASE_URL + "api/connectWithHr",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>


    //endregion

    //region others


    @POST
    fun updateUser(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/user-profile/save",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    @POST
    fun saveHomeAddress(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/user-address/add-home-address",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    /**
     * Posts to add-mobile-number and parses the reply as ResendCodeResponse. saveOtp below posts
     * to save-mobile-number and parses into BaseResponse.
     */
    @POST
    fun addPhoneNumber(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/user-profile/add-mobile-number",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<ResendCodeResponse>>

    @POST
    fun saveOtp(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/user-profile/save-mobile-number",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    @POST
    fun saveNotification(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/notifications/save-user-push-notification",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    /**
     * POSTs to the same notification-settings path that getNotificationSettings reads with GET.
     */
    @POST
    fun changeNotificationSettings(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/notifications/user/settings",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    /**
     * Uses PATCH with a JSON body, as do the next three user updates.
     */
    @PATCH
    fun changeSmsDeliveryNotification(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/notifications/users/delivery-sms",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    @PATCH
    fun saveMealPreference(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/users/meal-preferences",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    /**
     * Parses into ChangePushNotificationResponse rather than the BaseResponse used by the
     * neighbouring PATCH calls.
     */
    @PATCH
    fun changeNotification(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/users/change-push-notification",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<ChangePushNotificationResponse>>

    @PATCH
    fun changePassword(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/users/change-password",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<ChangePasswordResponse>>

    @POST
    fun forgotPassword(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/emails/forget-password-email",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    /**
     * This POST and updateItemToCart's PUT share the address api/carts/item, so only the method
     * distinguishes adding from updating. Listing and removal use the plural api/carts/items.
     */
    @POST
    fun addItemToCart(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/carts/item",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<AddItemToCartResponse>>

    @PUT
    fun updateItemToCart(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/carts/item",
        @Body
        body: JsonObject?
    ): LiveData<ApiResponse<AddItemToCartResponse>>

    /**
     * POST counterpart of getMealForRating on the same ratings path.
     */
    @POST
    fun submitMealRating(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/orders/ratings",
        @Body
        params: JsonObject?
    ): LiveData<ApiResponse<PostRequestGenericResponse>>

    @POST
    fun logOrderIssue(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/orders/issue",
        @Body
        params: JsonObject?
    ): LiveData<ApiResponse<LogOrderIssueResponse>>

    /**
     * login, socialLogin, signUp and logoutSession all build their addresses from BASE_URL_JAVA
     * plus an auth path, not from a per-service base.
     */
    @POST
    fun login(
        @Url url: String = URLs.getInstance().BASE_URL_JAVA + "auth/login",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<LoginResponse>>

    @POST
    fun socialLogin(
        @Url url: String = URLs.getInstance().BASE_URL_JAVA + "auth/login/social",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<LoginResponse>>

    @POST
    fun signUp(
        @Url url: String = URLs.getInstance().BASE_URL_JAVA + "auth/register",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<SignUpResponse>>

    @POST
    fun redeemPromoCode(
        @Url url: String = URLs.getInstance().PROMO_MS_BASE_URL + "api/promos/redeem",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<RedeemPromoResponse>>

    @POST
    fun requestArn(
        @Url url: String = URLs.getInstance().CSAUTOMATION_MS_BASE_URL + "api/support/event/request-arn",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    /**
     * Adds a favourite with POST. deleteMealFromFavourite removes one from the same path with a
     * DELETE that carries a body.
     */
    @POST
    fun addMealToFavourite(
        @Url url: String = URLs.getInstance().MENU_MS_BASE_URL + "api/meals/favourites",
        @Body
        body: JsonObject?
    ): LiveData<ApiResponse<PostRequestGenericResponse>>

    @POST
    fun cancelOrder(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/orders/cancel",
        @Body
        params: JsonObject?
    ): LiveData<ApiResponse<PostRequestGenericResponse>>

    @POST
    fun requestRefund(
        @Url url: String = URLs.getInstance().CSAUTOMATION_MS_BASE_URL + "api/support/event/order-refund",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<RequestRefundResponse>>

    /**
     * Returns Call<ResponseBody>, so the reply is not parsed by Gson and is handed back raw. The
     * caller must execute or enqueue the call itself.
     */
    @POST
    fun automaticEventLogging(
        @Url url: String = URLs.getInstance().BASE_AUTO_EVENT_LOGGING_URL + "event/log",
        @Body
        body: JsonObject?
    ): Call<ResponseBody>

    @POST
    fun saveAppVersion(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/user-profile/app-version",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    /**
     * A POST with no body; nothing is sent beyond the address.
     */
    @POST
    fun logoutSession(
        @Url url: String = URLs.getInstance().BASE_URL_JAVA + "auth/logout"
    ): LiveData<ApiResponse<BaseResponse>>

    /**
     * The only address here built from SERVICES_BASE_URL.
     */
    @POST
    fun saveFavoriteRestaurant(
        @Url url: String = URLs.getInstance().SERVICES_BASE_URL + "api/favoriteRestaurant",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    /**
     * A suspend POST with no address built in. HTTP error codes arrive inside the Response rather
     * than as exceptions.
     */
    @POST
    suspend fun getMealPrices(
        @Url url: String = "",
        @Body
        requestBody: JsonObject?
    ): Response<MealPriceResponse>

    /**
     * A POST with no body, so the offer can only be identified by the address the caller passes.
     */
    @POST
    fun redeemDineInOffer(
        @Url url: String = ""
    ):
            LiveData<ApiResponse<OfferRedeemResponse>>

    /**
     * Counterpart of createHomeWithAuth without the "/auth" suffix, taking the same argument
     * types.
     */
    @POST
    fun createHome(
        @Url url: String = URLs.getInstance().LOCATION_MS_BASE_URL + "api/buildings/create",
        @Body
        params: JsonObject?
    ): LiveData<ApiResponse<HomeDetailResponse>>

    /**
     * Handles the X-Environment-Key header the same way as getFlagSmithTraits, but POSTs a JSON
     * body. It likewise returns a raw Call for the caller to run.
     */
    @POST
    fun getFlagSmithWithTraits(
        @Url url: String,
        @Header("X-Environment-Key") envKey: String,
        @Body
        requestBody: JsonObject?
    ):
            Call<GetFlagSmithFeaturesResponse>

    @DELETE
    fun removeAllItemsFromCart(
        @Url url: String = ""
    ): LiveData<ApiResponse<PostRequestGenericResponse>>

    //endregion

    //endregion

    //region PUT
    @PUT
    fun cutOffReminder(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/notifications/update-menu-notifications-settings",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    /**
     * Same method, default address and argument types as cutOffReminder; only the Kotlin name
     * differs.
     */
    @PUT
    fun postMenuTime(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/notifications/update-menu-notifications-settings",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    @PUT
    fun snoozeNotifications(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/notifications/snoozeNotifications",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<SnoozeNotificationResponse>>

    @PUT
    fun savePreferredLanguage(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/users/change-user-preferred-language",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<BaseResponse>>

    @Multipart
    @POST
    fun postHelpIssue(
        @Url url: String,
        @Part
        requestBody: MultipartBody.Part?,
        @Part
        orderId: MultipartBody.Part?,
        @Part
        text: MultipartBody.Part
    ): LiveData<ApiResponse<PostHelpAnswerResponse>>
    //endregion

    //region DELETE
    @HTTP(method = "DELETE", hasBody = true)
    fun removeItemFromCart(
        @Url url: String = URLs.getInstance().ORDER_MS_BASE_URL + "api/carts/items",
        @Body
        body: JsonObject?
    ):
            LiveData<ApiResponse<PostRequestGenericResponse>>

    @HTTP(method = "DELETE", hasBody = true)
    fun deleteCard(
        @Url url: String = URLs.getInstance().USER_MS_BASE_URL + "api/cards/",
        @Body
        requestBody: JsonObject?
    ): LiveData<ApiResponse<AddCardFromAppResponse>>

    @HTTP(method = "DELETE", hasBody = true)
    fun deleteMealFromFavourite(
        @Url url: String = URLs.getInstance().MENU_MS_BASE_URL + "api/meals/favourites",
        @Body
        body: JsonObject?
    ): LiveData<ApiResponse<PostRequestGenericResponse>>
    //endregion

    //region CUSTOM

    @FormUrlEncoded
    @POST
    fun getCardTokenFromStripe(
        @Url url: String, @Header("Authorization") key: String,
        @Field("card[number]") number: String, @Field("card[exp_month]") exp_month: String,
        @Field("card[exp_year]") exp_year: String, @Field("card[cvc]") cvc: String
    ): Call<StripeTokenResponse>

    @FormUrlEncoded
    @POST
    fun getLinkedInAccessToken(
        @Url url: String, @Header("Content-Type") contentType: String,
        @Field("grant_type") grantType: String, @Field("code") code: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): Call<LinkedInAccessTokenModel>

    /**
     * q and projection have defaults and come before token. When the defaults are kept, token must
     * therefore be passed by name, and only url and token are normally supplied.
     */
    @GET
    fun getLinkedInUserEmail(
        @Url url: String,
        @Query("q") query: String = "members",
        @Query("projection") projection: String = "(elements*(handle~))",
        @Query("oauth2_access_token") token: String

    ): Call<LinkedInEmailModel>

    /**
     * Same pattern as getLinkedInUserEmail: a defaulted projection precedes the token, so the
     * token must be passed by name when the default is kept.
     */
    @GET
    fun getLinkedInUserProfile(
        @Url url: String,
        @Query("projection") query: String = "(id,firstName,lastName,profilePicture(displayImage~:playableStreams))",
        @Query("oauth2_access_token") token: String
    ): Call<LinkedInProfileModel>

    @PUT("traits/bulk/")
    fun bulkUpdateFlagSmithUserTraits(
        @Header("X-Environment-Key") envKey: String,
        @Body
        jsonArray: JsonArray
    ):
            Call<JsonArray>

    //endregion

    companion object {
        // Each call builds a new Retrofit and a new OkHttpClient through makeOkHttpClient, so
        // instances do not share a client. baseUrl throws IllegalArgumentException if url is not a
        // valid HTTP URL, or if it has path segments and does not end in "/".
        fun create(context: Application, url: String): LunchOnService {
            // Gson is the only converter, so every @Body and every parsed reply goes through it,
            // including the JsonObject and JsonArray arguments. Methods returning LiveData depend
            // on the adapter factory, which receives the Application; Call and suspend methods use
            // Retrofit's built-in handling.
            return Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory(context))
                .client(makeOkHttpClient()).build().create(LunchOnService::class.java)
        }

        // Request bodies are logged only when the build flavor is not production
        private fun makeOkHttpClient(): OkHttpClient {
            // The comparison ignores case, so a flavor whose name differs from
            // PRODUCTION.flavorKey only in capitalization takes the production branch.
            return if (!BuildFlavor.PRODUCTION.flavorKey.equals(BuildConfig.FLAVOR, true)) {
                val interceptor = HttpLoggingInterceptor()
                // Level.BODY logs the headers and bodies of both requests and responses, including
                // header values passed per call.
                interceptor.level = HttpLoggingInterceptor.Level.BODY
                // Connect, read and write timeouts are each 120 seconds. The production branch
                // below uses the same values and differs only in having no interceptor.
                OkHttpClient.Builder().connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS).writeTimeout(
                        120,
                        TimeUnit.SECONDS
                    ).addInterceptor(interceptor).build()

            } else {
                // Same three timeouts with no interceptor attached, so this client writes no
                // request or response log.
                OkHttpClient.Builder().connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS).writeTimeout(
                        120,
                        TimeUnit.SECONDS
                    ).build()
            }
        }
    }
}
