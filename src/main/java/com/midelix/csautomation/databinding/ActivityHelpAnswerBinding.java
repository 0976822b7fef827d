/*
 * Gives typed access to the root and twelve child views of the help answer screen. Either inflate
 * overload builds the tree from R.layout.activity_help_answer and passes it to bind. bind looks up
 * each child by id in a fixed order, and the first missing one ends the search with an exception.
 * Callers take the tree from getRoot and reach the children through the public final fields.
 */
package com.midelix.csautomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.csautomation.R;

/**
 * A view binding for the activity_help_answer layout, rooted in a {@link RelativeLayout}.
 */
public final class ActivityHelpAnswerBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and handed out only by getRoot.
     */
    private final RelativeLayout rootView;

    public final Button btnHelpAnswer;

    public final ConstraintLayout clToolbar;

    public final ImageView ivBack;

    /**
     * The only editable view in this binding, found under the id message.
     */
    public final EditText message;

    public final TextView tvAnswer;

    public final TextView tvFaq;

    public final TextView tvImageName;

    public final TextView tvQuery;

    public final TextView tvRequestArn;

    public final TextView tvRequestRefund;

    public final TextView tvTitleToolbar;

    public final TextView tvUploadImg;

    /**
     * Private, so an instance exists only after bind has found every child non-null.
     */
    private ActivityHelpAnswerBinding(RelativeLayout rootView, Button btnHelpAnswer,
            ConstraintLayout clToolbar, ImageView ivBack, EditText message, TextView tvAnswer,
            TextView tvFaq, TextView tvImageName, TextView tvQuery, TextView tvRequestArn,
            TextView tvRequestRefund, TextView tvTitleToolbar, TextView tvUploadImg) {
        this.rootView = rootView;
        this.btnHelpAnswer = btnHelpAnswer;
        this.clToolbar = clToolbar;
        this.ivBack = ivBack;
        this.message = message;
        this.tvAnswer = tvAnswer;
        this.tvFaq = tvFaq;
        this.tvImageName = tvImageName;
        this.tvQuery = tvQuery;
        this.tvRequestArn = tvRequestArn;
        this.tvRequestRefund = tvRequestRefund;
        this.tvTitleToolbar = tvTitleToolbar;
        this.tvUploadImg = tvUploadImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so no container supplies layout params for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, even when a parent is given, so the returned View is the
        // layout root and not the parent; the parent still supplies layout params, and the addView
        // below does any attaching.
        View root = inflater.inflate(R.layout.activity_help_answer, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpAnswerBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break the code below knows which view was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw, and only a full run
        // reaches the return inside it.
        missingId: {
            id = R.id.btn_help_answer;
            // findViewById searches the root and its descendants, and its result is cast to the
            // declared type, so a view of another class under this id throws ClassCastException.
            Button btnHelpAnswer = rootView.findViewById(id);
            if (btnHelpAnswer == null) {
                break missingId;
            }

            id = R.id.cl_toolbar;
            ConstraintLayout clToolbar = rootView.findViewById(id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.message;
            EditText message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = rootView.findViewById(id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_faq;
            TextView tvFaq = rootView.findViewById(id);
            if (tvFaq == null) {
                break missingId;
            }

            id = R.id.tv_image_name;
            TextView tvImageName = rootView.findViewById(id);
            if (tvImageName == null) {
                break missingId;
            }

            id = R.id.tv_query;
            TextView tvQuery = rootView.findViewById(id);
            if (tvQuery == null) {
                break missingId;
            }

            id = R.id.tv_request_arn;
            TextView tvRequestArn = rootView.findViewById(id);
            if (tvRequestArn == null) {
                break missingId;
            }

            id = R.id.tv_request_refund;
            TextView tvRequestRefund = rootView.findViewById(id);
            if (tvRequestRefund == null) {
                break missingId;
            }

            id = R.id.tv_title_toolbar;
            TextView tvTitleToolbar = rootView.findViewById(id);
            if (tvTitleToolbar == null) {
                break missingId;
            }

            id = R.id.tv_upload_img;
            TextView tvUploadImg = rootView.findViewById(id);
            if (tvUploadImg == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only now, after all twelve lookups pass, and a
            // root of another type throws ClassCastException here.
            return new ActivityHelpAnswerBinding((RelativeLayout) rootView, btnHelpAnswer,
                    clToolbar, ivBack, message, tvAnswer, tvFaq, tvImageName, tvQuery, tvRequestArn,
                    tvRequestRefund, tvTitleToolbar, tvUploadImg);
        }
        // Example: if tv_faq is absent, five lookups pass, id holds R.id.tv_faq, and the message
        // ends with that id's full package:id/tv_faq resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
