/*
 * A concrete binding for the order confirmation layout. It maps the inflated tree into a 61-slot
 * array, passes the slots to the parent constructor in field order, and wraps three included
 * placeholder views in their own bindings. Rebinding runs on a dirty-flag word guarded by this
 * object's lock. invalidateAll sets bit 0x2 and requests a rebind, hasPendingBindings reports any
 * set bit, and executeBindings snapshots and clears the word before it shows or hides the VAT
 * text. The visibility reads the static RegionConfigs.Companion.isDubaiRegion(), not the variable
 * stored through setVariable or setRegionConfigs.
 */
package com.midelix.onapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midelix.configs.RegionConfigs;
import com.midelix.dinein.R;

/**
 * An implementation of OrderConfirmationWithRecommendationsBinding
 * that knows the IDs of the Views it imports and creates.
 */
public class OrderConfirmationWithRecommendationsBindingImpl extends OrderConfirmationWithRecommendationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its index in the bindings array. Slots 0 to 6 have no entry here; the
    // constructor reads them separately as the root, the VAT text, two layouts without IDs and
    // three included views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362068, 7);
    sViewsWithIds.put(2131363255, 8);
    sViewsWithIds.put(2131362017, 9);
    sViewsWithIds.put(2131362018, 10);
    sViewsWithIds.put(2131363747, 11);
    sViewsWithIds.put(R.id.back_button, 12);
    sViewsWithIds.put(2131363266, 13);
    sViewsWithIds.put(2131364068, 14);
    sViewsWithIds.put(2131362878, 15);
    sViewsWithIds.put(com.midelix.onapp.R.id.savings_animation_layout, 16);
    sViewsWithIds.put(com.midelix.onapp.R.id.iv_coin_icon, 17);
    sViewsWithIds.put(2131363590, 18);
    sViewsWithIds.put(2131363985, 19);
    sViewsWithIds.put(2131363937, 20);
    sViewsWithIds.put(2131363920, 21);
    sViewsWithIds.put(R.id.ll_pro_benefit, 22);
    sViewsWithIds.put(R.id.tv_pro_benefit, 23);
    sViewsWithIds.put(2131362988, 24);
    sViewsWithIds.put(2131363918, 25);
    sViewsWithIds.put(com.midelix.onapp.R.id.order_details, 26);
    sViewsWithIds.put(2131363265, 27);
    sViewsWithIds.put(2131363264, 28);
    sViewsWithIds.put(2131363669, 29);
    sViewsWithIds.put(2131363259, 30);
    sViewsWithIds.put(2131361983, 31);
    sViewsWithIds.put(2131363746, 32);
    sViewsWithIds.put(2131363745, 33);
    sViewsWithIds.put(2131363398, 34);
    sViewsWithIds.put(2131363397, 35);
    sViewsWithIds.put(2131363426, 36);
    sViewsWithIds.put(2131363425, 37);
    sViewsWithIds.put(2131363328, 38);
    sViewsWithIds.put(2131363329, 39);
    sViewsWithIds.put(2131362459, 40);
    sViewsWithIds.put(com.midelix.onapp.R.id.discount_title, 41);
    sViewsWithIds.put(2131362458, 42);
    sViewsWithIds.put(2131362316, 43);
    sViewsWithIds.put(2131362315, 44);
    sViewsWithIds.put(2131362403, 45);
    sViewsWithIds.put(2131362402, 46);
    sViewsWithIds.put(2131363849, 47);
    sViewsWithIds.put(com.midelix.onapp.R.id.delivery_details, 48);
    sViewsWithIds.put(com.midelix.onapp.R.id.delivery_label, 49);
    sViewsWithIds.put(com.midelix.onapp.R.id.pickup_layout, 50);
    sViewsWithIds.put(2131363347, 51);
    sViewsWithIds.put(2131363349, 52);
    sViewsWithIds.put(2131362040, 53);
    sViewsWithIds.put(2131362039, 54);
    sViewsWithIds.put(com.midelix.ops.R.id.divider, 55);
    sViewsWithIds.put(com.midelix.onapp.R.id.dinnerPlaceholderContainer, 56);
    sViewsWithIds.put(2131362444, 57);
    sViewsWithIds.put(2131363490, 58);
    sViewsWithIds.put(com.midelix.onapp.R.id.done_layout, 59);
    sViewsWithIds.put(2131362474, 60);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * The LinearLayouts in slots 2 and 3 are held only so the constructor can clear their tags.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  /**
   * Nullable because slot 4 may be empty, in which case no placeholder binding is created.
   */
  @Nullable
  private final com.midelix.onapp.databinding.RecommendedMealNamePlaceholderBinding mboundView21;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  /**
   * Slots 5 and 6 hold two separate instances of the same placeholder layout, each wrapped
   * independently.
   */
  @Nullable
  private final com.midelix.onapp.databinding.RecommendationMealPlaceholderBinding mboundView31;
  @Nullable
  private final com.midelix.onapp.databinding.RecommendationMealPlaceholderBinding mboundView32;

  /**
   * 61 is the slot count, covering indices 0 to 60 as used in sViewsWithIds and the constructor.
   */
  public OrderConfirmationWithRecommendationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast takes a slot by index, so these indices must stay in step with sViewsWithIds. A
   * wrong index gives a ClassCastException, or the wrong view of the same type.
   */
  private OrderConfirmationWithRecommendationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches the empty
    // onFieldChange.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[53]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[44]
        , (android.widget.RelativeLayout) bindings[43]
        , (androidx.cardview.widget.CardView) bindings[48]
        , (android.widget.TextView) bindings[46]
        , (android.widget.RelativeLayout) bindings[45]
        , (android.widget.TextView) bindings[49]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[57]
        , (android.widget.RelativeLayout) bindings[56]
        , (android.widget.TextView) bindings[42]
        , (android.widget.RelativeLayout) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.view.View) bindings[55]
        , (android.widget.Button) bindings[60]
        , (android.widget.RelativeLayout) bindings[59]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (android.widget.LinearLayout) bindings[30]
        , (androidx.cardview.widget.CardView) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[51]
        , (android.widget.RelativeLayout) bindings[50]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[35]
        , (android.widget.RelativeLayout) bindings[34]
        , (android.widget.TextView) bindings[37]
        , (android.widget.RelativeLayout) bindings[36]
        , (androidx.recyclerview.widget.RecyclerView) bindings[58]
        , (android.widget.RelativeLayout) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[18]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.TextView) bindings[33]
        , (android.widget.RelativeLayout) bindings[32]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tag is cleared on each view this class handles directly: the root, slots 2 and 3, and
    // the VAT text further down.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Creates the included view's binding only when its slot was filled. Slots 5 and 6 below
    // follow the same rule.
    this.mboundView21 = bindings[4] != null ? com.midelix.onapp.databinding.RecommendedMealNamePlaceholderBinding.bind((View) bindings[4]) : null;
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = bindings[5] != null ? com.midelix.onapp.databinding.RecommendationMealPlaceholderBinding.bind((View) bindings[5]) : null;
    this.mboundView32 = bindings[6] != null ? com.midelix.onapp.databinding.RecommendationMealPlaceholderBinding.bind((View) bindings[6]) : null;
    this.vatPercentageText.setTag(null);
    // setRootTag runs before invalidateAll, so the root is linked to this binding before the first
    // rebind is requested. That rebind applies the VAT rule, because invalidateAll sets bit 0x2.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns the flags rather than ORing them, so any other pending bits are replaced and only
    // 0x2 remains.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts, including the all-ones start value held before the constructor's
        // invalidateAll replaces it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable ID 3 is handled. Any other ID returns false, telling the caller this layout
    // has no such variable.
    if (3 == variableId) {
      setRegionConfigs((RegionConfigs) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRegionConfigs(@Nullable RegionConfigs RegionConfigs) {
    // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings does
    // not read this field.
    this.mRegionConfigs = RegionConfigs;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing to handle and always returns false, since with a local field count of 0 no fields
    // are observed.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means an invalidation that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        boolean regionConfigs_isDubaiRegion = false;

        // Only bit 0x2 drives the work. For example, after invalidateAll the snapshot is 0x2, so
        // the region check runs and the VAT text becomes GONE when it returns true and VISIBLE
        // otherwise. A later pass with no new invalidation sees 0 and leaves the visibility as it
        // is.
        if ((dirtyFlags & 0x2L) != 0) {

                // read RegionConfigs.isDubaiRegion()
                regionConfigs_isDubaiRegion = RegionConfigs.Companion.isDubaiRegion();
            if((dirtyFlags & 0x2L) != 0) {
                if(regionConfigs_isDubaiRegion) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // the VAT text is hidden in the Dubai region
            this.vatPercentageText.setVisibility(regionConfigs_isDubaiRegion ? View.GONE : View.VISIBLE);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
