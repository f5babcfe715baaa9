package app.recycler.touch;

import androidx.annotation.Nullable;

/**
 * 监听拖拽及滑动动作状态
 **/
public interface DragStateListener {

    /**
     * @param itemDragCallback 暴露的 RecyclerView.Adapter 具有拖拽滑动功能的方法
     */
    void onItemDragStart(@Nullable ItemDragCallback itemDragCallback);

    /**
     * @param itemSwipeCallback 暴露的 RecyclerView.Adapter 具有拖拽滑动功能的方法
     */
    void onItemSwipeStart(@Nullable ItemSwipeCallback itemSwipeCallback);
}
