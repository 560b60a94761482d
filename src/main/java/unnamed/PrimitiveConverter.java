/*
 * Converts arbitrary values to the boxed form of one primitive type fixed at construction, as a
 * hutool converter. Numbers are narrowed with the Number accessors, other values are turned into
 * strings by convertToStr and parsed, blank strings map to zero, and any exception during
 * conversion falls back to zeroOfTarget, so convertInternal returns a boxed value rather than
 * throwing.
 */
package unnamed;

import cn.hutool.core.convert.AbstractConverter;
import cn.hutool.core.util.StrUtil;

import java.util.Objects;

public class PrimitiveConverter extends AbstractConverter<Object> {
    private Class<?> targetType;

    public PrimitiveConverter(Class<?> cls) {
        // Only primitive classes are accepted, which includes void.class; wrapper classes such as
        // Integer.class are rejected.
        Objects.requireNonNull(cls, "PrimitiveConverter not allow null target type!");
        if (cls.isPrimitive()) {
            this.targetType = cls;
            return;
        }
        throw new IllegalArgumentException("[" + cls + "] is not a primitive class!");
    }

    /**
     * Only "1", "y", "ok", "yes" and "true", trimmed and case-insensitive, are true; everything
     * else, including strings StrUtil.isNotBlank rejects, is false.
     */
    static boolean parseBoolean(String str) {
        if (StrUtil.isNotBlank(str)) {
            String lowerCase = str.trim().toLowerCase();
            switch (lowerCase) {
                case "1":
                case "y":
                case "ok":
                case "yes":
                case "true":
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    @Override // cn.hutool.core.convert.AbstractConverter
    public Class<Object> getTargetType() {
        return (Class<Object>) this.targetType;
    }

    /**
     * Boxed zero matching the target, e.g. 0L for long and (char) 0 for char.
     */
    private Object zeroOfTarget() {
        if (Long.TYPE == this.targetType) {
            return 0L;
        }
        if (Float.TYPE == this.targetType) {
            return 0F;
        }
        if (Double.TYPE == this.targetType) {
            return 0D;
        }
        if (Short.TYPE == this.targetType) {
            return (short) 0;
        }
        if (Byte.TYPE == this.targetType) {
            return (byte) 0;
        }
        if (Character.TYPE == this.targetType) {
            return (char) 0;
        }
        return 0;
    }

    @Override // cn.hutool.core.convert.AbstractConverter
    protected Object convertInternal(Object obj) {
        try {
            // Exactly one branch matches the target; each handles a Number (or the matching
            // wrapper for char and boolean) before falling back to parsing the string form.
            if (Byte.TYPE == this.targetType) {
                if (obj instanceof Number) {
                    // byteValue wraps out-of-range numbers rather than failing, e.g. 300 becomes
                    // 44 and 3.9 becomes 3.
                    return Byte.valueOf(((Number) obj).byteValue());
                }
                String str = convertToStr(obj);
                if (StrUtil.isBlank(str)) {
                    return (byte) 0;
                }
                // Out-of-range or non-integer text such as "300" or "1.5" throws
                // NumberFormatException, which the outer catch turns into (byte) 0.
                return Byte.valueOf(Byte.parseByte(str));
            }
            if (Short.TYPE == this.targetType) {
                if (obj instanceof Number) {
                    return Short.valueOf(((Number) obj).shortValue());
                }
                String str = convertToStr(obj);
                if (StrUtil.isBlank(str)) {
                    return (short) 0;
                }
                return Short.valueOf(Short.parseShort(str));
            }
            if (Integer.TYPE == this.targetType) {
                if (obj instanceof Number) {
                    return Integer.valueOf(((Number) obj).intValue());
                }
                String str = convertToStr(obj);
                if (StrUtil.isBlank(str)) {
                    return 0;
                }
                // Same rule as for byte: "12.5" fails parseInt and ends as 0.
                return Integer.valueOf(Integer.parseInt(str));
            }
            if (Long.TYPE == this.targetType) {
                if (obj instanceof Number) {
                    // longValue truncates fractions, e.g. 2.7 gives 2.
                    return Long.valueOf(((Number) obj).longValue());
                }
                String str = convertToStr(obj);
                if (StrUtil.isBlank(str)) {
                    return 0L;
                }
                return Long.valueOf(Long.parseLong(str));
            }
            if (Float.TYPE == this.targetType) {
                if (obj instanceof Number) {
                    return Float.valueOf(((Number) obj).floatValue());
                }
                String str = convertToStr(obj);
                if (StrUtil.isBlank(str)) {
                    return 0F;
                }
                // parseFloat accepts forms like "1e3" with surrounding whitespace, giving 1000.0f.
                return Float.valueOf(Float.parseFloat(str));
            }
            if (Double.TYPE == this.targetType) {
                if (obj instanceof Number) {
                    return Double.valueOf(((Number) obj).doubleValue());
                }
                String str = convertToStr(obj);
                if (StrUtil.isBlank(str)) {
                    return 0D;
                }
                return Double.valueOf(Double.parseDouble(str));
            }
            if (Character.TYPE == this.targetType) {
                if (obj instanceof Character) {
                    return (Character) obj;
                }
                String str = convertToStr(obj);
                if (StrUtil.isBlank(str)) {
                    return (char) 0;
                }
                // Only the first character is kept and the string is not trimmed, so " x" yields a
                // space and "abc" yields 'a'.
                return Character.valueOf(str.charAt(0));
            }
            if (Boolean.TYPE == this.targetType) {
                if (obj instanceof Boolean) {
                    return (Boolean) obj;
                }
                // Non-Boolean input is judged by parseBoolean on its string form, e.g. "Yes " is
                // true and "2" is false.
                return Boolean.valueOf(parseBoolean(convertToStr(obj)));
            }
        } catch (Exception ignored) {
        }
        // Reached on any parse exception and for a void.class target, so callers get a zero of the
        // target's wrapper type, or Integer 0 for void.class and boolean.
        return zeroOfTarget();
    }
}
