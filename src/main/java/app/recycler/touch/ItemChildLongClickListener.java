/*
 * Callback for a long press on a child view within an adapter item; returns a boolean.
 */
package app.recycler.touch;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * item 子控件长按监听
 **/
public interface ItemChildLongClickListener {
    boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
