/*
 * Fragment-scoped model for the order-all contract that only forwards the repository manager to
 * BaseModel; it keeps no fields and adds no teardown.
 */
package com.business.cd1236.mvp.model;

import com.business.cd1236.mvp.contract.MyOrderAllContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class MyOrderAllModel extends BaseModel implements MyOrderAllContract.Model {

    @Inject
    public MyOrderAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
