/*
 * Builds the three bottom tabs, lazily creates one fragment per tab and swaps them by hide and
 * show, so a tab's fragment is created only when first selected. It listens on EventBus for a
 * sticky jump-to-home event and a login-expired event. At start it caches the device-type list
 * from the server in Hawk. Exiting needs two back presses within three seconds, and on destroy it
 * cancels requests, drops EventBus state and shuts down BLE.
 */
package com.yp.velbevo;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.bean.LoginExpiredBean;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.utils.LongLightUtils;
import com.yp.velbevo.Class.ClassFragment;
import com.yp.velbevo.Class.bean.CourseDeviceListBean;
import com.yp.velbevo.bean.BottomNavigationBean;
import com.yp.velbevo.home.HomeFragment;
import com.yp.velbevo.login.activity.LoginActivity;
import com.yp.velbevo.login.bean.JumpOneFragment;
import com.yp.velbevo.my.MyFragment;
import com.yp.velbevo.view.BottomNavigationLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts three tab fragments in frameLayout; switching hides the current one instead of removing
 * it, so each tab keeps its state.
 */
public class MainActivity extends BaseCommonActivity {

    private BottomNavigationLayout mBottomNav;
    /**
     * Target picked by the latest switchContent call; a position outside 0 to 2 leaves it
     * unchanged.
     */
    private Fragment fragment;
    /**
     * Fragment currently shown; it is null until the first switch, which adds without hiding.
     */
    private Fragment mContent;
    private ClassFragment mClassFragment;
    private MyFragment mMyFragment;
    private HomeFragment mHomeFragment;

    /**
     * Parallel to mainBottomView by index. The loop in setBottomData walks this array's length, so
     * both arrays need the same number of entries.
     */
    private String[] mainBottomName = {"首页","课程","我的"};
    private int[] mainBottomView = { R.drawable.selector_main_home, R.drawable.selector_main_class, R.drawable.selector_main_my};

