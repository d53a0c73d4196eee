/*
 * Collects the account details needed to claim a prize for one clock-in record and submits them.
 * On start it builds an options picker and fetches the list of account types. Each item's
 * commonVal becomes a picker label, and the chosen item's commonId is stored as refundType. Saving
 * checks that the phone and name fields are non-empty, asks for confirmation in a dialog, and then
 * posts a JSON body. beanList and pickerLabels are parallel by index, so a picker position selects
 * from both.
 */
package com.yp.velbevo.contest.activity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.SuperKotlin.pictureviewer.R;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.contest.bean.ClockInClaimPrizeBean;
import com.yp.velbevo.databinding.ActivityClockInClaimPrizeBinding;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// 申领奖品
public class ClockInClaimPrizeActivity extends BaseViewBindingActivity<ActivityClockInClaimPrizeBinding> {

    /**
     * Built once in initPicker. Labels are filled in later when the type list arrives.
     */
    private OptionsPickerView picker;
    /**
     * Record id from the launching intent. It is null if the extra is missing, and is sent as
     * given.
     */
    private String clockRecordId;
    /**
     * commonId of the chosen account type. It stays null until the type list loads, after which it
     * defaults to the first entry.
     */
    private String refundType;
    /**
     * Untyped list of String labels. The entry at index i comes from beanList entry i.
     */
    private ArrayList pickerLabels;
    /**
     * Replaced wholesale by each successful type-list response.
     */
    private List<ClockInClaimPrizeBean> beanList;

