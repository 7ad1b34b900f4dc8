package com.business.cd1236.myorder;

import com.business.cd1236.AppTestCase;
import com.business.cd1236.base.MyApplication;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The application is built before AppTestCase starts the server: build it again pointing at the server. */
public abstract class I8TestCase extends AppTestCase {
    @Before
    public void pointAppAtServer() {
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
    }
}
