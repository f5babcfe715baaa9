/*
 * Checks that FragmentResultBus delivers a result to the fragment listening under that result's
 * key. Delivery works whether the result is set from that fragment's child or from a sibling in
 * the same activity. A result under any other key does not reach the listener.
 */
package result

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentResultBusTest {

    @Test
    fun aResultReachesTheFragmentListeningUnderItsKeyFromAChildOrASibling() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Fragment()
        val sibling = Fragment()
        val dialog = Fragment()
        // commitNow attaches the fragments at once, so page's child fragment manager can be used
        // on the next line.
        activity.supportFragmentManager.beginTransaction().add(page, "page").add(sibling, "sibling").commitNow()
        page.childFragmentManager.beginTransaction().add(dialog, "dialog").commitNow()
        val received = mutableListOf<String>()
        // The listener receives the key and the bundle, and each bundle stores its value under its
        // own key.
        FragmentResultBus.setResultListener(page, "picked") { key, result -> received += key + "=" + result.getString(key) }

        FragmentResultBus.setResult(dialog, "other", Bundle().apply { putString("other", "x") })
        FragmentResultBus.setResult(dialog, "picked", Bundle().apply { putString("picked", "a") })
        FragmentResultBus.setResult(sibling, "picked", Bundle().apply { putString("picked", "b") })

        // Both results arrived by the time setResult returned, in call order, and the result under
        // other never reached the listener.
        assertEquals(listOf("picked=a", "picked=b"), received)
    }
}
