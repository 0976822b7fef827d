/*
 * Stands in for the meal service's location, promo, subscription, payment, support (csautomation),
 * event-log and legacy API services, the menu service's dine-in offers, and the Flagsmith flags and
 * Google geocode hosts the app calls.
 */
package com.midelix.backend

import com.google.gson.JsonObject
import com.midelix.models.request.CreateCompanyRequest
import com.midelix.models.request.CreateHomeRequest
import com.midelix.models.request.SaveFavoriteRestaurantRequest
import com.midelix.models.request.SubscribeProRequest
import com.midelix.models.response.AllDineInOffers
import com.midelix.models.response.AllDineInOffersResponse
import com.midelix.models.response.AllRedeemedOffersResponse
import com.midelix.models.response.Area
import com.midelix.models.response.BaseResponse
import com.midelix.models.response.CancelSubscriptionReasonsResponse
import com.midelix.models.response.CardSeriesResponse
import com.midelix.models.response.City
import com.midelix.models.response.Company
import com.midelix.models.response.CompanyDetailResponse
import com.midelix.models.response.CompanyListResponse
import com.midelix.models.response.Coordinates
import com.midelix.models.response.Description
import com.midelix.models.response.DineInAreasResponse
import com.midelix.models.response.GeneralConfigResponse
import com.midelix.models.response.GeoCodeDetailResponse
import com.midelix.models.response.GetFlagSmithFeaturesResponse
import com.midelix.models.response.HelpAnswerResponse
import com.midelix.models.response.HelpCategoriesResponse
import com.midelix.models.response.HelpCategory
import com.midelix.models.response.HelpQuestionsResponse
import com.midelix.models.response.HomeBuilding
import com.midelix.models.response.HomeDetailResponse
import com.midelix.models.response.HomeListResponse
import com.midelix.models.response.Location
import com.midelix.models.response.LocationListResponse
import com.midelix.models.response.MultipleSubscriptionsResponse
import com.midelix.models.response.OfferRedeemResponse
import com.midelix.models.response.Offers
import com.midelix.models.response.PostHelpAnswerResponse
import com.midelix.models.response.ProSubscriptionResponse
import com.midelix.models.response.Promo
import com.midelix.models.response.PromoCodeResponse
import com.midelix.models.response.RedeemPromoResponse
import com.midelix.models.response.RequestRefundResponse
import com.midelix.models.response.SubscriptionDetailsResponse
import okhttp3.mockwebserver.MockResponse
import java.time.temporal.ChronoUnit

/** Wrong promo codes in a row before redeeming is throttled (HTTP 429). */
const val MAX_WRONG_PROMOS = 5
/** Promo code not known, or already used. */
const val PROMO_REFUSED = 420

class MiscService(private val b: Backend) {
    private val state = b.state
    private val seed = b.seed
    private val wrongPromos = HashMap<Int, Int>()
    /** A promo redeemed against a subscription: account id → (subscription id → discount). */
    private val subscriptionDiscounts = HashMap<Int, HashMap<Int, Double>>()
    /** A promo code redeemed: (account id, code) → how many orders the service had then (the ones after it may use it). */
    private val promoOrders = HashMap<Pair<Int, String>, Int>()
    /** A promo code redeemed against a subscription, so it added no credits: (account id, code). */
    private val subscriptionPromos = HashSet<Pair<Int, String>>()
    private val refunds = HashSet<Int>()
    /** Mada purchases sent to the bank's 3-D Secure page (plans here, orders in OrderService). */
    private val secure = state.secure

