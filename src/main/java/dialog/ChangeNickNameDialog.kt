/*
 * Edits a nickname in a transparent, untitled dialog. The field is pre-filled with the constructor
 * value when one is given. Confirm passes the new text to the callback only when it has 2 to 12
 * characters; any other length shows an error toast and keeps the dialog open. Cancel dismisses
 * the dialog without calling back.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.binding.DialogChangeNickNameBinding
import app.dialog2.BaseDialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R

/**
 * 修改昵称
 */
class ChangeNickNameDialog(
    private val nickName: String? = null,
    private val block: (String) -> Unit = {}
) :
    BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog restored by the system has lost its callback and data: close it
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        val binding = DialogChangeNickNameBinding.inflate(inflater, container, false)
        nickName?.let { binding.etNickName.setText(it) }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener {
            // Null text counts as length 0 and is rejected. "ab" passes, while a one-character or
            // a 13-character name shows the toast.
            val nickNameLength = binding.etNickName.text?.length ?: 0
            if (nickNameLength in 2..12) {
                // The dialog is dismissed before the callback receives the text.
                dismiss()
                block(binding.etNickName.text.toString())
            } else {
                ToastUtils.showShort(getString(R.string.prompt_setting_nickname_change_error))
            }
        }
        return binding.root
    }

    fun showDialog(fm: FragmentManager) = show(fm, TAG)

    companion object {
        const val TAG = "ChangeNickNameDialog"
    }
}
