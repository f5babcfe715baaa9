package widget

import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.melnorel.dxui.EmptyLayout

/**
 * Shows what a loaded response leaves on the page: the failure (with the server's message) when it
 * failed, the empty prompt ([emptyMessage] or the default) when it carries no data, an empty page
 * or an empty list, and the content otherwise.
 */
fun EmptyLayout.showPageState(resp: ApiResp<*>?, emptyMessage: String? = null) {
    val data = resp?.data
    when {
        resp?.isSuccess() != true -> showFailed(isNetError = resp?.networkConnected == false, message = resp?.message)
        data == null || (data is ApiPageResp.Page<*> && data.list.isNullOrEmpty()) ||
            (data is Collection<*> && data.isEmpty()) -> showEmpty(emptyMessage)
        else -> showContent()
    }
}

/** The same for the pages that hand the layout over. */
object EmptyStateHelper {
    fun update(emptyLayout: EmptyLayout, resp: ApiResp<*>?) = emptyLayout.showPageState(resp)

    fun bind(emptyLayout: EmptyLayout, resp: ApiResp<*>?) = emptyLayout.showPageState(resp)

    fun bindResponse(emptyLayout: EmptyLayout, resp: ApiResp<*>?) = emptyLayout.showPageState(resp)
}
