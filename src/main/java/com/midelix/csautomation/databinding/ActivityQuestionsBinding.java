/*
 * Gives typed access to the root and eight child views of the questions layout, among them a
 * RecyclerView inside a ScrollView section. inflate builds the tree from
 * R.layout.activity_questions and passes it to bind. bind resolves each child by id in the order
 * the fields are declared and throws on the first missing one, naming it. A returned binding
 * therefore has every field non-null.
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
 * A view binding for the activity_questions layout, rooted in a {@link RelativeLayout}.
 */
public final class ActivityQuestionsBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot.
     */
    private final RelativeLayout rootView;

    public final ConstraintLayout clToolbar;

    /**
     * A RelativeLayout nested inside the RelativeLayout root, found by the form_layout id.
     */
    public final RelativeLayout formLayout;

    public final ImageView ivBack;

    public final RecyclerView rvHelpQuestions;

    public final ScrollView svQuestionsActivity;

    public final TextView tvFaq;

    public final TextView tvSubtitleHelp;

    public final TextView tvToolbarTitle;

    /**
     * Private, so every instance comes from bind with all eight children already found.
     */
    private ActivityQuestionsBinding(RelativeLayout rootView, ConstraintLayout clToolbar,
            RelativeLayout formLayout, ImageView ivBack, RecyclerView rvHelpQuestions,
            ScrollView svQuestionsActivity, TextView tvFaq, TextView tvSubtitleHelp,
            TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.formLayout = formLayout;
        this.ivBack = ivBack;
        this.rvHelpQuestions = rvHelpQuestions;
        this.svQuestionsActivity = svQuestionsActivity;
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
    public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even with a parent, so the View handed to bind is the layout root; a
        // true flag here would return the parent.
        View root = inflater.inflate(R.layout.activity_questions, parent, false);
        // parent must be non-null when this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the throw below can name whichever view was missing.
        int id;
        // Any failed lookup breaks to the throw, and a run with no failures returns from inside
        // this block.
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

            id = R.id.rv_help_questions;
            // The lookup result is cast to RecyclerView, so a view of another class under this id
            // throws ClassCastException.
            RecyclerView rvHelpQuestions = rootView.findViewById(id);
            if (rvHelpQuestions == null) {
                break missingId;
            }

            id = R.id.sv_questions_activity;
            ScrollView svQuestionsActivity = rootView.findViewById(id);
            if (svQuestionsActivity == null) {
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

            // Every lookup has passed by now; the root must be a RelativeLayout or this cast
            // throws.
            return new ActivityQuestionsBinding((RelativeLayout) rootView, clToolbar, formLayout,
                    ivBack, rvHelpQuestions, svQuestionsActivity, tvFaq, tvSubtitleHelp,
                    tvToolbarTitle);
        }
        // Example: if rv_help_questions is absent, three lookups pass, id holds
        // R.id.rv_help_questions, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
