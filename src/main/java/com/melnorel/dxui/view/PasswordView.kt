/*
 * Draws a PIN entry box. A numeric EditText with zero text size, no cursor and no background fills
 * the view and receives the typing. A row of maxLength TextViews drawn over it shows each digit,
 * or maskChar when showText is false. afterTextChanged redraws every cell on each edit and
 * highlights the next empty slot. Once the text reaches maxLength it calls onInputComplete with
 * the full string. The cells and the length filter are built once in init, so changing maxLength
 * or numberSpacing later does not rebuild them.
 */
package com.melnorel.dxui.view

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxui.R

class PasswordView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), TextWatcher {

    companion object {
        const val TAG = "PasswordView"
    }

    /**
     * Shown in place of each typed character when showText is false.
     */
    var maskChar = "*"
    val input: EditText
    val numberContainer: LinearLayout
    /**
     * Its listeners are removed and it is cancelled before each highlight and again on completion.
     */
    var animator: Animator? = null
    /**
     * Called with the unmasked text once its length reaches maxLength.
     */
    var onInputComplete: ((String) -> Unit)? = null

    var numberBackground: Drawable? = null
    var numberFocusedBackground: Drawable? = null
    var cursorColor: Int = Color.BLUE
    var numberColor: Int = Color.WHITE
    /**
     * Also sets the length filter and the number of cells, but only when init reads it.
     */
    var maxLength: Int = 6
    var numberSpacing = 0
    var numberSize = 20f
    var showText = false

    fun clearText() {
        input.setText(null)
    }

    /**
     * With maxLength 6 and "12" typed, cells 0 and 1 show the digits or maskChar and cells 2 to 5
     * are cleared. Cell 2 is then highlighted as the next slot.
     */
    override fun afterTextChanged(s: Editable) {
        val size = s.length
        for (i in 0 until maxLength) {
            val c = s.getOrNull(i)
            val tv = (numberContainer[i] as TextView).also {
                it.text = if (c != null) {
                    if (showText) c.toString() else maskChar
                } else null
                it.setTextColor(numberColor)
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSize)
                // Filled cells and the next empty one get the focused background. With size 2,
                // cells 0 to 2 are focused and cells 3 onward are plain.
                it.background = if (i > size) numberBackground else numberFocusedBackground
            }
        }
        // At full length there is no next cell, so index maxLength, which would be out of range
        // for numberContainer, is never passed to highlightCell.
        if (size < maxLength) {
            highlightCell(size)
        } else {
            animator?.removeAllListeners()
            animator?.cancel()
            onInputComplete?.invoke(s.toString())
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    init {
        val style = context.obtainStyledAttributes(
            attributeSet, R.styleable.PasswordViewAttrs
        )
        // This is read before the EditText and the cells are created, because the length filter
        // and the cell count both depend on it.
        maxLength = style.getInt(R.styleable.PasswordView_maxLength, 6)
        cursorColor = style.getColor(R.styleable.PasswordView_cursorColor, Color.BLUE)
        numberColor = style.getColor(R.styleable.PasswordView_numberColor, Color.WHITE)
        numberBackground = style.getDrawable(R.styleable.PasswordView_numberBackground)
        numberFocusedBackground = style.getDrawable(R.styleable.PasswordView_numberFocusedBackground)
        numberSpacing = style.getDimensionPixelSize(R.styleable.PasswordView_numberSpacing, 10)
        numberSize = style.getDimension(R.styleable.PasswordView_numberSize, 20f)
        showText = style.getBoolean(R.styleable.PasswordView_showText, false)
        style.recycle()
        input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.isCursorVisible = false
        // Zero text size keeps the typed digits out of sight, so only the cells show them.
        input.textSize = 0f
        // Caps the text at maxLength, so afterTextChanged never sees more characters than there
        // are cells.
        input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        input.background = null
        input.setTextIsSelectable(false)
        input.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        input.addTextChangedListener(this)
        // The input is added first, so numberContainer, added next, draws on top of it.
        addView(input)


        numberContainer = LinearLayout(context)
        numberContainer.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        numberContainer.orientation = LinearLayout.HORIZONTAL
        addView(numberContainer)
        for (i in 0 until maxLength) {
            val tv = TextView(context)
            tv.gravity = Gravity.CENTER
            tv.setPadding(
                tv.paddingLeft, SizeUtils.dp2px(5f), tv.paddingRight, tv.paddingBottom
            )
            tv.layoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1f
            ).also {
                if (i != 0) {
                    it.marginStart = numberSpacing
                }
            }
            tv.background = numberBackground
            numberContainer.addView(tv)
        }
        // afterTextChanged has not run yet, so the first cell is marked here as the initial input
        // slot.
        highlightCell(0)
    }


    fun hideKeyboard() {
        input.clearFocus()
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(input.windowToken, 0)
    }


    fun showKeyboard() {
        input.requestFocus()
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(input, 0)
    }

    /**
     * Returns the unmasked text, or null if the EditText has no text.
     */
    fun getInputText(): String? {
        return input.text?.toString()
    }

    /**
     * Only sets cell i's background and leaves the other cells as afterTextChanged set them. i
     * must be between 0 and maxLength minus 1.
     */
    fun highlightCell(i: Int) {
        animator?.removeAllListeners()
        animator?.cancel()
        val tv = (numberContainer[i] as TextView).also {
            it.background = numberFocusedBackground
        }
    }

}
