/*
 * Model for the notice-settings contract: it passes the repository manager to BaseModel and
 * receives Gson and Application by field injection.
 */
package com.business.cd1236.mvp.model;

import android.app.Application;

import com.business.cd1236.mvp.contract.SettingNoticeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class SettingNoticeModel extends BaseModel implements SettingNoticeContract.Model {
    /**
     * Null during construction, since field injection only runs once the constructor has returned.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingNoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup happens first, then both references are cleared, so later calls on this model
     * find them null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
