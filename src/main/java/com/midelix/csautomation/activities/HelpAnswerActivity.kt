/*
 * Shows one help answer, received as JSON in the launching intent, and lets the user act on it:
 * reply with text and/or a photo, ask for a refund or an ARN, chat with support, or cancel the
 * order to change the address. onCreate runs initData, then initView, then setListeners, because
 * the view setup and the button-state check read the parsed answer. A photo comes from the camera
 * or the gallery through onActivityResult, which sets currentPhotoPath and imageCaptured; the
 * submit action then shrinks that image and posts it with the text as a multipart request. Every
 * network call observes a status stream: LOADING shows the spinner, SUCCESS checks the server
 * status code, and connection or other errors show an alert. Order cancellation goes either
 * through the launcher registered in onStart, whose result code picks credits or bank refund, or
 * through a dialog answered in getData.
 */
package com.midelix.csautomation.activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatMessage
import com.google.gson.Gson
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.csautomation.R
import com.midelix.csautomation.databinding.ActivityHelpAnswerBinding
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.OpenReferAndEarnActivity
import com.midelix.lib.events.ReOpenDashboardActivity
import com.midelix.lib.interfaces.GenericCallback
import com.midelix.lib.ui.HelpCancelOrderDialog
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.showToast
import com.midelix.models.request.CancelOrderRequest
import com.midelix.models.request.RequestRefundRequest
import com.midelix.models.response.HelpQuestionsResponse
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.promo.AddPromoActivity
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The class implements GenericCallback so it can be handed to HelpCancelOrderDialog, and getData
 * then reacts to the CANCEL_ORDER calling ID.
 */
class HelpAnswerActivity: MunchOnActivity(), GenericCallback {
    /**
     * The code used for the runtime permission request and matched in onRequestPermissionsResult;
     * it stays 0 because the setter is private and nothing here changes it.
     */
    var PERMISSION_REQUEST_CODE = 0
        private set
    private lateinit var binding: ActivityHelpAnswerBinding

    /**
     * Set in initData. initView and buttonEnabled read it, so initData must run before either of
     * them.
     */
    lateinit var helpAnswer: HelpQuestionsResponse.Answer
    /**
     * Null only when the intent carries no extras at all; a missing "orderId" key gives -1, which
     * is still sent to the server.
     */
    private var orderId: Int? = null
    /**
     * getInt without a default gives 0 for a missing key, so the fallback of 1 in uploadImage
     * applies only when the extras bundle itself is absent.
     */
    var helpQuestionId: Int? = null
    var toolBarTitle: String = ""
    var helpCategoryId: Int = 1

    /**
     * Becomes true once a camera or gallery result arrives and is never reset here; it enables the
     * button for image answers and picks the "reupload" event.
     */
    var imageCaptured: Boolean = false

    /**
     * These two request codes let onActivityResult tell a camera result from a gallery pick.
     */
    val REQUEST_IMAGE_CAPTURE = 1
    val REQUEST_IMAGE_SELECT = 2
    var questionText: String = ""

    /**
     * currentPhotoPath is written before the camera starts, or on a gallery pick, and uploadImage
     * reads it back when it builds the image part.
     */
    var fileOfImage: File? = null
    var currentPhotoPath: String = ""

    // launch activity
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpAnswerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // logging help answer activity opened
        eventsQueue.add(createEvent(eventsHashMap[4901] as EventData))

