/*
 * Shows a points breakdown passed in by the launching screen: a base score, a settlement score and
 * a list of bonus entries. initView binds the views, initListener makes the back row close the
 * page, and initLocalData reads the three intent extras, writes both scores as text and hands a
 * copied bonus list to a BonusAdapter shown in a vertical RecyclerView.
 */
package com.yp.velbevo.my.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BonusAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.lib_common.utils.ListUtils;
import com.yp.lib_common.view.RewriteRecyclerView;
import com.yp.velbevo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分说明页面
 */
public class PointsDescriptionActivity extends BaseCommonActivity {

    public LinearLayout backButton;
    public TextView baseScoreText;
    public RewriteRecyclerView bonusRecyclerView;
    public TextView settleScoreText;

    @Override
    public int loadViewLayout() {
        return R.layout.activity_points_description;
    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        backButton = findViewById(R.id.ll_points_description_back);
        baseScoreText = findViewById(R.id.tv_base_score);
        bonusRecyclerView = findViewById(R.id.rv_bonus);
        settleScoreText = findViewById(R.id.tv_settle_score);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initLocalData() {
        Intent intentData = getIntent();
        ArrayList bonusDescList;
        bonusDescList = (ArrayList) intentData.getSerializableExtra("sports_settlement_to_points_description_bonusDescList");
        // A missing extra yields the default 0, so an absent score is shown as "0" rather than
        // failing.
        int baseScore = intentData.getIntExtra("sports_settlement_to_points_description_basescore", 0);
        int settleScore = intentData.getIntExtra("sports_settlement_to_points_description_settleScore", 0);
        // Concatenating with an empty string produces a String; passing the bare int to setText
        // would be read as a string resource id instead.
        baseScoreText.setText(baseScore + "");
        settleScoreText.setText(settleScore + "");
        // The adapter always receives this fresh, non-null list; it stays empty unless
        // ListUtils.isNotEmpty accepts the extra read above.
        List bonusDescList1 = new ArrayList<>();
        bonusDescList1.clear();
        if(ListUtils.isNotEmpty(bonusDescList)){
            bonusDescList1.addAll(bonusDescList);
        }
        bonusRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not take scroll gestures as a nested child of
        // an enclosing scrolling container.
        bonusRecyclerView.setNestedScrollingEnabled(false);
        BonusAdapter adapter = new BonusAdapter(bonusDescList1);
        bonusRecyclerView.setAdapter(adapter);
    }

    @Override
    public void click(View v) {

    }
}
