/*
 * Binds each home category to an image whose width is half of the screen width less 30dp and whose
 * height is half that width, giving a 2:1 cell.
 */
package com.business.cd1236.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.business.cd1236.R;
import com.business.cd1236.bean.HomeBannerBean;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeCategrayAdapter extends BaseQuickAdapter<HomeBannerBean.CategoryBean, BaseViewHolder> {
    public HomeCategrayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBannerBean.CategoryBean item) {
        //获取ItemView控件
        ImageView itemView = helper.getView(R.id.iv);
        int padding = SizeUtils.dp2px(getContext(), 30);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Example: 1080 px less 90 px for 30dp gives 495 px wide and 247 px high after integer
        // division; the context must be an Activity.
        int screenWeith = (SizeUtils.getScreenHW((Activity) getContext())[0] - padding) / 2;
        layoutParams.width = screenWeith;
        layoutParams.height = screenWeith/2;

        GlideUtil.loadImg(item.thumb, itemView);

    }
}
