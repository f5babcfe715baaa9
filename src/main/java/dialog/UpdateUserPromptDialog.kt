/*
 * Shows a prompt with an optional title and a message in which the first "24小时", or failing that
 * "30天", is drawn in a highlight color without an underline. isEnable sets the mode. When it is
 * true, cancel is visible and OK runs the callback. When it is false, cancel is hidden and OK gets
 * a different label and only closes the dialog. Every button dismisses the dialog.
 */
package dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.fragment.app.FragmentManager
import app.binding.DialogPromptUpdateUserBinding
import app.dialog2.BaseDialogFragment
import com.blankj.utilcode.util.ColorUtils
import com.melnorel.dxui.R

/**
 * 提示弹窗，高亮提示文字中的时长
 */
class UpdateUserPromptDialog(
    private val title: String? = null,
    private val prompt: String = "",
    private val isEnable: Boolean = true,
    private val block: () -> Unit = {}
) : BaseDialogFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog restored by the system has lost its callback and data: close it
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        val binding = DialogPromptUpdateUserBinding.inflate(inflater, container, false)
        title?.let { binding.titleText.text = it }
        binding.promptText.text = buildPromptText()
        // LinkMovementMethod lets the ClickableSpan receive touches, and the transparent highlight
        // hides the press background.
        binding.promptText.movementMethod = LinkMovementMethod.getInstance()
        binding.promptText.highlightColor = Color.TRANSPARENT
        binding.cancelButton.isGone = !isEnable
        binding.okButton.text = if (isEnable) {
            getString(com.melnorel.dxui.R.string.action_ok)
        } else {
            getString(com.lanlalor.nft.R.string.action_dialog_update_op_i_know)
        }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener {
            dismiss()
            // The callback runs after dismiss, and only in enabled mode.
            if (isEnable) {
                block()
            }
        }
        return binding.root
    }

    private fun buildPromptText(): SpannableString {
        val text = SpannableString(prompt)
        val hour = "24小时"
        val month = "30天"
        // "24小时" wins whenever it is present. Otherwise "30天" is searched even if it is absent,
        // and then indexOf gives -1, so no span is set. For "有效期30天", startIndex is 3 and the span
        // covers characters 3 to 5.
        val matched = if (prompt.contains(hour)) hour else month
        val startIndex = prompt.indexOf(matched)
        // Only the first occurrence gets the span.
        if (startIndex >= 0) text.setSpan(
            NoUnderlineSpan(),
            startIndex,
            startIndex + matched.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return text
    }

    fun showDialog(fm: FragmentManager) = show(fm, TAG)

    // The span is used only for styling, so onClick does nothing. updateDrawState first applies
    // the default link style, then removes the underline and sets the color.
    class NoUnderlineSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ColorUtils.getColor(com.lanlalor.nft.R.color.txt_primary_variant)
        }

        override fun onClick(widget: View) {}
    }

    companion object {
        const val TAG = "UpdateUserPromptDialog"
    }
}
