/*
 * Stands in for the meal service's auth service (register, login, social login, logout) and user
 * micro-service (info, profile, password, phone and OTP, notifications, preferences, language, app
 * version, cards, general configs, service advisories).
 */
package com.midelix.backend

import com.midelix.models.request.AddCardFromAppRequest
import com.midelix.models.request.AddCardRequest
import com.midelix.models.request.ChangePasswordRequest
import com.midelix.models.request.ForgotPasswordRequest
import com.midelix.models.request.ResendCodeRequest
import com.midelix.models.request.SaveAppVersionRequest
import com.midelix.models.request.SaveLanguageRequest
import com.midelix.models.request.SaveOtpCodeRequest
import com.midelix.models.request.SocialLoginRequest
import com.midelix.models.request.UpdateUserRequest
import com.midelix.models.response.AddCardFromAppResponse
import com.midelix.models.response.AddCardResponse
import com.midelix.models.response.ChangePasswordResponse
import com.midelix.models.response.ChangePushNotificationResponse
import com.midelix.models.response.DefaultCoordinates
import com.midelix.models.response.GeneralConfigResponse
import com.midelix.models.response.GetAppVersionResponse
import com.midelix.models.response.InactiveCompany
import com.midelix.models.response.InactiveCompanyResponse
import com.midelix.models.response.LoginResponse
import com.midelix.models.response.NotificationSettingsResponse
import com.midelix.models.response.ResendCodeResponse
import com.midelix.models.response.ServiceAdvisory
import com.midelix.models.response.ServiceAdvisoryResponse
import com.midelix.models.response.SignUpResponse
import com.midelix.models.response.SnoozeNotificationResponse
import com.midelix.models.response.UserCard
import com.midelix.models.response.UserCardResponse
import com.midelix.models.response.UserObject
import com.midelix.models.response.UserResponse
import okhttp3.mockwebserver.MockResponse
import java.time.LocalDateTime
import kotlin.random.Random

/** Wrong passwords in a row before the account is locked (HTTP 429), and how long the lock lasts. */
const val MAX_FAILED_LOGINS = 5
const val LOCK_MINUTES = 15L
/** Verification codes one account may ask for before it has to wait (HTTP 429). */
const val MAX_OTP_REQUESTS = 5
/** Activation emails one account may have sent within the window before it has to wait (HTTP 429). */
const val MAX_ACTIVATION_EMAILS = 3
const val ACTIVATION_EMAIL_MINUTES = 5L

class UserService(private val b: Backend) {
    private val state = b.state
    private val seed = b.seed
    /** Failed logins by e-mail address (lower case) and when the lock ends. */
    private val failures = HashMap<String, Int>()
    private val lockedUntil = HashMap<String, LocalDateTime>()
    /** When each account was last sent the activation email, within the limit's window. */
    private val activationEmails = HashMap<Int, ArrayList<LocalDateTime>>()

