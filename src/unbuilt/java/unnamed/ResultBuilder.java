package unnamed;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public class ResultBuilder {

    private boolean success = false;
    private int code = -1;
    private String message = null;
    private ValueSet values = null;

    private ResultBuilder() {
    }

    /**
     * 创建ResultBuilder
     */
    public static final ResultBuilder create() {
        return new ResultBuilder();
    }

    /**
     * 设置结果码
     */
    public ResultBuilder setCode(int code) {
        this.code = code;
        return this;
    }

    /**
     * 设置是否成功
     */
    public ResultBuilder setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    /**
     * 设置消息
     */
    public ResultBuilder message(String message) {
        this.message = message;
        return this;
    }

    /**
     * 设置返回的结果数据
     */
    public ResultBuilder setValues(ValueSet values) {
        this.values = values;
        return this;
    }

    /**
     * 创建Result，未设置结果数据时使用默认的空数据
     */
    public Result build() {
        return new ResultImpl(success, code, message, values == null ? ValueSetFactory.create().build() : values);
    }

    private static final class ResultImpl implements Result {
        private final boolean success;
        private final int code;
        private final String message;
        private final ValueSet values;

        @Override
        public int code() {
            return code;
        }

        @Override
        public boolean isSuccess() {
            return success;
        }

        @Override
        public String message() {
            return message;
        }

        @Override
        public ValueSet values() {
            return values;
        }

        private ResultImpl(boolean success, int code, String message, ValueSet values) {
            this.success = success;
            this.code = code;
            this.message = message;
            this.values = values;
        }
    }
}
