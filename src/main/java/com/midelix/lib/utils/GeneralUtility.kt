/*
 * Collects stateless Android helpers for sharing, network and foreground checks, dialogs, keyboard
 * and haptics, date and price formatting, form validation, region-specific lookups, and emulator
 * and root detection. Region- and language-dependent results read RegionConfigs and
 * LanguageConfigs at call time, so they follow whichever region is currently selected. Several
 * helpers read or write the shared Globals singleton (server time, cart details and prices, user
 * flags), so one call can change what another returns. Validation helpers change the passed views
 * directly (backgrounds, visibility, button enablement) and also return a Boolean. Only
 * isDeviceEmulator caches its result; every other member recomputes on each call.
 */
package com.midelix.lib.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Html
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.lib.R
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.models.RegionAndLanguage
import com.midelix.models.Time
import com.midelix.models.response.MealLimitWithTimingId

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher

object GeneralUtility {

    /**
     * Computed once, on first read, and reused for the life of the process. In Kotlin && binds
     * tighter than ||, so the board/manufacturer pair and the brand/device pair each form a single
     * clause, and the parenthesised first clause needs all six properties to match together. Any
     * one clause being true makes the result true.
     */
    val isDeviceEmulator: Boolean by lazy {
        (Build.FINGERPRINT.startsWith("google/sdk_gphone_") && Build.FINGERPRINT.endsWith(":user/release-keys") && Build.MANUFACTURER == "Google" && Build.PRODUCT.startsWith("sdk_gphone_") && Build.BRAND == "google" && Build.MODEL.startsWith("sdk_gphone_"))
                || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.BOARD == "QC_Reference_Phone" && !Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || Build.PRODUCT == "google_sdk"
    }

    /**
     * The shared text is the configured refer-a-friend text, a newline, then REFER_URL followed by
     * the code; the same text is also used as the subject. Installed apps that accept plain-text
     * ACTION_SEND are split into a targeted list (package name contains one of the listed
     * fragments) and an excluded list (all other apps).
     */
    fun shareReferLink(activity: Activity, invitePrice: String, proMealPrice: String, refreshCode: String) {
        val shareBody = Globals.getInstance().generalConfigs.referAFriendText.nonNullValue()
        val shareBodyText = URLs.getInstance().REFER_URL + refreshCode
        val targetedShareIntents = ArrayList<Intent>()
        val excludedComponentsList: ArrayList<ComponentName> = ArrayList()
        var share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, "$shareBody\n$shareBodyText")
        share.putExtra(Intent.EXTRA_SUBJECT, shareBody)

        // When no installed app handles the share intent, the method returns silently without
        // showing the toast.
        val resInfo = activity.packageManager.queryIntentActivities(share, 0)
        if (resInfo.isNotEmpty()) {
            println("Have package")
            for (info in resInfo) {
                val packageName = info.activityInfo.packageName
                Log.i("Package Name", packageName)

                // Substring matching, so a fragment also matches any longer package name that
                // contains it.
                if (packageName.contains("com.twitter.android")
                    || packageName.contains("com.facebook.katana")
                    || packageName.contains("com.whatsapp")
                    || packageName.contains("com.google.android.apps.plus")
                    || packageName.contains("com.google.android.talk")
                    || packageName.contains("com.slack")
                    || packageName.contains("com.facebook.orca")
                    || packageName.contains("com.skype.raider")
                    || packageName.contains("com.android.mms")
                    || packageName.contains("com.linkedin.android")
                    || packageName.contains("com.google.android.apps.messaging")
                    || packageName.contains("com.google.android.gm")
                    || packageName.contains("com.yahoo.mobile")
                    || packageName.contains("office.outlook")
                ) {
                    // Each targeted intent is pinned to one activity and package and carries that
                    // app's visible label as the "AppName" extra.
                    val intent = Intent()
                    intent.component = ComponentName(packageName, info.activityInfo.name)
                    intent.putExtra("AppName", info.loadLabel(activity.packageManager).toString())
                    intent.action = Intent.ACTION_SEND
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, "$shareBody\n$shareBodyText")
                    intent.putExtra(Intent.EXTRA_SUBJECT, shareBody)
                    intent.setPackage(packageName)
                    targetedShareIntents.add(intent)
                } else {
                    excludedComponentsList.add(ComponentName(packageName, info.activityInfo.name))
                }
            }

            val chooserIntent: Intent?

