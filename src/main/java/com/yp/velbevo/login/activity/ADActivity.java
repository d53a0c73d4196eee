/*
 * Shows a full-screen advertisement whose image is fetched from the server, with a five-second
 * countdown that closes the screen by itself. The handler re-posts countdownRunnable once a
 * second, and when the count reaches zero it calls handleAdAction(0), the same path as the skip
 * button. Tapping the image calls handleAdAction(1), which opens the web page or in-app screen the
 * ad data describes. A user who is not logged in is sent to LoginActivity whichever path is taken.
 * The ad data arrives asynchronously, so a tap before it loads only closes the screen, and
 * onDestroy clears any pending ticks.
 */
package com.yp.velbevo.login.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.Class.activity.CourseDetailActivity;
import com.yp.velbevo.R;
import com.yp.velbevo.base.User;
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles;
import com.yp.velbevo.contest.activity.ContestListActivity;
import com.yp.velbevo.contest.activity.SignUpDetailActivity;
import com.yp.velbevo.home.activity.HomeCourseModuleDetailActivity;
import com.yp.velbevo.login.bean.ADDataBean;
import com.yp.velbevo.sports.activity.PlanListActivity;
import com.yp.velbevo.unity.activity.SceneListActivity;

public class ADActivity extends BaseCommonActivity {
    public ImageView adImage;
    public RelativeLayout skipLayout;
    public LinearLayout container;
    public TextView countdownText;
    /**
     * Seconds left on the countdown; it starts at 5 and is shown at once, so after five one-second
     * ticks it reaches 0 and the screen closes.
     */
    public int countdownSeconds = 5;
    public Handler handler = new Handler();
    public ADDataBean adData;
    /**
     * Each run subtracts one and either shows the new value and re-posts itself for one second
     * later, or at 0 stops re-posting and closes the ad; from 5 the screen shows 4, 3, 2 and 1
     * before closing.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            if (countdownSeconds == 0) {
                handleAdAction(0);
            } else {
                countdownText.setText("" + countdownSeconds);
                handler.postDelayed(countdownRunnable, 1000);
            }
        }
    };

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public int loadViewLayout() {
        return R.layout.activity_ad;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        adImage = findViewById(R.id.image_ad);
        skipLayout = findViewById(R.id.layout_skip);
        container = findViewById(R.id.container);
        countdownText = findViewById(R.id.text_countdown);
    }

    @Override
    public void initLocalData() {
        // The first number is shown before the first tick. The data request does not block the
        // countdown, so the screen may close before the image ever appears.
        countdownText.setText("" + countdownSeconds);
        loadAdData();
        handler.postDelayed(countdownRunnable, 1000);
    }

    @Override
    public void initListener() {
        adImage.setOnClickListener(this);
        skipLayout.setOnClickListener(this);
    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.image_ad:
                handleAdAction(1);
                break;
            case R.id.layout_skip:
                handleAdAction(0);
                break;
        }
    }

    /**
     * 加载广告数据
     */
    private void loadAdData() {
        // Requests Urls.AD_DATA with no parameters and parses the response as
        // ServerModel<ADDataBean>. Errors and failures are ignored, which leaves adData null, so a
        // later tap on the image only closes the screen.
        Action.INSTANCE.get(ADActivity.this, Urls.AD_DATA, new TypeToken<ServerModel<ADDataBean>>() {
        }.getType(), null, new OnResponseListener() {
            @Override
            public void onError(ServerModel errorModel) {

            }

            @Override
            public void onFail() {

            }

            @Override
            public void onSuccess(ServerModel model) {
                // adData is set before Glide starts loading the picture, so a tap works as soon as
                // the response arrives, even while the image is still loading.
                adData = (ADDataBean) model.getData();
                if (adData != null) {
                    Glide.with(ADActivity.this).load(adData.getPicUrl()).into(adImage);
                }
            }
        });
    }

    /**
     * 处理广告跳转
     *
     * @param actionType 0表示跳过，1表示点击跳转
     */
    public final void handleAdAction(int actionType) {
        // The login check comes before everything else, so a user who is not logged in always
        // reaches LoginActivity, whether they tapped, skipped or the countdown ran out.
        if (!User.isLoggedIn()) {
            startActivity(new Intent(ADActivity.this, LoginActivity.class));
            finish();
            return; // Don't proceed with other actions if not logged in
        }

        // Only a tap with loaded data jumps anywhere; skip and countdown (type 0) go straight to
        // finish().
        if (actionType == 1 && adData != null) {
            int jumpType = adData.getType();//跳转类型， 1h5，2页面
            // Page types 1, 2, 3, 4, 5 and 7 are handled below; any other value starts nothing and
            // the ad simply closes.
            int pageJump = adData.getSkipPageType();//1赛事列表 2赛事报名 3课程列表 4课程详情 5统一场景 7 计划


            String linkVal = adData.getLinkVal();


            // Any jump type other than 1 (web page) or 2 (app page) starts nothing.
            switch (jumpType) {
                case 1: // h5
                    GetBlueToothUtiles.openWebView(linkVal, "", ADActivity.this);
                    break;
                case 2: //app内页面
                    switch (pageJump) {
                        case 1: //赛事列表
                            startActivity(new Intent(ADActivity.this, ContestListActivity.class));
                            break;
                        case 2: //赛事报名
                            Intent intent1 = new Intent(ADActivity.this, SignUpDetailActivity.class);
                            intent1.putExtra("contest_list_to_contest_detail_actrecordid", linkVal);
                            startActivity(intent1);
                            break;
                        case 3: // 课程模块详情
                            Intent intent = new Intent(ADActivity.this, HomeCourseModuleDetailActivity.class);
                            // For this page, linkVal carries the module id, while the title and
                            // picture come from getSkipInfo() and the machine type from the ad
                            // data itself.
                            intent.putExtra("home_to_course_module_detail_title", adData.getSkipInfo().getName());
                            intent.putExtra("home_to_course_module_detail_machinetypeid", adData.getMachineTypeId());
                            intent.putExtra("home_to_course_module_detail_pcid", linkVal);
                            intent.putExtra("home_to_course_module_detail_picurl", adData.getSkipInfo().getPicUrl());
                            startActivity(intent);
                            break;
                        case 4: // 课程详情
                            Intent courseIntent = new Intent(ADActivity.this, CourseDetailActivity.class);
                            courseIntent.putExtra("to_sports_detail_sportid", linkVal);
                            startActivity(courseIntent);
                            break;
                        case 5: // 统一场景列表
                            startActivity(new Intent(ADActivity.this, SceneListActivity.class));
                            break;
                        case 7: // 计划列表
                            startActivity(new Intent(ADActivity.this, PlanListActivity.class));
                            break;
                    }
                    break;
            }

        }
        // Runs after any target activity is started, so pressing back from the target does not
        // return to the ad.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every pending message stops a queued countdown tick from calling handleAdAction
        // after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
