/*
 * Binds each row of a post feed, casting each item to AttentionBean.RowsDTO and filling in the
 * avatar, name, relative time, follow state, topic, counts, report icon, optional title,
 * collapsible text and pictures. Taps on the avatar, follow, like and report areas are only
 * registered as child clicks, so whoever owns the adapter handles them. Picture taps go straight
 * to openPicture, which starts the full-screen pager. The logged-in user is read from MMKV on
 * every bind to set the report area.
 */
package app.community.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mmkv.MMKV;
import com.yp.lib_common.R;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.base.User;
import com.yp.velbevo.community.bean.AttentionBean;
import com.yp.velbevo.login.bean.UserInfoBean;
import com.yp.velbevo.view.ShowAllSpan;
import com.yp.velbevo.view.ShowAllTextView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class AttentionAdapter extends BaseQuickAdapter {

    public AttentionAdapter(List data) {
        super(R.layout.item_attention_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        bindAttention(helper, (AttentionBean.RowsDTO) data);
    }

    public void bindAttention(BaseViewHolder helper, AttentionBean.RowsDTO data) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // Placeholder, error and fallback all use the default avatar, so a loading, failed or null
        // URL still shows it.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);
        Glide.with(mContext)
                .load(data.getUserAvatarUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(ivAvatar);

        // The stored login JSON is parsed again on each bind, so the adapter keeps no user state
        // between rows.
        UserInfoBean login = GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("login_info"), UserInfoBean.class);
        // The false flag for rl_report is passed only when both ids are non-empty and equal,
        // i.e. the post belongs to the logged-in user. A missing login or missing id takes the
        // true branch.
        if (login != null
                && !TextUtils.isEmpty(login.id)
                && !TextUtils.isEmpty(data.getUserId())
                && login.id.equals(data.getUserId())
        ) {
            helper.setGone(R.id.rl_report, false);
        } else {
            helper.setGone(R.id.rl_report, true);
        }

        // In BaseViewHolder a true setGone flag keeps a view visible and false sets it GONE, so
        // isFollow 1 shows tv_focus, 0 shows tv_unfocus, and any other value hides both.
        helper.setText(R.id.tv_name, data.getUserName())
                .setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(data.getReleaseTime()))
                .setGone(R.id.tv_focus, data.getIsFollow() == 1)
                .setGone(R.id.tv_unfocus, data.getIsFollow() == 0)
                .setGone(R.id.rl_topic, !TextUtils.isEmpty(data.getSubjectName()))
                .setText(R.id.tv_topic, data.getSubjectName())
                .setText(R.id.tv_comment_num, "" + data.getCommentNum())
                .setImageResource(R.id.iv_comment_like, data.getIsPraise() == 1 ? R.drawable.icon_course_like_press : R.drawable.icon_course_like_normal)
                .setText(R.id.tv_comment_like, "" + data.getPraiseNum())
                .setImageResource(R.id.iv_report, data.getIsReport() == 1 ? R.drawable.icon_report_press : R.drawable.icon_report_normal)
                .addOnClickListener(R.id.rl_avatar)
                .addOnClickListener(R.id.ll_focus)
                .addOnClickListener(R.id.ll_comment_like)
                .addOnClickListener(R.id.rl_report)
                .setGone(com.SuperKotlin.pictureviewer.R.id.tv_title, !TextUtils.isEmpty(data.getTitle()))
                .setText(com.SuperKotlin.pictureviewer.R.id.tv_title, data.getTitle());

        // Content is capped at three lines with a hint span, and tapping that span replaces the
        // text with the full content through plain setText.
        ShowAllTextView tv = helper.getView(com.SuperKotlin.pictureviewer.R.id.tv_content);
        tv.setMaxShowLines(3);
        tv.setMyText(data.getContent());
        tv.setHintText(mContext.getString(R.string.my_all_text));
        tv.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View v) {
                tv.setText(data.getContent());
            }
        });

        // With no pictures both picture views are hidden.
        List<String> pics = data.getPicUrl();
        if (ListUtils.isNotEmpty(pics)) {
            int size = pics.size();
            // A single picture gets its own view at half the screen width with wrapped height,
            // e.g. 540px wide on a 1080px screen, and the grid is hidden.
            if (size == 1) {
                helper.setGone(R.id.iv_one, true)
                        .setGone(R.id.rv_photo, false);
                ImageView iv = helper.getView(R.id.iv_one);
                ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidth() / 2;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                iv.setLayoutParams(layoutParams);
                Glide.with(mContext)
                        .load(pics.get(0))
                        .into(iv);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPicture(0, (ArrayList) pics);
                    }
                });
            } else {
                helper.setGone(R.id.iv_one, false)
                        .setGone(R.id.rv_photo, true);
                // The grid works on a copy, so the blank cell added below never enters pics, which
                // openPicture still receives with only real URLs.
                List<String> list = new ArrayList<>();
                list.clear();
                list.addAll(pics);
                // 3 或 4 张图时在第三格插入空位，排成两行
                if (size == 3 || size == 4)
                    list.add(2, "");
                RewriteRecyclerView rv = helper.getView(R.id.rv_photo);
                // A new 3-column layout manager and adapter are made on each bind, so a recycled
                // row takes only this post's pictures.
                rv.setLayoutManager(new GridLayoutManager(mContext, 3));
                // Nested scrolling is off so the inner grid does not take scroll gestures from the
                // outer feed.
                rv.setNestedScrollingEnabled(false);
                BaseQuickAdapter adapter = new PictureGridAdapter(list);
                rv.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!TextUtils.isEmpty(list.get(position))) {
                            // 跳过插入的空位
                            if (size <= 4) {
                                // For 3 pictures the grid list is [p0, p1, "", p2], so cell 3 maps
                                // to index 2. For 4 it is [p0, p1, "", p2, p3], so cells 3 and 4
                                // map to 2 and 3. Two pictures never reach these cells, and five
                                // or more have no blank.
                                if (position == 3) {
                                    position = 2;
                                } else if (position == 4) {
                                    position = 3;
                                }
                            }
                            openPicture(position, (ArrayList) pics);
                        }
                    }
                });
            }
        } else {
            helper.setGone(R.id.iv_one, false)
                    .setGone(R.id.rv_photo, false);
        }
    }

    /**
     * Starts the pager at position inside list, with the counter shown, downloading off, ic_error
     * as placeholder and a download path taken from User.accountScopedKey.
     */
    private void openPicture(int position, ArrayList list) {
        PictureConfig config = new PictureConfig.Builder()
                .setListData(list)
                .setPosition(position)
                .setDownloadPath(User.accountScopedKey("demoapp_screen_pictureviewer"))
                .setIsShowNumber(true)
                .needDownload(false)
                .setPlacrHolder(R.drawable.ic_error)
                .build();
        ImagePagerActivity.startActivity(mContext, config);
    }
}
