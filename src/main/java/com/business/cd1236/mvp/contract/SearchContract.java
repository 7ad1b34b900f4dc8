/*
 * MVP contract through which the view receives stored SearchHistoryBean entries. Model adds
 * nothing to IModel.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.SearchHistoryBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface SearchContract {
    interface View extends IView {
        /**
         * 当前搜索类型的历史关键词, 最近的在前
         */
        void setHistory(List<SearchHistoryBean> history);
    }

    interface Model extends IModel {
    }
}
