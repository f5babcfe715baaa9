package app.recycler.touch;

import android.view.View;

import f.NonNull;

import z8.BaseAdapter;

/**
 * item 子控件长按监听
 **/
public interface ItemChildLongClickListener {
    /**
     * Return true when this child long click is handled here.
     */
    boolean onItemChildLongClick(@NonNull BaseAdapter<?, ?> adapter, @NonNull View view, int position);
}
