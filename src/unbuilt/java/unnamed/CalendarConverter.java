package unnamed;

import java.util.Calendar;
import java.util.Date;

public class CalendarConverter extends cn.hutool.core.convert.lichun<Calendar> {
    private String format;

    public String getFormat() {
        return this.format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Date and Long values convert directly. Any other value is first turned into a string, then
     * parsed by one of two paths chosen by a check on format.
     */
    @Override
    protected Calendar yushui(Object value) {
        if (value instanceof Date) {
            return cn.hutool.core.date.chunfen.b((Date)value);
        } else if (value instanceof Long) {
            return cn.hutool.core.date.chunfen.a((Long)value);
        } else {
            String valueStr = this.jingzhe(value);
            if (cn.hutool.core.util.b.Q(this.format)) {
                return cn.hutool.core.date.chunfen.b(cn.hutool.core.date.chunfen.g0(valueStr));
            } else {
                return cn.hutool.core.date.chunfen.b(cn.hutool.core.date.chunfen.i0(valueStr, this.format));
            }
        }
    }
}
