package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.my.bean.CoachCourseListBean;

import java.util.List;

import app.glide.GlideOptions;
import app.transform.CropTransform;
import app.transform.RoundCornerTransform;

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
        helper.o(2131363913,item.getReleaseTime())
                .o(2131364290,item.getTagProp().getFatTag() + "·" + item.getTagProp().getDiffTag())
                .o(2131363840,item.getName())
                .o(2131363920,item.getTagProp().getMachineName()+"·"+item.getTagProp().getDurTag())
                .j(2131362487,item.getIsVip()==1
                        ?true :false)
                .o(2131364065,item.getHitsNum()+mContext.getResources().getString(2131886927));
        ImageView ivCourseCover = helper.e(2131362274);
        // The cover is cropped and then rounded with radius 30, with the transforms applied in the
        // order given.
        Glide.u(mContext).k(item.getCoverUrl()).a(new GlideOptions()
                .transform(new CropTransform()
                        , new RoundCornerTransform(30))).x0(ivCourseCover);
    }
}
