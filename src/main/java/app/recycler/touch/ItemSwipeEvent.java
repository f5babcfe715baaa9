package app.recycler.touch;

/**
 * A moment in an item's swipe: its state and adapter position.
 */
public class ItemSwipeEvent {
    public final int state;
    public final int position;

    public ItemSwipeEvent(int state, int position) {
        this.state = state;
        this.position = position;
    }
}
