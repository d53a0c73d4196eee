/*
 * Ranks the members of a team in its settlement, one UserSportRankRepDTO per row. Only row 0 gets
 * the leader style, with a medal avatar, larger text and warm colours. Every other row shows
 * getOrderNumber, and its colours and badge background depend on getIsSelf. Every row then loads
 * the circle avatar, fills duration, calorie, distance and session count, and shows the divider on
 * all rows but the last.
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
import com.yp.velbevo.contest.bean.ContestTeamSettlementBean;

import java.util.List;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class TeamSettlementRankAdapter extends BaseQuickAdapter<ContestTeamSettlementBean.UserSportRankRepDTO, BaseViewHolder> {

    /**
     * bindItem reads records.size() to find the last row, so this list must hold the same rows the
     * adapter displays.
     */
    public List<ContestTeamSettlementBean.UserSportRankRepDTO> records;
    public TeamSettlementRankAdapter(List<ContestTeamSettlementBean.UserSportRankRepDTO> data) {
        super(R.layout.item_ctsdd_sports_data_detail_small_team_ranking, data);
        records = data;
    }

    @Override
    public void convert(BaseViewHolder helper, ContestTeamSettlementBean.UserSportRankRepDTO item) {
        bindItem(helper,item);
    }

    public void bindItem(BaseViewHolder helper,ContestTeamSettlementBean.UserSportRankRepDTO item){
        // The layout position decides both the leader style and whether the divider is hidden.
        int position = helper.getLayoutPosition();
        TextView tvStudent = helper.getView(R.id.tv_name);
        TextView tvKilometre = helper.getView(R.id.tv_time);
        TextView tvKilocalorie = helper.getView(R.id.tv_burn);

        // Pixel dimensions are converted back to whole sp for setTextSize, which reads sp; sp_12
        // at a font scale of 2 is 24 px and converts back to 12.
        float dimen16 = mContext.getResources().getDimension(R.dimen.sp_16);
        float dimen14 = mContext.getResources().getDimension(R.dimen.sp_14);
        float dimen12 = mContext.getResources().getDimension(R.dimen.sp_12);

        int textSize16 = SizeUtils.px2sp(dimen16);
        int textSize14 = SizeUtils.px2sp(dimen14);
        int textSize12 = SizeUtils.px2sp(dimen12);

        ImageView imageHead;
        // Only the first row is styled as the leader: avatar group shown, rank number and plain
        // avatar hidden, medal background, a fixed row colour and the warm text colour on name,
        // session count and distance.
        if (position == 0){
            imageHead = helper.getView(R.id.iv_ranking_avatar);
            tvStudent.setTextSize(textSize16);
            tvKilocalorie.setTextSize(textSize14);
            tvKilometre.setTextSize(textSize14);
            // setGone(id, true) shows a view and false sets it to GONE; each branch sets all three
            // so a recycled row shows only one style.
            helper.setGone(R.id.rl_avatar, true)
                    .setGone(R.id.tv_ranking, false)
                    .setGone(R.id.iv_avatar, false)
                    .setBackgroundRes(R.id.iv_ranking_avatar_bg, R.drawable.icon_crd_ranking_one)
                    .setBackgroundColor(R.id.rl_item_content, ContextCompat.getColor(mContext, R.color.color_FFFBF4))
            .setTextColor(R.id.tv_name,ContextCompat.getColor(mContext, R.color.color_FFA932))
                    .setTextColor(R.id.tv_sports_number,ContextCompat.getColor(mContext, R.color.color_FFA932))
                    .setTextColor(R.id.tv_small_team_first_distance,ContextCompat.getColor(mContext, R.color.color_FFA932))
            .setBackgroundRes(R.id.tv_sports_number,R.drawable.shape_team_rank_first);

        }else {
            // Rows after the first print getOrderNumber in a font loaded from assets. getIsSelf
            // equal to 1 selects the highlight background, text colours and self badge; any other
            // value selects the white row and dark text.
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
                    .setBackgroundColor(R.id.rl_item_content, item.getIsSelf() == 1?ContextCompat.getColor(mContext, R.color.color_FFF8F7):ContextCompat.getColor(mContext, com.just.agentweb.R.color.white))
                    .setTextColor(R.id.tv_name, item.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33))
                    .setTextColor(R.id.tv_sports_number, item.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33))
                    .setTextColor(R.id.tv_small_team_first_distance, item.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33))
            .setBackgroundRes(R.id.tv_sports_number,item.getIsSelf() == 1?R.drawable.shape_team_rank_self:R.drawable.shape_team_rank_other)
                    .setTextColor(R.id.tv_ranking, item.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, R.color.color_A8AEC0));
        }

        // The default avatar covers loading, failure and a null getUserAvatarUrl, through
        // fallback.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);

        // The avatar goes into the ImageView chosen by the position branch.
        Glide.with(mContext)
                .load(item.getUserAvatarUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(imageHead);

        String time = HexTimeUtil.formatMinSec(item.getDuration());
        // The v divider is visible when the position differs from records.size() - 1. With 4
        // records, rows 0 to 2 show it and row 3 hides it. Distance goes into
        // tv_small_team_first_distance and calorie into tv_burn.
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_time, time + " min")
                .setText(R.id.tv_burn, item.getCalorie() + " kcal")
                .setText(R.id.tv_small_team_first_distance, item.getDistance() + " km")
                .setText(R.id.tv_sports_number, item.getTsNum() + mContext.getResources().getString(R.string.contest_rank_times))
                .setGone(com.SuperKotlin.pictureviewer.R.id.v,(records.size() - 1 != helper.getLayoutPosition()));

    }

}
