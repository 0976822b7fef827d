/*
 * Stands in for the meal service's order micro-service: the cart (add, update, remove, all, price),
 * placing orders from a meal or the cart (total from the seed prices, company perk, pro price,
 * credits, and a card charge through the billing stand-in), current orders, an order by tracking
 * id, cancel with refund choice, ratings, order issues, driver info, savings and rankings.
 */
package com.midelix.backend

import com.google.gson.JsonObject
import com.midelix.models.LeaderboardPlayer
import com.midelix.models.request.AddItemToCartRequest
import com.midelix.models.request.CartPlaceOrderRequest
import com.midelix.models.request.LogOrderRequest
import com.midelix.models.request.MealRatingSubmitRequest
import com.midelix.models.request.PlaceOrderRequest
import com.midelix.models.response.AddItemToCartResponse
import com.midelix.models.response.AllCartItemsResponse
import com.midelix.models.response.CartItemAddon
import com.midelix.models.response.DriverInfoResponse
import com.midelix.models.response.GetCartSingleItem
import com.midelix.models.response.GetUserCartPriceResponse
import com.midelix.models.response.Items
import com.midelix.models.response.LastOrderDetails
import com.midelix.models.response.LeaderboardRankingResponse
import com.midelix.models.response.LogOrderIssueResponse
import com.midelix.models.response.ManageOrder
import com.midelix.models.response.MealRatingResponse
import com.midelix.models.response.OrderSummary
import com.midelix.models.response.OverallSavingsResponse
import com.midelix.models.response.PlaceOrderDetails
import com.midelix.models.response.PlaceOrderResponse
import com.midelix.models.response.PostRequestGenericResponse
import com.midelix.models.response.ProSavingsResponse
import com.midelix.models.response.ScheduledOrder
import com.midelix.models.response.ScheduledOrderByTrackingId
import com.midelix.models.response.SoldOutAddOnsDetails
import com.midelix.models.response.SoldOutDetails
import com.midelix.onapp.models.Orders
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDate
import java.time.LocalTime

/** Body status codes the app's order screens branch on. */
const val SOLD_OUT = 312
const val CUT_OFF_PASSED = 410
const val NOT_FOUND = 804
const val ADD_CARD = 511
const val CARD_DECLINED = 807

/** The note of an order or cart line whose add-ons are short. */
private const val ADD_ONS_SHORT = "Some add-ons are sold out"
private const val ADD_ONS_SHORT_AR = "نفدت بعض الإضافات"

class OrderService(private val b: Backend) {
    private val state = b.state
    private val seed = b.seed
    private val menus get() = MenuService(b)

