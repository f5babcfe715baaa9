/*
 * Shows short or long toasts through ToastUtils with one shared style: text color, background
 * color and text size, held in object fields, with the toast centered on screen. setDefaults
 * changes the style for every later toast, because createToast reads the fields each time it
 * builds one.
 */
package app.imagepicker

import android.graphics.Color
import android.view.Gravity
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ToastUtils

/**
 * 全局 Toast 助手类
 * 统一配置 Toast 样式
 */
object ToastHelper {
    private var textColor: Int = Color.BLACK
    private var backgroundColor: Int = Color.WHITE
    /**
     * These initial values match setDefaults' parameter defaults, so calling setDefaults() with no
     * arguments restores the starting style.
     */
    private var textSize: Int = 14

    /**
     * 设置默认的 Toast 样式
     */
    fun setDefaults(
        textColor: Int = Color.BLACK,
        backgroundColor: Int = Color.WHITE,
        textSize: Int = 14
    ) {
        this.textColor = textColor
        this.backgroundColor = backgroundColor
        this.textSize = textSize

    }

    /**
     * 显示短 Toast（资源ID）
     */
    fun showShortToast(@StringRes resId: Int) {
        createToast(false).show(resId)
    }

    /**
     * 显示短 Toast（文本）
     */
    fun showShortToast(text: CharSequence?) {
        createToast(false).show(text)
    }

    /**
     * 显示长 Toast（资源ID）
     */
    fun showLongToast(@StringRes resId: Int) {
        createToast(true).show(resId)
    }

    /**
     * 显示长 Toast（文本）
     */
    fun showLongToast(text: CharSequence?) {
        createToast(true).show(text)
    }
    /**
     * 创建并配置Toast对象，默认显示于中央
     */
    fun createToast(isLongDuration: Boolean = false): ToastUtils {
        // The style fields are read on every call, so whatever setDefaults stored last applies;
        // the show overloads differ only in the duration flag passed here.
        return ToastUtils.getDefaultMaker()
            .setGravity(Gravity.CENTER, 0, 0)
            .setTextColor(textColor)
            .setBgColor(backgroundColor)
            .setTextSize(textSize)
            .setDurationIsLong(isLongDuration)
    }
}
