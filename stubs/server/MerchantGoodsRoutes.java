// Stand-in for the app's server (not available here): merchant goods, categories, sorting, coupons (issue 10).
package server;

public class MerchantGoodsRoutes implements Routes {
    @Override
    public void register(MockServer s) {
    }
}
