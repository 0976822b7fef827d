/*
 * Lets the user enter up to five restaurant names in auto-complete fields, suggests matches while
 * they type, and submits the non-blank names for the session user. onCreateView builds the view
 * model and gives all five fields one adapter backed by the shared `restaurants` list, then
 * attaches a text watcher and a focus listener to each field. A text change marks that field as
 * selectedView and starts a search on the IO dispatcher. The restaurantsLiveData observer refills
 * the shared list and toggles the spinner beside selectedView. Submitting sends the collected
 * names and shows a success, error or retry dialog depending on the result's status.
 */
package com.midelix.onapp.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.ui.CustomToolbar
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.models.request.SaveFavoriteRestaurantRequest
import com.midelix.models.response.RestaurantResponse
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.customviews.InstantAutoCompleteTextView
import com.midelix.onapp.R
import com.midelix.onapp.adapter.RestaurantSearchAdapter
import com.midelix.onapp.viewmodels.FavoriteRestaurantViewModel
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The fragment is itself the focus listener for all five fields; onFocusChange tells them apart by
 * view id.
 */
class FavoriteRestaurantFragment : BaseFragment(), View.OnFocusChangeListener {
    private lateinit var fragmentView: View
    /**
     * Field whose text last changed; it decides which spinner and search-icon pair
     * showHideSearchLoadingViews toggles. It is null until the first edit, and while it is null
     * only the reset of all five pairs takes effect.
     */
    var selectedView: InstantAutoCompleteTextView?=null

    /**
     * One adapter instance is shared by all five fields, so results from a search typed in one
     * field feed whichever field's dropdown is shown.
     */
    private lateinit var autoCompleteAdapter: RestaurantSearchAdapter
    /**
     * Latest search coroutine, kept so the next search can cancel it before starting another.
     */
    private var apiJob: Job? = null
    private lateinit var favouritesViewModel: FavoriteRestaurantViewModel

