/*
 * Builds the app's Retrofit services and wraps their suspend calls so that failures come back as
 * response objects instead of exceptions, and it saves downloaded pictures and videos into the
 * shared media store. ApiCall makes one OkHttp client with the AuthInterceptor and one Retrofit
 * instance at construction, then exposes four service proxies created from it. Callers pass a
 * suspend lambda to call or pageCall; the lambda runs on the IO dispatcher, and an HTTP error body
 * is parsed into the response fields. Every result is checked for an invalid token, which is
 * reported to ApiRespHandler. The download methods stream a response body through savePicture or
 * saveVideo and return a relative path on success or null.
 */
package app.apicall

import android.annotation.SuppressLint
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import app.config.AppConfig
import app.json.RequestMapper
import app.network.AuthInterceptor
import app.repository.AppDispatchers
import app.util.StreamCopier
import api.AccountService
import api.ApiService
import api.FileService
import api.LongMaoService
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.melnorel.dxrepository.data.network.response.ApiErrorResp
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.File
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

/**
 * Singleton scope means every injector shares one Retrofit instance and one token holder; the
 * constructor does network setup eagerly in init, so building it twice would create two clients.
 */
@Singleton
class ApiCall @Inject constructor(private val apiRespHandler: ApiRespHandler, private val apiInterceptor: AuthInterceptor) {
    /**
     * One Gson instance serves both as the Retrofit body converter and for parsing HTTP error
     * bodies, so both paths use the same JSON mapping rules.
     */
    private val client = RequestMapper.gson()
    /**
     * The token is kept in the holder returned by the interceptor, not in this class, so a value
     * set here is read back from that same holder; the getter casts the stored value to a nullable
     * String.
     */
    var token: String?
        get() = apiInterceptor.getSharedToken().get() as String?
        set(value) {
            apiInterceptor.getSharedToken().set(value)
        }

