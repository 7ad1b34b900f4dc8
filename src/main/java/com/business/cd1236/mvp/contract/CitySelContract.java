package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.City;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * The Model adds nothing to its base interface.
 */
public interface CitySelContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * 全部城市, 按拼音排好序
         */
        void setCities(List<City> cities);
    }

    //用来定义Model层的接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

    }
}
