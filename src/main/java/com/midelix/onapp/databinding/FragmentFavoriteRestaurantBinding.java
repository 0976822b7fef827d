/*
 * Wraps the inflated fragment_favorite_restaurant layout, which holds a toolbar, heading,
 * description, image, submit button, scroll view and five input slots. Each slot, first through
 * fifth, pairs an InstantAutoCompleteTextView with a search-icon ImageView and a ProgressBar. The
 * second slot also exposes its enclosing LinearLayout. Both inflate overloads funnel into bind,
 * which finds every view by ID, stops at the first absent one, and otherwise passes all of them to
 * the private constructor. The resulting fields are final, so one binding stays tied to one
 * inflated view tree.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.lib.ui.CustomToolbar;
import com.midelix.munchonlib.customviews.InstantAutoCompleteTextView;
import com.midelix.onapp.R;

/**
 * Every public field is non-null once construction succeeds, because bind checks each lookup
 * before calling the constructor.
 */
public final class FragmentFavoriteRestaurantBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and cast from the view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final TextView favDesc;

  @NonNull
  public final TextView favHeading;

  @NonNull
  public final ImageView favImage;

  @NonNull
  public final Button favSubmit;

  /**
   * The five slots are declared alphabetically by name, so their field order is fifth, first,
   * fourth, second, third rather than numeric order.
   */
  @NonNull
  public final InstantAutoCompleteTextView fifthFav;

  @NonNull
  public final ImageView fifthImgViewSearchIcon;

  @NonNull
  public final ProgressBar fifthProgressIndicator;

  @NonNull
  public final InstantAutoCompleteTextView firstFav;

  @NonNull
  public final ImageView firstImgViewSearchIcon;

  @NonNull
  public final ProgressBar firstProgressIndicator;

  @NonNull
  public final InstantAutoCompleteTextView fourthFav;

  @NonNull
  public final ImageView fourthImgViewSearchIcon;

  @NonNull
  public final ProgressBar fourthProgressIndicator;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final InstantAutoCompleteTextView secondFav;

  /**
   * The only slot with its container exposed, letting callers reach the second slot's parent
   * layout as a whole.
   */
  @NonNull
  public final LinearLayout secondFavParent;

  @NonNull
  public final ImageView secondImgViewSearchIcon;

  @NonNull
  public final ProgressBar secondProgressIndicator;

  @NonNull
  public final InstantAutoCompleteTextView thirdFav;

  @NonNull
  public final ImageView thirdImgViewSearchIcon;

  @NonNull
  public final ProgressBar thirdProgressIndicator;

  /**
   * Private, so bind is the sole caller. All twenty-two view arguments are positional and must
   * match the field order, which here mixes slot numbers alphabetically.
   */
  private FragmentFavoriteRestaurantBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomToolbar customToolbar, @NonNull TextView favDesc, @NonNull TextView favHeading,
      @NonNull ImageView favImage, @NonNull Button favSubmit,
      @NonNull InstantAutoCompleteTextView fifthFav, @NonNull ImageView fifthImgViewSearchIcon,
      @NonNull ProgressBar fifthProgressIndicator, @NonNull InstantAutoCompleteTextView firstFav,
      @NonNull ImageView firstImgViewSearchIcon, @NonNull ProgressBar firstProgressIndicator,
      @NonNull InstantAutoCompleteTextView fourthFav, @NonNull ImageView fourthImgViewSearchIcon,
      @NonNull ProgressBar fourthProgressIndicator, @NonNull ScrollView scrollView,
      @NonNull InstantAutoCompleteTextView secondFav, @NonNull LinearLayout secondFavParent,
      @NonNull ImageView secondImgViewSearchIcon, @NonNull ProgressBar secondProgressIndicator,
      @NonNull InstantAutoCompleteTextView thirdFav, @NonNull ImageView thirdImgViewSearchIcon,
      @NonNull ProgressBar thirdProgressIndicator) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.favDesc = favDesc;
    this.favHeading = favHeading;
    this.favImage = favImage;
    this.favSubmit = favSubmit;
    this.fifthFav = fifthFav;
    this.fifthImgViewSearchIcon = fifthImgViewSearchIcon;
    this.fifthProgressIndicator = fifthProgressIndicator;
    this.firstFav = firstFav;
    this.firstImgViewSearchIcon = firstImgViewSearchIcon;
    this.firstProgressIndicator = firstProgressIndicator;
    this.fourthFav = fourthFav;
    this.fourthImgViewSearchIcon = fourthImgViewSearchIcon;
    this.fourthProgressIndicator = fourthProgressIndicator;
    this.scrollView = scrollView;
    this.secondFav = secondFav;
    this.secondFavParent = secondFavParent;
    this.secondImgViewSearchIcon = secondImgViewSearchIcon;
    this.secondProgressIndicator = secondProgressIndicator;
    this.thirdFav = thirdFav;
    this.thirdImgViewSearchIcon = thirdImgViewSearchIcon;
    this.thirdProgressIndicator = thirdProgressIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root-level layout_ attributes in the layout file cannot become
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root, which bind needs.
    // Parent only informs the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_favorite_restaurant, parent, false);
    if (attachToParent) {
      // Manual attachment happens before bind, so the view is already in parent when lookups run.
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteRestaurantBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, so when several views are absent only the first in that order is
    // reported. For example, with both first_fav and third_fav missing, the error names first_fav.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbar customToolbar = rootView.findViewById(R.id.custom_toolbar);
      if (customToolbar == null) {
        break missingId;
      }

      // The ID fav_Desc keeps its mixed case, which differs from the other lowercase fav_ IDs.
      // Renaming it in the layout must be matched here.
      id = R.id.fav_Desc;
      TextView favDesc = rootView.findViewById(R.id.fav_Desc);
      if (favDesc == null) {
        break missingId;
      }

      id = R.id.fav_heading;
      TextView favHeading = rootView.findViewById(R.id.fav_heading);
      if (favHeading == null) {
        break missingId;
      }

      id = R.id.fav_image;
      ImageView favImage = rootView.findViewById(R.id.fav_image);
      if (favImage == null) {
        break missingId;
      }

      id = R.id.fav_submit;
      Button favSubmit = rootView.findViewById(R.id.fav_submit);
      if (favSubmit == null) {
        break missingId;
      }

      // The fifth slot is checked before the first, so a missing fifth_fav is reported even if
      // first_fav is also missing.
      id = R.id.fifth_fav;
      InstantAutoCompleteTextView fifthFav = rootView.findViewById(R.id.fifth_fav);
      if (fifthFav == null) {
        break missingId;
      }

      // Search-icon IDs use the mixed-case pattern <n>_imgViewSearchIcon, while progress IDs use
      // <n>_progress_indicator. Each slot needs both to exist.
      id = R.id.fifth_imgViewSearchIcon;
      ImageView fifthImgViewSearchIcon = rootView.findViewById(R.id.fifth_imgViewSearchIcon);
      if (fifthImgViewSearchIcon == null) {
        break missingId;
      }

      id = R.id.fifth_progress_indicator;
      ProgressBar fifthProgressIndicator = rootView.findViewById(R.id.fifth_progress_indicator);
      if (fifthProgressIndicator == null) {
        break missingId;
      }

      id = R.id.first_fav;
      InstantAutoCompleteTextView firstFav = rootView.findViewById(R.id.first_fav);
      if (firstFav == null) {
        break missingId;
      }

      id = R.id.first_imgViewSearchIcon;
      ImageView firstImgViewSearchIcon = rootView.findViewById(R.id.first_imgViewSearchIcon);
      if (firstImgViewSearchIcon == null) {
        break missingId;
      }

      id = R.id.first_progress_indicator;
      ProgressBar firstProgressIndicator = rootView.findViewById(R.id.first_progress_indicator);
      if (firstProgressIndicator == null) {
        break missingId;
      }

      id = R.id.fourth_fav;
      InstantAutoCompleteTextView fourthFav = rootView.findViewById(R.id.fourth_fav);
      if (fourthFav == null) {
        break missingId;
      }

      id = R.id.fourth_imgViewSearchIcon;
      ImageView fourthImgViewSearchIcon = rootView.findViewById(R.id.fourth_imgViewSearchIcon);
      if (fourthImgViewSearchIcon == null) {
        break missingId;
      }

      id = R.id.fourth_progress_indicator;
      ProgressBar fourthProgressIndicator = rootView.findViewById(R.id.fourth_progress_indicator);
      if (fourthProgressIndicator == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, root included, so these views may sit at any
      // depth under the root.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_fav;
      InstantAutoCompleteTextView secondFav = rootView.findViewById(R.id.second_fav);
      if (secondFav == null) {
        break missingId;
      }

      // Only the second slot has a parent-layout ID. The other four slots have no matching lookup.
      id = R.id.second_fav_parent;
      LinearLayout secondFavParent = rootView.findViewById(R.id.second_fav_parent);
      if (secondFavParent == null) {
        break missingId;
      }

      id = R.id.second_imgViewSearchIcon;
      ImageView secondImgViewSearchIcon = rootView.findViewById(R.id.second_imgViewSearchIcon);
      if (secondImgViewSearchIcon == null) {
        break missingId;
      }

      id = R.id.second_progress_indicator;
      ProgressBar secondProgressIndicator = rootView.findViewById(R.id.second_progress_indicator);
      if (secondProgressIndicator == null) {
        break missingId;
      }

      id = R.id.third_fav;
      InstantAutoCompleteTextView thirdFav = rootView.findViewById(R.id.third_fav);
      if (thirdFav == null) {
        break missingId;
      }

      id = R.id.third_imgViewSearchIcon;
      ImageView thirdImgViewSearchIcon = rootView.findViewById(R.id.third_imgViewSearchIcon);
      if (thirdImgViewSearchIcon == null) {
        break missingId;
      }

      id = R.id.third_progress_indicator;
      ProgressBar thirdProgressIndicator = rootView.findViewById(R.id.third_progress_indicator);
      if (thirdProgressIndicator == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. A root that is not a RelativeLayout
      // makes this cast throw ClassCastException instead of the missing-view error.
      return new FragmentFavoriteRestaurantBinding((RelativeLayout) rootView, customToolbar,
          favDesc, favHeading, favImage, favSubmit, fifthFav, fifthImgViewSearchIcon,
          fifthProgressIndicator, firstFav, firstImgViewSearchIcon, firstProgressIndicator,
          fourthFav, fourthImgViewSearchIcon, fourthProgressIndicator, scrollView, secondFav,
          secondFavParent, secondImgViewSearchIcon, secondProgressIndicator, thirdFav,
          thirdImgViewSearchIcon, thirdProgressIndicator);
    }
    // Turns the stored integer into a readable resource name such as one ending in
    // id/second_fav_parent, so the exception identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
