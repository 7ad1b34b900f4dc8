/*
 * Checks the login screen end to end against the test server: a good login, a wrong password, and
 * the redirect to login for a screen that needs a user. events collects the EventBus tags posted
 * while the test is registered, so the success event can be checked after the activity finishes.
 */
package com.business.cd1236.account;

import com.business.cd1236.R;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.mvp.ui.activity.LoginActivity;
import com.business.cd1236.mvp.ui.activity.PersonalInfoActivity;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import project.com.arms.app.EventBusTags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AccountTestCase {
    /**
     * Filled by onEvent on whatever thread EventBus delivers on. It is read only after unregister.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusBean e) {
        events.add(e.what);
    }

    /**
     * Fills phone and password and taps the login button. The caller waits for the outcome,
     * because the request answers asynchronously.
     */
    private LoginActivity login(String phone, String psw) {
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.et_login_phone, phone);
        type(a, R.id.et_login_psw, psw);
        click(a, R.id.tv_login);
        return a;
    }

    @Test
    public void loginStoresUserAndPostsLoginSuccess() {
        JsonObject courier = new JsonObject();
        courier.addProperty("uid", "1");
        courier.addProperty("status", "1");
        // Adds a wl_users row for uid 1 with status "1". The test later expects DataHelper to hold
        // that status as the number 1.
        server.db.insert("wl_users", courier);
        // Registering before the click is needed, or the LOGIN_SUCCESS post would be missed.
        // Unregistering after the wait keeps this test instance from receiving events in other
        // tests.
        EventBus.getDefault().register(this);
        LoginActivity a = login("13800000000", "123456");
        waitFor(a::isFinishing);
        EventBus.getDefault().unregister(this);
        assertEquals("测试用户", DataHelper.getPersonalInfo().nickname);
        assertEquals(1, DataHelper.getWlUser().status);
        assertTrue(events.contains(EventBusTags.LOGIN_SUCCESS));
    }

    @Test
    public void wrongPasswordIsRefused() {
        login("13800000000", "000000");
        waitToast("密码错误");
        // A refused login must leave no stored personal info.
        assertNull(DataHelper.getPersonalInfo());
    }

    @Test
    public void aScreenThatNeedsAUserOpensLoginWhenNobodyIsLoggedIn() {
        PersonalInfoActivity a = start(PersonalInfoActivity.class);
        // Each poll consumes one queued launch through next(), so this only succeeds if
        // LoginActivity is among the launches the screen makes.
        waitFor(() -> LoginActivity.class.getName().equals(next(a)));
    }
}
