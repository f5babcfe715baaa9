package app.recycler.touch;

import androidx.annotation.Nullable;

/**
 * item 拖拽开始－结束监听
 **/
public interface ItemDragListener {

    /**
     * 拖拽 Item 生命周期
     */
    void onItemDragMoving(@Nullable ItemDragEvent itemDragEvent);
}
