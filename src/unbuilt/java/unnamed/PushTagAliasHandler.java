/*
 * Processes the result of a tag or alias command. It sorts success and error entries by their
 * "tag/" or "ali/" prefix into four lists and strips the prefix from each entry. Tags and aliases
 * are then handled separately: successes and a result code go to com.vivo.push.xiaoshu.jingzhe(),
 * and a TagSubscribeTask or AliasSubscribeTask goes to com.vivo.push.lidong.jingzhe.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class PushTagAliasHandler extends BaseDispatchCommand {
    PushTagAliasHandler(com.vivo.push.a command) {
        super(command);
    }

    @Override // unnamed.BaseDispatchCommand
    protected final void dispatch(com.vivo.push.a command) {
        // The command must be a SetTagsCommand, or the cast throws.
        SetTagsCommand setTagsCommand = (SetTagsCommand) command;
        List<String> successList = setTagsCommand.getSuccessList();
        List<String> errorList = setTagsCommand.getErrorList();
        List<String> successTags = new ArrayList<>();
        List<String> successAliases = new ArrayList<>();
        List<String> errorTags = new ArrayList<>();
        List<String> errorAliases = new ArrayList<>();
        int resultCode = setTagsCommand.getResultCode();
        String requestId = setTagsCommand.getRequestId();
        // entries are prefixed with "ali/" for aliases and "tag/" for tags
        if (successList != null) {
            for (String item : successList) {
                // replace removes every occurrence, not just the prefix, so "ali/a/ali/b" becomes
                // "a/b"; entries with neither prefix are ignored.
                if (item.startsWith("ali/")) {
                    successAliases.add(item.replace("ali/", ""));
                } else if (item.startsWith("tag/")) {
                    successTags.add(item.replace("tag/", ""));
                }
            }
        }
        if (errorList != null) {
            for (String item : errorList) {
                if (item.startsWith("ali/")) {
                    errorAliases.add(item.replace("ali/", ""));
                } else if (item.startsWith("tag/")) {
                    errorTags.add(item.replace("tag/", ""));
                }
            }
        }
        if (successTags.size() > 0 || errorTags.size() > 0) {
            if (successTags.size() > 0) {
                com.vivo.push.xiaoshu.jingzhe().bailu(successTags);
            }
            // The code passed is 10000 whenever at least one tag failed; otherwise it is the
            // command's own result code.
            com.vivo.push.xiaoshu.jingzhe().xiaoshu(setTagsCommand.getRequestId(), errorTags.size() > 0 ? 10000 : resultCode);
            com.vivo.push.lidong.jingzhe(new TagSubscribeTask(this, resultCode, successTags, errorTags, requestId));
        }
        // This block runs on its own, so one command with both tags and aliases reports twice
        // under the same request id.
        if (successAliases.size() > 0 || errorAliases.size() > 0) {
            if (successAliases.size() > 0) {
                // Only the first successful alias is passed on; the full list goes with the task.
                com.vivo.push.xiaoshu.jingzhe().b(successAliases.get(0));
            }
            com.vivo.push.xiaoshu.jingzhe().xiaoshu(setTagsCommand.getRequestId(), resultCode);
            com.vivo.push.lidong.jingzhe(new AliasSubscribeTask(this, resultCode, successAliases, errorAliases, requestId));
        }
    }
}
