/*
 * Shows the logged-in user's certificates as a three-column grid, loaded page by page from the
 * server with pull-to-refresh and load-more. Tapping a cell opens an in-page overlay with that
 * certificate's image and description. The title bar fades in as the outer scroll view moves down.
 * The refresh listeners and getListData share pageNo and dataList: a listener sets the page and
 * then requests it, and the response handler clears or appends rows and notifies the adapter.
 * setupRecyclerView dereferences the views, so initView must have run before initLocalData.
 */
package com.yp.velbevo.contest.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.contest.adapter.CertificateAdapter;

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
import com.yp.velbevo.base.User;
import com.yp.velbevo.contest.bean.CertificateListBean;
import com.yp.velbevo.login.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.bumptech.glide.request.RequestOptions;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// 证书列表页：3 列证书网格，点击后弹出证书详情
public class CertificateListActivity extends BaseCommonActivity {

    // 数据字段
    private CertificateAdapter adapter;
    /**
     * Given to the adapter and read by position in the item click handler, so getListData clears
     * and appends to this same instance rather than replacing it.
     */
    private List<CertificateListBean.RowsDTO> dataList;

    // 视图字段
    private View divider;
    private ImageView backImage;
    private ImageView avatarImage;
    private ImageView certImage;
    private LinearLayout backLayout;
    private LinearLayout popupLayout;
    private LinearLayout emptyLayout;
    private RelativeLayout closeLayout;
    private RelativeLayout titleBar;
    private RelativeLayout titleLayout;
    private RewriteRecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private CustomScrollView scrollView;
    private TextView countText;
    private TextView totalText;
    private TextView certDescText;

    /**
     * Read from the launching intent (0 if absent) and sent unchanged as the actMode query
     * parameter on every page request.
     */
    private int actMode;
    /**
     * One-based page number. Load-more advances it before the request, and a failed request moves
     * it back.
     */
    private int pageNo = 1;

    @Override
    public int loadViewLayout() {
        return R.layout.activity_certificate_list;
    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this).transparentStatusBar().init();

        scrollView = findViewById(R.id.scroll_view);
        backImage = findViewById(R.id.back_image);
        // These two ids are resolved through a different module's R class from the other views.
        titleLayout = findViewById(com.SuperKotlin.pictureviewer.R.id.rl_title);
        divider = findViewById(com.SuperKotlin.pictureviewer.R.id.v);
        backLayout = findViewById(R.id.back_layout);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        titleBar = findViewById(R.id.title_bar);
        countText = findViewById(R.id.count_text);
        popupLayout = findViewById(R.id.popup_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        closeLayout = findViewById(R.id.close_layout);
        certImage = findViewById(R.id.cert_image);
        certDescText = findViewById(R.id.cert_desc_text);
        avatarImage = findViewById(R.id.avatar_image);
        totalText = findViewById(R.id.total_text);
    }

    @Override
    public void initListener() {
        // 注册点击监听
        backLayout.setOnClickListener(this);
        popupLayout.setOnClickListener(this);
        closeLayout.setOnClickListener(this);

        // ScrollView 滚动监听：按滚动距离调整标题栏透明度与显隐
        scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void chang(int y) {
                // Opacity grows linearly over the first 100dp of scroll. For example, if
                // dp2px(100) is 300px, then y = 150 gives alpha 0.5.
                float alpha = (y / (float) SizeUtils.dp2px(100));
                titleBar.setAlpha(alpha);
                // At the top (or with a negative y) the bar is removed from layout instead of
                // being drawn fully transparent.
                if (alpha <= 0) {
                    titleBar.setVisibility(View.GONE);
                } else {
                    titleBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onBottom() {
            }

            @Override
            public void onTop() {
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                pageNo = 1;
                getListData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 上拉加载更多
                pageNo++;
                getListData();
            }
        });
    }

    @Override
    public void initLocalData() {
        actMode = getIntent().getIntExtra("competition_center_to_certificate_list_type", 0);
        // Also performs the first page request.
        setupRecyclerView();

        UserInfoBean userInfo = User.getLoginInfo();
        // Without login info no image is loaded.
        if (userInfo != null) {
            // One default avatar covers loading, load errors and a null avatar URL.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_user_avatar)
                    .error(R.drawable.icon_user_avatar)
                    .fallback(R.drawable.icon_user_avatar);
            Glide.with(this)
                    .load(userInfo.avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(options)
                    .into(avatarImage);
        }
    }

    // 初始化 RecyclerView（3 列网格）
    public final void setupRecyclerView() {
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Disabled so the grid moves with the enclosing CustomScrollView instead of scrolling on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CertificateAdapter(dataList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 打开证书弹窗
                popupLayout.setVisibility(View.VISIBLE);
                // The adapter position is used directly as an index into dataList.
                showCertificate(dataList.get(position));
            }
        });
        pageNo = 1;
        getListData();
    }

    // 显示证书弹窗内容
    public final void showCertificate(CertificateListBean.RowsDTO data) {
        // 填充证书图、描述
        Glide.with(this).load(data.getCertUrl()).into(certImage);
        // Certificate image and description are filled each time, replacing those of the
        // previously opened certificate.
        certDescText.setText(data.getCertDesc());
    }

    // 列表数据加载
    private void getListData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pageNo", pageNo, new boolean[0]);
        // Nine rows per page fill exactly three rows of the three-column grid.
        httpParams.put("pageSize", 9, new boolean[0]);
        httpParams.put("actMode", actMode, new boolean[0]);

        Action.INSTANCE.get(this, Urls.CERTIFICATE_LIST, new TypeToken<ServerModel<CertificateListBean>>() {
                }.getType(),
                httpParams,
                new OnResponseListener() {
                    @Override
                    public void onError(ServerModel response) {
                        // Both indicators are stopped because the caller may have been either a
                        // refresh or a load-more.
                        CertificateListActivity.this.refreshLayout.finishRefresh();
                        CertificateListActivity.this.refreshLayout.finishLoadMore();
                        // The rollback never goes below page 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }

                    @Override
                    public void onFail() {
                        CertificateListActivity.this.refreshLayout.finishRefresh();
                        CertificateListActivity.this.refreshLayout.finishLoadMore();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }

                    @Override
                    public void onSuccess(ServerModel response) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        CertificateListBean certificateListBean = (CertificateListBean) response.getData();
                        if (certificateListBean != null) {

                            List<CertificateListBean.RowsDTO> newDataList = certificateListBean.getRows();
                            // Total count comes from the server, not from the number of rows held
                            // locally.
                            totalText.setText(certificateListBean.getTotalRows() + "");

                            // Clears only when page 1 was requested and the server also answered
                            // for page 1. A reply for some other page cannot wipe the list.
                            if (pageNo == 1 && pageNo == certificateListBean.getPageNo()) {
                                dataList.clear();
                            }

                            // Rows are appended only when the reply's page matches the current
                            // pageNo. For example, if a refresh resets pageNo to 1 while a page-3
                            // reply is still pending, that reply's rows are dropped. An empty or
                            // null rows list leaves the grid unchanged.
                            if (ListUtils.isNotEmpty(newDataList) && pageNo == certificateListBean.getPageNo()) {
                                dataList.addAll(newDataList);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    // 点击事件分发
    @Override
    public void click(View view) {
        // Both the overlay background and its close button only hide the overlay. The back area
        // closes the screen.
        int id = view.getId();
        if (id == R.id.back_layout) {
            finish();
        } else if (id == R.id.popup_layout) {
            popupLayout.setVisibility(View.GONE);
        } else if (id == R.id.close_layout) {
            popupLayout.setVisibility(View.GONE);
        }
    }
}
