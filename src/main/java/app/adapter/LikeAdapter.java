/*
 * Binds the list of liked videos. Each row shows a cover with 8dp rounded corners on all sides,
 * the duration, the title, a VIP badge and two tag lines. convert forwards each row to bindLike.
 * The layout and view ids come from the pictureviewer library's R class imported here.
 */
package app.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.SuperKotlin.pictureviewer.R;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.my.bean.MyLikeBean;

import java.util.List;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LikeAdapter extends BaseQuickAdapter<MyLikeBean.Row, BaseViewHolder> {

    public LikeAdapter(@Nullable List<MyLikeBean.Row> data) {
        super(R.layout.item_my_history_video, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyLikeBean.Row item) {
        bindLike(helper, item);
    }

    public void bindLike(BaseViewHolder helper, MyLikeBean.Row item) {
        RoundedCornersTransformation cornerSettings = new RoundedCornersTransformation(SizeUtils.dp2px(8), 0, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation cornerTransform = new MultiTransformation(cornerSettings);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        Glide.with(mContext)
                .load(item.getCoverUrl())
                .apply(RequestOptions.bitmapTransform(cornerTransform))
                .into(ivCover);
        // ivVip shows only when isVip() returns 1. getTagProp must not return null, since four of
        // its fields are read without a check. Each tag line joins two values with a middle dot.
        helper.setText(R.id.tv_time, item.getCourseDur())
                .setText(R.id.tv_title, item.getCourseName())
                .setGone(R.id.ivVip, item.isVip() == 1)
                .setText(R.id.tv_machine_name, item.getTagProp().getMachineName() + "·" + item.getTagProp().getSubjectTag())
                .setText(R.id.tv_diff_name, item.getTagProp().getDiffTag() + "·" + item.getTagProp().getFatTag());
    }

}
