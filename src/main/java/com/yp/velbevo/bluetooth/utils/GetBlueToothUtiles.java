/*
 * Static helpers that tie together the saved Bluetooth device, device-name classification, the
 * cached course device list and in-app web pages. deviceTypeString and deviceType classify a
 * device name with the same substring rules in the same order, so the two must be changed
 * together. deviceTypePicUrl turns the numeric type back into a type string and uses it to find an
 * entry in the cached course device list. All state is shared through MMKV: the default store
 * holds the device key and login token, and the data_save_yifit store holds the course device list
 * and the account-scoped machine type.
 */
package com.yp.velbevo.bluetooth.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.Class.bean.CourseDeviceListBean;
import com.yp.velbevo.base.User;
import com.yp.velbevo.bean.MachineTypeIdBean;
import com.yp.velbevo.login.activity.WebViewActivity;

import com.clj.fastble.BleManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 蓝牙设备相关工具
 */
public class GetBlueToothUtiles {

    /**
     * 获取蓝牙连接状态
     *
     * @return true 连接成功  false 连接失败
     */
    public static boolean getBlueToothConnectStatus() {
        // Reads the device key saved in the default store; whether it is connected is then asked
        // of BleManager live rather than taken from storage.
        MMKV kv = MMKV.defaultMMKV();
        String blueTooth = kv.decodeString("blue_tooth_device");
        if (!TextUtils.isEmpty(blueTooth)) {
            boolean connect = BleManager.getInstance().isConnected(blueTooth);
            // Whenever the saved device is not connected, the cached machine id is removed, so
            // even a plain status check clears that value as a side effect.
            if (!connect) {
                kv.remove("device_machine_Id");
            }
            return connect;
        } else {
            // With no saved device there is nothing to be connected to, so the machine id is
            // cleared the same way and false is returned.
            kv.remove("device_machine_Id");
            return false;
        }
    }


    /**
     * 跳转 webView
     */

    public static void openWebView(String url, String titleName, Context context) {
        // The current time in milliseconds is added as a v parameter, joined with & when the URL
        // already has a query and with ? otherwise, so each opening gets a distinct URL, e.g.
        // .../page becomes .../page?v=<millis>.
        long v = TimeUtils.getNowMills();
        String urlAll = url;
        if (urlAll.contains("?")) {
            urlAll = urlAll + "&v=" + v;
        } else {
            urlAll = urlAll + "?v=" + v;
        }
        // Token and app version code are added only for hosts accepted by isAppServerHost, checked
        // on the URL as passed in; by this point urlAll always has a query, so joining with & is
        // valid.
        if (isAppServerHost(url)) {
            String tk = MMKV.defaultMMKV().decodeString("login_token", "");
            urlAll = urlAll + "&tk=" + tk;
            urlAll = urlAll + "&appVersion=" + AppUtils.getAppVersionCode();
        }
        // The web screen reads the full URL and the title from these two extras.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("to_web_url", urlAll);
        intent.putExtra("to_web_title_name", titleName);
        context.startActivity(intent);
    }

    /**
     * The host is compared in lower case against a fixed host, one domain and any subdomain of
     * that domain; a URL with no parsable host, such as a relative path, returns false.
     */
    private static boolean isAppServerHost(String url) {
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("192.168.103.203")
                || host.equals("api.fitness.example")
                || host.endsWith(".api.fitness.example");
    }

