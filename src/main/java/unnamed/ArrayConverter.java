/*
 * Declares conversions from a single string into arrays of boxed numbers, characters, booleans,
 * big numbers, strings or objects; every method pairs the source text with a default array whose
 * type matches its result.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public interface ArrayConverter {

	Character[] toCharacterArray(String valueStr, Character[] defaultValue);
	Short[] toShortArray(String valueStr, Short[] defaultValue);
	Boolean[] toBooleanArray(String valueStr, Boolean[] defaultValue);
	Double[] toDoubleArray(String valueStr, Double[] defaultValue);
	Byte[] toByteArray(String valueStr, Byte[] defaultValue);
	Long[] toLongArray(String valueStr, Long[] defaultValue);
	BigDecimal[] toBigDecimalArray(String valueStr, BigDecimal[] defaultValue);
	BigInteger[] toBigIntegerArray(String valueStr, BigInteger[] defaultValue);
	String[] toStringArray(String valueStr, String[] defaultValue);
	Integer[] toIntegerArray(String valueStr, Integer[] defaultValue);
	Object[] toObjectArray(String valueStr, Object[] defaultValue);

}
