package app.contest.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.b_2;
import com.yp.lib_common.R;
import com.yp.velbevo.contest.bean.ContestTeamDetailBean;

import java.util.List;

/**
 * Message rows. Each item uses one of two view groups chosen by isSelf, and each group has its own
 * name, time, content and avatar ids.
 */
public class ExchangeMessageAdapter extends b_2<ContestTeamDetailBean.ExchangeSubDTO, BaseViewHolder> {
    public ExchangeMessageAdapter(List<ContestTeamDetailBean.ExchangeSubDTO> data) {
        super(2131558676, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContestTeamDetailBean.ExchangeSubDTO item) {
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder helper, ContestTeamDetailBean.ExchangeSubDTO item) {
        // Only isSelf == 0 takes the first group. Any other value, not just 1, falls to the
        // second.
        if (item.getIsSelf() == 0) {
            helper.j(2131363273, true)
                    .j(2131363325, false)
                    .o(2131364102, item.getUserName())
                    .o(2131364380, item.getSendTime())
                    .o(2131363838, item.getContent());
            ImageView imageHead = helper.e(2131362267);
            y1.h_2 options = new y1.h_2()
                    .X(R.drawable.icon_user_avatar)
                    .k(R.drawable.icon_user_avatar)
                    .j(R.drawable.icon_user_avatar);

            Glide.u(mContext)
                    .k(item.getAvatarUrl())
                    .a(y1.h_2.m0(new p1.k()))
                    .a(options)
                    .x0(imageHead);

        } else {
            // Both branches set both group ids, so a recycled holder never keeps the other side's
            // setting.
            helper.j(2131363273, false)
                    .j(2131363325, true)
                    .o(2131364220, item.getUserName())
                    .o(2131364221, item.getSendTime())
                    .o(2131364219, item.getContent());
            ImageView imageHead = helper.e(2131362438);
            y1.h_2 options = new y1.h_2()
                    .X(R.drawable.icon_user_avatar)
                    .k(R.drawable.icon_user_avatar)
                    .j(R.drawable.icon_user_avatar);

            Glide.u(mContext)
                    .k(item.getAvatarUrl())
                    .a(y1.h_2.m0(new p1.k()))
                    .a(options)
                    .x0(imageHead);
        }
    }


}
