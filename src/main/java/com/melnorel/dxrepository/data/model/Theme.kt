/*
 * Models a theme record read by Gson, mapping the JSON keys themeId, themeTitle and isRecommend
 * onto renamed properties, with derived accessors for the id and the flag.
 */
package com.melnorel.dxrepository.data.model

import com.google.gson.annotations.SerializedName

data class Theme(
    @SerializedName("themeId") val id: Long = DEFAULT_ID,
    val title: String? = null,
    @SerializedName("themeTitle") val theme: String? = null,
    @SerializedName("isRecommend") val recommendFlag: Int = 0,
    val type: Int = 0,
) {
    companion object {
        const val CATEGORY_HOME_MIX = 6
        const val CATEGORY_NFT_COLLECTIONS = 7

        const val NFT_THEME_TYPE_DIGITAL = 1
        const val NFT_THEME_TYPE_CALENDAR = 2
        const val NFT_THEME_TYPE_FEATURED = 3
        const val NFT_THEME_TYPE_FEATURED_2 = 4

        const val CATEGORY_MALL = 1
        const val CATEGORY_BOX = 2
        const val CATEGORY_VIDEO = 3
        const val CATEGORY_ARTICLE = 4

        const val DEFAULT_ID = -1L
    }

    /**
     * Yields null when id equals DEFAULT_ID, so an id of 42 gives "42" but -1 gives null.
     */
    val idString get() = if (id == DEFAULT_ID) null else id.toString()

    /**
     * Only a flag of exactly 1 counts, so 0 or 2 read as not recommended.
     */
    val isRecommended get() = recommendFlag == 1
}
