/*
 * Shows the installed sports special-effect version, checks the server for a newer one, and runs
 * the download through a bound service. On start, and on each new intent, it reads the
 * account-scoped "special_effect_version_info" record from saveKv. It then rebinds to the download
 * service if that service is already running, and fetches the latest version info into
 * versionInfo. Tapping update compares versionInfo with the stored record and, once media
 * permissions are granted, starts and binds the service with that info. The service's callback
 * drives the progress views; on success the activity fetches the effect data, rewrites both stored
 * records and stops the service.
 */
package com.yp.velbevo.my.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.MyPermissionInterceptor;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.base.User;
import com.yp.velbevo.bluetooth.utils.ActivityStatusUtils;
import com.yp.velbevo.databinding.ActivitySportsSpecialEffectsDownloadBinding;
import com.yp.velbevo.home.bean.SpecialEffectsVersionInfoBean;
import com.yp.velbevo.home.bean.VideoSpecialEffectsBean;
import com.yp.velbevo.my.SportsSpecialEffectsDownloadService;

import java.io.File;
import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

public class SportsSpecialEffectsDownloadActivity extends BaseViewBindingActivity<ActivitySportsSpecialEffectsDownloadBinding> {

    /**
     * Latest version info from the server; it stays null until checkVersionUpdate succeeds with
     * data. click treats null as the signal to re-check with from = 1.
     */
    public SpecialEffectsVersionInfoBean versionInfo;
    /**
     * One connection object is shared by every bind and unbind in this activity. On connect it
     * registers a new callback on the service so download events reach the views.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service == null) {
                return;
            }
            // The cast only works for a binder returned in-process by the local service.
            SportsSpecialEffectsDownloadService.LocalBinder binder = (SportsSpecialEffectsDownloadService.LocalBinder) service;
            SportsSpecialEffectsDownloadService mService = binder.getService();
            mService.setCallback(new SportsSpecialEffectsDownloadService.DownloadCallback() {

                @Override
                public void onStart3(Request<File, ? extends Request> request) {

                    binding.tvProgessStatus.setText(getResources().getString(R.string.downloading));
                }

                @Override
                public void onDownloadProgress(Progress progress) {
                    long totalSize = progress.totalSize;
                    long currentSize = progress.currentSize;
                    // An unknown or zero total size would divide by zero below, so such events are
                    // ignored.
                    if (totalSize <= 0) {
                        return;
                    }
                    // The multiplication is done in long before dividing, so precision is kept;
                    // for example 3,500,000 of 7,000,000 bytes gives 350,000,000 / 7,000,000 = 50.
                    int currengProgress = (int) ((currentSize * 100) / totalSize);
                    binding.pbDownload.setProgress(currengProgress);
                    binding.tvProgessData.setText(currengProgress + "%");
                }

                @Override
                public void onSuccess3(Response<File> response) {
                    binding.pbDownload.setProgress(100);
                    binding.tvProgessStatus.setText(getResources().getString(R.string.downloded));
                    binding.tvProgessData.setText("");
                    // The progress panel is hidden 1.5 s later so the "downloaded" state stays
                    // visible briefly. The no-argument Handler uses the looper of the thread
                    // running this callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.llProgressContent.setVisibility(View.GONE);
                        }
                    },1500);
                    // Turns the finished download into stored version data; this call also stops
                    // the service.
                    requestVideoSpecialEffects();
                }

                @Override
                public void onError3(Response<File> response) {

                    binding.tvProgessStatus.setText(getResources().getString(R.string.download_error));

                    // Unbinding is skipped once the activity is destroyed; stopService then runs
                    // in either case.
                    if (!ActivityStatusUtils.isDestroy(SportsSpecialEffectsDownloadActivity.this)) {
                        unbindService(serviceConnection);
                    }
                    // A service that was both started and bound ends only when it is stopped and
                    // has no bound clients, so the stop follows the unbind.
                    Intent intent = new Intent(SportsSpecialEffectsDownloadActivity.this, SportsSpecialEffectsDownloadService.class);
                    stopService(intent);
                }

                @Override
                public void onFinish3() {

                    binding.tvProgessStatus.setText(getResources().getString(R.string.download_finish));
                }
            });
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.d("onServiceDisconnected");
        }
    };

    @Override
    public ActivitySportsSpecialEffectsDownloadBinding loadViewLayout() {
        return ActivitySportsSpecialEffectsDownloadBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        loadLocalVersion();
    }

    private void loadLocalVersion() {
        // The version label is left unchanged when no stored record parses.
        SpecialEffectsVersionInfoBean specialEffectsVersionInfoBean = GsonUtils.fromJson(saveKv.decodeString(User.accountScopedKey("special_effect_version_info")), SpecialEffectsVersionInfoBean.class);
        if (specialEffectsVersionInfoBean != null) {
            binding.tvVersionName.setText("V" + specialEffectsVersionInfoBean.effectVersion);
        }
        // Passing null means this call only reattaches to a download that is already running, for
        // example after the activity was recreated. It never starts a new download.
        bindDownloadService(null);
        // from = 0 only sets the button label; it never starts a download.
        checkVersionUpdate(0);
    }

    /**
     * @param from 1 when the user tapped update, so the download starts as soon as a newer version is found
     */
    public final void checkVersionUpdate(final int from) {
        // Each of the three callbacks below calls hideLoading, so the loading indicator is always
        // cleared.
        showLoading();
        Action.INSTANCE.get(this, Urls.SPECIAL_EFFECT_VERSION, new TypeToken<ServerModel<SpecialEffectsVersionInfoBean>>() {
        }.getType(), null, new OnResponseListener() {
            @Override
            public void onError(ServerModel response) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.no_newest_special_effect));
            }

