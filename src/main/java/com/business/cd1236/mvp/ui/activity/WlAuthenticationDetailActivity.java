/*
 * Shows a read-only screen of a user's verification images: identity photos when the intent extra
 * "type" is 1, delivery qualification photos when it is 2. After initData, the presenter loads the
 * current user and calls back getWlUser, which asks for that user's certification record;
 * showYesCertification then stores the record and loads each non-empty image URL into its
 * ImageView. Tapping an image opens a full-screen viewer for the stored URL. Camera and gallery
 * picking via PictureSelector report back through onActivityResult, which loads the chosen file
 * into the imageView field.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.WlDistribution;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.di.component.DaggerWlAuthenticationDetailComponent;
import com.business.cd1236.mvp.contract.WlAuthenticationDetailContract;
import com.business.cd1236.mvp.presenter.WlAuthenticationDetailPresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.GlideEngine;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.view.ImageLoader;
import com.business.cd1236.view.dialog.SetHeaderDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class WlAuthenticationDetailActivity extends MyBaseActivity<WlAuthenticationDetailPresenter> implements SetHeaderDialog.SelectPicListener, WlAuthenticationDetailContract.View {

    /**
     * Intent extra key read in initData: 1 selects the identity section, 2 the delivery
     * qualification section.
     */
    public static String TYPE = "type";
    /**
     * Container made visible only when type is 1; it holds the two identity images.
     */
    @BindView(R.id.lin_sfz_zz)
    LinearLayout lin_sfz_zz;
    /**
     * Container made visible only when type is 2; it holds the three qualification images.
     */
    @BindView(R.id.lin_ys_zz)
    LinearLayout lin_ys_zz;

    /**
     * Shows wlDistribution.identity and opens it in the viewer on tap.
     */
    @BindView(R.id.iv_qualifications_sfz1)
    ImageView iv_qualifications_sfz1;
    /**
     * Shows wlDistribution.identity_s.
     */
    @BindView(R.id.iv_qualifications_sfz2)
    ImageView iv_qualifications_sfz2;

    /**
     * Shows wlDistribution.transport.
     */
    @BindView(R.id.iv_qualifications_ys1)
    ImageView iv_qualifications_ys1;
    /**
     * Shows wlDistribution.circulation.
     */
    @BindView(R.id.iv_qualifications_ys2)
    ImageView iv_qualifications_ys2;
    /**
     * Shows wlDistribution.road_transport.
     */
    @BindView(R.id.iv_qualifications_ys3)
    ImageView iv_qualifications_ys3;
    private WlUser wlUser;
    /**
     * Replaced in initData by the intent extra, which falls back to 0 when absent; with 0 neither
     * section is made visible.
     */
    private int type = 1;
    private ImageView ivQualifications;
    /**
     * ImageView that onActivityResult loads a picked image into.
     */
    ImageView imageView;
    /**
     * Record from the last showYesCertification call; while it is null, taps on the images do
     * nothing.
     */
    WlDistribution wlDistribution;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter,
        // which initData uses.
        DaggerWlAuthenticationDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_authentication_d;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only 1 and 2 change the header and visibility; any other value keeps the default header
        // and both sections at their layout visibility.
        type = getIntent().getIntExtra(TYPE, 0);
        if (type == 1) {
            setHeader("个人身份认证");
            lin_sfz_zz.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            setHeader("配送资质认证");
            lin_ys_zz.setVisibility(View.VISIBLE);
        }
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false, true, android.R.color.white);
        // Starts the callback chain: getWlUser, then showYesCertification.
        mPresenter.getWlUser(this);
    }

    @OnClick({R.id.iv_qualifications_sfz1,
            R.id.iv_qualifications_sfz2,
            R.id.iv_qualifications_ys1,
            R.id.iv_qualifications_ys2,
            R.id.iv_qualifications_ys3
    })
    public void onClick(View view) {
        // Drops a tap that ClickUtils counts as a repeat of the previous one, so only one viewer
        // opens.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_qualifications_sfz1:
                if (wlDistribution != null && wlDistribution.identity != null) {
                    // Opens the viewer from the tapped image with its URL and hides the save
                    // button; the other four cases do the same for their own field.
                    new XPopup.Builder(mActivity)
                            .asImageViewer(iv_qualifications_sfz1, wlDistribution.identity, new ImageLoader())
                            .isShowSaveButton(false)
                            .show();
                }
                break;
            case R.id.iv_qualifications_sfz2:
                if (wlDistribution != null && wlDistribution.identity_s != null) {
                    new XPopup.Builder(mActivity)
                            .asImageViewer(iv_qualifications_sfz2, wlDistribution.identity_s, new ImageLoader())
                            .isShowSaveButton(false)
                            .show();
                }
                break;
            case R.id.iv_qualifications_ys1:
                if (wlDistribution != null && wlDistribution.transport != null) {
                    new XPopup.Builder(mActivity)
                            .asImageViewer(iv_qualifications_ys1, wlDistribution.transport, new ImageLoader())
                            .isShowSaveButton(false)
                            .show();
                }
                break;
            case R.id.iv_qualifications_ys2:
                if (wlDistribution != null && wlDistribution.circulation != null) {
                    new XPopup.Builder(mActivity)
                            .asImageViewer(iv_qualifications_ys2, wlDistribution.circulation, new ImageLoader())
                            .isShowSaveButton(false)
                            .show();
                }
                break;
            case R.id.iv_qualifications_ys3:
                if (wlDistribution != null && wlDistribution.road_transport != null) {
                    new XPopup.Builder(mActivity)
                            .asImageViewer(iv_qualifications_ys3, wlDistribution.road_transport, new ImageLoader())
                            .isShowSaveButton(false)
                            .show();
                }
                break;
            default:
                // Only the five ids above are routed here, so any other id means a wiring error
                // and fails loudly.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onPhototaken() {
        // Opens the camera with crop and compression enabled; the result arrives in
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofAll())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onSelectPic() {
        // Opens the gallery limited to one image in single mode, returning as soon as it is
        // picked.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)
                .compress(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .enableCrop(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            String imgURL = "";
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only a result of exactly one item sets a path; otherwise imgURL stays empty and the
            // checkString test decides whether anything loads.
            if (selectList.size() == 1) {
                for (LocalMedia localMedia : selectList) {
                    // Chooses the path of the final file. Cut but not compressed gives the cut
                    // path; compressed, cut or not, gives the compress path; neither gives the
                    // original path.
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        // 裁剪过
                        imgURL = localMedia.getCutPath();
                    } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        imgURL = localMedia.getCompressPath();
                    } else {
                        imgURL = localMedia.getPath();
                    }
                }
            }
            if (StringUtils.checkString(imgURL)) {
                GlideUtil.loadImg(imgURL, imageView);
            }
        }

    }

    @Override
    public void getWlUser(WlUser wlUser) {
        // For a null user the chain stops, so showYesCertification is never called and the images
        // keep their layout content.
        if (wlUser != null) {
            mPresenter.getYesCertification(wlUser.id, this);
        }
    }

    @Override
    public void showYesCertification(WlDistribution wlDistribution) {
        // Stored before the null check, so a null answer also clears the record that onClick
        // reads.
        this.wlDistribution = wlDistribution;
        if (wlDistribution != null) {
            // Each URL is loaded only when it is neither null nor empty; a skipped image keeps
            // whatever it showed before.
            if (wlDistribution.identity != null && !wlDistribution.identity.equals("")) {
                GlideUtil.loadImg(wlDistribution.identity, iv_qualifications_sfz1);
            }
            if (wlDistribution.identity_s != null && !wlDistribution.identity_s.equals("")) {
                GlideUtil.loadImg(wlDistribution.identity_s, iv_qualifications_sfz2);
            }
            if (wlDistribution.transport != null && !wlDistribution.transport.equals("")) {
                GlideUtil.loadImg(wlDistribution.transport, iv_qualifications_ys1);
            }
            if (wlDistribution.circulation != null && !wlDistribution.circulation.equals("")) {
                GlideUtil.loadImg(wlDistribution.circulation, iv_qualifications_ys2);
            }
            if (wlDistribution.road_transport != null && !wlDistribution.road_transport.equals("")) {
                GlideUtil.loadImg(wlDistribution.road_transport, iv_qualifications_ys3);
            }
        }
    }
}
