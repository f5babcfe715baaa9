/*
 * Uploads a local picture to the object store and returns the URL it can be read back from, or
 * null on any failure. Both upload functions wrap a server-issued OSSAuth.Certificate in an STS
 * credential provider, compress the picture with Luban and put the bytes under img/headUrl/ with a
 * random UUID name. ossEndpoint and publicUrl both read localStore, so the put and the returned
 * URL use the same setting. putObject is the synchronous call, so these functions block and belong
 * off the main thread.
 */
package app.ad

import android.app.Application
import android.net.Uri
import androidx.fragment.app.Fragment
import app.dialog.ContentShare
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.FileUtils
import com.melnorel.dxrepository.data.model.OSSAuth
import top.zibin.luban.Luban
import java.util.UUID

/**
 * The picture store follows AppConfig's base URL setting (nft.baseUrl / NFT_BASE_URL): set, the
 * local backend holds the bucket and serves each key back under /example-bucket/.
 */
private val localStore: String? get() = System.getProperty("nft.baseUrl") ?: System.getenv("NFT_BASE_URL")

/**
 * The system property wins over the environment variable; with neither set, the public endpoint is
 * used.
 */
private fun ossEndpoint() = localStore ?: "https://oss-cn-beijing.aliyuncs.com"

/**
 * For key img/headUrl/a.jpg with no local store this gives the bucket's public host plus the key;
 * with an endpoint E set it gives E/example-bucket/img/headUrl/a.jpg.
 */
private fun publicUrl(endpoint: String, key: String) =
    if (localStore == null) "https://example-bucket.oss.example/$key" else "$endpoint/example-bucket/$key"

fun Fragment.shareContent(content: String) {
    return ContentShare(this, content).show()
}

fun Application.uploadFile(uri: Uri, certificate: OSSAuth.Certificate): String? {
    // The provider always returns a token built from this one certificate, so a new certificate
    // needs a new call.
    val stsProvider = object : OSSFederationCredentialProvider() {
        override fun getFederationToken(): OSSFederationToken {
            return OSSFederationToken(
                certificate.accessKeyId,
                certificate.accessKeySecret,
                certificate.securityToken,
                certificate.expiration
            )
        }
    }

    val conf = ClientConfiguration().also {
        it.connectionTimeout = 15 * 1000//连接超时 15秒
        it.socketTimeout = 15 * 1000 //socket超时 15秒
        it.maxConcurrentRequest = 5 // 最大并发请求数
        it.maxErrorRetry = 2 //失败后最大重试次数
    }

    // ignoreBy(512) leaves pictures of 512 KB or less uncompressed; every exception in this block
    // is printed and the function returns null.
    try {
        // 先压缩图片再上传
        val compressFace = Luban.with(this)
            .load(uri).ignoreBy(512).get(uri.path)

        val endpoint = ossEndpoint()
        val oss = OSSClient(this, endpoint, stsProvider, conf)
        // The extension is the text after the last dot: face.v2.png gives png, while a name with
        // no dot, like face, gives face itself.
        val pathArray = FileUtils.getFileName(uri.path).split(".")
        val extName = UUID.randomUUID().toString() + "." + pathArray[pathArray.size - 1]
        val put = PutObjectRequest("example-bucket", "img/headUrl/" + extName, compressFace.readBytes())
        val resultPut = oss.putObject(put)
        // Only status 200 counts as success; any other status falls through to null.
        if (resultPut.statusCode == 200) {
            return publicUrl(endpoint, "img/headUrl/${extName}")
        }
    } catch (e: ClientException) {
        e.printStackTrace()
    } catch (e: ServiceException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}

/**
 * Same steps as uploadFile, with the file path as both the compression source and the source of
 * the extension.
 */
fun Application.uploadFileFromPath(path: String, certificate: OSSAuth.Certificate): String? {
    val stsProvider = object : OSSFederationCredentialProvider() {
        override fun getFederationToken(): OSSFederationToken {
            return OSSFederationToken(
                certificate.accessKeyId,
                certificate.accessKeySecret,
                certificate.securityToken,
                certificate.expiration
            )
        }
    }

    val conf = ClientConfiguration().also {
        it.connectionTimeout = 15 * 1000//连接超时 15秒
        it.socketTimeout = 15 * 1000 //socket超时 15秒
        it.maxConcurrentRequest = 5 // 最大并发请求数
        it.maxErrorRetry = 2 //失败后最大重试次数
    }

    try {
        // 先压缩图片再上传
        val compressFace = Luban.with(this)
            .load(path).ignoreBy(512).get(path)

        val endpoint = ossEndpoint()
        val oss = OSSClient(this, endpoint, stsProvider, conf)
        val pathArray = FileUtils.getFileName(path).split(".")
        val extName = UUID.randomUUID().toString() + "." + pathArray[pathArray.size - 1]
        val put = PutObjectRequest("example-bucket", "img/headUrl/" + extName, compressFace.readBytes())
        val resultPut = oss.putObject(put)
        if (resultPut.statusCode == 200) {
            return publicUrl(endpoint, "img/headUrl/${extName}")
        }
    } catch (e: ClientException) {
        e.printStackTrace()
    } catch (e: ServiceException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}
