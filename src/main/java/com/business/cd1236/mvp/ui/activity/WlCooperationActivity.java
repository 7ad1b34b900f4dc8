/*
 * A three-step logistics cooperation application screen: step 0 collects name, phone, region and
 * company, step 1 needs two ID photos, and step 2 shows the transport photos and submits. The type
 * field holds the current step, and showView swaps the three panels and radio buttons to match it.
 * On start the presenter loads the enterprise list into getLogisticsType, which then asks for the
 * user's saved WlDistribution. showNoCertification restores that record into wlDistribution and
 * the form, then starts location, whose fix fills the region only if it is still empty. Photos go
 * from the picker to onActivityResult, uploadImg, the presenter and uploadImgSucc, which stores
 * the returned path in the field picked by nowSelectIv.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.AddressBean;
import com.business.cd1236.bean.LocationBean;
import com.business.cd1236.bean.LogisticsEnterprise;
import com.business.cd1236.bean.WlDistribution;
import com.business.cd1236.di.component.DaggerWlCooperationComponent;
import com.business.cd1236.listener.LocationListener;
import com.business.cd1236.mvp.contract.WlCooperationContract;
import com.business.cd1236.mvp.presenter.WlCooperationPresenter;
import com.business.cd1236.utils.ActivityUtils;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.GdLocationUtils;
import com.business.cd1236.utils.GlideEngine;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.GsonUtils;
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
import com.luck.picture.lib.tools.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description: 物流合作活动
 */
public class WlCooperationActivity extends MyBaseActivity<WlCooperationPresenter> implements View.OnClickListener, LocationListener, WlCooperationContract.View, SetHeaderDialog.SelectPicListener {
    /**
     * Current step: 0 is the edit-data panel, 1 the ID photos, 2 the transport photos. btn_next
     * reads it to decide whether to validate and advance or to submit, and it is changed together
     * with showView.
     */
    private int type = 0;
    /**
     * R.id of the image tapped last. uploadImgSucc compares against it to pick the wlDistribution
     * field, so an upload result goes to whichever image was tapped most recently.
     */
    private int nowSelectIv = 0; //当前图片控件id
    /**
     * Form state that setDistribution submits; showNoCertification may replace the whole object
     * with the record from the server.
     */
    WlDistribution wlDistribution = new WlDistribution();
    /**
     * This is the index into logisticsEnterprises chosen in opvCompany. It is -1 until a company is
     * picked.
     */
    int sel_shop_number = -1;

    @BindView(R.id.et_apply_name)
    EditText et_apply_name;
    @BindView(R.id.et_apply_phone)
    EditText et_apply_phone;
    @BindView(R.id.et_sel_address)
    EditText et_sel_address;
    @BindView(R.id.et_sel_goods)
    EditText et_sel_goods;
    @BindView(R.id.btn_next)
    TextView btn_next;
    @BindView(R.id.rb_edit_data)
    RadioButton rb_edit_data;
    @BindView(R.id.tv_edit_data)
    TextView tv_edit_data;
    @BindView(R.id.rb_status_confirm)
    RadioButton rb_status_confirm;
    @BindView(R.id.tv_status_confirm)
    TextView tv_status_confirm;
    @BindView(R.id.rb_wl_confirm)
    RadioButton rb_wl_confirm;
    @BindView(R.id.tv_wl_confirm)
    TextView tv_wl_confirm;
    @BindView(R.id.iv_qualifications_sfz1)
    ImageView iv_qualifications_sfz1;
    @BindView(R.id.iv_qualifications_sfz2)
    ImageView iv_qualifications_sfz2;
    @BindView(R.id.iv_qualifications_ys1)
    ImageView iv_qualifications_ys1;
    @BindView(R.id.iv_qualifications_ys2)
    ImageView iv_qualifications_ys2;
    @BindView(R.id.iv_qualifications_ys3)
    ImageView iv_qualifications_ys3;
    @BindView(R.id.lin_edit_data)
    LinearLayout lin_edit_data;
    @BindView(R.id.lin_sfz_zz)
    LinearLayout lin_sfz_zz;
    @BindView(R.id.lin_ys_zz)
    LinearLayout lin_ys_zz;

