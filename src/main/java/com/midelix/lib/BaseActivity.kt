/*
 * Gives every screen a shared base: locale setup on create and resume, a reusable loading dialog,
 * alert shortcuts, status-bar helpers, self-restart and keyboard dismissal on touch. Subclasses
 * implement initView, setListeners and initData, which the base class declares but never calls, so
 * each subclass decides when they run. showLoading and the alert helpers check isFinishing first,
 * so they do nothing once the activity is closing.
 */
package com.midelix.lib

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.midelix.configs.LanguageConfigs
import com.midelix.configs.arabicVersion
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.ui.LoadingDialog
import com.midelix.lib.utils.Globals

import dagger.android.support.DaggerAppCompatActivity

abstract class BaseActivity : DaggerAppCompatActivity() {

    //  Global Reference
    @get:JvmName("globalsValue")
    lateinit var globals: Globals

    /**
     * The property getter is renamed to globalsValue on the JVM, so this explicit getGlobals does
     * not clash with the getter Kotlin would generate; calling it before onCreate throws because
     * globals is lateinit.
     */
    fun getGlobals() = globals

    /**
     * There is a single dialog instance per activity, so showLoading and hideLoading always act on
     * the same fragment.
     */
    private val loading = LoadingDialog()

    /**
     * Evaluated once, when the activity object is constructed.
     */
    protected val messageKey = arabicVersion("message", "message_ar")

    abstract fun initView()

    abstract fun setListeners()

    abstract fun initData()

    /**
     * The locale is initialized before super.onCreate so it is in place before the superclass
     * creation work runs; globals is assigned right after, so subclasses can use it once their
     * super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LanguageConfigs.initializeLocale(this)
        super.onCreate(savedInstanceState)

        globals = Globals.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This assignment replaces any other system UI flags, and makeStatusBarTranslucent
            // later overwrites it in turn.
            window.decorView.systemUiVisibility =  View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
    }

    override fun onResume() {
        // Reapplied on every resume, before the superclass resume runs.
        LanguageConfigs.initializeLocale(this)
        super.onResume()
    }

    fun showLoading() {
        if (isFinishing.not()) {
            // Committing pending transactions first makes isAdded reflect any earlier show, so
            // repeated calls do not add the dialog twice; showNow then adds it synchronously.
            supportFragmentManager.executePendingTransactions()
            if (!loading.isAdded) {
                loading.showNow(supportFragmentManager, "LOADING")
            }
        }
    }

    fun hideLoading() {
        if (loading.isAdded) {
            // Allowing state loss lets the dialog close even after the activity has saved its
            // state, where a plain dismiss would throw.
            loading.dismissAllowingStateLoss()
        }
    }

    fun showAlert(title: String?, message: String?) {
        if (isFinishing.not()) {
            AlertAndDialogUtility.showAlert(this, title, message)
        }
    }

    fun showErrorAlert(message: String?, listener: DialogInterface.OnClickListener? = null) {
        if (isFinishing.not()) {
            AlertAndDialogUtility.showErrorAlert(this, message, listener)
        }
    }

    fun showSuccessAlert(message: String?, callback: (() -> Unit)? = null) {
        if (isFinishing.not()) {
            AlertAndDialogUtility.showSuccessAlert(this, message, callback)
        }
    }

    protected fun changeStatusBarColor(@ColorRes color: Int) {
        if (Build.VERSION.SDK_INT >= 21) {
            val window: Window = window
            // The status bar colour only takes effect when the window draws system bar
            // backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, color)
        }
    }

    protected fun makeStatusBarTranslucent() {
        // API 19 and 20 have no statusBarColor, so the translucent flag is used there instead.
        if (Build.VERSION.SDK_INT in 19..20) {
            setWindowFlag(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                true
            )
        }

        // Lets content lay out under the status bar on every API level; it also drops the light
        // status bar flag set in onCreate.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and later the translucent flag is cleared, and a transparent colour gives
            // the same see-through bar.
            setWindowFlag(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                false
            )
            window.statusBarColor = Color.TRANSPARENT
        }
    }


    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            // Example: flags 0b0110 with bits 0b0100 stay 0b0110 when turning on and become 0b0010
            // when turning off; all other bits are kept.
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        // Reassigning attributes is what makes the window apply the changed flags.
        win.attributes = winParams
    }

    fun restartActivity() {
        // javaClass is the concrete subclass, so the same screen is relaunched; CLEAR_TASK with
        // NEW_TASK clears the task and starts the new instance as its root.
        val intent = Intent(this, javaClass)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        finish()
        startActivity(intent)
    }

    fun restartActivityOpenBottomSheet() {
        val intent = Intent(this, javaClass)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // The relaunched instance receives open_bottom_sheet set to true in its intent extras.
        intent.putExtra("open_bottom_sheet", true)
        finish()
        startActivity(intent)
    }

    fun menuCategoryToTriggerForAnalytics(menuCategory: Int): String {
        // Only breakfast and dinner ids are matched; any other value, including unknown ids,
        // yields the lunch name.
        return when (menuCategory) {
            MenuCategories.BREAKFAST.categoryId -> {
                MenuCategories.BREAKFAST.categoryName
            }
            MenuCategories.DINNER.categoryId -> {
                MenuCategories.DINNER.categoryName
            }
            else -> {
                MenuCategories.LUNCH.categoryName
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs on every touch before normal dispatch: the keyboard is hidden and focus cleared,
        // even when the touch lands on the focused field itself, and the event is still passed on.
        if (currentFocus != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            currentFocus!!.clearFocus()
        }
        return super.dispatchTouchEvent(ev)
    }
}
