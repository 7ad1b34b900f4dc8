/*
 * Under Robolectric, drives the app from the launcher activity to the first screen it settles on,
 * following each activity start in turn, then prints the visible texts of that screen and saves a
 * PNG of it.
 */
package com.business.cd1236;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.business.cd1236.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test): mvn -B test -Dtest=AppStart
 * Starts the server stand-in, launches the launcher activity, goes on past the splash (and the guide
 * pages of a first start) to the screen it reaches, prints that screen's visible texts and saves
 * target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of main-looper time lets the splash delay run out on a later start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewPager guide = activity.findViewById(R.id.vp_guide);
        // A visible guide pager means a first start: jump to the last page, then click its start
        // button.
        if (guide.getVisibility() == View.VISIBLE) {
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            // Pager children are the pages kept in memory and need not be in adapter order, so
            // each one is checked for a visible start button.
            for (int i = 0; i < guide.getChildCount(); i++) {
                View b = guide.getChildAt(i).findViewById(R.id.btn_start);
                if (b.getVisibility() == View.VISIBLE) b.performClick();
            }
        }
        Intent next;
        // Each started activity is built with its intent and becomes the current one, so a chain
        // of starts is followed until an activity starts nothing more.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // Native graphics mode gives draw real pixels; the size comes from Robolectric's layout of
        // the decor view.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    private static void printTexts(View v) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees are skipped
        // entirely.
        if (!v.isShown()) return;
        // Only TextViews with non-empty text are printed, indented under the screen name.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
