package unnamed;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DeviceInfoReporter implements ReportHandler {

    private final ReportSink reporter;

    public DeviceInfoReporter(ReportSink reporter) {
        this.reporter = reporter;
    }

    private static String toGigabytes(String s) {
        long size = 0;
        try {
            size = Long.parseLong(s);
        } catch (Throwable ignored) {

        }
        DecimalFormat df = new DecimalFormat("##.##");
        return df.format((float) size / (1024f * 1024f));
    }

    private static String buildExtraInfo(ReportInfo info) {
        StringBuilder sb = new StringBuilder();
        HashMap<String, String> extras = info.extras;
        if (extras != null) {
            for (Iterator<Map.Entry<String, String>> iterator = extras.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, String> entry = iterator.next();
                String key = null;
                String value = null;
                try {
                    key = entry.getKey();
                    value = entry.getValue();
                } catch (Throwable ignored) {
                }

                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    continue;
                }
                if ("RAMSize".equals(key)) {
                    value = toGigabytes(value) + "GB";
                }
                if ("InternalFreeSpace".equals(key)) {
                    value = toGigabytes(value) + "GB";
                }
                sb.append(key);
                sb.append(":");
                sb.append(value);
                if (iterator.hasNext()) {
                    sb.append(", ");
                }
            }
            sb.append("|");
        }
        return sb.toString();
    }

    private static String buildMessage(ReportInfo info) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(info.header)) {
            sb.append(info.header);
            sb.append("|");
        }
        sb.append(buildExtraInfo(info));
        sb.append(info.content);

        return sb.toString();
    }

    public final int getReportType() {
        return 104;
    }

    @Override
    public final void reportSuccess(ReportInfo info) {
        if (this.reporter == null) {
            return;
        }
        if (info.content instanceof String) {
            this.reporter.report(info.tag, buildMessage(info), info.level, getReportType());
        }
    }

    @Override
    public final void reportFailure(ReportInfo info) {
        if (this.reporter == null) {
            return;
        }
        if (info.content instanceof String) {
            this.reporter.report(info.tag, buildMessage(info), info.level, getReportType());
        }
    }
}
