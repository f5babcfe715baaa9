package com.melnorel.dxrepository.data.network.request

/** Balance log entries: type 0 income, 1 spending, none the withdrawals; id picks one withdrawal, status filters them. */
class BalanceLogReq(
    var id: String? = null,
    page: Int = 1,
    size: Int = 10,
    var status: Int? = null,
) : PageReq() {
    var type: Int? = null

    init {
        setPage(page)
        setPageSize(size)
    }
}
