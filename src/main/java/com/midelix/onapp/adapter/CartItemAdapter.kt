/*
 * Binds each cart meal into one row of a RecyclerView, showing either an active layout or a
 * cut-off-passed layout depending on flags on the meal. onCreateViewHolder picks an Arabic or
 * default layout, and onBindViewHolder fills in names, add-ons, prices and notices, then wires the
 * click, delete and swipe handlers. Every user action goes out through GenericAdapterCallback as
 * the meal or its id plus a string tag, and each delete action first queues an analytics event.
 * Edit state is read from the hosting CartActivity's cartEdit label, so the adapter must be
 * created with that activity as its context.
 */
package com.midelix.onapp.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.getEventsHashMap
import com.midelix.autoeventloggin.getEventsQueue
import com.midelix.configs.LanguageConfigs
import com.midelix.lib.interfaces.GenericAdapterCallback
import com.midelix.lib.utils.appendCurrency
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.toTwoDecimal
import com.midelix.models.response.AllCartItemsResponse
import com.midelix.onapp.R
import com.midelix.onapp.activities.CartActivity
import com.midelix.thirdpartyibs.CartSwipeLayout
import java.util.ArrayList
import java.util.Locale

/**
 * cartItems is the same list object the caller passes in, and a swipe deletion removes entries
 * from it directly, so the caller's list changes too.
 */
class CartItemAdapter(private val context: Context, private var cartItems: ArrayList<AllCartItemsResponse.Body.Day.Meal>, private val genericAdapterCallback: GenericAdapterCallback): RecyclerView.Adapter<CartItemAdapter.ViewHolder>() {

