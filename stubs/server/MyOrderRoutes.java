// Stand-in for the app's server (not available here): my orders, collected goods, followed stores, browse records (issue 8).
package server;

public class MyOrderRoutes implements Routes {
    @Override
    public void register(MockServer s) {
    }
}
