/*
 * Shows the settlement page of a team contest and lets the user claim rewards and share a picture
 * of the result. initLocalData reads the record and team ids from the intent, builds every list
 * adapter and then calls loadSettlement. The response goes to renderSettlement, which fills both
 * the visible page and an off-screen share card from the same data. Tapping a reward either posts
 * the claim at once or first opens address selection, and the chosen AddressBean comes back over
 * EventBus. The share button renders the share card to a bitmap, shows it for preview, and hands
 * it to ScreenshotUtils for the chosen target.
 */
package com.yp.velbevo.contest.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.yp.velbevo.contest.bean.ContestRankingBean;
import com.yp.velbevo.contest.bean.ContestTeamSettlementBean;
import com.yp.velbevo.databinding.ActivityContestTeamSettlementBinding;
import com.yp.velbevo.farm.activity.AddressManagerActivity;
import com.yp.velbevo.farm.bean.AddressBean;
import com.yp.velbevo.my.activity.MyBadgeActivity;
import com.yp.velbevo.utils.ScreenshotUtils;

import app.adapter.LabelAdapter;
import app.codec.HexTimeUtil;
import app.contest.adapter.RewardAdapter;
import app.contest.adapter.TeamSettlementRankAdapter;
import app.contest.adapter.TeamSettlementRankAdapter2;
import app.contest.adapter.TeamSportRecordAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.davemorrissey.labs.subscaleview.ImageSource;

import com.bumptech.glide.request.RequestOptions;

/**
 * View fields are looked up with findViewById in initView, while the remaining views, including
 * the share preview and the share-card widgets, are reached through binding.
 */
public class ContestTeamSettlementActivity extends BaseViewBindingActivity<ActivityContestTeamSettlementBinding> {
    public CustomScrollView scrollView;
    public RelativeLayout scrollTitleLayout;
    public ImageView posterImage, backButton, infoButton;
    public RelativeLayout titleBar, listHeaderLayout, badgeLayout, shareLayout;
    public LinearLayout titleContainer, leaderboardLayout, rankPlaceholderLayout, rankLayout, moreRankLayout, rewardTypeLayout, rewardGroupLayout;
    public TextView titleText, shareTitleText, rankingText, sportsLabel, teamNumText, rewardNameText, rewardValueText, closeShareText, personalSportNumText, personalDistanceText, personalDurationText, personalCalorieText;
    public ImageView teamLogo, avatarBackground, rewardImage;
    public TextView labelFirst, labelSecond, labelThird, labelFourth, labelFifth;

    public RewriteRecyclerView rewardRecyclerView, rankRecyclerView, recordRecyclerView;
    public RewardAdapter rewardAdapter;
    public TeamSportRecordAdapter recordAdapter;
    public LabelAdapter tagAdapter;
    public TeamSettlementRankAdapter rankAdapter;
    /**
     * Each list is created once in its init method and passed to its adapter. Later updates clear
     * and refill the same instance and notify the adapter, because assigning a new list would
     * leave the adapter showing the old one.
     */
    public List<ContestTeamSettlementBean.RaceRewardRepDTO> rewardList;
    public List<ContestTeamSettlementBean.UserSportRecordSubDTO> recordList;
    public List<ContestTeamSettlementBean.UserSportRankRepDTO> rankList;
    public List<String> tagList;

    /**
     * Holds the full member ranking exactly as returned, while rankList keeps at most the first
     * five rows. It is assigned straight from the response, so it can be null when the response
     * has no ranking.
     */
    public List<ContestTeamSettlementBean.UserSportRankRepDTO> userRankList;

    public IWXAPI wxApi;
    /**
     * Set by the share button. It stays null when the capture fails, and the three share targets
     * then do nothing.
     */
    public Bitmap shareBitmap;
    /**
     * Remembered on each reward tap so that the address event, which arrives after address
     * selection, claims the same reward and updates the same row.
     */
    public ContestTeamSettlementBean.RaceRewardRepDTO selectedReward;
    public int selectedIndex;
    public TeamSportRecordAdapter shareRecordAdapter;
    public List<ContestTeamSettlementBean.UserSportRecordSubDTO> shareRecordList;

