/*
 * Process-wide registry of download tasks keyed by tag, built lazily through a holder class, with
 * one shared thread pool and one download folder. Callers get or create a task with request, then
 * pause, cancel or remove it by the same tag. The map is a ConcurrentHashMap, so these calls may
 * come from different threads.
 */
package cn.brasavik.sdk.core.download;

import android.os.Environment;

import cn.brasavik.sdk.core.AdSdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager {
    private ConcurrentHashMap<String, DownloadTask> taskMap;
    private DownloadThreadPool threadPool;
    private String folder;

    private DownloadManager() {
        taskMap = new ConcurrentHashMap<>();
        threadPool = new DownloadThreadPool();
        // Files go into an hrdownload subfolder of the app's external Downloads directory, so
        // AdSdk must already hold a context when getInstance is first called.
        folder = AdSdk.getContext().getApplicationContext().
                getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/hrdownload";
    }

    /**
     * Holder idiom: the JVM builds INSTANCE on first access to this class, and class
     * initialization runs only once, even when first calls happen at the same time.
     */
    private static class OkDownloadHolder {
        private static final DownloadManager INSTANCE = new DownloadManager();
    }

    public static DownloadManager getInstance() {
        return OkDownloadHolder.INSTANCE;
    }

    public void pause(String tag) {
        DownloadTask task = getTask(tag);
        if (task != null) {
            task.pause();
        }
    }

    public void cancel(String tag) {
        DownloadTask task = getTask(tag);
        if (task != null) {
            task.cancel();
        }
        // The tag is removed whether or not a task was found, so cancelling an unknown tag does
        // nothing.
        taskMap.remove(tag);
    }

    public void pauseAll() {
        for (Map.Entry<String, DownloadTask> task : taskMap.entrySet()) {
            DownloadTask entry = task.getValue();
            if (entry == null) continue;
            entry.pause();
        }
    }

    public String getFolder() {
        return folder;
    }

    public DownloadTask getTask(String tag) {
        return taskMap.get(tag);
    }

    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    public DownloadThreadPool getThreadPool() {
        return threadPool;
    }

    public boolean hasTask(String tag) {
        return taskMap.containsKey(tag);
    }

    public DownloadTask removeTask(String tag) {
        return taskMap.remove(tag);
    }

    public DownloadTask request(String url, String tag, String filePath, String fileName) {
        // Tasks here are keyed by tag, so a repeat request returns the existing task and
        // ignores the new url, path and file name.
        DownloadTask task = taskMap.get(tag);
        if (task == null) {
            task = new DownloadTask(url, tag, filePath, fileName);
            taskMap.put(tag, task);
        }
        return task;
    }
}
