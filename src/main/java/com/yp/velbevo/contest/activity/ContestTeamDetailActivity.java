/*
 * Shows one contest team: its name, member grid, race countdown and message board, and lets the
 * user join, invite through WeChat, post messages, change the location-privacy choice or disband
 * the team. initLocalData reads the identifiers from the launching intent, builds both lists,
 * registers the keyboard listener and calls requestTeamDetail, whose result flows into
 * bindTeamInfo. Joining and sending a message both refresh the screen by calling requestTeamDetail
 * again. The location field (signed up or not) decides which clicks do anything and whether
 * messages are bound. A main-looper handler re-posts message 5 each second to tick the countdown
 * until the race start passes, then checks once whether the user's team run has begun and opens
 * its data screen.
 */
package com.yp.velbevo.contest.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.CustomScrollView;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;
import com.yp.velbevo.contest.bean.ContestTeamDetailBean;
import com.yp.velbevo.utils.WXShareUtil;

import app.contest.adapter.ExchangeMessageAdapter;
import app.contest.adapter.TeamMemberAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in public fields shared by the click handlers and the network callbacks;
 * teamDetail stays null until the first detail response arrives, so the click paths that read it
 * check for null first.
 */
public class ContestTeamDetailActivity extends BaseCommonActivity {

    public String recordId;
    public CustomScrollView scrollView;
    public TextView teamName;
    public String teamId;
    /**
     * Raw list backing the member grid: the team's users, plus one empty TeamUsersDTO at the end
     * while the team still has free places.
     */
    public List teamUserList;
    public TeamMemberAdapter teamUserAdapter;
    public int location;   //0-已报名   1-未报名
    public TextView memberCountText;
    /**
     * Latest response from requestTeamDetail, replaced on each successful refresh.
     */
    public ContestTeamDetailBean teamDetail;
    public RewriteRecyclerView exchangeRecycler;
    public RelativeLayout inputLayout;
    public EditText messageInput;
    public TextView emptyText;
    /**
     * Raw list backing the message board; bindTeamInfo fills it only while location is 0.
     */
    public List exchangeList;
    public ExchangeMessageAdapter exchangeAdapter;
    public PopupWindow morePopup;
    public ImageView moreIcon;
    /**
     * Local choice of whether the location is public; togglePrivacy flips it, and toggleOpenCall
     * sends its inverse as isPrivate (true sends 0, false sends 1).
     */
    public boolean isPublic = true;
    /**
     * Last soft-keyboard height in pixels, used as the input bar's bottom margin; 0 while the
     * keyboard is hidden.
     */
    public int keyboardHeight;
    public View divider2;
    public RelativeLayout maskLayout;
    public LinearLayout bottomLayout;
    public ImageView privacyIcon;
    public TextView dismissText;
    public TextView openCallText;

    /**
     * Runs on the main thread so updateCountdown can touch views; message 5 is the one-second
     * countdown tick, and the same handler also carries the delayed checkJoinTeam runnable, and
     * onDestroy clears both.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5:
                    updateCountdown();
                    break;
                default:
                    break;
            }
        }
    };
    public LinearLayout signUpLayout;
    public ImageView headerImage;
    /**
     * Race start as text in yyyy-MM-dd HH:mm:ss form, copied from the detail response; while
     * empty, no countdown is shown.
     */
    public String raceStartTime;
    public RelativeLayout inviteLayout;
    public TextView statusText;
    public RelativeLayout titleLayout;
    public View divider;
    public LinearLayout backLayout;
    /**
     * Share link from the launching intent, forwarded to the detail and join requests when not
     * empty; the WeChat invites use the team's own link from the detail instead.
     */
    public String shareLink;
    /**
     * True when joinPeople equals maxPeople in the last detail; while true, the share and invite
     * clicks do nothing.
     */
    public boolean isTeamFull;
    public IWXAPI wxApi;
    public ImageView shareIcon;
    public RewriteRecyclerView membersRecycler;
    public TextView countdownText;
    public RelativeLayout titleBarOverlay;
    public TextView titleText;
    public TextView sendButton;
    /**
     * One-shot flag so the race-start check runs once, even though updateCountdown is called again
     * on every detail refresh.
     */
    public boolean isRaceStarted;

