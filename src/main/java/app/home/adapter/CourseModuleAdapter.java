/*
 * Binds course rows: Glide loads each cover into a center-cropped image with rounded corners, and
 * text views show video time, course name and two tag pairs joined by a middle dot, with a VIP
 * badge tied to the VIP flag.
 */
package app.home.adapter;

import android.widget.ImageView;

import com.SuperKotlin.pictureviewer.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.home.bean.HomeCourseModuleDetailBean;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class CourseModuleAdapter extends BaseQuickAdapter<HomeCourseModuleDetailBean.RowsDTO, BaseViewHolder> {
    public CourseModuleAdapter(List<HomeCourseModuleDetailBean.RowsDTO> dataList) {
        super(R.layout.item_home_time_limit_free, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeCourseModuleDetailBean.RowsDTO item) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv);
        // CenterCrop runs before RoundedCorners(20), so the 20-pixel corners are cut on the
        // cropped image.
        Glide.with(mContext).load(item.getCoverUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                .into(imageView);
        // Adding "" passes the video time as text; an isVip of 1 shows R.id.iv_vip and any other
        // value hides it.
        holder.setText(R.id.tv_time, item.getVideoTime() + "")
                .setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_coach, item.getTagProp().getMachineName() + "·" + item.getTagProp().getSubjectTag())
                .setText(R.id.tv_device_type, item.getTagProp().getDiffTag() + "·" + item.getTagProp().getFatTag())
                .setGone(R.id.iv_vip, item.getIsVip() == 1);
    }
}
