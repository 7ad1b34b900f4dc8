/*
 * Uploads the images for one shop credential, chosen by the TYPE extra, and submits them.
 * setBusinessInfo turns the certificate's content entries into rows and seeds imgs with their
 * current URLs. Tapping the certificate row opens SelPhotoActivity for several images; tapping any
 * other row opens a camera or gallery dialog for one image. A single picked image goes through
 * uploadImg, and its URL lands in both the row and imgs via selPosition; the multi-image list
 * arrives as an UPLOAD_IMAGES_SUCCESS event and is saved separately through saveCertificate.
 * submit checks required fields against imgs and sends every field except the certificate one.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.BusinessQualificationsAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.BusinessInfoBean;
import com.business.cd1236.bean.BusinessQualificationsBean;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.di.component.DaggerBusinessQualificationsUploadComponent;
import com.business.cd1236.mvp.contract.BusinessQualificationsUploadContract;
import com.business.cd1236.mvp.model.Certificate;
import com.business.cd1236.mvp.presenter.BusinessQualificationsUploadPresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.GlideEngine;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.view.dialog.SetHeaderDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import project.com.arms.app.EventBusTags;

/**
 * 上传一项资质 (TYPE: identity, license, qualification) 的各张图片; 荣誉证书为多张, 经 SelPhotoActivity 选择
 */
