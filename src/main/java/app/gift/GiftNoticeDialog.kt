/*
 * Notice dialog with a transparent, title-less style that reuses the DialogPasswordSetBinding
 * layout and has two buttons.
 */
package app.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.DialogPasswordSetBinding
import app.dialog2.BaseDialogFragment
import app.base.MainNavDirections
import com.lanlalor.nft.R

class GiftNoticeDialog : BaseDialogFragment() {
    private var _binding: DialogPasswordSetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; onDestroyView clears it so the
     * fragment does not hold the destroyed view hierarchy.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPasswordSetBinding.inflate(inflater, container, false)
        binding.butDismiss.setOnClickListener { dismiss() }
        // OK opens the trade-password graph and then closes the notice. The dismiss button only
        // closes it.
        binding.butOk.setOnClickListener {
            val dir = MainNavDirections.toOperatePwdNavigation()
            // navigate() runs while the dialog is still attached, so findNavController() can still
            // resolve the controller; dismiss() follows.
            findNavController().navigate(dir)
            dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