        // The order matters, because initView and the listeners both read the answer that initData
        // parses.
        initData()
        initView()
        setListeners()
    }

    override fun onStart() {
        // Each result code from OrderCancellationActivity picks a cancellation mode: credits
        // cancel without a bank refund, and refund passes true.
        super.onStart()
        // initializing launch activity
        activityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                when(result.resultCode) {
                    // change address
                    Constants.ORDER_CANCEL_CREDITS -> {
                        cancelOrderAndChangeAddress()
                    }
                    // request refund
                    Constants.ORDER_CANCEL_REFUND -> {
                        cancelOrderAndChangeAddress(true)
                    }
                }
            }
    }

    override fun initView() {
        // Sets the button's starting enabled state from the answer's inputText and inputImage
        // flags before any input exists.
        buttonEnabled()
        
        binding.tvTitleToolbar.text = toolBarTitle
        binding.tvQuery.text = helpAnswer.title

        // Joins the answer paragraphs with a blank line between them; for example, ["A", "B"]
        // becomes "A\n \nB".
        var answerString = ""
        helpAnswer.text.forEach {
            answerString += it
            if (it != helpAnswer.text.last()) {
                answerString += "\n \n"
            }
        }
        binding.tvAnswer.text = answerString

        // The action button is shown only when the answer names an action; otherwise it keeps its
        // visibility from the layout.
        if (!helpAnswer.btnAction.isNullOrEmpty()) {
            binding.btnHelpAnswer.text = helpAnswer.btnText
            binding.btnHelpAnswer.visibility = View.VISIBLE
        }

        // Each flag of the answer reveals one optional control: the message box, the image upload,
        // the refund request or the ARN request.
        if (helpAnswer.inputText) {
            binding.message.visibility = View.VISIBLE
        }

        if (helpAnswer.inputImage) {
            binding.tvUploadImg.visibility = View.VISIBLE
        }

        if (helpAnswer.requestRefund) {
            binding.tvRequestRefund.visibility = View.VISIBLE
        }

        if (helpAnswer.requestArn) {
            binding.tvRequestArn.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        // The whole answer arrives as a JSON string under "answer" and is mapped onto
        // HelpQuestionsResponse.Answer.
        Gson().fromJson(intent.extras?.getString("answer"), HelpQuestionsResponse.Answer::class.java).apply {
            helpAnswer = this
        }
        toolBarTitle = intent.extras?.getString("title", "").toString()
        // Falls back to category 1 both when the key is missing and when there are no extras.
        helpCategoryId = intent.extras?.getInt("categoryId", 1) ?: 1
        orderId = intent.extras?.getInt("orderId", -1)
        helpQuestionId = intent.extras?.getInt("question_id")
        // A missing question text becomes an empty string, so the chat message and the success
        // screen never receive null.
        questionText = intent.extras?.getString("question_text").orEmpty()
    }

    override fun setListeners() {
        binding.message.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The button state is checked again after every edit, because a text answer needs
                // a non-blank message.
                buttonEnabled()
            }
        })

        binding.ivBack.setOnClickListener {
            // logging back button pressed
            eventsQueue.add(createEvent(eventsHashMap[4902] as EventData))

            finish()
        }

        binding.tvFaq.setOnClickListener {
            // faq button tapped
            eventsQueue.add(createEvent(eventsHashMap[4903] as EventData))

            openFaqOnWebView()
        }

        binding.tvUploadImg.setOnClickListener {
            // Only the logged event depends on imageCaptured; the permission and picker flow that
            // follows is the same for a first upload and for a re-upload.
            if (!imageCaptured) {
                // upload image button tapped
                eventsQueue.add(createEvent(eventsHashMap[4905] as EventData))
            } else {
                // reupload image button tapped
                eventsQueue.add(createEvent(eventsHashMap[4906] as EventData))
            }

            // If any one of the three permissions is missing, all three are requested and the
            // picker opens from onRequestPermissionsResult; otherwise it opens at once.
            if (hasNoPermissions()) {
                requestPermission()
            } else {
                selectImage()
            }
        }

        binding.tvRequestRefund.setOnClickListener {
            // refund button tapped
            eventsQueue.add(createEvent(eventsHashMap[4908] as EventData))

            callRequestRefund()
        }

        binding.tvRequestArn.setOnClickListener {
            // arn button tapped
            eventsQueue.add(createEvent(eventsHashMap[4909] as EventData))
            callRequestArn()
        }

        binding.btnHelpAnswer.setOnClickListener {
            // answer button tapped
            eventsQueue.add(createEventWithAttributes(eventsHashMap[4904] as EventData, hashMapOf(Pair("button_action", helpAnswer.btnText))))

            // The answer's btnAction chooses what the button does; an action that matches none of
            // these branches does nothing beyond logging the tap.
            when (helpAnswer.btnAction) {
                Constants.SUBMIT -> {
                    // uploadImage builds and posts the reply, with or without an image depending
                    // on the answer's inputImage flag.
                    uploadImage()
                }
                Constants.REFER -> {
                    // These actions only post an event on Constants.BUS, and this activity stays
                    // open.
                    Constants.BUS.post(OpenReferAndEarnActivity())
                }
                Constants.REDEEM_PROMO -> {
                    startActivity(Intent(this, AddPromoActivity::class.java))
                }
                Constants.DAILY_MENU -> {
                    Constants.BUS.post(ReOpenDashboardActivity())
                }
                Constants.CHAT_WITH_SUPPORT -> {
                    // For Arabic, the locale is applied again and Freshchat is told about it
                    // before the message is sent, so the chat opens in that language.
                    if (LanguageConfigs.isArabic()) {
                        LanguageConfigs.initializeLocale(applicationContext)
                        Freshchat.notifyAppLocaleChange(this.applicationContext)
                    }
                    sendMessage()
                }

                Constants.CANCEL_ORDER_CHANGE_ADDRESS_BTN_ACT -> {
                    // The separate cancellation screen is used only in the Saudi region, when the
                    // order was charged and its status is 2 or lower. For example, charged 25.0
                    // with status 1 opens the screen, while charged 0.0 opens the dialog. With the
                    // keys missing, the 0.0 default fails the charge test.
                    if (RegionConfigs.isSaudiRegion() && intent.extras?.getDouble("order_charged", 0.0).nonNullValue() > 0.0 && intent.extras?.getInt("order_status", 0).nonNullValue() <= 2) {
                        activityResultLauncher?.launch(Intent(this, OrderCancellationActivity::class.java).apply {
                            orderId?.let { putExtra("orderId", it) }
                            putExtra("coming_from_change_address", true)
                        })
                    } else {
                        // The dialog receives this activity; a CANCEL_ORDER reply arrives in
                        // getData, which cancels the order for credits.
                        HelpCancelOrderDialog.newInstance(this).show(supportFragmentManager, "cancel_order")
                    }
                }
            }
        }

        // is focused on message edit text view
        binding.message.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // is focused on message
                eventsQueue.add(createEvent(eventsHashMap[4907] as EventData))
            }
        }
    }

    /**
     * A success screen opens only when the server status is SUCCESS and the body confirms the
     * refund was requested; any other outcome shows the server message as an error. This activity
     * stays open underneath.
     */
    private fun callRequestRefund() {
        getUserViewModel().requestRefund(true, RequestRefundRequest(orderId)).observe(this) {
            // Null emissions from the stream are skipped, so the spinner state changes only on
            // real statuses.
            it ?: return@observe
            when(it.status) {
                // loading
                LOADING -> {
                    showLoading()
                }
                // success
                SUCCESS -> {
                    hideLoading()
                    if (it.data?.status == ResponseCodes.SUCCESS) {
                        if (it.data?.body?.isRefundRequestedSuccessfully == true) {
                            val intent = Intent(this, HelpSuccessActivity::class.java)
                            intent.putExtra("title", toolBarTitle)
                            intent.putExtra("categoryId", helpCategoryId)
                            intent.putExtra("orderId", orderId)
                            intent.putExtra("coming_from_request_refund", true)
                            intent.putExtra("question_text", questionText)
                            intent.putExtra("message", it.data?.message)
                            startActivity(intent)
                        } else {
                            showErrorAlert(it.data?.message)
                        }
                    } else {
                        showErrorAlert(it.data?.message)
                    }
                }
                // no internet connection
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.no_connection_message))
                }
                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    private fun callRequestArn() {
        // Nothing is sent when orderId is null; here the success check uses only the server status
        // code, with no body flag.
        orderId?.let {
            getUserViewModel().requestArn(true, it).observe(this) { response ->
                response ?: return@observe
                when (response.status) {
                    // loading
                    LOADING -> {
                        showLoading()
                    }
                    // success
                    SUCCESS -> {
                        hideLoading()
                        if (response.data?.status == ResponseCodes.SUCCESS) {
                            val intent = Intent(this, HelpSuccessActivity::class.java)
                            intent.putExtra("title", toolBarTitle)
                            intent.putExtra("categoryId", helpCategoryId)
                            intent.putExtra("orderId", orderId)
                            intent.putExtra("coming_from_request_arn", true)
                            intent.putExtra("question_text", questionText)
                            intent.putExtra("message", response.data?.message)
                            startActivity(intent)
                        } else {
                            showErrorAlert(response.data?.message)
                        }
                    }
                    // no internet connection
                    INTERNET_CONNECTION_ERROR -> {
                        hideLoading()
                        showErrorAlert(getString(R.string.no_connection_message))
                    }
                    else -> {
                        hideLoading()
                        showErrorAlert(getString(R.string.something_went_wrong))
                    }
                }
            }
        }
    }

    // returns true if permissions are not granted
    private fun hasNoPermissions(): Boolean {
        // Returns true when READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE or CAMERA is not
        // granted, reading them by their positions in permissions.
        return (ContextCompat.checkSelfPermission(this, permissions[2]) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED)
    }

    /**
     * hasNoPermissions reads this array by position, so its order of camera, write and read must
     * stay as it is.
     */
    val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    fun requestPermission() {
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE)
    }

    // request permission result
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first result, for CAMERA, decides whether the picker opens; the storage
            // results are not checked here.
            PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectImage()
            }
        }
    }

    /**
     * bankRefund false cancels for credits, which is also the default used by getData; true asks
     * for a bank refund. On success it logs the cancellation, fetches the general config and shows
     * the server message; when that alert is closed, it flags the address sheet to open, reopens
     * the dashboard and closes this screen.
     */
    private fun cancelOrderAndChangeAddress(bankRefund: Boolean = false) {
        getOrderViewModel().cancelOrders(
            request = CancelOrderRequest(orderId, bankRefund).assembleGson()
        ).observe(this) { response ->
            response ?: return@observe
            when (response.status) {
                // loading
                LOADING -> showLoading()
                // success
                SUCCESS -> {
                    hideLoading()
                    if (response.data?.status == ResponseCodes.SUCCESS) {
                        orderId?.let {
                            AnalyticsTracker.logCancelOrder(it)
                        }

                        fetchGeneralConfig()

                        // If the server sends no message, no alert is shown, so this screen stays
                        // open and the address sheet flag is not set.
                        response.data?.message?.let { message ->
                            showSuccessAlert(message) {
                                globals.openAddressBottomSheet = true
                                Constants.BUS.post(ReOpenDashboardActivity())
                                finish()
                            }
                        }
                    } else {
                        showErrorAlert(response.data?.message)
                    }
                }

                // no internet connection
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.no_connection_message))
                }

                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    private fun openFaqOnWebView() {
        // Opens the FAQ address from URLs in GeneralWebViewActivity; the two flags are passed
        // through as they are.
        GeneralUtility.openWebView(this, URLs.getInstance().FAQs, true, false, GeneralWebViewActivity::class.java)
    }

    override fun <T> getData(data: T, position: T, callingID: String) {
        // Only the CANCEL_ORDER calling ID has a handler; data and position are ignored.
        when (callingID) {
            Constants.CANCEL_ORDER -> {
                cancelOrderAndChangeAddress()
            }
        }
    }

    // create temp image file
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts a random part between the prefix and the suffix, so each capture
        // gets its own file in the app's external Pictures folder; if that folder is null, Java
        // uses the system temp directory.
        return File.createTempFile(
            "munchon_helpIssue",  /* prefix */
            ".jpeg",  /* suffix */
            storageDir /* directory */
        ).apply {
            // The path is saved before the camera runs, because the camera result branch reads it
            // to find the photo.
            currentPhotoPath = absolutePath
        }
    }

    // initializing select image from camera
    private fun openCamera() {
        // If creating the file throws, the exception is dropped, photoURI stays null, and the
        // capture intent is still sent.
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
        }
        // Continue only if the File was successfully created
        val photoURI: Uri? = photoFile?.let {
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws IllegalArgumentException.
            FileProvider.getUriForFile(
                this@HelpAnswerActivity,
                "com.midelix.onapp.fileprovider",
                it
            )
        }
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // The result returns to onActivityResult under REQUEST_IMAGE_CAPTURE, and the
            // full-size photo is in the file given as EXTRA_OUTPUT.
            startActivityForResult(this, REQUEST_IMAGE_CAPTURE)
        }
    }

    // initializing camera intent
    private fun selectImage() {
        try {
            val pm: PackageManager = packageManager
            // Checks only CAMERA, through PackageManager; without it the user gets the permission
            // toast instead of the picker.
            val hasPerm = pm.checkPermission(
                Manifest.permission.CAMERA,
                packageName
            )
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                val options = arrayOf<CharSequence>(
                    getString(R.string.take_photo),
                    getString(R.string.choose_from_gallery),
                    getString(R.string.cancel)
                )
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.select_option))
                builder.setItems(options, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, item: Int) {
                        // The tapped option is recognised by comparing its label with the string
                        // resources, so the labels must stay distinct.
                        if (options[item] == getString(R.string.take_photo)) {
                            dialog.dismiss()
                            openCamera()
                        } else if (options[item] == getString(R.string.choose_from_gallery)) {
                            dialog.dismiss()
                            // The gallery pick comes back under REQUEST_IMAGE_SELECT with the
                            // chosen image's content Uri in the result data.
                            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                                startActivityForResult(this, REQUEST_IMAGE_SELECT)
                            }
                        } else if (options[item] == getString(R.string.cancel)) {
                            dialog.dismiss()
                        }
                    }
                })
                builder.show()
            } else Toast.makeText(
                this,
                getString(R.string.camera_permission_error),
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            // Any failure while building the dialog shows the same permission toast as a missing
            // CAMERA grant.
            Toast.makeText(
                this,
                getString(R.string.camera_permission_error),
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }

    // getting resulting data from opening activity like camera or gallery
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera branch ignores data and reads the photo from currentPhotoPath; a result other
        // than RESULT_OK leaves the earlier selection and button state as they were.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            imageCaptured = true
            buttonEnabled()
            binding.tvUploadImg.text = getString(R.string.reupload_image)
            fileOfImage = File(currentPhotoPath)
            binding.tvImageName.text = fileOfImage?.name
            binding.tvImageName.visibility = View.VISIBLE
        } else if (requestCode == REQUEST_IMAGE_SELECT && resultCode == RESULT_OK && data != null) {
            val selectedImage: Uri? = data.data
            // A gallery pick is resolved to a file path through the MediaStore DATA column, so
            // upload reads it like a captured photo. A pick with no path there (a photo kept
            // online, newer Android) is copied from its Uri into the app's cache instead.
            currentPhotoPath = getRealPathFromURI(selectedImage) ?: File(cacheDir, "munchon_helpPick.jpeg").apply {
                // The cache copy always uses the same name, so each new pick overwrites the last
                // one. If openInputStream returns null, nothing is written and uploadImage later
                // finds no file.
                contentResolver.openInputStream(selectedImage!!)?.use { input -> outputStream().use { input.copyTo(it) } }
            }.absolutePath
            imageCaptured = true
            buttonEnabled()
            binding.tvUploadImg.text = getString(R.string.reupload_image)
            fileOfImage = File(currentPhotoPath)
            binding.tvImageName.text = fileOfImage?.name
            binding.tvImageName.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the DATA column of the first row for the Uri, or null when the query gives no
     * cursor. A null column value also returns null, which sends the gallery branch to copy the
     * image into the cache.
     */
    private fun getRealPathFromURI(contentUri: Uri?): String? {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = managedQuery(contentUri, proj, null, null, null) ?: return null
        val column_index = cursor
            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        return cursor.getString(column_index)
    }

    // checking of answer button should be enabled or not
    private fun buttonEnabled() {
        // Enabling rules: with both inputs required, an image and a non-blank message are needed;
        // with no image required, a non-blank message is enough; with no text required, an image
        // is enough; with neither required, the button is always on. For example, inputText true
        // and inputImage false with only spaces typed leaves the button disabled.
        if (helpAnswer.inputImage && imageCaptured && binding.message.text.trim().isNotEmpty()) {
            binding.btnHelpAnswer.background = ContextCompat.getDrawable(this, R.drawable.button_background)
            binding.btnHelpAnswer.isEnabled = true
            binding.btnHelpAnswer.isClickable = true

        } else if (!helpAnswer.inputImage && binding.message.text.trim().isNotEmpty()) {
            binding.btnHelpAnswer.background = ContextCompat.getDrawable(this, R.drawable.button_background)
            binding.btnHelpAnswer.isEnabled = true
            binding.btnHelpAnswer.isClickable = true

        } else if (!helpAnswer.inputText && imageCaptured) {
            binding.btnHelpAnswer.background = ContextCompat.getDrawable(this, R.drawable.button_background)
            binding.btnHelpAnswer.isEnabled = true
            binding.btnHelpAnswer.isClickable = true

        } else if (!helpAnswer.inputText && !helpAnswer.inputImage) {
            binding.btnHelpAnswer.background = ContextCompat.getDrawable(this, R.drawable.button_background)
            binding.btnHelpAnswer.isEnabled = true
            binding.btnHelpAnswer.isClickable = true

        } else {
            binding.btnHelpAnswer.background = ContextCompat.getDrawable(this, R.drawable.button_disabled_background)
            binding.btnHelpAnswer.isEnabled = false
            binding.btnHelpAnswer.isClickable = false
        }

    }

    // reduce the image size
    private fun saveBitmapToFile(file: File): File? {
        return try {

            // BitmapFactory.Options is the Option which we set for bitmap while decoding. By doing inJustDecodeBounds = true, while decoding we are hinting the decoder
            // not to decode the bitmap into memory instead just decode bitmap dimensions (Height and Width)
            val options = BitmapFactory.Options()
            // The first decode reads only the bounds. outWidth and outHeight give the full image
            // size here, so the sample size of 6 does not change the scale calculation.
            options.inJustDecodeBounds = true
            options.inSampleSize = 6
            var inputStream = FileInputStream(file)

            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream.close()

            // The new size we want to scale to
            val requiredSize =  75

            // Find the correct scale value. It should be the power of 2.
            var scale = 1
            // Doubles the scale while both halved sides stay at 75 or above. For example, a
            // 4000x3000 image stops at scale 32, because 4000/32/2 = 62, and decodes to about
            // 125x93.
            while (options.outWidth / scale / 2 >= requiredSize && options.outHeight / scale / 2 >= requiredSize) {
                scale *= 2
            }

            // Decode with inSampleSize
            val decodeOptions = BitmapFactory.Options()
            decodeOptions.inSampleSize = scale
            inputStream = FileInputStream(file)
            val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, decodeOptions)
            inputStream.close()

            // The compressed image goes to a copy in the app's cache, so a photo picked from the
            // gallery stays as it was
            val compressed = File(cacheDir, "munchon_helpIssue_upload.jpeg")
            compressed.createNewFile()
            val fos = FileOutputStream(compressed)
            // A null bitmap throws here, and the catch turns any failure into null, so uploadImage
            // sends the original file instead.
            selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            compressed
        } catch (e: Exception) {
            null
        }
    }

    // uploading any message, reason for query
    private fun uploadImage() {
        // file is null when the answer needs no image, so the existence check below stops only a
        // missing image file.
        val file = if (helpAnswer.inputImage) File(currentPhotoPath) else null
        if (file?.exists() == false) {
            showToast("File Not Found")
            return
        }

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        orderId?.let { builder.addFormDataPart("orderId", it.toString()) }
        builder.addFormDataPart("text", binding.message.text.toString())

        var uploadFileName: MultipartBody.Part? = null
        if (helpAnswer.inputImage) {
            // The picked file is left as it is. On success the part built next sends the
            // re-encoded copy under the picked file's name, else the picked file itself.
            val upload = file?.let { saveBitmapToFile(it) } ?: file
            uploadFileName = MultipartBody.Part.createFormData(
                "image",
                file?.name,
                RequestBody.create(MediaType.parse("multipart/form-data"), upload)
            )
        }

        getUserViewModel().postHelpAnswer(
            true,
            helpQuestionId ?: 1,
            uploadFileName,
            MultipartBody.Part.createFormData("orderId", orderId.toString()),
            MultipartBody.Part.createFormData("text", binding.message.text.toString())

        ).observe(this) {
            it ?: return@observe
            when(it.status) {
                // loading
                LOADING -> {
                    showLoading()
                }
                // success
                SUCCESS -> {
                    hideLoading()
                    // On success the reply text and the server's chat flag go to the success
                    // screen, and this activity finishes so Back skips it.
                    if (it.data?.status == ResponseCodes.SUCCESS) {
                        val intent = Intent(this, HelpSuccessActivity::class.java)
                        intent.putExtra("title", toolBarTitle)
                        intent.putExtra("categoryId", helpCategoryId)
                        intent.putExtra("orderId", orderId)
                        intent.putExtra("question_id", helpQuestionId)
                        intent.putExtra("question_text", questionText)
                        intent.putExtra("success_message", it.data?.message)
                        intent.putExtra("show_chat_with_support", it.data?.body?.showChatWithSupport)
                        intent.putExtra("message", binding.message.text.toString())
                        startActivity(intent)
                        finish()
                    } else {
                        showErrorAlert(it.data?.message)
                    }
                }
                // no internet connection
                INTERNET_CONNECTION_ERROR -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.no_connection_message))
                }
                else -> {
                    hideLoading()
                    showErrorAlert(getString(R.string.something_went_wrong))
                }
            }
        }
    }

    private fun sendMessage() {
        // isEmpty does not trim, so a message of only spaces goes the second way. In that case,
        // questionText "Late order" with text "30 min" is logged and sent as "Late order: 30 min".
        if (binding.message.text.isEmpty()) {
            val message = FreshchatMessage().setTag("default")
            Freshchat.sendMessage(applicationContext, message)
        } else {
            val reason = "$questionText: ${binding.message.text}"
            AnalyticsTracker.logHelpReason(reason)
            val message = FreshchatMessage().setTag("default").setMessage(reason)
            Freshchat.sendMessage(applicationContext, message)
        }
        // chatWithSupport runs in both branches, after the Freshchat message has been handed to
        // sendMessage.
        chatWithSupport()
    }
}
