/*
 * Drives sign-in from the landing screen. A social button runs the provider's sign-in and sends
 * the account to the user view model's social login. For a known user the global session is
 * filled, and three fetches follow in a chain (user, general configs with the menu A/B key, then
 * pro configs), each started by the previous one's success, before the Dashboard opens as a new
 * task. An unknown user is sent to sign-up with the email kept in the signup session. The host
 * activity must implement LandingPageFragmentInterface. Each step shows the loader while loading
 * and offers a retry on a connection error.
 */
package com.midelix.onapp.fragments.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.models.response.LoginResponse
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.datastore.OneTimePreferences
import com.midelix.munchonlib.getMenuABTestKey
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.onapp.R
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.activities.LoginActivity
import com.midelix.onapp.activities.SignUpActivity
import com.midelix.onapp.databinding.FragmentLandingBinding
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import com.midelix.signin.SocialSignIn
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

import javax.inject.Inject

/**
 * Second page of the launch screen: log in with email, sign up through a social account, or read
 * the terms of use.
 */
class LandingPageFragment : BaseFragment() {

    /**
     * Must be injected before onCreateView, which builds the user view model from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var lunchOnService: LunchOnService

    /**
     * Taken from the host activity's ViewModelProvider, so it is the same instance the activity
     * and its other fragments get; set in onCreateView.
     */
    lateinit var userModel: UserViewModel

    /**
     * The context from onAttach; every Intent and the web view here are built on it.
     */
    lateinit var mContext: Context

    private lateinit var binding: FragmentLandingBinding

    /**
     * The host activity, cast in onAttach; it saves the language and initialises configuration
     * after a login.
     */
    private lateinit var landingPageFragmentInterface: LandingPageFragmentInterface

    private val globals: Globals = Globals.getInstance()

    companion object {
        @JvmStatic
        fun newInstance() = LandingPageFragment()
    }

    /**
     * Implemented by the host activity. After a known user's login, saveLanguage may run first
     * (Saudi region only), and initConfig always follows.
     */
    interface LandingPageFragmentInterface {
        fun initConfig()
        fun saveLanguage(selectedLanguage: LanguageConfigs.Language)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        try {
            // A host without the interface fails here with a message naming it, at attach time
            // rather than at the first login.
            landingPageFragmentInterface = context as LandingPageFragmentInterface
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement ${LandingPageFragmentInterface::class.java.name}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        binding = FragmentLandingBinding.inflate(inflater, container, false)
        userModel = ViewModelProvider(requireActivity(), viewModelFactory).get(UserViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        binding.loginWithEmail.setOnClickListener {
            startActivity(Intent(mContext, LoginActivity::class.java))
        }
        // The three social buttons share one path and differ only in the provider name passed on.
        binding.loginWithGoogle.setOnClickListener { socialSignIn(SocialSignIn.GOOGLE) }
        binding.loginWithFb.setOnClickListener { socialSignIn(SocialSignIn.FACEBOOK) }
        binding.loginWithLinkedin.setOnClickListener { socialSignIn(SocialSignIn.LINKEDIN) }
        binding.termsOfUseLanding.setOnClickListener {
            GeneralUtility.openWebView(
                mContext,
                URLs.getInstance().TERMS_OF_USE_URL,
                false,
                activityClass = GeneralWebViewActivity::class.java
            )
        }
    }

    /**
     * A cancelled sign-in (null account) leaves the user on this page.
     */
    private fun socialSignIn(provider: String) {
        SocialSignIn.signIn(requireActivity(), provider) { account ->
            if (account != null) {
                // Only the birthday of SocialData is read later; the account's email, provider id
                // and gender are sent with it.
                socialLogin(
                    account.email,
                    account.providerId,
                    provider,
                    SocialData(null, account.birthday),
                    account.gender
                )
            }
        }
    }

    /**
     * Known users are logged in and taken to the dashboard; unknown ones go to sign-up with the
     * account's email.
     */
    private fun socialLogin(email: String?, providerId: String?, providerName: String, socialData: SocialData, gender: String?) {
        // Observed with the view's lifecycle, so the observer ends with the view; each retry calls
        // this method again and observes the LiveData that call returns.
        userModel.socialLogin(gender, socialData.birthday, email, providerId, providerName, true)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    LOADING -> showLoading()
                    SUCCESS -> {
                        hideLoading()
                        val resp = it.data
                        // Two levels of success: it.status is the transport result and resp.status
                        // the server's code; a server failure shows the server's own message.
                        if (resp?.status == ResponseCodes.SUCCESS) {
                            val loginResp = Gson().fromJson(resp.body, LoginResponse.LoginObject::class.java)
                            if (loginResp.userExists) {
                                // The token fields change only when the reply carries a token;
                                // loggedIn and the user are set either way.
                                loginResp.userToken?.let { token ->
                                    globals.session.tokenType = token.token_type
                                    globals.session.accessToken = token.access_token
                                }
                                globals.session.loggedIn = true
                                globals.session.updateUser(loginResp.user)
                                OneTimePreferences.getInstance().showPriceFAQContainer = true
                                // Outside the Saudi region only initConfig runs.
                                if (RegionConfigs.isSaudiRegion()) {
                                    landingPageFragmentInterface.saveLanguage(LanguageConfigs.selectedLanguage)
                                }
                                landingPageFragmentInterface.initConfig()
                                AnalyticsTracker.logLoginEvent()
                                // Starts the post-login chain of user, general configs and pro
                                // configs, each begun by the previous success; the loader stays up
                                // until the last step.
                                fetchUserInfo()
                            } else {
                                globals.signupSession.email = email ?: ""
                                // The user stays signed out, and the sign-up activity opens on top
                                // of this screen without finishing it.
                                startActivity(Intent(mContext, SignUpActivity::class.java))
                            }
                        } else {
                            AlertAndDialogUtility.showErrorAlert(requireActivity(), resp?.message)
                        }
                    }
                    INTERNET_CONNECTION_ERROR -> {
                        hideLoading()
                        // The retry repeats the same login with the same arguments, so the
                        // provider sign-in is not asked for again.
                        GeneralUtility.promptRetry(requireActivity(), {
                            socialLogin(email, providerId, providerName, socialData, gender)
                        })
                    }
                    else -> {
                        hideLoading()
                        AlertAndDialogUtility.showErrorAlert(requireActivity(), getString(R.string.something_went_wrong))
                    }
                }
            }
    }

