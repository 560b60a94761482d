/*
 * Base for toggles whose enabled flag is set by enable and cleared by reset; overrides must call
 * super.
 */
package unnamed;

import androidx.annotation.CallSuper;

public abstract class ToggleState {

    public boolean enabled = false;

    @CallSuper
    public void reset() {
        enabled = false;
    }

    @CallSuper
    public void enable(String args) {
        enabled = true;
    }

    public boolean isEnabled() {
        return false;
    }
}
