/*
 * Downloads a theme zip and unpacks it into a folder for the logged-in account and the theme.
 * onStartCommand reads the theme from the intent and empties that folder. It then downloads the
 * zip into the folder through OkGo, tagged with this service, and passes each callback on to the
 * one listener set by a bound client. On success, unzipDownloadedFile first checks that every zip
 * entry resolves inside the folder, then extracts it. onDestroy cancels any request still running
 * under the tag.
 */
package com.yp.velbevo.home;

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
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.R;
import com.yp.velbevo.base.User;
import com.yp.velbevo.home.bean.SportsThemeListBean;
import com.yp.velbevo.login.bean.UserInfoBean;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ThemeDownloadService extends Service {
    
    /**
     * There is a single listener, set through setListener by a client that has bound. While it is
     * null, every download event is dropped.
     */
    public DownloadListener listener; // 下载监听器

    /**
     * These four fields are overwritten on each start command. unzipDownloadedFile reads them when
     * success arrives, not the values from when that request began.
     */
    public SportsThemeListBean theme;
    public String zipUrl;
    public String themeId;
    public UserInfoBean user;
    
    /**
     * One binder instance is returned to every bind. Its getService hands back this service, so
     * the client can call setListener on it.
     */
    public IBinder binder = new ThemeDownloadBinder();
    
    // 下载回调接口
    public interface DownloadListener {
        void onStart2(Request<File, ? extends Request> request);
        void onProgress(Progress progress);
        void onSuccess2(Response<File> response);
        void onError2(Response<File> response);
        void onFinish2();
    }
    
    public class ThemeDownloadBinder extends Binder {
        
        public ThemeDownloadService getService() {
            return ThemeDownloadService.this;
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
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 创建通知渠道及通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel and notification are built only on Android O and later, which is also the
            // only place startForeground is called.
            String CHANNEL_ONE_ID = "101";
            String CHANNEL_ONE_NAME = "theme";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ONE_ID).setContentTitle(getString(R.string.notification_title)).setContentText(getString(R.string.notification_text))
                    .setSmallIcon(R.mipmap.ic_launcher3).build();
            startForeground(1, notification);
        }
        
        if (intent != null) {
            // User and theme are read again on every start. A start without these extras downloads
            // nothing.
            user = User.getLoginInfo();
            
            theme = (SportsThemeListBean) intent.getSerializableExtra("to_theme_service_url");
            // All four must hold because user.account and sportThemeId form the target folder and
            // versionZipUrl is the source.
            if (theme != null && !TextUtils.isEmpty(theme.versionZipUrl) && !TextUtils.isEmpty(theme.sportThemeId) && user != null) {
                zipUrl = theme.versionZipUrl;
                themeId = theme.sportThemeId;
                
                // 获取文件名
                int startIndex = zipUrl.lastIndexOf("/");
                // The file name is the text after the last slash: "a/b/theme.zip" gives
                // lastIndexOf 3 and "theme.zip". With no slash, index -1 yields the whole URL.
                String fileName = zipUrl.substring(startIndex + 1);
                
                // 下载前，清空之前文件目录内容
                FileUtils.deleteAllInDir(getFilesDir().getPath() + "/" + user.account + "/" + themeId);
                
                // The target folder is filesDir/account/themeId/, the same one emptied just above.
                // Tagging with this service lets onDestroy cancel the request.
                OkGo.<File>get(zipUrl).tag(this).execute(new FileCallback(getFilesDir().getPath() + "/" + user.account + "/" + themeId + "/", fileName) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        // Each override calls super first and then forwards to the listener only
                        // if one is set.
                        if (listener != null) {
                            listener.onStart2(request);
                        }
                    }
                    
                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        if (listener != null) {
                            listener.onError2(response);
                        }
                    }
                    
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (listener != null) {
                            listener.onFinish2();
                        }
                    }
                    
                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        if (listener != null) {
                            listener.onProgress(progress);
                        }
                    }
                    
                    @Override
                    public void onSuccess(Response<File> response) {
                        // 下载完成后，对zip包进行解压
                        // The listener hears of success only after unzipping, so the extracted
                        // files exist by then. A failed unzip is reported through onError2.
                        if (unzipDownloadedFile() && listener != null) {
                            listener.onSuccess2(response);
                        }
                    }
                });
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
    
    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onDestroy() {
        // The request from onStartCommand was tagged with this instance, so cancelTag(this) on the
        // next line stops it.
        super.onDestroy();
        // 取消下载
        OkGo.getInstance().cancelTag(this);
    }
    
    // 设置监听器
    public void setListener(DownloadListener listener) {
        // Replaces any earlier listener; passing null silences further callbacks.
        this.listener = listener;
    }
    
    /**
     * 下载完成后，对zip包进行解压
     */
    public final boolean unzipDownloadedFile() {
        // If either field is empty, or the downloaded file is missing, nothing is unpacked and the
        // method falls through to return true. The caller then still reports success.
        if (!TextUtils.isEmpty(themeId) && !TextUtils.isEmpty(zipUrl)) {
            // 获取文件名
            int startIndex = zipUrl.lastIndexOf("/");
            String fileName = zipUrl.substring(startIndex + 1);
            
            // The path is rebuilt the same way as the download target, so it has to stay in step
            // with the FileCallback folder and file name.
            String _filePath = getFilesDir().getPath() + "/" + user.account + "/" + themeId + "/" + fileName;
            boolean isExist = FileUtils.isFileExists(_filePath);
            if (isExist) {
                try {
                    // The check runs over all entries before anything is written. A single bad
                    // entry throws IOException, and nothing is extracted.
                    checkZipEntries(_filePath, getFilesDir().getPath() + "/" + user.account + "/" + themeId);
                    // The zip is unpacked into the same folder that holds it, so the zip file
                    // stays next to its contents.
                    List<File> fileList = ZipUtils.unzipFile(getFilesDir().getPath() + "/" + user.account + "/" + themeId + "/" + fileName,
                            getFilesDir().getPath() + "/" + user.account + "/" + themeId);
                    // The extracted files are only logged; the list is not kept.
                    if (ListUtils.isNotEmpty(fileList)) {
                        LogUtils.d("文件数:" + fileList.size());
                        for (int i = 0; i < fileList.size(); i++) {
                            LogUtils.d("文件名:" + fileList.get(i).getName());
                            LogUtils.d("文件路径:" + fileList.get(i).getPath());
                        }
                    }
                } catch (IOException e) {
                    // The listener is told that the theme could not be unpacked instead of
                    // hearing of success.
                    e.printStackTrace();
                    if (listener != null) {
                        // The failure goes to the listener as an OkGo error response wrapping the
                        // IOException. The false return stops onSuccess2 from also firing.
                        listener.onError2(Response.<File>error(e, null));
                    }
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * 校验zip包内所有条目解压后都位于目标目录内
     */
    private static void checkZipEntries(String zipFilePath, String destDirPath) throws IOException {
        File destDir = new File(destDirPath);
        // Canonical paths resolve "..", "." and symbolic links, so the comparison sees where an
        // entry would really land.
        String destPath = destDir.getCanonicalPath();
        // The trailing separator stops a sibling such as ".../12345" from passing as inside
        // ".../123".
        String destPrefix = destPath + File.separator;
        ZipFile zip = new ZipFile(zipFilePath);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                // Backslashes are turned into slashes so that an entry like "..\x" is judged as
                // "../x".
                String name = entries.nextElement().getName().replace("\\", "/");
                String path = new File(destDir, name).getCanonicalPath();
                // An entry such as "../x" resolves to the parent of the folder. It neither equals
                // destPath nor starts with destPrefix, so it throws. An entry that resolves to the
                // folder itself is allowed.
                if (!path.equals(destPath) && !path.startsWith(destPrefix)) {
                    throw new IOException("Zip entry outside target directory: " + name);
                }
            }
        } finally {
            // Closed in finally, so the zip handle is released whether the check passes or throws.
            zip.close();
        }
    }
    
}
