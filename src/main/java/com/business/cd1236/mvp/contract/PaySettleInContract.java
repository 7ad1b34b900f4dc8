/*
 * View callbacks carry payment info, amounts, payment outcomes and an EnterTypeBean for settling
 * in; Model is an empty extension of IModel.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.EnterTypeBean;
import com.business.cd1236.bean.OrderPayBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PaySettleInContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showIntoPayInfo(String msg);

        void getOrderMoneySucc(OrderPayBean orderPayBean);

        void showIntoLengthInfo(String msg);

        void payCallBack(String msg);

        /**
         * Takes no data, unlike payCallBack, which receives a String message.
         */
        void paySuccBack();

        void setEnterType(EnterTypeBean enterTypeBean);
    }

    //用来定义Model层的接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

    }
}
