/*
 * Top-level extension functions shared across the app. They format strings (image base URL,
 * currency, minus sign, decimals, SHA-256), help with views (haptics, constraint bias, text
 * colour, clickable links, Glide images, toasts, dialog width) and move between activities or
 * navigation destinations. They also convert database menu, meal and tag entities into response
 * models: toMenu calls toMeal, which calls toMealTags and convertJsonToArrayList, so a whole menu
 * converts in one call. Many extensions have an @JvmName twin so Java can call them as plain
 * static functions. Shared values are read at call time from the URLs and Globals singletons.
 */
package com.midelix.lib.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midelix.configs.SingletonHolder
import com.midelix.configs.URLs
import com.midelix.database.MealTags
import com.midelix.database.Meals
import com.midelix.database.OrderWindows
import com.midelix.lib.models.IntentParams
import com.midelix.models.response.Meal
import com.midelix.models.response.MealLimitWithTimingId
import com.midelix.models.response.MealTag
import com.midelix.models.response.Menu
import com.midelix.models.response.OrderWindow

import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Plain concatenation with no separator added, so "a.jpg" becomes the configured large-image base
 * immediately followed by "a.jpg".
 */
fun String.appendImageBaseURL(): String {
    return URLs.getInstance().LARGE_IMAGE_BASE_URL + this
}
@JvmName("appendImageBaseURLTo")
fun appendImageBaseURL(url: String) = url.appendImageBaseURL()

/**
 * The currency is read from the global config on each call and joined with one space, so "12.50"
 * becomes the currency, a space, then "12.50".
 */
fun String.appendCurrency(): String {
    return Globals.getInstance().generalConfigs.currency + " " + this
}
@JvmName("appendCurrencyTo")
fun appendCurrency(amount: String) = amount.appendCurrency()

/**
 * Produces display text, not a negative number: "5" becomes "- 5" with a space after the sign.
 */
fun String.appendMinusSign(): String {
    return "- $this"
}
@JvmName("appendMinusSignTo")
fun appendMinusSign(amount: String) = amount.appendMinusSign()

fun View.performHaptic() {
    // FLAG_IGNORE_GLOBAL_SETTING asks the system to give the key-press feedback even when the
    // user's haptic setting is off.
    this.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
}
@JvmName("performHapticOn")
fun performHaptic(view: View) = view.performHaptic()

/**
 * Edits only this view's horizontal bias: 0 pushes it to the start constraint, 1 to the end and
 * 0.5 centres it. The view needs an id, and a parent that isn't a ConstraintLayout throws
 * ClassCastException.
 */
fun ImageView.updateConstraint(biasValue: Float) {
    val imgConstraintSet = ConstraintSet()
    imgConstraintSet.clone(this.parent as ConstraintLayout)
    imgConstraintSet.setHorizontalBias(this.id, biasValue)
    imgConstraintSet.applyTo(this.parent as ConstraintLayout)
}

/**
 * Per-type defaults for null. Note that Int falls back to -1, not 0, while Float and Double fall
 * back to zero.
 */
fun Boolean?.nonNullValue() = this ?: false
fun Int?.nonNullValue() = this ?: -1
fun Float?.nonNullValue() = this ?: 0F
fun String?.nonNullValue() = this ?: ""
fun Double?.nonNullValue() = this ?: 0.0
@JvmName("nonNullBoolean") fun nonNullValue(value: Boolean?) = value.nonNullValue()
@JvmName("nonNullInt") fun nonNullValue(value: Int?) = value.nonNullValue()
@JvmName("nonNullFloat") fun nonNullValue(value: Float?) = value.nonNullValue()
@JvmName("nonNullString") fun nonNullValue(value: String?) = value.nonNullValue()
@JvmName("nonNullDouble") fun nonNullValue(value: Double?) = value.nonNullValue()

/**
 * The receiver activity plays no part; the colour resource is resolved through the passed context.
 */
fun Activity.getColor(
    context: Context, color: Int,
): Int {
    return ContextCompat.getColor(context, color)
}
@JvmName("getColorFor")
fun getColor(activity: Activity, context: Context, color: Int) = activity.getColor(context, color)

fun TextView.changeTextColor(
    context: Context, textColor: Int,
) {
    // textColor is a colour resource id that ContextCompat resolves, not a ready ARGB value.
    this.setTextColor(ContextCompat.getColor(context, textColor))
}

/**
 * Reified T is why this is inline: T::class.java names the target activity. The params list is
 * mutated because bundle entries are appended to it. The anim argument is not read.
 */
