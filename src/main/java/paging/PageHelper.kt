package paging

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.melnorel.dxrepository.data.network.request.PageReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Puts a loaded page into the list. The first page of [request] replaces the list and a later one
 * is appended; without a request the page is appended while the list is loading more and
 * replaces it otherwise. A page shorter than the request's page size, or an empty one, ends
 * loading more. A later page that fails marks loading more as failed and steps the request back,
 * so the next try asks for that page again.
 */
fun <T> BaseQuickAdapter<T, *>.appendPage(resp: ApiPageResp<out T?>?, request: PageReq? = null) {
    val replace = request?.let { it.getPage() <= 1 } ?: (loadMore?.isLoading != true)
    showPage(resp, replace, request)
}

/** Replaces the list with the first page and ends the pull-to-refresh of [refreshLayout]. */
fun <T> BaseQuickAdapter<T, *>.refreshPage(resp: ApiPageResp<out T?>?, refreshLayout: RefreshLayout? = null) {
    refreshLayout?.finishRefresh(resp?.isSuccess() == true)
    showPage(resp, true, null)
}

private fun <T> BaseQuickAdapter<T, *>.showPage(resp: ApiPageResp<out T?>?, replace: Boolean, request: PageReq?) {
    if (resp?.isSuccess() != true) {
        if (!replace) {
            request?.decrementPage()
            loadMore?.loadMoreFail()
        }
        return
    }
    val list = resp.data?.list.orEmpty().filterNotNull()
    if (replace) setList(list) else addData(list)
    if (list.isEmpty() || (request != null && list.size < request.getPageSize())) {
        loadMore?.loadMoreEnd()
    } else {
        loadMore?.loadMoreComplete()
    }
}

/** The adapter's load-more module, when it has one. */
private val BaseQuickAdapter<*, *>.loadMore get() = if (this is LoadMoreModule) loadMoreModule else null

/** The same two steps for the pages that hand the adapter over. */
object PageHelper {
    fun <T> appendPage(adapter: BaseQuickAdapter<T, *>, resp: ApiPageResp<out T?>?, request: PageReq? = null) =
        adapter.appendPage(resp, request)

    fun <T> setPage(adapter: BaseQuickAdapter<T, *>, resp: ApiPageResp<out T?>?, request: PageReq?) =
        adapter.appendPage(resp, request)

    fun <T> setData(adapter: BaseQuickAdapter<T, *>, resp: ApiPageResp<out T?>?, request: PageReq? = null) =
        adapter.appendPage(resp, request)

    fun <T> loadMore(adapter: BaseQuickAdapter<T, *>, resp: ApiPageResp<out T?>?, request: PageReq?) =
        adapter.appendPage(resp, request)

    fun <T> refreshPage(adapter: BaseQuickAdapter<T, *>, resp: ApiPageResp<out T?>?, refreshLayout: RefreshLayout? = null) =
        adapter.refreshPage(resp, refreshLayout)

    fun <T> addPage(adapter: BaseQuickAdapter<T, *>, resp: ApiPageResp<out T?>?) = adapter.refreshPage(resp)

    fun <T> appendData(adapter: BaseQuickAdapter<T, *>, resp: ApiPageResp<out T?>?, refreshLayout: RefreshLayout?) =
        adapter.refreshPage(resp, refreshLayout)

    fun <T> refresh(adapter: BaseQuickAdapter<T, *>, resp: ApiPageResp<out T?>?, refreshLayout: RefreshLayout?) =
        adapter.refreshPage(resp, refreshLayout)
}
