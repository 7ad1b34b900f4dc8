// Stand-in for the app's server (not available here): one endpoint; returns the reply's data (a File is sent as is).
package server;

public interface Handler {
    Object handle(Req r) throws Exception;
}
