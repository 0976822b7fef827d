/*
 * Shows the signed-in user's name, phone, email, birthday and nationality from the shared Globals
 * session, and lets the user change them. Tapping a row either opens a separate change activity,
 * or opens a date picker or a country bottom sheet whose choice is sent through
 * UserViewModel.updateProfile. A successful update posts ProfileUpdatedEvent on Constants.BUS, and
 * this fragment also subscribes to that event. Its handler asks the host activity, through
 * ProfileFragmentInterface, to reload, then redraws through initView. The host must implement that
 * interface, and viewModelFactory must be injected before onCreate, because initData builds the
 * view model there.
 */
package com.midelix.account.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.midelix.account.ChangeEmailActivity
import com.midelix.account.ChangePasswordActivity
import com.midelix.account.ChangeUserNameActivity
import com.midelix.account.R
import com.midelix.account.databinding.FragmentProfileBinding
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.SingletonHolder
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.enums.InAppDeepLinks
import com.midelix.lib.events.ProfileUpdatedEvent
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.interfaces.GenericCallback
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.request.UpdateUserRequest
import com.midelix.models.response.BaseResponse
import com.midelix.models.response.GeneralConfigResponse
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.customviews.CountryCodesUtility
import com.midelix.munchonlib.datastore.UserOneTimePreferences
import com.midelix.munchonlib.dto.CountryCodesModel
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.phone.ChangePhoneNumberActivity
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.Resource
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.TOO_MANY_REQUESTS_ERROR
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the click listener for every profile row and as the GenericAdapterCallback that the
 * country-code list reports selections to.
 */
