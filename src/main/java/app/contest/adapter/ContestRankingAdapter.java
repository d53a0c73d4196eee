/*
 * Binds one ranking row per ContestRankingBean into the shared ranking item layout. The row's
 * layout position picks the style: the first three rows get a podium style and every later row
 * gets a numbered style. After that, each row loads its avatar as a circle into the ImageView the
 * chosen style shows. It fills in name, duration, distance and session count, and formats the rank
 * value according to the bean's listType.
 */
package app.contest.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.codec.HexTimeUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yp.lib_common.R;
import com.yp.velbevo.contest.bean.ContestRankingBean;

import java.util.List;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class ContestRankingAdapter extends BaseQuickAdapter<ContestRankingBean, BaseViewHolder> {
    public ContestRankingAdapter(List<ContestRankingBean> data) {
        super(R.layout.item_contest_data_ranking, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContestRankingBean item) {
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder helper, ContestRankingBean item) {
        // The style depends on the layout position, not on the bean, so a row that changes
        // position must be rebound for its medal and text sizes to follow.
        int position = helper.getLayoutPosition();
        TextView tvStudent = helper.getView(R.id.tv_name);
        TextView tvKilometre = helper.getView(R.id.tv_time);
        TextView tvKilocalorie = helper.getView(R.id.tv_burn);

        // getDimension returns pixels, and px2sp turns them back into whole sp because
        // setTextSize(float) reads its argument as sp; e.g. sp_16 at a font scale of 2 is 32 px,
        // which converts back to 16.
        float dimen16 = mContext.getResources().getDimension(R.dimen.sp_16);
        float dimen14 = mContext.getResources().getDimension(R.dimen.sp_14);
        float dimen12 = mContext.getResources().getDimension(R.dimen.sp_12);

        int textSize16 = SizeUtils.px2sp(dimen16);
        int textSize14 = SizeUtils.px2sp(dimen14);
        int textSize12 = SizeUtils.px2sp(dimen12);

        ImageView imageHead;
        // Rows 0 to 2 show the avatar group with larger text and the rank value in the highlight
        // colour; no rank number is written for them.
        if (position < 3) {
            imageHead = helper.getView(R.id.iv_ranking_avatar);
            tvStudent.setTextSize(textSize16);
            tvKilometre.setTextSize(textSize14);
            tvKilocalorie.setTextSize(textSize14);
            // In BaseViewHolder setGone(id, true) shows the view and false sets it to GONE. Both
            // branches set all three views so a recycled row never shows both styles.
            helper.setGone(R.id.rl_avatar, true)
                    .setGone(R.id.tv_ranking, false)
                            .setGone(R.id.iv_avatar, false)
                    .setTextColor(R.id.tv_small_team_first_distance,ContextCompat.getColor(mContext,R.color.color_4060FF));
            // Each podium position pairs a medal drawable behind the avatar with its own row
            // background shape.
            if (position == 0) {
                helper.setBackgroundRes(R.id.iv_ranking_avatar_bg, R.drawable.icon_crd_ranking_one)
                        .setBackgroundRes(R.id.rl_item_content, R.drawable.shape_rank_first);
            } else if (position == 1) {
                helper.setBackgroundRes(R.id.iv_ranking_avatar_bg, R.drawable.icon_crd_ranking_two)
                        .setBackgroundRes(R.id.rl_item_content, R.drawable.shape_rank_second);
            } else if (position == 2) {
                helper.setBackgroundRes(R.id.iv_ranking_avatar_bg, R.drawable.icon_crd_ranking_three)
                        .setBackgroundRes(R.id.rl_item_content, R.drawable.shape_rank_third);
            }
        } else {
            // From row 3 on, the visible rank comes from getOrderNumber, not the position, and is
            // drawn in a font loaded from assets. Rank and rank value take the highlight colour
            // only when getIsSelf is 1.
            imageHead = helper.getView(R.id.iv_avatar);
            tvStudent.setTextSize(textSize14);
            tvKilometre.setTextSize(textSize12);
            tvKilocalorie.setTextSize(textSize12);
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
            helper.setGone(R.id.rl_avatar, false)
                    .setGone(R.id.tv_ranking, true)
                    .setGone(R.id.iv_avatar, true)
                    .setText(R.id.tv_ranking, item.getOrderNumber() + "")
                    .setTypeface(R.id.tv_ranking, typeface)
                    .setTextColor(R.id.tv_ranking, item.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, R.color.color_A8AEC0))
                    .setTextColor(R.id.tv_small_team_first_distance, item.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33));
        }

        // The default avatar shows while loading, after a failed load, and as the fallback when
        // getUserAvatarUrl returns null.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);

        Glide.with(mContext)
                .load(item.getUserAvatarUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(imageHead);

        String time = HexTimeUtil.formatMinSec(item.getDuration());
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, time + " min")
                .setText(R.id.tv_burn, item.getDistance() + " km")
                .setText(R.id.tv_sports_number, item.getTsNum() + mContext.getResources().getString(R.string.contest_rank_times));

        // listType 1 prints the rank value unchanged; listType 2 casts it through double to int,
        // e.g. 152.7 becomes "152 kcal"; any other value leaves the field untouched.
        int listType = item.getListType();
        if (listType == 1) {
            helper.setText(R.id.tv_small_team_first_distance, item.getRankVal() + "");
        } else if (listType == 2) {
            helper.setText(R.id.tv_small_team_first_distance, (int) ((double) item.getRankVal()) + " kcal");
        }
        // The finish badge is visible only when getIsComplete is exactly 1.
        helper.setGone(R.id.iv_finish_race, item.getIsComplete() == 1 ? true : false);
    }
}