    /**
     * Must be injected before onCreateView, because initializeViewModel reads it and an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Backing list of the shared adapter, mutated in place. It is cleared on LOADING, on blank
     * text and on a pick in the first field, and refilled on a successful search.
     */
    private val restaurants = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container and kept, because every helper below looks
        // up its views through fragmentView.
        fragmentView = inflater.inflate(R.layout.fragment_favorite_restaurant, container, false)
        eventsQueue.add(
            createEvent(eventsHashMap[7010])
        )// Favourite restaurant screen shown event logged.
        // initData must run before setListeners, so the view model, adapter and observer exist
        // before any watcher can fire a search.
        initData()
        initView()
        setListeners()
        return fragmentView
    }

    private fun initData() {
        initializeViewModel()
        // activity!! throws if the fragment is not attached when the view is created.
        autoCompleteAdapter = RestaurantSearchAdapter(
            activity!!, R.layout.auto_complete_item, R.id.autocomplete_item_title, restaurants)
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.first_fav).setAdapter(
            autoCompleteAdapter
        )
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.second_fav).setAdapter(
            autoCompleteAdapter
        )
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.third_fav).setAdapter(
            autoCompleteAdapter
        )
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fourth_fav).setAdapter(
            autoCompleteAdapter
        )
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fifth_fav).setAdapter(
            autoCompleteAdapter
        )
        // Picking a suggestion in the first field empties the list behind every field's dropdown.
        // Only the first field gets this item-click listener.
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.first_fav)?.apply {setOnItemClickListener { _, _, _, _ ->
            restaurants.clear()
        }}
        // Registered once per view creation; every later search result reaches the UI through this
        // observer.
        observeSearchRestaurantLiveData()
    }

    fun searchRestaurants(query : String){
        // Cancels the previous search so a newer query replaces it. For example, typing "pi" then
        // "piz" quickly cancels the "pi" job if it has not finished. Cancellation is cooperative,
        // so a call already running stops only at a suspension point.
        apiJob?.cancel()
        // Shows the spinner on the main thread right away, before the IO work starts.
        showHideSearchLoadingViews(true)

        // Results do not come back through this job; the view model publishes them to
        // restaurantsLiveData, which the observer handles on the main thread.
        apiJob = CoroutineScope(Dispatchers.IO).launch {
            favouritesViewModel.searchRestaurants(query)
        }
    }

    /**
     * Resets all five pairs first, so at most one spinner is visible at a time. It then shows the
     * selected field's spinner and hides its icon when showLoading is true. With false, the end
     * state equals the reset. view!! throws if the view has been destroyed.
     */
    private fun showHideSearchLoadingViews(showLoading : Boolean){
        hideAllViewsLoading()
        // A null selectedView or an unknown id matches no branch and leaves every field in the
        // reset state.
        when(selectedView?.id){
            R.id.first_fav-> {
                if (showLoading){
                    view!!.findViewById<ProgressBar>(R.id.first_progress_indicator).visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.first_imgView_searchIcon).visibility = View.GONE

                }else{
                    view!!.findViewById<ProgressBar>(R.id.first_progress_indicator).visibility = View.GONE
                    view!!.findViewById<ImageView>(R.id.first_imgView_searchIcon).visibility = View.VISIBLE

                }
            }
            R.id.second_fav-> {
                if (showLoading){
                    view!!.findViewById<ProgressBar>(R.id.second_progress_indicator).visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.second_imgView_searchIcon).visibility = View.GONE

                }else{
                    view!!.findViewById<ProgressBar>(R.id.second_progress_indicator).visibility = View.GONE
                    view!!.findViewById<ImageView>(R.id.second_imgView_searchIcon).visibility = View.VISIBLE
                }
            }
            R.id.third_fav-> {
                if (showLoading){
                    view!!.findViewById<ProgressBar>(R.id.third_progress_indicator).visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.third_imgView_searchIcon).visibility = View.GONE

                }else{
                    view!!.findViewById<ProgressBar>(R.id.third_progress_indicator).visibility = View.GONE
                    view!!.findViewById<ImageView>(R.id.third_imgView_searchIcon).visibility = View.VISIBLE

                }
            }
            R.id.fourth_fav-> {
                if (showLoading){
                    view!!.findViewById<ProgressBar>(R.id.fourth_progress_indicator).visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.fourth_imgView_searchIcon).visibility = View.GONE

                }else{
                    view!!.findViewById<ProgressBar>(R.id.fourth_progress_indicator).visibility = View.GONE
                    view!!.findViewById<ImageView>(R.id.fourth_imgView_searchIcon).visibility = View.VISIBLE

                }
            }
            R.id.fifth_fav-> {
                if (showLoading){
                    view!!.findViewById<ProgressBar>(R.id.fifth_progress_indicator).visibility = View.VISIBLE
                    view!!.findViewById<ImageView>(R.id.fifth_imgView_searchIcon).visibility = View.GONE

                }else{
                    view!!.findViewById<ProgressBar>(R.id.fifth_progress_indicator).visibility = View.GONE
                    view!!.findViewById<ImageView>(R.id.fifth_imgView_searchIcon).visibility = View.VISIBLE

                }
            }
        }
    }


    /**
     * Puts every field back to its idle look: progress indicator gone, search icon visible.
     */
    private fun hideAllViewsLoading() {
        view!!.findViewById<ProgressBar>(R.id.first_progress_indicator).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.first_imgView_searchIcon).visibility = View.VISIBLE

        view!!.findViewById<ProgressBar>(R.id.second_progress_indicator).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.second_imgView_searchIcon).visibility = View.VISIBLE

        view!!.findViewById<ProgressBar>(R.id.third_progress_indicator).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.third_imgView_searchIcon).visibility = View.VISIBLE

        view!!.findViewById<ProgressBar>(R.id.fourth_progress_indicator).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.fourth_imgView_searchIcon).visibility = View.VISIBLE

        view!!.findViewById<ProgressBar>(R.id.fifth_progress_indicator).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.fifth_imgView_searchIcon).visibility = View.VISIBLE

    }

    private fun initView() {
    }

    private fun setListeners() {
        val scrollView = fragmentView.findViewById<ScrollView>(R.id.scroll_view)
        scrollView.scrollListener(7008)
        fragmentView.findViewById<CustomToolbar>(R.id.custom_toolbar).setImageClickListener { eventsQueue.add(createEvent(eventsHashMap[7006]));
            // Toolbar back button clicked: event logged, user goes back to the earlier screen.
            activity?.onBackPressed()
        }
        fragmentView.findViewById<Button>(R.id.fav_submit).setOnClickListener {
            eventsQueue.add(
                createEvent(eventsHashMap[7007])
            )// Submit button clicked, favourite restaurants submitted by the user. Event logged.
            submit()
        }
        // Each watcher is given the field it watches, so afterTextChanged can branch on that
        // field's id.
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.first_fav).addTextChangedListener(GenericTextWatcher(fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.first_fav)))
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.second_fav).addTextChangedListener(GenericTextWatcher(
            fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.second_fav)
        ))
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.third_fav).addTextChangedListener(GenericTextWatcher(
            fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.third_fav)
        ))
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fourth_fav).addTextChangedListener(GenericTextWatcher(
            fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fourth_fav)
        ))
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fifth_fav).addTextChangedListener(GenericTextWatcher(
            fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fifth_fav)
        ))
        // The same listener instance serves all five fields.
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.first_fav).onFocusChangeListener = this@FavoriteRestaurantFragment
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.second_fav).onFocusChangeListener = this@FavoriteRestaurantFragment
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.third_fav).onFocusChangeListener = this@FavoriteRestaurantFragment
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fourth_fav).onFocusChangeListener = this@FavoriteRestaurantFragment
        fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fifth_fav).onFocusChangeListener = this@FavoriteRestaurantFragment



    }


     /**
      * Same path the submit button takes; it sends whatever the fields hold at the time of the
      * call.
      */
     fun submit() {
        callFavouriteRestaurant()
    }

    /**
     * Inner class so the watcher can reach fragmentView, selectedView, restaurants and
     * searchRestaurants. edit_text_view is the field it was attached to.
     */
    inner class GenericTextWatcher(var edit_text_view: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(chaSequence: CharSequence, start: Int, before: Int, count: Int) {

        }
        /**
         * isValidEditText runs before the completion check, so even a dropdown pick updates the
         * submit button. After a completion check, the field becomes selectedView and its text
         * either starts a search or, when blank, empties the shared list. For example, typing "a"
         * in the third field searches "a", and deleting it clears the list without a search.
         */
        override fun afterTextChanged(editable: Editable) {
            isValidEditText()
            when (edit_text_view.id) {
                R.id.first_fav -> {
                    if (fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.first_fav).isPerformingCompletion)
                    {
                        // An item has been selected from the list. Ignore.
                        return
                    }
                    selectedView = fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.first_fav)
                    // isBlank treats whitespace-only text as empty, so "  " clears the list
                    // instead of searching.
                    if(!editable.toString().isBlank()){
                        // The query is sent untrimmed; " pizza" is searched with its leading
                        // space.
                        searchRestaurants(editable.toString())
                    }else{
                        restaurants.clear()
                    }
                }
                R.id.second_fav -> {
                    if (fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.second_fav).isPerformingCompletion)
                    {
                        // An item has been selected from the list. Ignore.
                        return
                    }
                    selectedView = fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.second_fav)
                    if(!editable.toString().isBlank()){
                        searchRestaurants(editable.toString())
                    }else{
                        restaurants.clear()
                    }
                }
                R.id.third_fav -> {
                    if (fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.third_fav).isPerformingCompletion)
                    {
                        // An item has been selected from the list. Ignore.
                        return
                    }
                    selectedView = fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.third_fav)
                    if(!editable.toString().isBlank()){
                        searchRestaurants(editable.toString())
                    }else{
                        restaurants.clear()
                    }
                }
                R.id.fourth_fav -> {
                    if (fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fourth_fav).isPerformingCompletion)
                    {
                        // An item has been selected from the list. Ignore.
                        return
                    }
                    selectedView = fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fourth_fav)
                    if(!editable.toString().isBlank()){
                        searchRestaurants(editable.toString())
                    }else{
                        restaurants.clear()
                    }
                }
                R.id.fifth_fav -> {
                    if (fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fifth_fav).isPerformingCompletion)
                    {
                        // An item has been selected from the list. Ignore.
                        return
                    }
                    selectedView = fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fifth_fav)
                    if(!editable.toString().isBlank()){
                        searchRestaurants(editable.toString())
                    }else{
                        restaurants.clear()
                    }
                }
            }
        }
    }

    /**
     * Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed. LOADING
     * empties the list and shows the spinner. SUCCESS replaces the list only when the body status
     * is also a success. Every other status just stops the spinner.
     */
    private fun observeSearchRestaurantLiveData() {
        favouritesViewModel.restaurantsLiveData.observe(
            viewLifecycleOwner,
            {
                when (it.status) {
                    // loading
                    LOADING -> {
                        // Clearing here means a running request starts from an empty list rather
                        // than the previous query's results.
                        restaurants.clear()
                        showHideSearchLoadingViews(true)
                    }
                    // success
                    SUCCESS -> {
                        val res = it.data as ApiSuccessResponse<RestaurantResponse>
                        // The body status is checked separately from the wrapper status. A
                        // successful wrapper with a failing body leaves the list as LOADING
                        // emptied it and only stops the spinner.
                        if (res.httpBody.status == ResponseCodes.SUCCESS) {
                            restaurants.clear()
                            val data = (it.data as ApiSuccessResponse<RestaurantResponse>).httpBody.body.restaurants
                            restaurants.addAll(
                                data
                            )
                            // Required because the adapter holds this same list, which was changed
                            // in place. Without the notify, the dropdown would keep showing stale
                            // rows.
                            autoCompleteAdapter.notifyDataSetChanged()
                        }
                        showHideSearchLoadingViews(false)
                    }
                    else -> showHideSearchLoadingViews(false)
                }
            }
        )
    }

    /**
     * Builds the request from the session user's id and the non-blank field texts, then observes
     * the returned LiveData with the fragment as owner. Each call creates a new request and a new
     * observer. A connection error offers a retry, LOADING shows the loader, SUCCESS checks the
     * body status, and any other status shows a generic error.
     */
    internal fun callFavouriteRestaurant() {

        favouritesViewModel.saveFavoriteRestaurant(saveFavoriteRestaurantRequest = SaveFavoriteRestaurantRequest(
            Globals.getInstance().session.user.userId, getFavoriteRestaurants()))
            .observe(
                this@FavoriteRestaurantFragment,
                {
                    when (it.status) {
                        // offer a retry
                        INTERNET_CONNECTION_ERROR -> {
                            hideLoading()
                            // Retry reruns the whole method, so the request is rebuilt from the
                            // fields' current text, not the text first sent.
                            GeneralUtility.promptRetry(activity!!) {
                                this@FavoriteRestaurantFragment.callFavouriteRestaurant()
                            }
                        }
                        // loading
                        LOADING -> {
                            showLoading()
                        }
                        // success
                        SUCCESS -> {
                            hideLoading()
                            val res = it.data
                            // A null data makes this comparison false, so it falls into the error
                            // alert with a null message.
                            if (res?.status == ResponseCodes.SUCCESS) {
                                // The alert's callback navigates back once the success alert is
                                // acted on.
                                AlertAndDialogUtility.showSuccessAlert(
                                    activity!!,
                                    it.data?.message
                                ) { activity!!.onBackPressed() }
                            }else{
                                AlertAndDialogUtility.showErrorAlert(
                                    activity!!,
                                    it.data?.message)
                            }
                        }
                        else -> {
                            hideLoading()
                            AlertAndDialogUtility.showErrorAlert(
                                activity!!,
                                getString(R.string.something_went_wrong)
                            )
                        }
                    }
                }
            )
    }

    /**
     * Enables the submit button with the normal background if any field has non-blank text, and
     * disables it with the disabled background if all five are blank. For example, only the fourth
     * field holding "x" enables it. It runs only from afterTextChanged, so before the first edit
     * the button keeps its layout state.
     */
    fun isValidEditText() {
        val first = fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.first_fav).text.toString()
        val second = fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.second_fav).text.toString()
        val third = fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.third_fav).text.toString()
        val fourth = fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fourth_fav).text.toString()
        val fifth = fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fifth_fav).text.toString()
        if (first.isBlank() && second.isBlank() && third.isBlank() && fourth.isBlank() && fifth.isBlank()) {
            fragmentView.findViewById<Button>(R.id.fav_submit).isEnabled = false
            fragmentView.findViewById<Button>(R.id.fav_submit).background =
                ContextCompat.getDrawable(activity!!, R.drawable.button_disabled_background)
        } else {
            fragmentView.findViewById<Button>(R.id.fav_submit).isEnabled = true
            fragmentView.findViewById<Button>(R.id.fav_submit).background =
                ContextCompat.getDrawable(activity!!, R.drawable.button_background)
        }
    }

    /**
     * Walks the fields from first to fifth and skips those whose trimmed text is empty, but adds
     * the untrimmed text. For example, "Cafe ", "  ", "Deli" and two empty fields give ["Cafe ",
     * "Deli"]. The result holds zero to five names in field order.
     */
    private fun getFavoriteRestaurants() :ArrayList<String>{
        val list=ArrayList<String>()
        if(fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.first_fav).text.toString().trim()!=""){
            list.add(fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.first_fav).text.toString())
        }
        if(fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.second_fav).text.toString().trim()!="") {
            list.add(fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.second_fav).text.toString())
        }
        if(fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.third_fav).text.toString().trim()!="") {
            list.add(fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.third_fav).text.toString())
        }
        if(fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fourth_fav).text.toString().trim()!=""){
            list.add(fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fourth_fav).text.toString())
        }
        if(fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fifth_fav).text.toString().trim()!=""){
            list.add(fragmentView.findViewById<InstantAutoCompleteTextView>(R.id.fifth_fav).text.toString())
        }
        return list
    }

     /**
      * Scoped to this fragment's ViewModelStore, so later lookups through the same owner return
      * the same instance while the fragment lives.
      */
     private fun initializeViewModel() {
        val viewModelProvider = ViewModelProvider(this@FavoriteRestaurantFragment, viewModelFactory)
        favouritesViewModel = viewModelProvider[FavoriteRestaurantViewModel::class.java]
    }

    /**
     * Fires on both gaining and losing focus, so moving from one field to another logs two events:
     * one for the field losing focus and one for the field gaining it.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Log an event for whichever search field changed focus.
        when(v?.id){
            R.id.first_fav -> eventsQueue.add(createEvent(eventsHashMap[7001]))
            R.id. second_fav-> eventsQueue.add(createEvent(eventsHashMap[7002]))
            R.id.third_fav -> eventsQueue.add(createEvent(eventsHashMap[7003]))
            R.id.fourth_fav -> eventsQueue.add(createEvent(eventsHashMap[7004]))
            R.id.fifth_fav -> eventsQueue.add(createEvent(eventsHashMap[7005]))

        }
        // Scrolling happens only on gain. post defers it until the current focus handling
        // finishes, and smoothScrollTo limits y=1000 to the scroll view's real content height.
        if (hasFocus) {
            fragmentView.findViewById<ScrollView>(R.id.scroll_view).post { fragmentView.findViewById<ScrollView>(R.id.scroll_view).smoothScrollTo(0,1000) }
        }


    }
}