    fun register() {
        // auth service
        b.route("POST", "auth/login", auth = false, handler = ::login)
        b.route("POST", "auth/login/social", auth = false, handler = ::socialLogin)
        b.route("POST", "auth/register", auth = false, handler = ::signUp)
        b.route("POST", "auth/logout") { c ->
            val token = c.request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
            state.sessions.remove(token)
            status(200, "Logged out")
        }
        // user micro-service
        b.route("GET", "api/users/info") { c -> reply(UserResponse(b.userObject(c.account!!, c.token())), 200) }
        b.route("GET", "api/users/general-configs", auth = false) { _ -> generalConfigs(null) }
        b.route("GET", "api/users/general-configs/auth") { c -> generalConfigs(c.account) }
        b.route("GET", "api/users/company-off-page") { c -> companyOffPage(c.account!!) }
        b.route("GET", "api/users/cards") { c -> reply(UserCardResponse(UserCardResponse.Body(c.account!!.cards.map(::userCard))), 200) }
        b.route("GET", "api/user-profile/get-app-version", auth = false) { _ ->
            reply(GetAppVersionResponse(state.release), 200)
        }
        b.route("POST", "api/user-profile/app-version") { c ->
            c.account!!.appVersion = c.body(SaveAppVersionRequest::class.java).version
            status(200, "App version saved")
        }
        b.route("GET", "api/service-advisory", auth = false) { c -> serviceAdvisory(c) }
        b.route("POST", "api/user-profile/save", handler = ::saveProfile)
        b.route("POST", "api/user-address/add-home-address", handler = ::saveHomeAddress)
        b.route("POST", "api/user-profile/add-mobile-number", handler = ::addPhone)
        b.route("POST", "api/user-profile/save-mobile-number", handler = ::saveOtp)
        b.route("POST", "api/notifications/save-user-push-notification") { c ->
            val a = c.account!!
            a.pushToken = c.str("token")
            c.bool("activateNotification")?.let { on ->
                a.notifications = a.notifications.copy(isMobileActive = on)
            }
            status(200, "Saved")
        }
        b.route("GET", "api/notifications/user/settings") { c -> reply(NotificationSettingsResponse(c.account!!.notifications), 200) }
        b.route("POST", "api/notifications/user/settings") { c ->
            val a = c.account!!
            val n = a.notifications
            a.notifications = n.copy(
                isMobileActive = c.bool("isMobileActive") ?: n.isMobileActive,
                isEmailActive = c.bool("isEmailActive") ?: n.isEmailActive,
                isBreakfastMobileActive = c.bool("isBreakfastMobileActive") ?: n.isBreakfastMobileActive,
                isBreakfastEmailActive = c.bool("isBreakfastEmailActive") ?: n.isBreakfastEmailActive,
                isDinnerMobileActive = c.bool("isDinnerMobileActive") ?: n.isDinnerMobileActive,
                isDinnerEmailActive = c.bool("isDinnerEmailActive") ?: n.isDinnerEmailActive,
                sendWeeklyEmails = c.bool("sendWeeklyEmails") ?: n.sendWeeklyEmails,
                sendMarketingSms = c.bool("sendMarketingSms") ?: n.sendMarketingSms,
                sendMarketingEmails = c.bool("sendMarketingEmails") ?: n.sendMarketingEmails,
                dailyMenuPreference = c.int("dailyMenuPreference") ?: n.dailyMenuPreference,
                smsDeactivatedTill = c.str("smsDeactivatedTill") ?: n.smsDeactivatedTill,
                emailsDeactivatedTill = c.str("emailsDeactivatedTill") ?: n.emailsDeactivatedTill
            )
            status(200, "Notification settings saved")
        }
        b.route("PATCH", "api/notifications/users/delivery-sms") { c ->
            val a = c.account!!
            a.notifications = a.notifications.copy(deliverySmsNotification = (c.int("deliverySmsNotification") ?: 0) == 1)
            status(200, "Saved")
        }
        b.route("PUT", "api/notifications/update-menu-notifications-settings") { c ->
            val a = c.account!!
            c.int("cutOffTimeReminder")?.let { a.notifications = a.notifications.copy(cutOffTimeReminder = it == 1) }
            c.str("menuNotifications")?.let { a.menuNotificationTime = it; a.notifications = a.notifications }
            status(200, "Saved")
        }
        b.route("PUT", "api/notifications/snoozeNotifications") { c ->
            val a = c.account!!
            val till = c.str("snoozedTill") ?: c.str("date") ?: c.str("snoozeTill") ?: ""
            a.notifications = a.notifications.copy(snoozedTill = till)
            reply(SnoozeNotificationResponse(a.notifications), 200)
        }
        b.route("PATCH", "api/users/meal-preferences") { c ->
            val a = c.account!!
            a.mealPreference = c.json
            // The choice is the user's daily-menu preference, read back with the notification settings.
            c.int("preference")?.let { a.notifications = a.notifications.copy(dailyMenuPreference = it) }
            a.preferencesSaved = true
            status(200, "Meal preferences saved")
        }
        b.route("PATCH", "api/users/change-push-notification") { c ->
            val a = c.account!!
            val on = c.bool("isNotificationOn") ?: c.bool("status") ?: !a.notifications.isMobileActive
            a.notifications = a.notifications.copy(isMobileActive = on)
            reply(ChangePushNotificationResponse(listOf(ChangePushNotificationResponse.Body(on))), 200)
        }
        b.route("PATCH", "api/users/change-password", handler = ::changePassword)
        b.route("POST", "api/emails/forget-password-email", auth = false) { c ->
            val email = c.body(ForgotPasswordRequest::class.java).email
            // Only the reply is given: no reset link is sent, although the message says one was,
            // whereas the real service emails the user a link.
            if (state.account(email) == null) status(404, "No account uses this email address")
            else status(200, "We have emailed you a link to reset your password")
        }
        b.route("GET", "api/emails/resend-activation-email") { c ->
            val a = c.account!!
            val sent = activationEmails.getOrPut(a.id) { ArrayList() }
            sent.removeAll { it.isBefore(state.now().minusMinutes(ACTIVATION_EMAIL_MINUTES)) }
            if (sent.size >= MAX_ACTIVATION_EMAILS) return@route httpError(429, "Too many emails; try again later")
            // No email is sent here; only the time is kept, for the rate limit, whereas the real
            // service sends the activation email to the account's address.
            sent.add(state.now())
            status(200, "Activation email sent to ${a.email}", "أرسلنا رسالة التفعيل إلى ${a.email}")
        }
        b.route("PUT", "api/users/change-user-preferred-language") { c ->
            c.account!!.lang = c.body(SaveLanguageRequest::class.java).lang
            status(200, "Language saved")
        }
        // cards (tokens come from the Checkout stand-in)
        b.route("POST", "api/cards/add") { c ->
            val r = c.body(AddCardRequest::class.java)
            val token = r.paymentToken ?: r.stripePaymentToken ?: return@route status(420, "A card token is required")
            val card = addCard(c.account!!, token, r.cardCategory ?: 1, true) ?: return@route status(420, "The card token is not valid")
            reply(AddCardResponse(AddCardResponse.Body(card.expiry, card.id, card.isDefault, true, card.last4, card.type)), 200, "Card added")
        }
        b.route("POST", "api/cards/app/add") { c ->
            val r = c.body(AddCardFromAppRequest::class.java)
            if (r.cardToken.isNullOrBlank()) return@route status(420, "A card token is required")
            val card = addCard(c.account!!, r.cardToken, r.cardCategory ?: 1, r.makeDefault ?: true) ?: return@route status(420, "The card token is not valid")
            reply(AddCardFromAppResponse(cardBody(card)), 200, "Card added")
        }
        b.route("POST", "api/cards/make-default") { c ->
            val a = c.account!!
            val id = c.int("cardId") ?: c.int("id") ?: -1
            val card = a.cards.firstOrNull { it.id == id } ?: return@route status(804, "Card not found")
            a.cards.forEach { it.isDefault = it === card }
            reply(AddCardFromAppResponse(cardBody(card)), 200, "Default card changed")
        }
        b.route("DELETE", "api/cards") { c ->
            val a = c.account!!
            val id = c.int("cardId") ?: c.int("id") ?: -1
            val card = a.cards.firstOrNull { it.id == id } ?: return@route status(804, "Card not found")
            a.cards.remove(card)
            if (card.isDefault) a.cards.firstOrNull()?.isDefault = true
            reply(AddCardFromAppResponse(cardBody(card)), 200, "Card deleted")
        }
    }

