/*
 * Screen where the user types a promo code and redeems it through userViewModel. onCreate inflates
 * the binding, then runs initData, initView and setListeners, so the binding must exist before any
 * listener reads it. The activate button strips a referral prefix, checks the code is not blank,
 * and observes the redeem result. A LOADING state shows the spinner, a throttling error disables
 * the button, and a success response logs analytics, refreshes pro configs, posts
 * PromoAppliedEvent on the bus and shows the message. Typing any non-blank text clears the
 * blank-input error styling that a failed attempt set.
 */
package com.midelix.promo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.PromoAppliedEvent
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.performHaptic
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.customviews.MessageDialog
import com.midelix.promo.databinding.ActivityAddPromoBinding
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.TOO_MANY_REQUESTS_ERROR
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

class AddPromoActivity : MunchOnActivity() {

    /**
     * Assigned first in onCreate; touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAddPromoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPromoBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initData()
        initView()
        setListeners()

        // Queues an analytics event looked up by a fixed key each time the activity is created.
        eventsQueue.add(createEvent(eventsHashMap[2504]))
    }

    override fun initData() {
    }

    override fun initView() {
        binding.promoCode.requestFocus()
    }

    /**
     * Registered after initView, so the focus request made there happens before the focus listener
     * exists.
     */
    override fun setListeners() {

        binding.customToolbar.setImageClickListener {
            eventsQueue.add(createEvent(eventsHashMap[2501]))
            onBackPressed()
        }

        binding.promoCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            // Only non-blank text resets the error label and field background; clearing the field
            // leaves whatever state was there.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && !s.isBlank()) {
                    binding.cardNumberError.visibility = View.INVISIBLE
                    binding.addPromoLayout.background =
                        ContextCompat.getDrawable(
                            this@AddPromoActivity,
                            R.drawable.edittext_background
                        )
                }
            }

            override fun afterTextChanged(s: Editable?) { }

        })

        binding.promoCode.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) eventsQueue.add(createEvent(eventsHashMap[2502]))
        }

        binding.activatePromo.setOnClickListener { view ->
            eventsQueue.add(createEvent(eventsHashMap[2503]))
            view.performHaptic()
            // A value holding "refer/" is reduced to what follows its first occurrence, e.g.
            // "abc/refer/XYZ9" becomes "XYZ9".
            var promoCode = binding.promoCode.text.toString()

            if (promoCode.contains("refer/")) {
                promoCode = promoCode.substringAfter("refer/")
            }

            // Checked after stripping, so input that is only "abc/refer/" counts as blank and
            // shows the field error.
            if (promoCode.isNotBlank()) {
                userViewModel.redeemPromoCode(promoCode = promoCode).observe(this) {
                    when (it.status) {
                        // Nothing on this screen re-enables the button, so after throttling no
                        // further attempt can be made until the activity is recreated.
                        TOO_MANY_REQUESTS_ERROR -> {
                            hideLoading()
                            binding.activatePromo.background =
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.button_disabled_background
                                )
                            binding.activatePromo.isEnabled = false
                            binding.activatePromo.isClickable = false
                            GeneralUtility.doubleHaptic(this)
                            binding.cvPromoError.visibility = View.VISIBLE
                            binding.tvPromoError.text =
                                getString(R.string.promo_throttling_error)
                        }
                        // The outer SUCCESS is the request state; the server's own status inside
                        // the data then decides between applied, invalid and other errors.
                        SUCCESS -> {
                            hideLoading()
                            val promoResponse = it.data
                            when (promoResponse?.status) {
                                ResponseCodes.SUCCESS -> {
                                    AnalyticsTracker.logActivatePromo(promoCode)
                                    // Refreshes pro configs without a loading indicator; the empty
                                    // observer means its result is not used here.
                                    userViewModel.proConfigs(showLoading = false).observe(this) {}

                                    // Tells other bus subscribers that a promo was applied.
                                    Constants.BUS.post(PromoAppliedEvent())
                                    // The confirmation dialog appears only when the server
                                    // returned a message.
                                    promoResponse?.message?.let { message ->
                                        val messageDialog =
                                            MessageDialog.newInstance(
                                                message, promptInfoImage = true
                                            )
                                        messageDialog.show(supportFragmentManager, "MessageDialog")
                                    }
                                    binding.cvPromoError.visibility = View.GONE
                                }
                                // A status of 420 shows the fixed invalid-code text instead of the
                                // server message.
                                420 -> {
                                    GeneralUtility.doubleHaptic(this)
                                    binding.cvPromoError.visibility = View.VISIBLE
                                    binding.tvPromoError.text =
                                        getString(R.string.invalid_promo_code)
                                }
                                else -> {
                                    GeneralUtility.doubleHaptic(this)
                                    binding.cvPromoError.visibility = View.VISIBLE
                                    // Any other status shows the server's message as-is, which may
                                    // be null.
                                    binding.tvPromoError.text = promoResponse?.message
                                }
                            }
                        }
                        // Every other branch hides the loading indicator that this state shows.
                        LOADING -> showLoading()

                        else -> {
                            hideLoading()
                            showErrorAlert(getString(R.string.something_went_wrong))
                        }
                    }
                }
            } else {
                // Shown only for blank input; onTextChanged hides it again once the user types
                // non-blank text.
                binding.cardNumberError.visibility = View.VISIBLE
                binding.addPromoLayout.background =
                    ContextCompat.getDrawable(
                        this@AddPromoActivity,
                        R.drawable.edittext_error_background
                    )
            }
        }

    }

}
