package com.business.cd1236.buy;

import com.business.cd1236.AppTestCase;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

/**
 * The application is made before AppTestCase sets server.url: build it again so it talks to this test's server.
 */
public abstract class BuyTestCase extends AppTestCase {
    @Before
    public void pointAppAtServer() {
        getApplication().onCreate();
    }

    /** ButterKnife's click debounce re-enables itself on the main looper: let it run before the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
