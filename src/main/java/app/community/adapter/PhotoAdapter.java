package app.community.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;

import java.util.List;

/**
 * Photo grid of the publish screen: each chosen photo with a delete button (child click
 * rl_delete); the trailing add tile (the icon_select_photo placeholder) has none.
 */
public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAdapter(List<String> data) {
        super(R.layout.item_release_updates_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(mContext).load(item).into(iv);
        helper.setGone(R.id.rl_delete, !item.contains("icon_select_photo"))
                .addOnClickListener(R.id.rl_delete);
    }
}
