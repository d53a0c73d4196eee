/*
 * Binds one reply in the full reply list: a circular avatar, then the replier's name, time and
 * text.
 */
package com.yp.velbevo.Class.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.Class.bean.AllReplyListBean;
import com.yp.velbevo.R;

import java.util.List;

public class CourseDetailBottomMoreReplyListAdapter extends BaseQuickAdapter<AllReplyListBean.RowsDTO, BaseViewHolder> {


    public CourseDetailBottomMoreReplyListAdapter(List<AllReplyListBean.RowsDTO> data) {
        super(R.layout.item_course_comment_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllReplyListBean.RowsDTO item) {
        ImageView avatar = helper.getView(R.id.iv_reply_user_avatar);
        RequestOptions options2 = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar);
        // The same default drawable stands in while loading, for a null URL and on error, so a
        // recycled row does not keep showing another user's picture.
        Glide.with(mContext).load(item.getUserAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(options2).into(avatar);

        // Texts are set on each bind, overwriting whatever a recycled row showed before.
        helper.setText(R.id.tv_reply_name,item.getUserName())
                .setText(R.id.tv_reply_time,item.getCreateTime())
                .setText(R.id.tv_course_reply_content,item.getContent());
    }

}
