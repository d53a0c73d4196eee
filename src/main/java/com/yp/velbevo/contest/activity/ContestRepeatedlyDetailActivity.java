/*
 * Shows the detail screen of a contest that can be entered repeatedly. On every resume it fetches
 * the detail for the record id from the launching intent, then fills in the poster, countdown, the
 * user's progress, sport records and ranking. A main-looper handler ticks once per second toward
 * the race start or end time, chosen by the contest stage; once that time passes it refetches
 * three seconds later. Stages other than 1 to 4 hand off to the settlement screen and close this
 * one. The pace and calorie tabs change rankType, which picks the ranking data to show, and the
 * tabs, leaderboard and join clicks all read the cached contestDetail.
 */
package com.yp.velbevo.contest.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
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
import com.yp.velbevo.contest.bean.ContestDetailBean;
import com.yp.velbevo.contest.bean.ContestRankingBean;
import com.yp.velbevo.databinding.ActivityContestRepeatedlyDetailBinding;
import com.yp.velbevo.sports.activity.ContestActivity;

import app.codec.HexTimeUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.contest.adapter.ContestRankingAdapter;
import app.contest.adapter.SportDetailAdapter;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * 可重复参赛活动页
 */
public class ContestRepeatedlyDetailActivity extends BaseViewBindingActivity<ActivityContestRepeatedlyDetailBinding> {


    /**
     * Record id read from the launching intent; it is sent with each detail request and passed on
     * to the settlement, sign-up and leaderboard screens.
     */
    public String actRecordId;
    /**
     * Last detail that came back with data. It stays null until the first such response, which is
     * why the ranking lookups and the join click check it before use.
     */
    public ContestDetailBean contestDetail;

    /**
     * True when the latest detail reports isSport 0; it greys the join button, and the join click
     * does nothing while it is set.
     */
    public boolean joinDisabled;
    /**
     * Set after a refetch for a time already passed has run, so a rebind that still finds that
     * time in the past posts no further refetch; cleared whenever a future target is seen.
     */
    public boolean countdownFinished;
    /**
     * Target time in "yyyy-MM-dd HH:mm:ss" form that updateCountdown counts toward: the race start
     * for stages 1 to 3, the race end for stage 4.
     */
    public String raceTimeText;

    public CustomScrollView scrollView;
    public ImageView posterImage;
    public RelativeLayout titleBar;
    public View titleDivider;
    public LinearLayout backButton;
    public TextView titleText;
    public TextView countdownText;
    public LinearLayout signUpButton;
    public RelativeLayout topLayout;
    public ImageView infoIcon;
    public RelativeLayout joinButton;
    public TextView joinButtonText;
    public LinearLayout statsLayout;
    public ImageView sportProgressRemaining;
    public ImageView sportProgressDone;
    public TextView sportProgressText;
    public ImageView distanceProgressRemaining;
    public ImageView distanceProgressDone;
    public TextView distanceProgressText;
    public LinearLayout progressContainer;
    public LinearLayout recordsLayout;
    public TextView durationText;
    public TextView calorieText;
    public LinearLayout rankListContainer;
    public RelativeLayout rankHeaderLayout;
    public TextView bottomText;
    public LinearLayout bottomLayout;
    public LinearLayout leaderboardButton;
    public RelativeLayout titleBarOverlay;
    public TextView actNameText;
    public TextView noSportHint;
    public LinearLayout rankFooterLayout;

    @Override
    public ActivityContestRepeatedlyDetailBinding loadViewLayout() {
        return ActivityContestRepeatedlyDetailBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen, including from the contest, leaderboard or sign-up screens
        // opened here, triggers a fresh fetch and a full rebind.
        requestContestDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops pending countdown ticks and any delayed refetch while the screen is hidden; the
        // fetch in onResume restarts the countdown through bindContestDetail.
        refreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        // Same cleanup before destruction, so no queued tick or refetch runs after the activity is
        // gone.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initListener() {
        // All these clicks go to click(View), which dispatches on the view id.
        backButton.setOnClickListener(this);
        joinButton.setOnClickListener(this);
        paceTabButton.setOnClickListener(this);
        calorieTabButton.setOnClickListener(this);
        leaderboardButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);

        scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void chang(int top) {
                // Overlay opacity grows in a straight line with scroll offset and reaches 1 at
                // 100dp; for example, 50dp of scroll gives 0.5.
                float scale = (float) top / SizeUtils.dp2px(100);
                titleBarOverlay.setAlpha(scale);
                // At offset 0 or less the overlay is taken out of the layout instead of being left
                // fully transparent.
                if (scale <= 0) {
                    titleBarOverlay.setVisibility(View.GONE);
                } else {
                    titleBarOverlay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBottom() {
            }

            @Override
            public void onTop() {
            }
        });

    }

    @Override
    public void initLocalData() {
        // The same extra key is used when this screen opens the settlement and sign-up screens.
        actRecordId = getIntent().getStringExtra("contest_list_to_contest_detail_actrecordid");
        //初始化运动记录列表
        initSportRecordList();
        //初始化排行列表
        initRankList();
        //默认选中配速类排行
        rankType = LIST_TYPE_PACE;
        // rankType is set first so the pace tab is highlighted before any data arrives, and the
        // first bindContestDetail then reads the pace ranking.
        updateTabStyle(rankType);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        // Assigns every view field the list setup and binders use; initSportRecordList and
        // initRankList read sportRecordView and rankRecyclerView from this lookup, so they depend
        // on it having run.
        scrollView = findViewById(R.id.scroll_view);
        posterImage = findViewById(R.id.iv_poster);
        //标题栏
        titleBar = findViewById(R.id.rl_title);
        titleDivider = findViewById(R.id.v);
        backButton = findViewById(R.id.container_back);
        titleText = findViewById(R.id.tv_title_name);
        countdownText = findViewById(R.id.tv_contest_time);

        signUpButton = findViewById(R.id.container_signup); //报名详情

        topLayout = findViewById(R.id.rl_info);
        infoIcon = findViewById(R.id.icon_info);
        joinButton = findViewById(R.id.rl_join);
        joinButtonText = findViewById(R.id.tv_join_button);

        statsLayout = findViewById(R.id.container_activity_data);
        sportProgressRemaining = findViewById(R.id.iv_sport_progress_remaining);
        sportProgressDone = findViewById(R.id.iv_sport_progress_done);
        sportProgressText = findViewById(R.id.tv_sport_progress);
        distanceProgressRemaining = findViewById(R.id.iv_distance_progress_remaining);
        distanceProgressDone = findViewById(R.id.iv_distance_progress_done);
        distanceProgressText = findViewById(R.id.tv_distance_progress);

        progressContainer = findViewById(R.id.container_progress);
        sportRecordView = findViewById(R.id.rv_sport_list);
        recordsLayout = findViewById(R.id.container_records);
        durationText = findViewById(R.id.tv_duration);
        calorieText = findViewById(R.id.tv_burn_calorie);

        rankListContainer = findViewById(R.id.container_rank);

        paceTabButton = findViewById(R.id.rl_pace);
        paceTabIndicator = findViewById(R.id.iv_pace_line);
        paceTabText = findViewById(R.id.tv_pace);

        calorieTabButton = findViewById(R.id.rl_calorie);
        calorieTabIndicator = findViewById(R.id.iv_calorie_line);
        calorieTabText = findViewById(R.id.tv_calorie);


        rankHeaderLayout = findViewById(R.id.rl_bottom);
        bottomText = findViewById(R.id.tv_bottom);
        bottomLayout = findViewById(R.id.container_no_rank);
        rankLabel = findViewById(R.id.tv_rank);
        rankNumberText = findViewById(R.id.tv_rank_num);
        userAvatarImage = findViewById(R.id.iv_head);
        userNameText = findViewById(R.id.tv_user_name);
        tsNumText = findViewById(R.id.tv_ts_num);
        durationValueText = findViewById(R.id.tv_duration_num);
        distanceValueText= findViewById(R.id.tv_distance_num);
        rankValueText = findViewById(R.id.tv_army_value);

        rankRecyclerView= findViewById(R.id.rv_list);
        rankFooterLayout =  findViewById(R.id.container_un_rank);

        leaderboardButton = findViewById(R.id.container_ranking); //查看完整排行榜

        titleBarOverlay = findViewById(R.id.rl_title_alpha); //透明度变化的标题栏
        actNameText = findViewById(R.id.tv_act_name);
        noSportHint = findViewById(R.id.tv_no_sport);
    }

    /**
     * 运动测试成绩列表
     */
    public List sportRecords;
    /**
     * Nested scrolling is turned off in setup so this list scrolls with the outer scroll view.
     */
    public RewriteRecyclerView sportRecordView;
    public SportDetailAdapter sportRecordAdapter;
    /**
     * Creates the backing list once and hands it to the adapter. Later binds clear and refill this
     * same list and notify, so the adapter is never replaced.
     */
    public final void initSportRecordList() {
        sportRecords = new ArrayList();

        sportRecordView.setLayoutManager(new LinearLayoutManager(this));
        sportRecordView.setNestedScrollingEnabled(false);
        sportRecordAdapter = new SportDetailAdapter(sportRecords);
        sportRecordView.setAdapter(sportRecordAdapter);

    }

    /**
     * 初始化排行列表
     */
    public List rankList;
    public RewriteRecyclerView rankRecyclerView; //排行列表
    public ContestRankingAdapter rankAdapter;
    /**
     * Same pattern as the sport records: one list instance for the adapter's whole life, refilled
     * in place by bindRankingView.
     */
    public final void initRankList() {
        rankList = new ArrayList();

        rankRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rankRecyclerView.setNestedScrollingEnabled(false);
        rankAdapter = new ContestRankingAdapter(rankList);
        rankRecyclerView.setAdapter(rankAdapter);

    }

    /**
     * Bound to the main looper, so countdown ticks and the delayed refetch run on the UI thread
     * and can update views. Message 7 is the once-per-second countdown tick.
     */
    public Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 7: //倒计时更新计时
                    // Each tick re-checks the time and, while time remains, schedules the next
                    // tick itself.
                    updateCountdown();
                    break;

            }
        }
    };
    /**
     * 请求活动详情
     *
     */
    private void requestContestDetail() {
        // The response is parsed as a ServerModel wrapping ContestDetailBean, selected by the
        // TypeToken below.
        HttpParams params = new HttpParams();
        params.put("actRecordId", actRecordId);
        Action.INSTANCE.get(this, Urls.CONTEST_DETAIL, new TypeToken<ServerModel<ContestDetailBean>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel obj) {
                // A response with null data binds nothing and keeps the last contestDetail, which
                // the running countdown still reads.
                if(obj.getData()!=null){
                    contestDetail= (ContestDetailBean) obj.getData();
                    bindContestDetail(contestDetail);
                }
            }

            @Override
            public void onError(ServerModel errorObj) {

            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Binds one fresh detail into every section: poster, countdown target by stage, join button
     * state, progress bars and totals, sport records, the current ranking tab and the activity
     * name.
     */
    private void bindContestDetail(ContestDetailBean data) {
        //活动海报
        Glide.with(this).load(data.getPosterPicUrl()).into(posterImage);

        String startTimeText=data.getRaceStartTime(); // "yyyy-MM-dd HH:mm:ss"
        String endTimeText=data.getRaceEndTime();

        int actStage=data.getActStage();//赛事阶段

        // The stage alone decides which time is counted down to; both branches call
        // updateCountdown, which shows the text at once and starts the tick chain.
        if(actStage==1|| actStage==2 ||actStage==3) { // 1/2/3 倒计时至开赛时间
            raceTimeText=startTimeText;
            updateCountdown();

        } else if(actStage==4){ //4 倒计时至结束时间
            raceTimeText=endTimeText;
            updateCountdown();

        } else{ //其它 ->进入结算页面
            // Any other stage opens the settlement screen and finishes this one; the rest of this
            // method still runs before the activity closes.
            countdownText.setText(getResources().getString(R.string.contest_repeat_ended));
            //跳转结算页面
            Intent intent=new Intent(this, ContestRepeatedlySettlementActivity.class);
            intent.putExtra("contest_list_to_contest_detail_actrecordid",actRecordId);
            startActivity(intent);
            finish(); //结束详情页面

        }

        //isSport为0时不可参加
        if(data.getIsSport()==0){
            // Only an isSport of exactly 0 disables joining; any other value enables it.
            joinDisabled=true;
        } else {
            joinDisabled=false;
        }

        // Grey drawable and grey text when disabled, blue drawable and white text otherwise; the
        // click handler checks the same flag.
        joinButtonText.setBackground(joinDisabled ? ContextCompat.getDrawable(this, R.drawable.shape_receive_award) :  ContextCompat.getDrawable(this, R.drawable.shape_status_blue));
        joinButtonText.setTextColor(joinDisabled ?  ContextCompat.getColor(this, R.color.color_99) :  ContextCompat.getColor(this, R.color.white));

        //我的进度
        ContestDetailBean.MySportDetailRepDTO mySportDetailRep=data.getMySportDetailRep();
        // When this section is absent, the progress, totals and record list keep whatever was
        // bound before.
        if(mySportDetailRep!=null) {
            int sportNum = mySportDetailRep.getSportNum(); //已参与测试场次
            int sportCount = mySportDetailRep.getSportClv(); //规定测试总场次
            // Shows the raw counts, for example "2/5".
            sportProgressText.setText(sportNum + "/" + sportCount); //已参与测试场次/规定测试总场次

            // Only sportNum decides the empty hint, whatever the record list holds.
            if (sportNum == 0) {
                //如果sportNum为0，视为没有运动记录
                noSportHint.setVisibility(View.VISIBLE);
                sportRecordView.setVisibility(View.GONE);
            } else {
                noSportHint.setVisibility(View.GONE);
                sportRecordView.setVisibility(View.VISIBLE);
            }
            int leftSport, finishedSport;

            // Weights for the two bar images. With 2 of 5, remaining gets weight 3 and done gets
            // 2, so done fills two fifths. With 6 of 5, done is capped at 5 and remaining is 0, so
            // the bar is full and does not overflow.
            if (sportNum >= sportCount) {
                leftSport = 0;
                finishedSport = sportCount;
            } else {
                leftSport = (int)BigDecimalUtil.subtract(sportCount, sportNum);
                finishedSport = sportNum;
            }
            // Width 0 with a weight makes the parent LinearLayout split its width between the two
            // images in proportion to the weights.
            sportProgressRemaining.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, leftSport));
            sportProgressDone.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, finishedSport));


            float sportDistance = mySportDetailRep.getDistanceNum(); //已累计测试距离
            float sportTotalDistance = mySportDetailRep.getDistanceClv(); //规定累计距离
            // Floats are joined straight into the text, so values print in Java float form, for
            // example "3.5/10.0".
            distanceProgressText.setText(sportDistance + "/" + sportTotalDistance); //已累计测试距离/规定累计距离

            float leftDistance, finishedDistance;

            // Same capping for distance with float weights; 3.5 of 10 gives a remaining weight of
            // 6.5 and a done weight of 3.5.
            if (sportDistance >= sportTotalDistance) {
                leftDistance = 0;
                finishedDistance = sportTotalDistance;
            } else {
                leftDistance = (float) BigDecimalUtil.subtract(sportTotalDistance, sportDistance);
                finishedDistance = sportDistance;
            }
            distanceProgressRemaining.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, leftDistance));
            distanceProgressDone.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, finishedDistance));

            String duration = HexTimeUtil.formatMinSec(mySportDetailRep.getDurationNum()); //累计时长
            durationText.setText(duration);

            // Total calories as returned, with no unit added.
            calorieText.setText(mySportDetailRep.getCalorieNum() + ""); //累计热量消耗
            //获得所有运动记录
            List<ContestDetailBean.MySportDetailRepDTO.SportRecordsDTO> sportList = mySportDetailRep.getSportRecords();
            // A null or empty list leaves the previous records in place instead of clearing them.
            if (ListUtils.isNotEmpty(sportList)) {
                sportRecords.clear();
                ((List) sportRecords).addAll(sportList);
                sportRecordAdapter.notifyDataSetChanged();
            }
        }

        //我的排名
        ContestRankingBean contestRankingBean=getRankingBean(rankType);
        // The ranking is rebound for the current tab on every refresh; getRankingSubList also
        // shows or hides the ranking section as a side effect.
        List rankList=getRankingSubList(rankType);
        bindRankingView(contestRankingBean,rankList);

        //活动名称
        titleText.setText(data.getActName());
        actNameText.setText(data.getActName());
    }

    /**
     * Works out the milliseconds left until raceTimeText. If time remains, it schedules the next
     * tick one second later and shows the span. If not, it posts one refetch three seconds later,
     * unless countdownFinished is set.
     */
    private void updateCountdown() {
        long startTime=TimeUtils.string2Millis(raceTimeText, "yyyy-MM-dd HH:mm:ss");
        long nowTime=TimeUtils.getNowMills();
        // A target 90 seconds ahead gives 90000 and takes the countdown branch; a target already
        // passed gives zero or less.
        long countdownTime=  startTime - nowTime;
        if(countdownTime<=0){
            //时间已到，3秒后重新请求活动详情
            if (!countdownFinished) refreshHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestContestDetail();
                    // No tick is posted on this branch, so the per-second chain stops. Setting the
                    // flag here keeps the rebind after that refetch from scheduling another
                    // refetch for the same past time; a time still ahead resets it below.
                    countdownFinished=true;
                }
            },1000*3);

        } else {
            countdownFinished=false;
            // Removing any pending tick before posting keeps a single tick chain, even though both
            // bindContestDetail and the handler call this method. Without it, each rebind would
            // add another chain.
            refreshHandler.removeMessages(7);
            refreshHandler.sendEmptyMessageDelayed(7, 1000);

            // Formatted by TimeUtils with at most four units, measured from now.
            String startTimeString=TimeUtils.getFitTimeSpanByNow(startTime,4);
            // Reads the cached detail for the prefix text; stages other than 1 to 4 leave the text
            // unchanged here.
            int actStage=contestDetail.getActStage();
            if(actStage==1|| actStage==2 || actStage==3) { // 1/2/3 距开赛倒计时
                countdownText.setText(getResources().getString(R.string.contest_repeat_start_in)+startTimeString);
            } else if(actStage==4){ //4 距结束倒计时
                countdownText.setText(getResources().getString(R.string.contest_repeat_end_in)+startTimeString);
            }

        }
    }

    /**
     * Tab ids used on this screen; the leaderboard click passes different values (2 and 3) for the
     * same two tabs.
     */
    private final static int LIST_TYPE_PACE=1; // 排行列表类型，1=配速排行榜,2=消耗排行榜
    private final static int LIST_TYPE_CALORIE=2;
    public int rankType;
    public RelativeLayout paceTabButton;
    public ImageView paceTabIndicator;
    public TextView paceTabText;
    public RelativeLayout calorieTabButton;
    public ImageView calorieTabIndicator;
    public TextView calorieTabText;
    /**
     * @param type  1/2  配速/卡路里
     */
    public final ContestRankingBean getRankingBean(int type){
        if(contestDetail!=null && contestDetail.getUserSportRankRep()!=null) {
            if (type == LIST_TYPE_PACE) {
                return contestDetail.getUserSportRankRep().getMyPaceRank();
            } else if (type == LIST_TYPE_CALORIE) {
                return contestDetail.getUserSportRankRep().getMyCalorieRank();
            }
        }
        return null;
    }

    /**
     * Returns the sub-list for the tab and, as a side effect, shows or hides the ranking
     * container, header and footer. For both tabs, visibility is decided by whether the pace
     * sub-list is empty.
     */
    public final List getRankingSubList(int type){
        List list=null;
        if(contestDetail!=null && contestDetail.getUserSportRankRep()!=null){
            if(ListUtils.isNotEmpty(contestDetail.getUserSportRankRep().getPaceSub())){
                rankListContainer.setVisibility(View.VISIBLE);
                rankHeaderLayout.setVisibility(View.VISIBLE);
                rankFooterLayout.setVisibility(View.VISIBLE);
            } else {
                rankListContainer.setVisibility(View.GONE);
                rankHeaderLayout.setVisibility(View.GONE);
                rankFooterLayout.setVisibility(View.GONE);
            }
            if (type == LIST_TYPE_PACE) {
                list=contestDetail.getUserSportRankRep().getPaceSub();
            } else if (type == LIST_TYPE_CALORIE) {
                list=contestDetail.getUserSportRankRep().getCalorieSub();
            }
        } else {
            rankListContainer.setVisibility(View.GONE);
            rankHeaderLayout.setVisibility(View.GONE);
            rankFooterLayout.setVisibility(View.GONE);
        }
        return list;
    }

    public TextView rankLabel;
    public TextView rankNumberText;
    public ImageView userAvatarImage;
    public TextView userNameText;
    public TextView tsNumText;
    public TextView durationValueText;
    public TextView distanceValueText;
    public TextView rankValueText;

    /**
     * 绑定当前用户排行数据
     */
    public final void bindRankingView(ContestRankingBean bean, List beanList){
        if(bean!=null){
            Typeface typeFaceDin= Typeface.createFromAsset(getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");;
            rankNumberText.setTypeface(typeFaceDin);
            int orderNumber=bean.getOrderNumber();
            // An order number of -1 shows the no-rank string instead of a number.
            if(orderNumber==-1){
                rankNumberText.setText(getResources().getString(R.string.contest_repeat_no_rank));//暂无排名
            } else {
                rankNumberText.setText(orderNumber+"");
            }
            // The same default avatar covers failed loads, the loading state and a null URL.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.icon_user_avatar)//异常时候的图片
                    .placeholder(R.drawable.icon_user_avatar)//加载成功前显示的图片
                    .fallback(R.drawable.icon_user_avatar);//url为空的时候,显示的图片
            //头像,圆形
            Glide.with(this)
                    .load(bean.getUserAvatarUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(options)
                    .into(userAvatarImage);

            userNameText.setText(bean.getUserName());
            tsNumText.setText(bean.getTsNum() + getResources().getString(R.string.contest_rank_times));//次
            String duration = HexTimeUtil.formatMinSec(bean.getDuration()); //累计时长

            durationValueText.setText(duration + " min");

            distanceValueText.setText(bean.getDistance() + " km"); //累计测试距离 km

            // The value is handled as a string; isDecimal decides whether it is parsed, and
            // non-numeric values are shown as they are.
            String rankVal=bean.getRankVal().toString();
            boolean isVal=HexTimeUtil.isDecimal(rankVal);
            // The branch reads the rankType field, not a parameter, so callers set rankType before
            // calling this method.
            if(rankType==LIST_TYPE_PACE){//配速值
                if(isVal){
                    double rankValDouble=Double.parseDouble(rankVal);
                    // The value is multiplied by 60, then rounded half-up to a whole number before
                    // formatting; for example, 5.25 gives 315.0, then 315. At scale 0 the
                    // BigDecimal string has no decimal point, so parseInt accepts it.
                    double paceVal= BigDecimalUtil.multiply(rankValDouble,60);
                    int paceInt=Integer.parseInt(new BigDecimal(paceVal).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    String paceValStr= HexTimeUtil.formatMinutesSeconds(paceInt);

                    rankValueText.setText(paceValStr); //分钟秒表示

                } else { //非数值
                    rankValueText.setText(rankVal);
                }

            } else if(rankType==LIST_TYPE_CALORIE){//卡路里值 kcal
                if(isVal){ //数值
                    double rankValDouble=Double.parseDouble(rankVal);
                    // The cast drops the fraction, so 123.9 shows as "123 kcal".
                    int val=(int)rankValDouble;
                    rankValueText.setText(val+" kcal");
                } else {
                    rankValueText.setText(rankVal+" kcal");
                }

            }

        }
        //排行列表
        if(ListUtils.isNotEmpty(beanList)){
            // This is the adapter's list field; the parameter only supplies the new contents.
            rankList.clear();
            rankList.addAll(beanList);

            if(ListUtils.isNotEmpty(rankList)){
                //设置排名类型
                for(int i=0;i<rankList.size();i++){
                    // Each row is tagged with the current rankType. These objects are the same
                    // ones held in contestDetail's sub-list, so the tag stays on them.
                    ContestRankingBean rankingBean=(ContestRankingBean)rankList.get(i);
                    rankingBean.setListType(rankType);
                }
            }
            rankAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Only the selected tab's indicator is visible. INVISIBLE keeps the other indicator's space,
     * so the tabs do not shift.
     */
    public final void updateTabStyle(int type) {

        calorieTabIndicator.setVisibility(type==LIST_TYPE_CALORIE? View.VISIBLE:View.INVISIBLE);
        paceTabIndicator.setVisibility(type==LIST_TYPE_PACE? View.VISIBLE:View.INVISIBLE);

        // The selected tab's text paint is set to bold and the other to normal, then each view is
        // asked to redraw.
        paceTabText.getPaint().setTypeface( type==LIST_TYPE_PACE? Typeface.DEFAULT_BOLD : Typeface.DEFAULT); //选中->粗体
        paceTabText.postInvalidate();

        calorieTabText.getPaint().setTypeface(type==LIST_TYPE_CALORIE?  Typeface.DEFAULT_BOLD : Typeface.DEFAULT); //选中->粗体
        calorieTabText.postInvalidate();


    }
    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.container_back: //返回
                finish();
                break;
            case R.id.rl_pace: //配速
                // Switching tabs rebinds from the cached contestDetail without a new request.
                rankType=LIST_TYPE_PACE;
                updateTabStyle(rankType);
                bindRankingView(getRankingBean(rankType),getRankingSubList(rankType));
                break;
            case R.id.rl_calorie: //消耗
                rankType=LIST_TYPE_CALORIE;
                updateTabStyle(rankType);
                bindRankingView(getRankingBean(rankType),getRankingSubList(rankType));
                break;

            case R.id.container_ranking: //完整排行榜
                Intent rankingIntent = new Intent(this, LeaderboardActivity.class);

                // The leaderboard takes its own list type values: 2 for the pace tab and 3
                // otherwise.
                rankingIntent.putExtra("to_leaderboard_location", 2);
                rankingIntent.putExtra("to_leaderboard_actrecordid", actRecordId);
                //根据排行类型传值
                if (rankType == LIST_TYPE_PACE) {
                    rankingIntent.putExtra("to_leaderboard_listype", 2);
                } else {
                    rankingIntent.putExtra("to_leaderboard_listype", 3);
                }
                rankingIntent.putExtra("to_leaderboard_detail", 1);
                startActivity(rankingIntent);
                break;
            case R.id.container_signup: //报名详情
                Intent signupDetailIntent=new Intent(this, SignUpDetailActivity.class);
                signupDetailIntent.putExtra("contest_list_to_contest_detail_actrecordid",actRecordId);  //跳转到报名详情
                startActivity(signupDetailIntent);
                break;

            case R.id.rl_join: //参加运动

                // Joining needs a loaded detail, joining not disabled, and a progress section to
                // read the target from.
                if (contestDetail != null && !joinDisabled && contestDetail.getMySportDetailRep() != null) { //未置灰时可点击
                    Intent intent = new Intent(this, ContestActivity.class);
                    // Passes the record id from the progress section, not the actRecordId from the
                    // intent.
                    intent.putExtra("EXTRA_1", contestDetail.getMySportDetailRep().getActRecordId());
                    // The target passed on is the distance still required; for example, 10
                    // required with 3.25 done gives 6.75, then it is rounded to three decimals.
                    double distance = BigDecimalUtil.subtract(contestDetail.getMySportDetailRep().getDistanceClv(), contestDetail.getMySportDetailRep().getDistanceNum()); //剩余目标距离
                    distance=BigDecimalUtil.round(distance,3); //保留3位
                    intent.putExtra("EXTRA_2", distance); //目标距离

                    startActivity(intent);
                }
                break;

        }
    }
}
