/*
 * A bottom dialog that offers camera, album or cancel. The camera and album buttons only ask an
 * ImagePickerHelper for the matching permission. The chosen image comes back through the
 * overridden onImageSelected, which is built in onAttach. That callback sends the image's path
 * string and Uri through FragmentResultBus under the requestKey from the navigation arguments held
 * in viewModel. It then dismisses the dialog.
 */
package com.lanlalor.nft.dialog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.dialog2.BottomDialogFragment
import app.dialog.GetPictureDialogArgs
import app.databinding.GetPictureDialogBinding
import result.FragmentResultBus
import app.imagepicker.ImagePickerHelper

/**
 * 展示获取照片的对话框，可以选择从相机或者从相册获取照片
 */
class GetPictureDialog : BottomDialogFragment() {

    private var binding: GetPictureDialogBinding? = null
    private val viewModel: GetPictureDialogArgs by navArgs()
    /**
     * This is assigned in onAttach, before any view exists, so the button handlers can assume it
     * is set. Calling launchCamera or launchAlbum before attachment would throw.
     */
    private lateinit var takePicture: ImagePickerHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        takePicture = object : ImagePickerHelper(this) {
            override fun onImageSelected(uri: Uri, picture: String) {
                FragmentResultBus.send(
                    this@GetPictureDialog,
                    viewModel.requestKey,
                    Bundle().apply {
                        putString("com.melnorel.douxiang.dialog.Picture_key_picture_path", picture)
                        putParcelable("com.melnorel.douxiang.dialog.Picture_key_picture_uri", uri)
                    }
                )
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GetPictureDialogBinding.inflate(inflater, container, false)
        binding!!.btnCancel.setOnClickListener { dismiss() }
        binding!!.btnCamera.setOnClickListener { launchCamera() }
        binding!!.btnStorage.setOnClickListener { launchAlbum() }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is destroyed while the fragment may live on, so the binding is cleared here.
        // The !! accesses are valid only between onCreateView and this point.
        binding = null
    }

    private fun launchCamera() {
        takePicture.requestCameraPermission()
    }

    private fun launchAlbum() {
        takePicture.requestStoragePermission()
    }

}
