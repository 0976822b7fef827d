package com.midelix.lib.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.midelix.configs.LanguageConfigs
import com.midelix.lib.R
import com.midelix.lib.databinding.DatePickerLayoutBinding
import com.midelix.lib.databinding.DialogLayoutBinding
import com.midelix.lib.interfaces.GenericCallback
import com.midelix.lib.interfaces.OnDatePickerClickListner
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.performHaptic
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Every dialog here is shown with the given context and then styled with the app fonts.
 */
object AlertAndDialogUtility {

    fun showErrorAlert(context: Context, message: String?, listener: DialogInterface.OnClickListener? = null): AlertDialog {
        // Trigger double vibration
        GeneralUtility.doubleHaptic(context)

        // The dialog cannot be cancelled, so only the neutral button closes it. It is returned so
        // callers can close it themselves.
        val customDialog = AlertDialog
            .Builder(context)
            .setMessage(message ?: context.getString(R.string.something_went_wrong))
            .setTitle(R.string.error_alert_title)
            .setCancelable(false)
            .setNeutralButton(
                context.getString(R.string.dismiss),
                listener ?: DialogInterface.OnClickListener { dialogInt, _ ->
                    dialogInt?.dismiss()
                }
            )
            .create()
        // Show the dialog
        customDialog.show()

        // Apply custom font
        applyCustomFontToDialog(context, customDialog)

        return customDialog
    }

    fun showSuccessAlert(context: Context, message: String?, callback: (() -> Unit)? = null) {
        val customDialog = AlertDialog
            .Builder(context)
            .setMessage(message ?: "")
            .setPositiveButton(context.getString(R.string.ok)) { dialogInt, _ ->
                dialogInt.dismiss()
                // The callback runs after dismiss, so it may open another dialog.
                callback?.invoke()
            }
            .create()


        // Show the dialog
        customDialog.show()

        // Apply custom font
        applyCustomFontToDialog(context, customDialog)

    }

    fun showDialogWithPositiveAndNegativeButtons(
        context: Context,
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
        positiveOnClickListener: DialogInterface.OnClickListener? = null,
        negativeOnClickListener: DialogInterface.OnClickListener? = null,
        positiveButtonColor: Int = R.color.blue1,
        negativeButtonColor: Int = R.color.colorPrimary,
        isCancelable: Boolean = true,
        isMessageBold: Boolean = false,
        isMessageTextAlignCenter: Boolean = false
    ) : AlertDialog? {
        // Any failure, such as showing with a finished activity or an unknown color resource,
        // returns null instead of a dialog. Callers must handle that.
        try {
            // Create the AlertDialog.Builder object.
            val dialogBuilder = AlertDialog.Builder(context)

            // Set the title of the dialog.
            dialogBuilder.setTitle(title)

            // Set the message of the dialog.
            dialogBuilder.setMessage(message)

            // Set the positive button text and listener.
            dialogBuilder.setPositiveButton(positiveButtonText, positiveOnClickListener)

            // Set the negative button text and listener.
            dialogBuilder.setNegativeButton(negativeButtonText, negativeOnClickListener)

            // Create the AlertDialog object.
            val dialog = dialogBuilder.create()

            // Show the dialog.
            dialog.show()

            // Keep the button text case as given.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false

            // Set the color of the positive and negative buttons.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, positiveButtonColor))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, negativeButtonColor))

            // Set the cancelable property of the dialog.
            dialog.setCancelable(isCancelable)

            // Apply custom font
            applyCustomFontToDialog(context, dialog, isMessageBold, isMessageTextAlignCenter)

            return dialog
        }catch (e: Exception){
            return null
        }

    }

