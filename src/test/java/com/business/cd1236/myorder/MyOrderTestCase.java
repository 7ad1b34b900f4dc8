/*
 * Holds helpers shared by the order tests: finding a tab's list by its fragment arguments, forcing
 * a layout so a row's views exist, and pausing between taps.
 */
package com.business.cd1236.myorder;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.AppTestCase;
import com.business.cd1236.R;


import static org.robolectric.Shadows.shadowOf;

public abstract class MyOrderTestCase extends AppTestCase {
    /** Past the app's repeat-click guard (ClickUtils: 300 ms of real time). */
    protected static void gap() {
        try {
            // Needed only between two taps on the same screen; the 20 ms over the guard gives a
            // margin.
            Thread.sleep(320);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Matches with equals on the stored argument, so the value's type must match: the String "0"
     * never matches an Integer 0.
     */
    protected static RecyclerView list(FragmentActivity a, String key, Object value) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (value.equals(f.getArguments().get(key))) return f.getView().findViewById(R.id.recycler_view);
        }
        // Reached when no attached fragment has that argument, for example a page the pager has
        // not created yet.
        throw new AssertionError("no page " + value);
    }

    protected static View row(RecyclerView rv, int position) {
        // Runs posted adapter updates first, so the layout below sees the newest data.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        // Without a measured and laid-out list, findViewHolderForAdapterPosition gives null and
        // itemView would throw. A 5000-pixel height leaves room to bind several rows.
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static TextView rowView(RecyclerView rv, int position, int id) {
        return row(rv, position).findViewById(id);
    }
}
