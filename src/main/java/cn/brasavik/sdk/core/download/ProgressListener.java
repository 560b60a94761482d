/*
 * Callbacks for a download's lifecycle: start, progress updates, then finish with the file or an
 * error.
 */
package cn.brasavik.sdk.core.download;

import java.io.File;

public interface ProgressListener {
    void onError(DownloadProgress progress, String errorMsg);

    void onFinish(File file, DownloadProgress progress);

    void onProgress(DownloadProgress progress);

    void onStart(DownloadProgress progress);
}
