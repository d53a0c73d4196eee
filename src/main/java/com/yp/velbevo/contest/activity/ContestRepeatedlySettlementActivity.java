/*
 * Shows the settlement screen for a repeated contest: it fetches one settlement record for the
 * actRecordId taken from the Intent, then fills the on-screen views, a hidden share layout and
 * several RecyclerViews (rewards, ranking, sport records, a share copy of the records and a
 * horizontal label row). initView looks up views and registers with EventBus, initListener wires
 * clicks and the title-bar fade, and initLocalData builds the empty lists and adapters before
 * loadSettlement runs, so the success callback can clear and refill lists that already exist. The
 * int rankType (1, 2 or 3) is the shared state that picks which ranking record, sub-ranking list
 * and reward list bindRanking shows. Tapping a claimable reward either posts acceptAward at once
 * or opens the address screen and waits for an AddressBean event, reusing the stored
 * selectedReward and selectedPosition.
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
import com.yp.velbevo.base.User;
import com.yp.velbevo.contest.bean.ContestRankingBean;
import com.yp.velbevo.contest.bean.ContestRepeatedlySettlementBean;
import com.yp.velbevo.databinding.ActivityContestRepeatedlySettlementBinding;
import com.yp.velbevo.farm.activity.AddressManagerActivity;
import com.yp.velbevo.farm.bean.AddressBean;
import com.yp.velbevo.login.bean.UserInfoBean;
import com.yp.velbevo.my.activity.MyBadgeActivity;
import com.yp.velbevo.utils.ScreenshotUtils;

import app.codec.HexTimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contest.adapter.RepeatedRaceRewardAdapter;
import app.contest.adapter.ContestRankingByTypeAdapter;
import app.contest.adapter.UserSportRecordAdapter;

import org.greenrobot.eventbus.ThreadMode;

import com.davemorrissey.labs.subscaleview.ImageSource;

import app.adapter.LabelAdapter;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Activity built on view binding: most views are found by id in initView and kept in the fields
 * below, while the share layout and a few others are reached through binding directly.
 */
public class ContestRepeatedlySettlementActivity extends BaseViewBindingActivity<ActivityContestRepeatedlySettlementBinding> {
    /**
     * Read from the Intent in initLocalData, so it is null if the extra is absent; it is sent with
     * the settlement request and the accept-award request and forwarded to LeaderboardActivity.
     */
    public String actRecordId;
    public CustomScrollView scrollView;

    public ImageView posterImage;
    public RelativeLayout headerLayout;
    public ImageView closeButton;
    public ImageView shareButton;

    public LinearLayout backLayout;
    public TextView subtitleText;
    public TextView topRankText;
    public LinearLayout rankLayout;
    public RelativeLayout leftRankLayout;
    public TextView rankTabText;
    public RewriteRecyclerView awardRecycler;

    public LinearLayout subRankingTabLayout;
    public RelativeLayout orderTabLayout;
    public ImageView tabIndicatorOne;
    public TextView tabOneText;
    public RelativeLayout tabTwoLayout;
    public ImageView tabIndicatorTwo;
    public TextView tabTwoText;
    public RelativeLayout tabThreeLayout;
    public ImageView tabIndicatorThree;
    public TextView tabThreeText;

    public RelativeLayout subTabContainer;
    public TextView tabTitleText;
    public LinearLayout rankInfoLayout;
    public TextView rankHintText;
    public TextView rankText;
    public ImageView avatarImage;
    public TextView userNameText;
    public TextView tsNumText;
    public TextView durationText;
    public TextView distanceText;
    public TextView rankValueText;
    public RewriteRecyclerView rankingRecycler;
    public LinearLayout rankingTabLayout;
    public TextView sportNumText;
    public TextView totalDistanceText;
    public TextView totalDurationText;
    public TextView totalCaloriesText;
    public RewriteRecyclerView recordRecycler;

    public RelativeLayout titleBarLayout;
    public TextView titleText;
    public LinearLayout subRankingLayout;
    public LinearLayout noRankLayout;
    public RelativeLayout shareMaskLayout;
    public TextView awardNameText;
    public LinearLayout awardInfoLayout;
    public TextView awardAmountText;
    public ImageView awardIcon;
    public LinearLayout awardExtraLayout;
    public TextView closeShareText;


    /**
     * Null until loadSettlement succeeds with non-null data; getRankingByType, getSubRankingList
     * and bindRanking all check it, so a tab click before the response arrives only changes the
     * tab styling and clears the lists.
     */
    public ContestRepeatedlySettlementBean settlementBean;
    public RepeatedRaceRewardAdapter awardAdapter;
    /**
     * Backing list of awardAdapter; bindRanking clears and refills this same instance, so a click
     * position always indexes the rewards of the rankType that was bound last.
     */
    public List<ContestRepeatedlySettlementBean.RaceRewardRepDTO> awardList;
    public ContestRankingByTypeAdapter rankingAdapter;
    /**
     * Backing list of rankingAdapter, refilled by bindRanking with the sub-ranking for the current
     * rankType.
     */
    public List<ContestRankingBean> rankingList;
    public UserSportRecordAdapter recordAdapter;
    /**
     * Backing list of recordAdapter, filled once by bindSettlementData when the record list is
     * non-empty.
     */
    public List<ContestRepeatedlySettlementBean.UserSportRecordSubDTO> recordList;

