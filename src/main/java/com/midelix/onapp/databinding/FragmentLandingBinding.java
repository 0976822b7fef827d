/*
 * Binds the fifteen views of the fragment_landing layout: five ImageViews, five TextViews and five
 * CardViews, under a ConstraintLayout root. Callers get a binding from either inflate overload or
 * by calling bind on an existing view; both paths end in bind. bind looks up every id in a fixed
 * order before it calls the private constructor. The first id that finds no view stops the lookups
 * and is named in the thrown exception, so no binding is ever returned with a null field.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class FragmentLandingBinding implements ViewBinding {
    /**
     * Private root, typed as ConstraintLayout so getRoot can return it without a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView emailLoginIcon;

    @NonNull
    public final TextView emailLoginTitle;

    @NonNull
    public final ImageView fbLoginIcon;

    @NonNull
    public final TextView fbLoginTitle;

    /**
     * A CardView like the four login cards below. It is required in the same way, so a layout
     * without it makes bind throw.
     */
    @NonNull
    public final CardView footer;

    @NonNull
    public final ImageView googleLoginIcon;

    @NonNull
    public final TextView googleLoginTitle;

    @NonNull
    public final ImageView linkedLoginIcon;

    @NonNull
    public final TextView linkedLoginTitle;

    @NonNull
    public final ImageView loginScreenLogo;

    @NonNull
    public final CardView loginWithEmail;

    @NonNull
    public final CardView loginWithFb;

    @NonNull
    public final CardView loginWithGoogle;

    @NonNull
    public final CardView loginWithLinkedin;

    @NonNull
    public final TextView termsOfUseLanding;

    /**
     * Assigns fields only. The layout is validated in bind, which is the constructor's only
     * caller.
     */
    private FragmentLandingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView emailLoginIcon, @NonNull TextView emailLoginTitle,
            @NonNull ImageView fbLoginIcon, @NonNull TextView fbLoginTitle,
            @NonNull CardView footer, @NonNull ImageView googleLoginIcon,
            @NonNull TextView googleLoginTitle, @NonNull ImageView linkedLoginIcon,
            @NonNull TextView linkedLoginTitle, @NonNull ImageView loginScreenLogo,
            @NonNull CardView loginWithEmail, @NonNull CardView loginWithFb,
            @NonNull CardView loginWithGoogle, @NonNull CardView loginWithLinkedin,
            @NonNull TextView termsOfUseLanding) {
        this.rootView = rootView;
        this.emailLoginIcon = emailLoginIcon;
        this.emailLoginTitle = emailLoginTitle;
        this.fbLoginIcon = fbLoginIcon;
        this.fbLoginTitle = fbLoginTitle;
        this.footer = footer;
        this.googleLoginIcon = googleLoginIcon;
        this.googleLoginTitle = googleLoginTitle;
        this.linkedLoginIcon = linkedLoginIcon;
        this.linkedLoginTitle = linkedLoginTitle;
        this.loginScreenLogo = loginScreenLogo;
        this.loginWithEmail = loginWithEmail;
        this.loginWithFb = loginWithFb;
        this.loginWithGoogle = loginWithGoogle;
        this.loginWithLinkedin = loginWithLinkedin;
        this.termsOfUseLanding = termsOfUseLanding;
    }

    /**
     * Returns the ConstraintLayout that bind was given, narrowed from the View type of the
     * ViewBinding interface.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument overload with no parent and no attach.
     */
    @NonNull
    public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails on the addView call, so a parent is needed
     * whenever attaching is requested.
     */
    @NonNull
    public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets the inflater produce suitable LayoutParams, while attachment is
        // done explicitly just below.
        View root = inflater.inflate(R.layout.fragment_landing, parent, false);
        if (attachToParent) {
            // The add happens before bind. A missing view therefore still throws after the root
            // has been placed in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view; it must contain all fifteen ids in its subtree and be a ConstraintLayout
     * itself.
     */
    @NonNull
    public static FragmentLandingBinding bind(@NonNull View rootView) {
        // Breaks out at the first required view that is missing.
        int id;
        // Each lookup sets id first and breaks out on null. If login_with_google is absent, the
        // first twelve lookups succeed and id is R.id.login_with_google at the throw.
        missingId: {
            // The generic findViewById result is cast to ImageView, so a different view class
            // under this id raises ClassCastException instead of a break.
            id = R.id.email_login_icon;
            ImageView emailLoginIcon = rootView.findViewById(id);
            if (emailLoginIcon == null) {
                break missingId;
            }

            id = R.id.email_login_title;
            TextView emailLoginTitle = rootView.findViewById(id);
            if (emailLoginTitle == null) {
                break missingId;
            }

            id = R.id.fb_login_icon;
            ImageView fbLoginIcon = rootView.findViewById(id);
            if (fbLoginIcon == null) {
                break missingId;
            }

            id = R.id.fb_login_title;
            TextView fbLoginTitle = rootView.findViewById(id);
            if (fbLoginTitle == null) {
                break missingId;
            }

            id = R.id.footer;
            CardView footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.google_login_icon;
            ImageView googleLoginIcon = rootView.findViewById(id);
            if (googleLoginIcon == null) {
                break missingId;
            }

            id = R.id.google_login_title;
            TextView googleLoginTitle = rootView.findViewById(id);
            if (googleLoginTitle == null) {
                break missingId;
            }

            id = R.id.linked_login_icon;
            ImageView linkedLoginIcon = rootView.findViewById(id);
            if (linkedLoginIcon == null) {
                break missingId;
            }

            id = R.id.linked_login_title;
            TextView linkedLoginTitle = rootView.findViewById(id);
            if (linkedLoginTitle == null) {
                break missingId;
            }

            id = R.id.login_screen_logo;
            ImageView loginScreenLogo = rootView.findViewById(id);
            if (loginScreenLogo == null) {
                break missingId;
            }

            id = R.id.login_with_email;
            CardView loginWithEmail = rootView.findViewById(id);
            if (loginWithEmail == null) {
                break missingId;
            }

            id = R.id.login_with_fb;
            CardView loginWithFb = rootView.findViewById(id);
            if (loginWithFb == null) {
                break missingId;
            }

            id = R.id.login_with_google;
            CardView loginWithGoogle = rootView.findViewById(id);
            if (loginWithGoogle == null) {
                break missingId;
            }

            id = R.id.login_with_linkedin;
            CardView loginWithLinkedin = rootView.findViewById(id);
            if (loginWithLinkedin == null) {
                break missingId;
            }

            id = R.id.terms_of_use_landing;
            TextView termsOfUseLanding = rootView.findViewById(id);
            if (termsOfUseLanding == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root class fails
            // here.
            return new FragmentLandingBinding((ConstraintLayout) rootView, emailLoginIcon,
                    emailLoginTitle, fbLoginIcon, fbLoginTitle, footer, googleLoginIcon,
                    googleLoginTitle, linkedLoginIcon, linkedLoginTitle, loginScreenLogo,
                    loginWithEmail, loginWithFb, loginWithGoogle, loginWithLinkedin,
                    termsOfUseLanding);
        }
        // Only reached when a break left the block; id then holds the missing view's id, turned
        // into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
