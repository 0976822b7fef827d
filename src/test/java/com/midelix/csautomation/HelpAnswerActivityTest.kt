/*
 * Tests the help answer screen, which turns a chosen help question into a support ticket, a credit
 * refund or a bank reference request on the backend. Most tests build the screen with
 * answerScreen, which reproduces the JSON the question list passes on. Others go through
 * QuestionsActivity, so the screen gets the intent it would really start with. Every submission is
 * asynchronous, so the tests wait until the backend records something and the screen finishes or
 * starts its next activity. The photo tests cover a camera capture, a gallery item backed by a
 * file, and a gallery item offered only as a content stream.
 */
package com.midelix.csautomation

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.midelix.csautomation.activities.HelpAnswerActivity
import com.midelix.csautomation.activities.HelpSuccessActivity
import com.midelix.csautomation.activities.QuestionsActivity
import com.midelix.models.response.HelpQuestionsResponse
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.activities.reopenIntent
import com.midelix.onapp.fragments.menu.MenuFragment
import com.midelix.order.OrderScreenTest
import com.midelix.order.rowWithText
import com.midelix.order.shownFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

class HelpAnswerActivityTest : OrderScreenTest() {

    /**
     * The question is looked up by id across all seeded help categories. first throws if the id is
     * absent, failing the test before any screen opens.
     */
    private fun answerScreen(questionId: Int, orderId: Int, action: String = "submit"): HelpAnswerActivity {
        // The answer as the question list hands it on: fetched from the stand-in, passed as JSON.
        val question = backend.state.seed.helpCategories.flatMap { it.questions }.first { it.id == questionId }
        // The answer's flags follow the question: text input, image input, the refund button, and
        // an ARN request whenever the button label contains "ARN".
        val answer = HelpQuestionsResponse.Answer(
            inputText = question.allowsText, inputImage = question.photo, requestRefund = question.refund,
            requestArn = question.btnText.contains("ARN"), btnAction = action
        )
        // title, text and btnText are added to the JSON tree after serialising, so the answer
        // carries fields the Answer constructor is not given here.
        val json = Gson().toJsonTree(answer).asJsonObject.apply {
            addProperty("title", question.title)
            add("text", Gson().toJsonTree(question.answer))
            addProperty("btnText", question.btnText)
        }
        // Every caller gets category 1 and the "Order Help" title. Only the question, order and
        // action vary.
        return launch(
            HelpAnswerActivity::class.java,
            Intent().putExtra("answer", json.toString()).putExtra("question_id", questionId)
                .putExtra("orderId", orderId).putExtra("categoryId", 1).putExtra("title", "Order Help")
                .putExtra("question_text", question.question)
        )
    }

    /** Taps "upload an image" and "choose from gallery"; returns the gallery pick that the screen starts. */
    private fun chooseFromTheGallery(screen: HelpAnswerActivity): Intent {
        // Permissions are granted before the tap, so the chosen option can start its activity and
        // nextStartedActivity finds it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        screen.findViewById<View>(R.id.tv_upload_img).performClick()
        // The options belong to the most recent AlertDialog shown. Position 1 is tapped here,
        // while the camera test taps position 0.
        val options = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().listView
        options.performItemClick(options.adapter.getView(1, null, options), 1, 1)
        // also asserts the pick action and still returns the intent, so the caller can answer it
        // with a result.
        return shadowOf(screen).nextStartedActivity.also { assertEquals(Intent.ACTION_PICK, it.action) }
    }

    // A described issue is submitted; the success page's "back to daily menu" opens the Dashboard afresh.
    @Test
    fun aDescribedIssueIsSubmittedAndTheSuccessPageOpens() {
        val order = placeOrder(signIn())
        fetchFlags()
        // The Dashboard is launched before the help screens, so it can be reopened through
        // reopenIntent after the success page.
        val dashboard = launch(Dashboard::class.java)
        val screen = answerScreen(11, order.id)
        val submit = screen.findViewById<View>(R.id.btn_help_answer)
        // Question 11 asks for text, so submit stays disabled until the message field has content.
        assertFalse(submit.isEnabled)
        screen.findViewById<EditText>(R.id.message).setText("Still waiting at reception")
        assertTrue(submit.isEnabled)
        submit.performClick()
        // The test waits for both the stored ticket and the finishing screen, since either can
        // come first.
        waitUntil { backend.state.tickets.isNotEmpty() && screen.isFinishing }

        val ticket = backend.state.tickets.single()
        assertEquals("Still waiting at reception", ticket.text)
        assertEquals(order.id, ticket.orderId)
        assertEquals(11, ticket.questionId)
        val success = shadowOf(screen).nextStartedActivity
        assertEquals(HelpSuccessActivity::class.java.name, success.component?.className)

        launch(HelpSuccessActivity::class.java, success).findViewById<View>(R.id.btn_back_to_daily_menu).performClick()
        // The back button's effect is checked by reopening the Dashboard with its reopen intent
        // and waiting until the menu fragment is the one shown.
        val again = launch(Dashboard::class.java, dashboard.reopenIntent())
        waitUntil { again.shownFragment() is MenuFragment }
        assertTrue(again.shownFragment() is MenuFragment)
    }

