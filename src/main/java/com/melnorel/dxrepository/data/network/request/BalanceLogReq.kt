package com.melnorel.dxrepository.data.network.request

/** Balance log entries; id picks one withdrawal, type and status filter the list. */
class BalanceLogReq(
    var id: String? = null,
    page: Int = 1,
    size: Int = 10,
    var status: Int? = null,
) : PageReq() {
    var type: Int = 0

    init {
        setPage(page)
        setPageSize(size)
    }
}
