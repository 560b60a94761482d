package unnamed;

import com.bytedance.monitor.logging.core.LogConstants;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class LogFile {
    public long startId;
    public int totalCount;
    public int totalBytes;
    public File source;
    public List<JsonPayload> logList;

    private LogFile(long startId, int totalCount, int totalBytes, List<JsonPayload> logList) {
        this.startId = startId;
        this.totalCount = totalCount;
        this.totalBytes = totalBytes;
        this.logList = logList;
    }

    public static LogFile fromFile(File file) {
        try {
            byte[] bytes = FileUtils.readBytes(file);
            if (bytes != null) {
                LogFile fromMemory = fromBuffer(ByteBuffer.wrap(bytes));
                if (fromMemory != null)
                    fromMemory.source = file;
                else
                    LogFacade.warn(LogConstants.TAG, "fromMemory bytes is null");
                return fromMemory;
            } else {
                LogFacade.warn(LogConstants.TAG, "fromFile bytes is null");
            }
        } catch (Throwable e) {
            LogFacade.error(LogConstants.TAG, "fromFile", e);
        }
        return null;
    }

    public static LogFile fromBuffer(ByteBuffer buffer) {
        try {
            short type = buffer.getShort();
            if (type != 2082) {
                return null;
            }
            long startId = buffer.getLong();
            int totalCount = buffer.getInt();
            int totalBytes = buffer.getInt();

            List<JsonPayload> logList = new ArrayList<>();
            int realBytes = 0;
            for (int i = 0; i < totalCount; i++) {
                int len = buffer.getInt();
                realBytes += len;
                if (realBytes > totalBytes) {
                    return null;
                }
                byte[] bytes = new byte[len];
                buffer.get(bytes);
                logList.add(new JsonPayload(bytes));
            }
            return new LogFile(startId, totalCount, totalBytes, logList);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final String toString() {
        return "LogFile{" +
                "startID=" + startId +
                ", totalCount=" + totalCount +
                ", totalBytes=" + totalBytes +
                ", source=" + source +
                ", logList=" + logList +
                '}';
    }
}