    /**
     * Tests substrings in a fixed order and returns at the first match: climb, then run, ell, row,
     * spin and pow, with run for empty names and as the default. Only the -YJ- test ignores case;
     * the others list each case variant they accept. Because the tests are plain contains checks,
     * order settles overlaps: YPTM2028 gives run, not ell, since YPTM is tested first, and -U1
     * also matches -U10.
     */
    public static String deviceTypeString(String name) {
        if (TextUtils.isEmpty(name)) {
            return "run";
        }
        String upperCase = name.toUpperCase(Locale.ROOT);
        String machineType = "";
        if (upperCase.contains("-YJ-")) {
            return "climb";
        }
        if (name.contains("YPTM")) {
            return "run";
        } else if (name.contains("-310") || name.contains("-380") || name.contains("-uu") || name.contains("-UU") || name.contains("-u1") || name.contains("-U1") || name.contains("-u3") || name.contains("-U3") || name.contains("-U5") || name.contains("-u5") || name.contains("2028") || name.contains("YPEM") || name.contains("-e2-") || name.contains("-E2-") || name.contains("-e3-") || name.contains("-E3-") || name.contains("-e5-") || name.contains("-E5-") || name.contains("-e6-") || name.contains("-E6-") || name.contains("-e7-") || name.contains("-E7-") || name.contains("-e8-") || name.contains("-E8-")) {
            machineType = "ell";
            return machineType;
        } else if (name.contains("YPRM") || name.contains("-v1-") || name.contains("-V1-")
                || name.contains("-v2-") || name.contains("-V2-")
                || name.contains("-v3-") || name.contains("-V3-")
                || name.contains("-v4-") || name.contains("-V4-")
                || name.contains("-v5-") || name.contains("-V5-")
                || name.contains("-v6-") || name.contains("-V6-")) {
            return "row";
        } else if (name.contains("YPBM") || name.contains("-FSD")
                || name.contains("-fsd") || name.contains("-f1-")
                || name.contains("-F1-") || name.contains("-f2-")
                || name.contains("-F2-") || name.contains("-f2pro-")
                || name.contains("-F2pro-") || name.contains("-f3-")
                || name.contains("-F3-") || name.contains("-f5-")
                || name.contains("-F5-") || name.contains("-f7-")
                || name.contains("-F7-") || name.contains("-d3-")
                || name.contains("-D3-") || name.contains("-hyx-")
                || name.contains("-HYX-") || name.contains("-x5-")
                || name.contains("-X5-") || name.contains("-x3-")
                || name.contains("-X3-") || name.contains("-F2oem-")) {
            return "spin";
        } else if (name.contains("L8_P1PRO") || name.contains("-P1-")) {
            return "pow";
        }
        return "run";
    }

    /**
     * Numeric form of deviceTypeString, with the same patterns and order: 6 climb, 1 run, 2 ell, 3
     * row, 4 spin, 5 pow, and 1 by default. For example, AB-F2pro-01 fails every earlier branch,
     * because -F2pro- does not contain -F2-, and matches the spin branch, giving 4.
     */
    public static int deviceType(String name) {
        if (TextUtils.isEmpty(name)) {
            return 1;
        }
        String upperCase = name.toUpperCase(Locale.ROOT);
        if (upperCase.contains("-YJ-")) {
            //攀爬机
            return 6;
        }
        int machineType = 1;
        if (name.contains("YPTM")) {
            machineType = 1;
            return machineType;
        } else if (name.contains("-310") || name.contains("-380") || name.contains("-uu") || name.contains("-UU") || name.contains("-u1") || name.contains("-U1") || name.contains("-u3") || name.contains("-U3") || name.contains("-U5") || name.contains("-u5") || name.contains("2028") || name.contains("YPEM") || name.contains("-e2-") || name.contains("-E2-") || name.contains("-e3-") || name.contains("-E3-") || name.contains("-e5-") || name.contains("-E5-") || name.contains("-e6-") || name.contains("-E6-") || name.contains("-e7-") || name.contains("-E7-") || name.contains("-e8-") || name.contains("-E8-")) {
            machineType = 2;
            return machineType;
        } else if (name.contains("YPRM") || name.contains("-v1-") || name.contains("-V1-")
                || name.contains("-v2-") || name.contains("-V2-")
                || name.contains("-v3-") || name.contains("-V3-")
                || name.contains("-v4-") || name.contains("-V4-")
                || name.contains("-v5-") || name.contains("-V5-")
                || name.contains("-v6-") || name.contains("-V6-")) {
            machineType = 3;
            return machineType;
        } else if (name.contains("YPBM") || name.contains("-FSD")
                || name.contains("-fsd") || name.contains("-f1-")
                || name.contains("-F1-") || name.contains("-f2-")
                || name.contains("-F2-") || name.contains("-f2pro-")
                || name.contains("-F2pro-") || name.contains("-f3-")
                || name.contains("-F3-") || name.contains("-f5-")
                || name.contains("-F5-") || name.contains("-f7-")
                || name.contains("-F7-") || name.contains("-d3-")
                || name.contains("-D3-") || name.contains("-hyx-")
                || name.contains("-HYX-") || name.contains("-x5-")
                || name.contains("-X5-") || name.contains("-x3-")
                || name.contains("-X3-") || name.contains("-F2oem-")) {
            machineType = 4;
            return machineType;
        } else if (name.contains("L8_P1PRO") || name.contains("-P1-")) {
            machineType = 5;
            return machineType;
        }
        return machineType;
    }

