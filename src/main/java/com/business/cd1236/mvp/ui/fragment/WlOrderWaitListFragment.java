/*
 * Shows a paged, pull-to-refresh list of delivery orders for the status passed to newInstance, and
 * lets the user accept an order, mark it delivered or call its mobile number. The presenter loads
 * pages and reports back through getMyOrderSucc, which replaces or extends the wlOrderBeans list
 * shown by the adapter. Accepting an order asks for a courier name and phone and saves the order
 * id in now_wl_id. When editOrderSucc reports a status-2 edit, a print order is fetched for that
 * id and getPrintOrder sends it to the first printer connection. initData(Bundle) must run before
 * any callback, since it sets STATUS and creates the adapter.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.WlOrderAdapter;
import com.business.cd1236.base.AbstractLazyInitFrag;
import com.business.cd1236.bean.PrintOrder;
import com.business.cd1236.bean.WlOrderBean;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.di.component.DaggerWlOrderWaitListComponent;
import com.business.cd1236.mvp.contract.WlOrderWaitListContract;
import com.business.cd1236.mvp.presenter.WlOrderWaitListPresenter;
import com.business.cd1236.mvp.ui.activity.MyOrderDetailActivity;
import com.business.cd1236.mvp.ui.activity.WlOrderActivity;
import com.business.cd1236.printer.DeviceConnFactoryManager;
import com.business.cd1236.printer.PrintingDataTool;
import com.business.cd1236.utils.ClickUtils;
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

/**
 * Implements both adapter click interfaces so that this fragment handles row taps and button taps
 * itself, once initData has registered it as the listener.
 */
public class WlOrderWaitListFragment extends AbstractLazyInitFrag<WlOrderWaitListPresenter> implements WlOrderWaitListContract.View, OnItemClickListener, OnItemChildClickListener {


    @BindView(R.id.sr_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Order status filter, read from the "status" argument in initData and passed unchanged to
     * every presenter load call.
     */
    private int STATUS;

    /**
     * List given to the adapter. A refresh result swaps in a new list and a later page is appended
     * to it. The call button also reads this list by position.
     */
    private ArrayList<WlOrderBean> wlOrderBeans = new ArrayList<>();

    private WlOrderAdapter wlOrderAdapter;
    private WlUser wlUser;
    /**
     * now_wl_id holds the id of the order last accepted through the courier dialog, so
     * editOrderSucc can fetch its print order. It is cleared after that request.
     */
    private String wl_user_name, wl_user_phone, now_wl_id;

    /**
     * Stores the status in the arguments Bundle so it survives fragment re-creation. initData
     * reads it back under the same "status" key.
     */
    public static WlOrderWaitListFragment newInstance(int status) {
        WlOrderWaitListFragment fragment = new WlOrderWaitListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWlOrderWaitListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wl_order_waitlist, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setRefresh();
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        // Arguments are set only in newInstance, so a fragment created without it would get null
        // here and fail on getInt.
        STATUS = getArguments().getInt("status");
        wlOrderAdapter = new WlOrderAdapter(R.layout.item_wl_order);
        recyclerView.setAdapter(wlOrderAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Registers the buttons whose taps reach onItemChildClick.
        wlOrderAdapter.addChildClickViewIds(R.id.tv_order_accept,R.id.tv_order_accept_no,R.id.tv_order_over,R.id.iv_call);
        wlOrderAdapter.setOnItemChildClickListener(this);
        wlOrderAdapter.setOnItemClickListener(this);
        // Loads page 1 as soon as the list is set up.
        initData();
    }

    private void setRefresh() {
        // finishRefresh(1000) closes the header after one second, whether or not the presenter's
        // request has returned yet.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.autoRefresh(STATUS, "", getActivity(), false);
            refreshLayout.finishRefresh(1000);
        });
        // The load-more footer is likewise closed after a fixed second.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMoreData(STATUS, "", getActivity(), false);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public void setData(@Nullable Object data) {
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
    }

    @Override
    public void initData() {
        // Always asks for page 1. Later pages come only from loadMoreData in the load-more
        // listener.
        mPresenter.getWlOrder(1, STATUS, "", getActivity(), false);
    }

