/*
 * Lets a user describe a support issue and hands it to a Freshchat conversation. initData reads
 * tag, orderId and issueId from the intent extras. initView then titles the toolbar with tag and
 * focuses the message field, and setListeners wires the submit button to sendMessage. When tag is
 * "contact_us", the message goes straight to Freshchat. For other tags, the issue is first logged
 * through the order view model, and the chat message is sent only after that call reports success.
 * In both paths the activity finishes after chatWithSupport is called.
 */
package com.midelix.ops

import android.os.Bundle
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatMessage
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.LanguageConfigs
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.request.LogOrderRequest
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.ops.databinding.ActivityStartChatBinding
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

class StartChatActivity : MunchOnActivity() {
    var tag: String = ""
    var orderId: Int = -1
    var issueId: Int = -1
    private lateinit var binding: ActivityStartChatBinding
    var form_submitted: Boolean = false
    var helpCategoryId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        setListeners()
    }

    override fun initView() {
        binding.customToolbar.setTitleText(tag)
        binding.contactSupportDescription.text = getString(R.string.help_msg)
        binding.message.hint = getString(R.string.order_help_another_issue_hint)
        binding.message.requestFocus()
        eventsQueue.add(createEvent(EventData("message_field_in_focus", "30-04")))
    }

    override fun initData() {
        tag = intent.extras?.getString("tag").nonNullValue()
        orderId = intent.extras?.getInt("order_id").nonNullValue()
        issueId = intent.extras?.getInt("issue_id").nonNullValue()
        // Unlike the fields above, this stays nullable. It is null only when the intent has no
        // extras, and Bundle.getInt gives 0 when just this key is missing.
        helpCategoryId = intent.extras?.getInt("categoryId")
    }

    override fun setListeners() {
        binding.customToolbar.setImageClickListener {
            onBackPressed()
        }
        binding.submit.setOnClickListener {
            // For Arabic, the locale is set up again and Freshchat is told of it before the
            // message is sent.
            if (LanguageConfigs.isArabic()) {
                LanguageConfigs.initializeLocale(applicationContext)
                Freshchat.notifyAppLocaleChange(applicationContext)
            }
            sendMessage()
        }
    }

    private fun sendMessage() {
        eventsQueue.add(createEvent(EventData("clicked_start_chat_button", "30-06")))
        form_submitted = true

        if (tag == "contact_us") {
            if (binding.message.text.isNullOrEmpty()) {
                val message = FreshchatMessage()
                message.setTag("default")
                Freshchat.sendMessage(applicationContext, message)
            } else {
                // The help reason goes to analytics only when the user typed some text.
                val title = "${binding.customToolbar.titleText}: ${binding.message.text}"
                AnalyticsTracker.logHelpReason(title)
                val message = FreshchatMessage()
                message.setTag("default").setMessage(title)
                Freshchat.sendMessage(applicationContext, message)
            }
            chatWithSupport()
            finish()
        } else {
            // With toolbar title "Late order" and text "cold food", the title becomes "Late order:
            // cold food". With no text it is just "Late order".
            val title = if (binding.message.text.isNullOrEmpty()) {
                binding.customToolbar.titleText.toString()
            } else {
                "${binding.customToolbar.titleText}: ${binding.message.text}"
            }
            showLoading()
            // Chat opens and the screen closes only when both the wrapper status and the data
            // status are success. Any other non-null response just hides the loading view and
            // leaves the screen open for another try.
            getOrderViewModel().logOrderIssue(true, LogOrderRequest(orderId, issueId, title).assembleGson()).observe(this@StartChatActivity) { response ->
                if (response != null) {
                    if (response.status == SUCCESS) {
                        val data = response.data
                        if (data?.status == ResponseCodes.SUCCESS) {
                            AnalyticsTracker.logHelpReason(title)
                            val message = FreshchatMessage()
                            message.setTag("default").setMessage(title)
                            Freshchat.sendMessage(applicationContext, message)
                            chatWithSupport()
                            hideLoading()
                            finish()
                        } else {
                            hideLoading()
                        }
                    } else {
                        hideLoading()
                    }
                }
            }
        }
    }
}
