/*
 * Stands in for the meal service's menu micro-service: week days, daily menus with order windows,
 * prices (seed price, pro price, company perk, credits), add-ons, recommendations, favourites,
 * restaurants and a single meal's price.
 */
package com.midelix.backend

import com.midelix.models.request.AddRemoveFavouriteMealRequest
import com.midelix.models.request.GetMealPriceRequest
import com.midelix.models.response.AddOn
import com.midelix.models.response.AddOnMealsResponse
import com.midelix.models.response.AllFavouriteMealsResponse
import com.midelix.models.response.Body
import com.midelix.models.response.DailyMenuResponse
import com.midelix.models.response.Day
import com.midelix.models.response.DaysInfo
import com.midelix.models.response.DaysResponse
import com.midelix.models.response.DeliveryStatus
import com.midelix.models.response.FavouriteMealSingleDayResponse
import com.midelix.models.response.Meal
import com.midelix.models.response.MealLimitWithTimingId
import com.midelix.models.response.MealPriceDetails
import com.midelix.models.response.MealPriceResponse
import com.midelix.models.response.MealTag
import com.midelix.models.response.Menu
import com.midelix.models.response.MenuPrices
import com.midelix.models.response.OrderWindow
import com.midelix.models.response.PostRequestGenericResponse
import com.midelix.models.response.RecommendMeal
import com.midelix.models.response.Recommendations
import com.midelix.models.response.RestaurantResponse
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

val DAY_NAME: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE", Locale.ENGLISH)
val DAY_SHORT: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE", Locale.ENGLISH)
val MONTH_SHORT: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)
val DAY_DISPLAY: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, d MMM", Locale.ENGLISH)
val DISPLAY_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM", Locale.ENGLISH)
val CLOCK: DateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
val SERVER_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

/** Number of days the week view shows, starting today. */
const val WEEK_DAYS = 5

/** A date as the app sends it back (yyyy-MM-dd, or the same followed by a time). */
fun parseDate(s: String?): LocalDate? = s?.trim()?.take(10)?.let { try { LocalDate.parse(it) } catch (e: Exception) { null } }

/** Arabic day and month names, for the _ar texts beside the English ones (digits stay as in English). */
val AR_DAYS = listOf("الاثنين", "الثلاثاء", "الأربعاء", "الخميس", "الجمعة", "السبت", "الأحد")
val AR_MONTHS = listOf("يناير", "فبراير", "مارس", "أبريل", "مايو", "يونيو", "يوليو", "أغسطس", "سبتمبر", "أكتوبر", "نوفمبر", "ديسمبر")
fun arDay(date: LocalDate) = AR_DAYS[date.dayOfWeek.value - 1]
fun arDate(date: LocalDate) = "${date.dayOfMonth} ${AR_MONTHS[date.monthValue - 1]}"

fun clock(hhmm: String): String = LocalTime.parse(hhmm).format(CLOCK).lowercase(Locale.ENGLISH)

class MenuService(private val b: Backend) {
    private val state = b.state
    private val seed = b.seed

    fun register() {
        b.route("GET", "api/menus/company/days", auth = false) { c -> days(c.account) }
        b.route("GET", "api/menus/schedules", auth = false, handler = ::menus)
        b.route("GET", "api/menus/schedules/prices", auth = false, handler = ::prices)
        b.route("GET", "api/menus/addons/{branchId}", auth = false, handler = ::addOns)
        b.route("GET", "api/menus/menu-recommendation", auth = false, handler = ::recommendations)
        b.route("POST", "api/menus/meal/{mealId}/price", auth = false, handler = ::mealPrice)
        b.route("GET", "api/menus/meals/favourites") { c ->
            val a = c.account!!
            val map = HashMap<String, ArrayList<Int>>()
            for (id in c.queryAll("menuIds").mapNotNull { it.toIntOrNull() }) {
                val menu = state.menu(id) ?: continue
                map[id.toString()] = ArrayList(menu.meals.filter { it in a.favourites })
            }
            reply(FavouriteMealSingleDayResponse(FavouriteMealSingleDayResponse.Body(map)), 200)
        }
        b.route("GET", "api/meals/favourites") { c -> allFavourites(c.account!!) }
        b.route("POST", "api/meals/favourites") { c ->
            val id = c.body(AddRemoveFavouriteMealRequest::class.java).mealId
            val meal = seed.meal(id) ?: return@route status(804, "Meal not found")
            c.account!!.favourites.add(id)
            reply(PostRequestGenericResponse(null).set("messageAr" to "تمت إضافة ${meal.nameAr} إلى المفضلة"), 200, "${meal.name} is in your favourites")
        }
        b.route("DELETE", "api/meals/favourites") { c ->
            val id = c.int("mealId") ?: -1
            val meal = seed.meal(id)
            if (meal == null || !c.account!!.favourites.remove(id)) return@route status(804, "Meal is not a favourite")
            reply(PostRequestGenericResponse(null).set("messageAr" to "تمت إزالة ${meal.nameAr} من المفضلة"), 200, "${meal.name} is no longer in your favourites")
        }
        b.route("GET", "api/restaurants", auth = false) { c ->
            val q = c.query("query")?.trim() ?: ""
            val names = seed.restaurants.map { it.name }.filter { q.isEmpty() || it.contains(q, ignoreCase = true) }
            reply(RestaurantResponse(RestaurantResponse.Body(ArrayList(names))), 200)
        }
    }

