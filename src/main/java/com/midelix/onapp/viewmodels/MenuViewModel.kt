/*
 * Loads the week's days, daily menus and menu prices through MenuRepository and caches menus,
 * order windows, meals and meal tags in the app's MunchOnDatabase. fetchMenu and fetchMenuPrice
 * post repository results to LiveData. The observer is then expected to pass the menus to
 * addMenuToDB and the prices to updateMenuPrices, in that order. addMenuToDB rebuilds menuList and
 * carousalMenuList, which share the same Meal objects. updateMenuPrices writes prices to the meal
 * rows and onto those objects, so it only reaches in-memory meals once addMenuToDB has run for
 * that day. isMenuFetched reads the cache back with meals, order windows and tags attached.
 */
package com.midelix.onapp.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.midelix.database.MealTags
import com.midelix.database.Meals
import com.midelix.database.MunchOnDatabase
import com.midelix.database.OrderWindows
import com.midelix.lib.constant.Constants
import com.midelix.lib.pref.DaysState
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toInt
import com.midelix.models.response.DailyMenuResponse
import com.midelix.models.response.Day
import com.midelix.models.response.DaysResponse
import com.midelix.models.response.Meal
import com.midelix.models.response.Menu
import com.midelix.models.response.MenuItem
import com.midelix.models.response.MenuPrices
import com.midelix.models.response.Recommendations
import com.midelix.models.response.ServiceAdvisoryResponse
import com.midelix.onapp.repo.MenuRepository
import com.midelix.restapi.retrofit.ApiResponse
import com.midelix.restapi.retrofit.Resource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(private val repository: MenuRepository, application: Application) :
    AndroidViewModel(application) {

    /**
     * Read once from the repository at construction; reassigning this var does not change what the
     * repository publishes.
     */
    var daysLiveData: LiveData<ArrayList<Day>>? = repository.daysList
    /**
     * Flat list mixing each Menu followed by its Meal entries. addMenuToDB fills it anew with each
     * answer, and updateMenuPrices picks out the Meal entries by type.
     */
    var menuList: ArrayList<MenuItem>? = ArrayList<MenuItem>()
    /**
     * One Menu per restaurant, whose meals list holds the same Meal objects as menuList, so price
     * edits made through menuList also appear here.
     */
    var carousalMenuList: ArrayList<Menu>? = ArrayList<Menu>()
    /**
     * Written with postValue, so fetchMenu may run on a background thread; if several posts land
     * before the main thread runs, observers see only the last one.
     */
    var menuResponse = MutableLiveData<Resource<ApiResponse<DailyMenuResponse>?>?>()
    var menuPriceResponse = MutableLiveData<Resource<ApiResponse<MenuPrices>?>?>()
    private var globals = Globals.getInstance()
    private var dayState = DaysState.getInstance()

    /**
     * Both branches fetch from the network; the choice is only whether cached days are cleared
     * first.
     */
    fun getDaysList(): LiveData<Resource<DaysResponse?>> {
        val date: Date = Calendar.getInstance().time
        val simpleDateFormat: SimpleDateFormat = Constants.DATE_FORMAT
        // Formatting now and parsing it back with the same format drops anything the format does
        // not hold, so the comparison works at the format's precision.
        val currentDate: String = simpleDateFormat.format(date)
        // lastRefreshDate and latestDateOfWeek are only checked for emptiness; the date comparison
        // uses the server's last day alone.
        val lastRefreshDate: String = DaysState.getInstance().lastDayOfWeek
        val latestDateOfWeekOnServer = DaysState.getInstance().buildingLastDayOfWeek
        val latestDateOfWeek = DaysState.getInstance().todayDate
        // Any missing piece of cached state means there is nothing to compare against, so a plain
        // fetch is made.
        return if (DaysState.getInstance().daysInfo == null || lastRefreshDate.isEmpty()
                || latestDateOfWeek.isEmpty() || latestDateOfWeekOnServer.isEmpty()
        ) {
            repository.fetchDaysListFromNetwork(false)
        } else {
            // Past the building's last day of the week: drop cached days and fetch new ones
            val difference: Int =
                simpleDateFormat.parse(currentDate)
                    .compareTo(simpleDateFormat.parse(latestDateOfWeekOnServer))
            // Positive only when today is strictly after the server's last day: with a last day of
            // Thursday, Friday clears, while Thursday itself (compareTo 0) keeps the cache. The
            // stored date must use Constants.DATE_FORMAT or parse throws ParseException.
            if (difference > 0) {
                repository.clearDataAndFetchNewDays()
            } else {
                repository.fetchDaysListFromNetwork(false)
            }
        }
    }

    /**
     * The repository takes category before userId, unlike this signature, so keep the argument
     * order in the call when editing.
     */
    suspend fun fetchMenu(
        showLoading: Boolean = true,
        dateString: String,
        userId: Int,
        category: Int,
        deliverAtHome: Boolean
    )
    {
        menuResponse.postValue(repository.fetchMenu(showLoading, category, userId, dateString, deliverAtHome))
    }

    /**
     * Unlike fetchMenu, defaults to no loading indicator, since prices are fetched behind an
     * already shown menu.
     */
    suspend fun fetchMenuPrice(
        showLoading: Boolean = false,
        category: Int,
        userId: Int,
        date: String,
        deliverAtHome: Boolean
    ){
        menuPriceResponse.postValue(repository.fetchMenuPrices(showLoading, category, userId, date, deliverAtHome))
    }

    /**
     * Passes the flag through unchanged, so calling with false clears the favourite mark for the
     * listed meals of that menu.
     */
    fun addFavouriteMealsToDatabase(menuId:Int, mealIds: ArrayList<Int>,isMealFavourite:Boolean=true){
        MunchOnDatabase.getInstance(getApplication()).mealDao.addMealForFavourite(menuId,mealIds,isMealFavourite)
    }

    /**
     * For each menu, replaces that menu's rows for the same date, category and delivery flag, then
     * inserts the menu, its order windows, its meals and their tags. Two menus with 2 and 1 meals
     * leave 5 items in menuList and 2 in carousalMenuList. A null list only empties both lists.
     * The tag helpers insert into the Meal objects themselves, so passing the same response
     * objects twice adds each spicy and calorie tag twice.
     */
    fun addMenuToDB(menus:List<Menu>? , categoryId:Int,deliverLunchAtHome:Boolean,date:String,tagCalories:String,tagSpicy:String){
        // Each answer replaces the day's list, so overlapping refreshes don't list a restaurant twice.
        menuList?.clear()
        carousalMenuList?.clear()
        menus?.let { list->
            for(menu in list){
                // Deleting first keeps a repeated fetch of the same day from duplicating menu,
                // window, meal and tag rows.
                deleteMenu(date,categoryId,deliverLunchAtHome,menu.menuId)
                MunchOnDatabase.getInstance(getApplication()).menuDao.insert(
                    com.midelix.database.Menu(
                        menuId = menu.menuId,
                        restaurant = menu.restaurant.nonNullValue(),
                        restaurantTags = menu.restaurantTags,
                        branchId = menu.branchId,
                        deliveryFee = menu.deliveryFee,
                        restaurantAr = menu.restaurantAr,
                        restaurantTagsAr = menu.restaurantTagsAr!!,
                        categoryId = categoryId,
                        deliverAtHome = deliverLunchAtHome,
                        emojiName = menu.emojiName.nonNullValue(),
                        date = date,
                        avgRating = menu.avgRating.nonNullValue(), avgRatingColor = menu.avgRatingColor.nonNullValue()
                    )
                )
                // Stamps the response object with the requested date so in-memory consumers know
                // which day it belongs to.
                menu.menuDate=date
                menuList?.add(menu)
                // A null window list stores no windows for this menu.
                menu.orderWindows?.let { windowList->
                    for(window in windowList){
                        MunchOnDatabase.getInstance(getApplication()).orderWindows.insert(
                            OrderWindows(
                                menuId = menu.menuId,
                                timingId = window.timingId,
                                isCutoffTimeRemaining = window.isCutoffTimeRemaining,
                                deliversBy = window.deliversBy,
                                userDeliveryTime = window.userDeliveryTime,
                                date = date,
                                cutOffColorId = window.cutOffColorId,
                                cutOffTime = window.cutOffTime,
                                mealLimit = window.mealLimit,
                                userDeliveryTimeAr = window.userDeliveryTimeAr.nonNullValue()
                            )
                        )
                    }

                }

                var i=0
                val mealList=ArrayList<Meal>()
                for(meal in menu.meals){
                    // Spicy runs before calories and both insert at the same index, so the calorie
                    // tag ends up first. For tags [A, B] with priorityTag 0 and 250 calories, the
                    // result is [A, "250 <tagCalories>", spicy, B].
                    addSpicyTag(meal,tagSpicy)
                    addCaloriesTag(meal,tagCalories)
                    meal.menuId=menu.menuId
                    meal.branchId=menu.branchId
                    meal.mealLimitWithTimingIdList = menu.meals[i].mealLimitWithTimingIdList
                    i++
                    menuList?.add(meal)
                    mealList.add(meal)
                    // Stored with an empty price and not favourite; updateMenuPrices fills prices
                    // in later. The timing-limit list is kept as a Gson JSON string.
                    MunchOnDatabase.getInstance(getApplication()).mealDao
                        .insert(
                            Meals(
                                mealId = meal.mealId,
                                menuId = menu.menuId,
                                branchId = menu.branchId,
                                name = meal.name,
                                nameAr = meal.nameAr,
                                description = meal.description,
                                descriptionAr = meal.descriptionAr,
                                comesWith = meal.comesWith,
                                comesWithAr = meal.comesWithAr,
                                isSpicy = meal.isSpicy,
                                image = meal.image,
                                caloriesCount = meal.caloriesCount,
                                imageName = meal.imageName,
                                soldOut = meal.soldOut,
                                isProPrice = meal.isProPrice,
                                isPromoPrice = meal.isPromoPrice,
                                showProLink = meal.showProLink,
                                canPlaceOrder = meal.canPlaceOrder,
                                mealLimit = meal.mealLimit,
                                savings = meal.savings,
                                categoryId=categoryId,
                                date = date,
                                imageUrl = meal.imageUrl.nonNullValue(),
                                deliverAtHome = deliverLunchAtHome.toInt(),
                                deliveryFees = meal.deliveryFee.nonNullValue(),
                                creditsUsed = meal.creditsUsed,
                                promoSaving = meal.promoSaving,
                                avgRating = meal.avgRating,
                                mealLimitWithTimingIdList = Gson().toJson(meal.mealLimitWithTimingIdList),
                                userDeliveryTime = meal.userDeliveryTime.nonNullValue(),
                                price = "",
                                isMealFavourite = false
                            )
                        )
                    // toList stores a snapshot of the tags including those just added; later edits
                    // to the Meal's list do not reach this row.
                    MunchOnDatabase.getInstance(getApplication()).mealTagDao
                        .insert(
                            MealTags(
                                mealId = meal.mealId,
                                menuId = menu.menuId,
                                date = date,
                                priorityTag = meal.mealTags?.priorityTag,
                                tags = meal.mealTags?.tags?.toList()!!,
                                tagsAr = meal.mealTags?.tagsAr
                            )
                        )
                }
                // The carousel entry keeps the same Meal instances added to menuList above.
                carousalMenuList?.add(menu.apply { meals = mealList })
            }
        }
    }

    /**
     * Tag rows are removed while the meal rows still exist, because the meal lookup is what yields
     * the meal ids. Deleting meals first would leave their tags behind. The meal lookup filters by
     * menu, date and delivery flag, not category.
     */
    fun deleteMenu(date: String, categoryId: Int, deliverLunchAtHome: Boolean, menuId: Int) {
        MunchOnDatabase.getInstance(getApplication()).menuDao
            .deleteMenu(date, categoryId, deliverLunchAtHome, menuId)
        MunchOnDatabase.getInstance(getApplication()).orderWindows
            .delete(date, menuId)
        val resultMeal = MunchOnDatabase.getInstance(getApplication()).mealDao
            .getMeals(menuId, date, deliverLunchAtHome.toInt())
        for (meal in resultMeal) {
            MunchOnDatabase.getInstance(getApplication()).mealTagDao.delete(menuId, meal.mealId, date)
        }
        MunchOnDatabase.getInstance(getApplication()).mealDao.deleteMeals(date, categoryId, deliverLunchAtHome, menuId)
    }
    /**
     * Launches on the IO dispatcher outside viewModelScope and returns before the rows are gone.
     * It removes every category and delivery option for that date.
     */
    fun deleteMenu(date: String) {
        CoroutineScope(Dispatchers.IO).launch {
            MunchOnDatabase.getInstance(getApplication()).menuDao.deleteMenu(date)
            MunchOnDatabase.getInstance(getApplication()).orderWindows.deleteOrderWindow(date)
            MunchOnDatabase.getInstance(getApplication()).mealDao.deleteMeals(date)
            MunchOnDatabase.getInstance(getApplication()).mealTagDao.delete(date)
        }
    }

    /**
     * Works in two passes: first it updates stored meal rows, then it copies the same fields onto
     * the Meal objects currently in menuList.
     */
    fun updateMenuPrices(categoryId: Int?, dateString: String, deliverLunchAtHome: Boolean?, response: MenuPrices) {
        // With no body or menu nothing is written, but the second pass still runs and resets every
        // in-memory meal to nonNullValue defaults.
        response.body?.menu?.let { menuList ->
            for (menu in menuList) {
                menu.meals.let { listOfMeals ->
                    for (meal in listOfMeals) {
                        // Keyed by the meal's own menuId and the enclosing menu's branchId;
                        // categoryId and the delivery flag may be null.
                        MunchOnDatabase.getInstance(getApplication()).mealDao
                            .updateMeal(meal.menuId,
                                meal.mealId,
                                price = meal.price,
                                originalPrice = meal.originalPrice,
                                isProPrice = meal.isProPrice,
                                isPromoPrice = meal.isPromoPrice,
                                saving = meal.saving,
                                promoText = meal.promoText,
                                promoTextAr = meal.promoTextAr.nonNullValue(),
                                newUserProPrice = meal.newUserProPrice,
                                newUserProPriceAr = meal.newUserProPriceAr.nonNullValue(),
                                showProLink = meal.showProLink,
                                discountedPrice = meal.discountedPrice,
                                discountedPriceAr = meal.discountedPriceAr.nonNullValue(),
                                originalPriceAr = meal.originalPriceAr.nonNullValue(),
                                priceAr = meal.priceAr.nonNullValue(),
                                perkText = meal.perkText,
                                perkTextAr = meal.perkTextAr.nonNullValue(),
                                categoryId = categoryId, dateString = dateString, deliverLunchAtHome = deliverLunchAtHome,creditsUsed = meal.creditsUsed,promoSaving = meal.promoSaving,branchId = menu.branchId
                                )
                    }
                }
            }
        }

        // Here menuList is the class property again; the lambda parameter of the same name only
        // shadowed it inside the first pass.
        menuList?.let { items ->
            for(meal in items){
                if(meal is Meal){
                    // Matching needs both menuId and branchId, because the same menu id can appear
                    // under more than one branch. The first match wins.
                    val menu = response.body?.menu?.firstOrNull {
                        it.menuId == meal.menuId && it.branchId == meal.branchId
                    }

                    // The label and this both refer to the in-memory meal, not to the price entry
                    // being searched.
                    meal.run Meal@{
                        var mealItem = menu?.meals?.firstOrNull {
                            it.mealId == this.mealId
                        }

                        // A meal with no matching price entry still gets every field set, to
                        // whatever nonNullValue returns for null.
                        price = mealItem?.price.nonNullValue()
                        isProPrice = mealItem?.isProPrice.nonNullValue()
                        isPromoPrice = mealItem?.isPromoPrice.nonNullValue()
                        // The price response calls this field saving; the in-memory Meal calls it
                        // savings.
                        savings = mealItem?.saving.nonNullValue()
                        promoText = mealItem?.promoText.nonNullValue()
                        newUserProPrice = mealItem?.newUserProPrice.nonNullValue()
                        showProLink = mealItem?.showProLink.nonNullValue()
                        originalPrice = mealItem?.originalPrice.nonNullValue()
                        discountedPrice = mealItem?.discountedPrice.nonNullValue()
                        originalPriceAr = mealItem?.originalPriceAr.nonNullValue()
                        priceAr = mealItem?.priceAr.nonNullValue()
                        discountedPriceAr = mealItem?.discountedPriceAr.nonNullValue()
                        newUserProPriceAr = mealItem?.newUserProPriceAr.nonNullValue()
                        promoTextAr = mealItem?.promoTextAr.nonNullValue()
                        perkText = mealItem?.perkText.nonNullValue()
                        date=dateString
                        perkTextAr =  mealItem?.perkTextAr.nonNullValue()
                        promoSaving = mealItem?.promoSaving.nonNullValue()
                        creditsUsed = mealItem?.creditsUsed.nonNullValue()
                    }
                }
            }
        }

    }

    /**
     * Returns the saved menus with meals, order windows and tags attached, or an empty list when
     * nothing is cached. Callers test emptiness to decide whether to fetch.
     */
    fun isMenuFetched(
        dateString: String, category: Int, deliverAtHome: Boolean
    ): List<com.midelix.database.Menu> {
        var menuList: List<com.midelix.database.Menu> = MunchOnDatabase.getInstance(getApplication()).menuDao
            .getSavedMenu(dateString, category, deliverAtHome)
        for (menu in menuList) {
            val mealList = MunchOnDatabase.getInstance(getApplication()).mealDao
                .getMeals(menu.menuId, menu.date, menu.deliverAtHome.toInt())
            menu.orderWindows =
                MunchOnDatabase.getInstance(getApplication()).orderWindows
                    .getOrderWindows(menu.menuId, menu.date)
            for (meal in mealList) {
                // Tags are looked up with the requested dateString, which matches menu.date
                // because getSavedMenu filtered on it.
                meal.mealTags =
                    MunchOnDatabase.getInstance(getApplication()).mealTagDao.getMealTags(
                        menu.menuId,
                        dateString,
                        meal.mealId
                    )
            }
            menu.meals = ArrayList(mealList)
        }
        return menuList
    }

    /**
     * A non-negative priorityTag keeps index 0 for the priority tag, so spicy goes second;
     * otherwise spicy goes first. mealTags and priorityTag must be non-null. Index 1 needs at
     * least one tag already in the list.
     */
    private fun addSpicyTag(meal: Meal,tagSpicy: String) {
        if (meal.isSpicy) {
            if(meal.mealTags?.priorityTag!! >= 0){
                meal.mealTags?.tags?.add(1,tagSpicy)
            }else{
                meal.mealTags?.tags?.add(0,tagSpicy)
            }
        }
    }

    private fun addCaloriesTag(meal: Meal,tagCalories: String) {
        // caloriesCount is a string: "" and "0" add nothing, "250" adds "250 <tagCalories>", and a
        // non-numeric value throws NumberFormatException.
        if (meal.caloriesCount.isNotEmpty() && meal.caloriesCount.toInt()>0) {
            if(meal.mealTags?.priorityTag!! >= 0){
                meal.mealTags?.tags?.add(1,"${meal.caloriesCount} $tagCalories")
            }else{
                meal.mealTags?.tags?.add(0,"${meal.caloriesCount} $tagCalories")
            }
        }
    }

    /**
     * The delivery option is an Int here, unlike the Boolean used by the menu calls.
     */
    fun fetchServiceAdvisories(showLoading: Boolean = false,category: Int,deliverAtHome: Int) : LiveData<Resource<ServiceAdvisoryResponse?>>{
        return repository.fetchServiceAdvisoriesFromNetwork(showLoading, category, deliverAtHome)
    }

    fun getMealRecommendations(showLoading: Boolean = false,   mealId: Int, categoryID: Int, scheduleDate: String, deliverAtHome: Int): LiveData<Resource<Recommendations?>> {
        return repository.getRecommendedMeals(showLoading, mealId, categoryID, scheduleDate,deliverAtHome)
    }

}
