/*
 * Callback for a tap on a child view within a BaseQuickAdapter item, with its position.
 */
package app.recycler.touch;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * item 子控件点击监听
 */
public interface ItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