            @Override
            public void onSuccess(ServerModel response) {
                hideLoading();
                // The field is overwritten on every success, even when the data is null.
                versionInfo = (SpecialEffectsVersionInfoBean) response.getData();
                if (versionInfo != null) {
                    // A download is offered in three cases: the server version is strictly newer,
                    // there is no stored record, or the stored record fails to parse. For example,
                    // server 3 and stored 2 gives the "download" label, and with from = 1 the
                    // permission request starts too. Server 2 and stored 2 gives "newest".
                    if (saveKv.contains(User.accountScopedKey("special_effect_version_info"))) {
                        SpecialEffectsVersionInfoBean oldVersionInfo = GsonUtils.fromJson(saveKv.decodeString(User.accountScopedKey("special_effect_version_info")), SpecialEffectsVersionInfoBean.class);
                        if (oldVersionInfo != null) {
                            if (versionInfo.effectVersion > oldVersionInfo.effectVersion) {
                                if (from == 1) {
                                    requestStoragePermission();
                                }
                                binding.tvUpdata.setText(getResources().getString(R.string.download));
                            } else {
                                binding.tvUpdata.setText(getResources().getString(R.string.newest));
                            }
                        } else {
                            if (from == 1) {
                                requestStoragePermission();
                            }
                            binding.tvUpdata.setText(getResources().getString(R.string.download));
                        }
                    } else {
                        if (from == 1) {
                            requestStoragePermission();
                        }
                        binding.tvUpdata.setText(getResources().getString(R.string.download));
                    }
                }
            }