    private fun weekDates(): List<LocalDate> = (0 until WEEK_DAYS).map { state.today().plusDays(it.toLong()) }

    /**
     * dateToDisplay reads "Monday, 17 Dec": the app takes the day's name from before its comma. It has no
     * Arabic field, so it follows the caller's preferred language ("الاثنين، 17 ديسمبر").
     */
    private fun day(date: LocalDate, a: Account?) = Day(
        date.toString(), date.toString(), date.format(MONTH_SHORT), date == state.today(),
        if (a?.lang == "ar") "${arDay(date)}، ${arDate(date)}" else date.format(DAY_DISPLAY)
    ).set("day" to date.format(DAY_NAME), "dayAr" to arDay(date))

    private fun days(a: Account?): MockResponse {
        val dates = weekDates()
        val inWeek = seed.menus.filter { state.menuDate(it) in dates }
        val company = a?.let { acc -> state.companies.firstOrNull { it.id == acc.companyId } }
        val info = DaysInfo(
            ArrayList(dates.map { day(it, a) }), ArrayList(dates.map { day(it, a) }),
            inWeek.any { !it.home && it.category == 1 }, inWeek.any { !it.home && it.category == 2 },
            inWeek.any { it.category == 3 }, inWeek.any { it.home && it.category == 2 },
            if (a != null && a.companyId <= 0 && a.buildingId > 0) 1 else 0,
            company?.pro == true,
            DaysInfo.CompanyInfo(company?.pro == true).set("name" to (company?.name ?: ""), "address" to (company?.address ?: "")),
            DaysInfo.HomeToggles().apply { homeLunch = "Lunch"; homeDinner = "Dinner" }.set("homeLunchAr" to "الغداء", "homeDinnerAr" to "العشاء"),
            DaysInfo.OfficeToggles().apply { officeBreakfast = "Breakfast"; officeLunch = "Lunch" }.set("officeBreakfast_ar" to "الفطور", "officeLunch_ar" to "الغداء")
        )
        return reply(DaysResponse().set("body" to info), 200)
    }

    /** Menus of a day for a category, office or home (home menus only when asked for). */
    private fun menus(c: Call): MockResponse {
        val date = parseDate(c.query("scheduleOn")) ?: return status(420, "scheduleOn is required")
        val category = c.queryInt("categoryId") ?: 2
        val home = c.queryBool("deliverAtHome") == true
        val a = c.account
        val menus = state.menusOn(date, category, home)
        val body = DailyMenuResponse.Body(menus.map { menuModel(a, it, date) }, state.now().format(SERVER_TIME))
        return if (menus.isEmpty()) reply(DailyMenuResponse(body), 310, "No meals are scheduled for this day")
        else reply(DailyMenuResponse(body), 200)
    }

    fun orderWindows(menu: SeedMenu, date: LocalDate, mealId: Int?): ArrayList<OrderWindow> =
        // The windows still open come first: the menu and meal cards decide from the first window.
        ArrayList(state.windows(menu.category).sortedBy { !state.windowOpen(date, it) }.map { w ->
            val open = state.windowOpen(date, w)
            OrderWindow(w.timingId, open, clock(w.cutOff), w.deliversBy, if (open) 1 else 2,
                // A menu's own windows (the ones a meal card hands to the meal details) allow up to the most left of any of its meals.
                mealId?.let { state.mealLeft(menu.id, it) } ?: menu.meals.maxOfOrNull { state.mealLeft(menu.id, it) })
                .apply { userDeliveryTime = w.deliveryTime }
        })

