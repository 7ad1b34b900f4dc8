/*
 * Shows each qualification as a subtitle with an image loaded from imgUrl.
 */
package com.business.cd1236.adapter;

import android.widget.ImageView;

import com.business.cd1236.R;
import com.business.cd1236.bean.BusinessQualificationsBean;
import com.business.cd1236.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BusinessQualificationsAdapter extends BaseQuickAdapter<BusinessQualificationsBean, BaseViewHolder> {
    public BusinessQualificationsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BusinessQualificationsBean item) {

        holder.setText(R.id.tv_subtitle, item.subTitle);

        ImageView iv_qualifications = holder.getView(R.id.iv_qualifications);

        // A null or empty imgUrl skips loading, and the ImageView is left as it was, including any
        // image from a recycled row.
        if (item.imgUrl != null && !item.imgUrl.equals("")) {
            //加载图片
            GlideUtil.loadImg(item.imgUrl, iv_qualifications);
        }
    }
}