    /**
     * Read from the "user_id" intent extra, 0 when absent. It becomes wlDistribution.id and is the
     * key passed to getNoCertification.
     */
    private int user_id;
    private OptionsPickerView opvCompany;
    private OptionsPickerView opvAddress;
    /**
     * The three option lists are parallel: options2Items.get(i) holds the city names of province
     * i, and options3Items.get(i).get(j) holds the areas of city j in province i.
     */
    private List<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private List<LogisticsEnterprise> logisticsEnterprises = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the View and injects it, which
        // supplies the presenter used by initData and onClick.
        DaggerWlCooperationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cooperation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityUtils.getInstance().addWlActivity(this);
        // A missing extra leaves user_id at 0, and that 0 is still sent to getNoCertification and
        // stored as wlDistribution.id.
        user_id = getIntent().getIntExtra("user_id",0);
        setHeader("物流合作");
        setHeaderColor(getRColor(R.color.colorPrimary), getRColor(android.R.color.black), R.mipmap.arrow_left_black);
        // The enterprise names arrive later in getLogisticsType, which calls setPicker on
        // opvCompany; initSelectDialog on the next line builds that picker.
        mPresenter.getLogisticsType(this);
        initSelectDialog();
    }

    /**
     * Each listed view id is routed to this single handler; the switch below chooses the action by
     * id.
     */
    @OnClick({R.id.btn_next, 2131230992, R.id.et_sel_address, R.id.et_sel_goods, R.id.iv_qualifications_sfz1, R.id.iv_qualifications_sfz2,
            R.id.iv_qualifications_ys1, R.id.iv_qualifications_ys2, R.id.iv_qualifications_ys3,
            R.id.rb_edit_data, R.id.rb_status_confirm, R.id.rb_wl_confirm})
    @Override
    public void onClick(View v) {
        // Taps that ClickUtils reports as a double click are dropped, so a fast second tap on
        // btn_next cannot advance twice or send a second submit.
        if (ClickUtils.isDoubleClick())
            return;
        switch (v.getId()) {
            case R.id.btn_next:
                // Step 0 copies the four texts into wlDistribution before validating, so the
                // values stay in the object even when validation fails.
                if (type == 0) {
                    String apply_name = et_apply_name.getText().toString();
                    String apply_phone = et_apply_phone.getText().toString();
                    String select_address = et_sel_address.getText().toString();
                    String select_goods = et_sel_goods.getText().toString();
                    wlDistribution.id = user_id;
                    wlDistribution.realname = apply_name;
                    wlDistribution.mobile = apply_phone;
                    wlDistribution.city = select_address;
                    // A pick in opvCompany is copied into shop_uid, so the shown company is the one
                    // submitted. Without a pick, a shop_uid restored by showNoCertification stays.
                    if(sel_shop_number!=-1){
                        wlDistribution.shop_uid = logisticsEnterprises.get(sel_shop_number).uid;
                    }
                    // The user stays on step 0 if any text is empty, shop_uid is still 0 (no
                    // company picked or restored), or the enterprise list is empty. Example: name,
                    // phone and company set but region blank gives the toast and returns with type
                    // still 0.
                    if (wlDistribution.realname.equals("")
                            ||wlDistribution.mobile.equals("")
                            ||wlDistribution.city.equals("")
                            ||wlDistribution.shop_uid==0
                            ||logisticsEnterprises.size()<=0){
                        ToastUtils.s(this,"请填写完整");
                        return;
                    }
                    showView(1);
                    type=1;
                } else if (type == 1) {
                    // Both ID images must be set, either by uploadImgSucc or by the record
                    // restored in showNoCertification. The three transport images are not checked
                    // before submitting.
                    if (!StringUtils.checkString(wlDistribution.identity)
                            || !StringUtils.checkString(wlDistribution.identity_s)) {
                        ToastUtils.s(this, "请上传身份证照片");
                        return;
                    }
                    showView(2);
                    type=2;
                } else if (type == 2) {

                    // Step 2 sends the whole wlDistribution; the presenter reports success through
                    // setDistributionSucc.
                    mPresenter.setDistribution(wlDistribution,this);

                }
                break;
            // Jumping back to the first step needs no check.
            case R.id.rb_edit_data:
                type=0;
                showView(type);
                break;
            case R.id.rb_status_confirm:
                // The step 1 radio works only once mobile is non-empty, set by a btn_next press on
                // step 0 or by showNoCertification. Otherwise it is unchecked again and the view
                // stays as it was.
                if(wlDistribution.mobile==null || wlDistribution.mobile.equals("")){
                    rb_status_confirm.setChecked(false);
                    return;
                }else {
                    type=1;
                }
                showView(type);
                break;
            case R.id.rb_wl_confirm:
                // The step 2 radio needs the first ID photo path. Without it the radio is
                // unchecked again and neither type nor the panels change.
                if(wlDistribution.identity==null || wlDistribution.identity.equals("")){
                    rb_wl_confirm.setChecked(false);
                    return;
                }else {
                    type=2;
                }
                showView(type);
                break;
            case R.id.et_sel_address:
                // Both pickers are built in initSelectDialog during initData, so the null checks
                // only matter before that has run.
                if (opvAddress != null) {
                    opvAddress.show();
                }
                break;
            case R.id.et_sel_goods:
                if (opvCompany!=null){
                    opvCompany.show();
                }
                break;
            // Each image tap records its id and opens SetHeaderDialog, which answers through
            // onPhototaken or onSelectPic.
            case R.id.iv_qualifications_sfz1:
                nowSelectIv = R.id.iv_qualifications_sfz1;
                new SetHeaderDialog(this, this);
                break;
            case R.id.iv_qualifications_sfz2:
                nowSelectIv = R.id.iv_qualifications_sfz2;
                new SetHeaderDialog(this, this);
                break;
            case R.id.iv_qualifications_ys1:
                nowSelectIv = R.id.iv_qualifications_ys1;
                new SetHeaderDialog(this, this);
                break;
            case R.id.iv_qualifications_ys2:
                nowSelectIv = R.id.iv_qualifications_ys2;
                new SetHeaderDialog(this, this);
                break;
            case R.id.iv_qualifications_ys3:
                nowSelectIv = R.id.iv_qualifications_ys3;
                new SetHeaderDialog(this, this);
                break;
        }
    }

    /**
     * The parameter shadows the field, so callers set the field themselves. Each branch checks
     * exactly one radio, shows exactly one panel, and labels the button "提交资料" only on the last
     * step.
     */
    private void showView(int type) {

        if (type == 0) {
            rb_status_confirm.setChecked(false);
            rb_wl_confirm.setChecked(false);
            rb_edit_data.setChecked(true);
            lin_sfz_zz.setVisibility(View.GONE);
            lin_ys_zz.setVisibility(View.GONE);
            lin_edit_data.setVisibility(View.VISIBLE);
            btn_next.setText("下一步");
        } else if (type == 1) {
            rb_edit_data.setChecked(false);
            rb_wl_confirm.setChecked(false);
            rb_status_confirm.setChecked(true);
            lin_edit_data.setVisibility(View.GONE);
            lin_sfz_zz.setVisibility(View.VISIBLE);
            lin_ys_zz.setVisibility(View.GONE);
            btn_next.setText("下一步");
        } else if (type == 2) {
            btn_next.setText("提交资料");
            rb_edit_data.setChecked(false);
            rb_status_confirm.setChecked(false);
            rb_wl_confirm.setChecked(true);
            lin_edit_data.setVisibility(View.GONE);
            lin_sfz_zz.setVisibility(View.GONE);
            lin_ys_zz.setVisibility(View.VISIBLE);
        }
    }

    /**
     * opvCompany starts with no options. getLogisticsType supplies the enterprise names later, while
     * the address picker is filled from province.json right away.
     */
    private void initSelectDialog() {
        //公司选择
        opvCompany = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            LogisticsEnterprise enterprise = logisticsEnterprises.get(options1);
            // options1 indexes logisticsEnterprises because the picker names were built from that
            // list in the same order. Only the index is kept here; btn_next turns it into
            // shop_uid.
            String tx = enterprise.business_name;
            et_sel_goods.setText(tx);
            sel_shop_number = options1;
        }).setLayoutRes(R.layout.dialog_business_enter, v -> {
            // With this custom layout, the confirm text must call returnData so that the select
            // callback above runs. Cancel only dismisses, leaving sel_shop_number and the shown
            // name unchanged.
            TextView tv_confirm = v.findViewById(R.id.tv_confirm);
            TextView tv_title = v.findViewById(R.id.tv_dialog_title);
            tv_title.setText("请选择盐业公司");
            TextView tv_cancel = v.findViewById(R.id.tv_cancel);
            tv_confirm.setOnClickListener(v1 -> {
                opvCompany.returnData();
                opvCompany.dismiss();
            });
            tv_cancel.setOnClickListener(v1 -> opvCompany.dismiss());
        }).build();
        //地址选择
        ArrayList<AddressBean> addressBeans = GsonUtils.parseJsonArrayWithGson(GsonUtils.getJson(mActivity, "province.json"), AddressBean.class);
        // For each province, cityList gathers its city names and provinceAreList one area list per
        // city, so indices line up across the three levels. Example: a province with city A (areas
        // x, y) and city B (area z) adds [A, B] to options2Items and [[x, y], [z]] to
        // options3Items.
        for (int i = 0; i < addressBeans.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> provinceAreList = new ArrayList<>();
            for (int j = 0; j < addressBeans.get(i).getCityList().size(); j++) {
                String cityName = addressBeans.get(i).getCityList().get(j).getName();
                cityList.add(cityName);
                ArrayList<String> cityAreList = new ArrayList<>();
                cityAreList.addAll(addressBeans.get(i).getCityList().get(j).getArea());
                provinceAreList.add(cityAreList);
            }
            // Assigned on every pass to the same parsed list, so the end result is the full
            // province list. If province.json yields no entries, the loop never runs and the
            // initial empty list stays.
            options1Items = addressBeans;
            options2Items.add(cityList);
            options3Items.add(provinceAreList);
        }
        opvAddress = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx;
            // Each level falls back to "" when its list is empty, so an empty data set cannot
            // index past the end.
            String opt1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
            String opt2tx = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(option2) : "";
            String opt3tx = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(option2).size() > 0 ?
                    options3Items.get(options1).get(option2).get(options3) : "";

            // Only city and area form the text; the province is dropped. Example: city A and area
            // y give "A-y", and on btn_next that whole text becomes wlDistribution.city.
            tx = opt2tx + "-" + opt3tx;
            et_sel_address.setText(tx);
        })
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The three parallel lists give a cascading picker in which the city and area columns
        // follow the chosen province.
        opvAddress.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws from checkNotNull instead of showing an empty toast.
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

    /**
     * Camera choice from SetHeaderDialog; the crop and compress flags decide which path
     * onActivityResult later picks.
     */
    @Override
    public void onPhototaken() {
        // Camera and gallery both use request code CHOOSE_REQUEST, and onActivityResult handles them in the
        // same branch.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofAll())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)                    // 是否裁剪 true or false
                .compress(true)                      // 是否压缩 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onSelectPic() {
        // Gallery choice from SetHeaderDialog: one image, returned right after it is tapped, then
        // cropped and compressed like the camera result.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)
                .compress(true)
                .maxSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .enableCrop(true)                    // 是否裁剪 true or false
                .compress(true)                      // 是否压缩 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers return another result code, so nothing is uploaded and the
        // images stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList;
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    String uploadImgPath = "";
                    // Only a result with exactly one item is used, so the loop body runs once at
                    // most.
                    if (selectList.size() == 1) {
                        for (LocalMedia localMedia : selectList) {
                            // 如果裁剪并压缩了，取压缩路径为准，因为是先裁剪后压缩的
                            // 如果裁剪没有压缩，取裁剪路径
                            // 如果没有裁剪也压缩了，那就取压缩路径为准就好
                            // 如果没有裁剪也没压缩，那就取原图路径
                            if (localMedia.isCut() && !localMedia.isCompressed()) {
                                // 裁剪过
                                uploadImgPath = localMedia.getCutPath();
                            } else if (localMedia.isCompressed()
                                    || (localMedia.isCut() && localMedia.isCompressed())) {
                                uploadImgPath = localMedia.getCompressPath();
                            } else {
                                uploadImgPath = localMedia.getPath();
                            }
                            // The path chosen above is uploaded. uploadImg does nothing when the
                            // path fails StringUtils.checkString.
                            uploadImg(localMedia, uploadImgPath);
                        }
                    }
                    if (StringUtils.checkString(uploadImgPath)) {

                    }
                    break;
            }
        }
    }

    /**
     * Builds a multipart part named "file" whose file name is URL-encoded as UTF-8 and whose media
     * type comes from LocalMedia's mime type. Any exception while building is printed and the
     * upload is dropped without telling the user.
     */
    private void uploadImg(LocalMedia localMedia, String paht) {
        try {
            if (StringUtils.checkString(paht)) {
                //创建文件
                File file = new File(paht);
                //创建RequestBody，第一个参数是上传参数的媒体类型，第二个参数上传的文件
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse(localMedia.getMimeType()), file);
                //MultipartBody.Part.createFormData的第一个参数“file”是与服务器约定的字段名
                MultipartBody.Part photo =
                        MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), requestFile);
                // The presenter reports the stored path through uploadImgSucc, which uses
                // nowSelectIv at that moment.
                mPresenter.uploadImg(photo, mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getLogisticsType(String response) {
        // This replaces the enterprise list. Indices chosen in opvCompany refer to this list, so
        // sel_shop_number is valid only against it.
        logisticsEnterprises = GsonUtils.parseJsonArrayWithGson(GsonUtils.parseStringWithGson(response, "data"), LogisticsEnterprise.class);
        // Names are added in list order, so a picker index maps straight back to
        // logisticsEnterprises.
        List<String> sel_shop_names = new ArrayList<>();
        for (LogisticsEnterprise enterprise:logisticsEnterprises) {
            sel_shop_names.add(enterprise.business_name);
        }
        opvCompany.setPicker(sel_shop_names);
        // The saved record is requested only after the enterprise list is loaded, so
        // getShopNameById in showNoCertification can resolve shop_uid to a name.
        mPresenter.getNoCertification(user_id,this);
    }

    @Override
    public void uploadImgSucc(String path) {
        // An empty path changes nothing, leaving the image and the field as they were.
        if (!path.equals("")) {
            // Mapping: sfz1 sets identity, sfz2 sets identity_s, ys1 sets transport, ys2 sets
            // circulation and ys3 sets road_transport. The two identity fields gate step 1.
            if (nowSelectIv == R.id.iv_qualifications_sfz1) {
                wlDistribution.identity = path;
                GlideUtil.loadImg(path, iv_qualifications_sfz1);
            } else if (nowSelectIv == R.id.iv_qualifications_sfz2) {
                wlDistribution.identity_s = path;
                GlideUtil.loadImg(path, iv_qualifications_sfz2);
            } else if (nowSelectIv == R.id.iv_qualifications_ys1) {
                wlDistribution.transport = path;
                GlideUtil.loadImg(path, iv_qualifications_ys1);
            } else if (nowSelectIv == R.id.iv_qualifications_ys2) {
                wlDistribution.circulation = path;
                GlideUtil.loadImg(path, iv_qualifications_ys2);
            } else if (nowSelectIv == R.id.iv_qualifications_ys3) {
                wlDistribution.road_transport = path;
                GlideUtil.loadImg(path, iv_qualifications_ys3);
            }
        }
    }

    @Override
    public void setDistributionSucc(String order_id) {
        // After a successful submit, a toast shows, then SubmitSuccessActivity opens with the
        // order id, a message and TYPE "two". This activity is not finished here.
        ToastUtils.s(this,"如果您已支付成功过，请勿再次支付");
        Intent intent = new Intent(this, SubmitSuccessActivity.class);
        intent.putExtra(OrderSettleActivity.ORDER_ID, order_id);
        intent.putExtra(SubmitSuccessActivity.MESSAGE, "您已提交成功，请支付余下金额完成合作");
        intent.putExtra(SubmitSuccessActivity.TYPE, "two");
        startActivity(intent);
    }

    @Override
    public void showNoCertification(WlDistribution response) {
        // A null response leaves the empty form; location is started in either case.
        if(response!=null){
            // The server record replaces wlDistribution wholesale, so the radio checks on mobile
            // and identity now see the restored values.
            wlDistribution = response;
            et_apply_name.setText(wlDistribution.realname);
            et_apply_phone.setText(wlDistribution.mobile);
            // The field shows city and area joined by "-". On btn_next that whole text is copied
            // back into city.
            et_sel_address.setText(wlDistribution.city+"-"+wlDistribution.area);
            // Shows "" when shop_uid matches no loaded enterprise.
            et_sel_goods.setText(getShopNameById(wlDistribution.shop_uid));
            if(wlDistribution.identity!=null && !wlDistribution.identity.equals("")){
                GlideUtil.loadImg(wlDistribution.identity,iv_qualifications_sfz1);
            }
            if(wlDistribution.identity_s!=null && !wlDistribution.identity_s.equals("")){
                GlideUtil.loadImg(wlDistribution.identity_s,iv_qualifications_sfz2);
            }
            if(wlDistribution.transport!=null && !wlDistribution.transport.equals("")){
                GlideUtil.loadImg(wlDistribution.transport,iv_qualifications_ys1);
            }
            if(wlDistribution.circulation!=null && !wlDistribution.circulation.equals("")){
                GlideUtil.loadImg(wlDistribution.circulation,iv_qualifications_ys2);
            }
            if(wlDistribution.road_transport!=null && !wlDistribution.road_transport.equals("")){
                GlideUtil.loadImg(wlDistribution.road_transport,iv_qualifications_ys3);
            }
        }
        // Location starts only after any restore. showNowLocation fills the region only when the
        // field is empty, so a restored region takes priority.
        GdLocationUtils.getInstance(this).startLocation();
        GdLocationUtils.getInstance(this).setLocationListener(this);
    }
    /**
     * Linear search that returns the first enterprise whose uid matches, or "" when none does.
     */
    private String getShopNameById(int shopId){
        for (LogisticsEnterprise enterprise:logisticsEnterprises) {
            if(enterprise.uid==shopId){
                return enterprise.business_name;
            }
        }
        return "";
    }
    @Override
    public void showNowLocation(LocationBean locationBean) {
        // Only state 1 fills the region, as "city-district", and only while the field is still
        // blank. Location stops after this first callback whatever its state.
        if(locationBean.state==1){
            if(et_sel_address.getText().toString().equals("")){
                et_sel_address.setText(locationBean.city+"-"+locationBean.district);
            }
        }
        GdLocationUtils.getInstance(this).stopLocation();
    }
}
