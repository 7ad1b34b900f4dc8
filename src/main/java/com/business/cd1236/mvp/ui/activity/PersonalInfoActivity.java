/*
 * Shows the user's avatar, nickname and phone, and lets the avatar and nickname be changed. An
 * avatar change runs as a chain. The dialog opens the picture selector for the camera or the
 * gallery, onActivityResult uploads the picked file through the presenter, uploadImgSucc passes
 * the returned URL to updateImg, and updateImgSucc posts REFRESH_PERSONAL_INFO. The nickname
 * screen posts the same event, which lands in onMessageEvent. That method reloads the profile with
 * getInfo, so setInfo redraws all three views.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.di.component.DaggerPersonalInfoComponent;
import com.business.cd1236.mvp.contract.PersonalInfoContract;
import com.business.cd1236.mvp.presenter.PersonalInfoPresenter;
import com.business.cd1236.utils.GlideEngine;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.view.dialog.SetHeaderDialog;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.List;

import project.com.arms.app.EventBusTags;

/**
 * 个人资料: 头像 (拍照或相册, 上传), 昵称, 手机号
 */
public class PersonalInfoActivity extends MyBaseActivity<PersonalInfoPresenter> implements PersonalInfoContract.View {
    /**
     * Looked up once in initData. setInfo writes into them whenever the presenter delivers a
     * profile, so they must be bound before getInfo is first called.
     */
    private ImageView ivAvatar;
    private TextView tvNickname;
    private TextView tvPhone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("个人资料");
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNickname = findViewById(R.id.tv_nickname);
        tvPhone = findViewById(R.id.tv_phone);
        // Both choices reply under the same PictureConfig.CHOOSE_REQUEST code, so onActivityResult
        // handles camera and gallery results alike. The gallery allows one image and hides its own
        // camera tile.
        findViewById(R.id.rl_avatar).setOnClickListener(v -> new SetHeaderDialog(this, new SetHeaderDialog.SelectPicListener() {
            @Override
            public void onPhototaken() {
                PictureSelector.create(PersonalInfoActivity.this).openCamera(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine()).forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onSelectPic() {
                PictureSelector.create(PersonalInfoActivity.this).openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine()).selectionMode(PictureConfig.SINGLE)
                        .isCamera(false).forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }));
        findViewById(R.id.rl_nickname).setOnClickListener(v -> startActivity(new Intent(this, ReviseNickNameActivity.class)));
        // Runs after the views are looked up, because the reply is written into them in setInfo.
        mPresenter.getInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results from other requests and picks that were cancelled.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != RESULT_OK) return;
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list == null || list.isEmpty()) return;
        LocalMedia media = list.get(0);
        // Prefers the real file path and falls back to getPath only when the real path is empty.
        String path = TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
        mPresenter.uploadImg(new File(path));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean event) {
        // Runs on the main thread, so the reload it starts can update views. Other event codes are
        // ignored.
        if (event.what == EventBusTags.REFRESH_PERSONAL_INFO) mPresenter.getInfo();
    }

    @Override
    public void setInfo(PersonInfoBean message) {
        // A null profile leaves the views showing what they already had.
        if (message == null) return;
        GlideUtil.loadImg(message.avatar, R.mipmap.logo, ivAvatar);
        tvNickname.setText(message.nickname);
        tvPhone.setText(message.mobile);
    }

    @Override
    public void updateImgSucc(String imgUrl) {
        showMessage("头像修改成功");
        // This also reaches this screen's own onMessageEvent, which is what loads the new avatar
        // into the view.
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_PERSONAL_INFO));
    }

    @Override
    public void uploadImgSucc(String picUrl) {
        // The upload only returns a URL. The profile keeps the old avatar until updateImg sends
        // that URL and updateImgSucc fires.
        mPresenter.updateImg(picUrl);
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