    fun register() {
        // location
        b.route("GET", "api/locations/companies", auth = false) { c ->
            val q = c.query("query")?.trim() ?: ""
            val list = state.companies.filter { !it.isDefault && (q.isEmpty() || it.name.contains(q, true) || it.address.contains(q, true)) }.map { company(it) }
            reply(CompanyListResponse(CompanyListResponse.Body(list)), 200)
        }
        b.route("GET", "api/locations", auth = false) { c ->
            val q = c.query("query")?.trim() ?: ""
            val list = state.companies.filter { !it.isDefault && (q.isEmpty() || it.name.contains(q, true)) }.map { co ->
                Location().apply { name = co.name + " ~~ " + co.address; status = if (co.active) 1 else 0; companyId = co.id; coordinates = Coordinates(co.lat, co.lng) }
            } + state.buildings.filter { q.isEmpty() || it.name.contains(q, true) }.map { bu ->
                Location().apply { name = bu.name + " ~~ " + bu.address; status = if (bu.active) 1 else 0; buildingId = bu.id; coordinates = Coordinates(bu.lat, bu.lng) }
            }
            reply(LocationListResponse(LocationListResponse.Body(list)), 200)
        }
        b.route("GET", "api/locations/buildings", auth = false) { c ->
            val q = c.query("query")?.trim() ?: ""
            val list = state.buildings.filter { q.isEmpty() || it.name.contains(q, true) || it.address.contains(q, true) }.map { building(it) }
            reply(HomeListResponse(HomeListResponse.Body(list)), 200)
        }
        b.route("POST", "api/company/create", auth = false) { c -> createCompany(c) }
        b.route("POST", "api/company/create/auth") { c -> createCompany(c) }
        b.route("POST", "api/buildings/create", auth = false) { c -> createHome(c) }
        b.route("POST", "api/buildings/create/auth") { c -> createHome(c) }
        b.route("GET", "geocode/json", auth = false, handler = ::geocode)

        // promo
        b.route("GET", "api/promos/active") { c -> activePromos(c.account!!) }
        b.route("POST", "api/promos/redeem", handler = ::redeemPromo)

        // subscriptions (subscription service and the legacy API)
        b.route("GET", "api/user-subscriptions/available-subscriptions") { c -> available(c.account!!, c.queryInt("subscriptionId")) }
        b.route("GET", "api/user-subscriptions/get-subscription-details", auth = false) { _ -> reply(SubscriptionDetailsResponse(proConfig(null)), 200) }
        b.route("GET", "api/user-subscriptions/get-subscription-details/auth") { c ->
            // During a free trial the message names it: the free-trial dialog's subtitle reads it.
            val trial = c.account!!.subscription?.takeIf { it.trial && state.isPro(c.account) }?.let { ChronoUnit.DAYS.between(it.start, it.end) }
            reply(SubscriptionDetailsResponse(proConfig(c.account)).set("messageAr" to (trial?.let { "استمتع بأسعار Pro مجانًا لمدة $it يومًا" } ?: "")), 200,
                trial?.let { "Enjoy Pro prices free for $it days" } ?: "")
        }
        b.route("GET", "api/user-subscriptions/{subscriptionId}/is-payment-succeed") { c ->
            val sub = c.account!!.subscription
            if (sub == null || sub.id != c.param("subscriptionId")) status(NOT_FOUND, "Subscription not found")
            else if (sub.paid) status(200, "Payment received") else status(CARD_DECLINED, "The payment did not go through")
        }
        b.route("POST", "api/user-subscriptions", handler = ::subscribe)
        // The bank's 3-D Secure page for a mada purchase: confirming sends the browser to the app's success URL.
        b.route("GET", "3ds/{purchaseId}", auth = false) { c ->
            if (c.param("purchaseId") !in secure) return@route httpError(404, "No such purchase")
            MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><h1>Verify your payment</h1><form method=\"post\"><button>Confirm</button></form></body></html>")
        }
        b.route("POST", "3ds/{purchaseId}", auth = false) { c ->
            val success = secure[c.param("purchaseId")] ?: return@route httpError(404, "No such purchase")
            MockResponse().setResponseCode(302).setHeader("Location", success)
        }
        b.route("POST", "api/user-subscriptions/{userId}/cancel") { c ->
            val a = c.account!!
            if (c.param("userId") != a.id.toString()) return@route httpError(403, "Not your subscription")
            val sub = a.subscription ?: return@route status(NOT_FOUND, "No subscription to cancel")
            if (c.str("cancelReason").isNullOrBlank()) return@route status(420, "Please choose a reason")
            sub.cancelled = true
            status(200, "Your subscription is cancelled; it stays active until ${sub.end}", "أُلغي اشتراكك، ويبقى فعّالًا حتى ${sub.end}")
        }
        b.route("POST", "api/cancelSubscriptionReasons") { _ ->
            val reasons = seed.cancelReasons.mapIndexed { i, text ->
                CancelSubscriptionReasonsResponse.Body.Reason(value = i + 1, showComment = i == seed.cancelReasons.lastIndex)
                    .apply { message = text; placeHolder = if (showComment) "Tell us more" else "" }
            }
            reply(CancelSubscriptionReasonsResponse(CancelSubscriptionReasonsResponse.Body(ArrayList(reasons))), 200)
        }
        b.route("POST", "api/pauseSubscription") { c ->
            val sub = c.account!!.subscription?.takeIf { !it.cancelled } ?: return@route status(NOT_FOUND, "No active subscription")
            if (sub.paused) return@route status(420, "Your subscription is already paused")
            sub.paused = true
            status(200, "Your subscription is paused")
        }
        b.route("POST", "api/resumeSubscription") { c ->
            val sub = c.account!!.subscription ?: return@route status(NOT_FOUND, "No subscription")
            if (!sub.paused) return@route status(420, "Your subscription is not paused")
            sub.paused = false
            status(200, "Your subscription is active again")
        }
        b.route("POST", "api/connectWithHr") { c ->
            state.hrRequests.add(c.json)
            status(200, "We will get in touch with your company")
        }
        b.route("POST", "api/favoriteRestaurant") { c ->
            val r = c.body(SaveFavoriteRestaurantRequest::class.java)
            val a = c.account!!
            // The menu's feedback dialog sends its text as one "Feedback: …" name, kept apart from the favourites.
            val feedback = r.restaurantNames.filter { it.startsWith("Feedback: ") }
            if (feedback.isNotEmpty()) a.menuSuggestions.addAll(feedback) else {
                a.favouriteRestaurants.clear()
                a.favouriteRestaurants.addAll(r.restaurantNames.filter { name -> seed.restaurants.any { it.name == name } })
            }
            status(200, "Saved", "تم الحفظ")
        }

