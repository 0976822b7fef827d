/*
 * Groups the network calls that load the week's days, daily menus, menu prices, service advisories
 * and meal recommendations. Days, advisories and recommendations go through NetworkBoundResource
 * and come back as LiveData. A successful days response also refills the Globals day lists, is
 * saved through DaysState and is posted to daysMutableLiveData, which daysList exposes. Menus and
 * prices are suspend calls that sort the HTTP status into a Resource. They return null after a
 * 401, which also posts AuthenticationFailedEvent, or after any exception.
 */
package com.midelix.onapp.repo

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.events.AuthenticationFailedEvent
import com.midelix.lib.pref.DaysState
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.toInt
import com.midelix.lib.utils.Globals
import com.midelix.models.response.DailyMenuResponse
import com.midelix.models.response.Day
import com.midelix.models.response.DaysResponse
import com.midelix.models.response.MenuPrices
import com.midelix.models.response.Recommendations
import com.midelix.models.response.ServiceAdvisoryResponse
import com.midelix.munchonlib.DatabaseAdapter
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.AppExecutors
import com.midelix.restapi.retrofit.NetworkBoundResource
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.apiservice.LunchOnService

import javax.inject.Inject

import retrofit2.Response

class MenuRepository @Inject
constructor(
        private val appExecutors: AppExecutors,
        private val lunchOnService: LunchOnService,
        val context: Context
) {
    // Both are set once in init from their getInstance singletons and are read only through safe
    // calls.
    private var globals: Globals? = null
    private var daysState: DaysState? = null

    init {
        this.globals = Globals.getInstance()
        this.daysState = DaysState.getInstance()
    }

    private val  daysMutableLiveData = MutableLiveData<ArrayList<Day>>()

    // Returns the same LiveData instance each time, so observers receive every list posted by
    // fetchDaysListFromNetwork.
    val daysList: MutableLiveData<ArrayList<Day>>
        get() {
            return daysMutableLiveData
        }



    // Day state, menu state and the stored menus are all cleared before the new request starts, so
    // no cached menu outlives the old day list.
    fun clearDataAndFetchNewDays(): LiveData<Resource<DaysResponse?>> {
        daysState?.clearDaysStateWithoutWeekChange()
        MenuState.getInstance().clearAllMenuStateWithoutMenuChoice()
        DatabaseAdapter.deleteAllMenu(context)
        return fetchDaysListFromNetwork(false)
    }

    fun fetchDaysListFromNetwork(showLoading:Boolean=false): LiveData<Resource<DaysResponse?>> {
        return object : NetworkBoundResource<DaysResponse?>(showLoading,appExecutors) {
            override fun processResponse(response: ApiSuccessResponse<DaysResponse?>): DaysResponse? {
                // The decision uses the status field inside the body, not the HTTP code. SUCCESS
                // updates state, AUTHENTICATION_FAILED posts the event, and any other status
                // leaves state untouched.
                if (response.httpBody!!.status == ResponseCodes.SUCCESS) {
                    val daysResponse = response.httpBody!!.body

                    if (daysResponse != null) {

                        // Clearing before addAll replaces the previous week's days instead of
                        // appending to them.
                        globals?.days?.clear()
                        globals?.buildingDays?.clear()
                        globals?.days?.addAll(daysResponse.days!!)

                        globals?.buildingDays?.addAll(daysResponse.daysHome!!)

                        // These saves run only after both Globals lists have been refilled.
                        daysState?.saveAllDaysOfWeek();
                        daysState?.saveAllBuildingDaysOfWeek()
                        daysState?.saveLastDayOfTheWeek()
                        daysState?.saveBuildingLastDayOfTheWeek()

                        daysState?.daysInfo = daysResponse

                        // postValue can be called from any thread, so this works wherever
                        // processResponse runs.
                        daysMutableLiveData.postValue(daysResponse.days)
                    }
                } else if (response.httpBody!!.status == ResponseCodes.AUTHENTICATION_FAILED) {

                    Constants.BUS.post(AuthenticationFailedEvent())
                }
                // The whole body is returned for every status, so observers can check its status
                // themselves.
                return response.httpBody
            }

            override fun createCall(): LiveData<ApiResponse<DaysResponse?>> {
                return lunchOnService.getWeekDays()
            }
        }.asLiveData()
    }

    // The status is matched in order: 204 gives success, 401 gives null after posting the event,
    // 404 gives httpClientError, 503 gives httpServerError, and 302 gives httpUnexpectedError.
    suspend fun fetchMenu(showLoading: Boolean=true,  categoryId: Int, userId: Int, date: String?, deliverAtHome: Boolean): Resource<ApiResponse<DailyMenuResponse>?>? {
        try {
            val result: Response<DailyMenuResponse> = lunchOnService.menu(date = date, categoryId = categoryId, deliverAtHome = deliverAtHome)
            val status = result.code()
            val response: Resource<ApiResponse<DailyMenuResponse>?>? = when (status) {
                in 200..299 -> {
                    val response = ApiResponse.create(result)
                    Resource.success(response)
                }
                // This branch must come before the 400..499 range, because when takes the first
                // branch that matches, and otherwise a 401 would become a client error.
                401 -> {
                    Constants.BUS.post(AuthenticationFailedEvent())
                    return null
                }
                in 400..499 -> {
                    Resource.httpClientError()
                }
                in 500..599 -> {
                    Resource.httpServerError()
                }
                else -> {
                    Resource.httpUnexpectedError()
                }
            }
            return response
        } catch (e: Exception) {

            // Any exception ends up here, so a null result can mean a 401 or a failed call.
            Log.d("error ", e.toString())
            return null

        }
    }



    // Uses the same status mapping as fetchMenu. Here deliverAtHome is sent as an Int through
    // toInt, not as a Boolean.
    suspend fun fetchMenuPrices(showLoading: Boolean=true,  categoryId: Int, userId: Int, date: String?, deliverAtHome: Boolean): Resource<ApiResponse<MenuPrices>?>? {
        try {
            val result: Response<MenuPrices> = lunchOnService.menuPrices(categoryId = categoryId, date = date, deliverAtHome = deliverAtHome.toInt())
            val status = result.code()
            val response: Resource<ApiResponse<MenuPrices>?>? = when (status) {
                in 200..299 -> {
                    val response = ApiResponse.create(result)
                    Resource.success(response)
                }
                401 -> {
                    Constants.BUS.post(AuthenticationFailedEvent())
                    return null
                }
                in 400..499 -> {
                    Resource.httpClientError()
                }
                in 500..599 -> {
                    Resource.httpServerError()
                }
                else -> {
                    Resource.httpUnexpectedError()
                }
            }
            return response
        } catch (e: Exception) {
            Log.d("error ", e.toString())
            return null
        }
    }


    // By default it asks for the lunch category with deliverAtHome 0. The body is passed through
    // without inspection.
    fun fetchServiceAdvisoriesFromNetwork(showLoading: Boolean, categoryId: Int = MenuCategories.LUNCH.categoryId, deliverAtHome: Int= 0): LiveData<Resource<ServiceAdvisoryResponse?>> {
        return object : NetworkBoundResource<ServiceAdvisoryResponse?>(showLoading, appExecutors) {
            override fun processResponse(response: ApiSuccessResponse<ServiceAdvisoryResponse?>): ServiceAdvisoryResponse? {
                return response.httpBody
            }
            override fun createCall(): LiveData<ApiResponse<ServiceAdvisoryResponse?>> {
                return lunchOnService.getServiceAdvisory(categoryId = categoryId, deliverAtHome = deliverAtHome)
            }
        }.asLiveData()
    }

    // The body is passed through unchanged. Status checks are left to the observer.
    fun getRecommendedMeals(showLoading: Boolean, mealId: Int, categoryID: Int, scheduleDate: String,
                            deliverAtHome: Int): LiveData<Resource<Recommendations?>> {
        return object : NetworkBoundResource<Recommendations?>(showLoading, appExecutors) {

            override fun processResponse(response: ApiSuccessResponse<Recommendations?>): Recommendations? {
                return response.httpBody
            }

            override fun createCall(): LiveData<ApiResponse<Recommendations?>> {
                return lunchOnService.getRecommendedMeals(mealId = mealId, categoryID = categoryID, scheduleDate = scheduleDate, deliverAtHome = deliverAtHome)
            }
        }.asLiveData()
    }

}
