/*
 * Callback for a tap on a whole adapter item, given adapter, view and position.
 */
package app.recycler.touch;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * item 条目点击监听
 */
public interface ItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
