/*
 * Draws outlined text by keeping a hidden second TextView, built from the same attributes,
 * painting it with a stroke style and then drawing the normal fill on top. Stroke color and width
 * come from styled attributes, defaulting to transparent and 0, so without them no outline shows.
 * onMeasure, onLayout, onTextChanged and setLayoutParams copy text, typeface and bounds into the
 * inner view so the outline lines up with the fill.
 */
package beltavik

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.melnorel.dxui.R

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeColor: Int = 0

    private var strokeWidth: Float = 0f

    /**
     * Never attached to a view hierarchy; it is only measured, laid out and drawn by hand from
     * this view.
     */
    private var textView: TextView? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.StrokeTextViewAttrs).run {
            strokeColor = getColor(R.styleable.StrokeTextView_strokeColor, Color.TRANSPARENT)
            strokeWidth =
                getDimension(R.styleable.StrokeTextView_strokeWidth, 0f)
            recycle()
        }
        // Built from the same attrs so it picks up the same text size, padding and gravity as this
        // view.
        textView = TextView(context, attrs).apply {
            setTextColor(strokeColor)
        }
    }


    override fun onDraw(canvas: Canvas?) {
        textView?.paint?.apply {
            isAntiAlias = true
            // paint here is this view's own paint, so size, flags and alpha follow the fill.
            textSize = paint.textSize
            typeface = this@StrokeTextView.typeface
            flags = paint.flags
            alpha = paint.alpha
            // STROKE draws only the outline of each glyph, using strokeWidth in pixels from the
            // dimension attribute.
            style = Paint.Style.STROKE
            color = strokeColor
            strokeWidth = this@StrokeTextView.strokeWidth
        }
        // Outline is drawn before super so the fill lands on top and covers the inner half of the
        // stroke.
        textView?.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        textView?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val typeface = this@StrokeTextView.typeface
        // Text and typeface are copied only when they differ, and a redraw is posted.
        if (textView?.text == null || textView?.text != text) {
            textView?.text = text
            textView?.typeface = typeface
            this@StrokeTextView.typeface = typeface
            postInvalidate()
        }
        // Measured with the same specs so its layout matches this view's size.
        textView?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        textView?.apply {
            if (this.text.isNotEmpty() || this.text != text) {
                this.text = text
                this@StrokeTextView.postInvalidate()
            }
        }
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        // Layout params are mirrored so the inner view sizes like this one.
        textView?.layoutParams = params
    }
}
