/*
 * Binds each picture grid cell from a URL string; an empty string is the blank cell inserted for
 * three or four pictures.
 */
package app.community.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;

import java.util.List;

public class PictureGridAdapter extends BaseQuickAdapter {
    public PictureGridAdapter(List data) {
        super(R.layout.item_picture_grid_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        bindImage(helper, (String) data);
    }

    public void bindImage(BaseViewHolder helper, String data) {
        // A false flag makes the view INVISIBLE, not GONE, so a blank cell keeps its space and
        // pushes the next picture to a new row.
        helper.setVisible(R.id.iv, !TextUtils.isEmpty(data));
        ImageView iv = helper.getView(R.id.iv);
        if (!TextUtils.isEmpty(data)){
            Glide.with(mContext).load(data).into(iv);
        }
    }
}
