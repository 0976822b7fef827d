/*
 * Shows the user's saved cards in a bottom sheet, lets them make a card the default, and hands off
 * to the host to add a new card. The host must create the sheet through newInstance, because the
 * view model and callback are only set there and the sheet closes itself when either is missing.
 * Once the view exists, the sheet wires the add button and starts the card fetch. A successful
 * fetch fills cardList, creates the adapter on the first pass only, and sizes the list. Tapping a
 * non-default card sends a request, passes the result to the callback as a JSONObject, and closes
 * the sheet, while loading and error states are shown through the callback.
 */
package com.midelix.card.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.card.R
import com.midelix.card.adapters.MenuDetailCardAdapter
import com.midelix.card.databinding.UserCardsBottomSheetBinding
import com.midelix.card.interfaces.UserCardsBottomSheetCallback
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.response.UserCard
import com.midelix.munchonlib.viewmodels.UserViewModel
import org.json.JSONObject
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS

/* -----------------------------------------------------------------------------------------------------------
Class is used to show List of user saved Cards in Bottom Sheet
-------------------------------------------------------------------------------------------------------------- */
class UserCardsSheetDialog: BottomSheetDialogFragment() {

    /**
     * Null before onCreateView and after onDestroyView, so every access uses safe calls and
     * silently does nothing outside the view's lifetime.
     */
    private var binding: UserCardsBottomSheetBinding? = null

    /**
     * Cleared and refilled on each successful non-empty fetch and handed to the adapter; its size
     * alone decides the list height.
     */
    private var cardList = ArrayList<UserCard>()

    /**
     * Neither this nor the callback is saved in the instance state, so both are null when the
     * system rebuilds the sheet.
     */
    private var userViewModel : UserViewModel? = null
    private var userCardsBottomSheetCallback: UserCardsBottomSheetCallback? = null

