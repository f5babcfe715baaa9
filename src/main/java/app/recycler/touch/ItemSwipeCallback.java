package app.recycler.touch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 对滑动的回调监听
 *
 **/
public interface ItemSwipeCallback {

    /**
     * @param viewHolder clicked viewHolder.
     * @param position   adapter's position.
     */
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int position);

    /**
     * @param viewHolder viewHolder swiped.
     * @param position   adapter's position.
     */
    void clearView(RecyclerView.ViewHolder viewHolder, int position);

    /**
     * @param viewHolder viewHolder swiped.
     * @param position   adapter's position.
     */
    void onItemSwipeEnd(RecyclerView.ViewHolder viewHolder, int position);

    /**
     * Callback for interacting with ViewHolders.
     *
     * @param canvas            canvas drawn in.
     * @param viewHolder        the item swiped.
     * @param dX                horizontal distance since the initial touch.
     * @param dY                vertical distance since the initial touch.
     * @param isCurrentlyActive is item currently swiping.
     */
    void onChildDraw(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                     boolean isCurrentlyActive);
}
