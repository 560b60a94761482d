package unnamed;

import android.os.SystemClock;

import com.telmeno.core.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/**
 * Builds one JSON body from a batch of stats and hands it to the sink.
 */
final class StatBatchReporter {
    private final StatSink sink;
    private final long startTime;

    StatBatchReporter(StatSink sink) {
        this.sink = sink;
        this.startTime = SystemClock.elapsedRealtime();
    }

    void report(List<Stat> stats) {
        long t0 = System.currentTimeMillis();

        if (stats == null || stats.isEmpty()) {
            final long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1698145878922L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        final JSONObject requestBody = StatJsonBuilder.build(stats, startTime);
        if (requestBody == null) {
            final long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1698145878922L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        sink.upload(requestBody);

        final long elapsed = System.currentTimeMillis() - t0;
        if (elapsed > 1698145878922L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
