package project.com.arms.app;

/**
 * 描述： App中所使用的所有EventBus的事件类型游标值
 */
public interface EventBusTags {

    /**
     * Each value tags one event type, so a new tag needs an unused number. Callers compile these
     * constants in, so changing a value means recompiling them.
     */
    int ON_OPEN = 100;// 收到通知

    int NICK_NAME = 10;// 修改昵称
    int USER_HEADER = 20;// 修改头像
    int GO_HOME = 21;// 首页
    int REFRESH_CARTS = 22;// 刷新购物车
    int SUCCESS_GOOD_PAY = 23;

    int SUCCESS_WL_PAY = 24;
    int SUCCESS_STORE_INTO_PAY = 25;
    int LOGIN_OUT = 26;
    int REFRESH_ADDRESS = 27;

    int LOGIN_SUCCESS = 28;// 完成登录
    int GO_NEAR_STORE = 29; // 跳转到供应商列表界面
    int EDIT_COUPON = 30; // 编辑优惠券
    int EDIT_GOOD = 31; // 编辑商品

    int REFRESH_MAIN = 32; // 刷新商品列表
    int LOCATION_SUCCESS = 33; // 定位完成
    int REFRESH_PERSONAL_INFO = 34;// 刷新个人或店铺信息
    int REFRESH_STORE_ORDER_STATE = 35; // 刷新店铺里的订单列表
    int UPLOAD_IMAGES_SUCCESS = 36; // 图片上传完成
    int REFRESH_MY_ORDER_STATE = 37;// 刷新个人的订单列表
    int REFRESH_HOME_CATEGORY_SHOP = 38; // 刷新首页商品列表

}
