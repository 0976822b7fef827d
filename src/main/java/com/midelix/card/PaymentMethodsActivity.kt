/*
 * Shows the user's saved payment cards in a list and sends taps to the add, edit or promo screens.
 * onCreate registers on the event bus, fetches the cards into cardList and gives that same list to
 * CardAdapter, so later fetches clear and refill it in place before notifying the adapter. Add and
 * edit screens are launched through one result launcher created in onStart, and a result code of
 * CARD_ADDED or CARD_REMOVED runs refreshUserData, which reloads user info and then the cards. A
 * CardStateChangedEvent on the bus starts the same refresh, and each click handler also queues an
 * analytics event looked up in eventsHashMap by numeric id.
 */
package com.midelix.card

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.adapters.CardAdapter
import com.midelix.card.databinding.ActivityPaymentMethodsBinding
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.events.CardStateChangedEvent
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.response.UserCard
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.scrollListener
import com.midelix.promo.AddPromoActivity
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS

class PaymentMethodsActivity : MunchOnActivity(), View.OnClickListener {

    private lateinit var binding: ActivityPaymentMethodsBinding
    var startActivityForResult: ActivityResultLauncher<Intent>? = null
    private val ACTIVITY_REQUEST_CODE = 111
    private val CARD_ADDED = 100
    private val CARD_REMOVED = 101
    private var cardList: ArrayList<UserCard> = ArrayList()
    override fun initData() {}
    override fun initView() {}

    override fun onStart() {
        super.onStart()
        // The null check registers the launcher only on the first onStart; until then the launcher
        // is null, so a launch through the safe calls below would do nothing.
        if (startActivityForResult == null) startActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == CARD_ADDED) {
                showLoading()
                // A MenuRefreshEvent is posted only when status equals ResponseCodes.SUCCESS and
                // body.updateMenu is true, while refreshUserData runs in every CARD_ADDED case.
                val addCardResponse = JSONObject(result.data?.getStringExtra("addCardResponse"))
                if (addCardResponse.has("status") && addCardResponse.getInt("status") == ResponseCodes.SUCCESS) {
                    if (addCardResponse.getJSONObject("body")
                            .has("updateMenu") && addCardResponse.getJSONObject("body")
                            .getBoolean("updateMenu")
                    ) {
                        Constants.BUS.post(MenuRefreshEvent())
                    }
                }
                refreshUserData()
            } else if (result.resultCode == CARD_REMOVED) {
                refreshUserData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with the unregister in onDestroy, so the bus can deliver
        // CardStateChangedEvent for the activity's whole lifetime.
        Constants.BUS.register(this)

        binding = ActivityPaymentMethodsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()

        window.decorView.setBackgroundColor(Color.WHITE)
        // The fetch starts before the adapter exists; if data arrives first, the safe call on the
        // adapter does nothing and the adapter later receives the already filled list by
        // reference.
        fetchUserCards()
        setListeners()
        initializeAdapter()
        eventsQueue.add(
            createEvent(
                eventsHashMap[2207] as EventData
            )
        )
    }

    override fun setListeners() {
        scrollListener(
            binding.rvCardList, 2205
        )
        binding.addNewCard.setOnClickListener {
            eventsQueue.add(
                createEvent(
                    eventsHashMap[2203] as EventData
                )
            )
            val intent = Intent(this, AddCardActivity::class.java)
            intent.putExtra("show_make_default", true)
            startActivityForResult?.launch(intent)
        }

        binding.customToolbar.setImageClickListener {
            eventsQueue.add(
                createEvent(
                    eventsHashMap[2201] as EventData
                )
            )
            onBackPressed()
        }

        binding.addPromoRow.setOnClickListener {
            eventsQueue.add(
                createEvent(
                    eventsHashMap[2204] as EventData
                )
            )
            // The promo source is stored on the session before AddPromoActivity starts, so it is
            // already set when that screen opens.
            globals.session.promoSource = AnalyticsSourceConstants.PAYMENT_METHOD.sourceName
            AnalyticsTracker.logClickAddPromo()
            startActivity(Intent(this, AddPromoActivity::class.java))
        }

    }

    override fun onClick(view: View?) {
        eventsQueue.add(
            createEvent(
                eventsHashMap[2202] as EventData
            )
        )
        // This expects CardAdapter to put a UserCard in the clicked view's tag; the card and the
        // current list size go to EditCardActivity, which reports back through the shared
        // launcher.
        val userCard = view?.tag as UserCard
        val intent = Intent(this, EditCardActivity::class.java)
        intent.putExtra("card_info", userCard)
        intent.putExtra("card_count", cardList.size)
        startActivityForResult?.launch(intent)
    }

    fun fetchUserCards() {
        getUserViewModel().fetchUserCards(true).observe(this) {
            when (it.status) {
                // loading
                LOADING -> {
                    showLoading()
                }

                // success
                SUCCESS -> {
                    hideLoading()
                    val response = it.data
                    // A non-success status in the response shows its message and leaves the list
                    // untouched; otherwise the list is replaced whole, and a missing cards array
                    // leaves it empty.
                    if (response?.status != ResponseCodes.SUCCESS) {
                        showErrorAlert(response?.message)
                    } else {
                        cardList.clear()
                        response.body?.cards?.let { it1 -> cardList.addAll(it1) }
                        binding.rvCardList.adapter?.notifyDataSetChanged()
                    }
                }

                else -> {
                    // Any status other than LOADING or SUCCESS hides the spinner and offers a
                    // retry that calls this method again, attaching a new observer.
                    hideLoading()
                    GeneralUtility.promptRetry(this, {
                        fetchUserCards()
                    })
                }
            }
        }
    }

    private fun initializeAdapter() {
        binding.rvCardList.adapter = CardAdapter(binding.rvCardList.context, cardList, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Constants.BUS.unregister(this)
    }

    @Subscribe
    fun onCardStateChanged(event: CardStateChangedEvent) {
        refreshUserData()
    }

    private fun refreshUserData() {
        showLoading()
        // Cards are fetched again only after the user info refresh succeeds; on failure a generic
        // error alert is shown and the list keeps its old contents.
        refreshUserInfo(false, false) {
            if (it.status == SUCCESS) {
                hideLoading()
                fetchUserCards()
            } else {
                hideLoading()
                showErrorAlert(getString(R.string.something_went_wrong))
            }
        }
    }
}
