/*
 * Turns the activity_scene_list layout into typed view references. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds four required children under that root and
 * hands them, with the root, to the private constructor. A binding therefore exists only when
 * every child was found, so callers can use getRoot() and the four public fields without null
 * checks.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.velbevo.R;

/**
 * The constructor is private, so instances come only from bind, and each one holds views from a
 * single inflated tree.
 */
public final class ActivitySceneListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llScenesRunBack;

    @NonNull
    public final RelativeLayout rlOne;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SmartRefreshLayout sr;

    private ActivitySceneListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llScenesRunBack,
            @NonNull RelativeLayout rlOne, @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout sr) {
        this.rootView = rootView;
        this.llScenesRunBack = llScenesRunBack;
        this.rlOne = rlOne;
        this.rvContent = rvContent;
        this.sr = sr;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means no container supplies layout params for the root, and the
        // new view is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySceneListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root instead of
        // parent, while still using parent (when given) to build the root's layout params.
        // Attaching is then done separately.
        View root = inflater.inflate(R.layout.activity_scene_list, parent, false);
        if (attachToParent) {
            // Happens after inflation so the binding wraps the layout root. parent must be
            // non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySceneListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ll_scenesRunBack;
            LinearLayout llScenesRunBack = ViewBindings.findChildViewById(rootView, id);
            if (llScenesRunBack == null) {
                break missingId;
            }

            id = R.id.rl_One;
            RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
            if (rlOne == null) {
                break missingId;
            }

            id = R.id.rv_Content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.sr;
            SmartRefreshLayout sr = ViewBindings.findChildViewById(rootView, id);
            if (sr == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ActivitySceneListBinding((RelativeLayout) rootView, llScenesRunBack, rlOne, rvContent, sr);
        }
        // Reached only by a break, so id still holds the constant whose lookup returned null. For
        // example, if rv_Content is absent, the message names rv_Content, and sr is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
