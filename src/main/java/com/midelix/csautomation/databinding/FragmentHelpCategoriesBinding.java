/*
 * Gives typed access to the root and eight child views of the help categories layout. It uses the
 * same ids as the questions binding except for its RecyclerView and ScrollView. inflate builds the
 * tree from R.layout.fragment_help_categories and passes it to bind. bind looks up every child in
 * declaration order and throws at the first one it cannot find, so no field of a returned binding
 * is null.
 */
package com.midelix.csautomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midelix.csautomation.R;

/**
 * A view binding for the fragment_help_categories layout, rooted in a {@link RelativeLayout}.
 */
public final class FragmentHelpCategoriesBinding implements ViewBinding {
    /**
     * Private root, given out only by getRoot.
     */
    private final RelativeLayout rootView;

    public final ConstraintLayout clToolbar;

    /**
     * A RelativeLayout nested inside the RelativeLayout root, found by the form_layout id.
     */
    public final RelativeLayout formLayout;

    public final ImageView ivBack;

    public final RecyclerView rvHelpCategories;

    public final ScrollView svHelpFragment;

    public final TextView tvFaq;

    public final TextView tvSubtitleHelp;

    public final TextView tvToolbarTitle;

    /**
     * Private, so only bind builds instances, after all eight lookups succeed.
     */
    private FragmentHelpCategoriesBinding(RelativeLayout rootView, ConstraintLayout clToolbar,
            RelativeLayout formLayout, ImageView ivBack, RecyclerView rvHelpCategories,
            ScrollView svHelpFragment, TextView tvFaq, TextView tvSubtitleHelp,
            TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.formLayout = formLayout;
        this.ivBack = ivBack;
        this.rvHelpCategories = rvHelpCategories;
        this.svHelpFragment = svHelpFragment;
        this.tvFaq = tvFaq;
        this.tvSubtitleHelp = tvSubtitleHelp;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so no container supplies layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind receives the layout root, not the parent; the parent only
        // shapes layout params.
        View root = inflater.inflate(R.layout.fragment_help_categories, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpCategoriesBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error path can report the view that was not found.
        int id;
        // A failed lookup breaks to the throw; the return inside runs only when every view was
        // found.
        missingId: {
            id = R.id.cl_toolbar;
            ConstraintLayout clToolbar = rootView.findViewById(id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.form_layout;
            RelativeLayout formLayout = rootView.findViewById(id);
            if (formLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_help_categories;
            // Cast to RecyclerView on assignment, so another view class under this id throws
            // ClassCastException.
            RecyclerView rvHelpCategories = rootView.findViewById(id);
            if (rvHelpCategories == null) {
                break missingId;
            }

            id = R.id.sv_help_fragment;
            ScrollView svHelpFragment = rootView.findViewById(id);
            if (svHelpFragment == null) {
                break missingId;
            }

            id = R.id.tv_faq;
            TextView tvFaq = rootView.findViewById(id);
            if (tvFaq == null) {
                break missingId;
            }

            id = R.id.tv_subtitle_help;
            TextView tvSubtitleHelp = rootView.findViewById(id);
            if (tvSubtitleHelp == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = rootView.findViewById(id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Every lookup has passed here; the root must be a RelativeLayout or this cast throws.
            return new FragmentHelpCategoriesBinding((RelativeLayout) rootView, clToolbar,
                    formLayout, ivBack, rvHelpCategories, svHelpFragment, tvFaq, tvSubtitleHelp,
                    tvToolbarTitle);
        }
        // Example: if sv_help_fragment is absent, four lookups pass, id holds
        // R.id.sv_help_fragment, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
