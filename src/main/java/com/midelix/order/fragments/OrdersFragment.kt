/*
 * Shows the signed-in user's orders in two lists, active and past, and keeps their rating and
 * favourite flags in step with the rest of the app. When the view is first created, initData loads
 * the favourite meal ids into Globals if they are missing and the feature flag allows it, and then
 * calls fetchOrders. The orders view model splits each successful order load into the two lists,
 * which the adapters wrap by reference. EventBus events for status changes and ratings, plus
 * favourite toggles from list rows, update those same lists, the local meal table and the global
 * favourite ids, and then refresh both adapters.
 */
package com.midelix.order.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.midelix.autoeventloggin.EventData
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.database.MunchOnDatabase
import com.midelix.lib.ViewModelFactory
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.MenuRefreshEvent
import com.midelix.lib.events.OrderRatedEvent
import com.midelix.lib.events.OrderStatusChangedEvent
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.ui.AlertAndDialogUtility
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.AllFavouriteMealsResponse
import com.midelix.munchonlib.BaseFragment
import com.midelix.munchonlib.scrollListener
import com.midelix.munchonlib.viewmodels.FavouriteMealsViewModel
import com.midelix.munchonlib.viewmodels.OrdersViewModel
import com.midelix.onapp.models.Orders
import com.midelix.order.R
import com.midelix.order.adapters.ActiveOrdersAdapter
import com.midelix.order.adapters.PastOrdersAdapter
import com.midelix.order.databinding.FragmentOrdersBinding
import com.midelix.order.interfaces.OrdersFragmentInterface
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.MAINTENANCE_ERROR
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

/**
 * The host activity must implement OrdersFragmentInterface, which handles the favourite API call
 * and reopening the activity.
 */
class OrdersFragment : BaseFragment(), GenericAdapterCallback, View.OnClickListener {
    /**
     * Each adapter built in initView holds these exact list instances, so the lists are only
     * cleared and refilled in place, never reassigned.
     */
    private val activeOrders = ArrayList<Orders.OrderDetails>()
    private val pastOrders = ArrayList<Orders.OrderDetails>()
    private var orderFragmentInterface: OrdersFragmentInterface? = null
    /**
     * Keeps the inflated view across view recreation. A later onCreateView returns it without
     * inflating again or reloading data.
     */
    var rootV: View? = null
    private var binding: FragmentOrdersBinding? = null

