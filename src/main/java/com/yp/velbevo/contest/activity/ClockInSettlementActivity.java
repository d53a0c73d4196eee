/*
 * Shows the outcome of one clock-in record and lets the user share it as an image. On every
 * resume, loadSettlement requests the settlement for the record id taken from the launching
 * intent. On success, bindSettlementData fills the header, status text, reward card, progress
 * count and calendar list. The bean kept in the settlement field also decides whether the
 * claim-prize tap does anything. The share tap opens an overlay and captures the scroll view into
 * shareBitmap. The share and save options then use that bitmap and restore the normal view through
 * resetShareView.
 */
package com.yp.velbevo.contest.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.contest.bean.ClockInCalendarBean;
import com.yp.velbevo.contest.bean.ClockInSettlementBean;
import com.yp.velbevo.databinding.ActivityClockInSettlementBinding;
import com.yp.velbevo.utils.ScreenshotUtils;

import app.contest.adapter.ClockInCalendarAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.davemorrissey.labs.subscaleview.ImageSource;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.MultiTransformation;

/**
 * 运动结算
 */
public class ClockInSettlementActivity extends BaseViewBindingActivity<ActivityClockInSettlementBinding> {
    /**
     * Created in initView and handed to ScreenshotUtils.sharePhoto by each share and save option.
     */
    public IWXAPI wxApi;

    /**
     * The adapter keeps a reference to calendarDays, so bindSettlementData changes that same list
     * in place and notifies the adapter rather than replacing it.
     */
    public ClockInCalendarAdapter calendarAdapter;
    public List<ClockInCalendarBean> calendarDays;

    /**
     * Sent to the server as clockRecordId and forwarded to the claim screen; it is null if the
     * launching intent lacks the extra.
     */
    public String settlementId;
    /**
     * Stays null until a successful response with data arrives, which is why click checks it
     * before reading status fields.
     */
    public ClockInSettlementBean settlement;

    /**
     * Null means no capture is ready yet, and the share and save buttons ignore taps while it is
     * null.
     */
    public Bitmap shareBitmap;

