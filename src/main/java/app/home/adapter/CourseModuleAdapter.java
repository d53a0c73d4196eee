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
        super(2131558717, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeCourseModuleDetailBean.RowsDTO item) {
        ImageView imageView = (ImageView) holder.getView(2131362252);
        Glide.with(mContext).load(item.getCoverUrl())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                .into(imageView);
        // Appending "" makes the value a String, so setText never takes it as a resource id.
        // getTagProp() must be non-null.
        holder.setText(2131364380, item.getVideoTime() + "")
                .setText(R.id.tv_title, item.getName())
                .setText(2131363846, item.getTagProp().getMachineName() + "·" + item.getTagProp().getSubjectTag())
                .setText(2131363927, item.getTagProp().getDiffTag() + "·" + item.getTagProp().getFatTag())
                .setGone(2131362487, item.getIsVip() == 1);
    }
}
