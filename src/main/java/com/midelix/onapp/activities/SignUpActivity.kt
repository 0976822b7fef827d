/*
 * Runs a sign-up flow whose screens live in a navigation graph, with the fragments calling back
 * into this activity to move forward or back, pick a company or submit. A submit reads the fields
 * gathered in globals.signupSession and sends them through userViewModel.signUp. On success it
 * stores the token and user, saves a home address when one was chosen, refreshes the user, logs
 * analytics and then launches phone verification. The result code from that launch decides whether
 * and how the Dashboard opens. When companyChange is set, the company picked is applied to the
 * logged-in user through companyDetailsViewModel and announced as a CompanyChangeEvent on
 * Constants.BUS, with no sign-up sent.
 */
package com.midelix.onapp.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.enums.LocationTypes
import com.midelix.lib.events.CompanyChangeEvent
import com.midelix.lib.models.SignUpRequest
import com.midelix.lib.pref.MenuState
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.request.SaveLanguageRequest
import com.midelix.models.request.UpdateUserRequest
import com.midelix.models.response.SignUpResponse
import com.midelix.munchonlib.DatabaseAdapter
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.datastore.OneTimePreferences
import com.midelix.munchonlib.getMenuABTestKey
import com.midelix.onapp.R
import com.midelix.onapp.fragments.CompanyDetailFragment
import com.midelix.onapp.fragments.SelectHomeAddressFragment
import com.midelix.onapp.fragments.signup.FragmentCompanySelect
import com.midelix.onapp.fragments.signup.FragmentCompanySelectArgs
import com.midelix.onapp.fragments.signup.UserDetailsFragment
import com.midelix.onapp.repo.GeocodeRepository
import com.midelix.onapp.viewmodels.CompanyDetailsViewModel
import com.midelix.phone.ChangePhoneNumberActivity
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import javax.inject.Inject

/**
 * Implements four fragment callback interfaces, so each screen in the graph reaches navigation,
 * sign-up and company updates only through this activity.
 */
