// Stand-in for the app's server (not available here): accounts, sessions, personal info, settings, feedback, notices (issue 3).
package server;

public class AccountRoutes implements Routes {
    @Override
    public void register(MockServer s) {
    }
}
