/*
 * Progress dialog that the user can't cancel, with an optional prompt. show puts the prompt into
 * the arguments, onCreate reads it and replaces the base style with the progress style, and
 * onViewCreated writes it into the layout. show returns the instance so the caller can dismiss it
 * when the work ends.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.melnorel.dxui.R
import app.databinding.LoadingDialogBinding

class LoadingDialog : BaseDialogFragment() {

    private var _binding: LoadingDialogBinding? = null
    private val binding: LoadingDialogBinding
        get() = _binding!!

    private var prompt: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ProgressDialog)
        prompt = arguments?.getString(PROMPT_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LoadingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null prompt keeps the layout's own text.
        prompt?.let {
            binding.tvPrompt.text = it
        }
        // Back presses and outside touches can't close it; only a dismiss call on the instance
        // returned by show does.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val PROMPT_KEY = "com.melnorel.douxiang.dialog.LoadingDialog_key_prompt"

        fun show(
            fm: FragmentManager,
            prompt: String? = null
        ): LoadingDialog {
            return LoadingDialog().apply {
                arguments = Bundle().apply {
                    putString(PROMPT_KEY, prompt)
                }
            }.apply {
                show(fm, "LoadingDialog")
            }
        }
    }
}
