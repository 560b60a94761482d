/*
 * Holds one CPU time snapshot as a list of maps from frequency key to time value, one map per list
 * index. Callers fill it with addFreqTimeMap, call calculateDelta against an earlier snapshot,
 * then merge deltas from several snapshots into an accumulator. The totals sum every value across
 * the maps, but only when the list size equals the size of the frequency table from
 * Clock.getFreqList(). Each total is computed lazily and then cached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProcTimeInStateInfo implements CpuMetric {

    private List<LinkedHashMap<Long, Long>> freqTimeMapList = new ArrayList<>();
    private List<LinkedHashMap<Long, Long>> freqDeltaTimeMapList = new ArrayList<>();
    private List<Integer> freqList;
    private boolean freqsLoaded = false;
    private long totalCpuTime = 0;
    private long totalDeltaCpuTime = 0;
    private long totalMergeCpuTime = 0;
    List<LinkedHashMap<Long, Long>> mergedFreqTimeMapList = new ArrayList<>();

    public void addFreqTimeMap(LinkedHashMap<Long, Long> freqTimeMap) {
        if (freqTimeMap != null) {
            freqTimeMapList.add(freqTimeMap);
        }
    }

    /**
     * Uses the other snapshot's delta list if it has one, else its raw list. Casting requires the
     * argument to be a ProcTimeInStateInfo. With two maps per list, merging {300:4, 600:1} into
     * {300:10, 600:5} at each index gives {300:14, 600:6}. A key missing from the other map is
     * logged and dropped, and a size mismatch leaves the accumulator unchanged.
     */
    public void merge(CpuMetric cpuMetric) {
        if (cpuMetric == null) return;

        ProcTimeInStateInfo procInfo = (ProcTimeInStateInfo) cpuMetric;
        List<LinkedHashMap<Long, Long>> sourceList = procInfo.freqTimeMapList;
        List<LinkedHashMap<Long, Long>> deltaTimeList = procInfo.freqDeltaTimeMapList;
        if (!deltaTimeList.isEmpty()) {
            sourceList = deltaTimeList;
        }

        // addAll stores references, so after the first merge the accumulator shares map objects
        // with the source; later merges build new maps.
        if (mergedFreqTimeMapList.isEmpty()) {
            mergedFreqTimeMapList.addAll(sourceList);
            DebugLog.debug("merge first");
            return;
        }

        int size = mergedFreqTimeMapList.size();
        if (size != sourceList.size()) {
            DebugLog.error("merge freqTime size error");
            return;
        }
        List<LinkedHashMap<Long, Long>> mergeList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            LinkedHashMap<Long, Long> thisItem = mergedFreqTimeMapList.get(i);
            LinkedHashMap<Long, Long> otherItem = sourceList.get(i);
            LinkedHashMap<Long, Long> map = new LinkedHashMap<>();
            Set<Map.Entry<Long, Long>> entries = thisItem.entrySet();
            for (Map.Entry<Long, Long> entry : entries) {
                Long key = entry.getKey();
                Long value = entry.getValue();

                Long otherValue = otherItem.get(key);
                if (otherValue != null) {
                    map.put(key, value + otherValue);
                } else {
                    DebugLog.error("merge freqTimeDetla freq not found " + key);
                }
            }
            mergeList.add(map);
        }
        mergedFreqTimeMapList = mergeList;
    }

    /**
     * A null reference means there is no earlier snapshot, so the delta list takes the raw maps
     * themselves. An empty reference list leaves the deltas untouched. Current {300:50} against
     * reference {300:30} gives {300:20}; keys missing from the reference are left out.
     */
    public void calculateDelta(CpuMetric cpuMetric) {
        if (cpuMetric == null) {
            freqDeltaTimeMapList.addAll(freqTimeMapList);
            return;
        }

        ProcTimeInStateInfo procInfo = (ProcTimeInStateInfo) cpuMetric;
        List<LinkedHashMap<Long, Long>> refFreqTimeMapList = procInfo.freqTimeMapList;
        if (refFreqTimeMapList.isEmpty()) {
            return;
        }

        if (freqTimeMapList.size() != refFreqTimeMapList.size()) {
            DebugLog.error("calculate proc freqTime delta size error");
            return;
        }
        // Cleared first so repeated calls replace the deltas instead of appending duplicates.
        this.freqDeltaTimeMapList.clear();
        for (int i = 0; i < freqTimeMapList.size(); i++) {
            LinkedHashMap<Long, Long> thisFreqTimeMap = freqTimeMapList.get(i);
            LinkedHashMap<Long, Long> refFreqTimeMap = refFreqTimeMapList.get(i);
            LinkedHashMap<Long, Long> deltaFreqTimeMap = new LinkedHashMap<>();

            Set<Map.Entry<Long, Long>> entries = thisFreqTimeMap.entrySet();
            for (Map.Entry<Long, Long> entry : entries) {
                Long key = entry.getKey();
                Long value = entry.getValue();

                Long refTime = refFreqTimeMap.get(key);
                if (refTime != null) {
                    deltaFreqTimeMap.put(key, value - refTime);
                } else {
                    DebugLog.warn("calculate proc freqTime delta not found " + key);
                }
            }
            freqDeltaTimeMapList.add(deltaFreqTimeMap);
        }
    }

    /**
     * The frequency table is loaded at most once per instance. A list whose size differs from the
     * table's size sums to 0. Example: maps {300:10, 600:5} and {900:2} against a table of size 2
     * sum to 17.
     */
    private long sumTimes(List<LinkedHashMap<Long, Long>> list) {
        if (!freqsLoaded) {
            freqList = Clock.getFreqList();
            freqsLoaded = true;
        }

        long sum = 0;
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            // only sum when the list matches the loaded frequency table
            if (size == freqList.size()) {
                for (int i = 0; i < size; i++) {
                    Set<Map.Entry<Long, Long>> entries = list.get(i).entrySet();
                    for (Map.Entry<Long, Long> entry : entries) {
                        sum += entry.getValue();
                    }
                }
            }
        }

        return sum;
    }

    private long totalCpuTime() {
        // 0 marks "not computed", so a real sum of 0 is recomputed on each call. Once the total is
        // nonzero it stays fixed, and later additions to the list do not change it.
        if (totalCpuTime == 0) {
            totalCpuTime = sumTimes(freqTimeMapList);
        }
        return totalCpuTime;
    }

    public long totalDeltaCpuTime() {
        if (totalDeltaCpuTime == 0) {
            totalDeltaCpuTime = sumTimes(freqDeltaTimeMapList);
        }
        return totalDeltaCpuTime;
    }

    public long totalMergeCpuTime() {
        if (totalMergeCpuTime == 0) {
            totalMergeCpuTime = sumTimes(mergedFreqTimeMapList);
        }

        return totalMergeCpuTime;
    }

    @Override
    public String toString() {
        // Computing the three totals here may load the frequency table as a side effect.
        return "ProcTimeInStateInfo{" +
                "freqTimeMapList=" + freqTimeMapList +
                ", freqDeltaTimeMapList=" + freqDeltaTimeMapList +
                ", totalCpuTime=" + totalCpuTime() +
                ", totalDeltaCpuTime=" + totalDeltaCpuTime() +
                ", totalMergeCpuTime=" + totalMergeCpuTime() +
                '}';
    }
}
