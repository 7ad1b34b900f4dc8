/*
 * Drives the shopping cart layout: rows of stores, each with its goods, plus selection, quantity
 * buttons, an edit mode for delete or collect, and checkout. It issues no requests itself; it
 * calls Actions, and the owner passes the results back through setData. Selection is held in two
 * places that are kept in step: the isSelected flag on each goods item and the selected id set.
 * setData re-applies the set to newly loaded beans so checked items stay checked across reloads.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.bean.ShoppingCarBean;
import com.business.cd1236.mvp.ui.activity.OrderActivity;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.view.dialog.AlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 购物车 (layout_cart) 的界面: 按店铺分组, 选择, 改数量, 编辑模式下删除 / 移入收藏, 结算; 请求交给 Actions
 */
public class CartPanel {
    /**
     * Implemented by the owner. delete and collect receive ids joined with commas, for example
     * "5,9".
     */
    public interface Actions {
        void load(int page);

        void edit(String id, String num);

        void delete(String ids);

        void collect(String ids);
    }

    private final Activity activity;
    private final View root;
    private final Actions actions;
    /**
     * Ids of the checked goods. It outlives the bean objects, which are replaced on every load.
     */
    private final Set<String> selected = new HashSet<>();
    private final BaseQuickAdapter<ShoppingCarBean, BaseViewHolder> adapter;
    private final CheckBox cbAll;
    private final TextView tvTotal, tvEdit, tvEmpty;
    private boolean editing;
    /**
     * Last page requested; reload() resets it to 1 and scrolling to the end raises it.
     */
    private int page = 1;

