/*
 * Binds cards of a hot-post list: a top picture sized from the post's picture ratio, title,
 * content, author name, hit count and a round avatar, with ll_item taps passed on as child clicks.
 * Stable ids come from a 64-bit hash of each item's id, so RecyclerView can keep a row tied to the
 * same post across data refreshes.
 */
package app.community.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil;
import com.yp.velbevo.community.bean.HotBean;
import com.yp.velbevo.community.utils.TopCropRoundedCornersTransformation;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class HotListAdapter extends BaseQuickAdapter {

    public HotListAdapter(List data) {
        super(R.layout.item_hot_list_layout, data);
        // RecyclerView only allows this before an observer is registered, and getItemId below
        // supplies the ids.
        setHasStableIds(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        bindHot(helper, (HotBean.RowsDTO)data);
    }

    @Override
    public long getItemId(int position) {
        // 数据越界防护
        List<Object> data = getData();
        // Out-of-range positions return NO_ID instead of throwing.
        if (position < 0 || position >= data.size()) return RecyclerView.NO_ID;

        // 获取原始数据并生成标准化ID
        HotBean.RowsDTO item = (HotBean.RowsDTO) data.get(position);
        // A null item or empty id falls back to the position, which keeps an id defined though not
        // tied to the post.
        if (item == null || TextUtils.isEmpty(item.getId())) {
            return position; // 降级方案（防止空ID崩溃）
        }

        return hashId(item.getId());
    }

    public void bindHot(BaseViewHolder helper, HotBean.RowsDTO data) {
        ImageView ivTop = helper.getView(R.id.iv_top);
        ViewGroup.LayoutParams params = ivTop.getLayoutParams();
        // Both dimensions must be non-zero, or the view shrinks to 0x0.
        if (data.getPicHeight() != 0 && data.getPicWidth() != 0) {
            int screenWidth = ScreenUtils.getScreenWidth();
            int margin = SizeUtils.dp2px(10);
            double whD = BigDecimalUtil.divide(data.getPicHeight(), data.getPicWidth(), 2);
            // One of two columns after three 10dp gaps. At 3px per dp on a 1080px screen: (1080 -
            // 90) / 2 = 495. A height 800 over width 600 ratio of about 1.33 gives 658, under the
            // 780px cap of 260dp. Taller results are clamped.
            int w = (screenWidth - margin * 2 - margin) / 2;
            int height = (int) BigDecimalUtil.multiply(w, whD);
            int maxHeight = SizeUtils.dp2px(260);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (height > maxHeight) {
                params.height = maxHeight;
            } else {
                params.height = height;
            }
            ivTop.setLayoutParams(params);
        } else {
            params.width = 0;
            params.height = 0;
            ivTop.setLayoutParams(params);
        }
        List<String> pics = data.getPicUrl();
        if (ListUtils.isNotEmpty(pics)) {
            Glide.with(mContext)
                    .load(pics.get(0))
                    .apply(RequestOptions.bitmapTransform(new TopCropRoundedCornersTransformation(SizeUtils.dp2px(6),SizeUtils.dp2px(260))))
                    .into(ivTop);
        } else {
            // The empty load still replaces the earlier request on the recycled view, so an old
            // post's picture is not kept.
            Glide.with(mContext).load("").into(ivTop);
        }

        helper.setText(com.SuperKotlin.pictureviewer.R.id.tv_title, data.getTitle())
                .setText(com.SuperKotlin.pictureviewer.R.id.tv_content, data.getContent())
                .setText(R.id.tv_nick_name, data.getUserName())
                .setText(R.id.tv_num, "" + data.getHitsNum())
                .setGone(com.SuperKotlin.pictureviewer.R.id.tv_title, !TextUtils.isEmpty(data.getTitle()))
                .setGone(com.SuperKotlin.pictureviewer.R.id.tv_content, !TextUtils.isEmpty(data.getContent()))
                .addOnClickListener(R.id.ll_item);
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);
        Glide.with(mContext)
                .load(data.getUserAvatarUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(ivAvatar);
    }
    // 独立的 64 位哈希计算
    private long hashId(String src) {
        // Uses the 31-multiplier string hash in a long with a large seed, and overflow simply
        // wraps. For "a": 31 * 1125899906842597 + 97 = 34902897112120604.
        long seed = 1125899906842597L; // 哈希种子
        for (int i = 0; i < src.length(); i++) {
            seed = 31 * seed + (int)src.charAt(i);
        }
        // -1 equals RecyclerView.NO_ID, so only that value is moved to 0.
        return seed == -1 ? 0 : seed; // 防御特殊值
    }
}
