/*
 * Loads each coach photo into an item_coach_photo row, cropped to fill the view and then rounded
 * with 20-pixel corners.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.my.bean.CoachPhotoBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CoachPhotoAdapter extends BaseQuickAdapter<CoachPhotoBean, BaseViewHolder> {
    public CoachPhotoAdapter(List<CoachPhotoBean> data) {
        super(R.layout.item_coach_photo, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CoachPhotoBean item) {
        convertPhoto(holder,item);
    }

    public void convertPhoto(BaseViewHolder helper, CoachPhotoBean item) {
        ImageView imgCoachPhoto = helper.getView(R.id.iv);
        // The corners are rounded after the crop, so they follow the view's frame and not the
        // original image edges.
        Glide.with(mContext).load(item.getPhoto()).apply(new RequestOptions()
                .transform(new CenterCrop()
                        , new RoundedCorners(20))).into(imgCoachPhoto);
    }
}
