/*
 * Renders stages of a sports plan as numbered rows, each with a name, a planned duration and a
 * two-part bar. The green and grey parts split the row width by the stage's match score out of
 * 100, using LinearLayout weights.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.velbevo.R;
import com.yp.velbevo.my.bean.SportsDetailBean;

import java.util.List;

public class SportsDetailAdapter extends BaseQuickAdapter<SportsDetailBean.Match, BaseViewHolder> {
    public SportsDetailAdapter(List<SportsDetailBean.Match> data) {
        super(R.layout.item_sports_detail_suitability, data);
    }

    @Override
    public void convert(BaseViewHolder holder, SportsDetailBean.Match item) {
        convertMatch(holder,item);
    }

    public void convertMatch(BaseViewHolder holder, SportsDetailBean.Match item) {
        // Numbering starts at 1 from the layout position, so a row in position 0 shows "1.".
        holder.setText(R.id.tv_position,(holder.getLayoutPosition()+1)+".")
                .setText(R.id.tv_stage_name,item.getStageName())
                .setText(R.id.tv_plan_duration,item.getPlanDuration());

        ImageView ivMatch = holder.getView(R.id.iv_green);
        ImageView ivHasNot = holder.getView(R.id.iv_gray);

        // The two weights add up to 100. Example: a match of 70 gives the green part weight 70 and
        // the grey part 30, so green takes 70% of the free width. A value above 100 makes the grey
        // weight negative.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, item.getSportMatch());
        ivMatch.setLayoutParams(layoutParams1);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 100 - item.getSportMatch());
        ivHasNot.setLayoutParams(layoutParams2);
    }
}
