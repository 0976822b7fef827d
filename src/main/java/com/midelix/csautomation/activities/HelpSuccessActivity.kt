/*
 * Shows the result screen after a help request, with three exits: a support chat, the FAQ page, or
 * a return to the dashboard. onCreate reads every setting from the launching intent's extras into
 * fields (initData), then picks the message and chat-button visibility from them (initView), then
 * wires the buttons (setListeners). initView depends on initData having run first. Each screen
 * open and button tap adds an event from eventsHashMap to eventsQueue. The chat path may refresh
 * the app locale for Freshchat, then sends a Freshchat message built from questionText and message
 * before calling chatWithSupport.
 */
package com.midelix.csautomation.activities

import android.os.Bundle
import android.view.View
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatMessage
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.URLs
import com.midelix.csautomation.R
import com.midelix.csautomation.databinding.ActivityHelpSuccessBinding
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.ReOpenDashboardActivity
import com.midelix.lib.utils.GeneralUtility
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

class HelpSuccessActivity : MunchOnActivity() {

    private lateinit var binding: ActivityHelpSuccessBinding
    var helpCategoryId: Int? = null
    var title: String = ""
    var orderId: Int? = null
    var helpQuestionId: Int? = null
    var comingFromCancelOrder = false
    var comingFromRefundRequest = false
    var comingFromArnRequest = false
    var showChatWithSupport = false
    var successMessage = ""
    var message = ""
    var questionText = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The non-null cast needs eventsHashMap to hold key 5101, because a missing entry makes it
        // throw before the screen is set up.
        eventsQueue.add(createEvent(eventsHashMap[5101] as EventData))
        initData()
        initView()
        setListeners()
    }

    override fun initView() {
        // Both flagged cases show the caller's message and hide the chat button, while the default
        // case shows successMessage. showChatWithSupport is checked last, so it makes the button
        // visible even after these branches hid it.
        if (comingFromCancelOrder) {
            binding.tvMessage.text = message
            binding.tvChatWithSupport.visibility = View.GONE
        } else if (comingFromRefundRequest || comingFromArnRequest) {
            binding.tvMessage.text = message
            binding.tvChatWithSupport.visibility = View.GONE
        } else {
            binding.tvMessage.text = successMessage
        }

        binding.tvTitleToolbar.text = title
        if (showChatWithSupport) {
            binding.tvChatWithSupport.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        // Bundle.getInt gives 0 for a missing key, so these ids are null only when the intent has
        // no extras at all.
        helpCategoryId = intent.extras?.getInt("categoryId")
        title = intent.extras?.getString("title").orEmpty()
        orderId = intent.extras?.getInt("orderId")
        helpQuestionId = intent.extras?.getInt("question_id")
        comingFromCancelOrder =
            intent.extras?.getBoolean("coming_from_cancel_order") ?: false
        message = intent.extras?.getString("message").orEmpty()
        comingFromRefundRequest =
            intent.extras?.getBoolean("coming_from_request_refund") ?: false
        comingFromArnRequest =
            intent.extras?.getBoolean("coming_from_request_arn") ?: false
        showChatWithSupport =
            intent.extras?.getBoolean("show_chat_with_support") ?: false
        // getString with a default falls back to the string resource when the extra is absent.
        successMessage = intent.extras?.getString("success_message", getString(R.string.help_success_screen_message)).toString()
        questionText = intent.extras?.getString("question_text").orEmpty()
    }

    override fun setListeners() {
        binding.tvChatWithSupport.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[5102] as EventData))
            // For Arabic, the locale is re-initialized and Freshchat is told of it before sending,
            // so the chat opens in that locale.
            if (LanguageConfigs.isArabic()) {
                LanguageConfigs.initializeLocale(applicationContext)
                Freshchat.notifyAppLocaleChange(applicationContext)
            }
            sendMessage()
        }

        binding.tvFaq.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[5104] as EventData))
            openFaqOnWebView()
        }

        // Only posts ReOpenDashboardActivity on the shared bus; this screen does not finish itself
        // here.
        binding.btnBackToDailyMenu.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[5105] as EventData))
            Constants.BUS.post(ReOpenDashboardActivity())
        }
    }

    private fun sendMessage() {
        // With no message, the chat gets a tagged message with no text. Otherwise the text joins
        // question and message: questionText "Late order" and message "Still waiting" give "Late
        // order: Still waiting", which is also logged as the help reason.
        if(message.isEmpty()) {
            val
                    freshchatMessage = FreshchatMessage()
                .setTag("default")
            Freshchat.sendMessage(this.applicationContext, freshchatMessage)
        }
        else {
            AnalyticsTracker.logHelpReason("$questionText: $message")

            val
                    freshchatMessage = FreshchatMessage()
                .setTag("default")
                .setMessage("$questionText: $message")
            Freshchat.sendMessage(this.applicationContext, freshchatMessage)

        }
        // Runs on both branches, after the message is handed to Freshchat.
        chatWithSupport()
    }

    private fun openFaqOnWebView() {
        GeneralUtility.openWebView(
            this, URLs.getInstance().FAQs, true,
            false, GeneralWebViewActivity::class.java
        )
    }

}
