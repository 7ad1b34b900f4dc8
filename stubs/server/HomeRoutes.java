// Stand-in for the app's server (not available here): home banners, goods, nearby stores, cities, app update (issue 4).
package server;

public class HomeRoutes implements Routes {
    @Override
    public void register(MockServer s) {
    }
}
