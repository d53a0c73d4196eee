/*
 * Binds one course comment: the avatar, name, time, reply and like counts, and a like state taken
 * from isUserPraise. It also fills a two-line collapsible body, a nested list of embedded replies
 * and an expand label for the rest. Taps on the reply count, like and expand views are passed to
 * the child-click listener so the host handles them.
 */
package com.yp.velbevo.Class.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.Class.bean.CourseDetailCommentListBean;
import com.yp.velbevo.R;
import com.yp.velbevo.view.ShowAllSpan;
import com.yp.velbevo.view.ShowAllTextView;

import java.util.List;

public class CourseDetailCommentListAdapter extends BaseQuickAdapter<CourseDetailCommentListBean.RowsDTO, BaseViewHolder> {

    public CourseDetailCommentListAdapter(@Nullable List<CourseDetailCommentListBean.RowsDTO> data) {
        super(R.layout.item_course_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailCommentListBean.RowsDTO item) {
        ImageView avatar = helper.getView(R.id.iv_comment_user_avatar);
        RequestOptions options2 = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar);
        Glide.with(mContext).load(item.getUserAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(options2).into(avatar);
        helper.setText(R.id.tv_comment_name,item.getNickName())
                .setText(R.id.tv_comment_time,item.getCreateTime())
                .setText(R.id.tv_comment_num,""+item.getReplyCount())
                .setText(R.id.tv_comment_like,""+item.getPraise())
                .setTextColor(R.id.tv_comment_like,item.getIsUserPraise()==0?ContextCompat.getColor(mContext, R.color.color_99):ContextCompat.getColor(mContext, R.color.color_FF6845))
                .addOnClickListener(R.id.ll_comment_num)
                .addOnClickListener(R.id.ll_comment_like)
                .addOnClickListener(R.id.tv_hide_reply_num);

        ShowAllTextView allTextView = helper.getView(R.id.tv_course_comment_content);
        allTextView.setMaxShowLines(2);
        allTextView.setMyText(item.getContent());
        allTextView.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View widget) {
                // Tapping the show-all span replaces the text with the full content through plain
                // setText, so it stays expanded until the row is bound again.
                allTextView.setText(item.getContent());
            }
        });

        ImageView likeImg = helper.getView(R.id.iv_comment_like);
        likeImg.setBackground(item.getIsUserPraise() == 0 ? ContextCompat.getDrawable(mContext, R.drawable.icon_course_like_normal) : ContextCompat.getDrawable(mContext, R.drawable.icon_course_like_press));

        RewriteRecyclerView recyclerView = helper.getView(R.id.rv_comment_reply);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        // The nested list gets a new adapter on each bind, over the comment's embedded replies.
        recyclerView.setAdapter(new CourseDetailReplyListAdapter(item.getReplyComments()));

        if(item.getReplyCount() > 2){//回复条数大于两条时显示展开文案
            // Example: a reply count of 5 gives num 3 and the label 展开3条回复; counts of 2 or less
            // hide it.
            int num = item.getReplyCount() - 2;
            helper.setVisible(R.id.tv_hide_reply_num,true)
                    .setText(R.id.tv_hide_reply_num,"展开"+num+"条回复");
        }else {
            // Hidden explicitly because rows are recycled; setVisible(false) makes the view
            // INVISIBLE, so it keeps its space.
            helper.setVisible(R.id.tv_hide_reply_num,false);
        }



    }

}
