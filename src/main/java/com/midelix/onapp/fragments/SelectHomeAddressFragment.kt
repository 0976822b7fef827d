/*
 * Lets the user search for a building by name, shows the matches in a list, and opens either a map
 * screen to add a new address or a detail screen for a chosen building. Each text change records
 * the trimmed text in searchFor and waits 700 ms on the main thread. If the text is still
 * unchanged after the wait, fetchBuildings cancels the previous request, queries HomeRepository on
 * the IO dispatcher and observes its LiveData on the main thread. The buildings list is shared:
 * fetchBuildings refills it, the adapter displays it, and getClickedObject reads it by position.
 * The host must implement SelectHomeAddressInterface. Navigation needs navController, which is set
 * only in onViewCreated.
 */
package com.midelix.onapp.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.ui.CustomToolbar
import com.midelix.models.response.HomeBuilding
import com.midelix.models.response.HomeListResponse
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.adapter.NewAutoESCompleteAdapter
import com.midelix.onapp.R
import com.midelix.onapp.repo.HomeRepository
import com.midelix.onapp.viewmodels.HomeViewModel
import com.midelix.restapi.retrofit.ApiSuccessResponse
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.SUCCESS
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the adapter's click callback through GenericAdapterCallback.
 */
class SelectHomeAddressFragment : BaseFragment(),GenericAdapterCallback{
    internal var mContext: Context? = null
    private var fragmentView: View? = null
    /**
     * The adapter holds this same list instance, so the code refreshes it with clear/addAll plus
     * notifyDataSetChanged instead of reassigning it.
     */
    internal var buildings = ArrayList<HomeBuilding>()
    lateinit var newAutoCompleteAdapter: NewAutoESCompleteAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var homeRepository: HomeRepository
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var selectHomeInterface: SelectHomeAddressInterface
    private var navController: NavController? = null
    /**
     * Reset to false in initData and set to true only by the add_vila click; it is then passed as
     * the last MapFragmentArgs value.
     */
    private var isAddVilla: Boolean = false

    interface SelectHomeAddressInterface {
        fun backPressed()
        fun setResultBack(intent: Intent, resultCode: Int)
    }

