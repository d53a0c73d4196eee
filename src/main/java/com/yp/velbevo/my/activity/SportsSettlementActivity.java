/*
 * Loads one finished workout by id from the server, shows its figures, and lets the user save the
 * result card as a picture or send it to WeChat. onCreate inflates the layout; initView binds the
 * views, builds the match list and starts getData, whose success callback fills the screen through
 * setData. In the share panel, showPop starts the camera or gallery flow of TakePhotoActivity, and
 * takeSuccess puts the picked photo on the card. sharePhoto screenshots the card region, saves it
 * to the album and passes the file to shareToWechat. The field type comes from the intent extra,
 * while sharePhoto's parameter of the same name picks the share target.
 */
package com.yp.velbevo.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.LoadingView;
import com.yp.velbevo.R;
import com.yp.velbevo.login.bean.UploadPhotoBean;
import com.yp.velbevo.login.bean.UserInfoBean;
import com.yp.velbevo.my.adapter.SportsDetailSuitabilityAdapter;
import com.yp.velbevo.my.bean.SportsDetailBean;
import com.yp.velbevo.utils.Util;
import com.yp.velbevo.utils.WXShareUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shouheng.compress.Compress;
import me.shouheng.compress.listener.CompressListener;
import me.shouheng.compress.strategy.Strategies;

import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.model.TResult;

/**
 * 运动结算页，继承TakePhotoActivity以选择分享图片
 */

public class SportsSettlementActivity extends TakePhotoActivity implements View.OnClickListener {
    private ImageView mIvUserAvatar;
    private ImageView mIvOne;
    private ImageView mIvSharePhoto;
    private ImageView mIvShareAvatar;
    private LinearLayout mLlSportsSettlementBack, mLlSportsSettlementShare;
    private TextView mTvSportsSettTitle, mTvSportsSettSubtitle, mTvName, mTvVipTime, mTvAverageSpeed, mTvSportsTime, mTvMatchingDegree,
            mTvJourney, mTvConsume, mTvSuitability, mTvFatBurningPoints,
            mTvShareCompleteTime, mTvShareTotalDistance, mTvShareDuration, mTvShareConsumeEnergy, mTvShareCancel,
            mTvHeadTitle, mTvShareName;
    private LinearLayout mLlPointDescription, mLlShareSavePhoto, mLlShareWeixin, mLlPhotoSelect,
            mLlShareWeixinFriend, mLlShareWeibo, mLlShowMatchingDegree, mLlNull;
    private RelativeLayout mRlHead, mRlShare, mRlSharePhoto;
    private LinearLayout mLlSuitability, mLlUserName;
    private View mVOne;
    private RecyclerView mRvSuitability;
    private CustomScrollView mScrollView;
    private LinearLayout mLlSportsSettlementBackHead, mLlSportsSettlementShareHead;
    private PopupWindow mPopupWindow; //选择分享图片弹窗
    /**
     * Read from the to_sports_settlement_type extra with default 0; value 2 hides the suitability
     * block, the match-degree row and the spacer row, and any other value shows them.
     */
    private int type;

    /**
     * Created in initView and used only by shareToWechat, so sharing depends on initView having
     * run.
     */
    private IWXAPI api;
    private LoadingView mLoadingView;
    /**
     * Set by takeSuccess to the path of the last picked or captured photo.
     */
    private String originalPath;

    private SportsDetailSuitabilityAdapter sportsDetailSuitabilityAdapter;
    /**
     * Same list instance the adapter was built with; setData changes it in place and notifies, so
     * the adapter never needs replacing.
     */
    private List<SportsDetailBean.Match> matchList;