    /**
     * Looks up every view once when the holder is created. Both row layouts must define all of
     * these IDs, because casting a null findViewById result to a non-null type throws.
     */
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)  {

        val mealName = itemView.findViewById(R.id.mealName) as TextView
        val mealItemName = itemView.findViewById(R.id.mealItemName) as TextView
        val selectAnotherTime = itemView.findViewById(R.id.selectAnotherTime) as TextView
        val cutOffTimePass = itemView.findViewById(R.id.cutOffTimePass) as TextView
        /**
         * Captured at creation, before any bind overwrites the text, so a recycled row can get
         * back its layout's default cut-off message.
         */
        val cutOffTimePassDefaultText: CharSequence = cutOffTimePass.text
        val activeCartItem = itemView.findViewById(R.id.activeCartItem) as ConstraintLayout
        val cutOffTimePassMealItemContainer = itemView.findViewById(R.id.cutOffTimePassMealItemContainer) as ConstraintLayout
        val addOns = itemView.findViewById(R.id.addOns) as TextView
        val originalPrice = itemView.findViewById(R.id.originalPrice) as TextView
        val price = itemView.findViewById(R.id.price) as TextView
        val proTag = itemView.findViewById(R.id.proTag) as ImageView
        val addOnSoldOutMessage = itemView.findViewById(R.id.addOnSoldOutMessage) as TextView
        val mainMealSoldOutMessage = itemView.findViewById(R.id.mainMealSoldOutMessage) as TextView
        val cartItemCrossImg = itemView.findViewById(R.id.cartItemCrossImg) as ImageView
        val rightDeleteView = itemView.findViewById(R.id.rightDeleteView) as TextView
        val deleteCartItemLeft = itemView.findViewById(R.id.deleteCartItemLeft) as RelativeLayout
        val cartItemParentContainer = itemView.findViewById(R.id.cartItemParentContainer) as ConstraintLayout
        val cartSwipe = itemView.findViewById(R.id.cartSwipe) as CartSwipeLayout
        val deliversBy = itemView.findViewById(R.id.deliversBy) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // The layout is chosen per language, so a language change shows up only in newly created
        // rows.
        if (LanguageConfigs.isArabic()){
            return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.arabic_cart_inner_item, parent, false))
        }else{
            return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.cart_inner_item, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return cartItems.size
    }
     override fun getItemViewType(position: Int): Int {
        return cartItems.size
    }

     /**
      * Only the list reference is swapped here. The rows redraw from the new list the next time
      * the RecyclerView binds them.
      */
     fun updateList(_cartItems : ArrayList<AllCartItemsResponse.Body.Day.Meal>){
        cartItems = _cartItems
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A row is active only when all four conditions hold. If the cut-off has passed, the meal
        // is sold out, it is missing from the menu, or its cut-off slot no longer exists, the row
        // takes the cut-off-passed branch.
        if (cartItems[position].isCutOffTimeRemaining && !cartItems[position].soldOut && cartItems[position].isMenuExists && cartItems[position].isCutOffExists) { //Cut Off Time Remaining

            holder.activeCartItem.visibility = View.VISIBLE
            holder.cutOffTimePassMealItemContainer.visibility = View.GONE

            if (LanguageConfigs.isArabic()){
                // Arabic puts the multiplier before the number, giving "x2 Rice" where the default
                // gives "2x Rice".
                holder.mealName.text = "x${cartItems[position].availableQuantity} ${cartItems[position].mealName}"
            }else{
                holder.mealName.text = "${cartItems[position].availableQuantity}x ${cartItems[position].mealName}"
            }

            // The text is cleared first because add-on names are appended to whatever the view
            // already holds, and a recycled row would otherwise keep its old list.
            holder.addOns.text = ""

            val addOnsList = cartItems[position].cartItemAddons

            if (addOnsList != null) {
                for (addon in addOnsList) {
                    // An add-on is listed only if its quantity is above zero and it is not sold
                    // out. The label uses availableQuantity rather than quantity.
                    if (nonNullValue(addon.quantity) > 0 && !addon.soldOut) {

                        if (LanguageConfigs.isArabic()) {
                            holder.addOns.text = "${holder.addOns.text}x${addon.availableQuantity} ${addon.addOnName}, "
                        } else {
                            holder.addOns.text = "${holder.addOns.text}${addon.availableQuantity}x ${addon.addOnName}, "
                        }
                    }
                }
            }

            if (!holder.addOns.text.isNullOrEmpty()){
                holder.addOns.visibility = View.VISIBLE
                // Each add-on was written with a trailing ", ", so the last two characters are cut
                // off. For example, "2x Rice, 1x Salad, " becomes "2x Rice, 1x Salad".
                holder.addOns.text = holder.addOns.text.subSequence(0,holder.addOns.text.length-2).toString()
            }else{
                holder.addOns.visibility = View.GONE
            }

            if (!cartItems[position].originalPrice.isNullOrEmpty()){

                // The price string is parsed into a number using the configured currency, then
                // reformatted. Zero or a negative value hides the struck-through original price.
                val originalPriceValue = GeneralUtility.extractPriceValueFromPriceString(Globals.getInstance(context).generalConfigs.currency, cartItems[position].originalPrice, context).toDouble()

                if (originalPriceValue > 0.0){
                    holder.originalPrice.visibility = View.VISIBLE
                    holder.originalPrice.text = appendCurrency(toTwoDecimal(originalPriceValue))
                    // Strike-through is added to the existing paint flags.
                    holder.originalPrice.paintFlags = holder.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }else{
                    holder.originalPrice.visibility = View.GONE
                }
            }else{
                holder.originalPrice.visibility = View.GONE
            }

            if (cartItems[position].isProPrice){
                holder.proTag.visibility = View.VISIBLE
            }else{
                // INVISIBLE rather than GONE, so the row keeps the tag's space and the layout does
                // not shift between pro and non-pro items.
                holder.proTag.visibility = View.INVISIBLE
            }

            // Stays 0.0 when the price string is null or empty, which sends the row to one of the
            // "free" labels below.
            var totalPrice = 0.0
            if (!cartItems[position].price.isNullOrEmpty()){
                totalPrice = GeneralUtility.extractPriceValueFromPriceString(Globals.getInstance(context).generalConfigs.currency, cartItems[position].price, context).toDouble()
            }

            if (cartItems[position].creditsUsed != null){

                if (totalPrice > 0.0){

                    val priceValue = GeneralUtility.extractPriceValueFromPriceString(Globals.getInstance(context).generalConfigs.currency, cartItems[position].price, context).toDouble()

                    // Exact Double equality: the row shows "free" only when creditsUsed matches
                    // the parsed price exactly.
                    if (cartItems[position].creditsUsed == priceValue){ //--Credits cover the whole price
                        holder.price.text = context.getString(R.string.free)
                    }else{
                        // Subtracts the credits from the parsed price. For example, a price of
                        // 20.0 with 5.0 credits gives "15.00", which is then reformatted and
                        // prefixed with the currency.
                        val totalPriceAfterCreditsDeduction = nonNullValue(toTwoDecimal(nonNullValue(priceValue - nonNullValue(cartItems[position].creditsUsed))))

                        if (totalPriceAfterCreditsDeduction.isNotEmpty()){
                            holder.price.text = appendCurrency(toTwoDecimal(totalPriceAfterCreditsDeduction.toDouble()))
                        }else{
                            // Only reached when the two-decimal conversion produced an empty
                            // string, in which case the currency is appended to that empty value.
                            holder.price.text = appendCurrency(totalPriceAfterCreditsDeduction)
                        }
                    }
                }else{ //--When there is no price for meals selected with addons it will always be free
                    holder.price.text = context.getString(R.string.free)
                }
            }else{
                if (totalPrice > 0.0){
                    holder.price.text = appendCurrency(toTwoDecimal(totalPrice))
                }else{
                    holder.price.text = context.getString(R.string.free)
                }
            }

            holder.cartItemParentContainer.setOnClickListener {
                // Sends the whole meal object tagged "singleCartItemClick". Delete handlers send
                // only the meal id tagged "RemoveCartItem".
                genericAdapterCallback.getClickedObject(cartItems[position], "", "singleCartItemClick")
            }

        } else { //Cut Off Time Passed

            holder.activeCartItem.visibility = View.GONE
            holder.cutOffTimePassMealItemContainer.visibility = View.VISIBLE
            if (LanguageConfigs.isArabic()){
                holder.mealItemName.text = "x${cartItems[position].availableQuantity} ${cartItems[position].mealName}"
            }else{
                holder.mealItemName.text = "${cartItems[position].availableQuantity}x ${cartItems[position].mealName}"
            }

            // Greys the name in the cut-off-passed state. The sold-out checks further down grey it
            // as well.
            holder.mealItemName.setTextColor(ContextCompat.getColor(context, R.color.grey6))
            holder.cutOffTimePass.visibility = View.VISIBLE
            holder.cartItemCrossImg.visibility = View.VISIBLE
            holder.addOns.text = ""

            holder.cartItemCrossImg.setOnClickListener {
                // The analytics event is queued before the removal callback, so it is recorded
                // even if the callback changes the list.
                getEventsQueue().add(createEvent(getEventsHashMap()[4514]))
                genericAdapterCallback.getClickedObject(cartItems[position].id, "", "RemoveCartItem")
            }

            // Picking another time is offered only if one is available, the meal is still on the
            // menu, and it is not sold out.
            if (cartItems[position].isAnotherTimeAvailable && cartItems[position].isMenuExists && !cartItems[position].soldOut) { //Allow to select another time
                holder.selectAnotherTime.visibility = View.VISIBLE
                holder.cutOffTimePassMealItemContainer.setOnClickListener {
                    genericAdapterCallback.getClickedObject(cartItems[position], "", "singleCartItemClick")
                }
            }else{
                holder.selectAnotherTime.visibility = View.GONE
                // The listener is cleared explicitly, because a recycled row may still carry one
                // set by an earlier bind.
                holder.cutOffTimePassMealItemContainer.setOnClickListener(null)
            }

            // The cut-off message is chosen in priority order: meal missing from the menu, then
            // delivery slot missing, then sold out, otherwise the layout's default text.
            if (!cartItems[position].isMenuExists) { //The updated menu doesn't contain that meal
                holder.cutOffTimePass.text = context.getString(R.string.meal_no_longer_available, cartItems[position].mealName)
            } else if (!cartItems[position].isCutOffExists) { //Selected cut off time doesn't exist in the updated menu
                // Locale.ENGLISH keeps the uppercasing independent of the device locale.
                holder.cutOffTimePass.text = context.getString(R.string.sold_out_item_no_longer_available, cartItems[position].deliversBy.toUpperCase(Locale.ENGLISH))
            } else if (cartItems[position].soldOut) { //Sold Out Meal
                holder.cutOffTimePass.text = cartItems[position].mealSoldOutMessage
            } else {
                holder.cutOffTimePass.text = holder.cutOffTimePassDefaultText
            }
        }

        // These sold-out notices run for both branches, so an active row can show them too.
        if (!cartItems[position].addOnSoldOutMessage.isNullOrEmpty()) {
            holder.addOnSoldOutMessage.visibility = View.VISIBLE
            holder.addOnSoldOutMessage.text = cartItems[position].addOnSoldOutMessage
            holder.mealItemName.setTextColor(ContextCompat.getColor(context, R.color.grey6))
        }else{
            holder.addOnSoldOutMessage.visibility = View.GONE
        }

        if (!cartItems[position].mealSoldOutMessage.isNullOrEmpty()) {
            holder.mainMealSoldOutMessage.visibility = View.VISIBLE
            holder.mainMealSoldOutMessage.text = cartItems[position].mealSoldOutMessage
            holder.mealItemName.setTextColor(ContextCompat.getColor(context, R.color.grey6))
        }else{
            holder.mainMealSoldOutMessage.visibility = View.GONE
        }

        holder.rightDeleteView.setOnClickListener {
            getEventsQueue().add(createEvent(getEventsHashMap()[4512]))
            genericAdapterCallback.getClickedObject(cartItems[position].id, "", "RemoveCartItem")
        }

        holder.deleteCartItemLeft.setOnClickListener {
            getEventsQueue().add(createEvent(getEventsHashMap()[4511]))
            // Hides the cross icon before opening the swipe, so the two delete controls are not
            // shown together.
            holder.cartItemCrossImg.visibility = View.GONE

            // The swipe opens toward the opposite side in Arabic, matching the mirrored layout.
            if (LanguageConfigs.isArabic()){
                holder.cartSwipe.openLeft()
            }else{
                holder.cartSwipe.openRight()
            }
        }

        holder.cartSwipe.setOnActionsListener(object : CartSwipeLayout.SwipeActionsListener {

            // Opening the swipe fully counts as a delete: it queues an event, reports the id,
            // removes the item from cartItems and redraws every row.
            override fun onOpen(direction: Int, isContinuous: Boolean) {
                getEventsQueue().add(createEvent(getEventsHashMap()[4513]))
                genericAdapterCallback.getClickedObject(cartItems[position].id, "", "RemoveCartItem")
                cartItems.remove(cartItems[position])
                notifyDataSetChanged()
            }

            override fun onClose() {}
        })

        // Builds the row's "deliver by" text from the localized label and the uppercased
        // deliversBy value.
        holder.deliversBy.text = "${context.getString(R.string.deliver_by)} ${cartItems[position].deliversBy.toUpperCase(Locale.ENGLISH)}"

        // Casts the context to CartActivity, so any other context throws here. The left delete
        // button shows when the meal asks for it or when the activity's cartEdit label reads the
        // capitalized "done" string.
        if (!cartItems[position].showLeftMinusBtn && (context as CartActivity).findViewById<TextView>(R.id.cartEdit).text != context.getString(R.string.done).toLowerCase(Locale.getDefault()).capitalize(Locale.getDefault())){

            holder.deleteCartItemLeft.visibility = View.GONE
            holder.activeCartItem.background = ContextCompat.getDrawable(context, R.drawable.cart_white_round_background)
            holder.cutOffTimePassMealItemContainer.background = ContextCompat.getDrawable(context, R.drawable.cart_white_round_background)

        }else{
            holder.deleteCartItemLeft.visibility = View.VISIBLE

            // The background drawable is cleared before the flat white colour is set, so the
            // rounded background used outside edit mode does not remain.
            holder.activeCartItem.background = null
            holder.activeCartItem.setBackgroundColor(ContextCompat.getColor(context,R.color.white))

            holder.cutOffTimePassMealItemContainer.background = null
            holder.cutOffTimePassMealItemContainer.setBackgroundColor(ContextCompat.getColor(context,R.color.white))

        }
    }
}
