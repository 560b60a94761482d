/*
 * Reads the current process's CPU time from /proc/<pid>/stat by summing its user and system
 * jiffies, returning -1 on any failure.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public final class ProcessCpuStat {
    private static long lastTotalTime = -1;
    private static int cachedPid = 0;

    public static long readProcessCpuTime() {
        int myPid = android.os.Process.myPid();
        long jiffies = -1L;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(
                    new InputStreamReader(
                            new FileInputStream("/proc/" + myPid + "/stat")
                    ), 1000
            );
            String line = bufferedReader.readLine();
            // Closed right after the single line is read; the finally block then closes it again
            // quietly.
            bufferedReader.close();
            String[] arr = line.split(" ");
            // utime and stime fields of /proc/<pid>/stat
            long utime = Long.parseLong(arr[13]);
            long stimt = Long.parseLong(arr[14]);
            // For example, utime 120 plus stime 30 gives 150 jiffies.
            jiffies = utime + stimt;
            return jiffies;
        } catch (Throwable e) {
            // A missing file, a null line, a short field array or an unparsable number all end
            // here as -1.
            return -1;
        }finally {
            com.blankj.utilcode.util.CloseUtils.closeIOQuietly(bufferedReader);
        }
    }
}