    /**
     * The loading indicator is hidden on all three outcomes; only a success with non-null data
     * updates the screen, so an error or empty response leaves the previous content in place.
     */
    private void loadSettlement() {
        showLoading();

        HttpParams params = new HttpParams();
        params.put("clockRecordId", settlementId);

        Action.INSTANCE.get(this, Urls.CLOCK_IN_SETTLEMENT, new TypeToken<ServerModel<ClockInSettlementBean>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onError(ServerModel serverModel) {
                hideLoading();
            }

            @Override
            public void onFail() {
                hideLoading();
            }

            @Override
            public void onSuccess(ServerModel serverModel) {
                hideLoading();
                // This cast is only valid because the TypeToken above declares
                // ClockInSettlementBean as the response data type.
                settlement = (ClockInSettlementBean) serverModel.getData();
                if (settlement != null) {
                    bindSettlementData(settlement);
                }
            }
        });
    }

    /**
     * Must run before bindSettlementData, which would otherwise touch a null calendarDays and
     * calendarAdapter.
     */
    private void initCalendarList() {
        calendarDays = new ArrayList<>();
        binding.rvDate.setLayoutManager(new LinearLayoutManager(this));
        calendarAdapter = new ClockInCalendarAdapter(calendarDays);
        binding.rvDate.setAdapter(calendarAdapter);
    }

    /**
     * Loads the typeface from assets on each call, so initLocalData reads the font file once per
     * styled view.
     */
    private void setCustomTypeface(TextView textView) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
        textView.setTypeface(typeface);
    }

    /**
     * Undoes the share branch of click: hides the share overlay and code area, and shows the back
     * bar and share button again.
     */
    public final void resetShareView() {
        binding.rlShare.setVisibility(View.GONE);
        binding.rlShareCode.setVisibility(View.GONE);

        binding.rlClockInSettlementBack.setVisibility(View.VISIBLE);
        binding.llSportsSettlementShare.setVisibility(View.VISIBLE);
    }

    @Override
    public ActivityClockInSettlementBinding loadViewLayout() {
        return ActivityClockInSettlementBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Status 1 means success, and the button depends on isReceive; for example, completeStatus 1
     * with isReceive 0 gives the go-receive text in white on the unreceived award background.
     * Status 2 shows the failed text with a grey sorry button, and any other status leaves the
     * ranking text and button unchanged.
     */
    public final void bindSettlementData(ClockInSettlementBean settlementBean) {
        Glide.with(this).load(settlementBean.getPosterFileUrl()).into(binding.ivHeadBg);

        binding.tvSubTitle.setText(settlementBean.getActClockName());

        switch (settlementBean.getCompleteStatus()) {
            case 1:
                binding.tvRanking.setText(getResources().getString(R.string.clock_in_settlement_success));

                if (settlementBean.getIsReceive() != 1) {
                    setReceiveAwardButton(R.string.clock_in_settlement_go_recieve_award, com.just.agentweb.R.color.white, com.yp.lib_common.R.drawable.icon_award_unalready_receive);
                } else {
                    setReceiveAwardButton(R.string.mine_clock_in_status_already_recieve, com.just.agentweb.R.color.white, com.yp.lib_common.R.drawable.icon_award_already_receive);
                }
                break;

            case 2:
                binding.tvRanking.setText(getResources().getString(R.string.clock_in_settlement_failed));
                setReceiveAwardButton(R.string.clock_in_settlement_go_recieve_sorry, com.yp.lib_common.R.color.color_B3B3B3, R.drawable.icon_sorry);
                break;
        }

        // Rounds all four corners of the reward picture with a radius of 20 and no margin.
        MultiTransformation cornerTransform = new MultiTransformation(new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL));

        Glide.with(this)
                .load(settlementBean.getRewardPicUrl())
                .apply(RequestOptions.bitmapTransform(cornerTransform))
                .into(binding.iv);

        binding.tvAwardName.setText(settlementBean.getRewardName());
        binding.tvAwardDesc.setText(settlementBean.getRewardContent());

        ClockInSettlementBean.TargetProgressDTO progress = settlementBean.getTargetProgress();
        if (progress != null) {
            // For example, qualified 5 and count 7 display as "（5/7）" with full-width brackets;
            // with no progress object the previous text stays.
            binding.tvClockInDays.setText("（" + progress.getQualified() + "/" + progress.getCount() + "）");
        }

        List<ClockInCalendarBean> calendar = settlementBean.getCalendarSportDataList();
        // A null or empty list leaves the days already shown rather than clearing them.
        if (ListUtils.isNotEmpty(calendar)) {
            calendarDays.clear();
            calendarDays.addAll(calendar);
            calendarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * textColor is a color resource id resolved through ContextCompat, not a ready color value.
     */
    public final void setReceiveAwardButton(int textId, int textColor, int backgroundId){
        binding.tvReceiveAward.setText(getResources().getString(textId));
        binding.tvReceiveAward.setTextColor(ContextCompat.getColor(this, textColor));
        binding.tvReceiveAward.setBackground(ContextCompat.getDrawable(this, backgroundId));
    }

    @Override
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.iv_clock_in_settlement_back) {
            this.finish();
        }else if (id == R.id.rl_go_receive_award){
            // The claim screen opens only for a completed record whose award is not yet received;
            // in every other case the tap does nothing.
            if (settlement != null && settlement.getCompleteStatus() == 1 && settlement.getIsReceive() != 1){
                Intent inten = new Intent(this, ClockInClaimPrizeActivity.class);
                inten.putExtra("to_clock_in_settlement_claim_prize_id", settlementId);
                startActivity(inten);
            }
        }
        else if (id == R.id.ll_sports_settlement_share) {
            // INVISIBLE rather than GONE keeps the back bar and share button's space, so the rest
            // of the layout does not shift while the overlay is open.
            binding.rlShareCode.setVisibility(View.VISIBLE);

            binding.rlClockInSettlementBack.setVisibility(View.INVISIBLE);
            binding.llSportsSettlementShare.setVisibility(View.INVISIBLE);

            binding.rlShare.setVisibility(View.VISIBLE);

            // Clearing the bitmap here makes the runnable below capture again and keeps share taps
            // inert until that capture finishes.
            shareBitmap = null;
            Handler han = new Handler();
            // The 5 ms post runs the capture after this click handling has returned, with the view
            // changes above already applied.
            han.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The bitmap is captured again on every share tap, so it reflects the data
                    // currently shown.
                    if (shareBitmap == null) {
                        // The capture is given a path under the app's private files directory
                        // ending in "/share".
                        shareBitmap = ScreenshotUtils.getScrollViewBitmap(binding.scrollView, getFilesDir().getPath() + "/share");
                    }

                    if (shareBitmap != null) {
                        // Panning and zooming are turned off below, so the preview stays a fixed
                        // image of the capture.
                        binding.ivSharePhoto.setImage(ImageSource.bitmap(shareBitmap));

                        //禁止平移
                        binding.ivSharePhoto.setPanEnabled(false);
                        //禁止缩放手势
                        binding.ivSharePhoto.setZoomEnabled(false);
                    }
                }
            }, 5);
        } else if (id == R.id.tv_share_cancel) {
            resetShareView();
        } else if (id == R.id.ll_share_weixin) {
            // A tap before the capture is ready is ignored, and the share panel stays open.
            if (shareBitmap != null) {
                // Each branch passes its own first argument (1, 2 or 4) to choose the share
                // target, then closes the panel.
                ScreenshotUtils.sharePhoto(1, shareBitmap, this, wxApi);

                resetShareView();
            }
        } else if (id == R.id.ll_share_weixin_friend) {
            if (shareBitmap != null) {
                ScreenshotUtils.sharePhoto(2, shareBitmap, this, wxApi);

                resetShareView();
            }
        } else if (id == R.id.ll_share_save_photo) {
            if (shareBitmap != null) {
                ScreenshotUtils.sharePhoto(4, shareBitmap, this, wxApi);

                resetShareView();
            }
        }
    }

    @Override
    public void initListener() {
        binding.scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void chang(int i) {
                // The head fades in over the first 100dp of scrolling; for example, an offset of
                // 150 px with 100dp equal to 300 px gives alpha 0.5, and an offset of 0 hides the
                // head entirely.
                float alpha = (float) i / SizeUtils.dp2px(100);

                binding.rlHead.setAlpha(alpha);
                if (alpha <= 0) {
                    binding.rlHead.setVisibility(View.GONE);
                } else {
                    binding.rlHead.setVisibility(View.VISIBLE);
                }
            }

            // Reaching the top or bottom needs no handling on this screen.
            @Override
            public void onTop() {

            }

            @Override
            public void onBottom() {

            }
        });

        // Every listener below routes to click(View), which tells the views apart by id.
        binding.ivClockInSettlementBack.setOnClickListener(this);
        binding.rlGoReceiveAward.setOnClickListener(this);

        binding.llSportsSettlementShare.setOnClickListener(this);
        binding.llShareWeixin.setOnClickListener(this);
        binding.llShareWeixinFriend.setOnClickListener(this);
        binding.llShareSavePhoto.setOnClickListener(this);
        binding.tvShareCancel.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {
        setCustomTypeface(binding.tvOne);
        setCustomTypeface(binding.tvClockInDays);
        setCustomTypeface(binding.tvTwo);
        setCustomTypeface(binding.tvThree);
        setCustomTypeface(binding.tvFour);
        setCustomTypeface(binding.tvFive);
        setCustomTypeface(binding.tvSix);
        setCustomTypeface(binding.tvSeven);
        setCustomTypeface(binding.tvEight);

        initCalendarList();

        // Read here and used by each loadSettlement call.
        settlementId = getIntent().getStringExtra("to_clock_in_settlement_id");
    }

    @Override
    public void initView() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on every resume means that returning from the claim screen refreshes the
        // received state and the button.
        loadSettlement();
    }
}
