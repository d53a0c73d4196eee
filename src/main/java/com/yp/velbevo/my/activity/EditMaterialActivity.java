/*
 * Lets the user edit their profile: avatar, nickname, signature, gender, birthday, region, height
 * and weight. The screen is first filled from the login info stored in kv. Separate GET requests
 * then fill the province list and set up the height and weight rulers. Each confirmed change is
 * sent as a small JSON map through changeUserInfo, whose integer type picks which toast, panel and
 * label to update. A successful save then refetches the user info and rewrites login_info. An
 * avatar edit runs through an image picker with compression, then a file upload, then
 * changeUserInfo with the returned id. Nickname and signature are edited in other screens, whose
 * results come back through onActivityResult.
 */
package com.yp.velbevo.my.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.okgo.model.HttpParams;
import com.yp.lib_common.R;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.utils.MyPermissionInterceptor;
import com.yp.lib_common.view.DecimalScaleRulerView;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.community.utils.GlideEngine;
import com.yp.velbevo.databinding.ActivityEditMaterialBinding;
import com.yp.velbevo.login.bean.UploadPhotoBean;
import com.yp.velbevo.login.bean.UserInfoBean;
import com.yp.velbevo.my.bean.AreaBean;
import com.yp.velbevo.my.bean.UserPhysiqueInfoBean;

import com.bigkoo.pickerview.view.TimePickerView;

import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.adapter.AreaAdapter;

import com.bumptech.glide.request.RequestOptions;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 编辑资料界面
 */
public class EditMaterialActivity extends BaseViewBindingActivity<ActivityEditMaterialBinding> {

    /**
     * Height in cm and weight in kg that show until the physique request answers. The rulers open
     * at these values, and the height and weight confirm buttons send them.
     */
    public float height = 170f;
    public float weight = 60f;

    /**
     * Province rows for rvProvince. The adapter holds this same list, so it is refilled in place
     * with clear and addAll, and selection flags are set on its items, never on a new list.
     */
    public List<AreaBean> provinceList;
    public AreaAdapter provinceAdapter;

    /**
     * City rows for rvCity, handled the same way as provinceList. The list is replaced only when a
     * city request returns data.
     */
    public List<AreaBean> cityList;
    public AreaAdapter cityAdapter;

    /**
     * Pending region edit. A province click puts prov and resets city to empty, a city click puts
     * city, and the region confirm button sends this map as it is. It is created in initCityList,
     * so that method must run before any province click.
     */
    public HashMap<String, String> requestParams;

    /**
     * Kept so that a successful birthday save can dismiss it. A new picker is built each time the
     * birthday row is opened.
     */
    public TimePickerView pvTime;

    /**
     * Current province and city names, set from login info or from list clicks. When a list
     * arrives, rows are marked by matching these names, and the region label joins them with a
     * space.
     */
    public String province;
    public String city;

    /**
     * Birthday formatted as yyyy-MM-dd in the picker callback. It is written to the label only
     * after the server accepts it.
     */
    public String birthdayText;

    // 1-男 2-女
    public int gender = 0;

    /**
     * Last chosen or stored birthday. When it is set, the picker opens on this date, otherwise on
     * today.
     */
    public Date birthDate;

    /**
     * Real path of the picked image, used to show the new avatar at once. The upload sends the
     * compressed file instead when one exists.
     */
    public String avatarUrl;

    /**
     * Passed to ChangeNameActivity when not empty, and replaced by the text that screen returns.
     */
    public String nickName;

    /**
     * Passed to ChangeIntroductionActivity when not empty, and replaced by the text that screen
     * returns.
     */
    public String introduction;

