/*
 * Shows one shop's details: name, culture text, opening hours, introduction, three license images
 * and a grid of honorary certificates. initData reads the shop id from the arguments and asks the
 * presenter for the details. getStoreDetailSucc keeps the result in storeDetailBean and switches
 * on the section for each field that has content. Taps on the license images open a single-image
 * viewer in onClick, and taps on a certificate open a viewer over every certificate. Both read
 * storeDetailBean, so taps before the details arrive do nothing.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.cd1236.R;
import com.business.cd1236.adapter.PhotoAdapter;
import com.business.cd1236.base.AbstractLazyInitFrag;
import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.di.component.DaggerStoreInfoComponent;
import com.business.cd1236.mvp.contract.StoreInfoContract;
import com.business.cd1236.mvp.presenter.StoreInfoPresenter;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.view.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class StoreInfoFragment extends AbstractLazyInitFrag<StoreInfoPresenter> implements StoreInfoContract.View, View.OnClickListener, OnItemClickListener {

    /**
     * Stores the shop id under the "id" key that initData reads back, so the fragment must be
     * created here to have arguments.
     */
    public static StoreInfoFragment newInstance(String id) {
        StoreInfoFragment fragment = new StoreInfoFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Releases every player GSYVideoManager holds whenever this page becomes visible, so no
        // video plays behind the store details.
        if (isVisibleToUser) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStoreInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before it reaches the toast helper.
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_info, container, false);
    }

    /**
     * id is the shop id from the arguments. Each ll_ or lin_ container wraps one section and is
     * made visible only when its field has content.
     */
    private String id;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.iv_store_zz)
    ImageView iv_store_zz;
    @BindView(R.id.iv_store_scxkz)
    ImageView iv_store_scxkz;
    @BindView(R.id.iv_store_jyxkz)
    ImageView iv_store_jyxkz;
    @BindView(R.id.tv_store_culture)
    TextView tv_store_culture;
    @BindView(R.id.tv_store_time)
    TextView tv_store_time;
    @BindView(R.id.tv_store_introduction)
    TextView tv_store_introduction;
    @BindView(R.id.lin_scxkz)
    LinearLayout lin_scxkz;
    @BindView(R.id.rv_honorary_certificate)
    RecyclerView rv_honorary_certificate;
    @BindView(R.id.ll_honorary_certificate)
    LinearLayout ll_honorary_certificate;
    @BindView(R.id.ll_store_jyxkz)
    LinearLayout ll_store_jyxkz;
    @BindView(R.id.ll_store_zz)
    LinearLayout ll_store_zz;
    @BindView(R.id.v_line)
    View v_line;
    @BindView(R.id.ll_store_honorary_certificate)
    LinearLayout ll_store_honorary_certificate;
    @BindView(R.id.ll_store_introduction)
    LinearLayout ll_store_introduction;
    @BindView(R.id.ll_store_time)
    LinearLayout ll_store_time;
    @BindView(R.id.ll_store_culture)
    LinearLayout ll_store_culture;
    PhotoAdapter honoraryCertificateAdapter;


    /**
     * Last details passed to getStoreDetailSucc, null until then. onClick and onItemClick both
     * check it before reading the image paths.
     */
    private StoreDetailBean storeDetailBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getArguments().getString("id");
        // Certificates are laid out four per row in a vertical staggered grid.
        rv_honorary_certificate.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        honoraryCertificateAdapter = new PhotoAdapter(R.layout.item_filter_image);
        rv_honorary_certificate.setAdapter(honoraryCertificateAdapter);
        honoraryCertificateAdapter.setOnItemClickListener(this);
        // Nothing is shown until getStoreDetailSucc receives the details for this id.
        mPresenter.getStoreDetail(id, getActivity(), false);
    }

    @OnClick({R.id.iv_store_zz, R.id.iv_store_scxkz, R.id.iv_store_jyxkz})
    @Override
    public void onClick(View view) {
        // Each case opens a viewer anchored at the tapped ImageView, with the image path from the
        // matching shop field: license, production or wholesale. A null bean, shop or path makes
        // the tap a no-op.
        switch (view.getId()) {
            case R.id.iv_store_zz:
                if (storeDetailBean != null) {
                    if (storeDetailBean.shop != null && storeDetailBean.shop.license != null) {
                        new XPopup.Builder(getContext())
                                .asImageViewer(iv_store_zz, storeDetailBean.shop.license, new ImageLoader())
                                .isShowSaveButton(false) //保存按钮是否显示，默认显示
                                .show();
                    }
                }
                break;
            case R.id.iv_store_scxkz:
                if (storeDetailBean != null) {
                    if (storeDetailBean.shop != null && storeDetailBean.shop.production != null) {
                        new XPopup.Builder(getContext())
                                .asImageViewer(iv_store_scxkz, storeDetailBean.shop.production, new ImageLoader())
                                .isShowSaveButton(false) //保存按钮是否显示，默认显示
                                .show();
                    }
                }
                break;
            case R.id.iv_store_jyxkz:
                if (storeDetailBean != null) {
                    if (storeDetailBean.shop != null && storeDetailBean.shop.wholesale != null) {
                        new XPopup.Builder(getContext())
                                .asImageViewer(iv_store_jyxkz, storeDetailBean.shop.wholesale, new ImageLoader())
                                .isShowSaveButton(false) //保存按钮是否显示，默认显示
                                .show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getStoreDetailSucc(StoreDetailBean storeDetailBean, boolean refresh) {
        // Stored even when null, so the click handlers always see the latest result.
        this.storeDetailBean = storeDetailBean;
        if (storeDetailBean != null) {
            if (storeDetailBean.shop != null) {
                tv_store_name.setText(storeDetailBean.shop.business_name);
                // StringUtils.checkString decides whether a field has content. Sections are only
                // switched on here, so a later call with fewer fields leaves earlier sections
                // showing.
                if (StringUtils.checkString(storeDetailBean.shop.culture)) {
                    ll_store_culture.setVisibility(View.VISIBLE);
                    tv_store_culture.setText(storeDetailBean.shop.culture);
                }
                if (StringUtils.checkString(storeDetailBean.shop.introduction)) {
                    ll_store_introduction.setVisibility(View.VISIBLE);
                    tv_store_introduction.setText(storeDetailBean.shop.introduction);
                }
                if (StringUtils.checkString(storeDetailBean.shop.open_time)) {
                    ll_store_time.setVisibility(View.VISIBLE);
                    // Hours show as open_time, a dash, then close_time; only open_time is checked
                    // before the text is built.
                    tv_store_time.setText("营业时间：" + storeDetailBean.shop.open_time + "-" + storeDetailBean.shop.close_time);
                }
                if (StringUtils.checkString(storeDetailBean.shop.license)) {
                    ll_store_zz.setVisibility(View.VISIBLE);
                    GlideUtil.loadCenterAllImg(storeDetailBean.shop.license, iv_store_zz);
                    // v_line becomes visible as soon as any license or certificate section is
                    // shown, whichever comes first.
                    v_line.setVisibility(View.VISIBLE);
                }
                if (StringUtils.checkString(storeDetailBean.shop.wholesale)) {
                    ll_store_jyxkz.setVisibility(View.VISIBLE);
                    GlideUtil.loadCenterAllImg(storeDetailBean.shop.wholesale, iv_store_jyxkz);
                    v_line.setVisibility(View.VISIBLE);
                }
                // The production image needs both a shop type equal to "1" and a production path
                // with content.
                if (storeDetailBean.shop.type.equals("1")) {
                    if (StringUtils.checkString(storeDetailBean.shop.production)) {
                        lin_scxkz.setVisibility(View.VISIBLE);
                        GlideUtil.loadCenterAllImg(storeDetailBean.shop.production, iv_store_scxkz);
                        v_line.setVisibility(View.VISIBLE);
                    }
                }
                // The grid is filled only when the list is non-empty and its first entry has
                // content; later entries are passed on unchecked.
                if (storeDetailBean.shop.certificate != null && storeDetailBean.shop.certificate.size() > 0 && StringUtils.checkString(storeDetailBean.shop.certificate.get(0))) {
                    honoraryCertificateAdapter.setList(storeDetailBean.shop.certificate);
                    ll_store_honorary_certificate.setVisibility(View.VISIBLE);
                    v_line.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tapped entry is read as a String path, and its row's iv_img view serves as the
        // viewer's anchor.
        String url = (String) adapter.getData().get(position);
        ImageView ivImg = (ImageView) adapter.getViewByPosition(position, R.id.iv_img);
        if (StringUtils.checkString(url)) {
            if (storeDetailBean != null) {
                if (storeDetailBean.shop != null && storeDetailBean.shop.certificate != null) {
                    // The viewer takes a List<Object>, so the certificate paths are copied in.
                    // position sets the starting image, e.g. tapping the third certificate opens
                    // the viewer at index 2 of the full list.
                    List<Object> imageList = new ArrayList<>();
                    for (String image : storeDetailBean.shop.certificate) {
                        imageList.add(image);
                    }
                    new XPopup.Builder(getContext())
                            .asImageViewer(ivImg, position, imageList, null, new ImageLoader())
                            .isShowSaveButton(false) //保存按钮是否显示，默认显示
                            .show();
                }
            }
        }
    }

}
