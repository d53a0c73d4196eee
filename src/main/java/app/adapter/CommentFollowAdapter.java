/*
 * Lists users from comment beans in item_fans_list rows, with avatar, name, relative time and a
 * follow control. The follow state decides which of two views shows: the "follow" view, or a view
 * labelled as already followed or as mutual follow. Taps on ll_focus are reported through the
 * adapter's child-click listener.
 */
package app.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.my.bean.CommentListBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CommentFollowAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {

    public CommentFollowAdapter(List<CommentListBean> data) {
        super(R.layout.item_fans_list, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CommentListBean item) {
        convertFollowComment(holder,item);
    }

    public void convertFollowComment(BaseViewHolder helper, CommentListBean item) {

        ImageView ivFollowAvatar = helper.getView(R.id.iv_fans);
        RequestOptions headerReplyOptions = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)            //加载中默认显示图片
                .error(R.drawable.icon_user_avatar)           //加载失败显示的图片
                .fallback(R.drawable.icon_user_avatar);         //没有内容时候默认显示的图片
        // Circle-cropped avatar with the default avatar drawable for loading, failure and missing
        // URL.
        Glide.with(mContext).load(item.getFromUserAvatarUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(headerReplyOptions).into(ivFollowAvatar);

        helper.setText(R.id.tv_fans_name,item.getFromUserName())
                .setText(R.id.tv_fans_time,TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime()))
                .addOnClickListener(R.id.ll_focus);

        // 0 means not followed and shows tv_unfocus. 1 and 2 both show tv_focus, labelled
        // "followed" or "mutual" respectively.
        int isFollow = item.getIsFollow();
        if (isFollow == 0){
            helper.setGone(R.id.tv_unfocus,true)
                    .setGone(R.id.tv_focus,false);
        }else if (isFollow == 1){
            helper.setGone(R.id.tv_unfocus,false)
                    .setGone(R.id.tv_focus,true)
                    .setText(R.id.tv_focus,mContext.getString(R.string.course_followed));
        }else if (isFollow == 2){
            helper.setGone(R.id.tv_unfocus,false)
                    .setGone(R.id.tv_focus,true)
                    .setText(R.id.tv_focus,mContext.getString(R.string.fans_follow_each));
        }
    }
}
