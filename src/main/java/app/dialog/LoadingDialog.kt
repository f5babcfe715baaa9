/*
 * Shows a loading indicator that the user cannot dismiss: an animated raw resource loaded by
 * Glide, plus an optional prompt text. show() passes the prompt in the arguments and returns the
 * shown instance, so the caller can keep it and dismiss it when the work ends.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.LoadingDialogBinding
import app.dialog2.BaseDialogFragment
import com.bumptech.glide.Glide
import com.lanlalor.nft.R

/**
 * 加载中弹窗
 */
class LoadingDialog : BaseDialogFragment() {
    companion object {
        const val KEY_PROMPT = "com.lanlalor.nft.dialog.LoadingDialog_key_prompt"

        fun show(fm: FragmentManager, prompt: String? = null): LoadingDialog {
            return LoadingDialog().apply {
                arguments = Bundle().apply { putString(KEY_PROMPT, prompt) }
            }.also {
                it.show(fm, "LoadingDialog")
            }
        }
    }

    private var _binding: LoadingDialogBinding? = null
    private val binding get() = _binding!!

    private var prompt: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentProgressDialog)
        // Read in onCreate so the value is ready before onViewCreated uses it; it is null when
        // show() was called without a prompt.
        prompt = arguments?.getString(KEY_PROMPT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LoadingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no prompt, tvPrompt keeps whatever text the layout gives it.
        prompt?.let {
            binding.tvPrompt.text = it
        }
        Glide.with(binding.ivLoading).load(R.raw.loading).into(binding.ivLoading)
        // Turns off back-press and outside-touch dismissal, so the caller must close the dialog
        // with an explicit dismiss().
        isCancelable = false
    }

}
