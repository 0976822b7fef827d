/*
 * Robolectric tests that drive SignUpActivity by typing into its search field and tapping results
 * and buttons, then check the navigation destination, the signup session held by the Globals
 * singleton, and the accounts and companies recorded in the test backend. Most tests go through
 * the private search helper, which waits until the results list is visible before any row is
 * tapped. placeAcmeLabsOnTheMap builds on search to reach the map with a place already entered.
 * Globals and RegionConfigs.selectedRegion live for the whole process, so tests that rely on them
 * set them before launching the screen, and the password test puts back the session it replaced.
 */
package com.midelix.onapp.activities

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.midelix.configs.RegionConfigs
import com.midelix.lib.pref.SignupSession
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import com.midelix.onapp.fragments.AddressScreenTest
import com.midelix.onapp.fragments.CompanyDetailFragment
import com.midelix.onapp.fragments.MapFragment
import com.midelix.onapp.fragments.TestMap
import com.midelix.onapp.fragments.menu.MenuFragment
import com.midelix.phone.ChangePhoneNumberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Sign-up as Landing's "Sign up" opens it: SignUpActivity with the signup_nav graph. */
class SignUpActivityTest : AddressScreenTest() {

    /** Sign-up's search lacks Acme Labs, so it is placed on the map, where the pin now stands on it. */
    private fun placeAcmeLabsOnTheMap(): SignUpActivity {
        val screen = launch(SignUpActivity::class.java)
        search(screen, "Acme Labs")
        // When the search finds no company, the submit-location button leads to the map; the test
        // waits on the destination instead of assuming it, because the click's navigation only
        // lands after queued work runs.
        shown(screen)!!.requireView().findViewById<View>(R.id.btn_submitLocation).performClick()
        waitUntil { destination(screen) == R.id.mapFragment }
        val map = shown(screen) as MapFragment
        TestMap().handTo(map)
        // The autocomplete fragment's view is cast to EditText and given text plus
        // IME_ACTION_SEARCH, which is the same path a keyboard's search key takes; the text
        // carries the coordinates 25.0805, 55.1403 after the name.
        val place = map.childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        (place.view as EditText).apply { setText("Acme Labs 25.0805, 55.1403") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return screen
    }

    /**
     * Idles first so the launched screen's fragment exists, then types into atvName; typing alone
     * starts the search, and the wait on rv_find_company becoming VISIBLE is what makes the
     * returned list ready to read and tap.
     */
    private fun search(screen: SignUpActivity, text: String): RecyclerView {
        idle()
        val view = shown(screen)!!.requireView()
        view.findViewById<EditText>(R.id.atvName).setText(text)
        val list = view.findViewById<RecyclerView>(R.id.rv_find_company)
        waitUntil { list.visibility == View.VISIBLE }
        return list
    }

    /** An office found by the search is picked, and personal details come next. */
    @Test
    fun anOfficeFoundByTheSearchLeadsToPersonalDetails() {
        val screen = launch(SignUpActivity::class.java)
        val list = search(screen, "Harbour")
        // The query "Harbour" matches exactly one office, so row 0 is that office.
        assertEquals(1, list.adapter!!.itemCount)
        tapRow(list, 0)

        waitUntil { destination(screen) == R.id.userDetailsFragment }
        assertEquals(R.id.userDetailsFragment, destination(screen))
        // The session must hold company id 11, the Harbour office's id in the test backend, by the
        // time personal details open.
        assertEquals(11, Globals.getInstance().signupSession.company_id)
    }

    /** Home: a building found by the search asks for floor and apartment (both needed), then personal details. */
    @Test
    fun aHomeBuildingFoundByTheSearchAsksForFloorAndApartment() {
        // RegionConfigs.selectedRegion is global, so the DUBAI region is set before launch for the
        // home-address flow.
        RegionConfigs.selectedRegion = RegionConfigs.Region.DUBAI
        val screen = launch(SignUpActivity::class.java)
        // cl_home_address switches the search to home buildings before anything is typed.
        shown(screen)!!.requireView().findViewById<View>(R.id.cl_home_address).performClick()
        val list = search(screen, "Marina")
        tapRow(list, 0)

        // Tapping a building opens the floor-and-apartment dialog, which is taken here as the
        // latest shown dialog.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.floor_number).setText("4")
        dialog.findViewById<View>(R.id.save).performClick()
        // Saving with only the floor filled keeps the dialog open and shows
        // tv_missing_field_warning; the second save, after apartment 402 is entered, goes through.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_missing_field_warning).visibility)
        dialog.findViewById<EditText>(R.id.apartment_number).setText("402")
        dialog.findViewById<View>(R.id.save).performClick()

        assertMarinaHeightsFloorAndApartmentKept(screen)
    }

    /** Sign-up went on to personal details with Marina Heights, floor 4 and apartment 402 in its session. */
    private fun assertMarinaHeightsFloorAndApartmentKept(screen: SignUpActivity) {
        waitUntil { destination(screen) == R.id.userDetailsFragment }
        assertEquals(R.id.userDetailsFragment, destination(screen))
        val session = Globals.getInstance().signupSession
        // Building id 51 is the Marina Heights row from the search; floor and apartment are
        // compared as the strings that were typed.
        assertEquals(51, session.buildingId)
        assertEquals("4", session.floorNumber)
        assertEquals("402", session.apartmentNumber)
    }

    /** A company the search lacks is placed on the map, described, checked and created on the stand-in. */
    @Test
    fun aMissingCompanyIsPlacedOnTheMapCheckedAndCreated() {
        val screen = placeAcmeLabsOnTheMap()
        screen.findViewById<View>(R.id.location_confirm_button).performClick()

        waitUntil { destination(screen) == R.id.companyDetailFragment }
        val details = shown(screen) as CompanyDetailFragment
        val view = details.requireView()
        assertEquals("Acme Labs", view.findViewById<EditText>(R.id.company_name).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.company_address).text.startsWith("Harbour Tower Offices"))
        val submit = view.findViewById<View>(R.id.company_details_submit_button)

        // The first submit leaves office_building empty, so the alert's message is enter_error
        // formatted with the addressLabel text.
        submit.performClick()
        val building = view.findViewById<TextView>(R.id.addressLabel).text
        assertEquals(screen.getString(R.string.enter_error, building), shownAlertMessage())
        ShadowDialog.getLatestDialog().dismiss()

        view.findViewById<EditText>(R.id.office_building).setText("Floor 3")
        // noEmployeesParam is set directly on the fragment: 0 brings up the
        // select_number_of_employees alert, and it is then set to 20 so later submits pass that
        // check.
        details.noEmployeesParam = 0
        submit.performClick()
        assertEquals(screen.getString(R.string.select_number_of_employees), shownAlertMessage())
        ShadowDialog.getLatestDialog().dismiss()
        details.noEmployeesParam = 20

        view.findViewById<EditText>(R.id.company_name).setText("Acme \u00a9 Labs")
        submit.performClick()
        assertEquals(screen.getString(R.string.field_is_invalid), view.findViewById<TextView>(R.id.company_name_error).text.toString())
        assertNull(backend.state.companies.firstOrNull { it.name.startsWith("Acme") })

        // With a plain name the company is created in the backend with floor "Floor 3", and the
        // session takes its id and sets isCompanyCreated.
        view.findViewById<EditText>(R.id.company_name).setText("Acme Labs")
        submit.performClick()
        waitUntil { destination(screen) == R.id.userDetailsFragment }
        val created = backend.state.companies.firstOrNull { it.name == "Acme Labs" }
        assertNotNull(created)
        assertEquals("Floor 3", created!!.floor)
        assertEquals(created.id, Globals.getInstance().signupSession.company_id)
        assertTrue(Globals.getInstance().signupSession.isCompanyCreated)
    }

