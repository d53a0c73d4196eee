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
        super(2131558690, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CommentListBean item) {
        convertFollowComment(holder,item);
    }

    public void convertFollowComment(BaseViewHolder helper, CommentListBean item) {

        // The avatar uses the same placeholder, error and fallback image for every state.
        ImageView ivFollowAvatar = helper.getView(2131362337);
        RequestOptions headerReplyOptions = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)            //加载中默认显示图片
                .error(R.drawable.icon_user_avatar)           //加载失败显示的图片
                .fallback(R.drawable.icon_user_avatar);         //没有内容时候默认显示的图片
        Glide.with(mContext).load(item.getFromUserAvatarUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(headerReplyOptions).into(ivFollowAvatar);

        helper.setText(2131363963,item.getFromUserName())
                .setText(2131363964,TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime()))
                .addOnClickListener(2131362666);

        // isFollow 0 sets the two views one way. Values 1 and 2 set them the other way and differ
        // only in the string put on the second view. Any other value skips all three branches and
        // leaves these views as the reused holder had them.
        int isFollow = item.getIsFollow();
        if (isFollow == 0){
            helper.setGone(2131364413,true)
                    .setGone(2131363983,false);
        }else if (isFollow == 1){
            helper.setGone(2131364413,false)
                    .setGone(2131363983,true)
                    .setText(2131363983,mContext.getString(2131886925));
        }else if (isFollow == 2){
            helper.setGone(2131364413,false)
                    .setGone(2131363983,true)
                    .setText(2131363983,mContext.getString(2131887073));
        }
    }
}
