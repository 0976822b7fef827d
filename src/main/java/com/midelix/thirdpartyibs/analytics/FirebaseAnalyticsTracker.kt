/*
 * Sends analytics events to Firebase Analytics and sets user properties based on the current
 * session user and the pro subscription settings. initialize stores the FirebaseAnalytics
 * instance, the Globals reference and the context as shared object state, and it must run first.
 * mContext is lateinit, so calling setUserProperties before initialize throws, while logEvent
 * before it does nothing because of the null-safe call. setUserProperties turns flags and codes
 * into string values such as "0", "1" and "2", and it writes some properties only when their
 * source data exists.
 */
package com.midelix.thirdpartyibs.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue

object FirebaseAnalyticsTracker {
    /**
     * Stays null until initialize runs, so until then every Firebase call in this object is
     * skipped by the safe call.
     */
    private var firebaseAnalytics: FirebaseAnalytics?=null
    private  var globals: Globals?=null
    /**
     * Used only by the company-default check in setUserProperties.
     */
    private lateinit var mContext: Context
    fun initialize(context: Context){
        firebaseAnalytics=FirebaseAnalytics.getInstance(context)
        globals = Globals.getInstance()
        mContext=context
    }
    /**
     * Passes the event name and bundle to Firebase unchanged.
     */
    fun logEvent(eventName:String,eventData:Bundle){
        firebaseAnalytics?.logEvent(eventName,eventData)
    }

    /**
     * Reads the session through the stored Globals reference on each call, so it should run again
     * after user or subscription data changes to keep the properties current.
     */
    fun setUserProperties(){
        // Only the first home address is reported, and get(0) is reached only after the emptiness
        // check.
        if (!(globals?.session?.user?.userHomeAddresses?.isEmpty()).nonNullValue()){
            val addressToSet=globals?.session?.user?.userHomeAddresses?.get(0)?.address
            firebaseAnalytics?.setUserProperty("building_area",addressToSet)

        }

        if (RegionConfigs.isDubaiRegion()){
            firebaseAnalytics?.setUserProperty("country_version","0")
        }else{
            firebaseAnalytics?.setUserProperty("country_version","1")
        }

        // For default-company users the city comes from the first home address; for other users it
        // is the company city, sent even when null.
        if (GeneralUtility.isCompanyDefault(globals?.session?.user?.companyId,mContext)){
            if(!(globals?.session?.user?.userHomeAddresses?.isEmpty()).nonNullValue()){
                val cityToSet=globals?.session?.user?.userHomeAddresses?.get(0)?.city
                firebaseAnalytics?.setUserProperty("city",cityToSet)
            }
        }else{
            firebaseAnalytics?.setUserProperty("city",globals?.session?.user?.companyCity)
        }

        // Pause state is written only when pro data exists, and an empty pause start date means
        // the subscription is not paused.
        if(globals?.generalConfigs?.proConfigurations?.proData!=null){
            if (globals?.generalConfigs?.proConfigurations?.proData?.pauseStartDate?.isEmpty().nonNullValue()){
                firebaseAnalytics?.setUserProperty("is_subscription_paused","0")
            }else{
                firebaseAnalytics?.setUserProperty("is_subscription_paused","1")
            }
        }

        if(LanguageConfigs.isArabic()){
            firebaseAnalytics?.setUserProperty("language","1")
        }else{
            firebaseAnalytics?.setUserProperty("language","0")

        }

        // Maps dailyMenuPreference 1 to "0", 2 to "1", and any other value, including null, to
        // "2".
        if(globals?.session?.user?.notifications?.dailyMenuPreference==1){
            firebaseAnalytics?.setUserProperty("meal_preference","0")
        }else{
            if(globals?.session?.user?.notifications?.dailyMenuPreference==2){
                firebaseAnalytics?.setUserProperty("meal_preference","1")

            }else{
                firebaseAnalytics?.setUserProperty("meal_preference","2")
            }
        }
        if(globals?.generalConfigs?.proConfigurations?.proData!=null){
            if (globals?.generalConfigs?.proConfigurations?.proData?.isCancelled.nonNullValue()){
                firebaseAnalytics?.setUserProperty("pro_cancellation","1")

            }else{
                firebaseAnalytics?.setUserProperty("pro_cancellation","2")

            }

        }

        if (globals?.session?.user?.notifications?.cutOffTimeReminder.nonNullValue()){
            firebaseAnalytics?.setUserProperty("reminder_notification_on","1")
        }else{
            firebaseAnalytics?.setUserProperty("reminder_notification_on","0")
        }
        // 3: company and building active, 2: only company, 1: only building, 0: neither
        run {
            // Example: an active company with an inactive building fails this check and sets "2"
            // in the next branch.
            if (globals?.session?.user?.isCompanyActive.nonNullValue() && globals?.session?.user?.isBuildingActive.nonNullValue()) {
                firebaseAnalytics?.setUserProperty("serviceable","3")
            } else {
                if (globals?.session?.user?.isCompanyActive.nonNullValue() && !globals?.session?.user?.isBuildingActive.nonNullValue()) {
                    firebaseAnalytics?.setUserProperty("serviceable","2")
                } else {
                    if (!globals?.session?.user?.isCompanyActive.nonNullValue() && globals?.session?.user?.isBuildingActive.nonNullValue()) {
                        firebaseAnalytics?.setUserProperty("serviceable","1")
                    }
                    else {
                        firebaseAnalytics?.setUserProperty("serviceable","0")
                    }

                }
            }
        }

        // Trial outranks pause, and pause outranks pro, so a trial user with a pause date still
        // gets "2". If pro data exists but none of these cases match, subscription_status keeps
        // whatever value it had before.
        if (globals?.generalConfigs?.proConfigurations?.proData!=null){
            if (globals?.generalConfigs?.proConfigurations?.proData?.trial.nonNullValue()){
                firebaseAnalytics?.setUserProperty("subscription_status","2")
            }else{
                if (!(globals?.generalConfigs?.proConfigurations?.proData?.pauseStartDate?.isEmpty()).nonNullValue()){
                    firebaseAnalytics?.setUserProperty("subscription_status","3")

                }else{
                    if (globals?.session?.user?.isUserPro.nonNullValue()){
                        firebaseAnalytics?.setUserProperty("subscription_status","1")

                    }
                }
            }
        }else{
            firebaseAnalytics?.setUserProperty("subscription_status","0")
        }

        // Either perk flag alone is enough to set "1".
        if (globals?.session?.user?.onCashPerk.nonNullValue() ||globals?.session?.user?.onCardPerk.nonNullValue() ){
            firebaseAnalytics?.setUserProperty("user_perk_company","1")
        }else{
            firebaseAnalytics?.setUserProperty("user_perk_company","0")
        }

    }
}
