/*
 * Binds one contest ranking row per ContestRankingBean into item_contest_item_view. convert casts
 * each list item and hands it to bindContestRanking. That method writes rank, name, duration,
 * calorie, distance and head count, highlights the row when isSelf is 1, and turns the
 * comma-separated userAvatarUrl into up to three circular avatars through loadAvatar.
 * BaseViewHolder.setGone(id, true) makes a view visible and false makes it GONE, so each
 * visibility call below reads the opposite way from the method name.
 */
package app.contest.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.contest.bean.ContestRankingBean;

import java.util.List;

import app.codec.HexTimeUtil;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class ContestRankingAdapter2 extends BaseQuickAdapter {

    public ContestRankingAdapter2(List data) {
        super(R.layout.item_contest_item_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every item in the list is a ContestRankingBean; any other type throws
        // ClassCastException here.
        ContestRankingBean itemBean = (ContestRankingBean) item;
        bindContestRanking(helper, itemBean);
    }

    private void loadAvatar(String userAvatarUrl, ImageView imgView) {
        // The same default avatar drawable serves as placeholder, as error image and as fallback
        // for a null model, so a row never shows an empty circle while loading or after a failed
        // load; CircleCrop is applied before these options.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);

        Glide.with(mContext).load(userAvatarUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(imgView);
    }

    public void bindContestRanking(BaseViewHolder helper, ContestRankingBean itemBean) {
        // The font asset is loaded again on every bind and is only applied to the rank number.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");

        String duration = HexTimeUtil.formatMinSec(itemBean.getDuration());


        // Both colours are written on every bind, one for isSelf equal to 1 and another for any
        // other value, so a recycled row never keeps a previous user's highlight on the rank or
        // the distance.
        helper.setTextColor(R.id.txt_ranking,itemBean.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_1FCCAC):ContextCompat.getColor(mContext, R.color.color_A8AEC0))
                .setTextColor(R.id.txt_rv1,itemBean.getIsSelf() == 1 ? ContextCompat.getColor(mContext, R.color.color_1FCCAC):ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33))
                .setTypeface(R.id.txt_ranking, font)
                .setText(R.id.txt_ranking, itemBean.getOrderNumber() + "")
                .setText(R.id.txt_member_desc, itemBean.getUserName())
                .setText(R.id.txt_rv3, duration + " min")
                .setText(R.id.txt_rv2, itemBean.getCalorie() + " kcal")
                .setText(R.id.txt_rv1, itemBean.getDistance() + " km")
                .setText(R.id.txt_ts_num, itemBean.getTsNum() + mContext.getResources().getString(R.string.text_people));

        ImageView imgFirst = helper.getView(R.id.img_first);
        ImageView imgSecond = helper.getView(R.id.img_second);
        ImageView imgThird = helper.getView(R.id.img_third);

        String userAvatarUrl = itemBean.getUserAvatarUrl();
        if (!TextUtils.isEmpty(userAvatarUrl)) {
            // String.split drops trailing empty parts, so "a,b," yields two URLs, while a string
            // made only of commas such as ",," yields an empty array and lands in the inner else
            // branch.
            String[] userAvatars = userAvatarUrl.split(",");
            if (userAvatars != null && userAvatars.length > 0) {
                if (userAvatars.length == 1) {
                    helper.setGone(R.id.card_first, true)
                            .setGone(R.id.card_second, false)
                            .setGone(R.id.card_third, false);
                    loadAvatar(userAvatars[0], imgFirst);
                } else if (userAvatars.length == 2) {
                    helper.setGone(R.id.card_first, true)
                            .setGone(R.id.card_second, true)
                            .setGone(R.id.card_third, false);
                    loadAvatar(userAvatars[0], imgFirst);
                    loadAvatar(userAvatars[1], imgSecond);
                } else {
                    // Three or more parts show all three slots; with four URLs the fourth is
                    // ignored.
                    helper.setGone(R.id.card_first, true)
                            .setGone(R.id.card_second, true)
                            .setGone(R.id.card_third, true);
                    loadAvatar(userAvatars[0], imgFirst);
                    loadAvatar(userAvatars[1], imgSecond);
                    loadAvatar(userAvatars[2], imgThird);
                }
            } else {
                ImageView imgIcon = helper.getView(R.id.img_icon);
                loadAvatar("", imgIcon);
            }
        } else {
            // With no avatar string, the single icon gets an empty URL, and the three slots are
            // hidden.
            helper.setGone(R.id.card_first, false)
                    .setGone(R.id.card_second, false)
                    .setGone(R.id.card_third, false);
            ImageView imgIcon = helper.getView(R.id.img_icon);
            loadAvatar("", imgIcon);
        }

        // The finish marker is visible only when isComplete is 1.
        helper.setGone(R.id.txt_finish, itemBean.getIsComplete() == 1);
    }
}
