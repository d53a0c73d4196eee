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

import options.GlideOptions;
import transform.ImageTransform;

/**
 * Message list rows.
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeListBean, BaseViewHolder> {

    public NoticeAdapter(@Nullable List<NoticeListBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoticeListBean item) {
        bindNotice(helper, item);
    }

    public void bindNotice(BaseViewHolder helper, NoticeListBean item) {
        ImageView ivCover = helper.e(R.id.iv_cover);
        ImageTransform mImageTransform = new ImageTransform();
        GlideOptions requestOptions = new GlideOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);
        GlideOptions apply = GlideOptions.bitmapTransform(mImageTransform);
        // The cover is always the local system_message mipmap, never a URL, yet it goes through
        // the same round transform and avatar placeholders.
        Glide.u(mContext)
                .j(R.mipmap.system_message)
                .a(apply)
                .a(requestOptions)
                .x0(ivCover);

        // Strip the "{{" and "}}" markers from the notice text
        String content = item.getContent().replaceAll("\\{\\{", "").replaceAll("\\}\\}", "");
        // replaceAll takes a regex, hence the escaped braces above: "{{3}} points" shows as "3
        // points". Only sysNoticeType 1 gets the system title; any other value gets the personal
        // title. An unread count of 0 gives false, but the count text is still written.
        helper.o(com.SuperKotlin.pictureviewer.R.id.tv_title, item.getSysNoticeType() == 1 ? mContext.getString(R.string.app_system_message) : mContext.getString(R.string.app_perpon_message))
                .o(R.id.tv_time, item.getCreateTime())
                .o(com.SuperKotlin.pictureviewer.R.id.tv_content, content)
                .j(R.id.tv_num, item.getUnreadNum() != 0)
                .o(R.id.tv_num, item.getUnreadNum() + "");
    }

}
