/*
 * Shows the detail screen for one course, whose ID arrives in the launching intent. initLocalData
 * builds the recycler lists and then sends separate requests for the course detail, recommended
 * courses, sorted comments and comment count; each callback fills its own list or views. Comments
 * and replies load ten rows per page through shared page counters: load-more listeners advance
 * them and failure callbacks roll them back. One input bar serves both new comments and replies.
 * now_input_state picks which, selectedCommentId and selectedPosition tie it to a comment, and the
 * soft-keyboard listener saves drafts when the keyboard closes. Click handlers toggle collect,
 * follow and likes, and start the course after VIP and Bluetooth device checks.
 */
package com.yp.velbevo.Class.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.data.BleDevice;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.mmkv.MMKV;
import com.yp.lib_common.base.BaseDialog;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.Class.bean.AllReplyListBean;
import com.yp.velbevo.Class.bean.CommentLikeBean;
import com.yp.velbevo.Class.bean.CourseCollectBean;
import com.yp.velbevo.Class.bean.CourseDetailBean;
import com.yp.velbevo.Class.bean.CourseDetailCommentListBean;
import com.yp.velbevo.Class.bean.CourseDetailRecommendCourseBean;
import com.yp.velbevo.Class.bean.CourseDetailRequestBean;
import com.yp.velbevo.Class.bean.FocusBean;
import com.yp.velbevo.Class.bean.ReplyCacheBean;
import com.yp.velbevo.Class.bean.SendCommentBean;
import com.yp.velbevo.Class.bean.SendReplyBean;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils;
import com.yp.velbevo.bluetooth.utils.BluetoothScanUtils;
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles;
import com.yp.velbevo.databinding.ActivityCourseDetailBinding;
import com.yp.velbevo.login.bean.UserInfoBean;
import com.yp.velbevo.my.activity.CoachHomePageActivity;
import com.yp.velbevo.my.activity.ShareActivity;
import com.yp.velbevo.my.utils.VIPManager;
import com.yp.velbevo.sports.activity.CourseActivity;
import com.yp.velbevo.view.ShowAllSpan;
import com.yp.velbevo.view.ShowAllTextView;

import java.util.ArrayList;
import java.util.List;

import com.yp.velbevo.Class.adapter.CourseDetailBottomMoreReplyListAdapter;
import com.yp.velbevo.Class.adapter.CourseDetailCommentListAdapter;
import com.yp.velbevo.Class.adapter.CourseDetailHomeTrainAdapter;
import com.yp.velbevo.Class.adapter.CourseDetailTrainAdapter;
import com.yp.velbevo.Class.adapter.CourseDetailRecommendCourseAdapter;

/**
 * The view fields below are assigned in initView, and the other methods read them directly, so
 * they assume initView has already run. Every registered click is routed through click(View),
 * which dispatches on the view ID.
 */
public class CourseDetailActivity extends BaseViewBindingActivity<ActivityCourseDetailBinding> {

    //评论排序方式 1：按时间排序，2：按热度排序
    public int COMMENT_SORT = 1;
    //评论
    private static final int COMMENT = 1;
    //回复
    private static final int COMMENT_REPLY = 2;
    public RelativeLayout title_layout;
    public View v_line;
    public LinearLayout back_layout; //返回
    public RelativeLayout collect_layout; //收藏
    public ImageView collect_iv; //收藏
    public RelativeLayout start_course_side_layout; //开始课程
    public ImageView course_cover_img; //封面
    public TextView download_tv;
    public TextView course_name_tv; //课程名称
    public TextView tag_tv;  //课程标签
    public TextView tag_2_tv; //燃脂·难度标签
    public TextView video_time_tv;
    public ShowAllTextView video_desc_tv; //描述
    public TextView distance_tv_1;
    public RelativeLayout coach_layout; //教练布局
    public ImageView coach_cover_img;
    public TextView coach_name_tv;
    public TextView coach_desc_tv;
    public RelativeLayout follow_layout; //关注布局
    public TextView follow_tv;
    public TextView release_time_tv;
    public TextView calorie_tv;
    public RewriteRecyclerView recommend_course_rcv; //推荐课程列表
    /**
     * Backing list handed to recommendCourseAdapter. It is cleared and refilled in place, so the
     * adapter keeps seeing the same list object.
     */
    public List<CourseDetailRecommendCourseBean> recommendCourseBeanList;
    public CourseDetailRecommendCourseAdapter recommendCourseAdapter;
    public TextView total_count_tv;
    public TextView time_sort_tv; //时间排序
    public TextView like_sort_tv; //热度排序
    /**
     * Backing list handed to courseCommentAdapter. selectedPosition indexes into it, and
     * likeComment and appendReply edit its rows in place before notifying the adapter.
     */
    public List<CourseDetailCommentListBean.RowsDTO> courseComments;
    public CourseDetailCommentListAdapter courseCommentAdapter;
    public RewriteRecyclerView course_comment_rcv; //课程评论
    public LinearLayout bottom_comment_layout; //底部评论布局
    public ImageView my_user_avatar_img; //我的头像
    public TextView evaluate_tv; //发表看法
    public RelativeLayout start_course_layout;
    public RelativeLayout bottom_layout; //底部布局
    public LinearLayout input_comment_layout; //发表评论布局
    public EditText comment_et; //输入框
    public TextView send_tv; //评论发送按钮
    /**
     * Default MMKV store. The JSON saved under "login_info" is parsed into a UserInfoBean for the
     * bottom-bar avatar and for replies built locally in appendReply.
     */
    public MMKV mmkv;
    //滚动view
    public NestedScrollView scrollView;
    //评论刷新布局
    public SmartRefreshLayout comment_srl;
    /**
     * Taken from the "to_sports_detail_sportid" extra. Requests send it as courseId, or as relId
     * for comment requests.
     */
    public String courseId;
    /**
     * Current comment page, starting at 1. Load-more raises it, error callbacks lower it again
     * when it is above 1, and sorting or posting a comment resets it to 1.
     */
    public int COMMENT_PAGE_NO = 1;
    /**
     * Current reply page for the comment open in the reply panel. showCommentDetail resets it to
     * 1.
     */
    public int REPLY_PAGE_NO = 1;
    /**
     * Total comment pages reported by the last list response. The load-more listener compares it
     * with COMMENT_PAGE_NO to decide whether to advance or fetch the same page again.
     */
    public int COMMENT_TOTAL_PAGE;
    public int REPLY_TOTAL_PAGE;
    public LinearLayout reply_layout;
    public SmartRefreshLayout srl_reply;
    public NestedScrollView nsv_reply;
    public ImageView iv_avatar_reply;
    public LinearLayout ll_reply_info;
    public TextView tv_nickname_reply;
    public TextView tv_create_time_reply;
    public TextView tv_reply_count;
    public TextView tv_like_count;
    public ShowAllTextView tv_content_reply;
    public RewriteRecyclerView all_reply_rcv;
    /**
     * Backing list for allReplyAdapter in the reply panel. Page 1 responses clear it, and later
     * pages append to it.
     */
    public List<AllReplyListBean.RowsDTO> allReplyRows;
    public CourseDetailBottomMoreReplyListAdapter allReplyAdapter;
    public LinearLayout ll_like_reply;
    public ImageView iv_like_reply;
    public LinearLayout ll_reply_input_reply;
    public LinearLayout bottom_reply_input_layout;
    /**
     * Set each time a child view in a comment row is tapped. It becomes the target of like
     * requests, reply posts, the reply-list request and the draft cache lookup.
     */
    public String selectedCommentId;
    /**
     * Index of the tapped comment in courseComments. The like, reply and reply-panel code all read
     * and edit the row at this index.
     */
    public int selectedPosition;
    /**
     * 1 when the comment open in the reply panel is liked by the user, otherwise 0. It only drives
     * the panel's heart icon and count color.
     */
    public int COMMENT_USER_LIKE = 0;
    public RewriteRecyclerView group_plans_rcv;
    public List<CourseDetailBean.GroupPlan> groupPlans;
    public CourseDetailHomeTrainAdapter groupPlanAdapter;
    public RewriteRecyclerView details_ok_rcv;
    public CourseDetailTrainAdapter plansAdapter;
    public LinearLayout notification_layout;
    public RelativeLayout notification_close_layout;
    public TextView notification_desc_tv;
    /**
     * Last keyboard height in pixels, or 0 while the keyboard is hidden. It becomes the input
     * bar's bottom margin so the bar sits just above the keyboard.
     */
    public int softKeyboardHeight;
    public TextView distance_unit_tv_1;
    public TextView start_air_text;
    /**
     * Backing list for plansAdapter. It is filled from the plans of the course detail.
     */
    public List<CourseDetailBean.Plan> planList;
    /**
     * Follow and collect states use "1" for on and any other value for off. Both start at "0"
     * until the detail response overwrites them.
     */
    public String follow_status = "0";
    public String collect_status = "0";
    public RelativeLayout course_train;

