/*
 * The same row as ItemView with no added behaviour; both constructors pass straight through to it.
 */
package com.business.cd1236.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * "我的"页的一行: 图标, 标题, 箭头 (属性同 ItemView)
 */
public class PitemView extends ItemView {

    public PitemView(Context context) {
        super(context);
    }

    public PitemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
