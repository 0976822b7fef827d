package com.midelix.onapp.fragments.inactive

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import com.midelix.lib.enums.LocationTypes
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.activities.SplashActivity
import com.midelix.onapp.fragments.AddressScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The pages of an office or home the service does not reach yet (the seeded users of Corniche Consulting and Reem Residences). */
class InactivePagesTest : AddressScreenTest() {

    private fun openInactivePage(): Dashboard {
        signIn("waiting@example.com")
        val screen = launch(Dashboard::class.java)
        waitUntil { destination(screen) == R.id.inactive_company_fragment }
        return screen
    }

    /** The office's page shows its name and how many colleagues are still needed (two of ten have signed up). */
    @Test
    fun theInactiveOfficePageShowsTheColleaguesStillNeeded() {
        val screen = openInactivePage()
        val bar = screen.findViewById<ProgressBar>(R.id.employee_count_progress_bar)
        waitUntil { bar.max == 10 }
        assertEquals(10, bar.max)
        assertEquals(2, bar.progress)
        assertEquals("Corniche Consulting", screen.findViewById<TextView>(R.id.company_name_1).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.emp_rem_count).text.contains("8"))
    }

    /** A user whose home building is not served yet, delivering at home, gets the home's page. */
    @Test
    fun aHomeNotServedYetOpensTheInactiveHomePage() {
        signIn("reem@example.com")
        // As a login leaves it for a user of the region's home-delivery company.
        Globals.getInstance().session.locationTypeSelected = LocationTypes.HOME.id
        try {
            val screen = launch(Dashboard::class.java)
            waitUntil { destination(screen) == R.id.inactive_home_fragment }
            assertEquals(R.id.inactive_home_fragment, destination(screen))
        } finally {
            // The session outlives the test (a process singleton); the next test starts at an office.
            Globals.getInstance().session.locationTypeSelected = LocationTypes.COMPANY.id
        }
    }

    private fun app() = RuntimeEnvironment.getApplication()

    /** Offline, the office page gives way to the no-internet page; "try again" once online returns to it, filled. */
    @Test
    fun theNoInternetPageShowsAndTryAgainReturns() {
        val account = signIn("waiting@example.com")
        lateinit var screen: Dashboard
        offlineThenOnline(account, {
            screen = launch(Dashboard::class.java)
            waitUntil { destination(screen) == R.id.no_internet_fragment }
            assertEquals(R.id.no_internet_fragment, destination(screen))
            assertEquals("Corniche Consulting", shown(screen)!!.requireView().findViewById<TextView>(R.id.company_name).text.toString())
        }) {
            ShadowDialog.getLatestDialog()?.dismiss()
            shown(screen)!!.requireView().findViewById<View>(R.id.try_again).performClick()
            waitUntil { destination(screen) == R.id.inactive_company_fragment }
            assertEquals(R.id.inactive_company_fragment, destination(screen))
            assertEquals("Corniche Consulting", screen.findViewById<TextView>(R.id.company_name_1).text.toString())
            waitUntil { screen.findViewById<TextView>(R.id.emp_rem_count).text.isNotEmpty() }
            assertEquals("8 more colleagues needed", screen.findViewById<TextView>(R.id.emp_rem_count).text.toString())
            assertTrue(screen.findViewById<TextView>(R.id.tv_refer_earn).text.startsWith("Refer and get"))
        }
    }

    /** The office page's connect with HR checks name, phone and email, passes the reCAPTCHA and sends the request. */
    @Test
    fun connectWithHrChecksTheFormAndSendsTheRequest() {
        val screen = openInactivePage()
        screen.findViewById<View>(R.id.tv_connect_hr).performClick()
        waitUntil { destination(screen) == R.id.connect_hr_fragment }
        val view = shown(screen)!!.requireView()
        val send = view.findViewById<View>(R.id.conn_button)

        send.performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.full_name_error).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.phone_number_error).visibility)
        assertEquals(screen.getString(R.string.email_required), view.findViewById<TextView>(R.id.email_error).text.toString())

        view.findViewById<EditText>(R.id.full_name).setText("Hala Hr")
        view.findViewById<EditText>(R.id.phone_number).setText("501112223")
        view.findViewById<EditText>(R.id.email).setText("hr@corniche")
        send.performClick()
        assertEquals(View.GONE, view.findViewById<View>(R.id.full_name_error).visibility)
        assertEquals(screen.getString(R.string.email_validation_error), view.findViewById<TextView>(R.id.email_error).text.toString())
        assertTrue(backend.state.hrRequests.isEmpty())

        view.findViewById<EditText>(R.id.email).setText("hr@corniche.example")
        send.performClick()
        waitUntil { backend.state.hrRequests.isNotEmpty() && shownAlertMessage() != null }
        val request = backend.state.hrRequests.single()
        assertEquals("hr@corniche.example", request.get("email").asString)
        assertEquals("Hala Hr", request.get("fullName").asString)
        assertEquals("501112223", request.get("phone").asString)
        assertFalse(request.get("captchaToken").asString.isEmpty())
        assertEquals("Wafa", backend.state.account("waiting@example.com")!!.firstName)
    }

    /**
     * The sample menu (its picture named by the pro meal price that the app's start fetched) leads to
     * favourite restaurants; submit is enabled only with a non-blank field; two are saved.
     */
    @Test
    fun favouriteRestaurantsAreSuggestedFromTheSampleMenu() {
        val account = signIn("waiting@example.com")
        launch(SplashActivity::class.java)
        waitUntil { Globals.getInstance().generalConfigs.proConfigurations != null }
        val screen = openInactivePage()
        screen.findViewById<View>(R.id.tv_click_sample_menu).performClick()
        waitUntil { destination(screen) == R.id.sample_menu_fragment }
        shown(screen)!!.requireView().findViewById<View>(R.id.sample_button).performClick()
        waitUntil { destination(screen) == R.id.favorite_restaurants_fragment }
        val view = shown(screen)!!.requireView()
        val submit = view.findViewById<View>(R.id.fav_submit)
        val first = view.findViewById<EditText>(R.id.first_fav)

        first.setText("   ")
        assertFalse(submit.isEnabled)
        first.setText("Olive Kitchen")
        assertTrue(submit.isEnabled)
        view.findViewById<EditText>(R.id.second_fav).setText("Spice Route")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        submit.performClick()

        waitUntil { account.favouriteRestaurants.isNotEmpty() }
        assertEquals(listOf("Olive Kitchen", "Spice Route"), account.favouriteRestaurants)
    }
}
