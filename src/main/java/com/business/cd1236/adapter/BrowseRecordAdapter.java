/*
 * Shows browsing records as goods rows grouped under headers, with a delete mode in which header
 * and row checkboxes select goods. Row choices are kept as goods ids in delIds, and header choices
 * as header names in delDateIds. Every bound view shares both lists, and the caller reads delIds
 * through getDelIds. Checking a header triggers a full rebind, and during it each row under that
 * header checks itself and adds its id. Leaving delete mode hides the boxes and unchecks them on a
 * later main-thread turn, which runs the listeners and removes the matching entries.
 */
package com.business.cd1236.adapter;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.business.cd1236.R;
import com.business.cd1236.bean.CollectGoodsBean;
import com.business.cd1236.bean.PinnedHeaderEntity;
import com.business.cd1236.mvp.ui.activity.GoodsDetailActivity;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BrowseRecordAdapter extends BaseHeaderAdapter<PinnedHeaderEntity<CollectGoodsBean.NewBean>, BaseViewHolder> {

    /**
     * When true, every header and row shows its checkbox, and a row click toggles its selection
     * instead of opening the goods.
     */
    private boolean isDel = false;
    /**
     * getDelIds returns this same list rather than a copy.
     */
    private List<String> delIds = new ArrayList<>();
    /**
     * On each bind, rows compare their own header name against this list.
     */
    private List<String> delDateIds = new ArrayList<>();
    private String jud;

    public BrowseRecordAdapter(List<PinnedHeaderEntity<CollectGoodsBean.NewBean>> data, String jud) {
        super(data);
        this.jud = jud;
    }

    @Override
    protected void addItemTypes() {
        addItemType(TYPE_HEADER, R.layout.item_browse_record_header);
        addItemType(TYPE_DATA, R.layout.item_browse_record_goods);
    }

    @Override
    public void setIsDel(boolean isDel) {
        this.isDel = isDel;
        // A full rebind is needed because every header and row reads isDel in convert to set its
        // checkbox visibility.
        notifyDataSetChanged();
    }

    @Override
    public List<String> getDelIds() {
        return delIds;
    }

    @Override
    public void clearDelIds() {
        // Header choices are cleared too; otherwise rows under a header still in the list would
        // add their ids again on the next bind.
        delIds.clear();
        delDateIds.clear();
    }

    @Override
    protected void convert(BaseViewHolder holder, PinnedHeaderEntity<CollectGoodsBean.NewBean> item) {
        int typeId = holder.getItemViewType();
        switch (typeId) {
            case TYPE_HEADER: {
                holder.setText(R.id.tv_header, item.getPinnedHeaderName());

                AppCompatCheckBox cb_select_date = holder.getView(R.id.cb_select_date);
                // The previous bind's listener is dropped first, so restoring this header's state
                // does not fire it for another header.
                cb_select_date.setOnCheckedChangeListener(null);
                cb_select_date.setChecked(delDateIds.contains(item.getPinnedHeaderName()));

                if (isDel) {
                    cb_select_date.setVisibility(View.VISIBLE);
                } else {
                    cb_select_date.setVisibility(View.GONE);
                    // The uncheck is posted rather than done now, so it runs after the listener
                    // below is attached. It therefore fires that listener, which drops this
                    // header's name and its goods' ids.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            cb_select_date.setChecked(false);
                        }
                    });
                }


                cb_select_date.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // A header's goods are not added here. The notifyDataSetChanged below
                            // rebinds the rows, and each row under a listed header adds its own
                            // id, so a row's id is selected only once that row is bound.
                            if (!delDateIds.contains(item.getPinnedHeaderName())) {
                                delDateIds.add(item.getPinnedHeaderName());
                            }
                        } else {
                            if (delDateIds.contains(item.getPinnedHeaderName())) {
                                delDateIds.remove(item.getPinnedHeaderName());
                                // Unchecking a header also unchecks the goods under it.
                                for (PinnedHeaderEntity<CollectGoodsBean.NewBean> entity : getData()) {
                                    // Entries whose getData() is null are skipped, and only goods
                                    // entries with this header name lose their ids.
                                    if (entity.getData() != null && StringUtils.equals(item.getPinnedHeaderName(), entity.getPinnedHeaderName())) {
                                        delIds.remove(entity.getData().id);
                                    }
                                }
                            }
                        }
                        // This runs in both directions so that rows redraw their checked state
                        // from the updated lists.
                        notifyDataSetChanged();
                    }
                });
                break;
            }
            case TYPE_DATA: {
                AppCompatCheckBox cb_select = holder.getView(R.id.cb_select);
                // The previous bind's listener is dropped first, so setting this row's state does
                // not change the ids of the goods the row showed before.
                cb_select.setOnCheckedChangeListener(null);

                // A checked header selects every row under it. Under an unchecked header, a row
                // keeps its own single choice.
                if (delDateIds.contains(item.getPinnedHeaderName())) {
                    // The id is added while the listener is still null, which keeps delIds in step
                    // with the header without firing anything else.
                    cb_select.setChecked(true);
                    if (!delIds.contains(item.getData().id)) {
                        delIds.add(item.getData().id);
                    }
                } else {
                    cb_select.setChecked(delIds.contains(item.getData().id));
                }

                if (isDel) {
                    cb_select.setVisibility(View.VISIBLE);
                } else {
                    cb_select.setVisibility(View.GONE);
                    // As with headers, the posted uncheck runs after the listener below is set, so
                    // it removes this goods id from delIds.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            cb_select.setChecked(false);
                        }
                    });
                }

                // agent_marketprice is used only when the goods type is "1" and jud is also "1".
                // For example, type "1" with jud "0" falls back to marketprice.
                holder.setText(R.id.tv_goods_price, getContext().getResources().getString(R.string.rmb) + " " + MathUtils.formatDouble(StringUtils.equals("1", item.getData().type) && StringUtils.equals("1", jud) ? item.getData().agent_marketprice : item.getData().marketprice));

                GlideUtil.loadCenterAllImg(item.getData().thumb, holder.getView(R.id.iv_goods));

                holder.itemView.setOnClickListener(view -> {
                    // In delete mode a click flips the checkbox, and its listener then updates
                    // delIds. Otherwise the click opens GoodsDetailActivity with this goods id.
                    if (isDel) {
                        if (cb_select.isChecked()) {
                            cb_select.setChecked(false);
                        } else {
                            cb_select.setChecked(true);
                        }
                    } else {
                        Intent intent = new Intent(getContext(), GoodsDetailActivity.class);
                        intent.putExtra(GoodsDetailActivity.GOODS_ID, item.getData().id);
                        getContext().startActivity(intent);
                    }
                });
                cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only delIds changes here. Unchecking a row under a checked header leaves
                        // the header name in the list, so the next rebind checks the row again and
                        // adds its id back.
                        if (isChecked) {
                            if (!delIds.contains(item.getData().id)) {
                                delIds.add(item.getData().id);
                            }
                        } else {
                            if (delIds.contains(item.getData().id)) {
                                delIds.remove(item.getData().id);
                            }
                        }
                    }
                });
                break;
            }
        }
    }
}
