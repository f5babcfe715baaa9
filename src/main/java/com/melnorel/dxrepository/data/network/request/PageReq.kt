/*
 * Gives list requests a shared page number and size, which Gson writes as pageNum and pageSize and
 * which start at 1 and 10.
 */
package com.melnorel.dxrepository.data.network.request

import com.google.gson.annotations.SerializedName

open class PageReq {
    @SerializedName("pageNum")
    private var page = 1

    @SerializedName("pageSize")
    private var pageSize = 10

    fun getPage(): Int {
        return page
    }

    fun getPageSize(): Int {
        return pageSize
    }

    /**
     * No lower bound is checked here, so from page 1 this gives 0.
     */
    fun decrementPage() {
        --page
    }

    fun incrementPage() {
        ++page
    }

    /**
     * Pages are counted from 1, not 0.
     */
    fun resetPage() {
        page = 1
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }
}
