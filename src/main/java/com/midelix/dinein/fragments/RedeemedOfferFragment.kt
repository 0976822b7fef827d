/*
 * Shows a paged list of offers the user has redeemed, loaded through DineInViewModel and appended
 * page by page as the user scrolls down near the end of the list. onCreateView builds the view
 * only once and caches it in rootV, so coming back to the fragment reuses the same view and list
 * instead of fetching again. The host must implement RedeemedOffersInterface, which onAttach
 * enforces, and the help and dine-in clicks are passed to it. The bottom button's text and
 * visibility come from the user's perk and pro flags and from whether offers exist, and onClick
 * branches on that same text.
 */
package com.midelix.dinein.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.dinein.R
import com.midelix.dinein.adapters.RedeemedOffersAdapter
import com.midelix.dinein.databinding.FragmentRedeemedOfferBinding
import com.midelix.dinein.viewmodels.DineInViewModel
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.Offers
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.scrollListener
import com.midelix.pro.MultipleSubscriptionsActivity
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import javax.inject.Inject

class RedeemedOfferFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in initData, which must run before getAllRedeemedOffers touches it.
     */
    lateinit var dineInViewModel: DineInViewModel
    private var navController: NavController? = null
    private lateinit var redeemOffersInterface: RedeemedOffersInterface
    var binding: FragmentRedeemedOfferBinding? = null
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Cached root view; while it is non-null, onCreateView skips inflation, setup and the first
     * fetch.
     */
    var rootV: View? = null

    /**
     * Taken from each successful response; the scroll listener asks for another page only while
     * pageNo is below it.
     */
    var totalPages: Int = 0
    /**
     * The first request sends 0, and each page loaded on scroll adds one.
     */
    var pageNo: Int = 0

    /**
     * Passed to the adapter; each page is appended here and the adapter is told to redraw.
     */
    var redeemedOffers = arrayListOf<Offers>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Fails fast with a clearer message if the host does not implement the interface the
            // click handlers call.
            redeemOffersInterface = context as RedeemedOffersInterface
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement " + RedeemedOffersInterface::class.java.name)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters: initData creates the view model before getAllRedeemedOffers uses it, and
        // the binding must exist before initView and setListeners touch it.
        if(rootV == null) {
            eventsQueue.add(createEvent(eventsHashMap[6106]))
            binding = FragmentRedeemedOfferBinding.inflate(inflater, container, false)
            initData()
            initView()
            setListeners()

            redeemedOffers.clear()

            setRedeemedOffersAdapter()


            // With no argument the first page shows the full-screen loader rather than the bottom
            // progress bar.
            getAllRedeemedOffers()


            rootV = binding?.root
        }

        return rootV
    }

    /**
     * With no perk and no pro it shows "subscribe"; for a pro user with an empty or null list it
     * shows "view offers"; a pro user with offers, or a user with either perk, gets no button.
     * Passing null forces the empty-list case.
     */
    private fun setBottomButtonText(offersList : ArrayList<Offers>? = redeemedOffers){
        if(!Globals.getInstance().session.user.onCashPerk && !Globals.getInstance().session.user.onCardPerk){
            if(!Globals.getInstance().session.user.isUserPro){
                binding?.redeemedBottomBtn?.text = getString(R.string.subscribe_to_pro)
                binding?.redeemedBottomBtn?.visibility = View.VISIBLE
            }
            else{
                if(offersList.isNullOrEmpty()){
                    binding?.redeemedBottomBtn?.text = getString(R.string.view_offers)
                    binding?.redeemedBottomBtn?.visibility = View.VISIBLE
                }
                else{
                    binding?.redeemedBottomBtn?.visibility = View.GONE
                }
            }
        }
        else{
            binding?.redeemedBottomBtn?.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // 200 is returned once the subscription has been completed
                if (result.resultCode == Constants.PRO_SUCCESS) {
                    val user = Globals.getInstance().session.user
                    user.isUserPro = true
                    Globals.getInstance().session.updateUser(user)
                    initView()
                    binding?.noOffersTv3?.visibility = View.GONE
                    setBottomButtonText(null)
                }
            }
    }

    private fun setRedeemedOffersAdapter() {
        val adapter = RedeemedOffersAdapter(requireContext(), redeemedOffers)
        binding?.redeemedOffersRecyclerview?.adapter = adapter
        adapter.notifyDataSetChanged()
        setRedeemedOffersRecyclerviewScrollAdapter()
    }


    private fun setRedeemedOffersRecyclerviewScrollAdapter(){
        // Declared outside the listener so that each onScrolled call overwrites them.
        var pastVisibleItems: Int? = null
        var visibleItemCount: Int? = null
        var totalItemCount: Int? = null
        binding?.redeemedOffersRecyclerview?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // when scrolling down to the end, load the next page
                    if (dy > 0 ) {
                        visibleItemCount = binding?.redeemedOffersRecyclerview?.layoutManager?.childCount
                        totalItemCount = binding?.redeemedOffersRecyclerview?.layoutManager?.itemCount
                        pastVisibleItems = (binding?.redeemedOffersRecyclerview?.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition()

                        // Example: 5 children visible, first visible at position 15, 20 items in
                        // total gives 5 + 15 >= 20, so the next page is loaded. isOffersLoading
                        // blocks a second request while one is in flight.
                        if (!isOffersLoading && visibleItemCount.nonNullValue() + pastVisibleItems.nonNullValue() >=
                            totalItemCount.nonNullValue()
                        ) {
                            if(pageNo < totalPages){
                                // Raised before the request; the failure branches lower it again
                                // so the next scroll retries the same page.
                                pageNo += 1
                                getAllRedeemedOffers(true)
                            }
                        }
                    }
                }
            }
        )
    }


    /**
     * Starts true, so scrolling before the first response cannot trigger paging. Every final
     * status (success, no connection, other) sets it back to false.
     */
    var isOffersLoading = true
    fun getAllRedeemedOffers(showBottomLoader: Boolean = false) {
        isOffersLoading = true
        // The page size comes from the global config and may be null. The observer is tied to the
        // view lifecycle.
        dineInViewModel.getAllRedeemedOffer(true, pageNo, Globals.getInstance().dineInOffersPageSize?.pageSize?.redeemed)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    LOADING -> {
                        // Paged loads show the small bottom progress bar; the first load uses the
                        // base fragment's loader.
                        if(showBottomLoader){
                            binding?.progressBar2?.visibility = View.VISIBLE
                        }
                        else {
                            showLoading()
                        }
                    }
                    SUCCESS -> {
                        isOffersLoading = false
                        hideLoading()
                        binding?.progressBar2?.visibility = View.GONE
                        if (it.data?.status == ResponseCodes.SUCCESS) {
                            // A positive totalPages counts as having offers; zero or missing
                            // switches to the empty-state view.
                            if ((it.data?.body?.totalPages.nonNullValue() > 0)
                            ) {
                                binding?.redeemedHelpBtn?.visibility = View.VISIBLE
                                // A null totalPages becomes 0, which stops further paging.
                                totalPages = if (it.data?.body?.totalPages != null)
                                    (it.data?.body?.totalPages).nonNullValue()
                                else 0
                                it.data?.body?.offersList?.let { offersList->
                                    redeemedOffers.addAll(offersList)

                                    val tempOfferList = arrayListOf<Offers>()
                                    tempOfferList.addAll(redeemedOffers)
                                    redeemedOffers.clear()
                                    redeemedOffers.addAll(tempOfferList)

                                    // Redraws the whole list, not just the appended range.
                                    binding?.redeemedOffersRecyclerview?.adapter?.notifyDataSetChanged()
                                }
                                setBottomButtonText()
                            } else {
                                showNoRedeemedOffersView()
                            }
                        } else {
                            // Only paged loads roll back, since pageNo was raised only for them;
                            // the first load stays at 0.
                            if (showBottomLoader) pageNo -= 1
                            AlertAndDialogUtility.showErrorAlert(
                                requireContext(), it.data?.message
                            )
                        }
                    }
                    INTERNET_CONNECTION_ERROR -> {
                        isOffersLoading = false
                        // Same rollback and cleanup as the server-error case, with a no-connection
                        // message.
                        if (showBottomLoader) pageNo -= 1
                        hideLoading()
                        binding?.progressBar2?.visibility = View.GONE
                        AlertAndDialogUtility.showErrorAlert(
                            requireContext(), getString(R.string.no_connection_message)
                        )
                    }
                    else -> {
                        isOffersLoading = false
                        if (showBottomLoader) pageNo -= 1
                        hideLoading()
                        binding?.progressBar2?.visibility = View.GONE
                        AlertAndDialogUtility.showErrorAlert(
                            requireContext(), getString(R.string.something_went_wrong)
                        )
                    }
                }
            }
    }

    /**
     * Hides the list and help button and shows the empty-state texts. Passing null gives a pro
     * user the "view offers" button.
     */
    private fun showNoRedeemedOffersView() {
        binding?.noOffersHeaderImage?.visibility = View.VISIBLE
        binding?.noOffersTv1?.visibility = View.VISIBLE
        binding?.noOffersTv2?.visibility = View.VISIBLE
        binding?.redeemedOffersRecyclerview?.visibility = View.GONE
        binding?.redeemedHelpBtn?.visibility = View.GONE
        setBottomButtonText(null)
        // Both the "view offers" button and noOffersTv3 open the dine-in screen. So noOffersTv3 is
        // hidden when that button is showing, and shown in every other case.
        if(binding?.redeemedBottomBtn?.text == getString(R.string.view_offers) && binding?.redeemedBottomBtn?.visibility == View.VISIBLE){
            binding?.noOffersTv3?.visibility = View.GONE
        }
        else{
            binding?.noOffersTv3?.visibility = View.VISIBLE
        }
    }

    fun initView() {
        // The "unlock" text is chosen only for a user with no perks and no pro whose company is
        // active; everyone else gets the explore text.
        if (!Globals.getInstance().session.user.onCashPerk && !Globals.getInstance().session.user.onCardPerk && !Globals.getInstance().session.user.isUserPro && Globals.getInstance().session.user.isCompanyActive) {
            binding?.noOffersTv2?.text = getString(R.string.unlock_exclusive_discounts)
        } else {
            binding?.noOffersTv2?.text = getString(R.string.explore_dine_in_offers)
        }
    }

    fun initData() {
        // The view model is scoped to this fragment and built with the injected factory, which
        // must be set before onCreateView runs.
        dineInViewModel =
            ViewModelProvider(this, viewModelFactory).get(DineInViewModel::class.java)
    }

    fun setListeners() {
        // The remaining views all route to this fragment's onClick.
        binding?.redeemedOffersRecyclerview.scrollListener(6107)
        binding?.redeemedBackBtn?.setOnClickListener(this)
        binding?.redeemedHelpBtn?.setOnClickListener(this)
        binding?.noOffersTv3?.setOnClickListener(this)
        binding?.redeemedBottomBtn?.setOnClickListener(this)
    }


    override fun onClick(view: View?) {
        // Each branch queues an analytics event before acting.
        when (view?.id) {
            R.id.redeemedBackBtn -> {
                eventsQueue.add(createEvent(eventsHashMap[6101]))
                navController?.popBackStack()
            }
            R.id.redeemedHelpBtn -> {
                eventsQueue.add(createEvent(eventsHashMap[6102]))
                redeemOffersInterface.openHelpCategories()
            }

            R.id.redeemedBottomBtn -> {
                // The action depends on the text setBottomButtonText last set. Any other text does
                // nothing.
                if(binding?.redeemedBottomBtn?.text == getString(R.string.view_offers)){
                    eventsQueue.add(createEvent(eventsHashMap[6105]))
                    redeemOffersInterface.openDineInScreen()
                }
                else if(binding?.redeemedBottomBtn?.text == getString(R.string.subscribe_to_pro)){
                    eventsQueue.add(createEvent(eventsHashMap[6103]))
                    // The result comes back to the callback registered in onViewCreated.
                    activityResultLauncher?.launch(
                        Intent(
                            requireContext(),
                            MultipleSubscriptionsActivity::class.java
                        ).apply {
                            putExtra("reopenDashboard", false)
                        }
                    )
                }
            }

            R.id.noOffersTv3 -> {
                eventsQueue.add(createEvent(eventsHashMap[6104]))
                redeemOffersInterface.openDineInScreen()
            }
        }
    }


    /**
     * Implemented by the host, which onAttach checks. It owns the navigation to the help and
     * dine-in screens.
     */
    interface RedeemedOffersInterface{
        fun openHelpCategories()
        fun openDineInScreen()
    }
}
