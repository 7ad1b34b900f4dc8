/*
 * Binds collected goods to rows of either a grid or a list layout, chosen once by the
 * constructor's isGrid flag. In both layouts an entry whose failure field is "1" shows its
 * thumbnail, and any other value shows the icon_shixiao image; the list layout also shows title
 * and price, and blanks them for the other entries. setNewInstance supplies the rows together with
 * jud, which picks the price field.
 */
package com.business.cd1236.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.business.cd1236.R;
import com.business.cd1236.bean.CollectGoodsBean;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.SizeUtils;
import com.business.cd1236.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CollectGoodsAdapter extends BaseQuickAdapter<CollectGoodsBean.NewBean, BaseViewHolder> {
    private boolean isGrid;
    private OnCheckedChangeListener onCheckedChangeListener;
    private int width;
    /**
     * Price selector: when StringUtils.equals matches it to "0" the row shows marketprice,
     * otherwise agent_marketprice.
     */
    private String jud;

    public CollectGoodsAdapter(int layoutResId, boolean isGrid, OnCheckedChangeListener onCheckedChangeListener) {
        super(layoutResId);
        this.isGrid = isGrid;
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CollectGoodsBean.NewBean item) {
        int padding = SizeUtils.dp2px(getContext(), 40);
        // Grid cell side is element 0 of getScreenHW minus 40dp, split in three; e.g. 1080 px with
        // 40dp as 120 px gives 320 px. getContext() must be an Activity for this cast.
        width = (SizeUtils.getScreenHW((Activity) getContext())[0] - padding) / 3;
        ImageView imageView = helper.getView(R.id.iv_goods_icon);
        if (isGrid) {
            //设置宽度 宽度为屏幕三分之一 高度和宽度一致
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            // failure must be non-null for every item, since equals is called on it.
            if (item.failure.equals("1")) {
                //设置图片
                GlideUtil.loadImg(item.thumb, imageView);
            } else {
                GlideUtil.loadImg(R.mipmap.icon_shixiao, imageView);
            }

        } else {
            if (item.failure.equals("1")) {
                GlideUtil.loadImg(item.thumb, imageView);
                //设置文本
                helper.setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_price, getContext().getString(R.string.rmb) + (StringUtils.equals("0", jud) ?
                                item.marketprice : item.agent_marketprice));
            } else {
                //设置图片
                GlideUtil.loadImg(R.mipmap.icon_shixiao, imageView);
                //设置文本
                helper.setText(R.id.tv_title, "")
                        .setText(R.id.tv_price, "");
            }
        }
        // Visibility is set in both branches because recycled rows would otherwise keep the
        // previous item's checkbox state.
        if (item.showCheckBox) {
            //显示复选框
            helper.setVisible(R.id.check_box, true);
        } else {
            //隐藏复选框
            helper.setGone(R.id.check_box, true);
        }

        CheckBox checkBox = helper.getView(R.id.check_box);
        // The checked state comes from item.isCheck on each bind, so recycled rows show the
        // current item's selection.
        checkBox.setChecked(item.isCheck);
    }

    public void setNewInstance(List<CollectGoodsBean.NewBean> data, String jud) {
        setList(data);
        this.jud = jud;
    }

    public void showCheckBox(boolean isShover) {

    }

    public interface OnCheckedChangeListener {
        void onCheckedChange(int position);
    }

}
