package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.my.bean.CoachCourseListBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CoachCourseAdapter extends BaseQuickAdapter<CoachCourseListBean.RowsDTO, BaseViewHolder> {

    public CoachCourseAdapter(List<CoachCourseListBean.RowsDTO> data) {
        super(2131558662, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CoachCourseListBean.RowsDTO item) {
        convertCourse(holder,item);
    }

    public void convertCourse(BaseViewHolder helper, CoachCourseListBean.RowsDTO item) {
        // Tag pairs are joined with a middle dot, so "A" and "B" give "A·B". getTagProp() must not
        // be null, or this chain throws. The hit count is concatenated directly in front of a
        // string resource, so 12 becomes "12" plus that suffix.
        helper.setText(2131363913,item.getReleaseTime())
                .setText(2131364290,item.getTagProp().getFatTag() + "·" + item.getTagProp().getDiffTag())
                .setText(2131363840,item.getName())
                .setText(2131363920,item.getTagProp().getMachineName()+"·"+item.getTagProp().getDurTag())
                .setGone(2131362487,item.getIsVip()==1
                        ?true :false)
                .setText(2131364065,item.getHitsNum()+mContext.getResources().getString(2131886927));
        ImageView ivCourseCover = helper.getView(2131362274);
        // The cover is cropped and then rounded with radius 30, with the transforms applied in the
        // order given.
        Glide.with(mContext).load(item.getCoverUrl()).apply(new RequestOptions()
                .transform(new CenterCrop()
                        , new RoundedCorners(30))).into(ivCourseCover);
    }
}
