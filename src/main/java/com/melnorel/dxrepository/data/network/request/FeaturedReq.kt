/*
 * Extends PageReq with one mutable, nullable themeId that defaults to null.
 */
package com.melnorel.dxrepository.data.network.request

data class FeaturedReq(
    var themeId: String? = null,
) : PageReq()
