/*
 * Converts a value to its string form and loads the class of that name through the class loader
 * ClassLoaderUtil supplies, giving null when loading throws.
 */
package unnamed;

public class ClassConverter extends cn.hutool.core.convert.AbstractConverter<Class<?>> {
    @Override
    protected Class<?> convertInternal(Object value) {
        final String valueStr = convertToStr(value);
        try {
            return cn.hutool.core.util.ClassLoaderUtil.getClassLoader().loadClass(valueStr);
        } catch (Exception e) {
            // ignore
		}
		return null;
	}

}
