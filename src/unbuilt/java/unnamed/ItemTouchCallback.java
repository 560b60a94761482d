package unnamed;

public interface ItemTouchCallback extends ItemDragCallback, ItemSwipeCallback {
    void onItemDragRelease(ConfigMarker configMarker, boolean isChanged, float progress, int dx, int dy, int direction);

    void onItemReleased(ConfigMarker configMarker, boolean removed);

    void onItemClicked(ConfigMarker configMarker, int fromPosition, int toPosition);

    void onItemDragMoved(ConfigMarker configMarker, int fromPosition, int toPosition);


    void onItemSwipeClicked(ComponentImpl component, int direction, int startPosition);

    void onItemSwipeMoved(ComponentImpl component, int fromPosition, int toPosition);

    void onItemSwipeRelease(ComponentImpl component, boolean isChanged, float progress, int dx, int dy, int direction);

    void onItemSwipeStateChanged(ComponentImpl component, boolean isChanged);
}
