/*
 * Holds typed references to the views of one small-team ranking row, so callers reach its avatars,
 * texts and containers through fields instead of repeated id lookups. Both inflate overloads end
 * in bind, which checks every child id against the inflated root and either builds the holder or
 * throws at the first id it cannot find. All fields are final and set once by the private
 * constructor, so a holder stays tied to the single view tree it was bound from.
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

public final class ItemCtsddSportsDataDetailSmallTeamRankingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivRankingAvatar;

    @NonNull
    public final ImageView ivRankingAvatarBg;

    @NonNull
    public final RelativeLayout rlAvatar;

    /**
     * Not found by id: bind casts the root view itself into this field, so rlItem and getRoot()
     * return the same object.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final RelativeLayout rlPosition;

    @NonNull
    public final TextView tvBurn;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRanking;

    @NonNull
    public final TextView tvSmallTeamFirstDistance;

    @NonNull
    public final TextView tvSportsNumber;

    @NonNull
    public final TextView tvTime;

    /**
     * Held as a plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View v;

    private ItemCtsddSportsDataDetailSmallTeamRankingBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivRankingAvatar,
            @NonNull ImageView ivRankingAvatarBg, @NonNull RelativeLayout rlAvatar,
            @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlPosition,
            @NonNull TextView tvBurn, @NonNull TextView tvName, @NonNull TextView tvRanking,
            @NonNull TextView tvSmallTeamFirstDistance, @NonNull TextView tvSportsNumber,
            @NonNull TextView tvTime, @NonNull View v) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivRankingAvatar = ivRankingAvatar;
        this.ivRankingAvatarBg = ivRankingAvatarBg;
        this.rlAvatar = rlAvatar;
        this.rlItem = rlItem;
        this.rlPosition = rlPosition;
        this.tvBurn = tvBurn;
        this.tvName = tvName;
        this.tvRanking = tvRanking;
        this.tvSmallTeamFirstDistance = tvSmallTeamFirstDistance;
        this.tvSportsNumber = tvSportsNumber;
        this.tvTime = tvTime;
        this.v = v;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCtsddSportsDataDetailSmallTeamRankingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCtsddSportsDataDetailSmallTeamRankingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the row itself rather than the
        // parent, and any attaching is done separately just below.
        View root = inflater.inflate(R.layout.item_ctsdd_sports_data_detail_small_team_ranking, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if an id is missing the exception is thrown with the row
        // already added to parent.
        return bind(root);
    }

    /**
     * Expects a RelativeLayout root that contains all twelve child ids looked up below; a root of
     * any other type fails at the cast, and a missing child fails with that id's resource name.
     */
    @NonNull
    public static ItemCtsddSportsDataDetailSmallTeamRankingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so every miss
        // falls through to the one error path after it.
        missingId: {
            // id is written before each lookup so that, after a break, it still holds the id that
            // was not found.
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_ranking_avatar;
            ImageView ivRankingAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRankingAvatar == null) {
                break missingId;
            }

            id = R.id.iv_ranking_avatar_bg;
            ImageView ivRankingAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRankingAvatarBg == null) {
                break missingId;
            }

            id = R.id.rl_avatar;
            RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rlAvatar == null) {
                break missingId;
            }

            // The root itself serves as rlItem, so this step cannot miss; if the root is not a
            // RelativeLayout it throws ClassCastException instead.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.rl_position;
            RelativeLayout rlPosition = ViewBindings.findChildViewById(rootView, id);
            if (rlPosition == null) {
                break missingId;
            }

            id = R.id.tv_burn;
            TextView tvBurn = ViewBindings.findChildViewById(rootView, id);
            if (tvBurn == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tv_small_team_first_distance;
            TextView tvSmallTeamFirstDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallTeamFirstDistance == null) {
                break missingId;
            }

            id = R.id.tv_sports_number;
            TextView tvSportsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSportsNumber == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            return new ItemCtsddSportsDataDetailSmallTeamRankingBinding((RelativeLayout) rootView,
                    ivAvatar, ivRankingAvatar, ivRankingAvatarBg, rlAvatar, rlItem, rlPosition,
                    tvBurn, tvName, tvRanking, tvSmallTeamFirstDistance, tvSportsNumber, tvTime, v);
        }
        // Turns the numeric id into its full resource name: if every view through tv_name was
        // found but tv_ranking was not, id holds R.id.tv_ranking and the message ends with
        // "<package>:id/tv_ranking".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
