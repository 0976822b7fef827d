/*
 * Maps layout resource ids and view tags to data binding objects for three layouts. A layout id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 3. The view's
 * tag must then equal the matching "layout/..._0" string before a BindingImpl is created.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns BR ids
 * into names.
 */
package com.midelix.onapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midelix.onapp.databinding.ActivityEditMenuDetailsBindingImpl;
import com.midelix.onapp.databinding.ActivityMenuDetailsWithAddOnsBindingImpl;
import com.midelix.onapp.databinding.OrderConfirmationWithRecommendationsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEDITMENUDETAILS = 1;

  private static final int LAYOUT_ACTIVITYMENUDETAILSWITHADDONS = 2;

  private static final int LAYOUT_ORDERCONFIRMATIONWITHRECOMMENDATIONS = 3;

  /**
   * SparseIntArray.get returns 0 for keys that were never put, which is why getDataBinder tests
   * localizedLayoutId > 0 and why the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_menu_details, LAYOUT_ACTIVITYEDITMENUDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_details_with_add_ons, LAYOUT_ACTIVITYMENUDETAILSWITHADDONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirmation_with_recommendations, LAYOUT_ORDERCONFIRMATIONWITHRECOMMENDATIONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the lookup skip every tag check and return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag is an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITMENUDETAILS: {
          // Only the _0 tag is accepted; a tag such as "layout/activity_edit_menu_details_1" falls
          // through to the throw below.
          if ("layout/activity_edit_menu_details_0".equals(tag)) {
            return new ActivityEditMenuDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_menu_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENUDETAILSWITHADDONS: {
          if ("layout/activity_menu_details_with_add_ons_0".equals(tag)) {
            return new ActivityMenuDetailsWithAddOnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_details_with_add_ons is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMATIONWITHRECOMMENDATIONS: {
          if ("layout/order_confirmation_with_recommendations_0".equals(tag)) {
            return new OrderConfirmationWithRecommendationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirmation_with_recommendations is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns early, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; no binding is built from a view
    // array, so this path returns null once the tag is present.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup; unknown tags also give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns five mappers from other modules in a fixed order; the initial capacity matches that
    // count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.midelix.csautomation.DataBinderMapperImpl());
    result.add(new com.midelix.dinein.DataBinderMapperImpl());
    result.add(new com.midelix.order.DataBinderMapperImpl());
    result.add(new com.midelix.pro.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "deliveryFeeGreaterThanZero");
      sKeys.put(2, "deliveryFeesGreaterThanZero");
      sKeys.put(3, "regionConfigs");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_edit_menu_details_0", R.layout.activity_edit_menu_details);
      sKeys.put("layout/activity_menu_details_with_add_ons_0", R.layout.activity_menu_details_with_add_ons);
      sKeys.put("layout/order_confirmation_with_recommendations_0", R.layout.order_confirmation_with_recommendations);
    }
  }
}
