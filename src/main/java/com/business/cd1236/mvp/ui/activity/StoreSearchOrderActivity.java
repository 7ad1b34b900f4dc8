/*
 * Runs a store-order search by name and lets the user act on each order found. The initial text
 * comes from the SEARCH_STRING extra, fills the field and starts a first query. The keyboard
 * search action, the search button, pull-to-refresh and load-more all send the field's current
 * text to the presenter under the key "name". searchSucc either replaces or extends
 * storeOrderBeans and gives it to the adapter. Tapping a row opens the order detail screen; the
 * row buttons confirm shipping or payment, mark a pickup reminder or offer to dial the customer,
 * and a successful state change reruns the search.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.cd1236.R;
import com.business.cd1236.adapter.StoreOrderAdapter;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.SearchResultBean;
import com.business.cd1236.bean.StoreOrderBean;
import com.business.cd1236.di.component.DaggerStoreSearchOrderComponent;
import com.business.cd1236.mvp.contract.StoreSearchOrderContract;
import com.business.cd1236.mvp.presenter.StoreSearchOrderPresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.view.dialog.AlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class StoreSearchOrderActivity extends MyBaseActivity<StoreSearchOrderPresenter> implements StoreSearchOrderContract.View, OnItemClickListener, OnItemChildClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    RelativeLayout llSearch;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mRefreshLayout;
    private StoreOrderAdapter storeOrderAdapter;
    private int page = 1;

    /**
     * Backing list that the row-button handlers index by adapter position, so it must stay the
     * list the adapter shows; searchSucc keeps this by passing it to setList each time.
     */
    private ArrayList<StoreOrderBean> storeOrderBeans = new ArrayList<>();

    /**
     * Intent extra key a caller uses to pass the text searched for when the screen opens.
     */
    public static final String SEARCH_STRING = "search_string";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStoreSearchOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store_search_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeaderColor(getResources().getColor(android.R.color.white),
                getResources().getColor(android.R.color.black),
                R.mipmap.arrow_left_black);
        setStatusColor(mActivity,false,true,android.R.color.white);
        String searchString = getIntent().getStringExtra(SEARCH_STRING);
        etSearch.setText(searchString);
        // Returning true consumes the IME search action so the keyboard does not handle it again;
        // any other action returns false and falls through to the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searching(StringUtils.getEditText(etSearch));
                return true;
            }
            return false;
        });

        // Listeners are installed before the first search.
        setRefresh();

        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        storeOrderAdapter = new StoreOrderAdapter(R.layout.item_store_order);
        recyclerView.setAdapter(storeOrderAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Only these four row views reach onItemChildClick, and its switch has one case for each
        // of them.
        storeOrderAdapter.addChildClickViewIds(R.id.tv_order_remind_get, R.id.tv_order_remind_send, R.id.tv_order_pay_successful,R.id.iv_order_call);
        storeOrderAdapter.setOnItemChildClickListener(this);
        storeOrderAdapter.setOnItemClickListener(this);
        // First query uses the extra's text, which is null if the caller did not set
        // SEARCH_STRING.
        searching(searchString);

    }

    private void setRefresh() {
        // A refresh reads the field again, so it follows any edits rather than the original extra;
        // finishRefresh(1000) ends the indicator after 1000 ms whether or not the response has
        // arrived.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.autoRefresh("name", StringUtils.getEditText(etSearch), "", this, false);
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more sends the same key and text, and also closes its indicator on a fixed 1000
            // ms delay.
            mPresenter.loadMoreData("name", StringUtils.getEditText(etSearch), "", this, false);

            refreshLayout.finishLoadMore(1000);
        });
    }



    /**
     * Every search goes through autoRefresh, so its results replace the list instead of being
     * appended to it.
     */
    private void searching(String search) {
        mPresenter.autoRefresh("name", search, "", this, false);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws at once if the message is null, before any toast is attempted.
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void getStoreOrderSucc(ArrayList<StoreOrderBean> storeOrderBeans, boolean isLoadMore) {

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

    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        // Drops a tap that ClickUtils counts as a rapid repeat, so one press cannot run a search
        // twice.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.iv_clear:
                // Clearing only empties the field; the current results stay until the next search.
                etSearch.setText("");
                break;
            case R.id.tv_search:
                searching(StringUtils.getEditText(etSearch));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast relies on the adapter holding only StoreOrderBean items.
        StoreOrderBean item = (StoreOrderBean) adapter.getItem(position);
        Intent intent = new Intent(mActivity, MyOrderDetailActivity.class);
        intent.putExtra(MyOrderDetailActivity.ORDER_ID, item.id);
        // The detail screen gets the order id and the whole bean as JSON; the user type is turned
        // into a String by appending "".
        intent.putExtra(MyOrderDetailActivity.STORE_ORDER, GsonUtils.convertObjectToJsonStr(item));
        intent.putExtra(MyOrderDetailActivity.SHOP_TYPE, DataHelper.getUserType() + "");
        intent.putExtra(MyOrderDetailActivity.TYPE, 1);
        launchActivity(intent);
    }

    @Override
    public void searchSucc(ArrayList<StoreOrderBean> storeOrderBeans, boolean isRefresh) {
        // A new empty view is inflated for every result and is shown by the adapter only when the
        // list is empty.
        View emptyView = View.inflate(this, R.layout.layout_rv_empty, null);
        TextView tv = emptyView.findViewById(R.id.tv);
        tv.setText("暂无订单数据~");
        storeOrderAdapter.setEmptyView(emptyView);

        // A refresh takes the incoming list as the new backing list; a load-more appends to it, so
        // 10 rows followed by a page of 10 gives 20.
        if (isRefresh) {
            this.storeOrderBeans = storeOrderBeans;
        } else {
            this.storeOrderBeans.addAll(storeOrderBeans);
        }
        storeOrderAdapter.setList(this.storeOrderBeans);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_order_remind_get:
                MyToastUtils.showShort("提醒成功");
                ((TextView) view).setText("已提醒收货");

                break;
            case R.id.tv_order_remind_send:
                new AlertDialog(mActivity).builder()
                        .setTitle("提示：").setMsg("是否确定已发货？")
                        .setNegativeButton("取消", view1 -> {
                        })
                        .setPositiveButton("确定", view1 -> {
                            // Sends state code 2 with the order id of the row at the tapped
                            // position, read when the user confirms.
                            mPresenter.editStoreOrderState(storeOrderBeans.get(position).id,2, mActivity);
                        })
                        .show();


                break;
            case R.id.tv_order_pay_successful:
                new AlertDialog(mActivity).builder()
                        .setTitle("提示：").setMsg("是否确定已付款？")
                        .setNegativeButton("取消", view1 -> {
                        })
                        .setPositiveButton("确定", view1 -> {
                            // Same as the shipping case but with state code 1.
                            mPresenter.editStoreOrderState(storeOrderBeans.get(position).id, 1, mActivity);
                        })
                        .show();
                break;
            case R.id.iv_order_call:
                // Offers the dialer only when the order has a mobile number.
                if (storeOrderBeans.get(position).mobile != null) {
                    showTelDialog(storeOrderBeans.get(position).mobile);
                }
                break;

        }
    }

    @Override
    public void editOrderStateSucc(String s) {
        ToastUtils.s(mActivity, "操作成功");
        // Reruns the search with the field's current text so the changed order shows its new
        // state.
        mPresenter.autoRefresh("name", StringUtils.getEditText(etSearch), "", this, false);

    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call
     * there.
     */
    private void showTelDialog(String phone) {
        new AlertDialog(mActivity).builder()
                .setTitle("提示：").setMsg("确定拨打：" + phone + "？")
                .setNegativeButton("取消", view1 -> {
                })
                .setPositiveButton("确定", view1 -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                })
                .show();
    }

}
