/*
 * Supplies one ViewPager page per ServiceAdvisory in the list. Each page is a card styled from the
 * advisory's colors, icon path and button flag. instantiateItem inflates and fills a page, adds it
 * to the container and returns the view itself as the page key, which destroyItem removes and
 * isViewFromObject matches. A tap on a page logs a click through AnalyticsTracker and passes the
 * advisory to viewClickListener. That method matches buttonLink against known ServiceAdvisoryLink
 * values to pick one callback or web view, then queues a "clicked_service_advisory" event tagged
 * with callingFrom.
 */
package com.midelix.onapp.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.URLs
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.lib.enums.AnalyticsSourceConstants
import com.midelix.lib.interfaces.ServiceAdvisoryCallbacks
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.response.ServiceAdvisory
import com.midelix.onapp.R
import com.midelix.onapp.utils.ServiceAdvisoryLink
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

import java.util.ArrayList

/**
 * When serviceAdvisoryCallbacks is null, taps still queue events, but only the external-link
 * branch navigates, because it opens the web view through context directly. callingFrom becomes
 * the event's screenName and defaults to an empty string.
 */
class ServiceAdvisoryAdapter(
    private val context: Activity,
    private val advisoryList: ArrayList<ServiceAdvisory>,
    private val serviceAdvisoryCallbacks: ServiceAdvisoryCallbacks? = null,
    private val callingFrom: String = ""
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent; the page joins the container only after it has been filled.
        val view = LayoutInflater.from(context).inflate(R.layout.service_advisory_item, null)
        val serviceAdvisory = advisoryList[position]
        populateView(view, serviceAdvisory)
        container.addView(view)
        // The view itself is the page key, which is why destroyItem casts obj to View and
        // isViewFromObject compares the two directly.
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return advisoryList.size
    }

    private fun populateView(view: View, serviceAdvisory: ServiceAdvisory) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as
        // "blue2". So bgColor and color must be valid color strings like "#1A2B3C", or building
        // this page fails.
        view.findViewById<CardView>(R.id.service_advisory_bkg).setCardBackgroundColor(Color.parseColor(serviceAdvisory.bgColor))
        view.findViewById<TextView>(R.id.advisory_title).text = serviceAdvisory.title
        view.findViewById<TextView>(R.id.advisory_desc).text = serviceAdvisory.message
        view.findViewById<TextView>(R.id.advisory_title).setTextColor(Color.parseColor(serviceAdvisory.color))
        view.findViewById<TextView>(R.id.advisory_desc).setTextColor(Color.parseColor(serviceAdvisory.color))

        // The arrow appears only for advisories with a button and takes the same tint as the title
        // and message text.
        if(serviceAdvisory.showButton) {
            view.findViewById<ImageView>(R.id.advisory_arrow).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.advisory_arrow).setColorFilter(Color.parseColor(serviceAdvisory.color))
        }
        else {
            view.findViewById<ImageView>(R.id.advisory_arrow).visibility = View.GONE
        }

        // An empty icon hides the image. Otherwise icon is appended to
        // SERVICE_ADVISORY_IMAGES_BASE_URL, so it is a path relative to that base.
        if(serviceAdvisory.icon.isEmpty()) {
            view.findViewById<ImageView>(R.id.advisory_icon).visibility = View.GONE
        }
        else {
            view.findViewById<ImageView>(R.id.advisory_icon).visibility = View.VISIBLE
            loadMealImage(view.findViewById(R.id.advisory_icon), URLs.getInstance().SERVICE_ADVISORY_IMAGES_BASE_URL+serviceAdvisory.icon)
        }

        // The whole card is the click target, so advisories without a button also log taps and
        // queue events.
        view.setOnClickListener {
            AnalyticsTracker.logClickAdvisory()
            viewClickListener(serviceAdvisory)
        }
    }

    /**
     * Branches are tested in order, so a buttonLink that fits several is handled by the first
     * match. For example, the literal pause-subscription link wins over the generic URL test, and
     * that test wins over the external-link check. In every branch, a non-null id records
     * advisory_id with type "admin_panel". A null id records a label instead, so a null-id dine-in
     * link gives advisory_type "dine-in Offers".
     */
    private fun viewClickListener(serviceAdvisory: ServiceAdvisory) {
        val map = hashMapOf<String, String>()
        if(serviceAdvisory.showButton) {

            if(serviceAdvisory.buttonLink.equals(ServiceAdvisoryLink.DINE_IN_OFFERS.link, ignoreCase = true)) {
                if(serviceAdvisory.id != null) {
                    map["advisory_id"] = serviceAdvisory.id.toString()
                    map["advisory_type"] = "admin_panel"
                }
                else {
                    map["advisory_type"] = "dine-in Offers"
                }
                serviceAdvisoryCallbacks?.openDineInOffers()
            }
            else if(serviceAdvisory.buttonLink.equals(ServiceAdvisoryLink.PROFILE_SCREEN.link, ignoreCase = true)) {
                if(serviceAdvisory.id != null) {
                    map["advisory_id"] = serviceAdvisory.id.toString()
                    map["advisory_type"] = "admin_panel"
                }
                else {
                    map["advisory_type"] = "profile"
                }
                serviceAdvisoryCallbacks?.moveToProfileScreen()
            }
            else if(serviceAdvisory.buttonLink.equals(ServiceAdvisoryLink.PRO_SCREEN.link, ignoreCase = true)) {
                if(serviceAdvisory.id != null) {
                    map["advisory_id"] = serviceAdvisory.id.toString()
                    map["advisory_type"] = "admin_panel"
                }
                else {
                    map["advisory_type"] = "pro"
                }
                // Only this branch logs an extra go-pro event, with ADVISORY as its source, before
                // it navigates.
                AnalyticsTracker.logGoProEvent(AnalyticsSourceConstants.ADVISORY.sourceName)
                serviceAdvisoryCallbacks?.moveToProSubscriptionScreen()
            }
            else if(serviceAdvisory.buttonLink.equals(ServiceAdvisoryLink.ORDER_SCREEN.link, ignoreCase = true)) {
                if(serviceAdvisory.id != null) {
                    map["advisory_id"] = serviceAdvisory.id.toString()
                    map["advisory_type"] = "admin_panel"
                }
                else {
                    map["advisory_type"] = "orders"
                }
                serviceAdvisoryCallbacks?.moveToMyOrderScreen()
            }
            else if(serviceAdvisory.buttonLink.equals(ServiceAdvisoryLink.MANAGE_SCREEN.link, ignoreCase = true)) {
                if(serviceAdvisory.id != null) {
                    map["advisory_id"] = serviceAdvisory.id.toString()
                    map["advisory_type"] = "admin_panel"
                }
                else {
                    map["advisory_type"] = "manage notification"
                }
                serviceAdvisoryCallbacks?.moveToManageOtherNotificationScreen()
            }
            else if(serviceAdvisory.buttonLink.equals(ServiceAdvisoryLink.REFERRAL_SCREEN.link, ignoreCase = true)) {
                if(serviceAdvisory.id != null) {
                    map["advisory_id"] = serviceAdvisory.id.toString()
                    map["advisory_type"] = "admin_panel"
                }
                else {
                    map["advisory_type"] = "referral"
                }
                serviceAdvisoryCallbacks?.moveToReferralScreen()
            }
            else if(serviceAdvisory.buttonLink.equals(ServiceAdvisoryLink.COMPANY_SCREEN.link, ignoreCase = true)) {
                if(serviceAdvisory.id != null) {
                    map["advisory_id"] = serviceAdvisory.id.toString()
                    map["advisory_type"] = "admin_panel"
                }
                else {
                    map["advisory_type"] = "company"
                }
                serviceAdvisoryCallbacks?.moveToSignUpScreen()
            }
            else if(serviceAdvisory.buttonLink.equals(ServiceAdvisoryLink.ACCOUNT_SCREEN.link, ignoreCase = true)) {
                if(serviceAdvisory.id != null) {
                    map["advisory_id"] = serviceAdvisory.id.toString()
                    map["advisory_type"] = "admin_panel"
                }
                else {
                    map["advisory_type"] = "account"
                }
                serviceAdvisoryCallbacks?.moveToAccountScreen()
            }
            else if(serviceAdvisory.buttonLink.equals(ServiceAdvisoryLink.BOTTOM_ADDRESS_SHEET.link, ignoreCase = true)) {
                if(serviceAdvisory.id != null) {
                    map["advisory_id"] = serviceAdvisory.id.toString()
                    map["advisory_type"] = "admin_panel"
                }
                else {
                    map["advisory_type"] = "bottom address sheet"
                }
                serviceAdvisoryCallbacks?.openBottomSheet()
            }
            else if(serviceAdvisory.buttonLink.equals("profile?pauseSubscription=1#subscription",ignoreCase = true)) {
                if(serviceAdvisory.id != null) {
                    map["advisory_id"] = serviceAdvisory.id.toString()
                    map["advisory_type"] = "admin_panel"
                }
                else {
                    // Unlike the fixed labels in other branches, the event type here is the link
                    // string itself.
                    map["advisory_type"] = serviceAdvisory.buttonLink
                }
                serviceAdvisoryCallbacks?.handleRamadanUrl(serviceAdvisory.buttonLink)
            }
            else if(GeneralUtility.findUrlFromString(serviceAdvisory.buttonLink).isNotEmpty()) {
                if(serviceAdvisory.id != null) {
                    map["advisory_id"] = serviceAdvisory.id.toString()
                    map["advisory_type"] = "admin_panel"
                }
                else {
                    map["advisory_type"] = ""
                }
                serviceAdvisoryCallbacks?.handleUrlFromString(serviceAdvisory.buttonLink)
            }
            else if(serviceAdvisory.isExternalLink && serviceAdvisory.buttonLink.isEmpty().not()) {
                if(serviceAdvisory.id != null) {
                    map["advisory_id"] = serviceAdvisory.id.toString()
                    map["advisory_type"] = "admin_panel"
                }
                else {
                    map["advisory_type"] = ""
                }
                GeneralUtility.openWebView(context, serviceAdvisory.buttonLink, activityClass = GeneralWebViewActivity::class.java)
            }
            else {
                if(serviceAdvisory.id != null) {
                    map["advisory_id"] = serviceAdvisory.id.toString()
                    map["advisory_type"] = "admin_panel"
                }
                else {
                    map["advisory_type"] = ""
                }
            }
            // The event is queued after the navigation call, with the attribute map built by
            // whichever branch ran.
            eventsQueue.add(
                EventData("clicked_service_advisory", "38-01").apply {
                    screenName = callingFrom
                }.createEventWithAttributes(
                    map
                )
            )
        }
        else {
            // Without a button, a tap only records the event; nothing is opened.
            if(serviceAdvisory.id != null) {
                map["advisory_id"] = serviceAdvisory.id.toString()
                map["advisory_type"] = "admin_panel"
            }
            else {
                map["advisory_type"] = ""
            }
            eventsQueue.add(
                EventData("clicked_service_advisory", "38-01").apply {
                    screenName = callingFrom
                }.createEventWithAttributes(
                    map
                )
            )

        }
    }


    /**
     * Glide is bound to the activity, so the request follows that activity's lifecycle.
     */
    private fun loadMealImage(iconView: ImageView, url: String) {
        Glide.with(context).load(url).into(iconView)
    }

}
