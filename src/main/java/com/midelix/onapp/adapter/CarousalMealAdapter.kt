/*
 * Binds a list of meal cards from the caller's Meal list, and each bind also writes restaurant
 * name, delivery fee, order-cutoff state, rating tags and later order windows back into those Meal
 * objects, so displaying a card changes the list that was passed in. The shown price is chosen
 * from price, originalPrice and newUserProPrice using session, flag and menu state read from
 * Globals and MenuState. A tap on the card, or anywhere on its tag strip, sets the Meal as the
 * tapped view's tag and hands that view to the caller's listener, but only once the Meal has a
 * non-empty price.
 */
package com.midelix.onapp.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.lib.enums.MenuCategories
import com.midelix.lib.interfaces.SingleClickListener
import com.midelix.lib.pref.MenuState
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.appendImageBaseURL
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.Meal
import com.midelix.models.response.OrderWindow
import com.midelix.munchonlib.RecyclerViewCustomItemDecoration
import com.midelix.munchonlib.customviews.TouchyRecyclerView
import com.midelix.onapp.R
import kotlin.math.roundToInt

/**
 * The meal list is read and written by position; a null or empty orderWindows leaves each Meal's
 * canPlaceOrder as it was, and a null deliveryFee leaves each Meal's fee untouched.
 */
