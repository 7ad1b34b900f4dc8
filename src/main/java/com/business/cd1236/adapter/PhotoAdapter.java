/*
 * Shows a list of photo paths with the delete control hidden on every row. A path that passes
 * StringUtils.checkString is loaded into iv_img, and any other value shows the upload_img
 * placeholder.
 */
package com.business.cd1236.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setGone(R.id.ll_del,true);
        if(StringUtils.checkString(item)){
            GlideUtil.loadCenterAllImg(item, helper.getView(R.id.iv_img));
        }else{
            GlideUtil.loadImg(R.mipmap.upload_img,helper.getView(R.id.iv_img));
        }
        // Each row is reset to visible with full-width, wrap-content params. This undoes any
        // hidden or zero-size state a recycled view might carry.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        helper.itemView.setVisibility(View.VISIBLE);
        helper.itemView.setLayoutParams(params);
    }
}
