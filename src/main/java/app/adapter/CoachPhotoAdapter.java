package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.my.bean.CoachPhotoBean;

import java.util.List;

import app.glide.GlideOptions;
import app.transform.CropTransform;
import app.transform.RoundCornerTransform;

public class CoachPhotoAdapter extends BaseQuickAdapter<CoachPhotoBean, BaseViewHolder> {
    public CoachPhotoAdapter(List<CoachPhotoBean> data) {
        super(2131558663, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CoachPhotoBean item) {
        convertPhoto(holder,item);
    }

    /**
     * This uses the same crop-then-round chain as the course covers, but with a smaller corner
     * radius of 20.
     */
    public void convertPhoto(BaseViewHolder helper, CoachPhotoBean item) {
        ImageView imgCoachPhoto = helper.e(2131362252);
        Glide.u(mContext).k(item.getPhoto()).a(new GlideOptions()
                .transform(new CropTransform()
                        , new RoundCornerTransform(20))).x0(imgCoachPhoto);
    }
}
