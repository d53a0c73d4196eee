/*
 * Lets the user enter or edit a contest player's name, ID type, ID number and phone, then posts
 * them to the server as a JSON body through Action.INSTANCE.post. The calling screen passes the
 * player bean, the activity record and the contest details as Intent extras, which initLocalData
 * reads once. The location extra then decides what the header action shows and whether submit adds
 * or changes a player. The header action opens a confirm dialog that signs up when location is 1
 * and otherwise deletes the loaded player. The idCardType field is shared by the prefill, the
 * picker and every add or change request.
 */
package com.yp.velbevo.contest.activity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.SuperKotlin.pictureviewer.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.contest.bean.ContestPlayerBean;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * State is kept in public fields so that the anonymous request listeners and the static accessors
 * at the end can reach it.
 */
public class EditContestPlayerActivity extends BaseCommonActivity {

    public View rootView;
    public LinearLayout backLayout;
    public TextView headerActionView;
    public RelativeLayout nameLayout;
    public TextView nameLabel;
    public EditText nameEdit;
    public RelativeLayout idCardTypeLayout;
    public TextView idCardTypeLabel;
    public TextView idCardTypeText;
    public RelativeLayout idNumberLayout;
    public TextView idNumberLabel;
    public EditText idNumberEdit;
    public RelativeLayout phoneLayout;
    public TextView phoneLabel;
    public EditText phoneEdit;
    public TextView hintView;
    public TextView submitButton;

    /**
     * Rebuilt each time the picker opens, so a selection is not kept between openings.
     */
    public OptionsPickerView optionsPicker;

    /**
     * Starts at 1, the first picker item. When editing it is replaced by the player's own code,
     * and the picker sets it to its 1-based index.
     */
    public int idCardType = 1;//证件类型

    public ContestPlayerBean playerBean;

