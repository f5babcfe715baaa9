package app.recycler.touch;

import android.view.View;

import f.NonNull;

import z8.BaseAdapter;

/**
 * item 子控件点击监听
 */
public interface ItemChildClickListener {
    /**
     * view is the clicked child control, not the whole item.
     */
    void onItemChildClick(@NonNull BaseAdapter<?, ?> adapter, @NonNull View view, int position);
}
