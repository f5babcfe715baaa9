/*
 * Dialog that shows a result message with an OK button. show stores the prompt and a success flag
 * in the arguments. onCreate reads them, onCreateView chooses the animation from the flag and
 * makes OK dismiss the dialog, and onViewCreated sets the prompt text. It sends nothing back to
 * the caller.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.melnorel.dxui.R
import app.binding.DialogResultBinding

/**
 * 结果弹窗
 */
class ResultDialog : BaseDialogFragment() {

    private var _binding: DialogResultBinding? = null
    private val binding: DialogResultBinding
        get() = _binding!!

    private var prompt: String? = null
    private var success: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prompt = arguments?.getString(PROMPT_KEY)
        // The == true turns missing arguments into false. getBoolean also returns false for an
        // absent key, so only a true value stored by show makes this true.
        success = arguments?.getBoolean(RESULT_KEY) == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogResultBinding.inflate(inflater, container, false)
        // Only success sets an animation; on failure, whatever animation the layout defines stays.
        if (success) {
            binding.lottieView.setAnimation(R.raw.anim_success)
        }
        binding.btnOk.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prompt?.let {
            binding.txtPrompt.text = it
        }
    }

    companion object {
        const val PROMPT_KEY = "com.melnorel.douxiang.dialog.ResultDialog_key_prompt"
        const val RESULT_KEY = "com.melnorel.douxiang.dialog.ResultDialog_key_result"

        fun show(
            fm: FragmentManager,
            prompt: String? = null,
            success: Boolean = true
        ) {
            return ResultDialog().apply {
                arguments = Bundle().apply {
                    putString(PROMPT_KEY, prompt)
                    putBoolean(RESULT_KEY, success)
                }
            }.show(fm, "ResultDialog")
        }
    }
}
