/*
 * Keeps a single running daily eCPM total for displayed ads and derives an ARPU figure from it.
 * onAdShow passes each ad's eCPM through recordEcpm and dispatch, which turns it into a
 * BigDecimal, and then into updateStats, which runs under the write lock. updateStats resets the
 * counters when the last recorded date is not today, adds the new price, recomputes ARPU, may
 * notify the callback, and saves a JSON snapshot to the MMKV store. The private constructor
 * restores that snapshot, so totals survive a restart within the same day.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.common.game.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.base.utils.MmkvHelper;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告ARPU计算逻辑
 */
public class EcpmStatistics implements EcpmRecorder {
    private final static String LOG_TAG = StringDecoder.decode("");
    private static final String dayKey = StringDecoder.decode("");
    private static final String firstShowDateKey = StringDecoder.decode("");
    private static final String statsKey = StringDecoder.decode("");
    /**
     * Never null once the constructor finishes, so updateStats can add to it without checks.
     */
    private BigDecimal totalEcpm;//累计ecpm
    private BigDecimal lastArpu;//上一个arpu
    private String lastDate;//上次arpu的记录时间
    /**
     * Only the write lock is taken, and it is held around the whole of updateStats.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();//读写锁
    /**
     * The stored and compared dates are strings in this format, so isToday relies on exact string
     * equality.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    private final MMKV store = MmkvHelper.getMmkv(StringDecoder.decode(""));
    private int showCount = 0;//当天展示广告位总数量



    /**
     * Converts the raw double through dispatch and then records it under the position id.
     */
    private void recordEcpm(String id, double shogEcpm, EcpmRecorder.Callback callback) {
        dispatch(shogEcpm, price -> {

            updateStats(id, callback, price);
        });
    }

    /**
     * The holder class is initialised on first use, so the JVM builds exactly one instance,
     * lazily.
     */
    public static EcpmStatistics getInstance() {

        return EcpmStatistics.InstanceHolder.INSTANCE;
    }

    /**
     * A null or empty date counts as not today, which forces a reset on the first show after a
     * fresh install.
     */
    private boolean isToday(String date) {

        if (TextUtils.isEmpty(date)) {

            return false;
        }
        String today = dateFormat.format(System.currentTimeMillis());

        return date.equals(today);
    }

    /**
     * The first-show date is written only when absent, so this returns true on the day it was
     * stored and false when later days compare against it.
     */
    private boolean isFirstShowToday() {

        String cacheDate = store.getString(firstShowDateKey, null);
        if (TextUtils.isEmpty(cacheDate)) {
            //手机的初次安装以及保存的日期被清除了，保存当天的日期为cache
            store.putString(firstShowDateKey, dateFormat.format(System.currentTimeMillis()));
            return true;
        }
        String today = dateFormat.format(System.currentTimeMillis());
        return cacheDate.equals(today);
    }

