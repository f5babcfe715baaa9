/*
 * Base for the app's dialogs: it applies a no-title Dialog style and gives a coroutine scope tied
 * to the dialog's view.
 */
package app.dialog2

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.melnorel.dxui.R

/**
 * DialogFragment 的基类
 */
abstract class BaseDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Dialog)
    }

    /**
     * This throws if read before onCreateView or after onDestroyView, because viewLifecycleOwner
     * exists only while the view does.
     */
    val viewLifecycleScope: LifecycleCoroutineScope
        get() = viewLifecycleOwner.lifecycleScope
}
