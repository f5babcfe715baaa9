/*
 * A MotionLayout whose transition progress follows the scroll of its parent AppBarLayout, to which
 * it adds itself as an offset listener when attached.
 */
package app.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import androidx.constraintlayout.motion.widget.MotionLayout

// 该类只能被 AppBarLayout 使用
class AppBarScrollHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    /**
     * Offset runs from 0 to -totalScrollRange: with range 300, offset -150 gives progress 0.5. A
     * null layout throws.
     */
    override fun onOffsetChanged(layout: AppBarLayout?, offset: Int) {
        setProgress(-offset / layout?.totalScrollRange?.toFloat()!!)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.apply {
            addOnOffsetChangedListener(this@AppBarScrollHeader)
        }
    }

}
