/*
 * Holds an app version's number, code, download url and notes; forceUpdate defaults to 0.
 */
package com.melnorel.dxrepository.data.model

data class ApkVersion(
    val version: String? = null,
    val versionCode: String? = null,
    val downloadUrl: String? = null,
    val updateContent: String? = null,
    val forceUpdate: Int = 0,
)
