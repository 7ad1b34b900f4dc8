// Stand-in for the app's server (not available here): search, categories, goods detail (issue 5).
package server;

public class GoodsRoutes implements Routes {
    @Override
    public void register(MockServer s) {
    }
}
