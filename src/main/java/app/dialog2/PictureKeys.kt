/*
 * Bundle keys for the picture path and URI that GetPictureDialog returns.
 */
package app.dialog2

object PictureKeys {

    const val PICTURE_PATH_KEY = "com.melnorel.douxiang.dialog.Picture_key_picture_path"
    const val PICTURE_URI_KEY = "com.melnorel.douxiang.dialog.Picture_key_picture_uri"
}
