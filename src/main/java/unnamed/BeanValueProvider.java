/*
 * Reads property values out of one wrapped bean for hutool's copying, by name and target type,
 * through the getters that BeanUtil describes. The property map is built once in the constructor,
 * case-insensitively if asked, and every lookup goes through it; a failing getter yields null or a
 * UtilException, as ignoreError decides.
 */
package unnamed;

import cn.hutool.core.bean.BeanDesc;
import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.PropDesc;
import cn.hutool.core.bean.copier.ValueProvider;
import cn.hutool.core.exceptions.UtilException;
import cn.hutool.core.util.StrUtil;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class BeanValueProvider implements ValueProvider<String> {
    private Object bean;
    private boolean ignoreError;
    final Map<String, PropDesc> properties;

    public BeanValueProvider(Object bean, boolean ignoreCase, boolean ignoreError) {
        this.bean = bean;
        this.ignoreError = ignoreError;
        // bean must be non-null, since its class is read here.
        this.properties = BeanUtil.getBeanDesc(bean.getClass()).getPropMap(ignoreCase);
    }

    @Override
    public Object value(String str, Type type) {
        PropDesc propDesc = this.properties.get(str);
        // Only for Boolean or boolean targets is a missing name retried with an is prefix, e.g.
        // "active" becomes "isActive".
        if (propDesc == null && (Boolean.class == type || Boolean.TYPE == type)) {
            propDesc = this.properties.get(StrUtil.upperFirstAndAddPre(str, "is"));
        }
        Method getter = propDesc == null ? null : propDesc.getGetter();
        if (getter == null) {
            return null;
        }
        try {
            return getter.invoke(this.bean, new Object[0]);
        } catch (Exception e) {
            if (this.ignoreError) {
                return null;
            }
            throw new UtilException(e, "Inject [{}] error!", str);
        }
    }

    @Override
    public boolean containsKey(String str) {
        return this.properties.containsKey(str) || this.properties.containsKey(StrUtil.upperFirstAndAddPre(str, "is"));
    }
}