    fun menuModel(a: Account?, menu: SeedMenu, date: LocalDate): Menu {
        val restaurant = seed.restaurant(menu.branchId)
        val windows = orderWindows(menu, date, null)
        val open = windows.filter { it.isCutoffTimeRemaining }
        val m = Menu(
            deliveryFee = if (menu.home) seed.homeDeliveryFee else 0.0,
            menuId = menu.id,
            meals = ArrayList(menu.meals.mapNotNull { seed.meal(it) }.map { mealModel(a, menu, it, date) }),
            orderWindows = windows,
            menuDate = date.toString(),
            cutOffTime = (open.lastOrNull() ?: windows.lastOrNull())?.cutOffTime ?: "",
            isCutoffTimeRemaining = open.isNotEmpty(),
            branchDeliversBy = windows.firstOrNull()?.deliversBy ?: "",
            userDeliveryTime = windows.firstOrNull()?.userDeliveryTime ?: "",
            emojiName = restaurant?.emoji ?: "",
            avgRating = restaurant?.rating ?: 0.0,
            avgRatingColor = if ((restaurant?.rating ?: 0.0) >= 4.0) "#54D383" else "#F5A623"
        )
        m.branchId = menu.branchId
        m.restaurant = restaurant?.name ?: ""
        m.restaurantAr = restaurant?.nameAr ?: ""
        m.statusCode = 200
        return m
    }

    fun priceText(v: Double, currency: String = b.local.currency) = currency + " " + String.format(Locale.ENGLISH, "%.2f", v)
    /** The same price for the _ar texts, in the region's Arabic currency ("ر.س 25.00"). */
    fun priceTextAr(v: Double) = priceText(v, b.local.currencyAr)

    fun mealModel(a: Account?, menu: SeedMenu, meal: SeedMeal, date: LocalDate): Meal {
        val windows = orderWindows(menu, date, meal.id)
        val left = state.mealLeft(menu.id, meal.id)
        val p = state.price(a, meal, 1, emptyMap(), menu.home)
        val credits = minOf(a?.credits ?: 0.0, p.total)
        val m = Meal(
            caloriesCount = meal.calories,
            mealId = meal.id,
            menuId = menu.id,
            image = meal.image,
            imageName = meal.image,
            isSpicy = meal.spicy,
            mealLimit = left,
            avgRating = meal.rating,
            savings = p.proSavings + p.perkSavings,
            mealTags = MealTag(if (meal.tags.isEmpty()) null else 1).apply { tags = ArrayList(meal.tags); tagsAr = ArrayList(meal.tagsAr.ifEmpty { meal.tags }) },
            soldOut = left <= 0,
            showProLink = !state.isPro(a) && seed.subscriptions.isNotEmpty(),
            isProPrice = p.proSavings > 0,
            isPromoPrice = false,
            canPlaceOrder = left > 0 && windows.any { it.isCutoffTimeRemaining },
            imageUrl = meal.image,
            userDeliveryTime = windows.firstOrNull()?.userDeliveryTime ?: "",
            deliveryFee = p.deliveryFee,
            date = date.toString(),
            deliveryDateTime = DeliveryStatus().apply {
                this.date = date.format(DISPLAY_DATE); day = date.format(DAY_NAME); time = windows.firstOrNull()?.deliversBy ?: ""
                dateAr = arDate(date); dayAr = arDay(date)
            },
            creditsUsed = credits,
            promoSaving = 0.0,
            orderWindow = windows,
            mealLimitWithTimingIdList = ArrayList(windows.map { MealLimitWithTimingId(it.timingId.toIntOrNull() ?: 0, left) }),
            isMealFavourite = a?.favourites?.contains(meal.id) == true
        )
        m.branchId = menu.branchId
        m.restaurant = seed.restaurant(menu.branchId)?.name ?: ""
        m.restaurantAr = seed.restaurant(menu.branchId)?.nameAr ?: ""
        m.statusCode = 200
        m.name = meal.name
        m.nameAr = meal.nameAr
        m.description = meal.description
        m.descriptionAr = meal.descriptionAr
        m.comesWith = meal.comesWith
        m.comesWithAr = meal.comesWithAr
        m.branchDeliversBy = windows.firstOrNull()?.deliversBy ?: ""
        m.price = priceText(p.total / p.quantity)
        m.priceAr = priceTextAr(p.total / p.quantity)
        val original = maxOf(meal.originalPrice, meal.price).takeIf { it > p.total / p.quantity }
        m.originalPrice = original?.let(::priceText) ?: ""
        m.originalPriceAr = original?.let(::priceTextAr) ?: ""
        m.discountedPrice = priceText(maxOf(0.0, p.total - credits))
        m.discountedPriceAr = priceTextAr(maxOf(0.0, p.total - credits))
        m.newUserProPrice = seed.subscriptions.firstOrNull()?.let { priceText(minOf(it.proMealPrice, meal.price)) } ?: ""
        m.newUserProPriceAr = seed.subscriptions.firstOrNull()?.let { priceTextAr(minOf(it.proMealPrice, meal.price)) } ?: ""
        m.perkText = if (p.perkSavings > 0) "Your company pays ${priceText(p.perkSavings)}" else ""
        m.perkTextAr = if (p.perkSavings > 0) "تدفع شركتك ${priceTextAr(p.perkSavings)}" else ""
        m.deliverAtHome = menu.home
        return m
    }

