// Stand-in for the app's server (not available here): courier applications, certification, delivery orders (issue 12).
package server;

public class CourierRoutes implements Routes {
    @Override
    public void register(MockServer s) {
    }
}
