/*
 * Holds the title, subtitle, cover url and link of one item; all are nullable.
 */
package com.melnorel.dxrepository.data.model

data class FeaturedContent(
    val title: String? = null,
    val subtitle: String? = null,
    val coverUrl: String? = null,
    val link: String? = null,
)
