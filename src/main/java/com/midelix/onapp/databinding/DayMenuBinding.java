/*
 * Binds the day_menu layout to typed fields. inflate builds the view tree from the layout
 * resource, and bind looks up seventeen views under the root, wrapping one of them in a nested
 * AppTutorialPopupBinding. Only then does it construct the binding. Every field is final and
 * non-null, so a DayMenuBinding exists only when all lookups succeeded; otherwise bind throws and
 * returns no instance. getRoot() gives the caller the top view to place on screen.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midelix.onapp.R;

public final class DayMenuBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(), which returns it typed as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSubscriptionIssue;

  /**
   * Holds the AppTutorialPopupBinding built from the view found under
   * deliver_at_app_tutorial_popup, not that view itself.
   */
  @NonNull
  public final AppTutorialPopupBinding deliverAtAppTutorialPopup;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final LinearLayout llSubscriptionCrossIcon;

  /**
   * Refers to the ViewStub as it was found when bind ran. Being final, it is not updated if the
   * stub is later inflated and replaced in the hierarchy.
   */
  @NonNull
  public final ViewStub menusPlaceholder;

  @NonNull
  public final RecyclerView menusRecyclerView;

  @NonNull
  public final LinearLayout noMenuMessage;

  @NonNull
  public final ImageView priceContainerCrossImg;

  @NonNull
  public final TextView priceContainerMessage;

  @NonNull
  public final ConstraintLayout priceFAQContainer;

  @NonNull
  public final SwipeRefreshLayout refreshMenu;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ViewPager serviceAdvisorySlider;

  @NonNull
  public final TextView tvSubscriptionIssue;

  @NonNull
  public final TextView userSuggestion;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found; the
   * constructor just stores them.
   */
  private DayMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSubscriptionIssue,
      @NonNull AppTutorialPopupBinding deliverAtAppTutorialPopup, @NonNull ImageView imageView10,
      @NonNull ImageView imageView12, @NonNull ImageView imageView14,
      @NonNull LinearLayout llSubscriptionCrossIcon, @NonNull ViewStub menusPlaceholder,
      @NonNull RecyclerView menusRecyclerView, @NonNull LinearLayout noMenuMessage,
      @NonNull ImageView priceContainerCrossImg, @NonNull TextView priceContainerMessage,
      @NonNull ConstraintLayout priceFAQContainer, @NonNull SwipeRefreshLayout refreshMenu,
      @NonNull NestedScrollView scrollContainer, @NonNull ViewPager serviceAdvisorySlider,
      @NonNull TextView tvSubscriptionIssue, @NonNull TextView userSuggestion) {
    this.rootView = rootView;
    this.clSubscriptionIssue = clSubscriptionIssue;
    this.deliverAtAppTutorialPopup = deliverAtAppTutorialPopup;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.llSubscriptionCrossIcon = llSubscriptionCrossIcon;
    this.menusPlaceholder = menusPlaceholder;
    this.menusRecyclerView = menusRecyclerView;
    this.noMenuMessage = noMenuMessage;
    this.priceContainerCrossImg = priceContainerCrossImg;
    this.priceContainerMessage = priceContainerMessage;
    this.priceFAQContainer = priceFAQContainer;
    this.refreshMenu = refreshMenu;
    this.scrollContainer = scrollContainer;
    this.serviceAdvisorySlider = serviceAdvisorySlider;
    this.tvSubscriptionIssue = tvSubscriptionIssue;
    this.userSuggestion = userSuggestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind was given, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static DayMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent is used only to generate
    // LayoutParams. Attaching is then done by hand, so bind still receives the layout's own root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.day_menu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayMenuBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in field-name order, so when several views are missing only the first in this
    // order is reported. For example, with both imageView12 and user_suggestion absent, the
    // message names imageView12.
    missingId: {
      id = R.id.cl_subscription_issue;
      // findViewById checks the root and its descendants and returns null when no view has this
      // id. The type is not checked by the lookup, so a view of another class under this id fails
      // with ClassCastException at the assignment instead of breaking out.
      ConstraintLayout clSubscriptionIssue = rootView.findViewById(id);
      if (clSubscriptionIssue == null) {
        break missingId;
      }

      id = R.id.deliver_at_app_tutorial_popup;
      View deliverAtAppTutorialPopup = rootView.findViewById(id);
      if (deliverAtAppTutorialPopup == null) {
        break missingId;
      }
      // Wraps the found view immediately, so any exception thrown by AppTutorialPopupBinding.bind
      // escapes before the remaining lookups run.
      AppTutorialPopupBinding binding_deliverAtAppTutorialPopup = AppTutorialPopupBinding.bind(deliverAtAppTutorialPopup);

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.ll_subscription_cross_icon;
      LinearLayout llSubscriptionCrossIcon = rootView.findViewById(id);
      if (llSubscriptionCrossIcon == null) {
        break missingId;
      }

      id = R.id.menus_placeholder;
      ViewStub menusPlaceholder = rootView.findViewById(id);
      if (menusPlaceholder == null) {
        break missingId;
      }

      id = R.id.menus_recycler_view;
      RecyclerView menusRecyclerView = rootView.findViewById(id);
      if (menusRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_menu_message;
      LinearLayout noMenuMessage = rootView.findViewById(id);
      if (noMenuMessage == null) {
        break missingId;
      }

      id = R.id.priceContainerCrossImg;
      ImageView priceContainerCrossImg = rootView.findViewById(id);
      if (priceContainerCrossImg == null) {
        break missingId;
      }

      id = R.id.priceContainerMessage;
      TextView priceContainerMessage = rootView.findViewById(id);
      if (priceContainerMessage == null) {
        break missingId;
      }

      id = R.id.priceFAQContainer;
      ConstraintLayout priceFAQContainer = rootView.findViewById(id);
      if (priceFAQContainer == null) {
        break missingId;
      }

      id = R.id.refresh_menu;
      SwipeRefreshLayout refreshMenu = rootView.findViewById(id);
      if (refreshMenu == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.service_advisory_slider;
      ViewPager serviceAdvisorySlider = rootView.findViewById(id);
      if (serviceAdvisorySlider == null) {
        break missingId;
      }

      id = R.id.tv_subscription_issue;
      TextView tvSubscriptionIssue = rootView.findViewById(id);
      if (tvSubscriptionIssue == null) {
        break missingId;
      }

      id = R.id.user_suggestion;
      TextView userSuggestion = rootView.findViewById(id);
      if (userSuggestion == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new DayMenuBinding((RelativeLayout) rootView, clSubscriptionIssue,
          binding_deliverAtAppTutorialPopup, imageView10, imageView12, imageView14,
          llSubscriptionCrossIcon, menusPlaceholder, menusRecyclerView, noMenuMessage,
          priceContainerCrossImg, priceContainerMessage, priceFAQContainer, refreshMenu,
          scrollContainer, serviceAdvisorySlider, tvSubscriptionIssue, userSuggestion);
    }
    // Reached only through a break, so id still holds the resource id that failed. getResourceName
    // renders it as package:type/entry, e.g. com.midelix.onapp:id/refresh_menu.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException carrying that name; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
