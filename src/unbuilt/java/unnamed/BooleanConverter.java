package unnamed;

/**
 * {@link Boolean}类型转换器
 */
public class BooleanConverter extends cn.hutool.core.convert.lichun<Boolean> {

	@Override
	protected Boolean yushui(Object value) {
		if (boolean.class == value.getClass()) {
			return (Boolean) value;
		}
		return PrimitiveConverter.toBooleanValue(jingzhe(value));
	}

}
