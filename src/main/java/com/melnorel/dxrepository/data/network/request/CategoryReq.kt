package com.melnorel.dxrepository.data.network.request

/** businessCode selects the category list, typeId the category tree. */
data class CategoryReq(
    var businessCode: Int? = null,
    var typeId: Int? = null,
)
