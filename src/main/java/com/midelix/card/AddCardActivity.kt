/*
 * Card entry screen. onCreate reads the show_make_default extra, wires the form and fetches the
 * mada BIN series. The series list is the one piece of state the form reads as the user types:
 * each edit re-derives the card category from it and updates the mada alert and icon. Submitting
 * validates the fields, then ConnectionTask gets a token from CheckoutKit off the main thread.
 * onPostExecute hands the token to one of two save paths. On a server SUCCESS, both paths finish
 * the screen with CARD_ADDED; on other outcomes they show the server message or offer a retry.
 */
package com.midelix.card

import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.checkout.CheckoutKit
import com.checkout.exceptions.CardException
import com.checkout.models.Card
import com.google.gson.Gson
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.databinding.ActivityAddCardBinding
import com.midelix.card.viewmodels.UserCardsViewModel
import com.midelix.configs.RegionConfigs
import com.midelix.lib.constant.Constants
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.request.AddCardFromAppRequest
import com.midelix.models.request.AddCardRequest
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import javax.inject.Inject

/**
 * Card form (number, expiry MM/YY, CVV). The card is tokenised with the Checkout kit and the token is
 * saved on the server; the saved card goes back to the caller as JSON under "addCardResponse" with
 * result CARD_ADDED.
 */
class AddCardActivity : MunchOnActivity() {

    @Inject
    lateinit var lunchOnService: LunchOnService

    private lateinit var binding: ActivityAddCardBinding

    private lateinit var userCardsViewModel: UserCardsViewModel

    // Card added flag sent to parent activity on successful addition of card
    val CARD_ADDED = 100

    // set by Payment methods, which lets the user make the new card the default
    private var showMakeDefault = false

