/*
 * Hashes a string for a Hutool bloom filter by summing each character multiplied by three times
 * its index.
 */
package unnamed;

import cn.hutool.bloomfilter.filter.AbstractFilter;

/**
 * 带有权重值的Hash算法封装<br>
 *
 */
public class WeightedHash extends AbstractFilter {
	
	/**
	 * 构造
	 *
	 * @param max 最大数值（不包含）
	 */
	public WeightedHash(long max) {
		super(max);
	}

	/**
	 * 构造
	 *
	 * @param max   最大数值（不包含）
	 * @param seedBase 传给父类的参数
	 */
	public WeightedHash(long max, int seedBase) {
		super(max, seedBase);
	}
	
	/**
	 * 返回原始字符串对应的Hash值
	 *
	 * @param str 字符串
	 * @return Hash值
	 */
	@Override
	public long hash(String str) {
		final int length = str.length();
		long value = 0L;
		for (int i = 0; i < length; i++) {
			// 权重为 3*i
			value += (str.charAt(i) * 3 * i);
		}
		// The sum is made non-negative, then reduced modulo the inherited size; for "ab", 'a' at
		// index 0 adds nothing and 'b' adds 98*3*1=294.
		return (value < 0 ? -value : value) % this.size;
	}
}