    /**
     * Reads, updates and persists every counter inside one write-locked section, so concurrent
     * shows cannot interleave their additions.
     */
    private void updateStats(String id, Callback callback, BigDecimal price) {
        lock.writeLock().lock();
        try {

            AdLogger.log(LOG_TAG, StringDecoder.decode("") + id);
            AdLogger.log(LOG_TAG, StringDecoder.decode("") + price);

            //////////////////  累积前 //////////////////
            if (!isToday(lastDate)) {
                // A day change, or no recorded date, restarts the count, the total and the last
                // ARPU from zero.
                showCount = 0;
                totalEcpm = new BigDecimal(0);
                lastArpu = new BigDecimal(0);
            }
            AdLogger.log(LOG_TAG, StringDecoder.decode("") + showCount);
            AdLogger.log(LOG_TAG, StringDecoder.decode("") + totalEcpm.toString());
            AdLogger.log(LOG_TAG, StringDecoder.decode("") + lastArpu.toString());

            //递增展示广告位总数量
            showCount = showCount + 1;

            //累加ecpm
            totalEcpm = totalEcpm.add(price);

            AdLogger.log(LOG_TAG, StringDecoder.decode("") + showCount);
            AdLogger.log(LOG_TAG, StringDecoder.decode("") + totalEcpm.toString());

            //ecpm/1000*100
            final BigDecimal hundred = BigDecimal.valueOf(100);
            final BigDecimal thousand = BigDecimal.valueOf(1000);

            // Computes total × 100 / 1000 at three decimals, rounding away from zero. For example,
            // a total of 12.5 gives 1250 / 1000 = 1.250, and a total of 0.00123 gives 0.000123,
            // which rounds up to 0.001.
            BigDecimal arpu = totalEcpm.multiply(hundred).divide(thousand, 3, RoundingMode.UP);

            AdLogger.log(LOG_TAG, StringDecoder.decode("") + arpu.toString());

            // The callback can fire only on the day the first-show date matches today.
            if (isFirstShowToday()) {
                // compareTo is used rather than equals, so values such as 1.25 and 1.250 count as
                // unchanged and raise no callback.
                AdLogger.log(LOG_TAG, StringDecoder.decode(""));
                //arpu与上次不同时才回调
                if (0 != arpu.compareTo(lastArpu)) {

                    AdLogger.log(LOG_TAG, StringDecoder.decode(""));

                    if (callback != null) {

                        callback.onArpuChanged(arpu.toString());
                    }
                }

            } else {

                AdLogger.log(LOG_TAG, StringDecoder.decode(""));
            }
            AdLogger.log(LOG_TAG, StringDecoder.decode(""));

            // lastArpu is updated whether or not the callback ran, so the next comparison is
            // against this show's value.
            lastArpu = arpu;
            lastDate = dateFormat.format(System.currentTimeMillis());

            // A snapshot is written after every show so the constructor can restore the same-day
            // state.
            String info = StatsSnapshot.toJson(showCount, totalEcpm.toString(), lastArpu.toString(), lastDate);
            store.putString(statsKey, info);
        } finally {
            // Releasing the lock in finally keeps a thrown callback or store error from leaving
            // the lock held.
            lock.writeLock().unlock();
        }
    }

    @Override
    public void onAdShow(AdLoader adResult, Callback callback) {

        // A null ad result is ignored, so nothing is counted for it.
        if (null == adResult)
            return;

        recordEcpm(adResult.getPositionId(), adResult.getEcpm(),callback);
    }

    @Override
    public int getType() {
        return 10;
    }


    /**
     * BigDecimal.valueOf uses the double's shortest decimal text, so 0.1 becomes exactly 0.1
     * rather than its binary expansion.
     */
    public void dispatch(double price, EcpmConsumer consumer) {

        consumer.accept(BigDecimal.valueOf(price));
    }

    public BigDecimal getLastArpu() {
        return lastArpu;
    }

    @Override
    public void requestArpu(Callback callback) {
    }

    private EcpmStatistics() {
        // Restores counters from the persisted JSON; if nothing is stored, the fields keep their
        // defaults.
        String content = store.getString(StringDecoder.decode(""), null);
        if (!TextUtils.isEmpty(content)) {
            StatsSnapshot sc = JSON.parseObject(content, StatsSnapshot.class);
            if (sc != null) {
                showCount = sc.currentAdShowCount;
                totalEcpm = new BigDecimal(sc.accumulativeEcpm);
                lastArpu = new BigDecimal(sc.accumulativeArpu);
                lastDate = sc.cacheDayArpu;
            }
        }
        // Zero defaults cover the case of no snapshot, so updateStats always finds non-null
        // totals.
        if (totalEcpm == null) totalEcpm = new BigDecimal(0);
        if (lastArpu == null) lastArpu = new BigDecimal(0);
    }
    /**
     * 统计数据组成,每次增减数据的时候会存缓存记录。
     */
    private static class StatsSnapshot {
        /**
         * These JSON names fix the persisted keys, and they differ in case from the field names,
         * so renaming any of them stops older snapshots from loading.
         */
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        //arpu缓存日期
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        /**
         * Packs the four values into a snapshot and serialises it with fastjson.
         */
        public static String toJson(int showCount, String ecpm, String arpu, String date) {
            StatsSnapshot sc = new StatsSnapshot();
            sc.currentAdShowCount = showCount;
            sc.accumulativeEcpm = ecpm;
            sc.accumulativeArpu = arpu;
            sc.cacheDayArpu = date;
            return JSON.toJSONString(sc);
        }
    }
    /**
     * Receives the BigDecimal price that dispatch builds from a double.
     */
    public interface EcpmConsumer {
        void accept(BigDecimal ecpm);
    }

    private static class InstanceHolder {
        private static final EcpmStatistics INSTANCE = new EcpmStatistics();
    }
}
