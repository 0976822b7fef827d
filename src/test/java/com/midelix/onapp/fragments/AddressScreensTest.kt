/*
 * Drives the Dashboard's address screens as a person would: sign in against the test backend,
 * launch the Dashboard, then tap through its nav host. Results are checked on the screens and on
 * the accounts held in backend.state. Every test selects Dubai. The private tap helper waits out
 * the screen's guard before each click. appDone keeps a save's reply from reaching later tests,
 * and openHomeBuildingSearch is the shared route from saved addresses to the building search.
 */
package com.midelix.onapp.fragments

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.midelix.configs.RegionConfigs
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.activities.SignUpActivity
import com.midelix.onapp.activities.reopenIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Saved addresses and home buildings, in the Dashboard that hosts them. */
class AddressScreensTest : AddressScreenTest() {

    /** Taps [view] once the screen's double-tap guard (2 s) has passed. */
    private fun tap(view: View) {
        // 2100 ms is just past the 2 s guard. Without this advance of the main looper,
        // back-to-back taps in one test would be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        // The click runs synchronously; idle() then drains what it posted, such as navigation and
        // dialogs.
        view.performClick()
        idle()
    }

    /** Waits until the app has taken the stand-in's answer to a save, so it comes to no later test. */
    private fun appDone(screen: Dashboard) = waitUntil { screen.isFinishing || destination(screen) == R.id.menu_fragment }

