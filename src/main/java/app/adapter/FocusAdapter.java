package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.velbevo.my.bean.MyFocusBean;

import java.util.List;

import options.GlideOptions;
import transform.ImageTransform;

/**
 * Rows of followed users from MyFocusBean.
 */
public class FocusAdapter extends BaseQuickAdapter<MyFocusBean.RowsDTO, BaseViewHolder> {

    public FocusAdapter(@Nullable List<MyFocusBean.RowsDTO> data) {
        super(R.layout.item_my_follow, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyFocusBean.RowsDTO item) {
        bindFocus(helper, item);
    }

    public void bindFocus(BaseViewHolder helper, MyFocusBean.RowsDTO item) {
        // The flag for tv_desc is true only for a non-empty signature, so both null and "" give
        // false.
        helper.o(R.id.tv_name, item.getName())
                .j(R.id.tv_desc, !TextUtils.isEmpty(item.getSignature()))
                .o(R.id.tv_desc, item.getSignature())
                .c(R.id.ll_focus);
        ImageView ivAvatar = helper.e(R.id.iv_avatar);
        ImageTransform mImageTransform = new ImageTransform();
        // The default avatar covers the placeholder, a failed load and a null URL.
        GlideOptions requestOptions = new GlideOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);
        GlideOptions apply = GlideOptions.bitmapTransform(mImageTransform);
        Glide.u(mContext)
                .k(item.getAvatarUrl())
                .a(apply)
                .a(requestOptions)
                .x0(ivAvatar);

        // Only status 1 gives ll_state true. Every other value, including unknown codes, gives
        // tv_state true instead. The two flags are always opposite.
        int focusStatus = item.getFocusStatus();
        helper.j(R.id.ll_state, focusStatus == 1)
                .j(R.id.tv_state, focusStatus != 1);
    }

}