    /**
     * @param context
     * @return 反馈是否打开了一个定位的服务，不管是GPS还是网络
     */
    public static final boolean isOPen(final Context context) {
        // Returns true when either the GPS provider or the network location provider is enabled;
        // location permission is not checked here.
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS 定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 网络定位
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * 强制帮用户打开GPS
     *
     * @param context
     */
    public static final void openGPS(Context context) {
        // Builds a broadcast aimed at a settings widget component, with the ALTERNATIVE category
        // and a custom data URI, wraps it in an immutable PendingIntent and sends it; a cancelled
        // intent is only logged.
        Intent GPSIntent = new Intent();
        GPSIntent.setClassName("com.android.settings",
                "com.android.settings.widget.SettingsAppWidgetProvider");
        GPSIntent.addCategory("android.intent.category.ALTERNATIVE");
        GPSIntent.setData(Uri.parse("custom:3"));
        try {
            PendingIntent.getBroadcast(context, 0, GPSIntent, PendingIntent.FLAG_IMMUTABLE).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过id 获取Class 数据 中的 一条数据
     */
    public static CourseDeviceListBean machineTypeIdGetBean(String machineCode) {
        // The cached course device list is parsed from the data_save_yifit store on every call,
        // and the first entry whose id equals machineCode is returned; null entries and blank ids
        // are skipped, and a blank machineCode or no match gives null.
        MMKV mmkv = MMKV.mmkvWithID("data_save_yifit");
        String courseDeviceListJson = mmkv.decodeString("course_device_list");
        List<CourseDeviceListBean> courseDeviceListBean =
                GsonUtils.fromJson(
                        courseDeviceListJson, new TypeToken<ArrayList<CourseDeviceListBean>>() {
                        }.getType()
                );
        if (ListUtils.isNotEmpty(courseDeviceListBean)) {
            for (int i = 0; i < courseDeviceListBean.size(); i++) {
                CourseDeviceListBean bean = courseDeviceListBean.get(i);
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getId())) {
                        if (!TextUtils.isEmpty(machineCode)) {
                            if (machineCode.equals(bean.getId())) {
                                return bean;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 通过名字 获取 device 列表中具体的某个
     */
    public static CourseDeviceListBean deviceTypePicUrl(String deviceName) {
        // Uses the same cached list but matches on code: the name is classified with deviceType
        // and mapped back to the strings that deviceTypeString uses. For example, AB-V2-7 gives 3,
        // so the type is row, and the first entry whose code is row is returned.
        MMKV mmkv = MMKV.mmkvWithID("data_save_yifit");
        String courseDeviceListJson = mmkv.decodeString("course_device_list");
        List<CourseDeviceListBean> courseDeviceListBean =
                GsonUtils.fromJson(
                        courseDeviceListJson, new TypeToken<ArrayList<CourseDeviceListBean>>() {
                        }.getType()
                );
        if (ListUtils.isNotEmpty(courseDeviceListBean)) {
            String type;
            // deviceType is called again for each comparison; every call returns the same value
            // for the same name, so the chain picks one branch.
            if (GetBlueToothUtiles.deviceType(deviceName) == 6) {
                type = "climb";
            } else if (GetBlueToothUtiles.deviceType(deviceName) == 2) {
                type = "ell";
            } else if (GetBlueToothUtiles.deviceType(deviceName) == 3) {
                type = "row";
            } else if (GetBlueToothUtiles.deviceType(deviceName) == 4) {
                type = "spin";
            } else if (GetBlueToothUtiles.deviceType(deviceName) == 5) {
                type = "pow";
            } else {
                type = "run";
            }
            for (int i = 0; i < courseDeviceListBean.size(); i++) {
                if (type.equals(courseDeviceListBean.get(i).getCode())) {
                    return courseDeviceListBean.get(i);
                }
            }
        }
        return null;
    }

    /**
     * 获取缓存的机型 code，没有缓存时返回空字符串
     */
    public static String gainMachineTypeCode() {
        // The key is scoped to the current account through User.accountScopedKey, so each account
        // reads its own cached machine type; an empty cache or a null parse result gives an empty
        // string.
        MMKV mmkv = MMKV.mmkvWithID("data_save_yifit");
        String machineTypeIdBeanJson = mmkv.decodeString(User.accountScopedKey("machinetype_id_bean"));
        if (!TextUtils.isEmpty(machineTypeIdBeanJson)) {
            MachineTypeIdBean machineTypeIdBean = GsonUtils.fromJson(
                    machineTypeIdBeanJson, new TypeToken<MachineTypeIdBean>() {
                    }.getType()
            );
            if (machineTypeIdBean != null) {
                return machineTypeIdBean.getMachineTypeCode();
            }
        }
        return "";
    }
}
