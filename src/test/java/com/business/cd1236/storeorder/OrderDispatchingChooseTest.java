/*
 * Starts the delivery-choice screen with no extras and checks the title text in its container.
 */
package com.business.cd1236.storeorder;

import android.widget.TextView;

import com.business.cd1236.R;
import com.business.cd1236.myorder.MyOrderTestCase;
import com.business.cd1236.mvp.ui.activity.OrderDispatchingChooseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class OrderDispatchingChooseTest extends MyOrderTestCase {

    @Test
    public void opensWithItsLayout() {
        OrderDispatchingChooseActivity a = Robolectric.buildActivity(OrderDispatchingChooseActivity.class).setup().get();
        // The container's first child is the text view that holds the title.
        TextView content = (TextView) ((android.view.ViewGroup) a.findViewById(R.id.fl_container)).getChildAt(0);
        assertEquals("选择配送方式", content.getText().toString());
    }
}