    // "cancel the order and change the address" cancels it; OK on the answer opens the Dashboard afresh
    // with the address sheet up.
    @Test
    fun cancellingToChangeTheAddressOpensTheAddressSheet() {
        val order = placeOrder(signIn())
        fetchFlags()
        val dashboard = launch(Dashboard::class.java)
        // The action replaces the default "submit", sending the tap down the cancel-order path.
        val screen = answerScreen(3, order.id, action = "cancel_order_change_address")
        screen.findViewById<View>(R.id.btn_help_answer).performClick()
        // idle lets the cancel_order dialog fragment attach, so its view exists when it is read.
        idle()
        (screen.supportFragmentManager.findFragmentByTag("cancel_order") as DialogFragment).requireView()
            .findViewById<View>(R.id.btn_yes_cancel).performClick()
        // The alert is matched by its message prefix and visibility, because other alert dialogs
        // may still be in the shown list.
        fun cancelled() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
            it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.startsWith("Your order was cancelled") == true
        }
        waitUntil { cancelled() != null }
        assertTrue(order.cancelled)
        cancelled()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        launch(Dashboard::class.java, dashboard.reopenIntent())
        // After reopening, a visible bottom sheet dialog is taken as the address sheet.
        assertTrue(ShadowDialog.getShownDialogs().any { it is BottomSheetDialog && it.isShowing })
    }

    @Test
    fun aRefundIsAddedToTheCreditsOnce() {
        val account = signIn()
        val order = placeOrder(account)
        val screen = answerScreen(12, order.id)
        screen.findViewById<View>(R.id.tv_request_refund).performClick()
        // Both conditions are awaited, because the credit and the next screen arrive separately.
        waitUntil { account.credits > 0.0 && shadowOf(screen).peekNextStartedActivity() != null }
        // The refund equals what was charged plus the credits used. For example, 20 charged with 5
        // in credits gives 25, while refunding twice would give 50. The 0.001 tolerance covers
        // double rounding.
        assertEquals(order.price.charged + order.price.creditsUsed, account.credits, 0.001)
        assertEquals(HelpSuccessActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /** "something was missing or wrong" asks for a photo; one taken with the camera goes with the description. */
    @Test
    fun aPhotoTakenWithTheCameraIsSentWithTheDescription() {
        val order = placeOrder(signIn())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val questions = launch(QuestionsActivity::class.java,
            Intent().putExtra("title", "Order Help").putExtra("help_category_id", 1).putExtra("orderId", order.id))
        val list = questions.findViewById<RecyclerView>(R.id.rv_help_questions)
        // Category 1 holds five questions. The test waits until all are in the adapter before
        // searching by text.
        waitUntil { (list.adapter?.itemCount ?: 0) == 5 }
        list.rowWithText("Something was missing or wrong").findViewById<View>(R.id.cl_parent_layout).performClick()
        val screen = launch(HelpAnswerActivity::class.java, shadowOf(questions).nextStartedActivity)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_upload_img).visibility)
        screen.findViewById<EditText>(R.id.message).setText("Only half the bowl came")
        val submit = screen.findViewById<View>(R.id.btn_help_answer)
        // Text alone is not enough for this question: submit stays disabled until a photo is
        // attached.
        assertFalse(submit.isEnabled)

        screen.findViewById<View>(R.id.tv_upload_img).performClick()
        val options = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().listView
        // Position 0 is the camera option. Its intent must use the image capture action.
        options.performItemClick(options.adapter.getView(0, null, options), 0, 0)
        val camera = shadowOf(screen).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera writes its picture to the file the screen named.
        val picture = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        // A blank 200 by 200 JPEG is written into that file as the camera's picture.
        picture.outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result carries no data intent, so the screen has to read the file it named.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null)
        assertTrue(submit.isEnabled)

        submit.performClick()
        waitUntil { backend.state.tickets.isNotEmpty() && screen.isFinishing }
        val ticket = backend.state.tickets.single()
        assertEquals("Only half the bowl came", ticket.text)
        assertTrue(!ticket.photo.isNullOrEmpty())
    }

    /** "charged but no order" is a payments question, asked about no order (the app sends orderId -1). */
    @Test
    fun aChargeWithoutAnOrderAsksForTheBankReferenceNumber() {
        signIn()
        val questions = launch(QuestionsActivity::class.java, Intent().putExtra("title", "Payments").putExtra("help_category_id", 2))
        val list = questions.findViewById<RecyclerView>(R.id.rv_help_questions)
        // Both counts are awaited, because getChildAt needs a row that is laid out, not just an
        // adapter item.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.cl_parent_layout).performClick()
        waitUntil { shadowOf(questions).peekNextStartedActivity() != null }
        val screen = launch(HelpAnswerActivity::class.java, shadowOf(questions).nextStartedActivity)

        screen.findViewById<View>(R.id.tv_request_arn).performClick()
        waitUntil { backend.state.arnRequests.isNotEmpty() && shadowOf(screen).peekNextStartedActivity() != null }
        // The request is recorded with orderId -1, since this screen was opened without an order.
        assertEquals(-1, backend.state.arnRequests.single().get("orderId").asInt)
        val success = shadowOf(screen).nextStartedActivity
        assertEquals(HelpSuccessActivity::class.java.name, success.component?.className)
        // The success page is told it follows an ARN request.
        assertTrue(success.getBooleanExtra("coming_from_request_arn", false))
    }

    @Test
    fun anAnswerThatAsksForNoTextIsSentWithoutOne() {
        signIn()
        // Opened with order -1. The ticket below records a null orderId for it.
        val screen = answerScreen(21, -1)
        val submit = screen.findViewById<View>(R.id.btn_help_answer)
        // Enabled at once, because this question asks for no text.
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitUntil { backend.state.tickets.isNotEmpty() && screen.isFinishing }

        val ticket = backend.state.tickets.single()
        assertEquals("", ticket.text)
        assertEquals(null, ticket.orderId)
        assertEquals(HelpSuccessActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /** A photo picked from the gallery goes with the description, and the gallery's own file stays as it was. */
    @Test
    fun aPhotoPickedFromTheGalleryIsSentAndLeftAsItWas() {
        val order = placeOrder(signIn())
        val screen = answerScreen(12, order.id)
        screen.findViewById<EditText>(R.id.message).setText("Only half the bowl came")
        // A photo in the phone's gallery (its media store names the photo's file in the DATA column).
        val gallery = screen.contentResolver
        val picked = gallery.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_0042.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        })!!
        // The DATA column names the photo's file path. use closes the cursor after the first row
        // is read.
        val photo = File(gallery.query(picked, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) })
        // The parent directories are created because the media store only names the path.
        photo.parentFile!!.mkdirs()
        photo.outputStream().use { Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The original bytes are kept so the file can be compared after the submit.
        val taken = photo.readBytes()
        shadowOf(screen).receiveResult(chooseFromTheGallery(screen), Activity.RESULT_OK, Intent().setData(picked))
        val submit = screen.findViewById<View>(R.id.btn_help_answer)
        assertTrue(submit.isEnabled)

        submit.performClick()
        waitUntil { backend.state.tickets.isNotEmpty() && screen.isFinishing }
        assertTrue(!backend.state.tickets.single().photo.isNullOrEmpty())
        // Equal bytes show that the screen read the gallery file without writing back to it.
        assertArrayEquals(taken, photo.readBytes())
    }

    /** A photo that the gallery hands over only as content, with no file to name (a photo kept online), is sent too. */
    @Test
    fun aPhotoTheGalleryGivesWithoutAFileIsSent() {
        val order = placeOrder(signIn())
        val screen = answerScreen(12, order.id)
        screen.findViewById<EditText>(R.id.message).setText("Only half the bowl came")
        val picture = ByteArrayOutputStream().also {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // This content uri has no file behind it. The resolver serves the stream registered on the
        // next line.
        val picked = Uri.parse("content://com.example.photos/picture/42")
        shadowOf(screen.contentResolver).registerInputStream(picked, ByteArrayInputStream(picture))
        shadowOf(screen).receiveResult(chooseFromTheGallery(screen), Activity.RESULT_OK, Intent().setData(picked))
        val submit = screen.findViewById<View>(R.id.btn_help_answer)
        assertTrue(submit.isEnabled)

        submit.performClick()
        waitUntil { backend.state.tickets.isNotEmpty() && screen.isFinishing }
        assertEquals("Only half the bowl came", backend.state.tickets.single().text)
        // A non-empty photo shows that the screen read the picture from the stream alone.
        assertTrue(!backend.state.tickets.single().photo.isNullOrEmpty())
    }
}
