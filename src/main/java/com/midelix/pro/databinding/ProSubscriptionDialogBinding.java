/*
 * Binds the pro_subscription_dialog layout, whose root is a CardView, to fifteen child views:
 * RelativeLayouts, ConstraintLayout panels, buttons, text views and an image view. Several of
 * these views exist in both a base form and a variant2 form. Every view is required, so the layout
 * must contain both forms, because bind throws a NullPointerException naming the first missing ID.
 * inflate delegates to bind, so the same checks apply whether the view is inflated here or
 * elsewhere.
 */
package com.midelix.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.pro.R;

public final class ProSubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cover;

  @NonNull
  public final RelativeLayout coverVariant2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button proRenewalDoneBtn;

  @NonNull
  public final TextView proRenewalMessage;

  /**
   * These three panels are looked up under camelCase IDs (proRenewalSuccess, proSuccess,
   * proSuccessVariant2), while the other views use snake_case IDs; the field names come out in
   * camelCase either way.
   */
  @NonNull
  public final ConstraintLayout proRenewalSuccess;

  @NonNull
  public final ConstraintLayout proSuccess;

  @NonNull
  public final ConstraintLayout proSuccessVariant2;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button submitButtonVariant2;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitleVariant2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trialInfoVariant2;

  @NonNull
  public final TextView tvMealPackageInfo;

  /**
   * Takes the views in the same order that bind finds them, stores them and checks nothing.
   * Because the constructor is private, bind is its only caller, and bind passes it only views it
   * has found.
   */
  private ProSubscriptionDialogBinding(@NonNull CardView rootView, @NonNull RelativeLayout cover,
      @NonNull RelativeLayout coverVariant2, @NonNull ImageView imageView2,
      @NonNull Button proRenewalDoneBtn, @NonNull TextView proRenewalMessage,
      @NonNull ConstraintLayout proRenewalSuccess, @NonNull ConstraintLayout proSuccess,
      @NonNull ConstraintLayout proSuccessVariant2, @NonNull Button submitButton,
      @NonNull Button submitButtonVariant2, @NonNull TextView subtitle,
      @NonNull TextView subtitleVariant2, @NonNull TextView title,
      @NonNull TextView trialInfoVariant2, @NonNull TextView tvMealPackageInfo) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverVariant2 = coverVariant2;
    this.imageView2 = imageView2;
    this.proRenewalDoneBtn = proRenewalDoneBtn;
    this.proRenewalMessage = proRenewalMessage;
    this.proRenewalSuccess = proRenewalSuccess;
    this.proSuccess = proSuccess;
    this.proSuccessVariant2 = proSuccessVariant2;
    this.submitButton = submitButton;
    this.submitButtonVariant2 = submitButtonVariant2;
    this.subtitle = subtitle;
    this.subtitleVariant2 = subtitleVariant2;
    this.title = title;
    this.trialInfoVariant2 = trialInfoVariant2;
    this.tvMealPackageInfo = tvMealPackageInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root CardView gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than inside inflate, so the returned view
    // is always the CardView root that bind expects.
    View root = inflater.inflate(R.layout.pro_subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProSubscriptionDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    // Fifteen lookups follow, and each sets id first, so a break at any point leaves id on the
    // failing entry. For example, if cover and cover_variant2 resolve but imageView2 does not, the
    // message names imageView2 and nothing after it is checked.
    missingId: {
      id = R.id.cover;
      RelativeLayout cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_variant2;
      RelativeLayout coverVariant2 = rootView.findViewById(id);
      if (coverVariant2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.pro_renewal_done_btn;
      Button proRenewalDoneBtn = rootView.findViewById(id);
      if (proRenewalDoneBtn == null) {
        break missingId;
      }

      id = R.id.pro_renewal_message;
      TextView proRenewalMessage = rootView.findViewById(id);
      if (proRenewalMessage == null) {
        break missingId;
      }

      id = R.id.proRenewalSuccess;
      ConstraintLayout proRenewalSuccess = rootView.findViewById(id);
      if (proRenewalSuccess == null) {
        break missingId;
      }

      id = R.id.proSuccess;
      ConstraintLayout proSuccess = rootView.findViewById(id);
      if (proSuccess == null) {
        break missingId;
      }

      id = R.id.proSuccessVariant2;
      ConstraintLayout proSuccessVariant2 = rootView.findViewById(id);
      if (proSuccessVariant2 == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_button_variant2;
      Button submitButtonVariant2 = rootView.findViewById(id);
      if (submitButtonVariant2 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_variant2;
      TextView subtitleVariant2 = rootView.findViewById(id);
      if (subtitleVariant2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trial_info_variant2;
      TextView trialInfoVariant2 = rootView.findViewById(id);
      if (trialInfoVariant2 == null) {
        break missingId;
      }

      id = R.id.tv_meal_package_info;
      TextView tvMealPackageInfo = rootView.findViewById(id);
      if (tvMealPackageInfo == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups find a view. A root that is not a
      // CardView throws ClassCastException at this cast.
      return new ProSubscriptionDialogBinding((CardView) rootView, cover, coverVariant2, imageView2,
          proRenewalDoneBtn, proRenewalMessage, proRenewalSuccess, proSuccess, proSuccessVariant2,
          submitButton, submitButtonVariant2, subtitle, subtitleVariant2, title,
          trialInfoVariant2, tvMealPackageInfo);
    }
    // getResourceName gives the package:type/entry form of the ID, and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
