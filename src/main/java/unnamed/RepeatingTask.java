package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.common.game.StringDecoder;

public abstract class RepeatingTask implements ForegroundListener, Runnable {
    private static final int MSG_TICK = 1;

    protected final class MainHandler extends Handler {

        private MainHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            final long startTime = System.currentTimeMillis();
            pendingDelay = 0L;
            RepeatingTask.this.run();
            sendEmptyMessageDelayed(MSG_TICK, intervalMs);
            final long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145879266L) {
                System.out.println((endTime - startTime) + "");
            }
        }
    }

    protected static final int DEFAULT_INTERVAL = 10000;

    private boolean paused;
    private int intervalMs = DEFAULT_INTERVAL;
    private long pendingDelay = 0;
    protected Handler handler = new MainHandler(Looper.getMainLooper());

    protected void setPendingDelay(long delay) {
        final long startTime = System.currentTimeMillis();
        pendingDelay = delay;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145879266L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public void onStart() {
        final long startTime = System.currentTimeMillis();
        if (pendingDelay > 0) {
            handler.sendEmptyMessageDelayed(MSG_TICK, pendingDelay);
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + pendingDelay);
        } else {
            handler.sendEmptyMessage(MSG_TICK);
        }
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145879266L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public void onPause() {
        final long startTime = System.currentTimeMillis();
        handler.removeMessages(MSG_TICK);
        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145879266L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public void onResume() {
        final long startTime = System.currentTimeMillis();
        handler.sendEmptyMessageDelayed(MSG_TICK, intervalMs);
        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145879266L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    protected void setIntervalMs(int ms) {
        final long startTime = System.currentTimeMillis();
        intervalMs = ms;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145879266L) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public void onStop() {
        final long startTime = System.currentTimeMillis();
        paused = true;
        handler.removeMessages(MSG_TICK);
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145879266L) {
            System.out.println((endTime - startTime) + "");
        }
    }
}
