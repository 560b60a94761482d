package unnamed;

import android.text.TextUtils;

public final class RecordKey {
    public String title;
    public String subtitle;
    public String body;
    public String category;
    public long timestamp;
    public String source;
    public RecordKey(long time, String title, String subtitle, String body, String category, String source) {
        this.timestamp = time;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.category = category;
        this.source = source;
    }

    public RecordKey(String title, String subtitle, String body, String category, String source) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.category = category;
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // 显示类型检查。
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RecordKey that = (RecordKey) o;

        return TextUtils.equals(title, that.title)
                && TextUtils.equals(subtitle, that.subtitle)
                && TextUtils.equals(body, that.body)
                && TextUtils.equals(category, that.category)
                && TextUtils.equals(source, that.source);
    }

    private static int hashOrZero(Object o) {
        // 为null时返回0
        return o != null ? o.hashCode() : 0;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result += hashOrZero(title);
        result += hashOrZero(subtitle);
        result += hashOrZero(body);
        result += hashOrZero(category);
        result += hashOrZero(source);
        return result;
    }

}