    companion object {
        // ViewModel and Callback should be set through this newInstance method raher than setters & getters
        @JvmStatic
        fun newInstance(_userViewModel: UserViewModel, _userCardsBottomSheetCallback: UserCardsBottomSheetCallback) = UserCardsSheetDialog().apply {
            userViewModel = _userViewModel
            userCardsBottomSheetCallback = _userCardsBottomSheetCallback
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = UserCardsBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet recreated by the system has no ViewModel or Callback, so it is closed
        if (userViewModel == null || userCardsBottomSheetCallback == null) {
            // The state-loss variant avoids an exception if this runs after the host has saved its
            // state; returning skips the listener and fetch setup.
            dismissAllowingStateLoss()
            return
        }

        // Set Up Resource
        setListeners()
        fetchUserCards()
    }

    override fun onDestroyView() {
        // Releases the view hierarchy; observers tied to viewLifecycleOwner stop at the same
        // point.
        binding = null
        super.onDestroyView()
    }

    // Setup Click Listeners
    fun setListeners() {
        binding?.addNewCard?.setOnClickListener {
            // The tap is logged first, then the host opens the add-card screen, and the sheet
            // closes.
            eventsQueue.add(createEvent(eventsHashMap[3410]))
            openAddCardActivity()
            dismissAllowingStateLoss()
        }
    }

    private fun openAddCardActivity() {
        userCardsBottomSheetCallback?.openAddCardActivity()
    }

    private fun makeUserCardDefault(userCard: UserCard){
        // Tapping the card that is already default sends no request and leaves the sheet open.
        if(!userCard.default) {
            // Each tap observes a newly returned LiveData, scoped to the view's lifecycle.
            userViewModel?.makeCardDefault(cardId = userCard.id)?.observe(viewLifecycleOwner) {
                it?.let { resource ->
                    when (resource.status) {
                        SUCCESS -> {
                            userCardsBottomSheetCallback?.hideLoader()

                            userCardsBottomSheetCallback?.let { callback ->
                                val gson = Gson()
                                // The response data is turned into a JSON string with Gson and
                                // then parsed into a JSONObject, because refreshUserInfo takes
                                // that type.
                                val json = gson.toJson(resource.data)
                                val jsonObject = JSONObject(json)
                                callback.refreshUserInfo(jsonObject)
                            }
                            dismissAllowingStateLoss()
                        }

                        LOADING -> {
                            userCardsBottomSheetCallback?.showLoader()
                        }
                        else -> {
                            userCardsBottomSheetCallback?.hideLoader()
                            val title = getString(R.string.something_went_wrong)
                            userCardsBottomSheetCallback?.showErrorAlertDialog(title)
                            // Success and failure both hide the loader first and then close the
                            // sheet.
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    /* ------------------------------------------------------------------------------------------------
    --------------------------------- User Cards Apis ---------------------------------
    -------------------------------------------------------------------------------------------------- */
    fun fetchUserCards(showLoading: Boolean = false){
        // The first call passes false; the retry prompt calls again with true.
        userViewModel?.fetchUserCards(showLoading)?.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                SUCCESS -> {
                    userCardsBottomSheetCallback?.hideLoader()
                    val data = resource.data
                    // A response whose code is not SUCCESS only hides the loader, so the shimmer
                    // stays visible.
                    if (data?.status == ResponseCodes.SUCCESS) {
                        // A null card list fails this check and takes the else branch. For
                        // example, cardList is cleared, the adapter is created with zero items,
                        // and the list gets the fixed collapsed height.
                        if (data.body?.cards?.isEmpty() == true) {
                            binding?.userCardsList?.visibility = View.GONE
                            binding?.userCardsShimmer?.visibility = View.GONE
                        } else {
                            cardList.clear()
                            data.body?.cards?.let { it1 ->
                                cardList.addAll(it1)
                            }

                            // The adapter is built once; later fetches only notify it.
                            if (binding?.userCardsList?.adapter == null) {
                                initializeCardAdapter()
                            }
                            binding?.userCardsList?.adapter?.notifyDataSetChanged()

                            // Height is recomputed on every fetch because the card count may
                            // change.
                            updateCardListHeight()

                        }
                    }
                }

                LOADING -> {
                    userCardsBottomSheetCallback?.showLoader()
                }

                else -> {
                    userCardsBottomSheetCallback?.hideLoader()
                    activity?.let {
                        GeneralUtility.promptRetry(it,
                            { fetchUserCards(true) }
                        )
                    }

                }
            }
        }
    }

    private fun initializeCardAdapter(){
        if (binding?.userCardsList?.adapter == null) {
            binding?.userCardsList?.apply {
                // activity!! requires the fragment to be attached when the first successful fetch
                // arrives.
                adapter = MenuDetailCardAdapter(
                    activity!!,
                    cardList,
                    object: GenericAdapterCallback {
                        override fun <T> getClickedObject(
                            clickedObj: T,
                            position: T,
                            callingID: String
                        ) {
                            // Only the clicked object is used; position and callingID are ignored.
                            makeUserCardDefault(clickedObj as UserCard)
                        }
                    }
                )
                updateCardListHeight()
            }
            // The list is shown and the shimmer hidden only when the adapter is first created.
            binding?.userCardsList?.visibility = View.VISIBLE
            binding?.userCardsShimmer?.visibility = View.GONE
        }
    }

    private fun updateCardListHeight() {
        val collapsedHeightDp: Float = 120f

        // Exactly one card wraps its content; any other count, including zero, uses 120 dp. For
        // example, at density 2.625: 120 × 2.625 + 0.5 = 315.5, which truncates to 315 px.
        val heightPx = if (cardList.size == 1) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // dp to px, rounded
            (collapsedHeightDp * resources.displayMetrics.density + 0.5f).toInt()
        }

        val layoutParams = binding?.userCardsList?.layoutParams
        layoutParams?.height = heightPx
        // Assigning the params back requests a new layout; changing the height field alone would
        // not.
        binding?.userCardsList?.layoutParams = layoutParams
    }

}
