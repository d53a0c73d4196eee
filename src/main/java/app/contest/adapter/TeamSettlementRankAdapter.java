package app.contest.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.codec.HexTimeUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.b_2;
import com.yp.lib_common.R;
import com.yp.velbevo.contest.bean.ContestTeamSettlementBean;

import java.util.List;

/**
 * Team settlement ranking. Only position 0 gets the leader style. Later rows show their order
 * number, with colours and background chosen by isSelf == 1.
 */
public class TeamSettlementRankAdapter extends b_2<ContestTeamSettlementBean.UserSportRankRepDTO, BaseViewHolder> {

    /**
     * Kept to detect the last row, so it must remain the list the adapter displays.
     */
    public List<ContestTeamSettlementBean.UserSportRankRepDTO> records;
    public TeamSettlementRankAdapter(List<ContestTeamSettlementBean.UserSportRankRepDTO> data) {
        super(2131558684, data);
        records = data;
    }

    @Override
    public void convert(BaseViewHolder helper, ContestTeamSettlementBean.UserSportRankRepDTO item) {
        bindItem(helper,item);
    }

    public void bindItem(BaseViewHolder helper,ContestTeamSettlementBean.UserSportRankRepDTO item){
        int position = helper.getLayoutPosition();
        TextView tvStudent = helper.e(2131364102);
        TextView tvKilometre = helper.e(2131364380);
        TextView tvKilocalorie = helper.e(2131363810);

        float dimen16 = mContext.getResources().getDimension(R.dimen.sp_16);
        float dimen14 = mContext.getResources().getDimension(R.dimen.sp_14);
        float dimen12 = mContext.getResources().getDimension(R.dimen.sp_12);

        // px2sp turns the pixel dimensions back into sp, because setTextSize(float) interprets its
        // argument as sp.
        int textSize16 = SizeUtils.px2sp(dimen16);
        int textSize14 = SizeUtils.px2sp(dimen14);
        int textSize12 = SizeUtils.px2sp(dimen12);

        ImageView imageHead;
        // Only the first row is special here, whereas the contest ranking adapters style three
        // rows.
        if (position == 0){
            imageHead = helper.e(2131362420);
            tvStudent.setTextSize(textSize16);
            tvKilocalorie.setTextSize(textSize14);
            tvKilometre.setTextSize(textSize14);
            helper.j(2131363098, true)
                    .j(2131364174, false)
                    .j(2131362267, false)
                    .h(2131362421, R.drawable.icon_crd_ranking_one)
                    .g(2131363235, ContextCompat.getColor(mContext, R.color.color_FFFBF4))
            .p(2131364102,ContextCompat.getColor(mContext, R.color.color_FFA932))
                    .p(2131364314,ContextCompat.getColor(mContext, R.color.color_FFA932))
                    .p(2131364285,ContextCompat.getColor(mContext, R.color.color_FFA932))
            .h(2131364314,2131232168);

        }else {
            imageHead = helper.e(2131362267);
            tvStudent.setTextSize(textSize14);
            tvKilometre.setTextSize(textSize12);
            tvKilocalorie.setTextSize(textSize12);
            // Every isSelf value other than 1 takes the default colours and background.
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
            helper.j(2131363098, false)
                    .j(2131364174, true)
                    .j(2131362267, true)
                    .o(2131364174, item.getOrderNumber() + "")
                    .setTypeface(2131364174, typeface)
                    .g(2131363235, item.getIsSelf() == 1?ContextCompat.getColor(mContext, R.color.color_FFF8F7):ContextCompat.getColor(mContext, com.just.agentweb.R.color.white))
                    .p(2131364102, item.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33))
                    .p(2131364314, item.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33))
                    .p(2131364285, item.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33))
            .h(2131364314,item.getIsSelf() == 1?2131232167:2131232166)
                    .p(2131364174, item.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, R.color.color_A8AEC0));
        }

        y1.h_2 options = new y1.h_2()
                .X(R.drawable.icon_user_avatar)
                .k(R.drawable.icon_user_avatar)
                .j(R.drawable.icon_user_avatar);

        Glide.u(mContext)
                .k(item.getUserAvatarUrl())
                .a(y1.h_2.m0(new p1.k()))
                .a(options)
                .x0(imageHead);

        String time = HexTimeUtil.formatMinSec(item.getDuration());
        // Distance goes into the id the contest ranking adapters use for the rank value, and
        // calories into the one they use for distance. The last call is false only for the final
        // row, so 3 records mark position 2.
        helper.o(2131364102, item.getUserName())
                .o(2131364380, time + " min")
                .o(2131363810, item.getCalorie() + " kcal")
                .o(2131364285, item.getDistance() + " km")
                .o(2131364314, item.getTsNum() + mContext.getResources().getString(2131886874))
                .j(com.SuperKotlin.pictureviewer.R.id.v,(records.size() - 1 != helper.getLayoutPosition()));

    }

}
