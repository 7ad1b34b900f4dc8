/*
 * Dagger module that satisfies requests for CitySelContract.Model with a CitySelModel built by the
 * graph.
 */
package com.business.cd1236.di.module;

import com.business.cd1236.mvp.contract.CitySelContract;
import com.business.cd1236.mvp.model.CitySelModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CitySelModule {

    @Binds
    abstract CitySelContract.Model bindCitySelModel(CitySelModel model);
}