    // 排行类型：1 对应 comp 排行，2 对应配速(pace)排行，3 对应卡路里(calorie)排行
    public int rankType;

    /**
     * Static accessors and wrappers like this one are called from the anonymous response and click
     * listeners; they read or write the live fields, so they see the state at callback time, not
     * at request time.
     */
    public static List<ContestRepeatedlySettlementBean.RaceRewardRepDTO> getAwardList(ContestRepeatedlySettlementActivity ac) {
        return ac.awardList;
    }

    public static RepeatedRaceRewardAdapter getAwardAdapter(ContestRepeatedlySettlementActivity ac) {
        return ac.awardAdapter;
    }

    public static ContestRepeatedlySettlementBean getSettlementBean(ContestRepeatedlySettlementActivity ac) {
        return ac.settlementBean;
    }

    public static RelativeLayout getTitleBarLayout(ContestRepeatedlySettlementActivity ac) {
        return ac.titleBarLayout;
    }

    public static RelativeLayout getShareMaskLayout(ContestRepeatedlySettlementActivity ac) {
        return ac.shareMaskLayout;
    }

    /**
     * Set when a reward item child is clicked and read again by the EventBus address handler, so a
     * reward must have been clicked before an AddressBean event can lead to a request.
     */
    public ContestRepeatedlySettlementBean.RaceRewardRepDTO selectedReward;

    public static ContestRepeatedlySettlementBean.RaceRewardRepDTO getSelectedReward(ContestRepeatedlySettlementActivity ac) {
        return ac.selectedReward;
    }

    public static void setSettlementBean(ContestRepeatedlySettlementActivity ac, ContestRepeatedlySettlementBean bean) {
        ac.settlementBean = bean;
    }

    public static void setSelectedReward(ContestRepeatedlySettlementActivity ac, ContestRepeatedlySettlementBean.RaceRewardRepDTO selectedReward) {
        ac.selectedReward = selectedReward;
    }

    /**
     * Stores the clicked reward's adapter position for the success callback of acceptAward.
     */
    public static void setSelectedPosition(ContestRepeatedlySettlementActivity ac, int selectedPosition) {
        ac.selectedPosition = selectedPosition;
    }

    /**
     * Forwards to acceptAward; an empty addrId means no addressId key is sent.
     */
    public static void callAcceptAward(ContestRepeatedlySettlementActivity ac, String actRewardId, int position, String addrId) {
        ac.acceptAward(actRewardId, position, addrId);
    }

    public static void callBindSettlement(ContestRepeatedlySettlementActivity ac, ContestRepeatedlySettlementBean bean) {
        ac.bindSettlementData(bean);
    }

    public static void callBindReward(ContestRepeatedlySettlementActivity ac, ContestRepeatedlySettlementBean.RaceRewardRepDTO rewardDetail) {
        ac.bindRewardDetail(rewardDetail);
    }

    /**
     * This and the two wrappers below only call hideLoading, one for each response outcome of
     * acceptAward.
     */
    public static void hideLoadingAfterAward(ContestRepeatedlySettlementActivity ac) {
        ac.hideLoading();
    }

    public static void hideLoadingAfterError(ContestRepeatedlySettlementActivity ac) {
        ac.hideLoading();
    }

    public static void hideLoadingAfterFail(ContestRepeatedlySettlementActivity ac) {
        ac.hideLoading();
    }

    /**
     * Index into awardList at click time; after a successful claim the item at this index is
     * marked with status 3.
     */
    public int selectedPosition;

    /**
     * Maps type 1 to myCompRank, 2 to myPaceRank and 3 to myCalorieRank; any other type, or a
     * missing bean or rank record, gives null, and bindRanking then leaves the my-rank row
     * unchanged.
     */
    private ContestRankingBean getRankingByType(int type) {
        if (settlementBean != null && settlementBean.getUserSportRankRep() != null) {
            if (type == 1) {
                return settlementBean.getUserSportRankRep().getMyCompRank();
            } else if (type == 2) {
                return settlementBean.getUserSportRankRep().getMyPaceRank();
            } else if (type == 3) {
                return settlementBean.getUserSportRankRep().getMyCalorieRank();
            }
        }
        return null;
    }

