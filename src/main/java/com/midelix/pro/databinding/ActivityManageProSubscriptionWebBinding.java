/*
 * Holds typed references into the activity_manage_pro_subscription_web layout, whose root is a
 * LinearLayout containing a single AdvancedWebView. Both inflate overloads end in bind, which is
 * also the entry point when the view tree already exists. bind looks the web view up by ID and
 * throws a NullPointerException naming the resource when it is missing.
 */
package com.midelix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.pro.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityManageProSubscriptionWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvancedWebView manageSub;

  private ActivityManageProSubscriptionWebBinding(@NonNull LinearLayout rootView,
      @NonNull AdvancedWebView manageSub) {
    this.rootView = rootView;
    this.manageSub = manageSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageProSubscriptionWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageProSubscriptionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because the parent only supplies layout params and addView
    // does the attaching. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_manage_pro_subscription_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageProSubscriptionWebBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    missingId: {
      id = R.id.manage_sub;
      AdvancedWebView manageSub = rootView.findViewById(id);
      if (manageSub == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityManageProSubscriptionWebBinding((LinearLayout) rootView, manageSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
