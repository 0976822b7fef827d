/*
 * Shows one Pro subscription offer and runs the purchase from it. The offer comes as JSON in the
 * launching intent or, on the renewal path, from a network fetch that uses the first available
 * subscription. initView then fills the price, bullet points, card row and promo row. The
 * subscribe button branches on phone verification, trial eligibility and the saved card, and leads
 * to phone verification, adding a card, a CVV dialog or a direct subscribe call. A successful
 * subscribe fetches pro configs and opens a success dialog. userSubscriptionId and paymentToken
 * carry a card OTP challenge into the next subscribe call.
 */
package com.midelix.pro

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.AddCardActivity
import com.midelix.card.bottomsheets.CardCVVDialog
import com.midelix.card.bottomsheets.UserCardsSheetDialog
import com.midelix.card.dialogs.OTPVerifiedCallbacks
import com.midelix.card.dialogs.VerifyMadaCardOTPDialog
import com.midelix.card.interfaces.CardCVVCallbacks
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.configs.URLs
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.events.ProSubscriptionEvent
import com.midelix.lib.events.ProSuccessDoneEvent
import com.midelix.lib.events.ReOpenDashboardActivity
import com.midelix.lib.events.SubscriptionPromoAppliedEvent
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.performHaptic
import com.midelix.models.request.SubscribeProRequest
import com.midelix.models.response.MultipleSubscriptionsResponse
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.adapter.BlueBulletPointsAdapter
import com.midelix.phone.ChangePhoneNumberActivity
import com.midelix.pro.R
import com.midelix.pro.databinding.ActivitySubscriptionDetailsBinding
import com.midelix.pro.viewmodels.ProSubscriptionViewModel
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.TOO_MANY_REQUESTS_ERROR
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import kotlin.math.abs

/**
 * Acts as its own click listener and as the callback target for the card sheet, the CVV dialog and
 * the OTP dialog. Those dialogs report back through the overrides near the end of the class.
 */
