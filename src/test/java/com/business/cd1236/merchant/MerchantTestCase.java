/*
 * Shared helpers for the merchant screen tests running under Robolectric. Before each test the
 * application is created again so it targets this test's server. Clicks wait 310 ms and then drain
 * the main looper, so any posted work has run before the caller checks the screen. Text helpers
 * read plain TextViews and the right-hand text of an ItemView. Dialog buttons are found by a
 * depth-first search of the latest dialog's view tree for a TextView whose text equals the label.
 */
package com.business.cd1236.merchant;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.business.cd1236.AppTestCase;
import com.business.cd1236.R;
import com.business.cd1236.view.ItemView;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

public abstract class MerchantTestCase extends AppTestCase {
    /** The application is made before AppTestCase sets server.url: build it again for this test's server. */
    @Before
    public void pointAppAtServer() {
        getApplication().onCreate();
    }

    protected static void click(View v) {
        // Consecutive clicks therefore land more than 300 ms apart, which keeps a double-click
        // window from swallowing them.
        sleep(310);
        v.performClick();
        // Idling runs everything queued on the main looper, such as callbacks and dialog shows,
        // before the click returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt is rethrown unchecked so none of the callers needs a throws clause.
            throw new IllegalStateException(e);
        }
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String rightText(Activity a, int id) {
        // An ItemView is looked up first, and then its child tv_item_view_right, which holds the
        // value shown on the right of the row.
        return ((TextView) ((ItemView) a.findViewById(id)).findViewById(R.id.tv_item_view_right)).getText().toString();
    }

    /** Clicks the view showing the text in the latest dialog. */
    protected static void dialogClick(String label) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = find(d.getWindow().getDecorView(), label);
        // The test fails here if no TextView in the dialog shows the label, instead of hitting a
        // NullPointerException inside click.
        assertNotEquals(null, v);
        click(v);
    }

    protected static View find(View v, String label) {
        // The search is depth-first and keeps child order, so the first matching TextView wins. It
        // returns null when nothing in the tree matches.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }
}