    private fun prices(c: Call): MockResponse {
        val date = parseDate(c.query("date")) ?: return json(MenuPrices(null, "date is required", 420))
        val category = c.queryInt("categoryId") ?: 2
        val home = (c.queryInt("deliverAtHome") ?: 0) == 1
        val a = c.account
        val list = state.menusOn(date, category, home).map { menu ->
            MenuPrices.Menu(ArrayList(menu.meals.mapNotNull { seed.meal(it) }.map { meal ->
                val model = mealModel(a, menu, meal, date)
                MenuPrices.Meal(model.isProPrice, model.isPromoPrice, meal.id, menu.id, model.savings, model.promoSaving, model.creditsUsed, model.showProLink).apply {
                    price = model.price ?: ""
                    priceAr = model.priceAr
                    originalPrice = model.originalPrice ?: ""
                    originalPriceAr = model.originalPriceAr
                    discountedPrice = model.discountedPrice ?: ""
                    discountedPriceAr = model.discountedPriceAr
                    newUserProPrice = model.newUserProPrice ?: ""
                    newUserProPriceAr = model.newUserProPriceAr
                    perkText = model.perkText
                    perkTextAr = model.perkTextAr
                }
            }), seed.restaurant(menu.branchId)?.name ?: "", menu.branchId, menu.id)
        }
        return if (list.isEmpty()) json(MenuPrices(MenuPrices.Body(ArrayList()), "No meals are scheduled for this day", 310))
        else json(MenuPrices(MenuPrices.Body(ArrayList(list)), "", 200))
    }

    private fun addOns(c: Call): MockResponse {
        val branchId = c.param("branchId").toIntOrNull() ?: -1
        val date = parseDate(c.query("scheduleOn")) ?: return status(420, "scheduleOn is required")
        val category = c.queryInt("categoryId")
        val home = (c.queryInt("deliverAtHome") ?: 0) == 1
        val menus = state.menusOn(date, category, home).filter { it.branchId == branchId }
        val ids = LinkedHashMap<Int, SeedMenu>()
        for (menu in menus) for (mealId in menu.meals) for (id in seed.meal(mealId)?.addOns ?: emptyList()) ids.putIfAbsent(id, menu)
        val list = ids.mapNotNull { (id, menu) -> seed.addOn(id)?.let { addOnModel(it, menu) } }
        return reply(AddOnMealsResponse(Body(ArrayList(list))), if (list.isEmpty()) 804 else 200)
    }

    fun addOnModel(addOn: SeedAddOn, menu: SeedMenu): AddOn {
        val left = state.addOnLeft(menu.id, addOn.id)
        return AddOn(addOn.id, addOn.image, left, left <= 0).apply { price = String.format(Locale.ENGLISH, "%.2f", addOn.price); name = addOn.name; nameAr = addOn.nameAr }
    }

