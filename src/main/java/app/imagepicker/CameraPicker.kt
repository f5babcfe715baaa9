/*
 * Starts the system camera, the gallery picker and UCrop cropping through launchers and a fragment
 * that the caller supplies. Camera output and crop output both go to new files from
 * ImageFiles.createImageFile. launchCamera returns the camera file's path because the TakePicture
 * result carries only a success flag, so the caller has to keep that path itself.
 */
package app.imagepicker

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxui.R
import com.yalantis.ucrop.UCrop
import java.io.File

object CameraPicker {

    /**
     * 启动相机拍照，返回保存照片的文件路径
     */
    fun  launchCamera(activity: FragmentActivity, cameraLauncher: ActivityResultLauncher<Uri>): String? {
        // Makes sure some app can handle the capture intent before a file is created; if none can,
        // a toast is shown and null is returned.
        if (Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(activity.packageManager) != null) {
            val file = ImageFiles.createImageFile();
            if (file != null) {
                val currentPhotoPath: String = file.absolutePath // 保存照片路径
                // The camera app writes into the file through a content URI from the app's
                // FileProvider, whose authority is the package name plus ".fileprovider".
                cameraLauncher.launch(
                    FileProvider.getUriForFile(
                        activity, activity.packageName + ".fileprovider", file
                    )
                )
                return currentPhotoPath
            } else {
                ToastUtils.showShort(R.string.prompt_get_picture_error)
            }
        } else {
            ToastUtils.showShort(R.string.prompt_get_picture_error)
        }

        return null;

    }

    fun openGallery(galleryLauncher: ActivityResultLauncher<String>) {
        galleryLauncher.launch("image/*")

    }


    /**
     * 裁剪头像
     * @param fragment 需要指定Fragment承接Activity页面的回调
     * @param sourceUri 裁剪目标
     * @param ratioX 裁剪比例X
     * @param ratioY 裁剪比例Y
     *
     */
    fun startCrop(fragment: Fragment, sourceUri: Uri?,ratioX: Float = 1f,ratioY: Float = 1f) {
        // Does nothing when sourceUri is null or no output file can be created. Otherwise the
        // cropped image is written to the new file, and UCrop reports the result to the fragment's
        // activity-result callback rather than returning it here.
        if(sourceUri!=null){
           val storePath =  ImageFiles.createImageFile();

            if (storePath !=null){
                val localUd = Uri.fromFile(storePath);
                val uCropOtions =  UCrop.Options();
                uCropOtions.setHideBottomControls(true);
                UCrop.of(sourceUri, localUd).withAspectRatio(ratioX, ratioY).withOptions(uCropOtions)
                    .start(fragment.requireContext(), fragment)
            }
        }
    }

}