class CarousalMealAdapter(private val context: Context, private val meal: ArrayList<Meal>, private val onClickListener: View.OnClickListener,
                          private val restaurantName: String, private val deliveryFee:Double?, private val orderWindows: ArrayList<OrderWindow>?): RecyclerView.Adapter<CarousalMealAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.carousal_meal_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() =
        meal.size

    /**
     * Returning the position gives every item its own view type, so a holder is only reused for
     * the same position; for example, a card made for position 3 is never rebound to show position
     * 4.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder:ViewHolder, position: Int) {

        // The favourite icon shows only when the flag is on and isMealFavourite is exactly true; a
        // null value hides it like false.
        if(Globals.getInstance().flagSmithTraitSession.showFavouriteMeals){
            if (meal[position].isMealFavourite == true) {
                holder.favouriteMealIcon.visibility = View.VISIBLE
            } else {
                holder.favouriteMealIcon.visibility = View.GONE
            }
        }else{
            holder.favouriteMealIcon.visibility = View.GONE
        }

        // Width comes from the system display metrics, so each card is 70% of the screen width;
        // for example, 1080 px gives 756 px.
        val displayMetrics: DisplayMetrics = Resources.getSystem().getDisplayMetrics()
        val width:Int = displayMetrics.widthPixels
        holder.carousalMealParent.layoutParams.width = (width*0.7).roundToInt()

        // Only the first order window decides whether this meal can be ordered.
        if (orderWindows != null) {
            if (orderWindows.isNotEmpty()) {
                meal[position].canPlaceOrder = orderWindows.first().isCutoffTimeRemaining
            }
        }
        meal[position].restaurant = restaurantName
        deliveryFee?.let {
            meal[position].deliveryFee = it
        }
        holder.mealName.text = meal[position].name.trim()

        // A null or empty price means the price has not loaded yet: INVISIBLE keeps the price
        // row's space while the shimmer placeholder runs until a later bind brings a price.
        if (meal[position].price.isNullOrEmpty()) {
            holder.priceTags.visibility = View.INVISIBLE
            holder.priceShimmer.visibility = View.VISIBLE
            holder.priceShimmer.startShimmer()
        }else {
            holder.priceTags.visibility = View.VISIBLE
            holder.priceShimmer.visibility = View.GONE
            holder.priceShimmer.stopShimmer()
        }

        if(meal[position].isProPrice){
            holder.proTag.visibility = View.VISIBLE
        }else{
            holder.proTag.visibility = View.GONE
        }

        // Regular prices are grey and pro or promo prices are blue; the new-user swap and the free
        // case below can still turn the text blue.
        if(!meal[position].isProPrice && !meal[position].isPromoPrice) {
            holder.price.setTextColor(ContextCompat.getColor(context, R.color.grey2))
        } else{
            holder.price.setTextColor(ContextCompat.getColor(context, R.color.blue1))
        }

        var showPrice = meal[position].price
        var showOriginalPrice = meal[position].originalPrice

        if(!meal[position].price.isNullOrEmpty()) {
            // The new-user pro price is only considered when the user has not selected a price and
            // lastSubscriptionStatus equals -1.
            if (!meal[position].newUserProPrice.isNullOrEmpty()
                && !Globals.getInstance().session.hasSelectedPrice &&
                nonNullValue(Globals.getInstance().session.user.lastSubscriptionStatus) == -1) {
                // Both strings are parsed with the configured currency so they can be compared as
                // numbers; the `!!` rests on the emptiness checks just above.
                val simpleUserPrice = GeneralUtility.extractPriceValueFromPriceString(
                    Globals.getInstance(context).generalConfigs.currency,
                    meal[position].price!!,
                    context
                ).toDouble()
                val newUserPrice = GeneralUtility.extractPriceValueFromPriceString(
                    Globals.getInstance(context).generalConfigs.currency,
                    meal[position].newUserProPrice!!,
                    context
                ).toDouble()

                // The swap applies only to users with company pro active who are viewing the lunch
                // or dinner menu.
                if(Globals.getInstance(context).session.user.isCompanyProActive == true &&
                            (MenuState.getInstance(context).menuChoice == MenuCategories.LUNCH.categoryId
                                    || MenuState.getInstance(context).menuChoice == MenuCategories.DINNER.categoryId)){
                    // A strictly cheaper new-user price becomes the shown price and the regular
                    // price becomes the struck-through original; for example, price 20 with
                    // newUserProPrice 15 shows 15 over a crossed-out 20, while equal prices keep
                    // the regular ones.
                    if (simpleUserPrice > newUserPrice){
                        showPrice = meal[position].newUserProPrice
                        showOriginalPrice = meal[position].price

                        holder.proTag.visibility = View.VISIBLE
                        holder.price.setTextColor(ContextCompat.getColor(context, R.color.blue1))

                    }else{
                        showPrice = meal[position].price
                        showOriginalPrice = meal[position].originalPrice
                    }
                }

            }
        }

        // A shown price whose parsed value is zero or less is replaced by the free string in blue;
        // for example, a price string worth 0.00 displays as free.
        if (nonNullValue(showPrice).isNotEmpty()){
            if(GeneralUtility.extractPriceValueFromPriceString(
                    Globals.getInstance(context).generalConfigs.currency,
                    nonNullValue(showPrice),
                    context
                ).toDouble() <= 0.0){
                holder.price.text = context.getString(R.string.free)
                holder.price.setTextColor(ContextCompat.getColor(context, R.color.blue1))
            }else{
                holder.price.text = showPrice
            }
        } else {
            holder.price.text = showPrice
        }
        holder.originalPrice.text = showOriginalPrice

        // When the rating is positive, the flag is on and the user is logged in, the rating text
        // is put at the front of the Meal's own tag list.
        meal[position].mealTags?.let { it ->
            if (it.tags != null) {
                if(meal[position].avgRating > 0.0){
                    if (Globals.getInstance().flagSmithTraitSession.showMealRating && Globals.getInstance().session.loggedIn == true){
                        if(nonNullValue(meal[position].mealTags?.tags?.size) > 0){
                            // Checking the first tag keeps repeated binds of the same Meal from
                            // stacking the rating again and again.
                            if (meal[position].mealTags?.tags!![0] != meal[position].avgRating.toString()){
                                meal[position].mealTags?.tags?.add(0, meal[position].avgRating.toString())
                            }
                        }else{
                            meal[position].mealTags?.tags?.add(0, meal[position].avgRating.toString())
                        }
                    }
                }

                // A new tag adapter is made on every bind; the decoration is added only once per
                // holder because each addItemDecoration call would add another.
                if(it.tags!!.size > 0){
                    holder.mealTagsRecyclerView.adapter = MealTagsAdapter(
                        holder.mealTagsRecyclerView.context,
                        it.tags!!,
                        "CarousalMeal",
                        meal[position].avgRating.toString()
                    )
                    if (holder.mealTagsRecyclerView.itemDecorationCount == 0) {
                        holder.mealTagsRecyclerView.addItemDecoration(RecyclerViewCustomItemDecoration())
                    }
                }
            }
        }

        // The struck-through original price shows only when there is a non-empty one to show.
        if (showOriginalPrice != null && showOriginalPrice.isNotEmpty()) {
            holder.originalPrice.visibility = View.VISIBLE
        } else {
            holder.originalPrice.visibility = View.GONE
        }

        // While ordering is open, the overlay and sold-out label follow soldOut; once the cutoff
        // has passed, the overlay dims the image without the sold-out label.
        if(meal[position].canPlaceOrder) {
            if (meal[position].soldOut) {
                holder.mealImageOverlay.visibility = View.VISIBLE
                holder.soldOutTag.visibility = View.VISIBLE
            } else {
                holder.mealImageOverlay.visibility = View.GONE
                holder.soldOutTag.visibility = View.GONE
            }
        } else{
            holder.mealImageOverlay.visibility = View.VISIBLE
            holder.soldOutTag.visibility = View.GONE
        }

        // Strike-through is added to the view's existing paint flags.
        holder.originalPrice.paintFlags = holder.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        holder.mealImage.scaleType = ImageView.ScaleType.CENTER_CROP

        // The image URL is built from the meal's image name, and the placeholder shows until the
        // load finishes.
        Glide.with(context)
            .load(appendImageBaseURL(meal[position].imageName))
            .placeholder(R.drawable.meal_image_placeholder)
            .into(holder.mealImage)

        // The analytics event is queued on every card tap, even when the price is missing and the
        // caller is not told of the click.
        holder.itemView.setOnClickListener(object : SingleClickListener() {
            override fun performClick(v: View) {

                val parametersHashMap = HashMap<String, String>()
                parametersHashMap["meal_id"] = meal[position].mealId.toString()
                parametersHashMap["menu_id"] = meal[position].menuId.toString()
                parametersHashMap["branch_id"] = meal[position].branchId.toString()
                parametersHashMap["menu_date"] = meal[position].date.toString()
                parametersHashMap["category"] = GeneralUtility.getMealCategoryEnglishNameByCategory(
                    nonNullValue(MenuState.getInstance().menuChoice))
                if(MenuState.getInstance().deliverLunchAtHome){
                    parametersHashMap["location"] = "home"
                }else{
                    parametersHashMap["location"] = "office"
                }
                // The event template is the eventsHashMap entry keyed 3505, filled with the meal,
                // menu, branch, date, category and location parameters built above.
                val takeOrdEvent =
                    createEventWithAttributes(
                        eventsHashMap[3505],
                        parametersHashMap
                    )
                eventsQueue.add(takeOrdEvent)

                if(meal[position].price != null){
                    if(meal[position].price!!.isNotEmpty()){
                        // comesWith is cut to its first 256 characters and written back into the
                        // Meal before it is handed on.
                        meal[position].comesWith = if (meal[position].comesWith.length>256) {
                            meal[position].comesWith.substring(0,256)
                        } else {
                            meal[position].comesWith
                        }

                        meal[position].orderWindow = orderWindows
                        // The caller gets the Meal from the view's tag, so the tag must be set
                        // before onClick is called.
                        holder.itemView.tag = meal[position]
                        onClickListener.onClick(holder.itemView)
                    }
                }
            }
        })

        // The tag strip takes the touches over its area, so a tap anywhere on it acts like a card
        // tap, but it logs no event and passes the tag RecyclerView, not the card, to the caller.
        holder.mealTagsRecyclerView.setAnywhereClickListener(object: TouchyRecyclerView.AnyWhereClickListener {
            override fun onClick() {

                if(meal[position].price != null){
                    if(meal[position].price!!.isNotEmpty()){
                        meal[position].comesWith = if (meal[position].comesWith.length>256) {
                            meal[position].comesWith.substring(0,256)
                        } else {
                            meal[position].comesWith
                        }
                        meal[position].orderWindow = orderWindows
                        holder.mealTagsRecyclerView.tag = meal[position]
                        onClickListener.onClick(holder.mealTagsRecyclerView)
                    }
                }
            }
            // Child and no-child clicks are ignored here, so only the anywhere callback leads to
            // the caller.
            override fun onChildClick() {}

            override fun onNoChildClick() {}
        })
    }

    /**
     * Every view is looked up once when the holder is made, and all of these IDs must exist in the
     * carousal_meal_item_layout inflated above.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mealName: TextView = itemView.findViewById(R.id.mealName)
        val mealImage: ImageView = itemView.findViewById(R.id.mealImage)
        val mealImageOverlay: ImageView = itemView.findViewById(R.id.mealImageOverlay)
        val mealTagsRecyclerView: TouchyRecyclerView = itemView.findViewById(R.id.mealTagsRecyclerView)
        val proTag: ImageView = itemView.findViewById(R.id.ProImageTag)
        val price: TextView = itemView.findViewById(R.id.price)
        val originalPrice: TextView = itemView.findViewById(R.id.originalPrice)
        val soldOutTag: TextView = itemView.findViewById(R.id.soldOutTag)
        val priceShimmer: ShimmerFrameLayout = itemView.findViewById(R.id.priceShimmer)
        val priceTags: LinearLayout = itemView.findViewById(R.id.priceTags)
        val favouriteMealIcon: ImageView = itemView.findViewById(R.id.favouriteMealIcon)
        val carousalMealParent: ConstraintLayout = itemView.findViewById(R.id.carousalMealParent)
    }

}
