package app.dialog

import android.content.Intent
import androidx.fragment.app.Fragment

/** Shares a text through the system's share sheet. */
class ContentShare(private val fragment: Fragment, private val content: String) {
    fun show() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content)
        fragment.startActivity(Intent.createChooser(send, null))
    }
}
