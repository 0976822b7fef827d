/*
 * Links the menu-details-with-add-ons layout to two binding variables and keeps one view in step
 * with them. The constructor collects the root and 29 id-tagged views into slots, then marks the
 * binding dirty so a first pass is scheduled. The Boolean setter stores its value, sets a dirty
 * bit under the object lock and requests a rebind. executeBindings takes and clears the bits under
 * the same lock, then shows or hides the delivery-fees container. The region configs value is only
 * stored.
 */
package com.midelix.onapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midelix.onapp.R;

/**
 * Binding slots: 0 is the LinearLayout root. Slots 1 to 29 are the views listed in sViewsWithIds,
 * in the order of the base class constructor.
 */
public class ActivityMenuDetailsWithAddOnsBindingImpl extends ActivityMenuDetailsWithAddOnsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its index in the array mapBindings builds; the indices must
     * match the casts in the private constructor, e.g. menu_details_delivery_fees_container at 13
     * becomes the RelativeLayout that executeBindings shows or hides.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addToCartBtn, 1);
        sViewsWithIds.put(R.id.addToCartContainer, 2);
        sViewsWithIds.put(R.id.addToCartMealPrice, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.back_navigation, 5);
        sViewsWithIds.put(R.id.button_text, 6);
        sViewsWithIds.put(R.id.credits_discounted_value, 7);
        sViewsWithIds.put(R.id.delivery_charges_per_order, 8);
        sViewsWithIds.put(R.id.favouriteMealAppTutorialPopup, 9);
        sViewsWithIds.put(R.id.heart, 10);
        sViewsWithIds.put(R.id.heartContainer, 11);
        sViewsWithIds.put(R.id.meal_image, 12);
        sViewsWithIds.put(R.id.menu_details_delivery_fees_container, 13);
        sViewsWithIds.put(R.id.menu_details_restaurant_name, 14);
        sViewsWithIds.put(R.id.original_price, 15);
        sViewsWithIds.put(R.id.percentage_vat, 16);
        sViewsWithIds.put(R.id.place_order_credits_row, 17);
        sViewsWithIds.put(R.id.place_order_promo_row, 18);
        sViewsWithIds.put(R.id.price_container_parent, 19);
        sViewsWithIds.put(R.id.pro_saving_layout, 20);
        sViewsWithIds.put(R.id.pro_tag_saving, 21);
        sViewsWithIds.put(R.id.promo_discounted_value, 22);
        sViewsWithIds.put(R.id.saving_percentage, 23);
        sViewsWithIds.put(R.id.selectDeliveryTime, 24);
        sViewsWithIds.put(R.id.submitBtnContainer, 25);
        sViewsWithIds.put(R.id.submit_button, 26);
        sViewsWithIds.put(R.id.submit_button_price, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.toolbar_layout, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMenuDetailsWithAddOnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 30 slots: slot 0 for the
        // root plus the 29 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMenuDetailsWithAddOnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[29]
            );
        // The base class gets only slots 1 to 29, so the root LinearLayout is kept here; its tag
        // is cleared after mapping, and setRootTag then attaches this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with flag 0x4, which falls inside the 0x5 mask, so the
        // first pass sets the container's visibility even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 3 pick the two variables; the cast throws ClassCastException for a value of
        // the wrong type, and any other id returns false so the caller knows nothing was set.
        boolean variableSet = true;
        if (2 == variableId) {
            setDeliveryFeesGreaterThanZero((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setRegionConfigs((com.midelix.configs.RegionConfigs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliveryFeesGreaterThanZero(@Nullable java.lang.Boolean DeliveryFeesGreaterThanZero) {
        this.mDeliveryFeesGreaterThanZero = DeliveryFeesGreaterThanZero;
        synchronized(this) {
            // Flag 0x1 marks the Boolean as changed; property id 2 matches the id setVariable
            // accepts for it, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setRegionConfigs(@Nullable com.midelix.configs.RegionConfigs RegionConfigs) {
        this.mRegionConfigs = RegionConfigs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean deliveryFeesGreaterThanZero = mDeliveryFeesGreaterThanZero;
        int deliveryFeesGreaterThanZeroViewVISIBLEViewGONE = 0;

        // 0x5 is flag 0 (setter) or flag 2 (invalidateAll); after the constructor the flags are
        // 0x4, and 0x4 & 0x5 is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so a null Boolean hides the container. For true,
            // flags become 0x1 | 0x10 = 0x11, and 0x11 & 0x10 is nonzero, giving View.VISIBLE.
            if (androidx.databinding.ViewDataBinding.safeUnbox(deliveryFeesGreaterThanZero)) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            deliveryFeesGreaterThanZeroViewVISIBLEViewGONE = ((dirtyFlags & 0x10L) != 0) ? View.VISIBLE : View.GONE;
        }
        // The starting 0 equals View.VISIBLE, so setVisibility is called only under the same mask
        // that computed the real value.
        if ((dirtyFlags & 0x5L) != 0) {

            this.menuDetailsDeliveryFeesContainer.setVisibility(deliveryFeesGreaterThanZeroViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryFeesGreaterThanZero
        flag 1 (0x2L): regionConfigs
        flag 2 (0x4L): null
        flag 3 (0x8L): deliveryFeesGreaterThanZero == true ? View.VISIBLE : View.GONE
        flag 4 (0x10L): deliveryFeesGreaterThanZero == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
