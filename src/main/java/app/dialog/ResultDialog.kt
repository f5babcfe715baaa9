/*
 * Shows a success or failure result with a Lottie animation, a prompt and an OK button that
 * dismisses. show() packs the prompt and flag into arguments, onCreate reads them back,
 * onCreateView picks the animation and onViewCreated sets the prompt, so arguments must be set
 * before the fragment is created.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.DialogResultBinding as ResultDialogBinding
import app.dialog2.BaseDialogFragment
import com.lanlalor.nft.R

/**
 * 结果
 */
class ResultDialog : BaseDialogFragment() {

    private var result: Boolean = true

    private var prompt: String? = null

    private var _binding: ResultDialogBinding? = null
    private val binding: ResultDialogBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prompt = arguments?.getString(KEY_PROMPT)
        // getBoolean gives false for a missing key, and a null Bundle also falls back to false, so
        // the true initializer above is always replaced here.
        result = arguments?.getBoolean(KEY_RESULT) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ResultDialogBinding.inflate(inflater, container, false)
        // Only a true result replaces the layout's anim_failure with anim_success; false keeps the
        // layout's own.
        if (result) {
            binding.lottieView.setAnimation(R.raw.anim_success)
        }
        binding.btnOk.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null prompt leaves the layout's default text in place.
        prompt?.let {
            binding.txtPrompt.text = it
        }
    }

    companion object {
        const val KEY_RESULT = "com.melnorel.douxiang.dialog.ResultDialog_key_result"
        const val KEY_PROMPT = "com.melnorel.douxiang.dialog.ResultDialog_key_prompt"

        /**
         * Called as show(fm), it shows a success dialog with the layout's default prompt under the
         * tag ResultDialog.
         */
        fun show(fm: FragmentManager, prompt: String? = null, result: Boolean = true) {
            ResultDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_PROMPT, prompt)
                    putBoolean(KEY_RESULT, result)
                }
            }.show(fm, "ResultDialog")
        }
    }

}