    @Override
    public void initView() {
        // Turns on dark status-bar text. The 0.2 value is the status-bar alpha that ImmersionBar
        // applies when dark text is not supported.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        mmkv = MMKV.defaultMMKV();
        title_layout = findViewById(R.id.rl_title);
        v_line = findViewById(R.id.v);
        //返回
        back_layout = findViewById(R.id.back_layout);
        collect_layout = findViewById(R.id.collect_layout);
        collect_iv = findViewById(R.id.collect_iv);
        start_course_side_layout = findViewById(R.id.start_course_side_layout);
        course_cover_img = findViewById(R.id.course_cover_img);
        download_tv = findViewById(R.id.download_tv);
        course_name_tv = findViewById(R.id.course_name_tv);
        tag_tv = findViewById(R.id.tag_tv);
        tag_2_tv = findViewById(R.id.tag_2_tv);
        release_time_tv = findViewById(R.id.release_time_tv);
        video_desc_tv = findViewById(R.id.video_desc_tv);
        distance_tv_1 = findViewById(R.id.distance_tv_1);
        video_time_tv = findViewById(R.id.video_time_tv);
        calorie_tv = findViewById(R.id.calorie_tv);
        coach_layout = findViewById(R.id.coach_layout);
        coach_cover_img = findViewById(R.id.coach_cover_img);
        coach_name_tv = findViewById(R.id.coach_name_tv);
        coach_desc_tv = findViewById(R.id.coach_desc_tv);
        follow_layout = findViewById(R.id.follow_layout);
        follow_tv = findViewById(R.id.follow_tv);
        recommend_course_rcv = findViewById(R.id.recommend_course_rcv);
        total_count_tv = findViewById(R.id.total_count_tv);
        time_sort_tv = findViewById(R.id.time_sort_tv);
        like_sort_tv = findViewById(R.id.like_sort_tv);
        bottom_comment_layout = findViewById(R.id.bottom_comment_layout);
        my_user_avatar_img = findViewById(R.id.my_user_avatar_img);
        evaluate_tv = findViewById(R.id.evaluate_tv);
        // The comment list's refresh layout has the layout ID srl_list, not comment_srl.
        comment_srl = findViewById(R.id.srl_list);
        scrollView = findViewById(R.id.scrollView);
        course_comment_rcv = findViewById(R.id.course_comment_rcv);
        start_course_layout = findViewById(R.id.start_course_layout);
        notification_layout = findViewById(R.id.notification_layout);
        notification_close_layout = findViewById(R.id.notification_close_layout);
        notification_desc_tv = findViewById(R.id.notification_desc_tv);
        details_ok_rcv = findViewById(R.id.details_ok_rcv);
        reply_layout = findViewById(R.id.reply_layout);
        srl_reply = findViewById(R.id.srl_reply);
        nsv_reply = findViewById(R.id.nsv_reply);
        iv_avatar_reply = findViewById(R.id.iv_avatar_reply);
        ll_reply_info = findViewById(R.id.ll_reply_info);
        tv_nickname_reply = findViewById(R.id.tv_nickname_reply);
        tv_create_time_reply = findViewById(R.id.tv_create_time_reply);
        ll_reply_input_reply = findViewById(R.id.ll_reply_input_reply);
        tv_reply_count = findViewById(R.id.tv_reply_count);
        ll_like_reply = findViewById(R.id.ll_like_reply);
        iv_like_reply = findViewById(R.id.iv_like_reply);
        tv_like_count = findViewById(R.id.tv_like_count);
        tv_content_reply = findViewById(R.id.tv_content_reply);
        all_reply_rcv = findViewById(R.id.all_reply_rcv);
        input_comment_layout = findViewById(R.id.input_comment_layout);
        comment_et = findViewById(R.id.comment_et);
        send_tv = findViewById(R.id.send_tv);
        group_plans_rcv = findViewById(R.id.group_plans_rcv);
        bottom_reply_input_layout = findViewById(R.id.bottom_reply_input_layout);
        bottom_layout = findViewById(R.id.bottom_layout);
        distance_unit_tv_1 = findViewById(R.id.distance_unit_tv_1);
        start_air_text = findViewById(R.id.start_air_text);
        course_train = findViewById(R.id.course_train);
    }

    public CourseDetailBean courseDetailBeanData;
    /**
     * Reply drafts, at most one per commentId. SoftInput creates the list and updates it each time
     * the keyboard closes while a reply is being edited.
     */
    public List<ReplyCacheBean> replyCacheBeanList;
    public int now_input_state; //1：编辑评论，2：编辑回复

