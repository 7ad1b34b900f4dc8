/*
 * Shows selected photos plus an add tile, where a null entry in the data stands for the add tile.
 * A photo loads from its local media path if present, else from imgUrl, and shows the delete
 * control. The null entry shows add_img, hides delete, and collapses to zero size once the data
 * holds more than maxNum entries.
 */
package com.business.cd1236.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.bean.SelPhoto;
import com.business.cd1236.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelPhotoAdapter2 extends BaseQuickAdapter<SelPhoto, BaseViewHolder> {
    public SelPhotoAdapter2(int layoutResId) {
        super(layoutResId);
    }
    /**
     * The limit is compared against the total entry count, including the add tile. With 11 entries
     * (10 photos plus the tile) the tile is hidden; with 10 entries it shows.
     */
    int maxNum = 10;

    @Override
    protected void convert(BaseViewHolder helper, SelPhoto item) {
        if (item != null) {
            // Local media takes priority over imgUrl. With neither set, the image view keeps
            // whatever a recycled row last showed.
            if (item.imgLocalMedia != null) {
                GlideUtil.loadImg(item.imgLocalMedia.getPath(),  helper.getView(R.id.iv_img));
            } else if (item.imgUrl != null) {
                GlideUtil.loadImg(item.imgUrl,  helper.getView(R.id.iv_img));
            }
            helper.setVisible(R.id.ll_del,true);
        } else {
            GlideUtil.loadImg(R.mipmap.add_img,  helper.getView(R.id.iv_img));
            helper.setGone(R.id.ll_del,true);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (getData().size() > maxNum) {
                helper.itemView.setVisibility(View.GONE);
                // Setting a zero size as well as GONE keeps the slot from taking any space in the
                // RecyclerView.
                params.height = 0;
                params.width = 0;
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                helper.itemView.setVisibility(View.VISIBLE);
            }
            helper.itemView.setLayoutParams(params);
        }
    }
}
