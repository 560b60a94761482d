/*
 * Fixes the data type of the base StatusResult to Object and adds three named status codes, 0, 1
 * and 2.
 */
package unnamed;

public class StatusValue extends com.telmeno.core.base.common.StatusResult<Object>{

    public static final int STATUS_ZERO = 0;
    public static final int STATUS_ONE = 1;
    public static final int STATUS_TWO = 2;

    public StatusValue(int status) {
        super(status);
    }

    public StatusValue(int status, Object data) {
        super(status, data);
    }
}
