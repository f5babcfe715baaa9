/*
 * Holds mutable, nullable mobile and code strings, both null by default.
 */
package com.melnorel.dxrepository.data.network.request

data class ChangeMobileReq(
    var mobile: String? = null,
    var code: String? = null,
)
