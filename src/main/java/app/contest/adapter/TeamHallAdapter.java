/*
 * Binds team hall rows: serial number, team name, joined and maximum head count, a join button and
 * up to three member avatars. The isFull flag drives colours, button text and background together,
 * with 0 meaning open and any other value meaning full. The row's line view is registered as a
 * child click target for the item-child click listener.
 */
package app.contest.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.contest.bean.ContestTeamHallBean;

import java.util.List;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class TeamHallAdapter extends BaseQuickAdapter {

    public TeamHallAdapter(List data) {
        super(R.layout.item_team_hall_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ContestTeamHallBean.RowsDTO itemBean = (ContestTeamHallBean.RowsDTO) item;
        bindHall(helper, itemBean);
    }

    public void bindHall(BaseViewHolder helper, ContestTeamHallBean.RowsDTO itemBean) {
        // The serial number is the position plus one, so the first row reads "1"; the head count
        // reads like "3/5" followed by the people string.
        helper.setText(R.id.txt_serial_number, (helper.getLayoutPosition() + 1) + "")
                .setText(R.id.txt_team_name, itemBean.getName())
                .setText(R.id.txt_person_count, itemBean.getJoinPeople() + "/" + itemBean.getMaxPeople() + mContext.getResources().getString(R.string.text_people))
                .setTextColor(R.id.txt_person_count, itemBean.getIsFull() == 0 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, R.color.color_C1C1C1))
                .setText(R.id.txt_join_status, itemBean.getIsFull() == 0 ? mContext.getResources().getString(R.string.contest_join) : mContext.getResources().getString(R.string.contest_team_full))
                .setTextColor(R.id.txt_join_status, itemBean.getIsFull() == 0 ? ContextCompat.getColor(mContext, R.color.color_4060FF) : ContextCompat.getColor(mContext, R.color.color_C1C1C1))
                .setBackgroundRes(R.id.txt_join_status, itemBean.getIsFull() == 0 ? R.drawable.bg_round_4_8_stroke : R.drawable.bg_round_4_ED)
                .addOnClickListener(R.id.line);

        // All three avatar cards are hidden before the loop so that a recycled row which had three
        // avatars shows only as many as this team has.
        helper.setGone(R.id.card_first, false).setGone(R.id.card_second, false).setGone(R.id.card_third, false);
        List<String> avatarUrl = itemBean.getAvatarUrl();
        if (ListUtils.isNotEmpty(avatarUrl)) {
            // Indices 0 and 1 fill the first two cards and every later index targets img_third;
            // with five URLs, indices 2, 3 and 4 load one after another into the same view, and
            // each new Glide request into a view replaces the previous one, so the fifth URL is
            // the one shown.
            for (int i = 0; i < avatarUrl.size(); i++) {
                String url = avatarUrl.get(i);
                ImageView imgView;
                if (i == 0) {
                    imgView = helper.getView(R.id.img_first);
                    helper.setGone(R.id.card_first, true);
                } else if (i == 1) {
                    imgView = helper.getView(R.id.img_second);
                    helper.setGone(R.id.card_second, true);
                } else {
                    imgView = helper.getView(R.id.img_third);
                    helper.setGone(R.id.card_third, true);
                }
                RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_user_avatar)
                        .error(R.drawable.icon_user_avatar)
                        .fallback(R.drawable.icon_user_avatar);
                Glide.with(mContext).load(url)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .apply(options)
                        .into(imgView);
            }
        }
    }
}
