package app.recycler.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback which controls the behavior of dragging.
 *
 **/
public interface ItemDragCallback {

    /**
     * @param viewHolder clicked viewHolder.
     * @param position   adapter's position.
     */
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position);

    /**
     * @param source adapter's viewHolder.
     * @param from   start position.
     * @param target adapter's viewHolder.
     * @param to     end position.
     */
    void onItemDragMove(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    /**
     * @param viewHolder dragged viewHolder.
     * @param position   adapter's position.
     */
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position);
}
