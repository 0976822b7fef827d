/*
 * Binds the mada card OTP screen, a ConstraintLayout holding a toolbar, a progress bar, a reload
 * image and a WebView, to typed fields. The inflate overloads both route through bind, which
 * resolves the four IDs in order. A binding is returned only when all four exist; otherwise a
 * NullPointerException names the missing resource.
 */
package com.midelix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.card.R;
import com.midelix.lib.ui.CustomToolbar;

public final class ActivityVerifyMadaCardOTPBinding implements ViewBinding {
  /**
   * The bound tree's root, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView reloadWebview;

  @NonNull
  public final WebView verifyOTPForMadaCard;

  private ActivityVerifyMadaCardOTPBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull ProgressBar progressBar,
      @NonNull ImageView reloadWebview, @NonNull WebView verifyOTPForMadaCard) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.progressBar = progressBar;
    this.reloadWebview = reloadWebview;
    this.verifyOTPForMadaCard = verifyOTPForMadaCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyMadaCardOTPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyMadaCardOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_verify_mada_card_o_t_p, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyMadaCardOTPBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the first ID whose lookup returned null, which the code after the
    // block reports.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reloadWebview;
      ImageView reloadWebview = rootView.findViewById(id);
      if (reloadWebview == null) {
        break missingId;
      }

      id = R.id.verifyOTPForMadaCard;
      // The found view is cast to WebView here; a view of another class under this ID throws
      // ClassCastException.
      WebView verifyOTPForMadaCard = rootView.findViewById(id);
      if (verifyOTPForMadaCard == null) {
        break missingId;
      }

      // All four views exist; the root must be a ConstraintLayout or this cast throws.
      return new ActivityVerifyMadaCardOTPBinding((ConstraintLayout) rootView, customToolbar,
          progressBar, reloadWebview, verifyOTPForMadaCard);
    }
    // The message carries the full resource name of the missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
