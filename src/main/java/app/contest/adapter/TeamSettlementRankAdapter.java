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

/**
 * Team settlement ranking. Only position 0 gets the leader style. Later rows show their order
 * number, with colours and background chosen by isSelf == 1.
 */
public class TeamSettlementRankAdapter extends BaseQuickAdapter<ContestTeamSettlementBean.UserSportRankRepDTO, BaseViewHolder> {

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
        TextView tvStudent = helper.getView(2131364102);
        TextView tvKilometre = helper.getView(2131364380);
        TextView tvKilocalorie = helper.getView(2131363810);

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
            imageHead = helper.getView(2131362420);
            tvStudent.setTextSize(textSize16);
            tvKilocalorie.setTextSize(textSize14);
            tvKilometre.setTextSize(textSize14);
            helper.setGone(2131363098, true)
                    .setGone(2131364174, false)
                    .setGone(2131362267, false)
                    .setBackgroundRes(2131362421, R.drawable.icon_crd_ranking_one)
                    .setBackgroundColor(2131363235, ContextCompat.getColor(mContext, R.color.color_FFFBF4))
            .setTextColor(2131364102,ContextCompat.getColor(mContext, R.color.color_FFA932))
                    .setTextColor(2131364314,ContextCompat.getColor(mContext, R.color.color_FFA932))
                    .setTextColor(2131364285,ContextCompat.getColor(mContext, R.color.color_FFA932))
            .setBackgroundRes(2131364314,2131232168);

        }else {
            imageHead = helper.getView(2131362267);
            tvStudent.setTextSize(textSize14);
            tvKilometre.setTextSize(textSize12);
            tvKilocalorie.setTextSize(textSize12);
            // Every isSelf value other than 1 takes the default colours and background.
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
            helper.setGone(2131363098, false)
                    .setGone(2131364174, true)
                    .setGone(2131362267, true)
                    .setText(2131364174, item.getOrderNumber() + "")
                    .setTypeface(2131364174, typeface)
                    .setBackgroundColor(2131363235, item.getIsSelf() == 1?ContextCompat.getColor(mContext, R.color.color_FFF8F7):ContextCompat.getColor(mContext, com.just.agentweb.R.color.white))
                    .setTextColor(2131364102, item.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33))
                    .setTextColor(2131364314, item.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33))
                    .setTextColor(2131364285, item.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33))
            .setBackgroundRes(2131364314,item.getIsSelf() == 1?2131232167:2131232166)
                    .setTextColor(2131364174, item.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, R.color.color_A8AEC0));
        }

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
        // Distance goes into the id the contest ranking adapters use for the rank value, and
        // calories into the one they use for distance. The last call is false only for the final
        // row, so 3 records mark position 2.
        helper.setText(2131364102, item.getUserName())
                .setText(2131364380, time + " min")
                .setText(2131363810, item.getCalorie() + " kcal")
                .setText(2131364285, item.getDistance() + " km")
                .setText(2131364314, item.getTsNum() + mContext.getResources().getString(2131886874))
                .setGone(com.SuperKotlin.pictureviewer.R.id.v,(records.size() - 1 != helper.getLayoutPosition()));

    }

}
