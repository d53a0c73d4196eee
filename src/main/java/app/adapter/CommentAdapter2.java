/*
 * Binds a mixed list of comment records, choosing each row's layout from the record's item type
 * and filling in user names, avatars, the time and the comment texts. BaseMultiItemQuickAdapter
 * inflates the layout registered for the type, then calls convert, which passes the row to
 * bindComment. Both branches of bindComment load two round avatars with Glide. They also register
 * two image views for the adapter's child-click callbacks, so the host screen can react to taps on
 * them.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.my.bean.CommentListBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Type 1 uses the video layout. Types 2 and 3 share item_sub_comment and are bound by the same
 * branch below.
 */
public class CommentAdapter2 extends BaseMultiItemQuickAdapter<CommentListBean, BaseViewHolder> {

    public CommentAdapter2(@Nullable List<CommentListBean> data) {
        super(data);
        this.addItemType(1, R.layout.item_sub_comment_video);
        this.addItemType(2, R.layout.item_sub_comment);
        this.addItemType(3, R.layout.item_sub_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommentListBean item) {
        bindComment(helper, item);
    }

    /**
     * The type is read from the view holder, which matches the layout inflated for this row, so
     * each branch looks up only views that exist in that layout. A type outside 1 to 3 matches
     * neither branch, and nothing is set.
     */
    public void bindComment(BaseViewHolder helper, CommentListBean item) {
        int itemViewType = helper.getItemViewType();
        if (itemViewType == 2 || itemViewType == 3) {
            ImageView ivAvatar = helper.getView(R.id.iv_comment_avatar);
            // The circle crop and the placeholder, error and fallback images are merged into one
            // request. A null or failing avatar URL therefore still shows the default user icon in
            // a round frame.
            CircleCrop mImageTransform = new CircleCrop();
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar);
            RequestOptions apply = RequestOptions.bitmapTransform(mImageTransform);
            Glide.with(mContext)
                    .load(item.getFromUserAvatarUrl())
                    .apply(apply)
                    .apply(requestOptions)
                    .into(ivAvatar);

            // The quoted line joins the related user's name and content with a full-width colon.
            // The header pairs the target user's name with this comment's own text.
            helper.setText(R.id.tv_comment_name, item.getFromUserName())
                    .setText(R.id.tv_comment_time, TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime()))
                    .setText(R.id.tv_last_comment, item.getRelUserName() + "：" + item.getRelContent())
                    .setText(R.id.tv_first_comment_header_name, item.getToUserName() + "：")
                    .setText(R.id.tv_first_comment_header_content, item.getCommentContent())
                    .addOnClickListener(R.id.iv_comment_avatar)
                    .addOnClickListener(R.id.iv_avatar2);
             // The same ivAvatar variable is reused for the second view, which gets the target
             // user's picture in the same round style.
             ivAvatar = helper.getView(R.id.iv_avatar2);
            requestOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar);
            apply = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(mContext)
                    .load(item.getToUserAvatarUrl())
                    .apply(apply)
                    .apply(requestOptions)
                    .into(ivAvatar);
        } else if (itemViewType == 1) {
            // In the video layout the poster's avatar goes into iv_avatar2, not into
            // iv_comment_avatar as in the other branch.
            ImageView ivAvatar = helper.getView(R.id.iv_avatar2);
            CircleCrop mImageTransform = new CircleCrop();
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar);
            RequestOptions apply = RequestOptions.bitmapTransform(mImageTransform);
            Glide.with(mContext)
                    .load(item.getFromUserAvatarUrl())
                    .apply(apply)
                    .apply(requestOptions)
                    .into(ivAvatar);

            helper.setText(R.id.tv_first_comment_header_name, item.getFromUserName())
                    .setText(R.id.tv_time2, TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime()))
                    .setText(R.id.tv_last_comment, item.getRelUserName() + "：")
                    .setText(R.id.tv_first_comment2, item.getRelContent())
                    .addOnClickListener(R.id.iv_avatar2)
                    .addOnClickListener(R.id.iv_cover2);
            // iv_cover2 receives the target user's avatar URL, circle-cropped with the same
            // default icon, and is also registered for clicks.
            ivAvatar = helper.getView(R.id.iv_cover2);
            requestOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar);
            apply = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(mContext)
                    .load(item.getToUserAvatarUrl())
                    .apply(apply)
                    .apply(requestOptions)
                    .into(ivAvatar);
        }
    }

}
