/*
 * Lets the user choose between a bank refund and account credits when cancelling an order, then
 * either cancels the order itself or hands the choice back to the calling screen. Which path runs
 * depends on boolean extras in the launching intent, read when confirm is tapped. A successful
 * cancellation logs analytics, refreshes general config and shows an OrderCancelledDialog. That
 * dialog's button calls moveToDailyMenu, which posts a dashboard event on the bus and closes this
 * screen.
 */
package com.midelix.csautomation.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.csautomation.R
import com.midelix.csautomation.databinding.ActivityOrderCancellationBinding
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.ReOpenDashboardActivity
import com.midelix.lib.interfaces.CancelledOrderInterface
import com.midelix.lib.ui.OrderCancelledDialog
import com.midelix.lib.utils.nonNullValue
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import com.midelix.munchonlib.MunchOnActivity

class OrderCancellationActivity : MunchOnActivity(), CancelledOrderInterface {

    lateinit var binding: ActivityOrderCancellationBinding

    var dialog: OrderCancelledDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderCancellationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        eventsQueue.add(createEvent(eventsHashMap[6201] as EventData))

        initData()
        setListeners()
    }

    override fun initView() {

    }

    override fun initData() {
    }

    override fun setListeners() {
        // Each row's listener sets both radios by hand, so a tap leaves just that one checked;
        // either tap also enables the confirm button.
        binding.llBankRefund.setOnClickListener {
            hideSubmitButtonOverLay()
            binding.bankRefundRadio.isChecked = true
            binding.creditsRadio.isChecked = false
            eventsQueue.add(createEvent(eventsHashMap[6202] as EventData))
        }
        binding.llAccountCredits.setOnClickListener {
            hideSubmitButtonOverLay()
            binding.bankRefundRadio.isChecked = false
            binding.creditsRadio.isChecked = true
            eventsQueue.add(createEvent(eventsHashMap[6203] as EventData))
        }

        binding.confirmBtn.setOnClickListener {
            eventsQueue.add(createEvent(eventsHashMap[6204] as EventData))
            // Order tracking takes priority and cancels through the server. The change-address and
            // cancel-order callers instead get the choice as a result code, and this screen
            // finishes. With none of these flags, the tap only logs the event.
            if (intent.getBooleanExtra("coming_from_order_tracking", false))
                cancelOrderRequest()
            else if (intent.getBooleanExtra("coming_from_change_address", false) || intent.getBooleanExtra("coming_from_cancel_order", false)) {
                // 43: refund as account credits, 44: refund to bank
                if (binding.creditsRadio.isChecked)
                    setResult(Constants.ORDER_CANCEL_CREDITS)
                else
                    setResult(Constants.ORDER_CANCEL_REFUND)
                finish()
            }
        }

        binding.customToolbar.imageViewBack?.setOnClickListener {
            finish()
        }
    }

    private fun hideSubmitButtonOverLay() {
        binding.confirmBtn.isEnabled = true
        binding.confirmBtn.isClickable = true
        binding.confirmBtn.background =
            ContextCompat.getDrawable(this, R.drawable.button_background)
    }

    private fun cancelOrderRequest() {
        // A checked bank radio is sent as the quick refund method, so choosing credits sends
        // false.
        val isQuickRefundMethod = binding.bankRefundRadio.isChecked
        // A missing orderId extra becomes -1 and is still sent to cancelOrder.
        val orderId = intent.getIntExtra("orderId", -1).nonNullValue()
        cancelOrder(orderId, isQuickRefundMethod, {
            AnalyticsTracker.logCancelOrder(orderId)
            fetchGeneralConfig()
            showDialog(it.nonNullValue())
        }, {
            // A null error message ends the failure callback without any alert.
            showErrorAlert(it ?: return@cancelOrder)
        })
    }

    // The cancelled dialog's button, also when the system recreated the dialog and this screen.
    override fun moveToDailyMenu() {
        Constants.BUS.post(ReOpenDashboardActivity())
        finish()
    }

    private fun showDialog(message: String) {
        // A new dialog is added only when none exists or the current one is not visible, so
        // repeated success callbacks do not stack dialogs.
        if (dialog == null || dialog?.isVisible?.nonNullValue() == false) {
            eventsQueue.add(createEvent(eventsHashMap[3519] as EventData))
            dialog = OrderCancelledDialog.newInstance(this, "", message)
            val ft = supportFragmentManager.beginTransaction()
            dialog?.let { ft.add(it, "cancelOrder") }
            // commitAllowingStateLoss lets the commit go through even if the response arrives
            // after the activity saved its state, where commit would throw.
            ft.commitAllowingStateLoss()
        }
    }
}
