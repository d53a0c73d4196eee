/*
 * Binds the activity_self_service layout. inflate builds the tree, and bind finds eight required
 * views under the root: a back LinearLayout, six RelativeLayout rows and a plain View v. bind then
 * builds the binding around the LinearLayout root. The lookups run in field order and stop at the
 * first absent id, throwing NullPointerException with that id's resource name, so a constructed
 * binding always has every field set. Two ids, rl_title and v, are read from the
 * com.SuperKotlin.pictureviewer R class rather than this module's.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ActivitySelfServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSelfServiceBack;

    @NonNull
    public final RelativeLayout rlDeviceInstall;

    @NonNull
    public final RelativeLayout rlDeviceUse;

    @NonNull
    public final RelativeLayout rlLinkHelp;

    @NonNull
    public final RelativeLayout rlQuestionExclude;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlUserManual;

    /**
     * Typed as plain View, so any widget carrying this id in the layout satisfies the lookup
     * without a cast failure.
     */
    @NonNull
    public final View v;

    /**
     * Stores the arguments as given. Since it is private, bind is the only caller and has already
     * rejected nulls.
     */
    private ActivitySelfServiceBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout llSelfServiceBack, @NonNull RelativeLayout rlDeviceInstall,
                                       @NonNull RelativeLayout rlDeviceUse, @NonNull RelativeLayout rlLinkHelp,
                                       @NonNull RelativeLayout rlQuestionExclude, @NonNull RelativeLayout rlTitle,
                                       @NonNull RelativeLayout rlUserManual, @NonNull View v) {
        this.rootView = rootView;
        this.llSelfServiceBack = llSelfServiceBack;
        this.rlDeviceInstall = rlDeviceInstall;
        this.rlDeviceUse = rlDeviceUse;
        this.rlLinkHelp = rlLinkHelp;
        this.rlQuestionExclude = rlQuestionExclude;
        this.rlTitle = rlTitle;
        this.rlUserManual = rlUserManual;
        this.v = v;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelfServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelfServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater return the layout's own root while using parent only for
        // layout params; attaching is done below.
        View root = inflater.inflate(R.layout.activity_self_service, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelfServiceBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ll_selfServiceBack;
            // findChildViewById is generic, so its result is cast to LinearLayout on assignment. A
            // view of another type under this id throws ClassCastException rather than taking the
            // missing-view path.
            LinearLayout llSelfServiceBack = ViewBindings.findChildViewById(rootView, id);
            if (llSelfServiceBack == null) {
                break missingId;
            }

            id = R.id.rl_deviceInstall;
            RelativeLayout rlDeviceInstall = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceInstall == null) {
                break missingId;
            }

            id = R.id.rl_deviceUse;
            RelativeLayout rlDeviceUse = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceUse == null) {
                break missingId;
            }

            id = R.id.rl_linkHelp;
            RelativeLayout rlLinkHelp = ViewBindings.findChildViewById(rootView, id);
            if (rlLinkHelp == null) {
                break missingId;
            }

            id = R.id.rl_questionExclude;
            RelativeLayout rlQuestionExclude = ViewBindings.findChildViewById(rootView, id);
            if (rlQuestionExclude == null) {
                break missingId;
            }

            // This id constant comes from the picture viewer library's R class, unlike the rows
            // around it, so the lookup succeeds only if the layout's view carries an id with that
            // name.
            id = com.SuperKotlin.pictureviewer.R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_userManual;
            RelativeLayout rlUserManual = ViewBindings.findChildViewById(rootView, id);
            if (rlUserManual == null) {
                break missingId;
            }

            id = com.SuperKotlin.pictureviewer.R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, and an inflated root of any other type throws
            // ClassCastException.
            return new ActivitySelfServiceBinding((LinearLayout) rootView, llSelfServiceBack,
                    rlDeviceInstall, rlDeviceUse, rlLinkHelp, rlQuestionExclude, rlTitle, rlUserManual,
                    v);
        }
        // id still holds the constant that failed, which can be a library id. For example, if only
        // v is absent, the seven earlier lookups succeed and the message names v.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
