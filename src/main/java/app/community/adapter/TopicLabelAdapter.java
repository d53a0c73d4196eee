/*
 * Binds selectable topic labels. A true selectStatus gives white text on the select background,
 * and false gives color_66 text on the normal background. The look follows only the bean flag, so
 * a selection change needs the flag updated and the row rebound.
 */
package app.community.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.yp.velbevo.community.bean.TopicLabelBean;

import java.util.List;

public class TopicLabelAdapter extends BaseQuickAdapter {

    public TopicLabelAdapter(List data) {
        super(R.layout.item_topic_label_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        bindLabel(helper, (TopicLabelBean) data);
    }

    public void bindLabel(BaseViewHolder helper, TopicLabelBean data) {
        helper.setText(R.id.tv_label, data.getCommonVal())
                .setTextColor(R.id.tv_label, data.isSelectStatus() ?
                        ContextCompat.getColor(mContext, R.color.white)
                        : ContextCompat.getColor(mContext, com.yp.lib_common.R.color.color_66))
                .setBackgroundRes(R.id.tv_label, data.isSelectStatus() ?
                        R.drawable.topic_label_bg_select : R.drawable.topic_label_bg_normal);
    }
}
