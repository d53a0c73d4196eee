/*
 * Binds leaderboard rows from ContestRankingBean, choosing the layout by two switches: the
 * rankType given at construction and each bean's listType. bindRanking first draws the position
 * badge, then the avatar area, the tsNum label and the value columns, and finally the finish
 * marker. rankType 1, 2 and 4 show one round avatar, while other rankType values show up to three
 * avatar cards, and listType picks which of rank value, distance, duration and calorie fill
 * txt_rv1 to txt_rv3. As with this adapter library generally, setGone(id, true) means visible.
 */
package app.contest.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.contest.bean.ContestRankingBean;

import java.math.BigDecimal;
import java.util.List;

import app.codec.HexTimeUtil;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class RankingListAdapter extends BaseQuickAdapter {
    /**
     * Read on every bind, so changing it only affects rows that are bound again afterwards.
     */
    public int rankType;

    public RankingListAdapter(List data,int rankType) {
        super(R.layout.item_ranking_list_view, data);
        this.rankType = rankType;
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ContestRankingBean bean = (ContestRankingBean) item;
        bindRanking(helper, bean);
    }

    public void bindRanking(BaseViewHolder helper, ContestRankingBean bean) {
        // Ranks come from the row's position, not from the bean: positions 0, 1 and 2 get the
        // three medal backgrounds with the number hidden, and position 5 prints "6".
        int layoutPosition = helper.getLayoutPosition();
        if (layoutPosition == 0) {
            helper.setBackgroundRes(R.id.img_ranking_icon, R.drawable.icon_all_leaderboard_one)
                    .setGone(R.id.img_ranking_icon, true)
                    .setGone(R.id.txt_ranking, false);
        } else if (layoutPosition == 1) {
            helper.setBackgroundRes(R.id.img_ranking_icon, R.drawable.icon_all_leaderboard_two)
                    .setGone(R.id.img_ranking_icon, true)
                    .setGone(R.id.txt_ranking, false);
        } else if (layoutPosition == 2) {
            helper.setBackgroundRes(R.id.img_ranking_icon, R.drawable.icon_all_leaderboard_three)
                    .setGone(R.id.img_ranking_icon, true)
                    .setGone(R.id.txt_ranking, false);
        } else {
            // The font is created from assets again for every row from the fourth on.
            Typeface font = Typeface.createFromAsset(mContext.getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
            helper.setGone(R.id.img_ranking_icon, false)
                    .setGone(R.id.txt_ranking, true)
                    .setText(R.id.txt_ranking, (layoutPosition + 1) + "")
                    .setTypeface(R.id.txt_ranking, font);
        }
        String userAvatarUrl = bean.getUserAvatarUrl();
        if (!TextUtils.isEmpty(userAvatarUrl)) {
            String[] userAvatars = userAvatarUrl.split(",");
            if (userAvatars != null && userAvatars.length > 0) {
                // The avatar layout depends only on rankType: for 3 or any value other than 1, 2
                // and 4 the three-card view is shown and img_icon hidden; for 1, 2 or 4 only the
                // first URL goes into img_icon.
                if (!(rankType == 1 || rankType == 2 || rankType == 4)) {
                    helper.setGone(R.id.card_view, true)
                            .setGone(R.id.img_icon, false);
                    ImageView imgFirst = helper.getView(R.id.img_first);
                    ImageView imgSecond = helper.getView(R.id.img_second);
                    ImageView imgThird = helper.getView(R.id.img_third);
                    // One part shows the first card, two parts show two, and three or more show
                    // three and ignore the rest.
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
                        helper.setGone(R.id.card_first, true)
                                .setGone(R.id.card_second, true)
                                .setGone(R.id.card_third, true);
                        loadAvatar(userAvatars[0], imgFirst);
                        loadAvatar(userAvatars[1], imgSecond);
                        loadAvatar(userAvatars[2], imgThird);
                    }
                } else {
                    ImageView imgIcon = helper.getView(R.id.img_icon);
                    loadAvatar(userAvatars[0], imgIcon);
                    helper.setGone(R.id.card_view, false)
                            .setGone(R.id.img_icon, true);
                }
            } else {
                // Reached when the string holds only commas, since split then returns an empty
                // array; this branch loads the default avatar into img_icon without changing any
                // visibility.
                ImageView imgIcon = helper.getView(R.id.img_icon);
                loadAvatar("", imgIcon);
            }
        } else {
            ImageView imgIcon = helper.getView(R.id.img_icon);
            loadAvatar("", imgIcon);
            helper.setGone(R.id.card_view, false)
                    .setGone(R.id.img_icon, true);
        }
        // Formatted once before the branches, though only some of them print it.
        String duration = HexTimeUtil.formatMinSec(bean.getDuration());
        helper.setText(R.id.txt_member_desc, bean.getUserName());

        // rankType 1 hides the count, 2 and 4 append the day string, and 3 appends the people
        // string; other values do not touch txt_ts_num.
        if(rankType == 1){
            helper.setGone(R.id.txt_ts_num,false);
        }else if(rankType == 2 || rankType == 4){
            helper.setGone(R.id.txt_ts_num, true)
                    .setText(R.id.txt_ts_num, bean.getTsNum() + mContext.getResources().getString(R.string.ranking_text_day));
        }else if(rankType == 3){
            helper.setGone(R.id.txt_ts_num, true)
                    .setText(R.id.txt_ts_num, bean.getTsNum() + mContext.getResources().getString(R.string.text_people));
        }

        // listType values other than 1, 2 and 3 write none of the value columns.
        int listType = bean.getListType();
        if (listType == 1) {
            // For rankType 3 or 4 the first two columns show distance and calorie, and txt_rv3 is
            // not written.
            if(rankType == 3 || rankType == 4){
                helper.setText(R.id.txt_rv1, bean.getDistance() + " km")
                        .setText(R.id.txt_rv2, bean.getCalorie() + " kcal");
            }else{
                // rankVal is shown as a whole number when HexTimeUtil.isDecimal accepts it: "12.5"
                // parses to 12.5, BigDecimal rounds half up to 13, and "13" is printed; a value
                // outside the int range makes Integer.parseInt throw. Other text is printed
                // unchanged. A null rankVal throws at toString.
                String rankVal = bean.getRankVal().toString();
                boolean decimal = HexTimeUtil.isDecimal(rankVal);
                if(decimal){
                    double rankValue = Double.parseDouble(rankVal);
                    int intLastValue = Integer.parseInt(new BigDecimal(rankValue).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    helper.setText(R.id.txt_rv1, intLastValue + "");
                }else{
                    helper.setText(R.id.txt_rv1, rankVal);
                }
                helper.setText(R.id.txt_rv2,  bean.getDistance() + " km").setText(R.id.txt_rv3, duration + " min");
            }
        } else if (listType == 2) {
            // Here rankVal goes through string concatenation, so a null value prints "null"
            // instead of throwing as the toString calls in listType 1 and 3 do.
            helper.setText(R.id.txt_rv1, bean.getRankVal() + "")
                    .setText(R.id.txt_rv2,  bean.getDistance() + " km")
                    .setText(R.id.txt_rv3, duration + " min");
        } else if (listType == 3) {
            double lastCalorie = bean.getCalorie();
            String rankVal = bean.getRankVal().toString();
            boolean decimal = HexTimeUtil.isDecimal(rankVal);
            // With fromDetail 1 the first column shows rankVal with a kcal suffix; otherwise
            // rankVal is bare and the bean's calorie goes to txt_rv3.
            if(bean.getFromDetail() == 1){
                if(decimal){
                    double rankValue = Double.parseDouble(rankVal);
                    int intLastValue = Integer.parseInt(new BigDecimal(rankValue).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    helper.setText(R.id.txt_rv1, intLastValue + " kcal");
                }else{
                    helper.setText(R.id.txt_rv1, rankVal + " kcal");
                }
                helper.setText(R.id.txt_rv2, bean.getDistance() + " km")
                        .setText(R.id.txt_rv3, duration + " min");
            }else{
                if(decimal){
                    double rankValue = Double.parseDouble(rankVal);
                    int intLastValue = Integer.parseInt(new BigDecimal(rankValue).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    helper.setText(R.id.txt_rv1, intLastValue + "");
                }else{
                    helper.setText(R.id.txt_rv1, rankVal);
                }
                // The (int) cast truncates toward zero, so a calorie of 120.9 prints "120 kcal"
                // instead of being rounded as rankVal is.
                helper.setText(R.id.txt_rv2, bean.getDistance() + " km")
                        .setText(R.id.txt_rv3, (int)lastCalorie + " kcal");
            }
        }

        // Visible only when isComplete is 1.
        helper.setGone(R.id.txt_finish, bean.getIsComplete() == 1);
    }

    /**
     * Shared by both avatar layouts above; the default avatar covers loading, failure and a null
     * URL, and CircleCrop rounds the loaded image.
     */
    public final void loadAvatar(String userAvatarUrl, ImageView imgView) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);
        Glide.with(mContext).load(userAvatarUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(imgView);
    }
}
