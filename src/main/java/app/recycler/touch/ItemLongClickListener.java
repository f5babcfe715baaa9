package app.recycler.touch;

import android.view.View;

import f.NonNull;

import z8.BaseAdapter;

/**
 * item 条目长按监听
 */
public interface ItemLongClickListener {
    /**
     * Return value tells whether the long click was consumed.
     */
    boolean onItemLongClick(@NonNull BaseAdapter<?, ?> adapter, @NonNull View view, int position);
}
