/*
 * Shows an image loaded from imgUrl in a transparent dialog with no title. Tapping the image opens
 * linkUrl through openInBrowser, and the confirm button dismisses the dialog. show() packs both
 * URLs into the fragment arguments so they come back when the fragment is recreated, and the lazy
 * imgUrl and linkUrl properties read them on first use.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ad.openInBrowser
import app.binding.LinkDialogBinding
import app.binding2.DataBindingAdapters
import app.dialog2.BaseDialogFragment
import com.melnorel.dxui.R

/**
 * 链接弹窗
 */
class LinkDialog : BaseDialogFragment() {

    companion object {

        const val ARG_IMG_URL = "LinkDialog_key_img_url"
        const val ARG_LINK_URL = "LinkDialog_key_link_url"

        /**
         * Kept private so that show() is the entry point; either URL may be null and is stored as
         * null.
         */
        private fun newInstance(imgUrl: String?, linkUrl: String?): LinkDialog {
            val bundle = Bundle()
            bundle.putString(ARG_IMG_URL, imgUrl)
            bundle.putString(ARG_LINK_URL, linkUrl)
            return LinkDialog().apply {
                arguments = bundle
            }
        }

        fun show(fm: FragmentManager, imgUrl: String?, linkUrl: String?) {
            return newInstance(imgUrl, linkUrl).show(fm, "LinkDialog")
        }
    }

    private var _binding: LinkDialogBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * requireArguments() throws if the fragment has no arguments, so a LinkDialog built directly
     * with LinkDialog() fails on first access.
     */
    private val imgUrl by lazy { requireArguments().getString(ARG_IMG_URL) }
    private val linkUrl by lazy { requireArguments().getString(ARG_LINK_URL) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.DialogTransparent,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LinkDialogBinding.inflate(inflater, container, false)
        binding.btnConfirm.setOnClickListener { onConfirmClick() }
        binding.imgLink.setOnClickListener { onLinkClick() }
        DataBindingAdapters.loadImage(binding.imgLink, imgUrl)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onConfirmClick() {
        dismiss()
    }

    private fun onLinkClick() {
        // context is null once the fragment is detached, and then the tap does nothing.
        context?.openInBrowser(linkUrl)
    }
}
