package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ReportInfoProvider {

    /**
     * 获取事件名称
     *
     * @return 事件名称
     */
    String getName();

    /**
     * 获取value值
     *
     * @return value
     */
    String getValue();

    /**
     * 是否开启上报
     *
     * @return true/false
     */
    boolean isEnabled();

    /**
     * 是否成功
     *
     * @return true/false
     */
    boolean isSuccess();

    /**
     * 额外的信息，可能为null
     *
     * @return extra json
     */
    @Nullable
    JSONObject getExtras();
}
