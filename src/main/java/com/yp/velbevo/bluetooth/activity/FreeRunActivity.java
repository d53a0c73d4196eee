/*
 * Runs a landscape workout screen that drives a Bluetooth LE exercise machine in one of three
 * modes chosen by the to_blue_tooth_type extra: 1 plays a course video, 2 is an open run over an
 * animated track scene, and 3 follows server-supplied plan stages with a beep before each change.
 * Setup runs in this order: permission check, then a saved-device lookup or a scan, then
 * connection, service and characteristic discovery, an unlock-code write, and finally a start
 * dialog that subscribes to notifications and sends the start command. Every notification is
 * parsed in onCharacteristicChanged, which refreshes the readouts, pauses or resumes the video,
 * advances stages and, at the end of the course or after a finish request, uploads a result.
 * Fields such as the UUID strings, getDleDevice, elapsedTimeInt and currentTrainPosition carry
 * state between these callbacks. Each write carries an int tag that decides what write() does next
 * once the machine accepts it.
 */
package com.yp.velbevo.bluetooth.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.hawk.Hawk;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.CenterInCirText;
import com.yp.velbevo.Class.bean.CourseDetailBean;
import com.yp.velbevo.R;
import com.yp.velbevo.bluetooth.adapter.BlueToothListAdapter;
import com.yp.velbevo.bluetooth.adapter.FeedBackAdapter;
import com.yp.velbevo.bluetooth.bean.DeviceNamrGetDeviceInfoBean;
import com.yp.velbevo.bluetooth.bean.FeedBackBean;
import com.yp.velbevo.bluetooth.bean.PlanStageInquiryBean;
import com.yp.velbevo.bluetooth.bean.RelationDeviceBean;
import com.yp.velbevo.bluetooth.bean.SportsResultBean;
import com.yp.velbevo.bluetooth.bean.UnlockCodeBean;
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles;
import com.yp.velbevo.my.activity.SportsSettlementActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is its own SurfaceHolder and MediaPlayer listener so that the type 1 course video
 * can be prepared once its surface exists and resized once its dimensions are known; of those
 * callbacks only surfaceCreated, onPrepared and onVideoSizeChanged do any work.
 */