    // BIN prefixes of mada cards, from the card series
    private var madaCardSeries: ArrayList<Int> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userCardsViewModel = ViewModelProvider(this, viewModelFactory)[UserCardsViewModel::class.java]
        // initData must run before initView, because initView reads showMakeDefault to decide
        // whether the make-default switch is visible.
        initData()
        initView()
        setListeners()
        // Until this fetch succeeds, madaCardSeries is empty, so cardCategory returns 1 for any
        // number.
        fetchCardSeries()
    }

    override fun initData() {
        showMakeDefault = intent.getBooleanExtra("show_make_default", false)
    }

    override fun initView() {
        binding.customToolbar.setTitleText(getString(R.string.add_card_title))
        binding.switchMakeDefault.visibility = if (showMakeDefault) View.VISIBLE else View.GONE
        setCardCategoryViews()
    }

    override fun setListeners() {
        binding.customToolbar.setImageClickListener {
            onBackPressed()
        }
        // The category is re-derived after every edit, so pasting or deleting digits updates the
        // alert, the deduction info and the card icon at once.
        binding.cardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setCardCategoryViews()
            }
        })
        binding.cardSubmit.setOnClickListener {
            // The event is queued before validation, so a tap on an invalid form is still logged.
            eventsQueue.add(createEvent(eventsHashMap[2306]))
            addCard()
        }
    }

    fun fetchCardSeries() {
        userCardsViewModel.fetchCardSeries().observe(this) { resource ->
            when (resource.status) {
                // loading
                LOADING -> showLoading()
                SUCCESS -> {
                    hideLoading()
                    // A missing body or list falls back to an empty list, which makes every card
                    // category 1. The following setCardCategoryViews call refreshes the views for
                    // digits typed while the fetch was running.
                    madaCardSeries = resource.data?.body?.madaCardSeries ?: ArrayList()
                    setCardCategoryViews()
                }
                else -> {
                    hideLoading()
                    // The retry calls fetchCardSeries again, which observes a new request.
                    GeneralUtility.promptRetry(this, { fetchCardSeries() })
                }
            }
        }
    }

    /**
     * Checks the form and tokenises the card; the token is then saved by addCard(token, category) or,
     * when the make-default switch is shown, by saveCardDetails.
     */
    fun addCard() {
        // isFormValid has already shown the errors under the fields, so an invalid form sends
        // nothing and shows no loader.
        if (!isFormValid()) return
        // isFormValid has matched the whole expiry against MM/YY, so the split always yields
        // exactly two parts; for example, "07/27" gives month "07" and year "27".
        val expiry = binding.cardExpiry.text.toString().trim().split("/")
        // Only ConnectionTask's failure paths or the save observers below hide this loader.
        showLoading()
        ConnectionTask(
            cardNumber(), expiry[0], expiry[1], binding.cardCvv.text.toString().trim()
        ).execute()
    }

    /**
     * The category is the one computed when the token arrived, and the retry reuses it unchanged.
     */
    fun addCard(paymentToken: String, cardCategory: Int) {
        userCardsViewModel.addCard(
            true, AddCardRequest(paymentToken, null, cardCategory).assembleGson()
        ).observe(this) { resource ->
            when (resource.status) {
                // loading
                LOADING -> showLoading()
                SUCCESS -> {
                    hideLoading()
                    // The request succeeded, but the server returned a non-SUCCESS status, so its
                    // message is shown and the form stays open for another try.
                    if (resource.data?.status == ResponseCodes.SUCCESS) {
                        if (cardCategory == Constants.MADA_CARD_CATEGORY) eventsQueue.add(createEvent(eventsHashMap[2307]))
                        // The response is written into the intent that started this screen, and
                        // that same intent is returned as the result data.
                        intent.putExtra("addCardResponse", Gson().toJson(resource.data))
                        setResult(CARD_ADDED, intent)
                        finish()
                    } else {
                        showErrorAlert(resource.data?.message)
                    }
                }
                else -> {
                    hideLoading()
                    GeneralUtility.promptRetry(this, { addCard(paymentToken, cardCategory) })
                }
            }
        }
    }

    /**
     * This path goes through userViewModel rather than userCardsViewModel. Unlike addCard(token,
     * category), it calls cardCategory() again from the field's current text, both when building
     * the request and when logging on success.
     */
    fun saveCardDetails(cardToken: String, makeDefault: Boolean?) {
        userViewModel.addCard(
            true,
            AddCardFromAppRequest(
                cardToken,
                makeDefault,
                cardCategory(),
                Constants.MADA_CARD_SUCCESS_URL,
                Constants.MADA_CARD_FAILURE_URL
            )
        ).observe(this) { resource ->
            when (resource.status) {
                // loading
                LOADING -> showLoading()
                SUCCESS -> {
                    hideLoading()
                    if (resource.data?.status == ResponseCodes.SUCCESS) {
                        if (cardCategory() == Constants.MADA_CARD_CATEGORY) eventsQueue.add(createEvent(eventsHashMap[2307]))
                        intent.putExtra("addCardResponse", Gson().toJson(resource.data))
                        setResult(CARD_ADDED, intent)
                        finish()
                    } else {
                        showErrorAlert(resource.data?.message)
                    }
                }
                else -> {
                    hideLoading()
                    GeneralUtility.promptRetry(this, { saveCardDetails(cardToken, makeDefault) })
                }
            }
        }
    }

    /**
     * Spaces are stripped, so "4111 1111 1111" is checked and sent as 12 digits. Both the length
     * check and the prefix match see digits only.
     */
    private fun cardNumber() = binding.cardNumber.text.toString().replace(" ", "")

    // A card whose number starts with a mada series is a mada card (category 2); any other card is
    // category 1, the other series.
    private fun cardCategory(): Int {
        val number = cardNumber()
        // For example, with a series entry 400000, "4000001234567" starts with "400000" and is a
        // mada card; "5000001234567" matches nothing and is category 1.
        return if (madaCardSeries.any { number.startsWith(it.toString()) }) Constants.MADA_CARD_CATEGORY else 1
    }

    private fun setCardCategoryViews() {
        // The empty check keeps the placeholder icon and hides the mada views while the field is
        // blank.
        val isMada = cardNumber().isNotEmpty() && cardCategory() == Constants.MADA_CARD_CATEGORY
        binding.madaCardAlert.visibility = if (isMada) View.VISIBLE else View.GONE
        binding.madaCardDeductionInfoLayout.visibility = if (isMada) View.VISIBLE else View.GONE
        binding.cardType.setImageResource(if (isMada) R.drawable.mada_card else R.drawable.card_placeholder)
    }

    /**
     * Shows the error under each field that is wrong: number empty or under 12 digits, expiry not
     * MM/YY, CVV empty or under 3 digits.
     */
    private fun isFormValid(): Boolean {
        val number = cardNumber()
        val expiry = binding.cardExpiry.text.toString().trim()
        val cvv = binding.cardCvv.text.toString().trim()
        val numberError = when {
            number.isEmpty() -> getString(R.string.card_number_required)
            // Eleven digits gives the length error and twelve passes. There is no upper limit and
            // no digit check here.
            number.length < 12 -> getString(R.string.card_number_length_error)
            else -> null
        }
        val expiryError =
            if (!Regex("(0[1-9]|1[0-2])/[0-9]{2}").matches(expiry)) getString(R.string.card_expiry_error) else null
        val cvvError = when {
            cvv.isEmpty() -> getString(R.string.cvv_required)
            cvv.length < 3 -> getString(R.string.cvv_length_error)
            else -> null
        }
        // All three fields are checked before returning, so every wrong field shows its error at
        // once, and a corrected field has its old error hidden.
        showFieldError(binding.cardNumberError, numberError)
        showFieldError(binding.cardExpiryError, expiryError)
        showFieldError(binding.cardCvvError, cvvError)
        return numberError == null && expiryError == null && cvvError == null
    }

    private fun showFieldError(errorView: android.widget.TextView, error: String?) {
        errorView.text = error ?: ""
        errorView.visibility = if (error == null) View.GONE else View.VISIBLE
    }

    /**
     * Gets the card token from the Checkout kit off the main thread, then saves it.
     */
    inner class ConnectionTask(
        private val number: String,
        private val expiryMonth: String,
        private val expiryYear: String,
        private val cvv: String
    ) : AsyncTask<Void, Void, String?>() {

        /**
         * This runs on a worker thread, so every UI step goes through runOnUiThread. Returning
         * null makes onPostExecute do nothing, because the error has already been shown.
         */
        override fun doInBackground(vararg params: Void?): String? {
            return try {
                // The public key depends on the region, so a card is tokenised against the account
                // for the region the app runs in.
                val apiKey = if (RegionConfigs.isDubaiRegion())
                    getString(R.string.checkout_api_public_key_ae)
                else
                    getString(R.string.checkout_api_public_key_sa)
                val response = CheckoutKit.getInstance(apiKey)
                    .createCardToken(Card(number, "", expiryMonth, expiryYear, cvv))
                if (response.hasError) {
                    runOnUiThread {
                        hideLoading()
                        // The retry calls addCard(), which re-reads and re-validates the form and
                        // starts a new task.
                        GeneralUtility.promptRetry(this@AddCardActivity, { addCard() })
                    }
                    null
                } else {
                    response.model?.cardToken
                }
            } catch (e: CardException) {
                runOnUiThread {
                    hideLoading()
                    showErrorAlert(e.message)
                }
                null
            }
        }

        /**
         * This runs on the main thread, so the switch state and the mada series are read here, at
         * the time the token arrives.
         */
        override fun onPostExecute(result: String?) {
            val token = result ?: return
            if (showMakeDefault) {
                saveCardDetails(token, binding.switchMakeDefault.isChecked)
            } else {
                addCard(token, cardCategory())
            }
        }
    }
}
