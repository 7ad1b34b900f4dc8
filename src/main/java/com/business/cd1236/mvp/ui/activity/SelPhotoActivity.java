/*
 * Lets the user edit a set of images, starting from a comma-separated URL list passed in the
 * IMG_URLS extra, and hands the final list back through EventBus. Existing and newly picked images
 * share selectPhotoList, which ends with a null entry. Tapping an entry opens SetHeaderDialog, and
 * the camera or gallery result comes back through onActivityResult to add a photo or replace the
 * tapped one. On upload, only entries holding a LocalMedia are sent as multipart files.
 * uploadImgsSucc then merges the returned URLs with the untouched originals in list order, posts
 * UPLOAD_IMAGES_SUCCESS and closes.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.cd1236.R;
import com.business.cd1236.adapter.SelPhotoAdapter2;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.SelPhoto;
import com.business.cd1236.di.component.DaggerSelPhotoComponent;
import com.business.cd1236.mvp.contract.SelPhotoContract;
import com.business.cd1236.mvp.presenter.SelPhotoPresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.GlideEngine;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.view.dialog.SetHeaderDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import project.com.arms.app.EventBusTags;

public class SelPhotoActivity extends MyBaseActivity<SelPhotoPresenter> implements SelPhotoContract.View, SetHeaderDialog.SelectPicListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Originals parsed from IMG_URLS carry an id and an imgUrl; photos picked here get an
     * imgLocalMedia and no id or imgUrl; a replaced original keeps its id and imgUrl and gains an
     * imgLocalMedia. The single null at the end is why uploadImgsSucc sizes its result as size
     * minus one.
     */
    private List<SelPhoto> selectPhotoList = new ArrayList<>();
    private SelPhotoAdapter2 adapter;
    int number = 0;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_upload)
    TextView tv_upload;
    /**
     * Intent extra key for the starting comma-separated list of image URLs.
     */
    public static String IMG_URLS = "IMG_URLS";
    public String imgUrls;
    /**
     * Maps a replaced original's id to its 1-based position among the uploaded files. uploadImgs
     * fills it and uploadImgsSucc reads it to pick that image's new URL; deleting the entry
     * removes its key.
     */
    Map<Integer,Integer> changeSelPhotosIds = new HashMap<>();

    /**
     * Entry tapped last in onItemClick. It is null when the trailing null slot was tapped, which
     * makes onActivityResult add a new photo instead of replacing one.
     */
    SelPhoto selPhotoImg;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelPhotoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sel_photo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("图片选择");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false,true, android.R.color.white);
        initWidget();
    }

    private void initWidget() {
        // Four-column vertical grid.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new SelPhotoAdapter2(R.layout.item_filter_image);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.addChildClickViewIds(R.id.ll_del);
        mRecyclerView.setAdapter(adapter);

        imgUrls = getIntent().getStringExtra(IMG_URLS);
        // The split keeps input order, so ids follow positions: "u1,u2,u3" gives entries with ids
        // 1, 2 and 3.
        if (StringUtils.checkString(imgUrls)){
            if (imgUrls.contains(",")){
                String[] strs = imgUrls.split(",");
                List<String> strList = Arrays.asList(strs);
                int i =0;
                for (String str:strList){
                    SelPhoto p = new SelPhoto();
                    p.id =++i;
                    p.imgUrl = str;
                    selectPhotoList.add(p);
                }
            }else {
                SelPhoto p = new SelPhoto();
                p.id =1;
                p.imgUrl = imgUrls;
                selectPhotoList.add(p);
            }
            // Both branches end the list with null, so with no URLs the list is just [null].
            selectPhotoList.add(null);
        }else {
            selectPhotoList.add(null);
        }

        adapter.setList(selectPhotoList);
    }

    @OnClick({R.id.tv_upload})
    public void onClick(View view) {
        // Drops a tap that ClickUtils judges too close to the previous one.
        if (ClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_upload:
                uploadImgs();
                break;
        }
    }

    /**
     * Camera and gallery both use request code CHOOSE_REQUEST, the only code onActivityResult handles.
     */
    @Override
    public void onPhototaken() {
        //拍照
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofAll())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Single mode with direct return yields one item, which matches the size==1 check in
     * onActivityResult.
     */
    @Override
    public void onSelectPic() {
        //选择文件
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .maxSelectNum(1)// 最大选择张数
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isSingleDirectReturn(true)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    number += 1;
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only a result of exactly one item is used; any other count changes nothing
                    // in the list.
                    if (selectList.size()==1) {
                        for (LocalMedia media : selectList) {
                            String path;
                            // Takes the file the picker produced last: the cut path for crop only,
                            // the compress path for any compression (including crop plus
                            // compress), otherwise the original. The chosen path is written back,
                            // so uploadImgs can read it with getPath().
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            } else {
                                // 原图
                                path = media.getPath();
                            }
                            media.setPath(path);

                            // Works on the adapter's current list, so the insert or edit below and
                            // the later upload see the same data.
                            selectPhotoList = adapter.getData();

                            // A new photo goes to index 0, ahead of all originals; uploadImgsSucc
                            // relies on this when it reads urlList by list index for these photos.
                            if (selPhotoImg == null){
                                SelPhoto p = new SelPhoto();
                                p.imgLocalMedia = media;
                                selectPhotoList.add(0, p);
                            }else {
                                // 改动img
                                editUrlByUrl(media);
                            }

                            adapter.setList(selectPhotoList);
                        }
                    }
                    break;
            }
        }
    }

    private void uploadImgs() {
        Map<String, RequestBody> params = new LinkedHashMap<>();

        List<LocalMedia> imgs = new ArrayList<>();
        int i = 0;
        // i is each file's 1-based position in upload order. Only entries with a LocalMedia count,
        // so untouched originals are skipped.
        for (SelPhoto ph:selectPhotoList){
            if (ph != null && ph.imgLocalMedia != null){
                i++;
                if (ph.imgUrl != null){//被修改过，id取位置
                    changeSelPhotosIds.put(ph.id,i);
                }
                imgs.add(ph.imgLocalMedia);
            }
        }
        for (LocalMedia media : imgs) {
            if (media != null) {
                String fileName = media.getFileName();
                if (fileName != null){
                    // A random 0–999 number goes before the extension, e.g. "a.jpg" becomes
                    // "a123.jpg"; a missing name falls back to a random number plus ".jpg".
                    fileName = fileName.replace(".jpg", new Random().nextInt(1000) + ".jpg")
                            .replace(".png", new Random().nextInt(1000) + ".png")
                            .replace(".jpeg", new Random().nextInt(1000) + ".jpeg");
                }
                // The map key puts a filename clause after the field name file[], and the body is
                // the file at the path set in onActivityResult.
                params.put("file[]\";filename=\"" + (fileName != null?fileName:new Random().nextInt(1000) + ".jpg"), RequestBody.create(MediaType.parse(media.getMimeType()), new File(media.getPath())));
            }
        }

        // With nothing new to send, the network call is skipped and the result is built from the
        // original URLs alone.
        if (params.size()>0){
            mPresenter.uploadImgs(params, mActivity);
        }else {
            uploadImgsSucc("");
        }
    }

    @Override
    public void uploadImgsSucc(String urls) {
        EventBusBean bean = new EventBusBean(EventBusTags.UPLOAD_IMAGES_SUCCESS);
        // One slot per non-null entry, given the single trailing null.
        String[] imgsUrls = new String[selectPhotoList.size() - 1];
        List<String> newUrls = new ArrayList<>();

        List<String> urlList = new ArrayList<>();
        // A blank urls string, as passed when nothing was uploaded, leaves urlList empty.
        if (StringUtils.checkString(urls)){
            if (urls.contains(",")){
                urlList = Arrays.asList(urls.split(","));
            }else {
                urlList.add(urls);
            }
        }

        // Trace: list [new A, original id 1 replaced, original id 2, null], map {1:2}, urls
        // "uA,u1". A at i=0 takes urlList[0]=uA, and id 1 takes urlList[2-1]=u1. Id 2 keeps its
        // imgUrl, so the result is "uA,u1," followed by id 2's URL.
        int i = -1;
        for (SelPhoto ph:selectPhotoList){
            if (ph != null){
                i++;
                if (ph.imgUrl != null ){//被修改过，id取位置
                    if (changeSelPhotosIds.get(ph.id) != null){
                        // A replaced original keeps its own slot and takes its URL from the
                        // upload position stored in changeSelPhotosIds.
                        imgsUrls[i] = urlList.get(changeSelPhotosIds.get(ph.id)-1);//网络地址
                    }else {//原始图片
                        imgsUrls[i] = ph.imgUrl;
                    }
                }else {
                    // New photos sit at the front, so their index among the non-null entries
                    // equals their upload position minus one.
                    imgsUrls[i] = urlList.get(i);
                }
            }
        }
        String imgs = "";
        for (int j=0;j<imgsUrls.length;j++){
            if (j==0){
                imgs = imgsUrls[j];
            }else {
                imgs += "," + imgsUrls[j];
            }
        }
        bean.message = imgs;
        // UPLOAD_IMAGES_SUCCESS carries the joined list to its listeners before the screen closes.
        EventBus.getDefault().post(bean);
        finish();
    }

    @Override
    public void uploadImgSucc(String url, int id) {

    }

    /**
     * Finds the tapped entry: originals match on their nonzero id, new photos on the identity of
     * their LocalMedia object, and only the first match changes. An original's imgUrl stays, which
     * marks it as replaced for uploadImgs.
     */
    private void editUrlByUrl(LocalMedia media) {
        for (int j = 0; j < selectPhotoList.size(); j++) {
            SelPhoto p = selectPhotoList.get(j);
            if ((p.id != 0 && p.id == selPhotoImg.id) || (p.imgLocalMedia != null && p.imgLocalMedia == selPhotoImg.imgLocalMedia)) {//找到改变的哪一项
                p.imgLocalMedia = media;
                selectPhotoList.set(j, p);
                break;
            }
        }
    }

    /**
     * Sends one file as a multipart part named file, with a UTF-8 URL-encoded filename and id 0. A
     * blank path sends nothing, and any exception is only printed.
     */
    private void uploadImg(LocalMedia media, String compressPath) {
        try {
            if (StringUtils.checkString(compressPath)){
                //1.生成File对象
                File file = new File(compressPath);
                //2.生成MediaType对象
                RequestBody requestBody = RequestBody.create(MediaType.parse(media.getMimeType()), file);
                //生成MultipartBody对象
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(),"UTF-8"), requestBody);
                mPresenter.uploadImg(body, 0, mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Remembers the tapped entry, possibly the trailing null, and opens the source dialog with
        // this activity as its SelectPicListener.
        selPhotoImg = (SelPhoto) adapter.getData().get(position);
        new SetHeaderDialog(mActivity, this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<SelPhoto> p = adapter.getData();
        switch (view.getId()){
            case R.id.ll_del:
                // Removing an original also removes its map key, so its old upload position is not
                // reused. The entry is then removed from selectPhotoList by equality and the list
                // is set on the adapter again.
                if (p.get(position).imgUrl != null){
                    changeSelPhotosIds.remove(p.get(position).id);
                }
                selectPhotoList.remove(p.get(position));
                adapter.setList(selectPhotoList);
                break;
        }
    }
}
