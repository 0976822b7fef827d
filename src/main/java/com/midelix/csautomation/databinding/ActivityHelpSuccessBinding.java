/*
 * Gives typed access to the root and six child views of the help success layout. inflate builds
 * the tree from R.layout.activity_help_success and passes it to bind. bind looks up the children
 * in declaration order and throws on the first one it cannot find, so a returned binding always
 * has every field set.
 */
package com.midelix.csautomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.csautomation.R;

/**
 * A view binding for the activity_help_success layout, rooted in a {@link RelativeLayout}.
 */
public final class ActivityHelpSuccessBinding implements ViewBinding {
    /**
     * Private, and only getRoot gives it out, typed as RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final Button btnBackToDailyMenu;

    public final ConstraintLayout clToolbar;

    public final TextView tvChatWithSupport;

    public final TextView tvFaq;

    public final TextView tvMessage;

    public final TextView tvTitleToolbar;

    /**
     * Private, so only bind creates instances, once every lookup has succeeded.
     */
    private ActivityHelpSuccessBinding(RelativeLayout rootView, Button btnBackToDailyMenu,
                                       ConstraintLayout clToolbar, TextView tvChatWithSupport, TextView tvFaq,
                                       TextView tvMessage, TextView tvTitleToolbar) {
        this.rootView = rootView;
        this.btnBackToDailyMenu = btnBackToDailyMenu;
        this.clToolbar = clToolbar;
        this.tvChatWithSupport = tvChatWithSupport;
        this.tvFaq = tvFaq;
        this.tvMessage = tvMessage;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that bind receives the layout root; passing true would hand back
        // the parent instead.
        View root = inflater.inflate(R.layout.activity_help_success, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpSuccessBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so it names the view that failed when the block is left by
        // break.
        int id;
        missingId: {
            id = R.id.btn_back_to_daily_menu;
            // A view under this id that is not a Button throws ClassCastException at this
            // assignment.
            Button btnBackToDailyMenu = rootView.findViewById(id);
            if (btnBackToDailyMenu == null) {
                break missingId;
            }

            id = R.id.cl_toolbar;
            ConstraintLayout clToolbar = rootView.findViewById(id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.tv_chat_with_support;
            TextView tvChatWithSupport = rootView.findViewById(id);
            if (tvChatWithSupport == null) {
                break missingId;
            }

            id = R.id.tv_faq;
            TextView tvFaq = rootView.findViewById(id);
            if (tvFaq == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title_toolbar;
            TextView tvTitleToolbar = rootView.findViewById(id);
            if (tvTitleToolbar == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view; the cast needs the root to be a
            // RelativeLayout.
            return new ActivityHelpSuccessBinding((RelativeLayout) rootView, btnBackToDailyMenu,
                    clToolbar, tvChatWithSupport, tvFaq, tvMessage, tvTitleToolbar);
        }
        // Example: with tv_message missing, four lookups pass and the message names the full
        // resource id of tv_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
