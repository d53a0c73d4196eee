/*
 * Shows the result of one finished contest activity: it fetches a settlement record using the
 * record id from the launching intent, then fills both the visible page and a parallel share-card
 * layout with rank, user details, summary numbers, tags, rewards and five metric line charts.
 * initLocalData runs setup in a fixed order: it reads the id, builds the reward, data, chart and
 * label lists, then calls loadSettlement, because rendering clears and refills those lists and the
 * bind methods read the settlementBean field stored by the request callback. Tapping a claimable
 * reward either posts the claim at once or first opens address selection, whose result comes back
 * as an EventBus event on the main thread. Sharing renders the share layout into one long bitmap,
 * previews it in an overlay and passes it to ScreenshotUtils with a code that depends on the
 * button.
 */
package com.yp.velbevo.contest.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.bluetooth.utils.BigDecimalUtil;
import com.yp.velbevo.contest.bean.ContestSettlementBean;
import com.yp.velbevo.contest.bean.ContestSettlementDataBean;
import com.yp.velbevo.databinding.ActivityContestSettlementBinding;
import com.yp.velbevo.farm.activity.AddressManagerActivity;
import com.yp.velbevo.farm.bean.AddressBean;
import com.yp.velbevo.home.manager.LineChartManager;
import com.yp.velbevo.my.activity.MyBadgeActivity;
import com.yp.velbevo.utils.ScreenshotUtils;

import app.codec.HexTimeUtil;

import app.adapter.LabelAdapter;

import app.contest.adapter.RaceRewardAdapter;
import app.contest.adapter.SettlementDataAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.davemorrissey.labs.subscaleview.ImageSource;

import com.bumptech.glide.request.RequestOptions;

/**
 * The view fields below are looked up by id in initView, while the share card, the share overlay,
 * the label row and a few page texts are reached through the generated binding.
 */
public class ContestSettlementActivity extends BaseViewBindingActivity<ActivityContestSettlementBinding> {

    public CustomScrollView scrollView;
    public ImageView posterImage;
    public LinearLayout backLayout, headerLayout;
    public TextView sportsNameText, rankText, rankLabelText;
    public LinearLayout leaderboardLayout;
    public RelativeLayout rankInfoLayout;
    public RewriteRecyclerView rewardRecyclerView;
    public RelativeLayout myRankLayout;
    public ImageView userAvatarImage;
    public TextView userNameText, startTimeText, distanceText, calorieText;
    public LinearLayout contentLayout;
    public View divider;
    public RewriteRecyclerView sportsDataRecyclerView;
    public TextView settleScoreText;
    public RelativeLayout paceLayout, speedLayout, cadenceLayout, strideLayout,
            heartRateLayout, titleLayout;
    public ImageView rewardIcon, posterIcon, posterShareIcon, shareHeadImage, shareCardIcon;
    public TextView speedTitleText, paceTitleText,
            rankValueText, rankShareText, rankShareLabelText, myRankShareText;
    public LinearLayout cadenceTitleLayout;
    public TextView paceAvgText, paceMaxText,
            speedAvgText, speedMaxText,
            cadenceAvgText, cadenceMaxText,
            strideAvgText, strideMaxText,
            heartRateAvgLabel, heartRateMaxLabel, sportsShareLabelText, sportsShareValueText,
            heartRateAvgText, heartRateMaxText, heartRateTopText;

    /**
     * These are the page's five charts; each has a twin on the share card reached through binding,
     * and both are configured and filled by the same code.
     */
    public LineChart paceChart, strideChart, cadenceChart, speedChart, heartRateChart;
    /**
     * Created in initCharts. Each list is shared by the page chart and the share chart of its
     * metric, and every bind call clears it before refilling it.
     */
    public List paceEntries, strideEntries, cadenceEntries, speedEntries, heartRateEntries;
    /**
     * X-axis label lists copied from the server's x values, kept and cleared alongside the
     * matching entry list.
     */
    public List paceLabels, strideLabels, cadenceLabels, speedLabels, heartRateLabels;

    public TextView awardCloseText;

    public RaceRewardAdapter rewardAdapter;
    /**
     * Raw list of RaceRewardRepDTO items that is cast on read; rewardAdapter was built on this
     * same object, so it is cleared and refilled in place rather than replaced.
     */
    public List rewardList;
    public RelativeLayout awardLayout;
    public TextView rewardNameText;
    public LinearLayout strideTopLayout;
    public TextView rewardUnitText;
    public ImageView rewardPicImage;
    public LinearLayout rewardLayout, shareRankLayout, sportsShareLayout, seriesLayout, shareInfoLayout;

    /**
     * Backs seriesLabelAdapter and receives the activity's tags when the response has any.
     */
    public List seriesLabelList;

    public SettlementDataAdapter sportsDataAdapter, sportsDataShareAdapter;
    /**
     * Both lists receive the same ContestSettlementDataBean objects in the same order, so the
     * share card's grid matches the page's grid.
     */
    public List sportsDataList, sportsDataShareList;

    public LabelAdapter seriesLabelAdapter;

    /**
     * Created once in initView and handed to ScreenshotUtils.sharePhoto by the share buttons.
     */
    public IWXAPI wxApi;
    /**
     * Null until a share capture succeeds, and replaced on each tap of the share entry; the three
     * share buttons do nothing while it is null.
     */
    public Bitmap shareBitmap;

    /**
     * Read from the intent in initLocalData and sent with the settlement request, the claim
     * request and the leaderboard intent.
     */
    public String actRecordId;

    /**
     * Set when the settlement request succeeds. bindSportsData and the chart bind methods read
     * this field instead of taking a parameter, so it must be assigned before renderSettlement
     * calls them.
     */
    public ContestSettlementBean settlementBean;