    public String actRecordId;
    /**
     * 1 shows submit_auth in the header and opens the player list after adding. 2 hides the header
     * action and closes after adding. 3 shows delete, prefills the form and makes submit call
     * changePlayer. Any other value, including the default 0 when the extra is missing, leaves the
     * header untouched and makes submit add.
     */
    public int location;//区分编辑参赛选手的入口，3、编辑参赛选手
    public int actMode;//赛事模式
    public String actName;//活动名称
    public String startTime;//开始时间
    public String shareLink;//分享链接
    public String actTeamId;//活动团队id

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }
    @Override
    public int loadViewLayout() {
        return R.layout.activity_edit_contest_player;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        rootView = findViewById(R.id.v);
        // The back button is looked up inside rl_gee_content_container, so that container must
        // hold ll_back.
        backLayout = findViewById(R.id.rl_gee_content_container).findViewById(R.id.ll_back);
        headerActionView = findViewById(R.id.tv_header_action);
        nameLayout = findViewById(R.id.rl_name);
        nameLabel = findViewById(R.id.tv_name_label);
        nameEdit = findViewById(R.id.et_name);
        idCardTypeLayout = findViewById(R.id.rl_id_card_type);
        idCardTypeLabel = findViewById(R.id.tv_id_card_type_label);
        idCardTypeText = findViewById(R.id.tv_id_card_type);
        idNumberLayout = findViewById(R.id.rl_id_number);
        idNumberLabel = findViewById(R.id.tv_id_number_label);
        idNumberEdit = findViewById(R.id.et_id_number);
        phoneLayout = findViewById(R.id.rl_phone);
        phoneLabel = findViewById(R.id.tv_phone_label);
        phoneEdit = findViewById(R.id.et_phone);
        hintView = findViewById(R.id.tv_hint);
        submitButton = findViewById(R.id.tv_submit);

    }

    @Override
    public void initLocalData() {
        // Each extra is read once here. String extras are null when absent, and int extras fall
        // back to 0.
        playerBean = (ContestPlayerBean) getIntent().getSerializableExtra("to_edit_contest_player_bean");
        actRecordId = getIntent().getStringExtra("to_edit_contest_player_actrecordid");
        location = getIntent().getIntExtra("to_edit_contest_player_location", 0);
        actMode = getIntent().getIntExtra("to_edit_contest_player_actmode", 0);
        actName = getIntent().getStringExtra("to_edit_contest_player_actname");
        startTime = getIntent().getStringExtra("to_edit_contest_player_start_time");
        shareLink = getIntent().getStringExtra("to_edit_contest_player_start_sharelink");
        actTeamId = getIntent().getStringExtra("to_edit_contest_player_start_actteamid");
        if (location == 1) {
            headerActionView.setText(getResources().getString(R.string.submit_auth));
            headerActionView.setVisibility(View.VISIBLE);
        } else if (location == 2) {
            headerActionView.setVisibility(View.GONE);
        } else if (location == 3) {
            //修改选手信息，回显已有数据
            headerActionView.setText(getResources().getString(R.string.delete));
            headerActionView.setVisibility(View.VISIBLE);
            // Prefill only happens when a bean was passed. Without one the form starts empty and
            // idCardType stays 1.
            if (playerBean != null) {
                nameEdit.setText(playerBean.getUserName());
                idCardType = playerBean.getIdCardType();
                // Codes 1 to 4 map to the same four labels, in the same order, as the picker list.
                // Any other code leaves the type text as it is, while idCardType keeps that code
                // and sends it back unchanged.
                if (idCardType == 1) {
                    idCardTypeText.setText(getResources().getString(R.string.id_card));
                } else if (idCardType == 2) {
                    idCardTypeText.setText(getResources().getString(R.string.id_card2));
                } else if (idCardType == 3) {
                    idCardTypeText.setText(getResources().getString(R.string.id_card3));
                } else if (idCardType == 4) {
                    idCardTypeText.setText(getResources().getString(R.string.id_card4));
                }
                idNumberEdit.setText(playerBean.getIdCard());
                phoneEdit.setText(playerBean.getPhone());
            }
        }
    }

    @Override
    public void initListener() {
        // Every listener is this activity, so each tap goes through click() and is told apart by
        // its view id.
        backLayout.setOnClickListener(this);
        headerActionView.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        idCardTypeLayout.setOnClickListener(this);
        idNumberLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_submit:
                // Inputs are trimmed first, so whitespace-only input counts as empty. The checks
                // run in the order name, ID number, phone, and only the first empty one shows a
                // toast before returning.
                String userName = nameEdit.getText().toString().trim();
                String phone = phoneEdit.getText().toString().trim();
                String idCard = idNumberEdit.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showShort(getResources().getString(R.string.input_name));
                    return;
                }
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtils.showShort(getResources().getString(R.string.input_id_card));
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getResources().getString(R.string.input_phone_num));
                    return;
                }
                // Location 3 edits the loaded player. Every other location creates a new one.
                if (location == 3) {
                    changePlayer(userName, idCard, phone);
                } else {
                    addPlayer(userName, idCard, phone);
                }
                break;
            // The dialog's meaning follows location: 1 confirms a sign-up, and any other value
            // confirms a delete.
            case R.id.tv_header_action:
                showConfirmDialog(location);
                break;
            // Tapping anywhere on the row, not just on the field, opens the keyboard for that
            // row's input.
            case R.id.rl_name:
                KeyboardUtils.showSoftInput(nameEdit);
                break;
            case R.id.rl_id_number:
                KeyboardUtils.showSoftInput(idNumberEdit);
                break;
            case R.id.rl_id_card_type:
                showIdCardTypePicker();
                break;
            case R.id.rl_phone:
                KeyboardUtils.showSoftInput(phoneEdit);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the keyboard is hidden when the focused view is an EditText and the press
        // falls outside it. The press still goes through normal dispatch, so the tapped view
        // receives it as well.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //点击输入框以外的区域时隐藏软键盘
            View focusView = getCurrentFocus();
            if (isShouldHideInput(focusView, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions skip the superclass dispatch and go straight to the window. They fall back
        // to onTouchEvent when no view consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when an EditText has focus and the point lies outside its rectangle in the
     * window. All edges are exclusive, and the right edge is the app screen width rather than the
     * field's own edge. Example: a field at left 40, top 300 and height 120 on a 1080-wide screen
     * has its bottom at 420. A tap at y=450 hides the keyboard, but a tap at x=900, y=350 does
     * not.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] position = {0, 0};
            v.getLocationInWindow(position);
            int left = position[0];
            int top = position[1];
            int bottom = top + v.getHeight();
            v.getWidth();
            //右边界取屏幕宽度
            int right = ScreenUtils.getAppScreenWidth();
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top)
                    || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * Shows the loading view and posts the form to ADD_PLAYER. Each of the three callbacks hides
     * the loading view again. A server error reply and a failed request show the same toast.
     */
    public final void addPlayer(String userName, String idCard, String phone) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("idCardType", idCardType + "");
        params.put("idCard", idCard);
        params.put("phone", phone);
        // GsonUtils turns the map into a flat JSON object of strings, so idCardType goes out as
        // text, for example "2".
        String jsonStr = GsonUtils.toJson(params);
        // The TypeToken has the reply parsed as ServerModel<String>. The callbacks below never
        // read its content, only which of them is called.
        Action.INSTANCE.post(
                EditContestPlayerActivity.this,
                Urls.ADD_PLAYER,
                new TypeToken<ServerModel<String>>() {
                }.getType(),
                jsonStr,
                new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel serverModel) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.edit_success));
                        // After a successful add, location 1 opens the player list and this form
                        // stays open underneath. The share link and team id are forwarded only
                        // when a link exists. Location 2 closes the form. Any other location stays
                        // on the form with the toast.
                        if (getLocation(EditContestPlayerActivity.this) == 1) {
                            Intent intent = new Intent(EditContestPlayerActivity.this, ContestPlayerListActivity.class);
                            intent.putExtra("to_contest_player_list_actrecordid", EditContestPlayerActivity.getActRecordId(EditContestPlayerActivity.this));
                            intent.putExtra("to_contest_player_list_actmode", getActMode(EditContestPlayerActivity.this));
                            intent.putExtra("to_contest_player_list_actname", getActName(EditContestPlayerActivity.this));
                            intent.putExtra("to_contest_player_list_start_time", getStartTime(EditContestPlayerActivity.this));
                            if (!TextUtils.isEmpty(getShareLink(EditContestPlayerActivity.this))) {
                                intent.putExtra("to_contest_player_list_start_sharelink", getShareLink(EditContestPlayerActivity.this));
                                intent.putExtra("to_contest_player_list_start_actteamid", getActTeamId(EditContestPlayerActivity.this));
                            }
                            startActivity(intent);
                        } else if (getLocation(EditContestPlayerActivity.this) == 2) {
                            EditContestPlayerActivity.this.finish();
                        }
                    }
                    @Override
                    public void onError(ServerModel serverModel) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.text_add_failure));
                    }
                    @Override
                    public void onFail() {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.text_add_failure));
                    }
                }
        );
    }

    /**
     * Sends the same fields as addPlayer plus actRaceUserId, which is taken from playerBean, so it
     * depends on the bean passed in the Intent. A successful change closes the screen.
     */
    public final void changePlayer(String userName, String idCard, String phone) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("actRaceUserId", playerBean.getActRaceUserId());
        params.put("userName", userName);
        params.put("idCardType", idCardType + "");
        params.put("idCard", idCard);
        params.put("phone", phone);
        String jsonStr = GsonUtils.toJson(params);
        Action.INSTANCE.post(
                EditContestPlayerActivity.this,
                Urls.CHANGE_PLAYER,
                new TypeToken<ServerModel<String>>() {
                }.getType(),
                jsonStr,
                new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel serverModel) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.edit_success));
                        EditContestPlayerActivity.this.finish();
                    }
                    @Override
                    public void onError(ServerModel serverModel) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.change_player_fail));
                    }
                    @Override
                    public void onFail() {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.change_player_fail));
                    }
                }
        );
    }

    /**
     * Deletes the loaded player by sending its actRaceUserId under "ids" to DELETE_PLAYER. It
     * closes on success and otherwise stays with a failure toast.
     */
    public final void deletePlayer() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("ids", playerBean.getActRaceUserId());
        String jsonStr = GsonUtils.toJson(params);
        Action.INSTANCE.post(
                EditContestPlayerActivity.this,
                Urls.DELETE_PLAYER,
                new TypeToken<ServerModel<String>>() {
                }.getType(),
                jsonStr,
                new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel serverModel) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.delete_success));
                        EditContestPlayerActivity.this.finish();
                    }
                    @Override
                    public void onError(ServerModel serverModel) {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.delete_fail));
                    }
                    @Override
                    public void onFail() {
                        hideLoading();
                        ToastUtils.showShort(getResources().getString(R.string.delete_fail));
                    }
                }
        );
    }

    /**
     * Builds a confirm dialog from dialog_connect_bluetooth with only the title and two buttons
     * visible. setCancelable(false) stops back presses and outside taps from closing it, so only
     * its buttons dismiss it. A resultCode of 1 sets the sign-up title and action, and 3 sets the
     * delete title. Any other value leaves the title unset but still deletes on confirm.
     */
    private void showConfirmDialog(@SuppressWarnings("SameParameterValue") int resultCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_connect_bluetooth, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        if (resultCode == 1) {
            tvTitle.setText(getResources().getString(R.string.hint_to_sign_up));
        } else if (resultCode == 3) {
            tvTitle.setText(getResources().getString(R.string.hint_to_delete));
        }
        tvContent.setVisibility(View.GONE);
        tvCancel.setText(getResources().getString(R.string.cancel));
        tvConfirm.setText(getResources().getString(R.string.determine));

        builder.setView(contentView);
        final AlertDialog dialog = builder.create();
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
                // The request is started before the dialog is dismissed. Its loading view and
                // result toast come from the request's own callbacks.
                if (resultCode == 1) {//报名
                    signUp();
                } else {//删除
                    deletePlayer();
                }
                dialog.dismiss();
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(com.yp.lib_common.R.drawable.shape_dialog_bg_8);
        // 通过获取当前的Window 对象，修改其LayoutParams属性来设置Dialog大小
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The width is 80% of the display width, computed with integer division before
            // multiplying. For example, 1080 / 10 * 8 = 864 px, and 1085 also gives 864.
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth() / 10 * 8;
            attributes.width = screenWidth;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        }
    }

    /**
     * Signs up using only actRecordId. On success it finishes and then calls jumpActivity. That
     * call can still start the next screen because finish() only schedules the close.
     */
    public final void signUp() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("actRecordId", actRecordId);
        String jsonStr = GsonUtils.toJson(params);
        Action.INSTANCE.post(
                this,
                Urls.SIGN_UP,
                new TypeToken<ServerModel<String>>(){
                }.getType(),
                jsonStr,
                new OnResponseListener() {
                    @Override
                    public void onSuccess(ServerModel serverModel) {
                        ToastUtils.showShort(getResources().getString(R.string.sign_success));
                        hideLoading();
                        EditContestPlayerActivity.this.finish();
                        jumpActivity();
                    }
                    @Override
                    public void onError(ServerModel serverModel) {
                        ToastUtils.showShort(getResources().getString(R.string.sign_fail));
                        hideLoading();
                    }
                    @Override
                    public void onFail() {
                        ToastUtils.showShort(getResources().getString(R.string.sign_fail));
                        hideLoading();
                    }
                }
        );
    }

    /**
     * Picks the next screen by actMode. Modes 1 and 2 go to their detail screens. Mode 3 goes to
     * the team hall with the name and start time when there is no share link, and otherwise to the
     * team detail with the team id and link. Each chosen screen also gets actRecordId. Any other
     * mode starts nothing, so the user lands wherever the finished activity returns them.
     */
    private void jumpActivity() {
        Intent intent = null;
        if (actMode == 1) {
            intent = new Intent(this, ContestDetailActivity.class);
        } else if (actMode == 2) {
            intent = new Intent(this, ContestRepeatedlyDetailActivity.class);
        } else if (actMode == 3) {//团队赛事
            if (TextUtils.isEmpty(shareLink)) {
                intent = new Intent(this, ContestTeamHallActivity.class);
                intent.putExtra("contest_list_to_contest_team_hall_name", actName);
                intent.putExtra("contest_list_to_contest_team_hall_start_time", startTime);
            } else {
                intent = new Intent(getApplicationContext(), ContestTeamDetailActivity.class);
                intent.putExtra("contest_team_hall_to_contest_team_detail_actteamid", actTeamId);
                intent.putExtra("to_contest_team_detail_location", 1);
                intent.putExtra("to_contest_team_detail_sharelink", shareLink);
            }
        }
        if (intent != null) {
            intent.putExtra("contest_list_to_contest_detail_actrecordid", actRecordId);
            startActivity(intent);
        }
    }

    /**
     * Lists the four ID types in the same order as the prefill mapping, so the picker index plus
     * one is the code. The picker always opens on the first item, whatever idCardType currently
     * holds.
     */
    public final void showIdCardTypePicker() {
        ArrayList<String> items = new ArrayList<>();
        items.add(getResources().getString(R.string.id_card));
        items.add(getResources().getString(R.string.id_card2));
        items.add(getResources().getString(R.string.id_card3));
        items.add(getResources().getString(R.string.id_card4));
        Context context = this;
        optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only options1 matters because a single list is set. For example, choosing the
                // third item (index 2) sets idCardType to 3 and shows the id_card3 text.
                idCardType = options1 + 1;
                idCardTypeText.setText(items.get(options1));
            }
        })
                .setCancelText("")

                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)

                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleColor(ContextCompat.getColor(context, R.color.color_33))
                .setCancelColor(ContextCompat.getColor(context, R.color.color_33))
                .setSubmitColor(ContextCompat.getColor(context, R.color.color_33))
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_33))

                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // Scrolling alone changes nothing here. idCardType is updated only by the
                    // select listener when the user confirms.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        // A single list fills one column, which is why only the first index in the callbacks
        // carries a value.
        optionsPicker.setPicker(items);
        optionsPicker.show();
    }

    /**
     * These static accessors read this activity's fields. The success callback in addPlayer uses
     * them to fill the player list Intent.
     */
    public static int getActMode(EditContestPlayerActivity editContestPlayerActivity) {
        return editContestPlayerActivity.actMode;
    }

    public static String getActName(EditContestPlayerActivity editContestPlayerActivity) {
        return editContestPlayerActivity.actName;
    }

    public static String getActRecordId(EditContestPlayerActivity editContestPlayerActivity) {
        return editContestPlayerActivity.actRecordId;
    }

    public static String getStartTime(EditContestPlayerActivity editContestPlayerActivity) {
        return editContestPlayerActivity.startTime;
    }
    public static String getActTeamId(EditContestPlayerActivity editContestPlayerActivity) {
        return editContestPlayerActivity.actTeamId;
    }

    public static int getLocation(EditContestPlayerActivity editContestPlayerActivity) {
        return editContestPlayerActivity.location;
    }

    /**
     * Returns the view that shows the chosen ID type label.
     */
    public static TextView getIdCardTypeText(EditContestPlayerActivity editContestPlayerActivity) {
        return editContestPlayerActivity.idCardTypeText;
    }

    public static String getShareLink(EditContestPlayerActivity editContestPlayerActivity) {
        return editContestPlayerActivity.shareLink;
    }

    /**
     * Sets the code sent in later add or change requests without changing the label on screen, so
     * the two can differ until the picker is used.
     */
    public static void setIdCardType(EditContestPlayerActivity editContestPlayerActivity, int idCardType) {
        editContestPlayerActivity.idCardType = idCardType;
    }
    
}
