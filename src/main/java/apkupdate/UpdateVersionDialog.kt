/*
 * A dialog fragment shows an ApkVersion's number and notes and, on "update now", starts an APK
 * download through the downloadApk extension called on the application context. The binding field
 * is the state that the view code and the download callbacks share: it is set in onCreateView and
 * cleared in onDestroyView, and each callback reads it through a null check. A download that
 * outlives the view therefore skips the screen updates but still reaches onResult. A forceUpdate
 * of exactly 1 both blocks cancelling and hides the cancel button.
 */
package apkupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.apkupdate.ApkDownloadHelper.downloadApk
import app.binding.DialogUpdateVersionBinding
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.model.ApkVersion
import java.io.File

/**
 * Offers the newer version; "update now" downloads it through ApkDownloadHelper's service, showing
 * the progress, and hands the result to [onResult]. A forced update can't be put off.
 */
class UpdateVersionDialog(
    private val version: ApkVersion = ApkVersion(),
    private val onResult: (success: Boolean, msg: String?, apkFile: File?) -> Unit = { _, _, _ -> }
) : DialogFragment() {
    private var binding: DialogUpdateVersionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog restored by the system has lost its callback and data: close it
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NO_TITLE, R.style.UpdateDialog)
        // Only the value 1 blocks back presses and outside taps; any other forceUpdate value
        // leaves the dialog cancelable.
        isCancelable = version.forceUpdate != 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DialogUpdateVersionBinding.inflate(inflater, container, false).also { binding = it }
        b.tvVersion.text = getString(R.string.about_app_version, version.version)
        b.tvContent.text = version.updateContent
        b.btnCancel.visibility = if (version.forceUpdate == 1) View.GONE else View.VISIBLE
        b.btnCancel.setOnClickListener { dismiss() }
        b.btnUpdate.setOnClickListener { startDownload(b) }
        return b.root
    }

    private fun startDownload(b: DialogUpdateVersionBinding) {
        // With no download URL the tap does nothing, and the button stays enabled.
        val url = version.downloadUrl ?: return
        // The button stays disabled until the result callback enables it again, so a second tap
        // can't start another download in the meantime.
        b.btnUpdate.isEnabled = false
        b.seekBar.visibility = View.VISIBLE
        b.tvProgress.visibility = View.VISIBLE
        b.tvProgress.text = getString(R.string.hint_download_progress)
        // The download is given the application context rather than the fragment's Activity.
        val app = requireContext().applicationContext
        app.downloadApk(url, R.mipmap.ic_launcher, { success, msg, file ->
            binding?.let {
                it.btnUpdate.isEnabled = true
                it.btnUpdate.setText(if (success) R.string.action_update_now else R.string.action_update_retry)
                it.tvProgress.setText(if (success) R.string.hint_download_success else R.string.hint_download_failed)
            }
            // On failure the dialog stays open and the button reads "retry". The isAdded check
            // skips dismissing a fragment that is already gone, and the state-loss variant lets it
            // close after the Activity has saved its state.
            if (success && isAdded) dismissAllowingStateLoss()
            onResult(success, msg, file)
        }, { progress, _, _ ->
            binding?.let {
                // The other two progress arguments are ignored.
                it.seekBar.progress = progress
                it.tvProgress.text = getString(R.string.format_download_progress, progress)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, the download callbacks see null and leave the views alone.
        binding = null
    }
}
