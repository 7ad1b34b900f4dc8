/*
 * Adds or edits one goods item for a shop. initData asks the presenter for goods types, passing
 * the GOODS_ID extra. getGoodsTypesSucc then shows or hides the wholesale rows, builds the type
 * and category pickers, and fills the form when goods data comes back. The main picture comes from
 * a gallery pick that is uploaded, and the detail pictures come back from SelPhotoActivity as a
 * comma-joined URL list on the event bus. save collects the fields into a form map, checks the
 * required ones and hands the map to the presenter; after a save or delete, EDIT_GOOD is posted
 * and the screen closes.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.BusinessGoodsShowBean;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.di.component.DaggerBusinessAddGoodsComponent;
import com.business.cd1236.mvp.contract.BusinessAddGoodsContract;
import com.business.cd1236.mvp.presenter.BusinessAddGoodsPresenter;
import com.business.cd1236.utils.GlideEngine;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.view.dialog.AlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import project.com.arms.app.EventBusTags;

/**
 * 添加 / 编辑商品 (GOODS_ID 为空是添加). 类型为店铺类型 "1" 时另填批发的价格、数量、单位和库存及品牌等
 */
public class BusinessAddGoodsActivity extends MyBaseActivity<BusinessAddGoodsPresenter> implements BusinessAddGoodsContract.View {
    public static final String GOODS_ID = "goods_id";

