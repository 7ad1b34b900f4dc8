/*
 * Binds one store order per list row. It sums the goods into a total, maps the numeric status code
 * to a label, and shows or hides time stamps and action views by that status and by the user type
 * read when the adapter is built. Each bind makes a fresh nested OrderGoodsAdapter for the row's
 * goods, which shows at most four goods until the row's show-more control flips its flag and
 * refreshes it. Tapping the row opens MyOrderDetailActivity with the order serialised to JSON. Any
 * exception during binding is caught and dropped, so binding simply stops at the step that threw.
 */
package com.business.cd1236.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.StoreOrderBean;
import com.business.cd1236.mvp.ui.activity.MyOrderDetailActivity;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderAdapter extends BaseQuickAdapter<StoreOrderBean, BaseViewHolder> {
    List<StoreOrderBean> storeOrderBeans = new ArrayList<>();
    /**
     * Read once when the adapter is created, so a later change of user type reaches the rows only
     * through a new adapter.
     */
    int storeType = DataHelper.getUserType();

    public StoreOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrderBean order) {
        try {
            if (storeOrderBeans.size() == 0) {
                storeOrderBeans = getData();
            }
            // The total is the sum of price times quantity over the goods, skipping goods whose
            // price is empty; for example "2.5" x "4" and "3" x "1" give 10.0 + 3.0 = 13.0. A
            // non-numeric price or quantity makes parseDouble throw, which ends the bind in the
            // outer catch.
            double total = 0;
            for (StoreOrderBean.GoodsBean goodsBean : order.goods) {
                if (!goodsBean.price.equals("")){
                    total= MathUtils.add(Double.parseDouble(goodsBean.price)*
                            Double.parseDouble(goodsBean.total),total);
                }
            }
            // Codes 0 to 3 also choose which time rows are gone: pay time shows from 1, send time
            // and the bottom time row from 2, and completion time only at 3. Codes -1, -2 and -3
            // only set the label, and an unknown code leaves it empty.
            String status = "";
            if (order.status.equals("0")) {
                status = "待付款";
                helper.setGone(R.id.tv_order_pay_date,true)
                        .setGone(R.id.tv_order_send_time,true)
                        .setGone(R.id.tv_order_over_time,true)
                        .setGone(R.id.lin_bom_time,true);
            } else if (order.status.equals("1")) {
                status = "待发货";
                helper.setGone(R.id.tv_order_pay_date,false)
                        .setGone(R.id.tv_order_send_time,true)
                        .setGone(R.id.tv_order_over_time,true)
                        .setGone(R.id.lin_bom_time,true);
            } else if (order.status.equals("2")) {
                status = "已发货";
                helper.setGone(R.id.tv_order_pay_date,false)
                        .setGone(R.id.tv_order_send_time,false)
                        .setGone(R.id.tv_order_over_time,true)
                        .setGone(R.id.lin_bom_time,false);
            } else if (order.status.equals("3")) {
                status = "已完成";
                helper.setGone(R.id.tv_order_pay_date,false)
                        .setGone(R.id.tv_order_send_time,false)
                        .setGone(R.id.tv_order_over_time,false)
                        .setGone(R.id.lin_bom_time,false);
            } else if (order.status.equals("-1")) {
                status = "已取消";
            } else if (order.status.equals("-2")) {
                status = "退款中";
            } else if (order.status.equals("-3")) {
                status = "已退款";
            }
            // Concatenating with "" turns mobile and ordersn into text, and a null prints as
            // "null". The item count is the number of goods entries, not the sum of their
            // quantities.
            helper.setText(R.id.tv_realname, order.realname)
                    .setText(R.id.tv_order_status, status)
                    .setText(R.id.tv_order_id, "#"+order.id)
                    .setText(R.id.tv_order_phone, ""+order.mobile)
                    .setText(R.id.tv_order_sn, ""+order.ordersn)
                    .setText(R.id.tv_order_combined, "共计" + order.goods.size() + "件商品，合计：¥" + MathUtils.formatDouble(total))
                    .setText(R.id.tv_address, order.address);
            // All four times are formatted whatever the status; the branches above decide which of
            // them are visible.
            helper.setText(R.id.tv_order_date, "下单时间：" + TimeUtils.millis2String2(order.createtime))
                    .setText(R.id.tv_order_over_time, "完成时间：" + TimeUtils.millis2String2(order.complete_time))
                    .setText(R.id.tv_order_send_time, "发货时间：" + TimeUtils.millis2String2(order.hairtime))
                    .setText(R.id.tv_order_pay_date, "支付时间：" + TimeUtils.millis2String2(order.paytime));
            TextView tv_order_remind_get = helper.getView(R.id.tv_order_remind_get);
            TextView tv_order_remind_send = helper.getView(R.id.tv_order_remind_send);
            TextView tv_order_pay_successful = helper.getView(R.id.tv_order_pay_successful);
            TextView tv_order_is_over = helper.getView(R.id.tv_order_is_over);
            TextView tv_show_more = helper.getView(R.id.tv_show_more);
            LinearLayout lin_order_over = helper.getView(R.id.lin_order_over);
            LinearLayout lin_order_bottom = helper.getView(R.id.lin_order_bottom);
            LinearLayout lin_show_more = helper.getView(R.id.lin_show_more);
            // The collapsed list shows four goods, so more than four need the show-more control.
            lin_show_more.setVisibility(order.goods.size() > 4 ? View.VISIBLE : View.GONE);

            // Every case sets all five action views, so for these statuses a recycled row keeps no
            // visibility from an earlier order; a status matching no case changes none of them.
            switch (order.status) {
                case "-1":
                case "-2":
                case "-3":
                    tv_order_remind_get.setVisibility(View.GONE);
                    tv_order_remind_send.setVisibility(View.GONE);
                    tv_order_is_over.setVisibility(View.GONE);
                    lin_order_over.setVisibility(View.GONE);
                    tv_order_pay_successful.setVisibility(View.GONE);
                    break;
                case "0":
                    tv_order_remind_get.setVisibility(View.GONE);
                    tv_order_remind_send.setVisibility(View.GONE);
                    tv_order_is_over.setVisibility(View.GONE);
                    lin_order_over.setVisibility(View.GONE);
                    // Unpaid orders show the pay_successful view only for user types 1 and 4, and
                    // only when StringUtils.checkString accepts the screenshots value.
                    if ((storeType == 1 | storeType == 4)
                            && StringUtils.checkString(order.screenshots)) {
                        tv_order_pay_successful.setVisibility(View.VISIBLE);
                    } else {
                        tv_order_pay_successful.setVisibility(View.GONE);
                    }
                    break;
                case "1":
                    tv_order_remind_get.setVisibility(View.GONE);
                    // Orders with status 1 show the send-reminder view only for user types 2 and
                    // 5.
                    if (storeType == 2 || storeType == 5) {
                        tv_order_remind_send.setVisibility(View.VISIBLE);
                    } else {
                        tv_order_remind_send.setVisibility(View.GONE);
                    }

                    tv_order_pay_successful.setVisibility(View.GONE);
                    tv_order_is_over.setVisibility(View.GONE);
                    lin_order_over.setVisibility(View.GONE);
                    break;
                case "2":
                    tv_order_remind_get.setVisibility(View.GONE);
                    tv_order_remind_send.setVisibility(View.GONE);
                    tv_order_pay_successful.setVisibility(View.GONE);
                    tv_order_is_over.setVisibility(View.GONE);
                    lin_order_over.setVisibility(View.GONE);
                    break;
                case "3":
                    tv_order_remind_get.setVisibility(View.GONE);
                    tv_order_remind_send.setVisibility(View.GONE);
                    tv_order_pay_successful.setVisibility(View.GONE);
                    tv_order_is_over.setVisibility(View.GONE);
                    lin_order_over.setVisibility(View.VISIBLE);
                    break;
            }


            //商品列表
            RecyclerView rv_goods = helper.getView(R.id.rv_goods);
            // A new layout manager and goods adapter are made on every bind, so the nested list
            // starts collapsed each time the row is rebound; the show-more label is reset below to
            // match.
            ArmsUtils.configRecyclerView(rv_goods, new LinearLayoutManager(getContext()));
            OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(order.goods);

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that ClickUtils.isDoubleClick reports as a repeat is dropped, so it
                    // starts no second detail screen.
                    if (ClickUtils.isDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), MyOrderDetailActivity.class);
                    // The extras carry the order id, the whole order as a JSON string, the user
                    // type as a string and TYPE set to 1.
                    intent.putExtra(MyOrderDetailActivity.ORDER_ID, order.id);
                    intent.putExtra(MyOrderDetailActivity.STORE_ORDER, GsonUtils.convertObjectToJsonStr(order));
                    intent.putExtra(MyOrderDetailActivity.SHOP_TYPE, storeType+"");
                    intent.putExtra(MyOrderDetailActivity.TYPE, 1);
                    getContext().startActivity(intent);
                }
            });
            rv_goods.setAdapter(orderGoodsAdapter);
            tv_show_more.setText("查看更多");
            // Toggles the nested adapter between collapsed and expanded and rebinds all its rows,
            // because each goods row's visibility and size are decided only in its convert.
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
        } catch (Exception e) {
        }
    }


    /**
     * Goods list for one order: it keeps every item in its data but shrinks rows at position 4 and
     * beyond to zero size while isShowMoreView is false.
     */
    public  class OrderGoodsAdapter extends BaseQuickAdapter<StoreOrderBean.GoodsBean, BaseViewHolder> {
        /**
         * False means collapsed; only the parent row's show-more listener changes it, followed by
         * notifyDataSetChanged.
         */
        boolean isShowMoreView = false;

        public OrderGoodsAdapter(List<StoreOrderBean.GoodsBean> goodBeans) {
            super(R.layout.item_store_order_goods,goodBeans);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreOrderBean.GoodsBean item) {
            helper.setText(R.id.tv_goods_title, "·"+item.title)
                    .setText(R.id.tv_goods_price, "¥"+MathUtils.formatDouble(item.price))
                    .setText(R.id.tv_goods_num, "x" + item.total);
            RecyclerView.LayoutParams params;
            // Params are rebuilt on each bind so a recycled view never keeps the zero size of a
            // hidden row. With six goods collapsed, positions 0 to 3 get full width, wrap height
            // and 10 px vertical margins, while 4 and 5 are GONE with zero width and height.
            params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            if (isShowMoreView || (!isShowMoreView && helper.getAdapterPosition() < 4)) {
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                params.setMargins(0, 10, 0, 10);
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
