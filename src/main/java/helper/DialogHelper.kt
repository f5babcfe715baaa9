package helper

import android.app.Dialog
import android.content.Context

/** Builds a plain dialog on [context], for callers that show or dismiss it themselves. */
object DialogHelper {
    fun create(context: Context): Dialog = Dialog(context)
}
