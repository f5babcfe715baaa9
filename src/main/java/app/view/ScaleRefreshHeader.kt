/*
 * A SmartRefreshLayout header showing one centred GifImageView that grows with the pull and swaps
 * between a pull drawable and a refreshing drawable. The theme attributes read in init set the top
 * padding and both drawables; onMoving then scales and shifts the image, onStartAnimator shows the
 * refreshing drawable and onFinish puts the pull drawable back. The other callbacks are empty, so
 * colours, horizontal drag and state changes have no effect.
 */
package app.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxui.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import pl.droidsonroids.gif.GifImageView

class ScaleRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    private val topPadding: Int // 顶部留出空间
    private val refreshDrawableId: Int // 刷新状态下展示图片id
    private val pullDrawableId: Int // 下拉状态下展示图片id
    private val imageWidth: Int // 图片宽
    private val imageHeight: Int // 图片高

    private val gifImageView: GifImageView

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ScaleRefreshHeaderAttrs,
            0,
            0
        )
        topPadding = array.getDimensionPixelSize(R.styleable.ScaleRefreshHeader_scaleRefreshHeaderTop, 0)
        refreshDrawableId =
            array.getResourceId(R.styleable.ScaleRefreshHeader_scaleRefreshHeaderDrawable, R.drawable.ui_refresh)
        pullDrawableId =
            array.getResourceId(R.styleable.ScaleRefreshHeader_scaleRefreshHeaderPullDrawable, R.drawable.ic_ui_refresh)
        // The typed array is released here, so every attribute has to be read above this line.
        array.recycle()
        imageWidth = SizeUtils.dp2px(65f)
        // The top padding is added to the height and, through setPadding resolving to the
        // GifImageView, applied to the image's top, so 60dp of drawing area remains: with
        // topPadding 20px at 2x density the view is 140px tall and draws in its lower 120px.
        imageHeight = SizeUtils.dp2px(60f) + topPadding
        gifImageView = GifImageView(context, attrs).apply {
            setImageResource(pullDrawableId)
            layoutParams = LayoutParams(imageWidth, imageHeight).apply {
                gravity = Gravity.CENTER
                setPadding(0, topPadding, 0, 0) // 顶部留出空间
            }
        }
        addView(gifImageView)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move with the content instead of being stretched.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {

    }

    /**
     * Scale is the pull offset over the header height: with height 200, offset 100 gives 0.5, and
     * offset 300 gives 1.5 with translationY -50. Scaling uses the view's default pivot, its
     * centre.
     */
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        val offsetFloat = offset.toFloat()
        val heightFloat = height.toFloat()
        val ratio = offsetFloat / heightFloat

        gifImageView.scaleX = ratio
        gifImageView.scaleY = ratio

        if (offset > height) {
            // 超出头部高度时，向上平移超出部分的一半
            gifImageView.translationY = 0f - (offsetFloat - heightFloat) / 2
        } else {
            gifImageView.translationY = 0f
        }
    }

    override fun onHorizontalDrag(offset: Float, height: Int, extendHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {

    }

    /**
     * The image switches to the refreshing drawable only while refreshing, and is restored in onFinish()
     * only on success.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extendHeight: Int) {
        gifImageView.setImageResource(refreshDrawableId)
    }

    /**
     * Success restores the pull drawable; failure leaves the refreshing drawable showing. Both
     * return 0, so the header closes at once.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success) {
            gifImageView.setImageResource(pullDrawableId)
        }
        return 0
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    /**
     * State changes are ignored; the drawable changes only in onStartAnimator and onFinish.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }

}
