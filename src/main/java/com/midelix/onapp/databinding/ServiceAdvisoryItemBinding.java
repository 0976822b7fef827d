/*
 * Gives typed access to the views of the service advisory item layout, whose root is a
 * LinearLayout holding two images, two texts and a card. Both inflate methods end in bind, and
 * bind can also be handed a root inflated elsewhere. bind finds each child by id in a fixed order
 * and throws on the first one missing. Since only bind calls the private constructor, every
 * binding it returns has all five fields set.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class ServiceAdvisoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView advisoryArrow;

  @NonNull
  public final TextView advisoryDesc;

  @NonNull
  public final ImageView advisoryIcon;

  @NonNull
  public final TextView advisoryTitle;

  @NonNull
  public final CardView serviceAdvisoryBkg;

  private ServiceAdvisoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView advisoryArrow, @NonNull TextView advisoryDesc,
      @NonNull ImageView advisoryIcon, @NonNull TextView advisoryTitle,
      @NonNull CardView serviceAdvisoryBkg) {
    this.rootView = rootView;
    this.advisoryArrow = advisoryArrow;
    this.advisoryDesc = advisoryDesc;
    this.advisoryIcon = advisoryIcon;
    this.advisoryTitle = advisoryTitle;
    this.serviceAdvisoryBkg = serviceAdvisoryBkg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAdvisoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAdvisoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, though the parent still supplies
    // layout params. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.service_advisory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAdvisoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, so if
    // advisory_icon is absent the error below names advisory_icon.
    missingId: {
      id = R.id.advisory_arrow;
      ImageView advisoryArrow = rootView.findViewById(id);
      if (advisoryArrow == null) {
        break missingId;
      }

      id = R.id.advisory_desc;
      TextView advisoryDesc = rootView.findViewById(id);
      if (advisoryDesc == null) {
        break missingId;
      }

      id = R.id.advisory_icon;
      ImageView advisoryIcon = rootView.findViewById(id);
      if (advisoryIcon == null) {
        break missingId;
      }

      id = R.id.advisory_title;
      TextView advisoryTitle = rootView.findViewById(id);
      if (advisoryTitle == null) {
        break missingId;
      }

      id = R.id.service_advisory_bkg;
      CardView serviceAdvisoryBkg = rootView.findViewById(id);
      if (serviceAdvisoryBkg == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      return new ServiceAdvisoryItemBinding((LinearLayout) rootView, advisoryArrow, advisoryDesc,
          advisoryIcon, advisoryTitle, serviceAdvisoryBkg);
    }
    // Reached only through a break; the numeric id is turned back into its resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
