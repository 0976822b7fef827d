package com.midelix.onapp.fragments.menu

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.midelix.account.ManageOtherNotifications
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.account.ReferAndEarnActivity
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.models.response.ServiceAdvisory
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import com.midelix.onapp.activities.CartActivity
import com.midelix.onapp.activities.CheckoutActivity
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.adapter.ServiceAdvisoryAdapter
import com.midelix.onapp.utils.ServiceAdvisoryLink
import com.midelix.onapp.viewmodels.MenuViewModel
import com.midelix.order.row
import org.robolectric.Shadows.shadowOf
import com.midelix.onapp.activities.MenuScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

class MenuFragmentTest : MenuScreenTest() {

    // After sign-in the Dashboard opens on the daily menu: the week's days as tabs, today's
    // office lunch menus from the seed with their meals; another day tab shows that day's menus.
    @Test
    fun theDailyMenuShowsTheWeekAndEachDaysMeals() {
        backendTimeIs("09:00")
        logIn("demo@example.com")
        val dashboard = openDailyMenu()
        val menu = menuFragment(dashboard).fragmentView

        assertEquals(5, menu.companyDayTabs.tabCount)
        assertTrue(menu.companyDayTabs.getTabAt(0)!!.text.toString()
            .startsWith(LocalDate.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)))
        val list = menusList(dashboard)
        assertEquals(listOf("Olive Kitchen", "Spice Route"), (0 until list.adapter!!.itemCount).map {
            list.row(it).findViewById<TextView>(R.id.restaurant_name).text.toString()
        })
        assertEquals("Grilled Chicken Bowl", mealCards(dashboard, 0).row(0).findViewById<TextView>(R.id.mealName).text.toString())
        assertEquals(1, mealCards(dashboard, 1).adapter!!.itemCount)