inline fun <reified T : Activity> Activity.navigate(
    params: ArrayList<IntentParams> = ArrayList(),
    finish: Boolean = true, anim: String = "",
    bundle: Bundle? = null, clearBackStack: Boolean = false,
) {
    val intent = Intent(this, T::class.java)
    if (bundle != null) {
        // Bundle entries go after the given params, and putExtra overwrites, so a bundle key that
        // duplicates a param key wins.
        for (key in bundle.keySet().orEmpty()) {
            val value = bundle.get(key)
            params.add(IntentParams(key, value))
        }
    }
    // Branch order matters: Int, Long and String are also Serializable, so they must match first
    // to be stored as their own extra types. A non-null value of any other type makes the String
    // cast throw ClassCastException.
    for (item in params.iterator()) {
        // Null values are skipped. Strings, Longs, Parcelables and Serializables keep their type;
        // any other type is cast to String.
        when (val value = item.value) {
            null -> continue
            is Int -> intent.putExtra(item.key, value)
            is Boolean -> intent.putExtra(item.key, value)
            is Float -> intent.putExtra(item.key, value)
            is Double -> intent.putExtra(item.key, value)
            is String -> intent.putExtra(item.key, value)
            is Long -> intent.putExtra(item.key, value)
            is Parcelable -> intent.putExtra(item.key, value)
            is Serializable -> intent.putExtra(item.key, value)
            else -> intent.putExtra(item.key, value as String)
        }
    }

    // Assignment replaces any existing flags rather than adding to them.
    intent.flags =
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

    if (clearBackStack) {
        // Also an assignment, so with clearBackStack the result is NEW_TASK|CLEAR_TASK and
        // CLEAR_TOP is dropped.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    startActivity(intent)

    // Finishing after startActivity removes the calling screen, so back does not return to it.
    if (finish) this.finish()
}

/**
 * Same extra packing as the Activity version, built from the fragment's context. It always uses
 * CLEAR_TOP|CLEAR_TASK and finishes nothing.
 */
inline fun <reified T : Activity> Fragment.navigate(params: ArrayList<IntentParams> = ArrayList(),
                                                    finish: Boolean = true,
                                                    anim: String = "",
                                                    bundle: Bundle? = null) {
    val intent = Intent(context, T::class.java)
    if (bundle != null) {
        for (key in bundle.keySet().orEmpty()) {
            val value = bundle.get(key)
            params.add(IntentParams(key, value))
        }
    }
    for (item in params.iterator()) {
        when (val value = item.value) {
            null -> continue
            is Int -> intent.putExtra(item.key, value)
            is Boolean -> intent.putExtra(item.key, value)
            is Float -> intent.putExtra(item.key, value)
            is Double -> intent.putExtra(item.key, value)
            is String -> intent.putExtra(item.key, value)
            is Long -> intent.putExtra(item.key, value)
            is Parcelable -> intent.putExtra(item.key, value)
            is Serializable -> intent.putExtra(item.key, value)
            else -> intent.putExtra(item.key, value as String)
        }
    }
    intent.flags =
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
}

fun Activity.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(msg: String) {
    Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show()
}

/** A dialog's width, as the other dialogs: 80% of the display, the height wraps the card. Called from onStart. */
fun DialogFragment.setDialogWidth() {
    // The width comes from the system display metrics, not the dialog's own context. For example,
    // 1080 px wide gives 864. Before the dialog exists, the safe calls make this a no-op.
    dialog?.window?.setLayout(
        (Resources.getSystem().displayMetrics.widthPixels * 0.8).roundToInt(),
        WindowManager.LayoutParams.WRAP_CONTENT
    )
}

fun ImageView.loadImage(flagUrl: String) {
    // Glide.with(this) ties the request to the view's lifecycle; the URL is not checked here.
    Glide.with(this).load(flagUrl).into(this)
}

fun com.midelix.database.Menu.toMenu(): Menu {
    // Scalar fields are copied across. The tag lists are wrapped in new ArrayLists, so later
    // changes to the response lists do not touch the entity's lists.
    return Menu(this.deliveryFee, this.menuId).also { dbMenu ->
        dbMenu.branchId = this.branchId
        dbMenu.restaurant = this.restaurant
        dbMenu.restaurantAr = this.restaurantAr
        this.date = this.date
        dbMenu.menuDate = this.date
        dbMenu.restaurantTags = ArrayList(this.restaurantTags)
        dbMenu.restaurantTagsAr = ArrayList(this.restaurantTagsAr)
        dbMenu.avgRating = this.avgRating
        dbMenu.avgRatingColor = this.avgRatingColor
        dbMenu.emojiName = this.emojiName
        // Each stored window becomes a response window. If the response menu's orderWindows is
        // null, the safe call drops every window.
        this.orderWindows.forEach { dbWindow ->
            dbMenu.orderWindows.let { windows ->
                windows?.add(OrderWindow(dbWindow.timingId,
                    dbWindow.isCutoffTimeRemaining,
                    dbWindow.cutOffTime,
                    dbWindow.deliversBy,
                    dbWindow.cutOffColorId,
                    dbWindow.mealLimit).also {
                    // The user delivery times are not constructor parameters, so they are set on
                    // the new window afterwards.
                    it.userDeliveryTime = dbWindow.userDeliveryTime
                    it.userDeliveryTimeAr = dbWindow.userDeliveryTimeAr
                })
            }
        }

        // Meals keep their stored order; each one is converted by toMeal.
        this.meals.forEach { dbMeal ->
            dbMenu.meals.add(dbMeal.toMeal())
        }

    }
}

fun Meals.toMeal(): Meal {
    // The leading arguments are positional and must follow Meal's constructor order. Swapping two
    // same-typed ones would compile silently.
    return Meal(this.caloriesCount,
        this.mealId,
        this.menuId,
        this.image,
        this.imageName,
        this.isSpicy, this.mealLimit,
        this.avgRating,
        this.savings,
        this.mealTags?.toMealTags(),
        this.soldOut,
        this.showProLink,
        this.isProPrice, this.isPromoPrice, this.canPlaceOrder,
        this.imageUrl,
        this.userDeliveryTime,
        this.deliveryFees,
        this.date,
        creditsUsed = this.creditsUsed,
        promoSaving = this.promoSaving,
        isMealFavourite = this.isMealFavourite).apply {
        // this@toMeal names the entity, because inside apply a bare name refers to the new Meal.
        price = this@toMeal.price
        priceAr = this@toMeal.priceAr
        promoText = this@toMeal.promoText
        promoTextAr = this@toMeal.promoTextAr
        originalPrice = this@toMeal.originalPrice
        originalPriceAr = this@toMeal.originalPriceAr
        discountedPrice = this@toMeal.discountedPrice
        discountedPriceAr = this@toMeal.discountedPriceAr
        newUserProPrice = this@toMeal.newUserProPrice
        newUserProPriceAr = this@toMeal.newUserProPriceAr
        perkText = this@toMeal.perkText
        perkTextAr = this@toMeal.perkTextAr
        name = this@toMeal.name
        nameAr = this@toMeal.nameAr
        branchId = this@toMeal.branchId
        description = this@toMeal.description
        descriptionAr = this@toMeal.descriptionAr
        // The entity keeps this list as a JSON string, and it is parsed into objects here.
        mealLimitWithTimingIdList = convertJsonToArrayList(this@toMeal.mealLimitWithTimingIdList)
    }
}

fun convertJsonToArrayList(mealLimit: String): ArrayList<MealLimitWithTimingId> {
    // The anonymous TypeToken subclass keeps the generic element type that erasure would lose, so
    // Gson builds MealLimitWithTimingId items rather than maps.
    val type = object : TypeToken<ArrayList<MealLimitWithTimingId>>() {}.type
    // Malformed JSON makes Gson throw, and neither this function nor toMeal catches it.
    return Gson().fromJson(mealLimit, type)
}

fun MealTags.toMealTags(): MealTag {
    // tags is copied directly while tagsAr stays null when absent, so only tagsAr may be missing.
    return MealTag(this.priorityTag).also { mealTagDB ->
        mealTagDB.tags = ArrayList(this.tags)
        mealTagDB.tagsAr = this.tagsAr?.let { ArrayList(it) }
    }
}

fun Activity.moveToFragmentWithBackStack(navController: NavController?, fragment: Int, bundle: Bundle? = null,addToBackStack: Boolean=false) {
    // Pops the back stack up to an existing entry for the target. When addToBackStack is true,
    // that entry is popped too, so the new copy replaces it. A null controller means nothing
    // happens.
    val navOptions =
            NavOptions.Builder().setPopUpTo(fragment, addToBackStack).build()

    navController?.navigate(fragment, bundle, navOptions)
}

fun Fragment.moveToFragmentWithBackStack(navController: NavController?, fragment: Int, bundle: Bundle? = null,addToBackStack: Boolean=false) {
    // Same pop-up rule as the Activity version above.
    val navOptions =
            NavOptions.Builder().setPopUpTo(fragment, addToBackStack).build()

    navController?.navigate(fragment, bundle, navOptions)
}

fun Double.removeTrailingZeros(): String {
    return try {
        // Locale.ENGLISH forces a dot separator whatever the device locale is.
        val nf =NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        // "0.##" keeps at most two decimals and drops trailing zeros: 2.50 gives "2.5", 3.0 gives
        // "3" and 2.456 rounds to "2.46".
        nf.applyPattern("0.##")
        nf.format(this)
    }catch (e:Exception){
        // On any formatting failure, this falls back to Kotlin's default text, such as "2.5".
        this.toString()
    }
}

fun Double.toTwoDecimal(): String {
    return try {
        // "0.00" always shows exactly two decimals with English symbols: 3.0 gives "3.00" and 2.5
        // gives "2.50".
        val decimalFormat = DecimalFormat(
            "0.00", DecimalFormatSymbols(
                Locale.ENGLISH
            )
        )
       val numberWith2Decimal=decimalFormat.format(this)
        numberWith2Decimal
    }catch (e:Exception){
        this.toString()
    }

}
@JvmName("toTwoDecimalOf")
fun toTwoDecimal(value: Double) = value.toTwoDecimal()

fun Int.isEven(): Boolean {
    // This also works for negatives: -4 % 2 is 0, so even, and -3 % 2 is -1, so odd.
    return this % 2 == 0
}
@JvmName("isEvenNumber")
fun isEven(value: Int) = value.isEven()

fun TextView.makeLinks(
    vararg links: Pair<String, View.OnClickListener>,
    highlightedColor: Int = -1
) {
    // Any exception is swallowed and the text is left as it was.
    try {
        val spannableString = SpannableString(this.text)
        // Each search starts just after the previous link's start, so links should be passed in
        // the order they appear in the text. A link that isn't found resets the index to -1, so
        // the next search restarts from position 0.
        var startIndexOfLink = -1
        for (link in links) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    // -1 is the sentinel for "keep the theme's link colour".
                    if (highlightedColor != -1) {
                        textPaint.linkColor = highlightedColor
                        textPaint.color = textPaint.linkColor
                    } else textPaint.color = textPaint.linkColor
                    // use this to change the link color
                    textPaint.isUnderlineText = true
                }

                override fun onClick(view: View) {
                    // Resetting the selection clears the highlight left after a tap. The cast
                    // assumes the clicked view is a TextView.
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }
            }
            startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
            // A missing phrase gets no span, and the loop moves on to the next link.
            if (startIndexOfLink == -1) continue
            spannableString.setSpan(clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        this.movementMethod =
            LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
        // SPANNABLE keeps the spans attached so LinkMovementMethod can dispatch taps.
        this.setText(spannableString, TextView.BufferType.SPANNABLE)

    }catch (e:Exception){
        // If any error then dont want to crash just show text
    }
}

