/*
 * Static helpers around the logged-in user stored as JSON under "login_info" in the default MMKV
 * store, plus an instance method that fetches a list from the server and caches it. Login state is
 * derived purely from whether that JSON parses to a UserInfoBean, and accountScopedKey builds
 * per-account storage keys from it.
 */
package com.yp.velbevo.base;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mmkv.MMKV;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.contest.bean.ClockInClaimPrizeBean;
import com.yp.velbevo.login.bean.UserInfoBean;

import java.util.List;

public class User {
    public static User create(){
        return new User();
    }

    public static UserInfoBean getLoginInfo() {
        String loginInfoJson = MMKV.defaultMMKV().decodeString("login_info");
        return GsonUtils.fromJson(loginInfoJson, UserInfoBean.class);
    }

    /**
     * Re-reads and re-parses the stored JSON on every call rather than caching it.
     */
    public static boolean isLoggedIn() {
        return getLoginInfo() != null;
    }

    /**
     * 返回带账号前缀的key，无账号时返回原key
     */
    public static String accountScopedKey(String baseKey) {
        // For account "u100" and baseKey "cart" the result is "u100_cart"; with no login or an
        // empty account it is just "cart".
        UserInfoBean info = getLoginInfo();
        if (info == null || TextUtils.isEmpty(info.account)) {
            return baseKey;
        }
        return info.account + "_" + baseKey;
    }


    /**
     * Requests the list with typeCode "social_dynamic_report_type" and, on success, stores it as
     * JSON under "report_list" only when reportType equals that same code; failures and error
     * responses leave the cache unchanged.
     */
    public  void fetchReportTypes(Context context, final String reportType) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("typeCode", "social_dynamic_report_type", new boolean[0]);
        Action.INSTANCE.get(context, Urls.CLOCK_IN_CLAIM_PRIZE_LIST,
                new TypeToken<ServerModel<List<ClockInClaimPrizeBean>>>() {
                }.getType(), httpParams, new OnResponseListener() {
                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSuccess(ServerModel model) {
                        // Unchecked cast relying on the TypeToken above having parsed the data as
                        // a list of ClockInClaimPrizeBean.
                        List<ClockInClaimPrizeBean> reportList = (List<ClockInClaimPrizeBean>) model.getData();
                        if (!TextUtils.isEmpty(reportType) && "social_dynamic_report_type".equals(reportType)) {
                            String jsonString = GsonUtils.toJson(reportList);
                            MMKV.defaultMMKV().encode("report_list", jsonString);
                        }
                    }

                    @Override
                    public void onError(ServerModel model) {

                    }
                });
    }
}
