// Stand-in for PictureViewer, written from the app's callers.
package com.SuperKotlin.pictureviewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows the given pictures full screen, one page each (loaded with Glide), opening at the given
 * one; a tap closes it. With isShowNumber it shows "n/total". Saving pictures (needDownload) is
 * not offered here: the app's callers all turn it off.
 */
public class ImagePagerActivity extends Activity {

    private static final String EXTRA_URLS = "pictureviewer.urls";
    private static final String EXTRA_POSITION = "pictureviewer.position";
    private static final String EXTRA_SHOW_NUMBER = "pictureviewer.showNumber";
    private static final String EXTRA_PLACEHOLDER = "pictureviewer.placeholder";

    public static void startActivity(Context context, PictureConfig config) {
        Intent intent = new Intent(context, ImagePagerActivity.class)
                .putStringArrayListExtra(EXTRA_URLS, config.listData)
                .putExtra(EXTRA_POSITION, config.position)
                .putExtra(EXTRA_SHOW_NUMBER, config.isShowNumber)
                .putExtra(EXTRA_PLACEHOLDER, config.placeHolder);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private ArrayList<String> urls;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        urls = intent.getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        final int placeholder = intent.getIntExtra(EXTRA_PLACEHOLDER, 0);
        boolean showNumber = intent.getBooleanExtra(EXTRA_SHOW_NUMBER, false);
        float density = getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePagerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (placeholder != 0) {
                    Glide.with(ImagePagerActivity.this).load(urls.get(position)).placeholder(placeholder).error(placeholder).into(image);
                } else {
                    Glide.with(ImagePagerActivity.this).load(urls.get(position)).into(image);
                }
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });

        final TextView number = new TextView(this);
        number.setTextColor(Color.WHITE);
        number.setTextSize(16);
        FrameLayout.LayoutParams numberParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        numberParams.topMargin = (int) (32 * density);
        number.setVisibility(showNumber && !urls.isEmpty() ? View.VISIBLE : View.GONE);
        root.addView(number, numberParams);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                number.setText((position + 1) + "/" + urls.size());
            }
        });
        int start = Math.max(0, Math.min(intent.getIntExtra(EXTRA_POSITION, 0), urls.size() - 1));
        number.setText((start + 1) + "/" + urls.size());
        pager.setCurrentItem(start, false);
        setContentView(root);
    }
}
