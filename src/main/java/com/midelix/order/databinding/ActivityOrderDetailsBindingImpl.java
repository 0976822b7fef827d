/*
 * Binds the order-details layout. It keeps dirty bits for the delivery-fee variable and for a full
 * refresh, and each binding pass sets the visibility of the VAT text and of the two delivery-fee
 * rows. The constructor maps the view tree into a 50-slot array, hands the slots to the base
 * class, marks everything dirty and requests a rebind. Setters set bits in mDirtyFlags under the
 * object lock and schedule a rebind. executeBindings takes and clears those bits, then derives
 * each visibility from the region check, the tax-row setting and the Boolean variable.
 */
package com.midelix.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midelix.configs.RegionConfigs;
import com.midelix.lib.utils.GeneralUtility;
import com.midelix.order.BR;
import com.midelix.order.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 0 to 3 have no entry
     * here because those views are found by tag: 0 is the root, 1 deliveryFeeContainer, 2
     * deliveryFeeLayout and 3 vatPercentageText.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.user_name, 5);
        sViewsWithIds.put(R.id.manage_order, 6);
        sViewsWithIds.put(R.id.order_details_scroll_container, 7);
        sViewsWithIds.put(R.id.content_bg, 8);
        sViewsWithIds.put(R.id.order_title, 9);
        sViewsWithIds.put(R.id.order_id, 10);
        sViewsWithIds.put(R.id.restaurant_name, 11);
        sViewsWithIds.put(R.id.order_date, 12);
        sViewsWithIds.put(R.id.order_status, 13);
        sViewsWithIds.put(R.id.delivery_time_row, 14);
        sViewsWithIds.put(R.id.delivery_time_label, 15);
        sViewsWithIds.put(R.id.delivery_time, 16);
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.address_row, 18);
        sViewsWithIds.put(R.id.address_label, 19);
        sViewsWithIds.put(R.id.address, 20);
        sViewsWithIds.put(R.id.divider2, 21);
        sViewsWithIds.put(R.id.cancel_order_row, 22);
        sViewsWithIds.put(R.id.cancel_order_label, 23);
        sViewsWithIds.put(R.id.cancel_order_icon, 24);
        sViewsWithIds.put(R.id.divider3, 25);
        sViewsWithIds.put(R.id.price_section, 26);
        sViewsWithIds.put(R.id.meal_price_layout, 27);
        sViewsWithIds.put(R.id.meal_name, 28);
        sViewsWithIds.put(R.id.meal_price, 29);
        sViewsWithIds.put(R.id.add_ons_layout, 30);
        sViewsWithIds.put(R.id.add_ons_list, 31);
        sViewsWithIds.put(R.id.order_delivery_fee, 32);
        sViewsWithIds.put(R.id.saving_layout, 33);
        sViewsWithIds.put(R.id.saving_label, 34);
        sViewsWithIds.put(R.id.pro_tag, 35);
        sViewsWithIds.put(R.id.saving, 36);
        sViewsWithIds.put(R.id.credits_used_layout, 37);
        sViewsWithIds.put(R.id.credits_used_label, 38);
        sViewsWithIds.put(R.id.credits_used, 39);
        sViewsWithIds.put(R.id.delivery_fee_label, 40);
        sViewsWithIds.put(R.id.delivery_fee, 41);
        sViewsWithIds.put(R.id.total_price_layout, 42);
        sViewsWithIds.put(R.id.total_price_label, 43);
        sViewsWithIds.put(R.id.currency, 44);
        sViewsWithIds.put(R.id.total_price, 45);
        sViewsWithIds.put(R.id.rating_container, 46);
        sViewsWithIds.put(R.id.share_experience, 47);
        sViewsWithIds.put(R.id.rating_query, 48);
        sViewsWithIds.put(R.id.order_rating_bar, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 50 slots, numbered 0 to 49, using
        // sViewsWithIds for views with ids and tags for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is tracked, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RatingBar) bindings[49]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The four tag-located views have their tags cleared once mapped, since the tags served
        // only to find them.
        this.deliveryFeeContainer.setTag(null);
        this.deliveryFeeLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vatPercentageText.setTag(null);
        // Associates this binding with the root view so the binding can later be retrieved from
        // that view.
        setRootTag(root);
        // Runs last so the first pass sees every view assigned. mDirtyFlags starts with all bits
        // set from its initializer, and this call narrows it to 0x4; all reads and writes of it
        // happen inside synchronized(this).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Since 0x5 includes it, one pass with only this bit
                // updates both the VAT text and the delivery-fee rows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.deliveryFeeGreaterThanZero == variableId) {
            setDeliveryFeeGreaterThanZero((Boolean) variable);
        }
        else if (BR.regionConfigs == variableId) {
            setRegionConfigs((com.midelix.configs.RegionConfigs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryFeeGreaterThanZero(@Nullable Boolean DeliveryFeeGreaterThanZero) {
        // The field is written before the bit is set, so a pass triggered by this call reads the
        // new value.
        this.mDeliveryFeeGreaterThanZero = DeliveryFeeGreaterThanZero;
        synchronized(this) {
            // Bit 0x1 marks only the delivery-fee variable. The lock keeps this from interleaving
            // with executeBindings reading and clearing the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.deliveryFeeGreaterThanZero);
        super.requestRebind();
    }
    @Override
    public void setRegionConfigs(@Nullable RegionConfigs RegionConfigs) {
        // Only stores the reference; no dirty bit is set, and the binding pass reads the region
        // from RegionConfigs.Companion rather than from this field.
        this.mRegionConfigs = RegionConfigs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means changes made during this pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean regionConfigsIsSaudiRegionVariable = false;
        int vatPercentageTextVisibility = 0;
        int deliveryFeeContainerVisibility = 0;
        int deliveryFeeLayoutVisibility = 0;
        // Read once into a local so the whole pass uses one value even if the setter runs
        // meanwhile.
        java.lang.Boolean deliveryFeeGreaterThanZero1 = mDeliveryFeeGreaterThanZero;
        boolean androidxDatabindingViewDataBindingSafeUnboxVoDeliveryFeeGreaterThanZero = false;

        // Only a full refresh (0x4) re-runs the region check; setting the delivery-fee variable
        // alone leaves the VAT text untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            regionConfigsIsSaudiRegionVariable = RegionConfigs.Companion.isSaudiRegion();
            if((dirtyFlags & 0x4L) != 0) {
                if(regionConfigsIsSaudiRegionVariable) {
                    // Bits 0x8 to 0x400 exist only in this local copy. They record which branch
                    // was taken and are never written back to mDirtyFlags.
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

                // read regionConfigs.isSaudiRegion()?View.VISIBLE:View.GONE
                vatPercentageTextVisibility = ((regionConfigsIsSaudiRegionVariable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Either the delivery-fee bit or the full-refresh bit re-evaluates the tax-row setting,
        // which needs the root's Context.
        if ((dirtyFlags & 0x5L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    if(GeneralUtility.INSTANCE.showTaxRow(getRoot().getContext())) {
                                dirtyFlags |= 0x400L;
                    }
                    else {
                                dirtyFlags |= 0x200L;
                    }
                }
        }
        // 0x400 is set only when showTaxRow returned true in this pass; otherwise the unboxed flag
        // keeps its default false.
        if ((dirtyFlags & 0x400L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(deliveryFeeGreaterThanZero)
                androidxDatabindingViewDataBindingSafeUnboxVoDeliveryFeeGreaterThanZero = ViewDataBinding.safeUnbox(deliveryFeeGreaterThanZero1);
        }
        // Example: with showTaxRow true and the variable true, the flag stays true, so
        // deliveryFeeContainer becomes VISIBLE and deliveryFeeLayout GONE. With the variable null
        // or false, or showTaxRow false, the flag is false and the two swap.
        if ((dirtyFlags & 0x5L) != 0) {

                // the delivery fee is only shown when the tax row is shown
                if(!GeneralUtility.INSTANCE.showTaxRow(getRoot().getContext())) {
                    androidxDatabindingViewDataBindingSafeUnboxVoDeliveryFeeGreaterThanZero = false;
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVoDeliveryFeeGreaterThanZero) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // Both rows take their visibility from the same boolean, so they always end up
                // opposite.
                deliveryFeeContainerVisibility = ((androidxDatabindingViewDataBindingSafeUnboxVoDeliveryFeeGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                deliveryFeeLayoutVisibility = ((androidxDatabindingViewDataBindingSafeUnboxVoDeliveryFeeGreaterThanZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are touched only when a relevant bit was set, so a pass for one variable leaves
        // the other views' visibility unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            this.deliveryFeeContainer.setVisibility(deliveryFeeContainerVisibility);
            this.deliveryFeeLayout.setVisibility(deliveryFeeLayoutVisibility);
        }
        // The VAT text changes only on a full refresh, following the region check above.
        if ((dirtyFlags & 0x4L) != 0) {
            this.vatPercentageText.setVisibility(vatPercentageTextVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
