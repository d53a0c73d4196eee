/*
 * Downloads a special-effects zip into the app's files directory under the logged-in account,
 * reports each download stage to an optional callback, then extracts the zip and records where it
 * went. A client binds through LocalBinder to set the callback, and starts the service with a
 * SpecialEffectsVersionInfoBean extra. onStartCommand stores the URL and user in fields, and
 * unzipEffectFile later reads them to rebuild the same paths. Extraction runs only after
 * entriesStayInside confirms that every entry resolves inside the target folder. Requests are
 * tagged with the service, so destroying it cancels them.
 */
package com.yp.velbevo.my;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mmkv.MMKV;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.R;
import com.yp.velbevo.base.User;
import com.yp.velbevo.home.bean.SpecialEffectsVersionInfoBean;
import com.yp.velbevo.login.bean.UserInfoBean;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

//运动特效文件下载服务
public class SportsSpecialEffectsDownloadService extends Service {

    /**
     * Set on each start that carries a usable URL and read when a download succeeds, so it holds
     * the URL of the most recent start.
     */
    public String effectUrl;
    /**
     * The logged-in user, fetched on each start; its account names the per-user folder for both
     * the download and the extraction.
     */
    public UserInfoBean user;

    public IBinder binder = new LocalBinder();
    /**
     * May stay null; every forward below checks it first, so downloads run with or without a
     * listener.
     */
    public DownloadCallback callback;

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public SportsSpecialEffectsDownloadService() {
    }

    /**
     * A plain in-process Binder: getService hands back this service object, so it works only for
     * clients in the same process.
     */
    public class LocalBinder extends Binder {
        public SportsSpecialEffectsDownloadService getService() {
            //返回当前服务对象, 以便调用里面的方法
            return SportsSpecialEffectsDownloadService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart by the system after it killed the service brings no intent, so there is no
        // download to run and the service stops.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        // From Android O on, the service goes to the foreground with notification id 2 on channel
        // 102, and creating the existing channel again does not add a second one. Below O no
        // notification is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "102";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "SportsWidget", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(getString(R.string.special_effects_download_title))
                    .setContentText(getString(R.string.special_effects_downloading))
                    .setSmallIcon(R.mipmap.ic_launcher3)
                    .build();
            startForeground(2, notification);
        }

