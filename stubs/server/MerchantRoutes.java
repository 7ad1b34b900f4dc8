// Stand-in for the app's server (not available here): settle-in, business center, store info, qualifications (issue 9).
package server;

public class MerchantRoutes implements Routes {
    @Override
    public void register(MockServer s) {
    }
}
