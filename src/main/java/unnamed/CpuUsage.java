/*
 * Holds CPU time samples as a list of maps and sums every map value into a cached total on demand.
 * toString() reports the delta, the usage and that total, so printing also triggers the summation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CpuUsage implements CpuMetric {

	public List<LinkedHashMap<Long, Long>> samples = new ArrayList<>();
	
	List<LinkedHashMap<Long, Long>> lastSamples = new ArrayList<>();
	
	/*
	 * Sum of all sample values, computed lazily by total()
	 */
	long totalTime = 0;

    long deltaTime = 0;

	long lastTime = 0;

    double usage = 0;

	public final long total() {
		// The sum is rebuilt only while totalTime is 0. After a nonzero result, later changes to
		// samples do not change it. An all-zero sum is recomputed on each call.
		if(this.totalTime == 0 && !this.samples.isEmpty()) {
			for(LinkedHashMap<Long, Long> t:this.samples) {
				for(Map.Entry<Long, Long> t0:t.entrySet()) {
					this.totalTime += t0.getValue();
				}
			}
		}
		
		return totalTime;
	}

    @Override
    public final String toString() {
        return "cputime:{"+"deltaTime:"+deltaTime+" usage:"+usage+" totaltime:"+total()+"}";  }
}
