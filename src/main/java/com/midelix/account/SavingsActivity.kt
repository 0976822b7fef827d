/*
 * Shows the user's savings figures, a Pro break-even card or an upsell footer, and a leaderboard
 * of top savers filtered by time span and by company-or-everyone scope. onCreate inflates the
 * binding, then initData starts three fetches through userViewModel, whose LiveData observers
 * handle loading, retry and errors and write results into views. initView re-renders from the
 * session user, playersList and userRank, and it runs again after the savings and leaderboard
 * results arrive. Leaderboard bodies are cached in durationSpanHashMap under a key built from the
 * span index and the scope, and selectedToggle with companyOnly decide which body is shown.
 * Results from the Pro and phone screens come back through one launcher registered in onStart, and
 * bus events refresh data while the activity is registered between onCreate and onDestroy.
 */
package com.midelix.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.midelix.account.adapter.LeaderboardAdapter
import com.midelix.account.databinding.ActivitySavingsBinding
import com.midelix.account.databinding.TimeSpanTabViewBinding
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.events.ProSubscriptionEvent
import com.midelix.lib.events.ProSuccessDoneEvent
import com.midelix.lib.interfaces.GenericCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.LeaderboardPlayer
import com.midelix.models.request.ProSavingsRequest
import com.midelix.models.response.LeaderboardRankingResponse.LeaderboardRankings
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.munchonlib.scrollListener
import com.midelix.phone.ChangePhoneNumberActivity
import com.midelix.pro.MultipleSubscriptionsActivity
import com.midelix.pro.ProSubscriptionDialog
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import org.greenrobot.eventbus.Subscribe

/**
 * Implements GenericCallback so LeaderboardAdapter, which receives this activity, can call getData
 * back, and View.OnClickListener so every view wired in setListeners is routed to one onClick.
 */
class SavingsActivity : MunchOnActivity(), GenericCallback, View.OnClickListener {

    /**
     * The caller's own entry from the last leaderboard body shown; it stays null until a body
     * arrives or when the body has none. initView reads it for the rank, the perk-user branch and
     * the user's saving.
     */
    private var userRank: LeaderboardPlayer? = null
    /**
     * The same instance is handed to every LeaderboardAdapter that initView creates;
     * setViewForLeaderBoard clears and refills it in place rather than replacing it.
     */
    private var playersList: MutableList<LeaderboardPlayer>? = arrayListOf()
    private lateinit var binding: ActivitySavingsBinding
    /**
     * The span index sent to fetchLeaderboardInfo: 0 for last month, 1 for this month and 2 for
     * this year, as set by the three option handlers. The default 1 matches the tab that
     * populateDurationSpanTabs adds as selected.
     */
    private var selectedToggle = 1
    /**
     * Mirrors whether tooltipContainer is visible, so the info icon can toggle it and a background
     * tap can close it.
     */
    private var tooltipShown: Boolean = false
    /**
     * Mirrors whether perkUserTooltipContainer is visible; setViewForLeaderBoard resets it when it
     * hides that tooltip.
     */
    private var perkUserTooltipShown: Boolean = false
    /**
     * Leaderboard scope: true means company only. onClick flips it together with the dropdown
     * labels.
     */
    private var companyOnly = true
    /**
     * Caches leaderboard bodies under "<span>-<companyOnly>", for example "2-false" for this year
     * and everyone. The shown code never removes an entry, so a combination fetched once is reused
     * for the rest of this activity's life.
     */
    private val durationSpanHashMap: HashMap<String, LeaderboardRankings> = HashMap()
    /**
     * Shared by the Pro subscription and phone verification launches; the callback tells their
     * results apart by resultCode.
     */
    private var startProActivityForResult: ActivityResultLauncher<Intent>? = null

