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

import corner.CornerTransform;
import options.GlideOptions;
import shape.CornerSettings;

/**
 * Liked-course rows. The layout and ids come from the pictureviewer library's R, not lib_common.
 */
public class LikeAdapter extends BaseQuickAdapter<MyLikeBean.Row, BaseViewHolder> {

    public LikeAdapter(@Nullable List<MyLikeBean.Row> data) {
        super(R.layout.item_my_history_video, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyLikeBean.Row item) {
        bindLike(helper, item);
    }

    public void bindLike(BaseViewHolder helper, MyLikeBean.Row item) {
        // 8dp is converted for the screen density, e.g. 16px at density 2.0. ALL rounds every
        // corner.
        CornerSettings cornerSettings = new CornerSettings(SizeUtils.dp2px(8), 0, CornerSettings.CornerType.ALL);
        CornerTransform cornerTransform = new CornerTransform(cornerSettings);
        ImageView ivCover = helper.e(R.id.iv_cover);
        Glide.u(mContext)
                .k(item.getCoverUrl())
                .a(GlideOptions.bitmapTransform(cornerTransform))
                .x0(ivCover);
        // getTagProp() is dereferenced with no null check, so each row needs a tagProp. Only
        // isVip() == 1 counts as VIP.
        helper.o(R.id.tv_time, item.getCourseDur())
                .o(R.id.tv_title, item.getCourseName())
                .j(R.id.ivVip, item.isVip() == 1)
                .o(R.id.tv_machine_name, item.getTagProp().getMachineName() + "·" + item.getTagProp().getSubjectTag())
                .o(R.id.tv_diff_name, item.getTagProp().getDiffTag() + "·" + item.getTagProp().getFatTag());
    }

}
