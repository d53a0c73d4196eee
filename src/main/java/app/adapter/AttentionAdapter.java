/*
 * Renders feed posts into item_home_page_updates rows and opens a full-screen picture viewer when
 * a picture is tapped. convertAttention fills the avatar, texts, counters and action buttons,
 * collapses the body text to three lines, and then lays out pictures in one of two ways: a single
 * half-screen image, or a nested three-column grid fed by PictureGridAdapter. Grid taps are mapped
 * back to indexes in the post's own picture list and passed through the static openViewer to
 * showPictures, which starts ImagePagerActivity with mContext.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yp.lib_common.R;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.base.User;
import com.yp.velbevo.community.bean.AttentionBean;
import com.yp.velbevo.view.ShowAllSpan;
import com.yp.velbevo.view.ShowAllTextView;

import app.community.adapter.PictureGridAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;
import java.util.List;

public class AttentionAdapter extends BaseQuickAdapter<AttentionBean.RowsDTO, BaseViewHolder>{
    public AttentionAdapter(List<AttentionBean.RowsDTO> data) {
        super(R.layout.item_home_page_updates, data);
    }

    @Override
    public void convert(BaseViewHolder holder, AttentionBean.RowsDTO item) {
        convertAttention(holder,item);
    }

    /**
     * Called once per bind, so every listener and nested adapter set here is rebuilt each time a
     * recycled row is reused.
     */
    public void convertAttention(BaseViewHolder helper, AttentionBean.RowsDTO item) {
        ImageView ivHeader = helper.getView(R.id.iv_avatar);
        RequestOptions heardOptions = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)            //加载中默认显示图片
                .error(R.drawable.icon_user_avatar)           //加载失败显示的图片
                .fallback(R.drawable.icon_user_avatar);         //没有内容时候默认显示的图片
        // The circle crop is applied before the placeholder/error/fallback options, so all three
        // cases use the same default avatar drawable.
        Glide.with(mContext).load(item.getUserAvatarUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())) .apply(heardOptions).into(ivHeader);
        // In this holder, setGone(id, true) shows a view and setGone(id, false) removes it from
        // layout. The topic row and title appear only when their text is non-empty, the report
        // button is shown only when isSelf is not 1, and the "more" button only when it is 1. The
        // click ids registered here go to the adapter's child-click listener.
        helper.setText(R.id.tv_name,item.getUserName())
                .setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.getReleaseTime()))
                .setGone(R.id.rl_topic,TextUtils.isEmpty(item.getSubjectName())?false:true)
                .setText(R.id.tv_topic,item.getSubjectName())
                .setText(R.id.tv_comment_num,item.getCommentNum()+"")
                .setImageResource(R.id.iv_comment_like,item.getIsPraise() == 1 ? R.drawable.icon_course_like_press : R.drawable.icon_course_like_normal)
                .setText(R.id.tv_comment_like,item.getPraiseNum()+"")
                .setImageResource(R.id.iv_report,item.getIsReport() == 1 ? R.drawable.icon_report_press : R.drawable.icon_report_normal)
                .addOnClickListener(R.id.ll_comment_like)
                .addOnClickListener(R.id.rl_report)
                .addOnClickListener(R.id.ll_more)
                .addOnClickListener(R.id.tv_more_delete)
                .addOnClickListener(R.id.tv_more_hide)
                .setGone(R.id.rl_report,item.getIsSelf() == 1 ? false : true)
                .setGone(R.id.ll_more,item.getIsSelf() == 1  ? true : false)
                .setGone(R.id.cv_more,item.isShowMore())
                .setGone(com.SuperKotlin.pictureviewer.R.id.tv_title,TextUtils.isEmpty(item.getTitle())?false:true)
                .setText(com.SuperKotlin.pictureviewer.R.id.tv_title,item.getTitle())
                .setText(R.id.tv_more_hide,item.getIsOpen() == 0? mContext.getString(R.string.updates_set_private) : mContext.getString(R.string.updates_set_public));

        // Body text is limited to three lines, with a hint span that expands it.
        ShowAllTextView tvContent = helper.getView(com.SuperKotlin.pictureviewer.R.id.tv_content);
        tvContent.setMaxShowLines(3);
        tvContent.setMyText(item.getContent());
        tvContent.setHintText(mContext.getString(R.string.course_text_all));
        //点击全部，展开全部文字
        tvContent.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View view) {
                // setText puts the whole text back without the line limit, so after this tap the
                // row stays expanded until it is bound again.
                tvContent.setText(item.getContent());
            }
        });


        //图片显示
        List<String> picUrl = item.getPicUrl();
        // With no pictures, neither the single image nor the grid is filled.
        if (ListUtils.isNotEmpty(picUrl)){
            int size = picUrl.size();
            // One picture is shown alone at half the screen width, and its height follows the
            // image.
            if (size == 1){
                helper.setGone(R.id.iv_one,true)
                        .setGone(R.id.rv_photo,false);
                ImageView ivType1 = helper.getView(R.id.iv_one);
                ViewGroup.LayoutParams vgParams1 = ivType1.getLayoutParams();
                vgParams1.width = ScreenUtils.getScreenWidth()/2;
                vgParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivType1.setLayoutParams(vgParams1);
                Glide.with(mContext).load(picUrl.get(0)).into(ivType1);

                ivType1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A single picture always opens the viewer at index 0.
                        openViewer(AttentionAdapter.this,0,(ArrayList<String>) picUrl);
                    }
                });
            }else {
                helper.setGone(R.id.iv_one,false)
                        .setGone(R.id.rv_photo,true);

                // The grid gets a copy, so inserting the blank cell does not change the post's own
                // picture list that is passed to the viewer.
                List<String> data = new ArrayList<>();
                data.clear();
                data.addAll(picUrl);
                // 3 or 4 pictures: a blank cell at index 2 keeps the grid at two per row
                if (size == 3 || size == 4){
                    // Example: four pictures [a,b,c,d] become [a,b,"",c,d], so a and b fill the
                    // first row, the blank takes the third cell, and c and d start the second row.
                    data.add(2,"");
                }

                RewriteRecyclerView picRecyclerView = helper.getView(R.id.rv_photo);
                // Three columns per row. The nested list does not scroll by itself, so the outer
                // feed handles scrolling.
                picRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
                picRecyclerView.setNestedScrollingEnabled(false);
                BaseQuickAdapter sca = new PictureGridAdapter(data);
                picRecyclerView.setAdapter(sca);
                sca.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        // Taps on the inserted blank cell do nothing.
                        if (!TextUtils.isEmpty(data.get(position))){
                            // skip the blank cell inserted at index 2
                            if (size <= 4){
                                if (position == 3){
                                    position = 2;
                                }else if (position == 4){
                                    position = 3;
                                }
                            }
                            openViewer(AttentionAdapter.this,position,(ArrayList<String>) picUrl);
                        }
                    }
                });
            }
        }
    }


    /**
     * Static entry point used by the click listeners; it only forwards to the given adapter's
     * showPictures.
     */
    public static void openViewer(AttentionAdapter communityAdapter, int currentPosition,ArrayList pictures) {
        communityAdapter.showPictures(currentPosition,pictures);
    }

    private void showPictures(int currentPosition,ArrayList pictures) {
        // Viewer settings: the picture list and starting index, a download path from the
        // account-scoped key, a page counter, downloading turned off, and an error placeholder.
        PictureConfig config = new PictureConfig.Builder()
                .setListData(pictures)
                .setPosition(currentPosition)
                .setDownloadPath(User.accountScopedKey("yipao_screen_pictureviewer"))
                .setIsShowNumber(true)
                .needDownload(false)
                .setPlacrHolder(R.drawable.ic_error)
                .build();
        ImagePagerActivity.startActivity(mContext, config);
    }
}
