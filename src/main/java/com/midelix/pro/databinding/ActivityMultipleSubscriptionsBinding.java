/*
 * Binds the activity_multiple_subscriptions layout, whose root RelativeLayout holds another
 * RelativeLayout, an image view, a RecyclerView, a ScrollView and two text views. Callers get a
 * binding through inflate, which delegates to bind, or by calling bind on a tree that is already
 * inflated. bind resolves every view once, so later access is a plain field read with no further
 * lookups. A missing view aborts the whole binding with a NullPointerException that names its
 * resource.
 */
package com.midelix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.pro.R;

public final class ActivityMultipleSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final ImageView ivCross;

  /**
   * This field is not looked up by ID: bind assigns the root view itself, so it and getRoot refer
   * to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlParentLayout;

  @NonNull
  public final RecyclerView rvSubscriptionTile;

  @NonNull
  public final ScrollView svMultipleSubscriptionsActivity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitFaq;

  private ActivityMultipleSubscriptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout formLayout, @NonNull ImageView ivCross,
      @NonNull RelativeLayout rlParentLayout, @NonNull RecyclerView rvSubscriptionTile,
      @NonNull ScrollView svMultipleSubscriptionsActivity, @NonNull TextView tvTitle,
      @NonNull TextView tvVisitFaq) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.ivCross = ivCross;
    this.rlParentLayout = rlParentLayout;
    this.rvSubscriptionTile = rvSubscriptionTile;
    this.svMultipleSubscriptionsActivity = svMultipleSubscriptionsActivity;
    this.tvTitle = tvTitle;
    this.tvVisitFaq = tvVisitFaq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. With true it would return the parent,
    // and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_multiple_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleSubscriptionsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is updated before each one, so the reported name
      // is that of the first missing view. For example, if form_layout exists but iv_cross does
      // not, the message names iv_cross.
      id = R.id.form_layout;
      RelativeLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      RelativeLayout rlParentLayout = (RelativeLayout) rootView;

      id = R.id.rv_subscription_tile;
      RecyclerView rvSubscriptionTile = rootView.findViewById(id);
      if (rvSubscriptionTile == null) {
        break missingId;
      }

      id = R.id.sv_multiple_subscriptions_activity;
      ScrollView svMultipleSubscriptionsActivity = rootView.findViewById(id);
      if (svMultipleSubscriptionsActivity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visit_faq;
      TextView tvVisitFaq = rootView.findViewById(id);
      if (tvVisitFaq == null) {
        break missingId;
      }

      return new ActivityMultipleSubscriptionsBinding((RelativeLayout) rootView, formLayout, ivCross,
          rlParentLayout, rvSubscriptionTile, svMultipleSubscriptionsActivity, tvTitle, tvVisitFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
