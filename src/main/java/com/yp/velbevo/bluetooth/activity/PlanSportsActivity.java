/*
 * Shows two swipeable plan tabs, recommended and self-built, whose MagicIndicator titles stay in
 * step with a ViewPager. initLocalData builds the title list and fragment list in matching order
 * (0 recommended, 1 self-built), then installs the pager adapter and indicator. The title bar has
 * a normal mode with back and delete icons and a delete mode showing the complete label instead.
 * Delete mode is switched by clicks on the delete area and by PlanSportsActivityDeletePlanBean
 * events from EventBus, registered in initView and unregistered in onDestroy.
 */
package com.yp.velbevo.bluetooth.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.velbevo.Class.view.ScaleTransitionPagerTitleView;
import com.yp.velbevo.R;
import com.yp.velbevo.bluetooth.bean.PlanSportsActivityDeletePlanBean;
import com.yp.velbevo.bluetooth.fragment.PlanSportsRecommendFragment;
import com.yp.velbevo.bluetooth.fragment.PlanSportsSelfBuiltFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlanSportsActivity extends BaseCommonActivity {

    private RelativeLayout mRlTitle;
    private View mV;
    private LinearLayout mLlPlanSportsBack;
    /**
     * 计划
     */
    private TextView mTvPlanSportsTitle;
    private RelativeLayout mRlDeletePlan;
    private ImageView mIvDelete;
    /**
     * 完成
     */
    private TextView mTvComplete;
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;
    private List<String> mDataList;
    /**
     * Index of the tab last reported by an event or picked by a title click. Position 1, the
     * self-built tab, is the only one for which the delete area is shown.
     */
    private int currentPosition;
    private List<Fragment> mFragmentList;
    /**
     * Kept so the delete toggle can reach the self-built page. It is set in initFragments, and
     * delete clicks do nothing while it is null.
     */
    private PlanSportsSelfBuiltFragment planSportsSelfBuiltFragment;
    /**
     * True while delete mode is on: back and delete icons hidden, complete label shown.
     */
    private boolean showDelete = false;

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public int loadViewLayout() {
        return R.layout.activity_plan_sports;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mRlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        mV = (View) findViewById(R.id.v);
        mLlPlanSportsBack = (LinearLayout) findViewById(R.id.ll_plan_sports_back);
        mTvPlanSportsTitle = (TextView) findViewById(R.id.tv_plan_sports_title);
        mRlDeletePlan = (RelativeLayout) findViewById(R.id.rl_delete_plan);
        mIvDelete = (ImageView) findViewById(R.id.iv_delete);
        mTvComplete = (TextView) findViewById(R.id.tv_complete);
        mMagicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);

        // Paired with unregister in onDestroy, so the bus stops holding this activity once it is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        mLlPlanSportsBack.setOnClickListener(this);
        mRlDeletePlan.setOnClickListener(this);

    }

    @Override
    public void click(@NonNull View v) {
        switch (v.getId()) {
            case R.id.ll_plan_sports_back:
                finish();
                break;
            case R.id.rl_delete_plan:
                if (planSportsSelfBuiltFragment != null) {
                    // Flips delete mode and applies the same three visibility rules as
                    // showDelePlan. It then calls changeDeleteUI so the self-built fragment learns
                    // of the change.
                    showDelete = !showDelete;
                    mLlPlanSportsBack.setVisibility(showDelete ? View.GONE : View.VISIBLE);
                    mIvDelete.setVisibility(showDelete ? View.GONE : View.VISIBLE);
                    mTvComplete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
                    planSportsSelfBuiltFragment.changeDeleteUI();
                }
                break;
        }
    }

    @Override
    public void initLocalData() {
        // Relies on initView having already looked up mViewPager and mMagicIndicator.
        changeItemList();
    }


    /**
     * Runs on the main thread so the view changes below happen on the UI thread. The delete area
     * appears only when the event's show flag is set and its position is 1; show=true with
     * position 0 hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showDelePlan(PlanSportsActivityDeletePlanBean planSportsActivityDeletePlanBean) {

        currentPosition = planSportsActivityDeletePlanBean.currentPosition;
        if (planSportsActivityDeletePlanBean.show && currentPosition == 1) {
            mRlDeletePlan.setVisibility(View.VISIBLE);
        } else {
            mRlDeletePlan.setVisibility(View.GONE);
        }
        // The event sets delete mode directly, overwriting the local toggle so the title bar
        // follows the state the event carries.
        showDelete = planSportsActivityDeletePlanBean.showDelete;
        mLlPlanSportsBack.setVisibility(showDelete ? View.GONE : View.VISIBLE);
        mIvDelete.setVisibility(showDelete ? View.GONE : View.VISIBLE);
        mTvComplete.setVisibility(showDelete ? View.VISIBLE : View.GONE);

    }


    private void changeItemList() {
        mDataList = new ArrayList<>();
        mDataList.add("推荐计划");
        mDataList.add("自建计划");
        // Fragments are created before the adapter, so getItem and getCount read a filled list.
        initFragments();
        // Pages are served from mFragmentList by index, so its order must match mDataList, which
        // supplies the tab titles.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

        });
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(Color.parseColor("#F7F7F7"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is this title's own position, captured when the view is created. A
                        // click records it as currentPosition and switches the page.
                        currentPosition = index;
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 24dp width set below rather than the
                // title width. The line is 3dp thick with a 3dp vertical offset.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 3));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setColors(Color.parseColor("#333333"));

                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);

        // bind forwards the ViewPager's scrolling and page selection to the indicator, so swiping
        // moves the highlighted title just as tapping does.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Creates fresh fragments on each call, in the same order as the titles. The self-built one is
     * also kept in a field for the delete toggle.
     */
    private void initFragments() {
        mFragmentList = new ArrayList<>();
        planSportsSelfBuiltFragment = new PlanSportsSelfBuiltFragment();
        PlanSportsRecommendFragment planSportsRecommendFragment = new PlanSportsRecommendFragment();

        mFragmentList.add(planSportsRecommendFragment);
        mFragmentList.add(planSportsSelfBuiltFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, ending event delivery to this activity.
        EventBus.getDefault().unregister(this);
    }
}
