/*
 * Samples CPU activity of the process and its threads, keeping each reading in fields so the next
 * sample can take deltas against it. start turns sampling on and takes the first sample. Each
 * sample call, gated by SwitchConfig flags, reads overall and per-frequency CPU time, idle time
 * and per-thread task stats; when cpuInfoEnabled is set, mergeThreadStats then refreshes
 * per-frequency time for the process and its threads. getCpuFreqPercents turns the latest merged
 * process reading into bucket percentages, and getCpuInfo packs those into a PowerMonitor.CpuInfo.
 * Per-thread maps are keyed by thread id and pruned once a thread's read returns null.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SystemStatsCollector extends BaseCommand {
   /**
    * Previous per-thread frequency reading by thread id; each new reading takes its delta against
    * the entry here before replacing it.
    */
   private Map<Long, ProcTimeInStateInfo> threadProcStats;
   private CpuUsage lastCpuUsage;
   private CpuUsageReader cpuUsageReader;
   private ProcessTimeStat lastProcessTimeStat;
   /**
    * One reader per thread id, created the first time the id is seen and dropped once its read
    * returns null.
    */
   private Map<Long, ProcTaskStatReader> threadTimeStats;
   /**
    * Previous ThreadTimeStat per thread id, handed to setLast on the next sample.
    */
   private Map<Long, ThreadTimeStat> threadTimeStatsMap;
   private IdleStatHolder idleStatHolder;
   private CpuIdleStat lastIdleStat;
   /**
    * Starts at 0, so the first sample's wall time is the whole current epoch time in milliseconds.
    */
   private long lastSampleTime;
   private ThreadStat threadStat;
   /**
    * Latest process-level frequency reading; mergeThreadStats merges non-main thread readings into
    * it, and getCpuFreqPercents reads it.
    */
   private ProcTimeInStateInfo processStat;
   private Map<Long, ThreadStat> threadStats;
   private FreqTimeStat freqTimeStat;
   /**
    * sample returns at once until start has set this.
    */
   private boolean started;

   public SystemStatsCollector(Context context, PowerMonitor monitor) {
      super(context, monitor);
      this.started = false;
      this.lastSampleTime = 0L;
      this.threadStat = new ThreadStat();
      this.processStat = new ProcTimeInStateInfo();
      this.threadStats = new HashMap<>();
      this.threadProcStats = new HashMap<>();
      this.freqTimeStat = new FreqTimeStat();
      this.lastCpuUsage = new CpuUsage();
      this.cpuUsageReader = new CpuUsageReader();
      this.lastProcessTimeStat = new ProcessTimeStat();
      this.threadTimeStats = new HashMap<>();
      this.threadTimeStatsMap = new HashMap<>();
      this.idleStatHolder = new IdleStatHolder();
      this.lastIdleStat = new CpuIdleStat();
   }

   /**
    * Reads the process-level stat and takes its delta against the previous one. For each live
    * thread id it then reads that thread's stat, takes its delta and merges every thread except
    * the main one into the new processStat. Ids whose read returns null are collected and removed
    * from both maps after the loop.
    */
   private void mergeThreadStats() {
      ProcTimeInStateInfo current = (ProcTimeInStateInfo)this.threadStat.collect();
      // A null process reading leaves processStat and every per-thread entry unchanged.
      if (current != null) {
         current.computeDelta(this.processStat);
         this.processStat = current;
         ArrayList<Long> threadIds = ThreadUtils2.getThreadIds();
         ArrayList<Long> removedIds = new ArrayList<>();

         for (Long id : threadIds) {
            long threadId = id;
            StatHolder holder = this.threadStats.get(threadId);
            if (holder == null) {
               // The thread id is cast to int to build the ThreadStat for a newly seen thread.
               holder = new ThreadStat((int)threadId);
               this.threadStats.put(threadId, (ThreadStat)holder);
            }

            ProcTimeInStateInfo threadProcStat = (ProcTimeInStateInfo)holder.collect();
            if (threadProcStat == null) {
               removedIds.add(threadId);
               DebugLog.log("remove tid : " + threadId);
               continue;
            }

            // For a newly seen thread the map has no entry, so computeDelta receives null.
            threadProcStat.computeDelta(this.threadProcStats.get(threadId));
            this.threadProcStats.put(threadId, threadProcStat);
            // The main thread's reading is still stored and logged, but it is never merged into
            // processStat.
            if (ThreadUtils2.getMainThreadId() == threadId) {
               DebugLog.log("not merge main thread, id:" + threadId);
            } else {
               this.processStat.merge(threadProcStat);
            }

            DebugLog.log("current tid " + threadId + " stat : " + threadProcStat);
            DebugLog.log("current tid " + threadId + " delta : " + threadProcStat.deltaSummary());
         }

         for (Long id : removedIds) {
            long threadId = id;
            this.threadStats.remove(threadId);
            this.threadProcStats.remove(threadId);
         }
      }
   }

   /**
    * Each cluster needs at least five values, and invalid clusters are skipped without advancing
    * index, so the next valid one takes their slot. The first valid cluster fills cpuLevel0-4.
    * With three clusters the second fills coreRatio0-4 and the third freqLevel0-4. With four or
    * more clusters, only the first valid one is used, because size matches neither case.
    */
   public final PowerMonitor.CpuInfo getCpuInfo() {
      if (!SwitchConfig.get().cpuInfoEnabled) {
         return null;
      } else {
         List<List<Integer>> clusters = this.getCpuFreqPercents();
         if (clusters == null) {
            return null;
         } else {
            boolean twoClusters = clusters.size() == 2;
            boolean threeClusters = clusters.size() == 3;

            PowerMonitor.CpuInfo cpuInfo = new PowerMonitor.CpuInfo();
            int index = 0;

            for (List<Integer> cluster : clusters) {
               if (cluster != null && cluster.size() >= 5) {
                  if (index == 0) {
                     cpuInfo.cpuLevel0 = cluster.get(0).intValue();
                     cpuInfo.cpuLevel1 = cluster.get(1).intValue();
                     cpuInfo.cpuLevel2 = cluster.get(2).intValue();
                     cpuInfo.cpuLevel3 = cluster.get(3).intValue();
                     cpuInfo.cpuLevel4 = cluster.get(4).intValue();
                  }

                  if (threeClusters && index == 1) {
                     cpuInfo.coreRatio0 = cluster.get(0).intValue();
                     cpuInfo.coreRatio1 = cluster.get(1).intValue();
                     cpuInfo.coreRatio2 = cluster.get(2).intValue();
                     cpuInfo.coreRatio3 = cluster.get(3).intValue();
                     cpuInfo.coreRatio4 = cluster.get(4).intValue();
                  }

                  // with two clusters the second one fills the frequency levels
                  if (twoClusters && index == 1) {
                     cpuInfo.coreRatio4 = 0.0F;
                     cpuInfo.coreRatio3 = 0.0F;
                     cpuInfo.coreRatio2 = 0.0F;
                     cpuInfo.coreRatio1 = 0.0F;
                     cpuInfo.coreRatio0 = 0.0F;
                     cpuInfo.freqLevel0 = cluster.get(0).intValue();
                     cpuInfo.freqLevel1 = cluster.get(1).intValue();
                     cpuInfo.freqLevel2 = cluster.get(2).intValue();
                     cpuInfo.freqLevel3 = cluster.get(3).intValue();
                     cpuInfo.freqLevel4 = cluster.get(4).intValue();
                  }

                  if (threeClusters && index == 2) {
                     cpuInfo.freqLevel0 = cluster.get(0).intValue();
                     cpuInfo.freqLevel1 = cluster.get(1).intValue();
                     cpuInfo.freqLevel2 = cluster.get(2).intValue();
                     cpuInfo.freqLevel3 = cluster.get(3).intValue();
                     cpuInfo.freqLevel4 = cluster.get(4).intValue();
                  }

                  ++index;
               }
            }

            return cpuInfo;
         }
      }
   }

   /**
    * Returns one list per cluster in freqDeltaTimeMapList: up to four bucket percentages of the
    * process total CPU time, then the cluster's own share. It returns null when the switch is off,
    * the list is missing or the total is not positive.
    */
   public final List<List<Integer>> getCpuFreqPercents() {
      if (!SwitchConfig.get().cpuInfoEnabled) {
         return null;
      } else {
         ProcTimeInStateInfo stat = this.processStat;
         List<LinkedHashMap<Long, Long>> deltaMaps = stat.freqDeltaTimeMapList;
         long totalCpuTime = stat.getTotalCpuTime();
         if (deltaMaps != null) {
            if (totalCpuTime <= 0L) {
               return null;
            } else {
               List<List<Integer>> result = new ArrayList<>();

               for (LinkedHashMap<Long, Long> freqMap : deltaMaps) {
                  List<Integer> percents = new ArrayList<>();
                  // the frequencies are split into four buckets, followed by the cluster total
                  int bucketSize = freqMap.size() / 4;
                  // With fewer than four frequencies bucketSize is 0, so each entry closes a
                  // bucket at once and the first value is 0. Two or fewer frequencies give under
                  // five values, and getCpuInfo skips that cluster.
                  int bucket = 0;
                  long bucketTime = 0L;
                  long clusterTime = 0L;
                  int bucketCount = 0;

                  for (Map.Entry<Long, Long> entry : freqMap.entrySet()) {
                     Long freq = entry.getKey();
                     Long time = entry.getValue();
                     if (freq != null && time != null) {
                        clusterTime += time;
                        // With 10 frequencies bucketSize is 2: buckets 0-2 take entries 1-2, 3-4
                        // and 5-6, and bucket 3 absorbs the last four, because once bucket reaches
                        // 3 every later time is added to it.
                        if (bucket < 3) {
                           if (bucketCount < bucketSize) {
                              bucketTime += time;
                              ++bucketCount;
                           } else {
                              // A closed bucket records its truncated share of the process total,
                              // so 250 of 1000 gives 25; the current entry then opens the next
                              // bucket.
                              percents.add((int)((double)bucketTime / (double)totalCpuTime * 100.0D));
                              ++bucket;
                              bucketTime = time;
                              bucketCount = 1;
                           }
                        } else if (bucket == 3) {
                           bucketTime += time;
                        }
                     }
                  }

                  percents.add((int)((double)bucketTime / (double)totalCpuTime * 100.0D));
                  percents.add((int)((double)clusterTime / (double)totalCpuTime * 100.0D));
                  result.add(percents);
               }

               return result;
            }
         } else {
            return null;
         }
      }
   }

   @Override
   public final void start() {
      // Only the first call takes a sample; later calls do nothing.
      if (!this.started) {
         this.started = true;
         this.sample();
      }
   }

   /**
    * Takes readings, derives deltas against the baselines kept in fields, then stores the new
    * readings as baselines. lastSampleTime advances even when cpuFreqEnabled is off or a read
    * returns null.
    */
   public final void sample() {
      if (!this.started) {
         return;
      }

      long now = System.currentTimeMillis();
      if (SwitchConfig.get().cpuFreqEnabled) {
         CpuUsage cpuUsage = (CpuUsage)this.freqTimeStat.collect();
         ProcessTimeStat processTimeStat = (ProcessTimeStat)this.cpuUsageReader.collect();
         // If either reading is null, the frequency, idle and thread steps are skipped and the old
         // baselines stay for the next call.
         if (cpuUsage != null && processTimeStat != null) {
            if (this.lastCpuUsage != null) {
               // cpuTimeDelta is the CPU time since the previous reading; baseCpuTime takes that
               // delta only while it is still zero.
               cpuUsage.cpuTimeDelta = cpuUsage.getCpuTime() - this.lastCpuUsage.getCpuTime();
               if (cpuUsage.baseCpuTime == 0L) {
                  cpuUsage.baseCpuTime = cpuUsage.cpuTimeDelta;
               }
            }

            if (SwitchConfig.get().freqDeltaEnabled) {
               if (this.lastCpuUsage == null) {
                  cpuUsage.lastSamples.addAll(cpuUsage.freqTimeMaps);
               } else {
                  // For each cluster, every frequency's time minus the previous time at that
                  // frequency goes into lastSamples, so 5000 now and 4200 before gives 800.
                  // Frequencies absent from the previous map are left out. An empty previous list,
                  // or a different cluster count, leaves lastSamples untouched.
                  List<LinkedHashMap<Long, Long>> lastMaps = this.lastCpuUsage.freqTimeMaps;
                  if (!lastMaps.isEmpty()) {
                     if (cpuUsage.freqTimeMaps.size() != lastMaps.size()) {
                        DebugLog.warn("calculate cpu freqTime delta size error");
                     } else {
                        cpuUsage.lastSamples.clear();

                        for (int i = 0; i < cpuUsage.freqTimeMaps.size(); ++i) {
                           LinkedHashMap<Long, Long> currentMap = cpuUsage.freqTimeMaps.get(i);
                           LinkedHashMap<Long, Long> lastMap = lastMaps.get(i);
                           LinkedHashMap<Long, Long> deltaMap = new LinkedHashMap<>();

                           for (Map.Entry<Long, Long> entry : currentMap.entrySet()) {
                              Long freq = entry.getKey();
                              Long time = entry.getValue();
                              Long lastTime = lastMap.get(freq);
                              if (lastTime != null) {
                                 deltaMap.put(freq, time - lastTime);
                              } else {
                                 DebugLog.verbose("calculate cpu freqTime delta not found " + freq);
                              }
                           }

                           cpuUsage.lastSamples.add(deltaMap);
                        }
                     }
                  }
               }
            }

            if (SwitchConfig.get().idleEnabled) {
               CpuIdleStat idleStat = (CpuIdleStat)this.idleStatHolder.collect();
               idleStat.setLast(this.lastIdleStat);
               idleStat.computeDelta(this.lastIdleStat);
               DebugLog.log("current cpu idle stat : " + idleStat);
               this.lastIdleStat = idleStat;
               long idleTime = idleStat.idleTime;
               long cpuTimeDelta = cpuUsage.cpuTimeDelta;
               // usage is 1 minus idle over CPU delta, so 300 idle of 1200 gives 0.75; it stays
               // unset unless cpuTimeDelta and totalTime are both positive.
               if (cpuTimeDelta > 0L && cpuUsage.totalTime > 0L) {
                  cpuUsage.usage = 1.0D - (double)idleTime / (double)cpuTimeDelta;
               }

               DebugLog.log("current cpu usage stat : " + cpuUsage);
            }

            // The same CPU delta and wall interval go to the process stat and to every thread
            // stat.
            long cpuTime = cpuUsage.cpuTimeDelta;
            long wallTime = now - this.lastSampleTime;
            processTimeStat.setLast(this.lastProcessTimeStat);
            processTimeStat.setCpuTime(cpuTime);
            processTimeStat.setWallTime(wallTime);
            if (SwitchConfig.get().threadEnabled) {
               ArrayList<Long> threadIds = ThreadUtils2.getThreadIds();
               ArrayList<Long> removedIds = new ArrayList<>();

               for (Long id : threadIds) {
                  long threadId = id;
                  StatHolder reader = this.threadTimeStats.get(threadId);
                  if (reader == null) {
                     reader = new ProcTaskStatReader(threadId);
                     this.threadTimeStats.put(threadId, (ProcTaskStatReader)reader);
                  }

                  // A null read marks the thread as gone, and its reader and last stat are removed
                  // after the loop.
                  ThreadTimeStat threadTimeStat = (ThreadTimeStat)reader.collect();
                  if (threadTimeStat == null) {
                     removedIds.add(threadId);
                     continue;
                  }

                  threadTimeStat.setLast(this.threadTimeStatsMap.get(threadId));
                  threadTimeStat.setCpuTime(cpuTime);
                  threadTimeStat.setWallTime(wallTime);
                  this.threadTimeStatsMap.put(threadId, threadTimeStat);
                  DebugLog.log("current tid stat : " + threadTimeStat);
               }

               for (Long id : removedIds) {
                  long threadId = id;
                  this.threadTimeStats.remove(threadId);
                  this.threadTimeStatsMap.remove(threadId);
               }
            }

            // These become the baselines only when both reads returned values.
            this.lastCpuUsage = cpuUsage;
            this.lastProcessTimeStat = processTimeStat;
         }
      }

      // This runs even when cpuFreqEnabled is off, so frequency percentages depend only on
      // cpuInfoEnabled.
      if (SwitchConfig.get().cpuInfoEnabled) {
         this.mergeThreadStats();
      }

      this.lastSampleTime = now;
   }
}
