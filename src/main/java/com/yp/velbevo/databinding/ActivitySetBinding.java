/*
 * Binds the activity_set layout to seventeen typed views under a LinearLayout root: a back
 * LinearLayout, ten RelativeLayout rows, a Switch, four TextViews and a plain View v. Either
 * inflate overload passes control to bind. bind checks the ids one by one in field order and
 * either constructs the binding with all seventeen views or throws NullPointerException naming the
 * first absent id. Because no binding is built with a gap, code holding an instance can use any
 * field without null checks. Two lookups, rl_title and v, use constants from the picture viewer
 * library's R class.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.velbevo.R;

public final class ActivitySetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSetBack;

    @NonNull
    public final RelativeLayout rlAbout;

    @NonNull
    public final RelativeLayout rlCheckNew;

    @NonNull
    public final RelativeLayout rlCheckSpecialEffectsNew;

    @NonNull
    public final RelativeLayout rlLogOut;

    @NonNull
    public final RelativeLayout rlPrivacyPolicy;

    @NonNull
    public final RelativeLayout rlSelfHelp;

    @NonNull
    public final RelativeLayout rlSetTrendsReport;

    @NonNull
    public final RelativeLayout rlSignOut;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlUserProtocol;

    /**
     * Declared as the framework Switch, so the view under switch_preventAddiction must be that
     * class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final Switch switchPreventAddiction;

    @NonNull
    public final TextView tvCurrentVersion;

    @NonNull
    public final TextView tvSetTitle;

    @NonNull
    public final TextView tvSignOut;

    @NonNull
    public final TextView tvSpecialEffectsVersion;

    /**
     * Plain View type, so any widget with this id satisfies the lookup.
     */
    @NonNull
    public final View v;

    /**
     * The arguments arrive in the same order bind passes them and are stored unchanged. The
     * constructor is private, so bind is the only place that supplies them, and only after every
     * lookup succeeded.
     */
    private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSetBack,
            @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlCheckNew,
            @NonNull RelativeLayout rlCheckSpecialEffectsNew, @NonNull RelativeLayout rlLogOut,
            @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlSelfHelp,
            @NonNull RelativeLayout rlSetTrendsReport, @NonNull RelativeLayout rlSignOut,
            @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlUserProtocol,
            @NonNull Switch switchPreventAddiction, @NonNull TextView tvCurrentVersion,
            @NonNull TextView tvSetTitle, @NonNull TextView tvSignOut,
            @NonNull TextView tvSpecialEffectsVersion, @NonNull View v) {
        this.rootView = rootView;
        this.llSetBack = llSetBack;
        this.rlAbout = rlAbout;
        this.rlCheckNew = rlCheckNew;
        this.rlCheckSpecialEffectsNew = rlCheckSpecialEffectsNew;
        this.rlLogOut = rlLogOut;
        this.rlPrivacyPolicy = rlPrivacyPolicy;
        this.rlSelfHelp = rlSelfHelp;
        this.rlSetTrendsReport = rlSetTrendsReport;
        this.rlSignOut = rlSignOut;
        this.rlTitle = rlTitle;
        this.rlUserProtocol = rlUserProtocol;
        this.switchPreventAddiction = switchPreventAddiction;
        this.tvCurrentVersion = tvCurrentVersion;
        this.tvSetTitle = tvSetTitle;
        this.tvSignOut = tvSignOut;
        this.tvSpecialEffectsVersion = tvSpecialEffectsVersion;
        this.v = v;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no container builds layout params for the root,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root rather than
        // parent. parent, if given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_set, parent, false);
        if (attachToParent) {
            // Attaching happens after inflation so the binding still wraps the layout root. A null
            // parent with attachToParent true throws NullPointerException on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ll_setBack;
            // Because findChildViewById is generic, this assignment casts to LinearLayout. A view
            // of the wrong type under this id throws ClassCastException instead of being reported
            // as missing.
            LinearLayout llSetBack = ViewBindings.findChildViewById(rootView, id);
            if (llSetBack == null) {
                break missingId;
            }

            id = R.id.rl_about;
            RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
            if (rlAbout == null) {
                break missingId;
            }

            id = R.id.rl_checkNew;
            RelativeLayout rlCheckNew = ViewBindings.findChildViewById(rootView, id);
            if (rlCheckNew == null) {
                break missingId;
            }

            id = R.id.rl_checkSpecialEffectsNew;
            RelativeLayout rlCheckSpecialEffectsNew = ViewBindings.findChildViewById(rootView, id);
            if (rlCheckSpecialEffectsNew == null) {
                break missingId;
            }

            id = R.id.rl_logOut;
            RelativeLayout rlLogOut = ViewBindings.findChildViewById(rootView, id);
            if (rlLogOut == null) {
                break missingId;
            }

            id = R.id.rl_privacyPolicy;
            RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (rlPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.rl_selfHelp;
            RelativeLayout rlSelfHelp = ViewBindings.findChildViewById(rootView, id);
            if (rlSelfHelp == null) {
                break missingId;
            }

            id = R.id.rl_setTrendsReport;
            RelativeLayout rlSetTrendsReport = ViewBindings.findChildViewById(rootView, id);
            if (rlSetTrendsReport == null) {
                break missingId;
            }

            id = R.id.rl_signOut;
            RelativeLayout rlSignOut = ViewBindings.findChildViewById(rootView, id);
            if (rlSignOut == null) {
                break missingId;
            }

            // rl_title's id is taken from com.SuperKotlin.pictureviewer.R, not com.yp.velbevo.R.
            // The layout's view must carry an id with that name.
            id = com.SuperKotlin.pictureviewer.R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_userProtocol;
            RelativeLayout rlUserProtocol = ViewBindings.findChildViewById(rootView, id);
            if (rlUserProtocol == null) {
                break missingId;
            }

            id = R.id.switch_preventAddiction;
            Switch switchPreventAddiction = ViewBindings.findChildViewById(rootView, id);
            if (switchPreventAddiction == null) {
                break missingId;
            }

            id = R.id.tv_currentVersion;
            TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentVersion == null) {
                break missingId;
            }

            id = R.id.tv_setTitle;
            TextView tvSetTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSetTitle == null) {
                break missingId;
            }

            id = R.id.tv_signOut;
            TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
            if (tvSignOut == null) {
                break missingId;
            }

            id = R.id.tv_specialEffectsVersion;
            TextView tvSpecialEffectsVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialEffectsVersion == null) {
                break missingId;
            }

            // Also from the picture viewer R class, like rl_title. v is checked last, so a layout
            // lacking both reports rl_title first.
            id = com.SuperKotlin.pictureviewer.R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so an inflated root of another type throws
            // ClassCastException after all seventeen lookups pass.
            return new ActivitySetBinding((LinearLayout) rootView, llSetBack, rlAbout, rlCheckNew,
                    rlCheckSpecialEffectsNew, rlLogOut, rlPrivacyPolicy, rlSelfHelp, rlSetTrendsReport,
                    rlSignOut, rlTitle, rlUserProtocol, switchPreventAddiction, tvCurrentVersion,
                    tvSetTitle, tvSignOut, tvSpecialEffectsVersion, v);
        }
        // id holds the constant whose lookup returned null. For example, when only tv_signOut is
        // absent, the fourteen lookups before it succeed and the message names tv_signOut.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
