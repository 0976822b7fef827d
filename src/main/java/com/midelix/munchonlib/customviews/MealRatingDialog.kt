/*
 * A full-screen, non-cancelable dialog collects a star rating, a comment and tagged complaints for
 * one order, then posts them through OrdersViewModel. The order comes from newInstance fields, or
 * else from a JSON string in the "rateOrderMeal" argument. onViewCreated then runs initData,
 * initView, setListeners and setUpViewModel in that order. The rating bar drives updateRating,
 * which shows either a high-rating layout or a complaint list; tapping a complaint tile toggles
 * its entry in ratingItems, which getFeedback reads at submit time. submit observes the returned
 * LiveData and reports loading, errors and success through MealRatingDialogInterface, which also
 * opens the follow-up dialogs.
 */
package com.midelix.munchonlib.customviews

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants
import com.midelix.lib.interfaces.MealRatingDialogInterface
import com.midelix.lib.utils.appendImageBaseURL
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.performHaptic
import com.midelix.models.request.MealRatingSubmitRequest
import com.midelix.models.response.FeedbackItem
import com.midelix.models.response.MealRatingResponse
import com.midelix.munchonlib.R
import com.midelix.munchonlib.databinding.MealRatingDialogBinding
import com.midelix.munchonlib.viewmodels.OrdersViewModel
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import com.midelix.thirdpartyibs.analytics.AnalyticsTracker
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * One onClick handles every tile and button, so each clickable view registered in setListeners
 * must have a branch there.
 */