    // --- auth ---------------------------------------------------------------------------------

    private fun login(c: Call): MockResponse {
        val email = (c.str("email") ?: c.str("username") ?: "").trim()
        val key = email.lowercase()
        val lock = lockedUntil[key]
        if (lock != null && state.now().isBefore(lock)) return httpError(429, "Too many failed attempts; try again later")
        val a = state.account(email)
        if (a == null || a.password.isEmpty() || a.password != c.str("password")) {
            val n = (failures[key] ?: 0) + 1
            failures[key] = n
            if (n >= MAX_FAILED_LOGINS) {
                lockedUntil[key] = state.now().plusMinutes(LOCK_MINUTES)
                failures.remove(key)
                return httpError(429, "Too many failed attempts; try again later")
            }
            return httpError(401, "Invalid email or password")
        }
        failures.remove(key)
        lockedUntil.remove(key)
        if (!a.activeFlag) return status(804, "This account is inactive. Please contact support.", "هذا الحساب غير مفعّل. يُرجى التواصل مع الدعم.")
        return loggedIn(a)
    }

    private fun loggedIn(a: Account): MockResponse {
        val token = state.openSession(a)
        val obj = LoginResponse.LoginObject(b.userObject(a, token), true, loginToken(token))
        return reply(LoginResponse(gson.toJsonTree(obj)), 200)
    }

