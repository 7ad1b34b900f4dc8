/*
 * Downloads a file with OkHttp into the app cache's "download" folder. Progress, success and
 * failure go to OnDownloadListener on OkHttp's callback thread. The last finished file is kept, so
 * downSuccess can pass it to the system installer later. downSuccess does nothing until a download
 * has completed.
 */
package com.business.cd1236.net;

import android.app.Activity;

import com.business.cd1236.R;
import com.business.cd1236.base.MyApplication;
import com.business.cd1236.globle.OnDownloadListener;
import com.business.cd1236.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载安装包: 进度和结果在下载线程上回调 OnDownloadListener
 */
public class DownloadUtil {
    /**
     * 农产品APP安装包在服务器上的路径
     */
    public static final String NCP_APK = "download/ncp.apk";
    /**
     * A single instance, created lazily by get().
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Set only after the whole body has been written, so a failed or partial download leaves the
     * previous value in place.
     */
    private File lastFile;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void installNcpApk(OnDownloadListener listener) {
        // The system property "server.url" overrides the string resource. The base is joined
        // without a separator, so it has to end in '/'.
        String base = System.getProperty("server.url", MyApplication.mApp.getString(R.string.server_url));
        download(base + NCP_APK, listener);
    }

    public void download(String url, OnDownloadListener listener) {
        Request request;
        try {
            // A malformed URL makes the builder throw. That is reported at once as a failure, on
            // the caller's thread.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed();
            return;
        }
        File dir = new File(MyApplication.mApp.getCacheDir(), "download");
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // Empty when there is no body or no content type.
                String type = body == null || body.contentType() == null ? "" : body.contentType().toString();
                // A non-2xx status, a missing body or a JSON body counts as failure, and the
                // response is closed.
                if (!response.isSuccessful() || body == null || type.startsWith("application/json")) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                dir.mkdirs();
                // The file name is the URL's last path segment: ".../download/ncp.apk" becomes
                // "ncp.apk". An existing file of that name is overwritten.
                File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
                // contentLength is -1 when the size is unknown. In that case no progress is
                // reported.
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    long sum = 0;
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        // Percent complete: 500 of 2000 bytes gives 25.
                        if (total > 0) listener.onDownloading((int) (sum * 100 / total));
                    }
                } catch (IOException e) {
                    // The partial file is deleted before the failure is reported.
                    file.delete();
                    listener.onDownloadFailed();
                    return;
                }
                lastFile = file;
                listener.onDownloadSuccess(file);
            }
        });
    }

    /**
     * 把刚下载的安装包交给系统安装器
     */
    public void downSuccess(Activity activity) {
        if (lastFile != null) {
            FileUtils.installApk(activity, lastFile);
        }
    }
}
