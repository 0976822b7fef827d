/*
 * Gives typed access to the views of activity_general_web_view. inflate builds the layout and
 * passes its root to bind, which finds the AdvancedWebView container by ID and pairs it with the
 * LinearLayout root. If the view is absent, binding stops with an exception that names its
 * resource.
 */
package com.midelix.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityGeneralWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvancedWebView containerWebView;

  private ActivityGeneralWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull AdvancedWebView containerWebView) {
    this.rootView = rootView;
    this.containerWebView = containerWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attachment is left to the
    // check below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_general_web_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralWebViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      id = R.id.container_web_view;
      AdvancedWebView containerWebView = rootView.findViewById(id);
      if (containerWebView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ActivityGeneralWebViewBinding((LinearLayout) rootView, containerWebView);
    }
    // getResourceName turns the integer ID that failed into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
