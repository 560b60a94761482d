/*
 * Converts an arbitrary value to a Calendar for hutool's converter framework. Date and Long values
 * map directly; anything else is turned into a string and parsed, using the format pattern when
 * one is set.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public class CalendarConverter extends cn.hutool.core.convert.AbstractConverter<Calendar> {
    private String format;

    public String getFormat() {
        return this.format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    @Override
    protected Calendar convertInternal(Object value) {
        if (value instanceof Date) {
            return cn.hutool.core.date.DateUtil.calendar((Date)value);
        } else if (value instanceof Long) {
            return cn.hutool.core.date.DateUtil.calendar((Long)value);
        } else {
            String valueStr = this.convertToStr(value);
            // A null or blank format uses hutool's pattern-detecting parse; otherwise the string
            // must match the stored pattern.
            if (cn.hutool.core.util.StrUtil.isBlank(this.format)) {
                return cn.hutool.core.date.DateUtil.calendar(cn.hutool.core.date.DateUtil.parse(valueStr));
            } else {
                return cn.hutool.core.date.DateUtil.calendar(cn.hutool.core.date.DateUtil.parse(valueStr, this.format));
            }
        }
    }
}
