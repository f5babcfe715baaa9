package app.network

import java.io.File
import vm.MediaType
import vm.MultipartBody
import vm.RequestBody

object PictureUploader {

    fun buildPicturePart(
        picture: String
    ): RequestBody {
        val file = File(picture)
        return MultipartBody.Builder().setType(MultipartBody.j).apply {
            addFormDataPart(
                "file",
                file.name,
                RequestBody.create(MediaType.d("image/*"), file)
            )
        }.build()
    }
}
