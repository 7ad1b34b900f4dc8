/*
 * A horizontal settings row that inflates its children from view_item and fills the icon, title
 * and right text from layout attributes; after construction only the right text can change,
 * through setRightText.
 */
package com.business.cd1236.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.cd1236.R;

/**
 * 一行设置项: 图标(可无), 标题, 右侧文字, 箭头. 布局中用 app:item_icon / app:item_title / app:item_right_text
 */
public class ItemView extends LinearLayout {
    /**
     * Kept as a field because setRightText updates it after construction.
     */
    private final TextView tvRight;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // Minimum height of 50 dp: 137 px at density 2.75, after truncation.
        setMinimumHeight((int) (50 * density));
        // The 15 dp default side padding applies only when the layout set neither side, so any
        // explicit horizontal padding is kept.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding((int) (15 * density), getPaddingTop(), (int) (15 * density), getPaddingBottom());
        }
        // attachToRoot true adds the inflated children directly to this LinearLayout, so they
        // follow its horizontal orientation.
        LayoutInflater.from(context).inflate(R.layout.view_item, this, true);
        tvRight = findViewById(R.id.tv_item_view_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        int icon = a.getResourceId(R.styleable.ItemView_item_icon, 0);
        // Without item_icon, the icon view keeps the visibility given in the layout.
        if (icon != 0) {
            ImageView ivIcon = findViewById(R.id.iv_item_view_icon);
            ivIcon.setImageResource(icon);
            ivIcon.setVisibility(View.VISIBLE);
        }
        ((TextView) findViewById(R.id.tv_item_view_title)).setText(a.getString(R.styleable.ItemView_item_title));
        tvRight.setText(a.getString(R.styleable.ItemView_item_right_text));
        // The TypedArray is released once read and must not be used afterwards.
        a.recycle();
    }

    public void setRightText(CharSequence text) {
        tvRight.setText(text);
    }
}
