/*
 * Fetches the area tree from the home service, flattens its third level into City objects and
 * gives the view that list sorted by pinyin. Hot cities are marked from each entry's is_hot value.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.AreasBean;
import com.business.cd1236.bean.City;
import com.business.cd1236.bean.CityPickerBean;
import com.business.cd1236.mvp.contract.CitySelContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.home.HomeService;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.PinyinUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CitySelPresenter extends BasePresenter<CitySelContract.Model, CitySelContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public CitySelPresenter(CitySelContract.Model model, CitySelContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 地区树 (全国 - 省 - 市) 中的城市, 按拼音排序
     */
    public void getCities() {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(HomeService.class).areas(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                CityPickerBean.DataBean bean = GsonUtils.parseJsonWithGson(data, CityPickerBean.DataBean.class);
                // With no parsed body, no areas list or no view, nothing is sent, and the view
                // keeps whatever cities it already had.
                if (bean == null || bean.areas == null || mRootView == null) return;
                List<City> cities = new ArrayList<>();
                // Walks three levels: outer entries, their children, then the children of those.
                // Only the third level becomes City objects; the upper two are never added.
                for (AreasBean root : bean.areas) {
                    // A level without children is skipped, so one empty branch does not fail the
                    // whole list.
                    if (root.children == null) continue;
                    for (AreasBean.ChildrenBeanX province : root.children) {
                        if (province.children == null) continue;
                        for (AreasBean.ChildrenBeanX.ChildrenBean c : province.children) {
                            // The pinyin worked out here is the only sort key used below.
                            City city = new City(c.id, c.name, PinyinUtils.getPinYin(c.name));
                            // Only an is_hot of exactly 1 marks a city as hot; 0 or any other
                            // value means not hot.
                            city.hot = c.is_hot == 1;
                            cities.add(city);
                        }
                    }
                }
                // Plain String.compareTo orders the pinyin by character code, so a pinyin starting
                // with b sorts before one starting with s. Case matters too: uppercase letters
                // come before lowercase ones.
                Collections.sort(cities, (a, b) -> a.getPinyin().compareTo(b.getPinyin()));
                mRootView.setCities(cities);
            }
        });
    }
}
