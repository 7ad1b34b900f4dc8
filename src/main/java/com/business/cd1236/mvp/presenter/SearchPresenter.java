/*
 * Keeps local search history in a greenDAO table, kept apart per search type. After each read,
 * save or clear, it pushes the list to the view with the highest ids first. One DAO session is
 * shared by all instances through static fields and is rebuilt when the application object
 * changes.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.base.MyApplication;
import com.business.cd1236.bean.SearchHistoryBean;
import com.business.cd1236.greendao.db.DaoMaster;
import com.business.cd1236.greendao.db.DaoSession;
import com.business.cd1236.greendao.db.SearchHistoryBeanDao;
import com.business.cd1236.mvp.contract.SearchContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 搜索历史按搜索类型保存在 greenDAO 的 SEARCH_HISTORY_BEAN 表里
 */
@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    /**
     * Shared by every SearchPresenter and guarded by the synchronized dao().
     */
    private static DaoSession daoSession;
    private static Object daoContext;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reopens the database when no session exists yet, or when MyApplication.mApp is not the
     * object the session was built for.
     */
    private static synchronized SearchHistoryBeanDao dao() {
        if (daoSession == null || daoContext != MyApplication.mApp) {
            daoContext = MyApplication.mApp;
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(MyApplication.mApp, "search.db").getWritableDb()).newSession();
        }
        return daoSession.getSearchHistoryBeanDao();
    }

    public void getHistory(String type) {
        // saveHistory inserts with a null id, so the id is assigned on insert, and sorting by Id
        // descending lists the highest ids first.
        mRootView.setHistory(dao().queryBuilder().where(SearchHistoryBeanDao.Properties.Search_type.eq(type))
                .orderDesc(SearchHistoryBeanDao.Properties.Id).list());
    }

    /**
     * 同一关键词只留最近一次
     */
    public void saveHistory(String text, String type) {
        // Deleting any row with the same text and type before the insert moves a repeated keyword
        // to the top instead of listing it twice.
        dao().queryBuilder().where(SearchHistoryBeanDao.Properties.Search_type.eq(type), SearchHistoryBeanDao.Properties.Text.eq(text))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // The delete bypassed the session's entity cache, so cached entities are dropped to keep
        // later queries from returning deleted rows.
        dao().detachAll();
        dao().insert(new SearchHistoryBean(null, text, type));
        // Reloads the list so the view shows the change at once.
        getHistory(type);
    }

    public void clearHistory(String type) {
        dao().queryBuilder().where(SearchHistoryBeanDao.Properties.Search_type.eq(type)).buildDelete().executeDeleteWithoutDetachingEntities();
        // Drops cached entities for the same reason as in saveHistory, after a delete that
        // bypassed the cache.
        dao().detachAll();
        getHistory(type);
    }
}
