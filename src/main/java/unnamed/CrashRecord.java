package unnamed;

import org.json.JSONObject;

public abstract class CrashRecord {

    public String message;
    public JSONObject extras;
    public String type;


    public long durationMs;
    public StackTraceElement[] stackTrace;

    public long timestamp;

    /**
     * 跳过前9帧，逐行格式化其余的堆栈
     */
    final String formatStackTrace() {
        final String nl = "\n";
        final StringBuilder sb = new StringBuilder();
        for (int i = 9; i < this.stackTrace.length; ++i) {
            sb.append("\tat ").append(this.stackTrace[i].toString()).append(nl);
        }
        return sb.toString();
    }
}
