/*
 * Settings screen: shows the server environment and app version, reads and toggles an
 * anti-addiction switch, checks for updates, opens help pages and ends the session. initView binds
 * the views and loads the switch state from the server, initListener routes taps to click, and
 * onResume refreshes the stored effects version label. Logging out and unbinding both go through a
 * confirmation dialog whose confirm button calls signOutRequest or logoutRequest. These lead to
 * logout, which clears the default MMKV store, disconnects all BLE devices, posts a finish event
 * and opens LoginActivity. Tapping the environment label eight times flips the test/production
 * setting and relaunches the app.
 */
package com.yp.velbevo.my.activity;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mmkv.MMKV;
import com.yp.lib_common.base.ServerEnvironment;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.base.User;
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles;
import com.yp.velbevo.databinding.ActivitySetBinding;
import com.yp.velbevo.home.bean.SpecialEffectsVersionInfoBean;
import com.yp.velbevo.login.activity.LoginActivity;
import com.yp.velbevo.login.bean.MainFinishBean;
import com.yp.velbevo.login.bean.VersionUpdateBean;
import com.yp.velbevo.utils.APPInitUtils;

import com.clj.fastble.BleManager;

public class SetActivity extends BaseViewBindingActivity<ActivitySetBinding> {

    public RelativeLayout titleLayout;
    public View divider;
    public LinearLayout backButton;
    public TextView environmentText;
    public RelativeLayout selfServiceLayout;
    public RelativeLayout checkUpdateLayout;
    public RelativeLayout userAgreementLayout;
    public RelativeLayout privacyPolicyLayout;
    public RelativeLayout aboutUsLayout;
    public RelativeLayout extraLayout;
    public TextView versionText;
    public TextView logoutText;
    public RelativeLayout unbindLayout;
    public RelativeLayout effectsDownloadLayout;
    public TextView effectVersionText;
    /**
     * The default MMKV instance; logout clears everything stored in it.
     */
    public MMKV mmkvStore;

    /**
     * 防沉迷状态
     */
    public int addictionStatus;

    /**
     * Counts taps on the environment label for the hidden switch; it starts at 0 with the activity
     * and is only ever incremented.
     */
    public int tapCount;