    @Override
    public ActivityClockInClaimPrizeBinding loadViewLayout() {
        return ActivityClockInClaimPrizeBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        binding.llClockInClaimBack.setOnClickListener(this);
        binding.rlAccountType.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {
        clockRecordId = getIntent().getStringExtra("to_clock_in_settlement_claim_prize_id");
        // The picker and label list must exist first, because the load's success handler skips
        // filling them while either is null.
        initPicker();
        loadPrizeTypes();
    }

    @Override
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_clock_in_claim_back://返回
                finish();
                break;
            case R.id.rl_account_type://账户类型弹窗
                // If the types have not loaded yet (still pending or failed), tapping retries the
                // load instead of opening an empty picker. The user taps again once it arrives.
                if (!ListUtils.isNotEmpty(pickerLabels)) {
                    //加载账户类型列表
                    loadPrizeTypes();
                    return;
                }
                //显示选择器
                if (picker != null) {
                    picker.show();
                }
                break;
            case R.id.tv_save://保存
                String phone = binding.etPhoneNumber.getText().toString().trim();
                // Despite the variable name, this holds the text of the name field, which is later
                // sent as refundRealName.
                String idCard = binding.etName.getText().toString().trim();

                // Phone is checked before name. Each empty field shows its own toast, and only
                // when both are filled does the confirmation dialog open.
                if (!TextUtils.isEmpty(phone)) {
                    if (!TextUtils.isEmpty(idCard)) {
                        //显示确认弹窗
                        showConfirmDialog();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.please_enter_your_alipay_account_name));
                    }
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.please_enter_your_account_phone_number));
                }

                break;
        }
    }

    // 弹出提交确认弹窗
    private void showConfirmDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // Reuses an existing dialog layout. The content line is hidden and the title and buttons
        // get new text.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_connect_bluetooth, null);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);

        tv_title.setText(getResources().getString(R.string.are_you_sure_you_want_to_submit));
        tv_content.setVisibility(View.GONE);
        tv_cancel.setText(getResources().getString(R.string.check_again));
        tv_confirm.setText(getResources().getString(R.string.is_filled_in_correctly));

        //设置弹窗布局
        dialog.setView(dialogView);

        AlertDialog connectDialog = dialog.create();
        // Not cancelable, so the back key and outside taps do nothing. Only the two buttons close
        // it.
        connectDialog.setCancelable(false);

        //取消按钮
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                connectDialog.dismiss();
            }
        });

        //确定按钮
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts the submission and closes the dialog at once. The result is reported
                // through saveClaim's own callbacks.
                saveClaim();
                connectDialog.dismiss();
            }
        });

        Window dialogWindow = connectDialog.getWindow();
        // Rounded background applied to the dialog window before it is shown.
        dialogWindow.setBackgroundDrawableResource(com.yp.lib_common.R.drawable.shape_dialog_bg_8);
        //显示弹窗
        connectDialog.show();
    }

    // pickerView初始化配置
    private void initPicker() {
        pickerLabels = new ArrayList();
        picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回 options1 、option2、options3 选中的位置
                String pickerLabel = (String) pickerLabels.get(options1);
                binding.tvAccountType.setText(pickerLabel);
                refundType = beanList.get(options1).getCommonId();
            }
        })
                .setCancelText(this.getResources().getString(R.string.cancel))
                .setContentTextSize(20)
                .setDividerColor(0xffcccccc)
                .setSelectOptions(0, 1)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(ContextCompat.getColor(this, R.color.color_33))
                .setCancelColor(ContextCompat.getColor(this, R.color.color_33))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_33))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color_33))
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
    }

    // 加载账户类型列表
    public final void loadPrizeTypes() {
        HttpParams httpParams = new HttpParams();
        // typeCode selects which list of account types the server returns.
        httpParams.put("typeCode", "act_clock_refund_type", new boolean[0]);
        Action.INSTANCE.get(ClockInClaimPrizeActivity.this, Urls.CLOCK_IN_CLAIM_PRIZE_LIST, new TypeToken<ServerModel<List<ClockInClaimPrizeBean>>>() {
                }.getType(),
                httpParams,
                new OnResponseListener() {
                    @Override
                    public void onError(ServerModel response) {
                    }

                    @Override
                    public void onFail() {
                    }

                    @Override
                    public void onSuccess(ServerModel response) {
                        // Cast from the raw response data. The element type relies on the
                        // TypeToken passed above.
                        beanList = (List) response.getData();
                        // A null or empty list leaves the picker and the current selection
                        // untouched.
                        if (ListUtils.isNotEmpty(beanList) && pickerLabels != null && picker != null) {
                            // Cleared first so that repeated loads from the retry path do not
                            // duplicate labels.
                            pickerLabels.clear();
                            for (int i = 0; i < beanList.size(); i++) {
                                pickerLabels.add(beanList.get(i).getCommonVal());
                            }
                            picker.setPicker(pickerLabels);
                            // Preselects the first type, keeping the visible text and refundType
                            // in step before the user opens the picker.
                            binding.tvAccountType.setText(beanList.get(0).getCommonVal());
                            refundType = beanList.get(0).getCommonId();

                        }

                    }
                });
    }

    // 提交申领信息
    public final void saveClaim() {
        // Every callback below calls hideLoading, so the indicator never stays up after a reply.
        showLoading();
        // 拼接参数
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("clockRecordId", clockRecordId);
        hashMap.put("refundType", refundType);
        hashMap.put("refundAccount", binding.etPhoneNumber.getText().toString().trim());
        hashMap.put("refundRealName", binding.etName.getText().toString().trim());
        //通过Gson将对象转为Json类型字符串
        String jsonString = GsonUtils.toJson(hashMap);

        // Posts the serialized map as the request body instead of as query parameters.
        Action.INSTANCE.post(ClockInClaimPrizeActivity.this, Urls.CLOCK_IN_CLAIM_PRIZE_SAVE, new TypeToken<ServerModel<String>>() {
                }.getType(),
                jsonString,
                new OnResponseListener() {
                    @Override
                    public void onError(ServerModel response) {
                        ToastUtils.showShort(getResources().getString(R.string.submit_failed));
                        hideLoading();
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.showShort(getResources().getString(R.string.submit_failed));
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(ServerModel response) {
                        ToastUtils.showShort(getResources().getString(R.string.successful_submission));
                        hideLoading();
                        // The screen closes only on success. On error or failure it stays open
                        // with the input kept, so the user can submit again.
                        finish();
                    }
                });
    }

}
