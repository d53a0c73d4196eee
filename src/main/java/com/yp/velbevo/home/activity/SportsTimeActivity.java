/*
 * Shows exercise time in three tabs, week, month and year, each a fragment in a ViewPager, with a
 * MagicIndicator strip above it. initView loads the three titles from string resources, builds the
 * fragments, sets a FragmentStatePagerAdapter over the fragment list and then configures the
 * indicator. Both adapters read titles and fragments for their counts and items, so those lists
 * are filled before either adapter is set. Tapping a title moves the pager, and ViewPagerHelper
 * moves the indicator as the pager scrolls. The back button closes the screen.
 */
package com.yp.velbevo.home.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.velbevo.R;
import com.yp.velbevo.home.fragment.SportsTimeMonthFragment;
import com.yp.velbevo.home.fragment.SportsTimeWeekFragment;
import com.yp.velbevo.home.fragment.SportsTimeYearFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class SportsTimeActivity extends BaseCommonActivity {

    /**
     * 返回
     */
    public LinearLayout backButton;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    /**
     * Position i in titles labels position i in fragments; both follow the order week, month,
     * year.
     */
    public List<String> titles;
    public List<Fragment> fragments;

    @Override
    public int loadViewLayout() {
        return R.layout.activity_sportstime;
    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        backButton = findViewById(R.id.sportstime_back_button);
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.sportstime_viewpager);

        titles = new ArrayList<>();
        titles.add(this.getResources().getString(R.string.my_sports_week));
        titles.add(this.getResources().getString(R.string.my_sports_month));
        titles.add(this.getResources().getString(R.string.my_sports_year));
        this.initFragments();
        // getItem returns the instances built in initFragments rather than creating new ones, and
        // the page count follows the fragment list.
        viewPager.setAdapter(new FragmentStatePagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // Called after titles is filled, because the navigator adapter reads it for its count and
        // labels.
        this.initIndicator();
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void click(View view) {

    }

    /**
     * describe:fragment页面
     */
    public final void initFragments() {
        // Insertion order sets the tab positions: week 0, month 1, year 2.
        fragments = new ArrayList<>();
        //周、月、年
        SportsTimeWeekFragment f1 = new SportsTimeWeekFragment();
        SportsTimeMonthFragment f2 = new SportsTimeMonthFragment();
        SportsTimeYearFragment f3 = new SportsTimeYearFragment();
        fragments.add(f1);
        fragments.add(f2);
        fragments.add(f3);
    }


    /**
     * describe:配置指示器
     */
    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //自适应
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles list yields no tabs instead of throwing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //最小高度
                float lineHeight = context.getResources().getDimension(R.dimen.sportstime_linepagerindicator_linehei);
                UIUtil.dip2px(context, 1.0);
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(10f);
                // Eight hex digits are read as ARGB, so the leading pair sets the line's
                // transparency.
                indicator.setColors(Color.parseColor("#1AFF6845"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles.get(index));
                clipPagerTitleView.setTextColor(Color.parseColor("#8C8C94"));
                // The clip color is drawn over the part of the title that the indicator covers as
                // it slides. The rest of the text keeps the grey text color.
                clipPagerTitleView.setClipColor(Color.parseColor("#4060FF"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the tab position this title view was created for, so a tap
                        // selects the matching pager page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and page-change events to the indicator so it
        // follows swipes.
        ViewPagerHelper.bind(this.magicIndicator, viewPager);
    }
}
