/*
 * Checks registration, which is reached from the login screen and needs the code the server sends.
 * openFromLogin confirms the link, starts RegistActivity and fills phone and password. Each test
 * then either completes the flow with the real code or shows that an empty or wrong code creates
 * no account.
 */
package com.business.cd1236.account;

import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.LoginActivity;
import com.business.cd1236.mvp.ui.activity.RegistActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RegistTest extends AccountTestCase {

    private RegistActivity openFromLogin() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_regist);
        // The register link must launch RegistActivity. The test then starts it itself, because
        // the intent is only queued.
        assertEquals(RegistActivity.class.getName(), next(login));
        RegistActivity a = start(RegistActivity.class);
        type(a, R.id.et_regist_phone, "13900000009");
        type(a, R.id.et_regist_psw, "abcdef");
        return a;
    }

    @Test
    public void registerWithTheCodeCreatesTheAccount() {
        RegistActivity a = openFromLogin();
        click(a, R.id.tv_get_code);
        // sentCode waits for the code toast triggered by tv_get_code, so the typed code is the one
        // the server issued.
        type(a, R.id.et_regist_code, sentCode());
        click(a, R.id.tv_regist);
        waitFor(a::isFinishing);
        // The new users row must store the typed password under the typed phone.
        assertEquals("abcdef", server.db.where("users", "mobile", "13900000009").get(0).get("password").getAsString());
    }

    @Test
    public void emptyOrWrongCodeIsRefused() {
        RegistActivity a = openFromLogin();
        // Submitting before any code is requested must be refused locally with the empty-code
        // toast.
        click(a, R.id.tv_regist);
        waitToast("请输入验证码");
        click(a, R.id.tv_get_code);
        // A code is requested so that the next refusal is due to a mismatch, not to a missing
        // code. The returned value is ignored on purpose.
        sentCode();
        type(a, R.id.et_regist_code, "1");
        click(a, R.id.tv_regist);
        waitToast("验证码错误");
        // Neither refusal may leave a users row for the phone.
        assertTrue(server.db.where("users", "mobile", "13900000009").isEmpty());
    }
}
