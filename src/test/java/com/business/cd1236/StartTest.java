package com.business.cd1236;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.business.cd1236.mvp.ui.activity.MainActivity;
import com.business.cd1236.mvp.ui.activity.SplashActivity;
import com.business.cd1236.mvp.ui.fragment.HomeFourFragment;
import com.business.cd1236.mvp.ui.fragment.HomeOneFragment;
import com.business.cd1236.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestCase {

    @Test
    public void firstStartShowsGuideThenMainWithFourTabs() {
        // No first_start value is stored yet, so the splash shows the guide.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager guide = splash.findViewById(R.id.vp_guide);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals(3, guide.getAdapter().getCount());
        // Index 2 is the last of the three guide pages.
        guide.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View start = null;
        // The loop keeps the page whose btn_start is visible; if none is, start stays null and the
        // click below throws.
        for (int i = 0; i < guide.getChildCount(); i++) {
            View b = guide.getChildAt(i).findViewById(R.id.btn_start);
            if (b.getVisibility() == View.VISIBLE) start = b;
        }
        start.performClick();
        // Robolectric records started activities instead of launching them, so the intent is taken
        // here and built by hand below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has started MainActivity.
        assertTrue(splash.isFinishing());

        // Built with the splash's intent so that any extras in it reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The first fragment added is the home fragment.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeOneFragment);
        ((RadioGroup) main.findViewById(R.id.rg_tab)).check(R.id.rb_me);
        // Idling runs the fragment transaction that the tab change queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ((RadioGroup) main.findViewById(R.id.rg_tab)).getChildCount());
        // Only the fourth tab's fragment counts, and it must be visible, not merely added.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeFourFragment && f.isVisible()));
    }

    @Test
    public void laterStartGoesToMainAfterTheSplash() {
        // first_start is set to false before the splash is created, so it skips the guide.
        SPUtils.put(RuntimeEnvironment.getApplication(), "first_start", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.vp_guide).getVisibility());
        // Nothing has started yet, because the splash waits on the main looper.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // After two seconds of looper time the delayed start of MainActivity has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void networkLossShowsToast() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric reports a connected network by default, so this first broadcast must not
        // toast.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowToast.showedToast("网络异常，请检查网络"));
        // clearAllNetworks leaves the shadow with no active network, so the next broadcast is seen
        // as a loss.
        shadowOf(cm).clearAllNetworks();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("网络异常，请检查网络"));
    }
}