    /**
     * 软键盘
     */
    private void SoftInput() {
        // A fresh list on each call, so no drafts survive from before this call.
        replyCacheBeanList = new ArrayList<>();
        replyCacheBeanList.clear();
        // The listener receives the keyboard height, which is 0 when the keyboard hides. Each show
        // or hide event both restores or saves the draft and moves the input bar.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // The view changes below are posted to the main thread, because they touch
                // widgets.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //记录一个新值，处理多次弹收软键盘
                        softKeyboardHeight = 0;
                        //跳出后仍要更新输入布局的位置
                        cache:
                        {
                            // The keyboard is showing: reveal the input bar, focus the EditText
                            // and load the right draft. The field is cleared first so text meant
                            // for another target never carries over.
                            if (height > 0) {
                                //软键盘高度
                                softKeyboardHeight = height;
                                input_comment_layout.setVisibility(View.VISIBLE);
                                comment_et.setFocusable(true);
                                comment_et.setFocusableInTouchMode(true);
                                comment_et.requestFocus();
                                comment_et.setText("");
                                // A comment draft is stored as the text of evaluate_tv, the bottom
                                // "write a comment" bar. Reopening the keyboard copies it back and
                                // puts the cursor at its end.
                                if (now_input_state == COMMENT) { //编辑评论
                                    //存在评论
                                    String evaluate_tv_cache = evaluate_tv.getText().toString().trim();
                                    if (!TextUtils.isEmpty(evaluate_tv_cache)) {
                                        comment_et.setText(evaluate_tv_cache);
                                        comment_et.setSelection(evaluate_tv_cache.length());
                                    }
                                } else if (now_input_state == COMMENT_REPLY) { //编辑回复
                                    //存在回复
                                    if (ListUtils.isNotEmpty(replyCacheBeanList)) {
                                        for (int i = 0; i < replyCacheBeanList.size(); i++) {
                                            // Drafts are matched by commentId. The first match
                                            // fills the field, and the labelled break jumps past
                                            // the "no draft" clearing but still reaches the layout
                                            // update below the block.
                                            if (replyCacheBeanList.get(i).commentId.equals(selectedCommentId)) {
                                                comment_et.setText(replyCacheBeanList.get(i).commentContent);
                                                comment_et.setSelection(replyCacheBeanList.get(i).commentContent.length());
                                                break cache;
                                            }
                                        }
                                        //不存在回复
                                        comment_et.setText("");
                                    } else {
                                        comment_et.setText("");
                                    }
                                }
                            } else {
                                // The keyboard has closed: hide the input bar and save the typed
                                // text, trimmed, as a draft for whichever target was being edited.
                                input_comment_layout.setVisibility(View.GONE);
                                String content = comment_et.getText().toString().trim();
                                if (now_input_state == COMMENT) { //编辑评论
                                    // Saving the comment draft here is what lets the next keyboard
                                    // opening restore it.
                                    evaluate_tv.setText(content);
                                } else if (now_input_state == COMMENT_REPLY) { //编辑回复
                                    if (ListUtils.isNotEmpty(replyCacheBeanList)) {
                                        for (int i = 0; i < replyCacheBeanList.size(); i++) {
                                            if (replyCacheBeanList.get(i).commentId.equals(selectedCommentId)) {
                                                // An existing draft for this comment is overwritten.
                                                // The break skips adding a duplicate entry.
                                                replyCacheBeanList.get(i).commentContent = content;
                                                break cache;
                                            }
                                        }
                                        //不存在回复
                                        ReplyCacheBean replyCacheBean = new ReplyCacheBean();
                                        // No draft exists yet for this comment, so a new entry is
                                        // appended. Example: reply to comment A, type "hi" and
                                        // close the keyboard, and the list holds {A, "hi"}.
                                        // Reopening on A restores "hi", while opening on comment B
                                        // starts empty.
                                        replyCacheBean.commentContent = content;
                                        replyCacheBean.commentId = selectedCommentId;
                                        replyCacheBeanList.add(replyCacheBean);
                                    } else {
                                        //不存在回复
                                        ReplyCacheBean replyCacheBean = new ReplyCacheBean();
                                        replyCacheBean.commentContent = content;
                                        replyCacheBean.commentId = selectedCommentId;
                                        replyCacheBeanList.add(replyCacheBean);
                                    }
                                }
                            }
                        }
                        // Always runs, including after a labelled break. Example: a keyboard
                        // height of 840 gives the bar an 840 px bottom margin, so it sits right
                        // above the keyboard; a hidden keyboard resets the margin to 0.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        //设置底部距离
                        params.setMargins(0, 0, 0, softKeyboardHeight);
                        //设置父布局
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        //底部布局随着软键盘移动
                        input_comment_layout.setLayoutParams(params);
                    }
                });
            }
        });
    }

    @Override
    public void initLocalData() {
        Intent intent = getIntent();
        // The recycler set-up calls that follow must run before getCourseDetail and sortComments,
        // because those callbacks fill the lists the set-up creates. initRecommendCourseRcv also
        // sends the recommendation request.
        courseId = intent.getStringExtra("to_sports_detail_sportid");
        //课程计划
        initPlanRecycler();
        //课程内容
        initGroupRecycler();
        //推荐课程
        initRecommendCourseRcv();
        //课程评论
        initCourseCommentRcv();
        //回复列表
        initRecycler();
        //获取详情
        getCourseDetail();

        //默认按时间排序
        sortComments(COMMENT_SORT);
        //获取评论总数
        getCourseCommentCount();

        //键盘高度监听
        SoftInput();

        //评论加载更多
        comment_srl.setEnableRefresh(false);
        // Under time sort (1), when the current page is the last one, the page number stays put,
        // so the last page is fetched again and new rows can appear. Example: on page 3 of 3 the
        // request asks for page 3 again. Under hot sort (2) the page always advances.
        comment_srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //是否还有评论
                if (COMMENT_PAGE_NO != COMMENT_TOTAL_PAGE || COMMENT_SORT == 2) {
                    COMMENT_PAGE_NO++;
                }
                getCourseCommentList();
            }
        });
        //获取用户头像
        UserInfoBean userInfoBean = GsonUtils.fromJson(mmkv.decodeString("login_info"), UserInfoBean.class);
        // The avatar is loaded only when the stored login info parses into a bean. Otherwise the
        // image keeps its layout default.
        if (userInfoBean != null) {
            RequestOptions myRequseOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar);
            // The image is cropped to a circle. The same avatar icon is shown while loading, on
            // error, and when the URL is null (the fallback case).
            Glide.with(this).load(userInfoBean.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(myRequseOptions)
                    .into(my_user_avatar_img);
        }
    }

    @Override
    public void initListener() {
        //返回
        back_layout.setOnClickListener(this);
        //收藏
        collect_layout.setOnClickListener(this);
        //侧边栏开始课程
        start_course_side_layout.setOnClickListener(this);
        coach_layout.setOnClickListener(this);
        follow_layout.setOnClickListener(this);
        time_sort_tv.setOnClickListener(this);
        like_sort_tv.setOnClickListener(this);
        bottom_comment_layout.setOnClickListener(this);
        start_course_layout.setOnClickListener(this);
        notification_layout.setOnClickListener(this);
        notification_close_layout.setOnClickListener(this);
        input_comment_layout.setOnClickListener(this);
        send_tv.setOnClickListener(this);
        ll_reply_input_reply.setOnClickListener(this);
        ll_like_reply.setOnClickListener(this);
        reply_layout.setOnClickListener(this);
        bottom_reply_input_layout.setOnClickListener(this);
        bottom_layout.setOnClickListener(this);
        course_train.setOnClickListener(this);
        binding.rlShare.setOnClickListener(this);

        // The description collapses to two lines with a show-all span. Tapping the span sets the
        // full text, but only once the detail has loaded.
        video_desc_tv.setMaxShowLines(2);
        video_desc_tv.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View view) {
                if (courseDetailBeanData != null) {
                    video_desc_tv.setText(courseDetailBeanData.description);
                }
            }
        });

        // The comment text in the reply panel collapses to two lines as well. Its expand handler
        // is set per comment in showCommentDetail.
        tv_content_reply.setMaxShowLines(2);

        // Only the send button's color changes: grey when the trimmed text is empty, accent
        // otherwise. click() checks for empty text again before sending.
        comment_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    send_tv.setTextColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.color_99));
                } else {
                    send_tv.setTextColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.color_4060FF));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //回复加载更多
        srl_reply.setEnableRefresh(false);
        // Reply load-more works like comment load-more but has no sort exception. On the last page
        // it fetches that page again instead of advancing.
        srl_reply.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //是否还有回复
                if (REPLY_PAGE_NO != REPLY_TOTAL_PAGE) {
                    REPLY_PAGE_NO++;
                }
                // LOAD_MORE means a failure rolls the page number back, and no blocking loader is
                // shown.
                getAllReplyList(LOAD_MORE);
            }
        });
    }

    /**
     * REFRESH shows the blocking loader and keeps the page number on failure. LOAD_MORE uses only
     * the list footer and undoes the page increment on failure.
     */
    private final static int REFRESH = 1;
    private final static int LOAD_MORE = 2;

    /**
     * 回复列表 和 评论详情
     * @param operateType 操作类型
     */
    public final void getAllReplyList(int operateType) {
        if (operateType == REFRESH) {
            showLoading();
        }
        HttpParams map = new HttpParams();
        // The page size of 10 must match the literal 10 used in the last-page trimming below.
        map.put("commentId", selectedCommentId);
        map.put("pageNo", REPLY_PAGE_NO);
        map.put("pageSize", 10);
        Action.INSTANCE.get(this, Urls.ALL_REPLY_LIST,
                new TypeToken<ServerModel<AllReplyListBean>>() {
                }.getType(), map, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel model) {
                        // Every callback ends the footer's loading state first, so the footer
                        // never stays spinning.
                        srl_reply.finishLoadMore();
                        if (operateType == REFRESH) {
                            hideLoading();
                        }
                        //刷新 清除数据
                        if (REPLY_PAGE_NO == 1) {
                            // A page-1 response replaces the whole reply list instead of appending
                            // to it.
                            allReplyRows.clear();
                        }
                        AllReplyListBean allReplyListBean = (AllReplyListBean) model.getData();
                        if (allReplyListBean != null) {
                            REPLY_TOTAL_PAGE = allReplyListBean.getTotalPage();
                            // The panel's reply count is overwritten with the server's total rows,
                            // replacing the count copied from the comment row.
                            tv_reply_count.setText("" + allReplyListBean.getTotalRows());

                            //最后一页
                            if (REPLY_PAGE_NO == allReplyListBean.getTotalPage()) {
                                //如果最后一页被删除，减去条数
                                if (ListUtils.isNotEmpty(allReplyRows)) {
                                    //分页最后一条索引
                                    int index = REPLY_PAGE_NO * 10;
                                    // Example: page 2 with 17 total rows gives index 20 ≥ 17,
                                    // newIndex 3 and delIndex 7. If the cache already holds all 17
                                    // rows, meaning the last page was loaded before, its 7
                                    // trailing rows are removed so the fresh copy of page 2 can be
                                    // appended without duplicates. With only 10 cached rows
                                    // nothing is removed.
                                    if (index >= allReplyListBean.getTotalRows()) {
                                        //被删除后的新索引
                                        int newIndex = index - allReplyListBean.getTotalRows();
                                        int delIndex = 10 - newIndex;
                                        //缓存没有及时删减
                                        if (allReplyRows.size() == allReplyListBean.getTotalRows()) {
                                            for (int i = 0; i < delIndex; i++) {
                                                // Removes from the end, one row at a time, delIndex
                                                // times.
                                                allReplyRows.remove(allReplyRows.size() - 1);
                                            }
                                        }
                                    }
                                }
                            }

                            //回复列表
                            List<AllReplyListBean.RowsDTO> rows = allReplyListBean.getRows();
                            if (ListUtils.isNotEmpty(rows)) {
                                // Rows are appended only when the server's page number equals the
                                // current one. A response for a different page leaves the list
                                // unchanged.
                                if (REPLY_PAGE_NO == allReplyListBean.getPageNo()) {
                                    allReplyRows.addAll(rows);
                                }
                            }
                        }
                        // Runs even when the data is null, so the list redraws after a page-1
                        // clear.
                        allReplyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ServerModel model) {
                        srl_reply.finishLoadMore();
                        if (operateType == REFRESH) {
                            hideLoading();
                        } else {
                            // Undoes the load-more increment so the next attempt requests the same
                            // page. It never drops below 1.
                            if (REPLY_PAGE_NO > 1) {
                                REPLY_PAGE_NO--;
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        srl_reply.finishLoadMore();
                        if (operateType == REFRESH) {
                            hideLoading();
                        } else {
                            if (REPLY_PAGE_NO > 1) {
                                REPLY_PAGE_NO--;
                            }
                        }
                    }
                });
    }

    /**
     * 获取课程评论总数
     */
    public final void getCourseCommentCount() {
        HttpParams map = new HttpParams();
        // The count is requested per course through relId, like the comment list.
        map.put("relId", courseId);
        Action.INSTANCE.get(this, Urls.COURSE_DETAIL_COURSE_COMMENT_ALL_NUM,
                new TypeToken<ServerModel<String>>() {
                }.getType(), map, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel model) {

                        String totalCount = (String) model.getData();
                        if (!TextUtils.isEmpty(totalCount)) {
                            // Kept so that send_comment can add one to the count locally instead
                            // of requesting it again. An empty response leaves the label
                            // unchanged.
                            COMMENT_TOTAL_COUNT = Integer.parseInt(totalCount);
                            total_count_tv.setText(getResources().getString(R.string.comment) + "(" + totalCount + ")");
                        }
                    }

                    @Override
                    public void onError(ServerModel model) {

                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    public int COMMENT_TOTAL_COUNT = 0;

    /**
     * 发布评论
     */
    public final void send_comment(String content) {
        showLoading();
        SendCommentBean sendCommentBean = new SendCommentBean();
        sendCommentBean.setContent(content);
        sendCommentBean.setRelId(courseId);
        // relType "1" matches the relType 1 that getCourseCommentList sends, so the new comment
        // belongs to the list fetched for this course.
        sendCommentBean.setRelType("1");
        String json = GsonUtils.toJson(sendCommentBean);
        Action.INSTANCE.post(this, Urls.SEND_COMMENT, new TypeToken<ServerModel>() {
                }.getType(), json, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel model) {
                        hideLoading();
                        // Raises the cached total loaded by getCourseCommentCount and redraws the
                        // header.
                        COMMENT_TOTAL_COUNT++;
                        total_count_tv.setText(getResources().getString(R.string.comment) + "(" + COMMENT_TOTAL_COUNT + ")");
                        //评论成功
                        ToastUtils.showShort(getResources().getString(R.string.comment_success));

                        //发送成功
                        input_comment_layout.setVisibility(View.GONE);
                        // Clearing the field means the next keyboard-close saves an empty comment
                        // draft into evaluate_tv.
                        comment_et.setText("");
                        //隐藏键盘
                        KeyboardUtils.hideSoftInput(comment_et);

                        //评论列表第一页
                        COMMENT_PAGE_NO = 1;
                        // Page 1 is reloaded so the new comment appears. A page-1 response with
                        // rows replaces the whole list.
                        getCourseCommentList();
                    }

                    @Override
                    public void onError(ServerModel model) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.comment_failed));
                    }

                    @Override
                    public void onFail() {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.comment_failed));
                    }
                });
    }

    /**
     * 回复
     */
    public final void send_reply(String content) {
        showLoading();
        SendReplyBean sendReplyBean = new SendReplyBean();
        // The reply goes to whichever comment was last selected in the list.
        sendReplyBean.setCommentId(selectedCommentId);
        sendReplyBean.setContent(content);
        String json = GsonUtils.toJson(sendReplyBean);
        Action.INSTANCE.post(this, Urls.SEND_REPLY, new TypeToken<ServerModel>() {
                }.getType(), json, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel model) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.reply_success));
                        input_comment_layout.setVisibility(View.GONE);
                        // The field is cleared so that closing the keyboard saves an empty draft
                        // for this comment.
                        comment_et.setText("");
                        //隐藏键盘
                        KeyboardUtils.hideSoftInput(comment_et);
                        // Builds a local preview from the posted text. It relies on
                        // selectedPosition still pointing at the comment that was replied to.
                        appendReply(content);
                    }

                    @Override
                    public void onError(ServerModel model) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.reply_failed));
                    }

                    @Override
                    public void onFail() {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.reply_failed));
                    }
                });
    }


    //查看全部回复
    public final void showCommentDetail(CourseDetailCommentListBean.RowsDTO rowsDTO) {
        // Resetting to page 1 before the request means the response clears any replies left from a
        // previously opened comment.
        REPLY_PAGE_NO = 1;
        //回复列表请求
        getAllReplyList(REFRESH);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);

        // The avatar is loaded with the same circle crop and fallback icon as the bottom bar.
        Glide
                .with(this)
                .load(rowsDTO.getUserAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(iv_avatar_reply);

        tv_nickname_reply.setText(rowsDTO.getNickName());
        tv_create_time_reply.setText(rowsDTO.getCreateTime());
        //回复数量
        tv_reply_count.setText("" + rowsDTO.getReplyCount());
        //喜欢数量
        tv_like_count.setText("" + rowsDTO.getPraise());
        // The text collapses to two lines, and the show-all span sets the full content of this
        // comment.
        tv_content_reply.setMyText(rowsDTO.getContent());
        tv_content_reply.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View view) {
                tv_content_reply.setText(rowsDTO.getContent());
            }
        });
        //更新点赞
        updateLikeAndUnLikeStatus(rowsDTO.getIsUserPraise());
    }

    public final void updateCollectData(String collect_status) {
        // The collect state is stored before the icon is switched, because collectCourse reads it
        // to choose the next flag.
        this.collect_status = collect_status;

        //切换收藏状态
        if ("1".equals(collect_status)) {
            collect_iv.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_collect_press));
        } else {
            collect_iv.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_collect_normal));
        }
    }

    /**
     * 课程详情
     */
    public final void getCourseDetail() {
        // The detail is requested by POSTing courseId as JSON. The loader is hidden on every
        // outcome.
        showLoading();
        CourseDetailRequestBean courseDetailRequestBean = new CourseDetailRequestBean();
        courseDetailRequestBean.setCourseId(courseId);
        String json = GsonUtils.toJson(courseDetailRequestBean);
        Action.INSTANCE.post(this, Urls.COURSE_DETAIL, new TypeToken<ServerModel<CourseDetailBean>>() {
                }.getType(), json, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel model) {
                        hideLoading();
                        // The stored detail is later used by startCourse, the coach page, the
                        // training page, sharing and the description expander.
                        courseDetailBeanData = (CourseDetailBean) model.getData();
                        if (courseDetailBeanData != null) {
                            updateCourseDetail(courseDetailBeanData);
                        }
                    }

                    @Override
                    public void onError(ServerModel model) {
                        hideLoading();
                    }

                    @Override
                    public void onFail() {
                        hideLoading();
                    }
                });
    }

    /**
     * 展示课程详情
     */
    public final void updateCourseDetail(CourseDetailBean courseDetailBeanData) {
        //收藏数据初始化
        updateCollectData(courseDetailBeanData.isCollect);
        //封面
        Glide.with(this).load(courseDetailBeanData.coverUrl)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                .into(course_cover_img);

        //下载次数
        download_tv.setText(courseDetailBeanData.hitsNum + getResources().getString(R.string.times_download));
        //课程名称
        course_name_tv.setText(courseDetailBeanData.name);
        // Without tagProp both tag labels keep their layout text. Otherwise the second label reads
        // "fat·difficulty".
        if (courseDetailBeanData.tagProp != null) {
            //标签
            tag_tv.setText(courseDetailBeanData.tagProp.subjectTag);
            tag_2_tv.setText(courseDetailBeanData.tagProp.fatTag + "·" + courseDetailBeanData.tagProp.diffTag);
        }
        //发布时间
        release_time_tv.setText(courseDetailBeanData.releaseTime);
        //课程描述
        video_desc_tv.setMyText(courseDetailBeanData.description);
        // The notification banner shows the full description without collapsing.
        notification_desc_tv.setText(courseDetailBeanData.description);
        //视频时长
        video_time_tv.setText(courseDetailBeanData.videoTime + "");
        //卡路里消耗
        calorie_tv.setText(courseDetailBeanData.calorie + "");
        //刷新课程计划
        ArrayList<CourseDetailBean.Plan> plans = courseDetailBeanData.plans;
        // Each list is replaced only when the response has entries. An empty or absent list leaves
        // the earlier contents in place.
        if (ListUtils.isNotEmpty(plans)) {
            planList.clear();
            planList.addAll(plans);
            plansAdapter.notifyDataSetChanged();
        }

        //刷新课程内容
        ArrayList<CourseDetailBean.GroupPlan> groupPlans = courseDetailBeanData.groupPlans;
        if (ListUtils.isNotEmpty(groupPlans)) {
            this.groupPlans.clear();
            this.groupPlans.addAll(groupPlans);
            groupPlanAdapter.notifyDataSetChanged();
        }
        //教练头像
        RequestOptions options2 = new RequestOptions()
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .fallback(R.drawable.icon_user_avatar);
        Glide.with(this).load(courseDetailBeanData.coachAvatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(options2)
                .into(coach_cover_img);
        //教练名
        coach_name_tv.setText(courseDetailBeanData.coachName);
        //教练简介
        coach_desc_tv.setText(courseDetailBeanData.coachIntroduce);
        //关注
        updateFollowData(courseDetailBeanData.isCoachFollow);
        //机器类型 跑步
        String machineTypeCode = courseDetailBeanData.machineTypeCode;
        // Four known machine codes are handled, and the distance label depends on which one
        // applies. "run" shows the raw float in km. "ell", "spin" and "climb" show a truncated
        // integer with the calorie unit. "row" shows a truncated integer with the R.string.n unit.
        // A missing code falls back to the run layout, and an unknown code leaves the fields
        // unchanged.
        float distance1 = courseDetailBeanData.distance;
        if (!TextUtils.isEmpty(machineTypeCode)) {
            if (machineTypeCode.equals("run")) {
                distance_tv_1.setText(distance1 + "");
                distance_unit_tv_1.setText(getResources().getString(R.string.distance) + "(km)");
                start_air_text.setText(getResources().getString(R.string.start_run));
                //椭圆机、单车和登山机
            } else if (machineTypeCode.equals("ell") || machineTypeCode.equals("spin") || machineTypeCode.equals("climb")) {
                // The cast drops the fraction. Example: 150.7 is shown as "150", while under "run"
                // 3.0 is shown as "3.0".
                int distance2 = (int) distance1;
                distance_tv_1.setText(distance2 + "");
                distance_unit_tv_1.setText(getResources().getString(R.string.calorie_unit));
                start_air_text.setText(getResources().getString(R.string.air_walking));
                //划船机
            } else if (machineTypeCode.equals("row")) {
                int distance3 = (int) distance1;
                distance_tv_1.setText(distance3 + "");
                distance_unit_tv_1.setText(getResources().getString(R.string.n));
                start_air_text.setText(getResources().getString(R.string.air_walking));
            }
        } else {
            distance_tv_1.setText(distance1 + "");
            distance_unit_tv_1.setText(getResources().getString(R.string.distance) + "(km)");
            start_air_text.setText(getResources().getString(R.string.start_run));
        }

        // The VIP badge shows only for isVip == 1. startCourse uses the same field to gate
        // playback.
        if (courseDetailBeanData.isVip == 1) {
            binding.includeContent.ivVip.setVisibility(View.VISIBLE);
        } else {
            binding.includeContent.ivVip.setVisibility(View.GONE);
        }
    }

    /**
     * 推荐课程
     */
    public final void getRecommendCourse() {
        HttpParams map = new HttpParams();
        map.put("courseId", courseId);
        Action.INSTANCE.get(this, Urls.COURSE_DETAIL_RECOMMEND_COURSE,
                new TypeToken<ServerModel<List<CourseDetailRecommendCourseBean>>>() {
                }.getType(), map, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel model) {
                        // A null list leaves the current recommendations. An empty list clears
                        // them.
                        List<CourseDetailRecommendCourseBean> recommendCourseList = (List<CourseDetailRecommendCourseBean>) model.getData();
                        if (recommendCourseList != null) {
                            recommendCourseBeanList.clear();
                            recommendCourseBeanList.addAll(recommendCourseList);
                            recommendCourseAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(ServerModel model) {

                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * 关注
     */
    public final void updateFollowData(String follow_status) {
        this.follow_status = follow_status;
        // "1" shows the followed text and style. Any other value, including null, shows the follow
        // text and style.
        if ("1".equals(follow_status)) {
            follow_tv.setText(getResources().getString(R.string.followed));
            //已关注
            follow_tv.setTextColor(ContextCompat.getColor(this, R.color.color_cc));
            follow_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_followed));
        } else {
            follow_tv.setText(getResources().getString(R.string.follow));
            //未关注
            follow_tv.setTextColor(ContextCompat.getColor(this, R.color.color_3449C1));
            follow_tv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_follow));
        }
    }

    /**
     * 关注 or 取消关注
     */
    public final void followCoach() {
        showLoading();
        FocusBean focusBean = new FocusBean();
        // Without a loaded detail, the request is sent with no coach ID.
        if (courseDetailBeanData != null) {
            focusBean.setUserId(courseDetailBeanData.coachId);
        }
        // The flag is the opposite of the current state: "0" when already followed, "1" otherwise.
        if (follow_status.equals("1")) {
            focusBean.setFlag("0");
        } else {
            focusBean.setFlag("1");
        }
        String json = GsonUtils.toJson(focusBean);
        Action.INSTANCE.post(this, Urls.FOCUS, new TypeToken<ServerModel>() {
                }.getType(), json, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel model) {
                        hideLoading();
                        //模型修改
                        follow_status = follow_status.equals("1") ? "0" : "1";
                        updateFollowData(follow_status);
                        //关注成功
                        ToastUtils.showShort(getResources().getString(R.string.followed_success));
                    }

                    @Override
                    public void onError(ServerModel model) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.operation_failed_please_try_again_later));
                    }

                    @Override
                    public void onFail() {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.operation_failed_please_try_again_later));
                    }
                });
    }

    /**
     * 收藏or取消收藏
     */
    public final void collectCourse() {
        showLoading();
        CourseCollectBean courseCollectBean = new CourseCollectBean();
        courseCollectBean.setCourseId(courseId);
        // The flag is the opposite of the current collect state. It flips locally only after
        // success.
        if (collect_status.equals("1")) {
            courseCollectBean.setFlag("0");
        } else {
            courseCollectBean.setFlag("1");
        }
        String json = GsonUtils.toJson(courseCollectBean);
        Action.INSTANCE.post(this, Urls.COURSE_DETAIL_COLLECT, new TypeToken<ServerModel>() {
                }.getType(), json, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel model) {
                        hideLoading();
                        //收藏
                        collect_status = collect_status.equals("1") ? "0" : "1";
                        updateCollectData(collect_status);
                        if (collect_status.equals("1")) {
                            ToastUtils.showShort(getResources().getString(R.string.collected_success));
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.collected_not));
                        }
                    }

                    @Override
                    public void onError(ServerModel model) {
                        hideLoading();
                        // The state has not changed here, so the toast is chosen from the value it
                        // had before the request.
                        if (collect_status.equals("1")) {
                            ToastUtils.showShort(getResources().getString(R.string.collect));
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.collect_already));
                        }
                    }

                    @Override
                    public void onFail() {
                        hideLoading();
                        if (collect_status.equals("1")) {
                            ToastUtils.showShort(getResources().getString(R.string.collect));
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.collect_already));
                        }
                    }
                });
    }

    /**
     * 课程评论
     */
    public final void getCourseCommentList() {
        HttpParams map = new HttpParams();
        // queryType carries COMMENT_SORT: 1 for time order, 2 for hot order. The page size of 10
        // matches the trimming arithmetic below.
        map.put("queryType", COMMENT_SORT);
        map.put("relId", courseId);
        map.put("relType", 1);
        map.put("pageNo", COMMENT_PAGE_NO);
        map.put("pageSize", 10);
        Action.INSTANCE.get(this, Urls.COURSE_DETAIL_COMMENT_LIST,
                new TypeToken<ServerModel<CourseDetailCommentListBean>>() {
                }.getType(), map, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel model) {
                        comment_srl.finishLoadMore();
                        CourseDetailCommentListBean courseDetailCommentListBean = (CourseDetailCommentListBean) model.getData();
                        if (courseDetailCommentListBean != null) {
                            //评论总页数
                            COMMENT_TOTAL_PAGE = courseDetailCommentListBean.getTotalPage();

                            //评论列表
                            List<CourseDetailCommentListBean.RowsDTO> rows = courseDetailCommentListBean.getRows();
                            if (ListUtils.isNotEmpty(rows)) {
                                // The list is cleared only when page 1 has rows. An empty page-1
                                // response leaves the list as it was.
                                if (COMMENT_PAGE_NO == 1) {
                                    courseComments.clear();
                                }

                                //最后一页
                                if (COMMENT_PAGE_NO == COMMENT_TOTAL_PAGE) {
                                    //如果最后一页被删除，减去条数
                                    if (COMMENT_SORT == 1 && ListUtils.isNotEmpty(courseComments)) {
                                        //分页最后一条索引
                                        int index = COMMENT_PAGE_NO * 10;
                                        // Applies only under time sort. Example: page 3 with 25
                                        // total rows gives index 30, newIndex 5 and delIndex 5. If
                                        // all 25 rows are already cached, the last 5 are removed
                                        // and the refetched page 3 is appended in their place.
                                        if (index >= courseDetailCommentListBean.getTotalRows()) {
                                            //被删除后的新索引
                                            int newIndex = index - courseDetailCommentListBean.getTotalRows();
                                            int delIndex = 10 - newIndex;
                                            //缓存没有及时删减
                                            if (courseComments.size() == courseDetailCommentListBean.getTotalRows()) {
                                                for (int i = 0; i < delIndex; i++) {
                                                    courseComments.remove(courseComments.size() - 1);
                                                }
                                            }
                                        }
                                    }
                                }


                                // Rows from a response whose page number differs from the current
                                // one are discarded.
                                if (COMMENT_PAGE_NO == courseDetailCommentListBean.getPageNo()) {
                                    courseComments.addAll(rows);
                                }
                                courseCommentAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(ServerModel model) {
                        comment_srl.finishLoadMore();
                        // Undoes the load-more increment, but never goes below 1.
                        if (COMMENT_PAGE_NO > 1) {
                            COMMENT_PAGE_NO--;
                        }
                    }

                    @Override
                    public void onFail() {
                        comment_srl.finishLoadMore();
                        if (COMMENT_PAGE_NO > 1) {
                            COMMENT_PAGE_NO--;
                        }
                    }
                });
    }

    /**
     * 课程评论
     */
    public final void initCourseCommentRcv() {
        courseComments = new ArrayList<>();
        course_comment_rcv.setLayoutManager(new LinearLayoutManager(this));
        course_comment_rcv.setNestedScrollingEnabled(false);
        courseCommentAdapter = new CourseDetailCommentListAdapter(courseComments);
        course_comment_rcv.setAdapter(courseCommentAdapter);
        courseCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The selection is recorded before the view-ID branch, so like, reply and the
                // detail panel all act on this row.
                selectedCommentId = courseComments.get(position).getId();
                selectedPosition = position;
                if (view.getId() == R.id.ll_comment_like) {
                    int status = courseComments.get(position).getIsUserPraise();
                    // Type 1 marks a like from the list. Only type 2 also updates the reply
                    // panel's heart icon.
                    likeComment(status, 1);
                } else if (view.getId() == R.id.ll_comment_num) {
                    now_input_state = COMMENT_REPLY;
                    // Setting the mode before showing the keyboard lets the keyboard listener load
                    // this comment's reply draft.
                    KeyboardUtils.showSoftInput(comment_et);
                } else if (view.getId() == R.id.tv_hide_reply_num) {
                    // Opens the reply panel and fills it from the tapped row. showCommentDetail
                    // also requests the first page of replies.
                    reply_layout.setVisibility(View.VISIBLE);
                    showCommentDetail(courseComments.get(position));
                }
            }
        });
    }

    public final void sortComments(int sortType) {
        // Saved before the request, because getCourseCommentList reads the field for queryType and
        // the load-more rule reads it too.
        COMMENT_SORT = sortType;
        if (sortType == 1) {
            //切换状态
            time_sort_tv.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF));
            like_sort_tv.setTextColor(ContextCompat.getColor(this, R.color.color_66));
        } else {
            //热度排序
            like_sort_tv.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF));
            time_sort_tv.setTextColor(ContextCompat.getColor(this, R.color.color_66));
        }
        // Switching the order always restarts at page 1, which replaces the list when rows arrive.
        COMMENT_PAGE_NO = 1;
        getCourseCommentList();
    }

    /**
     * 推荐课程
     */
    public final void initRecommendCourseRcv() {
        recommendCourseBeanList = new ArrayList<>();
        recommend_course_rcv.setLayoutManager(new LinearLayoutManager(this));
        recommend_course_rcv.setNestedScrollingEnabled(false);
        recommendCourseAdapter = new CourseDetailRecommendCourseAdapter(recommendCourseBeanList);
        recommend_course_rcv.setAdapter(recommendCourseAdapter);
        recommendCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens another instance of this same screen for the recommended course, using the
                // same intent extra key.
                String id = recommendCourseBeanList.get(position).getId();
                Intent intent = new Intent(CourseDetailActivity.this, CourseDetailActivity.class);
                intent.putExtra("to_sports_detail_sportid", id);
                startActivity(intent);
            }
        });
        //获取推荐课程
        getRecommendCourse();
    }

    public final void initGroupRecycler() {
        groupPlans = new ArrayList<>();

        // The list sits inside a scroll view, so its own nested scrolling is turned off. The other
        // lists in this screen are set up the same way.
        group_plans_rcv.setLayoutManager(new LinearLayoutManager(this));
        group_plans_rcv.setNestedScrollingEnabled(false);
        groupPlanAdapter = new CourseDetailHomeTrainAdapter(groupPlans);
        group_plans_rcv.setAdapter(groupPlanAdapter);
    }

    public final void initRecycler() {
        // Created before the first reply response, which clears and fills it.
        allReplyRows = new ArrayList<AllReplyListBean.RowsDTO>();
        allReplyRows.clear();
        all_reply_rcv.setLayoutManager(new LinearLayoutManager(this));
        all_reply_rcv.setNestedScrollingEnabled(false);
        allReplyAdapter = new CourseDetailBottomMoreReplyListAdapter(allReplyRows);
        all_reply_rcv.setAdapter(allReplyAdapter);
    }

    /**
     * 课程计划
     */
    public final void initPlanRecycler() {
        planList = new ArrayList<>();
        details_ok_rcv.setLayoutManager(new LinearLayoutManager(this));
        details_ok_rcv.setNestedScrollingEnabled(false);
        plansAdapter = new CourseDetailTrainAdapter(planList);
        details_ok_rcv.setAdapter(plansAdapter);
    }

    /**
     * 点赞
     */
    public final void likeComment(int status, int type) {
        showLoading();
        CommentLikeBean commentLikeBean = new CommentLikeBean();
        commentLikeBean.setCommentId(selectedCommentId);
        // The flag is the opposite of status: a liked comment (1) sends 0 to unlike, and anything
        // else sends 1.
        if (status == 1) {
            commentLikeBean.setFlag(0);
        } else {
            commentLikeBean.setFlag(1);
        }
        String json = GsonUtils.toJson(commentLikeBean);
        Action.INSTANCE.post(this, Urls.COMMENT_LIKE, new TypeToken<ServerModel>() {
                }.getType(), json, new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel model) {
                        hideLoading();
                        if (status == 1) {
                            ToastUtils.showShort(getResources().getString(R.string.cancel_like_success));
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.like_success));
                        }

                        //是否点赞
                        courseComments.get(selectedPosition).setIsUserPraise(status == 1 ? 0 : 1);
                        // Example: a row with praise 7 and status 0 becomes liked with praise 8.
                        // With status 1 it becomes unliked with praise 6.
                        int likeCount = courseComments.get(selectedPosition).getPraise();
                        if (status == 1) {
                            // The reply panel's count label is updated whichever view triggered
                            // the like.
                            tv_like_count.setText(likeCount - 1 + "");
                            courseComments.get(selectedPosition).setPraise(likeCount - 1);
                        } else {
                            tv_like_count.setText(likeCount + 1 + "");
                            courseComments.get(selectedPosition).setPraise(likeCount + 1);
                        }
                        courseCommentAdapter.notifyDataSetChanged();
                        // Only a like from the reply panel (type 2) changes the panel's icon and
                        // color. The list redraws from the row data either way.
                        if (type == 2) {
                            //点赞 or 取消点赞
                            updateLikeAndUnLikeStatus(status == 1 ? 0 : 1);
                        }
                    }

                    @Override
                    public void onError(ServerModel model) {
                        hideLoading();
                        if (status == 1) {
                            ToastUtils.showShort(getResources().getString(R.string.cancel__like_programme_failed));
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.like_programme_failed));
                        }
                    }

                    @Override
                    public void onFail() {
                        hideLoading();
                        if (status == 1) {
                            ToastUtils.showShort(getResources().getString(R.string.cancel__like_programme_failed));
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.like_programme_failed));
                        }
                    }
                });
    }

    /**
     * @param status 是否喜欢 0:取消喜欢 1:喜欢
     */
    public final void updateLikeAndUnLikeStatus(int status) {
        // Stored, then applied to the panel's heart icon and count color. 1 means liked, anything
        // else means not liked.
        this.COMMENT_USER_LIKE = status;
        if (COMMENT_USER_LIKE == 1) {
            iv_like_reply.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_course_like_press));
        } else {
            iv_like_reply.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_course_like_normal));
        }

        if (COMMENT_USER_LIKE == 1) {
            tv_like_count.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF));
        } else {
            tv_like_count.setTextColor(ContextCompat.getColor(this, R.color.color_99));
        }
    }

    /**
     * 更新评论列表
     */
    public final void appendReply(String content) {
        // Updates only the tapped comment's row. The reply count always rises by one, but the
        // preview list holds at most two entries.
        List<CourseDetailCommentListBean.RowsDTO.ReplyCommentsDTO> replyComments = courseComments.get(selectedPosition).getReplyComments();
        int replyCount = courseComments.get(selectedPosition).getReplyCount();
        //回复数加1
        replyCount++;
        // Example: 4 replies become 5 even when the preview already shows two, in which case
        // nothing is added to the preview.
        courseComments.get(selectedPosition).setReplyCount(replyCount);

        //回复列表
        if (ListUtils.isEmpty(replyComments)) {
            //第一条回复
            CourseDetailCommentListBean.RowsDTO.ReplyCommentsDTO replyBean = new CourseDetailCommentListBean.RowsDTO.ReplyCommentsDTO();
            // The preview reply uses the current user's nickname and avatar from the stored login
            // info, with the current time. Without login info, an empty reply bean is added.
            UserInfoBean userInfoBean = GsonUtils.fromJson(mmkv.decodeString("login_info"), UserInfoBean.class);
            if (userInfoBean != null) {
                replyBean.setReplyContent(content);
                replyBean.setReplyNickName(userInfoBean.nickName);
                replyBean.setReplyUserAvatar(userInfoBean.avatar);
                replyBean.setCreateTime(TimeUtils.getNowString());
            }
            replyComments.add(replyBean);
            //赋值
            courseComments.get(selectedPosition).setReplyComments(replyComments);
        } else if (replyComments.size() < 2) {
            //第二条回复
            CourseDetailCommentListBean.RowsDTO.ReplyCommentsDTO replyBean = new CourseDetailCommentListBean.RowsDTO.ReplyCommentsDTO();
            // Same construction as for the first preview reply. It is used when the preview holds
            // exactly one entry.
            UserInfoBean userInfoBean = GsonUtils.fromJson(mmkv.decodeString("login_info"), UserInfoBean.class);
            if (userInfoBean != null) {
                replyBean.setReplyContent(content);
                replyBean.setReplyNickName(userInfoBean.nickName);
                replyBean.setReplyUserAvatar(userInfoBean.avatar);
                replyBean.setCreateTime(TimeUtils.getNowString());
            }
            replyComments.add(replyBean);
            //赋值
            courseComments.get(selectedPosition).setReplyComments(replyComments);
        }
        // The adapter is redrawn in every case, so the new reply count appears even when no
        // preview is added.
        courseCommentAdapter.notifyDataSetChanged();
    }

    /** 处理立即开始layout */
    public final void startCourse() {
        if (courseDetailBeanData != null) {
            // A VIP course opens the VIP prompt for users who are not VIP, and nothing else
            // happens. Nothing happens at all until the detail has loaded.
            if (courseDetailBeanData.isVip == 1 && !VIPManager.INSTANCE.isVIP()){
                VIPManager.INSTANCE.showOpenVIPPop(this);
                return;
            }
            Intent intent = null;
            String machineTypeCode = courseDetailBeanData.machineTypeCode;
            // The machine code "none" goes to TractionVideoActivity. Every other code, including
            // an empty one, goes to CourseActivity and passes the device check.
            if (!TextUtils.isEmpty(machineTypeCode) && machineTypeCode.equals("none")){
                intent = new Intent(this, TractionVideoActivity.class);
            }else {
                intent = new Intent(this,CourseActivity.class);
                // 检验已连接蓝牙设备和课程的器械类型是否匹配,如果不匹配则弹框
                BleDevice bleDevice = BluetoothScanUtils.INSTANCE.getCurrentBleDevice();
                if (bleDevice != null && !TextUtils.isEmpty(bleDevice.getName())) {
                    String deviceType = GetBlueToothUtiles.deviceTypeString(bleDevice.getName());
                    String deviceMachineCode = courseDetailBeanData.machineTypeCode;
                    // The dialog appears only when both codes are present and differ. If either is
                    // empty, the course starts without a prompt.
                    if (!TextUtils.isEmpty(deviceType) && !TextUtils.isEmpty(deviceMachineCode) && !deviceType.equals(deviceMachineCode)) {
                        new BaseDialog.Builder(this)
                                .setTitle(getString(R.string.lauch_dev_mode))
                                .setPositiveButton(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        // The positive button also calls
                                        // BluetoothDataUtils.notifyDestroy. The negative button
                                        // only closes the dialog.
                                        BluetoothDataUtils.INSTANCE.notifyDestroy();
                                    }
                                })
                                .setNegativeButton(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .create().show();
                        // Returning here keeps the course from starting while the device does not
                        // match.
                        return;
                    }
                }
            }

            // Both target screens receive the same five extras: course ID, file URL, name, the
            // constant "1" and cover URL.
            intent.putExtra("EXTRA_1",courseId);
            intent.putExtra("EXTRA_2",courseDetailBeanData.fileUrl);
            intent.putExtra("EXTRA_3",courseDetailBeanData.name);
            intent.putExtra("EXTRA_4","1");
            intent.putExtra("EXTRA_5",courseDetailBeanData.coverUrl);
            startActivity(intent);
        }
    }

    /**
     * 根据触点判断是否应隐藏软键盘
     *
     * @param v     当前获取焦点的view
     * @param event 触点
     * @return 是否应该隐藏输入法
     */
    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can cause the keyboard to hide. Any other view, or no focus at
        // all, returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            int screenWidth = ScreenUtils.getAppScreenWidth();
            // Example: a field whose top is at 1500 px with a height of 120 keeps the keyboard for
            // touches with y between 1500 and 1620 and x between its left edge and the screen
            // width. A touch at y 1400 hides the keyboard.
            if (event.getX() > left && event.getX() < screenWidth
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down, the keyboard is hidden if the touch falls outside the focused field, and
        // the event is still passed on normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // Other actions go to the window first and then fall back to onTouchEvent, the same
            // order the default Activity dispatch uses.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
    }

    @Override
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                //返回
                finish();
                break;
            case R.id.collect_layout:
                //收藏
                collectCourse();
                break;
            case R.id.coach_layout:
                //进入教练界面
                if(courseDetailBeanData != null){
                    Intent intent1 = new Intent(this, CoachHomePageActivity.class);
                    intent1.putExtra("to_coach_homepage_id",courseDetailBeanData.coachId);
                    startActivity(intent1);
                }
                break;
            case R.id.follow_layout:
                // This button only follows. When the coach is already followed, tapping it does
                // nothing.
                if (follow_status.equals("0")) {
                    followCoach();
                }
                break;
            case R.id.start_course_side_layout:
                //处理立即开始layout
                startCourse();
                break;
            case R.id.time_sort_tv:
                sortComments(1);
                break;
            case R.id.like_sort_tv:
                sortComments(2);
                break;
            case R.id.bottom_comment_layout:
                //发表评论
                now_input_state = COMMENT;
                KeyboardUtils.showSoftInput(comment_et);
                break;
            case R.id.input_comment_layout:
                // Tapping the bar's container hides it. Its children, such as send_tv, have their
                // own handlers.
                input_comment_layout.setVisibility(View.GONE);
                break;
            case R.id.start_course_layout:
                //开始课程
                startCourse();
                break;
            case R.id.notification_layout:
                notification_layout.setVisibility(View.GONE);
                break;
            case R.id.notification_close_layout:
                notification_layout.setVisibility(View.GONE);
                break;
            case R.id.send_tv:
                // An empty trimmed text shows a toast that matches the current mode. Otherwise the
                // text is sent as a comment or a reply, depending on now_input_state.
                String content = comment_et.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    if (now_input_state == COMMENT) { //编辑评论
                        ToastUtils.showShort(getResources().getString(R.string.input_evaluate));
                    } else { //编辑回复
                        ToastUtils.showShort(getResources().getString(R.string.input_reply));
                    }
                } else {
                    if (now_input_state == COMMENT) { //编辑评论
                        //发布评论
                        send_comment(content);
                    } else if (now_input_state == COMMENT_REPLY) { //编辑回复
                        //发布回复
                        send_reply(content);
                    }
                }
                break;
            case R.id.ll_like_reply:
                //点赞
                int COMMENT_USER_LIK = courseComments.get(selectedPosition).getIsUserPraise();
                likeComment(COMMENT_USER_LIK, 2);
                break;
            case R.id.ll_reply_input_reply:
                //回复
                now_input_state = COMMENT_REPLY;
                KeyboardUtils.showSoftInput(comment_et);
                break;
            case R.id.reply_layout:
                // Tapping the panel's background closes the reply panel.
                reply_layout.setVisibility(View.GONE);
                break;
            case R.id.course_train:
                if (courseDetailBeanData != null){
                    // The whole loaded detail is passed as JSON. Nothing is opened before the
                    // detail loads.
                    String courseDetailBeanDataStr = GsonUtils.toJson(courseDetailBeanData);
                    Intent intent = new Intent(CourseDetailActivity.this, CourseTrainActivity.class);
                    intent.putExtra("EXTRA_1",courseDetailBeanDataStr);
                    startActivity(intent);
                }
                break;
            case R.id.rl_share:
                Intent it = new Intent(this, ShareActivity.class);
                // The integer 2 goes in EXTRA_1, and the detail JSON goes in EXTRA_2.
                it.putExtra("EXTRA_1",2);
                String courseDetailBeanDataStr =GsonUtils.toJson(courseDetailBeanData);
                it.putExtra("EXTRA_2",courseDetailBeanDataStr);
                startActivity(it);
                break;

            default:
                break;
        }
    }

    @Override
    public ActivityCourseDetailBinding loadViewLayout() {
        // Supplies the view binding whose root is the content view; initView then looks up its
        // children by ID.
        return ActivityCourseDetailBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public boolean isUseBaseTitleBar() {
        // Returns false, so the base class's shared title bar is not used; this screen's layout
        // includes its own title row.
        return false;
    }
}
