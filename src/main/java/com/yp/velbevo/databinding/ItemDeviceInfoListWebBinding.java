/*
 * Holds typed references to an image and three text views in a RelativeLayout list row. inflate
 * always passes its view to bind, which looks up the four child ids in order and throws at the
 * first one that is missing. Fields are final, so each holder stays bound to one view tree.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemDeviceInfoListWebBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final TextView tvExclamation;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOne;

    private ItemDeviceInfoListWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOne,
            @NonNull TextView tvExclamation, @NonNull TextView tvName, @NonNull TextView tvOne) {
        this.rootView = rootView;
        this.ivOne = ivOne;
        this.tvExclamation = tvExclamation;
        this.tvName = tvName;
        this.tvOne = tvOne;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceInfoListWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceInfoListWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the row itself is returned; attaching is handled separately by
        // the flag below.
        View root = inflater.inflate(R.layout.item_device_info_list_web, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout containing iv_one, tv_exclamation, tv_name and tv_one; a
     * root of another type fails at the cast in the return.
     */
    @NonNull
    public static ItemDeviceInfoListWebBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A missed lookup breaks out of this block, skipping construction and reaching the shared
        // exception below.
        missingId: {
            // id is updated before every lookup so that after a break it still names the view that
            // was absent.
            id = R.id.iv_one;
            ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.tv_exclamation;
            TextView tvExclamation = ViewBindings.findChildViewById(rootView, id);
            if (tvExclamation == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            // Runs only after all four views were found.
            return new ItemDeviceInfoListWebBinding((RelativeLayout) rootView, ivOne, tvExclamation,
                    tvName, tvOne);
        }
        // For instance, with iv_one and tv_exclamation present but tv_name absent, id is
        // R.id.tv_name and the message ends with ":id/tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
