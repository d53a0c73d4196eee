/*
 * Shows one home-page course per row. The cover image is loaded with Glide, center-cropped and
 * rounded, and the release time, video length, name and a combined tag line are set as text.
 */
package com.yp.velbevo.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.home.bean.HomeCourseModuleDetailBean;

import java.util.List;

/**
 * 首页 课程adapter
 */
public class HomeClassAdapter extends BaseQuickAdapter<HomeCourseModuleDetailBean.RowsDTO, BaseViewHolder> {

    public HomeClassAdapter(List<HomeCourseModuleDetailBean.RowsDTO> rowsDTOList) {
        super(R.layout.item_home_class, rowsDTOList);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeCourseModuleDetailBean.RowsDTO item) {
        //初始化圆角图片
        ImageView iv = helper.getView(R.id.iv);
        // Transforms run in order, so the image is first cropped to the view and then its corners
        // are rounded with a 30-pixel radius.
        Glide.with(mContext).load(item.getCoverUrl()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(30))).into(iv);

        helper.setText(R.id.tv_date, item.getReleaseTime())
                .setText(R.id.tv_time, item.getVideoTime())
                .setText(R.id.tv_title, item.getName());
        //设置器械名、燃脂标签和难度标签
        HomeCourseModuleDetailBean.RowsDTO.TagPropDTO tagProp = item.getTagProp();
        // Machine name, fat tag and difficulty tag are joined with middle dots, as in A·B·C.
        // Without tag data the text is cleared, so a recycled row does not keep another course's
        // tags.
        if (tagProp != null) {
            helper.setText(R.id.tv_model, tagProp.getMachineName() + "·" + tagProp.getFatTag() + "·" + tagProp.getDiffTag());
        } else {
            helper.setText(R.id.tv_model, "");
        }
    }
}
