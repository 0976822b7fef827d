/*
 * Wraps the splash web view layout: a LinearLayout root holding one AdvancedWebView from the
 * im.delight webview library. Both inflate overloads finish in bind, which looks up that view and
 * throws, naming its id, if it is missing; otherwise both views are stored in final fields.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivitySplashWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvancedWebView splashWebView;

  private ActivitySplashWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull AdvancedWebView splashWebView) {
    this.rootView = rootView;
    this.splashWebView = splashWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only supplies layout params, and attaching with a
    // null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_splash_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashWebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.splash_web_view;
      // findViewById searches the root and its descendants; a view with this id of another class
      // throws ClassCastException on assignment.
      AdvancedWebView splashWebView = rootView.findViewById(id);
      if (splashWebView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type.
      return new ActivitySplashWebViewBinding((LinearLayout) rootView, splashWebView);
    }
    // Reached only after the break, so id is splash_web_view and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