    @Override
    public ActivityEditMaterialBinding loadViewLayout() {
        return ActivityEditMaterialBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Every row and panel part is routed to click(View), which switches on the view id. The
        // *_content views are registered too, so a tap on them reaches the empty case in click and
        // neither saves nor hides the panel.
        binding.llEditMaterialBack.setOnClickListener(this);
        binding.rlEditAvatar.setOnClickListener(this);
        binding.rlName.setOnClickListener(this);
        binding.rlArea.setOnClickListener(this);
        binding.rlIntroduction.setOnClickListener(this);
        binding.rlSex.setOnClickListener(this);
        binding.rlBrithday.setOnClickListener(this);
        binding.rlHeight.setOnClickListener(this);
        binding.rlWeight.setOnClickListener(this);
        binding.rlSelectArea.setOnClickListener(this);
        binding.rlAreaFinish.setOnClickListener(this);
        binding.rlSelectHeight.setOnClickListener(this);
        binding.rlSelectHeightFinish.setOnClickListener(this);
        binding.rlSelectWeight.setOnClickListener(this);
        binding.rlSelectWeightFinish.setOnClickListener(this);
        binding.tvSelectAreaSure.setOnClickListener(this);
        binding.tvSelectHeightSure.setOnClickListener(this);
        binding.tvSelectWeightSure.setOnClickListener(this);
        binding.rlSelectGender.setOnClickListener(this);
        binding.rlSelectGenderFinish.setOnClickListener(this);
        binding.llMan.setOnClickListener(this);
        binding.llWoman.setOnClickListener(this);
        binding.tvSelectGenderSure.setOnClickListener(this);
        binding.llSelectGenderContent.setOnClickListener(this);
        binding.llSelectAreaContent.setOnClickListener(this);
        binding.llSelectHeightContent.setOnClickListener(this);
        binding.llSelectWeightContent.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {
        // The order matters. initProvinceList sends the province request, initCityList creates
        // requestParams, and showLoginInfo sets the province and city names that the request
        // callback matches to mark the stored row. loadPhysiqueInfo builds the rulers once its own
        // response settles.
        initProvinceList();
        initCityList();
        showLoginInfo();
        loadPhysiqueInfo();
    }

    /**
     * Fills the screen from the JSON stored under login_info. If parsing yields null, nothing is
     * shown and the labels keep their layout text.
     */
    public final void showLoginInfo() {
        UserInfoBean userInfoBean = GsonUtils.fromJson(kv.decodeString("login_info"), UserInfoBean.class);
        if (userInfoBean != null) {
            // Circle-cropped avatar. The default avatar drawable shows while loading, on a load
            // error, and when the avatar URL is null.
            Glide.with(this)
                    .load(userInfoBean.avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_user_avatar)
                            .error(R.drawable.icon_user_avatar)
                            .fallback(R.drawable.icon_user_avatar))
                    .into(binding.ivAvatar);
            nickName = userInfoBean.nickName;
            binding.tvEditNameShow.setText(nickName);
            introduction = userInfoBean.signature;
            binding.tvEditIntroductionShow.setText(introduction);

            // The stored sex also becomes the pending gender, so the gender panel opens with it
            // highlighted. The label treats any value other than 1 as female, so 0 shows as
            // female.
            gender = userInfoBean.sex;
            updateGenderIcons(gender);
            binding.tvEditSexShow.setText(gender == 1 ? getResources().getString(R.string.edit_material_male) : getResources().getString(R.string.edit_material_female));

            // An empty birthday leaves birthDate null and the label as it was, so the picker then
            // opens on today.
            String birthday = userInfoBean.birthday;
            if (!TextUtils.isEmpty(birthday)) {
                birthDate = TimeUtils.string2Date(birthday, "yyyy-MM-dd");
                binding.tvEditBrithdayShow.setText(birthday);
            }

            city = userInfoBean.city;
            province = userInfoBean.prov;
            binding.tvEditAreaShow.setText(province + " " + city);

            // Login info holds no height or weight, so these lines show the defaults. Float
            // concatenation gives "170.0cm" and "60.0kg" until loadPhysiqueInfo overwrites them.
            binding.tvEditHeightShow.setText(height + "cm");
            binding.tvEditWeightShow.setText(weight + "kg");
        }
    }