    /**
     * The reward last tapped in the list; the address event handler reads it to know which reward
     * to claim, so it is null until a reward child view has been tapped.
     */
    public ContestSettlementBean.RaceRewardRepDTO selectedReward;
    /**
     * Index of selectedReward in rewardList, used to mark that item as claimed after a successful
     * request.
     */
    public int selectedPosition;

    @Override
    public ActivityContestSettlementBinding loadViewLayout() {
        // Inflates the view-binding layout with no parent; the binding field this produces is how
        // the share views are reached later.
        return ActivityContestSettlementBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void click(View view) {
        // Receives clicks from the views registered in initListener, dispatching on view id.
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.ll_sports_settlement_share:
                // Renders binding.scrollViewShare as one long bitmap, with a path under the app's
                // files directory ending in /share; a null result leaves the overlay hidden.
                shareBitmap = ScreenshotUtils.getScrollViewBitmap(binding.scrollViewShare, getFilesDir().getPath() + "/share");
                if (shareBitmap != null) {
                    //長截圖
                    binding.rlShare.setVisibility(View.VISIBLE);
                    binding.ivSharePhoto.setImage(ImageSource.bitmap(shareBitmap));
                    // With panning and zooming off, the preview shows the long image as a fixed
                    // picture inside the overlay.
                    binding.ivSharePhoto.setPanEnabled(false);
                    binding.ivSharePhoto.setZoomEnabled(false);
                }

                break;
            case R.id.rank_layout:
                // The leaderboard opens only once a record id is known; it receives location 1 and
                // the same record id.
                if (!TextUtils.isEmpty(actRecordId)) {
                    Intent intent = new Intent(this, LeaderboardActivity.class);
                    intent.putExtra("to_leaderboard_location", 1);
                    intent.putExtra("to_leaderboard_actrecordid", actRecordId);
                    startActivity(intent);
                }
                break;
            case R.id.award_close_text:
                // Hides the claim result overlay that acceptAward shows on success.
                awardLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_share_weixin:
                if (shareBitmap != null) {
                    // This button passes code 1; the overlay closes as soon as the call returns.
                    ScreenshotUtils.sharePhoto(1, shareBitmap, this, wxApi);
                    binding.rlShare.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_share_weixin_friend:
                if (shareBitmap != null) {
                    // This button passes code 2 and then closes the overlay the same way.
                    ScreenshotUtils.sharePhoto(2, shareBitmap, this, wxApi);
                    binding.rlShare.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_share_save_photo:
                //保存相冊
                if (shareBitmap != null) {
                    // The save button passes code 4; like the other two, it needs a bitmap
                    // captured earlier.
                    ScreenshotUtils.sharePhoto(4, shareBitmap, this, wxApi);
                    binding.rlShare.setVisibility(View.GONE);
                }
                break;
            case R.id.reward_layout:
                //勳章頁面
                awardLayout.setVisibility(View.GONE);
                startActivity(new Intent(this, MyBadgeActivity.class));
                break;
            case R.id.tv_share_cancel:
                //关闭截图分享页面
                binding.rlShare.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initView() {
        // Sets dark status-bar text so it stays readable over the light header.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();

        // The scroll view's id comes from lib_common's R class, not the app's.
        scrollView = (CustomScrollView) findViewById(com.yp.lib_common.R.id.scroll_view);
        posterImage = (ImageView) findViewById(R.id.poster_image);
        backLayout = (LinearLayout) findViewById(R.id.back_layout);
        headerLayout = (LinearLayout) findViewById(R.id.header_layout);
        sportsNameText = (TextView) findViewById(R.id.sports_name_text);
        rankText = (TextView) findViewById(R.id.rank_text);
        leaderboardLayout = (LinearLayout) findViewById(R.id.rank_layout);
        rankInfoLayout = (RelativeLayout) findViewById(R.id.rank_info_layout);
        rankLabelText = (TextView) findViewById(R.id.rank_label_text);
        rewardRecyclerView = (RewriteRecyclerView) findViewById(R.id.reward_recycler_view);
        myRankLayout = (RelativeLayout) findViewById(R.id.my_rank_layout);
        userAvatarImage = (ImageView) findViewById(R.id.user_avatar_image);
        userNameText = (TextView) findViewById(R.id.user_name_text);
        startTimeText = (TextView) findViewById(R.id.start_time_text);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        distanceText = (TextView) findViewById(R.id.distance_text);
        calorieText = (TextView) findViewById(R.id.calorie_text);
        // The divider's id comes from the picture viewer library's R class.
        divider = (View) findViewById(com.SuperKotlin.pictureviewer.R.id.v_one);
        sportsDataRecyclerView = (RewriteRecyclerView) findViewById(R.id.sports_data_recycler_view);
        settleScoreText = (TextView) findViewById(R.id.settle_score_text);
        paceLayout = (RelativeLayout) findViewById(R.id.pace_layout);
        rewardIcon = (ImageView) findViewById(R.id.reward_icon);
        speedTitleText = (TextView) findViewById(R.id.speed_title_text);
        paceTitleText = (TextView) findViewById(R.id.pace_title_text);
        cadenceTitleLayout = (LinearLayout) findViewById(R.id.cadence_title_layout);
        paceAvgText = (TextView) findViewById(R.id.pace_avg_text);
        paceMaxText = (TextView) findViewById(R.id.pace_max_text);
        paceChart = (LineChart) findViewById(R.id.pace_chart);
        speedLayout = (RelativeLayout) findViewById(R.id.speed_layout);
        posterIcon = (ImageView) findViewById(R.id.poster_icon);
        rankValueText = (TextView) findViewById(R.id.rank_value_text);
        rankShareText = (TextView) findViewById(R.id.rank_share_text);
        shareRankLayout = (LinearLayout) findViewById(R.id.share_rank_layout);
        speedAvgText = (TextView) findViewById(R.id.speed_avg_text);
        speedMaxText = (TextView) findViewById(R.id.speed_max_text);
        speedChart = (LineChart) findViewById(R.id.speed_chart);
        cadenceLayout = (RelativeLayout) findViewById(R.id.cadence_layout);
        posterShareIcon = (ImageView) findViewById(R.id.poster_share_icon);
        rankShareLabelText = (TextView) findViewById(R.id.rank_share_label_text);
        myRankShareText = (TextView) findViewById(R.id.my_rank_share_text);
        shareInfoLayout = (LinearLayout) findViewById(R.id.share_info_layout);
        cadenceAvgText = (TextView) findViewById(R.id.cadence_avg_text);
        cadenceMaxText = (TextView) findViewById(R.id.cadence_max_text);
        cadenceChart = (LineChart) findViewById(R.id.cadence_chart);
        strideLayout = (RelativeLayout) findViewById(R.id.stride_layout);
        shareHeadImage = (ImageView) findViewById(R.id.share_head_image);
        heartRateAvgLabel = (TextView) findViewById(R.id.heart_rate_avg_label);
        heartRateMaxLabel = (TextView) findViewById(R.id.heart_rate_max_label);
        seriesLayout = (LinearLayout) findViewById(R.id.series_layout);
        strideAvgText = (TextView) findViewById(R.id.stride_avg_text);
        strideMaxText = (TextView) findViewById(R.id.stride_max_text);
        strideChart = (LineChart) findViewById(R.id.stride_chart);
        heartRateLayout = (RelativeLayout) findViewById(R.id.heart_rate_layout);
        shareCardIcon = (ImageView) findViewById(R.id.share_card_icon);
        sportsShareLabelText = (TextView) findViewById(R.id.sports_share_label_text);
        sportsShareValueText = (TextView) findViewById(R.id.sports_share_value_text);
        sportsShareLayout = (LinearLayout) findViewById(R.id.sports_share_layout);
        heartRateAvgText = (TextView) findViewById(R.id.heart_rate_avg_text);
        heartRateMaxText = (TextView) findViewById(R.id.heart_rate_max_text);
        heartRateChart = (LineChart) findViewById(R.id.heart_rate_chart);
        titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        heartRateTopText = (TextView) findViewById(R.id.heart_rate_top_text);
        awardLayout = (RelativeLayout) findViewById(R.id.award_layout);
        rewardNameText = (TextView) findViewById(R.id.reward_name_text);
        strideTopLayout = (LinearLayout) findViewById(R.id.stride_top_layout);
        rewardUnitText = (TextView) findViewById(R.id.reward_unit_text);
        rewardPicImage = (ImageView) findViewById(R.id.reward_pic_image);
        rewardLayout = (LinearLayout) findViewById(R.id.reward_layout);
        awardCloseText = (TextView) findViewById(R.id.award_close_text);

        // Registered here and unregistered in onDestroy, so address selection events reach this
        // activity only while it exists.
        EventBus.getDefault().register(this);
        // The third argument of createWXAPI is checkSignature, passed as false; the share buttons
        // use this handle.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    @Override
    public void initLocalData() {
        // Read first because loadSettlement and later requests send it; it is null if the
        // launching intent lacks this extra.
        actRecordId = getIntent().getStringExtra("contest_list_to_contest_detail_actrecordid");
        //獲取字體
        Typeface fromAsset = Typeface.createFromAsset(getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
        //給元素設置字體
        rankText.setTypeface(fromAsset);
        // The share card's rank texts get the same font as rankText, so the captured image matches
        // the page.
        binding.tvRankingShare.setTypeface(fromAsset);
        binding.tvMyRankingShare.setTypeface(fromAsset);
        binding.tvMyRankingShareName.setTypeface(fromAsset);
        // The list and chart setup runs before loadSettlement because rendering clears and fills
        // the lists and adapters created here; in the reverse order the bind methods would touch
        // uninitialized fields.
        initRewardList();
        initSportsDataList();
        initSportsDataShareList();
        initCharts();
        initSeriesLabelList();
        loadSettlement();
    }

    @Override
    public void initListener() {
        // Each registration routes the tap to click(); a view not registered here never reaches
        // that switch.
        backLayout.setOnClickListener(this);
        leaderboardLayout.setOnClickListener(this);
        rewardLayout.setOnClickListener(this);
        awardCloseText.setOnClickListener(this);
        binding.llSportsSettlementShare.setOnClickListener(this);
        binding.llShareWeixin.setOnClickListener(this);
        binding.llShareWeixinFriend.setOnClickListener(this);
        binding.llShareSavePhoto.setOnClickListener(this);
        binding.tvShareCancel.setOnClickListener(this);
        // Fades the title bar in as the page scrolls down.
        scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void chang(int scrollY) {
                // With dp2px(100) at 300 px (density 3), scrollY 150 gives alpha 0.5 and scrollY
                // 300 gives 1.0; larger scrolls give values above 1.
                float alpha = scrollY / (float) SizeUtils.dp2px(100);
                titleLayout.setAlpha(alpha);

                // Alpha is 0 only at scrollY 0 or above it; making the bar GONE there keeps the
                // invisible bar from receiving touches.
                if (alpha <= 0) {
                    titleLayout.setVisibility(View.GONE);
                } else {
                    titleLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTop() {

            }

            @Override
            public void onBottom() {

            }
        });
    }

    /**
     * Gives each metric new entry and label lists and configures the page chart and share chart
     * with the same initChart arguments, so both render alike once bound.
     */
    public final void initCharts() {
        paceEntries = new ArrayList<>();
        paceLabels = new ArrayList<>();
        LineChartManager.initChart(paceChart, true, true, false, 8);
        LineChartManager.initChart(binding.lineChartPaceShare, true, true, false, 8);


        // 不显示无数据提示文字
        LineChartManager.NotShowNoDataText(paceChart);
        LineChartManager.NotShowNoDataText(binding.lineChartPaceShare);

        speedEntries = new ArrayList<>();
        speedLabels = new ArrayList<>();
        LineChartManager.initChart(speedChart, true, true, false, 8);
        LineChartManager.initChart(binding.lineChartSpeedShare, true, true, false, 8);

        LineChartManager.NotShowNoDataText(speedChart);
        LineChartManager.NotShowNoDataText(binding.lineChartSpeedShare);

        cadenceEntries = new ArrayList<>();
        cadenceLabels = new ArrayList<>();
        LineChartManager.initChart(cadenceChart, true, true, false, 8);
        LineChartManager.initChart(binding.lineChartCadenceShare, true, true, false, 8);

        LineChartManager.NotShowNoDataText(cadenceChart);
        LineChartManager.NotShowNoDataText(binding.lineChartCadenceShare);

        strideEntries = new ArrayList<>();
        strideLabels = new ArrayList<>();
        LineChartManager.initChart(strideChart, true, true, false, 8);
        LineChartManager.initChart(binding.lineChartStrideShare, true, true, false, 8);

        LineChartManager.NotShowNoDataText(strideChart);
        LineChartManager.NotShowNoDataText(binding.lineChartStrideShare);

        heartRateEntries = new ArrayList<>();
        heartRateLabels = new ArrayList<>();
        LineChartManager.initChart(heartRateChart, true, true, false, 8);
        LineChartManager.initChart(binding.lineChartHeartRateShare, true, true, false, 8);

        LineChartManager.NotShowNoDataText(heartRateChart);
        LineChartManager.NotShowNoDataText(binding.lineChartHeartRateShare);


    }

    /**
     * 初始化數據展示
     */
    public final void initSportsDataList() {
        // Two-column grid; with nested scrolling off it moves with the outer scroll view instead
        // of scrolling on its own.
        sportsDataList = new ArrayList<>();
        sportsDataRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        sportsDataRecyclerView.setNestedScrollingEnabled(false);
        sportsDataAdapter = new SettlementDataAdapter(sportsDataList);
        sportsDataRecyclerView.setAdapter(sportsDataAdapter);
    }

    /**
     * Same grid setup for the share card, so its tiles wrap into the same rows as the page.
     */
    public final void initSportsDataShareList() {
        sportsDataShareList = new ArrayList<>();
        binding.rvSportsDataShare.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvSportsDataShare.setNestedScrollingEnabled(false);
        sportsDataShareAdapter = new SettlementDataAdapter(sportsDataShareList);
        binding.rvSportsDataShare.setAdapter(sportsDataShareAdapter);
    }

    /**
     * 獎勵列表
     */
    private void initRewardList() {
        // Vertical list with nested scrolling off, scrolling with the page.
        rewardList = new ArrayList<>();
        rewardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rewardRecyclerView.setNestedScrollingEnabled(false);
        rewardAdapter = new RaceRewardAdapter(rewardList);
        rewardRecyclerView.setAdapter(rewardAdapter);
        // Child-view clicks start the claim flow; taps elsewhere on a row are not handled here.
        rewardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //領取獎勵
                selectedReward = (ContestSettlementBean.RaceRewardRepDTO) rewardList.get(position);
                selectedPosition = position;
                // Fills the award overlay's views before any request, so the overlay shown after a
                // successful claim describes this reward.
                showRewardItem(selectedReward);
                // Only status 2 starts a claim. After a successful claim the item is set to 3, so
                // a second tap only refreshes the overlay content and sends nothing.
                if (selectedReward.getUserRewardStatus() == 2) {
                    // Type 2 needs a delivery address: the claim resumes in
                    // getContestSettlementSelectAddressId when the address screen posts an
                    // AddressBean.
                    if (selectedReward.getType() == 2) {
                        //先選擇收貨地址，選擇後再領取
                        Intent intent = new Intent(ContestSettlementActivity.this, AddressManagerActivity.class);
                        intent.putExtra("contest_settlement_TO_address_manager_location", 1);
                        startActivity(intent);
                    } else {
                        // Other types claim at once with an empty address id, which acceptAward
                        // leaves out of the request body.
                        acceptAward(selectedReward.getActRewardId(), position, "");
                    }
                }
            }
        });
    }

    private void initSeriesLabelList() {
        // Horizontal row of tag labels that does not scroll separately from the page.
        seriesLabelList = new ArrayList<>();
        binding.rvSeriesLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSeriesLabel.setNestedScrollingEnabled(false);
        seriesLabelAdapter = new LabelAdapter(seriesLabelList);
        binding.rvSeriesLabel.setAdapter(seriesLabelAdapter);
    }


    public final void loadSettlement() {
        // Each of the three callbacks hides the loading indicator, so it never stays up after a
        // reply or failure.
        showLoading();
        HttpParams httpParams = new HttpParams();
        httpParams.put("actRecordId", actRecordId);
        Action.INSTANCE.get(this, Urls.CONTEST_SETTLEMENT,
                new TypeToken<ServerModel<ContestSettlementBean>>() {
                }.getType(), httpParams, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel response) {
                hideLoading();
                // Stored in the field before rendering because the bind methods read the field.
                settlementBean = (ContestSettlementBean) response.getData();
                // With no data the page keeps its empty lists and layout defaults.
                if (settlementBean != null) {
                    renderSettlement(settlementBean);
                }
            }

            @Override
            public void onError(ServerModel response) {
                // Errors and failures only hide the indicator; no message is shown for the
                // settlement request.
                hideLoading();
            }

            @Override
            public void onFail() {
                hideLoading();
            }
        });
    }

    public final void renderSettlement(ContestSettlementBean bean) {
        // The poster header image is loaded with no placeholder options.
        Glide.with(this).load(bean.getActPosterPicUrl()).into(posterImage);

        //截圖分享圖片
        if (!TextUtils.isEmpty(bean.getActSharePicUrl())) {
            Glide.with(this).load(bean.getActSharePicUrl()).into(binding.ivHeadBgShare);
        }
        //排名判断，-1显示参与
        if (bean.getUserSportRankRep().getMyCompRank().getOrderNumber() == -1) {
            // An order number of -1 shows the participated string on the page and on both share
            // rank texts.
            rankText.setText(getResources().getString(R.string.participated));
            //截圖分享
            binding.tvRankingShare.setText(getResources().getString(R.string.participated));
            binding.tvMyRankingShare.setText(getResources().getString(R.string.participated));

            int textSize = 16;
            // setTextSize with one argument uses sp, so the word is drawn at 16 sp instead of the
            // numeric rank's layout size.
            rankText.setTextSize(textSize);

            // The chart bind calls further down run after this and set a chart's layout visible
            // again whenever its point list is non-null, so only charts without data stay hidden;
            // myRankLayout is not touched again.
            myRankLayout.setVisibility(View.GONE);
            speedLayout.setVisibility(View.GONE);
            paceLayout.setVisibility(View.GONE);
            cadenceLayout.setVisibility(View.GONE);
            strideLayout.setVisibility(View.GONE);
        } else {
            //显示实际名次
            rankText.setText("" + bean.getUserSportRankRep().getMyCompRank().getOrderNumber());
            //截圖分享
            binding.tvRankingShare.setText("" + bean.getUserSportRankRep().getMyCompRank().getOrderNumber());
            binding.tvMyRankingShare.setText("" + bean.getUserSportRankRep().getMyCompRank().getOrderNumber());
        }

        binding.tvSportsName.setText(bean.getActName());

        //标签
        if (ListUtils.isNotEmpty(bean.getActTags())) {
            seriesLabelList.clear();
            seriesLabelList.addAll(bean.getActTags());
            seriesLabelAdapter.notifyDataSetChanged();
        }

        //奖励
        rewardList.clear();
        rewardList.addAll(bean.getRaceRewardRep());
        rewardAdapter.notifyDataSetChanged();

        //用户头像
        if (bean.getSportDetailRep() != null) {
        // The same drawable is used for placeholder, error and fallback, so a loading, failed or
        // null URL all show the default avatar.
        RequestOptions glideOptions = new RequestOptions()
                .placeholder(com.yp.lib_common.R.drawable.icon_user_avatar)  // 设置加载过程中的占位符
                .error(com.yp.lib_common.R.drawable.icon_user_avatar)  // 设置加载失败时的占位符
                .fallback(com.yp.lib_common.R.drawable.icon_user_avatar);  // 设置空数据时的占位符

        // CircleCrop is applied before the options, giving a round avatar on the page.
        Glide.with(this).load(bean.getSportDetailRep().getUserAvatarUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(glideOptions).into(userAvatarImage);

        //截圖分享用户头像
        RequestOptions glideOptions2 = new RequestOptions()
                .placeholder(com.yp.lib_common.R.drawable.icon_user_avatar)  // 设置加载过程中的占位符
                .error(com.yp.lib_common.R.drawable.icon_user_avatar)  // 设置加载失败时的占位符
                .fallback(com.yp.lib_common.R.drawable.icon_user_avatar);  // 设置空数据时的占位符

        Glide.with(this).load(bean.getSportDetailRep().getUserAvatarUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(glideOptions2).into(binding.ivUserAvatarShare);
        //用户昵称,开始时间
        userNameText.setText(bean.getSportDetailRep().getUserName());
        //截圖分享
        binding.tvNameShare.setText(bean.getSportDetailRep().getUserName());

        startTimeText.setText(bean.getSportDetailRep().getStartTime());
        //截圖分享
        binding.tvCompleteTimeShare.setText(bean.getSportDetailRep().getStartTime());

        //耗时
        if (bean.getSportDetailRep() != null) {
            // formatMinSec turns the duration in seconds into text; this value goes only to the
            // page's tvTime.
            String time = HexTimeUtil.formatMinSec(bean.getSportDetailRep().getDurationSecond());
            binding.tvTime.setText(time);
        }

        //距离
        distanceText.setText("" + bean.getSportDetailRep().getDistance());
        //截圖分享
        binding.tvDistanceShare.setText("" + bean.getSportDetailRep().getDistance());

        //卡路里
        calorieText.setText("" + bean.getSportDetailRep().getCalorie());
        binding.tvHeatShare.setText("" + bean.getSportDetailRep().getCalorie());

        //得分
        settleScoreText.setText("" + bean.getSportDetailRep().getSettleScore());
        }

        //运动数据
        bindSportsData();

        //速度图表
        bindSpeedChart(speedLayout, speedAvgText, speedMaxText, speedChart);

        //截图分享速度
        bindSpeedChart(binding.rlSpeedShare, binding.tvSpeedAverageSpeedShare, binding.tvTopSpeedShare, binding.lineChartSpeedShare);

        //配速图表
        bindPaceChart(paceLayout, paceAvgText, paceMaxText, paceChart);

        //截图分享配速
        bindPaceChart(binding.rlPaceShare, binding.tvAverageSpeedShare, binding.tvQuickSpeedShare, binding.lineChartPaceShare);

        //步频图表
        bindCadenceChart(cadenceLayout, cadenceAvgText, cadenceMaxText, cadenceChart);

        //截图分享步频
        bindCadenceChart(binding.rlCadenceShare, binding.tvCadenceAverageSpeedShare, binding.tvTopCadenceShare, binding.lineChartCadenceShare);

        //步幅图表
        bindStrideChart(strideLayout, strideAvgText, strideMaxText, strideChart);

        //截图分享步幅
        bindStrideChart(binding.rlStrideShare, binding.tvAverageStrideShare, binding.tvBigStrideShare, binding.lineChartStrideShare);

        //心率图表
        bindHeartRateChart(heartRateLayout, heartRateAvgText, heartRateMaxText, heartRateChart);

        //截图分享心率
        bindHeartRateChart(binding.rlHeartRateShare, binding.tvHeartRateAverageShare, binding.tvTopHeartRateShare, binding.lineChartHeartRateShare);
    }

    /**
     * Fills the award overlay's name, amount, badge link and picture for one reward without making
     * the overlay visible.
     */
    public final void showRewardItem(ContestSettlementBean.RaceRewardRepDTO rewardRepDTO) {
        int type = rewardRepDTO.getType();
        // The reward name is prefixed with the contest_name string resource.
        rewardNameText.setText(getResources().getString(R.string.contest_name) + rewardRepDTO.getName());
        // Type 1 shows the amount, for example unitNum 50 gives "+50"; type 3 shows the badge
        // link; any other type, including 2, shows neither.
        if (type == 1) {
            rewardUnitText.setVisibility(View.VISIBLE);
            rewardLayout.setVisibility(View.GONE);
            rewardUnitText.setText("+" + rewardRepDTO.getUnitNum());
        } else if (type == 3) {
            rewardUnitText.setVisibility(View.GONE);
            // rewardLayout is the view whose click hides the overlay and opens MyBadgeActivity.
            rewardLayout.setVisibility(View.VISIBLE);
        } else {
            rewardUnitText.setVisibility(View.GONE);
            rewardLayout.setVisibility(View.GONE);
        }

        // The reward picture is reloaded on every call, so the overlay shows the last tapped
        // reward.
        Glide.with(this).load(rewardRepDTO.getPicUrl()).into(rewardPicImage);
    }

    /**
     * 領取獎勵
     *
     * @param actRewardId
     * @param currentPosition
     * @param addressId
     */
    private void acceptAward(String actRewardId, int currentPosition, String addressId) {
        // Posts a JSON claim for one reward and, on success, shows the award overlay and marks the
        // row as claimed.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("actRecordId", actRecordId);
        map.put("actRewardId", actRewardId);//赛事奖励id
        // Direct claims send two keys; address claims add addressId as a third.
        if (!TextUtils.isEmpty(addressId)) {
            map.put("addressId", addressId);//收貨地址id
        }

        // GsonUtils serializes the map into a JSON object string, which is sent as the POST body.
        String body = GsonUtils.toJson(map);
        Action.INSTANCE.post(this, Urls.CONTEST_SETTLEMENT_ACCEPT_AWARD,
                new TypeToken<ServerModel<String>>() {
                }.getType(), body, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel response) {
                        hideLoading();
                        // Shows the overlay that showRewardItem filled before the request.
                        awardLayout.setVisibility(View.VISIBLE);
                        //更新獎勵狀態
                        if (ListUtils.isNotEmpty(rewardList)) {
                            ((ContestSettlementBean.RaceRewardRepDTO) rewardList.get(currentPosition)).setUserRewardStatus(3);
                            rewardAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(ServerModel response) {
                        hideLoading();
                        // The server's message is shown only when it is non-empty; onFail shows
                        // nothing.
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onFail() {
                        hideLoading();
                    }
                });
    }

    /**
     * Runs on the main thread because acceptAward shows the loading indicator and updates views.
     * It relies on selectedReward having been set by an earlier tap on a type-2 reward; events
     * without an address id are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getContestSettlementSelectAddressId(AddressBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getAddrId())) {
            acceptAward(selectedReward.getActRewardId(), selectedPosition, bean.getAddrId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy still ends delivery before the activity is released,
        // pairing with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 運動數據
     */
    public final void bindSportsData() {
        // Returns early with no sport detail, leaving both grids as they were.
        ContestSettlementBean.SportDetailRepDTO detail = settlementBean.getSportDetailRep();
        if (detail == null) return;
        // The step count decides whether the step, cadence and stride tiles appear.
        int totalSteps = detail.getTotalSteps();//步数

        //总耗时
        ContestSettlementDataBean timeBean = new ContestSettlementDataBean();
        // Each tile holds a label, its value as text and a color resource id for the adapter.
        timeBean.name = getResources().getString(R.string.total_cost_milliseconds);
        // formatMinSec converts the duration in seconds; the other tiles concatenate raw values.
        timeBean.dataValue = "" + HexTimeUtil.formatMinSec(detail.getDurationSecond());
        timeBean.color = com.yp.lib_common.R.color.color_816DF3;

        //步數
        ContestSettlementDataBean stepBean = new ContestSettlementDataBean();
        stepBean.name = getResources().getString(R.string.step_count);
        stepBean.dataValue = "" + detail.getTotalSteps();
        stepBean.color = com.yp.lib_common.R.color.color_447EFF;
        //平均速度
        ContestSettlementDataBean speedBean = new ContestSettlementDataBean();
        speedBean.name = getResources().getString(R.string.average_speed);
        speedBean.dataValue = "" + detail.getAvgSpeed();
        speedBean.color = com.yp.lib_common.R.color.color_2CAEF8;
        //平均配速
        ContestSettlementDataBean paceBean = new ContestSettlementDataBean();
        paceBean.name = getResources().getString(R.string.average_pace);
        paceBean.dataValue = "" + detail.getAvgPace();
        paceBean.color = com.yp.lib_common.R.color.color_28CBC5;
        //平均步频
        ContestSettlementDataBean freqBean = new ContestSettlementDataBean();
        freqBean.name = getResources().getString(R.string.average_cadence);
        freqBean.dataValue = "" + detail.getStepFreq();
        freqBean.color = com.yp.lib_common.R.color.color_F74D4D;
        //平均步幅
        ContestSettlementDataBean spmBean = new ContestSettlementDataBean();
        spmBean.name = getResources().getString(R.string.average_stride);
        spmBean.dataValue = "" + (detail.getStepSpm());
        spmBean.color = com.yp.lib_common.R.color.color_4060FF;

        // With totalSteps 0 the grid holds time, speed and pace (two rows of two columns); with
        // 4200 it holds time, steps, speed, pace, cadence and stride (three rows).
        sportsDataList.clear();
        sportsDataList.add(timeBean);
        if (totalSteps > 0) {
            sportsDataList.add(stepBean);
        }
        sportsDataList.add(speedBean);
        sportsDataList.add(paceBean);
        if (totalSteps > 0) {
            sportsDataList.add(freqBean);
            sportsDataList.add(spmBean);

        }
        sportsDataAdapter.notifyDataSetChanged();

        //加载截图分享
        sportsDataShareList.clear();
        sportsDataShareList.add(timeBean);
        if (totalSteps > 0) {
            sportsDataShareList.add(stepBean);
        }
        sportsDataShareList.add(speedBean);
        sportsDataShareList.add(paceBean);

        if (totalSteps > 0) {
            sportsDataShareList.add(freqBean);
            sportsDataShareList.add(spmBean);
        }

        sportsDataShareAdapter.notifyDataSetChanged();
    }

    /**
     * 配速图表
     */
    public final void bindPaceChart(RelativeLayout paceLayout, TextView paceAvgText, TextView paceMaxText, LineChart paceChart) {
        // A null point list hides the passed layout. The layout, texts and chart are parameters so
        // the same code fills the page and the share card.
        if (settlementBean.getPaceChartPointList() != null) {
            //有数据
            paceLayout.setVisibility(View.VISIBLE);

            // The long cast drops the fraction, for example 365.8 becomes 365, before it is
            // formatted as minutes and seconds.
            long avg = (long) settlementBean.getPaceChartPointList().getAvg();
            paceAvgText.setText(HexTimeUtil.formatMinutesSeconds(avg));

            long max = (long) settlementBean.getPaceChartPointList().getMax();
            paceMaxText.setText(HexTimeUtil.formatMinutesSeconds(max));

            // Cleared first because this method runs twice per render with the same lists.
            paceEntries.clear();
            paceLabels.clear();
            List<String> x = settlementBean.getPaceChartPointList().getX();
            List<Float> y = settlementBean.getPaceChartPointList().getY();

            if (ListUtils.isNotEmpty(x)) {
                for (int i = 0; i < x.size(); i++) {
                    paceLabels.add(x.get(i));
                }
            }

            //找出最大值
            float m = 0;
            if (ListUtils.isNotEmpty(y)) {
                for (int i = 0; i < y.size(); i++) {
                    if (m < y.get(i)) {
                        m = y.get(i);
                    }
                }
            }

            //以最大值减去各点，使曲线翻转
            if (ListUtils.isNotEmpty(y)) {
                for (int i = 0; i < y.size(); i++) {
                    int it = (int) BigDecimalUtil.subtract(m, y.get(i));
                    paceEntries.add(new Entry(i, it));
                }
            }

            // The y axis is scaled by the computed m. This chart passes 1, 1 and m where the other
            // charts pass 0, 1 and 0.
            LineChartManager.setXAxis(paceChart, 5, true);
            LineChartManager.setYAxis(paceChart, 5, m);
            LineChartManager.notifyDataSetChanged(paceChart, paceEntries, paceLabels, "#00EAFF",
                    1,
                    1,
                    m, LineDataSet.Mode.LINEAR, 1f);

            // The fill drawable is sized against the same m used for the axis.
            LineChartManager.setChartFillDrawable(paceChart, getResources().getDrawable(R.drawable.ic_pace_bg), m);
        } else {
            //没数据
            paceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 速度图表
     */
    public final void bindSpeedChart(RelativeLayout speedLayout, TextView speedAvgText, TextView speedMaxText, LineChart speedChart) {
        // Average and maximum are shown as raw values concatenated to text, and the y values are
        // plotted unchanged.
        if (settlementBean.getSpeedChartPointList() != null) {
            //有数据
            speedLayout.setVisibility(View.VISIBLE);
            speedAvgText.setText("" + settlementBean.getSpeedChartPointList().getAvg());
            speedMaxText.setText("" + settlementBean.getSpeedChartPointList().getMax());

            speedEntries.clear();
            speedLabels.clear();
            List<String> x = settlementBean.getSpeedChartPointList().getX();
            List<Float> y = settlementBean.getSpeedChartPointList().getY();

            if (ListUtils.isNotEmpty(x)) {
                for (int i = 0; i < x.size(); i++) {
                    speedLabels.add(x.get(i));
                }
            }

            if (ListUtils.isNotEmpty(y)) {
                for (int i = 0; i < y.size(); i++) {
                    speedEntries.add(new Entry(i, y.get(i)));
                }
            }
            LineChartManager.setXAxis(speedChart, 5, true);
            // The axis top and the fill use the server's max field, not a maximum computed from
            // the points.
            LineChartManager.setYAxis(speedChart, 5, settlementBean.getSpeedChartPointList().getMax());
            LineChartManager.notifyDataSetChanged(speedChart, speedEntries, speedLabels, "#2CAEF8",
                    0,
                    1,
                    0, LineDataSet.Mode.LINEAR, 1f);

            LineChartManager.setChartFillDrawable(speedChart,  getResources().getDrawable(R.drawable.ic_speed_bg), settlementBean.getSpeedChartPointList().getMax());} else {
            //没数据
            speedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 步頻圖標
     */
    public final void bindCadenceChart(RelativeLayout cadenceLayout, TextView cadenceAvgText, TextView cadenceMaxText, LineChart cadenceChart) {
        if (settlementBean.getStepChartPointList() != null) {
            //有数据
            cadenceLayout.setVisibility(View.VISIBLE);

            // The int casts truncate, for example 152.7 becomes "152", for both texts; the points
            // themselves stay as floats.
            int avg = (int) settlementBean.getStepChartPointList().getAvg();
            int max = (int) settlementBean.getStepChartPointList().getMax();

            cadenceAvgText.setText("" + avg);
            cadenceMaxText.setText("" + max);

            cadenceEntries.clear();
            cadenceLabels.clear();
            List<String> x = settlementBean.getStepChartPointList().getX();
            List<Float> y = settlementBean.getStepChartPointList().getY();

            if (ListUtils.isNotEmpty(x)) {
                for (int i = 0; i < x.size(); i++) {
                    cadenceLabels.add(x.get(i));
                }
            }
            if (ListUtils.isNotEmpty(y)) {
                for (int i = 0; i < y.size(); i++) {
                    cadenceEntries.add(new Entry(i, y.get(i)));
                }
            }

            LineChartManager.setXAxis(cadenceChart, 5, true);
            LineChartManager.setYAxis(cadenceChart, 5, settlementBean.getStepChartPointList().getMax());
            LineChartManager.notifyDataSetChanged(cadenceChart, cadenceEntries, cadenceLabels, "#8B68F7",
                    0,
                    1,
                    0, LineDataSet.Mode.LINEAR, 1f);
            LineChartManager.setChartFillDrawable(cadenceChart, getResources().getDrawable(R.drawable.ic_cadence_bg), settlementBean.getStepChartPointList().getMax());
        } else {
            //没数据
            cadenceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 步幅图表
     */
    public final void bindStrideChart(RelativeLayout strideLayout, TextView strideAvgText, TextView strideMaxText, LineChart strideChart) {
        if (settlementBean.getStrideChartPointList() != null) {
            //有数据
            strideLayout.setVisibility(View.VISIBLE);
            // Stride average and maximum are shown unrounded, as their values concatenated to
            // text.
            strideAvgText.setText("" + settlementBean.getStrideChartPointList().getAvg());
            strideMaxText.setText("" + settlementBean.getStrideChartPointList().getMax());

            strideEntries.clear();
            strideLabels.clear();
            List<String> x = settlementBean.getStrideChartPointList().getX();
            List<Float> y = settlementBean.getStrideChartPointList().getY();

            if (ListUtils.isNotEmpty(x)) {
                for (int i = 0; i < x.size(); i++) {
                    strideLabels.add(x.get(i));
                }
            }

            if (ListUtils.isNotEmpty(y)) {
                for (int i = 0; i < y.size(); i++) {
                    strideEntries.add(new Entry(i, y.get(i)));
                }
            }

            LineChartManager.setXAxis(strideChart, 5, true);
            // The axis top and fill use the server's max, as in the speed chart.
            LineChartManager.setYAxis(strideChart, 5, settlementBean.getStrideChartPointList().getMax());
            LineChartManager.notifyDataSetChanged(strideChart, strideEntries, strideLabels, "#4060FF",
                    0,
                    1,
                    0, LineDataSet.Mode.LINEAR, 1f);
            LineChartManager.setChartFillDrawable(strideChart, getResources().getDrawable(R.drawable.ic_stride_bg), settlementBean.getStrideChartPointList().getMax());
        } else {
            //没数据
            strideLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 繪製心率圖表
     */
    public final void bindHeartRateChart(RelativeLayout heartRateLayout, TextView heartRateAvgText, TextView heartRateMaxText, LineChart heartRateChart) {
        if (settlementBean.getHeartRateChartPointList() != null) {
            //有数据
            heartRateLayout.setVisibility(View.VISIBLE);
            // Heart rate is truncated to whole numbers for display, for example 148.9 becomes
            // "148".
            int avg = (int) settlementBean.getHeartRateChartPointList().getAvg();
            int max = (int) settlementBean.getHeartRateChartPointList().getMax();

            heartRateAvgText.setText("" + avg);
            heartRateMaxText.setText("" + max);

            heartRateEntries.clear();
            heartRateLabels.clear();
            List<String> x = settlementBean.getHeartRateChartPointList().getX();
            List<Float> y = settlementBean.getHeartRateChartPointList().getY();
            if (ListUtils.isNotEmpty(x)) {
                for (int i = 0; i < x.size(); i++) {
                    heartRateLabels.add(x.get(i));
                }
            }

            if (ListUtils.isNotEmpty(y)) {
                for (int i = 0; i < y.size(); i++) {
                    heartRateEntries.add(new Entry(i, y.get(i)));
                }
            }

            LineChartManager.setXAxis(heartRateChart, 5, true);
            // The axis top and fill use the server's unrounded max, even though the text shows the
            // truncated value.
            LineChartManager.setYAxis(heartRateChart, 5, settlementBean.getHeartRateChartPointList().getMax());
            LineChartManager.notifyDataSetChanged(heartRateChart, heartRateEntries, heartRateLabels, "#F74D4D",
                    0,
                    1,
                    0, LineDataSet.Mode.LINEAR, 1f);
            LineChartManager.setChartFillDrawable(heartRateChart, getResources().getDrawable(R.drawable.ic_heart_rate_bg), settlementBean.getHeartRateChartPointList().getMax());
        } else {
            //没数据
            heartRateLayout.setVisibility(View.GONE);
        }
    }
}