    /**
     * Null until getData succeeds with data; the points-description click checks it, so a tap
     * before loading finishes does nothing.
     */
    private SportsDetailBean sportsDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_sports_settlement, null);
        setContentView(view);
        // initView must run first, because initListener attaches listeners to the views it finds.
        initView();
        initListener();
    }

    protected void initView() {
        // Dark status-bar icons; 0.2f is the darkening applied where the device cannot render dark
        // icons.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        mLlSportsSettlementBack = (LinearLayout) findViewById(R.id.ll_sports_settlement_back);
        mLlSportsSettlementShare = (LinearLayout) findViewById(R.id.ll_sports_settlement_share);
        mTvSportsSettTitle = (TextView) findViewById(R.id.tv_sports_sett_title);
        mTvSportsSettSubtitle = (TextView) findViewById(R.id.tv_sports_sett_subtitle);
        mLlUserName = (LinearLayout) findViewById(R.id.ll_user_name);
        mIvUserAvatar = (ImageView) findViewById(R.id.iv_user_avatar);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvVipTime = (TextView) findViewById(R.id.tv_vip_time);
        mTvAverageSpeed = (TextView) findViewById(R.id.tv_average_speed);
        mTvSportsTime = (TextView) findViewById(R.id.tv_sports_time);
        mTvMatchingDegree = (TextView) findViewById(R.id.tv_matching_degree);
        mTvJourney = (TextView) findViewById(R.id.tv_journey);
        mTvConsume = (TextView) findViewById(R.id.tv_consume);
        mTvSuitability = (TextView) findViewById(R.id.tv_suitability);
        mRvSuitability = (RecyclerView) findViewById(R.id.rv_suitability);
        mVOne = (View) findViewById(R.id.v_one);
        mLlPointDescription = (LinearLayout) findViewById(R.id.ll_point_description);
        mIvOne = (ImageView) findViewById(R.id.iv_one);
        mTvFatBurningPoints = (TextView) findViewById(R.id.tv_fat_burning_points);
        mRlHead = (RelativeLayout) findViewById(R.id.rl_head);
        mLlSportsSettlementBackHead = (LinearLayout) findViewById(R.id.ll_sports_settlement_back_head);
        mLlSportsSettlementShareHead = (LinearLayout) findViewById(R.id.ll_sports_settlement_share_head);
        mTvHeadTitle = (TextView) findViewById(R.id.tv_head_title);
        mScrollView = (CustomScrollView) findViewById(R.id.scroll_view);
        mRlShare = (RelativeLayout) findViewById(R.id.rl_share);
        mRlSharePhoto = (RelativeLayout) findViewById(R.id.rl_share_photo);
        mLlPhotoSelect = (LinearLayout) findViewById(R.id.ll_photo_select);
        mIvShareAvatar = (ImageView) findViewById(R.id.iv_share_avatar);
        mTvShareName = (TextView) findViewById(R.id.tv_share_name);
        mTvShareCompleteTime = (TextView) findViewById(R.id.tv_share_complete_time);
        mTvShareTotalDistance = (TextView) findViewById(R.id.tv_share_total_distance);
        mTvShareDuration = (TextView) findViewById(R.id.tv_share_duration);
        mTvShareConsumeEnergy = (TextView) findViewById(R.id.tv_share_consume_energy);
        mLlShareWeixin = (LinearLayout) findViewById(R.id.ll_share_weixin);
        mLlShareSavePhoto = (LinearLayout) findViewById(R.id.ll_share_save_photo);
        mTvShareCancel = (TextView) findViewById(R.id.tv_share_cancel);
        mLoadingView = (LoadingView) findViewById(R.id.loadingView);
        mIvSharePhoto = (ImageView) findViewById(R.id.iv_share_photo);
        mLlShareWeixinFriend = (LinearLayout) findViewById(R.id.ll_share_weixin_friend);
        mLlShareWeibo = (LinearLayout) findViewById(R.id.ll_share_weibo);
        mLlSuitability = (LinearLayout) findViewById(R.id.ll_suitability);
        mLlShowMatchingDegree = (LinearLayout) findViewById(R.id.ll_show_matching_degree);
        mLlNull = (LinearLayout) findViewById(R.id.ll_null);
        //适合人群列表
        initSuitabilityList();
        // The match list and adapter are built just above because setData writes into matchList; a
        // missing extra sends a null sportId.
        getData(getIntent().getStringExtra("to_sports_settlement_id"));
        // Default card photo, centre-cropped with 20px rounded corners; takeSuccess loads picked
        // photos with the same transforms so the card keeps its look.
        Glide.with(SportsSettlementActivity.this).load(R.drawable.text2).apply(new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(20))).into(mIvSharePhoto);
        api = WXAPIFactory.createWXAPI(SportsSettlementActivity.this, "YOUR_WX_APP_ID", false);
        type = getIntent().getIntExtra("to_sports_settlement_type", 0);
        // Type 2 removes the whole suitability list and its heading.
        mLlSuitability.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
    }

    private void initSuitabilityList() {
        matchList = new ArrayList<>();
        mRvSuitability.setLayoutManager(new LinearLayoutManager(this));
        sportsDetailSuitabilityAdapter = new SportsDetailSuitabilityAdapter(matchList);
        // Nested scrolling is off so the list moves with the enclosing CustomScrollView instead of
        // scrolling on its own.
        mRvSuitability.setNestedScrollingEnabled(false);
        mRvSuitability.setAdapter(sportsDetailSuitabilityAdapter);
    }

    protected void initListener() {
        mLlSportsSettlementBack.setOnClickListener(this);
        mLlSportsSettlementBackHead.setOnClickListener(this);
        mLlSportsSettlementShare.setOnClickListener(this);
        mLlSportsSettlementShareHead.setOnClickListener(this);
        mLlPointDescription.setOnClickListener(this);
        mLlPhotoSelect.setOnClickListener(this);
        mLlShareWeixin.setOnClickListener(this);
        mLlShareSavePhoto.setOnClickListener(this);
        mTvShareCancel.setOnClickListener(this);
        mLlShareWeixinFriend.setOnClickListener(this);
        mLlShareWeibo.setOnClickListener(this);

        mScrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void chang(int scrollY) {
                // Header opacity grows with scroll and is full at 200dp. On a 3x screen dp2px(200)
                // is 600, so scrollY 300 gives alpha 0.5.
                float alpha = (float) scrollY / SizeUtils.dp2px(200);
                mRlHead.setAlpha(alpha);
            }

            @Override
            public void onTop() {

            }

            @Override
            public void onBottom() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both back buttons finish the screen, and both share buttons open the share overlay; the
        // share targets are passed to sharePhoto as 1, 2 or 4.
        switch (v.getId()) {
            case R.id.ll_photo_select:  //选择分享图片
                showPop();
                break;
            case R.id.ll_sports_settlement_back:
            case R.id.ll_sports_settlement_back_head:
                finish();
                break;
            case R.id.ll_point_description:
                if (sportsDetailBean != null) {
                    Intent intent = new Intent(this, PointsDescriptionActivity.class);
                    intent.putExtra("sports_settlement_to_points_description_basescore", sportsDetailBean.getBaseScore());
                    intent.putExtra("sports_settlement_to_points_description_settleScore", sportsDetailBean.getSettleScore());
                    intent.putExtra("sports_settlement_to_points_description_bonusDescList",
                            (ArrayList) sportsDetailBean.getBonusDescList());
                    startActivity(intent);
                }
                break;
            case R.id.ll_sports_settlement_share:
            case R.id.ll_sports_settlement_share_head:
                // Only makes the overlay visible; sharePhoto later screenshots this overlay, so it
                // must be on screen when a target is tapped.
                mRlShare.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_share_weixin:  //朋友
                sharePhoto(1);
                break;
            case R.id.ll_share_weixin_friend:  //朋友圈
                sharePhoto(2);
                break;

            case R.id.ll_share_save_photo: //保存到手机
                sharePhoto(4);
                break;
            case R.id.tv_share_cancel: //取消
                mRlShare.setVisibility(View.GONE);
                break;
        }
    }

    // 获取运动详情
    private void getData(String id) {
        // Every one of the three callbacks below hides the loader again.
        mLoadingView.show();
        HttpParams params = new HttpParams();
        params.put("sportId", id);

        // The TypeToken keeps the generic type, so the response is parsed as
        // ServerModel<SportsDetailBean> and onSuccess can cast getData to the bean.
        Action.getInstance().get(this, "https://api.fitness.example/api/main/app/sport/detail", new TypeToken<ServerModel<SportsDetailBean>>() {}.getType(), params, new OnResponseListener() {

            @Override
            public void onSuccess(ServerModel<?> serverResponse) {
                mLoadingView.hide();
                sportsDetailBean = (SportsDetailBean) serverResponse.getData();
                // A null payload leaves the screen in its layout state and shows no message.
                if (sportsDetailBean != null) {
                    setData(sportsDetailBean);
                }
            }

            @Override
            public void onError(ServerModel<?> serverResponse) {
                // Server errors and failed requests only hide the loader; nothing is shown to the
                // user.
                mLoadingView.hide();
            }

            @Override
            public void onFail() {
                mLoadingView.hide();
            }
        });
    }

    private void setData(SportsDetailBean bean) {
        // Login info saved under "login_info"; when it is missing, the names and avatars keep
        // their layout defaults, but the workout fields below are still filled.
        UserInfoBean loginInfo = Hawk.get("login_info");
        if (loginInfo != null) {
            mTvHeadTitle.setText(loginInfo.nickName);
            mTvName.setText(loginInfo.nickName);
            mTvShareName.setText(loginInfo.nickName);

            RequestOptions options1 = new RequestOptions()
                    //占位符
                    .placeholder(R.drawable.icon_user_avatar)
                    //地址为空时显示的图片
                    .fallback(R.drawable.icon_user_avatar)
                    //图片加载失败后，显示的图片
                    .error(R.drawable.icon_user_avatar);
            // Circle crop first, then the default avatar as placeholder, fallback for a null
            // address and error image.
            Glide.with(this).load(loginInfo.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(options1).into(mIvUserAvatar);

            RequestOptions options2 = new RequestOptions()
                    //占位符
                    .placeholder(R.drawable.icon_user_avatar)
                    //地址为空时显示的图片
                    .fallback(R.drawable.icon_user_avatar)
                    //图片加载失败后，显示的图片
                    .error(R.drawable.icon_user_avatar);
            Glide.with(this).load(loginInfo.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(options2).into(mIvShareAvatar);

        }
        mTvSportsSettTitle.setText(bean.getTitle());
        mTvSportsSettSubtitle.setText(bean.getSubTitle());
        mTvVipTime.setText(bean.getEndTime() + "完成训练课程");
        // Appending "" turns the value into a String, so setText takes text; an int passed
        // directly would be looked up as a string resource id.
        mTvAverageSpeed.setText(bean.getAvgSpeed() + "");
        mTvSportsTime.setText(bean.getDuration());

        // Matches the rule in initView: for type 2 the match-degree row and the spacer are hidden,
        // and the degree text is not set.
        if (type == 2) {
            mLlShowMatchingDegree.setVisibility(View.GONE);
            mLlNull.setVisibility(View.GONE);
        } else {
            mLlNull.setVisibility(View.VISIBLE);
            mLlShowMatchingDegree.setVisibility(View.VISIBLE);
            mTvMatchingDegree.setText(bean.getMatchVal() + "");
        }

        mTvJourney.setText(bean.getDistance() + "");
        mTvConsume.setText(bean.getFatVal() + "");
        // Set for every type, but for type 2 it sits inside the hidden suitability block.
        mTvSuitability.setText("匹配度" + bean.getMatchVal() + "%");
        mTvFatBurningPoints.setText(bean.getSettleScore() + "");

        // The share-card fields repeat the main figures so the screenshot taken in sharePhoto
        // carries them.
        mTvShareCompleteTime.setText(bean.getEndTime());
        mTvShareTotalDistance.setText(bean.getDistance() + "");
        mTvShareDuration.setText(bean.getDuration());
        mTvShareConsumeEnergy.setText(bean.getFatVal() + "");

        // Entries are replaced only when the new list has items; a null or empty list leaves
        // whatever the list already held.
        if (ListUtils.isNotEmpty(bean.getMatchList())) {
            matchList.clear();
            matchList.addAll(bean.getMatchList());
            sportsDetailSuitabilityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * popwindow 选择分享图片（拍照或相册）
     */
    private void showPop() {
        // Capture target in external storage under yp, named by the current millisecond so each
        // capture gets a new file; missing parent folders are created first.
        final File file = new File(Environment.getExternalStorageDirectory(), "/yp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        final Uri imageUri = Uri.fromFile(file);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_select_phone, null);
        view.findViewById(R.id.tv_photograph).setOnClickListener(new View.OnClickListener() { //拍照
            @Override
            public void onClick(View view) {
                // mPopupWindow is assigned below before the popup is shown, so it is set whenever
                // these buttons can be tapped.
                if (null != mPopupWindow) {
                    mPopupWindow.dismiss();
                    // The camera writes to the file prepared above; the result comes back through
                    // takeSuccess, takeFail or takeCancel.
                    getTakePhoto().onPickFromCapture(imageUri);
                }
            }
        });
        view.findViewById(R.id.tv_select_phone).setOnClickListener(new View.OnClickListener() {  //选择本地相册
            @Override
            public void onClick(View view) {
                if (null != mPopupWindow) {
                    mPopupWindow.dismiss();
                    getTakePhoto().onPickFromGallery();
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {   //取消
            @Override
            public void onClick(View view) {
                if (null != mPopupWindow) {
                    mPopupWindow.dismiss();
                }
            }
        });

        // Each call builds a new popup. Focusable and outside-touchable let a tap outside close
        // it.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window while the popup is up; the dismiss listener puts alpha back to
        // 1 whichever way the popup closes.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    @Override
    public void takeCancel() {
        // Only delegates to TakePhotoActivity; the card photo is unchanged.
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Uses the original, unprocessed image path from the result.
        originalPath = result.getImage().getOriginalPath();
        Glide.with(SportsSettlementActivity.this).load(originalPath).apply(new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(20))).into(mIvSharePhoto);
    }

    /**
     * 保存，分享图片
     */
    private void sharePhoto(int type) {
        // Hides the photo-select button so it is not in the screenshot. If the screenshot or the
        // clip is null, the method returns without showing it again or telling the user.
        mLlPhotoSelect.setVisibility(View.GONE);
        //整个屏幕截屏
        Bitmap screenBitmap = ScreenUtils.screenShot(this);
        //需要截屏的区域
        int[] location = new int[2];
        // Screen coordinates of the card. For example, a card at (40, 300) measuring 1000 by 1400
        // px is cut out as exactly that rectangle of the full-screen bitmap.
        mRlSharePhoto.getLocationOnScreen(location);
        int x = location[0], y = location[1], width = SizeUtils.getMeasuredWidth(mRlSharePhoto), height = SizeUtils.getMeasuredHeight(mRlSharePhoto);
        if (screenBitmap != null) {
            //这个区域的图片
            Bitmap clipBitmap = ImageUtils.clip(screenBitmap, x, y, width, height);
            if (clipBitmap != null) {
                // Radius 20 matches the rounded corners on the card photo.
                Bitmap bitmap = ImageUtils.toRoundCorner(clipBitmap, 20);
                // Saved as PNG to the album for every target, so sharing also leaves a copy in the
                // gallery.
                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                mLlPhotoSelect.setVisibility(View.VISIBLE);
                // Sharing needs a saved file; the share paths leave the overlay open, while saving
                // (4) confirms with a toast and closes it.
                if ((type == 1 || type == 2) && file != null) {
                    shareToWechat(this, file, type);
                } else if (type == 4) {
                    ToastUtils.showShort("截图并保存成功");
                    mRlShare.setVisibility(View.GONE);
                }
            }
        }
    }


    public void shareToWechat(Context context, File file, int type) {
        // Content URI string from getFileUri, or null when the file does not exist.
        String contentUri = getFileUri(context, file);
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(contentUri);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap bitmap = ImageUtils.getBitmap(file);
        // The thumbnail is a 20 by 20 scaled copy; the full bitmap is recycled right after, so it
        // must not be used below this point.
        Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, 20, 20, true);
        bitmap.recycle();
        msg.thumbData = Util.bmpToByteArray(bitmap2, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction用于唯一标识一个请求（可自定义）
        req.transaction = WXShareUtil.buildTransaction("img");
        req.message = msg;
        // 1 sends to a chat and 2 to the timeline; any other value leaves the scene at its
        // default.
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession; //分享到朋友;
        } else if (type == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; //分享到朋友圈;
        }
        api.sendReq(req);
    }

    public String getFileUri(Context context, File file) {
        if (file != null && file.exists()) {
            // The authority must match the FileProvider declared for this app, or getUriForFile
            // throws; read permission on the URI is then granted to the WeChat package so it can
            // open the image.
            Uri imageUri = FileProvider.getUriForFile(context, "com.yp.velbevo.fileprovider", file);
            context.grantUriPermission("com.tencent.mm", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return imageUri.toString();
        }
        return null;
    }

    /**
     * 压缩图片
     */
    private void compressPhoto(File file) {
        // Shows the loader; only the compress error path and the upload failure callbacks hide it
        // again.
        mLoadingView.show();
        FileUtils.getSize(file);
        Bitmap bitmap = ImageUtils.getBitmap(file);

        Compress compress = Compress.Companion.with(this, bitmap);
        // The listener is attached to the Compress object before launch runs below, so the start,
        // success and error events reach it; quality 100 keeps full encoder quality.
        compress
                .setQuality(100)
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                        mLoadingView.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        FileUtils.getSize(file);
                        // The compressed file, not the input file, is what gets uploaded.
                        uploadPhoto(file);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mLoadingView.hide();
                        // Compression failure shows an avatar-upload failure message, as the text
                        // reads.
                        ToastUtils.showShort("头像上传失败，请重试");
                    }
                });
        compress
                .strategy(Strategies.INSTANCE.compressor())
                .launch();
    }

    private void uploadPhoto(final File file) {
        HttpParams params = new HttpParams();
        // Multipart fields: the file itself, the storage bucket name and the document name, all
        // sent in one POST.
        params.put("file", file);
        params.put("bucketName", "ypoo-store");
        params.put("docName", "userAvatar");

        Action.getInstance().post(this, "https://api.fitness.example/api/main/common/file/uploadFile", new TypeToken<ServerModel<UploadPhotoBean>>() {
                }.getType(), params,
                new OnResponseListener() {

                    @Override
                    public void onSuccess(ServerModel<?> serverResponse) {
                        // The reply is parsed as ServerModel<UploadPhotoBean> through the
                        // TypeToken, and the data is cast to that bean here.
                        UploadPhotoBean uploadPhotoBean = (UploadPhotoBean) serverResponse.getData();
                    }

                    @Override
                    public void onError(ServerModel<?> serverResponse) {
                        mLoadingView.hide();
                        // Server errors show the server's own message as a short toast.
                        ToastUtils.showShort(serverResponse.getMessage());
                    }

                    @Override
                    public void onFail() {
                        mLoadingView.hide();
                    }
                });
    }
}
