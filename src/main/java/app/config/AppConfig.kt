package app.config

/**
 * Project name and server addresses, set once from AppApplication. The system property
 * `nft.baseUrl` (or the environment variable NFT_BASE_URL) points both at a local backend.
 */
object AppConfig {
    private var project = ""
    private var baseUrl = ""
    private var webBaseUrl = ""
    var host = ""
        private set
    var basePath: String? = null

    fun setProject(project: String) {
        this.project = project
    }

    fun setUrls(baseUrl: String, webBaseUrl: String) {
        val local = System.getProperty("nft.baseUrl") ?: System.getenv("NFT_BASE_URL")
        this.baseUrl = local ?: baseUrl
        this.webBaseUrl = if (local == null) webBaseUrl else webBaseUrl.replaceFirst(baseUrl, local)
        host = java.net.URI(this.baseUrl).host ?: ""
    }

    fun baseUrl() = baseUrl

    fun webBaseUrl() = webBaseUrl

    fun distributionBaseUrl() = baseUrl

    fun appFolderName() = project
}