    /**
     * Must run before the service fields are assigned, because init takes all four proxies from
     * the instance it returns.
     */
    fun createRetrofit(): Retrofit {
        val interceptor = apiInterceptor
        // Connect, read and write timeouts are each one minute, which bounds every service call,
        // including large downloads whose body is read later.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(interceptor)
            .build()
        // Retrofit tries converters in the order they were added, so String and primitive bodies
        // go to the scalars converter and everything else falls through to Gson.
        return Retrofit.Builder()
            .baseUrl(AppConfig.baseUrl())
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(client))
            .build()
    }

    val apiService: ApiService

    val accountService: AccountService

    val fileService: FileService
    val longMaoService: LongMaoService

    // All services share one Retrofit instance
    init {
        val retrofit = createRetrofit()
        apiService = retrofit.create(ApiService::class.java)
        accountService = retrofit.create(AccountService::class.java)
        fileService = retrofit.create(FileService::class.java)
        longMaoService = retrofit.create(LongMaoService::class.java)
    }

    /**
     * If the first choice is an empty string, it falls back to a cache directory on the same
     * storage side. For example, with the SD card available and an empty external download path,
     * the method returns the external app cache path.
     */
    fun getDownloadPath(): String {
        var path: String = if (SDCardUtils.isSDCardEnableByEnvironment()) {
            PathUtils.getExternalAppDownloadPath()
        } else {
            PathUtils.getInternalAppFilesPath()
        }
        if (TextUtils.isEmpty(path)) {
            path = if (SDCardUtils.isSDCardEnableByEnvironment()) {
                PathUtils.getExternalAppCachePath()
            } else {
                PathUtils.getInternalAppCachePath()
            }
        }
        return path
    }

    /**
     * Returns a path relative to shared storage, not an absolute file path, or null when the
     * insert, opening the descriptor or the copy fails.
     */
    private fun savePicture(fileName: String, stream: InputStream): String? {
        val cr = Utils.getApp().contentResolver
        val external = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + AppConfig.appFolderName()
            )
            // While IS_PENDING is 1 on API 29 and later, other apps do not see the row, so a
            // partly written file stays hidden until the update below clears the flag.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        // insert can return null; the null then carries through pfd to make success false without
        // throwing.
        val insertUri = cr.insert(external, values)
        val pfd = insertUri?.let { uri ->
            cr.openFileDescriptor(uri, "w", null)
        }
        // use closes the file descriptor even if copyStream throws, and the result of copyStream
        // becomes the success flag.
        val success: Boolean = pfd?.use { x ->
            StreamCopier.copyStream(x.fileDescriptor, stream)
        } ?: false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        }
        // The update runs whether or not the copy succeeded, and it is the only step that
        // publishes the row by setting IS_PENDING to 0.
        insertUri?.let { uri -> cr.update(uri, values, null, null) }
        values.clear()

        // For fileName "a.jpg" on API 29 or later, the result is "Pictures/<app folder>/a.jpg";
        // below API 29 no folder is added, giving "Pictures/a.jpg".
        return if (success) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Environment.DIRECTORY_PICTURES + File.separator + AppConfig.appFolderName() + File.separator + fileName
            } else {
                Environment.DIRECTORY_PICTURES + File.separator + fileName
            }
        } else null
    }
    /**
     * Same steps as savePicture, but it writes to the video collection under the Movies directory;
     * for "v.mp4" on API 29 or later it returns "Movies/<app folder>/v.mp4".
     */
    private fun saveVideo(fileName: String, stream: InputStream): String? {
        val cr = Utils.getApp().contentResolver
        val external = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_MOVIES + File.separator + AppConfig.appFolderName()
            )
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val insertUri = cr.insert(external, values)
        val pfd = insertUri?.let { uri ->
            cr.openFileDescriptor(uri, "w", null)
        }
        val success: Boolean = pfd?.use { x ->
            StreamCopier.copyStream(x.fileDescriptor, stream)
        } ?: false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        }
        insertUri?.let { uri -> cr.update(uri, values, null, null) }
        values.clear()

        return if (success) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Environment.DIRECTORY_MOVIES + File.separator + AppConfig.appFolderName() + File.separator + fileName
            } else {
                Environment.DIRECTORY_MOVIES + File.separator + fileName
            }
        } else null
    }

    // On an HTTP error the response is built from the error body
    @SuppressLint("MissingPermission")
    suspend fun <Data> call(call: suspend () -> ApiResp<Data>): ApiResp<Data> = withContext(AppDispatchers.io()) {
        // Any exception is turned into an ApiResp, so this method never throws from the wrapped
        // call; only the token check and the dispatcher switch run after it.
        val apiResp = try {
            call()
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                try {
                    // The error body is read as a character stream and parsed into ApiErrorResp; a
                    // missing response or empty body gives null.
                    val errorResp: ApiErrorResp? = e.response()?.errorBody()?.charStream()?.let { reader ->
                        client.fromJson(reader, object : TypeToken<ApiErrorResp>() {

                        }.type)
                    }
                    // Code, message, detail and networkConnected are copied only when the error
                    // body parsed to a non-null object; otherwise the response stays at its
                    // default values.
                    ApiResp<Data>().also {
                        errorResp?.let { resp ->
                            it.code = resp.code
                            it.message = resp.message
                            it.detail = resp.detail
                            it.networkConnected = NetworkUtils.isConnected()
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Reached when reading or parsing the error body throws, for example on
                    // malformed JSON; only the connectivity flag is set.
                    ApiResp<Data>().also {
                        it.networkConnected = NetworkUtils.isConnected()
                    }

                }
            } else ApiResp<Data>().also {
                // Non-HTTP failures, such as timeouts or IO errors, carry no server code, so the
                // connectivity flag is the only hint given to the caller.
                it.networkConnected = NetworkUtils.isConnected()
            }

        }
        // This check runs for both successful and synthesized responses, so a token-invalid code
        // from a parsed error body also reaches the handler.
        if (apiResp.isTokenInvalid) {
            apiRespHandler.onTokenInvalid(apiResp.message)
        }
        apiResp
    }

    /**
     * The body is saved through savePicture under fileName; parent is not read. A response without
     * a body returns null.
     */
    suspend fun  downloadFile(fileName: String, parent: String? = null, call: suspend () -> Response<ResponseBody>): String? = withContext(AppDispatchers.io()) {
        try {
            call().body()?.let { body ->
                savePicture(fileName, body.byteStream())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    // The picture is saved under a random name with the given suffix
    suspend fun downloadPicture(fileName: String, stream: InputStream): String? = withContext(AppDispatchers.io()) {
        try {
                // For fileName "png" the stored display name becomes "<random UUID>.png", so
                // repeated saves do not collide.
                savePicture( "${UUID.randomUUID()}.${fileName}", stream) }
         catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Unlike the stream overload, the given fileName is used unchanged as the display name.
     */
    suspend fun downloadPicture(fileName: String, call: suspend () -> Response<ResponseBody>): String? = withContext(AppDispatchers.io()) {
        try {
            call().body()?.let { body ->
                savePicture(fileName, body.byteStream())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Exceptions from the call or from saving are caught, logged and turned into a null result;
     * parent is not read.
     */
    suspend fun  downloadVideo(fileName: String, parent: String? = null, call: suspend () -> Response<ResponseBody>): String? = withContext(AppDispatchers.io()) {
        try {
            call().body()?.let { body ->
                saveVideo(fileName, body.byteStream())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Both callApi and withApi run the block with this ApiCall as receiver, so the block can reach
     * the services directly, and both go through call for error handling and the token check.
     */
    suspend fun <Data> callApi(block: suspend ApiCall.() -> ApiResp<Data>) = call { block() }

    suspend fun <Data> withApi(block: suspend ApiCall.() -> ApiResp<Data>) = call { block() }

    /**
     * Returns the same proxy as apiService; it does not create a new one.
     */
    fun service() = apiService

    /**
     * Same error handling and token check as call, but it builds ApiPageResp for paged endpoints.
     */
    @SuppressLint("MissingPermission")
    suspend fun <Data> pageCall(call: suspend () -> ApiPageResp<Data>): ApiPageResp<Data> = withContext(AppDispatchers.io()) {
        val apiResp = try {
            call()
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                try {
                    val errorResp: ApiErrorResp? = e.response()?.errorBody()?.charStream()?.let { reader ->
                        client.fromJson(reader, object : TypeToken<ApiErrorResp>() {

                        }.type)
                    }
                    ApiPageResp<Data>().also {
                        errorResp?.let { resp ->
                            it.code = resp.code
                            it.message = resp.message
                            it.detail = resp.detail
                            it.networkConnected = NetworkUtils.isConnected()
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ApiPageResp<Data>().also {
                        it.networkConnected = NetworkUtils.isConnected()
                    }

                }
            } else ApiPageResp<Data>().also {
                it.networkConnected = NetworkUtils.isConnected()
            }

        }
        // Paged responses report an invalid token to the same handler as call, with the message
        // taken from the parsed error body when present.
        if (apiResp.isTokenInvalid) {
            apiRespHandler.onTokenInvalid(apiResp.message)
        }
        apiResp
    }
}

/**
 * These extensions return the fields created in init and add no logic; longMaoService is reached
 * only through the property.
 */
fun ApiCall.getApiService() = apiService

fun ApiCall.getAccountService() = accountService

fun ApiCall.getFileService() = fileService
