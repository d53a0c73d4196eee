/*
 * Builds a horizontal row of equally wide bottom tabs from a list of beans and keeps their
 * selected state in step with taps or with calls from outside. setData inflates one tab per bean
 * and registers this layout as every tab's click listener, so a tap flows through onClick into
 * setItemJumpView and then setItemJump. setItemJumpInt reaches the same loop by index instead of
 * by view. The loop marks each matching child selected and every other child unselected, and
 * reports the matching index to the listener if one is set. Because the loop casts every child to
 * LinearLayout, only tabs whose inflated root is a LinearLayout should be added.
 */
package com.yp.velbevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.yp.velbevo.R;
import com.yp.velbevo.bean.BottomNavigationBean;

import java.util.List;

public class BottomNavigationLayout extends LinearLayout implements View.OnClickListener {
    private ItemOnClickListener mItemOnClickListener;
    private Context mContext;
    private AttributeSet attrs;

    public BottomNavigationLayout(Context context) {
        this(context, null);
    }

    public BottomNavigationLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.attrs = attrs;
    }

    /**
     * Picks tabs by index when view is null and by identity otherwise. Example: with four tabs,
     * setItemJumpInt(2) selects child 2, reports 2, and clears children 0, 1 and 3. An index
     * outside the range selects nothing and fires no callback. The listener runs before the
     * matched child is set selected.
     */
    private void setItemJump(int position, View view) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout childAt = (LinearLayout) getChildAt(i);
            boolean isSelected;
            if (view == null) {
                isSelected = position == i;
            } else {
                isSelected = childAt == view;
            }
            if (isSelected) {
                if (mItemOnClickListener!=null){
                    mItemOnClickListener.onItemOnClickListener(i);
                }
                childAt.setSelected(isSelected);
            } else {
                childAt.setSelected(isSelected);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every tab registers this layout as its click listener, so v is always one of the tabs
        // added by setData.
        setItemJumpView(v);
    }

    /**
     * Tabs are only appended and never removed, so a second call adds a second set of tabs after
     * the first. A null or empty list adds nothing.
     */
    public void setData(List<BottomNavigationBean> dataList) {
        if (dataList!=null&&dataList.size()>0){
            for (int i = 0; i < dataList.size(); i++) {
                BottomNavigationBean bottomNavigationBean = dataList.get(i);
                if (bottomNavigationBean.type==1){
                    View xml=LayoutInflater.from(mContext).inflate(R.layout.xml_bottom_item_bg,null);
                    ImageView item_image=xml.findViewById(R.id.item_image__tv);
                    item_image.setBackground(ContextCompat.getDrawable(mContext,bottomNavigationBean.view));
                    // Width 0 with weight 1 splits the row equally among all tabs. Image-only tabs
                    // (type 1) fill the height, while labelled tabs wrap their content.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                    params.weight=1;
                    xml.setOnClickListener(this);
                    addView(xml,params);
                }else {
                    View xml=LayoutInflater.from(mContext).inflate(R.layout.xml_bottom_item_xm,null);
                    ImageView item_image=xml.findViewById(R.id.item_image__tv);
                    item_image.setBackground(ContextCompat.getDrawable(mContext,bottomNavigationBean.view));
                    TextView item_text=xml.findViewById(R.id.item_text__tv);
                    item_text.setText(bottomNavigationBean.name);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                    params.weight=1;
                    xml.setOnClickListener(this);
                    addView(xml,params);
                }
            }
        }
    }

    public void setItemJumpInt( int position) {
        setItemJump(position, null);
    }

    public void setItemJumpView(View view) {
        // The position argument is ignored here because a non-null view makes setItemJump compare
        // by identity.
        setItemJump(0, view);
    }

    public void setOnItemOnClickListener(ItemOnClickListener onItemOnClickListener) {
        mItemOnClickListener = onItemOnClickListener;
    }


    public interface ItemOnClickListener {
        void onItemOnClickListener(int position);
    }
}
