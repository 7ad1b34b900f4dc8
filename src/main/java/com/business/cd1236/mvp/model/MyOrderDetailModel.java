/*
 * Activity-scoped order-detail contract model whose sole work is handing the injected repository
 * manager to BaseModel; it declares no fields and no onDestroy override.
 */
package com.business.cd1236.mvp.model;

import com.business.cd1236.mvp.contract.MyOrderDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyOrderDetailModel extends BaseModel implements MyOrderDetailContract.Model {

    @Inject
    public MyOrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
