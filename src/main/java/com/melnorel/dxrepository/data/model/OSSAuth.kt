package com.melnorel.dxrepository.data.model

data class OSSAuth(
    val certificate: Certificate? = null,
) {
    /** Temporary OSS credentials; expiration is passed to OSSFederationToken as it comes. */
    data class Certificate(
        val accessKeyId: String? = null,
        val accessKeySecret: String? = null,
        val securityToken: String? = null,
        val expiration: String? = null,
    )
}
