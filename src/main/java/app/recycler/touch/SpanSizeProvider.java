package app.recycler.touch;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.NonNull;

/**
 * 每个 item 所占列数
 **/
public interface SpanSizeProvider {

    /**
     * 当使用 {@link GridLayoutManager} 时，请实现此方法
     */
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position);
}
