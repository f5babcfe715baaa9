package com.melnorel.dxrepository.data.model

import com.google.gson.JsonParser

/** Which blocks the user page shows, and its menu and service entries. */
data class PersonalCenterConfig(
    val showHeader: Boolean = false,
    val showUserTop: Boolean = false,
    val showUserBottom: Boolean = false,
    val menuItems: List<Item>? = null,
    val serviceItems: List<Item>? = null,
) {
    /**
     * jumpUrl holds {"jumpType":n,"jumpUrl":"..."}; openType 0 opens it in the app's web page,
     * any other value in the browser.
     */
    data class Item(
        val itemType: Int = 0,
        val iconUrl: String? = null,
        val title: String? = null,
        val subtitle: String? = null,
        val openType: Int = 0,
        val needLogin: Boolean = false,
        val jumpUrl: String? = null,
    ) {
        /**
         * The url inside jumpUrl, or null when there is none. The distribution pages (jump types 6
         * and 7) are opened with the user's token.
         */
        fun resolveJumpUrl(token: String?): String? {
            val jump = runCatching { JsonParser.parseString(jumpUrl).asJsonObject }.getOrNull() ?: return null
            val url = jump.get("jumpUrl")?.takeIf { it.isJsonPrimitive }?.asString
            if (url.isNullOrEmpty()) return null
            val jumpType = runCatching { jump.get("jumpType")?.asInt }.getOrNull()
            if (jumpType != JUMP_TYPE_RIGHTS && jumpType != JUMP_TYPE_SHARE) return url
            return url + (if (url.contains('?')) "&" else "?") + "token=" + token.orEmpty()
        }

        companion object {
            const val JUMP_TYPE_RIGHTS = 6
            const val JUMP_TYPE_SHARE = 7
        }
    }
}
