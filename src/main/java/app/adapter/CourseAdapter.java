package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.home.bean.SetWeekTargetBean;

import java.util.List;

import corner.CornerTransform;
import options.GlideOptions;
import shape.CornerSettings;
import transform.ImageTransform;

/**
 * Course cards shown when setting the weekly target, each with a cover, coach avatar and tags.
 */
public class CourseAdapter extends BaseQuickAdapter<SetWeekTargetBean.TargetCourseDTO, BaseViewHolder> {

    public CourseAdapter(@Nullable List<SetWeekTargetBean.TargetCourseDTO> data) {
        super(R.layout.item_set_week_target, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SetWeekTargetBean.TargetCourseDTO item) {
        bindCourse(helper, item);
    }

    public void bindCourse(BaseViewHolder helper, SetWeekTargetBean.TargetCourseDTO item) {
        // 12dp in pixels, e.g. 36px at density 3.0. TOP rounds only the two upper corners of the
        // cover.
        int round = SizeUtils.dp2px(12);
        CornerSettings cornerSettings = new CornerSettings(round, 0, CornerSettings.CornerType.TOP);
        CornerTransform cornerTransform = new CornerTransform(cornerSettings);
        ImageView ivCover = helper.e(R.id.iv_cover);
        Glide.u(mContext)
                .k(item.getCoverUrl())
                .a(GlideOptions.bitmapTransform(cornerTransform))
                .x0(ivCover);
        // The coach avatar falls back to the default user avatar for a null or failed URL.
        ImageView ivAvatar = helper.e(R.id.iv_coach_avatar);
        ImageTransform mImageTransform = new ImageTransform();
        GlideOptions requestOptions = new GlideOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);
        GlideOptions apply = GlideOptions.bitmapTransform(mImageTransform);
        Glide.u(mContext)
                .k(item.getCoachAvatar())
                .a(apply)
                .a(requestOptions)
                .x0(ivAvatar);
        helper.o(R.id.tv_name, item.getCoachName())
                .o(R.id.tv_time, item.getVideoTime())
                .o(com.SuperKotlin.pictureviewer.R.id.tv_title, item.getName())
                .c(R.id.iv_coach_avatar);

        SetWeekTargetBean.TargetCourseDTO.TagPropDTO tagProp = item.getTagProp();
        // With no tagProp, neither tag text nor the fat tag background is written, so a recycled
        // card keeps its old values.
        if (tagProp != null) {
            String fatTag = tagProp.getFatTag();
            if (!TextUtils.isEmpty(fatTag)) {
                // Only "Y1", "Y2" and "Y3" (case-sensitive) get a background. Another non-empty
                // tag is still written as text.
                if (fatTag.equals("Y1")) {
                    helper.h(R.id.tv_fat_tag, R.drawable.tag_y1);
                } else if (fatTag.equals("Y2")) {
                    helper.h(R.id.tv_fat_tag, R.drawable.tag_y2);
                } else if (fatTag.equals("Y3")) {
                    helper.h(R.id.tv_fat_tag, R.drawable.tag_y3);
                }
            }
            // The fat tag text is written even when it is null or empty.
            helper.o(R.id.tv_tag, tagProp.getMachineName() + "·" + tagProp.getDiffTag())
                    .o(R.id.tv_fat_tag, fatTag);
        }
    }

}
