/*
 * Base for multi-type lists that mix header rows (TYPE_HEADER) with data rows (TYPE_DATA). It
 * makes header rows span the full width in grid layouts. Subclasses register the layouts and keep
 * a selection of ids for deletion.
 */
package com.business.cd1236.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.List;

public abstract class BaseHeaderAdapter<T extends MultiItemEntity, B extends RecyclerView.ViewHolder> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    //头部 标题
    public static final int TYPE_HEADER = 1;
    //内容部
    public static final int TYPE_DATA = 2;


    /**
     * addItemTypes runs inside this constructor, before the subclass constructor body and its
     * field initializers, so an override must not read subclass fields.
     */
    public BaseHeaderAdapter(List<T> data) {
        super(data);
        addItemTypes();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // This call and the matching one in onViewAttachedToWindow let TYPE_HEADER items fill a
        // whole row in a grid or staggered layout.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_HEADER);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_HEADER);
    }

    protected abstract void addItemTypes();

    /**
     * Subclasses switch delete mode with setIsDel, return the chosen ids from getDelIds and reset
     * the selection with clearDelIds.
     */
    public abstract void setIsDel(boolean isDel);

    public abstract List<String> getDelIds();

    public abstract void clearDelIds();

}
