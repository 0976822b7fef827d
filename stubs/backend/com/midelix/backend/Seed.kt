/*
 * Stands in for the meal service's catalogue database: the seed data (stubs/backend/seed.json) the
 * backend stand-in reads at start — meals, add-ons, menus by day and category, order windows,
 * companies and buildings, promo codes, subscriptions, dine-in offers, help questions, accounts.
 */
package com.midelix.backend

import java.io.File
import java.io.InputStreamReader

class Seed {
    /** The region whose numbers the seeded users' phones are, and whose answers go to hosts without a region word. */
    var region: String = ""
    /** Each region's currency and phone numbers, by the region word of the base URLs (uae, sa, pk). */
    var regions: Map<String, SeedRegion> = emptyMap()
    var vatPercent: Int = 0
    var homeDeliveryFee: Double = 0.0
    var normalMealPrice: Double = 0.0
    var premiumMealPrice: Double = 0.0
    var cities: List<SeedCity> = emptyList()
    var restaurants: List<SeedRestaurant> = emptyList()
    var addOns: List<SeedAddOn> = emptyList()
    var meals: List<SeedMeal> = emptyList()
    var orderWindows: Map<String, List<SeedWindow>> = emptyMap()
    var menus: List<SeedMenu> = emptyList()
    var companies: List<SeedCompany> = emptyList()
    var buildings: List<SeedBuilding> = emptyList()
    var promos: List<SeedPromo> = emptyList()
    var subscriptions: List<SeedSubscription> = emptyList()
    var cardSeries: List<SeedCardSeries> = emptyList()
    var dineInAreas: List<SeedDineInCity> = emptyList()
    var dineInOffers: List<SeedOffer> = emptyList()
    var helpCategories: List<SeedHelpCategory> = emptyList()
    var cancelReasons: List<String> = emptyList()
    var flags: List<SeedFlag> = emptyList()
    var serviceAdvisories: List<SeedAdvisory> = emptyList()
    var users: List<SeedUser> = emptyList()

    fun meal(id: Int) = meals.firstOrNull { it.id == id }
    fun addOn(id: Int) = addOns.firstOrNull { it.id == id }
    fun restaurant(branchId: Int) = restaurants.firstOrNull { it.branchId == branchId }
    fun company(id: Int) = companies.firstOrNull { it.id == id }
    fun building(id: Int) = buildings.firstOrNull { it.id == id }
    /** The named region, or the seed's own for a name it does not know. */
    fun region(name: String?) = regions[name] ?: regions.getValue(region)

    companion object {
        /** Reads the seed from a file path, or from stubs/backend/seed.json beside the working directory. */
        fun load(path: String? = null): Seed {
            val file = listOfNotNull(path, "stubs/backend/seed.json", "../stubs/backend/seed.json")
                .map { File(it) }.firstOrNull { it.isFile }
            val reader = if (file != null) file.reader(Charsets.UTF_8)
            else InputStreamReader(
                requireNotNull(Seed::class.java.getResourceAsStream("/seed.json")) { "seed.json not found" }, Charsets.UTF_8
            )
            return reader.use { gson.fromJson(it, Seed::class.java) }
        }
    }
}

/**
 * A region's currency as the app names it (in English and Arabic) and strips it from prices (GeneralUtility.extractPriceValueFromPriceString),
 * and its mobile numbers as CountryCodes.json has them: the code, the digits after it, the country's ISO code.
 */