            @Override
            public void onFail() {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.no_newest_special_effect));
            }
        });
    }

    /**
     * Fetches the current effect data after a download. It unconditionally rewrites the version
     * record from the response, replaces the stored effect data only when it is missing,
     * unparsable or older, and then stops the download service.
     */
    public final void requestVideoSpecialEffects() {
        Action.INSTANCE.get(this, Urls.VIDEO_SPECIAL_EFFECT, new TypeToken<ServerModel<VideoSpecialEffectsBean>>() {
        }.getType(), null, new OnResponseListener() {
            // Errors and failures leave the labels, the stored records and the service as they
            // are.
            @Override
            public void onError(ServerModel response) {

            }

            @Override
            public void onSuccess(ServerModel response) {
                VideoSpecialEffectsBean responseData = (VideoSpecialEffectsBean) response.getData();
                if (responseData != null) {
                    binding.tvVersionName.setText("V" + responseData.effectVersion);
                    binding.tvUpdata.setText(getResources().getString(R.string.newest));
                    SpecialEffectsVersionInfoBean specialEffectsVersionInfoBean = new SpecialEffectsVersionInfoBean();
                    // The chained assignment gives showStatus the same value as effectVersion.
                    specialEffectsVersionInfoBean.effectVersion = specialEffectsVersionInfoBean.showStatus = responseData.effectVersion;
                    specialEffectsVersionInfoBean.effectFileUrl = responseData.zipPath;
                    String specialEffectsVersionInfo = GsonUtils.toJson(specialEffectsVersionInfoBean);
                    saveKv.putString(User.accountScopedKey("special_effect_version_info"), specialEffectsVersionInfo);

                    if (saveKv.contains(User.accountScopedKey("video_special_effect_data"))) {
                        VideoSpecialEffectsBean oldResponseData = GsonUtils.fromJson(saveKv.decodeString(User.accountScopedKey("video_special_effect_data")), VideoSpecialEffectsBean.class);
                        if (oldResponseData != null) {
                            // Stored data with an equal or higher version is kept; for example,
                            // stored 4 and response 4 writes nothing here.
                            if (responseData.effectVersion > oldResponseData.effectVersion) {
                                String VideoSpecialEffectsBean = GsonUtils.toJson(responseData);
                                saveKv.putString(User.accountScopedKey("video_special_effect_data"), VideoSpecialEffectsBean);
                            }
                        } else {
                            String VideoSpecialEffectsBean = GsonUtils.toJson(responseData);
                            saveKv.putString(User.accountScopedKey("video_special_effect_data"), VideoSpecialEffectsBean);
                        }
                    } else {
                        String VideoSpecialEffectsBean = GsonUtils.toJson(responseData);
                        saveKv.putString(User.accountScopedKey("video_special_effect_data"), VideoSpecialEffectsBean);
                    }
                }
                // The service is stopped even when the response carried no data.
                Intent intent = new Intent(SportsSpecialEffectsDownloadActivity.this, SportsSpecialEffectsDownloadService.class);
                stopService(intent);
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * The parameter shadows the field. The extra is attached only for non-null info. When the
     * service is not running, null info does nothing, so a new service is started only for a real
     * download. When it is running, the activity binds in every case, which attaches the callback
     * to the ongoing download.
     */
    public final void bindDownloadService(SpecialEffectsVersionInfoBean versionInfo) {
        Intent intent = new Intent(this, SportsSpecialEffectsDownloadService.class);
        if (versionInfo != null) {
            intent.putExtra("TO_SERVICE_SPECIAL_EFFECT_URL", versionInfo);
        }
        //如果服务没有开启
        if (!isServiceRunning(this, SportsSpecialEffectsDownloadService.class.getName())) {
            LogUtils.d("服务未开启");
            if (versionInfo != null) {
                // startService comes before bindService so the service outlives this binding; a
                // later unbind does not end the download.
                startService(intent);
                bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
        } else {
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Matches running services by their fully qualified class name; Integer.MAX_VALUE asks for the
     * whole list. On newer Android this call returns only the caller's own services, which still
     * covers this app's service.
     */
    public boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        // An empty list means the service cannot be running.
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reruns the whole startup flow: it refreshes the label, rebinds if needed and re-checks
        // the server.
        loadLocalVersion();
    }


    @Override
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_sports_special_effects_back:
                finish();
                break;
            // With versionInfo known, the permission flow starts only when the server version is
            // newer than the stored one, or when no stored record parses; otherwise a "newest"
            // toast is shown. Without versionInfo, the check is redone with from = 1 so that a
            // successful check can start the download itself.
            case R.id.ll_update:
                if (versionInfo != null) {
                    SpecialEffectsVersionInfoBean oldVersionInfo = GsonUtils.fromJson(saveKv.decodeString(User.accountScopedKey("special_effect_version_info")), SpecialEffectsVersionInfoBean.class);
                    if (oldVersionInfo != null) {
                        if (versionInfo.effectVersion > oldVersionInfo.effectVersion) {
                            requestStoragePermission();
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.newest));
                        }
                    } else {
                        requestStoragePermission();
                    }
                } else {
                    checkVersionUpdate(1);
                }
                break;
        }
    }

    /**
     * Requests the three media-read permissions through an interceptor that explains the storage
     * need. If granted, the progress panel is shown and the service is started and bound with
     * versionInfo. If denied permanently, the user is sent to the permission settings screen;
     * otherwise a toast is shown.
     */
    public final void requestStoragePermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .permission(Manifest.permission.READ_MEDIA_VIDEO)
                .permission(Manifest.permission.READ_MEDIA_AUDIO)
                .interceptor(new MyPermissionInterceptor(getString(R.string.storage_permission_read)))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> perText, boolean never) {
                        if (never) {
                            ToastUtils.showShort(getResources().getString(R.string.permission_reject_never_toast));
                            XXPermissions.startPermissionActivity(SportsSpecialEffectsDownloadActivity.this, perText);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.permission_reject_toast));
                        }
                    }

                    @Override
                    public void onGranted(List<String> perText, boolean never) {
                        binding.llProgressContent.setVisibility(View.VISIBLE);
                        // Callers reach this point only after versionInfo has been set, so this
                        // normally starts a new download instead of only rebinding.
                        bindDownloadService(versionInfo);
                    }
                });
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initListener() {
        // Both views route their taps to click(View).
        binding.llUpdate.setOnClickListener(this);
        binding.llSportsSpecialEffectsBack.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The connection is released only while the service is still running, and only after the
        // superclass teardown.
        if (isServiceRunning(this, SportsSpecialEffectsDownloadService.class.getName())) {
            unbindService(serviceConnection);
        }
    }
}
