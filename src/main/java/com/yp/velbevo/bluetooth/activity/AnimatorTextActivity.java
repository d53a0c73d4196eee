/*
 * Runs a landscape screen where tapping the start button moves one image along a curve. initView
 * binds the views, registers the click listener and forces landscape; the listener calls
 * startAnimation. That method builds start, control and end points from the screen size, the image
 * size and the image's current window position. A ValueAnimator feeds the evaluator's points to a
 * listener that moves the image on each frame, so the image must already be laid out before the
 * first tap.
 */
package com.yp.velbevo.bluetooth.activity;

import android.animation.ValueAnimator;
import android.content.pm.ActivityInfo;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.yp.lib_common.base.BaseCommonActivity;
import com.yp.velbevo.R;

import app.codec.BezierEvaluator;

/**
 * 描述：动画效果的UI界面
 */
public class AnimatorTextActivity extends BaseCommonActivity {

    public ImageView animatedImage;
    public ImageView panelImage;
    public ImageView startButton;

    @Override
    public void initLocalData() {

    }

    @Override
    public int loadViewLayout() {
        return R.layout.activity_animator_text;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        //状态栏设置
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        ImageView img1 = findViewById(R.id.aanimator_img1);
        ImageView img2 = findViewById(R.id.aanimator_img2);
        animatedImage = findViewById(R.id.animatedImage);
        panelImage = findViewById(R.id.panel_image);
        startButton = findViewById(R.id.start_button);

        startButton.setOnClickListener(startClick);

        // 设置为横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void click(View v) {

    }

    @Override
    public boolean isUseBaseTitleBar() {
        return false;
    }

    View.OnClickListener startClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startAnimation();
        }
    };

    /**
     * 一个二阶贝塞尔曲线的动画效果
     */
    public final void startAnimation() {
        // Sizes and position are read on each click, so every tap builds a fresh path from
        // wherever the image is at that moment, including where an earlier run left it.
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        int imageWidth = SizeUtils.getMeasuredWidth(animatedImage);
        int imageHeight = SizeUtils.getMeasuredHeight(animatedImage);

        int[] position = new int[2];
        animatedImage.getLocationInWindow(position);
        int leftX = position[0];
        int leftY = position[1];
        // rightX feeds only the control point, because the path ends at x 0. Example: a 1920x1080
        // screen and a 100x100 image at (50, 100) give rightX 1820 and rightY 100 + (1080 - 100 -
        // 100) / 2 = 540.
        int rightX = screenWidth - imageWidth;
        int rightY = leftY + (screenHeight - imageHeight - leftY)/2;

        PointF ctrlPoint = new PointF();
        // The division is done on ints before the float is stored. In the example the control
        // point is (910, 100 + 72 = 172) and the end point is (0, 540 - 54 = 486).
        ctrlPoint.x = rightX/2;
        ctrlPoint.y = leftY + screenHeight/15;

        PointF initPoint = new PointF();
        initPoint.x = leftX;
        initPoint.y = leftY;

        PointF endPoint = new PointF();
        endPoint.x = 0;
        endPoint.y = rightY - screenHeight/20;

        BezierEvaluator bezierEvaluator = new BezierEvaluator(ctrlPoint);
        ValueAnimator valueAnimator = ValueAnimator.ofObject(bezierEvaluator, initPoint, endPoint);
        // Ten seconds with a linear interpolator, so the fraction passed to the evaluator grows at
        // a constant rate.
        valueAnimator.setDuration(10000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                animatedImage.setX(pointF.x);
                animatedImage.setY(pointF.y);
            }
        });
        valueAnimator.start();
    }
}