    /**
     * Rulers are built only after this request settles. They open at the server's height and
     * weight on success, and at the defaults on error or failure. A successful response that
     * carries no data also opens them at the defaults.
     */
    private void loadPhysiqueInfo() {
        Action.INSTANCE.get(this, Urls.USER_PHYSIQUE_INFO, new TypeToken<ServerModel<UserPhysiqueInfoBean>>() {
        }.getType(), null, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel response) {
                UserPhysiqueInfoBean data = (UserPhysiqueInfoBean) response.getData();
                if (data != null) {
                    // The fields are set before initRulers so the rulers open at the server
                    // values. The labels are rewritten because showLoginInfo already wrote the
                    // defaults into them.
                    weight = data.getWeight();
                    height = data.getHeight();
                    initRulers();
                    binding.tvEditWeightShow.setText(weight + "kg");
                    binding.tvEditHeightShow.setText(height + "cm");
                } else {
                    initRulers();
                }
            }

            @Override
            public void onError(ServerModel response) {
                initRulers();
            }

            @Override
            public void onFail() {
                initRulers();
            }
        });
    }

    /**
     * Sets up the province list and requests the top level with code "0" as type 1. A province
     * click marks only that row, records prov, clears the city in both the field and
     * requestParams, and then requests that province's cities by its area code as type 2.
     */
    public final void initProvinceList() {
        provinceList = new ArrayList<>();
        binding.rvProvince.setLayoutManager(new LinearLayoutManager(this));
        provinceAdapter = new AreaAdapter(provinceList);
        binding.rvProvince.setAdapter(provinceAdapter);
        provinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared first so that exactly one row stays marked.
                // notifyDataSetChanged then redraws all rows, not just the two that changed.
                for (int i = 0; i < provinceList.size(); i++) {
                    provinceList.get(i).setSelect(false);
                }

                provinceList.get(position).setSelect(true);
                provinceAdapter.notifyDataSetChanged();

                AreaBean selectBean = provinceList.get(position);
                province = selectBean.getName();
                requestParams.put("prov", selectBean.getName());

                // 更换省份时，清空上次的市选中
                city = "";
                requestParams.put("city", city);

                // 滚动顶部
                binding.rvCity.scrollToPosition(0);
                // The city list is replaced only when this response carries data, so until then
                // the previous province's cities stay on screen under a cleared city.
                requestAreas(selectBean.getAreaCode(), 2);
            }
        });

        requestAreas("0", 1);
    }

    public final void initCityList() {
        // requestParams starts empty, so confirming the region before any list click sends an
        // empty map.
        requestParams = new HashMap<>();
        requestParams.clear();
        cityList = new ArrayList<>();
        binding.rvCity.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new AreaAdapter(cityList);
        binding.rvCity.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the same single-selection pattern as the province list. A city click sends
                // nothing; only the region confirm button saves.
                for (int i = 0; i < cityList.size(); i++) {
                    cityList.get(i).setSelect(false);
                }

                cityList.get(position).setSelect(true);
                cityAdapter.notifyDataSetChanged();

                AreaBean selectBean = cityList.get(position);
                city = selectBean.getName();
                requestParams.put("city", city);
            }
        });
    }

    /**
     * Configures both rulers from the current height and weight, so it must run after those fields
     * hold their final values. This is why loadPhysiqueInfo calls it from every outcome. Each
     * ruler listener writes the moved value into its field and label, so the confirm button sends
     * whatever the ruler last showed.
     */
    public final void initRulers() {
        //------------ 身高控制 ------------
        binding.tvSelectHeight.setText(height + "");
        binding.heightRulerView.setParam(ConvertUtils.dp2px(10), ConvertUtils.dp2px(32), ConvertUtils.dp2px(24), ConvertUtils.dp2px(14),
                ConvertUtils.dp2px(9), ConvertUtils.dp2px(12));
        binding.heightRulerView.initViewParam(height, 100, 300, 1);
        binding.heightRulerView.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                binding.tvSelectHeight.setText(value + "");
                height = value;
            }
        });
        //------------ 体重控制 ------------
        binding.tvSelectWeight.setText(weight + "");
        binding.weightRulerView.setParam(ConvertUtils.dp2px(10), ConvertUtils.dp2px(32), ConvertUtils.dp2px(24), ConvertUtils.dp2px(14),
                ConvertUtils.dp2px(9), ConvertUtils.dp2px(12));
        binding.weightRulerView.initViewParam(weight, 20, 200, 1);
        binding.weightRulerView.setValueChangeListener(new DecimalScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                binding.tvSelectWeight.setText(value + "");
                weight = value;
            }
        });
    }

    @Override
    public void click(View v) {
        // Each profile row opens its bottom panel. The panel backdrop (rl_select_*) or its finish
        // view hides it without saving. A height, weight or gender picked before hiding stays in
        // its field, while the label keeps the last saved value.
        switch (v.getId()) {
            case com.yp.velbevo.R.id.rl_edit_avatar:
                // 选择本地图片
                XXPermissions.with(this)
                        .permission("android.permission.READ_MEDIA_IMAGES")
                        .permission("android.permission.CAMERA")
                        .interceptor(new MyPermissionInterceptor(getString(R.string.upload_avatar_permission)))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List granted, boolean isAll) {
                                chooseAvatar();
                            }

                            @Override
                            public void onDenied(List denied, boolean isNever) {
                                if (isNever) {
                                    ToastUtils.showShort("未获取到相机权限，请重试！");
                                } else {
                                    ToastUtils.showShort("未获取到相机权限，请重试！");
                                }
                            }
                        });
                break;
            case com.yp.velbevo.R.id.rl_name:
                // 修改姓名
                Intent changeNameIntent = new Intent(this, ChangeNameActivity.class);
                if (!TextUtils.isEmpty(nickName)) {
                    changeNameIntent.putExtra("edit_material_to_change_name_nick_name", nickName);
                }
                // Request code 1005 pairs with result code 1006 in onActivityResult. The current
                // name is passed only when it is not empty.
                startActivityForResult(changeNameIntent, 1005);
                break;
            case com.yp.velbevo.R.id.rl_area:
                // Only shows the region panel. The lists were already loaded in initLocalData, and
                // the selection is kept between openings.
                binding.rlSelectArea.setVisibility(View.VISIBLE);
                break;
            case com.yp.velbevo.R.id.rl_introduction:
                // 修改个性签名
                Intent introductionIntent = new Intent(this, ChangeIntroductionActivity.class);
                if (!TextUtils.isEmpty(introduction)) {
                    introductionIntent.putExtra("edit_material_to_change_introduction_content", introduction);
                }
                // Request code 1007 pairs with result code 1008 in onActivityResult. The current
                // signature is passed only when it is not empty.
                startActivityForResult(introductionIntent, 1007);
                break;
            case com.yp.velbevo.R.id.rl_sex:
                binding.rlSelectGender.setVisibility(View.VISIBLE);
                break;
            case com.yp.velbevo.R.id.rl_brithday:
                showBirthdayPicker();
                break;
            case com.yp.velbevo.R.id.rl_height:
                binding.rlSelectHeight.setVisibility(View.VISIBLE);
                break;
            case com.yp.velbevo.R.id.rl_weight:
                binding.rlSelectWeight.setVisibility(View.VISIBLE);
                break;
            case com.yp.velbevo.R.id.rl_select_gender_finish:
            case com.yp.velbevo.R.id.rl_select_gender:
                binding.rlSelectGender.setVisibility(View.GONE);
                break;
            case com.yp.velbevo.R.id.ll_edit_material_back:
                finish();
                break;
            case com.yp.velbevo.R.id.rl_select_area:
                binding.rlSelectArea.setVisibility(View.GONE);
                break;
            case com.yp.velbevo.R.id.rl_area_finish:
                binding.rlSelectArea.setVisibility(View.GONE);
                break;
            case com.yp.velbevo.R.id.rl_select_height:
            case com.yp.velbevo.R.id.rl_select_height_finish:
                binding.rlSelectHeight.setVisibility(View.GONE);
                break;
            case com.yp.velbevo.R.id.rl_select_weight:
            case com.yp.velbevo.R.id.rl_select_weight_finish:
                binding.rlSelectWeight.setVisibility(View.GONE);
                break;
            case com.yp.velbevo.R.id.tv_select_area_sure:
                // Sends the shared requestParams built up by the list clicks. Type 1 makes the
                // success handler hide the region panel and redraw the region label.
                changeUserInfo(requestParams, 1);
                break;
            case com.yp.velbevo.R.id.tv_select_height_sure:
                HashMap<String, String> requestHeightParams = new HashMap<>();
                // height + "" gives a decimal string, for example "172.0" or "172.5", sent under
                // the height key. The weight case below works the same way.
                requestHeightParams.put("height", height + "");
                changeUserInfo(requestHeightParams, 2);
                break;
            case com.yp.velbevo.R.id.tv_select_weight_sure:
                HashMap<String, String> requestWeightParams = new HashMap<>();
                requestWeightParams.put("weight", weight + "");
                changeUserInfo(requestWeightParams, 3);
                break;
            case com.yp.velbevo.R.id.tv_select_gender_sure:
                HashMap<String, String> requestSexParams = new HashMap<>();
                // Sends whatever the last man or woman tap set. The value is 0 only if the stored
                // sex was 0 and neither option was tapped.
                requestSexParams.put("sex", gender + "");
                changeUserInfo(requestSexParams, 4);
                break;
            case com.yp.velbevo.R.id.ll_man:
                // A tap changes only the pending value and the icons. The sex label changes after
                // the server accepts the value in changeUserInfo.
                gender = 1;
                updateGenderIcons(1);
                break;
            case com.yp.velbevo.R.id.ll_woman:
                gender = 2;
                updateGenderIcons(2);
                break;
            // These content taps are swallowed here so that taps inside a panel do nothing.
            case com.yp.velbevo.R.id.ll_select_gender_content:
            case com.yp.velbevo.R.id.ll_select_area_content:
            case com.yp.velbevo.R.id.ll_select_height_content:
            case com.yp.velbevo.R.id.ll_select_weight_content:
                break;
        }
    }

    /**
     * Opens a single-image gallery with a camera entry and preview. Each picked image is
     * compressed with Luban, where ignoreBy(100) sets the size threshold in KB below which files
     * are left as they are. The compressed path, or null on error, goes back to the picker through
     * the key-value callback.
     */
    private void chooseAvatar() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    // A null result leaves the item without a compressed path.
                                    // onResult then falls back to the real path for the upload.
                                    call.onCallback(source, null);
                                }
                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }
                        }).launch();
                    }
                })
                .setSelectionMode(1)
                .isPreviewImage(true)
                .isEmptyResultReturn(true)
                .isDisplayCamera(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // isEmptyResultReturn(true) lets the picker return with no selection, so a
                        // null or empty list ends here without any change.
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        // Only the first item is used. The preview below loads the real path at
                        // once, before the upload finishes, so the avatar on screen changes even
                        // if the upload or save later fails.
                        avatarUrl = result.get(0).getRealPath();
                        String compressPath = result.get(0).getCompressPath();
                        // The upload file is the compressed path when it is set, otherwise the
                        // real path. If FileUtils yields null, no upload starts, but the preview
                        // still updates.
                        File avatarFile = FileUtils.getFileByPath(TextUtils.isEmpty(compressPath) ? result.get(0).getRealPath() : compressPath);
                        if (avatarFile != null) {
                            uploadAvatarFile(avatarFile);
                        }
                        // 更新界面
                        Glide.with(EditMaterialActivity.this)
                                .load(avatarUrl)
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .apply(new RequestOptions().placeholder(R.drawable.icon_user_avatar)
                                        .error(R.drawable.icon_user_avatar)
                                        .fallback(R.drawable.icon_user_avatar))
                                .into(binding.ivAvatar);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Highlights the man icon for 1 and the woman icon for 2. Any other value, such as 0, shows
     * both icons unpressed.
     */
    private void updateGenderIcons(int type) {
        binding.ivEditMan.setBackground(type == 1 ? ContextCompat.getDrawable(this, R.drawable.icon_man_press) : ContextCompat.getDrawable(this, R.drawable.icon_man_normal));
        binding.ivEditWoman.setBackground(type == 2 ? ContextCompat.getDrawable(this, R.drawable.icon_woman_press) : ContextCompat.getDrawable(this, R.drawable.icon_woman_normal));
    }

    /**
     * Builds a year-month-day picker limited to dates from 1 January 1900 up to now. It opens on
     * birthDate, or on today when that is null. Choosing a date saves it right away through
     * changeUserInfo type 5, and the success handler dismisses the picker.
     */
    private void showBirthdayPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // endDate stays at the current moment, so future birthdays cannot be picked.
        Calendar endDate = Calendar.getInstance();

        if (birthDate != null) {
            selectedDate.setTime(birthDate);
        }

        // 设置起始日期
        startDate.set(1900, 0, 1);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // birthDate changes at once, so reopening the picker starts on the chosen date
                // even if the save fails. birthdayText reaches the label only after a successful
                // save.
                birthDate = date;
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                birthdayText = TimeUtils.date2String(date, "yyyy-MM-dd");
                HashMap<String, String> requestBirthdayParams = new HashMap<>();
                requestBirthdayParams.put("birthday", birthdayText);
                changeUserInfo(requestBirthdayParams, 5);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false}) // 只显示年月日
                .setCancelText(getResources().getString(R.string.plan_detail_cancel))
                .setSubmitText(getResources().getString(R.string.plan_detail_confirm))
                .isCyclic(true)
                .setOutSideCancelable(true)
                .setTitleColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33))
                .setSubmitColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33))
                .setCancelColor(ContextCompat.getColor(this, com.SuperKotlin.pictureviewer.R.color.color_33))
                .setTitleBgColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
                .setBgColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel(getResources().getString(R.string.picker_label_year), getResources().getString(R.string.picker_label_month), getResources().getString(R.string.picker_label_day),
                        getResources().getString(R.string.picker_label_hour), getResources().getString(R.string.picker_label_minute), getResources().getString(R.string.picker_label_second))
                .isCenterLabel(false)
                .isDialog(false)
                .build();

        // 弹出滚轮时间选择器
        pvTime.show();
    }

    /**
     * Posts the map as JSON to CHANGE_USER_INFO. type picks the feedback: 1 region, 2 height, 3
     * weight, 4 sex, 5 birthday, 6 avatar; any other value only refreshes user info on success. On
     * success the matching panel is hidden and its label is redrawn from the current fields. On
     * error or failure only a failure toast shows, and the loader is hidden in every outcome.
     */
    public final void changeUserInfo(HashMap<String, String> params, int type) {
        String json = GsonUtils.toJson(params);
        Action.INSTANCE.post(this, Urls.CHANGE_USER_INFO, new TypeToken<ServerModel>() {
        }.getType(), json, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel response) {
                binding.loading.hide();
                if (type == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_area_ok));
                    binding.rlSelectArea.setVisibility(View.GONE);
                    binding.tvEditAreaShow.setText(province + " " + city);
                } else if (type == 2) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_height_ok));
                    binding.rlSelectHeight.setVisibility(View.GONE);
                    binding.tvEditHeightShow.setText(height + "cm");
                } else if (type == 3) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_weight_ok));
                    binding.rlSelectWeight.setVisibility(View.GONE);
                    binding.tvEditWeightShow.setText(weight + "kg");
                } else if (type == 4) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_sex_ok));
                    binding.rlSelectGender.setVisibility(View.GONE);
                    binding.tvEditSexShow.setText(gender == 1 ? getResources().getString(R.string.edit_material_male) : getResources().getString(R.string.edit_material_female));
                } else if (type == 5) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_birthday_ok));
                    // pvTime is set here because type 5 is sent only from the picker's own select
                    // callback, which runs after the picker was built.
                    pvTime.dismiss();
                    binding.tvEditBrithdayShow.setText(birthdayText);
                } else if (type == 6) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_avatar_ok));
                }

                // 刷新本地的用户信息
                getUserInfo();
            }

            @Override
            public void onError(ServerModel response) {
                binding.loading.hide();
                if (type == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_area_fail));
                } else if (type == 2) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_height_fail));
                } else if (type == 3) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_weight_fail));
                } else if (type == 4) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_sex_fail));
                } else if (type == 5) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_birthday_fail));
                } else if (type == 6) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_avatar_fail));
                }
            }

            @Override
            public void onFail() {
                if (type == 1) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_area_fail));
                } else if (type == 2) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_height_fail));
                } else if (type == 3) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_weight_fail));
                } else if (type == 4) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_sex_fail));
                } else if (type == 5) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_birthday_fail));
                } else if (type == 6) {
                    ToastUtils.showShort(getResources().getString(R.string.edit_material_avatar_fail));
                }
                binding.loading.hide();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only non-empty text replaces the field and label. A null Intent, or any other pair
            // of request and result codes, is ignored. The label is updated here without a call to
            // changeUserInfo.
            if (requestCode == 1005 && resultCode == 1006) {
                String nameText = data.getStringExtra("change_name_to_edit_material_name");
                if (!TextUtils.isEmpty(nameText)) {
                    nickName = nameText;
                    binding.tvEditNameShow.setText(nameText);
                }
            } else if (requestCode == 1007 && resultCode == 1008) {
                String introductionText = data.getStringExtra("change_name_to_edit_material_introduction");
                if (!TextUtils.isEmpty(introductionText)) {
                    introduction = introductionText;
                    binding.tvEditIntroductionShow.setText(introductionText);
                }
            }
        }
    }

    /**
     * Fetches area rows under code: "0" with type 1 for provinces, or a province's area code with
     * type 2 for cities. A null or empty list, an error or a failure leaves the current list
     * unchanged. Each arriving row is marked when its name equals the current province or city, so
     * the stored region appears selected.
     */
    public final void requestAreas(String code, int type) {
        HttpParams params = new HttpParams();
        params.put("code", code);

        Action.INSTANCE.get(this, Urls.AREA, new TypeToken<ServerModel<List<AreaBean>>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel response) {
                List<AreaBean> data = (List<AreaBean>) response.getData();
                if (ListUtils.isNotEmpty(data)) {
                    if (type == 1) {
                        // 填充省数据
                        provinceList.clear();
                        provinceList.addAll(data);

                        for (int i = 0; i < provinceList.size(); i++) {
                            AreaBean areaBean = provinceList.get(i);
                            // The row name is compared against province, so a null province marks
                            // no row and leaves every flag false.
                            if (areaBean != null && areaBean.getName().equals(province)) {
                                provinceList.get(i).setSelect(true);
                            } else {
                                provinceList.get(i).setSelect(false);
                            }
                        }

                        provinceAdapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        // 填充市数据
                        cityList.clear();
                        cityList.addAll(data);

                        // Right after a province click, city is "", so no city row is marked until
                        // the user picks one.
                        for (int i = 0; i < cityList.size(); i++) {
                            AreaBean areaBean = cityList.get(i);
                            if (areaBean != null && areaBean.getName().equals(city)) {
                                cityList.get(i).setSelect(true);
                            } else {
                                cityList.get(i).setSelect(false);
                            }
                        }

                        cityAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(ServerModel response) {
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Refetches the profile and stores it as JSON under login_info. Null data, an error or a
     * failure leaves the stored copy as it was.
     */
    private void getUserInfo() {
        Action.INSTANCE.get(this, Urls.USER_INFO, new TypeToken<ServerModel<UserInfoBean>>() {
        }.getType(), null, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel response) {
                UserInfoBean data = (UserInfoBean) response.getData();
                if (data != null) {
                    String dataJson = GsonUtils.toJson(data);
                    kv.encode("login_info", dataJson);
                }
            }

            @Override
            public void onError(ServerModel response) {
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Shows the loader, then posts the file along with fixed bucketName and docName values. On
     * success, the returned id (not a URL) is saved as the avatar through changeUserInfo type 6,
     * which hides the loader. Every other outcome hides the loader here.
     */
    private void uploadAvatarFile(File resourceFile) {
        binding.loading.show();

        HttpParams params = new HttpParams();
        params.put("file", resourceFile);
        params.put("bucketName", "ypoo-store");
        params.put("docName", "userAvatar");

        Action.INSTANCE.post(this, Urls.UPLOAD_PHOTO, new TypeToken<ServerModel<UploadPhotoBean>>() {
        }.getType(), params, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel response) {
                UploadPhotoBean data = (UploadPhotoBean) response.getData();
                if (data != null) {
                    HashMap<String, String> requestParams = new HashMap<>();
                    requestParams.put("avatar", data.getId());
                    changeUserInfo(requestParams, 6);
                } else {
                    binding.loading.hide();
                }
            }

            @Override
            public void onError(ServerModel response) {
                binding.loading.hide();
                // Only this error path shows the server message, and only when it is not empty. A
                // plain failure closes the loader silently.
                if (!TextUtils.isEmpty(response.getMessage())) {
                    ToastUtils.showShort(response.getMessage());
                }
            }

            @Override
            public void onFail() {
                binding.loading.hide();
            }
        });
    }

}
