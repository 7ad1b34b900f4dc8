/*
 * Single-method callback that receives a LocationBean.
 */
package com.business.cd1236.listener;

import com.business.cd1236.bean.LocationBean;

public interface LocationListener {

    void showNowLocation(LocationBean locationBean);
}