    @Override
    public void getPrintOrder(PrintOrder printOrder) {
        // Prints only if the first entry of the connection array exists and has an open port.
        // Otherwise a toast asks the user to reconnect the printer.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort != null) {
            PrintingDataTool.setWlOrder(printOrder);
        } else {
            ToastUtils.s(getActivity(), "打印机连接失败，请重新连接");
        }
    }
    @Override
    public void getMyOrderSucc(ArrayList<WlOrderBean> orderBeans, boolean needRefresh) {
        // The empty view is rebuilt on every result, so its message shows whenever the resulting
        // list has no rows.
        View emptyView = View.inflate(getContext(), R.layout.layout_rv_empty, null);
        TextView tv = emptyView.findViewById(R.id.tv);
        tv.setText("暂无订单数据~");
        wlOrderAdapter.setEmptyView(emptyView);
        // needRefresh true swaps in the presenter's list as a fresh first page, and false appends
        // another page. For example, 10 loaded rows plus a page of 10 with false gives 20 rows.
        if (needRefresh) {
           wlOrderBeans = orderBeans;
        } else {
           wlOrderBeans.addAll(orderBeans);
        }
        wlOrderAdapter.setList(wlOrderBeans);
    }

    @Override
    public void editOrderSucc(String msg,int status) {
        ToastUtils.s(getActivity(),"操作成功");
        // Reloads page 1 after every successful edit so the rows show the new status.
        mPresenter.getWlOrder(1, STATUS, "", getActivity(), false);
        // Status 2 is the accept action sent from showAddUserInfoDialog. Only then is the print
        // order fetched, using the id saved before the edit request was sent.
        if(status == 2){
            mPresenter.getPrintOrder(now_wl_id,getActivity(),false);
            now_wl_id = "";
        }
    }



    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        WlOrderBean orderBean = (WlOrderBean) adapter.getItem(position);
        Intent intent = new Intent(getActivity(), MyOrderDetailActivity.class);
        intent.putExtra(MyOrderDetailActivity.ORDER_ID, orderBean.id);
        intent.putExtra(MyOrderDetailActivity.TYPE, 2);
        launchActivity(intent);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Drops rapid repeat taps so that one button press cannot send two edit requests.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        // Reads the current user from WlOrderActivity on every tap. Without one, none of the
        // actions run.
        wlUser = WlOrderActivity.getWlUser();
        WlOrderBean orderBean = (WlOrderBean) adapter.getItem(position);
        if (wlUser == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_order_accept:
                showAddUserInfoDialog(orderBean,2);
                break;
            case R.id.tv_order_over:
                // Marking an order delivered needs confirmation, and the confirm button sends
                // status 3 with an empty courier name and phone.
                AlertDialog alertDialog = new AlertDialog(getActivity()).builder()
                        .setTitle("提示：")
                        .setMsg("是否确定已送达货品？")
                        .setNegativeButton("取消", v -> {
                        }).setPositiveButton("确定", v -> {
                            mPresenter.editWlOrder(orderBean.id,3,"","",getActivity(),false);
                        });
                alertDialog.show();
                break;
            case R.id.iv_call:
                // The dial prompt is offered only when the order has a mobile number.
                if (wlOrderBeans.get(position).mobile != null) {
                    showTelDialog(wlOrderBeans.get(position).mobile);
                }
                break;

        }
    }

    private void showTelDialog(String mobile) {
        new AlertDialog(getActivity()).builder()
                .setTitle("提示：")
                .setMsg("确定拨打：" + mobile + "？")
                .setNegativeButton("取消", v -> {
                }).setPositiveButton("确定", v -> {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + mobile);
            intent.setData(data);
            startActivity(intent);
        }).show();
    }

    /**
     * type is the status code sent to editWlOrder. This fragment passes 2 for accepting an order.
     */
    private void showAddUserInfoDialog(WlOrderBean orderBean,int type) {
        View v_dlg = LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_wl_user_info, null);
        AlertDialog alertDialog = new AlertDialog(getActivity());
        alertDialog.builder()
                .setContentView(v_dlg)
                .setGoneTitle()
                .setContentTransparent()
                .setNegativeButton("取消", v -> {
                }).setPositiveButton("确定", false, v -> {
            EditText et_wl_user_name = v_dlg
                    .findViewById(R.id.et_wl_user_name);
            EditText et_wl_user_phone = v_dlg
                    .findViewById(R.id.et_wl_user_phone);
            wl_user_name = et_wl_user_name.getText().toString();
            wl_user_phone = et_wl_user_phone.getText().toString();
            // Needs a phone number that StringUtils.isPhone accepts and a non-empty name. On bad
            // input only a toast is shown and dismissDialog is not called. now_wl_id is set before
            // the request so that editOrderSucc can print this order.
            if(StringUtils.isPhone(wl_user_phone)&&!wl_user_name.equals("")){
                now_wl_id = orderBean.id;
                mPresenter.editWlOrder(orderBean.id,type,wl_user_name, wl_user_phone,getActivity(),false);
                alertDialog.dismissDialog();
            }else{
                ToastUtils.s(getActivity(),"请输入正确的配送员信息");
            }
        }).show();
    }



}
