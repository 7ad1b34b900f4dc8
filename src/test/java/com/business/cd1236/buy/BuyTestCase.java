package com.business.cd1236.buy;

import com.business.cd1236.AppTestCase;

import org.junit.Before;

import static org.robolectric.RuntimeEnvironment.getApplication;

/**
 * The application is made before AppTestCase sets server.url: build it again so it talks to this test's server.
 */
public abstract class BuyTestCase extends AppTestCase {
    @Before
    public void pointAppAtServer() {
        getApplication().onCreate();
    }
}
