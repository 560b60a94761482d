/*
 * Tags command that carries its tag list through a bundle under the key "tags", after the base
 * command's own fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SetTagsCommand extends BaseAppCommand {

    private ArrayList<String> tags;

    public SetTagsCommand(boolean isAdd, String appId, ArrayList<String> tags) {
        // Adding tags uses command code 2004, and any other request uses 2005.
        super(isAdd ? 2004 : 2005, appId);
        this.tags = tags;
    }

    @Override
    protected final void writeToBundle(com.vivo.push.lixia bundle) {
        super.writeToBundle(bundle);
        bundle.guyu("tags", tags);
    }

    @Override
    protected final void readFromBundle(com.vivo.push.lixia bundle) {
        super.readFromBundle(bundle);
        // The read mirrors writeToBundle: base fields first, then the same "tags" key, so both
        // sides see one layout.
        this.tags = bundle.bailu("tags");
    }

    @Override
    public final String toString() {
        return "TagCommand";
    }
}