    /**
     * Second step: any transport success moves straight to the general configs, keeping the loader
     * shown and without checking the server status.
     */
    fun fetchUserInfo() {
        userModel.fetchUser(true).observe(viewLifecycleOwner) {
            when (it.status) {
                LOADING -> showLoading()
                SUCCESS -> fetchGeneralConfigs()
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    GeneralUtility.promptRetry(requireActivity(), { fetchUserInfo() })
                }
                else -> {
                    hideLoading()
                    AlertAndDialogUtility.showErrorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }
    }

    fun fetchGeneralConfigs() {
        userModel.generalConfig(true).observe(viewLifecycleOwner) {
            when (it.status) {
                LOADING -> showLoading()
                SUCCESS -> {
                    // Only a server success goes on; otherwise the loader is hidden with no alert
                    // and the user stays on this screen.
                    if (it.data?.status == ResponseCodes.SUCCESS) {
                        // The pro configs are fetched from the callback getMenuABTestKey calls.
                        getMenuABTestKey(mContext) {
                            fetchProConfigurations()
                        }
                    } else {
                        hideLoading()
                    }
                }
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    GeneralUtility.promptRetry(requireActivity(), { fetchGeneralConfigs() })
                }
                else -> {
                    hideLoading()
                    AlertAndDialogUtility.showErrorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }
    }

    fun fetchProConfigurations() {
        userModel.proConfigs(true).observe(viewLifecycleOwner) {
            when (it.status) {
                LOADING -> showLoading()
                SUCCESS -> {
                    hideLoading()
                    if (it.data?.status == ResponseCodes.SUCCESS) {
                        val intent = Intent(mContext, Dashboard::class.java)
                        intent.putExtra("prompt_for_pro", true)
                        // NEW_TASK with CLEAR_TASK empties the task, so back from the Dashboard
                        // does not return to the landing screen; finish() below ends this activity
                        // as well.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        // activity is null if the fragment was detached meanwhile.
                        activity?.finish()
                    }
                }
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    GeneralUtility.promptRetry(requireActivity(), { fetchProConfigurations() })
                }
                else -> {
                    hideLoading()
                    AlertAndDialogUtility.showErrorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }
            }
        }
    }
}