class MealRatingDialog : DaggerDialogFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * An orderId of -1 is treated as no valid order: analytics skip it, and submit dismisses
     * without sending anything.
     */
    private var rateMeal: MealRatingResponse.Body.RateMeal? = null
    private var fromDetail: Boolean = false
    private var orderRating: Float = 0f
    private var mealRatingDialogInterface: MealRatingDialogInterface? = null

    /**
     * Keys must equal the view tags of the four complaint tiles, because itemClicked looks entries
     * up by the tapped view's tag.
     */
    private val ratingItems = HashMap<String, FeedbackItem>()

    /**
     * Cleared in onDestroyView, so every access goes through safe calls except the image target in
     * loadMealImage.
     */
    private var binding: MealRatingDialogBinding? = null


    /**
     * Created only in the last step of onViewCreated; while it is null, submit returns without a
     * request or a dismiss.
     */
    private var orderViewModel: OrdersViewModel? = null

    companion object {
        @JvmStatic
        fun newInstance(
            _rateMeal: MealRatingResponse.Body.RateMeal,
            _fromOrderDetailScreen: Boolean = false,
            rating: Float = 0.0f,
            ratingInterface: MealRatingDialogInterface
        ): MealRatingDialog {
            // These are plain fields, not arguments, so a fragment rebuilt by the system starts
            // with rateMeal null and onViewCreated falls back to the "rateOrderMeal" argument.
            val dialog = MealRatingDialog()
            dialog.rateMeal = _rateMeal
            dialog.fromDetail = _fromOrderDetailScreen
            dialog.orderRating = rating
            dialog.mealRatingDialogInterface = ratingInterface
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        eventsQueue.add(createEvent(eventsHashMap[3609]))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MealRatingDialogBinding.inflate(inflater, container, false)
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches do nothing; the dialog ends only through the close
        // button or the outcome of submit.
        isCancelable = false
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If neither source yields an order, rateMeal stays null, and submit later just dismisses.
        if (rateMeal == null || rateMeal?.orderId == -1)
            rateMeal =
                Gson().fromJson<MealRatingResponse.Body.RateMeal>(
                    arguments?.getString(
                        "rateOrderMeal",
                        ""
                    ), MealRatingResponse.Body.RateMeal::class.java
                )
        // setListeners runs after initView, so the preset rating applied in initView fires no
        // rating-bar listener or analytics event.
        initData()
        initView()
        setListeners()
        setUpViewModel()
    }

    override fun onDestroyView() {
        // Releases the view hierarchy so the fragment doesn't keep destroyed views alive.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Setting the window size in onStart, once the dialog window exists, makes the dialog fill
        // the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Every tile starts unselected, and because this runs on each onViewCreated, any earlier
     * selections are reset.
     */
    fun initData() {
        ratingItems["food_quality"] =
            FeedbackItem(getString(R.string.rating_item_food_quality), false)
        ratingItems["delivery_time"] =
            FeedbackItem(getString(R.string.rating_item_delivery_time), false)
        ratingItems["wrong_food"] =
            FeedbackItem(getString(R.string.rating_item_wrong_food), false)
        ratingItems["packaging"] =
            FeedbackItem(getString(R.string.rating_item_packaging), false)
    }

    fun initView() {
        // For meals with sides, the restaurant name is shown in place of the meal name.
        if (nonNullValue(rateMeal?.hasSides))
            binding?.mealName?.text = rateMeal?.restaurantName
        else
            binding?.mealName?.text = nonNullValue(rateMeal?.mealName)

        // When opened from order detail, the date is shown as given and the preset rating expands
        // the form at once. Otherwise the date is formatted and the image URL gets the base URL
        // prepended, by changing rateMeal in place.
        if (fromDetail) {
            binding?.orderDate?.text = rateMeal?.scheduleDate
            binding?.mealRatingBar?.rating = orderRating
            updateRating(orderRating)
        } else {
            if (!rateMeal?.scheduleDate.isNullOrEmpty())
                binding?.orderDate?.text =
                    Constants.formatDate(
                        nonNullValue(rateMeal?.scheduleDate),
                        Constants.RATING_DATE_FORMAT
                    )

            rateMeal?.imageUrl = nonNullValue(rateMeal?.imageUrl?.appendImageBaseURL())
        }

        loadMealImage()
    }

    override fun onClick(v: View?) {
        v?.let {view->
            when (view.id) {
                R.id.food_quality_item ->{
                    eventsQueue.add(createEvent(eventsHashMap[3602]))
                    itemClicked(view)
                }
                R.id.delivery_time_item ->{
                    eventsQueue.add(createEvent(eventsHashMap[3603]))
                    itemClicked(view)
                }
                R.id.wrong_food_item ->{
                    eventsQueue.add(createEvent(eventsHashMap[3604]))
                    itemClicked(view)
                }
                R.id.packaging_item ->{
                    eventsQueue.add(createEvent(eventsHashMap[3605]))
                    itemClicked(view)
                }

                // In favourites mode, closing hands off to the app-rating dialog with the current
                // stars. Otherwise, outside the detail screen, closing still calls submit with
                // rating -1 and an empty comment and feedback; from detail it just dismisses.
                R.id.close_button -> {
                    eventsQueue.add(createEvent(EventData("clicked_on_cross_button", "36-08")))


                    if (binding?.ratingSubmitButton?.text == getString(R.string.add_to_favorites_title)) {
                        if(mealRatingDialogInterface!=null){
                            binding?.mealRatingBar?.let {
                                mealRatingDialogInterface?.showAppRatingDialog(nonNullValue(rateMeal?.orderId), true, it.rating)
                            }
                        }
                        dismissAllowingStateLoss()
                    } else {
                        if (!fromDetail)
                            submit(-1f, "", "")
                        else
                            dismissAllowingStateLoss()
                    }

                }
                // The button text, set only by showAddToFavouritePopup, tells favourites mode
                // apart from normal rating.
                R.id.rating_submit_button -> {

                    if (binding?.ratingSubmitButton?.text == getString(R.string.add_to_favorites_title))
                    {
                        val attributes = HashMap<String, String>()
                        attributes.put("meal_id", rateMeal?.mealId.toString())
                        eventsQueue.add(createEventWithAttributes(eventsHashMap[3610], attributes))

                        if(mealRatingDialogInterface!=null){
                            binding?.mealRatingBar?.let {
                                mealRatingDialogInterface?.showAddToFavouriteDialog(nonNullValue(rateMeal?.mealId),nonNullValue(rateMeal?.orderId) ,true, it.rating)
                            }
                        } else {
                            dismissAllowingStateLoss()
                        }

                    } else {
                        // In normal mode, submit is called with its defaults, so it reads the bar,
                        // the comment field and the selected tiles at the moment of the tap.
                        if (rateMeal != null && rateMeal?.orderId != -1) {
                            val attributes = HashMap<String, String>()
                            attributes.put("order_id", rateMeal?.orderId.toString())
                            eventsQueue.add(createEventWithAttributes(eventsHashMap[3606], attributes))
                        }
                        view.performHaptic()
                        submit()
                    }

                }

                else -> {}
            }
        }
    }

    fun setListeners() {
        binding?.foodQualityItem?.setOnClickListener(this)
        binding?.deliveryTimeItem?.setOnClickListener(this)
        binding?.wrongFoodItem?.setOnClickListener(this)
        binding?.packagingItem?.setOnClickListener(this)
        binding?.closeButton?.setOnClickListener(this)
        binding?.ratingSubmitButton?.setOnClickListener(this)
        // This listener fires for both user and programmatic changes, so the analytics event is
        // queued for both. Only user changes call updateRating, which keeps updateRating from
        // re-entering when it resets a zero rating.
        binding?.mealRatingBar?.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                if (rateMeal != null && rateMeal?.orderId != -1) {
                    val attributes : HashMap<String, String> = HashMap()
                    attributes.put("order_id", rateMeal?.orderId.toString())
                    eventsQueue.add(createEventWithAttributes(eventsHashMap[3601], attributes))
                }

                if (fromUser)
                    updateRating(rating)
            }
        binding?.ratingComments?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if(hasFocus) {
                eventsQueue.add(createEvent(eventsHashMap[3607]))
            }
        }
    }

    private fun setUpViewModel() {
        orderViewModel = ViewModelProvider(this, viewModelFactory)[OrdersViewModel::class.java]
    }

    /**
     * Reveals the comment box and submit button. For example, 4.5 shows the first label and hides
     * the tiles; 2.0 shows the second label and the tiles; 0.0 also sets the bar to 1.0, and that
     * change reaches the listener with fromUser false.
     */
    private fun updateRating(rating: Float) {
        binding?.divider2?.visibility = View.VISIBLE
        binding?.ratingBarSpacer?.visibility = View.GONE
        binding?.ratingComments?.visibility = View.VISIBLE
        binding?.ratingSubmitButton?.visibility = View.VISIBLE
        // The 4.0 threshold matches getFeedback, so tiles that are hidden here never add to the
        // submitted feedback.
        if (rating >= 4.0f) {
            binding?.ratingLabel?.text = resources.getString(R.string.meal_rating_label_1)
            binding?.ratingItemsLayout?.visibility = View.GONE
        } else {
            // A rating of zero is raised to the one-star minimum
            if (rating == 0.0f)
                binding?.mealRatingBar?.rating = 1.0f
            binding?.ratingLabel?.text = resources.getString(R.string.meal_rating_label_2)
            binding?.ratingItemsLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Default arguments are evaluated at call time from the live views. If binding is null, the
     * rating default is null as well.
     */
    fun submit(
        rating: Float? = binding?.mealRatingBar?.rating,
        ratingComment: String = nonNullValue(binding?.ratingComments?.text.toString()),
        feedback: String = getFeedback(nonNullValue(binding?.mealRatingBar?.rating))
    ) {
        // No valid order means nothing is sent, and the dialog simply closes.
        if (rateMeal == null || rateMeal?.orderId == -1) {
            dismissAllowingStateLoss()
            return
        }
        val resource = orderViewModel?.submitMealRating(
            MealRatingSubmitRequest(
                rateMeal?.orderId,
                rating,
                ratingComment,
                feedback
            ).assembleGson()
        ) ?: return

        // A new LiveData and a new observer, tied to the fragment's lifecycle, are created on each
        // call.
        resource.observe(this, {
            it?.let {
                // 16: request running, 10: no connection, 200: request completed
                when (it.status) {
                    LOADING -> {
                        showLoading()
                    }

                    INTERNET_CONNECTION_ERROR -> {
                        hideLoading()
                        showErrorMessage(getString(R.string.no_connection_message))
                    }

                    SUCCESS -> {
                        hideLoading()

                        // The transport can succeed while the response body reports failure. In
                        // that case the dialog is dismissed first, and the server's message is
                        // shown through the interface rather than through this dialog's views.
                        if (it.data?.status == ResponseCodes.SUCCESS) {
                            logOrderRating()
                            if(mealRatingDialogInterface!=null){
                                binding?.mealRatingBar?.let {
                                    mealRatingDialogInterface?.showAppRatingDialog(nonNullValue(rateMeal?.orderId), true, it.rating)
                                }
                            }
                            // On success, analytics run and the app-rating dialog is requested
                            // before this dialog closes.
                            dismissAllowingStateLoss()
                        } else {
                            dismissAllowingStateLoss()
                            it.data?.message?.let { msg ->
                                showErrorMessage(
                                    msg
                                )
                            }
                        }
                    }
                    else -> {
                        // Any other status shows a generic error and leaves the dialog open, so
                        // the user can try again.
                        hideLoading()
                        showErrorMessage(getString(R.string.something_went_wrong))
                    }
                }
            }
        })
    }

    /**
     * Switches the dialog into favourites mode; the new button text is the marker that onClick
     * compares against.
     */
    private fun showAddToFavouritePopup(){
        binding?.mealRatingBar?.visibility=View.GONE
        binding?.ratingComments?.visibility=View.GONE
        binding?.divider2?.visibility=View.GONE
        binding?.ratingItemsLayout?.visibility=View.GONE
        binding?.ratingSubmitButton?.visibility=View.VISIBLE


        binding?.ratingLabel?.text= getString(R.string.add_to_favorites)
        binding?.ratingSubmitButton?.text= getString(R.string.add_to_favorites_title)
    }

    /**
     * Example: at rating 3 with food quality and packaging selected, the two display names are
     * joined with ", " in HashMap iteration order, the first letter is capitalized and underscores
     * become spaces. At 4.0 or above the result is empty.
     */
    private fun getFeedback(rating: Float): String {
        val feedbackItems: MutableSet<String> = mutableSetOf()
        if (rating < 4.0f) {
            ratingItems
                .filter { it.value.selected }
                .forEach { item ->
                    feedbackItems.add(item.value.name)
                }
        }
        return feedbackItems.joinToString(
            separator = ", "
        ).capitalize().replace("_", " ")
    }

    /**
     * A tile tagged "wrong_food" looks up its child with id name "wrong_food_check". The
     * background and icon are set from the current state, and the flag is flipped afterwards.
     */
    private fun itemClicked(view: View) {
        val tag = view.tag.toString()
        if (tag.isNotBlank()) {

            val checkIconId = "${tag}_check"
            val checkIcon =
                view.findViewById<View>(resources.getIdentifier(checkIconId, "id", activity?.packageName)) as ImageView
            if (ratingItems.containsKey(tag) && ratingItems[tag]?.selected == true) {
                view.background = ContextCompat.getDrawable(activity!!, R.drawable.rating_item_bg)
                checkIcon.visibility = View.GONE
            } else {
                view.background = ContextCompat.getDrawable(activity!!, R.drawable.rating_item_selected_bg)
                checkIcon.visibility = View.VISIBLE
            }
            ratingItems[tag]?.selected = !ratingItems[tag]?.selected!!
        }
    }

    /**
     * Shows a placeholder until the image loads, caches every variant on disk, and crops the image
     * to a circle; Glide.with(this) ties the request to this fragment.
     */
    private fun loadMealImage() {
        Glide.with(this)
            .load(rateMeal?.imageUrl)
            .apply(RequestOptions().placeholder(R.drawable.meal_image_placeholder))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.circleCropTransform())
            .into(binding?.mealImage!!)
    }

    /**
     * A rating of 2.5 logs both events; 3.0 logs only the meal rating.
     */
    private fun logOrderRating() {
        binding?.mealRatingBar?.rating?.let {
            if (it < 3)
                AnalyticsTracker.logRatingEvent(it)
            AnalyticsTracker.logRateMeal(it)
        }
    }

    /**
     * The loader, hide and error helpers all forward to the interface, so with no interface they
     * do nothing.
     */
    private fun showLoading() {
        mealRatingDialogInterface?.showLoader()
    }

    private fun hideLoading() {
        mealRatingDialogInterface?.hideLoader()
    }

    private fun showErrorMessage(msg: String) {
        mealRatingDialogInterface?.showErrorMessageAlert(msg)
    }

}