class SignUpActivity : MunchOnActivity(), FragmentCompanySelect.FragmentCompanySelectInterface,
    UserDetailsFragment.UserDetailsFragmentInterface, SelectHomeAddressFragment.SelectHomeAddressInterface, CompanyDetailFragment.CompanyDetailFragmentInterface {

    /**
     * Assigned in initData, so any company update that runs before onCreate finishes would hit an
     * uninitialized property.
     */
    lateinit var companyDetailsViewModel: CompanyDetailsViewModel

    private var navController: NavController? = null
    /**
     * companyChange, companyId and companyName are overwritten by getIntentData on every intent
     * and by moveFromCompanyDetail; only a companyId above zero triggers company handling.
     */
    private var companyChange: Boolean = false;
    private var companyId: Int = -1
    private var companyName: String = ""
    private var onlyPhoneVerification = false;

    @Inject
    lateinit var geocodeRepository: GeocodeRepository

    @Inject
    lateinit var lunchOnService: LunchOnService

    /**
     * Read from the intent and forwarded only in CompanyChangeEvent; the sign-up request uses
     * globals.signupSession.isCompanyCreated instead.
     */
    var isCompanyCreated: Boolean = false

    /**
     * Forwarded in CompanyChangeEvent; this class never writes it, so here it stays 0.
     */
    var noEmployeeParam = 0;

    /**
     * Nullable, so moveToPhone uses a safe call; while it is null the phone screen is simply not
     * launched.
     */
    var startActivityForResult: ActivityResultLauncher<Intent>? = null


    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * onCreate calls this before anything else.
     */
    private fun registerPhoneResultLauncher() {
        // The launcher is assigned from onCreate, before any call to moveToPhone.
        startActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Constants.NUMBER_VERIFIED || result.resultCode == Constants.NUMBER_NOT_VERIFIED) {
                showLoading()
                // The loading indicator stays up until the menu A/B key callback returns, and only
                // then is the Dashboard started.
                this@SignUpActivity.getMenuABTestKey {

                    hideLoading()
                    OneTimePreferences.getInstance().showPriceFAQContainer = true
                    val intent = Intent(this, Dashboard::class.java)
                    intent.putExtra("prompt_for_pro", true)
                    intent.putExtra("is_notification_on", true)
                    intent.putExtra("refresh_user", true)
                    // NEW_TASK with CLEAR_TASK drops the whole existing task, so back from the
                    // Dashboard cannot return into sign-up.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()

                }
            } else if (result.resultCode == Constants.NUMBER_NOT_ADDED) {
                moveToDashboard()
            }
        }
    }

    companion object {
        /**
         * Holds a static activity reference, which is why the lint warning is suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: MunchOnActivity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before setContentView and before any branch below can call moveToPhone.
        registerPhoneResultLauncher()
        setContentView(R.layout.activity_signup)

        // Must run before initView, because the graph's start arguments are built from
        // companyChange.
        getIntentData(intent)
        initView()
        // Creates the view model before moveToCompanyChange or any intent-driven company update
        // can need it.
        initData()
        // An only_phone_verification intent goes straight to the phone screen over the graph's
        // first destination.
        if (onlyPhoneVerification)
            moveToPhone()
        if (companyChange)
            // Sets the graph again with the same arguments that initView already built from
            // companyChange.
            moveToCompanyChange()
    }

    /**
     * Every field is re-read from the new intent, so missing extras fall back to -1, false or "".
     * For example, company_id 12 with company_change true sends an update, while company_id 12
     * without it either signs up or moves on.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        getIntentData(intent)
        if (companyId > 0) {
            globals.signupSession.company_id = companyId
            if (companyChange) {
                sendCompanyUpdateCall(companyId, companyName)
            } else {
                // A non-empty provider sends the sign-up at once; otherwise the flow only advances
                // to the next screen.
                if (globals.signupSession.provider.length > 0) {
                    signup()
                } else {
                    moveToNext()
                }
            }
        }
    }

    /**
     * Each extra has a default (-1, false or empty), so an intent with no extras resets all five
     * fields.
     */
    private fun getIntentData(intent: Intent) {
        companyId = intent?.extras?.getInt("company_id", -1) ?: -1
        onlyPhoneVerification =
            intent?.extras?.getBoolean("only_phone_verification", false) ?: false
        companyChange = intent?.extras?.getBoolean("company_change", false) ?: false
        companyName = intent?.extras?.getString("company_name", "") ?: ""
        isCompanyCreated = intent?.extras?.getBoolean("is_company_created", false) ?: false

    }

    /**
     * If the nav host is not found, navController stays null and every navigation call in this
     * class becomes a no-op.
     */
    override fun initView() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        navController = navHostFragment?.navController
        // getIntentData has run, so the start screen gets the intent's companyChange.
        navController?.setGraph(
            R.navigation.signup_nav,
            FragmentCompanySelectArgs(0, true, true, companyChange).toBundle()
        )
    }

    override fun initData() {
        // Scoped to this activity through viewModelFactory, so it lives across configuration
        // changes.
        companyDetailsViewModel = ViewModelProvider(this, viewModelFactory)[CompanyDetailsViewModel::class.java]
    }

    /**
     * Chooses the step from the current destination: company select and company detail lead to
     * user details, user details leads to the phone screen, and any other destination does
     * nothing.
     */
    fun moveToNext() {
        if (navController?.currentDestination?.id == R.id.fragmentCompanySelect) {
            navController?.navigate(R.id.action_fragmentCompanySelect_to_userDetailsFragment)
        } else if (navController?.currentDestination?.id == R.id.userDetailsFragment) {
            moveToPhone()
        } else if (navController?.currentDestination?.id == R.id.companyDetailFragment) {
            navController?.navigate(R.id.action_companyDetailFragment_to_userDetailsFragment)
        }
    }

    fun moveToPrev() {
        // At the start destination popBackStack has nothing to pop and returns false, and that
        // result is ignored here.
        navController?.popBackStack()
    }

    /**
     * Logs the add-phone screen event with the SIGNUP source, then launches the phone screen; the
     * launcher registered in onCreate handles its result.
     */
    private fun moveToPhone() {
        val bundle = Bundle()
        bundle.putString("event_src", AnalyticsSourceConstants.SIGNUP.sourceName)
        AnalyticsTracker.logEvent("on_screen_add_phone", bundle)
        val intent = Intent(applicationContext, ChangePhoneNumberActivity::class.java)
        intent.putExtra("coming_from_signup", true)
        startActivityForResult?.launch(intent)
    }

    private fun moveToCompanyChange() {
        navController?.setGraph(
            R.navigation.signup_nav,
            FragmentCompanySelectArgs(0, true, true, companyChange).toBundle()
        )
    }

    /**
     * A non-default company clears buildingId to -1, so onSignUp skips the home-address save. For
     * example, company_id 57, when not default, leads straight to refreshUserData.
     */
    fun signup() {
        if (!GeneralUtility.isCompanyDefault(globals.signupSession.company_id, this))
            globals.signupSession.buildingId = -1
        // Both arguments are always null from here, so the request carries no location object and
        // no building id.
        callSignUpApi(null, null)
    }

    /**
     * Builds the request from signupSession: the password only for non-external accounts, the
     * provider fields only for external ones, and the language only in the Saudi region. An empty
     * referral code, gender or birthday is sent as null rather than empty.
     */
    private fun callSignUpApi(
        signUpLocationData: SignUpRequest.LocationObject?, buildingId: Int?
    ) {
        userViewModel.signUp(
            false, SignUpRequest(
                0,
                null,
                null,
                if (!globals.signupSession.is_external) globals.signupSession.password else null,
                globals.signupSession.first_name,
                globals.signupSession.last_name,
                globals.signupSession.email,
                globals.signupSession.company_id,
                buildingId,
                globals.signupSession.isCompanyCreated,
                null,
                if (globals.signupSession.is_external) true else null,
                if (globals.signupSession.is_external) globals.signupSession.provider else null,
                if (globals.signupSession.is_external) globals.signupSession.provider_id else null,
                if (RegionConfigs.isSaudiRegion()) LanguageConfigs.getSelectedLanguage().languageCode else null,
                if (globals.signupSession.referCode.isNotEmpty()) globals.signupSession.referCode else null,
                if (globals.signupSession.gender.isNullOrEmpty()) null else globals.signupSession.gender,
                if (globals.signupSession.birthday.isNullOrEmpty()) null else globals.signupSession.birthday,
                signUpLocationData
            )
        ).observe(this) { response ->
            when(response.status){
                // A SUCCESS status can still carry validation errors in its body, so
                // onSignUpResponse decides between success and error.
                SUCCESS -> {
                    hideLoading()
                    onSignUpResponse(response.data)
                }

                MAINTENANCE_ERROR -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))

                }

                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    // The retry goes back through signup(), so the buildingId reset is applied
                    // again before the request.
                    GeneralUtility.promptRetry(this) {
                        signup()
                    }
                }

                LOADING -> {
                    showLoading()
                }

                else -> {
                    // Shows the message from the response body, which may be null.
                    hideLoading()
                    showErrorAlert(response.data?.message)

                }


            }

        }

    }

    /**
     * The presence of a user token alone decides success; a null response or body without a token
     * goes to the validation-error path.
     */
    private fun onSignUpResponse(response: SignUpResponse?) {
        response?.body?.userToken?.let {
            onSignUp(response)
        } ?: onSignUpValidationError(response)
    }

    /**
     * Stores the token and marks the session logged in, then defaults the location type to
     * COMPANY; saveHomeAddressToUser switches it to HOME on success.
     */
    private fun onSignUp(responseBody: SignUpResponse?) {
        val token = responseBody?.body?.userToken
        token?.let {
            globals.session.accessToken = token.access_token
            globals.session.tokenType = token.token_type
            globals.session.loggedIn = true
        }

        responseBody?.body?.let { globals.session.updateUser(it.user) }
        globals.session.locationTypeSelected = LocationTypes.COMPANY.id

        if (globals.signupSession.buildingId != -1) {
            // Hidden here because the address request's own LOADING state shows the indicator
            // again.
            hideLoading()
            saveHomeAddressToUser(
                globals.signupSession.buildingId,
                globals.signupSession.floorNumber,
                globals.signupSession.apartmentNumber,
                globals.signupSession.isBuildingCreated
            )
        } else {
            refreshUserData()
        }
    }

    /**
     * Runs after sign-up or after the home address is saved; every step below runs inside the
     * refresh callback, so the analytics read refreshed user data.
     */
    private fun refreshUserData() {
        showLoading()
        refreshUserInfo(false, false) {
            if (RegionConfigs.isSaudiRegion()) {
                // The language is saved only in the Saudi region, and its result does not block
                // the rest of this callback.
                userViewModel.savePreferredLanguage(
                    false,
                    SaveLanguageRequest(LanguageConfigs.getSelectedLanguage().languageCode)
                ).observe(this@SignUpActivity) {

                    //api for saving the language preference after sign up
                }
            }
            // An existing company is logged only when it was not created during sign-up, is set,
            // and is not the default company; a created company is logged as missing instead.
            if (!globals.signupSession.isCompanyCreated && globals.signupSession.company_id != -1 && !GeneralUtility.isCompanyDefault(
                    globals.signupSession.company_id, this
                )
            ) {
                //existing company
                logExistingCompany(
                    globals.signupSession.companyName,
                    globals.signupSession.company_id
                )
            } else if (globals.signupSession.isCompanyCreated) {
                logMissingCompany()
            }
            // isHomeCreated is reset after logging so a later flow does not report the same new
            // home again.
            if (globals.isHomeCreated) {
                logMissingHome()
                globals.isHomeCreated = false
            } else if (globals.signupSession.buildingId != -1) {
                logExistingHome()

            }
            hideLoading()
            // Cleared only after the log calls, because logMissingCompany and logMissingHome read
            // signupSession fields.
            globals.signupSession.clear()
            resetFreshChat()
            initializeFreshChat()
            AnalyticsTracker.logSignUpEvent()

            // The phone step always comes last. Its result, handled by the launcher, decides how the
            // dashboard opens.
            moveToPhone()


        }
    }

    /**
     * Status 420 shows the message only when the body has errors, so a 420 without errors shows
     * nothing. Any other status shows the message, and a null response shows nothing but still
     * hides the loading indicator.
     */
    private fun onSignUpValidationError(response: SignUpResponse?) {
        response?.let {

            when (response.status) {
                420 -> {
                    response.body.errors?.let {
                        showErrorAlert(response.message.nonNullValue())
                    }
                }
                else -> {
                    showErrorAlert(response.message)
                }
            }
        }
        hideLoading()
    }

    /**
     * Back consumes the key and pops the graph whenever a destination exists; without a graph
     * destination it falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (navController?.currentDestination?.id != null) {
                    if (navController?.currentDestination?.id == R.id.fragmentCompanySelect) {
                        finish()
                    }
                    // The company and building are cleared on user details when a building is set,
                    // and on any destination when company_id is above zero. For example,
                    // company_id 12 on company select is cleared.
                    if ((navController?.currentDestination?.id == R.id.userDetailsFragment && globals.signupSession.buildingId > 0) || globals.signupSession.company_id > 0) {
                        clearCompanyOrBuildingOnBackPress()
                    }
                    navController?.popBackStack()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun clearCompanyOrBuildingOnBackPress() {
        globals.signupSession.clearBuildingAndCompanyId()
    }

    override fun setResultBack(intent: Intent, resultCode: Int) {

    }

    override fun setListeners() {

    }

    override fun backPressed() {

    }

    private fun onViewBackButtonClickListener(isFromOnlyPhoneVerification: Boolean) {
        if (isFromOnlyPhoneVerification) {
            AnalyticsTracker.logClickPhoneVerified(0)
            finish()
        } else {
            moveToDashboard()
        }
    }

    /**
     * Same Dashboard launch as the launcher's verified path, but without the refresh_user extra.
     */
    private fun moveToDashboard() {
        showLoading()
        getMenuABTestKey {
            hideLoading()
            OneTimePreferences.getInstance().showPriceFAQContainer = true
            val intent = Intent(this, Dashboard::class.java)
            intent.putExtra("prompt_for_pro", true)
            intent.putExtra("is_notification_on", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

    }

    override fun doSignUp() {
        signup()
    }

    override fun goBack() {
        moveToPrev()
    }

    /**
     * Passes the fragment's active status through, while onNewIntent and moveFromCompanyDetail
     * rely on the default of 1.
     */
    override fun updateCompany(companyID: Int, companyName: String, companyActiveStatus: Int) {
        sendCompanyUpdateCall(companyID, companyName, companyActiveStatus)
    }

    /**
     * Sends the logged-in user's current name and email with the new company id, so it needs
     * globals.session.user to be filled in. It is meant for the company-change path rather than a
     * new sign-up.
     */
    private fun sendCompanyUpdateCall(
        companyID: Int,
        companyName: String,
        companyActiveStatus: Int = 1
    ) {
        companyDetailsViewModel.updateCompany(
            false,
            UpdateUserRequest(
                globals.session.user.firstName,
                globals.session.user.lastName,
                globals.session.user.email,
                companyID,
                null,
                null,
                null,
                null,
                null
            )
        ).observe(this) { response ->
            when (response.status) {
                SUCCESS -> {
                    hideLoading()
                    // Cached menus and menu state are dropped because the new company can change
                    // the menu; addressChanged tells later readers of MenuState that the location
                    // switched to a company.
                    DatabaseAdapter.deleteAllMenu(this)
                    logExistingCompany(
                        companyName,
                        companyID
                    )
                    MenuState.getInstance().clearAllMenuState()
                    MenuState.getInstance().addressChanged = LocationTypes.COMPANY.id
                    globals.session.locationTypeSelected = LocationTypes.COMPANY.id

                    // Status 0 shows the not-serving alert first, and the refresh and event run
                    // only from its callback; status 1 refreshes and posts at once.
                    if (companyActiveStatus == 0) {
                        hideLoading()
                        AlertAndDialogUtility.showSuccessAlert(
                            this,
                            getString(R.string.not_serving_area)
                        ) {
                            showLoading()
                            //even if not serving, refresh the user data and send the event
                            refreshUserInfo(false, false) {
                                hideLoading()
                                Constants.BUS.post(
                                    CompanyChangeEvent(
                                        isCompanyCreated, companyName, companyID, noEmployeeParam
                                    )
                                )
                            }

                        }
                    } else {
                        showLoading()
                        //if serving, just send the event with new company details
                        refreshUserInfo(false, false) {
                            hideLoading()
                            Constants.BUS.post(
                                CompanyChangeEvent(
                                    isCompanyCreated, companyName, companyID, noEmployeeParam
                                )
                            )
                        }
                    }
                }

                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    GeneralUtility.promptRetry(this) {
                        // The retry repeats the request with the same company id, name and active
                        // status.
                        sendCompanyUpdateCall(companyID, companyName, companyActiveStatus)
                    }
                }

                LOADING -> {
                    showLoading()
                }

                else -> {

                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }


            }

        }
    }

    /**
     * On success it sets the HOME location type and continues into refreshUserData, which ends at
     * the phone screen. The error branches only hide loading, so the flow stops there.
     */
    fun saveHomeAddressToUser(
        buildingId: Int,
        floor: String,
        appartmentNumber: String,
        isBuildingCreated: Boolean
    ) {
        userViewModel.saveHomeAddress(
            false, buildingId, floor, appartmentNumber, isBuildingCreated
        ).observe(this) { response ->
            when (response.status) {
                SUCCESS -> {
                    //refresh user data

                    globals.session.locationTypeSelected = LocationTypes.HOME.id

                    refreshUserData()

                }

                MAINTENANCE_ERROR -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }

                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    GeneralUtility.promptRetry(this) {
                        // The retry prompt re-sends only when the building id is positive and both
                        // floor and apartment are non-empty; otherwise dismissing it does nothing.
                        if (buildingId > 0 && floor.isNotEmpty() && appartmentNumber.isNotEmpty())
                            saveHomeAddressToUser(
                                buildingId, floor, appartmentNumber, isBuildingCreated
                            )
                    }
                }

                LOADING -> {
                    showLoading()
                }

                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }


            }
        }
    }

    override fun userDetailBackPress() {
        clearCompanyOrBuildingOnBackPress()
    }

    override fun userDetailMoveToPrev() {
        moveToPrev()
    }

    override fun userDetailSignUp() {
        signup()
    }

    /**
     * Covers the home-address screen, which moveToNext does not handle, as well as company select;
     * both lead to user details.
     */
    override fun moveNext() {
        if (navController?.currentDestination?.id == R.id.fragmentCompanySelect) {
            navController?.navigate(R.id.action_fragmentCompanySelect_to_userDetailsFragment)
        } else if (navController?.currentDestination?.id == R.id.homeAddressDetailFragment) {
            navController?.navigate(R.id.action_homeAddressDetailFragment_to_userDetailsFragment)
        }

    }

    override fun moveBack() {
        moveToPrev()
    }

    /**
     * Reads serviceability from globals.session.user as it is at call time. In refreshUserData
     * that is after the refresh, and in sendCompanyUpdateCall it is before it.
     */
    private fun logExistingCompany(
        companyName: String?, companyID: Int
    ) {
        val isServiceable: Int =
            if (globals.session.user.isCompanyActive || globals.session.user.isCompanyVirtualActive) 1 else 0
        val bundle = Bundle()
        bundle.putString("event_src", globals.companyHomeSource)
        bundle.putBoolean("is_edit", globals.companyHomeIsEdit)
        bundle.putInt("company_id", companyID)
        bundle.putInt("is_serviceable", isServiceable)
        bundle.putString("company_name", companyName)
        AnalyticsTracker.logEvent("click_add_existing_company", bundle)
        // Resets the shared source and edit flags so the next company or home event does not reuse
        // them.
        globals.resetCompanyHomeVariablesForEvents()
    }

    /**
     * Takes the company details from the refreshed session user but the employee count from
     * signupSession, so it must run before signupSession.clear().
     */
    private fun logMissingCompany() {
        val isServiceable: Int =
            if (globals.session.user.isCompanyActive || globals.session.user.isCompanyVirtualActive) 1 else 0
        val bundle = Bundle()
        bundle.putString("event_src", globals.companyHomeSource)
        bundle.putBoolean("is_edit", globals.companyHomeIsEdit)
        bundle.putInt("company_id", globals.session.user.companyId)
        bundle.putInt("is_serviceable", isServiceable)
        bundle.putString("company_name", globals.session.user.companyName)
        bundle.putString("company_address", globals.session.user.companyAddress)
        bundle.putInt("no_of_employees", globals.signupSession.no_of_employees)
        AnalyticsTracker.logEvent("click_add_missing_company", bundle)
        globals.resetCompanyHomeVariablesForEvents()
    }

    private fun logExistingHome() {
        val isServiceable = if (globals.session.user.isBuildingActive) 1 else 0
        val bundle = Bundle()
        bundle.putString("event_src", globals.companyHomeSource)
        bundle.putBoolean("is_edit", globals.companyHomeIsEdit)
        bundle.putInt("is_serviceable", isServiceable)
        // Building details come from the first home address only; with an empty list the event
        // carries just the source, edit flag and serviceability.
        if (globals.session.user.userHomeAddresses.size > 0) {
            bundle.putString(
                "building_name",
                globals.session.user.userHomeAddresses[0].name
            )
            bundle.putInt(
                "building_id",
                globals.session.user.userHomeAddresses[0].id
            )
            bundle.putString(
                "floor",
                globals.session.user.userHomeAddresses[0].floor
            )
            bundle.putString(
                "apartment",
                globals.session.user.userHomeAddresses[0].apartment
            )

        }
        AnalyticsTracker.logEvent("click_add_existing_building", bundle)
        globals.resetCompanyHomeVariablesForEvents()
    }

    /**
     * Reads the building, floor and apartment from signupSession, which is why refreshUserData
     * calls it before clearing the session.
     */
    private fun logMissingHome() {
        val isServiceable = if (globals.session.user.isBuildingActive) 1 else 0
        val bundle = Bundle()
        bundle.putString("event_src", globals.companyHomeSource)
        bundle.putBoolean("is_edit", globals.companyHomeIsEdit)
        bundle.putInt("building_id", globals.signupSession.buildingId)
        bundle.putInt("is_serviceable", isServiceable)
        bundle.putString("building_name", globals.signupSession.buildingName)
        bundle.putString("floor", globals.signupSession.floorNumber)
        bundle.putString("apartment", globals.signupSession.apartmentNumber)
        AnalyticsTracker.logEvent("click_add_missing_building", bundle)
        globals.resetCompanyHomeVariablesForEvents()
    }

    /**
     * A null parameter keeps the current field value, and then the same branching as onNewIntent
     * runs. For example, companyIdParam 33 with companyChange false and an empty provider calls
     * moveToNext, which leads from company detail to user details.
     */
    override fun moveFromCompanyDetail(
        companyIdParam: Int?,
        companyNameParam: String?,
        companyChangeParam: Boolean?,
        isCompanyCreatedParam: Boolean?,
        noEmployeesParams: Int?
    ) {
        companyIdParam?.let { companyId = it }
        companyChangeParam?.let { companyChange = it }
        companyNameParam?.let { companyName = it }
        isCompanyCreatedParam?.let { isCompanyCreated = it }

        if (companyId > 0) {
            globals.signupSession.company_id = companyId
            if (companyChange) {
                sendCompanyUpdateCall(companyId, companyName)
            } else {
                if (globals.signupSession.provider.isNotEmpty()) {
                    signup()
                } else {
                    moveToNext()
                }

            }
        }


    }


}
