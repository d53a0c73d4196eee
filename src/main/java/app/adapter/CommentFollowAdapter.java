package app.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.my.bean.CommentListBean;

import java.util.List;

import app.glide.GlideOptions;
import app.transform.ImageTransform;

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
        ImageView ivFollowAvatar = helper.e(2131362337);
        GlideOptions headerReplyOptions = new GlideOptions()
                .placeholder(R.drawable.icon_user_avatar)            //加载中默认显示图片
                .error(R.drawable.icon_user_avatar)           //加载失败显示的图片
                .fallback(R.drawable.icon_user_avatar);         //没有内容时候默认显示的图片
        Glide.u(mContext).k(item.getFromUserAvatarUrl()).a(GlideOptions.bitmapTransform(new ImageTransform())).a(headerReplyOptions).x0(ivFollowAvatar);

        helper.o(2131363963,item.getFromUserName())
                .o(2131363964,TimeUtils.getFriendlyTimeSpanByNow(item.getCreateTime()))
                .c(2131362666);

        // isFollow 0 sets the two views one way. Values 1 and 2 set them the other way and differ
        // only in the string put on the second view. Any other value skips all three branches and
        // leaves these views as the reused holder had them.
        int isFollow = item.getIsFollow();
        if (isFollow == 0){
            helper.j(2131364413,true)
                    .j(2131363983,false);
        }else if (isFollow == 1){
            helper.j(2131364413,false)
                    .j(2131363983,true)
                    .o(2131363983,mContext.getString(2131886925));
        }else if (isFollow == 2){
            helper.j(2131364413,false)
                    .j(2131363983,true)
                    .o(2131363983,mContext.getString(2131887073));
        }
    }
}
