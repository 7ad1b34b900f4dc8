// Stand-in for the app's server (not available here): store pages, follows, store coupons (issue 6).
package server;

public class StoreRoutes implements Routes {
    @Override
    public void register(MockServer s) {
    }
}
