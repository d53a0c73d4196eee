/*
 * Holds typed references to the name and value text views of a RelativeLayout list row, created
 * through inflate or bind.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ItemDeviceInfoListValueBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvValue;

    /**
     * Private, so each instance comes from bind, which has already checked both text views.
     */
    private ItemDeviceInfoListValueBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvName, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceInfoListValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the row unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceInfoListValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the row itself; attaching is handled by the
        // check below.
        View root = inflater.inflate(R.layout.item_device_info_list_value, parent, false);
        // A true flag with a null parent fails, since addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a RelativeLayout root holding tv_name and tv_value; another root type fails at the
     * cast in the return.
     */
    @NonNull
    public static ItemDeviceInfoListValueBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id is assigned before the lookup so that a miss leaves it naming the absent view.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // Reached only when both lookups found views.
            return new ItemDeviceInfoListValueBinding((RelativeLayout) rootView, tvName, tvValue);
        }
        // If tv_name was found but tv_value was not, this yields a name ending in ":id/tv_value"
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
