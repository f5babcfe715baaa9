package oss

import android.app.Application
import app.ad.uploadFileFromPath
import com.melnorel.dxrepository.data.model.OSSAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads the picture at [path] with the member's OSS [certificate]. The upload blocks, so it runs
 * off the main thread. Gives the picture's URL, or null when the upload failed.
 */
suspend fun uploadImage(app: Application, path: String, certificate: OSSAuth.Certificate): String? =
    withContext(Dispatchers.IO) { app.uploadFileFromPath(path, certificate) }
