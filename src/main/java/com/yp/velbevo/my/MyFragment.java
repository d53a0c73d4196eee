/*
 * Builds the profile tab: avatar and nickname, VIP state, sport totals and badge count. Each
 * section is first drawn from values cached in Hawk, because initLocalData calls setData. A
 * network call then refreshes it, and its success handler writes the new bean back under the same
 * key and redraws. The keys "login_info", "user_vip" and "sports_statistics" are therefore shared
 * between the fetchers and the drawing methods. When the fragment's hidden state changes, it also
 * re-sends the sport records stored under "upload_failed_sports_data", using mUploadingSports to
 * keep one upload per record in flight.
 */
package com.yp.velbevo.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.hawk.Hawk;
import com.yp.lib_common.base.BaseFragment;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.R;
import com.yp.velbevo.login.bean.UserInfoBean;
import com.yp.velbevo.my.activity.HomePageActivity;
import com.yp.velbevo.my.activity.MyBadgeActivity;
import com.yp.velbevo.my.activity.MyDeviceActivity;
import com.yp.velbevo.my.activity.MyFatBurningPointsActivity;
import com.yp.velbevo.my.activity.MyFocusActivity;
import com.yp.velbevo.my.activity.MyLikeActivity;
import com.yp.velbevo.my.activity.SetActivity;
import com.yp.velbevo.my.activity.VIPActivationActivity;
import com.yp.velbevo.my.bean.SportsStatisticsBean;
import com.yp.velbevo.my.bean.UserVIPBean;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyFragment extends BaseFragment {

    private NestedScrollView mScrollView;

    private LinearLayout mLlUserName;

    private ImageView mIvUserAvatar;

    private TextView mTvName;

    private LinearLayout mLlVip;

    private ImageView mIvVip;

    private TextView mTvVipTime;

    private TextView mTvActivationVip;

    private LinearLayout mLlHomepage;

    private TextView mTvSportsNum;

    private TextView mTvSportsTime;

    private TextView mTvBurnCalories;

    private RelativeLayout mRlLike;

    private ImageView mIvLike;

    private RelativeLayout mRlFatBurningPoint;

    private ImageView mIvFatBurningPoint;

    private RelativeLayout mRlDeviceManager;

    private ImageView mIvDeviceManager;

    private RelativeLayout mRlSet;

    private ImageView mIvSet;

    private LinearLayout mLlSports;

    private RelativeLayout mRlMyFocus;

    private TextView mTvMyBadgeNum;

    private RelativeLayout mRlMyBadge;

    /**
     * JSON strings of sport records whose upload request is in progress. A string is added just
     * before its request and removed in every callback, so a failed record stays in Hawk but can
     * be sent again on the next retry pass.
     */
    private final Set<String> mUploadingSports = new HashSet<>();

    @Override
    public int loadViewLayout() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView(View view) {
        // Requests dark status-bar text for this screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();

        mScrollView = view.findViewById(R.id.scrollView);
        mLlUserName = view.findViewById(R.id.ll_user_name);
        mIvUserAvatar = view.findViewById(R.id.iv_user_avatar);
        mTvName = view.findViewById(R.id.tv_name);
        mLlVip = view.findViewById(R.id.ll_vip);
        mIvVip = view.findViewById(R.id.iv_vip);
        mTvVipTime = view.findViewById(R.id.tv_vip_time);
        mTvActivationVip = view.findViewById(R.id.tv_activation_vip);
        mLlHomepage = view.findViewById(R.id.ll_homepage);
        mTvSportsNum = view.findViewById(R.id.tv_sports_num);
        mTvSportsTime = view.findViewById(R.id.tv_sports_time);
        mTvBurnCalories = view.findViewById(R.id.tv_burn_calories);
        mRlLike = view.findViewById(R.id.rl_like);
        mIvLike = view.findViewById(R.id.iv_like);
        mRlFatBurningPoint = view.findViewById(R.id.rl_fat_burning_point);
        mIvFatBurningPoint = view.findViewById(R.id.iv_fat_burning_point);
        mRlDeviceManager = view.findViewById(R.id.rl_device_manager);
        mIvDeviceManager = view.findViewById(R.id.iv_device_manager);
        mRlSet = view.findViewById(R.id.rl_set);
        mIvSet = view.findViewById(R.id.iv_set);
        mLlSports = view.findViewById(R.id.ll_sports);
        mRlMyFocus = view.findViewById(R.id.rl_my_focus);
        mTvMyBadgeNum = view.findViewById(R.id.tv_my_badge_num);
        mRlMyBadge = view.findViewById(R.id.rl_my_badge);

        // Initial fetches. onResume repeats the VIP and statistics calls; the badge count is
        // fetched only here.
        userVIP(1);

        sportsStatistics();

        badgeAllNum();
    }

    @Override
    public void initListener(View view) {
        mRlFatBurningPoint.setOnClickListener(this);
        mLlHomepage.setOnClickListener(this);
        mRlSet.setOnClickListener(this);
        mRlMyFocus.setOnClickListener(this);
        mRlLike.setOnClickListener(this);
        mLlVip.setOnClickListener(this);
        mRlDeviceManager.setOnClickListener(this);
        mRlMyBadge.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {
        // Draws cached data straight away, so the screen is filled before any network reply
        // arrives.
        setData();
    }

    private void setData() {
        // With no cached login, the avatar and name keep their layout defaults.
        UserInfoBean userInfoBean = Hawk.get("login_info");
        if (userInfoBean != null) {
            // The default avatar covers loading, a null URL (fallback) and a failed load (error).
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar);
            Glide.with(getActivity())
                    .load(userInfoBean.avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(requestOptions)
                    .into(mIvUserAvatar);
            mTvName.setText(userInfoBean.nickName);
        }

        // The VIP and statistics sections are each drawn only when their cached bean exists.
        UserVIPBean userVIPBean = Hawk.get("user_vip");
        if (userVIPBean != null) {
            setVipUI(userVIPBean);
        }

        SportsStatisticsBean sportsStatisticsBean = Hawk.get("sports_statistics");
        if (sportsStatisticsBean != null) {
            setSportsStatistics(sportsStatisticsBean);
        }
    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_homepage:
                startActivity(new Intent(getActivity(), HomePageActivity.class));
                break;
            case R.id.ll_vip:
                // Decided from the cached VIP bean: the activation screen opens only when isVip is
                // exactly "0". With no cached bean, an empty flag or any other value, the tap does
                // nothing.
                UserVIPBean userVIPBean = Hawk.get("user_vip");
                if (userVIPBean != null) {
                    String isVip = userVIPBean.isVip;
                    if (!TextUtils.isEmpty(isVip) && isVip.equals("0")) {
                        startActivity(new Intent(getActivity(), VIPActivationActivity.class));
                    }
                }
                break;
            case R.id.rl_fat_burning_point:
                startActivity(new Intent(getActivity(), MyFatBurningPointsActivity.class));
                break;
            case R.id.rl_set:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
            case R.id.rl_my_focus:
                startActivity(new Intent(getActivity(), MyFocusActivity.class));
                break;
            case R.id.rl_like:
                startActivity(new Intent(getActivity(), MyLikeActivity.class));
                break;
            case R.id.rl_device_manager:
                startActivity(new Intent(getActivity(), MyDeviceActivity.class));
                break;
            case R.id.rl_my_badge:
                startActivity(new Intent(getActivity(), MyBadgeActivity.class));
                break;
        }
    }

    @Override
    public void visibleHint(boolean isVisibleToUser) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getUserInfo();

        userVIP(2);

        sportsStatistics();

        // Retry pass for stored failed uploads. Example: a stored list ["a", "a", "b"] starts one
        // request for "a" and one for "b"; the second "a" is skipped because add returns false
        // while the first is still in the set. A record already in flight from an earlier pass is
        // skipped the same way.
        if (Hawk.contains("upload_failed_sports_data")) {
            List<String> sports = Hawk.get("upload_failed_sports_data");
            if (ListUtils.isNotEmpty(sports)) {
                for (int i = 0; i < sports.size(); i++) {
                    String sportData = sports.get(i);
                    if (!TextUtils.isEmpty(sportData) && mUploadingSports.add(sportData)) {
                        sportsResult(sportData, i);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserInfo's success path calls setData, which redraws avatar, name, VIP and statistics
        // from the cache, so those sections can be drawn twice on each resume.
        getUserInfo();

        userVIP(2);

        sportsStatistics();
    }

    private void getUserInfo() {
        String url = "https://api.fitness-app.example/api/main/getLoginUser";
        Type type = new TypeToken<ServerModel<UserInfoBean>>() {
        }.getType();

        Action.getInstance().get(getActivity(), url, type, null, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel data) {
                // Only a non-null user replaces the cache. Errors and failures leave the cached
                // profile and the screen as they were.
                UserInfoBean userInfoBean = (UserInfoBean) data.getData();
                if (userInfoBean != null) {
                    Hawk.put("login_info", userInfoBean);
                    setData();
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

    /**
     * Fetches VIP status; only a successful reply with a non-null bean touches the cache or the
     * view.
     */
    private void userVIP(int type) {
        String url = "https://api.fitness-app.example/api/main/app/user/isVip";
        Type t = new TypeToken<ServerModel<UserVIPBean>>() {
        }.getType();

        // POSTs an empty string body. On success the bean is cached before the UI is updated, so a
        // later setData or VIP tap sees the same state.
        Action.getInstance().post(getActivity(), url, t, "", new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel data) {
                UserVIPBean userVIPBean = (UserVIPBean) data.getData();
                if (userVIPBean != null) {
                    Hawk.put("user_vip", userVIPBean);

                    setVipUI(userVIPBean);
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

    private void setVipUI(UserVIPBean userVIPBean) {
        // Only the exact string "1" shows the member look with expiry text. Null, empty, "0" or
        // any other value falls to the non-member branch, which also re-shows the activation
        // button that the member branch hides.
        String isVip = userVIPBean.isVip;
        if (!TextUtils.isEmpty(isVip) && "1".equals(isVip)) {
            mIvVip.setBackgroundResource(R.drawable.icon_vip);
            // Expiry text is the raw getExpireTime() value followed by a fixed suffix.
            mTvVipTime.setText(userVIPBean.getExpireTime() + "到期");
            mTvVipTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_EDBC23));
            mTvVipTime.setBackgroundResource(R.drawable.shape_member_activation_bg_9);
            mTvActivationVip.setVisibility(View.GONE);
        } else {
            mIvVip.setBackgroundResource(R.drawable.icon_unvip);
            mTvVipTime.setText("会员未开通");
            mTvVipTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_99));
            mTvVipTime.setBackgroundResource(R.color.white);
            mTvActivationVip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Statistics fetch, called from initView, onResume and onHiddenChanged; errors and failures
     * keep whatever is on screen.
     */
    private void sportsStatistics() {
        String url = "https://api.fitness-app.example/api/main/app/stats/sportIntegrateStatsInfo";
        Type type = new TypeToken<ServerModel<SportsStatisticsBean>>() {
        }.getType();

        Action.getInstance().get(getActivity(), url, type, null, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel data) {
                SportsStatisticsBean sportsStatisticsBean = (SportsStatisticsBean) data.getData();
                if (sportsStatisticsBean != null) {
                    // Cached under the key that setData reads, so the totals reappear on the next
                    // launch before this request returns.
                    Hawk.put("sports_statistics", sportsStatisticsBean);
                    setSportsStatistics(sportsStatisticsBean);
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

    private void setSportsStatistics(SportsStatisticsBean sportsStatisticsBean) {
        // Concatenating with an empty string turns each value into text before it reaches setText.
        mTvSportsNum.setText(sportsStatisticsBean.getSportCount() + "");
        mTvSportsTime.setText(sportsStatisticsBean.getDuration() + "");
        mTvBurnCalories.setText(sportsStatisticsBean.getCalorieCount() + "");
    }

    /**
     * Sends one stored record as the POST body. The record leaves the failed list only on success,
     * and it leaves mUploadingSports in every callback.
     */
    private void sportsResult(String jsonStr, int i) {
        String url = "https://api.fitness-app.example/api/main/app/sport/uploadResult";
        Type type = new TypeToken<ServerModel<String>>() {
        }.getType();

        Action.getInstance().post(getActivity(), url, type, jsonStr, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel data) {
                // The list is read from Hawk again rather than reused from the retry pass, because
                // other uploads may have removed entries since then.
                List<String> sports = Hawk.get("upload_failed_sports_data");
                // remove by content: earlier removals shift the indices
                sports.remove(jsonStr);
                // remove(Object) drops only the first equal string, so a duplicated record needs
                // one successful upload per copy.
                Hawk.put("upload_failed_sports_data", sports);
                // Freed so that a later pass can send another stored copy of the same string.
                mUploadingSports.remove(jsonStr);
            }

            @Override
            public void onError(ServerModel data) {
                // On error or failure the record stays in the stored list and is freed for the
                // next retry pass.
                mUploadingSports.remove(jsonStr);
            }

            @Override
            public void onFail() {
                mUploadingSports.remove(jsonStr);
            }
        });
    }

    private void badgeAllNum() {
        String url = "https://api.fitness-app.example/api/main/app/badge/getBadgeCount";
        Type type = new TypeToken<ServerModel<String>>() {
        }.getType();

        Action.getInstance().get(getActivity(), url, type, null, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel data) {
                // The count arrives as a string; a null or empty value leaves the previous badge
                // text unchanged.
                String num = (String) data.getData();
                if (!TextUtils.isEmpty(num)) {
                    mTvMyBadgeNum.setText(num + "枚勋章");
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
}
