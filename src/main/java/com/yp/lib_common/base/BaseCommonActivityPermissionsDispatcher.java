/*
 * Gates the start-up permission set for BaseCommonActivity. initPermissionWithPermissionCheck
 * calls target.initPermission at once when all of them are held. Otherwise it either hands a
 * rationale request to target.errorPermissions or asks the system directly. The activity has to
 * forward its permission result here, where request code 0 sends a grant to initPermission and a
 * denial to showNeverAskForCamera or whyPermissions.
 */
package com.yp.lib_common.base;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
* 封装权限请求的方法类
*/
final class BaseCommonActivityPermissionsDispatcher {
   //首页初始化需要申请的权限

  private static final int REQUEST_INITPERMISSION = 0;
  /**
   * One array serves the check, the rationale test and both request calls, so an entry added here
   * is checked and requested on every path.
   */
  private static final String[] PERMISSION_INITPERMISSION = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION","android.permission.READ_PHONE_STATE","android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE","android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.RECORD_AUDIO"};

  private BaseCommonActivityPermissionsDispatcher() {
  }


  /**
   * 用户授权启动首页权限
   */
  static void initPermissionWithPermissionCheck(BaseCommonActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITPERMISSION)) {
      target.initPermission();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITPERMISSION)) {
        target.errorPermissions(new BaseCommonActivityInitPermissionPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_INITPERMISSION, REQUEST_INITPERMISSION);
      }
    }
  }


  /**
   * 用户同意或拒绝了启动首页权限请求
   */
  static void onRequestPermissionsResult(BaseCommonActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_INITPERMISSION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.initPermission();
        } else {
          // After a denial, the absence of a rationale for the set is read as the user having
          // chosen not to be asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_INITPERMISSION)) {
            target.showNeverAskForCamera();
          } else {
            target.whyPermissions();
          }
        }
        break;
      default:
        break;
    }
  }



  /**
   * 首页进入启动权限说明：保存方法参数引用，从而在继续或者取消操作中使用它们，注意泛型推断使用的类型
   */
  private static final class BaseCommonActivityInitPermissionPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale prompt does not keep the activity reachable; proceed and
     * cancel do nothing once it has been collected.
     */
    private final WeakReference<BaseCommonActivity> weakTarget;

    private BaseCommonActivityInitPermissionPermissionRequest(BaseCommonActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      BaseCommonActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_INITPERMISSION, REQUEST_INITPERMISSION);
    }

    @Override
    public void cancel() {
      BaseCommonActivity target = weakTarget.get();
      if (target == null) return;
      target.whyPermissions();
    }
  }
}
