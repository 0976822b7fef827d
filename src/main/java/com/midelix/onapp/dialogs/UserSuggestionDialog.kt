/*
 * Centred dialog that sends a free-text suggestion to the server. It is created through
 * `newInstance`, which stores a callback. `onViewCreated` obtains `FavoriteRestaurantViewModel`
 * and attaches the click, focus and text listeners. Submit checks that the text field is not
 * empty, logs an event and calls `callFavouriteRestaurant`, which wraps the text in a
 * `SaveFavoriteRestaurantRequest` and reacts to each status the returned live data emits. The
 * callback fires only after a successful save.
 */
package com.midelix.onapp.dialogs

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.models.request.SaveFavoriteRestaurantRequest
import com.midelix.onapp.R
import com.midelix.onapp.viewmodels.FavoriteRestaurantViewModel
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.SUCCESS

import dagger.android.support.DaggerDialogFragment

import javax.inject.Inject

import kotlin.math.roundToInt

class UserSuggestionDialog : DaggerDialogFragment(), View.OnClickListener {
    /**
     * Holds the view inflated in `onCreateView`; the other methods reach widgets through
     * `requireView()`.
     */
    private var fragmentView: View? = null
    private lateinit var favouritesViewModel: FavoriteRestaurantViewModel
    /**
     * Set only by `newInstance`, not through fragment arguments, so a dialog re-created by the
     * system has this as null; the safe call on success tolerates that.
     */
    var userSuggestionInterface: UserSuggestionInterface? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.user_suggestion_popup, container, false)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
        isCancelable = true
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before `setListeners`, because submit leads to
        // `callFavouriteRestaurant`, which uses it.
        initializeViewModel()
        initData()
        initView()
        setListeners()
    }

    override fun onStart() {
        super.onStart()
        // Width is 80% of the full screen width in pixels, rounded. For example, 1080 pixels gives
        // 864. The height wraps the content.
        val width = (Resources.getSystem().getDisplayMetrics().widthPixels * .8).roundToInt()
        dialog?.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun initializeViewModel() {
        // The view model is scoped to this dialog, so it is cleared when the dialog is destroyed.
        favouritesViewModel = ViewModelProvider(this, viewModelFactory)[FavoriteRestaurantViewModel::class.java]
    }

    private fun callFavouriteRestaurant() {
        val userId = Globals.getInstance().session.user.userId
        // The request reads the text field at call time, so a retry sends whatever text is there
        // at that moment. The dialog is the lifecycle owner, so updates stop once it is destroyed.
        favouritesViewModel.saveFavoriteRestaurant(
            false, SaveFavoriteRestaurantRequest(userId, getFavoriteRestaurants())
        ).observe(this) {
            // 16: loading, 200: success, 10 and 14: offer a retry, anything else closes the dialog
            when (it.status) {
                LOADING -> showLoading()
                SUCCESS -> {
                    hideLoading()
                    // The dialog dismisses before notifying the callback. The state-loss variant
                    // avoids a crash if state was already saved.
                    dismissAllowingStateLoss()
                    userSuggestionInterface?.userSuggestionSubmitted()
                }
                INTERNET_CONNECTION_ERROR, MAINTENANCE_ERROR -> {
                    hideLoading()
                    // The retry prompt re-runs the whole request and attaches another observer.
                    GeneralUtility.promptRetry(activity!!, { callFavouriteRestaurant() })
                }
                else -> {
                    hideLoading()
                    // Any other status closes the dialog silently without calling the callback.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    private fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    /**
     * Builds a one-element list containing the typed text prefixed with `Feedback: `. An empty
     * list is never produced.
     */
    private fun getFavoriteRestaurants(): ArrayList<String> {
        val _favoriteRestaurants: ArrayList<String> = arrayListOf()
        _favoriteRestaurants.add("Feedback: ${requireView().findViewById<EditText>(R.id.userSuggestion).text}")
        return _favoriteRestaurants
    }

    fun setListeners() {
        requireView().findViewById<ImageView?>(R.id.crossBtn)?.setOnClickListener(this)
        requireView().findViewById<Button?>(R.id.submitBtn)?.setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.userSuggestion).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // analytics event: suggestion field focused
                eventsQueue.add(eventsHashMap[3522].createEvent())
            }
        }
        requireView().findViewById<EditText>(R.id.userSuggestion)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Restores the normal background once text is present, undoing the error
                // background set by submit. Clearing the text does not bring the error background
                // back.
                if (s.toString().isNotEmpty()) {
                    requireView().findViewById<EditText>(R.id.userSuggestion).background =
                        ContextCompat.getDrawable(activity!!, R.drawable.edittext_background)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.crossBtn -> {
                // analytics event: suggestion dialog cancelled
                eventsQueue.add(eventsHashMap[3520].createEvent())
                dismissAllowingStateLoss()
            }
            R.id.submitBtn -> {
                // Empty input sends nothing; it only marks the field with the error background.
                if (requireView().findViewById<EditText>(R.id.userSuggestion).text.isNotEmpty()) {
                    // analytics event: suggestion submitted
                    eventsQueue.add(eventsHashMap[3521].createEvent())
                    callFavouriteRestaurant()
                } else {
                    requireView().findViewById<EditText>(R.id.userSuggestion).background =
                        ContextCompat.getDrawable(activity!!, R.drawable.edittext_error_background)
                }
            }
        }
    }

    /**
     * Empty hooks that keep the call order in `onViewCreated`.
     */
    fun initData() {}
    fun initView() {}

    companion object {
        @JvmStatic
        fun newInstance(_userSuggestionInterface: UserSuggestionInterface): UserSuggestionDialog {
            val dialog = UserSuggestionDialog()
            dialog.userSuggestionInterface = _userSuggestionInterface
            return dialog
        }
    }
}
