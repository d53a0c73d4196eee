/*
 * Installs a downloaded APK only after checking it against its download entry: a failed check or
 * an IOException while installing reports error code 5000 through _XUpdate and returns false, and
 * otherwise the result of ApkInstallUtils.install is returned.
 */
package app.update;

import android.content.Context;

import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.utils.ApkInstallUtils;

import java.io.File;
import java.io.IOException;

import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.listener.OnInstallListener;

public class ApkVerifyInstaller implements OnInstallListener {

    @Override
    public boolean onInstallApk(Context context, File apkFile, DownloadEntity downloadEntity) {
        //校验Apk文件
        if (isApkValid(downloadEntity, apkFile)) {
            //Apk安装
            return installApk(context, apkFile);
        } else {
            _XUpdate.onUpdateError(5000, "Apk file verify failed, please check whether the MD5 value you set is correct！");
            return false;
        }
    }

    /**
     * 校验Apk是否有效
     */
    public boolean isApkValid(DownloadEntity downloadEntity, File apkFile) {
        // A null entry counts as invalid, so no install is tried.
        return downloadEntity != null && downloadEntity.isApkFileValid(apkFile);
    }


    public boolean installApk(Context context, File file) {
        try {
            return ApkInstallUtils.install(context, file);
        } catch (IOException e) {
            _XUpdate.onUpdateError(5000, "An error occurred while install apk:" + e.getMessage());
        }
        // Reached only after install threw, with the error already reported.
        return false;
    }

    @Override
    public void onInstallApkSuccess() {

    }


}
