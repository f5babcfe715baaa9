/*
 * Gson fills a link entry, and its getters turn the name and the integer isShow and type fields
 * into Booleans.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class Link(
    val name: String? = null,
    val img: String? = null,
    @SerializedName("linkUrl")
    val link: String? = null,
    @SerializedName("isShow")
    val showDialogFlag: Int = 0,
    @SerializedName("type")
    val typeFlag: Int = 0
) {
    val isSpecialName
        get() = name == "联系客服"
    val isTypeZero
        get() = typeFlag == 0
    /**
     * Only 1 shows the dialog; the default 0 hides it.
     */
    val isShowDialog
        get() = showDialogFlag == 1
}