    private fun recommendations(c: Call): MockResponse {
        val mealId = c.queryInt("mealId") ?: -1
        val category = c.queryInt("categoryId") ?: 2
        val home = (c.queryInt("deliverAtHome") ?: 0) == 1
        val a = c.account
        val dates = weekDates().filter { !it.isBefore(parseDate(c.query("scheduleDate")) ?: state.today()) }
        val groups = ArrayList<Recommendations.Body.RecommendedMeals>()
        for (date in dates) {
            val meals = ArrayList<RecommendMeal>()
            for (menu in state.menusOn(date, category, home)) for (id in menu.meals) {
                if (id == mealId) continue
                val meal = seed.meal(id) ?: continue
                val m = mealModel(a, menu, meal, date)
                if (!m.canPlaceOrder) continue
                meals.add(RecommendMeal(
                    meal.id, menu.id, menu.branchId, "meal", meal.spicy, meal.image, meal.image, m.soldOut, m.isProPrice, false, true,
                    m.savings, m.mealTags, meal.calories, m.mealLimit, m.showProLink, true, m.deliveryDateTime, m.creditsUsed, 0.0,
                    m.deliveryFee, meal.rating, m.orderWindow, m.mealLimitWithTimingIdList
                ).set("name" to meal.name, "nameAr" to meal.nameAr).apply {
                    description = meal.description; descriptionAr = meal.descriptionAr; comesWith = meal.comesWith; comesWithAr = meal.comesWithAr
                    restaurantAr = m.restaurantAr; perkTextAr = m.perkTextAr; price = m.price ?: ""
                    originalPrice = m.originalPrice ?: ""; discountedPrice = m.discountedPrice ?: ""; restaurant = m.restaurant
                    priceAr = m.priceAr; originalPriceAr = m.originalPriceAr; discountedPriceAr = m.discountedPriceAr
                    cutOffTime = m.orderWindow?.lastOrNull()?.cutOffTime ?: ""
                    cutOffTimeAr = cutOffTime.replace("am", "ص").replace("pm", "م"); deliversBy = m.branchDeliversBy; perkText = m.perkText
                })
            }
            if (meals.isNotEmpty()) groups.add(Recommendations.Body.RecommendedMeals(date.toString(), category, !home, meals))
        }
        return reply(Recommendations(Recommendations.Body(groups)), 200)
    }

    private fun mealPrice(c: Call): MockResponse {
        val mealId = c.param("mealId").toIntOrNull() ?: -1
        val meal = seed.meal(mealId) ?: return status(804, "Meal not found")
        val r = c.body(GetMealPriceRequest::class.java)
        val date = parseDate(r.date) ?: state.today()
        val home = (r.deliverAtHome ?: 0) == 1
        val quantity = maxOf(1, r.quantity ?: 1)
        val addOns = HashMap<Int, Int>()
        r.addOns?.entrySet()?.forEach { (k, v) ->
            val id = k.toIntOrNull() ?: return@forEach
            val q = try { v.asString.toDouble().toInt() } catch (e: Exception) { 0 }
            if (q > 0 && seed.addOn(id) != null) addOns[id] = q
        }
        val a = c.account
        val p = state.price(a, meal, quantity, addOns, home)
        val credits = minOf(a?.credits ?: 0.0, p.total)
        val details = MealPriceDetails(
            p.proSavings > 0, false, priceText(state.unitPrice(a, meal)), quantity, 0.0, credits,
            p.proSavings + p.perkSavings, p.deliveryFee
        ).apply {
            mealPrice = priceText(p.mealPrice * quantity)
            mealPriceAr = priceTextAr(p.mealPrice * quantity)
            price = priceText(maxOf(0.0, p.total - credits))
            priceAr = priceTextAr(maxOf(0.0, p.total - credits))
            priceForOneQuantity = priceText(state.unitPrice(a, meal))
            priceForOneQuantityAr = priceTextAr(state.unitPrice(a, meal))
            discountedPrice = priceText(p.total)
            discountedPriceAr = priceTextAr(p.total)
            perkText = if (p.perkSavings > 0) "Your company pays ${priceText(p.perkSavings)}" else ""
            perkTextAr = if (p.perkSavings > 0) "تدفع شركتك ${priceTextAr(p.perkSavings)}" else ""
        }
        if (state.menusOn(date, r.categoryId ?: meal.category, home).none { mealId in it.meals }) {
            return reply(MealPriceResponse(details), 310, "This meal is not on the menu that day")
        }
        return reply(MealPriceResponse(details), 200)
    }

    private fun allFavourites(a: Account): MockResponse {
        val upcoming = seed.menus.filter { !state.menuDate(it).isBefore(state.today()) }.flatMap { it.meals }.toSet()
        fun fav(id: Int, type: Int): AllFavouriteMealsResponse.Favourite? {
            val meal = seed.meal(id) ?: return null
            return AllFavouriteMealsResponse.Favourite(id, meal.image, type).set(
                "name" to meal.name, "nameAr" to meal.nameAr,
                "restaurant" to (seed.restaurant(meal.branchId)?.name ?: ""), "restaurantAr" to seed.restaurant(meal.branchId)?.nameAr
            )
        }
        val scheduled = a.favourites.filter { it in upcoming }.mapNotNull { fav(it, 1) }
        val other = a.favourites.filter { it !in upcoming }.mapNotNull { fav(it, 2) }
        return reply(AllFavouriteMealsResponse(AllFavouriteMealsResponse.FavouriteMealsBody(ArrayList(other), ArrayList(scheduled))), 200)
    }
}
