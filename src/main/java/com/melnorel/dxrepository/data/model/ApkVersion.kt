package com.melnorel.dxrepository.data.model

data class ApkVersion(
    val version: String? = null,
    val versionCode: String? = null,
)
