/*
 * Checks the showPageState extension on EmptyLayout against three responses. A failure shows its
 * message, and a successful page with no items shows the given empty prompt. A success with data
 * hides the overlay so the content shows.
 */
package widget

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.melnorel.dxui.EmptyLayout
import com.melnorel.dxui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PageStateTest {
    private val layout = EmptyLayout(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
    )
    /**
     * These getters read the views afresh each time, so each one reflects the latest showPageState
     * call.
     */
    private val overlay get() = layout.getChildAt(0).findViewById<View>(R.id.v_empty).visibility
    private val prompt get() = layout.findViewById<TextView>(R.id.txt_prompt).text.toString()

    @Test
    fun failureShowsItsMessageAnEmptyPageTheEmptyPromptAndDataTheContent() {
        layout.showPageState(ApiResp<String>().apply { code = 500; message = "busy" })
        assertEquals("busy", prompt)

        // A successful response with an empty Page counts as empty, and the second argument is the
        // prompt shown for that case.
        layout.showPageState(ApiPageResp<String>().apply { code = 0; data = ApiPageResp.Page() }, "no orders")
        assertEquals("no orders", prompt)

        // Success with data hides the overlay.
        layout.showPageState(ApiResp<String>().apply { code = 0; data = "order" })
        assertEquals(View.GONE, overlay)
    }
}
