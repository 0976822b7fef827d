/*
 * Gives typed access to one help category row, with a ConstraintLayout root, an image and a label.
 * inflate builds the row from R.layout.help_category_item and passes it to bind. bind needs only
 * two lookups, because the parent-layout field reuses the root. A missing image or label stops
 * bind with an exception that names the missing id.
 */
package com.midelix.csautomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.csautomation.R;

/**
 * A view binding for the help_category_item layout, rooted in a {@link ConstraintLayout}.
 */
public final class HelpCategoryItemBinding implements ViewBinding {
    /**
     * Same object as clParentLayout, and only getRoot gives it out.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout clParentLayout;

    public final ImageView imageView;

    public final TextView tvCategory;

    /**
     * Private, so only bind creates instances, and it passes the root for both of the first two
     * arguments.
     */
    private HelpCategoryItemBinding(ConstraintLayout rootView, ConstraintLayout clParentLayout,
            ImageView imageView, TextView tvCategory) {
        this.rootView = rootView;
        this.clParentLayout = clParentLayout;
        this.imageView = imageView;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the View passed to bind is the row root, not the parent.
        View root = inflater.inflate(R.layout.help_category_item, parent, false);
        // parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpCategoryItemBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the throw below names the missing view.
        int id;
        missingId: {
            // The root view itself is the parent layout.
            final ConstraintLayout clParentLayout = (ConstraintLayout) rootView;

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            // rootView and clParentLayout are the same object, passed twice.
            return new HelpCategoryItemBinding((ConstraintLayout) rootView, clParentLayout,
                    imageView, tvCategory);
        }
        // Example: if tv_category is absent, the imageView lookup passes, id holds
        // R.id.tv_category, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
