// Stand-in for the app's server (not available here): thrown by a handler to reply {code, msg, data:""}.
package server;

public class Fail extends RuntimeException {
    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