    public List<ContestTeamSettlementBean.UserSportRankRepDTO> shareTeamList;
    public TeamSettlementRankAdapter2 shareTeamAdapter;

    /**
     * Read from the intent extras and sent with both the settlement request and the claim request.
     */
    public String actRecordId;
    public String actTeamId;

    /**
     * 加载队伍比赛结算数据
     */
    private void loadSettlement() {
        // Each of the three callbacks hides the loading view, so it never stays up after any
        // outcome.
        showLoading();
        HttpParams params = new HttpParams();
        params.put("actRecordId", actRecordId, new boolean[0]);
        params.put("actTeamId", actTeamId, new boolean[0]);
        Action.INSTANCE.get(this, Urls.CONTEST_TEAM_SETTLEMENT, new TypeToken<ServerModel<ContestTeamSettlementBean>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel serverModel) {
                hideLoading();
                // When data is null the page keeps the empty lists set up in initLocalData.
                ContestTeamSettlementBean data = ((ContestTeamSettlementBean) serverModel.getData());
                if (data != null) {
                    renderSettlement(data);
                }
            }

            @Override
            public void onError(ServerModel serverModel) {
                hideLoading();
            }

            @Override
            public void onFail() {
                hideLoading();
            }
        });

    }

    /**
     * Reward rows are the only list here with a click handler. It is attached to item child views,
     * so only the child views the adapter registers respond to taps.
     */
    private void initRewardList() {
        rewardList = new ArrayList<>();
        rewardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rewardRecyclerView.setNestedScrollingEnabled(false);
        rewardAdapter = new RewardAdapter(rewardList);
        rewardRecyclerView.setAdapter(rewardAdapter);
        rewardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes rewardList directly because the adapter displays that same list
                // instance.
                selectedReward = rewardList.get(position);
                selectedIndex = position;
                renderRewardDetail(selectedReward);
                // Only status 2 starts a claim; any other status just fills the detail popup. A
                // successful claim sets the row to 3, so tapping it again no longer posts a claim.
                if (selectedReward.getUserRewardStatus() == 2) {
                    // Type 2 needs a delivery address. The claim is finished later in
                    // getContestTeamSettlementSelectAddressId once an AddressBean is posted.
                    if (selectedReward.getType() == 2) {
                        Intent intent = new Intent(ContestTeamSettlementActivity.this, AddressManagerActivity.class);
                        intent.putExtra("contest_settlement_TO_address_manager_location", 1);
                        startActivity(intent);
                    } else {
                        // 领取奖励
                        acceptRewardRequest(selectedReward.getActRewardId(), position, "");
                    }
                }
            }
        });
    }

    /**
     * 领取奖励
     */
    private void acceptRewardRequest(String actRewardId, int position, String addressId) {
        // The body always carries actRecordId and actRewardId. addressId is added only when it is
        // non-empty, so the direct claim path, which passes "", sends two keys.
        showLoading();
        HashMap<Object, Object> paramMap = new HashMap<>();
        paramMap.put("actRecordId", actRecordId);
        paramMap.put("actRewardId", actRewardId);
        if (!TextUtils.isEmpty(addressId)) {
            paramMap.put("addressId", addressId);
        }
        // The map is serialized to a JSON string and posted as the request body.
        String json = GsonUtils.toJson(paramMap);
        Action.INSTANCE.post(this, Urls.CONTEST_SETTLEMENT_ACCEPT_AWARD, new TypeToken<ServerModel<String>>() {
        }.getType(), json, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel serverModel) {
                hideLoading();
                // Shows the reward popup, whose contents renderRewardDetail filled when the row
                // was tapped.
                shareLayout.setVisibility(View.VISIBLE);

                // Marks only the claimed row as status 3 locally instead of reloading the whole
                // settlement.
                if (ListUtils.isNotEmpty(rewardList)) {
                    rewardList.get(position).setUserRewardStatus(3);
                    rewardAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(ServerModel serverModel) {
                hideLoading();
                // The server message is shown only when it is non-empty. A transport failure in
                // onFail shows nothing.
                if (!TextUtils.isEmpty(serverModel.getMessage())) {
                    ToastUtils.showShort(serverModel.getMessage());
                }
            }

            @Override
            public void onFail() {
                hideLoading();
            }
        });
    }

    /**
     * The page list and the share-card list below use the same adapter type but separate backing
     * lists, so each can be refilled on its own.
     */
    private void initRecordList() {
        recordList = new ArrayList<>();
        recordRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordRecyclerView.setNestedScrollingEnabled(false);
        recordAdapter = new TeamSportRecordAdapter(recordList);
        recordRecyclerView.setAdapter(recordAdapter);
    }

    private void initShareRecordList() {
        shareRecordList = new ArrayList<>();
        binding.rvContestDataShare.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContestDataShare.setNestedScrollingEnabled(false);
        shareRecordAdapter = new TeamSportRecordAdapter(shareRecordList);
        binding.rvContestDataShare.setAdapter(shareRecordAdapter);
    }

    private void initTagList() {
        tagList = new ArrayList<>();
        // Tags scroll horizontally in a single row.
        binding.rvSeriesLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSeriesLabel.setNestedScrollingEnabled(false);
        tagAdapter = new LabelAdapter(tagList);
        binding.rvSeriesLabel.setAdapter(tagAdapter);
    }

    private void initShareTeamList() {
        shareTeamList = new ArrayList<>();
        // The share card lays members out four per row; for example, 10 members fill rows of 4, 4
        // and 2.
        binding.rvTeamListShare.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvTeamListShare.setNestedScrollingEnabled(false);
        shareTeamAdapter = new TeamSettlementRankAdapter2(shareTeamList);
        binding.rvTeamListShare.setAdapter(shareTeamAdapter);
    }

    private void initRankList() {
        rankList = new ArrayList<>();
        rankRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rankRecyclerView.setNestedScrollingEnabled(false);
        rankAdapter = new TeamSettlementRankAdapter(rankList);
        rankRecyclerView.setAdapter(rankAdapter);
    }

    @Override
    public void initView() {
        // Dark status-bar icons over the light header.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // The scroll view id comes from the common library's resources, not this module's R.
        scrollView = findViewById(com.yp.lib_common.R.id.scroll_view);
        posterImage = findViewById(R.id.iv_head_bg);
        titleBar = findViewById(R.id.title_bar);
        backButton = findViewById(R.id.iv_back);
        infoButton = findViewById(R.id.iv_question);
        titleContainer = findViewById(R.id.ll_title);
        titleText = findViewById(R.id.tv_title);
        rankingText = findViewById(R.id.tv_ranking);
        leaderboardLayout = findViewById(R.id.ll_leaderboard);
        listHeaderLayout = findViewById(R.id.rl_top);
        sportsLabel = findViewById(R.id.tv_sports);
        rewardRecyclerView = findViewById(R.id.rv_reward);
        rankLayout = findViewById(R.id.ll_rank);
        teamNumText = findViewById(R.id.tv_team_num);
        badgeLayout = findViewById(R.id.rl_badge);
        teamLogo = findViewById(R.id.iv_team_logo);
        labelFirst = findViewById(R.id.tv_label_one);
        labelSecond = findViewById(R.id.tv_label_two);
        labelThird = findViewById(R.id.tv_label_three);
        labelFourth = findViewById(R.id.tv_label_four);
        labelFifth = findViewById(R.id.tv_label_five);
        rankRecyclerView = findViewById(R.id.rv_rank);
        moreRankLayout = findViewById(R.id.ll_more_rank);
        personalSportNumText = findViewById(R.id.tv_sports_num);
        personalDistanceText = findViewById(R.id.tv_distance);
        personalDurationText = findViewById(R.id.tv_duration);
        personalCalorieText = findViewById(R.id.tv_calorie);
        recordRecyclerView = findViewById(R.id.rv_record);
        scrollTitleLayout = findViewById(R.id.rl_title);
        shareTitleText = findViewById(R.id.tv_title_share_title);
        rankPlaceholderLayout = findViewById(R.id.ll_share_rank_empty);
        avatarBackground = findViewById(R.id.iv_share_rank_gold_bg);
        shareLayout = findViewById(R.id.rl_reward_share);
        rewardNameText = findViewById(R.id.tv_reward_name);
        rewardGroupLayout = findViewById(R.id.ll_reward_group);
        rewardValueText = findViewById(R.id.tv_reward_value);
        rewardImage = findViewById(R.id.iv_reward_image);
        rewardTypeLayout = findViewById(R.id.ll_reward_btn);
        closeShareText = findViewById(R.id.tv_close_reward);
        // Registration is needed to receive the AddressBean posted after address selection, and it
        // is undone in onDestroy.
        EventBus.getDefault().register(this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    @Override
    public ActivityContestTeamSettlementBinding loadViewLayout() {
        return ActivityContestTeamSettlementBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initListener() {
        // Every listed view uses the activity as its click listener; the ids are told apart in
        // click.
        backButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        leaderboardLayout.setOnClickListener(this);
        moreRankLayout.setOnClickListener(this);
        rewardTypeLayout.setOnClickListener(this);
        closeShareText.setOnClickListener(this);
        binding.llSportsSettlementShare.setOnClickListener(this);
        binding.llShareWeixin.setOnClickListener(this);
        binding.llShareWeixinFriend.setOnClickListener(this);
        binding.llShareSavePhoto.setOnClickListener(this);
        binding.tvShareCancel.setOnClickListener(this);

        scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void onTop() {
            }

            @Override
            public void onBottom() {
            }

            // Fades in the floating title as the page scrolls.
            @Override
            public void chang(int scrolled) {
                // The alpha ramps over the first 100dp of scrolling. For example, scrolled 0 gives
                // 0 and hides the bar, and scrolling half of dp2px(100) gives 0.5.
                float scale = (float) scrolled / SizeUtils.dp2px(100);
                scrollTitleLayout.setAlpha(scale);
                if (scale <= 0) {
                    scrollTitleLayout.setVisibility(View.GONE);
                } else {
                    scrollTitleLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void initLocalData() {
        // A missing extra leaves the id null, and that null is then sent in the request
        // parameters.
        actRecordId = getIntent().getStringExtra("contest_list_to_contest_detail_actrecordid");
        actTeamId = getIntent().getStringExtra("contest_team_hall_to_contest_team_detail_actteamid");

        // Every adapter must exist before loadSettlement, because renderSettlement clears and
        // refills these lists and notifies their adapters.
        initRankList();
        initRecordList();
        initShareRecordList();
        initRewardList();
        initTagList();
        initShareTeamList();

        // The same font is applied to the page ranking and the share-card ranking texts so they
        // match.
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
        rankingText.setTypeface(customFont);
        binding.tvRankingShare.setTypeface(customFont);
        binding.tvMyRankingShare.setTypeface(customFont);
        binding.tvMyRankingShareName.setTypeface(customFont);

        loadSettlement();
    }

    @Override
    public void click(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_leaderboard:
                intent = new Intent(this, LeaderboardActivity.class);
                intent.putExtra("to_leaderboard_location", 3);
                intent.putExtra("to_leaderboard_actrecordid", actRecordId);
                startActivity(intent);
                break;
            case R.id.ll_more_rank:
                // LeaderboardActivity takes ContestRankingBean in the extra, so each member row is
                // copied field by field. Nothing opens when userRankList is empty.
                if (ListUtils.isNotEmpty(userRankList)) {
                    ArrayList<ContestRankingBean> list = new ArrayList<>();
                    list.clear();
                    for (int i = 0; i < userRankList.size(); i++) {
                        ContestTeamSettlementBean.UserSportRankRepDTO dto = userRankList.get(i);
                        ContestRankingBean bean = new ContestRankingBean();
                        bean.setUserId(dto.getUserId());
                        bean.setUserName(dto.getUserName());
                        bean.setUserAvatarUrl(dto.getUserAvatarUrl());
                        bean.setTsNum(dto.getTsNum());
                        bean.setDistance(dto.getDistance());
                        bean.setDuration(dto.getDuration());
                        bean.setCalorie(dto.getCalorie());
                        bean.setOrderNumber(dto.getOrderNumber());
                        bean.setIsSelf(dto.getIsSelf());
                        list.add(bean);
                    }
                    // Sends the complete userRankList, not the five-row preview, under location
                    // value 4. The whole-contest leaderboard above uses 3 with the record id
                    // instead.
                    intent = new Intent(this, LeaderboardActivity.class);
                    intent.putExtra("to_leaderboard_location", 4);
                    intent.putExtra("to_leaderboard_small_team_ranking_list", list);
                    startActivity(intent);
                }
                break;
            case R.id.ll_reward_btn:
                // Closes the reward popup before opening the badge screen.
                shareLayout.setVisibility(View.GONE);
                startActivity(new Intent(this, MyBadgeActivity.class));
                break;
            case R.id.tv_close_reward:
                shareLayout.setVisibility(View.GONE);
                break;

            // 运动结算分享
            case R.id.ll_sports_settlement_share:
                // Renders binding.scrollViewShare, the off-screen share card, into a bitmap, using
                // a path under the app's internal files directory.
                String filePath = getFilesDir().getPath() + "/share";
                shareBitmap = ScreenshotUtils.getScrollViewBitmap(binding.scrollViewShare, filePath);
                if (shareBitmap != null) {
                    binding.rlShare.setVisibility(View.VISIBLE);
                    // The preview is fixed, with pan and zoom both turned off.
                    binding.ivSharePhoto.setImage(ImageSource.bitmap(shareBitmap));
                    binding.ivSharePhoto.setPanEnabled(false);
                    binding.ivSharePhoto.setZoomEnabled(false);
                }
                break;
            // The three share targets differ only in the first value passed to sharePhoto (1, 2 or
            // 4). Each one closes the preview overlay afterwards.
            case R.id.ll_share_weixin:
                if (shareBitmap != null) {
                    ScreenshotUtils.sharePhoto(1, shareBitmap, this, wxApi);
                    binding.rlShare.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_share_weixin_friend:
                if (shareBitmap != null) {
                    ScreenshotUtils.sharePhoto(2, shareBitmap, this, wxApi);
                    binding.rlShare.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_share_save_photo:
                if (shareBitmap != null) {
                    ScreenshotUtils.sharePhoto(4, shareBitmap, this, wxApi);
                    binding.rlShare.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_share_cancel:
                binding.rlShare.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getContestTeamSettlementSelectAddressId(AddressBean addressBean) {
        if (addressBean != null) {
            if (!TextUtils.isEmpty(addressBean.getAddrId())) {
                acceptRewardRequest(selectedReward.getActRewardId(), selectedIndex, addressBean.getAddrId());
            }
        }
    }

    public final void renderSettlement(ContestTeamSettlementBean data) {
        // The share header is loaded only when its URL is non-empty; otherwise the share card
        // keeps whatever its layout shows.
        Glide.with(this).load(data.getActPosterPicUrl()).into(posterImage);
        if (!TextUtils.isEmpty(data.getActSharePicUrl())) {
            Glide.with(this).load(data.getActSharePicUrl()).into(binding.ivHeadBgShare);
        }
        // 队伍排名
        if (data.getTeamOrderNumber() == -1) {
            rankingText.setText(getResources().getString(R.string.not_in_rank));
            binding.tvRankingShare.setText(getResources().getString(R.string.not_in_rank));
            binding.tvMyRankingShare.setText(getResources().getString(R.string.not_in_rank));
            int spValue = SizeUtils.sp2px(16); // 将16sp转换为像素

            rankingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, spValue);
            rankPlaceholderLayout.setVisibility(View.GONE);
        } else {
            // Appending "" turns the number into text; passing an int to setText would be read as
            // a string resource id.
            rankingText.setText(data.getTeamOrderNumber() + "");
            binding.tvRankingShare.setText(data.getTeamOrderNumber() + "");
            binding.tvMyRankingShare.setText(data.getTeamOrderNumber() + "");
        }
        // The page shows the count with its unit, and the share card wraps the same text in
        // parentheses.
        teamNumText.setText(data.getTeamUserNum() + getResources().getString(R.string.person_unit));
        binding.tvMyTeamNumShare.setText("(" + data.getTeamUserNum() + getResources().getString(R.string.person_unit) + ")");

        binding.tvSportsName.setText(data.getActName());
        // 标签
        if (ListUtils.isNotEmpty(data.getActTags())) {
            tagList.clear();
            tagList.addAll(data.getActTags());
            tagAdapter.notifyDataSetChanged();
        }
        binding.tvNameShare.setText(data.getTeamName());
        binding.tvCompleteTimeShare.setText(data.getActTime());

        // 奖励
        List<ContestTeamSettlementBean.RaceRewardRepDTO> raceRewardRepList = data.getRaceRewardRep();
        if (ListUtils.isNotEmpty(raceRewardRepList)) {
            rewardList.clear();
            rewardList.addAll(raceRewardRepList);
            rewardAdapter.notifyDataSetChanged();
        }

        // 个人
        ContestTeamSettlementBean.UserSportStatDTO userSportStat = data.getUserSportStat();
        if (userSportStat != null) {
            // Each personal figure is written to the page and to the share card.
            personalSportNumText.setText(userSportStat.getSportNum() + "");
            binding.tvSportsNumberSharePersonal.setText(userSportStat.getSportNum() + "");
            personalDistanceText.setText(userSportStat.getDistance() + "");
            binding.tvFatBurningPointsSharePersonal.setText(userSportStat.getDistance() + "");
            // The duration is formatted once by formatMinSec and reused for both views.
            String s = HexTimeUtil.formatMinSec(userSportStat.getDuration());
            personalDurationText.setText(s);
            binding.tvSportsTimeSharePersonal.setText(s);
            personalCalorieText.setText(userSportStat.getCalorie() + "");
            binding.tvBurnCaloriesSharePersonal.setText(userSportStat.getCalorie() + "");
        }
        // 队伍
        ContestTeamSettlementBean.UserSportStatDTO teamSportStat = data.getTeamSportStat();
        if (teamSportStat != null) {
            // Team totals appear only on the share card, with each value written to two views
            // there.
            binding.tvSportsNumberShare.setText(teamSportStat.getSportNum() + "");
            binding.tvHeatShare.setText(teamSportStat.getSportNum() + "");
            binding.tvFatBurningPointsShare.setText(teamSportStat.getDistance() + "");
            binding.tvDistanceShare.setText(teamSportStat.getDistance() + "");
            String s = HexTimeUtil.formatMinSec(teamSportStat.getDuration());
            binding.tvSportsTimeShare.setText(s);
            binding.tvTimeShare.setText(s);
            binding.tvBurnCaloriesShare.setText(teamSportStat.getCalorie() + "");
        }
        // 个人总榜
        userRankList = data.getUserSportRankRep();
        if (ListUtils.isNotEmpty(userRankList)) {
            rankList.clear();
            // 总榜大于5条，显示前5条，否则显示全部
            if (userRankList.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    rankList.add(userRankList.get(i));
                }
                moreRankLayout.setVisibility(View.VISIBLE);
                avatarBackground.setVisibility(View.GONE);
            } else {
                rankList.addAll(userRankList);
                moreRankLayout.setVisibility(View.GONE);
                avatarBackground.setVisibility(View.VISIBLE);
                // A single member gets the personal variant of the background; two to five get the
                // shared one.
                if (userRankList.size() == 1) {
                    avatarBackground.setBackground(ContextCompat.getDrawable(this, R.drawable.share_pic_rank_item_personal));
                } else {
                    avatarBackground.setBackground(ContextCompat.getDrawable(this, R.drawable.share_pic_rank_item));
                }
            }
            rankAdapter.notifyDataSetChanged();
            // Avatars two and three are hidden first so a shorter list leaves them hidden; the
            // loop shows only those it fills.
            binding.rlAvatarTwo.setVisibility(View.GONE);
            binding.rlAvatarThree.setVisibility(View.GONE);
            // Slots are chosen by list index and the loop breaks at index 3. A null entry is
            // skipped without moving later members into its slot.
            for (int i = 0; i < userRankList.size(); i++) {
                ContestTeamSettlementBean.UserSportRankRepDTO userSportRankRepDTO = userRankList.get(i);
                if (userSportRankRepDTO != null) {
                    if (i == 0) {
                        loadAvatar(userSportRankRepDTO.getUserAvatarUrl(), binding.ivAvatarOne);
                    } else if (i == 1) {
                        loadAvatar(userSportRankRepDTO.getUserAvatarUrl(), binding.ivAvatarTwo);
                        binding.rlAvatarTwo.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        loadAvatar(userSportRankRepDTO.getUserAvatarUrl(), binding.ivAvatarThree);
                        binding.rlAvatarThree.setVisibility(View.VISIBLE);
                    } else {
                        break;
                    }
                }
            }
            // The share grid gets every member, not just the five-row preview.
            shareTeamList.clear();
            shareTeamList.addAll(userRankList);
            shareTeamAdapter.notifyDataSetChanged();
        }
        // 个人比赛记录本次比赛汇总
        List<ContestTeamSettlementBean.UserSportRecordSubDTO> userSportRecordSub = data.getUserSportRecordSub();
        if (ListUtils.isNotEmpty(userSportRecordSub)) {
            recordList.clear();
            recordList.addAll(userSportRecordSub);
            recordAdapter.notifyDataSetChanged();

            shareRecordList.clear();
            shareRecordList.addAll(userSportRecordSub);
            shareRecordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Prefixes the reward name with a unit string. Type 1 shows the amount, so a unitNum of 20
     * reads "+20". Type 3 shows the button that opens MyBadgeActivity, and any other type hides
     * both.
     */
    public final void renderRewardDetail(ContestTeamSettlementBean.RaceRewardRepDTO selectedReward) {
        int type = selectedReward.getType();
        rewardNameText.setText(getResources().getString(R.string.my_badge_name_unit) + selectedReward.getName());
        if (type == 1) {
            rewardValueText.setVisibility(View.VISIBLE);
            rewardTypeLayout.setVisibility(View.GONE);
            rewardValueText.setText("+" + selectedReward.getUnitNum());
        } else if (type == 3) {
            rewardValueText.setVisibility(View.GONE);
            rewardTypeLayout.setVisibility(View.VISIBLE);
        } else {
            rewardValueText.setVisibility(View.GONE);
            rewardTypeLayout.setVisibility(View.GONE);
        }
        Glide.with(this).load(selectedReward.getPicUrl()).into(rewardImage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    public final void loadAvatar(String userAvatarUrl, ImageView imageView) {
        // The default avatar covers three cases: while loading, when loading fails, and when the
        // URL is null.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(com.yp.lib_common.R.drawable.icon_user_avatar) // 设置占位图
                .error(com.yp.lib_common.R.drawable.icon_user_avatar) // 设置加载失败显示的图片
                .fallback(com.yp.lib_common.R.drawable.icon_user_avatar); // 设置URL或资源ID为空时显示的图片
        // The circle crop and the default-image options are applied to the same request.
        Glide.with(this)
                .load(userAvatarUrl) // 设置图片路径
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(requestOptions)
                .into(imageView); // 显示图片的ImageView
    }
}
