/*
 * Shows the subscription plans fetched through ProSubscriptionViewModel in a RecyclerView and
 * hands a tapped plan to SubscriptionDetailsActivity. onCreate registers on the event bus and logs
 * an event. It then runs initData, which reads the extras, gets the view model and starts the
 * fetch, followed by initView and setListeners. The fetch observer fills the shared
 * availableSubscriptions list in place, and the adapter reads that list. A promo-applied bus event
 * triggers a quiet refetch. A PRO_SUCCESS result from the details screen is passed back to the
 * caller before this screen closes.
 */
package com.midelix.pro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.URLs
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.lib.events.SubscriptionPromoAppliedEvent
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.response.MultipleSubscriptionsResponse.AvailableSubscription
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.scrollListener
import com.midelix.pro.adapters.SubscriptionTilesAdapter
import com.midelix.pro.databinding.ActivityMultipleSubscriptionsBinding
import com.midelix.pro.viewmodels.ProSubscriptionViewModel
import com.midelix.lib.constant.Constants
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import org.greenrobot.eventbus.Subscribe

class MultipleSubscriptionsActivity : MunchOnActivity(), GenericAdapterCallback, View.OnClickListener {
    private lateinit var binding: ActivityMultipleSubscriptionsBinding
    lateinit var proSubscriptionViewModel: ProSubscriptionViewModel
    private val gson = Gson()
    /**
     * Backing list handed to SubscriptionTilesAdapter; it is cleared and refilled, never
     * reassigned, so any adapter built over it sees the current data.
     */
    private val availableSubscriptions = ArrayList<AvailableSubscription>()
    /**
     * Starts as true, is overwritten from the intent extra in initData, and is forwarded unchanged
     * to the details screen.
     */
    var reopenDashboard = true

    /**
     * Registered once in onStart; if it is still null when a tile is tapped, the safe call skips
     * the launch silently.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultipleSubscriptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pairs with the unregister in onDestroy so the bus stops delivering events to this
        // activity after it is destroyed.
        Constants.BUS.register(this@MultipleSubscriptionsActivity)
        eventsQueue.add(
            createEvent(
                eventsHashMap[5601]
            )
        )
        initData()
        initView()
        setListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        Constants.BUS.unregister(this@MultipleSubscriptionsActivity)
    }


    override fun initData() {
        reopenDashboard = intent.getBooleanExtra("reopenDashboard", true)
        proSubscriptionViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(
            ProSubscriptionViewModel::class.java
        )
        // Uses proSubscriptionViewModel, so it must run after the assignment above; otherwise the
        // lateinit access would throw.
        getMultipleSubscriptions()
    }

    override fun initView() {
        binding.rvSubscriptionTile.layoutManager = LinearLayoutManager(this@MultipleSubscriptionsActivity)
        binding.rvSubscriptionTile.adapter = SubscriptionTilesAdapter(
            this@MultipleSubscriptionsActivity,
            availableSubscriptions,
            this@MultipleSubscriptionsActivity
        )
        // Builds a new adapter over the shared list; a normal successful fetch calls initView
        // again, so the adapter is replaced rather than only notified.
        binding.rvSubscriptionTile.adapter?.notifyDataSetChanged()
    }

    override fun setListeners() {
        scrollListener(binding.svMultipleSubscriptionsActivity, 5605)
        binding.ivCross.setOnClickListener(this)
        binding.tvVisitFaq.setOnClickListener(this)
    }

    /**
     * showLoading is passed to the view model. comingFromPromoEvent picks between notifying the
     * existing adapter and rebuilding it through initView.
     */
    private fun getMultipleSubscriptions(showLoading: Boolean = true, comingFromPromoEvent: Boolean = false) {
        proSubscriptionViewModel.getMultipleSubscriptions(showLoading).observe(
            this@MultipleSubscriptionsActivity
        ) { resource ->
            when (resource.status) {
                // network error: offer a retry
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    GeneralUtility.promptRetry(
                        this@MultipleSubscriptionsActivity,
                        { getMultipleSubscriptions() }
                    )
                }

                // loading
                LOADING -> {
                    showLoading()
                }

                // success
                SUCCESS -> {
                    hideLoading()
                    // A SUCCESS resource can still carry a failure status in its body; then only
                    // the message is shown and the list is left untouched.
                    if (resource.data?.status == ResponseCodes.SUCCESS) {
                        availableSubscriptions.clear()
                        // If the body or its list is null, the list stays empty after the clear
                        // above.
                        resource.data?.body?.availableSubscriptions?.let { availableSubscriptions.addAll(it) }
                        if(comingFromPromoEvent){
                            binding.rvSubscriptionTile.adapter?.notifyDataSetChanged()
                        }else{
                            initView()
                        }
                    } else {
                        showErrorAlert(resource.data?.message)
                    }
                }

                // validation error
                MAINTENANCE_ERROR -> {
                    hideLoading()
                    showErrorAlert(this@MultipleSubscriptionsActivity.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        // Unchecked cast; a click object of any other type throws ClassCastException.
        val actualClickedObj = clickedObj as AvailableSubscription
        when (callingID) {
            Constants.TILE_SELECTED -> {
                val bundle = HashMap<String, String>()
                bundle["subscription_id"] = actualClickedObj.id.toString()
                eventsQueue.add(
                    createEventWithAttributes(
                        eventsHashMap[5604],
                        bundle
                    )
                )
                val subscriptionDetailsIntent = Intent(this@MultipleSubscriptionsActivity, SubscriptionDetailsActivity::class.java)
                // The model travels as a JSON string extra, which the details screen has to parse
                // back.
                subscriptionDetailsIntent.putExtra("subscription", gson.toJson(clickedObj))
                subscriptionDetailsIntent.putExtra("reopenDashboard", reopenDashboard)
                activityResultLauncher?.launch(subscriptionDetailsIntent)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The null check keeps registration to a single time across repeated onStart calls.
        if (activityResultLauncher == null) activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Constants.PRO_SUCCESS) {
                setResult(Constants.PRO_SUCCESS)
                finish()
            }
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling; goBack logs the close event and calls finish.
        goBack()
    }

    @Subscribe
    fun onSubscriptionPromoApplied(event: SubscriptionPromoAppliedEvent) {
        // Refetches without a loading indicator and only notifies the current adapter.
        getMultipleSubscriptions(false, true)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_cross -> {
                goBack()
            }
            R.id.tv_visit_faq -> {
                eventsQueue.add(createEvent(eventsHashMap[5603]))
                openFaqOnWebView()
            }
        }
    }

    private fun goBack() {
        eventsQueue.add(createEvent(eventsHashMap[5602]))
        finish()
    }

    private fun openFaqOnWebView() {
        GeneralUtility.openWebView(this@MultipleSubscriptionsActivity, URLs.getInstance().FAQs, true, activityClass = GeneralWebViewActivity::class.java)
    }
}
