/*
 * Checks screens that need little setup: sending feedback, and the fixed texts of About Us and the
 * notices screen. Feedback is checked twice: first with empty input, which must be refused with a
 * toast, and then with text that must be stored on the server.
 */
package com.business.cd1236.account;

import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.AboutUsActivity;
import com.business.cd1236.mvp.ui.activity.FeedBackActivity;
import com.business.cd1236.mvp.ui.activity.MyNoticeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OtherScreensTest extends AccountTestCase {

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        loginAs("13800000000");
        FeedBackActivity a = start(FeedBackActivity.class);
        // An empty submit is expected to be stopped by a toast, and the screen must stay open for
        // the second try.
        click(a, R.id.tv_submit);
        waitToast("请输入反馈内容");
        type(a, R.id.et_feedback, "希望增加夜间配送");
        click(a, R.id.tv_submit);
        waitFor(a::isFinishing);
        // Reads row 0 of the feedback table, so the table is expected to hold no earlier feedback
        // when the test starts.
        assertEquals("希望增加夜间配送", server.db.table("feedback").get(0).get("content").getAsString());
    }

    @Test
    public void aboutUsAndNoticesShowTheirTexts() {
        AboutUsActivity about = start(AboutUsActivity.class);
        // The decor view is searched so that any view in the window can be found, including ones
        // outside the content layout.
        assertEquals("批发商城 v1.0", text(about.getWindow().getDecorView(), R.id.tv_version));
        assertTrue(text(about.getWindow().getDecorView(), R.id.tv_tel).contains("4000000000"));
        MyNoticeActivity notices = start(MyNoticeActivity.class);
        assertEquals("我的消息", text(notices.getWindow().getDecorView(), R.id.tv_header));
    }
}