public class FreeRunActivity extends BaseCommonActivity implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, View.OnTouchListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Message code for mHandler: each UPDATE_TIME message refreshes the video time label and
     * queues the next one 500 ms later, until removeMessages(UPDATE_TIME) stops the chain.
     */
    public static final int UPDATE_TIME = 1;
    private LinearLayout mLlBack;
    private ImageView mIvFigure;
    private ImageView mIvGrass;
    private ImageView mIvPlaygroundBg;
    private TextView mTvSportsCircleNum;
    private LinearLayout mLlSlope;
    private LinearLayout mLlSpeed;
    private RelativeLayout mRlBlueTooth;
    private LinearLayout mLlBlueToothList;
    private RecyclerView mRvBlueTooth;
    private LinearLayout mLlBlueToothStatus;
    private TextView mTvHint;
    private ImageView mIvBlueToothStatus;
    private TextView mTvConnectStatus;
    private TextView mTvAgainConnect;
    private LinearLayout mLlBlueToothShow;
    private ImageView mIvBlueToothStatusShow;
    private TextView mTvAgainScan;
    private RelativeLayout mRlPause;
    private LinearLayout mLlFinishRun;
    private LinearLayout mLlContinueRun;
    private RelativeLayout mRlSlopeAdd;
    private TextView mTvSlope;
    private RelativeLayout mRlSlopeReduce;
    private RelativeLayout mRlSpeedAdd;
    private TextView mTvSpeed;
    private RelativeLayout mRlSpeedReduce;
    private TextView mTvShowSpeed;
    private TextView mTvShowSportsTime;
    private TextView mTvShowFatBurning;
    private TextView mTvShowSlope;
    /**
     * True while the Bluetooth side panel is slid into view. showBlueToothList flips it on every
     * call, so the flag and the panel position only stay in step if every show or hide goes
     * through that method.
     */
    private boolean blueToothListShow = false;
    /**
     * True while the header, the slope and speed columns and the bottom progress bar sit at their
     * on-screen positions; showAnimator reads it to choose between the hide set and the show set,
     * then flips it.
     */
    private boolean showStatus = false;
    private ObjectAnimator animatorHide;
    private ObjectAnimator animatorHide1;
    private ObjectAnimator animatorHide2;
    private ObjectAnimator animatorHide3;
    private ObjectAnimator animatorShow;
    private ObjectAnimator animatorShow1;
    private ObjectAnimator animatorShow2;
    private ObjectAnimator animatorShow3;
    private ObjectAnimator animatorBluetoothHide;
    private ObjectAnimator animatorBluetoothShow;
    /**
     * Stays true until the first notification with a non-zero speed, so the pause overlay is not
     * shown while the machine has not yet started moving in this session.
     */
    private boolean firstJoin = true;
    private BlueToothListAdapter blueToothListAdapter;
    /**
     * Screen mode from the to_blue_tooth_type extra: 1 course video, 2 free run scene, 3 staged
     * plan. When the extra is missing it is 0, and none of the mode-specific view setup in
     * initView runs.
     */
    private int type;
    /**
     * Devices offered in the side panel, first taken from the intent extra and later replaced by
     * scan results. Its indices must line up with bluetoothNameList, because a tapped row position
     * is used to pick from both lists.
     */
    private List<BleDevice> bleDeviceList;
    private List<String> bluetoothNameList;
    private RelativeLayout mRlTimeShow;
    private LinearLayout mLlBottomProgress;
    private RelativeLayout mRlPlay;
    /**
     * The UUID strings below are found by getAlreadyConnectDeviceServiceUUID and
     * getAlreadyConnectDeviceCharacteristicUUID after a fresh connection, or read back from Hawk
     * when a saved device is still connected; every write, notify and read passes them through
     * unchanged.
     */
    private String serviceUUID;
    private String writeControlCharacteristicUUID;
    private String selectDeviceName = "";
    /**
     * Server id of the machine, set by getDeviceInfo after the model read succeeds and copied into
     * the uploaded result; it stays null if that lookup never completes.
     */
    private String machineId;
    private LinearLayout mLlTrain;
    private ProgressBar mProgress;
    /**
     * Last calorie text parsed from a notification; setSportResultDataAndUpload treats it as an
     * integer string and counts it as 0 when unset.
     */
    private String expendedEnergyStr;
    /**
     * Elapsed time as formatted by BytesHexStrTranslate.formatTimeS, sent as the result duration.
     */
    private String elapsedTimeFormat;
    private String notifyCharacteristicUUID;
    private String writeUnlockCharacteristicUUID;
    /**
     * The device that every write, notify and read targets. It is set from the saved MAC in
     * getBlueConnectStatus, from a tapped list row that is already connected, or by the
     * connectDevice callbacks on success and on failure.
     */
    private BleDevice getDleDevice;
    /**
     * Index of the current stage, shared by trainList, coursePlanTrainList and sportPlanStage; it
     * only moves forward, one step per stage change in the notification handler.
     */
    private int currentTrainPosition;
    /**
     * Created in subscriptionNotify for types 1 and 3 only, to run the 10-second speed sampling
     * loop; onDestroy sets it to null, which ends that loop at its next tick.
     */
    private Handler handler;
    private String deviceTypeServiceUUID;
    private String deviceTypeCharacteristicUUID;
    private String deviceTypeName;
    /**
     * Cumulative end second of the current stage. It starts at the first stage's duration and
     * grows by each following duration, so stages of 120, 180 and 300 seconds make it run 120,
     * 300, 600.
     */
    private int currentSecond;
    /**
     * Result being built for upload; created fresh each time notifications are subscribed and
     * filled in with times, distance, calories and per-stage speed samples.
     */
    private SportsResultBean sportsResultBean;
    private LinearLayout mLlProgressShow;
    private String videoUrl;
    private SurfaceView mVideoPlayer;
    private String planId = "";
    /**
     * Video length in milliseconds, read from the player the first time a notification finds it
     * still 0; secondCount is derived from it in type 1.
     */
    private int duration;
    private MediaPlayer mPlayer;
    /**
     * Total course length in seconds: in type 3 it comes from the plan response, in type 1 it is
     * the video duration divided by 1000. Reaching it ends the course, and it scales pixel
     * positions on the progress bar.
     */
    private int secondCount;
    private RelativeLayout mRlCourseChangeSpeed;
    private TextView mTvCourseChangeSpeed;
    /**
     * Distance in kilometres from the latest notification, e.g. 850 metres becomes 0.85; uploaded
     * as the result distance.
     */
    private float totalDistanceFloat;
    /**
     * Video position in whole seconds, read on each notification in type 1 and used there instead
     * of elapsed time for stage changes, completion and the time label position.
     */
    private int currentPositionWhenPlaying;
    private Matrix matrix;

    private RelativeLayout mRootFree;
    /**
     * Set as soon as an upload starts, so repeated notifications at the finish point, or a later
     * finish request, cannot send the result a second time.
     */
    private boolean sporctResultUpload = false;
    /**
     * Set when the user asks to finish; while it is true, zero-speed notifications do not bring up
     * the pause overlay. Resuming from the exit dialogs clears it again 5 seconds later.
     */
    private boolean finishSport = false;
    private RelativeLayout mRlHead;
    private RelativeLayout mRlScenes;
    private ImageView mIvBg;
    /**
     * Scene level last applied to the runner and grass, 0 standing up to 5 fastest, matching the
     * speed bands in setScenseChange.
     */
    private int scenseChangeStatus;
    /**
     * Small time label that follows the progress bar. It is created in initPrograssTimeAndTrain,
     * so it stays null until stage durations are known.
     */
    private TextView prograssTime;
    /**
     * Track image index currently shown, 0 to 39, so the drawable is only swapped when the
     * 10-metre step actually changes.
     */
    private int currentPlayGroundPosition;
    private List<PlanStageInquiryBean.SportPlanStageBean> sportPlanStage;
    /**
     * Whole speed level shown between the plus and minus buttons; the buttons keep it within 1 to
     * 12, and each speed notification overwrites it.
     */
    private int speedInt;
    /**
     * Slope level 0 to 15; a notification's inclination divided by 10 replaces it, and the buttons
     * send it back multiplied by 10.
     */
    private int slopeInt;
    /**
     * Instantaneous speed rounded to a whole unit, e.g. a raw 550 becomes 6; the sampler records
     * it and the pause paths save it into currentSpeed.
     */
    private int instantaneousSpeedInt;
    /**
     * Stage durations in seconds, in stage order. Its last index decides when no further stage
     * change is allowed, and it stays null in type 2 so no stage logic runs there.
     */
    private List<Integer> trainList;
    /**
     * Speed saved when pausing, so resuming through ll_continue_run can send it back 5 seconds
     * after the start command.
     */
    private int currentSpeed = 0;
    /**
     * Elapsed seconds reported by the machine; finshSport needs at least 300 before a result is
     * kept.
     */
    private int elapsedTimeInt;
    /**
     * One entry per finished stage, each holding that stage's plan id and its speed samples.
     */
    private List<SportsResultBean.SportMatchDTO> sportMatchDTOList;
    /**
     * Speed samples for the current stage. The sampler keeps appending to this same object, so
     * saveTrainSpeedData empties it in place rather than replacing it.
     */
    private List<Integer> speedPointList;
    /**
     * Finish request waiting for the next notification, which uploads the result and then clears
     * the flag.
     */
    private boolean finishSportResult = false;
    /**
     * Count of rescan taps; it only drives a warning toast and is reset when a scan returns any
     * devices at all.
     */
    private int againScanNum;
    private LinearLayout llAllShowDistance;
    private TextView mTvShowDistance;
    /**
     * Kept so onDestroy can unregister the same listener instance that initView registered.
     */
    private Utils.OnAppStatusChangedListener appStatusChangedListener;
    /**
     * Course stages from the intent in type 1, each giving a duration, a target speed and a plan
     * id.
     */
    private List<CourseDetailBean.Plan> coursePlanTrainList;

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public int loadViewLayout() {
        return R.layout.activity_free_run;
    }

    /**
     * Finds the views, sets up the mode picked by the intent extras, forces landscape, hides the
     * Bluetooth panel at once, then either checks Bluetooth straight away or first asks for
     * location permission, closing the screen if it is denied. It also registers a listener that
     * pauses the machine whenever the app goes to the background.
     */
    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        mIvBg = findViewById(R.id.iv_bg);
        mRlHead = findViewById(R.id.rl_head);
        mLlBack = findViewById(R.id.ll_free_run_back);
        mLlSlope = findViewById(R.id.ll_slope);
        mLlSpeed = findViewById(R.id.ll_speed);
        mRlBlueTooth = findViewById(R.id.rl_blue_tooth);
        mLlBlueToothList = findViewById(R.id.ll_blue_tooth_list);
        mRvBlueTooth = findViewById(R.id.rv_blue_tooth);
        mLlBlueToothStatus = findViewById(R.id.ll_blue_tooth_status);
        mTvHint = findViewById(R.id.tv_hint);
        mIvBlueToothStatus = findViewById(R.id.iv_blue_tooth_status);
        mTvConnectStatus = findViewById(R.id.tv_connect_status);
        mTvAgainConnect = findViewById(R.id.tv_again_connect);
        mLlBlueToothShow = findViewById(R.id.ll_blue_tooth_show);
        mTvAgainScan = findViewById(R.id.tv_again_scan);
        mRlPause = findViewById(R.id.rl_pause);
        mLlFinishRun = findViewById(R.id.ll_finish_run);
        mLlContinueRun = findViewById(R.id.ll_continue_run);
        mRlSlopeAdd = findViewById(R.id.rl_slope_add);
        mTvSlope = findViewById(R.id.tv_slope);
        mRlSlopeReduce = findViewById(R.id.rl_slope_reduce);
        mRlSpeedAdd = findViewById(R.id.rl_speed_add);
        mTvSpeed = findViewById(R.id.tv_speed);
        mRlSpeedReduce = findViewById(R.id.rl_speed_reduce);
        mTvShowSpeed = findViewById(R.id.tv_show_speed);
        mTvShowDistance = findViewById(R.id.tv_show_distance);
        mTvShowSportsTime = findViewById(R.id.tv_show_sports_time);
        mTvShowFatBurning = findViewById(R.id.tv_show_fat_burning);
        mTvShowSlope = findViewById(R.id.tv_show_slope);
        mLlBottomProgress = findViewById(R.id.ll_bottom_progress);
        mRlPlay = findViewById(R.id.rl_play);
        mRlTimeShow = findViewById(R.id.rl_time_show);
        mProgress = findViewById(R.id.progress);
        mLlTrain = findViewById(R.id.ll_train);
        mLlProgressShow = findViewById(R.id.ll_free_run_progress_show);
        mVideoPlayer = findViewById(R.id.video_player);
        mRlCourseChangeSpeed = findViewById(R.id.rl_course_change_speed);
        mTvCourseChangeSpeed = findViewById(R.id.tv_course_change_speed);
        mIvBlueToothStatusShow = findViewById(R.id.iv_blue_tooth_status_show);
        mRootFree = findViewById(R.id.root_free);
        mRlScenes = findViewById(R.id.rl_scenes);
        mIvGrass = findViewById(R.id.iv_grass);
        mIvFigure = findViewById(R.id.iv_figure);
        mIvPlaygroundBg = findViewById(R.id.iv_playground_bg);
        mTvSportsCircleNum = findViewById(R.id.tv_sports_circle_num);
        ivPlay = findViewById(R.id.iv_play);
        ivWhitePlay = findViewById(R.id.iv_white_play);
        llAllShowDistance = findViewById(R.id.ll_all_show_distance);

        // Both the mode and the preloaded device list come from the launching intent; the list is
        // null when none was passed, which later code checks with ListUtils.
        type = getIntent().getIntExtra("to_blue_tooth_type", 0);
        bleDeviceList = getIntent().getParcelableArrayListExtra("course_detail_to_blue_tooth_bluetooth_list");
        // Course mode: the video surface, the progress row and the distance readout are shown
        // while the scene views are hidden, and stage durations come from the course plan extra.
        if (type == 1) {
            mLlProgressShow.setVisibility(View.VISIBLE);
            mLlTrain.setVisibility(View.GONE);
            mIvFigure.setVisibility(View.GONE);
            mIvGrass.setVisibility(View.GONE);
            mIvPlaygroundBg.setVisibility(View.GONE);
            mTvSportsCircleNum.setVisibility(View.GONE);
            llAllShowDistance.setVisibility(View.VISIBLE);
            mVideoPlayer.setVisibility(View.VISIBLE);
            planId = getIntent().getStringExtra("to_blue_tooth_plan_id");
            videoUrl = getIntent().getStringExtra("course_detail_to_blue_tooth_course_url");
            String courseUrl = getIntent().getStringExtra("course_detail_to_blue_tooth_course_cover");
            // The cover image stays visible until the video passes its first second, when
            // updateTime hides it.
            if (!TextUtils.isEmpty(courseUrl)) {
                Glide.with(this)
                        .load(courseUrl)
                        .into(mIvBg);
            }
            // The surface callback is registered before the player exists; this works because
            // surfaceCreated only fires after layout, by which time initPlayer has already run.
            initSurfaceView();
            initPlayer();
            trainList = new ArrayList<>();
            trainList.clear();
            // The extra is cast to a list of plans. When it is missing the list is null, the stage
            // setup below is skipped and trainList stays empty, so the notification handler runs
            // no stage logic.
            coursePlanTrainList = (List<CourseDetailBean.Plan>) getIntent().getSerializableExtra("course_detail_to_blue_tooth_course_train_list");
            if (ListUtils.isNotEmpty(coursePlanTrainList)) {
                currentTrainPosition = 0;
                CourseDetailBean.Plan firstPlanTrain = coursePlanTrainList.get(0);
                currentSecond = firstPlanTrain.getDurationSecond();
                // Each non-null plan adds its duration to trainList. currentSecond starts at the
                // first plan's duration, and initPrograssTimeAndTrain then sets it again from
                // trainList.
                for (int i = 0; i < coursePlanTrainList.size(); i++) {
                    CourseDetailBean.Plan planTrain = coursePlanTrainList.get(i);
                    if (planTrain != null) {
                        trainList.add(planTrain.getDurationSecond());
                    }
                }
                if (ListUtils.isNotEmpty(trainList)) {
                    initPrograssTimeAndTrain(trainList);
                }
            }
            // Exit reasons are loaded now so the short-workout exit can offer them; only type 1
            // loads them.
            feedBackList(1);
        } else if (type == 2) {
            mLlProgressShow.setVisibility(View.GONE);
            mIvFigure.setVisibility(View.VISIBLE);
            mIvGrass.setVisibility(View.VISIBLE);
            mIvPlaygroundBg.setVisibility(View.VISIBLE);
            mTvSportsCircleNum.setVisibility(View.VISIBLE);
            mVideoPlayer.setVisibility(View.GONE);
            llAllShowDistance.setVisibility(View.INVISIBLE);
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.gif_figure_run_stop)
                    .into(mIvFigure);
            Glide.with(this)
                    .load(R.drawable.gif_grass_stop)
                    .into(mIvGrass);
            // Full screen is set here for modes 2 and 3; type 1 only switches to full screen once
            // the start command is accepted in write.
            ScreenUtils.setFullScreen(this);
        } else if (type == 3) {
            planId = getIntent().getStringExtra("to_blue_tooth_plan_id");
            getPlanStageData(planId);
            mLlProgressShow.setVisibility(View.VISIBLE);
            mLlTrain.setVisibility(View.VISIBLE);
            mIvFigure.setVisibility(View.VISIBLE);
            mIvGrass.setVisibility(View.VISIBLE);
            mIvPlaygroundBg.setVisibility(View.VISIBLE);
            mTvSportsCircleNum.setVisibility(View.VISIBLE);
            mVideoPlayer.setVisibility(View.GONE);
            llAllShowDistance.setVisibility(View.INVISIBLE);
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.gif_figure_run_stop)
                    .into(mIvFigure);
            Glide.with(this)
                    .load(R.drawable.gif_grass_stop)
                    .into(mIvGrass);
            // The stage-change beep is only prepared when the ringer is in normal mode; silent and
            // vibrate leave playBeep false, so initBeepSound builds no player.
            AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            switch (audio.getRingerMode()) {
                case AudioManager.RINGER_MODE_NORMAL:
                    playBeep = true;
                    break;
                case AudioManager.RINGER_MODE_SILENT:
                    playBeep = false;
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    playBeep = false;
                    break;
            }
            // Runs after playBeep is decided, because it only builds the beep player when playBeep
            // is true.
            initBeepSound();
            ScreenUtils.setFullScreen(this);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //强制为横屏

        initAninator();

        // The controls start on screen, so showStatus begins true and the first background tap
        // hides them. The zero-duration animation moves the Bluetooth panel 200 dp to the right at
        // once, which matches blueToothListShow still being false.
        showStatus = true;
        animatorBluetoothHide.setDuration(0);
        animatorBluetoothHide.start();

        // The list adapter must exist before getBlueConnectStatus, which may refill
        // bluetoothNameList and notify the adapter.
        initBlueToothList();

        // With coarse location granted, dialog 3 offers the location settings when
        // GetBlueToothUtiles.isOPen reports false, and otherwise the device check runs. Without
        // the permission the same steps run from the permission callback on Android 6 and above;
        // below that nothing further happens here.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            //判断蓝牙是否打开
            if (!GetBlueToothUtiles.isOPen(this)) {
                dialog(3);
            } else {
                //检测是否有设备
                getBlueConnectStatus();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionUtils.permissionGroup(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                //判断蓝牙是否打开
                                if (!GetBlueToothUtiles.isOPen(FreeRunActivity.this)) {
                                    dialog(3);
                                } else {
                                    //检测是否有设备
                                    getBlueConnectStatus();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                // Denying the location permissions closes the screen.
                                finish();
                            }
                        })
                        .request();
            }
        }

        // Going to the background sends the same pause command, tag and saved speed as the pause
        // button, so the course video also pauses once the machine accepts the write. Returning to
        // the foreground does nothing.
        AppUtils.registerAppStatusChangedListener(appStatusChangedListener = new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {

            }

            @Override
            public void onBackground(Activity activity) {
                currentSpeed = instantaneousSpeedInt;
                byte[] bytes = BytesHexStrTranslate.StringtoBytes("0802");
                write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes, 82);
                setPlayStatusUI(2);
            }
        });

    }

    //初始化SurfaceView
    private void initSurfaceView() {
        // The video surface is placed above the window and marked as a media overlay.
        mVideoPlayer.setZOrderOnTop(true);
        mVideoPlayer.setZOrderMediaOverlay(true);
        mVideoPlayer.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        //增加surfaceView的监听
        mVideoPlayer.getHolder().addCallback(this);
    }

    //初始化mediaPlayer
    private void initPlayer() {
        // All listeners point at this activity. A failing setDataSource only prints the stack
        // trace; preparation itself waits for surfaceCreated.
        mPlayer = new MediaPlayer();
        //设置一些监听
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setOnInfoListener(this);
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnSeekCompleteListener(this);
        mPlayer.setOnVideoSizeChangedListener(this);
        try {
            mPlayer.setDataSource(videoUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Preparation waits until a surface exists to draw on; onPrepared then sizes the progress
        // bar to the video length.
        mPlayer.setDisplay(holder);
        try {
            mPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    //视频拖动后的监听
    @Override
    public void onSeekComplete(MediaPlayer mp) {
    }

    //视频播放完成后的监听
    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    //发生错误的时候
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }

    //某个信息的时候，例如缓冲中
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    //装载完毕之后设置进度条
    @Override
    public void onPrepared(MediaPlayer mp) {
        // In type 1 the progress bar counts milliseconds of video, unlike type 3, where
        // initProgressData sets the maximum in seconds.
        mProgress.setMax(mPlayer.getDuration());
        mProgress.setProgress(mPlayer.getCurrentPosition());
    }

    //设置进度条的更新
    //时间更新的handler
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_TIME) {
                updateTime();
                mHandler.sendEmptyMessageDelayed(UPDATE_TIME, 500);
            }
        }
    };

    /**
     * Shows the label once the video is past its first second and hides the cover image, e.g. at
     * 65 500 ms it shows 01:05. prograssTime can still be null, so each use is guarded; the bar
     * itself advances in milliseconds.
     */
    private void updateTime() {
        if (mPlayer == null) {
            return;
        }
        int currentPosition = mPlayer.getCurrentPosition() / 1000;
        if (currentPosition > 0) {
            if (prograssTime != null) {
                prograssTime.setVisibility(View.VISIBLE);
            }
            mIvBg.setVisibility(View.GONE);
        } else if (prograssTime != null) {
            prograssTime.setVisibility(View.INVISIBLE);
        }
        String time = formatTimeS(currentPosition);
        if (this.prograssTime != null) {
            this.prograssTime.setText(time);
        }

        /*********设置progress的更新**************/
        mProgress.setProgress(mPlayer.getCurrentPosition());
    }

    //视频尺寸变化时调整显示大小
    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        changeVideoSize();
    }

    /*********动态调整屏幕大小******************/
    public void changeVideoSize() {
        int videoWidth = mPlayer.getVideoWidth();
        int videoHeight = mPlayer.getVideoHeight();
        //根据视频的属性调整
        int dw = getResources().getDisplayMetrics().widthPixels;
        int dh = getResources().getDisplayMetrics().heightPixels;
        Log.e("freeRunActivity", "changeVideoSize: deviceHeight="+dh+"deviceWidth="+dw);
        //获得设备的宽高比
        float devicePercent;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            devicePercent = (float) dw / dh;
        } else {
            devicePercent = (float) dh / dw;
        }
        //根据设备的宽度来适应
        if (videoWidth > videoHeight) {
            dh = (int) (dw * devicePercent);
        } else { //如果视频属性是宽度小于高度
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                float videoPercent = (float) videoWidth / dh;
                float differenceValue = Math.abs(videoPercent - devicePercent);
                Log.e("freeRunActivity", "devicePercent="+devicePercent);
                Log.e("freeRunActivity", "videoPercent="+videoPercent);
                Log.e("freeRunActivity", "differenceValue="+differenceValue);
                // In portrait, a portrait video's width over the screen height is compared with
                // the screen ratio; within 0.3 the full screen width is kept, otherwise the width
                // is derived from the video width.
                if (!(differenceValue < 0.3)) {
                    dw = (int) (videoWidth / devicePercent);
                }
            } else {
                dw = (int) (dh * devicePercent);
            }
        }
        // The cast requires the surface's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoPlayer.getLayoutParams();
        layoutParams.width = dw;
        layoutParams.height = dh;
        mVideoPlayer.setLayoutParams(layoutParams);
    }

    /*******计算视频居中缩放的矩阵*******************/
    private void transformVideo() {
        int videoWidth = mPlayer.getVideoWidth();
        int videoHeight = mPlayer.getVideoHeight();
        int measuredHeight = getResources().getDisplayMetrics().heightPixels;
        int measuredWidth = getResources().getDisplayMetrics().widthPixels;
        if (measuredHeight == 0 || measuredWidth == 0) {
            Log.d("VELBEVO", "transformVideo, getHeight=" + measuredHeight + ",getWidth=" + measuredWidth);
            return;
        }
        //获得缩放的比例
        float scaleX = measuredWidth / (float) videoWidth;
        float scaleY = measuredHeight / (float) videoHeight;
        Log.d("VELBEVO", "transformVideo, sx=" + scaleX);
        Log.d("VELBEVO", "transformVideo, sy=" + scaleY);
        //取最大的那一个比例
        float maxScale = Math.max(scaleX, scaleY);
        if (matrix == null) {
            matrix = new Matrix();
        } else {
            matrix.reset();
        }
        //设置矩阵的对其方式
        matrix.preTranslate((measuredWidth - videoWidth) / 2, (measuredHeight - videoHeight) / 2);
        //以左上角为中心
        matrix.preScale(videoWidth / (float) measuredWidth, videoHeight / (float) measuredHeight);
        //居中进行设置
        matrix.postScale(maxScale, maxScale, measuredWidth / 2, measuredHeight / 2);
        Log.d("VELBEVO", "transformVideo, maxScale=" + maxScale);
        Log.d("VELBEVO", "transformVideo, videoWidth=" + videoWidth + ",videoHeight=" + videoHeight);
    }

    /*************获取蓝牙连接状态****************/
    private void getBlueConnectStatus() {
        BluetoothAdapter adapter = BleManager.getInstance().getBluetoothAdapter();
        // Without an adapter the screen cannot work, so it closes after a toast.
        if (adapter == null) {
            Toast.makeText(this, "设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The result for request 10011 is only logged in onRequestPermissionsResult, so the code
        // below runs whether or not these are granted.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, "android.permission.BLUETOOTH_SCAN"}, 10011);
        if (!adapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            enableBtIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(enableBtIntent);
            showBlueToothList();
        } else {
            // Reached only when the adapter already reports enabled.
            adapter.enable();
            String deviceMac = Hawk.get("blue_tooth_device");
            if (!TextUtils.isEmpty(deviceMac)) {
                // A BleDevice is only built from the MAC when none is held yet, so a device chosen
                // earlier on this screen is kept.
                if (getDleDevice == null) {
                    BluetoothDevice device = adapter.getRemoteDevice(deviceMac);
                    getDleDevice = new BleDevice(device);
                }

                // The live connection state colours the status dot before either branch runs.
                boolean connected = BleManager.getInstance().isConnected(getDleDevice);
                setConnectStatusUi(connected);
                if (connected) {
                    serviceUUID = Hawk.get("blue_tooth_device_service_uuid");
                    notifyCharacteristicUUID = Hawk.get("blue_tooth_device_notify_characteristic_uuid");
                    writeUnlockCharacteristicUUID = Hawk.get("blue_tooth_device_write_unlock_characteristic_uuid");
                    writeControlCharacteristicUUID = Hawk.get("blue_tooth_device_write_control_characteristic_uuid");
                    deviceTypeServiceUUID = Hawk.get("blue_tooth_device_type_service_uuid");
                    deviceTypeCharacteristicUUID = Hawk.get("blue_tooth_device_type_characteristic_uuid");

                    // On success this path goes straight to checkUnlockCode without rediscovering
                    // services, relying on the UUIDs just read from Hawk.
                    connectDeviceMac(getDleDevice.getMac());
                } else {
                    // The saved MAC is deleted so later checks fall through to the not-connected
                    // dialog; the UUID keys stay in Hawk until the next discovery overwrites them.
                    BleManager.getInstance().disconnect(getDleDevice);
                    Hawk.delete("blue_tooth_device");
                    dialog(1);

                    // Names saved by the last scan refill the panel only when devices were passed
                    // in the intent, so the saved names and those devices must be in the same
                    // order for taps to pick the right device.
                    List<String> listNames = Hawk.get("blue_tooth_list_name");
                    if (!ListUtils.isEmpty(bleDeviceList) && ListUtils.isNotEmpty(listNames)) {
                        bluetoothNameList.clear();
                        bluetoothNameList.addAll(listNames);
                        blueToothListAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                dialog(1);
            }
        }
    }

    /**
     * Only logs the outcome of Bluetooth permission request 10011; other request codes are left to
     * the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10011) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtils.d("授权成功");
            } else {
                LogUtils.d("授权失败");

            }
        }
    }

    @Override
    public void initLocalData() {

    }

    @Override
    public void initListener() {
        mIvBg.setOnClickListener(this);
        mLlBlueToothShow.setOnClickListener(this);
        mLlBack.setOnClickListener(this);
        mTvAgainConnect.setOnClickListener(this);
        mTvAgainScan.setOnClickListener(this);
        mLlFinishRun.setOnClickListener(this);
        mLlContinueRun.setOnClickListener(this);
        mRlSlopeAdd.setOnClickListener(this);
        mRlSlopeReduce.setOnClickListener(this);
        mRlSpeedAdd.setOnClickListener(this);
        mRlSpeedReduce.setOnClickListener(this);
        mRlPlay.setOnClickListener(this);
        mRlCourseChangeSpeed.setOnClickListener(this);
        mRootFree.setOnClickListener(this);
    }

    /**
     * Handles taps by view id. The speed and slope buttons change the local level first and then
     * write it, so the displayed level runs ahead of the machine until the next notification
     * overwrites it.
     */
    @Override
    public void click(View v) {
        switch (v.getId()) {
            // Tapping the background closes the Bluetooth panel if it is open, otherwise toggles
            // the controls, and in both cases refreshes the status dot from the live connection.
            case R.id.iv_bg:
            case R.id.root_free:
                if (blueToothListShow) {
                    showBlueToothList();
                } else {
                    showAnimator(2);
                }
                setConnectStatusUi(BleManager.getInstance().isConnected(getDleDevice));
                break;
            case R.id.ll_blue_tooth_show:
                showBlueToothList();
                break;
            // After more than five rescans without any results a toast suggests restarting
            // Bluetooth, but the scan still runs each time.
            case R.id.tv_again_scan:
                againScanNum++;
                if (againScanNum > 5) {
                    ToastUtils.showShort("重新扫描次数过多，请重启蓝牙");
                }
                scanBlueToothlist(2);
                break;
            // Retry from the failure view: an already connected device goes straight to the unlock
            // check; otherwise a full connect runs, which discovers UUIDs and then unlocks.
            case R.id.tv_again_connect:
                if (getDleDevice != null) {
                    boolean connected = BleManager.getInstance().isConnected(getDleDevice);
                    setConnectStatusUi(connected);
                    if (connected) {
                        checkUnlockCode(getDleDevice);
                    } else {
                        connectDevice(getDleDevice);
                    }
                }
                break;
            // This button only pauses: when already paused it returns without action, and resuming
            // goes through ll_continue_run. Tag 82 makes the video pause only after the machine
            // accepts the write; without a connection the panel opens instead.
            case R.id.rl_play:
                if (BleManager.getInstance().isConnected(getDleDevice)) {
                    //暂停逻辑
                    if (!playStatus) {
                        return;
                    }
                    currentSpeed = instantaneousSpeedInt;
                    byte[] bytes = BytesHexStrTranslate.StringtoBytes("0802");
                    write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes, 82);
                    setPlayStatusUI(2);
                } else {
                    ToastUtils.showShort("请连接设备");
                    showBlueToothList();
                }
                break;
            // Resume sends the start command with tag 72 and, 5 seconds later, the speed saved at
            // pause multiplied by 100, e.g. a saved 6 is sent as 600.
            case R.id.ll_continue_run:
                //运动逻辑
                byte[] bytes = BytesHexStrTranslate.StringtoBytes("07");
                write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes, 72);
                setPlayStatusUI(1);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        byte[] speedBytes = BytesHexStrTranslate.sendWride("02", currentSpeed * 100 + "");
                        write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, speedBytes, 0);
                    }
                }, 5000);
                break;
            case R.id.ll_finish_run:
                //结束逻辑
                finshSport();
                break;
            // Applies the current course stage's target speed, cut to a whole number, e.g. 8.5
            // becomes 8 and is sent as 800. Tag 91 hides this prompt whether the write succeeds or
            // fails.
            case R.id.rl_course_change_speed:
                if (ListUtils.isNotEmpty(coursePlanTrainList)) {
                    CourseDetailBean.Plan planTrain = coursePlanTrainList.get(currentTrainPosition);
                    if (planTrain != null) {
                        int speedInt = (int) planTrain.getSpeed();
                        byte[] speedBytes = BytesHexStrTranslate.sendWride("02", speedInt * 100 + "");
                        write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, speedBytes, 91);
                    }
                }
                break;
            // The back arrow ends the workout the same way as the finish button.
            case R.id.ll_free_run_back:
                finshSport();
                break;
            // Slope steps by 1 within 0 to 15 and is sent multiplied by 10, e.g. 4 goes out as 40;
            // the level changes before the write, without waiting for the machine.
            case R.id.rl_slope_add:
                //点击坡度加号
                if (slopeInt < 15) {
                    slopeInt++;
                    //向设备端发送控制指令
                    byte[] bytes1 = BytesHexStrTranslate.sendWride("03", slopeInt * 10 + "");
                    write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes1, 0);
                } else {
                    ToastUtils.showShort("已经是该设备的最大坡度");
                }
                break;
            case R.id.rl_slope_reduce:
                //点击坡度减号
                if (slopeInt > 0) {
                    slopeInt--;
                    //向设备端发送控制指令
                    byte[] bytes2 = BytesHexStrTranslate.sendWride("03", slopeInt * 10 + "");
                    write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes2, 0);
                } else {
                    ToastUtils.showShort("已经是该设备的最小坡度");
                }
                break;
            // Speed steps by 1 up to 12 and is sent multiplied by 100, e.g. 7 goes out as 700.
            case R.id.rl_speed_add:
                //点击速度加号
                if (speedInt < 12) {
                    speedInt++;
                    //向设备端发送控制指令
                    byte[] bytes3 = BytesHexStrTranslate.sendWride("02", speedInt * 100 + "");
                    write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes3, 0);
                } else {
                    ToastUtils.showShort("已经是该设备的最大速度");
                }
                break;
            // Speed never goes below 1 from this button, e.g. stepping down from 2 sends 100 and a
            // further tap only shows the minimum toast.
            case R.id.rl_speed_reduce:
                //点击速度减号
                if (speedInt > 1) {
                    speedInt--;
                    //向设备端发送控制指令
                    byte[] bytes4 = BytesHexStrTranslate.sendWride("02", speedInt * 100 + "");
                    write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes4, 0);
                } else {
                    ToastUtils.showShort("已经是该设备的最小速度");
                }
                break;
        }
    }

    /**
     * 设置连接状态的Ui
     *
     * @param situation true 绿色  false： 红色
     */
    private void setConnectStatusUi(boolean situation) {
        mIvBlueToothStatusShow.setBackgroundResource(situation ? R.drawable.shape_blue_tooth_connect_green : R.drawable.shape_blue_tooth_connect_red);
    }

    /**
     * 完成运动逻辑
     */
    private void finshSport() {
        finishSport = true;
        if (elapsedTimeInt < 300) {
            dialog(4);
            currentSpeed = instantaneousSpeedInt;
            byte[] bytes = BytesHexStrTranslate.StringtoBytes("0802");
            write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes, 82);
            setPlayStatusUI(2);
        } else {
            finishSportResult = true;
        }
    }

    @Override
    public boolean onKeyBack() {
        finshSport();
        return true;
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void initAninator() {
        int height = SizeUtils.dp2px(70);
        int weight = SizeUtils.dp2px(100);
        int bluetoothWeight = SizeUtils.dp2px(200);
        int buttonWeight = SizeUtils.dp2px(72);
        animatorHide = ObjectAnimator.ofFloat(mRlHead, "translationY", -height);
        animatorHide1 = ObjectAnimator.ofFloat(mLlSlope, "translationX", -weight);
        animatorHide2 = ObjectAnimator.ofFloat(mLlSpeed, "translationX", weight);
        animatorHide3 = ObjectAnimator.ofFloat(mLlBottomProgress, "translationY", buttonWeight);
        animatorShow = ObjectAnimator.ofFloat(mRlHead, "translationY", 0);
        animatorShow1 = ObjectAnimator.ofFloat(mLlSlope, "translationX", 0);
        animatorShow2 = ObjectAnimator.ofFloat(mLlSpeed, "translationX", 0);
        animatorShow3 = ObjectAnimator.ofFloat(mLlBottomProgress, "translationY", 0);

        animatorBluetoothHide = ObjectAnimator.ofFloat(mRlBlueTooth, "translationX", bluetoothWeight);
        animatorBluetoothShow = ObjectAnimator.ofFloat(mRlBlueTooth, "translationX", 0);
    }

    /**
     * The adapter holds bluetoothNameList itself, so later code changes that list in place and
     * calls notifyDataSetChanged rather than replacing it. A tapped row takes the device at the
     * same index in bleDeviceList and switches the panel to its status view.
     */
    private void initBlueToothList() {
        bluetoothNameList = new ArrayList<>();
        mRvBlueTooth.setLayoutManager(new LinearLayoutManager(this));
        blueToothListAdapter = new BlueToothListAdapter(bluetoothNameList);
        mRvBlueTooth.setAdapter(blueToothListAdapter);
        blueToothListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ListUtils.isNotEmpty(bleDeviceList)) {
                    BleDevice bleDevice = bleDeviceList.get(position);
                    if (bleDevice != null) {
                        mLlBlueToothList.setVisibility(View.GONE);
                        mLlBlueToothStatus.setVisibility(View.VISIBLE);

                        boolean connected = BleManager.getInstance().isConnected(bleDevice);
                        setConnectStatusUi(connected);
                        if (connected) {
                            // An already connected device skips connection: it is adopted and its
                            // MAC and name saved, the panel closes after 3 seconds, and UUID
                            // discovery plus the unlock check run at once.
                            getDleDevice = bleDevice;
                            selectDeviceName = bluetoothNameList.get(position);
                            Hawk.put("blue_tooth_device", bleDevice.getMac());
                            Hawk.put("blue_tooth_device_name", bleDevice.getName());
                            showConnectStatus(2);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showBlueToothList();
                                }
                            }, 3000);

                            getAlreadyConnectDeviceServiceUUID(bleDevice);
                        } else {
                            connectDevice(bleDevice);
                        }
                    }
                }
            }
        });
    }

    /**
     * 播放、暂停显示ui
     *
     * @param playStatusUI 1: 开始  2： 暂停
     */
    private void setPlayStatusUI(int playStatusUI) {
        playStatus = playStatusUI == 1;
        if (type == 1) {
            ivWhitePlay.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.GONE);
            if (playStatus) {
                ivWhitePlay.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_white_pause));
            } else {
                ivWhitePlay.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_white_play));
            }
        } else {
            ivWhitePlay.setVisibility(View.GONE);
            ivPlay.setVisibility(View.VISIBLE);
            if (playStatus) {
                ivPlay.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_pause));
            } else {
                ivPlay.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_play));
            }
        }
    }

    /**
     * 是否显示头部和底部的区域
     *
     * @param type 1: 取消动画 2： 正常动画
     */
    private void showAnimator(int type) {
        AnimatorSet animatorSet = new AnimatorSet();
        if (showStatus) {
            animatorSet.play(animatorHide).with(animatorHide1).with(animatorHide2).with(animatorHide3);
        } else {
            animatorSet.play(animatorShow).with(animatorShow1).with(animatorShow2).with(animatorShow3);
        }
        if (type == 1) {
            animatorSet.setDuration(0);
        } else {
            animatorSet.setDuration(500);
        }
        animatorSet.start();
        showStatus = !showStatus;
    }

    /**
     * Toggles the side panel with a 1-second slide and always resets it to the device list view,
     * hiding the connection status view.
     */
    private void showBlueToothList() {
        if (blueToothListShow) {
            animatorBluetoothHide.setDuration(1000);
            animatorBluetoothHide.start();
        } else {
            animatorBluetoothShow.setDuration(1000);
            animatorBluetoothShow.start();
        }
        blueToothListShow = !blueToothListShow;
        mLlBlueToothList.setVisibility(View.VISIBLE);
        mLlBlueToothStatus.setVisibility(View.GONE);
    }

    /**
     * Only statuses 1, 2 and 3 change the view; the retry link is hidden first and reappears only
     * for status 3.
     */
    private void showConnectStatus(int status) {
        mTvAgainConnect.setVisibility(View.INVISIBLE);
        //1: 正在连接  2： 连接成功  3：连接失败
        if (status == 1) {
            mTvHint.setText("打开蓝牙并靠近需要连接的设备");
            mTvConnectStatus.setText("连接中");
            setConnectStatusUi(false);
            mIvBlueToothStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_blue_tooth_status_connect));
        } else if (status == 2) {
            // The hint is only updated when a device name is known, so status 2 may leave the
            // previous hint in place.
            if (!TextUtils.isEmpty(selectDeviceName)) {
                mTvHint.setText("已连接" + selectDeviceName);
            }
            mTvConnectStatus.setText("连接成功");
            mIvBlueToothStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_blue_tooth_status_success));
            setConnectStatusUi(true);
        } else if (status == 3) {
            mTvHint.setText("请查看蓝牙是否打开");
            mTvConnectStatus.setText("连接失败");
            mTvAgainConnect.setVisibility(View.VISIBLE);
            mIvBlueToothStatus.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_blue_tooth_status_fail));
            setConnectStatusUi(false);
        }
    }

    /**
     * 弹窗
     */
    private void dialog(int location) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_connect_bluetooth, null);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        if (location == 1) {
            tvTitle.setText("蓝牙未连接");
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText("未检测到设备连接");
            tvConfirm.setText("连接设备");
        } else if (location == 2) {
            tvTitle.setText("是否开始运动");
            tvContent.setVisibility(View.GONE);
            tvConfirm.setText("确定");
        } else if (location == 3) {
            tvTitle.setText("是否开启GPS功能");
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText("需要打开位置功能才可以搜索到蓝牙设备");
            tvConfirm.setText("确定");
        }else if (location == 4) {
            tvTitle.setText("运动时间较短");
            tvContent.setText("运动数据无法保存，是否确认退出");
            tvConfirm.setText("确定退出");
            tvCancel.setText("在运动一会");
        }

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel on location 4 means carry on: the overlay is hidden and the start command
                // sent with tag 72. In type 1 the video and its timer restart, and finishSport
                // stays true for 5 more seconds, so zero-speed notifications in that window do not
                // show the overlay.
                if (location != 4) {
                    finish();
                } else {
                    mRlPause.setVisibility(View.GONE);
                    //运动逻辑
                    byte[] bytes = BytesHexStrTranslate.StringtoBytes("07");
                    write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes, 72);
                    setPlayStatusUI(1);
                    if (type == 1) {
                        if (mPlayer != null) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finishSport = false;
                                }
                            }, 5000);
                            mPlayer.start();
                            mHandler.sendEmptyMessageDelayed(UPDATE_TIME, 500);
                        }
                    }
                }
                BarUtils.setNavBarVisibility(FreeRunActivity.this, false);
                alertDialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm for location 1 opens the panel, and scans only when no devices are known
                // yet.
                if (location == 1) {
                    showBlueToothList();
                    if (ListUtils.isEmpty(bleDeviceList)) {
                        scanBlueToothlist(1);
                    }
                    BarUtils.setNavBarVisibility(FreeRunActivity.this, false);
                } else if (location == 2) {
                    // Start sequence: the notification subscription comes first, the start command
                    // with tag 71 follows 500 ms later (starting the video in type 1 once
                    // accepted), the model read 500 ms after that, and in type 3 the current
                    // stage's target speed 6 seconds after the read, e.g. a stage speed of 5 is
                    // sent as 500.
                    subscriptionNotify(getDleDevice, serviceUUID, notifyCharacteristicUUID);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            byte[] bytes = BytesHexStrTranslate.StringtoBytes("07");
                            write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes, 71);
                            setPlayStatusUI(1);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    subscriptionDeviceType(getDleDevice, deviceTypeServiceUUID, deviceTypeCharacteristicUUID);
                                    if (type == 3) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (ListUtils.isNotEmpty(sportPlanStage)) {
                                                    PlanStageInquiryBean.SportPlanStageBean stageDTO = sportPlanStage.get(currentTrainPosition);
                                                    if (stageDTO != null) {
                                                        // The stage speed is a string parsed as a whole
                                                        // number, and the stage is the one at
                                                        // currentTrainPosition when the delayed task runs.
                                                        int speedInt = Integer.parseInt(stageDTO.speed);

                                                        byte[] speedBytes = BytesHexStrTranslate.sendWride("02", speedInt * 100 + "");
                                                        write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, speedBytes, 0);
                                                    }
                                                }
                                            }
                                        }, 6000);
                                    }
                                }
                            }, 500);
                        }
                    }, 500);
                    BarUtils.setNavBarVisibility(FreeRunActivity.this, false);
                } else if (location == 3) {
                    // Returns through onActivityResult with request 1001, which checks location
                    // again.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 1001);
                }else if (location == 4){
                    // In course mode with reasons loaded, the user picks an exit reason first;
                    // otherwise the stop sequence runs at once.
                    if (type == 1 && ListUtils.isNotEmpty(feedBackBeanList)) {
                        dialogFinishCauseSelect();
                    } else {
                        finishProcess();
                    }
                }
                alertDialog.dismiss();
            }
        });

        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog_bg_8);
        alertDialog.show();

        if (alertDialog.getWindow() != null) {
            WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            // Integer division happens before the multiply, e.g. a 2340-pixel-wide screen gives
            // 234 × 8 = 1872 pixels for location 1 and 234 × 5 = 1170 for the others.
            int dialogWidth = location == 1 ? 8 : 5;
            attributes.width = screenWidth / 10 * dialogWidth;
            attributes.gravity = Gravity.CENTER;
            alertDialog.getWindow().setAttributes(attributes);
        }
    }

    /**
     * Sends the stop command with tag 81, shows the paused state and closes the screen 500 ms
     * later; no result is uploaded on this path.
     */
    private void finishProcess() {
        byte[] bytes = BytesHexStrTranslate.StringtoBytes("0801");
        write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes, 81);
        setPlayStatusUI(2);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    /**
     * Shows the reasons in two columns with the first preselected; the objects from
     * feedBackBeanList are marked directly. feedbackId is only set on a tap, and courseFeedBack
     * falls back to the first reason's id, which matches the preselection.
     */
    private void dialogFinishCauseSelect() {
        List<FeedBackBean> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < feedBackBeanList.size(); i++) {
            if (i == 0) {
                feedBackBeanList.get(i).setSelect(true);
            } else {
                feedBackBeanList.get(i).setSelect(false);
            }
            list.add(feedBackBeanList.get(i));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_feed_back, null);

        RecyclerView rvFeedBack = view.findViewById(R.id.rv_feed_back_list);
        rvFeedBack.setNestedScrollingEnabled(false);
        rvFeedBack.setLayoutManager(new GridLayoutManager(this, 2));
        FeedBackAdapter feedBackAdapter = new FeedBackAdapter(list);
        rvFeedBack.setAdapter(feedBackAdapter);
        feedBackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                // A tap moves the single selection to that row and records its id.
                feedbackId = list.get(position).getId();
                feedBackAdapter.notifyDataSetChanged();
            }
        });

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        builder.setView(view);
        feedBackDialog = builder.create();
        feedBackDialog.setCancelable(false);

        // Cancel resumes like the short-workout dialog: start command with tag 72, playing state,
        // video and timer, with finishSport cleared 5 seconds later.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //运动逻辑
                byte[] bytes = BytesHexStrTranslate.StringtoBytes("07");
                write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes, 72);
                setPlayStatusUI(1);
                mPlayer.start();
                mHandler.sendEmptyMessageDelayed(UPDATE_TIME, 500);
                feedBackDialog.dismiss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishSport = false;
                    }
                }, 5000);
                BarUtils.setNavBarVisibility(FreeRunActivity.this, false);
            }
        });
        // Confirm sends the chosen reason; courseFeedBack then stops the machine and closes the
        // screen whatever the response.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courseFeedBack();
                BarUtils.setNavBarVisibility(FreeRunActivity.this, false);
            }
        });

        feedBackDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog_bg_8);
        feedBackDialog.show();
    }

    /**
     * 扫描蓝牙设备
     */
    private void scanBlueToothlist(int hint) {
        showLoading();
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice bleDevice) {

            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                hideLoading();
                if (ListUtils.isNotEmpty(scanResultList)) {
                    againScanNum = 0;
                    List<String> listName = new ArrayList<>();

                    if (ListUtils.isEmpty(bleDeviceList)) {
                        bleDeviceList = new ArrayList<>();
                    }
                    // A list passed in the intent is reused and emptied, so those devices are
                    // replaced by the scan results.
                    bleDeviceList.clear();
                    listName.clear();

                    for (int i = 0; i < scanResultList.size(); i++) {
                        BleDevice device = scanResultList.get(i);
                        // Names and devices are added in the same order, which keeps panel rows
                        // and bleDeviceList aligned.
                        if (device != null && !TextUtils.isEmpty(device.getName())) {
                            if (device.getName().contains("YP") || device.getName().contains("yp") || device.getName().contains("LAWIN") || device.getName().contains("lawin") || device.getName().contains("SLD") || device.getName().contains("sld")) {
                                listName.add(device.getName());
                                bleDeviceList.add(device);
                            }
                        }
                    }
                    // The filtered names are saved only when some matched, so getBlueConnectStatus
                    // can refill the panel on a later visit.
                    if (ListUtils.isNotEmpty(listName)) {
                        Hawk.put("blue_tooth_list_name", listName);
                    }

                    bluetoothNameList.clear();
                    bluetoothNameList.addAll(listName);
                    blueToothListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 获取已连接的设备的serviceUUID
     */
    private void getAlreadyConnectDeviceServiceUUID(BleDevice bleDevice) {
        List<BluetoothGattService> bluetoothGattServices = BleManager.getInstance().getBluetoothGattServices(bleDevice);
        if (ListUtils.isEmpty(bluetoothGattServices)) {
            return;
        }
        for (int i = 0; i < bluetoothGattServices.size(); i++) {
            BluetoothGattService bluetoothGattService = bluetoothGattServices.get(i);
            if (bluetoothGattService != null) {
                String serviceUUID = bluetoothGattService.getUuid().toString();
                if (!TextUtils.isEmpty(serviceUUID)) {
                    if (serviceUUID.contains("1826")) {
                        this.serviceUUID = serviceUUID;
                        Hawk.put("blue_tooth_device_service_uuid", serviceUUID);
                        //获取到已连接蓝牙设备的serviceUUID后获取CharacteristicUUID
                        getAlreadyConnectDeviceCharacteristicUUID(bluetoothGattService);
                    }
                    if (serviceUUID.contains("180a")) {
                        this.deviceTypeServiceUUID = serviceUUID;
                        Hawk.put("blue_tooth_device_type_service_uuid", serviceUUID);
                        //获取到已连接蓝牙设备的serviceUUID后获取CharacteristicUUID
                        getAlreadyConnectDeviceCharacteristicUUID(bluetoothGattService);
                    }
                }
            }
        }
        checkUnlockCode(bleDevice);
    }

    /**
     * 获取蓝牙CharacteristicUUID
     */
    private void getAlreadyConnectDeviceCharacteristicUUID(BluetoothGattService bluetoothGattService) {
        List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = BleManager.getInstance().getBluetoothGattCharacteristics(bluetoothGattService);
        if (ListUtils.isEmpty(bluetoothGattCharacteristics)) {
            return;
        }
        for (int j = 0; j < bluetoothGattCharacteristics.size(); j++) {
            BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattCharacteristics.get(j);
            if (bluetoothGattCharacteristic != null) {
                String characteristicUUID = bluetoothGattCharacteristic.getUuid().toString();
                if (!TextUtils.isEmpty(characteristicUUID)) {
                    if (characteristicUUID.contains("2acd")) {
                        notifyCharacteristicUUID = characteristicUUID;
                        Hawk.put("blue_tooth_device_notify_characteristic_uuid", characteristicUUID);
                    }
                    if (characteristicUUID.contains("2ad9")) {
                        writeControlCharacteristicUUID = characteristicUUID;
                        Hawk.put("blue_tooth_device_write_control_characteristic_uuid", characteristicUUID);
                    }
                    if (characteristicUUID.contains("c44c")) {
                        writeUnlockCharacteristicUUID = characteristicUUID;
                        Hawk.put("blue_tooth_device_write_unlock_characteristic_uuid", characteristicUUID);
                    }
                    if (characteristicUUID.contains("2a24")) {
                        deviceTypeCharacteristicUUID = characteristicUUID;
                        Hawk.put("blue_tooth_device_type_characteristic_uuid", characteristicUUID);
                    }
                }
            }
        }

    }

    /**
     * 连接设备
     */
    private void connectDevice(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                showConnectStatus(1);
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                showConnectStatus(3);
                getDleDevice = bleDevice;
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                getDleDevice = bleDevice;
                selectDeviceName = bleDevice.getName();
                Hawk.put("blue_tooth_device", bleDevice.getMac());
                Hawk.put("blue_tooth_device_name", bleDevice.getName());
                showConnectStatus(2);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showBlueToothList();
                    }
                }, 3000);

                getAlreadyConnectDeviceServiceUUID(bleDevice);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {

            }
        });
    }

    /*直接连接设备*/
    private void connectDeviceMac(String deviceMac) {
        BleManager.getInstance().connect(deviceMac, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {

            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                checkUnlockCode(bleDevice);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {

            }
        });
    }

    /**
     * True after setPlayStatusUI(1), false after setPlayStatusUI(2); the pause button does nothing
     * unless it is true.
     */
    private boolean playStatus;

    /**
     * 启用设备数据上传，类似注册
     */
    private void subscriptionNotify(BleDevice bleDevice, String serviceUUID, String characteristicUUID) {
        sportsResultBean = new SportsResultBean();
        if (type != 2) {
            sportsResultBean.relId = planId;
            if (handler == null) {
                handler = new Handler();
            }
        }
        String nowString = TimeUtils.getNowString();
        sportsResultBean.startTime = nowString;
        sportsResultBean.type = type + "";
        sportMatchDTOList = new ArrayList<>();
        sportMatchDTOList.clear();
        speedPointList = new ArrayList<>();
        speedPointList.clear();

        // setSpeedList only posts to handler, so the new thread just queues the first 10-second
        // tick. In type 2 handler is never created, so no samples are taken.
        new Thread(new Runnable() {
            @Override
            public void run() {
                setSpeedList(speedPointList);
            }
        }).start();

        BleManager.getInstance().notify(bleDevice, serviceUUID, characteristicUUID, new BleNotifyCallback() {

            @Override
            public void onNotifySuccess() {

                Log.d("VELBEVO", "onNotifySuccess：打开通知操作成功");
            }

            @Override
            public void onNotifyFailure(BleException exception) {

                Log.d("VELBEVO", "onNotifyFailure：打开通知操作失败");
            }

            // Each notification becomes hex text: the first 4 characters are flags turned into a
            // 16-character bit string, and the rest holds the fields whose bits are set, in a
            // fixed order. initNum is the offset in hex characters and must advance by each
            // present field's width even when the value is only logged, or every later field is
            // read from the wrong place.
            @Override
            public void onCharacteristicChanged(byte[] data) {
                String dataStr = BytesHexStrTranslate.bytesToHexFun1(data);
                Log.d("VELBEVO", "dataStr：" + dataStr);

                String flags = dataStr.substring(0, 4);
                Log.d("VELBEVO", "flags：" + flags);

                String parameterStr = dataStr.substring(4);
                Log.d("VELBEVO", "parameterStr：" + parameterStr);

                //参数数据中的读取位置
                int initNum = 0;

                String binaryString = BytesHexStrTranslate.hexadecimalToBinary(flags);
                // A shorter bit string is padded on the left to 16 characters, so the fixed
                // positions tested below, counted from the left, line up.
                if (binaryString.length() != 16) {
                    int toFull = 16 - binaryString.length();
                    String full = "";
                    for (int i = 0; i < toFull; i++) {
                        full += "0";
                    }
                    binaryString = full + binaryString;
                }
                Log.d("VELBEVO", "binaryStr：" + binaryString);

                //瞬时速度
                if (binaryString.substring(7, 8).equals("0")) {
                    String instantaneousSpeedStr = BytesHexStrTranslate.dataParseUtil(parameterStr, 0, 4);
                    Log.d("VELBEVO", "InstantaneousSpeed：" + instantaneousSpeedStr);
                    // Hundredths are divided out: a raw 550 shows as 5.5.
                    float v = (float) Integer.parseInt(instantaneousSpeedStr) / 100;
                    mTvShowSpeed.setText(v + "");

                    // Zero speed in type 1 stage 0 pauses the video and shows the overlay
                    // together, but only after movement was seen and no finish was requested. In
                    // later stages a plan speed other than 0 pauses the video and its timer
                    // regardless and shows the overlay under the same condition. Other modes only
                    // show the overlay.
                    if (instantaneousSpeedStr.equals("0")) {
                        if (type == 1) {
                            if (ListUtils.isNotEmpty(coursePlanTrainList)) {
                                if (currentTrainPosition == 0) {
                                    if (!firstJoin && !finishSport) {
                                        mRlPause.setVisibility(View.VISIBLE);
                                        if (mPlayer != null) {
                                            mPlayer.pause();
                                        }
                                    }
                                } else {
                                    CourseDetailBean.Plan planTrain = coursePlanTrainList.get(currentTrainPosition);
                                    if (planTrain != null) {
                                        if (planTrain.getSpeed() != 0) {
                                            if (mPlayer != null) {
                                                mPlayer.pause();
                                            }
                                            mHandler.removeMessages(UPDATE_TIME);
                                            if (!firstJoin && !finishSport) {
                                                mRlPause.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (!firstJoin && !finishSport) {
                                mRlPause.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // The first non-zero speed ends the startup grace, so later stops can show
                        // the overlay; in type 1 every non-zero reading also starts the video and
                        // its timer.
                        if (firstJoin) {
                            firstJoin = false;
                        }
                        if (type == 1) {
                            if (mPlayer != null) {
                                mPlayer.start();
                                mHandler.sendEmptyMessageDelayed(UPDATE_TIME, 500);
                            }
                        }
                        mRlPause.setVisibility(View.GONE);
                    }
                    // Whole units for the speed label, e.g. 550 gives 5; the label never shows
                    // less than 1, matching the minus button's lower bound.
                    int ceil = Integer.parseInt(instantaneousSpeedStr) / 100;
                    String[] split = String.valueOf((double) ceil).split(".");
                    if (split != null && split.length != 0) {
                        speedInt = Integer.parseInt(split[0]);
                    } else {
                        speedInt = Integer.parseInt(ceil + "");
                    }
                    if (v<1){
                        mTvSpeed.setText(1 + "");
                    }else {
                        mTvSpeed.setText(speedInt + "");
                    }
                    // Rounded rather than cut, so 550 gives 6 here while the label shows 5.
                    instantaneousSpeedInt = (int) Math.round(Float.parseFloat(instantaneousSpeedStr) / 100);
                    // The scene uses the unrounded value, e.g. 5.5 picks band 2.
                    setScenseChange(v);
                    initNum += 4;
                }

                // Average speed is 4 characters wide and only logged.
                if (binaryString.substring(6, 7).equals("1")) {
                    String averageSpeedStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 4);
                    initNum += 4;
                    Log.d("VELBEVO", "AverageSpeed：" + averageSpeedStr);
                }

                // Distance in metres, 6 hex characters wide. For the track modes a 400-metre lap
                // is cut into 10-metre steps: 850 m gives 2 full laps, 50 m into the third, and
                // image 5; exactly a multiple of 400, or 0, returns to image 0.
                if (binaryString.substring(5, 6).equals("1")) {
                    String totalDistanceStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 6);
                    initNum += 6;
                    Log.d("VELBEVO", "TotalDistance：" + totalDistanceStr);

                    float v = Float.parseFloat(totalDistanceStr);
                    if (type == 2 || type == 3) {
                        //每圈400米，v1 为跑过的圈数
                        float v1 = v / 400;
                        new DecimalFormat("0.0").format(v1);
                        float v2 = v % 400;
                        if (v <= 0 || v2 == 0) {
                            if (currentPlayGroundPosition != 0) {
                                mIvPlaygroundBg.setBackground(ContextCompat.getDrawable(FreeRunActivity.this, getimages("icon_playground_" + 0)));
                                currentPlayGroundPosition = 0;
                            }
                        } else {
                            int v3 = (int) v / 400;
                            int i = v3 * 400;
                            int v4 = (int) v - i;
                            int currentGroundPosition = v4 / 10;
                            if (currentGroundPosition != currentPlayGroundPosition) {
                                mIvPlaygroundBg.setBackground(ContextCompat.getDrawable(FreeRunActivity.this, getimages("icon_playground_" + currentGroundPosition)));
                                currentPlayGroundPosition = currentGroundPosition;
                            }
                            LogUtils.e("总路程v：" + v + "    圈数v1：" + v1 + "    除以400的余数v2：" + v2 + "    int类型的圈数v3：" + v3 + "    圈数路程i：" + i + "    剩余路程v4：" + v4 + "    图片索引v5：" + currentGroundPosition);
                        }
                    }
                    // Shown in kilometres for every mode, e.g. 850 m displays 0.85Km.
                    totalDistanceFloat = v / 1000;
                    mTvSportsCircleNum.setText(totalDistanceFloat + "Km");
                }

                // Inclination is followed by a second 4-character value that is only logged. The
                // slope level is inclination divided by 10, e.g. 40 gives 4, while the text field
                // shows the raw value.
                if (binaryString.substring(4, 5).equals("1")) {
                    String inclinationStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 4);
                    initNum += 4;
                    Log.d("VELBEVO", "Inclination：" + inclinationStr);
                    mTvShowSlope.setText(inclinationStr);

                    String rampAngleSettingStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 4);
                    initNum += 4;
                    Log.d("VELBEVO", "rampAngleSettingStr：" + rampAngleSettingStr);
                    slopeInt = Integer.parseInt(inclinationStr) / 10;
                    mTvSlope.setText(slopeInt + "");
                }

                // Two elevation values of 4 characters each only advance the offset.
                if (binaryString.substring(3, 4).equals("1")) {
                    String positiveElevationGainStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 4);
                    initNum += 4;
                    Log.d("VELBEVO", "positiveElevationGainStr：" + positiveElevationGainStr);

                    String negativeElevationGainStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 4);
                    initNum += 4;
                    Log.d("VELBEVO", "negativeElevationGainStr：" + negativeElevationGainStr);
                }

                // Pace values are 2 characters wide each and only logged.
                if (binaryString.substring(2, 3).equals("1")) {
                    String instantaneousPaceStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 2);
                    initNum += 2;
                    Log.d("VELBEVO", "instantaneousPaceStr：" + instantaneousPaceStr);
                }

                if (binaryString.substring(1, 2).equals("1")) {
                    String averagePaceStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 2);
                    initNum += 2;
                    Log.d("VELBEVO", "averagePaceStr：" + averagePaceStr);
                }

                // Energy block: the total, shown on screen and uploaded as calories, then per-hour
                // and per-minute values that are only logged.
                if (binaryString.substring(0, 1).equals("1")) {
                    expendedEnergyStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 4);
                    initNum += 4;
                    Log.d("VELBEVO", "expendedEnergyStr：" + expendedEnergyStr);
                    mTvShowFatBurning.setText(expendedEnergyStr);

                    String expendedPerHourStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 4);
                    initNum += 4;
                    Log.d("VELBEVO", "expendedPerHourStr：" + expendedPerHourStr);

                    String expendedPerMinuteStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 2);
                    initNum += 2;
                    Log.d("VELBEVO", "expendedPerMinuteStr：" + expendedPerMinuteStr);
                }

                // Bits 15 down to 11 are read after bit 0, so the parse order does not follow bit
                // positions; heart rate and the metabolic value are 2 characters each and only
                // logged.
                if (binaryString.substring(15).equals("1")) {
                    String heartRateStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 2);
                    initNum += 2;
                    Log.d("VELBEVO", "heartRateStr：" + heartRateStr);
                }

                if (binaryString.substring(14, 15).equals("1")) {
                    String metabolicEquivalentStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 2);
                    initNum += 2;
                    Log.d("VELBEVO", "metabolicEquivalentStr：" + metabolicEquivalentStr);
                }

                // Elapsed seconds: the label shows 3725 as 01:02:05 and 125 as 02:05. In type 3
                // this value also drives the progress bar and the time label directly.
                if (binaryString.substring(13, 14).equals("1")) {
                    String elapsedTimeStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 4);
                    initNum += 4;
                    long i = Long.parseLong(elapsedTimeStr);
                    elapsedTimeFormat = BytesHexStrTranslate.formatTimeS(i);
                    String format = formatTimeS(i);
                    mTvShowSportsTime.setText(format);
                    Log.d("VELBEVO", "elapsedTimeStr：" + elapsedTimeStr);
                    elapsedTimeInt = Integer.parseInt(elapsedTimeStr);

                    if (type == 3) {
                        if (elapsedTimeInt == 0) {
                            prograssTime.setVisibility(View.INVISIBLE);
                        } else {
                            prograssTime.setVisibility(View.VISIBLE);
                            prograssTime.setText(format);
                        }
                        mProgress.setProgress(elapsedTimeInt);
                    }

                    // Positions the time label over the bar: with a 1000-pixel bar, a 600-second
                    // course and 300 seconds done, the point is 500; the label is shifted left by
                    // half its width and clamped between 0 and bar width minus label width. Type 1
                    // uses the video position instead of elapsed time.
                    if (type == 1 || type == 3) {
                        int width = SizeUtils.dp2px(32);
                        int measuredWidth = mLlProgressShow.getMeasuredWidth();
                        float f = (float) measuredWidth / secondCount;
                        float v = type == 1 ? currentPositionWhenPlaying * f : elapsedTimeInt * f;
                        float i3 = width / 2.0f;
                        float v1 = v - i3;
                        int i1 = measuredWidth - width;
                        if (v1 < 0) {
                            prograssTime.setX(0);
                        } else {
                            if (v1 > i1) {
                                prograssTime.setX(i1);
                            } else {
                                prograssTime.setX(v1);
                            }
                        }
                        LogUtils.e("secondCount：" + secondCount + "f：" + f + "elapsedTimeInt：" + elapsedTimeInt + "currentPositionWhenPlaying：" + currentPositionWhenPlaying + "v：" + v + "f：" + f + "i3：" + i3 + "v1：" + v1 + "i1：" + i1);
                    }
                }

                if (binaryString.substring(12, 13).equals("1")) {
                    String remainingTimeStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 4);
                    initNum += 4;
                    Log.d("VELBEVO", "remainingTimeStr：" + remainingTimeStr);
                }

                // Force and power are 4 characters each and only advance the offset.
                if (binaryString.substring(11, 12).equals("1")) {
                    String forceOnBeltStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 4);
                    Log.d("VELBEVO", "forceOnBeltStr：" + forceOnBeltStr);

                    int i = 4;
                    initNum += i;
                    String powerOutputStr = BytesHexStrTranslate.dataParseUtil(parameterStr, initNum, 4);
                    initNum += i;
                    Log.d("VELBEVO", "powerOutputStr：" + powerOutputStr);
                }

                // Stage logic runs only once stage durations exist. With stages of 120, 180 and
                // 300 seconds in type 3, at 115 the beep plays, at 120 the first stage's samples
                // are saved, the stage 2 speed is sent and currentSecond becomes 300; at 600,
                // equal to secondCount, the result is uploaded. Completion is tested first.
                if (ListUtils.isNotEmpty(trainList)) {
                    LogUtils.d("当前阶段：" + elapsedTimeInt + "====" + currentSecond);
                    boolean finshCourse = elapsedTimeInt == secondCount;
                    boolean changeSportTime = elapsedTimeInt == currentSecond;
                    //无人倒数
                    int i = currentSecond - 5;
                    boolean noPeopleDaoShu = elapsedTimeInt == i;

                    boolean playerFinish = false;
                    boolean isChangeTrain = false;
                    //初始时间为零 无法判空
                    if (type == 1) {
                        if (duration == 0 && mPlayer != null) {
                            duration = mPlayer.getDuration();
                            secondCount = duration / 1000;
                        }
                        if (mPlayer != null) {
                            currentPositionWhenPlaying = mPlayer.getCurrentPosition() / 1000;
                        }

                        playerFinish = false;
                        isChangeTrain = false;
                        if (currentPositionWhenPlaying > 0) {
                            playerFinish = currentPositionWhenPlaying == secondCount;
                            isChangeTrain = currentPositionWhenPlaying == currentSecond;
                        }
                    }
                    // Index of the last stage; a stage change is only allowed while the current
                    // index is below it.
                    int trainListSize = trainList.size() - 1;

                    if (type == 3 ? finshCourse : playerFinish) {
                        //完成逻辑
                        if (!sporctResultUpload) {
                            setSportResultDataAndUpload();
                        }
                    } else if (type == 3 && noPeopleDaoShu) {
                        if (currentTrainPosition != trainListSize) {
                            LogUtils.e("currentTrainPosition：" + currentTrainPosition + "trainList.size()：" + trainListSize);
                            //无人换阶段逻辑
                            playBeepSoundAndVibrate();
                        }
                    } else if ((type == 3 ? changeSportTime : isChangeTrain) && currentTrainPosition < trainListSize) {
                        //换阶段逻辑
                        saveTrainSpeedData();
                        // The index moves only after the finished stage's samples were saved under
                        // that stage's plan id; currentSecond then adds the next duration.
                        currentTrainPosition++;
                        Integer integer = trainList.get(currentTrainPosition);
                        currentSecond = currentSecond + integer;

                        // In type 3 the next stage's target speed is sent automatically, parsed
                        // from its speed string and multiplied by 100.
                        if (type == 3) {
                            if (ListUtils.isNotEmpty(sportPlanStage)) {
                                PlanStageInquiryBean.SportPlanStageBean stageDTO = sportPlanStage.get(currentTrainPosition);
                                if (stageDTO != null) {
                                    int speed = Integer.parseInt(stageDTO.speed);
                                    byte[] speedBytes = BytesHexStrTranslate.sendWride("02", speed * 100 + "");
                                    write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, speedBytes, 0);
                                }
                            }
                        } else if (type == 1) {
                            // In type 1 the speed is not changed automatically; a prompt offering
                            // the new stage speed shows for 10 seconds.
                            mRlCourseChangeSpeed.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mRlCourseChangeSpeed.setVisibility(View.GONE);
                                }
                            }, 10000);
                        }
                    }
                }
                // A finish requested after 300 seconds is carried out here, on the first
                // notification after the request, and the flag is cleared either way.
                if (finishSportResult) {
                    if (!sporctResultUpload) {
                        setSportResultDataAndUpload();
                    }
                    finishSportResult = false;
                }
            }
        });
    }

    /**
     * Looks up a drawable id by field name through reflection, e.g. icon_playground_5; it returns
     * 0 when no such field exists.
     */
    public static int getimages(String name) {
        int images1 = 0;
        try {
            Class drawable = com.yp.velbevo.R.drawable.class;
            Field field = drawable.getField(name);
            images1 = field.getInt(field.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return images1;
    }

    /**
     * Bands: 0 for v at or below 0, 1 below 3, 2 below 6, 3 below 8, 4 below 10, 5 from 10 up.
     * Nothing changes when the band is the same, and type 1 has no scene.
     */
    private void setScenseChange(float v) {
        if (type == 1) {
            return;
        }
        int status = 0;
        if (v <= 0) {
            status = 0;
        } else if (v < 3) {
            status = 1;
        } else if (v >= 3 && v < 6) {
            status = 2;
        } else if (v >= 6 && v < 8) {
            status = 3;
        } else if (v >= 8 && v < 10) {
            status = 4;
        } else if (v >= 10) {
            status = 5;
        }
        if (status == scenseChangeStatus) {
            return;
        }

        // From standing into band 1 a one-shot transition plays on the runner; stopping from any
        // band plays the reverse transition. Each transition's end callback loads the looping
        // runner and grass images.
        if (status == 1 && scenseChangeStatus == 0) {
            Glide.with(this)
                    .asGif()
                    .addListener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Playing once lets onAnimationEnd fire, which swaps in the looping
                            // images and unregisters the callback.
                            resource.setLoopCount(1);
                            resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationStart(Drawable drawable) {
                                    super.onAnimationStart(drawable);
                                }

                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    resource.unregisterAnimationCallback(this);
                                    Glide.with(FreeRunActivity.this)
                                            .asGif()
                                            .load(R.drawable.gif_figure_run_one)
                                            .into(mIvFigure);
                                    Glide.with(FreeRunActivity.this)
                                            .asGif()
                                            .load(R.drawable.gif_grass_run_one)
                                            .into(mIvGrass);
                                    scenseChangeStatus = 1;
                                }
                            });
                            resource.start();
                            return false;
                        }
                    })
                    .load(R.drawable.gif_stop_to_run)
                    .into(mIvFigure);

        } else if (status == 0 && scenseChangeStatus > 0) {
            Glide.with(this)
                    .asGif()
                    .addListener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            resource.setLoopCount(1);
                            resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationStart(Drawable drawable) {
                                    super.onAnimationStart(drawable);
                                }

                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    resource.unregisterAnimationCallback(this);
                                    Glide.with(FreeRunActivity.this)
                                            .asGif()
                                            .load(R.drawable.gif_figure_run_stop)
                                            .into(mIvFigure);
                                    Glide.with(FreeRunActivity.this)
                                            .load(R.drawable.gif_grass_stop)
                                            .into(mIvGrass);
                                    scenseChangeStatus = 0;
                                }
                            });
                            resource.start();
                            return false;
                        }
                    })
                    .load(R.drawable.gif_run_to_stop)
                    .into(mIvFigure);
        }


        // After a transition was started the direct load is skipped and only scenseChangeStatus is
        // set, leaving the callback to load the images; every other band change loads its runner
        // and grass images here.
        if (v <= 0) {
            if (status != 0 || scenseChangeStatus <= 0) {
                Glide.with(this)
                        .asGif()
                        .load(R.drawable.gif_figure_run_stop)
                        .into(mIvFigure);
                Glide.with(this)
                        .load(R.drawable.gif_grass_stop)
                        .into(mIvGrass);
            }
            scenseChangeStatus = 0;
        } else if (v < 3) {
            if (status != 1 || scenseChangeStatus != 0) {
                Glide.with(this)
                        .asGif()
                        .load(R.drawable.gif_figure_run_one)
                        .into(mIvFigure);
                Glide.with(this)
                        .asGif()
                        .load(R.drawable.gif_grass_run_one)
                        .into(mIvGrass);
            }
            scenseChangeStatus = 1;
        } else if (v >= 3 && v < 6) {
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.gif_figure_run_two)
                    .into(mIvFigure);
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.gif_grass_run_two)
                    .into(mIvGrass);
            scenseChangeStatus = 2;
        } else if (v >= 6 && v < 8) {
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.gif_figure_run_three)
                    .into(mIvFigure);
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.gif_grass_run_three)
                    .into(mIvGrass);
            scenseChangeStatus = 3;
        } else if (v >= 8 && v < 10) {
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.gif_figure_run_four)
                    .into(mIvFigure);
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.gif_grass_run_four)
                    .into(mIvGrass);
            scenseChangeStatus = 4;
        } else if (v >= 10) {
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.gif_figure_run_five)
                    .into(mIvFigure);
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.gif_grass_run_five)
                    .into(mIvGrass);
            scenseChangeStatus = 5;
        }

    }

    /**
     * Marks the upload as started first, then for types 1 and 3 saves the current stage's samples
     * and copies the stage list into the result. Distance, calories and duration come from the
     * latest notification values, and the machine id from getDeviceInfo.
     */
    private void setSportResultDataAndUpload() {
        sporctResultUpload = true;
        if (type != 2) {
            saveTrainSpeedData();
            sportsResultBean.sportMatch = new ArrayList<>(sportMatchDTOList);
        }
        String endTime = TimeUtils.getNowString();
        sportsResultBean.endTime = endTime;
        // expendedEnergyStr holds an integer string from an earlier notification, or is unset,
        // which counts as 0.
        int calorie = TextUtils.isEmpty(expendedEnergyStr) ? 0 : Integer.parseInt(expendedEnergyStr);
        sportsResultBean.calorie = calorie;
        sportsResultBean.distance = totalDistanceFloat;
        sportsResultBean.machineId = machineId;
        sportsResultBean.duration = elapsedTimeFormat;
        sportsResult(sportsResultBean);
    }

    /**
     * 运动结果上传
     */
    private void sportsResult(SportsResultBean sportsResultBean) {
        showLoading();
        String sportResultBeanJson = GsonUtils.toJson(sportsResultBean);
        Action.getInstance().post(this, Urls.SPORTS_RESULT, new TypeToken<ServerModel<String>>() {
        }.getType(), sportResultBeanJson, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel<?> response) {
                hideLoading();
                String data = (String) response.getData();
                byte[] bytes = BytesHexStrTranslate.StringtoBytes("0801");
                write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes, 5);
                setPlayStatusUI(2);
                // An empty id closes the screen without showing the settlement.
                if (!TextUtils.isEmpty(data)) {
                    Intent intent = new Intent(FreeRunActivity.this, SportsSettlementActivity.class);
                    intent.putExtra("to_sports_settlement_id", data);
                    intent.putExtra("to_sports_settlement_type", type);
                    startActivity(intent);
                }
                finish();
            }

            @Override
            public void onError(ServerModel<?> response) {
                hideLoading();
                ToastUtils.showShort(response.getMessage());

                byte[] bytes = BytesHexStrTranslate.StringtoBytes("0801");
                write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes, 5);
                setPlayStatusUI(2);

                saveSportData(sportResultBeanJson);
                finish();
            }

            @Override
            public void onFail() {
                hideLoading();
                byte[] bytes = BytesHexStrTranslate.StringtoBytes("0801");
                write(getDleDevice, serviceUUID, writeControlCharacteristicUUID, bytes, 5);
                setPlayStatusUI(2);
                saveSportData(sportResultBeanJson);
                finish();
            }
        });
    }

    /**
     * 保存上传失败的运动数据
     */
    private void saveSportData(String sportResultBeanJson) {
        if (TextUtils.isEmpty(sportResultBeanJson)) {
            return;
        }
        SportsResultBean sportsResultBean = GsonUtils.fromJson(sportResultBeanJson, SportsResultBean.class);

        if (Hawk.contains("upload_failed_sports_data")) {
            List<String> sportData = Hawk.get("upload_failed_sports_data");
            if (ListUtils.isNotEmpty(sportData)) {
                boolean isHavePlanTrainData = false;
                for (int i = 0; i < sportData.size(); i++) {
                    SportsResultBean dataBean = GsonUtils.fromJson(sportData.get(i), SportsResultBean.class);
                    if (dataBean != null && sportsResultBean != null) {
                        if (!TextUtils.isEmpty(dataBean.relId) && !TextUtils.isEmpty(sportsResultBean.relId)) {
                            if (dataBean.relId.equals(sportsResultBean.relId)) {
                                isHavePlanTrainData = true;
                                break;
                            }
                        }
                    }
                }
                if (!isHavePlanTrainData) {
                    sportData.add(sportResultBeanJson);
                    Hawk.put("upload_failed_sports_data", sportData);
                }
            } else {
                List<String> data = new ArrayList<>();
                data.add(sportResultBeanJson);
                Hawk.put("upload_failed_sports_data", data);
            }
        } else {
            List<String> data = new ArrayList<>();
            data.add(sportResultBeanJson);
            Hawk.put("upload_failed_sports_data", data);
        }
    }

    /**
     * 保存每组的运动数据
     */
    private void saveTrainSpeedData() {
        SportsResultBean.SportMatchDTO sportMatchDTO = new SportsResultBean.SportMatchDTO();
        if (type == 3) {
            if (ListUtils.isNotEmpty(sportPlanStage)) {
                PlanStageInquiryBean.SportPlanStageBean stageDTO = sportPlanStage.get(currentTrainPosition);
                if (stageDTO != null) {
                    sportMatchDTO.planId = stageDTO.id;
                }
            }
        } else if (type == 1) {
            if (ListUtils.isNotEmpty(coursePlanTrainList)) {
                CourseDetailBean.Plan plansDTO = coursePlanTrainList.get(currentTrainPosition);
                if (plansDTO != null) {
                    sportMatchDTO.planId = plansDTO.getPlanId();
                }
            }
        }
        for (Integer speedPoint : speedPointList) {
            sportMatchDTO.speedPoint.add(speedPoint.floatValue());
        }

        sportMatchDTOList.add(sportMatchDTO);
        speedPointList.clear();
    }

    /**
     * 设置速度点  10秒取一次数据
     */
    private void setSpeedList(List<Integer> speedPointList) {
        if (handler == null) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (instantaneousSpeedInt != 0) {
                    speedPointList.add(instantaneousSpeedInt);
                }
                setSpeedList(speedPointList);
            }
        }, 10000);
    }


    /**
     * 读取设备型号
     */
    private void subscriptionDeviceType(BleDevice bleDevice, String serviceUuid, String characteristicUuid) {
        BleManager.getInstance().read(
                bleDevice,
                serviceUuid,
                characteristicUuid,
                new BleReadCallback() {

                    @Override
                    public void onReadSuccess(byte[] data) {
                        LogUtils.d("onReadSuccess：成功");
                        deviceTypeName = BytesHexStrTranslate.bytesToHexFun1(data);
                        LogUtils.d("onReadSuccess：" + deviceTypeName);
                        if (!TextUtils.isEmpty(deviceTypeName)) {
                            String substring = deviceTypeName.substring(0, 8);
                            deviceTypeName = BytesHexStrTranslate.decode(substring);
                            LogUtils.d("onReadSuccess：" + deviceTypeName);
                            if (!TextUtils.isEmpty(deviceTypeName)) {
                                //获取并保存设备ID
                                getDeviceInfo(deviceTypeName);
                            }
                        }
                    }

                    @Override
                    public void onReadFailure(BleException exception) {
                        LogUtils.d("onReadSuccess：失败");
                    }
                });
    }

    /**
     * 写入数据
     *
     * @param type 写入后的处理类型
     */
    private void write(BleDevice bleDevice, String serviceUUID, String writeControlCharacteristicUUID, byte[] bytes, int type) {
        BleManager.getInstance().write(bleDevice, serviceUUID, writeControlCharacteristicUUID,
                bytes, new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        LogUtils.d("数据发送成功" + type);
                        if (type == 1) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    byte[] bytes = BytesHexStrTranslate.StringtoBytes("00");
                                    // The follow-up uses the control characteristic from the
                                    // field, not the unlock characteristic passed in for tag 1.
                                    write(bleDevice, serviceUUID, FreeRunActivity.this.writeControlCharacteristicUUID, bytes, 2);
                                }
                            }, 500);
                            saveUnlock(bleDevice);
                        } else if (type == 2) {
                            dialog(2);
                        } else if (type == 71) {
                            //开始倒计时
                            if (FreeRunActivity.this.type == 1) {
                                if (mPlayer != null) {
                                    mPlayer.start();
                                    mHandler.sendEmptyMessageDelayed(UPDATE_TIME, 500);
                                    ScreenUtils.setFullScreen(FreeRunActivity.this);
                                }
                            }
                        } else if (type == 72) {
                            //运动逻辑
                        } else if (type == 82) {
                            //暂停逻辑
                            if (FreeRunActivity.this.type == 1) {
                                if (mPlayer != null) {
                                    mPlayer.pause();
                                    mHandler.removeMessages(UPDATE_TIME);
                                }
                            }
                        } else if (type == 91) {
                            FreeRunActivity.this.mRlCourseChangeSpeed.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        LogUtils.d("数据发送失败" + type);
                        if (type == 91) {
                            mRlCourseChangeSpeed.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 保存解锁码
     */
    private void saveUnlock(BleDevice bleDevice) {
        List<UnlockCodeBean> list = Hawk.get("unlock_code");
        if (ListUtils.isNotEmpty(list)) {
            boolean isHave = false;
            for (int i = 0; i < list.size(); i++) {
                UnlockCodeBean unlockCodeBean = list.get(i);
                if (unlockCodeBean != null) {
                    if (unlockCodeBean.macCode.equals(bleDevice.getMac())) {
                        isHave = true;
                        break;
                    }
                }
            }
            if (!isHave) {
                UnlockCodeBean codeBean = new UnlockCodeBean();
                codeBean.unlockCode = unlockCode;
                codeBean.macCode = bleDevice.getMac();
                list.add(codeBean);
            }
        } else {
            list = new ArrayList<>();
            list.clear();
            UnlockCodeBean codeBean = new UnlockCodeBean();
            codeBean.unlockCode = unlockCode;
            codeBean.macCode = bleDevice.getMac();
            list.add(codeBean);
        }
        Hawk.put("unlock_code", list);
    }

    /**
     * Last unlock code written, in the hex text passed to StringtoBytes; saveUnlock stores it once
     * the device accepts it.
     */
    private String unlockCode;

    /**
     * 检测该设备是否保存过解锁码
     */
    private void checkUnlockCode(BleDevice bleDevice) {
        if (Hawk.contains("unlock_code")) {
            List<UnlockCodeBean> list = Hawk.get("unlock_code");
            if (ListUtils.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    UnlockCodeBean unlockCodeBean = list.get(i);
                    if (unlockCodeBean != null) {
                        if (unlockCodeBean.macCode.equals(bleDevice.getMac())) {
                            unlockCode = unlockCodeBean.unlockCode;
                            byte[] bytes = BytesHexStrTranslate.StringtoBytes(unlockCode);
                            write(getDleDevice, serviceUUID, writeUnlockCharacteristicUUID, bytes, 1);
                            return;
                        }
                    }
                }
            }
        }
        startActivityForResult(new Intent(this, ScanAcitivty.class), 1003);
    }

    /**
     * Formats a count of seconds, as all callers here pass, as mm:ss, or hh:mm:ss from one hour
     * on: 3725 gives 01:02:05 and 125 gives 02:05.
     */
    public static String formatTimeS(long ms) {
        Integer ss = 1;
        Integer hh = ss * 60 * 60;

        long hour = ms / (hh);
        long minute = (ms - hour * hh) / 60;

        StringBuffer sb = new StringBuffer();
        if (ms >= hh) {
            sb.append((hour < 10 ? "0" + hour : "" + hour) + ":");
            changeSeconds(ms, (int) minute, sb);
        } else {
            changeSeconds(ms, (int) minute, sb);
        }
        return sb.toString();
    }

    /**
     * Appends zero-padded minutes and the seconds left after whole hours and minutes, e.g. 125
     * gives 02:05.
     */
    private static void changeSeconds(long ms, int minute, StringBuffer sb) {
        sb.append((minute < 10 ? "0" + minute : "" + minute) + ":");
        int second = (int) (ms % 3600 % 60);
        sb.append(second < 10 ? "0" + second : "" + second);
    }

    /**
     * Request 1001 returns from location settings with RESULT_CANCELED, and location is checked
     * again. Request 1003 with result 1004 carries the scanned text: the part after k= becomes the
     * unlock code, 0100 followed by 0 and each character, so k=1234 gives 010001020304, written
     * with tag 1. An empty result shows the failure state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_CANCELED) {
            if (!GetBlueToothUtiles.isOPen(this)) {
                dialog(3);
            } else {
                //检测是否有设备
                getBlueConnectStatus();
            }
        } else if (requestCode == 1003 && resultCode == 1004) {
            String result = data.getStringExtra("scan_to_result");
            if (TextUtils.isEmpty(result)) {
                showConnectStatus(3);
            } else {
                String[] split = result.split("k=");
                if (split != null && split.length > 1) {
                    String code = split[1];
                    if (!TextUtils.isEmpty(code)) {
                        unlockCode = "0100";
                        for (int i = 0; i < code.length(); i++) {
                            unlockCode = unlockCode + "0" + code.charAt(i);
                        }
                        byte[] bytes = BytesHexStrTranslate.StringtoBytes(unlockCode);
                        write(getDleDevice, serviceUUID, writeUnlockCharacteristicUUID, bytes, 1);
                    }
                }
            }
        }
    }

    /**
     * 获取课程阶段数据
     */
    private void getPlanStageData(String planId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("planId", planId);
        Action.getInstance().get(this, Urls.PLAN_STAGE_INQUIRY, new TypeToken<ServerModel<PlanStageInquiryBean>>() {
        }.getType(), httpParams, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel<?> response) {
                PlanStageInquiryBean data = (PlanStageInquiryBean) response.getData();
                if (data != null) {
                    secondCount = data.secondCount;
                    sportPlanStage = data.sportPlanStage;
                    if (ListUtils.isNotEmpty(sportPlanStage)) {
                        trainList = new ArrayList<>();
                        trainList.clear();
                        for (int i = 0; i < sportPlanStage.size(); i++) {
                            PlanStageInquiryBean.SportPlanStageBean stageDTO = sportPlanStage.get(i);
                            if (stageDTO != null) {
                                String durationSecond = stageDTO.durationSecond;
                                if (!TextUtils.isEmpty(durationSecond)) {
                                    int durationSecondInt = Integer.parseInt(durationSecond);
                                    trainList.add(durationSecondInt);
                                }
                            }
                        }
                        initProgressData(secondCount, trainList);
                    }
                }
            }

            @Override
            public void onError(ServerModel<?> response) {

            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * 初始化进度数据和设置阶段数据
     */
    private void initProgressData(int secondCount, List<Integer> trainList) {
        mProgress.setMax(secondCount);
        int markerSize = SizeUtils.dp2px(14);
        int textSize = SizeUtils.dp2px(10);
        for (int i = 0; i < trainList.size(); i++) {
            CenterInCirText program = new CenterInCirText(this);
            program.setTextContent(i + 1 + "");
            program.setTextSize(textSize);
            program.setBgColor(ContextCompat.getColor(this, R.color.color_23CCCF));
            program.setTextColor(ContextCompat.getColor(this, R.color.white));
            mLlTrain.addView(program);
            ViewGroup.LayoutParams layoutParams = program.getLayoutParams();
            layoutParams.width = markerSize;
            layoutParams.height = markerSize;
            program.setLayoutParams(layoutParams);
        }
        SizeUtils.forceGetViewSize(mLlProgressShow, new SizeUtils.OnGetSizeListener() {
            @Override
            public void onGetSize(View view) {
                int measuredWidth = view.getMeasuredWidth();
                float f = (float) measuredWidth / secondCount;
                int v = 0;
                for (int i = 0; i < trainList.size(); i++) {
                    Integer integer = trainList.get(i);
                    v += integer;
                    float x = v * f;//获取x轴坐标
                    View childAt = mLlTrain.getChildAt(i);
                    if (i == 0) {
                        childAt.setX(0);
                    } else {
                        childAt.setX(x);
                    }
                }
            }
        });
        initPrograssTimeAndTrain(trainList);
    }

    /**
     * Creates the time label on the progress row and resets the stage pointer to the first stage;
     * the list must not be empty.
     */
    private void initPrograssTimeAndTrain(List<Integer> trainList) {
        int timeLabelWidth = SizeUtils.dp2px(32);
        prograssTime = new TextView(this);
        prograssTime.setTextColor(ContextCompat.getColor(this, R.color.color_23CCCF));
        prograssTime.setTextSize(10);
        mRlTimeShow.addView(prograssTime);
        ViewGroup.LayoutParams layoutParams1 = prograssTime.getLayoutParams();
        layoutParams1.width = timeLabelWidth;
        layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        prograssTime.setLayoutParams(layoutParams1);
        currentTrainPosition = 0;
        currentSecond = trainList.get(0);
    }

    //获取并保存设备ID
    private void getDeviceInfo(String machineName) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("name", machineName);
        Action.getInstance().get(this, Urls.DEVICE_NAME_GET_DEVICE_INFO, new TypeToken<ServerModel<DeviceNamrGetDeviceInfoBean>>() {
        }.getType(), httpParams, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel<?> response) {
                DeviceNamrGetDeviceInfoBean data = (DeviceNamrGetDeviceInfoBean) response.getData();
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getId())) {
                        //保存设备ID
                        machineId = data.getId();
                        //关联设备
                        relationDevice(machineId);
                        Hawk.put("device_machine_Id", machineId);
                    }
                }
            }

            @Override
            public void onError(ServerModel<?> response) {
                ToastUtils.showShort(response.getMessage());
            }

            @Override
            public void onFail() {
                ToastUtils.showShort("失败");
            }
        });
    }

    /**
     * 关联设备
     */
    private void relationDevice(String machineId) {
        HashMap<String, String> relationDeviceBean = new HashMap<>();
        relationDeviceBean.put("machineId", machineId);
        String toJson = GsonUtils.toJson(relationDeviceBean);
        Action.getInstance().post(this, Urls.RELATION_DEVICE, new TypeToken<ServerModel>() {
        }.getType(), toJson, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel<?> response) {

            }

            @Override
            public void onError(ServerModel<?> response) {

            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Reason id chosen in the exit dialog; null until a reason is tapped.
     */
    private String feedbackId;
    /**
     * Kept so courseFeedBack can dismiss the reason dialog from its network callbacks.
     */
    private AlertDialog feedBackDialog;

    /**
     * 反馈列表
     */
    private List<FeedBackBean> feedBackBeanList;

    /**
     * Fetches exit reasons into feedBackBeanList; only hint 2 shows the loading indicator, and on
     * an error the list stays null, so the exit path skips the reason dialog.
     */
    private void feedBackList(int hint) {
        if (hint == 2) {
            showLoading();
        }
        Action.getInstance().get(this, Urls.BASE_URL + "/api/main/app/feedback/getCourseFeedbackList", new TypeToken<ServerModel<List<FeedBackBean>>>() {
        }.getType(), null, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel<?> response) {
                feedBackBeanList = (List<FeedBackBean>) response.getData();
            }

            @Override
            public void onError(ServerModel<?> response) {

            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Sends the course id and the chosen reason, defaulting to the first reason; any outcome
     * closes the dialog and runs finishProcess, so no result is uploaded on this exit path.
     */
    private void courseFeedBack() {
        showLoading();
        HashMap map = new HashMap<>();
        map.put("courseId", planId);
        if (TextUtils.isEmpty(feedbackId) && ListUtils.isNotEmpty(feedBackBeanList)) {
            feedbackId = feedBackBeanList.get(0).getId();
        }
        map.put("feedbackId", feedbackId);

        String toJson = GsonUtils.toJson(map);
        Action.getInstance().post(this, Urls.BASE_URL + "/api/main/app/feedback/userCourseFeedback", new TypeToken<ServerModel<String>>() {
        }.getType(), toJson, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel<?> response) {
                hideLoading();
                if (feedBackDialog != null) {
                    feedBackDialog.dismiss();
                }
                finishProcess();
            }

            @Override
            public void onError(ServerModel<?> response) {
                hideLoading();
                if (feedBackDialog != null) {
                    feedBackDialog.dismiss();
                }
                finishProcess();
            }

            @Override
            public void onFail() {
                hideLoading();
                if (feedBackDialog != null) {
                    feedBackDialog.dismiss();
                }
                finishProcess();
            }
        });
    }

    /**
     * True only in type 3 with the ringer in normal mode.
     */
    private boolean playBeep;
    /**
     * Beep player prepared from a raw resource; null when no beep is wanted or loading failed.
     */
    private MediaPlayer MyMediaPlayer;
    private static final float BEEP_VOLUME = 1.0f;
    private ImageView ivPlay;
    private ImageView ivWhitePlay;

    /**
     * Prepared synchronously once, so a later start plays at once; the completion listener rewinds
     * it so the next stage change can play it again.
     */
    private void initBeepSound() {
        if (playBeep && MyMediaPlayer == null) {
            // 在音乐流上播放提示音
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            MyMediaPlayer = new MediaPlayer();
            MyMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //播放完成回调监听
            MyMediaPlayer.setOnCompletionListener(beepListener);
            //设置播放文件
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.change_speed_remind);
            try {
                MyMediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                MyMediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                //同步准备
                MyMediaPlayer.prepare();
            } catch (IOException ioe) {
                // On an IO failure the player is released and left null, so beeps are skipped.
                MyMediaPlayer.release();
                MyMediaPlayer = null;
            }
        }
    }

    /**
     * 播放提示音
     */
    private void playBeepSoundAndVibrate() {
        if (playBeep && MyMediaPlayer != null) {
            MyMediaPlayer.start();
        }
    }

    //播放完成后回到开头
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the course video.
        if (mPlayer != null && mPlayer.isPlaying()) {
            //暂停播放
            mPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stops notifications, ends the sampler by clearing handler, removes the background listener
     * and the timer messages, and releases both players.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BleManager.getInstance().stopNotify(getDleDevice, serviceUUID, notifyCharacteristicUUID);
        handler = null;

        AppUtils.unregisterAppStatusChangedListener(appStatusChangedListener);

        mHandler.removeMessages(UPDATE_TIME);

        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }

        if (MyMediaPlayer != null) {
            MyMediaPlayer.release();
            MyMediaPlayer = null;
        }
    }
}
