/*
 * Binds per-user settlement ranking entries into the team member item layout, showing only the
 * user name and a circular avatar. The default avatar drawable is used while loading, on failure
 * and for a null URL.
 */
package app.contest.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.contest.bean.ContestTeamSettlementBean;

import java.util.List;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class TeamSettlementRankAdapter2 extends BaseQuickAdapter {

    public TeamSettlementRankAdapter2(List data) {
        super(R.layout.item_team_member_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be UserSportRankRepDTO; the cast throws for any other type.
        ContestTeamSettlementBean.UserSportRankRepDTO itemBean = (ContestTeamSettlementBean.UserSportRankRepDTO) item;
        bindSettlementRank(helper, itemBean);
    }

    public void bindSettlementRank(BaseViewHolder helper, ContestTeamSettlementBean.UserSportRankRepDTO itemBean) {
        // img_icon and txt_member_desc come from the shared member layout; unlike the member
        // adapter, no invite tile or text colour is applied here.
        ImageView imgMemberIcon = helper.getView(R.id.img_icon);
        helper.setText(R.id.txt_member_desc, itemBean.getUserName());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);
        Glide.with(mContext).load(itemBean.getUserAvatarUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(imgMemberIcon);
    }
}
