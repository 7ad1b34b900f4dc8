/*
 * Checks the settings screen and the screens it opens: logout, cache size and cleaning, notice
 * switches, the privacy agreement page, changing the password, and binding a phone. Each test logs
 * in first and then drives the screen, asserting on local state and on the server's stored rows
 * and sessions.
 */
package com.business.cd1236.account;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.business.cd1236.R;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.mvp.ui.activity.RevisePswActivity;
import com.business.cd1236.mvp.ui.activity.SettingActivity;
import com.business.cd1236.mvp.ui.activity.SettingNoticeActivity;
import com.business.cd1236.mvp.ui.activity.WebActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AccountTestCase {

    @Test
    public void logoutClearsTheUserAndTheMeTabShowsLoggedOut() {
        loginAs("13800000000");
        // The Me tab view is captured before logging out so the test can see it switch to the
        // logged-out header.
        View me = meView(meTab());
        waitFor(() -> "测试用户".equals(text(me, R.id.tv_name)));
        SettingActivity a = start(SettingActivity.class);
        click(a, R.id.tv_login_out);
        // Logout goes through a confirmation dialog, so its positive button must be clicked too.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive).performClick();
        waitFor(a::isFinishing);
        assertNull(DataHelper.getPersonalInfo());
        // Logging out must clear the local session preferences, the server's session list and the
        // stored personal info.
        assertTrue(getApplication().getSharedPreferences("session", 0).getAll().isEmpty());
        assertTrue(server.sessions.isEmpty());
        waitFor(() -> "登录/注册".equals(text(me, R.id.tv_name)));
    }

    @Test
    public void cacheNoticeSettingsAndAgreements() throws Exception {
        loginAs("13800000000");
        // Writes 300000 bytes to the cache. 300000 / 1024 / 1024 ≈ 0.286, which shows as "0.29M".
        // Dividing by 1,000,000 would give 0.30, so the size is counted in units of 1024.
        Files.write(new File(getApplication().getCacheDir(), "c.bin").toPath(), new byte[300000]);
        SettingActivity a = start(SettingActivity.class);
        assertEquals("0.29M", text(a.getWindow().getDecorView(), R.id.tv_cache));
        click(a, R.id.rl_clean_cache);
        // Cleaning updates the label at once, without a wait.
        assertEquals("0.00M", text(a.getWindow().getDecorView(), R.id.tv_cache));

        click(a, R.id.rl_notice);
        assertEquals(SettingNoticeActivity.class.getName(), next(a));
        SettingNoticeActivity notice = start(SettingNoticeActivity.class);
        click(notice, R.id.sw_voice);
        // The voice switch is expected to start on, so one click turns the saved setting off.
        assertFalse(DataHelper.getSetting().voice);

        click(a, R.id.rl_secret);
        // The privacy row's queued intent is reused to start WebActivity with the same extras.
        WebActivity web = start(WebActivity.class, shadowOf(a).getNextStartedActivity());
        // The WebView is expected as the first child of ll_web_container.
        WebView webView = (WebView) ((LinearLayout) web.findViewById(R.id.ll_web_container)).getChildAt(0);
        // The page text arrives asynchronously and is shown through loadDataWithBaseURL, so the
        // test waits until the shadow records a call.
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
    }

    @Test
    public void passwordIsChangedWithACode() {
        JsonObject user = loginAs("13800000000");
        SettingActivity s = start(SettingActivity.class);
        click(s, R.id.rl_login_psw);
        assertEquals(RevisePswActivity.class.getName(), next(s));
        RevisePswActivity a = start(RevisePswActivity.class);
        // Waits for the password form to show and for the hint to be filled, which the test takes
        // as the sign that the user's phone has loaded.
        waitFor(() -> a.findViewById(R.id.ll_edit_pwd).getVisibility() == View.VISIBLE && !text(a.getWindow().getDecorView(), R.id.tv_hint).isEmpty());
        click(a, R.id.tv_get_code);
        type(a, R.id.et_input_code, sentCode());
        type(a, R.id.et_input_psw, "654321");
        type(a, R.id.et_input_psw_again, "654321");
        click(a, R.id.tv_confirm_revise);
        waitFor(a::isFinishing);
        // The user row loginAs returned must hold the new password once the screen closes.
        assertEquals("654321", user.get("password").getAsString());
    }

    @Test
    public void anAccountWithoutPhoneBindsOne() {
        JsonObject user = loginAs("13800000000");
        // An empty mobile on the user row is expected to make the screen offer the bind-phone form
        // instead of the password form.
        user.addProperty("mobile", "");
        RevisePswActivity a = start(RevisePswActivity.class);
        waitFor(() -> a.findViewById(R.id.ll_bind_phone).getVisibility() == View.VISIBLE);
        type(a, R.id.et_bind_phone, "13900000001");
        // tv_get_code2 is the code button inside the bind form, separate from the password form's
        // tv_get_code.
        click(a, R.id.tv_get_code2);
        type(a, R.id.et_bind_phone_code, sentCode());
        click(a, R.id.tv_bind_phone);
        waitFor(a::isFinishing);
        // The bound number must end up as the user row's mobile.
        assertEquals("13900000001", user.get("mobile").getAsString());
    }
}
