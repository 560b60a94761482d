package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.common.game.StringDecoder;
import com.telmeno.core.base.common.storage.StorageDirs;
import com.telmeno.core.base.utils.toast.ToastUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadHelper {
    private Context context;
    private DownloadManager downloadManager;
    private BroadcastReceiver downloadCompleteReceiver;
    private BroadcastReceiver packageReceiver;
    private ConcurrentHashMap<Long, String> downloadNames;
    private List<String> allNames;
    private List<String> visibleNames;

    private static volatile DownloadHelper instance;

    private DownloadHelper(Context context) {
        this.context = context.getApplicationContext();
        this.allNames = Collections.synchronizedList(new ArrayList<>());
        this.visibleNames = Collections.synchronizedList(new ArrayList<>());
        this.downloadNames = new ConcurrentHashMap<>();
        registerReceivers();
    }

    private void enqueueDownload(String title, String downloadUrl, String packageName, boolean isVisiable) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(StringDecoder.decode(""));
        }
        try {
            Uri uri = Uri.parse(downloadUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            String fileName = title;
            if (fileName == null) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
            if (!fileName.endsWith(StringDecoder.decode(""))) {
                fileName = fileName + StringDecoder.decode("");
            }
            request.setDestinationInExternalPublicDir(StorageDirs.downloadDir, fileName);
            request.setDescription((title != null ? title : "") + StringDecoder.decode(""));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecoder.decode(""));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            long downloadId = downloadManager.enqueue(request);
            if (!TextUtils.isEmpty(packageName)) {
                downloadNames.put(downloadId, packageName);
                allNames.add(packageName);
                if (isVisiable) {
                    visibleNames.add(packageName);
                }
            }
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.makeText(context, title + StringDecoder.decode(""), 0).show();
                }
            });
        }
    }

    private void reset() {
        context.unregisterReceiver(packageReceiver);
        context.unregisterReceiver(downloadCompleteReceiver);
        allNames.clear();
        visibleNames.clear();
        downloadNames.clear();

        instance = null;
    }

    public static void clearInstance() {
        if (instance != null) {
            instance.reset();
        }
    }

    private void resetIfEmpty() {
        if (allNames.isEmpty() && visibleNames.isEmpty()) {
            reset();
        }
    }

    private void registerReceivers() {
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(""))) {
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (visibleNames.contains(packageName)) {
                        PackageUtils.launchPackage(context, packageName);
                        visibleNames.remove(packageName);
                        resetIfEmpty();
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addDataScheme(StringDecoder.decode(""));
        context.registerReceiver(packageReceiver, intentFilter);
        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(""))) {
                    long downloadId = intent.getLongExtra(StringDecoder.decode(""), -1L);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = null;
                    String path = null;
                    try {
                        cursor = downloadManager.query(query);
                        if (cursor.moveToFirst()) {
                            if (Build.VERSION.SDK_INT > 23) {
                                String localUri = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                                if (localUri != null) {
                                    path = Uri.parse(localUri).getPath();
                                }
                            } else {
                                path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (path != null) {
                        PackageUtils.deleteFile(DownloadHelper.this.context, new File(path));
                    }
                    String packageName = downloadNames.get(downloadId);
                    allNames.remove(packageName);
                    resetIfEmpty();
                }
            }
        };
        context.registerReceiver(downloadCompleteReceiver, new IntentFilter(
            StringDecoder.decode("")));
    }

    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 下载网络文件
     */
    public void enqueueDownloadAsync(final String title, final String downloadUrl, final String packageName,
                                     final boolean isVisiable) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                enqueueDownload(title, downloadUrl, packageName, isVisiable);
            }
        }).start();
    }
}