    private fun loginToken(token: String) =
        LoginResponse.LoginObject.UserToken(token, TOKEN_SECONDS, "r$token", b.region, "Bearer")

    private fun socialLogin(c: Call): MockResponse {
        val r = c.body(SocialLoginRequest::class.java)
        val a = state.account(r.email)
        // A provider sign-in logs in an account that was registered through the same provider.
        if (a != null && r.isExternal && a.provider != null && a.provider == r.providerName) return loggedIn(a)
        val obj = LoginResponse.LoginObject(null, a != null, null)
        return reply(LoginResponse(gson.toJsonTree(obj)), 200)
    }

    private fun signUp(c: Call): MockResponse {
        val email = c.str("email")?.trim() ?: ""
        val external = c.bool("isExternal") == true
        val password = c.str("password") ?: ""
        val firstName = c.str("firstName")?.trim() ?: ""
        val lastName = c.str("lastName")?.trim() ?: ""
        val errors = SignUpResponse.Errors()
        var bad = false
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) { errors.email = "The email must be a valid email address."; bad = true }
        else if (state.account(email) != null) { errors.email = "The email has already been taken."; bad = true }
        if (firstName.isEmpty()) { errors.firstName = "The first name field is required."; bad = true }
        if (lastName.isEmpty()) { errors.lastName = "The last name field is required."; bad = true }
        if (!external && password.length < 6) { errors.password = "The password must be at least 6 characters."; bad = true }
        val referCode = c.str("referCode")
        val referrer = referCode?.let { code -> state.accounts.firstOrNull { it.referCode.equals(code, true) } }
        if (bad) return reply(SignUpResponse(SignUpResponse.Body(errors = errors)).set("messageAr" to "يُرجى مراجعة البيانات"), 420, "Please check the form")
        val a = state.register(email, if (external) "" else password, firstName, lastName)
        if (external) a.provider = c.str("providerName")
        a.lang = c.str("lang") ?: a.lang
        a.gender = c.str("gender")
        a.birthday = c.str("birthday")
        c.int("companyId")?.takeIf { it > 0 }?.let { a.companyId = it }
        val location = c.json.getAsJsonObject("location")
        val buildingId = c.int("buildingId") ?: location?.get("buildingId")?.takeIf { !it.isJsonNull }?.asInt
        buildingId?.takeIf { it > 0 }?.let { id ->
            a.buildingId = id
            val building = state.buildings.firstOrNull { it.id == id }
            if (building != null) a.homes.add(
                HomeAddress(
                    state.nextId(), id, building.name, location?.get("address")?.asString ?: building.address, building.city,
                    location?.get("floor")?.asString ?: "", location?.get("apartment")?.asString ?: "", building.lat, building.lng, building.isVilla
                )
            )
        }
        if (referrer != null) {
            a.referredBy = referrer.referCode
            a.credits += REFERRAL_CREDIT
            referrer.credits += REFERRAL_CREDIT
        }
        val token = state.openSession(a)
        val user = b.userObject(a, token)
        return reply(
            SignUpResponse(SignUpResponse.Body(user, SignUpResponse.UserToken(token, TOKEN_SECONDS, "r$token", b.region, "Bearer"))),
            200, "Registered"
        )
    }

    // --- user ---------------------------------------------------------------------------------

    private fun saveProfile(c: Call): MockResponse {
        val a = c.account!!
        val r = c.body(UpdateUserRequest::class.java)
        // With a reCAPTCHA token the form is a request to reach the user's HR (connect with HR), not a profile change.
        if (!r.captchaToken.isNullOrBlank()) {
            state.hrRequests.add(c.json)
            return status(200, "We will get in touch with your company", "سنتواصل مع شركتك")
        }
        r.email?.trim()?.let { email ->
            val other = state.account(email)
            if (other != null && other !== a) return status(420, "The email has already been taken.", "هذا البريد الإلكتروني مستخدم بالفعل.")
            if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) return status(420, "The email must be a valid email address.", "أدخل بريدًا إلكترونيًا صالحًا.")
            a.email = email
        }
        r.firstName?.let { a.firstName = it.trim() }
        r.lastName?.let { a.lastName = it.trim() }
        r.fullName?.trim()?.takeIf { it.isNotEmpty() }?.let {
            a.firstName = it.substringBefore(' ')
            a.lastName = it.substringAfter(' ', "")
        }
        r.company?.let { id ->
            if (state.companies.none { it.id == id }) return status(804, "Company not found")
            a.companyId = id
        }
        r.dateOfBirth?.let { a.birthday = it }
        r.nationality?.let { a.nationality = it }
        return status(200, "Profile saved", "تم حفظ الملف الشخصي")
    }

    private fun saveHomeAddress(c: Call): MockResponse {
        val a = c.account!!
        val id = c.int("buildingId") ?: c.int("id") ?: return status(420, "A building is required")
        val building = state.buildings.firstOrNull { it.id == id } ?: return status(804, "Building not found")
        // The app keeps one home (userHomeAddresses[0]): a home saved, new or edited, replaces it.
        a.homes.clear()
        a.homes.add(
            HomeAddress(
                state.nextId(), id, c.str("name") ?: building.name, c.str("address") ?: building.address, building.city,
                c.str("floor") ?: "", c.str("apartment") ?: "", building.lat, building.lng, building.isVilla
            )
        )
        a.buildingId = id
        return status(200, "Home address saved")
    }

    private fun addPhone(c: Call): MockResponse {
        val a = c.account!!
        val r = c.body(ResendCodeRequest::class.java)
        val region = phoneRegion(r.number)
        val number = localNumber(r.number, region)
        if (a.otpRequests >= MAX_OTP_REQUESTS) return httpError(429, "Too many codes requested; try again later")
        if (number.length != region.phoneLength) {
            return reply(ResendCodeResponse(ResendCodeResponse.Body(ResendCodeResponse.Body.Error("The number must be ${region.phoneLength} digits."))), 420, "Invalid phone number")
        }
        val code = region.phoneCode
        if (state.accounts.any { it.mobileVerified && it.phoneCode == code && it.phoneNumber == number }) {
            return reply(ResendCodeResponse(ResendCodeResponse.Body(ResendCodeResponse.Body.Error("This number is already in use."))), 712, "This number is already in use.")
        }
        a.pendingPhone = code + number
        a.pendingOtp = String.format(java.util.Locale.ROOT, "%04d", Random.nextInt(10000))
        // No SMS goes out: the text is only added to state.sms, whereas the real service texts the
        // code to the phone.
        state.sms.add("to $code$number: ${a.pendingOtp} is your verification code")
        a.otpRequests++
        return reply(ResendCodeResponse(ResendCodeResponse.Body()), 200, "A verification code was sent to $number")
    }

    private fun saveOtp(c: Call): MockResponse {
        val a = c.account!!
        val r = c.body(SaveOtpCodeRequest::class.java)
        val pending = a.pendingPhone ?: return status(713, "Request a verification code first", "اطلب رمز التحقق أولًا")
        val region = phoneRegion(pending)
        if (r.code != a.pendingOtp || localNumber(r.number, region).let { it.isNotEmpty() && it != localNumber(pending, region) }) {
            return status(713, "The verification code is incorrect", "رمز التحقق غير صحيح")
        }
        a.phoneNumber = localNumber(pending, region)
        a.phoneCode = region.phoneCode
        a.mobileVerified = true
        a.pendingPhone = null
        a.pendingOtp = null
        a.otpRequests = 0
        return status(200, "Phone number verified")
    }

    /** The region whose country code the number carries (the app sends "+971501234567"), else the request's region. */
    private fun phoneRegion(raw: String?): SeedRegion {
        val digits = raw?.filter { it.isDigit() } ?: ""
        return seed.regions.values.firstOrNull { digits.length > it.phoneLength && digits.startsWith(it.phoneCode.filter { d -> d.isDigit() }) } ?: b.local
    }

    /** The number without spaces, a leading 0 or the region's country code, as the region's phone length counts it. */
    private fun localNumber(raw: String?, region: SeedRegion): String {
        var digits = raw?.filter { it.isDigit() } ?: ""
        val length = region.phoneLength
        val code = region.phoneCode.filter { it.isDigit() }
        if (digits.length > length && code.isNotEmpty() && digits.startsWith(code)) digits = digits.removePrefix(code)
        if (digits.length > length && digits.startsWith("0")) digits = digits.trimStart('0')
        return digits
    }

    private fun changePassword(c: Call): MockResponse {
        val a = c.account!!
        val r = c.body(ChangePasswordRequest::class.java)
        val errors = ChangePasswordResponse.Body.Errors()
        when {
            r.oldPassword != a.password -> { errors.oldPassword = "The old password is incorrect."; errors.oldPasswordAr = "كلمة المرور الحالية غير صحيحة." }
            r.password.length < 6 -> errors.password = "The password must be at least 6 characters."
            r.password != r.confirmedPassword -> errors.password = "The password confirmation does not match."
            else -> {
                a.password = r.password
                return reply(ChangePasswordResponse(null).set("messageAr" to "تم تغيير كلمة المرور"), 200, "Password changed")
            }
        }
        return reply(ChangePasswordResponse(ChangePasswordResponse.Body(errors)), 420, "Password not changed")
    }

    /** The card a Checkout token stands for (card_tok_<letters>_<first digit><last four>_<MMYY>), saved; null if the token is not one. */
    private fun addCard(a: Account, token: String, category: Int, makeDefault: Boolean): Card? {
        val parts = token.split("_")
        val digits = parts.getOrNull(3)?.takeIf { it.length == 5 && it.all(Char::isDigit) } ?: return null
        val expiry = parts.getOrNull(4)?.takeIf { it.length == 4 && it.all(Char::isDigit) } ?: return null
        val type = if (category == 2) "mada" else if (digits.first() == '5') "mastercard" else "visa"
        val card = Card(state.nextId(), token, digits.takeLast(4), type, expiry.take(2) + "/" + expiry.takeLast(2), category, false)
        if (makeDefault || a.cards.isEmpty()) a.cards.forEach { it.isDefault = false }
        card.isDefault = makeDefault || a.cards.isEmpty()
        a.cards.add(card)
        return card
    }

    private fun userCard(card: Card) = UserCard(card.last4, card.type, card.expiry, card.isDefault, "", card.id)
    private fun cardBody(card: Card) = AddCardFromAppResponse.Body(card.expiry, card.id.toString(), card.isDefault, card.last4, card.token, "", card.type)

    private fun generalConfigs(a: Account?): MockResponse {
        val today = state.today()
        val lunch = state.windows(2)
        val dinner = state.windows(3)
        val config = GeneralConfigResponse.GeneralConfig(
            activeMenuDate = today.toString(),
            cities = seed.cities.map { GeneralConfigResponse.GeneralConfig.City(it.id, it.name) },
            contactUsEmail = "support@mealservice.example",
            contactUsPhone = b.local.phoneCode + "800000000",
            generalCutOffPassed = lunch.none { state.windowOpen(today, it) },
            generalDinnerCutOffPassed = dinner.none { state.windowOpen(today, it) },
            isDinnerAvailable = dinner.isNotEmpty(),
            notificationTimings = listOf("09:00", "10:00", "11:00"),
            phoneCode = b.local.phoneCode,
            userCardLast4 = a?.defaultCard?.last4 ?: "",
            userCardType = a?.defaultCard?.type ?: "",
            percentageVat = seed.vatPercent,
            defaultPinLocation = seed.companies.firstOrNull()?.let { DefaultCoordinates(it.lat, it.lng) } ?: DefaultCoordinates(),
            deliveryFee = seed.homeDeliveryFee.toInt(),
            appVersion = state.release,
            // A referral gives the friend and the one who invited them REFERRAL_CREDIT each.
            invitePromoContent = GeneralConfigResponse.GeneralConfig.InvitePromoContent(REFERRAL_CREDIT.toInt(), REFERRAL_CREDIT.toInt())
        ).set(
            "currencyEn" to b.local.currency,
            "currency_ar" to b.local.currencyAr,
            "normalMealPriceEn" to money(seed.normalMealPrice),
            "premiumMealPriceEn" to money(seed.premiumMealPrice),
            "invitePromoPriceEn" to "${b.local.currency} ${money(REFERRAL_CREDIT)}",
            "invitePromoPrice_ar" to "${b.local.currencyAr} ${money(REFERRAL_CREDIT)}",
            "referAFriendTextEn" to "Invite a friend and you both get ${money(REFERRAL_CREDIT)} ${b.local.currency} in credits",
            "referAFriendText_ar" to "ادعُ صديقًا ليحصل كل منكما على رصيد ${money(REFERRAL_CREDIT)} ${b.local.currencyAr}"
        )
        return reply(GeneralConfigResponse(config), 200)
    }

    private fun companyOffPage(a: Account): MockResponse {
        val company = state.companies.firstOrNull { it.id == a.companyId } ?: return status(804, "No company")
        val users = state.accounts.count { it.companyId == company.id }
        val needed = 10
        return reply(
            InactiveCompanyResponse(
                InactiveCompany(false, if (company.active) 1 else 0, needed, users, maxOf(0, needed - users), users >= needed, company.active, company.city)
            ), 200
        )
    }

    private fun serviceAdvisory(c: Call): MockResponse {
        val a = c.token()?.let { state.sessions[it] }?.let { state.account(it) }
        val list = ArrayList<ServiceAdvisory>()
        if (a != null && a.cards.isEmpty()) {
            list.add(ServiceAdvisory(id = 1, icon = "card", color = "#FFFFFF", bgColor = "#1565C0", showButton = true, buttonText = "Add card", buttonLink = "Account Screen").set("title" to "No card on file", "message" to "Add a card to pay for meals", "titleAr" to "لا توجد بطاقة محفوظة", "messageAr" to "أضف بطاقة لتدفع ثمن الوجبات"))
        }
        val category = c.queryInt("categoryId") ?: 2
        val home = (c.queryInt("deliverAtHome") ?: 0) == 1
        val today = state.today()
        if (state.menusOn(today, category, home).isNotEmpty() && state.openWindows(today, category).isEmpty()) {
            list.add(ServiceAdvisory(id = 2, icon = "clock", color = "#FFFFFF", bgColor = "#C62828").set("title" to "Ordering closed", "message" to "Today's ordering time has passed", "titleAr" to "انتهى وقت الطلب", "messageAr" to "انتهى وقت الطلب لهذا اليوم"))
        }
        // The seed's advisories for the user's office, for the user, or for everyone (Pro members or others alone where named).
        for (s in seed.serviceAdvisories) {
            if (s.companyId != null && s.companyId != a?.companyId || s.email != null && !s.email.equals(a?.email, true)) continue
            if (s.pro != null && (a == null || s.pro != state.isPro(a))) continue
            list.add(ServiceAdvisory(s.id, s.icon, s.color, s.bgColor, s.buttonLink.isNotEmpty(), buttonLink = s.buttonLink.replace("{web}", "${b.url}${b.region}/web/"))
                .set("title" to s.title, "message" to s.message, "titleAr" to s.titleAr, "messageAr" to s.messageAr))
        }
        return reply(ServiceAdvisoryResponse(ServiceAdvisoryResponse.Body(list)), 200)
    }

    companion object {
        const val APP_VERSION = "1.0.0"
        const val TOKEN_SECONDS = 86400
        const val REFERRAL_CREDIT = 10.0
    }
}

