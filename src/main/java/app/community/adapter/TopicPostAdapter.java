/*
 * Binds topic cards with the name, a look count followed by a browse text, the content, the author
 * as @name, the creation day and a rounded cover picture.
 */
package app.community.adapter;

import android.widget.ImageView;

import com.SuperKotlin.pictureviewer.R;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.community.bean.TopicListBean;

import java.util.List;

import com.bumptech.glide.load.MultiTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TopicPostAdapter extends BaseQuickAdapter {
    public TopicPostAdapter(List data) {
        super(R.layout.item_topic_post_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        bindTopicPost(helper, (TopicListBean) data);
    }

    public void bindTopicPost(BaseViewHolder helper, TopicListBean data) {
        // createTime is parsed to milliseconds with TimeUtils' default pattern, then reformatted
        // as yyyy/MM/dd, so the time of day is dropped.
        String timeStr = TimeUtils.millis2String(TimeUtils.string2Millis(data.getCreateTime()), "yyyy/MM/dd");

        helper.setText(R.id.tv_title, data.getName())
                .setText(R.id.tv_num, data.getLookNum() + mContext.getString(R.string.people_browse))
                .setText(R.id.tv_content, data.getContent())
                .setText(R.id.tv_nick_name, "@" + data.getUserName())
                .setText(R.id.tv_time, timeStr);
        // Radius 6 and margin 0 go to the transformation as given, for all four corners, wrapped
        // in a MultiTransformation of one element.
        RoundedCornersTransformation cornerSettings = new RoundedCornersTransformation(6, 0, RoundedCornersTransformation.CornerType.ALL);
        MultiTransformation corner = new MultiTransformation(cornerSettings);
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(mContext)
                .load(data.getPicUrl())
                .apply(RequestOptions.bitmapTransform(corner))
                .into(iv);
    }
}
