/*
 * Bottom sheet that lets the user take a picture from the camera or storage and returns its path
 * and URI through FragmentResultBus under a request key the caller chooses. show stores that key
 * in the arguments, and onAttach reads it and builds the picker helper bound to this fragment. The
 * camera and storage buttons only ask that helper for permission. When the helper reports an
 * image, the result is posted and the dialog closes.
 */
package app.dialog2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.FragmentManager
import app.imagepicker.ImagePickerHelper
import app.databinding.GetPictureDialogBinding
import result.FragmentResultBus

class GetPictureDialog : BottomDialogFragment() {

    companion object {
        const val REQUEST_KEY = "com.melnorel.dxui.dialog_GetPictureDialog_key_request"

        const val PICTURE_KEY = "com.melnorel.dxui.dialog_GetPictureDialog_picture_key"

        /**
         * The default key is PICTURE_KEY, so callers who pass no key listen on that key.
         * REQUEST_KEY only names the argument slot; it is not the result key.
         */
        fun show(fm: FragmentManager, requestKey: String = PICTURE_KEY) {
            GetPictureDialog().apply {
                arguments = Bundle().apply {
                    putString(REQUEST_KEY, requestKey)
                }
            }.show(fm, "GetPictureDialog")
        }
    }

    private var _binding: GetPictureDialogBinding? = null
    private val binding: GetPictureDialogBinding
        get() = _binding!!

    private lateinit var takePicture: ImagePickerHelper
    private var requestKey = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This falls back to an empty key when the dialog has no arguments, for example when it is
        // created without show.
        requestKey = arguments?.getString(REQUEST_KEY) ?: ""
        // The helper is built in onAttach, so it exists before the view and its buttons;
        // takeFromCamera and takeFromStorage rely on that.
        takePicture = object : ImagePickerHelper(this) {
            override fun onImageSelected(uri: Uri, picture: String) {
                FragmentResultBus.setResult(
                    this@GetPictureDialog,
                    this@GetPictureDialog.requestKey,
                    Bundle().apply {
                        putString(PictureKeys.PICTURE_PATH_KEY, picture)
                        putParcelable(PictureKeys.PICTURE_URI_KEY, uri)
                    }
                )
                // The dialog closes only after the result is posted; the cancel button closes it
                // without posting anything.
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GetPictureDialogBinding.inflate(inflater, container, false)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnCamera.setOnClickListener {
            takeFromCamera()
        }

        binding.btnStorage.setOnClickListener {
            takeFromStorage()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view reference; after this point the binding getter throws until the view
        // is created again.
        _binding = null
    }

    private fun takeFromCamera() {
        takePicture.requestCameraPermission()
    }

    private fun takeFromStorage() {
        takePicture.requestStoragePermission()
    }
}
