/*
 * Binds each reply under a course comment to a row showing a circular avatar, the replier's
 * nickname, the creation time and the reply text. Avatars are loaded through Glide from the
 * adapter's mContext.
 */
package com.yp.velbevo.Class.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.Class.bean.CourseDetailCommentListBean;
import com.yp.velbevo.R;

import java.util.List;

public class CourseDetailReplyListAdapter extends BaseQuickAdapter<CourseDetailCommentListBean.RowsDTO.ReplyCommentsDTO, BaseViewHolder> {

    public CourseDetailReplyListAdapter(@Nullable List<CourseDetailCommentListBean.RowsDTO.ReplyCommentsDTO> data) {
        super(R.layout.item_course_comment_reply, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CourseDetailCommentListBean.RowsDTO.ReplyCommentsDTO item) {
        ImageView ivReplyUserAvatar = baseViewHolder.getView(R.id.iv_reply_user_avatar);
        // The same default avatar serves as placeholder while loading, as fallback when the avatar
        // URL is null and as error image when loading fails. The slot shows it in each of these
        // cases.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar);
        // The circle crop and the default-image options are passed in two separate apply calls.
        // Glide merges them into one set of request options before loading into the row's avatar
        // view.
        Glide.with(mContext).load(item.getReplyUserAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(options).into(ivReplyUserAvatar);
        baseViewHolder
                .setText(R.id.tv_reply_name, item.getReplyNickName())
                .setText(R.id.tv_reply_time, item.getCreateTime())
                .setText(R.id.tv_course_reply_content, item.getReplyContent());


    }
}
