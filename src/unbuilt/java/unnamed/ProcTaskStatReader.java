package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;

public final class ProcTaskStatReader extends ProcStatReader {

    public ProcTaskStatReader(long tid) {
        super("proc/self/task/" + tid + "/stat");
    }

    private static ProcStat parseStat(File file, TaskStat stat) {
        BufferedReader reader = IoUtils.openReader(file);
        if (reader == null) {
            return null;
        }
        try {
            String line = reader.readLine();
            if (line != null && !line.isEmpty()) {
                line = line.trim();
                final String cpuName = line.substring(0, line.indexOf(SEPARATOR)).trim();
                line = line.substring(line.indexOf(SEPARATOR) + 1, line.length()).trim();
                final String[] names = cpuName.split("\\(");
                final String[] result = line.split("\\s+");
                if (names.length > 1 && result.length > 14) {
                    stat.setId(Integer.parseInt(names[0].trim()));
                    stat.setName(names[1].trim());
                    int utime = Integer.parseInt(result[11]);
                    int stime = Integer.parseInt(result[12]);
                    stat.setCpuTime((utime + stime) * 10);
                    return stat;
                }
                return stat;
            }
        } catch (Exception ex) {
            StatLog.log(Log.getStackTraceString(ex));
        } finally {
            IoUtils.closeQuietly(reader);
            // 关闭读取器，并始终返回（可能只解析了一部分的）结果
            return stat;
        }
    }

    @Override
    protected final ProcStat readStat(File file) {
        return parseStat(file, new TaskStat());
    }
}
