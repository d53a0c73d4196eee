/*
 * Shows the user's farm score: each time the screen resumes, it requests USER_FARM_SCORE with no
 * parameters and writes the returned data as text into tvFarmIntegral. Errors and failures are
 * ignored, so the last shown value stays, and the back row closes the screen.
 */
package com.yp.velbevo.farm.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.yp.lib_common.http.Action;
import com.yp.lib_common.http.OnResponseListener;
import com.yp.lib_common.http.ServerModel;
import com.yp.lib_common.http.Urls;
import com.yp.velbevo.R;
import com.yp.velbevo.base.BaseViewBindingActivity;
import com.yp.velbevo.databinding.ActivityFarmBinding;

/**
 * The farm: shows the user's farm points, reloaded on every resume.
 */
public class FarmActivity extends BaseViewBindingActivity<ActivityFarmBinding> {

    @Override
    public ActivityFarmBinding loadViewLayout() {
        return ActivityFarmBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initListener() {
        binding.llFarmBack.setOnClickListener(this);
    }

    @Override
    public void initLocalData() {
    }

    @Override
    public void onResume() {
        // Loading here rather than in initLocalData refreshes the score whenever the user comes
        // back from another screen.
        super.onResume();
        Action.INSTANCE.get(this, Urls.USER_FARM_SCORE, new TypeToken<ServerModel<String>>() {}.getType(), null, new OnResponseListener() {
            @Override
            public void onSuccess(ServerModel model) {
                // String.valueOf accepts any data object, so both a number and a string reply
                // display.
                binding.tvFarmIntegral.setText(String.valueOf(model.getData()));
            }

            @Override
            public void onError(ServerModel model) {
            }

            @Override
            public void onFail() {
            }
        });
    }

    @Override
    public void click(View view) {
        if (view.getId() == R.id.ll_farm_back) {
            finish();
        }
    }
}
