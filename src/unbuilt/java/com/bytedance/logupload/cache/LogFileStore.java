/*
 * Keeps the log files waiting for upload in one directory, together with a retry count and expiry
 * time for each file. saveFile writes bytes under a timestamp-and-UUID name, stores the file's
 * record in SharedPreferences and a memory map, and adds the name to an in-memory list.
 * getNextFileToSend later reads that list to choose a file, and removeFile drops the file from
 * disk, list, map and preferences. The directory and preferences are set up lazily by
 * initCacheDir, which each of these paths calls first. The name list is capped, and files beyond
 * the cap are only counted.
 */
package com.bytedance.logupload.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.common.logupload.core.LogConfig;
import com.bytedance.common.logupload.core.StorageDirs;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BaseApm;
import unnamed.CollectionUtils;
import unnamed.FileUtils;
import unnamed.IoUtils;
import unnamed.LogFacade;

/**
 * 处理本地log存储
 * 删除
 */
final class LogFileStore {
    /**
     * Once the name list exceeds this size, further names are counted in skipped instead of
     * stored.
     */
    private static final long MAX_LIST_ALL_FILES_COUNT = 5000L;
    /**
     * Volatile so that the unsynchronized early return in initCacheDir sees the fields that were
     * set before this became true.
     */
    private volatile boolean dirReady;
    private File logDir;
    private SharedPreferences prefs;
    /**
     * Memory cache of records keyed by file name, filled by saveRecord and lazily from preferences
     * by getRecord.
     */
    private ConcurrentHashMap<String, FileRecord> records = new ConcurrentHashMap<>();
    private ArrayList<String> fileNames;
    // 因数量超限而未加入列表的文件数
    private long skipped = 0L;
    /**
     * Whether the directory has been scanned into fileNames once.
     */
    private volatile boolean listed = false;

    private LogFileStore() {
        fileNames = new ArrayList<>();
    }

    /**
     * The check is a strict greater-than, so the list can reach 5001 names before anything is
     * skipped.
     */
    private void addName(String name) {
        if (fileNames.size() > MAX_LIST_ALL_FILES_COUNT) {
            skipped++;
            return;
        }
        fileNames.add(name);
    }

    /**
     * The first call adds every directory entry not already listed. Later calls rescan only when
     * the list has emptied after names were skipped, so files left out by the cap are picked up
     * once the listed ones have been removed.
     */
    private synchronized void refreshFileNames() {
        if (!listed) {
            //第一次加载，添加所有
            String[] names = LogFileStoreHolder.instance.getLogDir().list();
            // A null listing leaves listed false, so the next call scans again.
            if (names == null) {
                return;
            }
            for (String name : names) {
                if (!fileNames.contains(name)) {
                    addName(name);
                }
            }
            listed = true;
        } else {
            //加载超多数据后再刷新
            if (skipped > 0L && fileNames.size() == 0) {
                String[] names = LogFileStoreHolder.instance.getLogDir().list();
                for (String name : names) {
                    if (!fileNames.contains(name)) {
                        addName(name);
                    }
                }
                skipped = skipped - fileNames.size();
            }
        }
    }

    private synchronized void initCacheDir() {
        if (dirReady) {
            return;
        }
        // Logs live in a "log" subdirectory of the storage root; the result of mkdirs is not
        // checked.
        File logBaseDir = new File(StorageDirs.getRootDir(), "log");

        if (!logBaseDir.exists()) {
            logBaseDir.mkdirs();
        }

        // dirReady is set last so that any thread seeing it true also sees logDir and prefs.
        logDir = logBaseDir;
        prefs = BaseApm.getContext().getSharedPreferences("log_report_message", Context.MODE_PRIVATE);
        dirReady = true;
    }

    /**
     * Stores retry and expiry under the bare file name as "retry_expireTime", e.g. 3 and 1700
     * become "3_1700", which FileRecord.parse splits back. commit writes synchronously; any
     * failure is logged and swallowed.
     */
    @SuppressLint("ApplySharedPref")
    final void saveRecord(File file, int retryTimes, long expireTime) {
        if (file == null) {
            return;
        }
        try {
            initCacheDir();
            FileRecord record;
            SharedPreferences.Editor editor = prefs.edit();
            String fileName = file.getName();
            // An existing cached record is updated in place, so callers already holding it see the
            // new values.
            if (records.containsKey(fileName)) {
                record = records.get(fileName);
            } else {
                record = new FileRecord(retryTimes, expireTime);
                records.put(fileName, record);
            }
            record.retry = retryTimes;
            record.expireTime = expireTime;
            editor.putString(fileName, record.retry + "_" + record.expireTime);
            editor.commit();
        } catch (Throwable th) {
            LogFacade.error(LogConfig.TAG, "updateRetryMessage", th);
        }
    }

    /**
     * Clears the file from every place it is tracked: the name list, the disk, the record map and
     * its preferences entry.
     */
    @SuppressLint("ApplySharedPref")
    final synchronized void removeFile(File file) {
        if (file == null) {
            return;
        }
        fileNames.remove(file.getName());
        initCacheDir();
        FileUtils.delete(file);
        records.remove(file.getName());
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(file.getName());
        editor.commit();
    }

    final File getLogDir() {
        initCacheDir();
        return this.logDir;
    }