    /**
     * Besides picking compSub, paceSub or calorieSub by type, this toggles the three sub-ranking
     * containers, and the choice rests only on whether compSub is non-empty, whatever type is
     * asked for; with no bean it changes no visibility and returns null.
     */
    private List<ContestRankingBean> getSubRankingList(int type) {
        if (settlementBean != null && settlementBean.getUserSportRankRep() != null) {
            if (ListUtils.isNotEmpty(settlementBean.getUserSportRankRep().getCompSub())) {
                subRankingTabLayout.setVisibility(View.VISIBLE);
                subTabContainer.setVisibility(View.VISIBLE);
                subRankingLayout.setVisibility(View.VISIBLE);
            } else {
                subRankingTabLayout.setVisibility(View.GONE);
                subTabContainer.setVisibility(View.GONE);
                subRankingLayout.setVisibility(View.GONE);
            }

            if (type == 1) {
                return settlementBean.getUserSportRankRep().getCompSub();
            } else if (type == 2) {
                return settlementBean.getUserSportRankRep().getPaceSub();
            } else if (type == 3) {
                return settlementBean.getUserSportRankRep().getCalorieSub();
            }
        }
        return null;
    }

    /**
     * Looks up every view field by id; initListener and initLocalData dereference these fields, so
     * they rely on this having run first.
     */
    @Override
    public void initView() {
        // Dark status-bar icons so they stay readable over the light header.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // This id comes from the common library's resources rather than the app's own R.
        scrollView = findViewById(com.yp.lib_common.R.id.scroll_view);
        posterImage = findViewById(R.id.iv_head_bg);

        headerLayout = findViewById(R.id.rl_head_bg);
        closeButton = findViewById(R.id.iv_close);
        shareButton = findViewById(R.id.iv_share);

        backLayout = findViewById(R.id.ll_back);
        subtitleText = findViewById(R.id.tv_sub_title);
        topRankText = findViewById(R.id.tv_right_ranking);
        rankLayout = findViewById(R.id.ll_right_ranking);
        leftRankLayout = findViewById(R.id.rl_left_ranking);
        rankTabText = findViewById(R.id.tv_left_ranking);
        awardRecycler = findViewById(R.id.rv_award);

        subRankingTabLayout = findViewById(R.id.ll_sub_ranking);
        orderTabLayout = findViewById(R.id.rl_order_ranking);
        tabIndicatorOne = findViewById(R.id.iv_order_ranking_indicator);
        tabOneText = findViewById(R.id.tv_order_ranking);
        tabTwoLayout = findViewById(R.id.rl_pacing_ranking);
        tabIndicatorTwo = findViewById(R.id.iv_pacing_ranking_indicator);
        tabTwoText = findViewById(R.id.tv_pacing_ranking);
        tabThreeLayout = findViewById(R.id.rl_consumption_ranking);
        tabIndicatorThree = findViewById(R.id.iv_consumption_ranking_indicator);
        tabThreeText = findViewById(R.id.tv_consumption_ranking);

        subTabContainer = findViewById(R.id.rl_sub_tab_container);
        tabTitleText = findViewById(R.id.tv_ranking_tab_one);
        rankInfoLayout = findViewById(R.id.ll_rank_info);
        rankHintText = findViewById(R.id.tv_ranking_share);
        rankText = findViewById(R.id.tv_rank);
        avatarImage = findViewById(R.id.iv_avatar);
        userNameText = findViewById(R.id.tv_name);
        tsNumText = findViewById(R.id.tv_ts_num);
        durationText = findViewById(R.id.tv_duration);
        distanceText = findViewById(R.id.tv_distance);
        rankValueText = findViewById(R.id.tv_rank_val);
        rankingRecycler = findViewById(R.id.rv_ranking);

        rankingTabLayout = findViewById(R.id.ll_ranking);
        sportNumText = findViewById(R.id.tv_sport_num);
        totalDistanceText = findViewById(R.id.tv_total_dis);
        totalDurationText = findViewById(R.id.tv_total_duration);
        totalCaloriesText = findViewById(R.id.tv_cal);
        recordRecycler = findViewById(R.id.rv_sport_detail);

        titleBarLayout = findViewById(R.id.rl_title);
        titleText = findViewById(R.id.tv_title);

        subRankingLayout = findViewById(R.id.ll_sub_ranking_layout);
        noRankLayout = findViewById(R.id.ll_no_ranking);
        shareMaskLayout = findViewById(R.id.rl_share_mask);
        awardNameText = findViewById(R.id.tv_award_name);
        awardInfoLayout = findViewById(R.id.ll_award_info);
        awardAmountText = findViewById(R.id.tv_award_amount);
        awardIcon = findViewById(R.id.iv_award_icon);
        awardExtraLayout = findViewById(R.id.ll_award);
        closeShareText = findViewById(R.id.tv_close_award);

        // Registration lets getContestRepeatedlySettlementSelectAddressId receive AddressBean
        // posts; it is undone in onDestroy.
        EventBus.getDefault().register(this);

        // The API handle created here is later passed to ScreenshotUtils.sharePhoto for the two
        // share buttons and the save button.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

    }

