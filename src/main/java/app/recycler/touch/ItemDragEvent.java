package app.recycler.touch;

/**
 * A moment in an item's drag: its state and adapter position.
 */
public class ItemDragEvent {
    public final int state;
    public final int position;

    public ItemDragEvent(int state, int position) {
        this.state = state;
        this.position = position;
    }
}
