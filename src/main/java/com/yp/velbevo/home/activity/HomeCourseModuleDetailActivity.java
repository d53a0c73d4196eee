/*
 * Shows a paged list of courses under a title and cover image passed in the launching Intent,
 * loading ten rows per request from the course-module endpoint. initLocalData writes into views
 * found in initView, so initView must run first; it then calls setupRecyclerView, which builds the
 * list and adapter and requests page 1. Each load-more gesture advances pageNo and requests again.
 * requestCourses fills the shared courseList that the adapter renders and rolls pageNo back when a
 * request fails. Scrolling fades in a compact title bar over the first 100dp, and tapping a row
 * opens the course detail screen with that row's id.
 */
package com.yp.velbevo.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yp.lib_common.R;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.Class.activity.CourseDetailActivity;
import com.yp.velbevo.home.bean.HomeCourseModuleDetailBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.home.adapter.CourseModuleAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * describe：列表页-课程
 */
public class HomeCourseModuleDetailActivity extends BaseCommonActivity {

    /**
     * machineTypeId is sent only when non-empty; pcId is always put into the request, even when
     * the extra is missing.
     */
    public String machineTypeId, pcId;//传递过来的参数
    public CourseModuleAdapter adapter;
    public List<HomeCourseModuleDetailBean.RowsDTO> courseList;

    /**
     * 1-based page of the latest request. Load-more raises it before requesting, and the failure
     * callbacks lower it again so the next attempt asks for the same page.
     */
    public int pageNo;//分页参数

    /**
     * 顶部标题拦布局
     */
    public RelativeLayout titleBarLayout;
    /**
     * 自定义滚动的scrollview
     */
    public CustomScrollView scrollView;

    /**
     * 返回按钮
     */
    public LinearLayout backButton;
    /**
     * 标题文字
     */
    public TextView toolbarTitle;
    /**
     * 标题文字-页面
     */
    public TextView titleText;

    public RewriteRecyclerView recyclerView;
    /**
     * 封面图
     */
    public ImageView coverImage;
    /**
     * 刷新
     */
    public SmartRefreshLayout refreshLayout;

    @Override
    public int loadViewLayout() {
        return R.layout.activity_home_coursemoduledetail;
    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        scrollView = findViewById(R.id.scroll_view);

        backButton = findViewById(R.id.home_coursemoduledetail_leftreturn_layout);
        recyclerView = findViewById(R.id.home_coursemoduledetail_recyclerview);

        titleBarLayout = findViewById(R.id.home_coursemoduledetail_titlebarlayout);
        toolbarTitle = findViewById(R.id.home_coursemoduledetail_toolbarTitle);

        titleText = findViewById(R.id.home_coursemoduledetail_title);
        coverImage = findViewById(R.id.home_coursemoduledetail_image);
        refreshLayout = findViewById(R.id.home_coursemoduledetail_refreshlayout);
        // Only load-more stays active, so after the first load pageNo only moves forward, except
        // for the rollback on failure.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void onTop() {

            }

            @Override
            public void onBottom() {

            }

            @Override
            public void chang(int y) {
                //设置滚动的透明度
                float scrollY = (float) y / SizeUtils.dp2px(100);
                titleBarLayout.setAlpha(scrollY);
                // At the top, or with any non-positive offset, the bar is removed from layout
                // rather than left fully transparent.
                if (scrollY <= 0) {
                    titleBarLayout.setVisibility(View.GONE);
                } else {
                    titleBarLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request so requestCourses sends the next page; onError
                // and onFail undo it.
                pageNo++;
                requestCourses();
            }
        });
    }

    @Override
    public void initLocalData() {
        String title = this.getIntent().getStringExtra("home_to_course_module_detail_title");
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
            toolbarTitle.setText(title);
        }

        this.machineTypeId = this.getIntent().getStringExtra("home_to_course_module_detail_machinetypeid");
        this.pcId = this.getIntent().getStringExtra("home_to_course_module_detail_pcid");
        String coverUrl = this.getIntent().getStringExtra("home_to_course_module_detail_picurl");
        Glide.with(this).load(coverUrl).into(coverImage);

        //设置列表布局及适配器
        this.setupRecyclerView();
    }

    @Override
    public void click(View view) {

    }

    /**
     * describe:初始化列表的布局
     */
    public final void setupRecyclerView() {
        courseList = new ArrayList<>();
        courseList.clear();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Scrolling is left to the enclosing CustomScrollView, whose offset drives the title-bar
        // fade.
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is given courseList; requestCourses changes that list and then calls
        // notifyDataSetChanged.
        adapter = new CourseModuleAdapter(courseList);
        recyclerView.setAdapter(adapter);

        //列表点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes courseList, the same list the adapter was given.
                String sports_id = courseList.get(position).getId();
                Intent intent = new Intent(HomeCourseModuleDetailActivity.this, CourseDetailActivity.class);
                intent.putExtra("to_sports_detail_sportid", sports_id);
                startActivity(intent);
            }
        });

        //触发请求
        pageNo = 1;
        requestCourses();
    }


    /**
     * 课程
     */
    public final void requestCourses() {
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(machineTypeId)) {
            params.put("machineTypeId", machineTypeId);
        }
        params.put("pcId", pcId);
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);

        Type type = new TypeToken<ServerModel<HomeCourseModuleDetailBean>>() {
        }.getType();

        Action.INSTANCE.get(this, Urls.MODULE_COURSE_DETAIL, type, params, new OnResponseListener() {
            @Override
            public void onError(ServerModel error) {
                refreshLayout.finishLoadMore();
                // Rolls back the page advanced by load-more but never goes below 1. For example, a
                // failed page 3 resets pageNo to 2, so the next load-more asks for 3 again.
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onFail() {
                refreshLayout.finishLoadMore();
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onSuccess(ServerModel data) {
                refreshLayout.finishLoadMore();
                HomeCourseModuleDetailBean o = (HomeCourseModuleDetailBean) data.getData();
                // A null body or an empty row list changes nothing, and pageNo is not rolled back
                // in that case.
                if (o != null && ListUtils.isNotEmpty(o.getRows())) {
                    // The first page replaces any existing rows instead of appending to them.
                    if (pageNo == 1) {
                        courseList.clear();
                    }
                    // Rows are added only when the page the server reports matches the current
                    // pageNo, so a response for a different page is dropped. The list is still
                    // redrawn.
                    if (o.getPageNo() == pageNo) {
                        courseList.addAll(o.getRows());
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