    /** Offline: a pin confirmed without a connection says so and offers the confirm button again. */
    @Test
    fun aPinConfirmedOfflineIsOfferedAgain() {
        val screen = placeAcmeLabsOnTheMap()
        val label = screen.findViewById<View>(R.id.location_confirm_button_text)

        offlineThenOnline(backend.state.account("demo@example.com")!!, {
            // The confirm click runs inside the first block given to offlineThenOnline, and the
            // second block is empty; the screen must stay on mapFragment, show the confirm label
            // again and raise the wrong_location_alert_text alert.
            screen.findViewById<View>(R.id.location_confirm_button).performClick()
            waitUntil { label.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, label.visibility)
            assertEquals(screen.getString(R.string.wrong_location_alert_text), shownAlertMessage())
            assertEquals(R.id.mapFragment, destination(screen))
        }, {})
    }

    /** Personal details are checked (name, email, password), then the account is created and the phone step opens. */
    @Test
    fun personalDetailsAreCheckedThenTheAccountIsCreated() {
        val screen = launch(SignUpActivity::class.java)
        tapRow(search(screen, "Gulf"), 0)
        waitUntil { destination(screen) == R.id.userDetailsFragment }
        val view = shown(screen)!!.requireView()
        val submit = view.findViewById<View>(R.id.user_details_submit)
        fun error(id: Int) = view.findViewById<TextView>(id)

        // An empty submit shows the required-field texts for first name and email; for the
        // password error only its visibility is checked, not its text.
        submit.performClick()
        assertEquals("First name " + screen.getString(R.string.required_error), error(R.id.first_name_error).text.toString())
        assertEquals(screen.getString(R.string.email_required_error), error(R.id.email_error).text.toString())
        assertEquals(View.VISIBLE, error(R.id.password_error).visibility)

        // Each value here breaks its own rule: a one-letter first name gives min_2_character,
        // "nina@example" gives email_validation_error, and "abc" keeps the password error visible,
        // so no account is created.
        view.findViewById<EditText>(R.id.first_name).setText("N")
        view.findViewById<EditText>(R.id.last_name).setText("Newman")
        view.findViewById<EditText>(R.id.email).setText("nina@example")
        view.findViewById<EditText>(R.id.et_password).setText("abc")
        submit.performClick()
        assertEquals(screen.getString(R.string.min_2_character), error(R.id.first_name_error).text.toString())
        assertEquals(screen.getString(R.string.email_validation_error), error(R.id.email_error).text.toString())
        assertEquals(View.VISIBLE, error(R.id.password_error).visibility)
        assertNull(backend.state.account("nina@example"))

        view.findViewById<EditText>(R.id.first_name).setText("Nina")
        view.findViewById<EditText>(R.id.email).setText("nina@example.com")
        view.findViewById<EditText>(R.id.et_password).setText("Secret12")
        submit.performClick()

        // Account creation is asynchronous, so the test waits for a started activity; company 12
        // comes from the "Gulf" row, and the next screen must be ChangePhoneNumberActivity with
        // coming_from_signup set to true.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val account = backend.state.account("nina@example.com")!!
        assertEquals("Nina", account.firstName)
        assertEquals(12, account.companyId)
        assertTrue(Globals.getInstance().session.loggedIn)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ChangePhoneNumberActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("coming_from_signup", false))
    }

    /**
     * From the saved addresses' office row (company_change), another office is picked and saved with updateUser;
     * the Dashboard then opens afresh (closing sign-up) with the new office in the menu's header.
     */
    @Test
    fun anotherOfficeIsPickedAndSavedOnTheAccount() {
        val account = signIn("demo@example.com")
        val dashboard = launch(Dashboard::class.java)
        // The company_change extra opens sign-up to change the office, over a Dashboard that is
        // already running.
        val screen = launch(SignUpActivity::class.java, Intent().putExtra("company_change", true))
        tapRow(search(screen, "Gulf"), 0)
        confirmAddressChange()

        // Both the backend account and the in-memory session user must reach company 12 before the
        // test goes on.
        waitUntil { account.companyId == 12 && Globals.getInstance().session.user.companyId == 12 }
        assertEquals(12, account.companyId)
        assertEquals(12, Globals.getInstance().session.user.companyId)
        waitUntil { dashboard.isFinishing }
        // reopenIntent checks that the Dashboard restarted itself with NEW_TASK|CLEAR_TASK;
        // launching with that intent must show a MenuFragment whose header names Gulf Analytics.
        val again = launch(Dashboard::class.java, dashboard.reopenIntent())
        assertEquals("Gulf Analytics", (shown(again) as MenuFragment).fragmentView.locationName.text.toString())
    }

    /**
     * Home: the floor-and-apartment dialog open when the screen is recreated (the phone turned) comes back naming the
     * building, and its save still keeps the floor and apartment and goes on to personal details.
     */
    @Test
    fun theFloorAndApartmentDialogOutlastsTheScreenBeingRecreated() {
        RegionConfigs.selectedRegion = RegionConfigs.Region.DUBAI
        val screen = launch(SignUpActivity::class.java)
        shown(screen)!!.requireView().findViewById<View>(R.id.cl_home_address).performClick()
        tapRow(search(screen, "Marina"), 0)

        // The dialog is returned as it stands after recreation, and its owner is the new
        // SignUpActivity, which is why the check below passes dialog.ownerActivity rather than
        // screen.
        val dialog = floorAndApartmentAfterTurningThePhone(screen, "Marina Heights")
        dialog.findViewById<View>(R.id.save).performClick()

        assertMarinaHeightsFloorAndApartmentKept(dialog.ownerActivity as SignUpActivity)
    }

    /** The password of personal details goes to the server with the sign-up, but never into the sign-up preferences file. */
    @Test
    fun theSignUpPasswordIsSentButNotWrittenToThePreferencesFile() {
        // Globals outlives a test; its sign-up session is bound to this test's app, as in a fresh process.
        val globals = Globals.getInstance()
        // The replaced session is restored in finally, so later tests get the earlier Globals
        // state even when an assertion fails.
        val earlier = globals.signupSession
        globals.signupSession = SignupSession(RuntimeEnvironment.getApplication())
        try {
            val screen = launch(SignUpActivity::class.java)
            tapRow(search(screen, "Gulf"), 0)
            waitUntil { destination(screen) == R.id.userDetailsFragment }
            val view = shown(screen)!!.requireView()
            view.findViewById<EditText>(R.id.first_name).setText("Nina")
            view.findViewById<EditText>(R.id.last_name).setText("Newman")
            view.findViewById<EditText>(R.id.email).setText("nina@example.com")
            view.findViewById<EditText>(R.id.et_password).setText("Secret12")
            view.findViewById<View>(R.id.user_details_submit).performClick()

            // The sign-up preferences are read as the raw XML file under dataDir: the email must
            // be in it and the password must not.
            val saved = File(screen.dataDir, "shared_prefs/lunchon_signup.xml").readText()
            assertTrue(saved.contains("nina@example.com"))
            assertFalse(saved.contains("Secret12"))
            waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
            // The backend still receives "Secret12", so the password reaches the server without
            // being written to the file.
            assertEquals("Secret12", backend.state.account("nina@example.com")!!.password)
        } finally {
            globals.signupSession = earlier
        }
    }
}
