/*
 * Callback for a file download that reports progress and then either the resulting File or a
 * failure with no details.
 */
package com.business.cd1236.globle;

import java.io.File;

/**
 * 下载回调, 在下载线程上调用
 */
public interface OnDownloadListener {
    void onDownloadSuccess(File file);

    /**
     * progress 为百分比 0..100
     */
    void onDownloading(int progress);

    void onDownloadFailed();
}
