/*
 * Binds course cards: a cover with rounded top corners, a round coach avatar, the coach name,
 * duration and title, and optional tag labels. convert forwards each row to bindCourse. The tag
 * section resets its views before filling them, so a course without tag data shows blank tags.
 */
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

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CourseAdapter extends BaseQuickAdapter<SetWeekTargetBean.TargetCourseDTO, BaseViewHolder> {

    public CourseAdapter(@Nullable List<SetWeekTargetBean.TargetCourseDTO> data) {
        super(R.layout.item_set_week_target, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SetWeekTargetBean.TargetCourseDTO item) {
        bindCourse(helper, item);
    }

    public void bindCourse(BaseViewHolder helper, SetWeekTargetBean.TargetCourseDTO item) {
        // The 12dp radius is converted to pixels for the screen density. The 0 margin and the TOP
        // corner type round only the two upper corners of the cover.
        int round = SizeUtils.dp2px(12);
        RoundedCornersTransformation cornerSettings = new RoundedCornersTransformation(round, 0, RoundedCornersTransformation.CornerType.TOP);
        MultiTransformation cornerTransform = new MultiTransformation(cornerSettings);
        ImageView ivCover = helper.getView(R.id.iv_cover);
        Glide.with(mContext)
                .load(item.getCoverUrl())
                .apply(RequestOptions.bitmapTransform(cornerTransform))
                .into(ivCover);
        ImageView ivAvatar = helper.getView(R.id.iv_coach_avatar);
        CircleCrop mImageTransform = new CircleCrop();
        // Placeholder, error and fallback all use the default user icon, so a null or failing
        // coach avatar URL still shows a round default picture.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);
        RequestOptions apply = RequestOptions.bitmapTransform(mImageTransform);
        Glide.with(mContext)
                .load(item.getCoachAvatar())
                .apply(apply)
                .apply(requestOptions)
                .into(ivAvatar);
        helper.setText(R.id.tv_name, item.getCoachName())
                .setText(R.id.tv_time, item.getVideoTime())
                .setText(com.SuperKotlin.pictureviewer.R.id.tv_title, item.getName())
                .addOnClickListener(R.id.iv_coach_avatar);

        SetWeekTargetBean.TargetCourseDTO.TagPropDTO tagProp = item.getTagProp();
        // Tag text and the fat tag background are cleared first, so a recycled card never shows
        // old values.
        helper.setText(R.id.tv_tag, "").setText(R.id.tv_fat_tag, "");
        helper.setBackgroundRes(R.id.tv_fat_tag, 0);
        // With no tag data, the cleared texts and the empty background stay, and both tag views
        // show nothing.
        if (tagProp != null) {
            String fatTag = tagProp.getFatTag();
            // Only the codes Y1, Y2 and Y3 pick a background drawable. Any other non-empty code
            // keeps the cleared background, but it is still shown as text below.
            if (!TextUtils.isEmpty(fatTag)) {
                if (fatTag.equals("Y1")) {
                    helper.setBackgroundRes(R.id.tv_fat_tag, R.drawable.tag_y1);
                } else if (fatTag.equals("Y2")) {
                    helper.setBackgroundRes(R.id.tv_fat_tag, R.drawable.tag_y2);
                } else if (fatTag.equals("Y3")) {
                    helper.setBackgroundRes(R.id.tv_fat_tag, R.drawable.tag_y3);
                }
            }
            // The first tag joins the machine name and the difficulty tag with a middle dot. The
            // fat tag text is set even when it is empty or null.
            helper.setText(R.id.tv_tag, tagProp.getMachineName() + "·" + tagProp.getDiffTag())
                    .setText(R.id.tv_fat_tag, fatTag);
        }
    }

}