    override fun onStart() {
        super.onStart()
        // The null check means repeated onStart calls register only once, and every launch goes
        // through this one callback.
        if (startProActivityForResult == null) startProActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Constants.PRO_SUCCESS) {
                // The upsell divider and footer are hidden once a subscription succeeds.
                binding.divider.visibility = View.GONE
                binding.footer.visibility = View.GONE
                val data = result.data
                // The price argument is the free string when the extracted price parses to 0.0,
                // and the raw proMealPrice otherwise. For example, a price that extracts to "0"
                // gives 0.0 and the free label.
                val proSuccessMessage = resources.getString(
                    R.string.pro_success_msg,
                    if (GeneralUtility.extractPriceValueFromPriceString(
                            globals.generalConfigs.currency,
                            globals.generalConfigs.proConfigurations?.proMealPrice.nonNullValue(),
                            this
                        ).toDouble() == 0.0
                    ) {
                        resources.getString(R.string.free)
                    } else {
                        globals.generalConfigs.proConfigurations?.proMealPrice
                    }
                )
                // The dialog title comes from the result's "title" extra when present and falls
                // back to welcome_to_pro otherwise.
                ProSubscriptionDialog.newInstance(
                    if (data != null && data.hasExtra("title")) {
                        data.getStringExtra("title").nonNullValue()
                    } else {
                        resources.getString(R.string.welcome_to_pro)
                    },
                    proSuccessMessage
                ).show(
                    supportFragmentManager,
                    "savings_screen"
                )
            } else if (result.resultCode == Constants.NUMBER_VERIFIED) {
                // The phone screen reporting NUMBER_VERIFIED triggers refreshUserInfo with both
                // flags false; no fetch on this screen is repeated here.
                refreshUserInfo(false, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initData, initView and setListeners, because all three touch
        // its views.
        binding = ActivitySavingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData runs before setListeners, so adding the default tab as selected does not reach
        // onTabSelected. That is why initData fetches the default span itself.
        initData()
        initView()
        setListeners()
        // Registration enables the @Subscribe methods below; the matching unregister in onDestroy
        // stops them.
        Constants.BUS.register(this)
        eventsQueue.add(createEvent(eventsHashMap[4401]))
    }

    override fun onDestroy() {
        super.onDestroy()
        Constants.BUS.unregister(this)
    }

    /**
     * Rebuilds the span tabs. Each tab's tag is its label string, which onTabSelected later
     * compares with resource strings to pick a span. Only the label equal to this_month is added
     * selected and styled as active.
     */
    private fun populateDurationSpanTabs(spans: ArrayList<String>) {
        binding.timeSpanTabLayout.removeAllTabs()

        // An empty list leaves the tab layout with no tabs.
        if (spans.isEmpty()) {
            return
        }

        for (span in spans) {
            val isDefaultSpan = span == resources.getString(R.string.this_month)
            val tabView = getDurationSpanTabView(span, isDefaultSpan)
                .let { binding ->
                    binding.root
                }

            // The tag carries the span label, which is the only link between a tab and its
            // handler.
            val tab = binding.timeSpanTabLayout.newTab().apply {
                customView = tabView
                tag = span
            }

            // The second argument selects the default tab as it is added. No listener is attached
            // yet, so no fetch is triggered.
            binding.timeSpanTabLayout.addTab(tab, isDefaultSpan)
        }
    }

    /**
     * Every tab event closes the scope dropdown. An unselected tab gets the inactive colour and
     * font back, and a selected tab gets the active style and is mapped to one of three handlers
     * by its tag.
     */
    private fun setDurationSpanListener() {
        binding.timeSpanTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                binding.llSpanOption.visibility = View.GONE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                binding.llSpanOption.visibility = View.GONE
                val tvTimeSpanLabel =
                    tab?.customView?.findViewById<TextView>(R.id.time_span_label)
                tvTimeSpanLabel?.setTextColor(
                    ContextCompat.getColor(
                        this@SavingsActivity,
                        R.color.backdrop
                    )
                )
                tvTimeSpanLabel?.let {
                    it.typeface = ResourcesCompat.getFont(
                        this@SavingsActivity, R.font.gotham_book
                    )
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.llSpanOption.visibility = View.GONE
                val tvTimeSpanLabel =
                    tab?.customView?.findViewById<TextView>(R.id.time_span_label)
                tvTimeSpanLabel?.setTextColor(
                    ContextCompat.getColor(
                        this@SavingsActivity,
                        R.color.colorSecondary
                    )
                )
                tvTimeSpanLabel?.let {
                    it.typeface = ResourcesCompat.getFont(
                        this@SavingsActivity, R.font.gotham_bold
                    )
                }
                // The match works only if tags and these strings come from the same resources as
                // in initData; a tag matching none of the three does nothing beyond the styling.
                when (tab?.tag) {
                    resources.getString(R.string.last_month) -> {
                        optionLastMonthSelected()
                    }
                    resources.getString(R.string.this_month) -> {
                        optionThisMonthSelected()
                    }
                    resources.getString(R.string.this_year) -> {
                        optionThisYearSelected()
                    }
                }
            }
        })
    }

    /**
     * Each handler logs, then sets selectedToggle before fetching so the response check in
     * getLeaderboardRankings accepts the new span. On a cache hit playersList is already refilled
     * when notifyDataSetChanged runs. On a network fetch it still holds the previous rows until
     * the observer renders.
     */
    fun optionLastMonthSelected() {
        eventsQueue.add(createEvent(eventsHashMap[4409]))
        selectedToggle = 0
        getLeaderboardRankings(0, companyOnly)
        binding.rvPlayers.adapter?.notifyDataSetChanged()
    }

    fun optionThisMonthSelected() {
        eventsQueue.add(createEvent(eventsHashMap[4404]))
        selectedToggle = 1
        getLeaderboardRankings(1, companyOnly)
        binding.rvPlayers.adapter?.notifyDataSetChanged()
    }

    fun optionThisYearSelected() {
        eventsQueue.add(createEvent(eventsHashMap[4405]))
        selectedToggle = 2
        getLeaderboardRankings(2, companyOnly)
        binding.rvPlayers.adapter?.notifyDataSetChanged()
    }

    /**
     * Inflates a parentless tab view with the label set. The active style is colorSecondary with
     * gotham_bold and the inactive style is backdrop with gotham_book, the same pairs the tab
     * listener applies.
     */
    private fun getDurationSpanTabView(span: String, shouldBeVisible: Boolean): TimeSpanTabViewBinding {

        return TimeSpanTabViewBinding.inflate(LayoutInflater.from(this))
            .apply {
                timeSpanLabel.apply label@{
                    this@label.text = span
                    if (shouldBeVisible) {
                        this@label.setTextColor(ContextCompat.getColor(context, R.color.colorSecondary))
                        this@label.typeface = ResourcesCompat.getFont(context, R.font.gotham_bold)
                    } else {
                        this.setTextColor(ContextCompat.getColor(context, R.color.backdrop))
                        this.typeface = ResourcesCompat.getFont(context, R.font.gotham_book)
                    }
                }
            }
    }

    /**
     * The tab order last month, this month, this year matches the span indices 0, 1 and 2 used by
     * the option handlers.
     */
    override fun initData() {
        populateDurationSpanTabs(arrayListOf<String>().apply {
            add(resources.getString(R.string.last_month))
            add(resources.getString(R.string.this_month))
            add(resources.getString(R.string.this_year))
        })

        // The three fetches run independently; each observer shows and hides loading on its own.
        getUserOverallSavings()
        getUserProSavings()
        getLeaderboardRankings(
            selectedToggle,
            companyOnly
        )
    }

    /**
     * Re-renders the whole summary from current state and is called at startup, after overall
     * savings arrive and after each leaderboard render. Zero placeholders are set first and
     * overwritten when the session user has savings.
     */
    override fun initView() {
        binding.tvLifetimeSaving.text = appendCurrency("0")
        binding.tvThisMonthSaving.text = appendCurrency("0")
        binding.tvDeliveryFeeSaving.text = appendCurrency("0")

        // A null lifetime saving counts as 0, so the alternate title appears only once the stored
        // value reaches 100.
        if ((globals.session.user.savings?.lifeTimeSavings ?: 0L) >= 100) {
            binding.tvTitle.text = getString(R.string.keep_up_the_savings)
        }

        binding.rvPlayers.layoutManager = LinearLayoutManager(this)
        // A new adapter is built on every call around the same playersList; a null list would
        // leave the adapter null.
        binding.rvPlayers.adapter = playersList?.let {
            LeaderboardAdapter(
                binding.rvPlayers.context,
                it,
                this
            )
        }
        binding.rvPlayers.adapter?.notifyDataSetChanged()

        if (globals.session.user.savings != null) {
            binding.tvLifetimeSaving.text =
                appendCurrency(globals.session.user.savings?.lifeTimeSavings.toString())
            binding.tvThisMonthSaving.text =
                appendCurrency(globals.session.user.savings?.monthlySavings.toString())
            binding.tvDeliveryFeeSaving.text =
                appendCurrency(globals.session.user.savings?.deliveryFeeSavings.toString())
        }

        // The rank is hidden and the info icon shown when the user is a perk user or when no top
        // savers are loaded. For example, an empty topSavers gives the icon and no rank.
        if ((userRank != null && userRank?.perkUser == true) || (playersList == null || playersList.isNullOrEmpty())) {
            binding.tvPosition.visibility = View.GONE
            binding.ivInfoIconUserPosition.visibility = View.VISIBLE
        } else {
            binding.tvPosition.visibility = View.VISIBLE
            binding.ivInfoIconUserPosition.visibility = View.GONE
            binding.tvPosition.text = userRank?.rank.toString()
        }

        // A missing userRank or lifetime saving shows as 0.
        binding.tvUserSaving.text = appendCurrency((userRank?.lifeTimeSaving ?: 0).toString())

        // The tooltip embeds the session user's delivery fee formatted with the currency.
        binding.tvTooltipSaving.text = getString(
            R.string.tooltip_saving_text,
            appendCurrency(Globals.getInstance().session.user.savings?.deliveryFee.toString())
        )
    }

    /**
     * 4407 is the event id passed to the scroll listener for the scroll view; every click target
     * below is routed to onClick.
     */
    override fun setListeners() {
        scrollListener(view = binding.svSavingsActivity, eventId = 4407)

        setDurationSpanListener()
        binding.clSpanSelected.setOnClickListener(this)
        binding.formLayout.setOnClickListener(this)
        binding.llSpanOption.setOnClickListener(this)
        binding.inviteFriends.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.btnSaveMore.setOnClickListener(this)
        binding.ivInfoIcon.setOnClickListener(this)
        binding.rlParentLayout.setOnClickListener(this)
        binding.ivInfoIconUserPosition.setOnClickListener(this)
        binding.rlForUserSavings.setOnClickListener(this)
    }

    /**
     * hasEverAvailedPro is true when lastSubscriptionStatus is non-null and at least 0, or when
     * the user is currently Pro. A null status counts as -1, so a non-Pro user with no status
     * gives false, while status 0 gives true.
     */
    private fun getUserProSavings() {
        val hasEverAvailedPro = (globals.session.user.lastSubscriptionStatus ?: -1) >= 0
                || globals.session.user.isUserPro
        userViewModel.fetchUserProSavings(
            showLoading = true,
            ProSavingsRequest(
                userId = globals.session.user.userId,
                proUser = globals.session.user.isUserPro,
                userHasEverAvailedPro = hasEverAvailedPro
            )
        ).observe(this) {
            // The observer receives each status in turn, and only SUCCESS with a server status of
            // ResponseCodes.SUCCESS updates the views.
            when (it.status) {
                // success
                SUCCESS -> {
                    hideLoading()
                    // A delivered response whose body status is not success shows the server's
                    // message instead of updating anything.
                    if (it.data?.status != ResponseCodes.SUCCESS) {
                        showErrorAlert(it.data?.message)
                    } else {
                        // Pro users get the break-even card; everyone else gets the footer text.
                        if (globals.session.user.isUserPro) {
                            binding.cvBreakevenView.isVisible = true
                            if (it.data?.body?.breakEven == true) {
                                binding.tvRemainingOrders.isVisible = false
                                binding.tvToBreakeven.text = getString(R.string.breakeven_achieved)
                                binding.tvToBreakeven.typeface =
                                    ResourcesCompat.getFont(this, R.font.gotham_bold)
                                // API 23 and above use the theme-aware getColor; older versions go
                                // through ContextCompat.
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                    binding.tvToBreakeven.setTextColor(
                                        resources.getColor(
                                            R.color.blue3,
                                            applicationContext.theme
                                        )
                                    )
                                } else {
                                    binding.tvToBreakeven.setTextColor(
                                        ContextCompat.getColor(this, R.color.blue3)
                                    )
                                }
                            } else {
                                // A missing count defaults to 1. Counts above 1 use the plural
                                // string, for example 3 gives breakeven_order_count with "3",
                                // while 1, 0 or less use the singular one.
                                val minimumOrdersForBreakEven =
                                    it?.data?.body?.minimumOrdersForBreakEven ?: 1
                                if (minimumOrdersForBreakEven > 1) {
                                    binding.tvRemainingOrders.text = getString(
                                        R.string.breakeven_order_count,
                                        minimumOrdersForBreakEven.toString()
                                    )
                                } else {
                                    binding.tvRemainingOrders.text = getString(
                                        R.string.breakeven_order_count_singular,
                                        minimumOrdersForBreakEven.toString()
                                    )
                                }
                            }
                        } else {
                            // The footer becomes visible only when company Pro is active, but its
                            // text is set in either case.
                            if (globals.session.user.isCompanyProActive) {
                                binding.divider.visibility = View.VISIBLE
                                binding.footer.visibility = View.VISIBLE
                            }
                            // When expected savings converts to 0 the footer shows the savings
                            // percentage; any other value, such as 250, is shown as currency.
                            if (it?.data?.body?.expectedProSavings?.toLong() == 0L) {
                                binding.tvFooterLine.text = getString(
                                    R.string.savings_percentage_footer_text,
                                    it?.data?.body?.savingsPercentage.toString()
                                )
                            } else {
                                binding.tvFooterLine.text = getString(
                                    R.string.savings_footer_text,
                                    appendCurrency(it?.data?.body?.expectedProSavings?.toLong().toString())
                                )
                            }
                        }
                    }
                }

                // loading
                LOADING -> {
                    showLoading()
                }

                // retry
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    // A retry re-runs the whole fetch, which observes a new LiveData.
                    GeneralUtility.promptRetry(this, { getUserProSavings() })
                }

                // error
                MAINTENANCE_ERROR -> {
                    hideLoading()
                    showErrorAlert(getString(com.midelix.pro.R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * On success the body is written into the session user and saved through updateUser. The three
     * figures are then filled, and initView re-renders from those same session values, including
     * the title threshold.
     */
    fun getUserOverallSavings() {
        userViewModel.fetchUserOverallSavings(true).observe(this) {
            when (it.status) {
                // success
                SUCCESS -> {
                    hideLoading()
                    if (it.data?.status != ResponseCodes.SUCCESS) {
                        showErrorAlert(it.data?.message)
                    } else {
                        val user = globals.session.user
                        user.savings = it.data?.body
                        globals.session.updateUser(user)
                        binding.tvLifetimeSaving.text =
                            appendCurrency(globals.session.user.savings?.lifeTimeSavings.toString())
                        binding.tvThisMonthSaving.text =
                            appendCurrency(globals.session.user.savings?.monthlySavings.toString())
                        binding.tvDeliveryFeeSaving.text =
                            appendCurrency(globals.session.user.savings?.deliveryFeeSavings.toString())
                        initView()
                    }
                }
                // loading
                LOADING -> {
                    showLoading()
                }
                // retry
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    GeneralUtility.promptRetry(this, { getUserOverallSavings() })
                }
                else -> {
                    hideLoading()
                    showErrorAlert(getString(com.midelix.pro.R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * Clears playersList and then copies in topSavers. An empty list shows the invite prompt with
     * the promo price and hides the player list. Any other case shows the list and hides the perk
     * tooltip, including a null body or null topSavers, which leave the list empty.
     */
    private fun setViewForLeaderBoard(body: LeaderboardRankings?) {
        playersList?.clear()
        userRank = body?.userRank
        if (body?.topSavers?.isEmpty() == true) {
            binding.rlUserPositionLayout.visibility = View.VISIBLE
            binding.rvPlayers.visibility = View.GONE
            binding.clInviteAndGetFreeCredits.visibility = View.VISIBLE
            binding.tvForInviteFriend.text = getString(
                R.string.get_free_credit_and_compete_for_higher_savings,
                globals.generalConfigs.invitePromoPrice
            )
        } else {
            body?.topSavers?.let { playersList?.addAll(it) }
            binding.rlUserPositionLayout.visibility = View.VISIBLE
            binding.rvPlayers.visibility = View.VISIBLE
            binding.clInviteAndGetFreeCredits.visibility = View.GONE
            binding.perkUserTooltipContainer.visibility = View.GONE
            perkUserTooltipShown = false
        }
        initView()
    }

    /**
     * On a cache miss it fetches and caches a non-null body under the request's key. It renders
     * only if the request still matches the current span and scope. For example, picking this year
     * and then last month before the first reply caches "2-true" but leaves the last-month view
     * alone.
     */
    fun getLeaderboardRankings(selectTog: Int = 1, companyOnly: Boolean) {
        if (durationSpanHashMap.containsKey("$selectTog-$companyOnly").not()) {
            userViewModel.fetchLeaderboardInfo(true, selectTog, companyOnly)
                .observe(this) {
                    when (it.status) {
                        // success
                        SUCCESS -> {
                            hideLoading()
                            if (it.data?.status != ResponseCodes.SUCCESS) {
                                showErrorAlert(it.data?.message)
                            } else {
                                it.data?.body?.let { body ->
                                    durationSpanHashMap["$selectTog-$companyOnly"] = body
                                }
                                // The parameter companyOnly shadows the field, so the qualified
                                // name compares the request against the current scope.
                                if (selectTog == selectedToggle && companyOnly == this@SavingsActivity.companyOnly) {
                                    setViewForLeaderBoard(it.data?.body)
                                }
                            }
                        }

                        // loading
                        LOADING -> {
                            showLoading()
                        }

                        // retry
                        INTERNET_CONNECTION_ERROR -> {
                            hideLoading()
                            GeneralUtility.promptRetry(
                                this,
                                { getLeaderboardRankings(selectTog, companyOnly) }
                            )
                        }

                        else -> {
                            hideLoading()
                            showErrorAlert(getString(com.midelix.pro.R.string.something_went_wrong))
                        }
                    }
                }
        } else {
            // A cache hit renders at once without a network call or loading state.
            setViewForLeaderBoard(durationSpanHashMap["$selectTog-$companyOnly"])
        }
    }

    /**
     * A completed Pro purchase re-fetches the Pro savings so the break-even card or footer
     * reflects the new status.
     */
    @Subscribe
    fun onProSuccessDoneEvent(event: ProSuccessDoneEvent) {
        getUserProSavings()
    }

    /**
     * A Pro subscription event calls refreshUserInfo with both flags false, the same call as the
     * phone verification result.
     */
    @Subscribe
    fun onProSubscription(event: ProSubscriptionEvent) {
        refreshUserInfo(false, false)
    }

    /**
     * The adapter callback ignores its arguments and only closes the scope dropdown.
     */
    override fun <T> getData(data: T, position: T, callingID: String) {
        binding.llSpanOption.isVisible = false
    }

    /**
     * Most branches close the scope dropdown first, so tapping elsewhere also dismisses it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_span_selected -> {
                if (binding.llSpanOption.visibility == View.VISIBLE) {
                    binding.llSpanOption.visibility = View.GONE
                } else {
                    binding.llSpanOption.visibility = View.VISIBLE
                }
            }
            R.id.form_layout -> {
                binding.llSpanOption.visibility = View.GONE
            }
            // The current scope is read from the displayed label, not from companyOnly, so the
            // label texts and the flag are swapped together. For example, "your company" becomes
            // "everyone", companyOnly becomes false and the current span is fetched under
            // "1-false".
            R.id.ll_span_option -> {
                if (binding.tvSpanSelected.text == getString(R.string.your_company)) {
                    binding.tvSpanSelected.text = getString(R.string.everyone)
                    binding.tvSpanOption.text = getString(R.string.your_company)
                    companyOnly = false
                    eventsQueue.add(createEvent(eventsHashMap[4411]))
                } else {
                    binding.tvSpanSelected.text = getString(R.string.your_company)
                    binding.tvSpanOption.text = getString(R.string.everyone)
                    companyOnly = true
                    eventsQueue.add(createEvent(eventsHashMap[4410]))
                }
                binding.llSpanOption.visibility = View.GONE
                getLeaderboardRankings(selectedToggle, companyOnly)
                binding.rvPlayers.adapter?.notifyDataSetChanged()
            }
            R.id.invite_friends -> {
                binding.llSpanOption.visibility = View.GONE
                eventsQueue.add(createEvent(eventsHashMap[4412]))
                // Verified users go straight to the referral screen. Others are sent to phone
                // entry through the shared launcher, so NUMBER_VERIFIED reaches the callback in
                // onStart; the phone source and an analytics event are recorded first.
                if (globals.session.user.isMobileVerified) {
                    startActivity(Intent(this, ReferAndEarnActivity::class.java))
                } else {
                    val eventSource = AnalyticsSourceConstants.INVITE.sourceName
                    globals.session.phoneSource = eventSource
                    val bundle = Bundle()
                    bundle.putString("event_src", eventSource)
                    AnalyticsTracker.logEvent("on_screen_add_phone", bundle)
                    val phoneIntent = Intent(this, ChangePhoneNumberActivity::class.java)
                    phoneIntent.putExtra(
                        "showPhoneNumberRequiredReason",
                        true
                    )
                    startProActivityForResult?.launch(phoneIntent)
                }
            }

            R.id.back_button -> {
                eventsQueue.add(createEvent(eventsHashMap[4402]))
                finish()
            }

            R.id.btn_save_more -> {
                binding.llSpanOption.visibility = View.GONE
                eventsQueue.add(createEvent(eventsHashMap[4406]))
                val intent = Intent(this, MultipleSubscriptionsActivity::class.java)
                // A PRO_SUCCESS result from this screen is handled in the launcher callback
                // registered in onStart.
                startProActivityForResult?.launch(intent)
            }

            R.id.iv_info_icon -> {
                binding.llSpanOption.visibility = View.GONE
                eventsQueue.add(createEvent(eventsHashMap[4403]))
                // Toggles the savings tooltip and keeps tooltipShown in step with its visibility.
                if (tooltipShown) {
                    binding.tooltipContainer.visibility = View.GONE
                    tooltipShown = false
                } else {
                    binding.tooltipContainer.visibility = View.VISIBLE
                    tooltipShown = true
                }
            }
            // A background tap closes the dropdown and the savings tooltip, but leaves the
            // perk-user tooltip as it is.
            R.id.rl_parent_layout -> {
                binding.llSpanOption.visibility = View.GONE
                if (tooltipShown) {
                    binding.tooltipContainer.visibility = View.GONE
                    tooltipShown = false
                }
            }

            // Toggles the perk-user tooltip and logs the same event id, 4403, as the savings info
            // icon.
            R.id.iv_info_icon_user_position -> {
                binding.llSpanOption.visibility = View.GONE
                eventsQueue.add(createEvent(eventsHashMap[4403]))
                if (perkUserTooltipShown) {
                    binding.perkUserTooltipContainer.visibility = View.GONE
                    perkUserTooltipShown = false
                } else {
                    binding.perkUserTooltipContainer.visibility = View.VISIBLE
                    perkUserTooltipShown = true
                }
            }

            R.id.rl_for_user_savings -> {
                binding.llSpanOption.visibility = View.GONE
            }
        }
    }
}
