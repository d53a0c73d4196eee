/*
 * Wraps the root of the activity_select_phone layout as a typed RelativeLayout. inflate builds the
 * tree and bind wraps it without looking up any child view, so getRoot() is the only way this
 * binding exposes the layout.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yp.velbevo.R;

public final class ActivitySelectPhoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivitySelectPhoneBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_phone, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. It is added only after
            // inflation, so the binding wraps the layout root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectPhoneBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time. Without this check a null root
        // would pass the cast, because casting null succeeds, and getRoot() would later return
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivitySelectPhoneBinding((RelativeLayout) rootView);
    }
}
