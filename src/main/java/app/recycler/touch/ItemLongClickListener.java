/*
 * Callback for a long press on a whole adapter item, returning a boolean result.
 */
package app.recycler.touch;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * item 条目长按监听
 */
public interface ItemLongClickListener {
    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
