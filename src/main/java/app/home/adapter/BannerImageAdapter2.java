/*
 * Abstract banner adapter whose holders each wrap one full-size ImageView made in code; subclasses
 * still bind each item of type T to that image.
 */
package app.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

public abstract class BannerImageAdapter2<T> extends BannerAdapter<T, BannerImageHolder> {

    public BannerImageAdapter2(ArrayList datas) {
        super(datas);
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // A new ImageView per holder, with no layout inflation, becomes the holder's whole item
        // view.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerImageHolder(imageView);
    }
}