class ProfileFragment : BaseFragment(), View.OnClickListener,
    GenericAdapterCallback {

    /**
     * Cached root view, so onCreateView inflates the layout only once per fragment instance and
     * binding keeps pointing at that same layout.
     */
    var rootV: View? = null
    private var binding: FragmentProfileBinding? = null
    lateinit var globals: Globals
    private lateinit var profileFragmentInterface: ProfileFragmentInterface
    private var countryCodes: CountryCodesUtility? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var userViewModel: UserViewModel
    private var navController: NavController? = null
    /**
     * Set when the server reports too many verification requests; after that, taps on the
     * unverified-email row are ignored for the life of this fragment instance.
     */
    private var disableEmailUnverifiedLayout: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if the host does not implement the interface, because later
        // refreshes call it with no further check.
        profileFragmentInterface = try {
            context as ProfileFragmentInterface
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ${ProfileFragmentInterface::class.java.name}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved after the view exists; until then navController is null and the toolbar back
        // tap does nothing.
        navController = Navigation.findNavController(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered here and unregistered only in onDestroy, so profile-update events still
        // arrive while the fragment is stopped.
        Constants.BUS.register(this)
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Must be set before initData, because handleProfileUpdateBtn reads the session user
        // through it.
        globals = Globals.getInstance()!!
        initData()

        // Queues the analytics event stored under key 1811 in eventsHashMap; the other numeric
        // keys in this file are used the same way.
        eventsQueue.add(createEvent(eventsHashMap.get(1811)))

    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.setScreenNameToWebengage(InAppDeepLinks.MY_PROFILE.screenName)

    }

    override fun onResume() {
        super.onResume()
        // Redraws from the session on every resume, so changes made in the separate change
        // activities appear when the user comes back.
        initView()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates and wires listeners only on the first call; later calls return the cached root,
        // so setListeners runs once per instance.
        if (rootV == null) {
            binding = FragmentProfileBinding.inflate(inflater, container, false)
            setListeners()
            rootV = binding?.root
            return binding?.root
        }
        return rootV
    }


    @Subscribe
    fun onProfileUpdate(event: ProfileUpdatedEvent) {
        // Fires for events posted by updateProfile in this fragment as well as by any other poster
        // on the bus.
        refreshOnProfileUpdate()
    }

    /**
     * Asks the host to reload without reloading the view or restarting; on failure the retry
     * prompt calls this method again, with no cap on attempts.
     */
    private fun refreshOnProfileUpdate() {
        activity?.let { act ->
            profileFragmentInterface.refreshForProfileUpdate(false, false) {
                if (it.status == SUCCESS) {
                    initView()
                } else {
                    GeneralUtility.promptRetry(act,
                        positiveCallBack = {
                            refreshOnProfileUpdate()
                        })
                }
            }
        }
    }

    private fun initView() {

        // The placeholder tag shows only when both names are empty; if only one is set, the label
        // is that name with a single space before or after it.
        if (globals.session.user.firstName.isEmpty() && globals.session.user.lastName.isEmpty()) {
            binding?.usernameTag?.visibility = View.VISIBLE
        } else {
            binding?.usernameTag?.visibility = View.GONE
            binding?.username?.text =
                "${globals.session.user.firstName} ${globals.session.user.lastName}"
        }

        if (globals.session.user.phoneNumber.isNotEmpty()) {

            // Code and number are joined with no separator, e.g. "+971" and "501234567" give
            // "+971501234567".
            binding?.phoneNumberTitle?.text =
                "${globals.session.user.phoneCode}${globals.session.user.phoneNumber}"
            binding?.addNumberTag?.visibility = View.GONE
            if (globals.session.user.isMobileVerified) {
                binding?.numberUnverifiedIcon?.visibility = View.GONE
                binding?.numberUnverifiedTag?.visibility = View.GONE
            } else {
                binding?.numberUnverifiedIcon?.visibility = View.VISIBLE
                binding?.numberUnverifiedTag?.visibility = View.VISIBLE
            }
        } else {
            // With no number there is nothing to verify, so the title is cleared and both
            // unverified markers are hidden.
            binding?.phoneNumberTitle?.text = ""
            binding?.addNumberTag?.visibility = View.VISIBLE
            binding?.numberUnverifiedIcon?.visibility = View.GONE
            binding?.numberUnverifiedTag?.visibility = View.GONE
        }

        // A null notifications object counts as unverified; the email text is shown either way and
        // only the warning row toggles.
        if (globals.session.user.notifications != null && globals.session.user.notifications!!.isEmailVerified) {
            binding?.emailTitle?.text = globals.session.user.email
            binding?.emailUnverfiedLayout?.visibility = View.GONE
        } else {
            binding?.emailTitle?.text = globals.session.user.email
            binding?.emailUnverfiedLayout?.visibility = View.VISIBLE
        }
        binding?.swipeRefresh?.setColorSchemeResources(R.color.colorPrimary)

        // The raw value is set first, then replaced by the formatted date when non-empty, e.g.
        // "1990-05-21" becomes "May 21, 1990".
        binding?.dobText?.text = globals.session.user.dateOfBirth
        if (!globals.session.user.dateOfBirth.isNullOrEmpty()) {
            binding?.birthdayAddBtn?.visibility = View.GONE
            binding?.dobText?.text = GeneralUtility.changeTimerFormate(
                "yyyy-MM-dd",
                "MMM dd, yyyy",
                globals.session.user.dateOfBirth
            )

        } else {
            binding?.birthdayAddBtn?.visibility = View.VISIBLE
        }

        if (globals.session.user.nationality.isNullOrEmpty()) {
            binding?.nationalityAddBtn?.visibility = View.VISIBLE
        } else {
            binding?.nationalityAddBtn?.visibility = View.GONE
            // In Arabic, the stored nationality is compared with each country's getName(true) and
            // that country's name_ar is shown; if none matches, the text is set to null.
            if (LanguageConfigs.isArabic()) {
                binding?.nationalityText?.text =
                    countryCodes?.countryCodesList?.find { it.getName(true) == globals.session.user.nationality }?.name_ar
            } else
                binding?.nationalityText?.text = globals.session.user.nationality
        }
    }

    private fun initData() {
        // Scoped to this fragment's ViewModelStore, so the same UserViewModel is returned while
        // the fragment lives.
        userViewModel = ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]
        // Builds the country list and its bottom sheet, with this fragment as the callback that
        // later receives getClickedObject.
        countryCodes = CountryCodesUtility(
            requireActivity(),
            true, this, false
        )
        // Must run after countryCodes is built above; handleProfileUpdateBtn then reads the
        // session user.
        initBottomSheetData()
        handleProfileUpdateBtn()
    }

    // Stores a one-time per-user flag when birthday or nationality is still missing
    private fun handleProfileUpdateBtn() {
        // Once stored as true for this user id, the check is skipped and the flag is never cleared
        // here, even after both fields are filled.
        if (!(UserOneTimePreferences.getInstance()!!).readBooleanKey(
                globals.session.user.userId.toString(),
                false
            ).nonNullValue()
        ) {
            if (globals.session.user.dateOfBirth.isNullOrEmpty() || globals.session.user.nationality.isNullOrEmpty()) {
                (UserOneTimePreferences.getInstance()!!).saveKey(
                    globals.session.user.userId.toString(),
                    true
                )
            }
        }
    }

    private fun initBottomSheetData() {
        // Sets up listeners, the list and the sheet height in that order; each call is skipped
        // while countryCodes is null.
        countryCodes?.setBottomSheetClickListeners()
        countryCodes?.setCountryCodesRecyclerView(this)
        countryCodes?.setCountryCodeBottomSheetHeight()
    }

    private fun setListeners() {
        // Attaches scroll analytics to the profile scroll view under event key 1807.
        scrollListener(binding?.svProfile, 1807)
        binding?.customToolbar?.setImageClickListener {
            eventsQueue.add(createEvent(eventsHashMap.get(1801)))
            // Pops the back stack; does nothing while navController is still null.
            navController?.popBackStack()
        }
        binding?.usernameRow?.setOnClickListener(this)
        binding?.emailRow?.setOnClickListener(this)
        binding?.passwordRow?.setOnClickListener(this)
        binding?.phoneNumberRow?.setOnClickListener(this)
        // Pull to refresh reloads through the host and passes the result to callback, which is
        // what stops the spinner.
        binding?.swipeRefresh?.setOnRefreshListener {
            activity?.let {
                profileFragmentInterface.refreshForProfileUpdate(false, false) {
                    this.callback(it)
                }
            }
        }
        binding?.emailUnverfiedLayout?.setOnClickListener(this)
        binding?.nationalityAddBtn?.setOnClickListener(this)
        binding?.birthdayAddBtn?.setOnClickListener(this)

        binding?.dobText?.setOnClickListener(this)
        binding?.nationalityText?.setOnClickListener(this)

        binding?.birthdayRow?.setOnClickListener(this)
        binding?.nationalityRow?.setOnClickListener(this)


    }

    /**
     * Status 200 stops the swipe spinner and redraws the view through initView. On any
     * other status the user may retry, which calls back here, or cancel, which also stops the
     * spinner.
     */
    fun callback(it: Resource<GeneralConfigResponse>) {
        if (it.status == SUCCESS) {
            if (binding?.swipeRefresh?.isRefreshing == true) binding?.swipeRefresh?.isRefreshing = false
            initView()
        } else {
            activity?.let { it1 ->
                GeneralUtility.promptRetry(
                    it1,
                    positiveCallBack = {
                        profileFragmentInterface.refreshForProfileUpdate(false, false) {
                            this.callback(it)
                        }
                    },
                    negativeCallback = {
                        binding?.swipeRefresh?.isRefreshing = false
                    })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in onCreate; after this, the bus no longer delivers
        // ProfileUpdatedEvent here.
        Constants.BUS.unregister(this)
    }

    private fun postEmailVerificationCode() {
        activity?.let {
            // Observes the returned LiveData with the fragment, not its view, as lifecycle owner,
            // so the observer lasts until the fragment is destroyed.
            userViewModel.resendActivationEmail()
                .observe(this, { resources ->
                    when (resources.status) {
                        // no connection
                        INTERNET_CONNECTION_ERROR -> {
                            hideLoading()
                            AlertAndDialogUtility.showErrorAlert(
                                it,
                                getString(R.string.no_connection_message)
                            )
                        }
                        // request started
                        LOADING -> {
                            showLoading()
                        }
                        // too many requests
                        TOO_MANY_REQUESTS_ERROR -> {
                            hideLoading()
                            AlertAndDialogUtility.showSuccessAlert(
                                it,
                                getString(R.string.email_verification_limit_reached_please_try_again_in_five_mins_),
                                callback = null
                            )
                            // Blocks further resend taps for this instance; nothing in this class
                            // clears it.
                            disableEmailUnverifiedLayout = true
                        }
                        SUCCESS -> {
                            hideLoading()
                            val pojo = resources.data
                            // A transport success can still carry a failure code in the body; that
                            // message is shown as an error, and a null body also lands here.
                            if (pojo?.status != ResponseCodes.SUCCESS) {
                                AlertAndDialogUtility.showErrorAlert(it, pojo?.message)
                            } else {
                                AnalyticsTracker.logClickEmailVerified(1)
                                AlertAndDialogUtility.showSuccessAlert(
                                    it,
                                    pojo.message,
                                    callback = null
                                )
                            }
                        }
                        else -> {
                            hideLoading()
                            AlertAndDialogUtility.showErrorAlert(
                                it,
                                getString(R.string.something_went_wrong)
                            )
                        }

                    }

                })
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Both the add button and the value text open the country sheet.
            R.id.nationalityAddBtn, R.id.nationalityText -> {
                eventsQueue.add(createEvent(eventsHashMap.get(1810)))
                countryCodes?.mBottomSheetDialog?.show()
            }

            R.id.birthdayAddBtn, R.id.dobText -> {
                showDatePicker()
            }

            R.id.birthdayRow -> {
                // The row opens the picker only when the add button is hidden, meaning a birthday
                // is already set.
                if (binding?.birthdayAddBtn?.visibility == View.GONE) {
                    showDatePicker()
                }
            }

            R.id.nationalityRow -> {
                // Same rule as the birthday row: the row acts only once a nationality is set.
                if (binding?.nationalityAddBtn?.visibility == View.GONE) {
                    eventsQueue.add(createEvent(eventsHashMap.get(1810)))
                    countryCodes?.mBottomSheetDialog?.show()
                }
            }

            R.id.username_row -> {
                eventsQueue.add(createEvent(eventsHashMap.get(1802)))
                AnalyticsTracker.logClickMyProfile()
                AnalyticsTracker.logClickPersonalInfo()
                startActivity(Intent(context, ChangeUserNameActivity::class.java))
            }

            R.id.email_row -> {
                eventsQueue.add(createEvent(eventsHashMap.get(1804)))
                AnalyticsTracker.logClickEmail()
                startActivity(Intent(context, ChangeEmailActivity::class.java))
            }

            R.id.password_row -> {
                eventsQueue.add(createEvent(eventsHashMap.get(1806)))
                AnalyticsTracker.logClickPassword()
                startActivity(Intent(context, ChangePasswordActivity::class.java))
            }

            R.id.phone_number_row -> {
                eventsQueue.add(createEvent(eventsHashMap.get(1803)))
                // Records PROFILE as phoneSource on the shared session before opening the phone
                // screen, and logs the same source in the event bundle.
                globals.session.phoneSource = AnalyticsSourceConstants.PROFILE.sourceName
                val bundle = Bundle()
                bundle.putString("event_src", AnalyticsSourceConstants.PROFILE.sourceName)
                AnalyticsTracker.logEvent("on_screen_add_phone", bundle)
                startActivity(Intent(context, ChangePhoneNumberActivity::class.java))

            }

            R.id.email_unverfied_layout -> {
                // Does nothing after a too-many-requests reply, so no further request or event is
                // queued.
                if (!disableEmailUnverifiedLayout) {
                    eventsQueue.add(createEvent(eventsHashMap.get(1805)))
                    postEmailVerificationCode()
                }
            }
        }
    }

    private fun showDatePicker() {
        eventsQueue.add(createEvent(eventsHashMap.get(1809)))
        // The current date of birth is passed in as the picker's starting value.
        AlertAndDialogUtility.showBirthdayDatePicker(
            requireActivity(),
            getString(R.string.update_your_birthday),
            getString(R.string.save),
            object : GenericCallback {
                override fun <T> getData(data: T, position: T, callingID: String) {
                    data?.let {
                        // The UI updates before the request is sent, so the new date shows even if
                        // the update later fails.
                        binding?.dobText?.text = data as String
                        binding?.birthdayAddBtn?.visibility = View.GONE
                        // Picker text in "MMM dd, yyyy" is converted back to "yyyy-MM-dd", e.g.
                        // "May 21, 1990" to "1990-05-21"; nationality keeps its default from the
                        // session.
                        updateProfile(
                            dob = GeneralUtility.changeTimerFormate(
                                "MMM dd, yyyy",
                                "yyyy-MM-dd",
                                data as String
                            )
                        )
                    }
                }
            }, globals.session.user.dateOfBirth
        )
    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        // Assumes every click from the country list carries a CountryCodesModel; any other type
        // throws ClassCastException.
        val countryCodesObj = clickedObj as CountryCodesModel
        countryCodes?.mBottomSheetDialog?.hide()
        binding?.nationalityAddBtn?.visibility = View.GONE
        // Shows getName() but sends getName(true), the form initView later matches against when
        // drawing Arabic names.
        binding?.nationalityText?.text = countryCodesObj.getName()
        updateProfile(nationality = countryCodesObj.getName(true))
    }

    /**
     * Defaults come from the session, so callers pass only the changed field and every other field
     * is resent unchanged.
     */
    private fun updateProfile(
        dob: String? = globals.session.user.dateOfBirth,
        nationality: String? = globals.session.user.nationality
    ) {
        val firstName = globals.session.user.firstName
        val lastName = globals.session.user.lastName
        val companyId = globals.session.user.companyId
        val email = globals.session.user.email
        userViewModel.updateProfile(
            updateUserRequest = UpdateUserRequest(
                firstName = firstName,
                lastName = lastName,
                email = email,
                company = companyId,
                dateOfBirth = dob,
                nationality = nationality
            )
        )
            .observe(this,
                {
                    when (it.status) {
                        // no connection
                        INTERNET_CONNECTION_ERROR -> {
                            hideLoading()
                            // Retry resends the same dob and nationality values, not freshly read
                            // defaults.
                            GeneralUtility.promptRetry(requireActivity(), positiveCallBack = {
                                updateProfile(dob, nationality)
                            })
                        }
                        // request started
                        LOADING -> {
                            showLoading()
                        }

                        SUCCESS -> {
                            hideLoading()
                            val pojo: BaseResponse? = it.data
                            if (pojo?.status != ResponseCodes.SUCCESS) {
                                requireContext()?.let { it1 ->
                                    AlertAndDialogUtility.showErrorAlert(
                                        it1,
                                        pojo?.message
                                    )
                                }
                            } else {
                                // This fragment is itself subscribed, so the post leads to
                                // refreshOnProfileUpdate, which reloads through the host and
                                // redraws.
                                Constants.BUS.post(ProfileUpdatedEvent())

                                requireContext()?.let { it1 ->
                                    AlertAndDialogUtility.showSuccessAlert(
                                        it1, pojo?.message
                                    )
                                }
                            }
                        }

                        else -> {
                            hideLoading()
                            requireContext()?.let { it1 ->
                                AlertAndDialogUtility.showErrorAlert(
                                    it1, getString(
                                        R.string.something_went_wrong
                                    )
                                )
                            }
                        }
                    }
                })
    }


    companion object {
        /**
         * Returns a new fragment with no arguments set.
         */
        @JvmStatic
        fun newInstance() = ProfileFragment()
    }

    /**
     * Must be implemented by the host activity, which onAttach checks; when onResponse is given,
     * it receives the reload result as a Resource.
     */
    interface ProfileFragmentInterface {
        fun refreshForProfileUpdate(
            reloadView: Boolean,
            restartActivity: Boolean,
            onResponse: ((it: Resource<GeneralConfigResponse>) -> Unit)? = null
        )

        fun refreshForSwipe(
            reloadView: Boolean,
            restartActivity: Boolean,
            onResponse: ((it: Resource<GeneralConfigResponse>) -> Unit)? = null
        )
    }
}
