/*
 * Draws a vertical badge timeline in item_homepage_badge rows: each badge's icon, name and time,
 * plus two connector images whose look depends on whether the row is first, last or in between.
 * The adapter's own list is not used for that check; the separate dataList set through setDataList
 * gives the count.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.my.bean.MyBadgeBean;

import java.util.List;

public class BadgeAdapter extends BaseQuickAdapter<MyBadgeBean.Badge, BaseViewHolder> {
    /**
     * Used only to find the last position; it must be set through setDataList before any row after
     * the first is bound.
     */
    public List<MyBadgeBean.Badge> dataList;
    public BadgeAdapter(List<MyBadgeBean.Badge> data) {
        super(R.layout.item_homepage_badge, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MyBadgeBean.Badge item) {
        convertBadge(holder,item);
    }

    public void convertBadge(BaseViewHolder helper, MyBadgeBean.Badge item) {
        ImageView ivBadge = helper.getView(R.id.iv);
        Glide.with(mContext).load(item.getIconUrl()).into(ivBadge);
        helper.setText(R.id.tv_name,item.getBadgeName())
                .setText(R.id.tv_time,item.getGetTime());

        int postion = helper.getLayoutPosition();

        // First row: dashed line above and solid line below. Last row: solid line above and
        // nothing below. Other rows: solid on both sides. With a single badge, position 0 is
        // checked first, so it gets the first-row style.
        if (postion == 0){
            helper.setBackgroundRes(R.id.iv_one, R.drawable.ic_dashed_line_blue)
                    .setBackgroundRes(R.id.iv_two,R.drawable.ic_line_blue);
        }else if (postion == dataList.size()-1){
            helper.setBackgroundRes(R.id.iv_one,R.drawable.ic_line_blue)
                    .setBackgroundRes(R.id.iv_two,R.color.transparent);
        }else {
            helper.setBackgroundRes(R.id.iv_one,R.drawable.ic_line_blue)
                    .setBackgroundRes(R.id.iv_two,R.drawable.ic_line_blue);
        }
    }

    public void setDataList(List<MyBadgeBean.Badge> data) {
        this.dataList=data;
    }
}
