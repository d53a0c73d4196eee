/*
 * Lists fat-burning point records, one row per workout, showing the duration, calories, type name
 * and points. Its icon and background drawables are chosen from the record's type code. convert
 * forwards each row to bindPoints. Each field is appended to an empty string, so every setText
 * call receives a String whatever the field's type.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.my.bean.FatBurningPointsBean;

import java.util.List;

public class FatBurningAdapter extends BaseQuickAdapter<FatBurningPointsBean.RowsDTO, BaseViewHolder> {

    public FatBurningAdapter(@Nullable List<FatBurningPointsBean.RowsDTO> data) {
        super(R.layout.item_fat_burning_plan, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,  FatBurningPointsBean.RowsDTO item) {
        bindPoints(helper, item);
    }

    public void bindPoints(BaseViewHolder helper,  FatBurningPointsBean.RowsDTO item) {
        // The point hint is visible only when the sport mode is "0", "1" or "4". getSportMode must
        // not return null here, because equals is called on its result.
        helper.setText(R.id.tv_duration, item.duration + "")
                .setText(R.id.tv_calories, item.calorie + "")
                .setText(R.id.tv_type, item.typeName + "")
                .setText(R.id.tv_points, item.score + "")
                .setGone(R.id.tv_point_hint, item.getSportMode().equals("0") || item.getSportMode().equals("1") || item.getSportMode().equals("4"));
        // Codes 1, 2, 3, 4, 6, 7 and 8 each set the logo, type and more drawables together. For
        // example, code 2 gives the course icon, the course background and the course points
        // image. Code 5 and any other value set none of them, so those three views keep what the
        // layout or a recycled row left.
        int typeCode = item.typeCode;
        if (typeCode == 1) {
            helper.setBackgroundRes(R.id.iv_logo, R.drawable.point_plan_icon)
                    .setBackgroundRes(R.id.iv_type, R.drawable.point_plan_bg)
                    .setBackgroundRes(R.id.iv_more, R.drawable.icon_fat_burning_points_plan);
        } else if (typeCode == 2) {
            helper.setBackgroundRes(R.id.iv_logo, R.drawable.point_course_icon)
                    .setBackgroundRes(R.id.iv_type, R.drawable.point_course_bg)
                    .setBackgroundRes(R.id.iv_more, R.drawable.icon_fat_burning_points_course);
        } else if (typeCode == 3) {
            helper.setBackgroundRes(R.id.iv_logo, R.drawable.point_free_icon)
                    .setBackgroundRes(R.id.iv_type, R.drawable.point_free_bg)
                    .setBackgroundRes(R.id.iv_more, R.drawable.icon_fat_burning_points_free);
        } else if (typeCode == 4) {
            helper.setBackgroundRes(R.id.iv_logo, R.drawable.point_scene_icon)
                    .setBackgroundRes(R.id.iv_type, R.drawable.point_scene_bg)
                    .setBackgroundRes(R.id.iv_more, R.drawable.icon_fat_burning_points_scene);
        } else if (typeCode == 6) {
            helper.setBackgroundRes(R.id.iv_logo, R.drawable.point_real_icon)
                    .setBackgroundRes(R.id.iv_type, R.drawable.point_real_bg)
                    .setBackgroundRes(R.id.iv_more, R.drawable.icon_fat_burning_points_realistic);
        } else if (typeCode == 7) {
            helper.setBackgroundRes(R.id.iv_logo, R.drawable.icon_fat_burning_hrc)
                    .setBackgroundRes(R.id.iv_type, R.drawable.item_three_week_plan_color_logo_7)
                    .setBackgroundRes(R.id.iv_more, R.drawable.icon_fat_burning_points_hrc);
        } else if (typeCode == 8) {
            helper.setBackgroundRes(R.id.iv_logo, R.drawable.icon_fat_burning_target)
                    .setBackgroundRes(R.id.iv_type, R.drawable.item_three_week_plan_color_logo_8)
                    .setBackgroundRes(R.id.iv_more, R.drawable.icon_fat_burning_points_target);
        }

    }

}
