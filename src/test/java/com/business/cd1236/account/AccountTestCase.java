/*
 * Drives account screens under Robolectric for the tests that extend it, using the test server and
 * waiting helpers inherited from AppTestCase. A test starts an activity fully set up, types into
 * views, clicks with a main-looper flush, and then reads which screen was launched or which toast
 * appeared. The Me-tab helpers open MainActivity, switch tabs and find the HomeFourFragment view.
 * sentCode reads back the code that a get-code click produced.
 */
package com.business.cd1236.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.business.cd1236.AppTestCase;
import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.MainActivity;
import com.business.cd1236.mvp.ui.fragment.HomeFourFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

public abstract class AccountTestCase extends AppTestCase {
    protected static <T extends Activity> T start(Class<T> cls) {
        // Builds an explicit intent for the class, so the screen starts with no extras.
        return start(cls, new Intent(getApplication(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() runs the activity through create, start, resume and visible before get() returns
        // it, so its views and first requests already exist.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks the view and lets the main thread run (ButterKnife's click guard resets there). */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view behind the id must be a TextView or a subclass such as EditText, or the cast
     * throws. Only the text is changed; nothing is clicked or submitted.
     */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Checking rb_me on the tab group is what brings in the Me tab. The idle that follows lets the
     * posted fragment work finish before meView looks for it.
     */
    protected static MainActivity meTab() {
        MainActivity main = start(MainActivity.class);
        ((RadioGroup) main.findViewById(R.id.rg_tab)).check(R.id.rb_me);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The Me tab's view, once MainActivity shows it. */
    protected static View meView(MainActivity main) {
        // Returns the view of the first HomeFourFragment among the attached fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFourFragment) return f.getView();
        }
        // Returns null when the Me tab has not been added yet, so callers reading text from it
        // would fail with a NullPointerException.
        return null;
    }

    /** The class name of the screen the activity opened next. */
    protected static String next(Activity a) {
        // getNextStartedActivity removes the intent from the shadow's queue. Each call therefore
        // returns the next launch in order, or null once none are left.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    protected static void waitToast(String text) {
        // Only the latest toast is compared. A matching toast that a later one has replaced is not
        // seen.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The code the server answered with, from the toast "验证码已发送: 123456". */
    protected static String sentCode() {
        // String.valueOf turns a missing toast into "null", so the check is false rather than
        // throwing while no toast has been shown yet.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送"));
        String t = ShadowToast.getTextOfLatestToast();
        // Takes the last six characters as the code. For "验证码已发送: 123456" the length is 14, and
        // substring(8) gives "123456". The code must therefore be exactly six characters at the
        // end of the toast.
        return t.substring(t.length() - 6);
    }
}
