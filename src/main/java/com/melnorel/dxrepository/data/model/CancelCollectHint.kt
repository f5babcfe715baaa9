/*
 * Holds a title and a message, both null unless they are given.
 */
package com.melnorel.dxrepository.data.model

data class CancelCollectHint(
    val title: String? = null,
    val message: String? = null,
)
