/*
 * Shows the user's promos in two lists, active and expired, and reloads them from the user view
 * model on create, on pull-to-refresh, on retry and whenever a PromoAppliedEvent is posted on the
 * bus. onCreate registers with the bus, builds the views, then calls initData, which observes the
 * promo request. initData sends successful data to the two handlers and sends missing data or
 * failure to handleErrorCase. Each adapter is bound to one of the activity's own lists, so the
 * handlers refill those lists in place and notify the adapters. onDestroy unregisters from the
 * bus.
 */
package com.midelix.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.midelix.account.adapter.PromoAdapter
import com.midelix.account.databinding.ActivityAccountCreditsBinding
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.events.PromoAppliedEvent
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.response.Promo
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.scrollListener
import com.midelix.promo.AddPromoActivity
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import org.greenrobot.eventbus.Subscribe

class AccountCreditsActivity : MunchOnActivity() {

    /**
     * Backing list held by the active adapter; it is cleared and refilled, never reassigned, so
     * the adapter keeps seeing it.
     */
    private val activePromoList = ArrayList<Promo>()

    private val expiredPromoList = ArrayList<Promo>()

    private lateinit var binding: ActivityAccountCreditsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy.
        Constants.BUS.register(this)
        super.onCreate(savedInstanceState)
        binding = ActivityAccountCreditsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        eventsQueue.add(createEvent(eventsHashMap[2405]))
        initView()
        initData()
        setListeners()
    }

    override fun initView() {
        binding.refreshPromo.setColorSchemeResources(R.color.colorPrimary)
        binding.activePromoList.adapter = PromoAdapter(context = binding.activePromoList.context, promoList = activePromoList)
        binding.expiredPromoList.adapter = PromoAdapter(context = binding.expiredPromoList.context, promoList = expiredPromoList)
    }

    override fun initData() {
        // Each initData call observes the result of a new getPromos() call, with this activity as
        // lifecycle owner.
        userViewModel.getPromos().observe(this, Observer {
            when (it.status) {
                // loading
                LOADING -> {
                    showLoading()
                }
                // success
                SUCCESS -> {
                    hideLoading()
                    binding.refreshPromo.isRefreshing = false
                    // A null anywhere in data, body or promos counts as an error. An empty list
                    // does not: it goes through both handlers and shows the empty states.
                    it.data?.body?.promos?.let { promoList ->
                        handleActivePromos(promoList)
                        handleExpiredPromos(promoList)
                    } ?: run {
                        handleErrorCase()
                    }
                }
                else -> {
                    hideLoading()
                    handleErrorCase()
                }
            }
        })
    }

    /**
     * Hides the expired section and the active list, shows the no-active message, stops the
     * refresh spinner and offers a retry that reruns initData.
     */
    private fun handleErrorCase() {
        binding.refreshPromo.isRefreshing = false
        binding.activePromoList.visibility = View.GONE
        binding.noActivePromos.visibility = View.VISIBLE
        binding.expiredTitle.visibility = View.GONE
        binding.divider3.visibility = View.GONE
        binding.divider4.visibility = View.GONE
        binding.expiredPromoList.visibility = View.GONE
        GeneralUtility.promptRetry(this, {
            initData()
        })
    }

    private fun handleExpiredPromos(promoList: List<Promo>) {
        val promos = promoList.filter { promo -> promo.isExpired }
        // The empty branch only hides the views and leaves expiredPromoList as it was. If a
        // refresh returns zero expired promos, the previous items stay in the hidden adapter.
        if (promos.isEmpty()) {
            binding.expiredTitle.visibility = View.GONE
            binding.divider3.visibility = View.GONE
            binding.divider4.visibility = View.GONE
            binding.expiredPromoList.visibility = View.GONE
        } else {
            binding.expiredTitle.visibility = View.VISIBLE
            binding.divider3.visibility = View.VISIBLE
            binding.divider4.visibility = View.VISIBLE
            binding.expiredPromoList.visibility = View.VISIBLE
            expiredPromoList.clear()
            expiredPromoList.addAll(promos)
            // Needed because the list was mutated in place rather than handed to a new adapter.
            binding.expiredPromoList.adapter?.notifyDataSetChanged()
        }
    }

    private fun handleActivePromos(promoList: List<Promo>) {
        val promos = promoList.filter { promo -> !promo.isExpired }
        // As with expired promos, the empty branch keeps the old activePromoList contents.
        if (promos.isEmpty()) {
            binding.activePromoList.visibility = View.GONE
            binding.noActivePromos.visibility = View.VISIBLE
        } else {
            binding.activePromoList.visibility = View.VISIBLE
            binding.noActivePromos.visibility = View.GONE
            activePromoList.clear()
            activePromoList.addAll(promos)
            binding.activePromoList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Bus callback that refetches the whole promo list after a promo is applied.
     */
    @Subscribe
    fun onPromoApplied(event: PromoAppliedEvent) {
        initData()
    }

    override fun setListeners() {
        binding.nsvAccountCredits.scrollListener(2403)
        binding.customToolbar.setImageClickListener {
            eventsQueue.add(createEvent(eventsHashMap[2401]))
            onBackPressed()
        }
        binding.addPromoRow.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[2402]))
            // Sets the session's promo source to the credits screen before AddPromoActivity opens.
            globals.session.promoSource = AnalyticsSourceConstants.CREDITS.sourceName
            AnalyticsTracker.logClickAddPromo()
            startActivity(Intent(this, AddPromoActivity::class.java))
        }
        // Both the success path and the error path set isRefreshing back to false.
        binding.refreshPromo.setOnRefreshListener {
            initData()
        }
    }

    override fun onDestroy() {
        Constants.BUS.unregister(this)
        super.onDestroy()
    }
}
