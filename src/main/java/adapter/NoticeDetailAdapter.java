/*
 * Four layouts are registered by type number, and the base multi-item adapter inflates the one
 * matching each item. convert then fills only the views that layout contains. Every type shows the
 * creation time; image, image-text and animation types all read the same file URL, as a picture or
 * as a Lottie animation.
 */
package adapter;

import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.my.bean.NoticeDetailBean;

import java.util.List;

/**
 * 通知详情列表，按 msgType 区分：1 文字，2 图片，3 图文，4 动画
 */
public class NoticeDetailAdapter extends BaseMultiItemQuickAdapter<NoticeDetailBean, BaseViewHolder> {

    public NoticeDetailAdapter(List<NoticeDetailBean> data) {
        super(data);
        addItemType(1, R.layout.item_notice_detail_text);
        addItemType(2, R.layout.item_notice_detail_image);
        addItemType(3, R.layout.item_notice_detail_image_text);
        addItemType(4, R.layout.item_notice_detail_json);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeDetailBean item) {
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Branching on the holder's view type keeps the filled views in step with the layout
        // actually inflated; a type outside 1 to 4 gets only its time set.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_content, item.getContent());
                break;
            case 2:
                Glide.with(mContext).load(item.getNoticeFileUrl()).into((ImageView) helper.getView(R.id.iv_content));
                break;
            case 3:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getContent());
                Glide.with(mContext).load(item.getNoticeFileUrl()).into((ImageView) helper.getView(R.id.iv));
                break;
            case 4:
                LottieAnimationView lottie = helper.getView(R.id.lottie_content);
                // Each bind loads the URL as an animation and starts playing it straight away.
                lottie.setAnimationFromUrl(item.getNoticeFileUrl());
                lottie.playAnimation();
                break;
        }
    }
}