fun Call.token(): String? = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()

fun money(v: Double): String = if (v == Math.floor(v)) v.toLong().toString() else String.format(java.util.Locale.ENGLISH, "%.2f", v)

/** The user as the app's UserObject carries it, with the session token the app sends back (jToken). */
fun Backend.userObject(a: Account, token: String?): UserObject {
    val company = state.companies.firstOrNull { it.id == a.companyId }
    val card = a.defaultCard
    val orders = state.orders.filter { it.accountId == a.id }
    val today = state.today()
    val sub = a.subscription
    return UserObject(
        allowedPhoneCodes = listOf(local.phoneCode),
        companyId = a.companyId,
        companyLat = company?.lat ?: 0.0,
        companyLong = company?.lng ?: 0.0,
        email = a.email,
        firstName = a.firstName,
        hasCard = card != null,
        orderPlacedEver = orders.isNotEmpty(),
        hasEverDeliveredOrder = orders.any { it.delivered },
        hasPlacedAppOrder = orders.isNotEmpty(),
        hasPromo = a.redeemedPromos.isNotEmpty(),
        hasSubscription = sub != null,
        homeAddress = a.homes.isNotEmpty(),
        isBuildingActive = a.buildingId > 0 && state.buildings.firstOrNull { it.id == a.buildingId }?.active == true,
        isCompanyActive = company?.active == true,
        isCompanyProActive = company?.pro == true,
        isMobileVerified = a.mobileVerified,
        isNotificationOn = a.notifications.isMobileActive,
        isPreferencesSaved = a.preferencesSaved,
        isTrial = sub?.trial == true && state.isPro(a),
        isUserPro = state.isPro(a),
        subscriptionExpiredPayment = sub?.paid == false,
        lastName = a.lastName,
        notifications = a.notifications,
        onCardPerk = (company?.mealPerk ?: 0.0) > 0,
        orderedDinnerToday = orders.any { !it.cancelled && it.date == today && it.category == 3 },
        orderedLunchToday = orders.any { !it.cancelled && it.date == today && it.category == 2 },
        phoneCode = a.phoneCode,
        phoneLength = local.phoneLength,
        phoneNumber = a.phoneNumber,
        placedLunchOrder = orders.any { !it.cancelled && it.category == 2 },
        preferredLanguage = a.lang,
        referCode = a.referCode,
        cityId = seed.cities.firstOrNull { it.name == company?.city }?.id,
        cardCategory = card?.category ?: 1,
        userCardLast4 = card?.last4 ?: "",
        userCardType = card?.type ?: "",
        userHomeAddresses = a.homes.map {
            UserObject.UserHomeAddresse(it.address, it.apartment, it.city, it.floor, it.buildingId, it.lat, it.lng, it.name, 1, it.isVilla)
        },
        // A scheduled order (1), one and items in the cart (2), or the cart alone (3), at the office and at home: the
        // warning before the company or home changes (GeneralUtility.showChangingAddressDialog).
        companyActiveOrderAndCartItemStatus = activeOrderIndicator(a, home = false),
        buildingActiveOrderAndCartItemStatus = activeOrderIndicator(a, home = true),
        userId = a.id,
        userCardExpiry = card?.expiry ?: "",
        // The ISO code of the number's country (of the region, before a number is verified), as CountryCodes.json's
        // country_code_prefix names it ("AE").
        countryCodePrefix = seed.regions.values.firstOrNull { it.phoneCode == a.phoneCode }?.countryCodePrefix ?: local.countryCodePrefix,
        dateOfBirth = a.birthday ?: "",
        nationality = a.nationality ?: "",
        savings = null,
        jToken = token?.let { UserObject.javaToken(it, "r$it", UserService.TOKEN_SECONDS.toString(), "Bearer", "", "") }
    ).set(
        "companyNameDefault" to (company?.name ?: ""),
        "companyDefault" to (company?.name ?: ""),
        "companyAddressDefault" to (company?.address ?: ""),
        "companyFloorDefault" to (company?.floor ?: ""),
        "companyCityDefault" to (company?.city ?: ""),
        // The home's common drop-off point, which the app shows in place of floor and apartment for home delivery;
        // the seed's buildings have none (the office's drop-off point is the company's, not the home's).
        "commonDropOffPointDefault" to "",
        "creditsDefault" to money(a.credits),
        "proMealPriceDefault" to (state.proMealPrice(a)?.let { money(it) } ?: "")
    )
}

private fun Backend.activeOrderIndicator(a: Account, home: Boolean): Int {
    val order = state.orders.any { it.accountId == a.id && !it.cancelled && !it.delivered && it.home == home }
    val cart = state.cart(a).any { it.home == home }
    return if (order && cart) 2 else if (order) 1 else if (cart) 3 else 0
}