            if (targetedShareIntents.isNotEmpty()) {
                // On API 24 and up the chooser wraps the generic intent and hides every excluded
                // component, so only listed apps appear. Below that, the first targeted intent
                // becomes the chooser's main target and the rest are offered as initial intents.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    chooserIntent = Intent.createChooser(share, activity.getString(R.string.select_app_to_share)).apply {
                        putExtra(
                            Intent.EXTRA_EXCLUDE_COMPONENTS,
                            excludedComponentsList.toTypedArray()
                        )
                    }
                } else {
                    // removeAt(0) takes the first intent out of the list so it is not offered
                    // twice, once as the target and again among the initial intents.
                    chooserIntent =
                        Intent.createChooser(targetedShareIntents.removeAt(0), activity.getString(R.string.select_app_to_share))
                            .apply { putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray()) }
                }
                activity.startActivity(chooserIntent)
            } else {
                // Reached only when at least one app handles the intent but none of them matched
                // the list.
                Toast.makeText(activity, activity.getString(R.string.no_app_to_share), Toast.LENGTH_LONG).show()
            }
        }
    }

    fun getAppVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    /**
     * A network that is still connecting counts as connected; no active network gives false.
     */
    fun getConnectionStatus(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        return activeNetwork?.isConnectedOrConnecting == true
    }

    /**
     * Case-insensitive substring match on the region label, using the same labels as
     * getRegionList. Both KSA labels map to the same flag, and any unmatched label falls back to
     * the UAE flag.
     */
    fun getRequiredFlag(context: Context, region: String): Drawable? {
        if (region.contains("Pakistan - English", true))
            return ContextCompat.getDrawable(context, R.drawable.pakistan_flag_round)
        else if (region.contains("UAE - English", true))
            return ContextCompat.getDrawable(context, R.drawable.uae_flag_round)
        else if (region.contains("KSA - English", true) || region.contains("KSA - عربي", true))
            return ContextCompat.getDrawable(context, R.drawable.ksa_flag_round)
        else
            return ContextCompat.getDrawable(context, R.drawable.uae_flag_round)
    }

    /**
     * Returns early for a finishing activity, because a dialog cannot be attached to a window that
     * is closing. Otherwise it vibrates first and then shows the dialog.
     */
    fun promptRetry(activity: Activity, positiveCallBack: (() -> Unit)? = null, negativeCallback: (() -> Unit)? = null) {
        if (activity.isFinishing) return

        doubleHaptic(activity)
        val countryResID = R.string.couldnt_get_user_details
        val messageResID = R.string.internet_offline
        // The retry button runs positiveCallBack and the ok button runs negativeCallback. Both
        // listener objects send onCancel to negativeCallback, so a dismissal counts as declining.
        AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(activity,
            activity.getString(countryResID),
            activity.getString(messageResID),
            activity.getString(R.string.retry),
            activity.getString(R.string.ok),
            positiveOnClickListener = object : DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
                override fun onCancel(dialog: DialogInterface?) {
                    negativeCallback?.invoke()
                }
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    positiveCallBack?.invoke()
                }
            },
            negativeOnClickListener = object : DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
                override fun onCancel(dialog: DialogInterface?) {
                    negativeCallback?.invoke()
                }
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    negativeCallback?.invoke()
                }
            })
    }

    /**
     * Only a process whose name equals the package name exactly is checked, so secondary processes
     * with suffixed names never count. A null process list gives false.
     */
    fun isAppOnForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses ?: return false
        val packageName = context.packageName
        for (appProcess in appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName == packageName) {
                return true
            }
        }
        return false
    }

    /**
     * Removes the four listed currency markers and every space, leaving separators in place: "AED
     * 25.50" becomes "25.50" and "Rs 1,200" becomes "1,200". Input with no marker only loses its
     * spaces.
     */
    fun extractPriceValueFromPriceString(currency: String, input: String, context: Context): String {
        return try {
            input
                .replace("ر.س", "")
                .replace("AED", "")
                .replace("SAR", "")
                .replace("Rs", "")
                .replace(" ", "")
        } catch (e: Exception) {
            "0.0"
        }
    }

    /**
     * Formats in the device's default time zone as eight digits, year then month then day.
     */
    fun formattedTimeToLogSession(timeInMilis: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val date = Date(timeInMilis)
        return simpleDateFormat.format(date)
    }

    /**
     * 24-hour clock in the device's default time zone, for example "14:05:09".
     */
    fun formattedTimeToLogSessionStartTime(timeInMilis: Long): String {
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        val date = Date(timeInMilis)
        return simpleDateFormat.format(date)
    }

    /**
     * For example, "42" becomes "42_" followed by the selected region's identifier, so the same
     * user gets a different id after the region changes.
     */
    fun getUserIdOnRegion(userId: String): String {
        return userId + "_" + RegionConfigs.selectedRegion.regionIdentifier
    }

    /**
     * Returns "" on any failure, including a pattern SimpleDateFormat rejects. parse reads from
     * the start of the text and may ignore trailing characters it doesn't need.
     */
    fun parseDateForAnalytics(time: String, currentFormat: String): String {
        var inputDateFormat = currentFormat
        val outputDateFormat = "yyyyMMdd"
        var finalDate = ""

        try {
            val inputSdf = SimpleDateFormat(inputDateFormat, Locale.ENGLISH)
            val outputSdf = SimpleDateFormat(outputDateFormat, Locale.ENGLISH)
            val date: Date = inputSdf.parse(time)
            finalDate = outputSdf.format(date)

            return finalDate

        } catch (e: Exception) {
            finalDate = ""
        }

        return finalDate
    }

    /**
     * The extra keys "url", "add_access_token" and "refresh_advisory" must match what the target
     * activity reads. A null context means nothing is started.
     */
    fun openWebView(
        context: Context?, url: String, addAccessToken: Boolean = true,
        refreshAdvisory: Boolean = false, activityClass: Class<*>?
    ) {
        val activityIntent = Intent(context, activityClass)
        // NEW_TASK allows starting from a non-Activity context; REORDER_TO_FRONT brings an already
        // running instance forward instead of stacking a new one.
        activityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        activityIntent.putExtra("url", url)
        activityIntent.putExtra("add_access_token", addAccessToken)
        activityIntent.putExtra("refresh_advisory", refreshAdvisory)
        context?.startActivity(activityIntent)
    }

    /**
     * Returns only the first substring that Patterns.WEB_URL matches, or "" when there is none.
     */
    fun findUrlFromString(input: String): String {
        val matcher: Matcher = Patterns.WEB_URL.matcher(input)
        var matchStr = ""
        if (matcher.find()) {
            matchStr = input.substring(matcher.start(), matcher.end())
        }
        return matchStr
    }

    /**
     * This toggles the keyboard, so calling it while the keyboard is already showing can hide it.
     */
    fun showKeyBoard(context: Context) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * A null activity, or an activity with no focused view, leaves the keyboard as it is.
     */
    fun hideKeyboard(activity: Activity?) {
        //Find the currently focused view, so we can grab the correct window token from it.

        val inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        val currentFocusedView: View? = activity?.currentFocus
        currentFocusedView?.apply{
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }

    }

    /**
     * month is the zero-based Calendar value, so 0 means the first month. The default pattern
     * gives a three-letter month, a two-digit day and a comma with no space before the year.
     */
    fun formatDate(year: Int, month: Int, day: Int, dateParseFormate: String = "MMM dd,yyyy"): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.set(year, month, day, 0, 0, 0)
        val simpleDateFormat = SimpleDateFormat(dateParseFormate, Locale.ENGLISH)
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * CenterCrop runs before RoundedCorners, so the 16-pixel corners are cut from the already
     * cropped image. The placeholder is shown while loading and also when loading fails.
     */
    fun loadRoundedImageWithGlide(
        context: Context,
        url: String,
        imageView: ImageView,
        placeholderImage: Int = R.drawable.meal_image_placeholder
    ) {
        val requestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(16))
        requestOptions.placeholder(placeholderImage)
        requestOptions.error(placeholderImage)
        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .into(imageView)
    }

    /**
     * Pattern in milliseconds: wait 0, vibrate 100, pause 500, vibrate 100, pause 500, giving two
     * short pulses. -1 means the pattern does not repeat. API 26 and up uses VibrationEffect;
     * older versions use the deprecated overload. The VIBRATE permission is required.
     */
    fun doubleHaptic(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        val pattern = longArrayOf(0, 100, 500, 100, 500)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
        } else {
            vibrator.vibrate(pattern, -1)
        }
    }

    /**
     * Each region block compares companyId only while that region is active, against that region's
     * configured default id. A null companyId, or no matching region, gives false.
     */
    fun isCompanyDefault(companyId: Int?, context: Context): Boolean {
        if (RegionConfigs.isDubaiRegion()) {
            val defaultCompanyIdForUAE = context.resources.getInteger(R.integer.default_company_id_uae)
            companyId?.let {
                if (it == defaultCompanyIdForUAE) {
                    return true
                }
            }
        }
        if (RegionConfigs.selectedRegion == RegionConfigs.Region.SAUDI_ARABIA) {
            val defaultCompanyIdForKSA = context.resources.getInteger(R.integer.default_company_id_ksa)
            companyId?.let {
                if (it == defaultCompanyIdForKSA) {
                    return true
                }
            }
        }
        if (RegionConfigs.isPakistanRegion()) {
            val defaultCompanyIdForPK = context.resources.getInteger(R.integer.default_company_id_pk)
            companyId?.let {
                if (it == defaultCompanyIdForPK) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns 0 when the selected region is none of the three.
     */
    fun getDefaultCompanyId(context: Context): Int {
        if (RegionConfigs.isDubaiRegion()) {
            return context.resources.getInteger(R.integer.default_company_id_uae)
        } else if (RegionConfigs.isSaudiRegion()) {
            return context.resources.getInteger(R.integer.default_company_id_ksa)
        } else if (RegionConfigs.isPakistanRegion()) {
            return context.resources.getInteger(R.integer.default_company_id_pk)
        }

        return 0
    }

    /**
     * KSA keeps a separate flag for each language; the other regions keep one flag each. An
     * unmatched region returns false, so the intro counts as not shown.
     */
    fun isAppIntroShown(globals: Globals): Boolean {
        if (RegionConfigs.isDubaiRegionIdentifier()) {
            return globals.appIntroShownForUAE
        } else if (RegionConfigs.isSaudiRegionIdentifier()) {
            return if (LanguageConfigs.isArabic()) {
                globals.appIntroShownForKSAArabic
            } else {
                globals.appIntroShownForKSAEnglish
            }
        } else if (RegionConfigs.isPakistanRegion()) {
            return globals.appIntroShownForPK
        }
        return false
    }

    /**
     * The blank check runs first, so whitespace-only input gets the "required" message. The length
     * check counts every character, spaces included. On success the error text and normal
     * background are restored.
     */
    fun isValidPassword(context: Context, editText: EditText, errorTextView: TextView): Boolean {
        if (editText.text.isBlank()) {
            errorTextView.text = context.getString(R.string.password_is_required)
            errorTextView.visibility = View.VISIBLE
            editText.background = ContextCompat.getDrawable(context, R.drawable.edittext_error_background)
            return false
        }
        if (editText.text.length<Constants.PW_LENGTH) {
            errorTextView.text = context.getString(R.string.password_length_error)
            errorTextView.visibility = View.VISIBLE
            editText.background = ContextCompat.getDrawable(context, R.drawable.edittext_error_background)
            return false
        }
        errorTextView.text = ""
        errorTextView.visibility = View.INVISIBLE
        editText.background = ContextCompat.getDrawable(context, R.drawable.edittext_background)
        return true
    }

    fun isValidSignupPassword(context: Context, editText: EditText,
                              errorTextView: TextView,
                              submitButton: Button,
                              symbolsImageView: ImageView,
                              numbersImageView: ImageView,
                              lowerLettersImageView: ImageView,
                              upperLettersImageView: ImageView,
                              lengthImageView: ImageView
    ): Boolean {

        // Every tick is reset to grey first, so ticks left over from the previous keystroke are
        // cleared before checkPasswordStrength turns the currently met rules green.
        symbolsImageView.background = ContextCompat.getDrawable(context, R.drawable.grey_tick)
        numbersImageView.background = ContextCompat.getDrawable(context, R.drawable.grey_tick)
        lowerLettersImageView.background = ContextCompat.getDrawable(context, R.drawable.grey_tick)
        upperLettersImageView.background = ContextCompat.getDrawable(context, R.drawable.grey_tick)
        lengthImageView.background = ContextCompat.getDrawable(context, R.drawable.grey_tick)

        val passwordStrength = checkPasswordStrength(
            context, editText.text.toString(),
            symbolsImageView, numbersImageView, lowerLettersImageView, upperLettersImageView)


        // For blank or short input the button is disabled and the error view shown. Its text is
        // not set here, so it keeps whatever text it already has.
        if (editText.text.isBlank()) {
            submitButton.background = ContextCompat.getDrawable(context, R.drawable.button_disabled_background)
            submitButton.isEnabled = false
            submitButton.isClickable = false
            errorTextView.visibility = View.VISIBLE
            editText.background = ContextCompat.getDrawable(context, R.drawable.edittext_error_background)
            return false
        }
        if (editText.text.length<Constants.PW_LENGTH) {
            submitButton.background = ContextCompat.getDrawable(context, R.drawable.button_disabled_background)
            submitButton.isEnabled = false
            submitButton.isClickable = false
            errorTextView.visibility = View.VISIBLE
            editText.background = ContextCompat.getDrawable(context, R.drawable.edittext_error_background)
            return false
        }

        // The length tick turns green only after both the blank and length checks pass.
        lengthImageView.background = ContextCompat.getDrawable(context, R.drawable.green_tick)

        // Once the length check passes, the method returns true whatever the strength: 0–1 keeps
        // the button disabled, 2 enables it with the medium background, and 3–4 enables it with
        // the strong one. For example, a long enough all-lowercase password scores 1 and stays
        // disabled.
        if (passwordStrength <= 1) {
            editText.background = ContextCompat.getDrawable(context, R.drawable.edittext_error_background)
            submitButton.background = ContextCompat.getDrawable(context, R.drawable.button_disabled_background)
            submitButton.isEnabled = false
            submitButton.isClickable = false
            errorTextView.visibility = View.VISIBLE
        } else if (passwordStrength == 2) {
            editText.background = ContextCompat.getDrawable(context, R.drawable.medium_strength_password_bg)
            submitButton.background = ContextCompat.getDrawable(context, R.drawable.button_background)
            submitButton.isEnabled = true
            submitButton.isClickable = true
            errorTextView.visibility = View.VISIBLE
        } else {
            editText.background = ContextCompat.getDrawable(context, R.drawable.strong_strength_password_bg)
            submitButton.background = ContextCompat.getDrawable(context, R.drawable.button_background)
            submitButton.isEnabled = true
            submitButton.isClickable = true
            errorTextView.visibility = View.VISIBLE
        }

        return true

    }

    /**
     * Scores 0 to 4, one point each for a digit, uppercase letter, lowercase letter and listed
     * symbol, turning that rule's tick green. It never turns ticks grey, so callers reset them
     * first. For example, "Pass1" scores 3.
     */
    fun checkPasswordStrength(context: Context, password: String,

                              symbolsImageView: ImageView,
                              numbersImageView: ImageView,
                              lowerLettersImageView: ImageView,
                              upperLettersImageView: ImageView): Int {

        var counter = 0
        var regex: Regex

        // Check digit
        if (password.matches("(.*[0-9].*)".toRegex())) {
            counter++
            numbersImageView.background = ContextCompat.getDrawable(context, R.drawable.green_tick)
        }

        // Check capital letter
        if (password.matches("(.*[A-Z].*)".toRegex())) {
            counter++
            upperLettersImageView.background = ContextCompat.getDrawable(context, R.drawable.green_tick)
        }

        // Check small letter
        if (password.matches("(.*[a-z].*)".toRegex())) {
            counter++
            lowerLettersImageView.background = ContextCompat.getDrawable(context, R.drawable.green_tick)
        }

        // Check special character
        regex = "^(?=.*[_.()$&@]).*$".toRegex()
        // Only the seven characters _ . ( ) $ & @ count as symbols, so a password whose only
        // symbol is "#" or "!" gets no point here.
        if (password.matches(regex)) {
            counter++
            symbolsImageView.background = ContextCompat.getDrawable(context, R.drawable.green_tick)
        }

        return counter

    }

    /**
     * Same flow as isValidPassword; the format check is done by Constants.isValidEmail.
     */
    fun isValidEmail(context: Context, editText: EditText, errorTextView: TextView): Boolean {
        if (editText.text.isBlank()) {
            errorTextView.text = context.getString(R.string.email_required_error)
            errorTextView.visibility = View.VISIBLE
            editText.background = ContextCompat.getDrawable(context, R.drawable.edittext_error_background)
            return false
        }
        if (!Constants.isValidEmail(editText.text)) {
            errorTextView.text = context.getString(R.string.email_validation_error)
            errorTextView.visibility = View.VISIBLE
            editText.background = ContextCompat.getDrawable(context, R.drawable.edittext_error_background)
            return false
        }
        errorTextView.text = ""
        errorTextView.visibility = View.INVISIBLE
        editText.background = ContextCompat.getDrawable(context, R.drawable.edittext_background)
        return true
    }

    /**
     * An unknown category id falls back to the lunch label.
     */
    fun getMealCategoryName(context: Context, category: Int): String {
        return if (category == MenuCategories.BREAKFAST.categoryId) {
            context.getString(R.string.breakfast)
        } else if (category == MenuCategories.LUNCH.categoryId) {
            context.getString(R.string.lunch)
        } else if (category == MenuCategories.DINNER.categoryId) {
            context.getString(R.string.dinner)
        } else {
            context.getString(R.string.lunch)
        }
    }

    /**
     * Compares against the localized labels of the context's current language, so the input must
     * come from that same language. Unmatched names map to lunch.
     */
    fun getMealCategoryEnglishName(context: Context, categoryName: String): String {
        return if (categoryName == context.getString(R.string.breakfast)) {
            MenuCategories.BREAKFAST.categoryName
        } else if (categoryName == context.getString(R.string.lunch)) {
            MenuCategories.LUNCH.categoryName
        } else if (categoryName == context.getString(R.string.dinner)) {
            MenuCategories.DINNER.categoryName
        } else {
            MenuCategories.LUNCH.categoryName
        }
    }

    /**
     * Ids 1, 2 and 3 are hard-coded here; any other id gives lunch. Lowercasing uses the device's
     * default locale.
     */
    fun getMealCategoryEnglishNameByCategory(categoryID: Int): String {
        return when (categoryID) {
            1 -> {
                return MenuCategories.BREAKFAST.categoryName.lowercase(Locale.getDefault())
            }
            2 -> {
                return MenuCategories.LUNCH.categoryName.lowercase(Locale.getDefault())
            }
            3 -> {
                MenuCategories.DINNER.categoryName.lowercase(Locale.getDefault())
            }
            else -> {
                MenuCategories.LUNCH.categoryName.lowercase(Locale.getDefault())
            }
        }
    }

    /**
     * True only in the Saudi region for a user who is not pro and is on neither the cash perk nor
     * the card perk.
     */
    fun showTaxRow(context: Context): Boolean {
        val globals = Globals.getInstance(context)
        return if (!globals.session.user.isUserPro && !globals.session.user.onCashPerk && !globals.session.user.onCardPerk
            && RegionConfigs.selectedRegion == RegionConfigs.Region.SAUDI_ARABIA)
            true
        else false
    }

    /**
     * With percentageVat 15 this inserts "15%" in English or "%15" in Arabic into the vat_text
     * format.
     */
    fun getVatPercentageValue(context: Context, globals: Globals): String {
        return if (LanguageConfigs.isArabic()) {
            String.format(context.getString(R.string.vat_text), "%${globals.generalConfigs.percentageVat}")
        } else {
            String.format(context.getString(R.string.vat_text), "${globals.generalConfigs.percentageVat}%")
        }
    }

    /**
     * Formats the device's current time in its default time zone, not the server time held in
     * Globals.
     */
    fun getTimeStamp(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        val date = Date()
        return simpleDateFormat.format(date)
    }

    /**
     * Loads assets/flags/<imageName>.png. A null context gives null, and a missing file throws, is
     * caught and also gives null. use closes the stream once it has been read.
     */
    fun convertToDrawable(imageName: String, context: Context?): Drawable? {
        var drawable: Drawable? = null
        try {
            val inputStream = context?.assets?.open("flags/$imageName.png")
            drawable = inputStream?.use { Drawable.createFromStream(it, null) }
        } catch (ex: Exception) {
            ex.printStackTrace()
            drawable = null
        }
        return drawable
    }

    /**
     * cardType "abc" looks up the drawable "abc_card", and a null cardType looks up "null_card".
     * getIdentifier returns 0 when nothing matches, which selects the placeholder.
     */
    fun loadCardTypeImage(context: Context, cardType: String?): Int {
        val value = context.resources.getIdentifier(cardType + "_card", "drawable", context.packageName)
        return if (value == 0) R.drawable.card_placeholder else value
    }

    /**
     * Both times are parsed onto the same reference day, so the difference is signed and a later
     * time1 gives negative values. "9:00 AM" to "10:30 AM" gives a diff of 5,400,000 ms, minutes
     * 90, hours 1 and seconds 5400: minutes and seconds are totals, not remainders. Exactly 60
     * minutes takes the first branch with hours 0. Any parse failure gives all zeros.
     */
    fun getMinutesBetweenTwoTimes(time1: String, time2: String): Time {
        var time: Time
        return try {
            val format: DateFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)
            val date1 = format.parse(time1)
            val date2 = format.parse(time2)
            val diff = date2!!.time - date1.time
            val minutes = diff / 1000 / 60
            val hours = minutes / 60
            time =
                if (minutes == 60L) {
                    Time(0, minutes, diff / 1000)
                } else {
                    Time(hours, minutes, diff / 1000)
                }
            time
        } catch (e: Exception) {
            time = Time(0, 0L, 0L)
            time
        }
    }

    /**
     * Returns the cached server date from Globals; no clock is read.
     */
    fun getCurrentDate(): String {
        return Globals.getInstance().currentServerDate
    }

    /**
     * True when start is not before end, meaning equal or later: "9:00 PM" and "8:00 AM" give
     * true. Null or empty input, or a parse failure, gives false.
     */
    fun checkTimeDifference(startTime: String?, endTime: String?, pattern: String = "h:mm a"): Boolean {
        try {
            return if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) false
            else {
                val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
                val d1 = sdf.parse(startTime)
                val d2 = sdf.parse(endTime)
                !(d1.before(d2))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    /**
     * Returns "" on any failure, including a null date, which parse rejects.
     */
    fun changeTimerFormate(existingTimeFormate: String, desireFormate: String, date: String?): String {

        return try {
            val sdf = SimpleDateFormat(existingTimeFormate, Locale.ENGLISH)
            val d = sdf.parse(date)
            val formatter = SimpleDateFormat(desireFormate, Locale.ENGLISH)
            formatter.format(d)
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Parses Globals.currentServerTime with the given pattern, adds minutesToAdd (a negative value
     * subtracts), and writes the result back in "h:mm a" whatever the input pattern. The result
     * goes through the Date's text form and changeTimerFormate, so a "" from that call is stored.
     * A null or empty server time leaves it unchanged, and exceptions are only printed.
     */
    fun addMinutesToServerTime(minutesToAdd: Int, pattern: String = "h:mm a") {
        try {
            val serverTime = Globals.getInstance().currentServerTime
            if (!serverTime.isNullOrEmpty()) {
                val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
                val d = sdf.parse(Globals.getInstance().currentServerTime)
                val cal = Calendar.getInstance(Locale.ENGLISH)
                cal.time = d!!
                cal.add(Calendar.MINUTE, minutesToAdd)
                val originalFormat = SimpleDateFormat("EEE MMM d HH:mm:ss Z", Locale.ENGLISH)
                val serverTimeObj = originalFormat.parse(cal.time.toString())
                Globals.getInstance().currentServerTime = changeTimerFormate("EEE MMM d HH:mm:ss Z", "h:mm a", serverTimeObj.toString())
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns null on failure, while changeTimerFormate returns "" for the same case.
     */
    fun changeDateFormat(time: String, inputPattern: String, outputPattern: String): String? {
        return try {
            val originalFormatter = SimpleDateFormat(inputPattern, Locale.ENGLISH)
            val desiredFormatter = SimpleDateFormat(outputPattern, Locale.ENGLISH)
            val parsedDate = originalFormatter.parse(time)
            desiredFormatter.format(parsedDate)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Bounds are set to the intrinsic size so the drawable can be used where bounds are not set
     * automatically, such as TextView.setCompoundDrawables.
     */
    fun getDrawable(context: Context, resId: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }

    fun showChangingAddressDialog(
        context: Context, activeOrderAndCartItemStatus: Int,
        positiveButtonListener: (() -> Unit)? = null,
        negativeButtonListener: (() -> Unit)? = null
    ){
        val positiveButtonTitle = context.getString(R.string.yes)
        val negativeButtonTitle = context.getString(R.string.no)

        // Status 1 picks its message by whether cart prices exist in Globals, 2 and 3 use fixed
        // messages, and any other status asks only when a cart is priced.
        val message = when (activeOrderAndCartItemStatus) {
            1 -> {
                if (Globals.getInstance().userCartPrices != null)
                    context.getString(R.string.change_address_with_pre_order_and_cart)
                else context.getString(R.string.change_address_with_pre_order)
            }
            2 -> {
                context.getString(R.string.change_address_with_pre_order_and_cart)
            }
            3 -> {
                context.getString(R.string.change_address_with_active_cart)
            }
            else -> {
                if (Globals.getInstance().userCartPrices != null) {
                    context.getString(R.string.change_address_with_active_cart)
                } else {
                    // With no matching status and no priced cart, no confirmation is needed, so
                    // the positive action runs at once and no dialog is shown.
                    positiveButtonListener?.invoke()
                    return
                }
            }
        }

        // Empty title and not cancelable, so the user must choose yes or no.
        AlertAndDialogUtility.showDialogWithPositiveAndNegativeButtons(context, "", message, positiveButtonTitle, negativeButtonTitle,
            positiveOnClickListener = { _, _ ->
                positiveButtonListener?.invoke()
            }, negativeOnClickListener = { _, _ ->
                negativeButtonListener?.invoke()
            }, isCancelable = false)
    }

    /**
     * Keeps the userCartDetails object but clears its days and checkout summary. Nulling
     * userCartPrices also makes showChangingAddressDialog skip the dialog for statuses other than
     * 1–3.
     */
    fun clearOrderCartData() {
        Globals.getInstance().userCartDetails?.days = null
        Globals.getInstance().userCartDetails?.checkoutSummary = null
        Globals.getInstance().userCartPrices = null
    }

    fun setHtmlTextToView(view: View, text: String) {
        // EditText is checked before TextView because it is a TextView subclass, and setText is
        // used because Kotlin types EditText's text property as Editable. Views that are not
        // TextViews are left unchanged. FROM_HTML_MODE_LEGACY on API 24 and up matches the older
        // single-argument behaviour.
        if (view is EditText) {
            view.setText(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(text)
            })
        } else if (view is TextView) {
            view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(text)
            }
        } else if (view is Button) {
            view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(text)
            }
        }
    }

    /**
     * Parameters arrive as height then width but are passed to createScaledBitmap in width, height
     * order. The cast throws for drawables that are not BitmapDrawable, such as vectors or shapes.
     * filter false scales without smoothing.
     */
    fun getDrawableBitmap(imageHeight: Int, imageWidth: Int, drawableId: Int, context: Context): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        val bitmap = (drawable as BitmapDrawable).bitmap
        return Bitmap.createScaledBitmap(bitmap, imageWidth, imageHeight, false)
    }

    // Converts a date in "MMM dd, yyyy" format to "yyyy-MM-dd".
    // If parsing fails, it tries to convert from "dd MMMM, yyyy" format to "yyyy-MM-dd".
    fun changeFormatToYYYYMMDD(myDate: String): String {
        // Input without a comma is returned unchanged. The fallback parse is not inside a try, so
        // a string that fits neither pattern throws to the caller.
        var input = myDate
        return if (input.contains(',')) {
            var date: Date
            try {
                val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                date = formatter.parse(input)!!
                val formatter1 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                input = formatter1.format(date)
            } catch (e: Exception) {
                val formatter = SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH)
                date = formatter.parse(input)!!
                val formatter1 = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                input = formatter1.format(date)
            }
            input
        } else {
            myDate
        }
    }

    /**
     * JvmName is needed because this property's default JVM getter would be named getRegionList
     * and clash with the function below. Each read builds a new list.
     */
    @get:JvmName("regionListValue")
    val regionList get() = getRegionList()

    // Returns a static list of regions with associated languages.
    // Each region is represented as a RegionAndLanguage object.
    fun getRegionList(): ArrayList<RegionAndLanguage> {
        // A new list is built on every call, so a caller can change its entries without affecting
        // other callers.
        return arrayListOf(
            RegionAndLanguage("KSA - English", false),
            RegionAndLanguage("KSA - عربي", false),
            RegionAndLanguage("UAE - English", false)
        )
    }

    // Finds the index of the given timingId in a list of MealLimitWithTimingId.
    // Returns the index if found; otherwise returns -1.
    fun getTimingIdIndexFromMealLimitWithTimingIDList(
        timingId: Int,
        mealLimitWithTimingIdList: ArrayList<MealLimitWithTimingId>?
    ): Int {
        // A null list counts as size 0 and returns -1; null entries are skipped, and the first
        // matching index wins.
        val timingIDListSize = mealLimitWithTimingIdList?.size.nonNullValue()
        if (timingIDListSize > 0) {
            (0 until timingIDListSize).forEach {
                if (mealLimitWithTimingIdList != null && mealLimitWithTimingIdList[it] != null && mealLimitWithTimingIdList[it]!!.timingId == timingId) {
                    return it
                }
            }
        }
        return -1
    }

    fun isDeviceRooted(): Boolean {
        // Short-circuits in order, so the file checks run only if the tag check fails, and a
        // process is started only if both earlier checks fail.
        return checkRootMethod1() || checkRootMethod2() || checkRootMethod3()
    }

    // Method 1: Check if the Build.TAGS include test-keys
    private fun checkRootMethod1(): Boolean {
        val buildTags = android.os.Build.TAGS
        return buildTags != null && buildTags.contains("test-keys")
    }

    // Method 2: Check if common root files exist
    private fun checkRootMethod2(): Boolean {
        val paths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
        )
        // Any single path that exists is enough to return true.
        for (path in paths) {
            if (File(path).exists()) return true
        }
        return false
    }

    // Method 3: Check using "which su" command
    private fun checkRootMethod3(): Boolean {
        var process: Process? = null
        return try {
            // exec throws if the which binary is missing, which is caught and gives false. Any
            // output line counts as found, and finally destroys the process whether or not it
            // succeeded.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            val line = reader.readLine()
            line != null
        } catch (e: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }

    fun decodeString(encoded: String): String {
        // Base64.decode runs outside the try, so malformed input throws IllegalArgumentException
        // to the caller.
        val decodedBytes = Base64.decode(encoded, Base64.DEFAULT)
        return try {
            String(decodedBytes, Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns the smaller of the two values: the range covers any mealLimit at or above
     * orderWindowMealLimit. For example, 5 and 3 give 3, and 2 and 3 give 2.
     */
    fun getMealLimit(mealLimit: Int, orderWindowMealLimit: Int): Int {
        return when (mealLimit) {
            in orderWindowMealLimit..Int.MAX_VALUE -> {
                orderWindowMealLimit
            }
            else -> {
                mealLimit
            }
        }
    }

}
