/*
 * Binds one row of the leaderboard_item layout: the RelativeLayout root plus three text views,
 * found by the ids tv_name, tv_position and tv_saving. Either inflate overload creates the row and
 * calls bind. bind can also wrap a row view that already exists. A missing text view stops binding
 * with an exception that names its id.
 */
package com.midelix.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midelix.account.R;

public final class LeaderboardItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the root itself, not a child, so it and getRoot return the same object.
     */
    @NonNull
    public final RelativeLayout rrParentPlayer;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvSaving;

    private LeaderboardItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rrParentPlayer, @NonNull TextView tvName,
            @NonNull TextView tvPosition, @NonNull TextView tvSaving) {
        this.rootView = rootView;
        this.rrParentPlayer = rrParentPlayer;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.tvSaving = tvSaving;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeaderboardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params. The row is added to that
        // parent by addView when attachToParent is true, which then requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.leaderboard_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaderboardItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; leaves the block with the id of the first one missing.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another class fails with
            // ClassCastException before any id is checked. No lookup is needed because the root is
            // the view passed in.
            RelativeLayout rrParentPlayer = (RelativeLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = rootView.findViewById(id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_saving;
            TextView tvSaving = rootView.findViewById(id);
            if (tvSaving == null) {
                break missingId;
            }

            return new LeaderboardItemBinding((RelativeLayout) rootView, rrParentPlayer, tvName,
                    tvPosition, tvSaving);
        }
        // Reached only through a break, so id names the text view that failed. For example, if
        // tv_name is found but tv_position is not, the message names tv_position and tv_saving is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
