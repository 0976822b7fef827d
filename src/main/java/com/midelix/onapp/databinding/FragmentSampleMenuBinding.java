/*
 * Gives typed access to the views of the fragment_sample_menu layout, whose root is a
 * RelativeLayout. inflate builds the view tree and hands it to bind, which finds eight views by id
 * in a fixed order, among them a CustomToolbar and a ScrollView. bind stops at the first absent
 * id. Only a complete set produces an instance, so every public field is non-null once a binding
 * exists.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.ui.CustomToolbar;
import com.midelix.onapp.R;

public final class FragmentSampleMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final LinearLayout favBtnLayout;

  @NonNull
  public final Button sampleButton;

  @NonNull
  public final TextView sampleDesc;

  @NonNull
  public final TextView sampleHeading;

  @NonNull
  public final ImageView sampleImg;

  @NonNull
  public final ScrollView sampleMenuScrollContainer;

  @NonNull
  public final TextView sampleText;

  /**
   * Private; reached only from bind once all eight lookups have returned views.
   */
  private FragmentSampleMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull LinearLayout favBtnLayout,
      @NonNull Button sampleButton, @NonNull TextView sampleDesc, @NonNull TextView sampleHeading,
      @NonNull ImageView sampleImg, @NonNull ScrollView sampleMenuScrollContainer,
      @NonNull TextView sampleText) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.favBtnLayout = favBtnLayout;
    this.sampleButton = sampleButton;
    this.sampleDesc = sampleDesc;
    this.sampleHeading = sampleHeading;
    this.sampleImg = sampleImg;
    this.sampleMenuScrollContainer = sampleMenuScrollContainer;
    this.sampleText = sampleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, narrowing the ViewBinding return type so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentSampleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created standalone, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSampleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, not the parent, which is what
    // bind needs to search from.
    View root = inflater.inflate(R.layout.fragment_sample_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSampleMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The toolbar id comes from com.midelix.pro.R rather than this module's R, so the layout's
      // CustomToolbar must use that id.
      id = com.midelix.pro.R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.fav_btn_layout;
      LinearLayout favBtnLayout = rootView.findViewById(id);
      if (favBtnLayout == null) {
        break missingId;
      }

      id = R.id.sample_button;
      Button sampleButton = rootView.findViewById(id);
      if (sampleButton == null) {
        break missingId;
      }

      id = R.id.sample_desc;
      TextView sampleDesc = rootView.findViewById(id);
      if (sampleDesc == null) {
        break missingId;
      }

      id = R.id.sample_heading;
      TextView sampleHeading = rootView.findViewById(id);
      if (sampleHeading == null) {
        break missingId;
      }

      id = R.id.sample_img;
      ImageView sampleImg = rootView.findViewById(id);
      if (sampleImg == null) {
        break missingId;
      }

      // Unlike a layout whose root is the ScrollView, here the scroll container sits below the
      // RelativeLayout root and must be found by its own id.
      id = R.id.sample_menu_scroll_container;
      ScrollView sampleMenuScrollContainer = rootView.findViewById(id);
      if (sampleMenuScrollContainer == null) {
        break missingId;
      }

      id = R.id.sample_text;
      TextView sampleText = rootView.findViewById(id);
      if (sampleText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even after every
      // lookup has succeeded.
      return new FragmentSampleMenuBinding((RelativeLayout) rootView, customToolbar, favBtnLayout,
          sampleButton, sampleDesc, sampleHeading, sampleImg, sampleMenuScrollContainer, sampleText);
    }
    // Only a break reaches this point; id is the lookup that failed, and getResourceName gives its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
