// Stand-in for the app's server (not available here): one area's set of endpoints, listed in MockServer.AREAS.
package server;

public interface Routes {
    void register(MockServer s);
}
