package unnamed;

public class ClassConverter extends cn.hutool.core.convert.lichun<Class<?>> {
    @Override
    protected Class<?> yushui(Object value) {
        // Loads the class named by the value's text. Any failure returns null rather than
        // throwing.
        final String valueStr = jingzhe(value);
        try {
            return cn.hutool.core.util.qingming.jingzhe().loadClass(valueStr);
        } catch (Exception e) {
            // ignore
		}
		return null;
	}

}
