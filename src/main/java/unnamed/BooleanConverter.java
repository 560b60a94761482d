/*
 * Converts any value to Boolean through its string form, as a Hutool AbstractConverter.
 */
package unnamed;

/**
 * {@link Boolean}类型转换器
 */
public class BooleanConverter extends cn.hutool.core.convert.AbstractConverter<Boolean> {

	@Override
	protected Boolean convertInternal(Object value) {
		if (boolean.class == value.getClass()) {
			return (Boolean) value;
		}
		return cn.hutool.core.util.BooleanUtil.toBoolean(convertToStr(value));
	}

}