    fun register() {
        b.route("POST", "api/carts/item", handler = ::addToCart)
        b.route("PUT", "api/carts/item", handler = ::updateCartItem)
        b.route("GET", "api/carts/items") { c ->
            if (c.queryBool("fixIt") == true) fixCart(c.account!!)
            allCartItems(c.account!!)
        }
        b.route("GET", "api/carts/items/{cartItemId}") { c -> cartItem(c.account!!, c.param("cartItemId").toIntOrNull() ?: -1) }
        b.route("DELETE", "api/carts/items/all") { c ->
            state.cart(c.account!!).clear()
            reply(PostRequestGenericResponse(null), 200, "Cart emptied")
        }
        b.route("DELETE", "api/carts/items") { c ->
            val ids = c.json.getAsJsonArray("userCartItemIds")?.mapNotNull { it.asInt } ?: emptyList()
            val cart = state.cart(c.account!!)
            if (ids.isEmpty() || cart.none { it.id in ids }) return@route status(NOT_FOUND, "Cart item not found")
            cart.removeAll { it.id in ids }
            reply(PostRequestGenericResponse(null), 200, "Removed from cart")
        }
        b.route("GET", "api/carts/{userId}/price") { c ->
            val a = c.account!!
            if (c.param("userId") != a.id.toString()) return@route httpError(403, "Not your cart")
            val cart = state.cart(a)
            if (cart.isEmpty()) return@route reply(GetUserCartPriceResponse(GetUserCartPriceResponse.Body(false, 0.0, 0.0, 0)), NOT_FOUND, "Your cart is empty")
            val total = cart.sumOf { priceOf(a, it).total }
            val credits = minOf(a.credits, total)
            reply(GetUserCartPriceResponse(GetUserCartPriceResponse.Body(cart.all { it.home }, total, credits, cart.sumOf { it.quantity })), 200)
        }
        b.route("POST", "api/carts/orders/place", handler = ::placeCartOrder)
        b.route("POST", "api/orders", handler = ::placeMealOrder)
        b.route("GET", "api/orders/current") { c -> currentOrders(c.account!!) }
        b.route("GET", "api/orders/manage") { c -> manage(c.account!!, parseDate(c.query("scheduleOn")) ?: state.today()) }
        b.route("GET", "api/orders/manage-orders-by-tracking-id") { c -> byTrackingId(c.account!!, c.query("orderTrackingId") ?: "") }
        b.route("POST", "api/orders/cancel", handler = ::cancel)
        b.route("GET", "api/orders/ratings") { c -> mealForRating(c.account!!) }
        b.route("POST", "api/orders/ratings") { c ->
            val r = c.body(MealRatingSubmitRequest::class.java)
            val order = state.orders.firstOrNull { it.id == r.orderId && it.accountId == c.account!!.id } ?: return@route status(NOT_FOUND, "Order not found")
            val rating = r.rating ?: return@route status(420, "A rating is required")
            if (rating == -1f) {
                order.ratingPromptClosed = true
                return@route reply(PostRequestGenericResponse(null), 200, "The rating prompt was closed")
            }
            if (rating < 1f || rating > 5f) return@route status(420, "The rating must be between 1 and 5")
            order.rating = rating
            order.comment = r.comment
            order.feedback = r.feedback
            reply(PostRequestGenericResponse(null), 200, "Thanks for rating your meal")
        }
        b.route("POST", "api/orders/issue") { c ->
            val r = c.body(LogOrderRequest::class.java)
            val order = state.orders.firstOrNull { it.id == r.orderId && it.accountId == c.account!!.id } ?: return@route status(NOT_FOUND, "Order not found")
            order.issues.add(r.reason ?: "issue ${r.issueId}")
            reply(LogOrderIssueResponse(LogOrderIssueResponse.Body("Order ${order.trackingId}: ${r.reason ?: ""}")), 200, "We have logged your issue")
        }
        b.route("GET", "api/driver/get-driver-info/{orderId}") { c ->
            val order = state.orders.firstOrNull { it.id.toString() == c.param("orderId") && it.accountId == c.account!!.id }
                ?: return@route status(NOT_FOUND, "Order not found")
            val company = state.companies.firstOrNull { it.id == c.account!!.companyId }
            val stage = tracking(order)
            val delivered = stage == 13
            reply(DriverInfoResponse(DriverInfoResponse.Body(
                "D${order.branchId}", if (delivered) 0.0 else 15.0, DriverInfoResponse.Body.JobStatus(delivered, order.id * 10 + 2, stage, order.id, stage, order.id * 10 + 1),
                company?.lat ?: 0.0, company?.lng ?: 0.0, delivered, "Driver ${order.branchId}", b.local.phoneCode + "500000000"
            )), 200)
        }
        b.route("GET", "api/order-details/life-time-savings") { c ->
            val mine = state.orders.filter { it.accountId == c.account!!.id && !it.cancelled }
            val month = state.today().withDayOfMonth(1)
            reply(OverallSavingsResponse(OverallSavingsResponse.UserOverallSavings(
                mine.sumOf { savings(it) }.toLong(), mine.filter { !it.date.isBefore(month) }.sumOf { savings(it) }.toLong(),
                mine.count { !it.home }.toLong() * seed.homeDeliveryFee.toLong(), seed.homeDeliveryFee.toLong()
            )), 200)
        }
        b.route("GET", "api/order-details/order-pro-savings") { c ->
            val a = c.account!!
            val sub = seed.subscriptions.firstOrNull()
            val perMeal = sub?.let { s -> seed.meals.map { it.price - minOf(it.price, s.proMealPrice) }.average() } ?: 0.0
            val breakEvenOrders = if (sub == null || perMeal <= 0) -1 else Math.ceil(sub.price / perMeal).toInt()
            val monthOrders = state.orders.count { it.accountId == a.id && !it.cancelled && !it.date.isBefore(state.today().withDayOfMonth(1)) }
            reply(ProSavingsResponse(ProSavingsResponse.UserProSavings(
                state.isPro(a), breakEvenOrders, perMeal * maxOf(monthOrders, 1), a.everPro, breakEvenOrders in 0..monthOrders,
                if (sub == null) 0 else (perMeal / (seed.meals.map { it.price }.average()) * 100).toInt()
            )), 200)
        }
        b.route("GET", "api/order-details/user-rankings") { c -> rankings(c.account!!, c.queryInt("rankDuration") ?: 1, c.queryBool("companyOnly") == true) }
    }

    // --- prices and checks --------------------------------------------------------------------

    private fun priceOf(a: Account, item: CartItem): Price =
        state.price(a, seed.meal(item.mealId)!!, item.quantity, item.addOns, item.home)

    private fun savings(o: Order) = o.price.proSavings + o.price.perkSavings + o.price.creditsUsed

    private fun addOnsOf(map: Map<String, String>?): Map<Int, Int> {
        val out = HashMap<Int, Int>()
        map?.forEach { (k, v) ->
            val id = k.toIntOrNull() ?: return@forEach
            val q = v.toDoubleOrNull()?.toInt() ?: 0
            if (q > 0) out[id] = q
        }
        return out
    }