public class BusinessQualificationsUploadActivity extends MyBaseActivity<BusinessQualificationsUploadPresenter>
        implements BusinessQualificationsUploadContract.View, SetHeaderDialog.SelectPicListener {
    public static final String TYPE = "TYPE";
    /**
     * Field name of the multi-image entry, which is handled apart from the single-image fields in
     * clicks, imgs and submit.
     */
    private static final String CERTIFICATE = "certificate";

    RecyclerView rvQualifications;
    BusinessQualificationsAdapter adapter;
    private String type;
    /**
     * Shop id from the loaded info; the multi-image event is ignored while it is null.
     */
    private String id;
    /**
     * The certificate chosen from the shop info by type; submit does nothing while it is null.
     */
    private Certificate certificate;
    /**
     * Row whose image is being replaced. It is -1 until a row is tapped, and uploadImgSucc drops
     * results while it is out of range.
     */
    private int selPosition = -1;
    /**
     * field -> 已上传的图片地址 (荣誉证书为以 "," 连接的多张)
     */
    private final Map<String, String> imgs = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessQualificationsUploadComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_qualifications_upload;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra(TYPE);
        setHeader("资质上传");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false, true, android.R.color.white);
        rvQualifications = findViewById(R.id.rv_qualifications);
        rvQualifications.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BusinessQualificationsAdapter(R.layout.item_business_qualifications);
        adapter.setOnItemClickListener((a, v, position) -> {
            if (ClickUtils.isDoubleClick()) return;
            selPosition = position;
            BusinessQualificationsBean item = adapter.getData().get(position);
            // The certificate row passes its current comma-joined URLs, so SelPhotoActivity starts
            // from them. Other rows open SetHeaderDialog, which calls back onPhototaken or
            // onSelectPic.
            if (CERTIFICATE.equals(item.type)) {
                Intent intent = new Intent(this, SelPhotoActivity.class);
                intent.putExtra(SelPhotoActivity.IMG_URLS, imgs.get(CERTIFICATE));
                startActivity(intent);
            } else {
                new SetHeaderDialog(mActivity, this);
            }
        });
        rvQualifications.setAdapter(adapter);
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        mPresenter.getBusinessInfo(mActivity);
    }

    @Override
    public void setBusinessInfo(BusinessInfoBean bean) {
        if (bean == null || bean.qualifications == null) return;
        id = bean.id;
        // Any type other than "identity" or "license", including a missing extra, selects the
        // qualification certificate.
        certificate = "identity".equals(type) ? bean.qualifications.identity
                : "license".equals(type) ? bean.qualifications.license : bean.qualifications.qualification;
        if (certificate == null || certificate.content == null) return;
        setHeader(certificate.name);
        List<BusinessQualificationsBean> list = new ArrayList<>();
        for (Certificate.Content c : certificate.content) {
            // imgs is seeded with each field's current URLs, storing a null image as empty, so
            // submit counts images uploaded earlier as present.
            imgs.put(c.field, c.img == null ? "" : c.img);
            BusinessQualificationsBean item = new BusinessQualificationsBean();
            item.type = c.field;
            // Required fields (must "1") get a marker in the subtitle, e.g. a field named X shows
            // "X (必传)".
            item.subTitle = "1".equals(c.must) ? c.name + " (必传)" : c.name;
            item.imgUrl = firstImg(c.img);
            list.add(item);
        }
        adapter.setList(list);
    }

    private static String firstImg(String urls) {
        // Rows preview only the first URL: "a,b,c" gives "a", and null gives empty.
        return urls == null ? "" : urls.split(",")[0];
    }

    private void submit() {
        if (certificate == null) return;
        Map<String, String> values = new HashMap<>();
        for (Certificate.Content c : certificate.content) {
            // Stops at the first required field, in content order, whose URL in imgs fails
            // StringUtils.checkString, and names that field in a toast.
            if ("1".equals(c.must) && !StringUtils.checkString(imgs.get(c.field))) {
                MyToastUtils.showShort("请上传" + c.name);
                return;
            }
            // The certificate entry is left out because its URLs are saved on their own through
            // saveCertificate.
            if (!CERTIFICATE.equals(c.field)) values.put(c.field, imgs.get(c.field));
        }
        mPresenter.submit(id, values, mActivity);
    }

    @Override
    public void onPhototaken() {
        // Camera and gallery both use the same request code, so onActivityResult handles their
        // results alike.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onSelectPic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker's request code is handled.
        if (resultCode != RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) return;
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.isEmpty()) return;
        LocalMedia media = selectList.get(0);
        // Uses the compressed file when compression produced one, and falls back to "image/jpeg"
        // when the picker reports no MIME type.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse(media.getMimeType() == null ? "image/jpeg" : media.getMimeType()), file);
        // The image is sent as a multipart part named "file", and the returned URL arrives in
        // uploadImgSucc.
        mPresenter.uploadImg(MultipartBody.Part.createFormData("file", file.getName(), body), mActivity);
    }

    @Override
    public void uploadImgSucc(String picUrl) {
        // The row is found through selPosition as it stood when the row was tapped.
        if (selPosition < 0 || selPosition >= adapter.getData().size()) return;
        BusinessQualificationsBean item = adapter.getData().get(selPosition);
        item.imgUrl = picUrl;
        // Also records the URL under the row's field, so submit counts it.
        imgs.put(item.type, picUrl);
        adapter.notifyItemChanged(selPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusBean bean) {
        // The event message carries the URL list chosen in SelPhotoActivity; a null message is
        // saved as empty.
        if (bean.what == EventBusTags.UPLOAD_IMAGES_SUCCESS && id != null) {
            mPresenter.saveCertificate(id, bean.message == null ? "" : bean.message, mActivity);
        }
    }

    @Override
    public void showCertificateSucc(String urls) {
        // Keeps imgs in step, then refreshes the preview of every row whose type is the
        // certificate field.
        imgs.put(CERTIFICATE, urls);
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (CERTIFICATE.equals(adapter.getData().get(i).type)) {
                adapter.getData().get(i).imgUrl = firstImg(urls);
                adapter.notifyItemChanged(i);
            }
        }
        MyToastUtils.showShort("荣誉证书已保存");
    }

    @Override
    public void showSucc(String msg) {
        // Closes the screen once the submit succeeds; BusinessQualificationsActivity reloads its
        // statuses on resume.
        MyToastUtils.showShort(msg);
        killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
