/*
 * A NestedScrollView that forwards each scroll change to a single listener and can cap vertical
 * scrolling at a set offset.
 */
package com.business.cd1236.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 把滚动变化报给 ScrollViewListener; setScrollYValue 设了正数后, 最多滚到该位置
 */
public class ObservableRScrollView extends NestedScrollView {
    private ScrollViewListener scrollViewListener;
    /**
     * Zero or negative means no cap.
     */
    private int scrollYValue;

    public interface ScrollViewListener {
        void onScrollChanged(ObservableRScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public ObservableRScrollView(Context context) {
        super(context);
    }

    public ObservableRScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setScrollYValue(int scrollYValue) {
        this.scrollYValue = scrollYValue;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Past the cap it scrolls back and returns without calling super or the listener; scrollTo
        // then triggers another onScrollChanged at the capped y, and that one is reported. With a
        // cap of 300, a fling to 340 is pulled back to 300.
        if (scrollYValue > 0 && y > scrollYValue) {
            scrollTo(x, scrollYValue);
            return;
        }
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
