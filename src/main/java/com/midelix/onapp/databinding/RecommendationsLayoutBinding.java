/*
 * Binds the recommendations_layout resource, a LinearLayout root holding a header TextView and a
 * RecyclerView, to two typed fields. Either inflate overload leads to bind, which looks up the
 * header first and then the list, and throws naming the first id not found.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class RecommendationsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recommendationHeader;

  /**
   * bind only locates this list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recommendationsRecyclerView;

  private RecommendationsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recommendationHeader, @NonNull RecyclerView recommendationsRecyclerView) {
    this.rootView = rootView;
    this.recommendationHeader = recommendationHeader;
    this.recommendationsRecyclerView = recommendationsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's LinearLayout root, which bind
    // casts; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.recommendations_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationsLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    // If both ids are absent, the exception names recommendation_header, since it is checked first
    // and the list is then never looked up.
    missingId: {
      id = R.id.recommendation_header;
      TextView recommendationHeader = rootView.findViewById(id);
      if (recommendationHeader == null) {
        break missingId;
      }

      id = R.id.recommendations_recycler_view;
      RecyclerView recommendationsRecyclerView = rootView.findViewById(id);
      if (recommendationsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException after both lookups have passed.
      return new RecommendationsLayoutBinding((LinearLayout) rootView, recommendationHeader,
          recommendationsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
