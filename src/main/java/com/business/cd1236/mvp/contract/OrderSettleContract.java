/*
 * View callbacks cover payment amount, payment outcomes, order detail, store bank info and a
 * payment-proof image; Model adds nothing to IModel.
 */
package com.business.cd1236.mvp.contract;

import com.business.cd1236.bean.MyOrderDetailBean;
import com.business.cd1236.bean.OrderPayBean;
import com.business.cd1236.bean.StoreBankInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OrderSettleContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getOrderMoneySucc(OrderPayBean payBean);

        /**
         * paySuccBack and payWlSuccBack take no arguments, so only which one the caller invokes
         * tells them apart.
         */
        void paySuccBack();

        void payCallBack(String msg);

        void payWlSuccBack();

        void getOrderDetailSucc(MyOrderDetailBean message);

        void showBankInfo(StoreBankInfo message);

        void setPaySuccessImg(String imgUrl);

        void uploadPaySuccessfulImgResult(String message);
    }

    //用来定义Model层的接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

    }
}