    /**
     * Every listed view uses this activity as its listener, and click(View) dispatches on the view
     * id; the scroll listener drives the title bar fade.
     */
    @Override
    public void initListener() {
        closeButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        rankLayout.setOnClickListener(this);
        orderTabLayout.setOnClickListener(this);
        tabTwoLayout.setOnClickListener(this);
        tabThreeLayout.setOnClickListener(this);
        rankingTabLayout.setOnClickListener(this);
        awardExtraLayout.setOnClickListener(this);
        closeShareText.setOnClickListener(this);
        binding.llSportsSettlementShare.setOnClickListener(this);
        binding.llShareWeixin.setOnClickListener(this);
        binding.llShareWeixinFriend.setOnClickListener(this);
        binding.llShareSavePhoto.setOnClickListener(this);
        binding.tvShareCancel.setOnClickListener(this);
        scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void chang(int top) {
                // top is the scroll offset in pixels divided by 100dp in pixels: scrolling 50dp
                // gives alpha 0.5 and 100dp gives 1.0; at the top alpha is 0 and the bar is made
                // GONE rather than just transparent, so it no longer covers the header or takes
                // touches.
                float alpha = (float) top / SizeUtils.dp2px(100);
                titleBarLayout.setAlpha(alpha);
                if (alpha <= 0) {
                    titleBarLayout.setVisibility(View.GONE);
                } else {
                    titleBarLayout.setVisibility(View.VISIBLE);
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
     * The order matters: all lists and adapters are created before loadSettlement, and rankType is
     * set to 1 before the request, so the first bind shows the first tab's ranking and rewards.
     */
    @Override
    public void initLocalData() {
        // This id is the only key for the settlement request; without the extra the request is
        // sent with a null value.
        actRecordId = getIntent().getStringExtra("contest_list_to_contest_detail_actrecordid");

        // createFromAsset throws a RuntimeException if the font asset is missing; the same font is
        // applied to the header rank and the share card rank texts.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
        topRankText.setTypeface(typeface);

        binding.tvRankingShare.setTypeface(typeface);
        binding.tvMyRankingShare.setTypeface(typeface);
        binding.tvMyRankingShareName.setTypeface(typeface);

        initAwardList();
        initRankingList();
        initRecordList();
        initDataShareList();
        initSeriesLabelList();
        rankType = 1;
        // Styles the first tab as selected; no ranking is bound here because settlementBean is
        // still null.
        selectTab(rankType);
        // Asynchronous; the screen stays empty until onSuccess binds the data.
        loadSettlement();
    }

    /**
     * Dispatches all registered clicks by view id; ids not listed fall through to default and are
     * ignored.
     */
    @Override
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_sports_settlement_share:
                // Renders the whole share scroll view into one bitmap, using a path under the
                // app's files directory; if the result is null the preview panel stays hidden, and
                // the three share buttons below then do nothing.
                shareBitmap = ScreenshotUtils.getScrollViewBitmap(binding.scrollViewShare, getFilesDir().getPath() + "/share");
                if (shareBitmap != null) {
                    binding.rlShare.setVisibility(View.VISIBLE);
                    // The preview shows the same bitmap that will be shared, with pan and zoom
                    // turned off so it stays a fixed image.
                    binding.ivSharePhoto.setImage(ImageSource.bitmap(shareBitmap));
                    binding.ivSharePhoto.setPanEnabled(false);
                    binding.ivSharePhoto.setZoomEnabled(false);
                }
                break;
            case R.id.tv_share_cancel:
                binding.rlShare.setVisibility(View.GONE);
                break;
            case R.id.ll_share_weixin:
                if (shareBitmap != null) {
                    // Each share button passes its own mode code (1, 2 or 4) with the captured
                    // bitmap, and the panel closes only when a bitmap exists to share.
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

            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_ranking:
                // This entry opens the leaderboard on the current rankType, while the header rank
                // entry below always opens it with type 1.
                Intent intent = new Intent(ContestRepeatedlySettlementActivity.this, LeaderboardActivity.class);
                intent.putExtra("to_leaderboard_location", 2);
                intent.putExtra("to_leaderboard_actrecordid", actRecordId);
                intent.putExtra("to_leaderboard_listype", rankType);
                startActivity(intent);
                break;
            case R.id.ll_right_ranking:
                Intent intent2 = new Intent(ContestRepeatedlySettlementActivity.this, LeaderboardActivity.class);
                intent2.putExtra("to_leaderboard_location", 2);
                intent2.putExtra("to_leaderboard_actrecordid", actRecordId);
                intent2.putExtra("to_leaderboard_listype", 1);
                startActivity(intent2);
                break;
            case R.id.rl_order_ranking:
                // rankType is set before bindRanking because bindRanking reads the field, not its
                // argument, to format the rank value and to choose the reward list; both lookups
                // are evaluated before bindRanking runs.
                rankType = 1;
                selectTab(1);
                bindRanking(getRankingByType(rankType), getSubRankingList(rankType));
                break;
            case R.id.rl_pacing_ranking:
                rankType = 2;
                selectTab(2);
                bindRanking(getRankingByType(rankType), getSubRankingList(rankType));
                break;
            case R.id.rl_consumption_ranking:
                rankType = 3;
                selectTab(3);
                bindRanking(getRankingByType(rankType), getSubRankingList(rankType));
                break;
            // Closes the reward mask first, so it is not still open when the user returns from
            // MyBadgeActivity.
            case R.id.ll_award:
                shareMaskLayout.setVisibility(View.GONE);
                Intent badgeIntent = new Intent(ContestRepeatedlySettlementActivity.this, MyBadgeActivity.class);
                startActivity(badgeIntent);
                break;
            // Only hides the mask; the claimed item was already marked in onSuccess.
            case R.id.tv_close_award:
                shareMaskLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Unselected indicators are INVISIBLE rather than GONE so the tabs keep their size; the bold
     * face is set on the Paint directly, which does not redraw the view by itself, hence
     * postInvalidate after each change.
     */
    private void selectTab(int type) {
        tabIndicatorOne.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        tabIndicatorTwo.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
        tabIndicatorThree.setVisibility(type == 3 ? View.VISIBLE : View.INVISIBLE);
        tabOneText.getPaint().setTypeface(type == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tabOneText.postInvalidate();
        tabTwoText.getPaint().setTypeface(type == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tabTwoText.postInvalidate();
        tabThreeText.getPaint().setTypeface(type == 3 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tabThreeText.postInvalidate();
    }

    /**
     * GET request with actRecordId as its only parameter; onError and onFail are empty, so a
     * failed load leaves the screen unfilled and shows no message.
     */
    public final void loadSettlement() {
        HttpParams params = new HttpParams();
        params.put("actRecordId", actRecordId);
        Action.INSTANCE.get(this, Urls.CONTEST_REPEATEDLY_SETTLEMENT, new TypeToken<ServerModel<ContestRepeatedlySettlementBean>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel serverModel) {
                // The response data is cast to the settlement bean; if it is null nothing is bound
                // and settlementBean stays null for later tab clicks.
                ContestRepeatedlySettlementActivity.setSettlementBean(ContestRepeatedlySettlementActivity.this, (ContestRepeatedlySettlementBean) serverModel.getData());
                if (ContestRepeatedlySettlementActivity.getSettlementBean(ContestRepeatedlySettlementActivity.this) != null) {
                    ContestRepeatedlySettlementActivity.callBindSettlement(ContestRepeatedlySettlementActivity.this, ContestRepeatedlySettlementActivity.getSettlementBean(ContestRepeatedlySettlementActivity.this));
                }
            }

            @Override
            public void onError(ServerModel serverModel) {

            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Runs on the main thread for any AddressBean posted while this activity is registered; an
     * empty or missing addrId is ignored, and otherwise the claim uses the reward and position
     * stored by the earlier item click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getContestRepeatedlySettlementSelectAddressId(AddressBean addressBean) {
        if (addressBean != null && !TextUtils.isEmpty(addressBean.getAddrId())) {
            acceptAward(selectedReward.getActRewardId(), selectedPosition, addressBean.getAddrId());
        }
    }

    /**
     * Supplies the binding inflated from this activity's layout; it is the source of the binding
     * field used throughout.
     */
    @Override
    public ActivityContestRepeatedlySettlementBinding loadViewLayout() {
        return ActivityContestRepeatedlySettlementBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Nested scrolling is turned off so the list scrolls with the outer scroll view instead of on
     * its own.
     */
    public final void initAwardList() {
        awardList = new ArrayList<>();
        awardRecycler.setLayoutManager(new LinearLayoutManager(this));
        awardRecycler.setNestedScrollingEnabled(false);
        awardAdapter = new RepeatedRaceRewardAdapter(awardList);
        awardRecycler.setAdapter(awardAdapter);

        awardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {


            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes awardList, which holds the rewards of the rankType bound last.
                ContestRepeatedlySettlementBean.RaceRewardRepDTO detail = awardList.get(position);
                ContestRepeatedlySettlementActivity.setSelectedReward(ContestRepeatedlySettlementActivity.this, detail);
                ContestRepeatedlySettlementActivity.setSelectedPosition(ContestRepeatedlySettlementActivity.this, position);
                // The mask text and icon are bound at click time, before any request, so the mask
                // that onSuccess reveals already shows this reward.
                ContestRepeatedlySettlementActivity.callBindReward(ContestRepeatedlySettlementActivity.this, ContestRepeatedlySettlementActivity.getSelectedReward(ContestRepeatedlySettlementActivity.this));
                // Only status 2 leads to a claim; after a successful claim the item is set to 3,
                // so a second tap on it sends nothing.
                if (getSelectedReward(ContestRepeatedlySettlementActivity.this).getUserRewardStatus() == 2) {
                    // 类型 2 需先选择收货地址
                    if (getSelectedReward(ContestRepeatedlySettlementActivity.this).getType() == 2) {
                        // The chosen address comes back as an AddressBean event, not as an
                        // activity result; the location extra 1 is what this screen passes to the
                        // address manager.
                        Intent intent = new Intent(ContestRepeatedlySettlementActivity.this, AddressManagerActivity.class);
                        intent.putExtra("contest_settlement_TO_address_manager_location", 1);
                        startActivity(intent);
                    } else {
                        // Rewards of any type other than 2 are claimed at once with an empty
                        // address, which acceptAward leaves out of the body.
                        ContestRepeatedlySettlementActivity.callAcceptAward(ContestRepeatedlySettlementActivity.this, ContestRepeatedlySettlementActivity.getSelectedReward(ContestRepeatedlySettlementActivity.this).getActRewardId(), position, "");
                    }
                }


            }
        });
    }

    /**
     * Shows loading, then posts a JSON body with actRecordId and actRewardId, plus addressId only
     * when it is non-empty; an addressId of "" gives a two-key body, while a non-empty one gives
     * three keys.
     */
    public final void acceptAward(String actRewardId, int position, String addressId) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("actRecordId", actRecordId);
        map.put("actRewardId", actRewardId);
        if (!TextUtils.isEmpty(addressId)) {
            map.put("addressId", addressId);
        }
        String upload = GsonUtils.toJson(map);
        Action.INSTANCE.post(this, Urls.CONTEST_SETTLEMENT_ACCEPT_AWARD, new TypeToken<ServerModel<String>>() {
        }.getType(), upload, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel serverModel) {
                // Loading is hidden on every outcome; on success the reward mask is shown, the
                // item at the stored position is set to status 3 and the whole list is redrawn.
                ContestRepeatedlySettlementActivity.hideLoadingAfterAward(ContestRepeatedlySettlementActivity.this);
                ContestRepeatedlySettlementActivity.getShareMaskLayout(ContestRepeatedlySettlementActivity.this).setVisibility(View.VISIBLE);
                if (ListUtils.isNotEmpty(ContestRepeatedlySettlementActivity.getAwardList(ContestRepeatedlySettlementActivity.this))) {
                    ContestRepeatedlySettlementActivity.getAwardList(ContestRepeatedlySettlementActivity.this).get(position).setUserRewardStatus(3);
                    ContestRepeatedlySettlementActivity.getAwardAdapter(ContestRepeatedlySettlementActivity.this).notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ServerModel serverModel) {
                ContestRepeatedlySettlementActivity.hideLoadingAfterError(ContestRepeatedlySettlementActivity.this);
                // The server message is toasted only when it is non-empty, so a bare error just
                // hides the loading.
                if (!TextUtils.isEmpty(serverModel.getMessage())) {
                    ToastUtils.showShort(serverModel.getMessage());
                }
            }

            @Override
            public void onFail() {
                // A failed request only hides the loading, with no message, and the item keeps
                // status 2 so it can be tapped again.
                ContestRepeatedlySettlementActivity.hideLoadingAfterFail(ContestRepeatedlySettlementActivity.this);
            }
        });
    }

    /**
     * Same setup as the reward list: a vertical layout with nested scrolling off, and an adapter
     * over a list that bindRanking refills.
     */
    private void initRankingList() {
        rankingList = new ArrayList<>();
        rankingRecycler.setLayoutManager(new LinearLayoutManager(this));
        rankingRecycler.setNestedScrollingEnabled(false);
        rankingAdapter = new ContestRankingByTypeAdapter(rankingList);
        rankingRecycler.setAdapter(rankingAdapter);
    }

    /**
     * Vertical list of sport records, scrolling with the page rather than on its own.
     */
    public final void initRecordList() {
        recordList = new ArrayList<>();
        recordRecycler.setLayoutManager(new LinearLayoutManager(this));
        recordRecycler.setNestedScrollingEnabled(false);
        recordAdapter = new UserSportRecordAdapter(recordList);
        recordRecycler.setAdapter(recordAdapter);
    }

    /**
     * A second adapter of the same class over its own list, used for the share layout so it can be
     * captured separately from the visible records.
     */
    public UserSportRecordAdapter dataShareAdapter;
    public List<ContestRepeatedlySettlementBean.UserSportRecordSubDTO> dataShareList;
    public LabelAdapter seriesLabelAdapter;
    /**
     * Raw list because it is filled directly from the settlement's tag list.
     */
    public List seriesLabelList;
    public IWXAPI wxApi;
    /**
     * Holds the last capture from the share entry; the share buttons reuse it until a new capture
     * replaces it.
     */
    public Bitmap shareBitmap;

    public final void initDataShareList() {
        dataShareList = new ArrayList<>();
        binding.rvContestDataShare.setLayoutManager(new LinearLayoutManager(this));
        binding.rvContestDataShare.setNestedScrollingEnabled(false);
        this.dataShareAdapter = new UserSportRecordAdapter(dataShareList);
        binding.rvContestDataShare.setAdapter(dataShareAdapter);
    }

    /**
     * Horizontal list for the contest tags on the share card.
     */
    public final void initSeriesLabelList() {
        seriesLabelList = new ArrayList<>();
        binding.rvSeriesLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSeriesLabel.setNestedScrollingEnabled(false);
        this.seriesLabelAdapter = new LabelAdapter(seriesLabelList);
        binding.rvSeriesLabel.setAdapter(seriesLabelAdapter);
    }

    /**
     * Has three steps: fill the my-rank row when rankingDetail is non-null, replace the
     * sub-ranking list, and pick the reward list, with the last two keyed on the rankType field.
     */
    private void bindRanking(ContestRankingBean rankingDetail, List<ContestRankingBean> rankingList) {

        if (rankingDetail != null) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
            rankText.setTypeface(typeface);
            // An order number of -1 shows the no-ranking text instead of a number.
            if (rankingDetail.getOrderNumber() == -1) {
                rankText.setText(getResources().getString(R.string.no_ranking));
            } else {
                rankText.setText(rankingDetail.getOrderNumber() + "");
            }

            // The same default avatar is used while loading, on error and for a null URL, and the
            // image is cropped to a circle.
            RequestOptions options = new RequestOptions().placeholder(com.yp.lib_common.R.drawable.icon_user_avatar).error(com.yp.lib_common.R.drawable.icon_user_avatar).fallback(com.yp.lib_common.R.drawable.icon_user_avatar);
            Glide.with(this).load(rankingDetail.getUserAvatarUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(options).into(avatarImage);

            userNameText.setText(rankingDetail.getUserName());
            tsNumText.setText(rankingDetail.getTsNum() + getResources().getString(R.string.save_tree));
            distanceText.setText(rankingDetail.getDistance() + " km");

            // Type 1 shows rankVal cast to Double and truncated, so 12.9 shows as 12, with
            // duration in min; type 2 shows rankVal as its plain string with duration; type 3 puts
            // calories in the duration view, so 245.7 shows as 245 kcal, and truncates rankVal.
            if (rankType == 1) {
                double rankVal = (Double) rankingDetail.getRankVal();
                rankValueText.setText((int) rankVal + "");
                String duration = HexTimeUtil.formatMinSec(rankingDetail.getDuration());
                durationText.setText(duration + " min");
            } else if (rankType == 2) {
                rankValueText.setText(rankingDetail.getRankVal() + "");
                String duration = HexTimeUtil.formatMinSec(rankingDetail.getDuration());
                durationText.setText(duration + " min");
            } else if (rankType == 3) {
                double calorie = rankingDetail.getCalorie();
                durationText.setText((int) calorie + " kcal");
                double rankVal = (Double) rankingDetail.getRankVal();
                rankValueText.setText((int) rankVal + "");
            }
        }

        // Cleared even when the new list is empty, so switching to a tab with no sub-ranking shows
        // an empty list instead of the previous tab's rows.
        this.rankingList.clear();
        if (ListUtils.isNotEmpty(rankingList)) {
            this.rankingList.addAll(rankingList);
            if (ListUtils.isNotEmpty(this.rankingList)) {
                for (int i = 0; i < this.rankingList.size(); i++) {
                    // Each entry is tagged with the current rankType before the adapter redraws.
                    this.rankingList.get(i).setListType(rankType);
                }
            }
        }
        this.rankingAdapter.notifyDataSetChanged();

        // 过滤奖励
        awardList.clear();
        // Rewards come from raceRewardRep for type 1, paceRaceRewardRep for type 2 and
        // calorieRaceRewardRep for type 3; the reward block is hidden when that list is empty or
        // no bean is loaded, and awardList was cleared above so no earlier tab's rewards remain.
        if (settlementBean != null) {
            if (rankType == 1) {
                if (ListUtils.isNotEmpty(settlementBean.getRaceRewardRep())) {
                    binding.rlAward.setVisibility(View.VISIBLE);
                    awardList.addAll(settlementBean.getRaceRewardRep());
                } else {
                    binding.rlAward.setVisibility(View.GONE);
                }
            } else if (rankType == 2) {
                if (ListUtils.isNotEmpty(settlementBean.getPaceRaceRewardRep())) {
                    binding.rlAward.setVisibility(View.VISIBLE);
                    awardList.addAll(settlementBean.getPaceRaceRewardRep());
                } else {
                    binding.rlAward.setVisibility(View.GONE);
                }
            } else if (rankType == 3) {
                if (ListUtils.isNotEmpty(settlementBean.getCalorieRaceRewardRep())) {
                    binding.rlAward.setVisibility(View.VISIBLE);
                    awardList.addAll(settlementBean.getCalorieRaceRewardRep());
                } else {
                    binding.rlAward.setVisibility(View.GONE);
                }
            }
        } else {
            binding.rlAward.setVisibility(View.GONE);
        }
        awardAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the visible screen and the share card from one settlement; the header rank always uses
     * the type 1 rank record whatever tab is selected, while the ranking section follows rankType.
     */
    public final void bindSettlementData(ContestRepeatedlySettlementBean settlement) {
        Glide.with(this).load(settlement.getActPosterPicUrl()).into(posterImage);
        if (!TextUtils.isEmpty(settlement.getActSharePicUrl())) {
            Glide.with(this).load(settlement.getActSharePicUrl()).into(binding.ivHeadBgShare);
        }
        // 我的排名
        if (settlement.getUserSportRankRep().getMyCompRank().getOrderNumber() == -1) {
            // With no rank the header, share rank and my-rank share texts all show the no-ranking
            // string, and the header text is set to a smaller size.
            topRankText.setText(getResources().getString(R.string.no_ranking));
            binding.tvRankingShare.setText(getResources().getString(R.string.no_ranking));
            binding.tvMyRankingShare.setText(getResources().getString(R.string.no_ranking));
            // getDimension returns a value already converted to pixels, hence COMPLEX_UNIT_PX when
            // applying it.
            float sp_16 = getResources().getDimension(com.yp.lib_common.R.dimen.sp_16);
            topRankText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp_16);
            noRankLayout.setVisibility(View.GONE);
        } else {
            topRankText.setText(settlement.getUserSportRankRep().getMyCompRank().getOrderNumber() + "");
            binding.tvRankingShare.setText(settlement.getUserSportRankRep().getMyCompRank().getOrderNumber() + "");
            binding.tvMyRankingShare.setText(settlement.getUserSportRankRep().getMyCompRank().getOrderNumber() + "");
        }
        binding.tvSportsName.setText(settlement.getActName());
        // Tags are replaced only when the new list is non-empty; an empty one leaves the label row
        // as it was.
        if (ListUtils.isNotEmpty(settlement.getActTags())) {
            seriesLabelList.clear();
            seriesLabelList.addAll(settlement.getActTags());
            seriesLabelAdapter.notifyDataSetChanged();
        }
        // The name and avatar on the share card come from the logged-in user, not from the ranking
        // record.
        UserInfoBean userInfoBean = User.getLoginInfo();
        if (userInfoBean != null) {
            binding.tvNameShare.setText(userInfoBean.nickName);
            RequestOptions options = new RequestOptions().placeholder(com.yp.lib_common.R.drawable.icon_user_avatar).error(com.yp.lib_common.R.drawable.icon_user_avatar).fallback(com.yp.lib_common.R.drawable.icon_user_avatar);
            Glide.with(this).load(userInfoBean.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(options).into(binding.ivUserAvatarShare);
        }
        binding.tvCompleteTimeShare.setText(settlement.getActTime());

        // 绑定排名信息
        bindRanking(getRankingByType(rankType), getSubRankingList(rankType));

        // 运动统计
        ContestRepeatedlySettlementBean.UserSportStatDTO userSportStat = settlement.getUserSportStat();
        // Each stat is copied into the visible summary and into the share card views; a null stat
        // object leaves all of them as laid out.
        if (userSportStat != null) {
            sportNumText.setText(userSportStat.getSportNum() + "");
            binding.tvHeatShare.setText(userSportStat.getSportNum() + "");
            binding.tvSportsNumberShare.setText(userSportStat.getSportNum() + "");

            totalDistanceText.setText(userSportStat.getDistance() + "");
            binding.tvDistanceShare.setText(userSportStat.getDistance() + "");
            binding.tvFatBurningPointsShare.setText(userSportStat.getDistance() + "");

            // Formatted once and reused for three text views.
            String duration = HexTimeUtil.formatMinSec(userSportStat.getDuration());
            totalDurationText.setText(duration);
            binding.tvSportsTimeShare.setText(duration);
            binding.tvTimeShare.setText(duration);

            totalCaloriesText.setText(userSportStat.getCalorie() + "");
            binding.tvBurnCaloriesShare.setText(userSportStat.getCalorie() + "");
        }

        // This local list shadows the recordList field, so the field is reached through this; both
        // adapters receive the same records in their own lists, and only when the response holds
        // at least one record.
        List<ContestRepeatedlySettlementBean.UserSportRecordSubDTO> recordList = settlement.getUserSportRecordSub();
        if (ListUtils.isNotEmpty(recordList)) {
            this.recordList.clear();
            this.recordList.addAll(recordList);
            this.recordAdapter.notifyDataSetChanged();
            dataShareList.clear();
            dataShareList.addAll(recordList);
            dataShareAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Type 1 shows the amount as a plus sign followed by unitNum, type 3 shows the ll_award entry
     * that opens MyBadgeActivity, and any other type hides both; the name is prefixed with the get
     * string.
     */
    public final void bindRewardDetail(ContestRepeatedlySettlementBean.RaceRewardRepDTO reward) {
        int type = reward.getType();
        awardNameText.setText(getResources().getString(R.string.get) + reward.getName());
        if (type == 1) {
            awardAmountText.setVisibility(View.VISIBLE);
            awardExtraLayout.setVisibility(View.GONE);
            awardAmountText.setText("+" + reward.getUnitNum());
        } else if (type == 3) {
            awardAmountText.setVisibility(View.GONE);
            awardExtraLayout.setVisibility(View.VISIBLE);
        } else {
            awardAmountText.setVisibility(View.GONE);
            awardExtraLayout.setVisibility(View.GONE);
        }
        // The icon is loaded for every type, after the visibility choice above.
        Glide.with(this).load(reward.getPicUrl()).into(awardIcon);

    }

    /**
     * Unregisters from EventBus to match the registration in initView, so address events stop
     * reaching this instance once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