class SeedRegion(val currency: String = "", val currencyAr: String = "", val phoneCode: String = "", val phoneLength: Int = 9, val countryCodePrefix: String = "")
class SeedCity(val id: Int = 0, val name: String = "")
class SeedRestaurant(val id: Int = 0, val branchId: Int = 0, val name: String = "", val nameAr: String = "", val emoji: String = "", val rating: Double = 0.0)
class SeedAddOn(val id: Int = 0, val name: String = "", val nameAr: String = "", val price: Double = 0.0, val image: String = "", val limit: Int = 0)
class SeedMeal(
    val id: Int = 0, val branchId: Int = 0, val category: Int = 2, val name: String = "", val description: String = "",
    val comesWith: String = "", val nameAr: String = "", val descriptionAr: String = "", val comesWithAr: String = "",
    val tagsAr: List<String> = emptyList(), val price: Double = 0.0, val originalPrice: Double = 0.0, val calories: String = "",
    val spicy: Boolean = false, val tags: List<String> = emptyList(), val image: String = "", val limit: Int = 0,
    val addOns: List<Int> = emptyList(), val rating: Double = 0.0
)
/** An order window: cut-off and delivery times of day ("HH:mm"). */
class SeedWindow(val timingId: String = "", val cutOff: String = "", val deliversBy: String = "", val deliveryTime: String = "")
/** A menu: the day (days after the backend's today), the category (1 breakfast, 2 lunch, 3 dinner), home or office, its meals. */
class SeedMenu(val id: Int = 0, val dayOffset: Int = 0, val category: Int = 2, val home: Boolean = false, val branchId: Int = 0, val meals: List<Int> = emptyList())
class SeedCompany(
    val id: Int = 0, val name: String = "", val address: String = "", val floor: String = "", val city: String = "",
    val lat: Double = 0.0, val lng: Double = 0.0, val active: Boolean = true, val pro: Boolean = false,
    val dropOffPoint: String = "", val mealPerk: Double = 0.0,
    /** A region's default company: the placeholder home-delivery users belong to (the app's default_company_id_*). */
    val isDefault: Boolean = false
)
class SeedBuilding(val id: Int = 0, val name: String = "", val address: String = "", val city: String = "", val lat: Double = 0.0, val lng: Double = 0.0, val isVilla: Boolean = false, val active: Boolean = true)
class SeedPromo(val code: String = "", val credits: Double = 0.0, val title: String = "", val description: String = "", val expiry: String = "", val descriptionAr: String = "")
class SeedSubscription(
    val id: Int = 0, val name: String = "", val price: Double = 0.0, val durationDays: Int = 30, val trialDays: Int = 0,
    val proMealPrice: Double = 0.0, val details: List<String> = emptyList(), val nameAr: String = "", val detailsAr: List<String> = emptyList()
)
class SeedCardSeries(val series: String = "", val category: Int = 1)
class SeedDineInCity(val cityId: Int = 0, val city: String = "", val cityAr: String = "", val areas: List<SeedArea> = emptyList())
class SeedArea(val id: Int = 0, val name: String = "", val nameAr: String = "")
class SeedOffer(
    val id: Int = 0, val cityId: Int = 0, val areaId: Int = 0, val restaurant: String = "", val title: String = "",
    val description: String = "", val discount: Int = 0, val image: String = "", val lat: Double = 0.0, val lng: Double = 0.0,
    val address: String = "", val redeemLimit: Int = 1, val titleAr: String = "", val descriptionAr: String = ""
)
class SeedHelpCategory(val id: Int = 0, val name: String = "", val nameAr: String = "", val orderRelated: Boolean = false, val questions: List<SeedQuestion> = emptyList())
/**
 * A help question; its answer may ask for a description (allowsText) and a photo (photo), its button does btnAction
 * (HelpAnswerActivity: submit, refer, redeem_promo, daily_menu, chat_with_support, cancel_order_change_address);
 * a question with sub-questions opens them as a list.
 */
class SeedQuestion(
    val id: Int = 0, val question: String = "", val title: String = "", val answer: List<String> = emptyList(), val btnText: String = "",
    val allowsText: Boolean = false, val refund: Boolean = false, val photo: Boolean = false,
    val questionAr: String = "", val titleAr: String = "", val answerAr: List<String> = emptyList(), val btnTextAr: String = "",
    val btnAction: String = "", val questions: List<SeedQuestion> = emptyList()
)
/**
 * A menu advisory for the members of an office (companyId), for one account (email) or, with neither, for every user;
 * pro true or false shows it only to Pro members or only to others. Its button opens buttonLink: a ServiceAdvisoryLink
 * name, the pause page's path, or a web address ("{web}" stands for the region's web site).
 */
class SeedAdvisory(
    val id: Int = 0, val companyId: Int? = null, val email: String? = null, val pro: Boolean? = null, val icon: String = "",
    val color: String = "#FFFFFF", val bgColor: String = "#1565C0", val buttonLink: String = "",
    val title: String = "", val message: String = "", val titleAr: String = "", val messageAr: String = ""
)
/** A feature flag as Flagsmith serves it: its name, whether it is on, and its state value (text, often JSON). */
class SeedFlag(val name: String = "", val enabled: Boolean = false, val value: String? = null)
class SeedUser(
    val email: String = "", val password: String = "", val firstName: String = "", val lastName: String = "",
    val companyId: Int? = null, val buildingId: Int? = null, val credits: Double = 0.0, val phone: String = "", val lang: String = "en",
    /** The saved home's floor and apartment (in the building buildingId). */
    val floor: String = "", val apartment: String = "",
    /** The plan whose last payment the card processor declined (the user is asked to renew it). */
    val lapsedPlan: Int? = null,
    /** false: the account is inactive, and its login is refused. */
    val active: Boolean = true,
    val pastOrders: List<SeedPastOrder> = emptyList(),
    /** The account's own values of flags (by name), in place of the seed's. */
    val flags: List<SeedFlag> = emptyList()
)
/** A delivered order of a seeded user: the meal, how many days ago, the order window, how many. */
class SeedPastOrder(val mealId: Int = 0, val daysAgo: Int = 1, val timingId: String = "", val quantity: Int = 1)
