/*
 * Supplies permission arrays for camera and storage access and checks them in two ways: against
 * the result map of a permission request, or against a context's current grant state. When any
 * listed permission is still denied, each showSettingsDialogIfDenied overload opens an
 * EasyPermissions AppSettingsDialog with the app's title and rationale strings.
 */
package app.imagepicker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melnorel.dxui.R
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * 权限请求工具类
 */
object PermissionUtils {

    private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    /**
     * Chosen once from the running SDK level. Android 13 and later request only READ_MEDIA_IMAGES,
     * Android 10 to 12 only read access, and older versions both read and write access.
     */
    private val STORAGE_PERMISSIONS = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else -> arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    private val READ_STORAGE_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * 获取相机权限列表
     */
    fun getCameraPermissions() = CAMERA_PERMISSIONS

    /**
     * 获取读取存储权限列表
     */
    fun getReadStoragePermissions() = READ_STORAGE_PERMISSIONS

    /**
     * 获取存储权限列表
     */
    fun getStoragePermissions() = STORAGE_PERMISSIONS

    /**
     * 显示权限设置对话框（如果有权限被拒绝）
     */
    fun showSettingsDialogIfDenied(
        fragment: Fragment,
        permissions: Array<String>
    ) {
        // Returns without showing anything when the fragment has no context, for example when it
        // is not attached.
        if (isAnyPermissionDenied(fragment.context ?: return, permissions)) {
            AppSettingsDialog.Builder(fragment)
                .setTitle(R.string.perms_dialog_title)
                .setRationale(R.string.perms_dialog_rationale)
                .build()
                .show()
        }
    }

    /**
     * 显示权限设置对话框（Activity版本）
     */
    fun showSettingsDialogIfDenied(
        activity: FragmentActivity,
        permissions: Array<String>
    ) {
        if (isAnyPermissionDenied(activity, permissions)) {
            AppSettingsDialog.Builder(activity)
                .setTitle(R.string.perms_dialog_title)
                .setRationale(R.string.perms_dialog_rationale)
                .build()
                .show()
        }
    }

    /**
     * 检查是否所有权限都已授予
     */
    fun allGranted(result: Map<String, Boolean>, permissions: Array<String>): Boolean {
        // A permission missing from the map counts as not granted, so an empty map gives false,
        // unless permissions itself is empty, in which case all returns true.
        return permissions.all { perm -> result[perm] ?: false }
    }

    /**
     * 检查是否有任何权限被拒绝
     */
    fun isAnyPermissionDenied(context: Context, permissions: Array<String>): Boolean {
        // The check reads the live grant state, so it reflects changes the user made in system
        // settings, unlike allGranted, which only sees one request's result map.
        return permissions.any { perm ->
            ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_DENIED
        }
    }
}
