/*
 * Holds the relative endpoint paths that WlService puts in its Retrofit annotations. As interface
 * fields they are implicitly public static final compile-time constants, which annotation values
 * need.
 */
package com.business.cd1236.net.api.wl;

public interface WlApi {

    String LOGISRICS = "Logistics";//申请配送员
    String LOGISRICS_ORDER = "Logistics_order";//物流订单支付
    String LOGISRICS_ENTERPRISE = "Logistics_enterprise";//获取物流企业
    String DISTRIBUTION ="distribution";//物流人员信息
    String DISTRIBUTION_CHANGE ="distribution_change";//编辑配送员信息
    String distribution_certification_no="distribution_certification_no";//配送员审核记录未通过
    String distribution_certification_yes="distribution_certification_yes";//配送员审核记录通过

    String PAY_SUCCESSFUL = "pay_successful";//获取支付结果
    String distribution_order_change ="distribution_order_change";//配送员确认或拒绝接单，赋值配送人员的个人信息
    String distribution_order = "distribution_order";//配送员订单列表
}
