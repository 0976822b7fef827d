/*
 * Binds the checkout screen's layout to typed fields so callers reach its views without repeated
 * lookups. Both inflate overloads inflate the activity_checkout layout and hand the root to bind.
 * bind finds each required view by id under that root and stops at the first one that is missing,
 * throwing a NullPointerException that names it. Otherwise it passes every view to the private
 * constructor, so a binding only ever exists with all fields non-null. The fields hold the same
 * view objects shown on screen.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

/**
 * A view binding for the checkout Screen
 */
public final class ActivityCheckoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it receives into this
     * field, so that view must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and is set once by the constructor from a lookup in bind.
     * Replacing a view in the hierarchy later does not update the field, which keeps pointing at
     * the view found at bind time.
     */
    @NonNull
    public final ImageView addCardArrow;

    @NonNull
    public final RelativeLayout addCardContainer;

    @NonNull
    public final TextView addCardLabel;

    @NonNull
    public final ImageView cardType;

    @NonNull
    public final ImageView checkoutBackBtn;

    @NonNull
    public final TextView checkoutPlaceOrderBtn;

    @NonNull
    public final TextView creditsAmount;

    @NonNull
    public final LinearLayout creditsContainer;

    @NonNull
    public final TextView deliveryAddress;

    @NonNull
    public final TextView deliveryFee;

    @NonNull
    public final LinearLayout deliveryFeeContainer;

    @NonNull
    public final TextView discountAmount;

    @NonNull
    public final LinearLayout discountContainer;

    @NonNull
    public final TextView last4;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout paymentMethodDetails;

    @NonNull
    public final LinearLayout paymentMethodLayout;

    @NonNull
    public final TextView perkAmount;

    @NonNull
    public final LinearLayout perkContainer;

    @NonNull
    public final LinearLayout placeOrderContainer;

    @NonNull
    public final TextView placeOrderTotalPrice;

    @NonNull
    public final LinearLayout proSavingContainer;

    @NonNull
    public final TextView promoAmount;

    @NonNull
    public final LinearLayout promoSavingContainer;

    @NonNull
    public final TextView savingsAmount;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final TextView subtotalAmount;

    @NonNull
    public final LinearLayout subtotalContainer;

    @NonNull
    public final TextView totalCartItems;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final LinearLayout totalPriceContainer;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Private, so bind is the only way to build an instance. The arguments are positional and many
     * share a type, so swapping two TextViews or LinearLayouts here or in the call in bind still
     * compiles but wires the wrong view to a field. Keep both lists in the same order.
     */
    private ActivityCheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addCardArrow,
                                    @NonNull RelativeLayout addCardContainer, @NonNull TextView addCardLabel,
                                    @NonNull ImageView cardType, @NonNull ImageView checkoutBackBtn,
                                    @NonNull TextView checkoutPlaceOrderBtn, @NonNull TextView creditsAmount,
                                    @NonNull LinearLayout creditsContainer, @NonNull TextView deliveryAddress,
                                    @NonNull TextView deliveryFee, @NonNull LinearLayout deliveryFeeContainer,
                                    @NonNull TextView discountAmount, @NonNull LinearLayout discountContainer,
                                    @NonNull TextView last4, @NonNull LinearLayout linearLayout3,
                                    @NonNull LinearLayout paymentMethodDetails,
                                    @NonNull LinearLayout paymentMethodLayout, @NonNull TextView perkAmount,
                                    @NonNull LinearLayout perkContainer, @NonNull LinearLayout placeOrderContainer,
                                    @NonNull TextView placeOrderTotalPrice,
                                    @NonNull LinearLayout proSavingContainer, @NonNull TextView promoAmount,
                                    @NonNull LinearLayout promoSavingContainer, @NonNull TextView savingsAmount,
                                    @NonNull ScrollView scrollView2, @NonNull TextView subtotalAmount,
                                    @NonNull LinearLayout subtotalContainer, @NonNull TextView totalCartItems,
                                    @NonNull TextView totalPrice, @NonNull LinearLayout totalPriceContainer,
                                    @NonNull View view2, @NonNull View view3) {
        this.rootView = rootView;
        this.addCardArrow = addCardArrow;
        this.addCardContainer = addCardContainer;
        this.addCardLabel = addCardLabel;
        this.cardType = cardType;
        this.checkoutBackBtn = checkoutBackBtn;
        this.checkoutPlaceOrderBtn = checkoutPlaceOrderBtn;
        this.creditsAmount = creditsAmount;
        this.creditsContainer = creditsContainer;
        this.deliveryAddress = deliveryAddress;
        this.deliveryFee = deliveryFee;
        this.deliveryFeeContainer = deliveryFeeContainer;
        this.discountAmount = discountAmount;
        this.discountContainer = discountContainer;
        this.last4 = last4;
        this.linearLayout3 = linearLayout3;
        this.paymentMethodDetails = paymentMethodDetails;
        this.paymentMethodLayout = paymentMethodLayout;
        this.perkAmount = perkAmount;
        this.perkContainer = perkContainer;
        this.placeOrderContainer = placeOrderContainer;
        this.placeOrderTotalPrice = placeOrderTotalPrice;
        this.proSavingContainer = proSavingContainer;
        this.promoAmount = promoAmount;
        this.promoSavingContainer = promoSavingContainer;
        this.savingsAmount = savingsAmount;
        this.scrollView2 = scrollView2;
        this.subtotalAmount = subtotalAmount;
        this.subtotalContainer = subtotalContainer;
        this.totalCartItems = totalCartItems;
        this.totalPrice = totalPrice;
        this.totalPriceContainer = totalPriceContainer;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Returns the same root object on every call; every view the fields point to lies inside it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent the inflater builds no layout
     * params for the root element at this point.
     */
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView. With a null parent and true, the call fails with a NullPointerException.
     */
    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing false keeps the inflater from attaching on its own, so it returns the layout
        // root itself rather than the parent, and bind receives the right view. Parent is still
        // used to build layout params for that root.
        View root = inflater.inflate(R.layout.activity_checkout, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a required view is missing, bind throws while
            // the root is already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated view as root. That view must be a ConstraintLayout whose
     * subtree holds every id looked up below; otherwise the method throws, and it never returns
     * null.
     */
    @NonNull
    public static ActivityCheckoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that was
        // not found, so the code after the block can report it.
        int id;
        // A break out of this labeled block skips the return and lands on the throw below. The
        // block can only end by returning or by breaking.
        missingId: {
            // This id and a few others are taken from com.midelix.dinein.R rather than the imported
            // R. Changing the class changes which id is looked up.
            id = com.midelix.dinein.R.id.addCardArrow;
            // findViewById searches rootView and all its descendants and returns null when no view
            // has the id. Lookups run top to bottom and stop at the first miss, so if both
            // addCardArrow and view3 are absent, only addCardArrow is reported.
            ImageView addCardArrow = rootView.findViewById(id);
            if (addCardArrow == null) {
                break missingId;
            }

            id = R.id.addCardContainer;
            // findViewById is generic, so the declared type of the local decides the cast. A view
            // with this id that is not a RelativeLayout fails here with a ClassCastException, not
            // with the missing-view error.
            RelativeLayout addCardContainer = rootView.findViewById(id);
            if (addCardContainer == null) {
                break missingId;
            }

            id = com.midelix.dinein.R.id.add_card_label;
            TextView addCardLabel = rootView.findViewById(id);
            if (addCardLabel == null) {
                break missingId;
            }

            id = com.midelix.dinein.R.id.card_type;
            ImageView cardType = rootView.findViewById(id);
            if (cardType == null) {
                break missingId;
            }

            id = R.id.checkout_back_btn;
            ImageView checkoutBackBtn = rootView.findViewById(id);
            if (checkoutBackBtn == null) {
                break missingId;
            }

            id = R.id.checkoutPlaceOrderBtn;
            TextView checkoutPlaceOrderBtn = rootView.findViewById(id);
            if (checkoutPlaceOrderBtn == null) {
                break missingId;
            }

            id = R.id.creditsAmount;
            TextView creditsAmount = rootView.findViewById(id);
            if (creditsAmount == null) {
                break missingId;
            }

            id = R.id.creditsContainer;
            LinearLayout creditsContainer = rootView.findViewById(id);
            if (creditsContainer == null) {
                break missingId;
            }

            id = R.id.deliveryAddress;
            TextView deliveryAddress = rootView.findViewById(id);
            if (deliveryAddress == null) {
                break missingId;
            }

            id = R.id.deliveryFee;
            TextView deliveryFee = rootView.findViewById(id);
            if (deliveryFee == null) {
                break missingId;
            }

            id = R.id.deliveryFeeContainer;
            LinearLayout deliveryFeeContainer = rootView.findViewById(id);
            if (deliveryFeeContainer == null) {
                break missingId;
            }

            id = R.id.discountAmount;
            TextView discountAmount = rootView.findViewById(id);
            if (discountAmount == null) {
                break missingId;
            }

            id = R.id.discountContainer;
            LinearLayout discountContainer = rootView.findViewById(id);
            if (discountContainer == null) {
                break missingId;
            }

            id = com.midelix.dinein.R.id.last_4;
            TextView last4 = rootView.findViewById(id);
            if (last4 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = rootView.findViewById(id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = com.midelix.dinein.R.id.payment_method_details;
            LinearLayout paymentMethodDetails = rootView.findViewById(id);
            if (paymentMethodDetails == null) {
                break missingId;
            }

            id = com.midelix.dinein.R.id.payment_method_layout;
            LinearLayout paymentMethodLayout = rootView.findViewById(id);
            if (paymentMethodLayout == null) {
                break missingId;
            }

            id = R.id.perkAmount;
            TextView perkAmount = rootView.findViewById(id);
            if (perkAmount == null) {
                break missingId;
            }

            id = R.id.perkContainer;
            LinearLayout perkContainer = rootView.findViewById(id);
            if (perkContainer == null) {
                break missingId;
            }

            id = R.id.placeOrderContainer;
            LinearLayout placeOrderContainer = rootView.findViewById(id);
            if (placeOrderContainer == null) {
                break missingId;
            }

            id = R.id.placeOrderTotalPrice;
            TextView placeOrderTotalPrice = rootView.findViewById(id);
            if (placeOrderTotalPrice == null) {
                break missingId;
            }

            id = R.id.proSavingContainer;
            LinearLayout proSavingContainer = rootView.findViewById(id);
            if (proSavingContainer == null) {
                break missingId;
            }

            id = R.id.promoAmount;
            TextView promoAmount = rootView.findViewById(id);
            if (promoAmount == null) {
                break missingId;
            }

            id = R.id.promoSavingContainer;
            LinearLayout promoSavingContainer = rootView.findViewById(id);
            if (promoSavingContainer == null) {
                break missingId;
            }

            id = R.id.savingsAmount;
            TextView savingsAmount = rootView.findViewById(id);
            if (savingsAmount == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = rootView.findViewById(id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.subtotalAmount;
            TextView subtotalAmount = rootView.findViewById(id);
            if (subtotalAmount == null) {
                break missingId;
            }

            id = R.id.subtotalContainer;
            LinearLayout subtotalContainer = rootView.findViewById(id);
            if (subtotalContainer == null) {
                break missingId;
            }

            id = R.id.totalCartItems;
            TextView totalCartItems = rootView.findViewById(id);
            if (totalCartItems == null) {
                break missingId;
            }

            id = R.id.totalPrice;
            TextView totalPrice = rootView.findViewById(id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.totalPriceContainer;
            LinearLayout totalPriceContainer = rootView.findViewById(id);
            if (totalPriceContainer == null) {
                break missingId;
            }

            id = R.id.view2;
            // Declared as plain View, so a view of any type with this id satisfies the lookup;
            // only its absence fails.
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            // Casting rootView here means a root of another type throws ClassCastException even
            // when every view was found.
            return new ActivityCheckoutBinding((ConstraintLayout) rootView, addCardArrow, addCardContainer,
                    addCardLabel, cardType, checkoutBackBtn, checkoutPlaceOrderBtn, creditsAmount, creditsContainer,
                    deliveryAddress, deliveryFee, deliveryFeeContainer, discountAmount, discountContainer, last4,
                    linearLayout3, paymentMethodDetails, paymentMethodLayout, perkAmount, perkContainer,
                    placeOrderContainer, placeOrderTotalPrice, proSavingContainer, promoAmount, promoSavingContainer,
                    savingsAmount, scrollView2, subtotalAmount, subtotalContainer, totalCartItems, totalPrice,
                    totalPriceContainer, view2, view3);
        }
        // Reached only through a break. getResourceName turns the failing id back into its full
        // name in the form package:id/name. For an id with no resource name it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers are not forced to handle it. The message is the
        // fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
