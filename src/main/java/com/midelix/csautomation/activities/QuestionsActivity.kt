/*
 * Shows the help questions for one category as a list the user can step into, loaded for the
 * category and optional order passed in the launching intent. From that list the user can open an
 * answer, descend into sub-questions or cancel the order. The adapter is bound to the single list
 * childQuestionList, which is refilled in place whenever the level changes. parentQuestionList
 * keeps the fetched top level, and questionListStack records the index picked at each level so
 * goBack can rebuild a level by replaying those picks from the top. Cancellation runs through
 * either OrderCancellationActivity, whose result code chooses credits or bank refund, or
 * HelpCancelOrderDialog, whose confirmation arrives in getData; both paths end in cancelOrder.
 */
package com.midelix.csautomation.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.csautomation.R
import com.midelix.csautomation.adapters.HelpQuestionsAdapter
import com.midelix.csautomation.databinding.ActivityQuestionsBinding
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.lib.constant.Constants
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.interfaces.GenericCallback
import com.midelix.lib.ui.HelpCancelOrderDialog
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.request.CancelOrderRequest
import com.midelix.models.response.HelpQuestionsResponse
import com.midelix.models.response.HelpQuestionsResponse.Question
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.scrollListener
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import java.io.Serializable

/**
 * Receives adapter clicks through getClickedObject and dialog confirmations through getData,
 * dispatching on the callingID string.
 */
class QuestionsActivity : MunchOnActivity(), GenericAdapterCallback, GenericCallback {

    private lateinit var binding: ActivityQuestionsBinding
    /**
     * Stays 0.0 unless help category 1 supplied it, which keeps the OrderCancellationActivity
     * branch of CANCEL_ORDER closed for other categories.
     */
    private var charged = 0.0
    /**
     * Null outside help category 1; passed unchanged to the question fetch, the answer fetch and
     * the cancel request.
     */
    private var orderId: Int? = null
    var helpCategoryId: Int? = null
    private var orderStatus = 0

    private val gson = Gson()

    /**
     * One index per level descended, e.g. [2, 0] means item 2 of the top level, then item 0 of its
     * sub-questions; empty means the top level is showing.
     */
    var questionListStack = mutableListOf<Int>()

    /**
     * Top-level questions as last fetched; navigation reads it but never changes it.
     */
    var parentQuestionList = mutableListOf<Question>()
    /**
     * The same list object is handed to HelpQuestionsAdapter, so it must be changed with
     * clear/addAll rather than reassigned, or the adapter keeps showing the old list.
     */
    var childQuestionList = mutableListOf<Question>()

    private var categoryTitle = ""

    // cancel order launcher and activity
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    var selectedSubQuestion = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuestionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        eventsQueue.add(
            createEvent(
                eventsHashMap[4801]
            )
        )

