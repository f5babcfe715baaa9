package app.network

import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object PictureUploader {

    fun buildPicturePart(
        picture: String
    ): RequestBody {
        val file = File(picture)
        return MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addFormDataPart(
                "file",
                file.name,
                RequestBody.create(MediaType.get("image/*"), file)
            )
        }.build()
    }
}