    /**
     * Holds the latest search request so the next search can cancel it.
     */
    private var apiJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        try {
            // A host that does not implement the interface fails at attach time, with a message
            // naming the required interface.
            selectHomeInterface = context as SelectHomeAddressInterface
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement " + SelectHomeAddressInterface::class.java.name)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The order matters: the view model reads the lateinit viewModelFactory, and the adapter
        // must exist before any search result arrives.
        fragmentView = inflater.inflate(R.layout.fragment_select_home_address, container, false)
        initializeViewModel()
        initData()
        initView()
        setListeners()
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    private fun initializeViewModel() {
        homeViewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    private fun initData() {
        // This runs on every onCreateView, so a recreated view starts with an empty list and the
        // villa flag cleared.
        isAddVilla = false
        buildings.clear()
    }


    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle? = null): SelectHomeAddressFragment {
            val fragment = SelectHomeAddressFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun initView() {

        // ORs the underline flag into the existing paint flags, so the flags already set are kept.
        fragmentView?.findViewById<Button>(R.id.btn_building_select_submit)?.paintFlags =
            fragmentView?.findViewById<Button>(R.id.btn_building_select_submit)?.paintFlags!! or Paint.UNDERLINE_TEXT_FLAG
        // The submit button stays hidden until the user types.
        hideBottomUI()
        initAutoCompleteAdapter()
    }

    private fun initAutoCompleteAdapter() {

        activity?.let {

            // The adapter receives the shared buildings list and this fragment as its click
            // callback; it is built only while an activity is attached.
            newAutoCompleteAdapter =
                NewAutoESCompleteAdapter(it, buildings, this)

            fragmentView?.findViewById<RecyclerView>(R.id.rv_find_home)?.adapter =
                newAutoCompleteAdapter
        }
    }

    private fun setListeners() {
        fragmentView?.findViewById<EditText>(R.id.atv_building_name)
            ?.addTextChangedListener(object : TextWatcher {
                // The last trimmed text that started a search, shared by this watcher and the
                // coroutines it launches.
                private var searchFor = ""
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val searchText = s.toString().trim()
                    // Ignores edits that only change surrounding whitespace; for example, "abc"
                    // followed by "abc " starts no new search.
                    if (searchText == searchFor) {
                        return
                    }

                    searchFor = searchText
                    showBottomUI()
                    // Every accepted change launches a coroutine, and after the delay only the one
                    // whose text still equals searchFor goes on. Typing "ab" and then "abc" within
                    // 700 ms therefore searches once, for "abc".
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(700)  /*Debounce timer*/
                        if (searchText != searchFor) {
                            return@launch
                        } else {
                            fragmentView?.findViewById<ImageView>(R.id.iv_search_icon)
                                ?.setImageResource(
                                    if (s != null && s.isEmpty()) {
                                        R.drawable.search_icon
                                    } else {
                                        R.drawable.close_icon
                                    }
                                )
                            // Passes the untrimmed text; fetchBuildings clears the results but
                            // sends no request for a blank query.
                            fetchBuildings("${s}")
                            fragmentView?.findViewById<Button>(R.id.btn_building_select_submit)?.text =
                                mContext?.getString(R.string.add_new_address)
                            // Hides the submit button again after the showBottomUI call above if
                            // the field is now empty.
                            if (s != null && s.isEmpty()) {
                                hideBottomUI()
                            }

                        }
                    }
                }
            })
        fragmentView?.findViewById<ImageView>(R.id.iv_search_icon)?.setOnClickListener {
            // Setting the text to empty also fires onTextChanged, which runs the debounced path
            // with an empty query.
            fragmentView?.findViewById<EditText>(R.id.atv_building_name)?.setText("")
            hideBottomUI()
        }
        fragmentView?.findViewById<CustomToolbar>(R.id.custom_toolbar)?.setImageClickListener {
            selectHomeInterface.backPressed()
        }

        // Both the submit button and the villa row open the map screen; only the villa row sets
        // the flag first.
        fragmentView?.findViewById<Button>(R.id.btn_building_select_submit)?.setOnClickListener {
            createBuilding()
        }
        fragmentView?.findViewById<ConstraintLayout>(R.id.add_vila)?.setOnClickListener {
            isAddVilla = true
            createBuilding()
        }
        /**
         * Resize the window while the search field has focus, pan it otherwise
         */

        fragmentView?.findViewById<EditText>(R.id.atv_building_name)?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            else
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        // Pressing the keyboard's Done key acts like the submit button.
        fragmentView?.findViewById<EditText>(R.id.atv_building_name)?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                createBuilding()
                true
            } else {
                false
            }
        }
    }

    private fun createBuilding() {
        // Navigates only while this fragment is the current destination, so a repeated tap after
        // navigation has begun does nothing.
        if (navController != null && navController!!.currentDestination != null
            && (navController!!.currentDestination != null && navController!!.currentDestination!!.id == R.id.selectHomeAddressFragment)
        ) {
            // The typed text goes first; every flag is false except the last one, which carries
            // isAddVilla.
            val mapFragmentArgs = MapFragmentArgs(fragmentView?.findViewById<EditText>(R.id.atv_building_name)?.text.toString(), false , false,  false ,  false ,false ,isAddVilla)
            navController?.navigate(R.id.action_selectHomeAddressFragment_to_mapFragment2, mapFragmentArgs.toBundle())
        }
    }

    private fun moveToEnterHomeDetails(
        buildingName: String, buildingId: Int,
        longitude: Double?, latitude: Double?, buildingActiveStatus: Int, updateHome: Boolean
    ) {
        if (navController != null && navController!!.currentDestination != null
            && (navController!!.currentDestination != null && navController!!.currentDestination!!.id == R.id.selectHomeAddressFragment)
        ) {
            // A missing coordinate is sent as -1f.
            val homeAddressDetailFragmentArgs = HomeAddressDetailFragmentArgs(
                updateHome, false, false, buildingName, buildingId, "", "",
                latitude?.toFloat() ?: -1f, longitude?.toFloat() ?: -1f, buildingActiveStatus, false
            )
            navController?.navigate(
                R.id.action_selectHomeAddressFragment_to_homeAddressDetailFragment2,
                homeAddressDetailFragmentArgs.toBundle()
            )
        }
    }


    internal fun hideBottomUI() {
        fragmentView?.findViewById<Button>(R.id.btn_building_select_submit)?.visibility = View.GONE
    }

    internal fun showBottomUI() {
        fragmentView?.findViewById<Button>(R.id.btn_building_select_submit)?.visibility =
            View.VISIBLE
    }

    internal fun fetchBuildings(query: String) {
        // The list is emptied and hidden before the request, and the adapter is redrawn only when
        // a success arrives.
        buildings.clear()

        fragmentView?.findViewById<RecyclerView>(R.id.rv_find_home)?.visibility = View.GONE
        hideProgress()
        hideBottomUI()


        if (apiJob != null) {
            apiJob?.cancel()
        }

        // A blank query sends no request, so the results stay hidden.
        if (query.isNotBlank())
            apiJob = CoroutineScope(Dispatchers.IO).launch {
                homeRepository.homeListES(query)
                withContext(Dispatchers.Main) {
                    // Removing the earlier observers keeps one observer for this fragment; observe
                    // also delivers the LiveData's current value to the new observer.
                    homeRepository.homeListLiveData.removeObservers(this@SelectHomeAddressFragment)
                    homeRepository.homeListLiveData
                        .observe(this@SelectHomeAddressFragment, Observer {
                            // Resource status codes: 200 success, 16 loading
                            when (it.status) {
                                SUCCESS -> {
                                    buildings.clear()
                                    (it.data as ApiSuccessResponse<HomeListResponse>).httpBody.body?.buildings?.let {
                                        buildings.addAll(it.filter { building ->
                                            building.provideName()!!.contains("~~")
                                        })
                                    }
                                    // Passes the field's current text to the adapter before it
                                    // redraws.
                                    newAutoCompleteAdapter.updateadapter(
                                        fragmentView?.findViewById<EditText>(R.id.atv_building_name)?.text.toString()
                                    )
                                    newAutoCompleteAdapter.notifyDataSetChanged()
                                    fragmentView?.findViewById<RecyclerView>(R.id.rv_find_home)?.visibility =
                                        View.VISIBLE
                                    hideProgress()
                                    showBottomUI()
                                }
                                LOADING -> {
                                    showProgress()
                                }
                                else -> {
                                    hideProgress()
                                    showBottomUI()
                                }
                            }
                        })
                }
            }

    }


    /**
     * The progress bar and the search icon share a spot, so each helper shows one and hides the
     * other.
     */
    internal fun showProgress() {
        fragmentView?.findViewById<ProgressBar>(R.id.pb_progress_indicator)?.visibility = View.VISIBLE
        fragmentView?.findViewById<ImageView>(R.id.iv_search_icon)?.visibility = View.GONE
    }

    internal fun hideProgress() {
        fragmentView?.findViewById<ProgressBar>(R.id.pb_progress_indicator)?.visibility =
            View.GONE
        fragmentView?.findViewById<ImageView>(R.id.iv_search_icon)?.visibility =
            View.VISIBLE
    }

    override fun<T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        // Clicks are ignored while the list is empty; the position argument is cast to Int to
        // index buildings.
        if (buildings.size > 0) {
            val building = buildings[position as Int]
            fragmentView?.findViewById<ImageView>(R.id.iv_search_icon)?.setImageResource(R.drawable.search)
            fragmentView?.findViewById<EditText>(R.id.atv_building_name)?.setSelection(0)
            fragmentView?.findViewById<Button>(R.id.btn_building_select_submit)?.text = mContext?.getString(R.string.add_new_address)

            // Opens the detail screen with updateHome set to true and the building's coordinates,
            // which may be null.
            moveToEnterHomeDetails(building.name, building.id, building.coordinates?.longitude, building.coordinates?.latitude, building.status, true)

        }
    }
}
