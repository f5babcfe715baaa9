/*
 * Checks the appendPage extension, which feeds one page response into a BaseQuickAdapter with
 * LoadMoreModule according to the page number held in PageReq. The first page replaces the list
 * and later pages append to it. A page shorter than the page size ends loading more, and a failed
 * later page sets the page number back.
 */
package paging

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageHelperTest {
    /**
     * Layout 0 and an empty convert are enough, because only the adapter's data and its load-more
     * status are read.
     */
    private class Adapter : BaseQuickAdapter<String, BaseViewHolder>(0), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: String) {}
    }

    /**
     * The load-more listener has an empty body, and the tests only read the module's status.
     */
    private val adapter = Adapter().apply { loadMoreModule.setOnLoadMoreListener {} }
    /**
     * With a page size of 2, a page with two items may have more after it, while a page with fewer
     * is the last.
     */
    private val request = PageReq().apply { setPageSize(2) }

    /**
     * Builds a response with the given code and items, where code 0 means success.
     */
    private fun page(code: Int, vararg items: String) = ApiPageResp<String>().apply {
        this.code = code
        data = ApiPageResp.Page<String>().apply { list = items.toList() }
    }

    @Test
    fun firstPageReplacesTheListLaterPagesAppendAndAShortPageEndsLoadingMore() {
        adapter.setList(listOf("old"))
        // The request is on its first page, so old is dropped, and a full page of two leaves
        // loading Complete.
        adapter.appendPage(page(0, "a", "b"), request)
        assertEquals(listOf("a", "b"), adapter.data)
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)

        // Page 2 brings one item, fewer than the page size of 2, so the list grows to three and
        // loading ends.
        request.incrementPage()
        adapter.appendPage(page(0, "c"), request)
        assertEquals(listOf("a", "b", "c"), adapter.data)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun aFailedLaterPageStepsTheRequestBackAndKeepsTheList() {
        adapter.setList(listOf("a", "b"))
        // The page moves from 1 to 2 before the request, as a load-more would do.
        request.incrementPage()
        adapter.appendPage(page(500), request)
        // The failed response sets the page back to 1 and leaves the list untouched.
        assertEquals(1, request.getPage())
        assertEquals(listOf("a", "b"), adapter.data)
        assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)
    }
}
