/*
 * Runs a subclass-driven flow for getting an image from the camera or the gallery. A
 * request*Permission call launches a permission request, the permission result starts the camera
 * or opens the gallery, and the outcome reaches either onImageSelected, with a URI and a file
 * path, or onImageSelectFailed. All three launchers are registered in the constructor, so the
 * helper has to be built before the fragment is started. The camera file's path is held in
 * currentTakePicture from the camera launch until the TakePicture result arrives.
 */
package app.imagepicker

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.UriUtils
import java.io.File

/**
 * 图片选择助手类
 * 封装权限请求、相机拍照、相册选择等流程
 */
abstract class ImagePickerHelper(
    private val fragment: Fragment
) {

    private val permissionLauncher: ActivityResultLauncher<Array<String>>
    private val cameraLauncher: ActivityResultLauncher<Uri>
    private val galleryLauncher: ActivityResultLauncher<String>

    /**
     * 保存当前拍摄的图片路径
     */
    private var currentTakePicture: String? = null

    // 在构造时注册权限、拍照和相册的回调
    init {
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result -> handlePermissionResult(result) }

        cameraLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success ->
            if (success) {
                // If no path was stored, a successful capture still ends in onImageSelectFailed.
                currentTakePicture?.let { path ->
                    val uri = Uri.fromFile(File(path))
                    onImageSelected(uri, path)
                } ?: onImageSelectFailed()
            } else {
                onImageSelectFailed()
            }
        }

        galleryLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            if (uri == null) {//用户取消
                onImageSelectFailed()
                return@registerForActivityResult
            }
            // The content is resolved to a file, which is renamed if needed so its path ends in an
            // image extension. A null file or a failed rename counts as failure. On success,
            // onImageSelected receives the original content URI together with the possibly renamed
            // path.
            val originFile = UriUtils.uri2File(uri)
            if (originFile != null) {
                val relAbsPath = ImageFiles.ensureImageExtension(
                    originFile,
                    fragment.requireActivity().contentResolver.getType(uri)
                )
                if (relAbsPath != null) {
                    onImageSelected(uri, relAbsPath)
                } else {
                    onImageSelectFailed()
                }
            } else {
                onImageSelectFailed()
            }
        }
    }

    abstract fun onImageSelected(imageUri: Uri, pathInfo: String)

    fun handlePermissionResult(result: Map<String, Boolean>) {
        when {
            // The checks run in order. If the map grants every camera permission, the camera
            // starts and its file path is stored; if it grants every storage permission instead,
            // the gallery opens; otherwise nothing happens and no failure callback is called.
            PermissionUtils.allGranted(
                result,
                PermissionUtils.getCameraPermissions()
            ) -> currentTakePicture = CameraPicker.launchCamera(fragment.requireActivity(), cameraLauncher)

            PermissionUtils.allGranted(
                result,
                PermissionUtils.getStoragePermissions()
            ) -> CameraPicker.openGallery(galleryLauncher)
        }
    }

    /**
     * 申请相机权限
     */
    fun requestCameraPermission() {
        permissionLauncher.launch(PermissionUtils.getCameraPermissions())
    }

    /**
     * 申请存储权限
     */
    fun requestStoragePermission() {
        permissionLauncher.launch(PermissionUtils.getStoragePermissions())
    }

    /**
     * 选择失败回调（可选实现）
     */
    protected open fun onImageSelectFailed() {
        // 子类可重写
    }


}