    /** Account → saved addresses lists the office and offers a home; the office row opens the company change. */
    @Test
    fun savedAddressesShowTheOfficeAndOpenItsChange() {
        RegionConfigs.selectedRegion = RegionConfigs.Region.DUBAI
        // The company id is set on the backend account before sign-in, so the session the app
        // fetches already carries it; with it the Dashboard opens on the inactive-company page.
        backend.state.account("demo@example.com")!!.companyId = 13
        signIn("demo@example.com")
        val screen = launch(Dashboard::class.java)
        waitUntil { destination(screen) == R.id.inactive_company_fragment }
        tap(screen.findViewById(R.id.account_setting))
        waitUntil { destination(screen) == R.id.account_setting_fragment }
        tap(shown(screen)!!.requireView().findViewById(R.id.address_row))
        waitUntil { destination(screen) == R.id.saved_address_fragment }

        val view = shown(screen)!!.requireView()
        assertTrue(view.findViewById<TextView>(R.id.tv_company_address_title).text.contains("Corniche Consulting"))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.add_home_address_row).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.home_address_row).visibility)

        tap(view.findViewById(R.id.company_address_row))
        // tap has already idled, so the started intent is queued and can be read without waiting.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SignUpActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("company_change", false))

        tap(view.findViewById(R.id.add_home_address_row))
        // Unlike the office row, the add-home row navigates inside the nav host instead of
        // starting an activity.
        assertEquals(R.id.selectHomeAddressFragment, destination(screen))
    }

    /** A home building is searched, picked, given floor and apartment (both needed in Dubai) and saved. */
    @Test
    fun aHomeBuildingIsSearchedPickedAndSaved() {
        RegionConfigs.selectedRegion = RegionConfigs.Region.DUBAI
        val account = signIn("demo@example.com")
        val screen = launch(Dashboard::class.java)
        // Jumps straight to the building search rather than going through the account menu.
        screen.moveToSelectHomeFragment()
        waitUntil { destination(screen) == R.id.selectHomeAddressFragment }
        val search = shown(screen)!!.requireView()
        search.findViewById<EditText>(R.id.atv_building_name).setText("Marina")
        // Advances the clock after typing, so a delayed search posted by the text change can run
        // before the list is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        val list = search.findViewById<RecyclerView>(R.id.rv_find_home)
        waitUntil { list.visibility == View.VISIBLE }
        // The first suggestion for "Marina" is the building later checked by id 51.
        tapRow(list, 0)

        waitUntil { destination(screen) == R.id.homeAddressDetailFragment2 }
        val view = shown(screen)!!.requireView()
        // The name field is filled from the picked row, trailing space included; the comparison is
        // exact.
        assertEquals("Marina Heights ", view.findViewById<EditText>(R.id.tv_building_name).text.toString())
        view.findViewById<EditText>(R.id.et_floor_number).setText("7")
        tap(view.findViewById(R.id.btn_submit_home_address))
        val apartment = view.findViewById<TextView>(R.id.label_apartment_number).text
        // Floor is filled but apartment is blank, so the alert is built from enter_error with the
        // apartment label; reading the label keeps this independent of its wording.
        assertEquals(screen.getString(R.string.enter_error, apartment), shownAlertMessage())
        // Dismissed so the next submit's result is not confused with this alert.
        ShadowDialog.getLatestDialog().dismiss()

        view.findViewById<EditText>(R.id.et_apartment_number).setText("702")
        tap(view.findViewById(R.id.btn_submit_home_address))
        // Waits on the backend account rather than the screen, since the save is only certain once
        // the backend holds it.
        waitUntil { account.homes.any { it.buildingId == 51 } }
        appDone(screen)
        // single also proves the save added exactly one home for that building.
        val home = account.homes.single { it.buildingId == 51 }
        assertEquals("7", home.floor)
        assertEquals("702", home.apartment)
    }

    /** Editing: the saved home's building opens the building search, whose "add new address" goes on to the map. */
    @Test
    fun editingTheHomeSearchesTheBuildingsAndAddsANewOne() {
        RegionConfigs.selectedRegion = RegionConfigs.Region.DUBAI
        signIn("home@example.com")
        val screen = launch(Dashboard::class.java)
        openHomeBuildingSearch(screen)
        assertEquals(R.id.selectHomeAddressFragment, destination(screen))

        val search = shown(screen)!!.requireView()
        search.findViewById<EditText>(R.id.atv_building_name).setText("Sunset Lofts")
        // Submitting a typed name without picking a suggestion goes on to the map to add a new
        // building.
        tap(search.findViewById(R.id.btn_building_select_submit))
        waitUntil { destination(screen) == R.id.mapFragment2 }
        assertEquals(R.id.mapFragment2, destination(screen))
    }

    /** The saved home's floor and apartment are checked (blank, invalid characters) and the change is saved. */
    @Test
    fun theHomeFloorAndApartmentAreCheckedAndSaved() {
        RegionConfigs.selectedRegion = RegionConfigs.Region.DUBAI
        val account = signIn("home@example.com")
        val screen = launch(Dashboard::class.java)
        screen.openSavedAddressFragment()
        waitUntil { destination(screen) == R.id.saved_address_fragment }
        tap(shown(screen)!!.requireView().findViewById(R.id.home_address_row))
        waitUntil { destination(screen) == R.id.homeAddressDetailFragment2 }
        val view = shown(screen)!!.requireView()
        val submit = view.findViewById<View>(R.id.btn_submit_home_address)

        view.findViewById<EditText>(R.id.et_floor_number).setText("")
        tap(submit)
        val floor = view.findViewById<TextView>(R.id.label_floor_number).text
        // Comparing the whole list proves the blank floor raised this one alert and no other.
        assertEquals(listOf(screen.getString(R.string.enter_error, floor)), shownAlerts())
        ShadowDialog.getLatestDialog().dismiss()

        view.findViewById<EditText>(R.id.et_floor_number).setText("5")
        view.findViewById<EditText>(R.id.et_apartment_number).setText("5\u00a9")
        tap(submit)
        // An invalid apartment is reported inline under the field, not as an alert.
        assertEquals(screen.getString(R.string.field_is_invalid), view.findViewById<TextView>(R.id.apartment_no_error).text.toString())
        // The backend still holds floor 4, so the invalid form was not sent.
        assertEquals("4", account.homes.single().floor)

        view.findViewById<EditText>(R.id.et_apartment_number).setText("501")
        tap(submit)
        // The valid form saves; the wait is on the backend because the reply arrives
        // asynchronously.
        waitUntil { account.homes.single().floor == "5" }
        appDone(screen)
        assertEquals("501", account.homes.single().apartment)
        // Only floor and apartment changed; the home keeps its building id 51.
        assertEquals(51, account.homes.single().buildingId)
    }

    /** Left unsaved: back from the saved home's details returns to saved addresses, and the Dashboard goes on. */
    @Test
    fun theHomeDetailsLeftByBackLeaveTheDashboardRunning() {
        RegionConfigs.selectedRegion = RegionConfigs.Region.DUBAI
        signIn("home@example.com")
        val screen = launch(Dashboard::class.java)
        screen.openSavedAddressFragment()
        waitUntil { destination(screen) == R.id.saved_address_fragment }
        tap(shown(screen)!!.requireView().findViewById(R.id.home_address_row))
        waitUntil { destination(screen) == R.id.homeAddressDetailFragment2 }

        // Goes back without saving from the home details.
        screen.onBackPressed()
        waitUntil { destination(screen) == R.id.saved_address_fragment }
        // Forcing a layout and a second of clock time gives any late navigation or finish a chance
        // to run before the destination is asserted.
        screen.window.decorView.requestLayout()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.saved_address_fragment, destination(screen))
    }

    /**
     * Beside the office home@ added, the address sheet's Home row keeps the home's floor and
     * apartment (not the office's drop-off point); the home edited to another building in saved addresses replaces it.
     */
    @Test
    fun theHomeRowKeepsItsHomeAndAnEditedHomeReplacesIt() {
        RegionConfigs.selectedRegion = RegionConfigs.Region.DUBAI
        // Company 11 gives the user an office beside the home, so the sheet shows both.
        val account = backend.state.account("home@example.com")!!.apply { companyId = 11 }
        signIn("home@example.com")
        val screen = launch(Dashboard::class.java)
        waitUntil { destination(screen) == R.id.menu_fragment }
        tap(screen.findViewById(R.id.company_info))
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last { it.isShowing }
        // The sheet joins floor 4 and apartment 402 of the home with the floor prefix and comma
        // strings, rather than showing the office's drop-off details.
        assertEquals(screen.getString(R.string.flr_st) + " 4" + screen.getString(R.string.comma) + " 402",
            sheet.findViewById<TextView>(R.id.sheet_dinner_home_apartment_floor)!!.text.toString())
        sheet.dismiss()

        openHomeBuildingSearch(screen)
        shown(screen)!!.requireView().findViewById<EditText>(R.id.atv_building_name).setText("Palm")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        val list = shown(screen)!!.requireView().findViewById<RecyclerView>(R.id.rv_find_home)
        waitUntil { list.visibility == View.VISIBLE }
        // The first suggestion for "Palm" becomes building 52.
        tapRow(list, 0)
        waitUntil { destination(screen) == R.id.homeAddressDetailFragment2 }
        val view = shown(screen)!!.requireView()
        view.findViewById<EditText>(R.id.et_floor_number).setText("3")
        view.findViewById<EditText>(R.id.et_apartment_number).setText("301")
        tap(view.findViewById(R.id.btn_submit_home_address))

        // The app reads the first home (saved addresses, the menu's sheet): the session's, as the stand-in sent it.
        waitUntil { Globals.getInstance().session.user.userHomeAddresses.firstOrNull()?.name == "Palm Villas" }
        // One entry only: the edited home replaced the old one in the session.
        assertEquals(listOf("Palm Villas"), Globals.getInstance().session.user.userHomeAddresses.map { it.name })
        // The backend likewise holds only building 52, so the edit replaced the home rather than
        // adding a second.
        assertEquals(listOf(52), account.homes.map { it.buildingId })
        // The saved home restarts the Dashboard alone in its task: the fresh one's address sheet shows the new home.
        waitUntil { screen.isFinishing }
        // Relaunches the Dashboard with the intent taken from the finished screen.
        val fresh = launch(Dashboard::class.java, screen.reopenIntent())
        waitUntil { destination(fresh) == R.id.menu_fragment }
        tap(fresh.findViewById(R.id.company_info))
        val freshSheet = ShadowDialog.getShownDialogs().filterIsInstance<BottomSheetDialog>().last { it.isShowing }
        // The fresh Dashboard reads the new home, so the sheet shows its name and its floor 3 and
        // apartment 301.
        assertEquals("Palm Villas", freshSheet.findViewById<TextView>(R.id.sheet_dinner_home_name)!!.text.toString())
        assertEquals(screen.getString(R.string.flr_st) + " 3" + screen.getString(R.string.comma) + " 301",
            freshSheet.findViewById<TextView>(R.id.sheet_dinner_home_apartment_floor)!!.text.toString())
    }

    /** Saved addresses → the home row → its building: the building search, as a person reaches it. */
    private fun openHomeBuildingSearch(screen: Dashboard) {
        screen.openSavedAddressFragment()
        waitUntil { destination(screen) == R.id.saved_address_fragment }
        tap(shown(screen)!!.requireView().findViewById(R.id.home_address_row))
        waitUntil { destination(screen) == R.id.homeAddressDetailFragment2 }
        // Tapping the building name on the details page is what opens the building search.
        tap(shown(screen)!!.requireView().findViewById(R.id.tv_building_name))
        waitUntil { destination(screen) == R.id.selectHomeAddressFragment }
    }
}
