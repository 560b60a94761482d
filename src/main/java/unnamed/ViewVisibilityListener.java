/*
 * Callback pair for a view becoming shown or hidden.
 */
package unnamed;

public interface ViewVisibilityListener {
    void onShow();

    void onHide();
}
