package loadmore

/**
 * 加载更多相关状态
 */
enum class LoadState {
    /**
     * Constant order fixes each ordinal, so reordering changes ordinal values.
     */
    Complete,
    Loading,  // 加载中
    Fail,
    End       // 已加载完所有数据
}
