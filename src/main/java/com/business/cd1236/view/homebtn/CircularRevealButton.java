/*
 * A clickable vertical button that inflates view_circular_reveal_button and sets its icon and
 * label from the item_icon and item_title attributes; neither can be changed after construction.
 */
package com.business.cd1236.view.homebtn;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.cd1236.R;

/**
 * 图标在上, 文字在下的按钮. 布局中用 app:item_icon / app:item_title
 */
public class CircularRevealButton extends LinearLayout {

    public CircularRevealButton(Context context) {
        this(context, null);
    }

    public CircularRevealButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Clickable so the whole layout takes taps and shows a pressed state.
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.view_circular_reveal_button, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularRevealButton);
        int icon = a.getResourceId(R.styleable.CircularRevealButton_item_icon, 0);
        // Without item_icon, the image view keeps whatever the layout gives it.
        if (icon != 0) {
            ((ImageView) findViewById(R.id.iv_crb_icon)).setImageResource(icon);
        }
        ((TextView) findViewById(R.id.tv_crb_text)).setText(a.getString(R.styleable.CircularRevealButton_item_title));
        // The TypedArray is released once read.
        a.recycle();
    }
}
