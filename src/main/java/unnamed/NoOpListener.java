package unnamed;

public class NoOpListener implements ViewVisibilityListener {
    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }
}