    @Override
    public ActivitySetBinding loadViewLayout() {
        return ActivitySetBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // Fetched here so that logout, which clears it, has an instance to work on.
        mmkvStore = MMKV.defaultMMKV();
        // These two ids come from the com.SuperKotlin.pictureviewer R class rather than the app's
        // own.
        titleLayout = findViewById(com.SuperKotlin.pictureviewer.R.id.rl_title);
        divider = findViewById(com.SuperKotlin.pictureviewer.R.id.v);
        backButton = findViewById(R.id.ll_setBack);
        environmentText = findViewById(R.id.tv_env);
        selfServiceLayout = findViewById(R.id.rl_self_service);
        checkUpdateLayout = findViewById(R.id.rl_check_update);
        userAgreementLayout = findViewById(R.id.rl_user_agreement);
        privacyPolicyLayout = findViewById(R.id.rl_privacyPolicy);
        aboutUsLayout = findViewById(R.id.rl_about_us);
        extraLayout = findViewById(R.id.rl_extra_spm);
        versionText = findViewById(R.id.tv_version);
        logoutText = findViewById(R.id.tv_logout);
        unbindLayout = findViewById(R.id.rl_device_unbind);
        effectsDownloadLayout = findViewById(R.id.rl_effects_download);
        effectVersionText = findViewById(R.id.tv_effect_version);

        // The label reflects the environment at creation; a change only takes effect through the
        // relaunch in onEnvironmentTap.
        environmentText.setText(ServerEnvironment.isTestEnvironment() ? R.string.current_environment_test : R.string.current_environment_production);

        String currentVersionName = AppUtils.getAppVersionName();
        versionText.setText(getResources().getString(R.string.current_version) + "：" + currentVersionName);
        // Starts a request on every creation; the switch keeps its layout state until the reply
        // sets it.
        loadPreventAddictionStatus();
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void click(View v) {
        // The id is compared branch by branch; ids not listed do nothing.
        if (v.getId() == R.id.ll_setBack) {
            finish();
        } else if (v.getId() == R.id.rl_self_service) {
            startActivity(new Intent(this, SelfServiceActivity.class));
        } else if (v.getId() == R.id.rl_check_update) {
            checkUpdate();
        } else if (v.getId() == R.id.rl_user_agreement) {
            String mUrl = "https://help.vendor.example/store/help/APP_H5/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html";
            GetBlueToothUtiles.openWebView(mUrl, "用户协议", this);
        } else if (v.getId() == R.id.rl_privacyPolicy) {
            String mUrl = "https://help.vendor.example/store/help/APP_H5/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html";
            GetBlueToothUtiles.openWebView(mUrl, "隐私政策", this);
        } else if (v.getId() == R.id.rl_about_us) {
            String mUrl = "https://help.vendor.example/store/help/APP_H5/About_us.html";
            GetBlueToothUtiles.openWebView(mUrl, "关于我们", this);
        } else if (v.getId() == R.id.tv_logout) {
            // Type 1 asks to sign out; type 2 asks to cancel the device connection, and confirming
            // that calls logoutRequest.
            showConnectDialog(1);
        } else if (v.getId() == R.id.rl_device_unbind) {
            showConnectDialog(2);
        } else if (v.getId() == R.id.rl_effects_download) {
            startActivity(new Intent(this, SportsSpecialEffectsDownloadActivity.class));
        }
        else if(v.getId() == R.id.rl_setTrendsReport){
            startActivity(new Intent(this, TrendsReportActivity.class));
        }
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        selfServiceLayout.setOnClickListener(this);
        checkUpdateLayout.setOnClickListener(this);
        userAgreementLayout.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
        aboutUsLayout.setOnClickListener(this);
        logoutText.setOnClickListener(this);
        unbindLayout.setOnClickListener(this);
        effectsDownloadLayout.setOnClickListener(this);
        binding.rlSetTrendsReport.setOnClickListener(this);
        // The environment label has its own lambda and is handled outside click.
        environmentText.setOnClickListener(v -> onEnvironmentClick(v));
        binding.switchPreventAddiction.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.i("isChecked：" + isChecked);
                // setChecked from loadPreventAddictionStatus also fires this listener; isPressed
                // is true only while the user is touching the switch, so the server update is
                // posted for user toggles and not for the programmatic sync.
                if (!buttonView.isPressed()) {
                    return;
                }
                setPreventAddiction();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume, so a value stored while another page was on top shows up on
        // return. The key is scoped to the account by User.accountScopedKey; when parsing yields
        // null the label keeps its previous text.
        SpecialEffectsVersionInfoBean versionInfoBean = GsonUtils.fromJson(saveKv.decodeString(User.accountScopedKey("special_effect_version_info")), SpecialEffectsVersionInfoBean.class);
        if (versionInfoBean != null) {
            effectVersionText.setText("V" + versionInfoBean.effectVersion);
        }
    }

    /**
     * Uses a dialog layout from the picture viewer library; type 1 hides the content line and
     * shows the sign-out title, while any other value shows the disconnect title and its tips.
     */
    private void showConnectDialog(int type) {//1-退出登录 其他-先请求LOGOUT接口
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(SetActivity.this).inflate(com.SuperKotlin.pictureviewer.R.layout.dialog_connect_bluetooth, null);
        TextView tvTitle = inflate.findViewById(com.SuperKotlin.pictureviewer.R.id.tv_title);
        TextView tvContent = inflate.findViewById(com.SuperKotlin.pictureviewer.R.id.tv_content);
        TextView tvCancel = inflate.findViewById(com.SuperKotlin.pictureviewer.R.id.tv_cancel);
        TextView tvConfirm = inflate.findViewById(com.SuperKotlin.pictureviewer.R.id.tv_confirm);

        if (type == 1) {
            tvTitle.setText(getResources().getString(R.string.connect_logout_login));
            tvContent.setVisibility(View.GONE);
        } else {
            tvTitle.setText(getResources().getString(R.string.connect_cancel_connect));
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(getResources().getString(R.string.connect_cancel_connect_tips));
        }

        tvCancel.setText(getResources().getString(R.string.cancel));
        tvConfirm.setText(getResources().getString(R.string.confirm));

        dialog.setView(inflate);
        final AlertDialog alertDialog = dialog.create();
        // Not cancelable, so the back key or an outside tap does not close it; only the two
        // buttons do.
        alertDialog.setCancelable(false);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type 1, SIGN_OUT is sent with the session's token; local state is cleared
                // and the page finished once it answers.
                if (type == 1) {
                    signOutRequest();
                } else {
                    logoutRequest();
                }
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().setBackgroundDrawableResource(com.yp.lib_common.R.drawable.shape_dialog_bg_8);
        alertDialog.show();

        if (alertDialog.getWindow() != null) {
            WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
            // The width is 80% of the display, dividing before multiplying: a 1085-pixel display
            // gives 1085 / 10 = 108, times 8 = 864.
            params.width = (getWindowManager().getDefaultDisplay().getWidth() / 10) * 8;
            params.gravity = Gravity.CENTER;
            alertDialog.getWindow().setAttributes(params);
        }
    }

    private void checkUpdate() {
        showLoading();

        // The installed build's version code is sent as innerVersion and compared again against
        // the reply.
        int innerVersionCode = AppUtils.getAppVersionCode();

        HttpParams params = new HttpParams();
        params.put("osType", 1);
        params.put("innerVersion", innerVersionCode);

        Action.INSTANCE.get(this, Urls.VERSION_UPDATE, new TypeToken<ServerModel<VersionUpdateBean>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel data) {
                hideLoading();
                // For example, local 12 against server 15 shows the update dialog, 15 against 15
                // toasts that this is the latest, and a local 16 or a null body shows nothing.
                VersionUpdateBean versionUpdateBean = (VersionUpdateBean) data.getData();
                if (versionUpdateBean != null) {
                    int appInnerVersion = AppUtils.getAppVersionCode();
                    if (appInnerVersion < versionUpdateBean.getInnerVersion()) {
                        showUpdateDialog(versionUpdateBean);
                    } else if (appInnerVersion == versionUpdateBean.getInnerVersion()) {
                        ToastUtils.showShort(getResources().getString(R.string.current_version_is_latest));
                    }
                }
            }

            @Override
            public void onError(ServerModel data) {
                hideLoading();
            }

            @Override
            public void onFail() {
                hideLoading();
            }
        });
    }

    public void showUpdateDialog(VersionUpdateBean versionBean) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(SetActivity.this);
        View inflate = LayoutInflater.from(SetActivity.this).inflate(com.SuperKotlin.pictureviewer.R.layout.dialog_connect_bluetooth, null);
        TextView tvTitle = inflate.findViewById(com.SuperKotlin.pictureviewer.R.id.tv_title);
        TextView tvContent = inflate.findViewById(com.SuperKotlin.pictureviewer.R.id.tv_content);
        TextView tvCancel = inflate.findViewById(com.SuperKotlin.pictureviewer.R.id.tv_cancel);
        TextView tvConfirm = inflate.findViewById(com.SuperKotlin.pictureviewer.R.id.tv_confirm);

        tvTitle.setText(getResources().getString(R.string.update_dialog_title));
        // The release notes from the server are left-aligned.
        tvContent.setGravity(Gravity.LEFT);
        tvContent.setText(versionBean.getContent());
        tvConfirm.setText(getResources().getString(R.string.confirm));
        tvCancel.setText(getResources().getString(R.string.cancel));

        dialog.setView(inflate);

        final AlertDialog alertDialog = dialog.create();
        alertDialog.setCancelable(false);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then the download starts through APPInitUtils with the
                // address from the server reply.
                alertDialog.dismiss();

                APPInitUtils.INSTANCE.appVersionDownload(SetActivity.this, versionBean.getDownloadUrl());
            }
        });

        alertDialog.getWindow().setBackgroundDrawableResource(com.yp.lib_common.R.drawable.shape_dialog_bg_8);
        alertDialog.show();
    }

    /**
     * Posts an empty body to LOGOUT; unlike signOutRequest, local state is cleared only on
     * success, while an error or failure leaves the session in place with a toast.
     */
    public final void logoutRequest() {

        showLoading();
        Action.INSTANCE.post(this, Urls.LOGOUT, new TypeToken<ServerModel>() {
        }.getType(), "", new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel data) {
                hideLoading();
                logout(2);
                ToastUtils.showShort(getResources().getString(R.string.logout_success));
            }

            @Override
            public void onError(ServerModel data) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.logout_failed));
            }

            @Override
            public void onFail() {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.logout_failed));
            }
        });
    }

    public final void logout(int reason) {

        // finish only marks the activity to close; the rest of this method still runs, clearing
        // storage, disconnecting and starting the login page.
        finish();

        //清空所有MMKV缓存
        mmkvStore.clearAll();

        // Every connected BLE device is dropped through FastBle's BleManager.
        BleManager.getInstance().disconnectAllDevice();

        MainFinishBean finishBean = new MainFinishBean();
        finishBean.mainFinish = true;
        // Posted on the default bus with mainFinish set true, for any subscriber to
        // MainFinishBean.
        EventBus.getDefault().post(finishBean);

        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("again_login", 1); //重新登录
        startActivity(intent);

        // Unregisters this activity and removes all sticky events, so none of them reach
        // subscribers registered after logging in again.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    public final void onEnvironmentClick(View v) {
        onEnvironmentTap();
    }

    public final void onEnvironmentTap() {
        // For example, taps 1 to 4 are silent; tap 5 toasts 3 remaining, tap 6 toasts 2, tap 7
        // toasts 1; tap 8 stores the opposite environment and relaunches.
        tapCount++;
        boolean currentTestEnv = ServerEnvironment.isTestEnvironment();
        boolean nextTestEnv = !currentTestEnv;
        if (tapCount >= 8) {
            ServerEnvironment.setTestEnvironment(nextTestEnv);
            // Passing true kills the current process after the restart, so the new setting is read
            // from a fresh start.
            AppUtils.relaunchApp(true);
            return;
        }
        if (tapCount >= 5) {
            int targetTextRes = nextTestEnv ? R.string.switch_environment_test : R.string.switch_environment_production;
            int remain = 8 - tapCount;
            // The hint format takes the remaining tap count and the name of the target
            // environment.
            String msg = getString(R.string.environment_switch_tap_hint, remain, getString(targetTextRes));
            ToastUtils.showShort(msg);
        }
    }

    public final void loadPreventAddictionStatus() {

        showLoading();

        Action.INSTANCE.get(this, Urls.PREVENT_ADDICTION_STATUS, new TypeToken<ServerModel<Integer>>() {
        }.getType(), null, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel data) {
                hideLoading();
                addictionStatus = (Integer) data.getData();//1-开 0-关
                // Setting the state here also fires the switch listener, which ignores it because
                // the switch is not pressed.
                binding.switchPreventAddiction.setChecked(addictionStatus == 1);
            }

            @Override
            public void onError(ServerModel data) {
                hideLoading();
            }

            @Override
            public void onFail() {
                hideLoading();
            }
        });
    }

    public final void setPreventAddiction() {

        showLoading();

        // The body is empty, so no switch value is sent; the returned Integer is only logged, and
        // the switch is not updated from the reply.
        Action.INSTANCE.post(this, Urls.SET_PREVENT_ADDICTION, new TypeToken<ServerModel<Integer>>() {
        }.getType(), "", new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel data) {
                hideLoading();
                int type = (Integer) data.getData();
                LogUtils.i("setPreventAddiction：" + type);
            }

            @Override
            public void onError(ServerModel data) {
                hideLoading();
            }

            @Override
            public void onFail() {
                hideLoading();
            }
        });
    }

    /**
     * The outcome is not checked. Every path hides the loading view and signs out locally.
     */
    public final void signOutRequest() {
        showLoading();
        Action.INSTANCE.get(this, Urls.SIGN_OUT, new TypeToken<ServerModel>() {
        }.getType(), null, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel data) {
                hideLoading();
                logout(1);
            }

            @Override
            public void onError(ServerModel data) {
                hideLoading();
                logout(1);
            }

            @Override
            public void onFail() {
                hideLoading();
                logout(1);
            }
        });
    }
}
