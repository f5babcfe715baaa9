/*
 * Data class with one mutable, nullable boxId string that is null by default.
 */
package com.melnorel.dxrepository.data.network.request

data class BoxOrderReq(
    var boxId: String? = null,
)
