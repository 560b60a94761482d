package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置标签结果命令
 */
public final class TagAliasCommand extends BaseCommand {

    //标签设置结果集合
    private ArrayList<String> content = null;
    //错误信息集合
    private ArrayList<String> errorMsg = null;

    public TagAliasCommand(int commandId) {
        super(commandId);
    }

    public final List<String> getErrorMsg() {
        return errorMsg;
    }

    public final ArrayList<String> getContent() {
        return content;
    }

    @Override
    protected final void writeTo(com.vivo.push.lixia bundle) {
        super.writeTo(bundle);
        bundle.xiaoman("content", content);
        bundle.xiaoman("error_msg", errorMsg);
    }

    @Override
    protected final void readFrom(com.vivo.push.lixia bundle) {
        super.readFrom(bundle);
        this.content = bundle.bailu("content");
        this.errorMsg = bundle.bailu("error_msg");
    }

    @Override
    public final String toString() {
        return "OnSetTagsCommand";
    }
}
