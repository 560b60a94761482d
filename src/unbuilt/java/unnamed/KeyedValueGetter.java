/*
 * Builds typed getters on one raw lookup. Each typed method fetches the key's value through the
 * one-argument getObj inherited from KeyedGetterBase, then passes it, with the caller's default,
 * to a static converter in cn.hutool.core.convert. The default therefore reaches only the
 * converter, never the lookup. Subclasses supply the two-argument getObj, which these getters do
 * not call.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public abstract class KeyedValueGetter<K> extends KeyedGetterBase<K> {
    @Override
    public abstract Object getObj(K key, Object defaultValue);

    @Override
    public BigDecimal getBigDecimal(K key, BigDecimal defaultValue) {
        return cn.hutool.core.convert.yushui.c(this.getObj(key), defaultValue);
    }

    @Override
    public BigInteger getBigInteger(K key, BigInteger defaultValue) {
        return cn.hutool.core.convert.yushui.e(this.getObj(key), defaultValue);
    }

    @Override
    public Boolean getBool(K key, Boolean defaultValue) {
        return cn.hutool.core.convert.yushui.g(this.getObj(key), defaultValue);
    }

    @Override
    public Byte getByte(K key, Byte defaultValue) {
        return cn.hutool.core.convert.yushui.j(this.getObj(key), defaultValue);
    }

    @Override
    public Character getChar(K key, Character defaultValue) {
        return cn.hutool.core.convert.yushui.m(this.getObj(key), defaultValue);
    }

    @Override
    public Double getDouble(K key, Double defaultValue) {
        return cn.hutool.core.convert.yushui.s(this.getObj(key), defaultValue);
    }

    /**
     * The enum getter is the only one that also forwards a Class, placing clazz ahead of the raw
     * value.
     */
    @Override
    public <E extends Enum<E>> E getEnum(Class<E> clazz, K key, E defaultValue) {
        return cn.hutool.core.convert.yushui.v(clazz, this.getObj(key), defaultValue);
    }

    @Override
    public Float getFloat(K key, Float defaultValue) {
        return cn.hutool.core.convert.yushui.x(this.getObj(key), defaultValue);
    }

    @Override
    public Integer getInt(K key, Integer defaultValue) {
        return cn.hutool.core.convert.yushui.C(this.getObj(key), defaultValue);
    }

    @Override
    public Long getLong(K key, Long defaultValue) {
        return cn.hutool.core.convert.yushui.G(this.getObj(key), defaultValue);
    }

    @Override
    public Short getShort(K key, Short defaultValue) {
        return cn.hutool.core.convert.yushui.O(this.getObj(key), defaultValue);
    }

    @Override
    public String getStr(K key, String defaultValue) {
        return cn.hutool.core.convert.yushui.R(this.getObj(key), defaultValue);
    }
}
