/*
 * View helpers: a reflection-based tweak that raises ViewPager2's drag threshold, and a vertical
 * gradient fill for TextView text.
 */
package app.ad

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.reflect.Field

/** 调整触摸阀值 */
fun ViewPager2.setPagerTouchSlop(multiple: Int = 7) {
    // Reads ViewPager2's private inner RecyclerView and multiplies its private touch slop. For
    // example, a slop of 8 becomes 56 with the default multiple of 7, so a drag must travel
    // further before paging starts. Any reflection failure is only printed.
    try {
        // mRecyclerView
        var field: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        field.setAccessible(true)
        val recyclerView = field.get(this) as RecyclerView
        // mTouchSlop
        field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        field.setAccessible(true)
        val touchSlop = field.get(recyclerView) as Int
        field.set(recyclerView, touchSlop * multiple)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** 设置文本颜色渐变 */
fun TextView.verticalLinearGradient(text: String?, startColor: Int = 0, endColor: Int = 0) {
    this.text = text
    // startColor stays the visible color until the posted shader takes effect.
    setTextColor(startColor)
    // Deferred to a post so the shader is set after pending layout. The gradient spans one line
    // height and CLAMP repeats endColor below it, so only the first line fades.
    post {
        LinearGradient(
            0f, 0f,
            0f, lineHeight.toFloat(),
            startColor, endColor,
            Shader.TileMode.CLAMP
        ).also { paint.shader = it }.also { invalidate() }
    }
}
