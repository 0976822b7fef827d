/*
 * Binds the cart_price_btn_placeholder layout to typed view references. The inflate overloads
 * build the view tree from that resource and pass its root to bind. bind finds the three child
 * views by id and stores them, with the root, in final fields of a new holder. Lookups run in a
 * fixed order, and the first id that is not found ends binding with a NullPointerException that
 * names it.
 */
package com.midelix.onapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midelix.onapp.R;

public final class CartPriceBtnPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View tv1;

    @NonNull
    public final View tv2;

    @NonNull
    public final View view5;

    /**
     * Private, so every instance comes from bind, which has already checked each argument against
     * null.
     */
    private CartPriceBtnPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull View tv1,
            @NonNull View tv2, @NonNull View view5) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartPriceBtnPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container, and the result is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartPriceBtnPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params are built for it. Attaching is always done
        // separately below, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.cart_price_btn_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartPriceBtnPlaceholderBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The lookup order decides which id is reported when several are missing. If tv_1 and
        // view5 are both absent, the error names tv_1.
        missingId: {
            id = R.id.tv_1;
            View tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            View tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            return new CartPriceBtnPlaceholderBinding((ConstraintLayout) rootView, tv1, tv2,
                    view5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
