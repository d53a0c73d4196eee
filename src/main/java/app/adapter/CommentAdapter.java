/*
 * Shows a list of comments and replies using three row types that come from each bean's item type.
 * Type 1 is a comment on a post, with the commenter, the comment text collapsed to two lines, and
 * the post author's name and content. Types 2 and 3 share one reply layout and differ only in how
 * the quoted original is labelled. convertComment switches on the holder's view type, loads
 * avatars with a circle crop and default drawables, and registers the avatar ids for child clicks.
 */
package app.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.my.bean.CommentListBean;
import com.yp.velbevo.view.ShowAllSpan;
import com.yp.velbevo.view.ShowAllTextView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CommentAdapter extends BaseMultiItemQuickAdapter<CommentListBean, BaseViewHolder> {

    /**
     * Each type number must match what the beans report as their item type, because the layout is
     * chosen from that number.
     */
    public CommentAdapter(List<CommentListBean> data) {
        super(data);
        addItemType(1, R.layout.item_comment_list_comment);
        addItemType(2, R.layout.item_comment_list_updates_reply);
        addItemType(3, R.layout.item_comment_list_updates_reply);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentListBean item) {
        convertComment(helper,item);
    }

    public void convertComment(BaseViewHolder holder, CommentListBean bean) {
        // The holder's view type is the bean's item type, so it chooses both the layout and the
        // branch below.
        int itemViewType = holder.getItemViewType();

        switch (itemViewType){
            case 1://评论信息
                ImageView ivHeader = holder.getView(R.id.iv_comment);
                RequestOptions heardOptions = new RequestOptions()
                        .placeholder(R.drawable.icon_user_avatar)            //加载中默认显示图片
                        .error(R.drawable.icon_user_avatar)           //加载失败显示的图片
                        .fallback(R.drawable.icon_user_avatar);         //没有内容时候默认显示的图片
                // The commenter's avatar goes in the main slot. The post author's avatar is loaded
                // further down into iv_updates.
                Glide.with(mContext).load(bean.getFromUserAvatarUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(heardOptions).into(ivHeader);
                // The name is followed by a full-width colon so the post content reads as a quote.
                holder.setText(R.id.tv_comment_name, bean.getFromUserName())
                        .setText(R.id.tv_comment_time, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime() ))
                        .setText(R.id.tv_updates_name, bean.getRelUserName() + "：")
                        .setText(R.id.tv_updates_content, bean.getRelContent())
                        .addOnClickListener(R.id.iv_comment)
                        .addOnClickListener(R.id.iv_updates);

                // Two lines of comment text, and the "all" span expands it until the row is bound
                // again.
                ShowAllTextView tvCommentContent = holder.getView(R.id.tv_comment_content);
                tvCommentContent.setMaxShowLines(2);
                tvCommentContent.setMyText(bean.getCommentContent());
                tvCommentContent.setHintText(mContext.getString(R.string.course_comment_all));
                //点击全部，展开全部文字
                tvCommentContent.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvCommentContent.setText(bean.getCommentContent());
                    }
                });

                ImageView ivHeaderReply = holder.getView(R.id.iv_updates);
                RequestOptions headerReplyOptions = new RequestOptions()
                        .placeholder(R.drawable.icon_user_avatar)            //加载中默认显示图片
                        .error(R.drawable.icon_user_avatar)           //加载失败显示的图片
                        .fallback(R.drawable.icon_user_avatar);         //没有内容时候默认显示的图片
                Glide.with(mContext).load(bean.getToUserAvatarUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(headerReplyOptions).into(ivHeaderReply);

                break;
            // Types 2 and 3 share the layout and every field except the label of the quoted text.
            case 2://回复回答的
            case 3:
                ImageView ivReplyHeader = holder.getView(R.id.iv_reply);
                RequestOptions replyHeardOptions = new RequestOptions()
                        .placeholder(R.drawable.icon_user_avatar)            //加载中默认显示图片
                        .error(R.drawable.icon_user_avatar)           //加载失败显示的图片
                        .fallback(R.drawable.icon_user_avatar);         //没有内容时候默认显示的图片
                Glide.with(mContext).load(bean.getFromUserAvatarUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(replyHeardOptions).into(ivReplyHeader);
                // Here tv_comment_name and tv_comment_content hold the person being replied to and
                // the reply text, even though in type 1 the same ids name the commenter.
                holder.setText(R.id.tv_reply_name,bean.getFromUserName())
                        .setText(R.id.tv_reply_time,TimeUtils.getFriendlyTimeSpanByNow(bean.getCreateTime()))
                        .setText(R.id.tv_comment_name, bean.getToUserName() + "：") //回复的人名字
                        .setText(R.id.tv_comment_content, bean.getCommentContent()) //回复的内容
                        .addOnClickListener(R.id.iv_reply)
                        .addOnClickListener(R.id.iv_comment);

                // Type 2 quotes the original author's name and content together. Type 3 puts a
                // fixed label before the content.
                if (itemViewType == 2){//aaa回复bbb的回答
                    holder.setText(R.id.tv_updates_name,bean.getRelUserName() + "：" + bean.getRelContent());  //提问的人名字和内容
                }else if (itemViewType == 3){
                    holder.setText(R.id.tv_updates_name,mContext.getString(R.string.comment_reply_label)+"：" + bean.getRelContent());
                }
                /**
                 * aaa回复bbb的回答，中的回复
                 */
                TextView tvReplyAnswer = holder.getView(R.id.tv_reply_content);
                String replyContent = bean.getReplyContent();
                String replyName = bean.getToUserName();
                int len = replyName.length();
                String answer = mContext.getString(R.string.comment_reply_prefix)+ replyName+"："+replyContent;
                SpannableString ss = new SpannableString(answer);
                // The colour covers characters 2 up to 3+len, which is the name and the colon
                // after it when the prefix string is two characters long. Example: the name "Ann"
                // (len 3) gives the range [2,6), which is "Ann：". A prefix of another length moves
                // the coloured range.
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.color_3A89FF)), 2, 3+len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvReplyAnswer.setText(ss);

                ImageView ivReplyAnswer = holder.getView(R.id.iv_comment);
                RequestOptions replyAnswerOptions = new RequestOptions()
                        .placeholder(R.drawable.icon_user_avatar)            //加载中默认显示图片
                        .error(R.drawable.icon_user_avatar)           //加载失败显示的图片
                        .fallback(R.drawable.icon_user_avatar);         //没有内容时候默认显示的图片
                // iv_comment holds the avatar of the user being replied to, matching the name
                // shown in tv_comment_name.
                Glide.with(mContext).load(bean.getToUserAvatarUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(replyAnswerOptions).into(ivReplyAnswer);
                break;
        }
    }
}
