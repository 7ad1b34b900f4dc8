// Stand-in for the app's server (not available here): cart, orders, payment, addresses, my coupons (issue 7).
package server;

public class BuyRoutes implements Routes {
    @Override
    public void register(MockServer s) {
    }
}
