/*
 * Binds topic names; each row shows the name, and divider v is hidden only on the row at the last
 * index.
 */
package app.community.adapter;

import com.SuperKotlin.pictureviewer.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.community.bean.TopicListBean;

import java.util.List;

public class TopicNameAdapter extends BaseQuickAdapter {
    private List items;
    public TopicNameAdapter(List data) {
        super(R.layout.item_topic_name_layout,data);
        this.items = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        bindTopicName(helper, (TopicListBean) data);
    }

    public void bindTopicName(BaseViewHolder helper, TopicListBean data) {
        // items is the constructor's list, so size is right only while that same list is changed
        // in place.
        int size = items.size();
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_value, data.getName())
                .setGone(R.id.v, size - 1 != position);
    }
}
