/*
 * Binds the message list. Each row shows a round system-message icon, a title chosen by notice
 * type, the creation time, the content text with its brace markers removed, and an unread counter.
 * convert forwards each row to bindNotice.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.my.bean.NoticeListBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class NoticeAdapter extends BaseQuickAdapter<NoticeListBean, BaseViewHolder> {

    public NoticeAdapter(@Nullable List<NoticeListBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoticeListBean item) {
        bindNotice(helper, item);
    }

    public void bindNotice(BaseViewHolder helper, NoticeListBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        CircleCrop mImageTransform = new CircleCrop();
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);
        RequestOptions apply = RequestOptions.bitmapTransform(mImageTransform);
        // The icon is a local mipmap resource rather than a URL, but it still goes through the
        // circle crop and the default avatar options.
        Glide.with(mContext)
                .load(R.mipmap.system_message)
                .apply(apply)
                .apply(requestOptions)
                .into(ivCover);

        // Strip the "{{" and "}}" markers from the notice text
        String content = item.getContent().replaceAll("\\{\\{", "").replaceAll("\\}\\}", "");
        // getContent must not return null, because replaceAll is called on it; for example, "{{5}}
        // points" becomes "5 points". Type 1 gets the system message title, and every other type
        // gets the personal one. The unread badge is visible only when the count is non-zero, so a
        // count of 3 shows "3".
        helper.setText(com.SuperKotlin.pictureviewer.R.id.tv_title, item.getSysNoticeType() == 1 ? mContext.getString(R.string.app_system_message) : mContext.getString(R.string.app_perpon_message))
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(com.SuperKotlin.pictureviewer.R.id.tv_content, content)
                .setGone(R.id.tv_num, item.getUnreadNum() != 0)
                .setText(R.id.tv_num, item.getUnreadNum() + "");
    }

}
