package unnamed;

public interface Trackable {
    String getName();

    boolean isEnabled();

    void setVisibilityListener(ViewVisibilityListener listener);
}
