/*
 * Binds the activity_set_name layout. inflate builds the tree, and bind resolves seventeen
 * required views before wrapping them with the RelativeLayout root. Those views are an EditText,
 * four ImageViews, three LinearLayouts, a LoadingView, two RelativeLayouts and six TextViews. bind
 * checks them in field order and stops at the first one missing, throwing NullPointerException
 * with that id's resource name, so a constructed binding never has a null field. Both the
 * LoadingView class and its id constant come from com.yp.lib_common; every other id comes from
 * this app's R class.
 */
package com.yp.velbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.R;

public final class ActivitySetNameBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as EditText, the narrower subclass of TextView, so a plain TextView under et_name
     * fails the cast in bind.
     */
    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivMan;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivUserAvatar;

    @NonNull
    public final ImageView ivWoman;

    @NonNull
    public final LinearLayout llAvatar;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llSetNameBack;

    /**
     * LoadingView is a custom type from com.yp.lib_common. The view under the loading id must be a
     * LoadingView or a subclass, otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LoadingView loading;

    @NonNull
    public final RelativeLayout rlSexMan;

    @NonNull
    public final RelativeLayout rlSexWoman;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvTitleFour;

    @NonNull
    public final TextView tvTitleThree;

    @NonNull
    public final TextView tvTitleTwo;

    /**
     * The private constructor takes the views in the order bind passes them and stores them
     * unchanged, so the fields are set only after all seventeen lookups succeeded.
     */
    private ActivitySetNameBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
            @NonNull ImageView ivMan, @NonNull ImageView ivOne, @NonNull ImageView ivUserAvatar,
            @NonNull ImageView ivWoman, @NonNull LinearLayout llAvatar, @NonNull LinearLayout llOne,
            @NonNull LinearLayout llSetNameBack, @NonNull LoadingView loading,
            @NonNull RelativeLayout rlSexMan, @NonNull RelativeLayout rlSexWoman,
            @NonNull TextView tvBirthday, @NonNull TextView tvNext, @NonNull TextView tvOne,
            @NonNull TextView tvTitleFour, @NonNull TextView tvTitleThree,
            @NonNull TextView tvTitleTwo) {
        this.rootView = rootView;
        this.etName = etName;
        this.ivMan = ivMan;
        this.ivOne = ivOne;
        this.ivUserAvatar = ivUserAvatar;
        this.ivWoman = ivWoman;
        this.llAvatar = llAvatar;
        this.llOne = llOne;
        this.llSetNameBack = llSetNameBack;
        this.loading = loading;
        this.rlSexMan = rlSexMan;
        this.rlSexWoman = rlSexWoman;
        this.tvBirthday = tvBirthday;
        this.tvNext = tvNext;
        this.tvOne = tvOne;
        this.tvTitleFour = tvTitleFour;
        this.tvTitleThree = tvTitleThree;
        this.tvTitleTwo = tvTitleTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no container builds layout params for the root,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root; parent,
        // if given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_set_name, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. Attaching comes after
            // inflation, so bind still receives the layout root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetNameBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.et_name;
            // findChildViewById is generic, so the result is cast to EditText on assignment. A
            // wrong-typed view under this id throws ClassCastException rather than taking the
            // missing-view path.
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_man;
            ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
            if (ivMan == null) {
                break missingId;
            }

            id = R.id.iv_one;
            ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.iv_userAvatar;
            ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.iv_woman;
            ImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
            if (ivWoman == null) {
                break missingId;
            }

            id = R.id.ll_avatar;
            LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
            if (llAvatar == null) {
                break missingId;
            }

            id = R.id.ll_one;
            LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.ll_setNameBack;
            LinearLayout llSetNameBack = ViewBindings.findChildViewById(rootView, id);
            if (llSetNameBack == null) {
                break missingId;
            }

            // This id constant comes from com.yp.lib_common.R rather than com.yp.velbevo.R, so the
            // layout's view must carry an id with that name for the lookup to succeed.
            id = com.yp.lib_common.R.id.loading;
            LoadingView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.rl_sexMan;
            RelativeLayout rlSexMan = ViewBindings.findChildViewById(rootView, id);
            if (rlSexMan == null) {
                break missingId;
            }

            id = R.id.rl_sexWoman;
            RelativeLayout rlSexWoman = ViewBindings.findChildViewById(rootView, id);
            if (rlSexWoman == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_titleFour;
            TextView tvTitleFour = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFour == null) {
                break missingId;
            }

            id = R.id.tv_titleThree;
            TextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleThree == null) {
                break missingId;
            }

            id = R.id.tv_titleTwo;
            TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTwo == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; any other root type
            // throws ClassCastException after every lookup has passed.
            return new ActivitySetNameBinding((RelativeLayout) rootView, etName, ivMan, ivOne,
                    ivUserAvatar, ivWoman, llAvatar, llOne, llSetNameBack, loading, rlSexMan,
                    rlSexWoman, tvBirthday, tvNext, tvOne, tvTitleFour, tvTitleThree, tvTitleTwo);
        }
        // id still holds the last constant tried. For example, a layout with every view but
        // tv_titleTwo passes sixteen checks and the message names tv_titleTwo. If loading is the
        // one absent, the message names the lib_common id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
