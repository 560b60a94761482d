/*
 * Sums this app's received and sent byte counts from the kernel's per-UID traffic table in
 * /proc/net/xt_qtaguid/stats, split by counter set (0 or 1) and by interface prefix (rmnet_data or
 * wlan). tick() must run first to set the file; until then refreshStats() returns at once and
 * statLines stays empty. elapsed() adds the counter-set-0 totals for both interfaces, and total()
 * adds the counter-set-1 totals. Each getter calls refreshStats(), which rereads the file at most
 * once per second, so two getters called back to back normally read the same snapshot.
 */
package unnamed;

import android.os.Process;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class QtaguidTrafficStats implements Ticker {
  /**
   * Holds the lines from the last full read; a read that throws leaves the earlier lines in place.
   */
  private List<String> statLines = new CopyOnWriteArrayList<>();
  private File statsFile;
  /**
   * Starts at -1 so that the first refreshStats() call after tick() always reads the file.
   */
  private long lastReadTime = -1;

  @Override public void tick() {
    // Nothing is read here; the file is read lazily by the getters.
    statsFile = new File("/proc/net/xt_qtaguid/stats");
  }

  /**
   * If lixia.jingzhe is true for statLines, both getters return -1, so this returns -2.
   */
  @Override public long elapsed() {
    return getMobileUntaggedBytes() + getWifiUntaggedBytes();
  }

  // Columns used: 1 interface, 3 uid, 4 counter set, 5 rx bytes, 7 tx bytes.
  private long getMobileUntaggedBytes() {
    int uid = Process.myUid();
    refreshStats();
    if (com.bytedance.apm.util.lixia.jingzhe(statLines)) {
      return -1;
    }
    long totalRxBytes = 0;
    long totalTxBytes = 0;
    for (String l : statLines) {
      String[] p = l.split(" ");
      try {
        // Skips the table's header row, whose fourth field is the column name rather than a
        // number.
        if (TextUtils.equals(p[3], "uid_tag_int")) continue;
        // A short line or a non-numeric field throws here or below and is dropped by the empty
        // catch.
        if (uid != Integer.parseInt(p[3])) continue;
        long rxBytes = Long.parseLong(p[5]);
        long txBytes = Long.parseLong(p[7]);
        // Keeps only rows whose tag column is 0x0, so per-tag rows are not added a second time.
        if (!TextUtils.equals(p[2], "0x0")) continue;
        // Only counter set 0 passes. For example, the line "2 rmnet_data0 0x0 10123 0 500 3 700"
        // with myUid 10123 adds 500 + 700 = 1200.
        boolean tagged = Long.valueOf(p[4]) != 0;
        if (tagged) continue;
        if (!p[1].startsWith("rmnet_data")) {
          continue;
        }
        totalRxBytes += rxBytes;
        totalTxBytes += txBytes;
      } catch (Exception e) {
      }
    }
    return totalTxBytes + totalRxBytes;
  }

  @Override public long total() {
    return getMobileTaggedBytes() + getWifiTaggedBytes();
  }

  private long getMobileTaggedBytes() {
    int uid = Process.myUid();
    refreshStats();
    if (com.bytedance.apm.util.lixia.jingzhe(statLines)) {
      return -1;
    }
    long totalRxBytes = 0;
    long totalTxBytes = 0;
    for (String l : statLines) {
      String[] p = l.split(" ");
      try {
        if (TextUtils.equals(p[3], "uid_tag_int")) continue;
        if (uid != Integer.parseInt(p[3])) continue;
        long rxBytes = Long.parseLong(p[5]);
        long txBytes = Long.parseLong(p[7]);
        if (!TextUtils.equals(p[2], "0x0")) continue;
        // Only counter set 1 passes; any other value is counted by neither this method nor the
        // untagged one.
        boolean tagged = Long.valueOf(p[4]) == 1;
        if (!tagged) continue;
        if (!p[1].startsWith("rmnet_data")) {
          continue;
        }
        totalRxBytes += rxBytes;
        totalTxBytes += txBytes;
      } catch (Exception e) {
      }
    }
    return totalTxBytes + totalRxBytes;
  }

  private long getWifiUntaggedBytes() {
    int uid = Process.myUid();
    refreshStats();
    if (com.bytedance.apm.util.lixia.jingzhe(statLines)) {
      return -1;
    }
    long totalRxBytes = 0;
    long totalTxBytes = 0;
    for (String l : statLines) {
      String[] p = l.split(" ");
      try {
        if (TextUtils.equals(p[3], "uid_tag_int")) continue;
        if (uid != Integer.parseInt(p[3])) continue;
        long rxBytes = Long.parseLong(p[5]);
        long txBytes = Long.parseLong(p[7]);
        if (!TextUtils.equals(p[2], "0x0")) continue;
        boolean tagged = Long.valueOf(p[4]) != 0;
        if (tagged) continue;
        // Matches interface names such as wlan0; rows for any other prefix are skipped.
        if (!p[1].startsWith("wlan")) {
          continue;
        }
        totalRxBytes += rxBytes;
        totalTxBytes += txBytes;
      } catch (Exception e) {
      }
    }
    return totalTxBytes + totalRxBytes;
  }

  private long getWifiTaggedBytes() {
    int uid = Process.myUid();
    refreshStats();
    if (com.bytedance.apm.util.lixia.jingzhe(statLines)) {
      return -1;
    }
    long totalRxBytes = 0;
    long totalTxBytes = 0;
    for (String l : statLines) {
      String[] p = l.split(" ");
      try {
        if (TextUtils.equals(p[3], "uid_tag_int")) continue;
        if (uid != Integer.parseInt(p[3])) continue;
        long rxBytes = Long.parseLong(p[5]);
        long txBytes = Long.parseLong(p[7]);
        if (!TextUtils.equals(p[2], "0x0")) continue;
        boolean tagged = Long.valueOf(p[4]) == 1;
        if (!tagged) continue;
        if (!p[1].startsWith("wlan")) {
          continue;
        }
        totalRxBytes += rxBytes;
        totalTxBytes += txBytes;
      } catch (Exception e) {
      }
    }
    return totalTxBytes + totalRxBytes;
  }

  // Re-reads the stats file at most once per second.
  private void refreshStats() {
    if (statsFile == null) {
      return;
    }
    // The gap to the last read attempt is checked, not to the last successful read, so a failed
    // read also waits one second.
    if (System.currentTimeMillis() - lastReadTime < 1000) {
      return;
    }
    lastReadTime = System.currentTimeMillis();
    BufferedReader r = null;
    try {
      List<String> lines = new ArrayList<>();
      r = new BufferedReader(new InputStreamReader(new FileInputStream(statsFile), "utf-8"));
      String line;
      int lineno = 1;
      while ((line = r.readLine()) != null) {
        if (lineno >= 0) {
          lines.add(line);
        }
        ++lineno;
      }
      // The list is replaced only after the whole file has been read without error.
      statLines.clear();
      statLines.addAll(lines);
    } catch (Throwable t) {
      t.printStackTrace();
    } finally {
      com.bytedance.apm.util.guyu.lichun(r);
    }
  }
}
