/*
 * Checks the personal info screen: choosing an album picture uploads a new avatar, and a new
 * nickname shows on both this screen and the Me tab. The Me tab is opened first so its view stays
 * alive and can be checked after the nickname changes. The picture picker is faked by answering
 * its start-for-result with a LocalMedia list built from a temporary file.
 */
package com.business.cd1236.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.business.cd1236.R;
import com.business.cd1236.mvp.ui.activity.PersonalInfoActivity;
import com.business.cd1236.mvp.ui.activity.ReviseNickNameActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PersonalInfoTest extends AccountTestCase {

    @Test
    public void avatarIsUploadedAndNicknameChanged() throws Exception {
        JsonObject user = loginAs("13800000000");
        // Kept so the final wait can prove that the Me tab also shows the new nickname.
        View me = meView(meTab());
        PersonalInfoActivity a = start(PersonalInfoActivity.class);
        waitFor(() -> "测试用户".equals(text(a.getWindow().getDecorView(), R.id.tv_nickname)));

        click(a, R.id.rl_avatar);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_set_header_album).performClick();
        // The album option is expected to start the picker for a result. Its intent is needed so
        // receiveResult matches the original request.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File img = File.createTempFile("avatar", ".jpg");
        // Three bytes are enough to give the upload a real, non-empty file to send.
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(img.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // The selection is passed under PictureConfig.EXTRA_RESULT_SELECTION, which is where the
        // screen reads picked media from.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list));
        // Success means the user row's avatar was replaced by a URL under the server's files/
        // path.
        waitFor(() -> user.get("avatar").getAsString().startsWith(server.baseUrl() + "files/"));

        click(a, R.id.rl_nickname);
        assertEquals(ReviseNickNameActivity.class.getName(), next(a));
        // Started directly, because the launch above was only checked, not run.
        ReviseNickNameActivity nick = start(ReviseNickNameActivity.class);
        type(nick, R.id.et_nick_name, "新昵称");
        click(nick, R.id.tv_right);
        waitFor(nick::isFinishing);
        waitFor(() -> "新昵称".equals(text(a.getWindow().getDecorView(), R.id.tv_nickname)));
        waitFor(() -> "新昵称".equals(text(me, R.id.tv_name)));
    }
}