    private fun addOnsOf(json: JsonObject?): Map<Int, Int>? {
        json ?: return null
        return addOnsOf(json.entrySet().associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString else "0") })
    }

    /** What stops a line from being ordered, as the reply the app expects, or null when it can be ordered. */
    private fun check(menuId: Int, mealId: Int, date: LocalDate, timingId: String?, quantity: Int, addOns: Map<Int, Int>, home: Boolean, alreadyCounted: Int = 0): MockResponse? {
        val menu = state.menu(menuId)
        val meal = seed.meal(mealId)
        if (menu == null || meal == null || mealId !in menu.meals || state.menuDate(menu) != date || menu.home != home) {
            return status(NOT_FOUND, "This meal is not on the menu", "هذه الوجبة ليست في القائمة")
        }
        if (quantity < 1) return status(420, "The quantity must be at least 1")
        val window = state.window(menu.category, timingId) ?: state.openWindows(date, menu.category).firstOrNull()
        if (window == null || !state.windowOpen(date, window)) return status(CUT_OFF_PASSED, "The ordering time for this meal has passed", "انتهى وقت الطلب لهذه الوجبة")
        val left = state.mealLeft(menuId, mealId) - alreadyCounted
        val lessAddOns = addOns.filter { (id, q) -> seed.addOn(id) == null || state.addOnLeft(menuId, id) < q }
            .map { (id, _) -> SoldOutAddOnsDetails(id, maxOf(0, state.addOnLeft(menuId, id))) }
        if (left < quantity || lessAddOns.isNotEmpty()) {
            return reply(AddItemToCartResponse(soldOutDetails(mealId, left.takeIf { it < quantity }, lessAddOns)).set("messageAr" to if (left < quantity) "لم يتبقَّ من هذه الوجبة سوى ${maxOf(0, left)}" else ADD_ONS_SHORT_AR),
                SOLD_OUT, if (left < quantity) "Only ${maxOf(0, left)} of this meal are left" else ADD_ONS_SHORT)
        }
        return null
    }

    /** The refusal's details: the meal's own (left) only when the meal is short, the add-ons that are. */
    private fun soldOutDetails(mealId: Int, left: Int?, addOns: List<SoldOutAddOnsDetails>) = PlaceOrderDetails(
        null, "", 0, 0, 0.0, null, "", "", "", "", 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
        lessQuantityAvailableAddOns = ArrayList(addOns),
        lessQuantityAvailableMainMeal = left?.let { SoldOutDetails(mealId, maxOf(0, it), maxOf(0, it)) }
    ).set("mainMealSoldOutMessageEn" to (left?.let(::onlyLeft) ?: ""), "addOnSoldOutMessageEn" to if (addOns.isEmpty()) "" else ADD_ONS_SHORT,
        "mainMealSoldOutMessageAr" to (left?.let(::onlyLeftAr) ?: ""), "addOnSoldOutMessageAr" to if (addOns.isEmpty()) "" else ADD_ONS_SHORT_AR)

    /** The short sold-out note of a meal card and a cart line. */
    private fun onlyLeft(left: Int) = "Only ${maxOf(0, left)} left"
    private fun onlyLeftAr(left: Int) = "لم يتبقَّ سوى ${maxOf(0, left)}"

    // --- cart ---------------------------------------------------------------------------------

    private fun addToCart(c: Call): MockResponse {
        val a = c.account!!
        val r = c.body(AddItemToCartRequest::class.java)
        val mealId = r.mealId ?: return status(420, "mealId is required")
        val menuId = r.menuId ?: return status(420, "menuId is required")
        val date = parseDate(r.scheduleDate) ?: return status(420, "scheduleDate is required")
        val home = (r.deliverAtHome ?: 0) == 1
        val quantity = r.quantity?.toDoubleOrNull()?.toInt() ?: 1
        val addOns = addOnsOf(r.addOns)
        val cart = state.cart(a)
        val inCart = cart.filter { it.menuId == menuId && it.mealId == mealId }.sumOf { it.quantity }
        check(menuId, mealId, date, r.timingId, quantity, addOns, home, inCart)?.let { return it }
        val menu = state.menu(menuId)!!
        val timing = r.timingId ?: state.openWindows(date, menu.category).first().timingId
        val same = cart.firstOrNull { it.menuId == menuId && it.mealId == mealId && it.timingId == timing && it.addOns == addOns && it.home == home }
        if (same != null) same.quantity += quantity
        else cart.add(CartItem(state.nextId(), mealId, menuId, menu.branchId, date, menu.category, timing, quantity, addOns, home, r.hasCutlery ?: false))
        return reply(AddItemToCartResponse(cartSummary(a)), 200, "Added to cart")
    }

    private fun updateCartItem(c: Call): MockResponse {
        val a = c.account!!
        val id = c.int("userCartItemId") ?: c.int("cartItemId") ?: c.int("id") ?: return status(420, "userCartItemId is required")
        val item = state.cart(a).firstOrNull { it.id == id } ?: return status(NOT_FOUND, "Cart item not found")
        val quantity = c.int("quantity") ?: item.quantity
        val addOns = addOnsOf(c.json.getAsJsonObject("addOns")) ?: item.addOns
        val timing = c.str("timingId") ?: item.timingId
        if (quantity <= 0) {
            state.cart(a).remove(item)
            return reply(AddItemToCartResponse(cartSummary(a)), 200, "Removed from cart")
        }
        val others = state.cart(a).filter { it !== item && it.menuId == item.menuId && it.mealId == item.mealId }.sumOf { it.quantity }
        check(item.menuId, item.mealId, item.date, timing, quantity, addOns, item.home, others)?.let { return it }
        item.quantity = quantity
        item.addOns = addOns
        item.timingId = timing
        c.bool("hasCutlery")?.let { item.cutlery = it }
        return reply(AddItemToCartResponse(cartSummary(a)), 200, "Cart updated")
    }

    /** The cart's totals in the shape add/update replies carry. */
    private fun cartSummary(a: Account): PlaceOrderDetails {
        val cart = state.cart(a)
        val prices = cart.map { priceOf(a, it) }
        val total = prices.sumOf { it.total }
        val credits = minOf(a.credits, total)
        return PlaceOrderDetails(
            null, "", 0, 0, total - credits, null, "in cart", "", "", "", prices.sumOf { it.deliveryFee }, total - credits, 0.0,
            prices.sumOf { it.subTotal }, 0.0, credits, prices.sumOf { it.proSavings }, prices.sumOf { it.perkSavings }
        )
    }

    private fun cartMeal(a: Account, item: CartItem): AllCartItemsResponse.Body.Day.Meal {
        val meal = seed.meal(item.mealId)!!
        val menu = state.menu(item.menuId)!!
        val p = priceOf(a, item)
        val window = state.window(item.category, item.timingId)
        val open = window != null && state.windowOpen(item.date, window)
        val left = state.mealLeft(item.menuId, item.mealId)
        val short = item.addOns.any { (id, q) -> state.addOnLeft(item.menuId, id) < q }
        // The credits the cart's total counts, spread over its lines in order as placing the order does.
        val credits = minOf(p.total, maxOf(0.0, a.credits - state.cart(a).takeWhile { it !== item }.sumOf { priceOf(a, it).total }))
        val original = maxOf(meal.price * item.quantity, p.total)
        return AllCartItemsResponse.Body.Day.Meal(
            item.branchId, ArrayList(item.addOns.map { (id, q) -> cartAddOn(item.menuId, id, q) }), item.category, item.id,
            open, state.openWindows(item.date, item.category).any { it.timingId != item.timingId }, p.perkSavings > 0, p.proSavings > 0, true, open, false,
            meal.comesWith, minOf(item.quantity, maxOf(0, left)), meal.description, meal.id, menu.id,
            if (original > p.total - credits) menus.priceText(original) else "", credits,
            if (p.perkSavings > 0) "Your company pays ${menus.priceText(p.perkSavings)}" else "", menus.priceText(p.total),
            item.home, item.quantity, item.timingId.toIntOrNull() ?: 0, a.id, soldOut = left < item.quantity
        ).set(
            "scheduleOnEn" to item.date.toString(),
            "userDeliveryTimeEn" to (window?.deliveryTime ?: ""),
            "deliversByEn" to (window?.deliversBy ?: ""),
            "cutOffTimeEn" to (window?.let { clock(it.cutOff) } ?: ""),
            "restaurantNameEn" to (seed.restaurant(item.branchId)?.name ?: ""),
            "mealNameEn" to meal.name,
            "mealNameAr" to meal.nameAr,
            "mealSoldOutMessageEn" to if (left < item.quantity) onlyLeft(left) else "",
            "mealSoldOutMessageAr" to if (left < item.quantity) onlyLeftAr(left) else "",
            "addOnSoldOutMessageEn" to if (short) ADD_ONS_SHORT else "",
            "addOnSoldOutMessageAr" to if (short) ADD_ONS_SHORT_AR else ""
        )
    }

    private fun cartAddOn(menuId: Int, id: Int, quantity: Int): CartItemAddon {
        val addOn = seed.addOn(id)
        val left = state.addOnLeft(menuId, id)
        return CartItemAddon(id, addOn?.price ?: 0.0, (addOn?.price ?: 0.0) * quantity, left, minOf(quantity, maxOf(0, left)), quantity, left < quantity)
            .set("name" to (addOn?.name ?: ""), "addOnName" to (addOn?.name ?: ""), "nameAr" to (addOn?.nameAr ?: ""), "addOnNameAr" to (addOn?.nameAr ?: ""))
    }

    /**
     * What the app asks for after warning about unavailable items: a line whose window closed moves
     * to a later open window of that day or leaves the cart, sold-out lines leave, quantities and
     * add-ons shrink to what is left.
     */
    private fun fixCart(a: Account) {
        val cart = state.cart(a)
        val it = cart.iterator()
        while (it.hasNext()) {
            val item = it.next()
            val window = state.window(item.category, item.timingId)
            if (window == null || !state.windowOpen(item.date, window)) {
                val later = state.openWindows(item.date, item.category).firstOrNull()
                if (later == null) { it.remove(); continue }
                item.timingId = later.timingId
            }
            val left = state.mealLeft(item.menuId, item.mealId)
            if (left <= 0) { it.remove(); continue }
            if (item.quantity > left) item.quantity = left
            item.addOns = item.addOns.mapValues { (id, q) -> minOf(q, state.addOnLeft(item.menuId, id)) }.filterValues { q -> q > 0 }
        }
    }

    private fun allCartItems(a: Account): MockResponse {
        val cart = state.cart(a)
        // An empty cart is a list with no days: the cart screen shows its empty state from that.
        if (cart.isEmpty()) return reply(AllCartItemsResponse(AllCartItemsResponse.Body(null, ArrayList())), 200, "Your cart is empty")
        val prices = cart.map { priceOf(a, it) }
        val total = prices.sumOf { it.total }
        val credits = minOf(a.credits, total)
        val summary = AllCartItemsResponse.Body.CheckoutSummary(
            credits, prices.sumOf { it.deliveryFee }, cart.any { item -> state.openWindows(item.date, item.category).size > 1 },
            prices.sumOf { it.perkSavings }, prices.sumOf { it.proSavings }, 0.0, 0.0, prices.sumOf { it.subTotal }, total - credits,
            cart.sumOf { it.quantity }
        )
        val days = cart.groupBy { it.date }.toSortedMap().map { (date, items) ->
            AllCartItemsResponse.Body.Day(date.toString(), ArrayList(items.map { cartMeal(a, it) })).set("dayEn" to date.format(DAY_NAME), "dayAr" to arDay(date))
        }
        return reply(AllCartItemsResponse(AllCartItemsResponse.Body(summary, ArrayList(days))), 200)
    }

    private fun cartItem(a: Account, id: Int): MockResponse {
        val item = state.cart(a).firstOrNull { it.id == id } ?: return status(NOT_FOUND, "Cart item not found")
        val meal = seed.meal(item.mealId)!!
        val menu = state.menu(item.menuId)!!
        val p = priceOf(a, item)
        val model = menus.mealModel(a, menu, meal, item.date)
        val window = state.window(item.category, item.timingId)
        val body = GetCartSingleItem.Body.UserCartItem(
            item.branchId, ArrayList(item.addOns.map { (id2, q) -> cartAddOn(item.menuId, id2, q) }), item.category,
            window?.let { clock(it.cutOff) } ?: "", item.cutlery, model.mealLimit, item.id, window != null && state.windowOpen(item.date, window),
            p.perkSavings > 0, p.proSavings > 0, false, model.soldOut, meal.id, p.proSavings + p.perkSavings, meal.name,
            minOf(a.credits, p.total), p.deliveryFee, model.mealTags, menu.id, model.orderWindow ?: ArrayList(),
            menus.priceText(meal.price), item.quantity, seed.restaurant(item.branchId)?.name, meal.calories.toIntOrNull(), meal.spicy,
            item.date.toString(), item.timingId, a.id, model.mealLimitWithTimingIdList
        ).set(
            "_price" to menus.priceText(p.total), "_mealComesWith" to meal.comesWith, "_mealDescription" to meal.description,
            "_userDeliveryTime" to (window?.deliveryTime ?: "")
        )
        return reply(GetCartSingleItem(GetCartSingleItem.Body(body)), 200)
    }

    // --- placing orders -----------------------------------------------------------------------

    /**
     * Takes the part of the total not covered by credits from the default card. Returns the reply
     * that stops the order (no card, or the charge was declined), or null when it is paid for.
     */
    fun pay(a: Account, amount: Double, what: String): MockResponse? {
        if (amount <= 0.0) return null
        val card = a.defaultCard ?: return status(ADD_CARD, "Please add a card to pay for your order", "أضف بطاقة لتدفع ثمن طلبك")
        if (!b.billing.charge(a.id, amount, card, what)) return status(CARD_DECLINED, "Your card could not be charged. Please check your card details", "تعذّر الخصم من بطاقتك. يُرجى التحقق من بيانات البطاقة")
        return null
    }

    private fun place(c: Call, a: Account, items: List<CartItem>, userCartTrackingId: String?): MockResponse {
        for (item in items) {
            check(item.menuId, item.mealId, item.date, item.timingId, item.quantity, item.addOns, item.home)?.let { return it }
        }
        val prices = items.map { priceOf(a, it) }
        var credits = minOf(a.credits, prices.sumOf { it.total })
        val creditsTotal = credits
        for (p in prices) {
            p.creditsUsed = minOf(credits, p.total)
            credits -= p.creditsUsed
        }
        val charge = prices.sumOf { it.charged }
        // A mada card is charged only after the bank's 3-D Secure page, as a plan is: the retry of a purchase sent there
        // (the cart's tracking id, or the meal order's trackingId) is charged.
        val purchase = userCartTrackingId ?: c.str("trackingId")?.ifEmpty { null }
        if (charge > 0.0 && a.defaultCard?.category == 2 && purchase?.let { state.secure.remove(it) } == null) {
            val id = purchase ?: state.nextId().toString()
            state.secure[id] = c.str("successUrl") ?: ""
            return reply(PlaceOrderResponse(PlaceOrderDetails(
                null, "", 0, 0, charge, null, "", id, userCartTrackingId ?: "", "${b.url}${c.region}/payment/3ds/$id",
                prices.sumOf { it.deliveryFee }, charge, 0.0, prices.sumOf { it.subTotal }, 0.0, creditsTotal, prices.sumOf { it.proSavings }, prices.sumOf { it.perkSavings }
            )), 806, "Please verify the payment with your bank")
        }
        pay(a, charge, if (userCartTrackingId != null) "cart order" else "meal order")?.let { return it }
        a.credits -= creditsTotal
        val placed = items.mapIndexed { i, item ->
            val order = Order(
                state.nextId(), state.trackingId(), userCartTrackingId, a.id, item.mealId, item.menuId, item.branchId, item.date,
                item.category, item.timingId, item.quantity, item.addOns, item.home, item.cutlery, prices[i], state.now()
            )
            state.orders.add(order)
            state.mealsSold.merge(item.menuId to item.mealId, item.quantity, Int::plus)
            item.addOns.forEach { (id, q) -> state.addOnsSold.merge(item.menuId to id, q, Int::plus) }
            order
        }
        val first = placed.first()
        val meal = seed.meal(first.mealId)!!
        val company = state.companies.firstOrNull { it.id == a.companyId }
        // The savings before this order: the confirmation adds this order's own saving to them.
        val lifetime = state.orders.filter { it.accountId == a.id && !it.cancelled && it !in placed }.sumOf { savings(it) }
        val details = PlaceOrderDetails(
            LastOrderDetails(seed.restaurant(first.branchId)?.name ?: "", company?.name ?: "", first.date.toString(), if (first.home) 1 else 0, meal.name, "placed", ""),
            first.id.toString(), first.status, first.id, charge, null, "placed", first.trackingId, userCartTrackingId ?: "", "",
            prices.sumOf { it.deliveryFee }, charge, 0.0, prices.sumOf { it.subTotal }, 0.0, creditsTotal,
            prices.sumOf { it.proSavings }, prices.sumOf { it.perkSavings },
            orderSummary = ArrayList(placed.groupBy { it.date }.toSortedMap().map { (date, orders) ->
                OrderSummary(date.toString(), ArrayList(orders.map { item(a, it) })).set("day" to date.format(DAY_NAME), "dayAr" to arDay(date))
            }),
            totalLifeTimeSavings = lifetime,
            totalSavingOnThisOrder = placed.sumOf { savings(it) }
        ).set("dropOffAddressEn" to dropOff(a, first))
        return reply(PlaceOrderResponse(details), 200, "Your order has been placed")
    }

    private fun dropOff(a: Account, o: Order): String =
        if (o.home) a.homes.firstOrNull { it.buildingId == a.buildingId }?.let { "${it.name}, ${it.address}" } ?: ""
        else state.companies.firstOrNull { it.id == a.companyId }?.let { it.dropOffPoint.ifEmpty { it.address } } ?: ""

    private fun item(a: Account, o: Order): Items {
        val meal = seed.meal(o.mealId)
        val window = state.window(o.category, o.timingId)
        return Items(
            ArrayList(o.addOns.map { (id, q) ->
                Items.AddOn(id.toString(), menus.priceText((seed.addOn(id)?.price ?: 0.0) * q), q.toString())
                    .set("nameEn" to (seed.addOn(id)?.name ?: ""), "nameAr" to (seed.addOn(id)?.nameAr ?: ""))
            }),
            o.id.toString(), o.status, o.mealId, o.menuId, o.branchId, o.timingId.toIntOrNull() ?: 0, o.price.total, o.id,
            menus.priceText(o.price.charged), seed.restaurant(o.branchId)?.let { if (a.lang == "ar") it.nameAr else it.name } ?: "", o.quantity, statusText(o), o.trackingId,
            window?.deliversBy ?: "", o.date.toString(), o.category
        ).set("nameEn" to (meal?.name ?: ""), "nameAr" to (meal?.nameAr ?: ""), "userDeliverTimeEn" to (window?.deliveryTime ?: ""))
    }

    private fun statusText(o: Order) = when (o.status) { 8 -> "Cancelled"; 5 -> "Delivered"; 4 -> "Dispatched"; 3 -> "Accepted"; else -> "Placed" }

    /**
     * The delivery's job and drop-off task status by the clock, in the codes the tracking screen reads: 1 while the
     * restaurant prepares it, 11 the driver on the way from the start of the window's delivery span, 12 nearby in
     * the last 5 minutes before its delivery time, 13 delivered.
     */
    private fun tracking(o: Order): Int {
        if (o.delivered) return 13
        val window = state.window(o.category, o.timingId)?.takeIf { it.deliveryTime.isNotEmpty() } ?: return 1
        val at = o.date.atTime(LocalTime.parse(window.deliveryTime))
        val setOff = o.date.atTime(LocalTime.parse(window.deliversBy.substringBefore("-").trim()))
        return when {
            o.cancelled || state.now().isBefore(setOff) -> 1
            state.now().isBefore(at.minusMinutes(5)) -> 11
            else -> 12
        }
    }

    private fun placeMealOrder(c: Call): MockResponse {
        val a = c.account!!
        val r = c.body(PlaceOrderRequest::class.java)
        val date = parseDate(r.scheduleDate) ?: return status(420, "scheduleDate is required")
        val menu = state.menu(r.menuId) ?: return status(NOT_FOUND, "This meal is not on the menu")
        val quantity = r.quantity?.toDoubleOrNull()?.toInt() ?: 1
        val timing = r.timingId.ifEmpty { null } ?: state.openWindows(date, menu.category).firstOrNull()?.timingId ?: ""
        val item = CartItem(0, r.mealId, r.menuId, r.branchId, date, menu.category, timing, quantity, addOnsOf(r.addOns), r.deliverAtHome == 1, r.hasCutlery)
        return place(c, a, listOf(item), null)
    }

    private fun placeCartOrder(c: Call): MockResponse {
        val a = c.account!!
        val r = c.body(CartPlaceOrderRequest::class.java)
        val cart = state.cart(a)
        val items = cart.filter { it.home == r.deliverAtHome }
        if (items.isEmpty()) return status(NOT_FOUND, "Your cart is empty")
        val reply = place(c, a, items, r.userCartTrackingId?.ifEmpty { null } ?: state.trackingId())
        if (reply.status.contains(" 200")) {
            val parsed = gson.fromJson(reply.getBody()!!.clone().readUtf8(), PlaceOrderResponse::class.java)
            if (parsed.status == 200) cart.removeAll(items)
        }
        return reply
    }

    // --- orders ---------------------------------------------------------------------------------

    private fun orderDetails(a: Account, o: Order): Orders.OrderDetails {
        val meal = seed.meal(o.mealId)
        val window = state.window(o.category, o.timingId)
        val canCancel = o.status == 1 && window != null && state.windowOpen(o.date, window)
        return Orders.OrderDetails(
            id = o.id, invoiceUrl = "", cancelOrder = canCancel, orderInvoiceNumber = "INV-${o.id}", status = o.status,
            categoryId = o.category, category = categoryName(o.category), mealImageUrl = meal?.image ?: "",
            deliveredTime = o.delivered, deliveredInTime = o.delivered, manageOrder = if (canCancel) 1 else 0,
            displayStatus = statusText(o), subTotal = o.price.subTotal, mainMealPrice = o.price.mealPrice, creditsUsed = o.price.creditsUsed,
            charged = o.price.charged, discountedValue = o.price.proSavings + o.price.perkSavings, currentOrder = !o.cancelled && !o.delivered,
            prices = Orders.OrderDetails.Price(
                o.price.subTotal.toString(), o.price.mealPrice.toString(), (o.price.proSavings + o.price.perkSavings).toString(),
                o.price.creditsUsed, o.price.charged.toString()
            ),
            didRate = o.rating > 0, rating = o.rating, scheduleOn = o.date.toString(),
            addOns = ArrayList(o.addOns.map { (id, q) ->
                val addOn = seed.addOn(id)
                Orders.OrderDetails.OrderAddOns(id, addOn?.nameAr ?: "", addOn?.image ?: "", q.toString(), ((addOn?.price ?: 0.0) * q).toString()).set("name" to (addOn?.name ?: ""))
            }),
            deliveryFee = o.price.deliveryFee, mealId = o.mealId, orderTrackingId = o.trackingId, lunchAtHome = o.home,
            isFavourite = o.mealId in a.favourites
        ).apply {
            displayScheduleOn = o.date.format(DISPLAY_DATE)
            displayScheduleOnAr = arDate(o.date)
            categoryName = categoryName(o.category)
            categoryNameAr = categoryNameAr(o.category)
            cutOffTime = window?.let { clock(it.cutOff) } ?: ""
            mealName = meal?.name ?: ""
            mealNameAr = meal?.nameAr ?: ""
            restaurantName = seed.restaurant(o.branchId)?.name ?: ""
            restaurantNameAr = seed.restaurant(o.branchId)?.nameAr ?: ""
            currency = b.local.currency
            currencyAr = b.local.currencyAr
            quantity = o.quantity
            dropOff = dropOff(a, o)
            customerPickupPoint = dropOff(a, o)
            deliveryTime = window?.deliveryTime ?: ""
        }
    }

    private fun categoryName(id: Int) = when (id) { 1 -> "Breakfast"; 3 -> "Dinner"; else -> "Lunch" }
    private fun categoryNameAr(id: Int) = when (id) { 1 -> "الفطور"; 3 -> "العشاء"; else -> "الغداء" }

    private fun currentOrders(a: Account): MockResponse {
        // One list for both tabs of "My orders": the app splits it by currentOrder (placed and not yet delivered).
        val list = state.orders.filter { it.accountId == a.id }
            .sortedWith(compareBy({ it.date }, { it.category }))
        if (list.isEmpty()) return reply(Orders(Orders.Body(ArrayList())), NOT_FOUND, "You have no orders yet")
        return reply(Orders(Orders.Body(ArrayList(list.map { orderDetails(a, it) }))), 200)
    }

    private fun manage(a: Account, date: LocalDate): MockResponse {
        val list = state.orders.filter { it.accountId == a.id && it.date == date && !it.cancelled }
        if (list.isEmpty()) return status(NOT_FOUND, "No orders for this day")
        val o = list.last()
        val meal = seed.meal(o.mealId)
        val window = state.window(o.category, o.timingId)
        val company = state.companies.firstOrNull { it.id == a.companyId }
        val scheduled = ScheduledOrder(
            true, o.id, o.status, o.quantity, meal?.image ?: "", if (o.status == 1) 1 else 0, o.status == 1 && window != null && state.windowOpen(o.date, window),
            o.delivered, o.delivered, if (a.lang == "ar") "طلباتي" else "My orders", list.size, company?.lat, company?.lng, o.userCartTrackingId, o.trackingId,
            state.orders.any { it.accountId == a.id && it.date.isAfter(date) && !it.cancelled }, null, ArrayList(list.map { orderDetails(a, it) })
        ).set(
            "mealNameEn" to (meal?.name ?: ""), "cutOffTimeEn" to (window?.let { clock(it.cutOff) } ?: ""),
            "mealNameAr" to (meal?.nameAr ?: ""),
            "userDeliverTimeEn" to (window?.deliveryTime ?: ""), "dropOffEn" to dropOff(a, o), "deliveryTimeEn" to (window?.deliveryTime ?: "")
        )
        return reply(ManageOrder(scheduled), 200)
    }

    private fun byTrackingId(a: Account, trackingId: String): MockResponse {
        val o = state.orders.firstOrNull { it.accountId == a.id && (it.trackingId == trackingId || it.userCartTrackingId == trackingId) }
            ?: return status(NOT_FOUND, "Order not found")
        val meal = seed.meal(o.mealId)
        val window = state.window(o.category, o.timingId)
        val company = state.companies.firstOrNull { it.id == a.companyId }
        val canCancel = o.status == 1 && window != null && state.windowOpen(o.date, window)
        val delivered = o.delivered
        val detail = ScheduledOrderByTrackingId.Body.OrderDetail(
            ArrayList(o.addOns.map { (id, q) -> cartAddOn(o.menuId, id, q) }), o.price.charged, canCancel, o.category, categoryName(o.category),
            !o.cancelled && !delivered, delivered, delivered, o.price.deliveryFee, o.rating > 0, statusText(o), o.cutlery, o.id, "", o.home,
            if (canCancel) 1 else 0, meal?.image ?: "", "INV-${o.id}", o.trackingId, o.mealId,
            ScheduledOrderByTrackingId.Body.OrderDetail.Prices(
                o.price.charged, o.price.creditsUsed, o.price.proSavings + o.price.perkSavings, o.price.mealPrice, o.price.perkSavings,
                o.price.proSavings, 0.0, 0.0, o.price.subTotal, o.price.mealPrice, meal?.originalPrice ?: o.price.mealPrice
            ),
            o.quantity, o.rating, o.date.toString(), o.status, o.userCartTrackingId ?: ""
        ).set(
            "_category" to categoryName(o.category), "_cutOffTime" to (window?.let { clock(it.cutOff) } ?: ""),
            "_currency" to b.local.currency, "_deliveryTime" to (window?.deliveryTime ?: ""), "_displayScheduleOn" to o.date.format(DISPLAY_DATE),
            "_restaurantName" to (seed.restaurant(o.branchId)?.name ?: ""), "_scheduleOnDate" to o.date.toString(),
            "_mealName" to (meal?.name ?: ""), "_dropOff" to dropOff(a, o), "_customerPickupPoint" to dropOff(a, o),
            "categoryAr" to categoryNameAr(o.category), "currencyAr" to b.local.currencyAr, "displayScheduleOnAr" to arDate(o.date),
            "restaurantNameAr" to (seed.restaurant(o.branchId)?.nameAr ?: ""), "mealNameAr" to (meal?.nameAr ?: "")
        )
        val body = ScheduledOrderByTrackingId.Body(
            canCancel, delivered, delivered, company?.lat ?: 0.0, company?.lng ?: 0.0, o.id,
            ScheduledOrderByTrackingId.Body.JobAndTaskStatusInfo(delivered, o.id * 10 + 2, tracking(o), o.id, tracking(o), o.id * 10 + 1),
            true, o.home, if (canCancel) 1 else 0, meal?.image ?: "", "My orders", 1, detail, o.trackingId, false, o.quantity,
            o.date.toString(), o.status, o.date == state.today(), o.userCartTrackingId ?: ""
        ).set(
            "_mealName" to (meal?.name ?: ""), "_cutOffTime" to (window?.let { clock(it.cutOff) } ?: ""),
            "mealNameAr" to (meal?.nameAr ?: ""),
            "_userDeliverTime" to (window?.deliveryTime ?: ""), "_deliveryTime" to (window?.deliveryTime ?: ""),
            "_dropOff" to dropOff(a, o), "_customerPickupPoint" to dropOff(a, o)
        )
        return reply(ScheduledOrderByTrackingId(body), 200)
    }

    private fun cancel(c: Call): MockResponse {
        val a = c.account!!
        val id = c.int("orderId") ?: return status(420, "orderId is required")
        val o = state.orders.firstOrNull { it.id == id && it.accountId == a.id } ?: return status(NOT_FOUND, "Order not found")
        if (o.cancelled || o.delivered) return status(420, "This order can no longer be cancelled", "لم يعد بالإمكان إلغاء هذا الطلب")
        val window = state.window(o.category, o.timingId)
        if (window == null || !state.windowOpen(o.date, window)) return status(CUT_OFF_PASSED, "The cancellation time for this order has passed", "انتهى وقت إلغاء هذا الطلب")
        o.status = 8
        o.refundToBank = c.bool("bankRefund") == true
        state.mealsSold.merge(o.menuId to o.mealId, -o.quantity, Int::plus)
        o.addOns.forEach { (aid, q) -> state.addOnsSold.merge(o.menuId to aid, -q, Int::plus) }
        // Credits always come back as credits; the charged part goes back to the card or, by choice, to credits.
        a.credits += o.price.creditsUsed
        if (!o.refundToBank) a.credits += o.price.charged
        val refunded = o.price.charged + o.price.creditsUsed
        val refundAr = if (o.refundToBank) "إلى بطاقتك" else "إلى رصيدك"
        val refund = if (o.refundToBank) "to your card" else "as credits"
        return reply(PostRequestGenericResponse(null).set("messageAr" to "تم إلغاء طلبك وإعادة ${menus.priceTextAr(refunded)} $refundAr"), 200,
            "Your order was cancelled and ${menus.priceText(refunded)} refunded $refund")
    }

    private fun mealForRating(a: Account): MockResponse {
        val o = state.orders.filter { it.accountId == a.id && it.delivered && it.rating == 0f && !it.ratingPromptClosed }.maxByOrNull { it.date }
            ?: return status(NOT_FOUND, "No meal to rate")
        val meal = seed.meal(o.mealId)
        val rate = MealRatingResponse.Body.RateMeal(o.category, o.addOns.isNotEmpty(), meal?.image ?: "", o.home, o.id, o.mealId in a.favourites, o.mealId)
            .apply {
                restaurantName = seed.restaurant(o.branchId)?.name ?: ""; scheduleDate = o.date.toString(); mealName = meal?.name ?: ""
                restaurantNameAr = seed.restaurant(o.branchId)?.nameAr ?: ""; scheduleDateAr = arDate(o.date); mealNameAr = meal?.nameAr ?: ""
            }
        return reply(MealRatingResponse(MealRatingResponse.Body(rate)), 200)
    }

    /** Savings rankings over a span the app names 0 (last month), 1 (this month) or 2 (this year). */
    private fun rankings(a: Account, span: Int, companyOnly: Boolean): MockResponse {
        val month = state.today().withDayOfMonth(1)
        val (from, to) = when (span) {
            0 -> month.minusMonths(1) to month.minusDays(1)
            2 -> state.today().withDayOfYear(1) to state.today().withDayOfYear(1).plusYears(1).minusDays(1)
            else -> month to month.plusMonths(1).minusDays(1)
        }
        val pool = state.accounts.filter { !companyOnly || it.companyId == a.companyId }
        val ranked = pool.map { acc ->
            acc to state.orders.filter { it.accountId == acc.id && !it.cancelled && !it.date.isBefore(from) && !it.date.isAfter(to) }.sumOf { savings(it) }
        }
            .sortedByDescending { it.second }
        fun player(i: Int, p: Pair<Account, Double>) =
            LeaderboardPlayer("${p.first.firstName} ${p.first.lastName.take(1)}".trim(), p.second.toLong(), (i + 1).toString(), perk(p.first))
        val mine = ranked.indexOfFirst { it.first === a }
        return reply(LeaderboardRankingResponse(LeaderboardRankingResponse.LeaderboardRankings(
            ranked.take(10).mapIndexed(::player), player(mine, ranked[mine])
        )), 200)
    }

    private fun perk(a: Account) = (state.companies.firstOrNull { it.id == a.companyId }?.mealPerk ?: 0.0) > 0
}
