/*
 * Shows a paged list of store orders for one order status, fixed when the fragment is created, in
 * a RecyclerView with pull-to-refresh and load-more. The presenter does the loading and its
 * results come back through getStoreOrderSucc. That method replaces or extends storeOrderBeans.
 * The row buttons read the same list by position to change an order's state or dial its mobile
 * number. STATUS and auditType together pick the request on each reload: the presenter's
 * audit-order calls when STATUS is 0 and auditType is not -1, otherwise the plain status calls
 * with an empty string. initData(Bundle) must run first, because it reads STATUS and may set
 * auditType to 1.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.business.cd1236.R;
import com.business.cd1236.adapter.StoreOrderAdapter;
import com.business.cd1236.base.AbstractLazyInitFrag;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.StoreOrderBean;
import com.business.cd1236.di.component.DaggerStoreOrderListComponent;
import com.business.cd1236.mvp.contract.StoreOrderListContract;
import com.business.cd1236.mvp.presenter.StoreOrderListPresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.TimeUtils;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import project.com.arms.app.EventBusTags;

public class StoreOrderListFragment extends AbstractLazyInitFrag<StoreOrderListPresenter> implements StoreOrderListContract.View, OnItemClickListener, View.OnClickListener, OnItemChildClickListener {

    @BindView(R.id.sr_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_audit_type)
    TextView tv_audit_type;
    /**
     * Picker for the three audit filters, built in initTimePicker; it is null until then, which
     * onClick checks before showing it.
     */
    private OptionsPickerView opvAuditType;
    private TimePickerView timePickerView1;
    private TimePickerView timePickerView2;
    private TimePickerView timePickerView3;
    private TimePickerView timePickerView4;
    /**
     * Last date chosen in timePickerView1; starts as the current time.
     */
    private Date selectDate = new Date();
    /**
     * Order status read from the arguments; also compared with the status echoed back in
     * getStoreOrderSucc.
     */
    private int STATUS;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
   /**
    * -1 means no audit filter; the picker sets 1 for its second option and 0 for its third.
    */
   private int auditType=-1;
    private StoreOrderAdapter storeOrderAdapter;
    /**
     * Backing list for the adapter; onItemChildClick indexes it by adapter position, so it must
     * hold exactly what the adapter shows.
     */
    private ArrayList<StoreOrderBean> storeOrderBeans = new ArrayList<>();

    /**
     * Stores the status under "status", the key initData(Bundle) reads back.
     */
    public static StoreOrderListFragment newInstance(int status) {
        StoreOrderListFragment fragment = new StoreOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStoreOrderListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_order_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setRefresh();
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        // Needs creation through newInstance: without arguments getArguments() returns null and
        // this line throws.
        STATUS = getArguments().getInt("status");
        storeOrderAdapter = new StoreOrderAdapter(R.layout.item_store_order);
        storeOrderAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(storeOrderAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Only views registered here reach onItemChildClick.
        storeOrderAdapter.addChildClickViewIds(R.id.tv_order_remind_get, R.id.tv_order_remind_send, R.id.tv_order_pay_successful, R.id.iv_order_call);
        storeOrderAdapter.setOnItemChildClickListener(this);
        //待审核才展示顶部切片
        if(STATUS == 0&&(DataHelper.getUserType()==1||DataHelper.getUserType()==4)){
            ll_top.setVisibility(View.VISIBLE);
            auditType=1;
        }
        // Runs after auditType is set, so the first load already uses the audit filter where it
        // applies.
        initData();
        // The pickers are built after the first load is requested; taps that arrive before this
        // are ignored by the null checks in onClick.
        initTimePicker();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean event) {
        switch (event.what) {
            case EventBusTags.REFRESH_STORE_ORDER_STATE:
                if (auditType!=-1&&STATUS == 0)
                    mPresenter.autoRefreshStoreAuditOrder(auditType,STATUS, getActivity(), false);
                else
                    mPresenter.autoRefresh(STATUS, "", getActivity(), false);
                break;
        }
    }

    private void initTimePicker() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The lower bound comes from TimeUtils applied to today's "yyyy-MM-dd" string; the upper
        // bound is now, so later dates cannot be picked.
        Calendar startDate = TimeUtils.get30DayBefore3(TimeUtils.date2String(Calendar.getInstance().getTime(), "yyyy-MM-dd"));
        Calendar endDate = Calendar.getInstance();
        timePickerView1 = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            // Keeps the full Date but shows only month and day, in "MM-dd" form.
            selectDate = date;
            String SelectedDate = TimeUtils.date2String(date, "MM-dd");
            tvOpenTime.setText(SelectedDate);
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_business_time, v -> {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                    tvFinish.setOnClickListener(v1 -> {
                        // The custom layout replaces the picker's own buttons, so returnData must
                        // be called to fire the selection callback before the dialog is dismissed.
                        timePickerView1.returnData();
                        timePickerView1.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> timePickerView1.dismiss());
                })
                .setDividerColor(getResources().getColor(R.color.colorPrimary))
                .setContentTextSize(18)
                .setType(new boolean[]{false, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.9f)//设置两横线之间的间隔倍数
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0xFF24AD9D)
                .build();

        // List order equals the option index in the callback: 0 clears the filter, 1 sets
        // auditType 1 and 2 sets auditType 0.
        List<String> auditTypeNames = new ArrayList<>();
        auditTypeNames.add("全部");
        auditTypeNames.add("待审核凭证");
        auditTypeNames.add("未提交凭证");
        opvAuditType = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            String tx = auditTypeNames.get(options1);
            tv_audit_type.setText(tx);
            // Choosing "全部" resets auditType to -1, so later refresh and load-more calls also drop
            // the filter.
            if (options1 == 0) {
                auditType=-1;
                mPresenter.autoRefresh(STATUS, "", getActivity(), false);
            }else if (options1 == 1) {
                auditType=1;
                mPresenter.autoRefreshStoreAuditOrder(auditType,STATUS, getActivity(), false);
            } else if (options1 == 2) {
                auditType=0;
                mPresenter.autoRefreshStoreAuditOrder(auditType,STATUS, getActivity(), false);
            }
        })
                .setLayoutRes(R.layout.dialog_business_enter, v -> {
                    TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                    TextView tv_dialog_title = v.findViewById(R.id.tv_dialog_title);
                    tv_dialog_title.setText("请选择待付款订单类别");
                    TextView tv_cancel = v.findViewById(R.id.tv_cancel);

                    tv_confirm.setOnClickListener(v1 -> {
                        // As with the time picker, returnData fires the selection callback before
                        // dismiss.
                        opvAuditType.returnData();
                        opvAuditType.dismiss();
                    });
                    tv_cancel.setOnClickListener(v12 -> opvAuditType.dismiss());

                })
                .build();
        // A single column filled with the three names.
        opvAuditType.setPicker(auditTypeNames);

    }

    private void setRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Picks the same request as initData().
            if (auditType!=-1&&STATUS == 0)
                mPresenter.autoRefreshStoreAuditOrder(auditType,STATUS, getActivity(), false);
            else
                mPresenter.autoRefresh(STATUS, "", getActivity(), false);
            // The spinner closes after 1000 ms whether or not the request has finished.
            refreshLayout.finishRefresh(1000);
        });

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Uses the same condition as refresh, so later pages keep the current audit filter.
            if (auditType!=-1&&STATUS == 0)
                mPresenter.loadMoreDataStoreAuditOrder(auditType,STATUS,getActivity(), false);
            else
                mPresenter.loadMoreData(STATUS, "", getActivity(), false);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty toast.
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

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Central reload choice. For example, STATUS 0 with auditType 1 calls
     * autoRefreshStoreAuditOrder(1, 0, …), while STATUS 2 always calls autoRefresh(2, "", …).
     */
    @Override
    public void initData() {
        if (auditType!=-1&&STATUS == 0)
            mPresenter.autoRefreshStoreAuditOrder(auditType,STATUS, getActivity(), false);
        else
            mPresenter.autoRefresh(STATUS, "", getActivity(), false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void getStoreOrderSucc(ArrayList<StoreOrderBean> lists, int status, boolean auditType) {

        // A new empty view is inflated on every result and shown whenever the list is empty.
        View emptyView = View.inflate(getContext(), R.layout.layout_rv_empty, null);
        TextView emptyTv = emptyView.findViewById(R.id.tv);
        emptyTv.setText("暂无订单数据~");
        storeOrderAdapter.setEmptyView(emptyView);
        if (status == STATUS) {
            if (auditType){
                // Takes the presenter's list object itself, so later appends go into that same
                // object.
                this.storeOrderBeans = lists;
            }else{
                storeOrderBeans.addAll(lists);
            }
        }
        storeOrderAdapter.setList(storeOrderBeans);
    }

    @Override
    public void editOrderStateSucc(String message) {
        // A null message counts as failure. Either way the list reloads so the rows show the
        // server state.
        if (message == null) {
            ToastUtils.s(getActivity(), "操作失败");
        }else {
            ToastUtils.s(getActivity(), "操作成功");
        }
        if (auditType!=-1&&STATUS == 0)
            mPresenter.autoRefreshStoreAuditOrder(auditType,STATUS, getActivity(), false);
        else
            mPresenter.autoRefresh(STATUS, "", getActivity(), false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops repeated taps that ClickUtils reports as double clicks.
        if (ClickUtils.isDoubleClick())
            return;
        switch (view.getId()) {
            //提醒收货
            case R.id.tv_order_remind_get:
                // Only the button text changes here; no request is sent.
                MyToastUtils.showShort("提醒成功");
                TextView textView = ((TextView) view);
                textView.setText("已提醒收货");
                break;
            //提醒发货
            case R.id.tv_order_remind_send:
                new AlertDialog(getActivity()).builder()
                        .setTitle("提示：").setMsg("是否确定已发货？").setNegativeButton("取消", v -> {
                }).setPositiveButton("确定", v -> {
                    // Confirming sends state code 2 for the order at the tapped position, read
                    // from storeOrderBeans when the button is pressed.
                    mPresenter.editStoreOrderState(storeOrderBeans.get(position).id, 2, getActivity());
                }).show();
                break;
            case R.id.tv_order_pay_successful:
                new AlertDialog(getActivity()).builder()
                        .setTitle("提示：").setMsg("是否确定已付款？").setNegativeButton("取消", v -> {
                }).setPositiveButton("确定", v -> {
                    // Confirming sends state code 1 for the tapped order.
                    mPresenter.editStoreOrderState(storeOrderBeans.get(position).id, 1, getActivity());

                }).show();
                break;
            case R.id.iv_order_call:
                // Orders without a mobile number open no dialog.
                if (storeOrderBeans.get(position).mobile != null) {
                    showTelDialog(storeOrderBeans.get(position).mobile);
                }
                break;
        }
    }

    //拨打电话
    private void showTelDialog(String mob) {
        new AlertDialog(getActivity()).builder()
                .setTitle("提示：").setMsg("确定拨打：" + mob + "？").setNegativeButton("取消", v -> {
        }).setPositiveButton("确定", v -> {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + mob);
            intent.setData(data);
            startActivity(intent);
        }).show();
    }
    /**
     * Both views share one handler with its own double-click guard.
     */
    @OnClick({ R.id.tv_audit_type, R.id.tv_open_time})
    @Override
    public void onClick(View v) {
        if (ClickUtils.isDoubleClick())
            return;
        switch (v.getId()) {
            case R.id.tv_open_time:
                if (timePickerView1 != null) {
                    timePickerView1.show();
                }
                break;
            case R.id.tv_audit_type:
                if (opvAuditType != null) {
                    opvAuditType.show();
                }
                break;

        }
    }
}