        // initData must run before initView, because initView shows the categoryTitle that
        // initData reads from the intent.
        initData()
        initView()
        setListeners()
    }

    override fun initView() {
        binding.tvToolbarTitle.text = categoryTitle

        binding.tvSubtitleHelp.text =
            getString(R.string.hello_help_question_heading, globals.session.user.firstName)
    }

    override fun initData() {
        categoryTitle = intent.extras?.getString("title").orEmpty()
        // Bundle.getInt returns 0 for a missing key, so this is null only when the intent has no
        // extras at all.
        helpCategoryId = intent.extras?.getInt("help_category_id")

        // order details are only passed for the orders help category
        if (helpCategoryId == 1) {
            // Bundle getters return 0 or 0.0 for absent keys, so missing order extras become zeros
            // rather than nulls.
            orderId = intent.extras?.getInt("orderId")
            charged = nonNullValue(intent.extras?.getDouble("order_charged"))
            orderStatus = nonNullValue(intent.extras?.getInt("order_status"))
        }

        // Without a category id no fetch is made and the list stays empty.
        helpCategoryId?.let { fetchHelpQuestions(it) }
    }

    override fun setListeners() {

        scrollListener(binding.svQuestionsActivity, 4805)

        binding.ivBack.setOnClickListener {
            eventsQueue.add(
                createEvent(
                    eventsHashMap[4803]
                )
            )
            goBack()
        }

        binding.tvFaq.setOnClickListener {
            eventsQueue.add(
                createEvent(
                    eventsHashMap[4804]
                )
            )
            openFaqOnWebView()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // At the top level the default back behaviour applies; otherwise goBack moves up a level.
        if (questionListStack.isEmpty()) {
            super.onBackPressed()
        } else {
            goBack()
        }
    }

    private fun openFaqOnWebView() {
        GeneralUtility.openWebView(
            this,
            URLs.getInstance().FAQs,
            true,
            false,
            GeneralWebViewActivity::class.java
        )
    }

    /**
     * Pops the last pick and replays the rest from the top. Example: stack [2, 0] becomes [2]; the
     * list resets to the top level, then takes item 2's sub-questions and shows item 2's text as
     * the subtitle. If the stack empties, the top level and the greeting subtitle remain.
     */
    private fun goBack() {
        if (questionListStack.isEmpty()) {
            finish()
        } else {
            // Holds the level that the next stored index refers to; it is needed because
            // childQuestionList is cleared before each index is applied.
            val tempList: MutableList<Question> = mutableListOf()

            questionListStack.removeLast()

            tempList.clear()
            childQuestionList.clear()
            tempList.addAll(parentQuestionList)
            childQuestionList.addAll(parentQuestionList)

            binding.tvSubtitleHelp.text =
                getString(R.string.hello_help_question_heading, globals.session.user.firstName)

            // replay the remaining selections to rebuild the current level
            for (element in questionListStack) {
                childQuestionList.clear()
                // Indexes were recorded against these same lists, so they stay in range while
                // parentQuestionList is unchanged; a null questions field yields an empty level.
                tempList[element].questions?.let { childQuestionList.addAll(it) }

                binding.tvSubtitleHelp.text = tempList[element].question

                tempList.clear()
                tempList.addAll(childQuestionList)
            }
            // The whole list was replaced, so a full refresh is used instead of item-level
            // notifications.
            binding.rvHelpQuestions.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Each call observes a fresh result stream, and the result status drives the loading indicator
     * and alerts.
     */
    private fun fetchHelpQuestions(categoryId: Int) {
        userViewModel.fetchQuestions(
            isShowLoading = true,
            categoryId = categoryId,
            orderId = orderId
        ).observe(this) { result ->
            if (result == null) return@observe
            when (result.status) {
                // loading
                LOADING -> {
                    showLoading()
                }

                // no connection
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.no_connection_message))
                }

                // success
                SUCCESS -> {
                    hideLoading()
                    val response = result.data
                    // result.status reports whether the call itself succeeded; this second check
                    // is the status inside the response body, and a failure there shows the body's
                    // message.
                    if (response?.status == ResponseCodes.SUCCESS) {
                        parentQuestionList.clear()
                        result.data?.body?.questions?.let {
                            parentQuestionList.addAll(it)
                        }

                        childQuestionList.clear()
                        childQuestionList.addAll(parentQuestionList)

                        // A new adapter is built on each successful fetch and is given
                        // childQuestionList by reference, so later in-place edits plus
                        // notifyDataSetChanged update it.
                        binding.rvHelpQuestions.layoutManager = LinearLayoutManager(this)
                        binding.rvHelpQuestions.adapter = HelpQuestionsAdapter(
                            context = this,
                            orderId = orderId,
                            orderCharged = charged,
                            orderStatus = orderStatus,
                            queries = childQuestionList,
                            categoryTitle = categoryTitle,
                            helpCategoryId = categoryId,
                            genericAdapterCallback = this
                        )

                        binding.rvHelpQuestions.adapter?.notifyDataSetChanged()

                    } else {
                        showErrorAlert(result.data?.message)
                    }
                }

                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Maps the cancellation screen's result code to the kind of cancellation; any other code,
        // such as a plain back press, does nothing.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    // cancellation confirmed
                    Constants.ORDER_CANCEL_CREDITS -> {
                        cancelOrder()
                    }
                    // cancellation confirmed with bank refund
                    Constants.ORDER_CANCEL_REFUND -> {
                        cancelOrder(true)
                    }
                }
            }
    }

    //region Adapter callback, Dialogs callback
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        when (callingID) {

            // clickedObj must be a Question here, or the cast throws ClassCastException.
            Constants.GET_DYNAMIC_ANSWER -> {
                getDynamicAnswer(
                    (clickedObj as Question).id,
                    clickedObj.question
                )
            }

            Constants.HAS_SUB_QUESTIONS -> {
                // position must be an Int index into the level now showing; it is pushed before
                // the list is replaced so goBack can replay it.
                position as Int
                questionListStack.add(position)
                // The item is taken before clear, because afterwards the index no longer points
                // into the list.
                val selectedQuestion = childQuestionList[position]
                childQuestionList.clear()
                selectedQuestion.questions?.let { childQuestionList.addAll(it) }
                binding.rvHelpQuestions.adapter?.notifyDataSetChanged()

                binding.tvSubtitleHelp.text = selectedQuestion.question
                selectedSubQuestion = true
            }

            Constants.CANCEL_ORDER -> {
                // Example: charged 25.0 with orderStatus 2 in the region opens
                // OrderCancellationActivity; charged 0.0 or orderStatus 3 shows
                // HelpCancelOrderDialog, whose confirmation reaches getData.
                if (RegionConfigs.isSaudiRegion() && charged > 0.0 && orderStatus <= 2) {
                    val intent =
                        Intent(this, OrderCancellationActivity::class.java)
                    orderId?.let {
                        // The Serializable cast selects the putExtra overload that the receiving
                        // screen reads back under "orderId".
                        intent.putExtra("orderId", it as Serializable)
                    }
                    intent.putExtra("coming_from_cancel_order", true)
                    activityResultLauncher?.launch(intent)
                } else {
                    HelpCancelOrderDialog.newInstance(this)
                        .show(supportFragmentManager, "cancel_order")
                }
            }
        }
    }

    /**
     * On success it opens HelpAnswerActivity, passing the answer as a JSON string together with
     * the question and order context.
     */
    private fun getDynamicAnswer(questionId: Int, questionText: String) {
        userViewModel.getAnswers(
            isShowLoading = true,
            questionId = questionId,
            orderId = orderId,
        ).observe(this) { result ->
            if (result == null) return@observe
            when (result.status) {
                // loading
                LOADING -> {
                    showLoading()
                }

                // no connection
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.no_connection_message))
                }

                // success
                SUCCESS -> {
                    hideLoading()
                    val response = result.data
                    if (response?.status == ResponseCodes.SUCCESS) {
                        val intent =
                            Intent(this, HelpAnswerActivity::class.java)
                        // Order charge and status go along only when there is an order id.
                        orderId?.let {
                            intent.putExtra("orderId", it as Serializable)
                            intent.putExtra("order_charged", charged)
                            intent.putExtra("order_status", orderStatus)
                        }
                        intent.putExtra("title", categoryTitle)
                        intent.putExtra("question_text", questionText)
                        intent.putExtra(
                            "answer",
                            gson.toJson(result.data?.body?.answer)
                        )
                        intent.putExtra("categoryId", helpCategoryId)
                        intent.putExtra("question_id", questionId)
                        startActivity(intent)
                    } else {
                        showErrorAlert(result.data?.message)
                    }
                }

                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Only CANCEL_ORDER is handled; other calling IDs are ignored.
     */
    override fun <T> getData(data: T, position: T, callingID: String) {
        when (callingID) {
            Constants.CANCEL_ORDER -> {
                cancelOrder()
            }
        }
    }
    //endregion

    //region Cancel Order, Assemble request
    private fun cancelOrder(bankRefund: Boolean = false) {
        val payload =
            CancelOrderRequest(orderId = orderId, bankRefund = bankRefund).assembleGson()

        orderViewModel.cancelOrders(
            request = payload
        ).observe(this) { result ->
            if (result == null) return@observe
            when (result.status) {
                // loading
                LOADING -> {
                    showLoading()
                }

                // no connection
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.no_connection_message))
                }

                // success
                SUCCESS -> {
                    hideLoading()
                    val response = result.data
                    if (response?.status == ResponseCodes.SUCCESS) {
                        orderId?.let {
                            AnalyticsTracker.logCancelOrder(it)
                        }
                        fetchGeneralConfig()
                        // The screen result and the success screen depend on a message in the
                        // response; a successful response without one shows nothing further.
                        result.data?.message?.let {
                            // Order details, which opened this screen for the order, then shows it
                            // cancelled with the message.
                            setResult(Constants.ORDER_CENCELLED, Intent().putExtra("order_cancelled", true).putExtra("msg", it))
                            val intent =
                                Intent(this, HelpSuccessActivity::class.java)
                            intent.putExtra("title", categoryTitle)
                            intent.putExtra("categoryId", helpCategoryId)
                            // Sent even when null, since help categories other than 1 carry no
                            // order id.
                            intent.putExtra("orderId", orderId)
                            intent.putExtra("coming_from_cancel_order", true)
                            intent.putExtra("message", it)
                            startActivity(intent)
                        }
                    } else {
                        showErrorAlert(result.data?.message)
                    }
                }

                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        }
    }
    //endregion
}
