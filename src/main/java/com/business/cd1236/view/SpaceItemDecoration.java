/*
 * Spaces RecyclerView items by setting offsets in getItemOffsets, with the rule chosen by TYPE and
 * the first, last and space values fixed at construction.
 */
package com.business.cd1236.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距. first: 第一项之前的距离; space: 项之间的距离.
 * ALL: 每项四周各 space/2; GRID: 行间 space, 网格的列间 space; LEFT: 横向列表每项左边 space (第一项为 first);
 * CUSTOM: 横向列表, 第一项左边 first, 项间 space, 最后一项右边 last
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public enum TYPE {ALL, GRID, LEFT, CUSTOM}

    private final int first;
    private final int last;
    private final int space;
    private final TYPE type;

    public SpaceItemDecoration(int first, int space, TYPE type) {
        // last is 0 here, so CUSTOM leaves no gap after the final item.
        this(first, 0, space, type);
    }

    public SpaceItemDecoration(int first, int last, int space, TYPE type) {
        this.first = first;
        this.last = last;
        this.space = space;
        this.type = type;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offset.
        if (position == RecyclerView.NO_POSITION) return;
        // Uses the state's item count for the current layout pass to find the final item.
        int count = state.getItemCount();
        switch (type) {
            case ALL:
                // An odd space loses a pixel: 15 gives 7 on each side, so neighbours end up 14
                // apart.
                int half = space / 2;
                outRect.set(half, half, half, half);
                if (position == 0) outRect.top += first;
                break;
            case GRID:
                outRect.bottom = space;
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    int span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
                    // Column insets split the space so that every column keeps the same width,
                    // assuming one span per item: with span 3 and space 30, column 0 gets 0 and
                    // 20, column 1 gets 10 and 10, and column 2 gets 20 and 0, so adjacent items
                    // are 30 apart.
                    int column = position % span;
                    outRect.left = space * column / span;
                    outRect.right = space - space * (column + 1) / span;
                    // Items in the first row all get first on top.
                    if (position < span) outRect.top = first;
                } else if (position == 0) {
                    outRect.top = first;
                }
                break;
            case LEFT:
                outRect.left = position == 0 ? first : space;
                break;
            case CUSTOM:
                outRect.left = position == 0 ? first : space;
                // In a one-item list, item 0 gets first on the left and last on the right.
                if (position == count - 1) outRect.right = last;
                break;
        }
    }
}
