// Stand-in for the app's server (not available here): endpoints shared by all areas (uploaded files served back).
package server;

import java.io.File;

public class CommonRoutes implements Routes {
    @Override
    public void register(MockServer s) {
        s.on("files", r -> {
            String name = r.path.substring(r.path.indexOf('/') + 1);
            File f = new File(s.uploadDir, name);
            if (name.contains("/") || name.startsWith(".") || !f.isFile()) throw new Fail(404, "文件不存在");
            return f;
        });
    }
}