    final synchronized boolean saveFile(byte[] data, String fileFix, int retryTimes, long expireTime) {
        initCacheDir();
        if (logDir == null) {
            return false;
        }

        // Names look like "<millis>_<uuid>.<fileFix>"; the UUID has no underscore, so parseTime
        // splits them into exactly two parts, and the suffix is what getNextFileToSend filters on.
        String fileName = String.format("%d%s%s%s%s", System.currentTimeMillis(), "_", UUID.randomUUID().toString(), ".", fileFix);
        File file = new File(logDir, fileName);
        FileChannel wChannel = null;
        try {
            // The record is stored before any bytes are written.
            saveRecord(file, retryTimes, expireTime);
            wChannel = new FileOutputStream(file).getChannel();
            ByteBuffer buffer = ByteBuffer.wrap(data);
            wChannel.write(buffer);
            // The name is listed only after the write succeeded, so a file whose write threw is
            // not added to the list by this call.
            if (!fileNames.contains(fileName)) {
                addName(fileName);
            }
            if (BaseApm.isDebug()) {
                LogFacade.debug(LogConfig.TAG, "saveFile:" + file.getName());
            }
            return true;
        } catch (Throwable e) {
            LogFacade.error(LogConfig.TAG, "saveFile", e);
            return false;
        } finally {

            // Closing in finally releases the channel on both the success and the failure path.
            IoUtils.close(wChannel);
        }
    }

    final File[] listFiles() {
        initCacheDir();
        if (logDir == null) {
            return null;
        }
        return logDir.listFiles();
    }

    /**
     * Looks in the memory map first, then in preferences, caching any entry that parses. Returns
     * null for a null file, a missing or empty entry, or one that does not parse.
     */
    final FileRecord getRecord(File file) {
        if (file == null) {
            return null;
        }
        initCacheDir();
        FileRecord record = null;
        String name = file.getName();
        if (records.containsKey(name)) {
            return records.get(name);
        }
        if (prefs.contains(name)) {
            String data = prefs.getString(name, "");
            if (!TextUtils.isEmpty(data)) {
                record = FileRecord.parse(data);
            }
            if (record != null) {
                records.put(name, record);
            }
        }
        return record;
    }

    /**
     * Returns the leading millisecond timestamp of a name made by saveFile, e.g. "1700_ab-cd.log"
     * gives 1700, or -1 when the name does not split into exactly two parts on "_" or the first
     * part is not a number.
     */
    static long parseTime(File file) {
        long ret = -1L;
        try {
            String name = file.getName();
            String[] strs = name.split("_");
            if (strs.length != 2) {
                return -1L;
            }
            ret = Long.parseLong(strs[0]);
        } catch (Throwable th) {

        }
        return ret;
    }

    /**
     * Picks among listed names ending in "." plus fileFix. The first name in sorted order whose
     * record is missing, has retry 0 or has already expired is returned at once; otherwise the
     * file with the earliest expiry wins, e.g. records expiring at now+100 and now+50 give the
     * second file. Returns null when no name matches.
     */
    final synchronized File getNextFileToSend(String fileFix) {
        String suffix = "." + fileFix;
        refreshFileNames();
        if (BaseApm.isDebug()) {
            LogFacade.debug(LogConfig.TAG, "failedFiles:" + fileNames + " " + suffix);
        }
        if (fileNames.size() == 0) {
            return null;
        }
        List<String> avaliableFiles = new ArrayList<>();
        for (String name : fileNames) {
            if (name.endsWith(suffix)) {
                avaliableFiles.add(name);
            }
        }
        if (CollectionUtils.isEmpty(avaliableFiles)) {
            return null;
        }
        // Names start with the save time in milliseconds, so for timestamps of equal length this
        // order is oldest first.
        Collections.sort(avaliableFiles, String.CASE_INSENSITIVE_ORDER);
        File nextFile = null;
        FileRecord fileRecord = null;
        for (String fileName : avaliableFiles) {
            File f = new File(LogFileStoreHolder.instance.getLogDir(), fileName);
            FileRecord record = LogFileStore.this.getRecord(f);
            if (record != null) {
                if (BaseApm.isDebug()) {
                    LogFacade.debug(LogConfig.TAG, "list send file:" + f.getName() + " " + record.retry + " " + record.expireTime + " " + System.currentTimeMillis());
                }
            }
            if (record == null || record.retry == 0 || record.expireTime < System.currentTimeMillis()) {
                //没有record，或者record.retry=0，或者已过期，则直接选为待上传的file
                nextFile = f;
                break;
            }
            // The strict comparison keeps the earlier-sorted file when two expiry times are equal.
            if (fileRecord == null || fileRecord.expireTime > record.expireTime) {
                //fileRecord为空（第一个），或者当前记录时间比fileRecord更加早发生，则更新fileRecord和nextFile
                fileRecord = record;
                nextFile = f;
            }
        }
        return nextFile;
    }

    /**
     * Retry count and expiry time of one stored log file, in the form saveRecord persists.
     */
    static final class FileRecord {
        int retry;
        long expireTime;

        public FileRecord(int retry, long expireTime) {
            this.retry = retry;
            this.expireTime = expireTime;
        }

        /**
         * Returns null when the string lacks two "_"-separated parts or either part is not a
         * number.
         */
        public static FileRecord parse(String data) {
            try {
                String[] params = data.split("_");
                return new FileRecord(Integer.parseInt(params[0]), Long.parseLong(params[1]));
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Holder idiom: instance is created on first use of this class, and class initialization makes
     * that happen exactly once.
     */
    static final class LogFileStoreHolder {
        static LogFileStore instance = new LogFileStore();
    }
}
