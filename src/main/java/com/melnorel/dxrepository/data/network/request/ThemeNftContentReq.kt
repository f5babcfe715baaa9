/*
 * Adds a mutable, nullable themeId, null by default, to what PageReq holds.
 */
package com.melnorel.dxrepository.data.network.request

data class ThemeNftContentReq(
    var themeId: String? = null,
) : PageReq()