        // payment
        b.route("GET", "api/cards/card-series", auth = false) { _ ->
            json(CardSeriesResponse(CardSeriesResponse.Body(
                ArrayList(seed.cardSeries.filter { it.category != 2 }.map { it.series.toInt() }),
                ArrayList(seed.cardSeries.filter { it.category == 2 }.map { it.series.toInt() })
            ), true).apply { status = 200 })
        }

        // support
        b.route("GET", "api/support/questions/categories") { _ ->
            reply(HelpCategoriesResponse(seed.helpCategories.map { HelpCategory(it.id, it.nameAr).set("name" to it.name) }), 200)
        }
        b.route("GET", "api/support/questions/category/{categoryId}") { c ->
            val category = seed.helpCategories.firstOrNull { it.id.toString() == c.param("categoryId") } ?: return@route status(NOT_FOUND, "Category not found")
            val orderId = c.queryInt("orderId")
            if (orderId != null && orderId > 0 && state.orders.none { it.id == orderId && it.accountId == c.account!!.id }) return@route status(NOT_FOUND, "Order not found")
            reply(HelpQuestionsResponse(HelpQuestionsResponse.HelpQuestionsBody(category.questions.map(::question))), 200)
        }
        b.route("GET", "api/support/questions/{questionId}/answer") { c ->
            val q = questions().firstOrNull { it.id.toString() == c.param("questionId") }
                ?: return@route status(NOT_FOUND, "Question not found")
            reply(HelpAnswerResponse(HelpAnswerResponse.HelpAnswerBody(answer(q))), 200)
        }
        b.route("POST", "api/support/questions/{questionId}/answer/submitResponse") { c ->
            val parts = c.parts()
            val text = parts["text"]?.trim() ?: ""
            // Only an answer that asks for a description (its input text) needs one.
            val question = questions().firstOrNull { it.id.toString() == c.param("questionId") }
            if (text.isEmpty() && question?.allowsText != false) return@route reply(PostHelpAnswerResponse(PostHelpAnswerResponse.Body(false)), 420, "Please describe the issue")
            // The app sends -1 when the question is about no order.
            val orderId = parts["orderId"]?.toIntOrNull()?.takeIf { it > 0 }
            state.tickets.add(Ticket(state.nextId(), c.account!!.id, c.param("questionId").toIntOrNull(), orderId, text, "issue").apply { photo = parts["image"] })
            reply(PostHelpAnswerResponse(PostHelpAnswerResponse.Body(true)).set("messageAr" to "شكرًا لك، سيتواصل معك فريقنا"), 200, "Thanks, our team will get back to you")
        }
        b.route("POST", "api/support/event/order-refund") { c ->
            val a = c.account!!
            val id = c.int("orderId")
            val o = state.orders.firstOrNull { it.id == id && it.accountId == a.id } ?: return@route status(NOT_FOUND, "Order not found")
            val refunded = o.price.charged + o.price.creditsUsed
            if (o.id in refunds || o.cancelled || refunded <= 0.0) {
                return@route reply(RequestRefundResponse(RequestRefundResponse.RequestRefundResponseBody(false)).set("messageAr" to "لا يمكن استرداد مبلغ هذا الطلب"), 420, "This order cannot be refunded")
            }
            refunds.add(o.id)
            a.credits += refunded
            state.tickets.add(Ticket(state.nextId(), a.id, null, o.id, "refund", "refund"))
            creditsAdded(RequestRefundResponse(RequestRefundResponse.RequestRefundResponseBody(true)), refunded)
        }
        b.route("POST", "api/support/event/request-arn") { c ->
            val a = c.account!!
            val id = c.int("orderId")
            // A charge without an order comes with orderId -1.
            if (id != null && id > 0 && state.orders.none { it.id == id && it.accountId == a.id }) return@route status(NOT_FOUND, "Order not found")
            state.arnRequests.add(c.json.deepCopy().apply { addProperty("accountId", a.id) })
            status(200, "We will email you the reference number within 3 working days", "سنرسل إليك الرقم المرجعي بالبريد الإلكتروني خلال 3 أيام عمل")
        }

        // event log: the journeys the app sends are kept as they came
        b.route("POST", "event/log", auth = false) { c ->
            state.events.add(c.json)
            json(JsonObject().apply { addProperty("status", 200) })
        }