    //更多弹窗
    private void showMorePopup() {
        // The popup view is inflated anew on each call, so its listeners bind to fresh views and
        // morePopup is replaced each time.
        View popupView = LayoutInflater.from(this).inflate(R.layout.layout_popup_team_more, null);
        popupView.setFocusable(true);
        popupView.setFocusableInTouchMode(true);
        popupView.findViewById(R.id.modify_group_label).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                // Opens the privacy overlay. isPublic is first set to the opposite of the server
                // value, then togglePrivacy flips it back and redraws the icon: isPrivate 0 gives
                // false then true (public), isPrivate 1 gives true then false.
                maskLayout.setVisibility(View.VISIBLE);
                if (null != teamDetail && null != teamDetail.getTeamInfoSub()) {
                    isPublic = teamDetail.getTeamInfoSub().getIsPrivate() != 0;
                    togglePrivacy();
                }
            }
        });
        popupView.findViewById(R.id.disband_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                // The popup is dismissed before the dialog opens, so the two never show together.
                showDisbandConfirmDialog();
            }
        });
        morePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches do not dismiss it, but because it is focusable the back key can close
        // it.
        morePopup.setOutsideTouchable(false);
        morePopup.setTouchable(true);
        morePopup.setFocusable(true);
        // Window alpha is set to 1 here and again on dismiss, so the screen behind the popup is
        // never dimmed.
        WindowManager.LayoutParams lps = getWindow().getAttributes();
        lps.alpha = 1;
        getWindow().setAttributes(lps);
        // Anchored directly under the more icon, with no offset.
        morePopup.showAsDropDown(moreIcon, 0, 0);
        morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lpss = getWindow().getAttributes();
                lpss.alpha = 1;
                getWindow().setAttributes(lpss);
            }
        });
    }

    private void showDisbandConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Reuses a generic two-button dialog layout; only the content and confirm texts are
        // replaced.
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_connect_bluetooth, null);

        TextView tvTitle = viewDialog.findViewById(R.id.tv_title);
        TextView tvContent = viewDialog.findViewById(R.id.tv_content);
        TextView tvCancel = viewDialog.findViewById(R.id.tv_cancel);
        TextView tvConfirm = viewDialog.findViewById(R.id.tv_confirm);

        // The title view is hidden, so the dialog shows only the disband warning.
        tvTitle.setVisibility(View.GONE);

        tvContent.setText(getResources().getString(R.string.text_tip_disband_group));
        tvConfirm.setText(getResources().getString(R.string.text_disband_group));
        tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF));

        builder.setView(viewDialog);
        final AlertDialog dialog = builder.create();
        // Not cancelable, so back presses and outside taps do nothing; only the cancel or confirm
        // buttons close it.
        dialog.setCancelable(false);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                disbandTeam(); //调用接口
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog_bg_8);
        dialog.show();
    }

    public final void disbandTeam() {
        showLoading();
        HashMap<String,Object> params=new HashMap<>();
        // The request body is JSON with a single actTeamId field; onError and onFail both end with
        // the same failure toast.
        params.put("actTeamId",teamId);
        String json = GsonUtils.toJson(params);
        Action.INSTANCE.post(this, Urls.DISBAND_TEAM, (new TypeToken<ServerModel<String>>(){}).getType(), json, new OnResponseListener() {
            @Override
            public void onError(ServerModel model) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.text_disband_failure));
            }
            @Override
            public void onFail() {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.text_disband_failure));
            }
            @Override
            public void onSuccess(ServerModel model) {
                hideLoading();
                String obj = (String) model.getData();
                ToastUtils.showShort(getResources().getString(R.string.text_disband_success));
                Intent intent = new Intent(ContestTeamDetailActivity.this, ContestTeamHallActivity.class);
                // recordId is passed only when the detail has loaded, so the hall screen can
                // reopen the same contest.
                if (null != teamDetail) {
                    intent.putExtra("contest_list_to_contest_detail_actrecordid", recordId);
                }
                startActivity(intent);
                // finish removes this screen, so back does not return to the disbanded team.
                finish();
            }
        });
    }

    @Override
    public boolean isUseBaseTitleBar() {
        // false: the layout supplies its own title bar, the rl_title row plus the fading
        // top_overlay.
        return false;
    }

    @Override
    public int loadViewLayout() {
        return R.layout.activity_contest_team_detail;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        scrollView = findViewById(R.id.scroll_view);
        headerImage = findViewById(R.id.iv_header);
        titleLayout = findViewById(R.id.rl_title);
        divider = findViewById(R.id.v);
        backLayout = findViewById(R.id.back_layout);
        teamName = findViewById(R.id.team_name);
        countdownText = findViewById(R.id.countdown_text);
        memberCountText = findViewById(R.id.member_count_text);
        membersRecycler = findViewById(R.id.members_recycler);
        inviteLayout = findViewById(R.id.invite_layout);
        statusText = findViewById(R.id.status_text);
        emptyText = findViewById(R.id.empty_text);
        exchangeRecycler = findViewById(R.id.exchange_recycler);
        titleBarOverlay = findViewById(R.id.top_overlay);
        titleText = findViewById(R.id.title_text);
        inputLayout = findViewById(R.id.input_layout);
        divider2 = findViewById(R.id.v_one);
        messageInput = findViewById(R.id.message_input);
        sendButton = findViewById(R.id.send_button);
        shareIcon = findViewById(R.id.iv_share);
        moreIcon = findViewById(R.id.iv_more);
        maskLayout = findViewById(R.id.mask_layout);
        bottomLayout = findViewById(R.id.bottom_layout);
        privacyIcon = findViewById(R.id.privacy_icon);
        dismissText = findViewById(R.id.dismiss_button);
        openCallText = findViewById(R.id.open_button);
        signUpLayout = findViewById(R.id.sign_up_layout);
    }

    @Override
    public void initListener() {
        backLayout.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        messageInput.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        maskLayout.setOnClickListener(this);
        privacyIcon.setOnClickListener(this);
        dismissText.setOnClickListener(this);
        openCallText.setOnClickListener(this);
        signUpLayout.setOnClickListener(this);
        // Fades in the overlay title bar over the first 100dp of scroll.
        scrollView.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void chang(int y) {
                // alpha = y / dp2px(100): at 50dp of scroll it is 0.5, and at y 0 the overlay is
                // hidden entirely.
                float fl = (float) y / SizeUtils.dp2px(100);
                titleBarOverlay.setAlpha(fl);
                if (fl <= 0) {
                    titleBarOverlay.setVisibility(View.GONE);
                }else{
                    titleBarOverlay.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onBottom() {
            }
            @Override
            public void onTop() {
            }
        });
    }

    @Override
    public void initLocalData() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // The intent keys are shared with the screens this one opens; the hall, sign-up and
        // sports-data screens receive recordId under the same key read here.
        recordId = getIntent().getStringExtra("contest_list_to_contest_detail_actrecordid");
        teamId = getIntent().getStringExtra("contest_team_hall_to_contest_team_detail_actteamid");
        shareLink = getIntent().getStringExtra("to_contest_team_detail_sharelink");
        // Defaults to 0 (signed up) when the key is absent.
        location = getIntent().getIntExtra("to_contest_team_detail_location", 0);
        // Sets the initial status text and chooses whether the message list or its empty
        // placeholder shows before any data arrives.
        if (location == 1) {
            statusText.setText(getResources().getString(R.string.text_not_signed_up));
            emptyText.setVisibility(View.VISIBLE);
            exchangeRecycler.setVisibility(View.GONE);
        } else {
            statusText.setText(getResources().getString(R.string.text_signed_up));
            emptyText.setVisibility(View.GONE);
            exchangeRecycler.setVisibility(View.VISIBLE);
        }
        // Both lists and adapters must exist before requestTeamDetail, whose callback writes into
        // them through bindTeamInfo.
        initTeamUserList();
        initExchangeList();
        registerKeyboardListener();
        requestTeamDetail();
    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                //返回
                finish();
                break;
            case R.id.open_button:
                //开放组队
                toggleOpenCall();
                break;
            case R.id.iv_share:
                //分享
                if (location != 1) {
                    // Sharing needs a loaded detail and a team with a free place; otherwise the
                    // click does nothing.
                    if (isTeamFull || null == teamDetail || null == teamDetail.getTeamInfoSub()) return;
                    shareTextToWeChat(teamDetail.getTeamInfoSub().getShareLink());
                }
                break;
            case R.id.iv_more:
                //更多
                if (location != 1) {
                    if (null != teamDetail) {
                        // Only admins (isAdmin 1) get the menu; bindTeamInfo also hides the icon
                        // for everyone else.
                        if (teamDetail.getTeamInfoSub().getIsAdmin() == 1) {
                            showMorePopup();
                        }
                    }
                }
                break;
            case R.id.mask_layout:
                //关闭遮罩框
                maskLayout.setVisibility(View.GONE);
                break;
            case R.id.dismiss_button:
                // Closing the overlay sends nothing; isPublic keeps its local value until the next
                // open resets it from the server value.
                maskLayout.setVisibility(View.GONE);
                break;
            // A tap here flips only the local choice; nothing reaches the server until open_button
            // calls toggleOpenCall.
            case R.id.privacy_icon:
                //公开定位
                togglePrivacy();
                break;
            case R.id.sign_up_layout:
                //去报名
                Intent intent = new Intent(ContestTeamDetailActivity.this, SignUpDetailActivity.class);
                intent.putExtra("contest_list_to_contest_detail_actrecordid", recordId);
                startActivity(intent);

                break;
            // For a user who has not signed up, invite means join; for a member, it shares the
            // team link.
            case R.id.invite_layout:
                //邀请
                if (location == 1) {
                    joinTeam(); //调用接口
                } else {
                    if (isTeamFull || null == teamDetail || null == teamDetail.getTeamInfoSub()) return;
                    shareTextToWeChat(teamDetail.getTeamInfoSub().getShareLink());
                }
                break;
            case R.id.send_button:
                // Only signed-up users can post, and blank or whitespace-only text is dropped.
                if (location == 1) return;

                //如果发送消息框空，返回
                if (TextUtils.isEmpty(messageInput.getText().toString().trim())) return;
                sendMessage();
                break;
            case R.id.message_input:
                // The keyboard is only raised for signed-up users, who are the only ones who can
                // post.
                if (location == 1) return;
                //显示键盘
                KeyboardUtils.showSoftInput(messageInput);
                break;
        }
    }

    /**
     * Posts the trimmed text with the record and team ids. On success it clears the box, drops
     * focus and the keyboard, and reloads the detail so the new message appears. Failures only
     * hide the loader, leaving the text in place for another try.
     */
    public final void sendMessage() {
        showLoading();
        HashMap<String,Object> params=new HashMap<>();
        params.put("actRecordId",recordId);
        params.put("actTeamId",teamId);
        params.put("content",messageInput.getText().toString().trim());
        String json = GsonUtils.toJson(params);
        Action.INSTANCE.post(this, Urls.SEND_MESSAGE, (new TypeToken<ServerModel<String>>(){}).getType(), json, new OnResponseListener() {
            @Override
            public void onError(ServerModel model) {
                hideLoading();
            }
            @Override
            public void onFail() {
                hideLoading();
            }
            @Override
            public void onSuccess(ServerModel model) {
                hideLoading();
                messageInput.setText("");
                messageInput.clearFocus();
                KeyboardUtils.hideSoftInput(messageInput);
                requestTeamDetail();
            }
        });
    }

    /**
     * Posts the overlay's current choice. On success the overlay closes and the cached detail
     * takes the same isPrivate value, so the next overlay open starts from it. On failure the
     * overlay stays open with the local choice unchanged.
     */
    public final void toggleOpenCall() {
        showLoading();
        HashMap<String,Object> params=new HashMap<>();
        params.put("actTeamId",teamId);
        params.put("isPrivate", (!isPublic ? 1 : 0) + "");
        String json = GsonUtils.toJson(params);
        Action.INSTANCE.post(this, Urls.OPEN_CALL, (new TypeToken<ServerModel<String>>(){}).getType(), json, new OnResponseListener() {
            @Override
            public void onError(ServerModel model) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.text_modify_failure));
            }
            @Override
            public void onFail() {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.text_modify_failure));
            }
            @Override
            public void onSuccess(ServerModel model) {
                hideLoading();
                String obj = (String) model.getData();
                ToastUtils.showShort(getResources().getString(R.string.text_modify_success));

                maskLayout.setVisibility(View.GONE);

                // Keeps the cached detail in step with the server without a reload: isPublic true
                // stores 0.
                teamDetail.getTeamInfoSub().setIsPrivate(isPublic ? 0 : 1);
            }
        });
    }

    /**
     * KeyboardUtils reports keyboard height changes; each report replaces the input bar's layout
     * params, pinned to the parent bottom with a bottom margin equal to the keyboard height. For
     * example, an 800px keyboard lifts the bar by 800px, and a report of 0 drops it back to the
     * bottom.
     */
    public final void registerKeyboardListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                //键盘弹出后，修改底部消息输入框的底部边距，使其位于键盘上面
                keyboardHeight = 0;
                // The reset above keeps the margin at 0 for a reported height of zero or less.
                if (height > 0) {
                    keyboardHeight = height;
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //setMargins参数是（left，top，right，bottom）
                params.setMargins(0, 0, 0, keyboardHeight);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                inputLayout.setLayoutParams(params);
            }
        });
    }

    public final void initExchangeList() {
        exchangeList = new ArrayList<>();
        exchangeRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list moves with the outer CustomScrollView rather than
        // scrolling on its own.
        exchangeRecycler.setNestedScrollingEnabled(false);
        exchangeAdapter = new ExchangeMessageAdapter(exchangeList);
        exchangeRecycler.setAdapter(exchangeAdapter);
    }

    public final void togglePrivacy() {
        // The green icon marks public and the normal icon marks private, so the icon always
        // matches isPublic.
        isPublic = !isPublic;
        privacyIcon.setImageDrawable(isPublic ? ContextCompat.getDrawable(this,R.drawable.icon_default_address_press_green) : ContextCompat.getDrawable(this,R.drawable.icon_default_address_normal));
    }

    public final void initTeamUserList() {
        teamUserList = new ArrayList<>();
        // Members are laid out four per row, the empty invite slot included.
        membersRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        membersRecycler.setNestedScrollingEnabled(false);
        teamUserAdapter = new TeamMemberAdapter(teamUserList);
        membersRecycler.setAdapter(teamUserAdapter);
        teamUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (location != 1) {
                    // The last cell is the empty invite slot that bindTeamInfo adds while the team
                    // has room, and tapping it shares the team link. With maxPeople 4 and
                    // joinPeople 2 the list holds three items, so position 2 shares. When the team
                    // is full, the last cell is a real member and the equality check returns
                    // early.
                    if (position == teamUserList.size() - 1) {
                        if (null != teamDetail) {
                            if (teamDetail.getTeamInfoSub().getJoinPeople() == teamDetail.getTeamInfoSub().getMaxPeople())return;
                            shareTextToWeChat(teamDetail.getTeamInfoSub().getShareLink());
                        }
                    }
                }
            }
        });
    }

    public final void updateCountdown() {
        // Without a start time there is nothing to count down, and no tick is scheduled.
        if (TextUtils.isEmpty(raceStartTime)) return;
        long aLong = TimeUtils.string2Millis(raceStartTime, "yyyy-MM-dd HH:mm:ss");
        // Once the start time is reached, and only the first time, it waits 2 seconds and then
        // asks the server whether the user's team run has begun. No further tick is scheduled, so
        // the countdown text stops updating here.
        if (aLong - TimeUtils.getNowMills() <= 0 && !isRaceStarted) {
            isRaceStarted = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkJoinTeam();
                }
            }, 2000);
        } else if (aLong - TimeUtils.getNowMills() > 0) {
            // Removing any pending tick first keeps a single one-second chain; bindTeamInfo calls
            // this method on every refresh and would otherwise start another chain each time.
            handler.removeMessages(5);
            handler.sendEmptyMessageDelayed(5, 1000 );
            // Precision 4 limits the remaining time to its four largest units, which is appended
            // to the race-start label.
            String fitTimeSpanByNow = TimeUtils.getFitTimeSpanByNow(aLong, 4);
            countdownText.setText(getResources().getString(R.string.text_race_start_time) + fitTimeSpanByNow);
        }
    }

    /**
     * Sends plain text to a WeChat chat; every call site in this screen passes the team's share
     * link from the detail.
     */
    public final void shareTextToWeChat(String text) {
        //初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WXShareUtil.buildTransaction("text"); //transaction字段用于唯一标识一个请求（必须）
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; //发送到聊天界面
        //调用api接口，发送数据到微信
        wxApi.sendReq(req);
    }

    public final void requestTeamDetail() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("actTeamId", teamId + "");
        paramsMap.put("actRecordId", recordId);
        // The intent's share link is added only when present, so the request otherwise carries
        // just the two ids.
        if (!TextUtils.isEmpty(shareLink)) {
            paramsMap.put("shareLink", shareLink);
        }
        String jsonParams = GsonUtils.toJson(paramsMap);
        Action.INSTANCE.post(this, Urls.TEAM_DETAIL, (new TypeToken<ServerModel<ContestTeamDetailBean>>(){}).getType(), jsonParams, new OnResponseListener() {
            // Errors and failures are ignored: no loader was shown for this request, and the
            // screen keeps its previous state.
            @Override
            public void onError(ServerModel model) {

            }

            @Override
            public void onFail() {

            }

            @Override
            public void onSuccess(ServerModel model) {
                // A null payload also clears the cached detail, and the null-checked click paths
                // then do nothing until the next success.
                teamDetail = (ContestTeamDetailBean) model.getData();
                if (teamDetail != null) {
                    bindTeamInfo(teamDetail);
                }
            }
        });
    }

    /**
     * Pushes one detail response into the views: the header and member parts need teamInfoSub, and
     * the message board is bound only while location is 0.
     */
    public final void bindTeamInfo(ContestTeamDetailBean teamDetail) {
        ContestTeamDetailBean.TeamInfoSubDTO teamInfoSub = teamDetail.getTeamInfoSub();
        if (teamInfoSub != null) {
            if (teamInfoSub.getIsAdmin() == 1) {
                moreIcon.setVisibility(View.VISIBLE);
            } else {
                moreIcon.setVisibility(View.GONE);
            }
            teamName.setText(teamInfoSub.getName());
            raceStartTime = teamInfoSub.getRaceStartTime();
            updateCountdown();
            // With 2 joined of 4 this reads （2/4 followed by the teammate label and ）.
            memberCountText.setText("（" + teamInfoSub.getJoinPeople() + "/" + teamInfoSub.getMaxPeople() + getResources().getString(R.string.text_teammate) + "）");

            // Both counts are handed to the adapter before notifyDataSetChanged below redraws the
            // grid.
            teamUserAdapter.maxCount = teamInfoSub.getMaxPeople();
            teamUserAdapter.currentCount = teamInfoSub.getJoinPeople();

            // When the team is full, the status text changes to the full label and the share icon
            // is hidden.
            isTeamFull = teamInfoSub.getMaxPeople() == teamInfoSub.getJoinPeople();
            if (isTeamFull) {
                statusText.setText(getResources().getString(R.string.text_team_full));
                shareIcon.setVisibility(View.GONE);
            }

            // The list is cleared and refilled in place because the adapter holds this same list
            // instance.
            teamUserList.clear();
            List<ContestTeamDetailBean.TeamInfoSubDTO.TeamUsersDTO> teamUsers = teamInfoSub.getTeamUsers();
            teamUserList.addAll(teamUsers);
            // While places remain, a blank entry is appended as the last cell, and the item click
            // handler treats it as the invite slot.
            if (teamInfoSub.getJoinPeople() != teamInfoSub.getMaxPeople()) {
                ContestTeamDetailBean.TeamInfoSubDTO.TeamUsersDTO teamUsersDTO = new ContestTeamDetailBean.TeamInfoSubDTO.TeamUsersDTO();
                teamUserList.add(teamUsersDTO);
            }
            teamUserAdapter.notifyDataSetChanged();
        }
        // Messages are bound only for a signed-up user; joinTeam sets location to 0 before
        // refreshing, so they appear right after joining.
        if (location == 0) {
            List<ContestTeamDetailBean.ExchangeSubDTO> exchangeSub = teamDetail.getExchangeSub();
            if (ListUtils.isNotEmpty(exchangeSub)) {
                emptyText.setVisibility(View.GONE);
                exchangeRecycler.setVisibility(View.VISIBLE);
                exchangeList.clear();
                exchangeList.addAll(exchangeSub);
                exchangeAdapter.notifyDataSetChanged();
            } else {
                emptyText.setVisibility(View.VISIBLE);
                exchangeRecycler.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加入组队
     */
    public final void joinTeam() {
        // Posts the team and record ids, plus the intent's share link when present; failures show
        // a toast and leave location unchanged.
        showLoading();
        HashMap<String,Object> params=new HashMap<>();
        params.put("actTeamId",teamId);
        params.put("actRecordId",recordId);
        if (!TextUtils.isEmpty(shareLink)) {
            params.put("shareLink",shareLink);
        }
        String json = GsonUtils.toJson(params);
        Action.INSTANCE.post(this, Urls.ADD_TEAM, (new TypeToken<ServerModel<String>>(){}).getType(), json, new OnResponseListener() {
            @Override
            public void onError(ServerModel model) {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.text_add_failure));
            }
            @Override
            public void onFail() {
                hideLoading();
                ToastUtils.showShort(getResources().getString(R.string.text_add_failure));
            }
            @Override
            public void onSuccess(ServerModel model) {
                hideLoading();
                // location switches to 0 before the refresh, so bindTeamInfo binds the message
                // board and the send and share paths become usable; the status text changes at
                // once, without waiting for the reload.
                location = 0;
                requestTeamDetail();
                statusText.setText(getResources().getString(R.string.text_signed_up));
                ToastUtils.showShort(getResources().getString(R.string.text_add_success));
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the countdown tick and any pending checkJoinTeam runnable, so neither runs after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sends a GET request with actRecordId as its only parameter; isRaceStarted is already set
     * when this runs, so the check is not repeated.
     */
    public final void checkJoinTeam() {
        HttpParams paramsMap = new HttpParams();
        paramsMap.put("actRecordId", recordId);
        Action.INSTANCE.get(this, Urls.CHECK_JOIN_TEAM,(new TypeToken<ServerModel<String>>(){}).getType(), paramsMap, new OnResponseListener() {
            @Override
            public void onError(ServerModel model) {

            }

            @Override
            public void onFail() {

            }

            @Override
            public void onSuccess(ServerModel model) {
                String obj = (String) model.getData();
                // A non-empty data string is taken as the team id and passed to the sports data
                // screen under the same key this screen reads its team id from; an empty string or
                // a failed request does nothing.
                if (!TextUtils.isEmpty(obj)) {
                    Intent intent = new Intent(ContestTeamDetailActivity.this, ContestTeamSportsDataDetailActivity.class);
                    intent.putExtra("contest_list_to_contest_detail_actrecordid", recordId);
                    intent.putExtra("contest_team_hall_to_contest_team_detail_actteamid", obj);
                    startActivity(intent);
                }
            }
        });
    }
}
