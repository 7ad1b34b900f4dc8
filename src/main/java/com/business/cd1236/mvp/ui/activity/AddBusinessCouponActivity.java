/*
 * Screen for adding, editing, publishing, unpublishing and deleting a merchant coupon, with an int
 * extra that picks one of three button panels. initData reads that mode and asks the presenter
 * either for categories (add) or for the coupon's details (edit modes); the presenter answers
 * through getCouponDetails and getGoodsCategory, which fill the form and the category picker. In
 * edit modes, categories are requested only after the details arrive, so the category name is
 * filled in by the second callback. onViewClicked reads every text field before it dispatches, so
 * each action sends what is on screen at tap time. Add, edit and delete successes post the same
 * EventBus event and close the screen.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.business.cd1236.bean.CouponBean;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.di.component.DaggerAddBusinessCouponComponent;
import com.business.cd1236.mvp.contract.AddBusinessCouponContract;
import com.business.cd1236.mvp.presenter.AddBusinessCouponPresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.view.dialog.AlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import project.com.arms.app.EventBusTags;

public class AddBusinessCouponActivity extends MyBaseActivity<AddBusinessCouponPresenter> implements AddBusinessCouponContract.View {
    @BindView(R.id.lin_coupon_1)
    LinearLayout lin_coupon_1;
    @BindView(R.id.lin_coupon_2)
    LinearLayout lin_coupon_2;
    @BindView(R.id.lin_coupon_3)
    LinearLayout lin_coupon_3;
    @BindView(R.id.et_coupon_price)
    EditText et_coupon_price;
    @BindView(R.id.et_coupon_full)
    EditText et_coupon_full;
    @BindView(R.id.et_coupon_send)
    EditText et_coupon_send;
    @BindView(R.id.et_coupon_class)
    EditText et_coupon_class;
    @BindView(R.id.et_coupon_sales)
    EditText et_coupon_sales;
    @BindView(R.id.et_coupon_push)
    EditText et_coupon_push;
    public int page;
    /**
     * Both pickers are built once in initSelectDialog. opvPush gets its two fixed options at build
     * time, while opvCategory gets options only when getGoodsCategory receives a non-empty list.
     */
    private OptionsPickerView opvCategory, opvPush;
    /**
     * Stays 0 when the extra is missing; then no branch in initData runs, so panel visibility
     * stays as the layout declares and nothing is requested.
     */
    private int type = 0;//1 为添加  2、3 为编辑
    /**
     * Labels for opvPush; the picked index (0 or 1) becomes the push value sent to the presenter.
     */
    private List<String> nameBeans = new ArrayList<>();
    /**
     * Category names in the same order as categorys, so one picker index maps to both a name and
     * an id.
     */
    private List<String> classNameBeans = new ArrayList<>();
    private List<BusinessGoodsManageBean.CategoryBean> categorys;
    /**
     * Index into categorys of the last picked category. It defaults to 0, so without a pick the
     * first category is used wherever selClass is read.
     */
    private int selClass = 0;
    /**
     * Set to "1" by the load button and "0" by the unload button; add and edit send whatever value
     * is current.
     */
    private String status = "1";
    private String price;
    private String full;
    private String send;
    private String classId, classname;
    /**
     * Set by a category pick or by the loaded coupon's classId. When non-null, it takes precedence
     * over selClass in edit and load.
     */
    private String nowSelClassId;//当前选择的分类id
    /**
     * Stays null until the push picker is confirmed or details arrive, and is passed to the
     * presenter as it is.
     */
    private String push;
    private String sales;
    private String id;
    private CouponBean mCouponBean;

    /**
     * Intent extra key for the coupon id, read only in modes 2 and 3.
     */
    public static String ID = "id";
    public static String TYPE = "type";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // mPresenter is injected here, and initData calls it without a null check.
        DaggerAddBusinessCouponComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_business_add_coupon;

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusColor(mActivity, false, true, R.color.white);
        setHeaderColor(getResources().getColor(R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);


        type = getIntent().getIntExtra(TYPE, 0);
        // Add mode shows only the first panel and loads categories directly, since there is no
        // coupon to fetch first.
        if (type == 1) {
            mPresenter.getGoodsCategory(this);
            setHeader("添加卡劵");
            lin_coupon_1.setVisibility(View.VISIBLE);
            lin_coupon_2.setVisibility(View.GONE);
            lin_coupon_3.setVisibility(View.GONE);

        } else if (type == 2) {
            // Edit modes read the coupon id and fetch its details; categories are requested from
            // the details callback.
            id = getIntent().getStringExtra(ID);
            setHeader("编辑卡劵");
            lin_coupon_1.setVisibility(View.GONE);
            lin_coupon_2.setVisibility(View.VISIBLE);
            lin_coupon_3.setVisibility(View.GONE);
            mPresenter.getCouponDetails(id, this);

        } else if (type == 3) {
            id = getIntent().getStringExtra(ID);
            setHeader("编辑卡劵");
            lin_coupon_1.setVisibility(View.GONE);
            lin_coupon_2.setVisibility(View.GONE);
            lin_coupon_3.setVisibility(View.VISIBLE);
            mPresenter.getCouponDetails(id, this);

        }


        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);

        // getGoodsCategory calls opvCategory.setPicker without a null check, so the pickers must
        // exist before a category response is delivered.
        initSelectDialog();

    }

    private void initSelectDialog() {

        // options1 indexes classNameBeans and categorys alike, so one index gives both the shown
        // name and the id stored in nowSelClassId.
        opvCategory = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String typeName = classNameBeans.get(options1);
            et_coupon_class.setText(typeName);

            selClass = options1;
            nowSelClassId = categorys.get(options1).id;


        })
                .setLayoutRes(R.layout.dialog_business_enter, v -> {
                    // The custom layout supplies its own buttons, so confirm has to call
                    // returnData to fire the selection callback above.
                    final TextView tvSubmit = v.findViewById(R.id.tv_confirm);
                    final TextView tvTitle = v.findViewById(R.id.tv_dialog_title);
                    tvTitle.setText("请选择使用权限");
                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);

                    tvSubmit.setOnClickListener(v13 -> {
                        opvCategory.returnData();
                        opvCategory.dismiss();

                    });

                    tvCancel.setOnClickListener(v1 -> opvCategory.dismiss());

                })
                .build();

        // Index 0 means not recommended and 1 means recommended; that index becomes the push
        // string.
        nameBeans.add("不推荐");
        nameBeans.add("推荐");

        opvPush = new OptionsPickerBuilder(this, (options1, option2, option3, v) -> {
            String typeName = nameBeans.get(options1);
            et_coupon_push.setText(typeName);
            // For example, choosing the second entry stores "1".
            push = options1+"";

        })
                .setLayoutRes(R.layout.dialog_business_enter, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.tv_confirm);
                    final TextView tvTitle = v.findViewById(R.id.tv_dialog_title);
                    tvTitle.setText("请选择是否推荐");
                    final TextView tvCancel = v.findViewById(R.id.tv_cancel);

                    tvSubmit.setOnClickListener(v12 -> {
                        opvPush.returnData();
                        opvPush.dismiss();

                    });

                    tvCancel.setOnClickListener(v1 -> opvPush.dismiss());

                })
                .build();

        // The push options are fixed, so they are set now; the category options wait for
        // getGoodsCategory.
        opvPush.setPicker(nameBeans);

    }


    @OnClick({R.id.btn_coupon_add, R.id.btn_coupon_del, R.id.et_coupon_class, R.id.et_coupon_push, R.id.btn_coupon_edit, R.id.btn_coupon_unload, R.id.btn_coupon_load})
    public void onViewClicked(View view) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        // All fields are read on every tap, picker taps included, so the branches below see the
        // values shown at this moment.
        price = et_coupon_price.getText().toString();
        full = et_coupon_full.getText().toString();
        send = et_coupon_send.getText().toString();
        classname = et_coupon_class.getText().toString();
        sales = et_coupon_sales.getText().toString();


        switch (view.getId()) {

            case R.id.et_coupon_class:
                if (opvCategory != null) opvCategory.show();

                break;
            case R.id.et_coupon_push:
                if (opvPush != null) opvPush.show();

                break;
            // Publishing sends the full edit with status "1" and then a separate state change;
            // both requests go out one after the other from this handler. No field checks run
            // here, unlike the add and edit buttons.
            case R.id.btn_coupon_load:
                status = "1";

                if (nowSelClassId != null) {
                    mPresenter.editCoupon(id, price, full, send, nowSelClassId, sales, push, status, this);
                } else {
                    // This fallback reads categorys, which is set only after a non-empty category
                    // response.
                    mPresenter.editCoupon(id, price, full, send, categorys.get(selClass).id, sales, push, status, this);
                }

                //设置卡券状态
                mPresenter.setCouponState(id, status, this);

                break;
            // Unpublishing changes only the state; field edits on screen are not sent.
            case R.id.btn_coupon_unload:
                status = "0";
                mPresenter.setCouponState(id, status, this);

                break;
            case R.id.btn_coupon_add:
                // Zero values are checked before empty ones. price is compared as a number, so
                // "0.0" is rejected, while full and send match only the literal "0"; for example,
                // full "0.00" passes.
                if ((price.length() > 0 && Double.parseDouble(price) == 0) || full.equals("0") || send.equals("0")) {
                    ToastUtils.s(this, "数值请大于0");
                    break;
                }

                // Every text field must be non-empty; the category is checked through its
                // displayed name.
                if (price.equals("") || full.equals("") || send.equals("") || classname.equals("") || sales.equals("")) {
                    ToastUtils.s(this, "请填写完整");
                    return;
                }

                // Add always uses selClass, so with no pick the first category is sent. push may
                // still be null if the push picker was never confirmed.
                mPresenter.addCoupon(price, full, send, categorys.get(selClass).id, sales, push, status, this);

                break;

            case R.id.btn_coupon_edit:

                // Same checks as for add.
                if ((price.length() > 0 && Double.parseDouble(price) == 0) || full.equals("0") || send.equals("0")) {
                    ToastUtils.s(this, "数值请大于0");
                    return;
                }


                if (price.equals("") || full.equals("") || send.equals("") || classname.equals("") || sales.equals("")) {
                    ToastUtils.s(this, "请填写完整");
                    return;
                }

                // getCouponDetails seeds nowSelClassId, so the coupon keeps its category unless
                // another one is picked.
                if (nowSelClassId != null) {
                    mPresenter.editCoupon(id, price, full, send, nowSelClassId, sales, push, status, this);
                } else {

                    mPresenter.editCoupon(id, price, full, send, categorys.get(selClass).id, sales, push, status, this);
                }


                break;

            case R.id.btn_coupon_del:

                // Only the positive button sends the delete request; cancel just closes the dialog.
                new AlertDialog(mActivity).builder().setTitle("提示：").setMsg("是否删除本卡劵？").setNegativeButton("取消", v -> {
                }).setPositiveButton("确定", v -> {

                    // id is read only in modes 2 and 3, so it stays null in add mode.
                    mPresenter.delCoupon(id, this);
                }).show();

                break;
        }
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

    /**
     * Both loading hooks are empty, so presenter calls show no progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Part of the view contract, but this screen does nothing with the result.
     */
    @Override
    public void getAllGoodsSucc(BusinessGoodsManageBean bean) {


    }

    /**
     * All three success callbacks post the same EventBusTags.EDIT_COUPON event and then close the
     * screen. Keep them in step if that event changes.
     */
    @Override
    public void addCouponSuccess(String s) {
        ToastUtils.s(this, "增加卡劵成功");
        EventBus.getDefault().post(new EventBusBean(EventBusTags.EDIT_COUPON));
        finish();

    }

    @Override
    public void editCouponSuccess(String s) {
        ToastUtils.s(this, "操作卡劵成功");
        EventBus.getDefault().post(new EventBusBean(EventBusTags.EDIT_COUPON));
        finish();
    }

    @Override
    public void delCouponSuccess(String s) {
        ToastUtils.s(this, "删除卡劵成功");
        EventBus.getDefault().post(new EventBusBean(EventBusTags.EDIT_COUPON));
        finish();

    }

    @Override
    public void getCouponDetails(CouponBean couponBean) {

        // A null result leaves the form untouched, but the category request below still runs.
        if (couponBean != null) {
            mCouponBean = couponBean;
            et_coupon_price.setText(mCouponBean.price);
            et_coupon_full.setText(mCouponBean.full);
            et_coupon_send.setText(mCouponBean.send);
            // In edit modes categorys is still null on this first call, because categories are
            // requested only at the end of this method. This gives an empty name, and
            // getGoodsCategory fills it in later.
            et_coupon_class.setText(getClassNameByClassId(couponBean.classId, categorys));

            et_coupon_sales.setText(couponBean.sales);

            // Seeding nowSelClassId keeps the coupon's category for edit and load even if the
            // picker is never opened.
            nowSelClassId = couponBean.classId;
            push = couponBean.push;
            // Any push value other than "0" is shown as recommended.
            if (couponBean.push.equals("0")) {
                et_coupon_push.setText("不推荐");
            } else {
                et_coupon_push.setText("推荐");
            }

        }


        // Categories are fetched after the details so that getGoodsCategory can map
        // mCouponBean.classId to a name.
        mPresenter.getGoodsCategory(this);
    }

    /**
     * Linear search by id that returns "" for a null or empty list or an unknown id. For example,
     * id "5" among ids 3 and 5 returns the second category's name.
     */
    private String getClassNameByClassId(String classId, List<BusinessGoodsManageBean.CategoryBean> categorys) {
        if (categorys != null && categorys.size() > 0) {
            for (BusinessGoodsManageBean.CategoryBean categoryBean : categorys) {
                if (categoryBean.id.equals(classId)) {
                    return categoryBean.name;

                }
            }
        }

        return "";
    }

    @Override
    public void getGoodsCategory(List<BusinessGoodsManageBean.CategoryBean> list) {

        // An empty list changes nothing, leaving categorys as it was and the picker without
        // options.
        if (list.size() > 0) {
            categorys = list;
            for (BusinessGoodsManageBean.CategoryBean goodsCategoryBean : list) {
                // Names are appended to the existing list rather than replacing it.
                classNameBeans.add(goodsCategoryBean.name);
            }
            opvCategory.setPicker(classNameBeans);

            // mCouponBean is set only once details have arrived, so this re-resolves the category
            // name now that ids can be matched.
            if (mCouponBean != null) {
                et_coupon_class.setText(getClassNameByClassId(mCouponBean.classId, categorys));
            }


        }

    }
}
