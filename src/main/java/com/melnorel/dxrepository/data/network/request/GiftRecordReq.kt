/*
 * Extends PageReq with mutable, nullable type and allFlag strings, both null by default.
 */
package com.melnorel.dxrepository.data.network.request

data class GiftRecordReq(
    var type: String? = null,
    var allFlag: String? = null,
) : PageReq()
