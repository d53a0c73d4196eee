/*
 * Lists the notices of one type, chosen by an intent extra, and loads them from the server with
 * that type as sysNoticeType. After each successful load it posts an event so other subscribers
 * can clear their unread state. Tapping a notice whose msgType is not 1 opens either a web page or
 * an in-app screen. The target is chosen by the notice's clickType and skipPageType, and its
 * linkVal is passed along as a URL or an id.
 */
package com.yp.velbevo.my.activity;

import com.yp.velbevo.R;
import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.Class.activity.CourseDetailActivity;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles;
import com.yp.velbevo.contest.activity.ContestListActivity;
import com.yp.velbevo.contest.activity.SignUpDetailActivity;
import com.yp.velbevo.databinding.ActivityNoticeDetailBinding;
import com.yp.velbevo.home.activity.GoodsDetailAtivity;
import com.yp.velbevo.home.activity.HomeCourseModuleDetailActivity;
import com.yp.velbevo.home.activity.PointsMallActivity;
import com.yp.velbevo.my.bean.InformationCleanUnreadBean;
import com.yp.velbevo.my.bean.NoticeDetailBean;
import com.yp.velbevo.sports.activity.PlanListActivity;
import com.yp.velbevo.unity.activity.SceneListActivity;

import java.util.ArrayList;
import java.util.List;

import adapter.NoticeDetailAdapter;

public class NoticeDetailActivity extends BaseViewBindingActivity<ActivityNoticeDetailBinding> {
    public  List<NoticeDetailBean> noticeList;
    public NoticeDetailAdapter noticeAdapter;
    /**
     * Read once in initLocalData and reused as the request filter in getListData.
     */
    public int noticeType;//消息类型
    @Override
    public ActivityNoticeDetailBinding loadViewLayout() {
        return ActivityNoticeDetailBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {

    }

    @Override
    public void click(View v) {

    }

    @Override
    public void initListener() {
        binding.llNoticDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initLocalData() {
        // Defaults to 1 when the extra is absent; 1 gives the system notice title and any other
        // value gives the personal one.
        noticeType = getIntent().getIntExtra("to_notice_detail_type", 1);
        if (noticeType==1){
            binding.tvTitle.setText(getString(R.string.notice_title_system));
        }else {
            binding.tvTitle.setText(getString(R.string.notice_title_personal));
        }
        noticeList=new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        noticeAdapter = new NoticeDetailAdapter(noticeList);
        binding.rv.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeDetailBean noticeDetailBean = noticeList.get(position);
                // Notices with msgType 1 do nothing on tap; other notices route by clickType,
                // where 1 opens linkVal as a web page and 2 opens an in-app screen chosen by
                // skipPageType.
                if (noticeDetailBean.getMsgType()!=1){
                    int clickType=noticeDetailBean.getClickType();
                    int skipPageType = noticeDetailBean.getSkipPageType();
                    // What linkVal holds depends on the target: a URL for clickType 1, or the id
                    // handed to the contest sign-up, course module, sport course or goods detail
                    // screen.
                    String linkVal = noticeDetailBean.getLinkVal();
                    if (clickType==1){ //网页
                        GetBlueToothUtiles.openWebView(linkVal,"",NoticeDetailActivity.this);
                    }else if (clickType==2){
                        //跳转页面类型
                        if (skipPageType==1){
                            startActivity(new Intent(NoticeDetailActivity.this,ContestListActivity.class));
                        }else if (skipPageType==2){
                            Intent intent=new Intent(NoticeDetailActivity.this, SignUpDetailActivity.class);
                            intent.putExtra("contest_list_to_contest_detail_actrecordid",linkVal);
                            startActivity(intent);
                        }else if (skipPageType==3){
                            // Course module detail also needs the notice's title, machine type id
                            // and file url, all taken from the same notice.
                            Intent intent=new Intent(NoticeDetailActivity.this, HomeCourseModuleDetailActivity.class);
                            intent.putExtra("home_to_course_module_detail_title",noticeDetailBean.getTitle());
                            intent.putExtra("home_to_course_module_detail_machinetypeid",noticeDetailBean.getMachineTypeId());
                            intent.putExtra("home_to_course_module_detail_pcid",linkVal);
                            intent.putExtra("home_to_course_module_detail_picurl",noticeDetailBean.getNoticeFileUrl());
                            startActivity(intent);
                        }else if (skipPageType==4){
                            Intent intent=new Intent(NoticeDetailActivity.this, CourseDetailActivity.class);
                            intent.putExtra("to_sports_detail_sportid",linkVal);
                            startActivity(intent);
                        }else if (skipPageType==5){
                            startActivity(new Intent(NoticeDetailActivity.this,SceneListActivity.class));
                        }else if (skipPageType==6){

                        }else if (skipPageType==7){
                            startActivity(new Intent(NoticeDetailActivity.this,PlanListActivity.class));
                        }else if (skipPageType==8){
                            startActivity(new Intent(NoticeDetailActivity.this,PointsMallActivity.class));
                        }else if (skipPageType==9){
                            Intent intent=new Intent(NoticeDetailActivity.this, GoodsDetailAtivity.class);
                            intent.putExtra("to_goods_detail_id",linkVal);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        // Called after the adapter is attached, so the response can fill noticeList directly.
        getListData();
    }
    private void getListData() {
        HttpParams params = new HttpParams();
        // The type from the intent selects which notice list the server returns.
        params.put("sysNoticeType",noticeType);
        Action.INSTANCE.get(this, Urls.NOTICE_DETAIL, new TypeToken<ServerModel<List<NoticeDetailBean>>>(){}.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel<?> response) {
                List<NoticeDetailBean> list = (List<NoticeDetailBean>) response.getData();
                // The list is cleared before adding, so a null payload leaves it empty rather than
                // keeping older entries.
                noticeList.clear();
                if (list != null) {
                    noticeList.addAll(list);
                }
                noticeAdapter.notifyDataSetChanged();
                //消息清除
                InformationCleanUnreadBean information = new InformationCleanUnreadBean();
                information.clean=true;
                EventBus.getDefault().post(information);
            }

            @Override
            public void onError(ServerModel<?> response) {

            }

            @Override
            public void onFail() {

            }
        });
    }
}
