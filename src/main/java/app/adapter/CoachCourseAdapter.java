/*
 * Renders coach courses into item_coach_course cards. Each card has a release time, a subtitle and
 * a description joined with "·" from the course's tag properties, a VIP badge, a hit count with a
 * suffix string, and a cover image cropped to fill and given rounded corners.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.my.bean.CoachCourseListBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CoachCourseAdapter extends BaseQuickAdapter<CoachCourseListBean.RowsDTO, BaseViewHolder> {

    public CoachCourseAdapter(List<CoachCourseListBean.RowsDTO> data) {
        super(R.layout.item_coach_course, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CoachCourseListBean.RowsDTO item) {
        convertCourse(holder,item);
    }

    public void convertCourse(BaseViewHolder helper, CoachCourseListBean.RowsDTO item) {
        // getTagProp is dereferenced four times, so every row needs its tag properties present.
        // Example: fat tag "Light" and difficulty tag "Easy" give "Light·Easy".
        helper.setText(R.id.tv_date,item.getReleaseTime())
                .setText(R.id.tv_small_title,item.getTagProp().getFatTag() + "·" + item.getTagProp().getDiffTag())
                .setText(R.id.tv_class_title,item.getName())
                .setText(R.id.tv_describe,item.getTagProp().getMachineName()+"·"+item.getTagProp().getDurTag())
                .setGone(R.id.iv_vip,item.getIsVip()==1
                        ?true :false)
                .setText(R.id.tv_look_num,item.getHitsNum()+mContext.getResources().getString(R.string.course_hits_suffix));
        ImageView ivCourseCover = helper.getView(R.id.iv_bg);
        // CenterCrop runs before RoundedCorners, so the 30-pixel corners are cut on the already
        // filled frame.
        Glide.with(mContext).load(item.getCoverUrl()).apply(new RequestOptions()
                .transform(new CenterCrop()
                        , new RoundedCorners(30))).into(ivCourseCover);
    }
}