    fun showDialogWithPositiveAndNegativeButtons(
        context: Context,
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
        positiveButtonListener: (() -> Unit)? = null,
        negativeButtonListener: (() -> Unit)? = null,
        positiveButtonColor: Int = R.color.blue1,
        negativeButtonColor: Int = R.color.colorPrimary,
    ) {

        // One listener serves both buttons and dispatches on which button was pressed. Other
        // indexes do nothing.
        val buttonClickListener = DialogInterface.OnClickListener { _, optionIndex ->
            when (optionIndex) {
                AlertDialog.BUTTON_NEGATIVE -> negativeButtonListener?.invoke()
                AlertDialog.BUTTON_POSITIVE -> positiveButtonListener?.invoke()
            }
        }

        val dialog = AlertDialog
            .Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText, buttonClickListener)
            .setNegativeButton(negativeButtonText, buttonClickListener)
            .create()

        // Show the dialog.
        dialog.show()

        // Keep the button text case as given.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false

        // Set the color of the positive and negative buttons.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, positiveButtonColor))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, negativeButtonColor))

        // Apply custom font
        applyCustomFontToDialog(context, dialog)

    }

    fun showAlert(context: Context, title: String?, message: String?) {
        val customDialog = AlertDialog
            .Builder(context)
            .setMessage(message ?: context.getString(R.string.something_went_wrong))
            .setTitle(title.takeIf { !it.isNullOrEmpty() }
                ?: context.resources.getString(R.string.error_alert_title))
            .setNeutralButton(context.getString(R.string.dismiss)) { dialogInt: DialogInterface, _: Int ->
                // Dismiss the dialog when the neutral button is clicked.
                dialogInt.dismiss()
            }
            .create()
        // Show the dialog
        customDialog.show()
        applyCustomFontToDialog(context, customDialog)
    }

    fun showCustomAlert(
        context: Context,
        isCancelable: Boolean,
        shouldDismiss: Boolean,
        title: String?,
        message: String?,
        buttonText: String?,
        callback: (() -> Unit)?
    ) : AlertDialog {
        val customDialog = AlertDialog
            .Builder(context)
            .setMessage(message ?: context.getString(R.string.something_went_wrong))
            .setCancelable(isCancelable)
            .setTitle(title.takeIf { !it.isNullOrEmpty() }
                ?: context.resources.getString(R.string.error_alert_title))
            .setNeutralButton(buttonText ?: context.getString(R.string.dismiss)) { dialogInt: DialogInterface, _: Int ->
                // Optionally dismiss the dialog, then notify the caller.
                if (shouldDismiss)
                    dialogInt.dismiss()
                callback?.invoke()
            }
            .create()
        // Show the dialog
        customDialog.show()
        applyCustomFontToDialog(context, customDialog)
        customDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener {
            if (shouldDismiss)
                customDialog.dismiss()
            callback?.invoke()
        }
        return customDialog
    }

    fun showDatePickerDialog(
        activity: Activity,
        title: String,
        msg: String,
        switch: Switch,
        isChecked: Boolean,
        onDatePickerClickListner: OnDatePickerClickListner
    ) {
        // Get the instance of calendar
        val calendar = Calendar.getInstance()
        // Calculate minimum date (today)
        val minYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, and so is the month the picker's init takes, so no
        // adjustment is needed.
        val minMonth = calendar.get(Calendar.MONTH)
        val minDay = calendar.get(Calendar.DAY_OF_MONTH)
        // Calculate maximum date (30 days from now)
        val maxCalendar = Calendar.getInstance()
        // DAY_OF_YEAR addition rolls over into the next month and year. Day 15 of a 31-day month
        // becomes day 14 of the following month.
        maxCalendar.add(Calendar.DAY_OF_YEAR, 30)
        val maxYear = maxCalendar.get(Calendar.YEAR)
        val maxMonth = maxCalendar.get(Calendar.MONTH)
        val maxDay = maxCalendar.get(Calendar.DAY_OF_MONTH)

        // Create an instance of the Dialog class for the date picker
        val dialog = Dialog(activity)
        val binding = DialogLayoutBinding.inflate(LayoutInflater.from(activity))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)

        // Set the title, message, and disable button of the dialog
        binding.titleTv.text = title
        binding.msg.text = msg
        binding.disableBtn.setOnClickListener {
            // An empty string stands for "no date". The dialog is handed over because nothing here
            // closes it on this path.
            onDatePickerClickListner.onDisableClickListner("", dialog) // Call the "disable" method of the listener interface
        }

        val date = Date() // Get the current date

        // If the user never moves the picker, pause sends today in this format.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val formatedDate = dateFormat.format(date)

        // Variable to store the selected date
        var snoozeUntil =formatedDate

        // Initialize the DatePicker view with the current date
        // Date change listener to update the selected date
        binding.datePickerDialog.init(minYear, minMonth, minDay) { view, year, monthOfYear, dayOfMonth ->
            view.performHaptic()
            val mdate = formatDate(year, monthOfYear, dayOfMonth, "yyyy-MM-dd")
            snoozeUntil = mdate
        }

        // Cancel listener to reset the switch state and dismiss the dialog
        dialog.setOnCancelListener { dialogInterface ->
            switch.isChecked = !isChecked
            dialogInterface?.dismiss()
        }

        // Set the minimum and maximum dates for the DatePicker view
        binding.datePickerDialog.setMinDay(minDay)
        binding.datePickerDialog.setMinMonth(minMonth)
        binding.datePickerDialog.setMinYear(minYear)
        binding.datePickerDialog.setMaxYear(maxYear)
        binding.datePickerDialog.setMaxMonth(maxMonth)
        binding.datePickerDialog.setMaxDay(maxDay)

        // Pause button click listener
        binding.pauseBtn.setOnClickListener {
            onDatePickerClickListner.onPauseClickListner(snoozeUntil, dialog) // Call the "pause" method of the listener interface
        }

        // Show the dialog
        dialog.show()
    }

    fun showBirthdayDatePicker(
        activity: Activity,
        title: String,
        btntext: String,
        datePickerClickListener: GenericCallback,
        _selectedDate: String? = ""
    ) {

        // The birthday picker always uses English, whatever language the app is set to.
        val selectedLanguage = "en"
        //updating locale
        val locale = Locale(selectedLanguage)
        // This changes the process-wide default locale and the activity's resources to English
        // while the picker is open. The dismiss listener below hands the locale back to
        // LanguageConfigs.initializeLocale, so every way of closing must end in dismiss().
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        activity.resources.updateConfiguration(
            config,
            activity.resources.displayMetrics
        )

        val date = Date() // Get the current date

        // With Locale.ENGLISH, month abbreviations such as "Mar" stay English whatever the device
        // locale is.
        val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
        var formatedDate = dateFormat.format(date)

        // Get the instance of calendar
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        // Current date, used as the initial and maximum date
        val minYear = calendar.get(Calendar.YEAR)
        val minMonth = calendar.get(Calendar.MONTH)
        val minDay = calendar.get(Calendar.DAY_OF_MONTH)

        // Create an instance of the Dialog class for the date picker
        val dialog = Dialog(activity)
        val binding = DatePickerLayoutBinding.inflate(LayoutInflater.from(activity))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Outside touches are ignored, but back press still cancels, and that path also goes
        // through the dismiss listener.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(binding.root)

        //calculating it to make dialog 80% in width
        val width = (Resources.getSystem().displayMetrics.widthPixels * 0.8).roundToInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        // The layout is set after setContentView, so the window exists and the size applies to the
        // inflated content.
        dialog.window?.setLayout(width, height)

        // Set the title and save button text of the dialog
        binding.titleTv.text = title
        binding.saveBtn.text = btntext

        // Initialize the DatePicker view with the given date, or the current date

        if (!_selectedDate.isNullOrEmpty()){
            val parsecalendar = Calendar.getInstance(Locale.ENGLISH)
            // The incoming string must be "yyyy-MM-dd". Any other shape makes parse throw before
            // the dialog is shown. The saved value uses "MMM dd, yyyy" instead.
            parsecalendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(_selectedDate)
            formatedDate = dateFormat.format(parsecalendar.time)

            val minYear = parsecalendar.get(Calendar.YEAR)
            val minMonth = parsecalendar.get(Calendar.MONTH)
            val minDay = parsecalendar.get(Calendar.DAY_OF_MONTH)

            binding.datePicker.init(minYear, minMonth, minDay) { view, year, monthOfYear, dayOfMonth ->
                view.performHaptic()
                val mdate = formatDate(year, monthOfYear, dayOfMonth, "MMM dd, yyyy")
                formatedDate = mdate
            }
        }else{
            binding.datePicker.init(minYear, minMonth, minDay) { view, year, monthOfYear, dayOfMonth ->
                view.performHaptic()
                val mdate = formatDate(year, monthOfYear, dayOfMonth, "MMM dd, yyyy")
                formatedDate = mdate
            }
        }


        // Restore the app locale when the dialog goes away
        dialog.setOnDismissListener {
            // This runs on every dismissal, including save, close and back press, because cancel
            // also ends in dismiss().
            LanguageConfigs.initializeLocale(activity)
        }
        // Cancel listener to dismiss the dialog
        dialog.setOnCancelListener {
            dialog.dismiss()
        }

        // Set close button behavior
        binding.dialogCloseBtn.setOnClickListener {
            // Dismiss the dialog when close is clicked
            dialog.dismiss()
        }

        // Set the maximum date for the DatePicker view
        binding.datePicker.maxDate = calendar.timeInMillis

        // Save button click listener
        binding.saveBtn.setOnClickListener {
            datePickerClickListener.getData(formatedDate,"")
            dialog.dismiss()
        }

        // Show the dialog
        dialog.show()
    }

    /**
     * Format year / month / day to String date
     * @param year: Year of date
     * @param month: Month of date (0 - 11)
     * @param day: Day of date (1 - 31)
     * @return: String date
     */
    private fun formatDate(year: Int, month: Int, day: Int,pattern: String="yyyy-MM-dd"): String {
        val calendar: Calendar = Calendar.getInstance()
        // Calendar.getInstance() keeps the current milliseconds, and only year to second are reset
        // here. The month is zero-based, so month 0 with day 5 formats as "01-05" in the date part
        // of "yyyy-MM-dd".
        calendar.set(year, month, day, 0, 0, 0)
        val dateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        val date = calendar.time
        return dateFormat.format(date)
    }

    private fun applyCustomFontToDialog(context: Context, dialog: Dialog, isMessageBold: Boolean = false,isMessageTextAlignCenter: Boolean =false) {
        // Load custom font
        val customFont: Typeface? = ResourcesCompat.getFont(context, R.font.gotham_medium)
        val customMessageFont : Typeface? = if (isMessageBold) {
            ResourcesCompat.getFont(context, R.font.gotham_bold)
        } else {
            ResourcesCompat.getFont(context, R.font.gotham_book)
        }

        // Set custom font for dialog title and message
        val titleTextView: TextView = dialog.findViewById(R.id.alertTitle)!!
        val messageTextView: TextView = dialog.findViewById(android.R.id.message)!!

        // 5 dp is converted for the screen density. At density 2.0 this adds 10 px between message
        // lines.
        val spacingDp = 5f // Adjust this value according to your preference
        val spacingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            spacingDp,
            context.resources.displayMetrics
        )

        // Set the spacing to the TextView
        messageTextView.setLineSpacing(spacingPx, 1f)

        titleTextView.typeface = customFont
        messageTextView.typeface = customMessageFont

        // Without centering, the message keeps the gravity from the dialog theme.
        if (isMessageTextAlignCenter) messageTextView.gravity = Gravity.CENTER
    }

}
