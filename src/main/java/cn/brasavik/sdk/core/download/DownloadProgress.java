/*
 * Mutable record of one download's state, with status constants and public fields for sizes,
 * location and identity.
 */
package cn.brasavik.sdk.core.download;

import android.os.SystemClock;

public class DownloadProgress {
    public static final int ERROR = 4;
    public static final int FINISH = 5;
    public static final int LOADING = 2;
    public static final int NONE = 0;
    public static final int PAUSE = 3;
    public static final int WAITING = 1;
    public String appName;
    public long currentSize;
    public long date;
    public String fileName;
    public String filePath;
    public String folder;
    public float fraction;
    private transient long lastRefreshTime;
    public String packageName;
    /**
     * Holds one of the constants above, from NONE (0) to FINISH (5).
     */
    public int status;
    public String tag;
    public String taskId;
    public transient long tempSize;
    public long totalSize;
    public String url;

    public DownloadProgress() {
        // A value of -1 marks the total size as unknown; date uses wall-clock milliseconds, and
        // lastRefreshTime uses the boot-relative clock.
        this.totalSize = -1L;
        this.date = System.currentTimeMillis();
        this.lastRefreshTime = SystemClock.elapsedRealtime();
    }
}
