/*
 * Shows one saved card taken from the intent and lets the user make it the default or remove it.
 * onCreate reads the intent extras before initView, because initView dereferences cardInfo with
 * !!. Both actions call userViewModel and observe the returned LiveData for the life of this
 * activity. Each successful response is turned back into JSON so its body.updateMenu flag can
 * trigger a menu refresh on the shared bus. Opening the screen and each user action also queue an
 * analytics event under a numeric id.
 */
package com.midelix.card

import android.os.Bundle
import com.google.gson.Gson
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.databinding.ActivityEditCardBinding
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.CardStateChangedEvent
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.performHaptic
import com.midelix.models.response.UserCard
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.scrollListener
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import org.json.JSONObject

class EditCardActivity : MunchOnActivity() {
    // all views
    private lateinit var binding: ActivityEditCardBinding

    // object of UserCard which has complete card information
    private var cardInfo: UserCard? = null

    // Card removed flag sent to parent activity on successful removal of card
    private val CARD_REMOVED = 101

    // total number of card user have
    private var cardsCount: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initView, which reads cardInfo and throws if it or its default flag is
        // null.
        getIntentData()
        initData()
        initView()
        setListeners()
        eventsQueue.add(createEvent(eventsHashMap[2308]))
    }

    override fun initView() {
        binding.cardNumber.text =
            getString(R.string.card_number_place_holder) + " " + cardInfo?.last4
        binding.cardExpiry.text = cardInfo?.expiry
        binding.switchMakeDefault.isChecked = cardInfo?.default!!
        // A card that is already the default starts checked and locked, so only a non-default card
        // can be switched on.
        binding.switchMakeDefault.isClickable = !cardInfo?.default!!
        setCardInfoImage()
    }

    override fun initData() {

    }

    override fun setListeners() {
        scrollListener(binding.svEditCard,2304)
        binding.customToolbar.setImageClickListener {
            eventsQueue.add(createEvent(eventsHashMap[2301]))
            onBackPressed()
        }
        // callback on makeDefault switch
        binding.switchMakeDefault.setOnCheckedChangeListener { _, isChecked ->
            eventsQueue.add(createEvent(eventsHashMap[2302]))
            binding.switchMakeDefault.performHaptic()
            // The event and haptic fire in both directions, but unchecking sends no request.
            if (!isChecked) return@setOnCheckedChangeListener
            // make card as default
            userViewModel.makeCardDefault(false, cardInfo?.id).observe(this, { userCardOB ->
                if (userCardOB.status == SUCCESS) {
                    // The response data goes through Gson into a JSONObject so forceRefreshMenu
                    // can read body.updateMenu.
                    forceRefreshMenu(JSONObject(Gson().toJson(userCardOB.data)))
                    Constants.BUS.post(CardStateChangedEvent())
                    // Locks the switch after success, matching how initView shows a default card.
                    binding.switchMakeDefault.isClickable = false
                } else {
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            })
        }
        // callback on remove card text
        binding.removeCard.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[2303]))
            showConfirmationDialog()
        }

    }

    private fun showConfirmationDialog() {
        // A pro user's last card gets a stronger warning, e.g. cardsCount 1 and isUserPro true;
        // any other count, including -1, gets the generic dialog. The positive button of either
        // dialog calls removeUserCard.
        if (cardsCount == 1 && globals.session.user.isUserPro) {
            AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
                this,
                getString(R.string.remove_last_card_alert_title),
                getString(R.string.remove_last_card_alert_message),
                getString(R.string.remove_last_card_alert_positive_button),
                getString(R.string.no),
                { _, _ ->
                    removeUserCard()
                }
            )
        } else {
            AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(
                this,
                getString(R.string.remove_card_alert_title),
                getString(R.string.remove_card_alert_message),
                getString(R.string.remove_card_alert_positive_button),
                getString(R.string.cancel),
                { _, _ ->
                    removeUserCard()
                }
            )
        }
    }

    private fun removeUserCard() {
        // LOADING shows the loader; SUCCESS hides it, refreshes the menu if asked, logs and closes
        // with CARD_REMOVED; any other status hides the loader and shows an error.
        userViewModel.deleteCard(true,cardInfo?.id).observe(this,{resource->
            when(resource.status){
                LOADING ->
                    showLoading()
                SUCCESS -> {
                    hideLoading()
                    forceRefreshMenu(JSONObject(Gson().toJson(resource.data)))
                    // Logs 1 when the removed card was the default, otherwise 0; the !! throws if
                    // the flag is null.
                    if(cardInfo?.default!!)
                    AnalyticsTracker.logRemoveCardEvents(1)
                    else
                        AnalyticsTracker.logRemoveCardEvents(0)
                    setResult(CARD_REMOVED, intent)
                    finish()
                }
                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        })
    }

    private fun getIntentData() {
        // The card_info extra is required: casting a missing extra to the non-null UserCard type
        // throws.
        cardInfo = intent.getSerializableExtra("card_info") as UserCard
        cardsCount = intent.getIntExtra("card_count", -1)
    }

    private fun setCardInfoImage() {
        // Builds a drawable name from the lowercased card type, e.g. type "VISA" gives
        // "visa_card"; a null type gives "null_card".
        val name: String = cardInfo?.type?.toLowerCase() + "_card"
        // getIdentifier returns 0 when no drawable has that name.
        val id = resources.getIdentifier(name, "drawable", packageName)
        binding.cardType.setImageResource(id)
    }

    // refresh the menu when the response asks for it
    private fun forceRefreshMenu(response: JSONObject) {
        // Refreshes only when body.updateMenu exists and is true; a response without body makes
        // getJSONObject throw JSONException.
        if (response.getJSONObject("body").has("updateMenu") && response.getJSONObject("body")
                .getBoolean("updateMenu")
        ) {
            Constants.BUS.post(MenuRefreshEvent())
        }
    }
}
