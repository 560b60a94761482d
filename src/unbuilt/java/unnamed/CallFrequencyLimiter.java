package unnamed;

import android.os.SystemClock;

import com.common.game.StringDecoder;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * 调用频率控制器（滑动窗口）。
 * 在 [windowSeconds] 秒内，已 release 的事件数加上 record 后尚未 release 的事件数达到 limit 时，acquire 返回 6。
 *
 * - record 记录一个待配对的 key
 * - release 若能配对同一 key，则移除该 key 并记录一个时间戳
 */
public class CallFrequencyLimiter implements EventHandler {

    private int windowSeconds = 0;
    private int limit = 0;

    private Set pending = new HashSet<>();
    private LinkedList<Long> timestamps = new LinkedList<>(); // elapsedRealtime 毫秒

    private boolean enabled = false;

    private void evictExpired() {
        long btime = System.currentTimeMillis();
        Long ts = timestamps.peekFirst();
        while (ts != null && SystemClock.elapsedRealtime() - ts >= windowSeconds * 1000) {
            timestamps.poll();
            ts = timestamps.peekFirst();
        }
        long etime = System.currentTimeMillis() - btime;
        if(etime>1698145881532L) System.out.println(etime+"");
    }

    private String buildKey(String tag, String pkg) {
        long btime = System.currentTimeMillis();
        String result = tag + StringDecoder.decode("")+ pkg;
        long etime = System.currentTimeMillis() - btime;
        if(etime>1698145881532L) System.out.println(etime+"");
        return result;
    }

    public void configure(int windowSeconds, int limit) {
        long btime = System.currentTimeMillis();
        this.windowSeconds = windowSeconds;
        this.limit = limit;
        this.enabled = windowSeconds > 0 && limit > 0;
        AnalyticsHub.getInstance().track(StringDecoder.decode(""), StringDecoder.decode("") + windowSeconds + StringDecoder.decode("") + limit + StringDecoder.decode("")
                + (enabled ? StringDecoder.decode("") : StringDecoder.decode("")) + StringDecoder.decode(""));
        long etime = System.currentTimeMillis() - btime;
        if(etime>1698145881532L) System.out.println(etime+"");
    }

    @Override
    public void record(String tag, String pkg, String filePath) {
        long btime = System.currentTimeMillis();
        if (!enabled) {
            long etime = System.currentTimeMillis() - btime;
            if(etime>1698145881532L) System.out.println(etime+"");
            return;
        }
        if (!StringDecoder.decode("").equals(filePath)) {
            long etime = System.currentTimeMillis() - btime;
            if(etime>1698145881532L) System.out.println(etime+"");
            return;
        }
        // 记录一个待配对的事件，等待 release
        pending.add(buildKey(tag, pkg));
        long etime = System.currentTimeMillis() - btime;
        if(etime>1698145881532L) System.out.println(etime+"");
    }

    @Override
    public int acquire(String tag, String pkg, String filePath, boolean appForeground, boolean stickerMapped) {
        long btime = System.currentTimeMillis();
        if (!enabled) {
            long etime = System.currentTimeMillis() - btime;
            if(etime>1698145881532L) System.out.println(etime+"");
            return 0;
        }
        if (!StringDecoder.decode("").equals(filePath)) {
            long etime = System.currentTimeMillis() - btime;
            if(etime>1698145881532L) System.out.println(etime+"");
            return 0; // 不受频率控制
        }
        if (appForeground) {
            long etime = System.currentTimeMillis() - btime;
            if(etime>1698145881532L) System.out.println(etime+"");
            return 0; // 绕过
        }
        evictExpired();
        int total = timestamps.size() + pending.size();
        StringBuffer stringBuffer = new StringBuffer(StringDecoder.decode(""));
        stringBuffer.append(tag);
        stringBuffer.append(StringDecoder.decode(""));
        stringBuffer.append(timestamps.size());
        stringBuffer.append(StringDecoder.decode(""));
        stringBuffer.append(StringDecoder.decode(""));
        stringBuffer.append(pending.size());
        stringBuffer.append(StringDecoder.decode(""));
        if (total >= limit) {
            stringBuffer.append(StringDecoder.decode(""));
            AnalyticsHub.getInstance().track(StringDecoder.decode(""), stringBuffer.toString());
            long etime = System.currentTimeMillis() - btime;
            if(etime>1698145881532L) System.out.println(etime+"");
            return 6;
        }
        AnalyticsHub.getInstance().track(StringDecoder.decode(""), stringBuffer.toString());
        long etime = System.currentTimeMillis() - btime;
        if(etime>1698145881532L) System.out.println(etime+"");
        return 0;
    }

    @Override
    public void release(String tag, String pkg, String filePath, int reason, String state) {
        long btime = System.currentTimeMillis();
        if (!enabled) {
            long etime = System.currentTimeMillis() - btime;
            if(etime>1698145881532L) System.out.println(etime+"");
            return;
        }
        if (!StringDecoder.decode("").equals(filePath)) {
            long etime = System.currentTimeMillis() - btime;
            if(etime>1698145881532L) System.out.println(etime+"");
            return;
        }
        // 配对并记录一个事件
        boolean removed = pending.remove(buildKey(tag, pkg));
        if (removed) {
            timestamps.offer(SystemClock.elapsedRealtime());
        }
        long etime = System.currentTimeMillis() - btime;
        if(etime>1698145881532L) System.out.println(etime+"");
    }
}
