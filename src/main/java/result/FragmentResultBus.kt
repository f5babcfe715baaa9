package result

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Carries a result from a dialog or page to the fragment that waits for it under a request key,
 * through the fragment result API: a result is posted to the manager the sender sits in, and a
 * listener listens on its own child manager (dialogs it shows) and on the manager it sits in
 * (pages and dialogs navigated to beside it). A result waits until its listener is started; the
 * listener goes with its fragment.
 */
object FragmentResultBus {

    fun setResultListener(owner: Fragment, key: String, listener: (String, Bundle) -> Unit) {
        owner.childFragmentManager.setFragmentResultListener(key, owner, listener)
        owner.parentFragmentManager.setFragmentResultListener(key, owner, listener)
    }

    fun listen(owner: Fragment, key: String, listener: (String, Bundle) -> Unit) =
        setResultListener(owner, key, listener)

    fun register(owner: Fragment, key: String, listener: (String, Bundle) -> Unit) =
        setResultListener(owner, key, listener)

    fun setResult(sender: Fragment, key: String, result: Bundle) {
        sender.parentFragmentManager.setFragmentResult(key, result)
    }

    fun post(sender: Fragment, key: String, result: Bundle) = setResult(sender, key, result)

    fun send(sender: Fragment, key: String, result: Bundle) = setResult(sender, key, result)
}

fun Fragment.send(key: String, result: Bundle) = FragmentResultBus.setResult(this, key, result)
