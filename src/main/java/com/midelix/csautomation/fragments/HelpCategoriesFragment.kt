/*
 * Greets the signed-in user, loads help categories through UserViewModel and shows them with
 * HelpCategoryAdapter. The view is inflated once and cached in rootV, so initData, initView and
 * setListeners run only on the first onCreateView. initData must come before initView, because the
 * greeting reads globals that initData sets. Fetch results are observed by status; they drive a
 * loading indicator and fill categoriesList on success. Adapter taps come back to
 * getClickedObject, which forwards the order-help choice to the host activity through the
 * interface that onAttach requires.
 */
package com.midelix.csautomation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.configs.URLs
import com.midelix.csautomation.R
import com.midelix.csautomation.adapters.HelpCategoryAdapter
import com.midelix.csautomation.databinding.FragmentHelpCategoriesBinding
import com.midelix.lib.GeneralWebViewActivity
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.models.response.HelpCategory
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.viewmodels.UserViewModel
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS

import javax.inject.Inject

class HelpCategoriesFragment : BaseFragment(), GenericAdapterCallback {

    /**
     * Cached root view: while it is non-null, onCreateView returns it instead of inflating again,
     * so categories are not fetched again when the view is recreated.
     */
    var rootV: View? = null
    private var navController: NavController? = null
    private lateinit var helpCategoriesFragmentInterface: HelpCategoriesFragmentInterface
    private var binding: FragmentHelpCategoriesBinding? = null
    lateinit var globals: Globals
    private lateinit var userViewModel: UserViewModel

    /**
     * Read in initData to build UserViewModel, so it must be injected before the first
     * onCreateView.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Passed by reference to the adapter. Each successful response clears and refills it, so
     * repeated emissions replace the rows rather than append to them.
     */
    var categoriesList: MutableList<HelpCategory> = mutableListOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throwing when the host does not implement the interface means the lateinit field is set
        // before any adapter click reaches getClickedObject.
        when (context) {
            is HelpCategoriesFragmentInterface -> {
                helpCategoriesFragmentInterface = context
            }
            else -> {
                throw ClassCastException(
                    "$context must implement ${
                        HelpCategoriesFragmentInterface::class.java.name
                    }"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventsQueue.add(
            createEvent(eventsHashMap[4701])
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up here, once the view exists, for the back button listener; until this runs,
        // navController stays null and popBackStack is skipped.
        navController = Navigation.findNavController(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootV == null) {
            binding = FragmentHelpCategoriesBinding.inflate(inflater, container, false)
            // initializing data and fetching help categories
            initData()
            // initializing view
            initView()
            /// setting listeners
            setListeners()
            rootV = binding?.root
        }
        return rootV
    }

    /**
     * Initializing all the required data
     */

    private fun initData() {
        globals = Globals.getInstance()
        // userViewModel is assigned here only when an activity is present, and fetchHelpCategories
        // below reads it, so this assignment must come first.
        activity?.let {
            userViewModel = ViewModelProvider(this, viewModelFactory)[UserViewModel::class.java]
        }

        // get help categories
        fetchHelpCategories()
    }

    /**
     * Initializing the views
     */
    private fun initView() {
        // Formats the heading with the session user's first name, which needs globals to have been
        // assigned in initData.
        binding?.tvSubtitleHelp?.text = getString(
            R.string.hello_help_question_heading,
            globals.session.user.firstName
        )
    }

    /**
     * setting all the listeners
     */
    private fun setListeners() {
        binding?.svHelpFragment.scrollListener(4705)
        binding?.ivBack?.setOnClickListener {
            eventsQueue.add(
                createEvent(eventsHashMap[4703])
            )
            navController?.popBackStack()
        }

        binding?.tvFaq?.setOnClickListener {
            eventsQueue.add(
                createEvent(eventsHashMap[4704])
            )
            openFaqOnWebView()
        }
    }

    private fun openFaqOnWebView() {
        GeneralUtility.openWebView(
            activity,
            URLs.getInstance().FAQs,
            true,
            false,
            GeneralWebViewActivity::class.java
        )
    }

    // fetch help categories
    private fun fetchHelpCategories() {
        // Each emission is handled according to its status, and null emissions are ignored. The
        // fragment is passed as the lifecycle owner, which ties the callback to the fragment's
        // lifecycle.
        userViewModel.fetchHelpCategories(true).observe(this) { response ->
            if (response != null) {
                when (response.status) {
                    // no internet connection
                    INTERNET_CONNECTION_ERROR -> {
                        hideLoading()
                        AlertAndDialogUtility.showErrorAlert(
                            requireActivity(),
                            getString(R.string.no_connection_message)
                        )
                    }
                    // loading
                    LOADING -> {
                        showLoading()
                    }
                    // success
                    SUCCESS -> {
                        hideLoading()
                        val data = response.data
                        // The outer SUCCESS only means a response arrived. The body's own status
                        // must also equal ResponseCodes.SUCCESS before the list is used; otherwise
                        // the server's message is shown.
                        when (data?.status) {
                            ResponseCodes.SUCCESS -> {
                                categoriesList.clear()
                                // A null body becomes an empty list, which leaves the RecyclerView
                                // empty instead of failing.
                                categoriesList.addAll(data?.body ?: arrayListOf())
                                // Guards the adapter creation, because requireActivity throws when
                                // the fragment is not attached.
                                if (isAdded) {
                                    binding?.rvHelpCategories?.adapter = HelpCategoryAdapter(
                                        requireActivity(),
                                        categoriesList,
                                        this@HelpCategoriesFragment
                                    )
                                    binding?.rvHelpCategories?.adapter?.notifyDataSetChanged()
                                }

                            }
                            else -> {
                                AlertAndDialogUtility.showErrorAlert(
                                    requireActivity(),
                                    response.data?.message
                                )
                            }
                        }

                    }
                    else -> {
                        // Any status other than connection error, loading and success hides the
                        // loader and shows a generic error.
                        hideLoading()
                        AlertAndDialogUtility.showErrorAlert(
                            requireActivity(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Creates a new instance of this fragment.
         *
         * @return A new instance of fragment HelpCategoriesFragment.
         */
        @JvmStatic
        fun newInstance() = HelpCategoriesFragment()
    }

    interface HelpCategoriesFragmentInterface {
        fun moveToMyOrders()
    }

    /**
     * Only ORDER_HELP is handled, and other calling IDs are ignored. For example, a tap on
     * category id 1 in HelpCategoryAdapter arrives here and moves the host to its orders.
     */
    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        when (callingID) {
            Constants.ORDER_HELP -> {
                helpCategoriesFragmentInterface.moveToMyOrders()
            }
        }
    }
}