    public CartPanel(Activity activity, View root, Actions actions) {
        this.activity = activity;
        this.root = root;
        this.actions = actions;
        cbAll = root.findViewById(R.id.cb_cart_all);
        tvTotal = root.findViewById(R.id.tv_cart_total);
        tvEdit = root.findViewById(R.id.tv_cart_edit);
        tvEmpty = root.findViewById(R.id.tv_cart_empty);
        adapter = new BaseQuickAdapter<ShoppingCarBean, BaseViewHolder>(R.layout.item_cart_store) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ShoppingCarBean store) {
                bindStore(holder, store);
            }
        };
        RecyclerView rv = root.findViewById(R.id.rv_cart);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView r, int dx, int dy) {
                // Asks for the next page only while scrolling down at the bottom, and only if the
                // adapter holds at least page × 10 stores. On page 2, 20 stores loads page 3,
                // while 15 stores means the last page was short, so nothing more is asked for.
                if (dy > 0 && !r.canScrollVertically(1) && adapter.getData().size() >= page * 10) actions.load(++page);
            }
        });
        // Applies the select-all box's new state to every goods item in every store.
        cbAll.setOnClickListener(v -> {
            for (ShoppingCarBean store : adapter.getData()) {
                for (ShoppingCarBean.GoodsBean g : store.goods) select(g, cbAll.isChecked());
            }
            changed();
        });
        // Switches edit mode: hides checkout and the total and shows collect and delete. The total
        // becomes INVISIBLE rather than GONE, so it keeps its space.
        tvEdit.setOnClickListener(v -> {
            editing = !editing;
            tvEdit.setText(editing ? "完成" : "编辑");
            root.findViewById(R.id.btn_cart_settle).setVisibility(editing ? View.GONE : View.VISIBLE);
            tvTotal.setVisibility(editing ? View.INVISIBLE : View.VISIBLE);
            root.findViewById(R.id.btn_cart_collect).setVisibility(editing ? View.VISIBLE : View.GONE);
            root.findViewById(R.id.btn_cart_delete).setVisibility(editing ? View.VISIBLE : View.GONE);
        });
        root.findViewById(R.id.btn_cart_settle).setOnClickListener(v -> settle());
        root.findViewById(R.id.btn_cart_collect).setOnClickListener(v -> {
            if (checkSelected()) actions.collect(selectedIds());
        });
        root.findViewById(R.id.btn_cart_delete).setOnClickListener(v -> {
            if (checkSelected()) {
                // Asks for confirmation before the delete call goes to the owner.
                new AlertDialog(activity).builder().setTitle("提示").setMsg("确定删除选中的商品？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", x -> actions.delete(selectedIds())).show();
            }
        });
    }

    public void reload() {
        page = 1;
        actions.load(1);
    }

    public void setData(ArrayList<ShoppingCarBean> list, boolean isRefresh) {
        Set<String> ids = new HashSet<>();
        for (ShoppingCarBean store : list) {
            for (ShoppingCarBean.GoodsBean g : store.goods) {
                // Restores each new bean's flag from the set and collects every id in this batch.
                g.isSelected = selected.contains(g.id);
                ids.add(g.id);
            }
        }
        if (isRefresh) {
            // On refresh, drops ids that are no longer in the cart, such as deleted goods. A
            // load-more keeps the set as is.
            selected.retainAll(ids);
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        showTotal();
    }

    private void bindStore(BaseViewHolder holder, ShoppingCarBean store) {
        holder.setText(R.id.tv_cart_store_name, store.business_name);
        CheckBox cbStore = holder.getView(R.id.cb_cart_store);
        boolean all = true;
        LinearLayout llGoods = holder.getView(R.id.ll_cart_goods);
        // Rows are rebuilt from scratch because the holder may still contain goods views from a
        // store bound earlier.
        llGoods.removeAllViews();
        for (ShoppingCarBean.GoodsBean g : store.goods) {
            // Stays true only if every goods item is selected. A store with no goods counts as
            // fully selected.
            all &= g.isSelected;
            View row = LayoutInflater.from(activity).inflate(R.layout.item_cart_goods, llGoods, false);
            GlideUtil.loadImg(g.thumb, row.findViewById(R.id.iv_cart_goods));
            ((TextView) row.findViewById(R.id.tv_cart_goods_title)).setText(g.title);
            ((TextView) row.findViewById(R.id.tv_cart_goods_price)).setText(activity.getString(R.string.rmb)
                    + MathUtils.formatDouble(g.marketprice) + "/" + g.unit);
            ((TextView) row.findViewById(R.id.tv_cart_num)).setText(g.total);
            CheckBox cb = row.findViewById(R.id.cb_cart_goods);
            cb.setChecked(g.isSelected);
            cb.setOnClickListener(v -> {
                select(g, cb.isChecked());
                changed();
            });
            // total is parsed once when the row is bound, so the buttons send that value ± 1:
            // total "3" sends edit(id, "2") or edit(id, "4").
            int num = Integer.parseInt(g.total);
            row.findViewById(R.id.tv_cart_minus).setOnClickListener(v -> actions.edit(g.id, String.valueOf(num - 1)));
            row.findViewById(R.id.tv_cart_add).setOnClickListener(v -> actions.edit(g.id, String.valueOf(num + 1)));
            llGoods.addView(row);
        }
        cbStore.setChecked(all);
        cbStore.setOnClickListener(v -> {
            for (ShoppingCarBean.GoodsBean g : store.goods) select(g, cbStore.isChecked());
            changed();
        });
    }

    private void select(ShoppingCarBean.GoodsBean g, boolean on) {
        g.isSelected = on;
        if (on) selected.add(g.id);
        else selected.remove(g.id);
    }

    private void changed() {
        // Rebinds every store row, so store checkboxes follow changes made at goods level.
        adapter.notifyDataSetChanged();
        showTotal();
    }

    /**
     * Adds up price × quantity over the selected goods: 12.5 × 2 plus 3 × 1 gives 28. Select-all
     * is checked only when there is at least one goods item and every one is selected.
     */
    private void showTotal() {
        double sum = 0;
        int count = 0, all = 0;
        for (ShoppingCarBean store : adapter.getData()) {
            for (ShoppingCarBean.GoodsBean g : store.goods) {
                all++;
                if (!g.isSelected) continue;
                count++;
                sum += Double.parseDouble(g.marketprice) * Double.parseDouble(g.total);
            }
        }
        cbAll.setChecked(all > 0 && count == all);
        tvTotal.setText("合计：" + activity.getString(R.string.rmb) + MathUtils.formatDouble(sum));
        ((TextView) root.findViewById(R.id.btn_cart_settle)).setText("去结算(" + count + ")");
    }

    private boolean checkSelected() {
        if (selected.isEmpty()) MyToastUtils.showShort("请选择商品");
        return !selected.isEmpty();
    }

    /**
     * Builds the ids from the flags in adapter order, comma separated with no trailing comma.
     */
    private String selectedIds() {
        StringBuilder ids = new StringBuilder();
        for (ShoppingCarBean store : adapter.getData()) {
            for (ShoppingCarBean.GoodsBean g : store.goods) {
                if (g.isSelected) ids.append(ids.length() > 0 ? "," : "").append(g.id);
            }
        }
        return ids.toString();
    }

    /**
     * Checkout needs a selection from a single store. Each store is added once, and more than one
     * store stops with a toast.
     */
    private void settle() {
        if (!checkSelected()) return;
        List<ShoppingCarBean> stores = new ArrayList<>();
        for (ShoppingCarBean store : adapter.getData()) {
            for (ShoppingCarBean.GoodsBean g : store.goods) {
                if (g.isSelected && !stores.contains(store)) stores.add(store);
            }
        }
        if (stores.size() > 1) {
            MyToastUtils.showShort("请选择同一店铺的商品结算");
            return;
        }
        Intent intent = new Intent(activity, OrderActivity.class);
        // Opens the order page with ORDER_TYPE true, the store name, the selected cart ids and jud
        // "0".
        intent.putExtra(OrderActivity.ORDER_TYPE, true);
        intent.putExtra("business_name", stores.get(0).business_name);
        intent.putExtra("cartIds", selectedIds());
        intent.putExtra("jud", "0");
        activity.startActivity(intent);
    }
}