    @Override
    public int loadViewLayout() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public void click(View v) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mBottomNav = findViewById(R.id.bottom_nav);
        // The nav and its click listener are set up before initFragment calls setItemJumpInt(0) on
        // it.
        setBottomData();
        initFragment();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initLocalData() {
        getDeviceList();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void setBottomData(){
        List<BottomNavigationBean> data = new ArrayList<>();
        for (int i = 0; i < mainBottomName.length; i++) {
            BottomNavigationBean itemData = new BottomNavigationBean();
            String name = mainBottomName[i];
            int view  = mainBottomView[i];
            // An empty name marks the item as type 1; none of the current names is empty.
            if(TextUtils.isEmpty(name)){
                itemData.type = 1;
            }
            itemData.name = name;
            itemData.view = view;
            data.add(itemData);
        }

        mBottomNav.setData(data);

        mBottomNav.setOnItemOnClickListener(new BottomNavigationLayout.ItemOnClickListener() {
            @Override
            public void onItemOnClickListener(int position) {
                switchContent(position);
            }
        });

    }

    private void initFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // After recreation the manager may hold fragments restored into frameLayout; removing them
        // stops them sitting under the fresh instances this activity creates.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.frameLayout) {
                fragmentTransaction.remove(restored);
            }
        }
        if(mClassFragment != null && mClassFragment.isAdded()){
            fragmentTransaction.remove(mClassFragment);
        }
        if(mHomeFragment != null && mHomeFragment.isAdded()){
            fragmentTransaction.remove(mHomeFragment);
        }
        if(mMyFragment != null && mMyFragment.isAdded()){
            fragmentTransaction.remove(mMyFragment);
        }

        fragmentTransaction.commit();

        // Nulled so switchContent builds new fragments instead of reusing removed ones.
        mClassFragment = null;
        mHomeFragment = null;
        mMyFragment = null;
        mBottomNav.setItemJumpInt(0);
    }

    public void switchContent(int pos){
        switch (pos){
            case 0:
                if(mHomeFragment == null){
                    mHomeFragment = new HomeFragment();
                }
                fragment = mHomeFragment;
                break;
            case 1:
                if(mClassFragment == null){
                    mClassFragment = new ClassFragment();
                }
                fragment = mClassFragment;
                break;
            case 2:
                if(mMyFragment == null){
                    mMyFragment = new MyFragment();
                }
                fragment = mMyFragment;
                break;
        }

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft  = manager.beginTransaction();
        // On the first switch the fragment is added and remembered. mContent then equals fragment,
        // so the block below is skipped and ft is committed only once.
        if(mContent == null){
            ft.add(R.id.frameLayout,fragment).commitAllowingStateLoss();
            mContent = fragment;
        }

        // Example: with Home shown, tapping tab 1 for the first time hides Home and adds
        // ClassFragment. Tapping tab 0 later finds Home already added, so it only hides Class and
        // shows Home. commitAllowingStateLoss avoids the exception a plain commit throws after
        // state is saved.
        if(mContent != fragment) {
            if (!fragment.isAdded()) {
                ft.hide(mContent).add(R.id.frameLayout, fragment).commitAllowingStateLoss();
            } else {
                ft.hide(mContent).show(fragment).commitAllowingStateLoss();
            }

            mContent = fragment;
        }

    }


    //监听返回键
    private boolean mFinish;
    /**
     * Any message clears mFinish, ending the double-press window.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            resetFinishToast();
        }
    };
    @Override
    public void onBackPressed() {
        confirmFinish();
    }

    private void confirmFinish() {
        // The first press shows the toast and opens a 3000 ms window; a second press inside it
        // finishes the activity.
        if (mFinish) {
            finish();
        } else {
            ToastUtils.showShort("再次点击返回键退出程序！");
            mFinish = true;
            //发送一个空消息，三秒钟之后把mFinish恢复false
            mHandler.sendEmptyMessageDelayed(0, 3000);
        }
    }
    //重置mFinish
    private void resetFinishToast() {
        mFinish = false;
    }

    /**
     * Sticky, so a jump posted before registration is still delivered. The event is removed only
     * after it is handled with jump equal to 1, and other sticky events stay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void setJumpOneFragment(JumpOneFragment bean) {//跳转到首页
        if(bean != null){
            if(bean.jump == 1){
                if(mBottomNav != null){
                    mBottomNav.setItemJumpInt(0);
                    EventBus.getDefault().removeStickyEvent(bean);
                }
            }
        }
    }

    /**
     * POSTING mode is required because EventBus only allows cancelEventDelivery from that mode.
     * The handler runs on the poster's thread, clears the stored token and user info that User
     * reads, opens login and stops further delivery of this event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void setLoginExpired(LoginExpiredBean bean) {//token过期
        Hawk.delete("login_token");
        Hawk.delete("login_info");
        startActivity(new Intent(MainActivity.this, LoginActivity.class));
        EventBus.getDefault().cancelEventDelivery(bean);
    }

    private void getDeviceList() {//获取课程页面的所有器材列表
        Action.getInstance().get(this,"https://app.example/api/main/app/machine/getMachineTypeList", new TypeToken<ServerModel<List<CourseDeviceListBean>>>() {}.getType(), null, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel data) {
                List<CourseDeviceListBean> list = (List<CourseDeviceListBean>) data.getData();
                // The cache is replaced only by a non-empty list; an empty result, an error or a
                // failure leaves any earlier list in place.
                if(ListUtils.isNotEmpty(list)){
                    Hawk.put("course_device_list", list);
                }
            }

            @Override
            public void onError(ServerModel data) {

            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every pending OkGo request and clears all sticky events. BLE devices are
        // disconnected before the manager is destroyed, and the keep-screen-on state is turned
        // off.
        OkGo.getInstance().cancelAll();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        LongLightUtils.closeScreenLongLight(this);
    }


}
