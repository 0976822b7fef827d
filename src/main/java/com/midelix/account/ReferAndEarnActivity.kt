/*
 * Shows the user's referral code and region-specific invite text, and lets the user copy a
 * referral link, share it or go back. onCreate inflates the binding first and then runs initData,
 * initView and setListeners in that order, because the last two read and wire views through the
 * binding. The texts come from globals.generalConfigs and globals.session.user. Analytics events
 * are added to the shared eventsQueue. The screen name is reported from onStart, so it is sent
 * each time the screen becomes visible, not only when it is created.
 */
package com.midelix.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.midelix.account.databinding.ActivityReferAndEarnBinding
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.lib.enums.InAppDeepLinks
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

class ReferAndEarnActivity : MunchOnActivity() {

    /**
     * Assigned in onCreate before any other method touches the views; because it is lateinit,
     * reading it earlier throws.
     */
    private lateinit var binding: ActivityReferAndEarnBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferAndEarnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Queued on every onCreate, so a recreated activity, for example after rotation, queues
        // this event again.
        eventsQueue.add(createEvent(eventsHashMap[2604]))
        initData()
        initView()
        setListeners()
    }


    override fun onStart() {
        super.onStart()
        AnalyticsTracker.setScreenNameToWebengage(InAppDeepLinks.REFER_A_FRIEND.screenName)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.userInviteCode.setText(globals.session.user.referCode)
        binding.inviteFriendDetail.setText(
            getString(
                R.string.feed_friends_good_news, globals.generalConfigs.invitePromoPrice,
                globals.generalConfigs.invitePromoContent.invitePromoCount.toString()
            )
        )

        // Only the Dubai branch fills invitePromoPrice into the title format; other regions show
        // the feed_your_friends string as it is.
        if (RegionConfigs.isDubaiRegion()) {
            binding.inviteFriendTitle.setText(
                String.format(
                    getString(R.string.feed_your_friends),
                    globals.generalConfigs.invitePromoPrice
                )
            )
        } else {
            binding.inviteFriendTitle.setText(
                getString(R.string.feed_your_friends)
            )
        }

        // Runs after the region branch above and overwrites both the title and the detail that
        // were set earlier. For Saudi pro users only these texts remain, and the toolbar title
        // changes as well.
        if (RegionConfigs.isSaudiRegion() && globals.session.user.isUserPro) {
            binding.customToolbar.setTitleText(getString(R.string.refer_earn_title_pro_ksa))
            binding.inviteFriendTitle.setText(
                String.format(
                    getString(R.string.feed_your_friends_ksa_pro),
                    globals.generalConfigs.proConfigurations?.invitePriceWithPro
                )
            )
            binding.inviteFriendDetail.setText(
                String.format(
                    getString(R.string.feed_friends_good_news_ksa_pro),
                    globals.generalConfigs.invitePromoPrice,
                    globals.generalConfigs.invitePromoContent.invitePromoCount.toString()
                )
            )
        }
    }

    override fun setListeners() {
        binding.apply {
            userInviteCode.setOnLongClickListener {
                // The clipboard gets REFER_URL followed by the code, not the code alone; for a
                // code ABC12 it gets REFER_URL + ABC12.
                val copyText = userInviteCode.text
                val shareText = URLs.getInstance().REFER_URL + copyText
                Toast.makeText(this@ReferAndEarnActivity, R.string.copied, Toast.LENGTH_SHORT)
                    .show()
                val clipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("code", shareText)
                clipboardManager.setPrimaryClip(clipData)
                // Returning true marks the long press as consumed, so the view does no further
                // long-click handling of its own.
                return@setOnLongClickListener true
            }
            userInviteCode.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus)
                    eventsQueue.add(
                        createEvent(
                            eventsHashMap[2603]
                        )
                    )
            }
            shareInviteButton.setOnClickListener {
                eventsQueue.add(
                    createEvent(
                        eventsHashMap[2602]
                    )
                )
                // Each tap logs an invite and opens sharing, even if the user then cancels the
                // share.
                AnalyticsTracker.logInviteEvent()
                GeneralUtility.shareReferLink(
                    this@ReferAndEarnActivity,
                    globals.generalConfigs.invitePromoPrice,
                    globals.generalConfigs.proConfigurations?.proMealPrice.nonNullValue(),
                    globals.session.user.referCode
                )
            }
            customToolbar.setImageClickListener {
                // Queued before onBackPressed, while this activity is still in front.
                eventsQueue.add(createEvent(eventsHashMap[2601]))
                onBackPressed()
            }
        }
    }
}
