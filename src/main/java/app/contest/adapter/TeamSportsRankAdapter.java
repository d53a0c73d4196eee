/*
 * Binds a team's per-user sports ranking, styling the first row as a top card and every other row
 * as a compact numbered entry. bindSportsRank picks the avatar view and the text sizes by position
 * and applies the current-user highlight on rows after the first. It then fills name, duration,
 * calorie, distance and tsNum for every row and hides the divider on the last one. rankList keeps
 * the constructor's list, and its size is used to find that last row.
 */
package app.contest.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.contest.bean.ContestTeamSportsDataDetailBean;

import java.util.List;

import app.codec.HexTimeUtil;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class TeamSportsRankAdapter extends BaseQuickAdapter {
    public List rankList;

    public TeamSportsRankAdapter(List data) {
        super(R.layout.item_team_sports_rank_view, data);
        rankList = data;
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ContestTeamSportsDataDetailBean.UserSportRankListDTO itemBean = (ContestTeamSportsDataDetailBean.UserSportRankListDTO) item;
        bindSportsRank(helper, itemBean);
    }

    public void bindSportsRank(BaseViewHolder helper, ContestTeamSportsDataDetailBean.UserSportRankListDTO itemBean) {
        // Position 0 is treated as the leader whatever its orderNumber; the other rows print
        // orderNumber from the bean.
        int layoutPosition = helper.getLayoutPosition();
        ImageView imgIcon;
        TextView txtRankingName = helper.getView(R.id.txt_member_desc);
        TextView txtRankingTime = helper.getView(R.id.txt_rv3);
        TextView txtRankingCal = helper.getView(R.id.txt_rv2);
        SizeUtils.sp2px(16);
        SizeUtils.sp2px(14);
        SizeUtils.sp2px(12);
        float rankTextSize;
        float rankTimeSize;
        float rankCalSize;
        if (layoutPosition == 0) {
            // The top row loads its avatar into img_top_avatar and hides img_icon and the numeric
            // rank, showing constraintLayout instead.
            imgIcon = helper.getView(R.id.img_top_avatar);

            helper.setGone(R.id.constraintLayout, true)
                    .setGone(R.id.txt_ranking, false)
                    .setGone(R.id.img_icon, false)
                    .setBackgroundRes(R.id.img_top_ranking, R.drawable.icon_crd_ranking_one)
                    .setBackgroundColor(R.id.cl_root, ContextCompat.getColor(mContext, R.color.color_FFFBF4))
                    .setTextColor(R.id.txt_member_desc, ContextCompat.getColor(mContext, R.color.color_FFA932))
                    .setTextColor(R.id.txt_ts_num, ContextCompat.getColor(mContext, R.color.color_FFA932))
                    .setTextColor(R.id.txt_rv1, ContextCompat.getColor(mContext, R.color.color_FFA932))
                    .setBackgroundRes(R.id.txt_ts_num, R.drawable.icon_trophy_gold);
            // TextView.setTextSize(float) takes scaled pixels, so these numbers are sp: 16 for the
            // name and 14 for time and calorie on the top row, against 14 and 12 on the other
            // rows.
            rankTextSize = 16;
            rankTimeSize = 14;
            rankCalSize = 14;
            txtRankingName.setTextSize(rankTextSize);
            txtRankingTime.setTextSize(rankTimeSize);
            txtRankingCal.setTextSize(rankCalSize);
        } else {
            imgIcon = helper.getView(R.id.img_icon);
            rankTextSize = 14;
            rankTimeSize = 12;
            rankCalSize = 12;

            txtRankingName.setTextSize(rankTextSize);
            txtRankingTime.setTextSize(rankTimeSize);
            txtRankingCal.setTextSize(rankCalSize);

            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
            // Every colour and background here is set for both isSelf cases, so a recycled row
            // never keeps another user's highlight: isSelf 1 uses the highlight colours and
            // icon_medal, anything else the plain colours and icon_chart_bar.
            helper.setGone(R.id.constraintLayout, false)
                    .setGone(R.id.txt_ranking, true)
                    .setGone(R.id.img_icon, true)
                    .setText(R.id.txt_ranking, itemBean.getOrderNumber() + "")
                    .setTypeface(R.id.txt_ranking, font)
                    .setBackgroundColor(R.id.cl_root, itemBean.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_FFF8F7) : ContextCompat.getColor(mContext, com.just.agentweb.R.color.white))
                    .setTextColor(R.id.txt_member_desc, itemBean.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33))
                    .setTextColor(R.id.txt_ts_num, itemBean.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33))
                    .setTextColor(R.id.txt_rv1, itemBean.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33))
                    .setBackgroundRes(R.id.txt_ts_num, itemBean.getIsSelf() == 1 ? R.drawable.icon_medal : R.drawable.icon_chart_bar)
                    .setTextColor(R.id.txt_ranking, itemBean.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, R.color.color_A8AEC0));
        }

        // The default avatar stands in while loading, on failure and for a null URL; the request
        // goes to whichever avatar view was chosen above.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);
        Glide.with(mContext).load(itemBean.getUserAvatarUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(imgIcon);

        // Duration is formatted by HexTimeUtil.formatMinSec and printed with a " min" suffix; the
        // day string is appended to tsNum.
        String duration = HexTimeUtil.formatMinSec(itemBean.getDuration());

        // The divider v is visible on every row except the last, where rankList.size() - 1 equals
        // the position; with three items, positions 0 and 1 show it and position 2 hides it.
        helper.setText(R.id.txt_member_desc, itemBean.getUserName())
                .setText(R.id.txt_rv3, duration + " min")
                .setText(R.id.txt_rv2, itemBean.getCalorie() + " kcal")
                .setText(R.id.txt_rv1, itemBean.getDistance() + " km")
                .setText(R.id.txt_ts_num, itemBean.getTsNum() + mContext.getResources().getString(R.string.ranking_text_day))
                .setGone(com.SuperKotlin.pictureviewer.R.id.v, !(rankList.size() - 1 == helper.getLayoutPosition()));
    }
}
