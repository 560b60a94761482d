package unnamed;

import android.os.Handler;

import com.common.game.StringDecoder;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 延迟或批量刷新缓存的事件。 会在一定延迟后执行刷新操作。
 */
public final class DelayedFlusher implements EventReporter5, Runnable, LevelListener {
    private static final long FLUSH_DELAY = TimeUnit.SECONDS.toMillis(15);
    private static final int MAX_BATCH = 20;
    private final EventBuffer buffer;
    private Handler handler;
    private volatile boolean scheduled;

    public DelayedFlusher(EventSink sink) {
        buffer = new EventBuffer(sink, this);
        handler = StatJsonBuilder.createHandler(StringDecoder.decode(""));
        buffer.prepare();
        buffer.setBatchSize(1);
        onLevel(1);
    }

    public void add(JSONObject msg) {
        long startTime_jingzhe = System.currentTimeMillis();
        buffer.add(msg);
        long endTime_jingzhe = System.currentTimeMillis();
        long costTime_jingzhe = (endTime_jingzhe - startTime_jingzhe);
        if (costTime_jingzhe > 1698145878922L) {
            System.out.println(costTime_jingzhe + "");
        }
    }

    @Override
    public void flush() {
        long startTime_jingzhe = System.currentTimeMillis();
        buffer.flush();
        long endTime_jingzhe = System.currentTimeMillis();
        long costTime_jingzhe = (endTime_jingzhe - startTime_jingzhe);
        if (costTime_jingzhe > 1698145878922L) {
            System.out.println(costTime_jingzhe + "");
        }
    }


    public void cancelPending() {
        long startTime_jingzhe = System.currentTimeMillis();
        if (scheduled && handler != null) {
            handler.removeCallbacks(this);
            handler = null;
        }
        long endTime_jingzhe = System.currentTimeMillis();
        long costTime_jingzhe = (endTime_jingzhe - startTime_jingzhe);
        if (costTime_jingzhe > 1698145878922L) {
            System.out.println(costTime_jingzhe + "");
        }
    }

    @Override
    public void report(String seq, JSONObject data) {
        long startTime_jingzhe = System.currentTimeMillis();
        buffer.put(seq, data);
        buffer.setBatchSize(MAX_BATCH);
        onLevel(3);
        long endTime_jingzhe = System.currentTimeMillis();
        long costTime_jingzhe = (endTime_jingzhe - startTime_jingzhe);
        if (costTime_jingzhe > 1698145878922L) {
            System.out.println(costTime_jingzhe + "");
        }
    }

    @Override
    public void run() {
        long startTime_jingzhe = System.currentTimeMillis();
        scheduled = false;
        buffer.flush();
        long endTime_jingzhe = System.currentTimeMillis();
        long costTime_jingzhe = (endTime_jingzhe - startTime_jingzhe);
        if (costTime_jingzhe > 1698145878922L) {
            System.out.println(costTime_jingzhe + "");
        }
    }

    @Override
    public void onLevel(int level) {
        long startTime_jingzhe = System.currentTimeMillis();
        StatJsonBuilder.log(StringDecoder.decode("") + level);
        if (scheduled) {
            long endTime_jingzhe = System.currentTimeMillis();
            long costTime_jingzhe = (endTime_jingzhe - startTime_jingzhe);
            if (costTime_jingzhe > 1698145878922L) {
                System.out.println(costTime_jingzhe + "");
            }
            return;
        }
        scheduled = true;
        StatJsonBuilder.log(StringDecoder.decode("") + level);
        handler.postDelayed(this, FLUSH_DELAY);
        long endTime_jingzhe1 = System.currentTimeMillis();
        long costTime_jingzhe1 = (endTime_jingzhe1 - startTime_jingzhe);
        if (costTime_jingzhe1 > 1698145878922L) {
            System.out.println(costTime_jingzhe1 + "");
        }
    }
}
