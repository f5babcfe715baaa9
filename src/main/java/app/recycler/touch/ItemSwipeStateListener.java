package app.recycler.touch;

import androidx.annotation.Nullable;

/**
 * item 滑动状态监听
 */
public interface ItemSwipeStateListener {

    /**
     * item Swipe 生命周期
     *
     * @param itemSwipeEvent 状态及位置
     */
    void onItemSwipeMoving(@Nullable ItemSwipeEvent itemSwipeEvent);
}