    @BindView(R.id.et_goods_type)
    EditText etGoodsType;
    @BindView(R.id.et_goods_category)
    EditText etGoodsCategory;
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.iv_goods_detail)
    ImageView ivGoodsDetail;
    @BindView(R.id.et_goods_cost_price)
    EditText etGoodsCostPrice;
    @BindView(R.id.et_goods_now_price)
    EditText etGoodsNowPrice;
    @BindView(R.id.et_goods_wholesale_price)
    EditText etGoodsWholesalePrice;
    @BindView(R.id.et_sell_num)
    EditText etSellNum;
    @BindView(R.id.et_sell_unit)
    EditText etSellUnit;
    @BindView(R.id.et_wholesale_num)
    EditText etWholesaleNum;
    @BindView(R.id.et_wholesale_unit)
    EditText etWholesaleUnit;
    @BindView(R.id.et_goods_stock)
    EditText etGoodsStock;
    @BindView(R.id.et_goods_wholesale_stock)
    EditText etGoodsWholesaleStock;
    @BindView(R.id.et_goods_brand)
    EditText etGoodsBrand;
    @BindView(R.id.et_goods_standard_number)
    EditText etGoodsStandardNumber;
    @BindView(R.id.et_goods_bar_code)
    EditText etGoodsBarCode;
    @BindView(R.id.tv_goods_delete)
    TextView tvGoodsDelete;
    @BindView(R.id.et_Goods_spec)
    EditText etGoodsSpec;
    @BindView(R.id.lin_wholesale_num)
    LinearLayout lin_wholesale_num;
    @BindView(R.id.lin_wholesale_price)
    LinearLayout lin_wholesale_price;
    @BindView(R.id.lin_wholesale_stock)
    LinearLayout lin_wholesale_stock;
    @BindView(R.id.lin_wholesale_unit)
    LinearLayout lin_wholesale_unit;
    @BindView(R.id.lin_goods_brand)
    LinearLayout lin_goods_brand;
    @BindView(R.id.lin_goods_bar_code)
    LinearLayout lin_goods_bar_code;
    @BindView(R.id.lin_goods_standard_number)
    LinearLayout lin_goods_standard_number;
    @BindView(R.id.lin_goods_type)
    LinearLayout lin_goods_type;
    @BindView(R.id.lin_Goods_spec)
    LinearLayout lin_Goods_spec;

    /**
     * Sets the header text and whether the delete button shows, and is passed unchanged to the
     * presenter for loading, saving and deleting.
     */
    private String id;
    /**
     * Decides both which rows show and how many required fields save checks.
     */
    private boolean wholesale;
    /**
     * category holds the chosen second-level type id, shopCategory the shop category id and thumb
     * the uploaded main image URL; all three stay null until they are picked or prefilled.
     */
    private String category, shopCategory, thumb;
    /**
     * Detail image URLs; uploadImgSucc replaces the whole list, and save sends it comma-joined.
     */
    private List<String> images = new ArrayList<>();
    private OptionsPickerView<String> opvType, opvCategory, opvUnit;
    /**
     * The unit field that opvUnit should fill; it is set just before the shared picker is shown.
     */
    private EditText unitTarget;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessAddGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_add_goods;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra(GOODS_ID);
        setHeader(id == null ? "添加商品" : "编辑商品");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setRightBtn("保存", 0, v -> save());
        tvGoodsDelete.setVisibility(id == null ? View.GONE : View.VISIBLE);
        List<String> units = Arrays.asList(getResources().getStringArray(R.array.goods_units));
        // One unit picker serves both unit fields; its callback writes to whichever field
        // unitTarget points at.
        opvUnit = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> unitTarget.setText(units.get(o1))).setTitleText("请选择单位").build();
        opvUnit.setPicker(units);
        // The reply arrives in getGoodsTypesSucc; until then opvType and opvCategory are null,
        // which the click handler checks for.
        mPresenter.getGoodsTypes(id);
    }

    @OnClick({R.id.et_goods_type, R.id.et_goods_category, R.id.iv_goods, R.id.iv_goods_detail, R.id.et_sell_unit, R.id.et_wholesale_unit, R.id.et_goods_brand, R.id.tv_goods_delete, R.id.et_Goods_spec})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_goods_type:
                // Taps made before the types have loaded are ignored.
                if (opvType != null) opvType.show();
                break;
            case R.id.et_goods_category:
                if (opvCategory != null) opvCategory.show();
                break;
            case R.id.iv_goods:
                // Picks a single compressed image; the result comes back in onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.iv_goods_detail:
                // Hands the current detail URLs over comma-joined; onEvent accepts an edited list
                // under UPLOAD_IMAGES_SUCCESS.
                launchActivity(new Intent(this, SelPhotoActivity.class).putExtra(SelPhotoActivity.IMG_URLS, TextUtils.join(",", images)));
                break;
            case R.id.et_sell_unit:
            case R.id.et_wholesale_unit:
                // Records the tapped field before showing the picker so the choice lands in that
                // field.
                unitTarget = (EditText) view;
                opvUnit.show();
                break;
            case R.id.tv_goods_delete:
                new AlertDialog(mActivity).builder().setTitle("提示：").setMsg("是否删除该商品？")
                        .setNegativeButton("取消", v -> {
                        }).setPositiveButton("确定", v -> mPresenter.deleteGoods(id)).show();
                break;
            default:
                break;
        }
    }

    private void save() {
        Map<String, String> f = new HashMap<>();
        // Each value is either trimmed input text or a stored id or URL, so unpicked values are
        // null and blank inputs are empty strings.
        f.put("category", category);
        f.put("shop_category", shopCategory);
        f.put("title", text(etGoodsName));
        f.put("thumb", thumb);
        f.put("images", TextUtils.join(",", images));
        f.put("costprice", text(etGoodsCostPrice));
        f.put("marketprice", text(etGoodsNowPrice));
        f.put("weight", text(etSellNum));
        f.put("unit", text(etSellUnit));
        f.put("stock", text(etGoodsStock));
        // Wholesale keys are added only for wholesale shops, so a retail shop's map has no agent_,
        // brand, code or spec entries at all.
        if (wholesale) {
            f.put("agent_marketprice", text(etGoodsWholesalePrice));
            f.put("agent_weight", text(etWholesaleNum));
            f.put("agent_unit", text(etWholesaleUnit));
            f.put("agent_stock", text(etGoodsWholesaleStock));
            f.put("brand", text(etGoodsBrand));
            f.put("standard_number", text(etGoodsStandardNumber));
            f.put("bar_code", text(etGoodsBarCode));
            f.put("spec", text(etGoodsSpec));
        }
        // need and names are parallel: names[i] is the message for need[i]. The first eight keys
        // apply to every shop, and the last three apply only to wholesale shops.
        String[] need = {"category", "shop_category", "title", "marketprice", "weight", "unit", "stock", "thumb", "agent_marketprice", "agent_weight", "agent_unit"};
        String[] names = {"请选择商品类型", "请选择店铺分类", "请填写商品名称", "请填写零售价", "请填写零售起售量", "请选择零售单位", "请填写库存", "请上传商品主图", "请填写批发价", "请填写起批量", "请选择批发单位"};
        // Example: for a retail shop the loop stops after index 7 (thumb); for a wholesale shop it
        // also checks agent_marketprice, agent_weight and agent_unit. The first missing value is
        // reported and saving stops. costprice, agent_stock and the brand, standard number, bar
        // code and spec fields are never required.
        for (int i = 0; i < (wholesale ? need.length : 8); i++) {
            if (!StringUtils.checkString(f.get(need[i]))) {
                showMessage(names[i]);
                return;
            }
        }
        // Passes id as it is, which is null when adding.
        mPresenter.saveGoods(id, f);
    }

    private static String text(EditText et) {
        return et.getText().toString().trim();
    }

    @Override
    public void getGoodsTypesSucc(BusinessGoodsShowBean message) {
        // Any shop_type other than exactly "1", including null, hides the eight wholesale rows.
        wholesale = "1".equals(message.shop_type);
        int v = wholesale ? View.VISIBLE : View.GONE;
        for (View row : new View[]{lin_wholesale_num, lin_wholesale_price, lin_wholesale_stock, lin_wholesale_unit, lin_goods_brand, lin_goods_bar_code, lin_goods_standard_number, lin_Goods_spec}) {
            row.setVisibility(v);
        }
        // Null lists from the server become empty lists, so the pickers are still built.
        List<BusinessGoodsShowBean.TypeBean> types = message.category == null ? new ArrayList<>() : message.category;
        List<String> names1 = new ArrayList<>();
        List<List<String>> names2 = new ArrayList<>();
        for (BusinessGoodsShowBean.TypeBean t : types) {
            names1.add(t.name);
            List<String> sons = new ArrayList<>();
            // names2 runs parallel to names1: entry i holds the child names of top-level type i,
            // and it is empty when that type has none.
            if (t.son != null) for (BusinessGoodsShowBean.TypeBean s : t.son) sons.add(s.name);
            names2.add(sons);
        }
        opvType = new OptionsPickerBuilder(this, (o1, o2, o3, v1) -> {
            List<BusinessGoodsShowBean.TypeBean> sons = types.get(o1).son;
            // Only a second-level type can be chosen; picking a parent with no children leaves
            // category unchanged.
            if (sons == null || o2 >= sons.size()) return;
            // Example: choosing the second child of the first type stores that child's id and
            // shows "Parent/Child" in the field.
            category = sons.get(o2).id;
            etGoodsType.setText(types.get(o1).name + "/" + sons.get(o2).name);
        }).setTitleText("请选择商品类型").build();
        opvType.setPicker(names1, names2);
        List<BusinessGoodsShowBean.TypeBean> cats = message.shop_category == null ? new ArrayList<>() : message.shop_category;
        List<String> catNames = new ArrayList<>();
        for (BusinessGoodsShowBean.TypeBean c : cats) catNames.add(c.name);
        opvCategory = new OptionsPickerBuilder(this, (o1, o2, o3, v1) -> {
            // An index past the end of the list is ignored.
            if (o1 >= cats.size()) return;
            shopCategory = cats.get(o1).id;
            etGoodsCategory.setText(cats.get(o1).name);
        }).setTitleText("请选择店铺分类").build();
        opvCategory.setPicker(catNames);
        BusinessGoodsShowBean.GoodsBean g = message.goods;
        // Without goods data the form is left blank.
        if (g == null) return;
        category = g.category;
        shopCategory = g.shop_category;
        // The type field is filled by finding the child whose id matches the saved category and
        // prefixing its parent's name.
        for (BusinessGoodsShowBean.TypeBean t : types) {
            if (t.son != null) for (BusinessGoodsShowBean.TypeBean s : t.son) {
                if (s.id.equals(g.category)) etGoodsType.setText(t.name + "/" + s.name);
            }
        }
        for (BusinessGoodsShowBean.TypeBean c : cats) if (c.id.equals(g.shop_category)) etGoodsCategory.setText(c.name);
        etGoodsName.setText(g.title);
        etGoodsCostPrice.setText(g.costprice);
        etGoodsNowPrice.setText(g.marketprice);
        etGoodsWholesalePrice.setText(g.agent_marketprice);
        etSellNum.setText(g.weight);
        etSellUnit.setText(g.unit);
        etWholesaleNum.setText(g.agent_weight);
        etWholesaleUnit.setText(g.agent_unit);
        etGoodsStock.setText(g.stock);
        etGoodsWholesaleStock.setText(g.agent_stock);
        etGoodsBrand.setText(g.brand);
        etGoodsStandardNumber.setText(g.standard_number);
        etGoodsBarCode.setText(g.bar_code);
        etGoodsSpec.setText(g.spec);
        // Existing images are shown through the same callbacks that run after uploads, so thumb
        // and images are set exactly as a fresh upload would set them.
        if (StringUtils.checkString(g.thumb)) upload1ImgSucc(g.thumb, 0);
        if (g.images != null) uploadImgSucc(g.images);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != RESULT_OK) return;
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        if (list == null || list.isEmpty()) return;
        LocalMedia media = list.get(0);
        // Uses the compressed file when compression produced one, and falls back to image/jpeg
        // when the media has no MIME type.
        File file = new File(media.isCompressed() ? media.getCompressPath() : media.getPath());
        String type = media.getMimeType() == null ? "image/jpeg" : media.getMimeType();
        // Uploaded as a multipart part named "file", with list type 0.
        mPresenter.uploadImg(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse(type), file)), 0);
    }

    @Subscribe
    public void onEvent(EventBusBean bean) {
        if (bean.what == EventBusTags.UPLOAD_IMAGES_SUCCESS) {
            // The message holds comma-separated URLs; an empty or missing message clears the
            // detail images.
            uploadImgSucc(StringUtils.checkString(bean.message) ? Arrays.asList(bean.message.split(",")) : new ArrayList<>());
        }
    }

    @Override
    public void uploadImgSucc(List<String> picUrl) {
        // Copied, so later changes to the caller's list do not reach this field.
        images = new ArrayList<>(picUrl);
        if (images.isEmpty()) {
            ivGoodsDetail.setImageResource(R.mipmap.upload_img);
        } else {
            // Only the first detail image is previewed; when there are none, the upload
            // placeholder comes back.
            GlideUtil.loadImg(images.get(0), R.mipmap.upload_img, ivGoodsDetail);
        }
    }

    @Override
    public void upload1ImgSucc(String picUrl, int listType) {
        thumb = picUrl;
        GlideUtil.loadImg(picUrl, R.mipmap.upload_img, ivGoods);
    }

    @Override
    public void addGoodsSucc(String code) {
        // Save and delete both post EDIT_GOOD, so subscribers to that tag are notified before this
        // screen closes.
        EventBus.getDefault().post(new EventBusBean(EventBusTags.EDIT_GOOD));
        finish();
    }

    @Override
    public void deleteGoodsSucc(String code) {
        EventBus.getDefault().post(new EventBusBean(EventBusTags.EDIT_GOOD));
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
