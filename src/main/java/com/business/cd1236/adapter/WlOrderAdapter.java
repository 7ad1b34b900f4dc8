/*
 * Binds one order per row with name, order number and address, then by status shows the accept
 * view for 1, the over view for 2 or the finished block for 3. Each bind builds a fresh nested
 * OrderGoodsAdapter for the row's goods, and rows past the fourth stay collapsed to zero size
 * until the row's show-more control flips its flag and refreshes the nested list. There is no row
 * tap handler here.
 */
package com.business.cd1236.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.bean.WlOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class WlOrderAdapter extends BaseQuickAdapter<WlOrderBean, BaseViewHolder> {

    List<WlOrderBean> wlOrderBeans = new ArrayList<>();

    public WlOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WlOrderBean item) {

        if (wlOrderBeans.size() == 0) {
            wlOrderBeans = getData();
        }

        // The order-id view shows ordersn, concatenated with "" so a non-string value becomes
        // text.
        helper.setText(R.id.tv_realname, item.realname)
                .setText(R.id.tv_order_id, "" + item.ordersn)
                .setText(R.id.tv_address, item.address);
        TextView tv_order_accept = helper.getView(R.id.tv_order_accept);
        TextView tv_order_accept_no = helper.getView(R.id.tv_order_accept_no);
        TextView tv_order_over = helper.getView(R.id.tv_order_over);
        LinearLayout lin_order_over = helper.getView(R.id.lin_order_over);
        TextView tv_show_more = helper.getView(R.id.tv_show_more);

        // tv_order_accept_no is hidden in every listed case; statuses other than 1, 2 and 3 change
        // none of these views.
        switch (item.status) {
            case "1":
                tv_order_accept.setVisibility(View.VISIBLE);
                tv_order_accept_no.setVisibility(View.GONE);
                tv_order_over.setVisibility(View.GONE);
                lin_order_over.setVisibility(View.GONE);
                break;
            case "2":
                tv_order_accept.setVisibility(View.GONE);
                tv_order_accept_no.setVisibility(View.GONE);
                tv_order_over.setVisibility(View.VISIBLE);
                lin_order_over.setVisibility(View.GONE);
                break;
            case "3":
                tv_order_accept.setVisibility(View.GONE);
                tv_order_accept_no.setVisibility(View.GONE);
                tv_order_over.setVisibility(View.GONE);
                lin_order_over.setVisibility(View.VISIBLE);
                break;
        }

        //商品列表
        RecyclerView rv_goods = helper.getView(R.id.rv_goods);
        ArmsUtils.configRecyclerView(rv_goods, new LinearLayoutManager(getContext()));
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(item.goods);
        rv_goods.setAdapter(orderGoodsAdapter);
        // The control appears only with more than four goods, matching the four rows the nested
        // adapter shows when collapsed. Its label is reset because the new adapter always starts
        // collapsed.
        if (item.goods.size() > 4) {
            tv_show_more.setText("查看更多");
            tv_show_more.setVisibility(View.VISIBLE);
        } else {
            tv_show_more.setVisibility(View.GONE);
        }
        // Flips the nested adapter's flag and rebinds all its rows, since each goods row's size is
        // set only in its convert.
        tv_show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderGoodsAdapter.isShowMoreView) {
                    orderGoodsAdapter.isShowMoreView = false;
                    tv_show_more.setText("查看更多");
                } else {
                    orderGoodsAdapter.isShowMoreView = true;
                    tv_show_more.setText("点击收起");
                }
                orderGoodsAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Goods list for one order that keeps every item but sizes rows at position 4 and later to
     * zero while collapsed.
     */
    public class OrderGoodsAdapter extends BaseQuickAdapter<WlOrderBean.GoodsBean, BaseViewHolder> {

        /**
         * False means collapsed; only the show-more listener in the parent row changes it.
         */
        boolean isShowMoreView = false;

        public OrderGoodsAdapter(List<WlOrderBean.GoodsBean> goodBeans) {
            super(R.layout.item_wl_order_goods, goodBeans);
        }

        @Override
        protected void convert(BaseViewHolder helper, WlOrderBean.GoodsBean item) {
            helper.setText(R.id.tv_goods_title, item.title)
                    .setText(R.id.tv_goods_num, "x" + item.total);
            RecyclerView.LayoutParams params;
            // Rebuilt each bind so a recycled row never keeps a zero size from earlier. With five
            // goods collapsed, positions 0 to 3 wrap their height with 5 px vertical margins, and
            // position 4 is GONE with zero width and height.
            params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            if (isShowMoreView || (!isShowMoreView && helper.getAdapterPosition() < 4)) {
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                params.setMargins(0, 5, 0, 5);
                helper.itemView.setVisibility(View.VISIBLE);
            } else if (helper.getAdapterPosition() >= 4) {
                helper.itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            helper.itemView.setLayoutParams(params);
        }
    }


}
