/*
 * Describes one UI action event holding an action, a page and a context. It is reported under the
 * name ui_action and gated by the ui feature switch.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class UiActionEvent implements Event {
    public String action;
    public JSONObject context;
    public JSONObject extras;
    public String page;

    public UiActionEvent(String action, String page, JSONObject context) {
        this.action = action;
        this.page = page;
        this.context = context;
        extras = null;
    }

    @Nullable
    @Override
    public final JSONObject getExtras() {
        // The same extras object is reused across calls, and these four keys are overwritten each
        // time, so keys added elsewhere survive. With org.json, a null action, page or context
        // removes that key instead of storing null.
        try {
            if (extras == null) {
                extras = new JSONObject();
            }
            extras.put("log_type", getName());
            extras.put("action", action);
            extras.put("page", page);
            extras.put("context", context);
            return extras;
        } catch (JSONException e) {
            // If a put throws, this returns null and extras may be left half-filled.
            return null;
        }
    }

    @Override
    public final boolean isEnabled() {
        return FeatureSwitches.isOn("ui");
    }

    @Override
    public final String getName() {
        return "ui_action";
    }

    @Override
    public final String getValue() {
        return getName();
    }

    @Override
    public final boolean isSuccess() {
        return true;
    }
}
