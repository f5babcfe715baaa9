package app.recycler.touch;

import android.view.View;

import f.NonNull;

import z8.BaseAdapter;

/**
 * item 条目点击监听
 */
public interface ItemClickListener {
    /**
     * Gets the adapter owning the clicked item, plus its view.
     */
    void onItemClick(@NonNull BaseAdapter<?, ?> adapter, @NonNull View view, int position);
}