fun String.getValueFromString(context: Context): Double {
    // The currency symbol from the global config is stripped by the utility. Any failure,
    // including non-numeric text, returns 0.0.
    return try {
        GeneralUtility.extractPriceValueFromPriceString(Globals.getInstance().generalConfigs.currency,
            this,
            context).toDouble()
    }catch (e:Exception){
        0.0
    }
}
@JvmName("getValueFromStringOf")
fun getValueFromString(value: String, context: Context) = value.getValueFromString(context)

/**
 * Signum 1 reads the digest as a positive number, so the hex never starts with a minus sign.
 * toString(16) drops leading zero digits, and padStart restores them up to the full 64 characters.
 */
fun String.sha256(): String {
    // A fresh digest on every call avoids sharing MessageDigest, which holds state between
    // updates; toByteArray encodes the string as UTF-8.
    val md = MessageDigest.getInstance("SHA-256")
    return BigInteger(1, md.digest(toByteArray())).toString(16).padStart(64, '0')
}
@JvmName("sha256Of")
fun sha256(value: String) = value.sha256()

/**
 * Only exactly 1 maps to true, so 2 and -1 both give false.
 */
fun Int.toBoolean(): Boolean = this == 1
@JvmName("toBooleanOf")
fun toBoolean(value: Int) = value.toBoolean()

/**
 * Inverse of Int.toBoolean: true gives 1 and false gives 0.
 */
fun Boolean.toInt(): Int = if (this) 1 else 0
