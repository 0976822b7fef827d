/*
 * Keeps deliveryFeeContainer's visibility in step with the delivery-fee flag for the
 * edit-menu-details layout. The constructor maps the inflated tree into a 16-slot array, passes
 * the slots to the parent's fields, binds the included layout and marks everything dirty.
 * setDeliveryFeesGreaterThanZero records a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock, then shows or hides the container.
 */
package com.midelix.onapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midelix.onapp.R;

public class ActivityEditMenuDetailsBindingImpl extends ActivityEditMenuDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 3 are
     * not listed; the constructor reads them as the root, the scroll view, the delivery-fee
     * container and the included layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editMealItemHeader, 4);
        sViewsWithIds.put(R.id.editCartItemCancelBtn, 5);
        sViewsWithIds.put(R.id.cartTitle, 6);
        sViewsWithIds.put(R.id.editCartItemDeleteBtn, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.price_container_parent, 9);
        sViewsWithIds.put(R.id.deliveryFee, 10);
        sViewsWithIds.put(R.id.goToCheckoutLayout, 11);
        sViewsWithIds.put(R.id.updateMealDetails, 12);
        sViewsWithIds.put(R.id.editCartTotalPrice, 13);
        sViewsWithIds.put(R.id.select_delivery_time, 14);
        sViewsWithIds.put(R.id.selecteDeliveryTimeText, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding for the included layout found in slot 3, or null when that slot is empty.
     */
    @Nullable
    private final com.midelix.onapp.databinding.EditMenuDetailsBinding mboundView1;

    public ActivityEditMenuDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditMenuDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because the binding observes no fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        // These views were located by mapBindings without an entry in sViewsWithIds. Their tags
        // are cleared once the views are held in fields.
        this.deliveryFeeContainer.setTag(null);
        this.editMealItemScroll.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[3] != null ? com.midelix.onapp.databinding.EditMenuDetailsBinding.bind((android.view.View) bindings[3]) : null;
        // Tags the root with this binding so that DataBindingUtil.getBinding on the root finds it.
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings applies visibility even if no setter has run:
        // 0x4 & 0x5 is nonzero.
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
        boolean variableSet = true;
        // Only ids 2 and 3 are handled. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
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

    /**
     * Bit 0x1 marks the flag as changed. notifyPropertyChanged(2) informs observers of the
     * property, and requestRebind schedules executeBindings.
     */
    public void setDeliveryFeesGreaterThanZero(@Nullable java.lang.Boolean DeliveryFeesGreaterThanZero) {
        this.mDeliveryFeesGreaterThanZero = DeliveryFeesGreaterThanZero;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the value for getRegionConfigs. Unlike the delivery-fee setter, it sets no dirty bit
     * and requests no rebind.
     */
    public void setRegionConfigs(@Nullable com.midelix.configs.RegionConfigs RegionConfigs) {
        this.mRegionConfigs = RegionConfigs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them in one locked step. A setter that runs during this pass
        // then marks bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean deliveryFeesGreaterThanZero = mDeliveryFeesGreaterThanZero;
        int deliveryFeesGreaterThanZeroViewVISIBLEViewGONE = 0;

        // Mask 0x5 covers the flag itself (0x1) and invalidateAll (0x4). For example, after
        // setDeliveryFeesGreaterThanZero(true) the bits are 0x1, safeUnbox gives true, 0x10 is set
        // and the result is VISIBLE. For false or null, safeUnbox gives false, 0x8 is set and the
        // result is GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if (androidx.databinding.ViewDataBinding.safeUnbox(deliveryFeesGreaterThanZero)) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            deliveryFeesGreaterThanZeroViewVISIBLEViewGONE = ((dirtyFlags & 0x10L) != 0) ? View.VISIBLE : View.GONE;
        }
        // Same mask, so the view is touched only when the flag changed or everything was
        // invalidated. Other passes leave its visibility as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.deliveryFeeContainer.setVisibility(deliveryFeesGreaterThanZeroViewVISIBLEViewGONE);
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