        // dine-in offers (menu service)
        b.route("GET", "api/offers/areas") { _ ->
            reply(DineInAreasResponse(DineInAreasResponse.Body(ArrayList(seed.dineInAreas.map { city ->
                City(ArrayList(city.areas.map { Area(it.id).apply { name = it.name; nameAr = it.nameAr } }), city.cityId).set("name" to city.city, "nameAr" to city.cityAr)
            }))), 200)
        }
        b.route("GET", "api/offers") { c -> offers(c) }
        b.route("GET", "api/offers/redeemed") { c -> redeemed(c) }
        b.route("POST", "api/offers/{offerId}/redeem") { c -> redeemOffer(c.account!!, c.param("offerId").toIntOrNull() ?: -1) }

        // Flagsmith
        b.route("POST", "identities", auth = false) { c -> json(flags(c.str("identifier"))) }
        b.route("GET", "identities", auth = false) { c -> json(flags(c.query("identifier"))) }
    }

    // --- location -------------------------------------------------------------------------------

    private fun company(s: SeedCompany) = Company().apply {
        id = s.id; status = if (s.active) 1 else 0; complete_name = s.name + " ~~ " + s.address
    }

    private fun building(s: SeedBuilding) = HomeBuilding().apply {
        id = s.id; name = s.name + " ~~ " + s.address; status = if (s.active) 1 else 0; coordinates = Coordinates(s.lat, s.lng)
    }

    private fun createCompany(c: Call): MockResponse {
        val r = c.body(CreateCompanyRequest::class.java)
        val name = r.company?.trim() ?: ""
        val address = r.address?.trim() ?: ""
        if (name.isEmpty() || address.isEmpty()) {
            val errors = CompanyDetailResponse.Body.ErrorInCompany(
                if (address.isEmpty()) "The address field is required." else "", if (name.isEmpty()) "The company field is required." else "", ""
            )
            return reply(CompanyDetailResponse(CompanyDetailResponse.Body(-1, name, errors)), 420, "Please check the form")
        }
        val existing = state.companies.firstOrNull { !it.isDefault && it.name.equals(name, true) }
        val company = existing ?: SeedCompany(
            state.nextId(), name, address, r.floor ?: "", r.city ?: "", r.coordinates.lat ?: 0.0, r.coordinates.lng ?: 0.0,
            active = false, pro = false, dropOffPoint = r.buildingName, mealPerk = 0.0
        ).also { state.companies.add(it) }
        c.account?.let { it.companyId = company.id }
        return reply(CompanyDetailResponse(CompanyDetailResponse.Body(company.id, company.name, CompanyDetailResponse.Body.ErrorInCompany("", "", ""))), 200, "Company created")
    }

    private fun createHome(c: Call): MockResponse {
        val r = c.body(CreateHomeRequest::class.java)
        val name = r.name?.trim() ?: ""
        if (name.isEmpty()) return reply(HomeDetailResponse(null), 420, "The building name is required.")
        val existing = state.buildings.firstOrNull { it.name.equals(name, true) }
        val building = existing ?: SeedBuilding(
            state.nextId(), name, r.address ?: "", r.city ?: "", r.coordinates.lat ?: 0.0, r.coordinates.lng ?: 0.0, r.isVilla, active = false
        ).also { state.buildings.add(it) }
        c.account?.let { a ->
            a.buildingId = building.id
            if (a.homes.none { it.buildingId == building.id }) a.homes.add(
                HomeAddress(state.nextId(), building.id, building.name, building.address, building.city, "", "", building.lat, building.lng, building.isVilla)
            )
        }
        return reply(HomeDetailResponse(HomeDetailResponse.Body(building.id)), 200, "Building created")
    }

    /** The nearest seeded place to the point, as a geocoder's address. */
    private fun geocode(c: Call): MockResponse {
        val parts = c.query("latlng")?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
        if (parts == null || parts.size != 2) return json(GeoCodeDetailResponse(emptyList(), "INVALID_REQUEST"))
        val (lat, lng) = parts
        class Place(val name: String, val address: String, val city: String, val lat: Double, val lng: Double)
        val places = state.companies.filter { !it.isDefault }.map { Place(it.name, it.address, it.city, it.lat, it.lng) } +
            state.buildings.map { Place(it.name, it.address, it.city, it.lat, it.lng) }
        // This finds only the seeded company or building nearest the point, and only if its
        // squared distance is under 0.25 degrees squared, so it returns one result or
        // ZERO_RESULTS. Google's reverse geocoding instead resolves almost any point from its own
        // map data and usually returns several results at different levels of detail.
        val near = places.minByOrNull { (it.lat - lat) * (it.lat - lat) + (it.lng - lng) * (it.lng - lng) }
            ?.takeIf { (it.lat - lat) * (it.lat - lat) + (it.lng - lng) * (it.lng - lng) < 0.25 }
            ?: return json(GeoCodeDetailResponse(emptyList(), "ZERO_RESULTS"))
        val components = listOf(
            GeoCodeDetailResponse.Result.AddressComponent(near.name, listOf("premise")),
            GeoCodeDetailResponse.Result.AddressComponent(near.address, listOf("route")),
            GeoCodeDetailResponse.Result.AddressComponent(near.city, listOf("locality", "political"))
        )
        return json(GeoCodeDetailResponse(listOf(GeoCodeDetailResponse.Result(components, "${near.name}, ${near.address}, ${near.city}")), "OK"))
    }

    // --- promo ----------------------------------------------------------------------------------

    private fun activePromos(a: Account): MockResponse {
        val list = seed.promos.filter { it.code.uppercase() in a.redeemedPromos && (a.id to it.code.uppercase()) !in subscriptionPromos }.map { p ->
            // One use, taken by an order that spent credits after the code was redeemed.
            val used = state.orders.drop(promoOrders[a.id to p.code.uppercase()] ?: 0).count { it.accountId == a.id && !it.cancelled && it.price.creditsUsed > 0 }
            Promo(maxOf(0, 1 - used), 1, state.today().toString() > p.expiry, 1).apply {
                promoValue = MenuService(b).priceText(p.credits); description = b.inCurrency(p.description.ifEmpty { p.title }); endAt = p.expiry; endAtMobile = p.expiry
                promoValueAr = MenuService(b).priceTextAr(p.credits); descriptionAr = b.inCurrency(p.descriptionAr, b.local.currencyAr)
            }
        }
        return reply(PromoCodeResponse(PromoCodeResponse.Body(list)), if (list.isEmpty()) NOT_FOUND else 200)
    }

    private fun redeemPromo(c: Call): MockResponse {
        val a = c.account!!
        val code = c.str("code")?.trim()?.uppercase() ?: ""
        if ((wrongPromos[a.id] ?: 0) >= MAX_WRONG_PROMOS) return httpError(429, "Too many attempts")
        val promo = seed.promos.firstOrNull { it.code.equals(code, true) && state.today().toString() <= it.expiry }
        val referrer = state.accounts.firstOrNull { it !== a && it.referCode.equals(code, true) }
        if (promo == null && referrer == null) {
            wrongPromos[a.id] = (wrongPromos[a.id] ?: 0) + 1
            return reply(RedeemPromoResponse(null), PROMO_REFUSED, "This promo code is not valid")
        }
        wrongPromos.remove(a.id)
        if (code in a.redeemedPromos || (referrer != null && a.referredBy != null)) {
            return reply(RedeemPromoResponse(null), PROMO_REFUSED, "You have already used this promo code")
        }
        a.redeemedPromos.add(code)
        promoOrders[a.id to code] = state.orders.size
        val value = promo?.credits ?: UserService.REFERRAL_CREDIT
        if (referrer != null) {
            a.referredBy = referrer.referCode
            referrer.credits += UserService.REFERRAL_CREDIT
        }
        val subscriptionId = c.int("subscriptionId")
        val sub = subscriptionId?.let { id -> seed.subscriptions.firstOrNull { it.id == id } }
        if (sub != null) {
            subscriptionDiscounts.getOrPut(a.id) { HashMap() }[sub.id] = value
            subscriptionPromos.add(a.id to code)
            val m = MenuService(b)
            val body = RedeemPromoResponse.RedeemPromoBody(m.priceTextAr(sub.price), m.priceTextAr(maxOf(0.0, sub.price - value)))
                .set("originalSubscriptionFee" to m.priceText(sub.price), "discountedSubscriptionFee" to m.priceText(maxOf(0.0, sub.price - value)))
            return reply(RedeemPromoResponse(body).set("messageAr" to "تم تطبيق الرمز: خصم ${m.priceTextAr(value)} على اشتراكك"), 200, "Promo applied: ${m.priceText(value)} off your subscription")
        }
        a.credits += value
        return creditsAdded(RedeemPromoResponse(null), value)
    }

    /** The answer that credits were added (a promo, a refund), in both languages. */
    private fun creditsAdded(model: BaseResponse, value: Double): MockResponse {
        val m = MenuService(b)
        return reply(model.set("messageAr" to "أضيف ${m.priceTextAr(value)} إلى رصيدك"), 200, "${m.priceText(value)} was added to your credits")
    }

    // --- subscriptions ----------------------------------------------------------------------------

    private fun fee(a: Account, s: SeedSubscription) = maxOf(0.0, s.price - (subscriptionDiscounts[a.id]?.get(s.id) ?: 0.0))

    private fun available(a: Account, only: Int?): MockResponse {
        val m = MenuService(b)
        val list = seed.subscriptions.filter { only == null || it.id == only }.map { s ->
            val discount = subscriptionDiscounts[a.id]?.get(s.id)
            MultipleSubscriptionsResponse.AvailableSubscription(
                s.id, m.priceTextAr(s.price), s.durationDays, "${s.durationDays} يومًا", s.nameAr,
                if (a.subscription?.let { it.subscriptionId == s.id && !it.paid } == true) "لم تنجح عملية الدفع الأخيرة" else "",
                !a.trialUsed && s.trialDays > 0, s.trialDays, ArrayList(s.detailsAr.map { b.inCurrency(it, b.local.currencyAr) }), paymentDetails =
                MultipleSubscriptionsResponse.PaymentDetails("ادفع ${m.priceTextAr(fee(a, s))}", "يتجدد كل ${s.durationDays} يومًا")
                    .set("heading" to "Pay ${m.priceText(fee(a, s))}", "subHeading" to "Renews every ${s.durationDays} days"),
                subscriptionRenewText_ar = "يتجدد كل ${s.durationDays} يومًا", bannerDetails = null,
                promoDetails = discount?.let { d ->
                    MultipleSubscriptionsResponse.PromoDetails(true, m.priceTextAr(fee(a, s)), m.priceTextAr(s.price), a.redeemedPromos.lastOrNull() ?: "", m.priceText(d))
                        .apply { promoAppliedFee = m.priceText(fee(a, s)); originalFee = m.priceText(s.price) }
                },
                // Every plan the user can see is shown as a tile.
                uiStatus = true
            ).apply { proPrice = m.priceText(s.price) }.set(
                "tileSubheading" to s.name, "subscriptionRenewText" to "Renews every ${s.durationDays} days",
                "membershipDetails" to ArrayList(s.details.map(b::inCurrency)), "durationText" to "${s.durationDays} days",
                "lastPaymentFailedSubscriptionMessage" to if (a.subscription?.let { it.subscriptionId == s.id && !it.paid } == true) "Your last payment did not go through" else ""
            )
        }
        if (list.isEmpty()) return status(NOT_FOUND, "Subscription not found")
        return reply(MultipleSubscriptionsResponse(MultipleSubscriptionsResponse.Body(ArrayList(list))), 200)
    }

    private fun proConfig(a: Account?): GeneralConfigResponse.GeneralConfig.ProConfig {
        val s = seed.subscriptions.firstOrNull()
        val m = MenuService(b)
        val sub = a?.subscription
        val proData = sub?.let {
            GeneralConfigResponse.GeneralConfig.UserProData(
                renewDate = it.end.toString(), remainingDays = maxOf(0, ChronoUnit.DAYS.between(state.today(), it.end).toInt()),
                isCancelled = it.cancelled, pauseApplied = it.paused, canApplyPause = !it.paused && !it.cancelled, trial = it.trial,
                endDate = it.end.toString(), currentSubscriptionId = it.subscriptionId,
                // A Pro member's pause (Account's pause row): one in force, none scheduled ahead of it.
                userRamadanPauseDetails = if (state.isPro(a)) GeneralConfigResponse.GeneralConfig.UserRamadanPauseDetails(
                    actualPauseApplied = it.paused, canAvail = !it.paused && !it.cancelled
                ) else null
            ).set("renewDateFormatEn" to it.end.toString())
        }
        // The meal details' Pro banner, for a user who is not Pro at an office where Pro can be bought.
        val proBanner = s != null && a != null && !state.isPro(a) && state.companies.firstOrNull { it.id == a.companyId }?.pro == true
        // What a pro member pays a meal, cheapest to dearest (a meal priced under the pro price costs its own price).
        fun range(price: (Double) -> String) = s?.let { sub ->
            val prices = seed.meals.map { minOf(it.price, sub.proMealPrice) }.ifEmpty { listOf(sub.proMealPrice) }
            val (low, high) = prices.minOf { it } to prices.maxOf { it }
            if (low == high) price(high) else price(low) + " - " + price(high)
        } ?: ""
        return GeneralConfigResponse.GeneralConfig.ProConfig(
            isMealPackage = false, trialDays = s?.trialDays ?: 0, alreadyTrial = a?.trialUsed == true,
            proText_ar = s?.nameAr ?: "", proMealPrice_ar = s?.let { "${b.local.currencyAr} ${money(it.proMealPrice)}" } ?: "",
            proMealPriceRange_ar = range(m::priceTextAr),
            proPrice_ar = s?.let { m.priceTextAr(it.price) } ?: "", proRenewPrice_ar = s?.let { m.priceTextAr(it.price) } ?: "",
            durationText_ar = s?.let { "${it.durationDays} يومًا" } ?: "",
            canSubscribe = a != null && !state.isPro(a), canStartTrial = a != null && !a.trialUsed && (s?.trialDays ?: 0) > 0,
            proData = proData, duration = s?.durationDays ?: -1,
            lastPaymentFailSubscriptionId = sub?.takeIf { !it.paid }?.subscriptionId,
            lastPaymentFailSubscriptionUiStatus = sub?.paid == false,
            // What a Saudi Pro member's referral gives a friend (the referral credit, as the general configs' invitePromoPrice).
            invitePriceWithPro_ar = "${b.local.currencyAr} ${money(UserService.REFERRAL_CREDIT)}",
            proOrderDetailText_ar = if (proBanner) "يدفع أعضاء Pro ${m.priceTextAr(s!!.proMealPrice)} كحد أقصى للوجبة" else ""
        ).set(
            "invitePriceWithProEn" to "${b.local.currency} ${money(UserService.REFERRAL_CREDIT)}",
            "proOrderDetailTextEn" to (if (proBanner) "Pro members pay at most ${m.priceText(s!!.proMealPrice)} a meal" else ""),
            // Currency and a whole amount ("AED 19"): the sample menu reads the number after the currency as an Int.
            "proMealPriceEn" to (s?.let { "${b.local.currency} ${money(it.proMealPrice)}" } ?: ""),
            "proMealPriceRangeEn" to range(m::priceText),
            "proPriceEn" to (s?.let { m.priceText(it.price) } ?: ""),
            "proRenewPriceEn" to (s?.let { m.priceText(it.price) } ?: ""),
            "durationTextEn" to (s?.let { "${it.durationDays} days" } ?: ""),
            "proTextEn" to (s?.name ?: "")
        )
    }

    private fun subscribe(c: Call): MockResponse {
        val a = c.account!!
        val r = c.body(SubscribeProRequest::class.java)
        val s = seed.subscriptions.firstOrNull { it.id == r.subscriptionId } ?: return status(NOT_FOUND, "Subscription not found")
        if (state.isPro(a)) return status(420, "You already have an active subscription", "لديك اشتراك فعّال بالفعل")
        val today = state.today()
        val trial = !a.trialUsed && s.trialDays > 0
        val amount = if (trial) 0.0 else fee(a, s)
        // A mada card is charged only after the bank's 3-D Secure page: a retry of a purchase sent there is charged.
        if (amount > 0.0 && a.defaultCard?.category == 2 && r.userSubscriptionId?.let { secure[it] } == null) {
            val purchase = state.nextId()
            secure[purchase.toString()] = r.successUrl ?: ""
            return reply(ProSubscriptionResponse(ProSubscriptionResponse.Body(true, purchase, amount.toInt(), today.toString(),
                "${b.url}${c.region}/payment/3ds/$purchase", a.defaultCard?.token)), 806, "Please verify the payment with your bank")
        }
        r.userSubscriptionId?.let { secure.remove(it) }
        // A free trial (and a fully discounted fee) needs no charge.
        OrderService(b).pay(a, amount, "pro subscription")?.let { refusal ->
            a.subscription = Subscription("S" + state.nextId(), s.id, today, today, false, paid = false)
            return refusal
        }
        val sub = Subscription("S" + state.nextId(), s.id, today, today.plusDays((if (trial) s.trialDays else s.durationDays).toLong()), trial, paid = true)
        a.subscription = sub
        a.everPro = true
        if (trial) a.trialUsed = true
        subscriptionDiscounts[a.id]?.remove(s.id)
        return reply(ProSubscriptionResponse(ProSubscriptionResponse.Body(!trial, state.nextId(), amount.toInt(), today.toString(), "", r.paymentToken)), 200,
            if (trial) "Your ${s.trialDays}-day free trial has started" else "Welcome to ${s.name}")
    }

    // --- dine-in ----------------------------------------------------------------------------------

    private fun page(c: Call): Pair<Int, Int> {
        val pageSize = maxOf(1, c.queryInt("pageSize") ?: 10)
        val pageNo = maxOf(1, c.queryInt("pageNo") ?: 1)
        return pageNo to pageSize
    }

    private fun offers(c: Call): MockResponse {
        val a = c.account!!
        val cityId = c.queryInt("cityId")
        // Area 0 is the app's "All areas".
        val areaId = c.queryInt("areaId")?.takeIf { it != 0 }
        val all = seed.dineInOffers.filter { (cityId == null || it.cityId == cityId) && (areaId == null || it.areaId == areaId) }
        val (pageNo, pageSize) = page(c)
        val pages = maxOf(1, (all.size + pageSize - 1) / pageSize)
        val list = all.drop((pageNo - 1) * pageSize).take(pageSize).map { o ->
            val today = a.redeemedOffers.count { it.first == o.id && it.second.toLocalDate() == state.today() }
            val area = area(o)
            AllDineInOffers(o.lat, o.lng, Description().apply { description = arrayListOf(o.description); descriptionAr = arrayListOf(o.descriptionAr) }, o.image, o.id,
                100, o.redeemLimit, today, state.offerRedemptions[o.id] ?: 0).apply {
                offerName = o.title; offerNameAr = o.titleAr; restaurantName = o.restaurant; restaurantNameAr = restaurantAr(o)
                areaName = area?.name ?: ""; areaNameAr = area?.nameAr ?: ""
                offerDetails = o.description; offerDetailsAr = o.descriptionAr
                cityName = seed.dineInAreas.firstOrNull { it.cityId == o.cityId }?.city ?: ""
            }
        }
        return reply(AllDineInOffersResponse(AllDineInOffersResponse.Body(ArrayList(list), pages)), 200)
    }

    private fun redeemed(c: Call): MockResponse {
        val a = c.account!!
        val all = a.redeemedOffers.reversed()
        val (pageNo, pageSize) = page(c)
        // No redeemed offers, no pages: the app shows its empty state for 0.
        val pages = (all.size + pageSize - 1) / pageSize
        val list = all.drop((pageNo - 1) * pageSize).take(pageSize).mapNotNull { (id, time) ->
            val o = seed.dineInOffers.firstOrNull { it.id == id } ?: return@mapNotNull null
            val area = area(o)
            Offers(code(a, id, time)).set(
                "offerName" to o.title, "restaurantName" to o.restaurant, "redeemedTime" to time.format(SERVER_TIME), "areaName" to (area?.name ?: ""),
                "offerNameAr" to o.titleAr, "restaurantNameAr" to restaurantAr(o), "areaNameAr" to (area?.nameAr ?: "")
            )
        }
        return reply(AllRedeemedOffersResponse(AllRedeemedOffersResponse.Body(ArrayList(list), pages)), 200)
    }

    private fun restaurantAr(o: SeedOffer) = seed.restaurants.firstOrNull { it.name == o.restaurant }?.nameAr ?: ""

    private fun area(o: SeedOffer) = seed.dineInAreas.flatMap { it.areas }.firstOrNull { it.id == o.areaId }

    private fun code(a: Account, offerId: Int, time: java.time.LocalDateTime) = "D$offerId-${a.id}-${time.toLocalTime().toSecondOfDay()}"

    private fun redeemOffer(a: Account, offerId: Int): MockResponse {
        val o = seed.dineInOffers.firstOrNull { it.id == offerId } ?: return status(NOT_FOUND, "Offer not found")
        val today = a.redeemedOffers.count { it.first == offerId && it.second.toLocalDate() == state.today() }
        if (today >= o.redeemLimit) return status(420, "You have used this offer the most times allowed today", "استخدمت هذا العرض أقصى عدد مسموح به من المرات اليوم")
        val now = state.now()
        a.redeemedOffers.add(offerId to now)
        state.offerRedemptions.merge(offerId, 1, Int::plus)
        val body = OfferRedeemResponse.Body(code(a, offerId, now)).apply { branchName = o.restaurant; redemptionDate = now.format(SERVER_TIME) }
        return reply(OfferRedeemResponse(body), 200, "Show this code to the restaurant")
    }

    // --- help and flags -----------------------------------------------------------------------------

    /** Every help question, with the sub-questions a question opens. */
    private fun questions() = seed.helpCategories.flatMap { it.questions }.flatMap { listOf(it) + it.questions }

    private fun question(q: SeedQuestion): HelpQuestionsResponse.Question =
        HelpQuestionsResponse.Question(q.id, q.questionAr, q.questions.map(::question), answer(q)).set("question" to q.question)

    private fun answer(q: SeedQuestion) = HelpQuestionsResponse.Answer(
        q.titleAr, ArrayList(q.answerAr), q.btnTextAr,
        inputText = q.allowsText, inputImage = q.photo, requestRefund = q.refund, requestArn = q.btnText.contains("ARN"), btnAction = q.btnAction
    ).set("title" to q.title, "text" to ArrayList(q.answer), "btnText" to q.btnText)

    /** The flags for an identity ("<region>_<user id>"): the seed's, where the account's seed user names none of its own. */
    private fun flags(identity: String?): GetFlagSmithFeaturesResponse {
        val email = identity?.substringAfterLast('_')?.toIntOrNull()?.let { state.account(it) }?.email
        val own = seed.users.firstOrNull { it.email == email }?.flags ?: emptyList()
        return flags(seed.flags.map { f -> own.firstOrNull { it.name == f.name } ?: f })
    }

    private fun flags(list: List<SeedFlag>) = GetFlagSmithFeaturesResponse(list.mapIndexed { i, f ->
        GetFlagSmithFeaturesResponse.Flag(
            GetFlagSmithFeaturesResponse.Flag.Feature("", f.enabled, f.name, i + 1, f.value ?: "", f.name, if (f.value == null) "FLAG" else "CONFIG"),
            f.enabled, f.value
        )
    }).apply { status = 200 }
}
