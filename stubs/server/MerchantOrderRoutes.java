// Stand-in for the app's server (not available here): merchant orders and print data (issue 11).
package server;

public class MerchantOrderRoutes implements Routes {
    @Override
    public void register(MockServer s) {
    }
}
