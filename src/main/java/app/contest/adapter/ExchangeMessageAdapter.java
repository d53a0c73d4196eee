/*
 * Shows team exchange messages as chat rows, one per ExchangeSubDTO. Each row holds two view
 * groups, and getIsSelf decides which one is shown and filled with name, send time, text and a
 * circle-cropped avatar.
 */
package app.contest.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yp.lib_common.R;
import com.yp.velbevo.contest.bean.ContestTeamDetailBean;

import java.util.List;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class ExchangeMessageAdapter extends BaseQuickAdapter<ContestTeamDetailBean.ExchangeSubDTO, BaseViewHolder> {
    public ExchangeMessageAdapter(List<ContestTeamDetailBean.ExchangeSubDTO> data) {
        super(R.layout.item_contest_exchange_message, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContestTeamDetailBean.ExchangeSubDTO item) {
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder helper, ContestTeamDetailBean.ExchangeSubDTO item) {
        // An isSelf of 0 shows rl_own and fills tv_name, tv_time, tv_chat_content and iv_avatar.
        // Every other value shows rl_sender and fills the tv_sender_* views and iv_sender_avatar.
        if (item.getIsSelf() == 0) {
            // Both visibilities are set in each branch, because a recycled row may still show the
            // other group.
            helper.setGone(R.id.rl_own, true)
                    .setGone(R.id.rl_sender, false)
                    .setText(R.id.tv_name, item.getUserName())
                    .setText(R.id.tv_time, item.getSendTime())
                    .setText(R.id.tv_chat_content, item.getContent());
            ImageView imageHead = helper.getView(R.id.iv_avatar);
            // placeholder covers loading, error covers a failed request, and fallback covers a
            // null getAvatarUrl, all with the default avatar.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar);

            Glide.with(mContext)
                    .load(item.getAvatarUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(options)
                    .into(imageHead);

        } else {
            // The other group uses its own view ids, so the two sets of text never overwrite each
            // other.
            helper.setGone(R.id.rl_own, false)
                    .setGone(R.id.rl_sender, true)
                    .setText(R.id.tv_sender_name, item.getUserName())
                    .setText(R.id.tv_sender_time, item.getSendTime())
                    .setText(R.id.tv_sender_content, item.getContent());
            ImageView imageHead = helper.getView(R.id.iv_sender_avatar);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar);

            Glide.with(mContext)
                    .load(item.getAvatarUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(options)
                    .into(imageHead);
        }
    }


}