class SubscriptionDetailsActivity : MunchOnActivity(), View.OnClickListener, UserCardsBottomSheetCallback,
    CardCVVCallbacks, OTPVerifiedCallbacks {
    /**
     * Inflated in onCreate before initData, because initView writes to it on both the intent path
     * and the network path.
     */
    private lateinit var binding: ActivitySubscriptionDetailsBinding
    lateinit var proSubscriptionViewModel: ProSubscriptionViewModel
    /**
     * Set either from the intent JSON or from the first fetched subscription. Promo handling later
     * writes to proPrice, proPrice_ar and promoDetails, so this object holds the live state of the
     * offer.
     */
    lateinit var subscription: MultipleSubscriptionsResponse.AvailableSubscription
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds "trial" or "paid", chosen in initView from canStartTrial. After a successful subscribe
     * it picks the analytics event and fills its subscription_type value.
     */
    var pro_type: String = ""
    /**
     * Filled when subscribe gets the card OTP status and used as the default argument of the next
     * subscribe call. userCVV, otpFailed and manuallyClosedDialog clear it.
     */
    private var userSubscriptionId: String? = null
    /**
     * Payment token from the same OTP response. It is set, passed on and cleared together with
     * userSubscriptionId.
     */
    private var paymentToken: String? = null
    /**
     * Holds proPrice as it was before updatePricesAfterPromo first rewrote it, and is never
     * overwritten after that. callPromoApi sends it, so a second promo code is redeemed against
     * the undiscounted price and not the already discounted one.
     */
    private var baseProPrice: String? = null
    /**
     * Reset to false on every successful subscribe response and set true once the paid-start event
     * is logged. A retried callProConfig therefore does not log that event again.
     */
    private var paidStartLogged = false
    /**
     * True when the caller passes coming_for_pro_renewal. It selects the network fetch in
     * initData, and in initView it always shows the failed-payment message and the view-all link.
     */
    var fetchSubscriptionData: Boolean = false
    /**
     * Result code from the add-card screen meaning a card was saved. It is matched in the launcher
     * callback registered in onStart.
     */
    val CARD_ADDED = 100
    /**
     * Result code from the add-card screen meaning failure; the error text comes in the response
     * extra.
     */
    val CARD_ERROR = -1

    /**
     * Order matters: the bus registration comes first, so bus events can reach the subscriber
     * method at the end of the class. The binding must be set before initData can draw anything.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.BUS.register(this)
        binding = ActivitySubscriptionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        eventsQueue.add(createEvent(eventsHashMap[5701]))
        // On the renewal path initView runs later, when the fetch returns, while setListeners runs
        // right away. Listeners are therefore attached before the offer is drawn.
        initData()
        setListeners()
    }

    override fun onStart() {
        super.onStart()
        // The launcher is registered on the first start only. It is null before the first
        // onStart, hence the safe calls wherever it is launched.
        if (activityResultLauncher == null) activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when {
                    // The add-card screen returns its response as a JSON string in the
                    // addCardResponse extra. The loading indicator is shown before that response
                    // is handed on.
                    result.resultCode == CARD_ADDED -> {
                        showLoading()
                        val addCardResponse = result.data?.getStringExtra("addCardResponse")
                        performCardAddedEvents(JSONObject(nonNullValue(addCardResponse)))
                    }

                    // The error text from the add-card screen comes in the response extra and goes
                    // straight to an error alert.
                    result.resultCode == CARD_ERROR -> {
                        val response = result.data?.getStringExtra("response")
                        showErrorAlert(response)
                    }

                    // Both 201 and 202 refresh user info; with reloadView true, the general-config
                    // refresh that follows rebuilds the views.
                    result.resultCode == Constants.NUMBER_VERIFIED || result.resultCode == Constants.NUMBER_NOT_VERIFIED -> {
                        refreshUserInfo(true, false)
                    }
                }
            }
    }

    /**
     * The ViewModel is created first because the renewal branch needs it right away.
     */
    override fun initData() {
        proSubscriptionViewModel = ViewModelProvider(this, viewModelFactory)[ProSubscriptionViewModel::class.java]
        // Without the extra the default is false, so the offer must then come as JSON in the
        // subscription extra.
        fetchSubscriptionData = intent.getBooleanExtra("coming_for_pro_renewal", false)
        if (fetchSubscriptionData) {
            fetchSubscriptionDataFromNetwork()
        } else {
            // Parsed on the spot so that initView can run in the same call, with no waiting for
            // the network.
            subscription = Gson().fromJson(
                intent.extras?.getString("subscription"),
                MultipleSubscriptionsResponse.AvailableSubscription::class.java
            )
            initView()
        }
    }

    /**
     * Sends the lastPaymentFailSubscriptionId from general configs with the request. Only the
     * LOADING, SUCCESS, INTERNET_CONNECTION_ERROR and MAINTENANCE_ERROR statuses are handled; any
     * other status leaves the screen as it is.
     */
    fun fetchSubscriptionDataFromNetwork(showLoading: Boolean = true) {
        proSubscriptionViewModel.getMultipleSubscriptions(
            showLoading,
            globals.generalConfigs.proConfigurations?.lastPaymentFailSubscriptionId
        ).observe(this) { resource ->
            when (resource.status) {
                LOADING -> {
                    this@SubscriptionDetailsActivity.showLoading()
                }
                SUCCESS -> {
                    hideLoading()
                    when (resource.data?.status) {
                        ResponseCodes.SUCCESS -> {
                            // With an empty list neither subscription nor initView is touched, so
                            // nothing about the offer is drawn.
                            if (resource.data!!.body.availableSubscriptions.size > 0) {
                                subscription = resource.data!!.body.availableSubscriptions[0]
                                initView()
                            }
                        }
                        else -> {
                            showErrorAlert(resource.data?.message)
                        }
                    }
                }
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    // The retry runs the whole fetch again with the default showLoading of true.
                    GeneralUtility.promptRetry(this@SubscriptionDetailsActivity,
                        { fetchSubscriptionDataFromNetwork() })
                }
                MAINTENANCE_ERROR -> {
                    hideLoading()
                    showErrorAlert(this@SubscriptionDetailsActivity.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Fills the screen from subscription in a fixed order: price texts, bullet list, payment
     * heading, then the trial or paid branch, and finally setButtonContent. Because
     * setButtonContent runs last, it can overwrite the button text that the trial branch sets.
     */
    override fun initView() {
        buttonEnabled(true)
        // tvProPrice shows only the price value taken out of the proPrice string; the currency and
        // duration go in the separate tvCurrencyDuration below.
        binding.tvProPrice.text = GeneralUtility.extractPriceValueFromPriceString(
            globals.generalConfigs.currency, subscription.proPrice, this@SubscriptionDetailsActivity
        )
        // Fills the currency_per_month format string with the configured currency and the duration
        // text.
        binding.tvCurrencyDuration.text = String.format(
            this@SubscriptionDetailsActivity.getString(R.string.currency_per_month),
            globals.generalConfigs.currency, subscription.durationText
        )
        binding.tvDescription.text = subscription.tileSubheading
        binding.tvAppBarTitle.text = subscription.tileSubheading
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@SubscriptionDetailsActivity)
        binding.rvBulletPoints.layoutManager = layoutManager
        binding.rvBulletPoints.adapter = BlueBulletPointsAdapter(
            this@SubscriptionDetailsActivity, subscription.membershipDetails, null, false,
            null, null
        )
        binding.rvBulletPoints.adapter?.notifyDataSetChanged()
        binding.tvPaymentDetailHeading.text = subscription.paymentDetails.heading
        binding.tvPaymentDetailSubheading.text = subscription.paymentDetails.subHeading
        // A trial hides llComponents and skips the card, promo and renewal setup. A paid offer
        // shows llComponents and fills those rows in this order: card, promo, renewal.
        if (subscription.canStartTrial) {
            pro_type = "trial"
            binding.llComponents.visibility = View.GONE
            // This text stays only for a verified user. For an unverified user setButtonContent
            // replaces it with subscribe_now.
            binding.submitButtonText.text =
                this@SubscriptionDetailsActivity.getString(R.string.start_free_trial)
        } else {
            pro_type = "paid"
            binding.llComponents.visibility = View.VISIBLE
            initializeCardDetails()
            // Must run before initializeMembershipRenewBlock. When a promo exists it rewrites
            // proPrice, so the renewal price line then shows the promo price.
            initializePromoRow()
            initializeMembershipRenewBlock()
        }
        setButtonContent()
        // Outside the renewal path the failed-payment text shows only when it is non-empty, and
        // the view-all link keeps the visibility it has in the layout.
        if (fetchSubscriptionData) {
            binding.tvAutoRenewPayment.text = subscription.lastPaymentFailedSubscriptionMessage
            binding.tvAutoRenewPayment.visibility = View.VISIBLE
            binding.tvViewAllSubscription.visibility = View.VISIBLE
        } else if (subscription.lastPaymentFailedSubscriptionMessage.isNotEmpty()) {
            binding.tvAutoRenewPayment.text = subscription.lastPaymentFailedSubscriptionMessage
            binding.tvAutoRenewPayment.visibility = View.VISIBLE
        }
    }

    override fun setListeners() {
        // The app's scroll helper is attached to the scroll view, with the numeric key it takes as
        // its second argument.
        scrollListener(binding.svSubscriptionDetailsActivity, 5714)
        // The title shows only when the app bar is fully collapsed. With a totalScrollRange of
        // 300, an offset of -300 gives abs 300 >= 300, so the title is visible; an offset of -120
        // hides it.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) >= appBarLayout!!.totalScrollRange) {
                binding.tvAppBarTitle.visibility = View.VISIBLE
            } else {
                binding.tvAppBarTitle.visibility = View.GONE
            }
        })
        binding.llMembershipDetails.setOnClickListener(this)
        binding.paymentMethodLayout.setOnClickListener(this)
        binding.tvAddPromoCode.setOnClickListener(this)
        binding.addPromoButton.setOnClickListener(this)
        binding.ivBackSubscriptionDetails.setOnClickListener(this)
        binding.btnSubscription.setOnClickListener(this)
        binding.termsAndConditions.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.promoCrossIcon.setOnClickListener(this)
        binding.promoCancelText.setOnClickListener(this)
        binding.tvViewAllSubscription.setOnClickListener(this)
        // Any edit puts the promo row back into the editable state: the tick and cross are hidden,
        // the add button shows, the error is cleared, the cancel text is hidden and the blue field
        // background returns.
        binding.promoText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    binding.promoAddedTick.visibility = View.GONE
                    binding.promoCrossIcon.visibility = View.GONE
                    binding.addPromoButton.visibility = View.VISIBLE
                    binding.addPromoErrorMessage.text = ""
                    binding.addPromoErrorMessage.visibility = View.GONE
                    binding.promoCancelText.visibility = View.GONE
                    binding.addPromoViewsContainer.background = ContextCompat.getDrawable(this@SubscriptionDetailsActivity, R.drawable.edittext_background_blue)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The event is queued every time the field gains focus, not only the first time.
        binding.promoText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                eventsQueue.add(createEvent(eventsHashMap[5707]))
            }
        }
    }

    /**
     * Called only for paid offers. The row depends on the session user: with a saved card it shows
     * the last four digits, and without one it shows the add-card label and arrow.
     */
    private fun initializeCardDetails() {
        if (globals.session.user.hasCard) {
            binding.paymentMethodDetails.visibility = View.VISIBLE
            binding.addCardLabel.visibility = View.GONE
            binding.addCardArrow.visibility = View.GONE
            binding.last4.text = globals.session.user.userCardLast4
        } else {
            binding.paymentMethodDetails.visibility = View.GONE
            binding.paymentMethodLayout.visibility = View.VISIBLE
            binding.addCardLabel.visibility = View.VISIBLE
            binding.addCardArrow.visibility = View.VISIBLE
        }
    }

    /**
     * Starts by collapsing the promo row to its title state. Then, if promoDetails exists, it
     * shows the applied block. updatePricesAfterPromo must run before the discount and
     * original-price texts are set, because it rewrites those fields.
     */
    private fun initializePromoRow() {
        binding.tvAddPromoCode.visibility = View.VISIBLE
        binding.rightArrow.visibility = View.VISIBLE
        binding.addPromoViewsContainer.visibility = View.GONE
        binding.promoAddedText.visibility = View.GONE
        binding.promoCancelText.visibility = View.GONE
        binding.addPromoLayoutProgress.visibility = View.INVISIBLE
        binding.addPromoErrorMessage.visibility = View.GONE
        if (subscription.promoDetails != null) {
            binding.clAppliedPromo.visibility = View.VISIBLE
            binding.tvPromoApplied.text = this@SubscriptionDetailsActivity.getString(R.string.promo_applied)
            // Each call rewrites proPrice to the truncated promo price again. baseProPrice keeps
            // the first value, so repeated calls do not lose it.
            updatePricesAfterPromo()
            binding.tvPromoDiscount.text = this@SubscriptionDetailsActivity.getString(R.string.discounted_price, subscription.promoDetails?.discount)
            binding.tvOriginalPrice.text = subscription.promoDetails?.originalFee
            // The strike-through flag is OR-ed into the existing paint flags so the other flags
            // stay set.
            binding.tvOriginalPrice.paintFlags =
                binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The title text also serves as state: onClick compares it with the
        // verify_phone_to_add_promo string to choose between phone verification and opening the
        // promo field.
        if (!globals.session.user.isMobileVerified) {
            binding.tvAddPromoCode.text = getString(R.string.verify_phone_to_add_promo)
        } else {
            binding.tvAddPromoCode.text = getString(R.string.promo_title)
        }
    }

    /**
     * Uses proPrice as it stands when called; after a promo it holds the truncated promo price
     * with the currency appended.
     */
    private fun initializeMembershipRenewBlock() {
        binding.tvPricePerMonth.text = this@SubscriptionDetailsActivity.getString(
            R.string.price_per_duration, subscription.proPrice, subscription.durationText
        )
        binding.tvSubscriptionRenew.text = subscription.subscriptionRenewText
    }

    /**
     * Four cases: a trial for an unverified user shows subscribe_now with no price; a trial for a
     * verified user shows start_free_trial; a paid offer for a verified user with a card shows
     * subscribe_and_pay with proPrice; every other paid case shows subscribe_now. The button click
     * logs this text as an attribute.
     */
    private fun setButtonContent() {
        if (subscription.canStartTrial) {
            if (!globals.session.user.isMobileVerified) {
                binding.submitButtonText.text =
                    this@SubscriptionDetailsActivity.getString(R.string.subscribe_now)
                binding.priceOfSubmitButton.text = ""
            } else {
                binding.submitButtonText.text =
                    this@SubscriptionDetailsActivity.getString(R.string.start_free_trial)
                binding.priceOfSubmitButton.text = ""
            }
        } else {
            if (globals.session.user.isMobileVerified && globals.session.user.hasCard) {
                binding.submitButtonText.text =
                    this@SubscriptionDetailsActivity.getString(R.string.subscribe_and_pay)
                binding.priceOfSubmitButton.text = subscription.proPrice
            } else {
                binding.submitButtonText.text =
                    this@SubscriptionDetailsActivity.getString(R.string.subscribe_now)
                binding.priceOfSubmitButton.text = ""
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. Ids not listed here do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_view_all_subscription -> {
                // Hands a result code back to the caller and closes, leaving it to the caller to
                // show the list of subscriptions.
                setResult(Constants.OPEN_MULTIPLE_SUBSCRIPTION_ACTIVITY)
                finish()
            }
            R.id.iv_back_subscription_details -> {
                goBack()
            }
            R.id.ll_membership_details -> {
                eventsQueue.add(createEvent(eventsHashMap[5703]))
                // Toggles the bullet list and switches the arrow icon to match the list's new
                // state.
                if (binding.rvBulletPoints.visibility == View.VISIBLE) {
                    binding.rvBulletPoints.visibility = View.GONE
                    binding.ivDropDownArrow.setBackgroundResource(R.drawable.black_drop_down)
                } else {
                    binding.rvBulletPoints.visibility = View.VISIBLE
                    binding.ivDropDownArrow.setBackgroundResource(R.drawable.black_up_arrow)
                }
            }
            R.id.payment_method_layout -> {
                if (!globals.session.user.hasCard) {
                    eventsQueue.add(createEvent(eventsHashMap[5704]))
                    addCard()
                } else {
                    eventsQueue.add(createEvent(eventsHashMap[5705]))
                    // The sheet receives this activity as its callback, so card changes come back
                    // through showLoader, refreshUserInfo and openAddCardActivity. commitNow adds
                    // the sheet synchronously.
                    val userCardsSheetDialog = UserCardsSheetDialog.newInstance(userViewModel, this)
                    val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
                    ft.add(userCardsSheetDialog, "userCardBottomSheet")
                    ft.commitNow()
                }
            }
            R.id.tv_add_promo_code -> {
                // Compares the title with the resource string, which only works while
                // initializePromoRow sets the title to exactly that string.
                if (binding.tvAddPromoCode.text == getString(R.string.verify_phone_to_add_promo)) {
                    eventsQueue.add(createEvent(eventsHashMap[5710]))
                    val intent = Intent(this, ChangePhoneNumberActivity::class.java)
                    // The verification result comes back through the launcher; either verification
                    // code refreshes the user info.
                    activityResultLauncher?.launch(intent)
                } else {
                    eventsQueue.add(createEvent(eventsHashMap[5706]))
                    // Despite its name, resetPromoView opens an empty entry field with its cancel
                    // text and hides the title row.
                    resetPromoView()
                }
            }
            R.id.add_promo_button -> {
                eventsQueue.add(createEvent(eventsHashMap[5708]))
                callPromoApi()
            }
            R.id.promo_cross_icon -> {
                eventsQueue.add(createEvent(eventsHashMap[5709]))
                resetPromoView()
            }
            R.id.promo_cancel_text -> {
                eventsQueue.add(createEvent(eventsHashMap[5709]))
                // Collapses the input back to the title row. Any typed text stays in the field.
                handlePromoCodeEditTextVisibility(View.GONE)
                handleAddPromoCodeTitleVisibility(View.VISIBLE)
                binding.promoCancelText.visibility = View.INVISIBLE
                GeneralUtility.hideKeyboard(this@SubscriptionDetailsActivity)
            }
            R.id.btn_subscription -> {
                val attribute = hashMapOf<String, String>()
                attribute["button_text"] = binding.submitButtonText.text.toString()
                eventsQueue.add(createEventWithAttributes(eventsHashMap[5711],attribute))
                performHaptic(binding.btnSubscription)
                // The phone source is stored in the session for analytics, and the phone screen is
                // launched with pro set to true; its result returns through the launcher.
                if (!globals.session.user.isMobileVerified) {
                    globals.session.phoneSource = AnalyticsSourceConstants.MULTIPLE_SUBSCRIPTION.sourceName
                    val bundle = Bundle()
                    bundle.putString("event_src", AnalyticsSourceConstants.MULTIPLE_SUBSCRIPTION.sourceName)
                    AnalyticsTracker.logEvent("on_screen_add_phone", bundle)
                    val intent = Intent(applicationContext, ChangePhoneNumberActivity::class.java)
                    intent.putExtra("pro", true)
                    activityResultLauncher?.launch(intent)
                } else if (subscription.canStartTrial || (globals.session.user.hasCard && globals.session.user.cardCategory != 2)) {
                    subscribe()
                } else {
                    // Card category 2 needs the CVV before paying
                    if (globals.session.user.hasCard && globals.session.user.cardCategory == Constants.MADA_CARD_CATEGORY) {
                        getUserCVV()
                    } else {
                        // Without a saved card the user goes to add one; the outcome returns as
                        // CARD_ADDED or CARD_ERROR.
                        addCard()
                    }
                }
            }
            R.id.terms_and_conditions -> {
                eventsQueue.add(createEvent(eventsHashMap[5712]))
                // The terms page opens inside the app's web view activity.
                GeneralUtility.openWebView(
                    this@SubscriptionDetailsActivity, URLs.getInstance(this).TERMS_OF_USE_URL,
                    false, false, GeneralWebViewActivity::class.java
                )
            }
            R.id.privacy_policy -> {
                eventsQueue.add(createEvent(eventsHashMap[5713]))
                GeneralUtility.openWebView(
                    this@SubscriptionDetailsActivity, URLs.getInstance(this).PRIVACY_POLICY_URL,
                    false, false, GeneralWebViewActivity::class.java
                )
            }
        }
    }

    private fun handleAddPromoCodeTitleVisibility(visibility:Int){
        binding.tvAddPromoCode?.visibility = visibility
        binding.rightArrow?.visibility = visibility

    }

    private fun handlePromoCodeEditTextVisibility(visibility:Int){
        binding.addPromoViewsContainer?.visibility = visibility
    }

    /**
     * Order matters. Clearing the text fires the TextWatcher, which hides the cancel text and sets
     * the blue background. The lines after the clear then show the cancel text and set the plain
     * background, so those are the values that stay.
     */
    private fun resetPromoView() {
        binding.promoText.text.clear()
        binding.promoAddedText?.visibility = View.INVISIBLE
        binding.promoCrossIcon?.visibility = View.GONE
        binding.addPromoButton?.visibility = View.VISIBLE
        binding.addPromoErrorMessage?.visibility = View.GONE
        binding.addPromoErrorMessage.text = ""
        binding.promoAddedTick.visibility = View.GONE
        binding.promoCancelText.visibility = View.VISIBLE
        handlePromoCodeEditTextVisibility(View.VISIBLE)
        handleAddPromoCodeTitleVisibility(View.GONE)
        binding.addPromoViewsContainer.background = ContextCompat.getDrawable(this@SubscriptionDetailsActivity, R.drawable.edittext_background)
    }

    /**
     * The CVV dialog reports back through userCVV, which starts a fresh subscribe.
     * commitAllowingStateLoss still adds the dialog if the activity state has already been saved.
     */
    private fun getUserCVV() {
        val frag = CardCVVDialog.newInstance(this, globals, null, null,"Subscription Details Screen")
        (this).supportFragmentManager.beginTransaction().add(frag, "cardCVVDialog").commitAllowingStateLoss()
    }

    /**
     * The system back key goes through goBack as well, so it queues the same exit event as the
     * back icon.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goBack()
    }

    private fun goBack() {
        eventsQueue.add(createEvent(eventsHashMap[5702]))
        finish()
    }

    private fun openPromoField() {
        binding.tvAddPromoCode?.visibility = View.GONE
        binding.rightArrow?.visibility = View.GONE
        binding.addPromoViewsContainer?.visibility = View.VISIBLE
        binding.addPromoButton?.visibility = View.VISIBLE
        binding.promoCrossIcon?.visibility = View.GONE
        binding.promoAddedTick?.visibility = View.GONE
        binding.promoAddedText?.visibility = View.GONE
        binding.promoText.requestFocus()
        GeneralUtility.showKeyBoard(this)
    }

    /**
     * Shares the one launcher; its callback handles CARD_ADDED and CARD_ERROR.
     */
    private fun addCard() {
        val intent = Intent(applicationContext, AddCardActivity::class.java)
        activityResultLauncher?.launch(intent)
    }

    /**
     * Refreshes the session user, for example hasCard and the card digits, and then only hides the
     * loader. It shows an error alert for any status other than SUCCESS.
     */
    private fun refreshUserToFetchUserCard() {
        refreshUserInfo(true, false) {
            when (it.status) {
                SUCCESS -> {
                    hideLoading()
                }
                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Blank or whitespace-only input sends nothing. A referral link is cut down to its code, so
     * "x/refer/ABC" becomes "ABC". The price sent is baseProPrice when a promo has already
     * rewritten proPrice, and the current proPrice otherwise.
     */
    private fun callPromoApi() {
        if (binding.promoText.text.trim().isNotEmpty()) {
            var promoCode = binding.promoText.text.toString()
            if (promoCode.contains("refer/")) {
                promoCode = promoCode.substringAfter("refer/")
            }
            userViewModel.redeemPromoCode(
                true,
                promoCode,
                baseProPrice ?: subscription.proPrice,
                subscription.id
            ).observe(this@SubscriptionDetailsActivity) {
                when (it.status) {
                    // On a network or maintenance error only the spinner is hidden; no message is
                    // shown.
                    INTERNET_CONNECTION_ERROR, MAINTENANCE_ERROR -> {
                        binding.addPromoLayoutProgress.visibility = View.INVISIBLE
                    }
                    // While loading, the add button and the cancel text are hidden so they cannot
                    // be used during the request.
                    LOADING -> {
                        binding.addPromoLayoutProgress.visibility = View.VISIBLE
                        binding.promoCancelText.visibility = View.INVISIBLE
                        binding.addPromoButton.visibility = View.GONE
                    }
                    SUCCESS -> {
                        // On an accepted code the promo source is recorded, the activation is
                        // logged, SubscriptionPromoAppliedEvent is posted and the server message
                        // is shown in a success alert.
                        if (it.data?.status == ResponseCodes.SUCCESS) {
                            globals.session.promoSource = AnalyticsSourceConstants.MULTIPLE_SUBSCRIPTION.sourceName
                            AnalyticsTracker.logActivatePromo(promoCode)
                            Constants.BUS.post(SubscriptionPromoAppliedEvent())
                            showResponseMessageInDialog(it.data?.message.toString())
                            binding.addPromoLayoutProgress.visibility = View.INVISIBLE
                            // Both fees must be non-empty. A new PromoDetails is built, and
                            // initializePromoRow then runs updatePricesAfterPromo, which truncates
                            // the fees and rewrites proPrice. The button price is set after that
                            // from the raw discounted fee.
                            if (!it.data?.body?.discountedSubscriptionFee.isNullOrEmpty() && !it.data?.body?.originalSubscriptionFee.isNullOrEmpty()){
                                subscription.promoDetails = MultipleSubscriptionsResponse.PromoDetails(true, "", "", "")
                                subscription.promoDetails?.promoAppliedFee = it.data?.body?.discountedSubscriptionFee.toString()
                                subscription.promoDetails?.promoAppliedFee_ar = it.data?.body?.discountedSubscriptionFee_ar.toString()
                                subscription.promoDetails?.originalFee = it.data?.body?.originalSubscriptionFee.toString()
                                subscription.promoDetails?.originalFee_ar = it.data?.body?.originalSubscriptionFee_ar.toString()
                                initializePromoRow()
                                binding.priceOfSubmitButton.text = it.data?.body?.discountedSubscriptionFee
                                // The discounted fee is shown as parsed, fractional part included.
                                binding.tvProPrice.text = GeneralUtility.extractPriceValueFromPriceString(
                                    globals.generalConfigs.currency, it.data?.body?.discountedSubscriptionFee.toString(),
                                     this@SubscriptionDetailsActivity
                                )
                            }else{
                                // An accepted code without both fees puts the row back into an
                                // empty entry state.
                                resetPromoView()
                            }
                        } else {
                            binding.addPromoLayoutProgress.visibility = View.INVISIBLE
                            val context = this
                            GeneralUtility.doubleHaptic(context)
                            binding.promoAddedText?.visibility = View.INVISIBLE
                            binding.addPromoButton?.visibility = View.GONE
                            binding.promoCrossIcon?.visibility = View.VISIBLE
                            binding.addPromoViewsContainer.background = ContextCompat.getDrawable(this@SubscriptionDetailsActivity, R.drawable.edittext_error_background)
                            it.data?.message?.let { message ->
                                binding.addPromoErrorMessage.setTextColor(ContextCompat.getColor(context, R.color.invalid_error_color))
                                binding.addPromoErrorMessage.visibility = View.VISIBLE
                                if (it.data?.status == 420) {
                                    binding.addPromoErrorMessage.text = getString(R.string.invalid_promo_code)
                                } else binding.addPromoErrorMessage.text = message }
                        }
                    }
                    // When throttled, the field is disabled and the cross hidden. No method in
                    // this class sets isEnabled back to true, so the field stays locked.
                    TOO_MANY_REQUESTS_ERROR -> {
                        binding.addPromoLayoutProgress.visibility = View.INVISIBLE
                        val context = this
                        GeneralUtility.doubleHaptic(context)
                        binding.promoAddedText?.visibility = View.INVISIBLE
                        binding.addPromoButton?.visibility = View.GONE
                        binding.promoCrossIcon?.visibility = View.GONE
                        binding.addPromoViewsContainer.background = ContextCompat.getDrawable(this@SubscriptionDetailsActivity, R.drawable.edittext_error_background)
                        binding.promoText.isClickable = false
                        binding.promoText.isEnabled = false
                        binding.addPromoErrorMessage.setTextColor(ContextCompat.getColor(context, R.color.invalid_error_color))
                        binding.addPromoErrorMessage.visibility = View.VISIBLE
                        binding.addPromoErrorMessage.text = getString(R.string.promo_throttling_error)
                    }
                    else -> {
                        // Any other status shows a generic error alert.
                        binding.addPromoLayoutProgress.visibility = View.INVISIBLE
                        showErrorAlert(getString(R.string.something_went_wrong))
                    }
                }
            }
        }
    }

    private fun showResponseMessageInDialog(message: String) {
        AlertAndDialogUtility.showSuccessAlert(this, message)
    }

    /**
     * Rewrites the promo and price strings as whole numbers with the currency appended, and
     * replaces proPrice itself with the promo price. Each value is truncated separately: an
     * originalFee of 100 and a promoAppliedFee of 79.5 give 100, 79 and a discount of 20 (from
     * 20.5). From then on proPrice holds the promo price, so later reads of it see the discounted
     * figure; the price it held first is kept in baseProPrice and sent with another promo code.
     */
    fun updatePricesAfterPromo() {
        // Both fees are turned into plain numbers before the subtraction, so the discount is
        // computed from numbers and not from the formatted strings.
        val originalPrice =
            GeneralUtility.extractPriceValueFromPriceString(
                globals.generalConfigs.currency, subscription.promoDetails?.originalFee.toString(),
                    this@SubscriptionDetailsActivity
            ).toDouble()
        val promoAppliedPrice =
            GeneralUtility.extractPriceValueFromPriceString(
                globals.generalConfigs.currency, subscription.promoDetails?.promoAppliedFee.toString(),
                    this@SubscriptionDetailsActivity
            ).toDouble()
        val discountedPrice = originalPrice - promoAppliedPrice
        subscription.promoDetails?.promoAppliedFee = appendCurrency(promoAppliedPrice.toInt().toString())
        subscription.promoDetails?.promoAppliedFee_ar = appendCurrency(promoAppliedPrice.toInt().toString())
        subscription.promoDetails?.originalFee = appendCurrency(originalPrice.toInt().toString())
        subscription.promoDetails?.originalFee_ar = appendCurrency(originalPrice.toInt().toString())
        if (baseProPrice == null) baseProPrice = subscription.proPrice
        subscription.proPrice = appendCurrency(promoAppliedPrice.toInt().toString())
        subscription.proPrice_ar = appendCurrency(promoAppliedPrice.toInt().toString())
        subscription.promoDetails?.discount = appendCurrency(discountedPrice.toInt().toString())
    }

    /**
     * The defaults take the stored userSubscriptionId and paymentToken, so a bare subscribe()
     * after OTP verification continues that purchase. userCVV clears both before calling, so a CVV
     * payment starts fresh. The request always carries subscription.id.
     */
    fun subscribe(cvv: String? = null, userSubscriptionId: String? = this.userSubscriptionId, successUrl: String? = Constants.MADA_CARD_SUCCESS_URL, failedUrl: String? = "https://google.com/", token: String? = this.paymentToken) {
        proSubscriptionViewModel.subscribeForPro(subscribeProRequest = SubscribeProRequest(
                subscription.id, userSubscriptionId, successUrl, failedUrl,
                token, cvv
            )
        ).observe(this@SubscriptionDetailsActivity) {
            when (it?.status) {
                LOADING -> {
                    showLoading()
                }
                SUCCESS -> {
                    hideLoading()
                    if (it.data?.status == ResponseCodes.SUCCESS) {
                        // The trial path logs click_start_trial and the paid path logs
                        // click_start_subscription; both send pro_type.
                        if (pro_type == "trial") {
                            val bundle = Bundle()
                            bundle.putString("subscription_type", pro_type)
                            AnalyticsTracker.logEvent("click_start_trial", bundle)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("subscription_type", pro_type)
                            AnalyticsTracker.logEvent("click_start_subscription", bundle)
                        }
                        // startDate stays empty when the body has no start date or the parser
                        // returns null.
                        var startDate = ""
                        it.data?.body?.startDate?.let { startDate1 ->
                            startDate = GeneralUtility.parseDateForAnalytics(startDate1, "yyyy-MM-dd").orEmpty()
                        }
                        // Allows exactly one paid-start event for this successful response,
                        // however many times callProConfig is retried.
                        paidStartLogged = false
                        callProConfig(startDate)
                    } else if (it.data?.status == ResponseCodes.MADA_CARD_OTP_VERIFICATION) {
                        // Card needs OTP verification before the subscription completes
                        this@SubscriptionDetailsActivity.userSubscriptionId =
                            it.data?.body?.purchaseId?.toString()
                        this@SubscriptionDetailsActivity.paymentToken =
                            it.data?.body?.paymentToken
                        // The redirect URL is required here; the dialog reports back through
                        // otpVerified, otpFailed, somethingWentWrong or manuallyClosedDialog.
                        val frag =
                            VerifyMadaCardOTPDialog.newInstance(
                                it.data?.body?.redirectUrl!!,
                                this@SubscriptionDetailsActivity
                            )
                        supportFragmentManager.beginTransaction()
                            .add(frag, "verifyOTPMadaCard").commitAllowingStateLoss()
                    } else if (it.data?.status == ResponseCodes.ADD_CARD) {
                        // The server asked for a card, so the add-card flow starts and its result
                        // comes back through the launcher.
                        addCard()
                    } else {
                        showErrorAlert(it?.data?.message)
                    }
                }
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    // The retry repeats this attempt with the same arguments, CVV included.
                    GeneralUtility.promptRetry(this@SubscriptionDetailsActivity,
                        { subscribe(cvv, userSubscriptionId, successUrl, failedUrl, token) })
                }
                MAINTENANCE_ERROR -> {
                    hideLoading()
                    showErrorAlert(this@SubscriptionDetailsActivity.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Stores the title and subtitle as extras on this activity's own intent, and openSuccessDialog
     * passes just those key names. The same intent is later handed to setResult, so the caller
     * receives those extras as well.
     */
    private fun callProConfig(startDate: String = "") {
        val intent = intent
        // For a trial the title is formatted with the configured trialDays; paid offers use the
        // welcome_to_pro string.
        if (subscription.canStartTrial) {
            intent.putExtra(
                "title", getString(
                    R.string.two_weeks_trial_started, globals.generalConfigs.proConfigurations?.trialDays.toString()
                )
            )
        } else {
            if (!paidStartLogged) {
                AnalyticsTracker.logPaidSubscriptionStartedEvent(
                    this@SubscriptionDetailsActivity, startDate, nonNullValue(subscription.id)
                )
                paidStartLogged = true
            }
            intent.putExtra("title", this@SubscriptionDetailsActivity.getString(R.string.welcome_to_pro))
        }
        // After the pro configs refresh, the server message becomes the subtitle,
        // ProSubscriptionEvent is posted and the success dialog opens. A success without data
        // shows an error alert instead.
        userViewModel.proConfigs(true).observe(this@SubscriptionDetailsActivity) {
            when (it.status) {
                LOADING -> {
                    showLoading()
                }
                SUCCESS -> {
                    if (it.data != null) {
                        hideLoading()
                        intent.putExtra("subtitle", it.data?.message)
                        Constants.BUS.post(ProSubscriptionEvent())
                        openSuccessDialog()
                    } else {
                        hideLoading()
                        showErrorAlert(this@SubscriptionDetailsActivity.getString(R.string.something_went_wrong))
                    }
                }
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    // The retry keeps startDate; the subscription-started event above is logged
                    // only once per successful subscribe response.
                    GeneralUtility.promptRetry(this@SubscriptionDetailsActivity,
                        { callProConfig(startDate) })
                }
                MAINTENANCE_ERROR -> {
                    hideLoading()
                    showErrorAlert(this@SubscriptionDetailsActivity.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    private fun openSuccessDialog() {
        // Passes the extra keys "title" and "subtitle" that callProConfig filled on this
        // activity's intent, not the texts themselves.
        ProSubscriptionDialog.newInstance("title", "subtitle", false, true)
            .show(this.supportFragmentManager, "subscriptionDetailsActivity")
    }

    /**
     * Sets enabled, clickable and the background drawable together so they always agree.
     */
    private fun buttonEnabled(_enable: Boolean) {
        if (_enable) {
            binding.btnSubscription.isEnabled = true
            binding.btnSubscription.isClickable = true
            binding.btnSubscription.background = ContextCompat.getDrawable(this, R.drawable.button_background)
        } else {
            binding.btnSubscription.isEnabled = false
            binding.btnSubscription.isClickable = false
            binding.btnSubscription.background =
                ContextCompat.getDrawable(this, R.drawable.button_disabled_background)
        }
    }

    override fun showLoader() {
        showLoading()
    }

    override fun hideLoader() {
        hideLoading()
    }

    /**
     * The response object is ignored. The loader is shown, and the session user is reloaded so
     * card data from the card flow becomes current.
     */
    override fun refreshUserInfo(response: JSONObject) {
        showLoading()
        refreshUserToFetchUserCard()
    }

    override fun showErrorAlertDialog(errorMessage: String) {
        showErrorAlert(errorMessage)
    }

    override fun openAddCardActivity() {
        addCard()
    }

    /**
     * Clears the OTP state before subscribing, so the CVV payment does not reuse the purchase id
     * or token of an earlier challenge.
     */
    override fun userCVV(userCVV: String?) {
        val eventData = createEvent(eventsHashMap[3431])
        eventData?.screenName = "Multiple Subscription Detail Screen"
        eventsQueue.add(eventData)
        this@SubscriptionDetailsActivity.userSubscriptionId = null
        this@SubscriptionDetailsActivity.paymentToken = null
        subscribe(cvv = userCVV)
    }

    /**
     * Calls subscribe with its defaults, so the stored purchase id and token from the OTP
     * challenge go with the request.
     */
    override fun otpVerified() {
        val eventData = createEvent(eventsHashMap[3435])
        eventData?.screenName = "Multiple Subscription Detail Screen"
        eventsQueue.add(eventData)
        subscribe()
    }

    /**
     * Clears the OTP state so the next attempt starts a new purchase, then shows a generic error.
     */
    override fun otpFailed() {
        val eventData = createEvent(eventsHashMap[3436])
        eventData?.screenName = "Multiple Subscription Detail Screen"
        eventsQueue.add(eventData)
        this@SubscriptionDetailsActivity.userSubscriptionId = null
        this@SubscriptionDetailsActivity.paymentToken = null
        showErrorAlert(getString(R.string.something_went_wrong))
    }

    /**
     * Only logs the reason under the redirected_url attribute. Unlike otpFailed it leaves
     * userSubscriptionId and paymentToken in place.
     */
    override fun somethingWentWrong(reason: String?) {
        val eventValue:HashMap<String, String> = HashMap()
        eventValue["redirected_url"] = nonNullValue(reason)
        val eventData =  createEventWithAttributes(eventsHashMap[3437],eventValue)
        eventData?.screenName = "Multiple Subscription Detail Screen"
        eventsQueue.add(eventData)
    }

    /**
     * Clears the OTP state without showing any alert, so a later button press starts a new
     * purchase.
     */
    override fun manuallyClosedDialog() {
        val eventData = createEvent(eventsHashMap[3434])
        eventData?.screenName = "Multiple Subscription Detail Screen"
        eventsQueue.add(eventData)
        this@SubscriptionDetailsActivity.userSubscriptionId = null
        this@SubscriptionDetailsActivity.paymentToken = null
    }

    /**
     * Pairs with the registration in onCreate, so the destroyed activity no longer receives bus
     * events.
     */
    override fun onDestroy() {
        super.onDestroy()
        Constants.BUS.unregister(this@SubscriptionDetailsActivity)
    }

    @Subscribe
    fun onProSuccessDoneEvent(proSuccessDoneEvent: ProSuccessDoneEvent) {
        // With reopenDashboard set, the user info is refreshed and ReOpenDashboardActivity is
        // posted, but this activity stays open. Otherwise the PRO_SUCCESS result is returned with
        // this activity's intent, which carries the title and subtitle extras, and the screen
        // closes.
        if (intent.getBooleanExtra("reopenDashboard", false)) {
            showLoading()
            refreshUserInfo(false, false) {
                hideLoading()
                Constants.BUS.post(ReOpenDashboardActivity())
            }
        } else {
            setResult(Constants.PRO_SUCCESS, intent)
            finish()
        }
    }
}