        tap(menu.companyDayTabs.getTabAt(1)!!.view)
        waitUntil { (list.adapter?.itemCount ?: 0) > 1 && mealCards(dashboard, 1).adapter?.itemCount == 2 }
        assertEquals(LocalDate.now().plusDays(1).toString(), menuFragment(dashboard).dateString)
        assertEquals(2, mealCards(dashboard, 1).adapter!!.itemCount)
    }

    // A menu of today whose order windows are all gone (none are left for office lunch) is still
    // listed, its card saying that ordering has ended.
    @Test
    fun aMenuOfTodayWithNoOrderWindowsIsStillListed() {
        backendTimeIs("09:00")
        backend.state.seed.orderWindows = backend.state.seed.orderWindows + ("2" to emptyList())
        logIn("demo@example.com")
        val dashboard = openDailyMenu()
        val list = menusList(dashboard)

        assertEquals("Olive Kitchen", list.row(0).findViewById<TextView>(R.id.restaurant_name).text.toString())
        assertTrue(list.row(0).findViewById<TextView>(R.id.remainingTimeCounter).text.startsWith("Ordering ended"))
    }

    // The menu asks its host for a meal to rate: regular@'s delivered, unrated order comes up over the
    // menu, and its x closes it for good while the order stays unrated. The feedback text at the foot of the menu
    // opens the feedback dialog, whose submit saves the text with the stand-in.
    @Test
    fun theMenuPromptsForADeliveredMealAndTakesMenuFeedback() {
        backendTimeIs("09:00")
        val account = logIn("regular@example.com")
        val dashboard = openDailyMenu()
        waitUntil { dashboard.supportFragmentManager.findFragmentByTag("MealRatingDialog") != null }
        val prompt = dashboard.supportFragmentManager.findFragmentByTag("MealRatingDialog") as DialogFragment
        tap(prompt.requireView().findViewById(R.id.close_button))
        val order = backend.state.orders.first { it.accountId == account.id && it.status == 5 }
        waitUntil { dashboard.supportFragmentManager.findFragmentByTag("MealRatingDialog") == null }
        assertTrue(order.ratingPromptClosed)
        assertEquals(0f, order.rating)

        val menu = menuFragment(dashboard)
        tap(menu.fragmentView.layoutDayMenu.userSuggestion)
        val feedback = menu.childFragmentManager.findFragmentByTag("UserSuggestionDialog") as DialogFragment
        feedback.requireView().findViewById<EditText>(R.id.userSuggestion).setText("More salads")
        tap(feedback.requireView().findViewById(R.id.submitBtn))
        waitUntil { menu.childFragmentManager.findFragmentByTag("UserSuggestionDialog") == null }
        assertEquals(listOf("Feedback: More salads"), account.menuSuggestions)
    }

    // Refreshes that overlap (a card added on meal details, then the meal added to the cart) list each
    // restaurant once: every answer replaces the day's list.
    @Test
    fun overlappingRefreshesListEachRestaurantOnce() {
        backendTimeIs("09:00")
        logIn("demo@example.com")
        val dashboard = openDailyMenu()
        val menu = menuFragment(dashboard)
        var answers = -1 // the answer on screen comes first
        ViewModelProvider(menu)[MenuViewModel::class.java].menuResponse.observe(menu.viewLifecycleOwner) { answers++ }
        // All ask while the stand-in is busy; it answers one after the other, each shown as it comes.
        synchronized(backend.state) {
            repeat(5) { Constants.BUS.post(MenuRefreshEvent()) }
            idle()
        }
        val deadline = System.currentTimeMillis() + 5000
        while (answers < 5 && System.currentTimeMillis() < deadline) idle()
        val list = menusList(dashboard)
        assertEquals(listOf("Olive Kitchen", "Spice Route"), (0 until list.adapter!!.itemCount).map {
            list.row(it).findViewById<TextView>(R.id.restaurant_name).text.toString()
        })
    }

    // In Saudi Arabia in Arabic the daily menu reads the stand-in's Arabic texts: the day tabs,
    // restaurant and meal names.
    @Test
    fun inSaudiArabiaInArabicTheDailyMenuReadsInArabic() {
        inSaudiArabiaInArabic {
            backendTimeIs("09:00")
            // A sign-in in Saudi Arabia saves the picked language with the stand-in.
            logIn("demo@example.com").lang = "ar"
            val dashboard = openDailyMenu()

            assertTrue(menuFragment(dashboard).fragmentView.companyDayTabs.getTabAt(0)!!.text.toString()
                .startsWith(LocalDate.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale("ar"))))
            // "Olive Kitchen", "Grilled Chicken Bowl", its price in riyals
            assertEquals("\u0645\u0637\u0628\u062e \u0627\u0644\u0632\u064a\u062a\u0648\u0646",
                menusList(dashboard).row(0).findViewById<TextView>(R.id.restaurant_name).text.toString())
            assertEquals("\u0648\u0639\u0627\u0621 \u0627\u0644\u062f\u062c\u0627\u062c \u0627\u0644\u0645\u0634\u0648\u064a",
                mealCards(dashboard, 0).row(0).findViewById<TextView>(R.id.mealName).text.toString())
            assertEquals("\u0631.\u0633 25.00", mealCards(dashboard, 0).row(0).findViewById<TextView>(R.id.price).text.toString())
        }
    }

    // The stand-in's advisory for a user without a card shows on the menu; its banner opens
    // the account screen it links to.
    @Test
    fun anAdvisoryBannerRoutesToItsScreen() {
        backendTimeIs("09:00")
        logIn("demo@example.com")
        val dashboard = openDailyMenu()
        val slider = menuFragment(dashboard).fragmentView.layoutDayMenu.serviceAdvisorySlider
        waitUntil { slider.visibility == View.VISIBLE && slider.adapter != null }

        waitUntil { slider.childCount > 0 }
        val banner = slider.getChildAt(0)
        assertEquals("No card on file", banner.findViewById<TextView>(R.id.advisory_title).text.toString())
        tap(banner)
        waitUntil { Navigation.findNavController(dashboard, R.id.nav_host_fragment).currentDestination?.id == R.id.account_setting_fragment }
        assertEquals(R.id.account_setting_fragment, Navigation.findNavController(dashboard, R.id.nav_host_fragment).currentDestination?.id)
    }

    // Banners linking to "Manage Screen" and "Referral Screen" open the other notifications and
    // refer-and-earn screens (the user's mobile is verified).
    @Test
    fun managementAndReferralBannersOpenTheirScreens() {
        backendTimeIs("09:00")
        logIn("demo@example.com")
        val dashboard = openDailyMenu()
        val menu = menuFragment(dashboard)
        val slider = menu.fragmentView.layoutDayMenu.serviceAdvisorySlider
        waitUntil { slider.adapter != null }
        val links = listOf(ServiceAdvisoryLink.MANAGE_SCREEN, ServiceAdvisoryLink.REFERRAL_SCREEN)
        slider.adapter = ServiceAdvisoryAdapter(dashboard, ArrayList(links.map { ServiceAdvisory(color = "#FFFFFF", bgColor = "#1565C0", showButton = true, buttonText = "Open", buttonLink = it.link) }),
            menu, AnalyticsSourceConstants.MENU_PAGE.sourceName)
        slider.visibility = View.VISIBLE
        waitUntil { slider.childCount == 2 }

        shadowOf(dashboard).clearNextStartedActivities()
        tap(slider.getChildAt(0))
        assertEquals(ManageOtherNotifications::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        tap(slider.getChildAt(1))
        assertEquals(ReferAndEarnActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    // Done on a cart order's confirmation reloads the menu: the cart bar goes and today shows the two orders.
    @Test
    fun afterACartOrderIsDoneTheMenuShowsItsOrdersAndNoCartBar() {
        backendTimeIs("09:00")
        addCard("demo@example.com")
        backend.billing.setPaid(true)
        val account = logIn("demo@example.com")
        listOf(101, 102).forEach { putInCart(account, it, menuId = 1001) }
        val dashboard = openDailyMenu()
        val menu = menuFragment(dashboard).fragmentView
        waitUntil { menu.cartItemCountWithPriceContainer.visibility == View.VISIBLE }
        tap(menu.cartItemCountWithPriceContainer)
        val cartScreen = open(CartActivity::class.java, shadowOf(dashboard).nextStartedActivity)
        waitUntil { Globals.getInstance().userCartDetails?.checkoutSummary != null }
        tap(cartScreen.findViewById(R.id.goToCheckoutLayout))
        val checkout = open(CheckoutActivity::class.java, shadowOf(cartScreen).nextStartedActivity)
        tap(checkout.findViewById(R.id.placeOrderContainer))
        waitUntil { checkout.supportFragmentManager.findFragmentByTag("order_confirmation")?.view != null }
        tap(checkout.supportFragmentManager.findFragmentByTag("order_confirmation")!!.requireView().findViewById(R.id.done))

        waitUntil { menu.cartItemCountWithPriceContainer.visibility == View.GONE && menu.bannerContainer.visibility == View.VISIBLE }
        assertEquals(View.GONE, menu.cartItemCountWithPriceContainer.visibility)
        assertEquals("2", menu.activeOrderCount.text.toString())
    }

    // Started offline, an active office's menu gives way to the no-internet page; "try again" once online
    // shows the menu.
    @Test
    fun offlineTheMenuGivesWayToTheNoInternetPageWhoseTryAgainShowsTheMenu() {
        backendTimeIs("09:00")
        lateinit var dashboard: Dashboard
        fun destination() = Navigation.findNavController(dashboard, R.id.nav_host_fragment).currentDestination?.id
        offlineThenOnline(logIn("demo@example.com"), {
            dashboard = open(Dashboard::class.java)
            waitUntil { destination() == R.id.no_internet_fragment }
            assertEquals(R.id.no_internet_fragment, destination())
        }) {
            tap(dashboard.findViewById(R.id.try_again))
            waitUntil { destination() == R.id.menu_fragment && (menusList(dashboard).adapter?.itemCount ?: 0) > 0 }
            assertEquals(5, menuFragment(dashboard).fragmentView.companyDayTabs.tabCount)
            assertEquals("Olive Kitchen", menusList(dashboard).row(0).findViewById<TextView>(R.id.restaurant_name).text.toString())
        }
    }

    // A finger drawn leftwards over a menu's meal cards scrolls them right, to the cards after the
    // first: the menu logs a scroll to the right.
    @Test
    fun drawingTheMealCardsLeftwardsLogsAScrollToTheRight() {
        backendTimeIs("09:00")
        logIn("demo@example.com")
        val cards = mealCards(openDailyMenu(), 0)
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, time: Long) {
            val event = MotionEvent.obtain(start, start + time, action, cards.width * x, cards.height / 2f, 0)
            cards.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0.9f, 0)
        listOf(0.8f, 0.7f, 0.6f, 0.5f, 0.4f).forEachIndexed { i, x -> touch(MotionEvent.ACTION_MOVE, x, 20L * (i + 1)) }
        touch(MotionEvent.ACTION_UP, 0.4f, 120)
        idle()

        assertTrue(cards.computeHorizontalScrollOffset() > 0)
        assertEquals("menu_item_scroll_right", eventsQueue.last().name)
    }
}
