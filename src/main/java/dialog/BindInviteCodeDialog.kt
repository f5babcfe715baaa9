/*
 * Shows a transparent, untitled dialog that asks for an invite code and passes the entered text to
 * the constructor callback. onCreate sets the style, onCreateView wires the close and confirm
 * buttons, and showDialog adds the dialog under the fixed TAG. The callback runs only when the
 * field is non-empty, and only after the dialog has been dismissed.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.binding.DialogBindInviteCodeBinding
import app.dialog2.BaseDialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R

/**
 * 绑定邀请码弹窗
 */
class BindInviteCodeDialog(private val block: (String) -> Unit = {}) : BaseDialogFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog restored by the system has lost its callback and data: close it
        if (savedInstanceState != null) dismiss()
        // setStyle has to run before the dialog itself is created, which is why it sits in
        // onCreate and not in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        val binding = DialogBindInviteCodeBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener {
            val inviteCode = binding.etNickName.text
            // Only zero-length text is rejected, so a code made only of spaces is passed on
            // unchanged.
            if (inviteCode.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.prompt_input_invite_code)
            } else {
                dismiss()
                block(inviteCode.toString())
            }
        }
        return binding.root
    }

    fun showDialog(fm: FragmentManager) = show(fm, TAG)

    companion object {
        const val TAG = "BindInviteCodeDialog"
    }
}