        SpecialEffectsVersionInfoBean infoBean = (SpecialEffectsVersionInfoBean) intent.getSerializableExtra("TO_SERVICE_SPECIAL_EFFECT_URL");
        user = User.getLoginInfo();
        // All three must hold for a request to be made.
        if (infoBean != null && !TextUtils.isEmpty(infoBean.effectFileUrl) && user != null) {
            effectUrl = infoBean.effectFileUrl;
            int slashIndex = effectUrl.lastIndexOf("/");
            String fileName = effectUrl.substring(slashIndex + 1);
            //先删除目录下的老文件
            FileUtils.deleteAllInDir(getFilesDir().getPath() + "/" + user.account + "/" + fileName);
            OkGo.<File>get(effectUrl)
                    .tag(this)
                    .execute(new FileCallback(getFilesDir().getPath() + "/" + user.account + "/", fileName) {
                        @Override
                        public void downloadProgress(Progress progress) {
                            super.downloadProgress(progress);
                            if (callback != null) {
                                callback.onDownloadProgress(progress);
                            }
                        }

                        @Override
                        public void onError(Response<File> response) {
                            super.onError(response);
                            if (callback != null) {
                                callback.onError3(response);
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (callback != null) {
                                callback.onFinish3();
                            }
                            // Success or failure, the download is over: the service stops and its
                            // notification goes, unless the service was started again since.
                            if (stopSelfResult(startId)) {
                                stopForeground(true);
                            }
                        }

                        @Override
                        public void onStart(Request<File, ? extends Request> request) {
                            super.onStart(request);
                            if (callback != null) {
                                callback.onStart3(request);
                            }
                        }

                        // super is not called here, and onSuccess3 reaches the callback before
                        // extraction starts, so the extracted path is not yet saved at that point.
                        @Override
                        public void onSuccess(Response<File> response) {
                            if (callback != null) {
                                callback.onSuccess3(response);
                            }
                            //下载成功,解压特效包
                            unzipEffectFile();

                        }
                    });
        }

        // Service's default return value is START_STICKY, which is why a restart can arrive with
        // the null intent handled at the top.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Rebuilds the zip path and a target folder named after the file without its extension; for
     * example, "run_v2.zip" extracts to <filesDir>/<account>/run_v2. It relies on onStartCommand
     * having set effectUrl and user first. The last dot must come after the last slash, or
     * substring throws. If the zip is missing, nothing happens.
     */
    public final void unzipEffectFile() {
        if (!TextUtils.isEmpty(effectUrl)) {
            //根据下载的文件路径 准备解压 数据资源路径
            int slashIndex = effectUrl.lastIndexOf("/");
            int dotIndex = effectUrl.lastIndexOf(".");
            String fileName = effectUrl.substring(slashIndex + 1);
            String toFileName = effectUrl.substring(slashIndex + 1, dotIndex);
            if (FileUtils.isFileExists(getFilesDir().getPath() + "/" + user.account + "/" + fileName)) {

                try {
                    String zipPath = getFilesDir().getPath() + "/" + user.account + "/" + fileName;
                    String destPath = getFilesDir().getPath() + "/" + user.account + "/" + toFileName;
                    // The check runs before anything is written; one escaping entry aborts the
                    // whole extraction and leaves the zip in place.
                    if (!entriesStayInside(zipPath, destPath)) {
                        LogUtils.e("解压失败:压缩包内路径超出目标目录");
                        return;
                    }
                    // The returned list holds the extracted files; when it has none, the saved
                    // path stays unchanged.
                    List<File> fileList = ZipUtils.unzipFile(zipPath, destPath);
                    if (ListUtils.isNotEmpty(fileList)) {
                        //文件解压成后 保存 该 解压文件 路径 供 其他地方调用
                        MMKV.mmkvWithID("data_save_yifit").encode(User.accountScopedKey("special_effect_data_save_url"), getFilesDir().getPath() + "/" + user.account + "/" + toFileName);

                        LogUtils.d("文件数:" + fileList.size());
                        for (int i = 0; i < fileList.size(); i++) {
                            LogUtils.d("文件名:" + fileList.get(i).getName());
                            LogUtils.d("文件路径:" + fileList.get(i).getPath());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Resolves the target folder, and each entry name joined to it, to canonical paths, which
     * collapses ".." parts, then requires each result to equal the folder or sit below it. Example
     * with folder /f/acc/run_v2: "img/a.png" gives /f/acc/run_v2/img/a.png and passes, while
     * "../x" gives /f/acc/x and fails. Adding the separator stops a sibling such as /f/acc/run_v2b
     * from passing on the prefix alone. The zip is closed in finally.
     */
    private static boolean entriesStayInside(String zipPath, String destDir) throws IOException {
        File base = new File(destDir).getCanonicalFile();
        String basePath = base.getPath();
        ZipFile zip = new ZipFile(zipPath);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String target = new File(base, entries.nextElement().getName()).getCanonicalPath();
                if (!target.equals(basePath) && !target.startsWith(basePath + File.separator)) {
                    return false;
                }
            }
        } finally {
            zip.close();
        }
        return true;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Mirrors the download stages: onStart3 first, then progress updates, then onSuccess3 or
     * onError3, with onFinish3 after either.
     */
    public interface DownloadCallback {
        void onStart3(Request<File, ? extends Request> request);

        void onDownloadProgress(Progress progress);

        void onSuccess3(Response<File> response);

        void onError3(Response<File> response);

        void onFinish3();
    }
}
