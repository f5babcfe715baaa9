/*
 * Version of the two-button text dialog that adds a close button and has its own key set. The flow
 * is the same: show puts the optional title, prompt and button texts into the arguments, onCreate
 * reads them, and onViewCreated applies the non-null ones. The positive and negative buttons post
 * true or false under REQUEST_KEY through FragmentResultBus and then close. The close button
 * closes the dialog without posting anything.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.PromptDialog2Binding
import result.FragmentResultBus

/**
 * 文字弹窗
 */
class PromptDialog2 : BaseDialogFragment() {

    private var _binding: PromptDialog2Binding? = null
    /**
     * This throws between onDestroyView and the next onCreateView, when _binding is null.
     */
    private val binding: PromptDialog2Binding
        get() = _binding!!

    private var prompt: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    private var titleText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prompt = arguments?.getString(PROMPT_KEY)
        positiveText = arguments?.getString(POSITIVE_KEY)
        negativeText = arguments?.getString(NEGATIVE_KEY)
        titleText = arguments?.getString(TITLE_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PromptDialog2Binding.inflate(inflater, container, false)
        binding.btnPositive.setOnClickListener {
            sendResult(true)
        }

        binding.btnNegative.setOnClickListener {
            sendResult(false)
        }
        // Listeners on REQUEST_KEY get no result here, so they can't tell a close-button press
        // from a back press.
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    /**
     * The Boolean is stored in the bundle under the same REQUEST_KEY it is sent with. For example,
     * pressing the negative button delivers a bundle where getBoolean(REQUEST_KEY) is false.
     */
    private fun sendResult(result: Boolean) {
        FragmentResultBus.setResult(
            this,
            REQUEST_KEY,
            Bundle().apply {
                putBoolean(REQUEST_KEY, result)
            }
        )
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null text keeps the layout's default.
        prompt?.let {
            binding.tvPrompt.text = it
        }
        positiveText?.let {
            binding.btnPositive.text = it
        }
        negativeText?.let {
            binding.btnNegative.text = it
        }
        titleText?.let {
            binding.tvTitle.text = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * These strings differ from PromptDialog's, so the two dialogs report under different
         * request keys.
         */
        const val PROMPT_KEY = "com.melnorel.dxui.dialog.DialogPrompt2_key_prompt"
        const val TITLE_KEY = "com.melnorel.dxui.dialog.DialogPrompt2_key_title"
        const val POSITIVE_KEY = "com.melnorel.dxui.dialog.DialogPrompt2_key_positive"
        const val NEGATIVE_KEY = "com.melnorel.dxui.dialog.DialogPrompt2_key_negative"
        const val REQUEST_KEY = "com.melnorel.dxui.dialog.DialogPrompt2_key_request"
        /**
         * @param prompt 提示文字
         * @param positiveText 积极文字
         * @param negativeText 消极文字
         * @param titleText 标题文字
         */
        fun show(
            fm: FragmentManager,
            prompt: String? = null,
            positiveText: String? = null,
            negativeText: String? = null,
            titleText: String? = null
        ) {
            PromptDialog2().apply {
                arguments = Bundle().apply {
                    putString(PROMPT_KEY, prompt)
                    putString(POSITIVE_KEY, positiveText)
                    putString(NEGATIVE_KEY, negativeText)
                    putString(TITLE_KEY, titleText)
                }
            }.show(fm, "PromptDialog2")
        }
    }
}