    /**
     * Read once in onCreate and passed to both adapters. It also makes the "pick the order with
     * the issue" label appear after orders load.
     */
    private var comingFromHelpFlow = false
    /**
     * Set when a status change arrives while there is no view, and cleared in onViewCreated after
     * the delayed reload runs.
     */
    private var orderStatusChangedWithoutView = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var orderViewModel: OrdersViewModel
    lateinit var favouriteViewModel: FavouriteMealsViewModel

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle? = null): OrdersFragment {
            return OrdersFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Any other host fails here with a ClassCastException that names the required
            // interface.
            orderFragmentInterface = context as OrdersFragmentInterface
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement " + OrdersFragmentInterface::class.java.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getBoolean returns false when the key is absent.
            comingFromHelpFlow = it.getBoolean("coming_from_help")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Registration pairs with the unregister in onDestroy, so events can arrive while no view
        // exists.
        Constants.BUS.register(this)
        // Only the first call inflates and loads. Later calls reuse rootV and the existing
        // binding, whose adapters already hold the lists.
        return rootV ?: run {
            binding = FragmentOrdersBinding.inflate(inflater, container, false)
            eventsQueue.add(createEvent(eventsHashMap[2807]))
            initData()
            initView()
            setListeners()
            rootV = binding?.root
            rootV
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the reload that was put off because an OrderStatusChangedEvent came in while the
        // view was gone.
        if (orderStatusChangedWithoutView) {
            orderStatusChangedWithoutView = false
            initData()
            initView()
        }
    }

    fun initView() {
        binding?.refreshOrders?.setColorSchemeResources(R.color.colorPrimary)
        binding?.activeOrders?.let {
            // A new adapter is created on every call, and each one wraps the same activeOrders
            // list, so data changed in place shows after notifyDataSetChanged.
            it.adapter = ActiveOrdersAdapter(it.context, this, activeOrders, comingFromHelpFlow, this)
        }
        // Nested scrolling is turned off so the lists do not scroll apart from the enclosing
        // scrollView.
        binding?.activeOrders?.isNestedScrollingEnabled = false

        binding?.pastOrders?.let {
            it.adapter = PastOrdersAdapter(it.context, this, pastOrders, comingFromHelpFlow, this)
        }
        binding?.pastOrders?.isNestedScrollingEnabled = false
    }

    fun initData() {
        // ViewModelProvider scoped to this fragment returns the same instance on repeated calls,
        // so reloads reuse the view model.
        orderViewModel =
            ViewModelProvider(this, viewModelFactory)[OrdersViewModel::class.java]
        getAllFavouriteMealsApi()
    }

    private fun getAllFavouriteMealsApi() {
        // Favourites are fetched only when no ids are cached globally and the flag is on.
        // Otherwise orders load at once with the cached ids, or with none.
        if ((Globals.getInstance() as Globals).allFavouriteMealsResponse == null && (Globals.getInstance() as Globals).flagSmithTraitSession.showFavouriteMeals) {
            // The lateinit field may already be set from an earlier reload through an event or
            // onViewCreated.
            if (!::favouriteViewModel.isInitialized) {
                favouriteViewModel =
                    ViewModelProvider(this, viewModelFactory)[FavouriteMealsViewModel::class.java]
            }
            favouriteViewModel.getAllFavouriteMeals(true).observe(viewLifecycleOwner) {
                when (it.status) {
                    LOADING -> {
                        startShimmer()
                    }
                    SUCCESS -> {
                        hideLoading()
                        val response = it.data
                        if (response?.status == ResponseCodes.SUCCESS) {
                            // Ids are cached only if at least one list is non-empty. If both are
                            // empty, Globals stays null and the next load asks again.
                            if (nonNullValue(response.body?.scheduledFavourites?.size) > 0 || nonNullValue(
                                    response.body?.otherFavourites?.size
                                ) > 0
                            ) {
                                // Both favourite groups are merged and reduced to meal ids, for
                                // example scheduled [id 4] and other [id 9] become [4, 9].
                                Globals.getInstance().allFavouriteMealsResponse =
                                    ArrayList<AllFavouriteMealsResponse.Favourite>().apply {
                                        response.body?.scheduledFavourites?.let {
                                            addAll(it)
                                        }
                                        response.body?.otherFavourites?.let {
                                            addAll(it)
                                        }
                                    }.map { it.id }.toMutableList() as ArrayList<Int>
                            }
                            // Every outcome of the favourites call goes on to fetchOrders, so a
                            // favourites failure never blocks the orders.
                            fetchOrders()
                        } else {
                            fetchOrders()
                        }
                    }
                    else -> {
                        hideLoading()
                        fetchOrders()
                    }
                }
            }
        } else {
            fetchOrders()
        }
    }

    fun fetchOrders() {
        // getOrders is observed from the view's lifecycle. The refresh listener and the retry
        // prompt call this again without reloading favourites.
        orderViewModel.getOrders(true).observe(viewLifecycleOwner) {
            when (it.status) {
                LOADING -> {
                    startShimmer()
                }

                MAINTENANCE_ERROR -> {
                    hideRefreshingLayout()
                    stopShimmerEffect()
                    showNoOrdersView()
                    AlertAndDialogUtility.showErrorAlert(requireActivity(), getString(R.string.something_went_wrong))
                }
                INTERNET_CONNECTION_ERROR -> {
                    hideRefreshingLayout()
                    stopShimmerEffect()
                    showNoOrdersView()
                    // The retry action runs fetchOrders again, which shows the shimmer again while
                    // it loads.
                    GeneralUtility.promptRetry(requireActivity(), {
                        fetchOrders()
                    })
                }
                SUCCESS -> {
                    val response = it.data
                    // NO_CURRENT_ORDERS counts as a normal result. populateOrders then decides
                    // between the lists and the empty view.
                    if (response?.status == ResponseCodes.SUCCESS || response?.status == ResponseCodes.NO_CURRENT_ORDERS) {
                        stopShimmerEffect()
                        populateOrders(response)
                    } else {
                        stopShimmerEffect()
                        showNoOrdersView()
                        AlertAndDialogUtility.showErrorAlert(
                            requireActivity(),
                            response?.message
                        )
                    }
                    hideRefreshingLayout()
                }
                else -> {
                    hideRefreshingLayout()
                    showNoOrdersView()
                    GeneralUtility.promptRetry(requireActivity(), {
                        fetchOrders()
                    })
                }
            }
        }
    }

    /**
     * Hides both lists and the "no active orders" label while the placeholders animate.
     * updateActiveOrdersList and updatePastOrdersList show them again.
     */
    private fun startShimmer() {
        binding?.activeOrdersPlaceholder?.startShimmer()
        binding?.pastOrdersPlaceholder?.startShimmer()
        binding?.activeOrdersPlaceholder?.visibility = View.VISIBLE
        binding?.pastOrdersPlaceholder?.visibility = View.VISIBLE
        binding?.noActiveOrders?.visibility = View.GONE
        binding?.activeOrders?.visibility = View.GONE
        binding?.pastOrders?.visibility = View.GONE
    }

    /**
     * Stops the pull-to-refresh spinner and also calls the base fragment's hideLoading.
     */
    private fun hideRefreshingLayout() {
        if (binding?.refreshOrders?.isRefreshing == true) {
            binding?.refreshOrders?.isRefreshing = false
        }
        hideLoading()
    }

    private fun showNoOrdersView() {
        binding?.noOrdersLayout?.visibility = View.VISIBLE
        // Hiding the refresh layout also removes pull-to-refresh until populateOrders calls
        // showOrdersView.
        binding?.refreshOrders?.visibility = View.GONE

    }

    private fun showOrdersView() {
        binding?.noOrdersLayout?.visibility = View.GONE
        binding?.refreshOrders?.visibility = View.VISIBLE
    }

    private fun stopShimmerEffect() {
        binding?.activeOrdersPlaceholder?.stopShimmer()
        binding?.pastOrdersPlaceholder?.stopShimmer()
        binding?.activeOrdersPlaceholder?.visibility = View.GONE
        binding?.pastOrdersPlaceholder?.visibility = View.GONE
    }

    fun setListeners() {
        // Registers scroll logging on the scroll view through the library helper, with an event
        // key.
        scrollListener(binding?.scrollView, 2805)
        binding?.refreshOrders?.setOnRefreshListener {
            fetchOrders()
        }

        binding?.customToolbar?.setImageClickListener {
            eventsQueue.add(createEvent(EventData("clicked_back_button", "28-01")))
            activity?.onBackPressed()
        }

        binding?.viewMenu?.setOnClickListener(this)
    }

    /**
     * A null body, null orders or an empty order list all lead to the no-orders view.
     */
    private fun populateOrders(response: Orders?) {
        response?.body?.orders?.let { orders ->
            if (orders.isNotEmpty()) {
                showOrdersView()
                activeOrders.clear()
                pastOrders.clear()
                // Order prices are set up before the split, so both lists receive orders that are
                // already prepared.
                orderViewModel.initializeOrderPrices(orders)
                // Favourite flags are applied to the full order list before it is split, so active
                // and past copies agree.
                makeMealFavourites(orders, (Globals.getInstance() as Globals).allFavouriteMealsResponse)
                activeOrders.addAll(orderViewModel.getActiveOrders(orders))
                pastOrders.addAll(orderViewModel.getPastOrders(orders))
                updateActiveOrdersList()
                updatePastOrdersList()
                if (comingFromHelpFlow) {
                    binding?.tvPickOrderWithIssue?.visibility = View.VISIBLE
                }
            } else {
                showNoOrdersView()
            }
        } ?: showNoOrdersView()
    }

    private fun makeMealFavourites(
        orders: ArrayList<Orders.OrderDetails>,
        allFavouriteMealsResponse: ArrayList<Int>?,
    ) {
        // With no cached ids, the existing isFavourite values stay as they are. With ids [4, 9],
        // an order for meal 9 becomes true and one for meal 5 becomes false.
        allFavouriteMealsResponse?.let {
            orders.forEach {
                it.isFavourite = allFavouriteMealsResponse.contains(it.mealId)
            }
        }
    }

    private fun updateActiveOrdersList() {
        // This holds the list size, not a position. Zero switches to the "no active orders" label.
        val adapterPosition = activeOrders.size
        if (adapterPosition > 0) {
            binding?.activeOrders?.adapter?.notifyDataSetChanged()
            binding?.activeOrders?.visibility = View.VISIBLE
            binding?.noActiveOrders?.visibility = View.GONE
        } else {
            binding?.activeOrders?.visibility = View.GONE
            binding?.noActiveOrders?.visibility = View.VISIBLE
        }
    }

    private fun updatePastOrdersList() {
        // Reverses in place the order that getPastOrders returned, for example [A, B, C] shows as
        // [C, B, A]. It is safe only because populateOrders refills the list before each call.
        pastOrders.reverse()
        val adapterPosition = pastOrders.size
        if (adapterPosition > 0) {
            binding?.pastOrders?.adapter?.notifyDataSetChanged()
            binding?.pastOrders?.visibility = View.VISIBLE
            binding?.noPastOrders?.visibility = View.GONE
        } else {
            binding?.pastOrders?.visibility = View.GONE
            binding?.noPastOrders?.visibility = View.VISIBLE
        }
    }

    /**
     * Runs while the fragment is registered, from onCreateView until onDestroy. It loads
     * favourites and orders again and attaches new adapters that still wrap the same two lists.
     * Without a view, the reload waits until the view is created again.
     */
    @Subscribe
    fun onOrderStatusChanged(orderStatusChangedEvent: OrderStatusChangedEvent) {
        if (view == null) {
            orderStatusChangedWithoutView = true
            return
        }
        initData()
        initView()
    }

    @Subscribe
    fun onOrderRated(orderRatedEvent: OrderRatedEvent) {
        // The order whose id matches gets the new rating. Favourite flags are only ever set to
        // true here, so an event with isFavourite false leaves them as they are.
        activeOrders.forEach {
            if (it.id == orderRatedEvent.orderId) {
                it.didRate = orderRatedEvent.didRate
                it.rating = orderRatedEvent.rating
            }
            if (it.mealId == orderRatedEvent.mealId && orderRatedEvent.isFavourite) {
                it.isFavourite = orderRatedEvent.isFavourite
            }
        }

        pastOrders.forEach {
            if (it.id == orderRatedEvent.orderId) {
                it.didRate = orderRatedEvent.didRate
                it.rating = orderRatedEvent.rating
            }
            if (it.mealId == orderRatedEvent.mealId && orderRatedEvent.isFavourite) {
                it.isFavourite = orderRatedEvent.isFavourite
            }
        }

        if (orderRatedEvent.isFavourite) {
            // The meal is marked favourite in the local database as well. Its id is added to the
            // cached global ids only when that cache exists and lacks it.
            MunchOnDatabase.getInstance(activity).mealDao.makeMealFavourites(orderRatedEvent.mealId, true)
            (Globals.getInstance() as Globals).allFavouriteMealsResponse?.let {
                if (!it.contains(orderRatedEvent.mealId)) {
                    it.add(orderRatedEvent.mealId)
                }
            }
        }


        // Rows were changed in place, so a full adapter refresh redraws the rating and favourite
        // state.
        binding?.activeOrders?.adapter?.notifyDataSetChanged()
        binding?.pastOrders?.adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        Constants.BUS.unregister(this)
    }

    override fun <T> getClickedObject(clickedObj: T, position: T, callingID: String) {
        // The adapters are expected to pass an order row as clickedObj. The position and callingID
        // parameters are not used.
        val selectedOrder = clickedObj as Orders.OrderDetails
        eventsQueue.add(createEventWithAttributes(eventsHashMap[2808],
            hashMapOf("meal_id" to selectedOrder.mealId.toString())))


        // The host makes the favourite call using the current state. The first lambda runs the
        // local toggle, and the second does nothing.
        orderFragmentInterface?.callFavouriteMealApi(selectedOrder.mealId,
            selectedOrder.mealName,
            selectedOrder.isFavourite,
            {
                handleFavouriteMealDataFromList(selectedOrder.mealId, selectedOrder.isFavourite)

            },
            {
            })
    }

    /**
     * Flips the favourite state for every order of the meal, for example meal 12 with wasFavourite
     * false becomes favourite in both lists, the database and the global ids.
     */
    private fun handleFavouriteMealDataFromList(mealId: Int, wasFavourite: Boolean) {
        MunchOnDatabase.getInstance(activity).mealDao.makeMealFavourites(mealId, !wasFavourite)
        activeOrders.forEach {
            if (it.mealId == mealId) {
                it.isFavourite = !wasFavourite
            }
        }

        pastOrders.forEach {
            if (it.mealId == mealId) {
                it.isFavourite = !wasFavourite
            }
        }


        binding?.activeOrders?.adapter?.notifyDataSetChanged()
        binding?.pastOrders?.adapter?.notifyDataSetChanged()
        if (wasFavourite) {
            eventsQueue.add(createEventWithAttributes(eventsHashMap[2810],
                hashMapOf("meal_id" to mealId.toString())))
            (Globals.getInstance() as Globals).allFavouriteMealsResponse?.remove(mealId)
        } else {
            eventsQueue.add(createEventWithAttributes(eventsHashMap[2809],
                hashMapOf("meal_id" to mealId.toString())))
            (Globals.getInstance() as Globals).allFavouriteMealsResponse?.add(mealId)
        }
        // Posts an event so other screens can reload the menu with the new favourite state.
        Constants.BUS.post(MenuRefreshEvent(0, false))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_menu -> {
                eventsQueue.add(createEvent(eventsHashMap[2804]))
                // The "prompt_for_pro" extra is removed from the current intent before the host
                // reopens the activity.
                activity?.intent?.removeExtra("prompt_for_pro")
                orderFragmentInterface?.reopenActivity()
            }
        }
    }
}
