package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class ReportRecord implements ReportInfoProvider {

    public ReportRecord(String logType, long dur, long timeStamp, String aim, String ipAddress, String trace, int success, JSONObject channel) {
        this.logType = logType;
        this.duration = dur;
        this.timestamp = timeStamp;
        this.uri = aim;
        this.ip = ipAddress;
        this.traceCode = trace;
        this.status = success;
        if (channel == null) {
            this.extras = new JSONObject();
        } else {
            this.extras = channel;
        }
    }

    public String logType;
    public long duration;
    public long timestamp;
    public String uri;
    public int status;
    public String traceCode;
    public JSONObject extras;
    public String ip;

    @Nullable
    @Override
    public JSONObject getExtras() {
        if (TextUtils.isEmpty(logType)) {
            return null;
        }
        try {
            JSONObject reportData = new JSONObject();
            reportData.put("log_type", logType);
            reportData.put("service", logType);
            reportData.put("duration", duration);
            reportData.put("uri", Uri.parse(uri));
            //时间戳
            if (timestamp > 0) {
                reportData.put("timestamp", timestamp);
            }
            reportData.put("status", status);
            if (!TextUtils.isEmpty(ip)) {
                reportData.put("ip", ip);
            }

            if (!TextUtils.isEmpty(traceCode)) {
                reportData.put("trace_code", traceCode);
            } else {
                reportData.put("trace_code", "");
            }
            return reportData;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean isSuccess() {
        return true;
    }


    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }
}
