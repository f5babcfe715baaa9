/*
 * Shows a consent dialog that touches outside it cannot close, with two phrases in its text linked
 * to in-app web pages. OK publishes a fragment result under TAG, holding true under the same key,
 * and closes the dialog; cancel exits the whole app. The binding exists only between onCreateView
 * and onDestroyView, and every helper reaches it through getBinding, so those helpers must run
 * while the view is alive.
 */
package splash.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.base.AppViewModel
import app.base.MainNavDirections
import app.binding.DialogPrivacyPolicyBinding
import com.melnorel.dxrepository.viewmodel.ViewModelFactory as AppViewModelFactory
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.lanlalor.nft.AppApplication
import com.lanlalor.nft.R
import api.ApiConfig
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

class PrivacyPolicyDialog : DialogFragment() {

    companion object Launcher {

        /**
         * Serves both as the fragment-result request key and as the Bundle key of the true flag,
         * so a listener registered under this key reads the same key from the bundle.
         */
        const val TAG = "com.lanlalor.nft.splash.PrivacyPolicyDialog"

        /**
         * 展示"隐私政策"弹窗
         */
        fun show(fm: FragmentManager) {
            // The fragment tag used here differs from TAG; TAG only keys the result.
            PrivacyPolicyDialog().show(fm, "PrivacyPolicyDialog")
        }
    }

    private var binding: DialogPrivacyPolicyBinding? = null

    private val viewModel by activityViewModels<AppViewModel> {
        AppViewModelFactory(requireActivity().application as AppApplication)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme set here is what onCreateDialog reads back through theme.
        setStyle(STYLE_NO_TITLE, com.melnorel.dxui.R.style.PrivacyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because DialogFragment places the returned view in the dialog
        // itself.
        binding = DialogPrivacyPolicyBinding.inflate(inflater, container, false)
        setupPrivacyText()
        getBinding().butCancel.setOnClickListener {
            exitApp()
        }
        getBinding().butOk.setOnClickListener {
            submitAgreement()
        }
        return getBinding().root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * Because setCancelable(false) makes the base handler ignore back, the explicit
             * cancel() is what closes the dialog on a back press.
             */
            override fun onBackPressed() {
                super.onBackPressed()
                cancel()
            }
        }.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed views be released; getBinding throws from here
        // until the next onCreateView.
        binding = null
    }

    private fun exitApp() {
        AppUtils.exitApp()
    }

    /**
     * Throws NullPointerException outside the view's lifetime, since binding is null then.
     */
    private fun getBinding() = binding!!

    private fun submitAgreement() {
        val data = Bundle().apply {
            putBoolean(TAG, true)
        }
        // A listener registered for TAG receives the bundle; if none is active yet, the
        // FragmentManager keeps the latest result until one is.
        setFragmentResult(TAG, data)
        dismiss()
    }

    private fun setupPrivacyText() {
        val text = getString(R.string.dialog_privacy_policy_content)
        val builder = SpannableString(text)

        // The string resource must contain this exact phrase; the span covers its 8 characters,
        // the two title marks plus the six characters between them.
        val startTerms = text.indexOf("《用户服务协议》")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openTermsOfUse()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                // With no underline, the link is set apart only by the txt_primary_variant color.
                ds.color = ColorUtils.getColor(R.color.txt_primary_variant)
            }
        }, startTerms, startTerms + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The span length 6 is the two title marks plus the four characters between them.
        val startPrivacy = text.indexOf("《隐私政策》")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPrivacyAgreement()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ColorUtils.getColor(R.color.txt_primary_variant)
            }
        }, startPrivacy, startPrivacy + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        with(getBinding().txtContent) {
            setText(builder)
            // LinkMovementMethod routes taps to the ClickableSpan onClick handlers, and the
            // transparent highlight hides the background flash on tap.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    private fun openPrivacyAgreement() {
        // Navigates with the NavController that hosts this dialog, passing only url and title, so
        // the other toWebFragment arguments take their defaults.
        findNavController(this).navigate(
            MainNavDirections.toWebFragment(
                ApiConfig.urls.privacyAgreementUrl(),
                getString(R.string.title_about_privacy_agreement),
            )
        )
    }

    private fun openTermsOfUse() {
        // Same path as openPrivacyAgreement, with the terms-of-use URL and title.
        findNavController(this).navigate(
            MainNavDirections.toWebFragment(
                ApiConfig.urls.termsOfUseUrl(),
                getString(R.string.title_about_terms_of_use),
            )
        )
    }

}
