/*
 * Binds team member rows, and the last row can be turned into an invite tile instead of a member.
 * The tile appears while maxCount and currentCount differ. currentCount is never changed here, so
 * callers have to set it to keep the tile in step with the team.
 */
package app.contest.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.contest.bean.ContestTeamDetailBean;

import java.util.List;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class TeamMemberAdapter extends BaseQuickAdapter {
    /**
     * Holds the list given to the constructor; its size decides which position counts as the last
     * row.
     */
    public List dataList;
    public int maxCount = 10;
    public int currentCount = 0;

    public TeamMemberAdapter(List data) {
        super(R.layout.item_team_member_view, data);
        dataList = data;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ContestTeamDetailBean.TeamInfoSubDTO.TeamUsersDTO itemBean = (ContestTeamDetailBean.TeamInfoSubDTO.TeamUsersDTO) item;
        bindMember(helper, itemBean);
    }

    public void bindMember(BaseViewHolder helper, ContestTeamDetailBean.TeamInfoSubDTO.TeamUsersDTO itemBean) {
        ImageView imgMemberIcon = helper.getView(R.id.img_icon);
        // With maxCount 10, currentCount 4 and five items, position 4 becomes the invite tile and
        // that item's own data is not shown; once currentCount reaches 10 the last row shows a
        // normal member.
        if (maxCount != currentCount && helper.getLayoutPosition() == dataList.size() - 1) {
            helper.setText(R.id.txt_member_desc, mContext.getResources().getString(R.string.invite)).setTextColor(R.id.txt_member_desc, ContextCompat.getColor(mContext, R.color.color_FF825E));
            Glide.with(mContext).load(R.drawable.icon_add_team).into(imgMemberIcon);
        } else {
            helper.setText(R.id.txt_member_desc, itemBean.getUserName()).setTextColor(R.id.txt_member_desc, ContextCompat.getColor(mContext, com.SuperKotlin.pictureviewer.R.color.color_33));
            RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar);
            Glide.with(mContext).load(itemBean.getAvatarUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(options)
                    .into(imgMemberIcon);
        }
    }
}
