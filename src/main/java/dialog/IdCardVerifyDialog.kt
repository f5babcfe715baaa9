/*
 * Bottom dialog that shows or collects an ID card's name, number, and front and back pictures.
 * When canEdit is false, the fields are disabled and OK only dismisses. When it is true, tapping a
 * card image navigates to a picture picker and registers a FragmentResultBus listener on the
 * parent fragment, under a key per side. The returned path is stored in idCardInfo and loaded into
 * the image with Glide. OK checks the name and then the number, copies both into idCardInfo,
 * passes it to positive and dismisses.
 */
package dialog

import app.account.User
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.dialog2.BottomDialogFragment
import app.binding.DialogVerifyIdentityBinding
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lanlalor.nft.R
import com.lanlalor.nft.dialog.IdCardInfo
import nav.AppPictureNavigations
import result.FragmentResultBus

class IdCardVerifyDialog(
    private val user: User? = null,
    private val canEdit: Boolean = false,
    private val positive: ((IdCardInfo) -> Unit)? = null) : BottomDialogFragment() {

    /**
     * One instance collects the picture paths across picks and the text on OK. That same object is
     * handed to positive.
     */
    private val idCardInfo: IdCardInfo = IdCardInfo()

    private var binding: DialogVerifyIdentityBinding? = null

    private val mBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog restored by the system has lost its callback and data: close it
        if (savedInstanceState != null) dismiss()
        // setStyle runs in onCreate, so it takes effect before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog_Transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVerifyIdentityBinding.inflate(inflater, container, false)
        mBinding.ivClose.setOnClickListener { dismiss() }
        if (!canEdit) {
            mBinding.nameEdit.isEnabled = false
            mBinding.idNumEdit.isEnabled = false
            mBinding.clearNameButton.visibility = View.GONE
            mBinding.clearIdNumButton.visibility = View.GONE
            mBinding.okButton.setOnClickListener { dismiss() }
        } else {
            mBinding.clearNameButton.setOnClickListener { mBinding.nameEdit.setText(null) }
            mBinding.clearIdNumButton.setOnClickListener { mBinding.idNumEdit.setText(null) }
            mBinding.ivCardFace.setOnClickListener { listenFacePicture() }
            mBinding.ivCardBack.setOnClickListener { listenBackPicture() }
            mBinding.okButton.setOnClickListener {
                // The name is checked first, so when both fields are empty only the name toast
                // appears. Whitespace-only text passes.
                if (TextUtils.isEmpty(mBinding.nameEdit.text)) {
                    ToastUtils.showShort(R.string.hint_auth_input_name)
                } else if (TextUtils.isEmpty(mBinding.idNumEdit.text)) {
                    ToastUtils.showShort(R.string.hint_auth_input_id_num)
                } else {
                    idCardInfo.name = mBinding.nameEdit.text.toString()
                    idCardInfo.idNum = mBinding.idNumEdit.text.toString()
                    // positive is optional, and the dialog is dismissed either way.
                    positive?.invoke(idCardInfo)
                    dismiss()
                }
            }
        }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Prefill waits until the views exist.
        fillUserInfo()
    }

    private fun fillUserInfo() {
        user?.run {
            // The fields are filled only when a card number exists. The name is copied even if it
            // is empty.
            if (!TextUtils.isEmpty(idCardNumber)) {
                mBinding.nameEdit.setText(idCardName)
                mBinding.idNumEdit.setText(idCardNumber)
            }
        }
    }

    private fun listenBackPicture() {
        // The key is the class name plus a side suffix, and the same key is given to the picker
        // and to the listener.
        findNavController()
            .navigate(AppPictureNavigations.nav_pick("${IdCardVerifyDialog::class.java.name}_verify_identity_back"))
        // The listener is registered on the parent fragment. requireParentFragment throws
        // IllegalStateException if this dialog has none.
        FragmentResultBus.setResultListener(
            requireParentFragment(),
            "${IdCardVerifyDialog::class.java.name}_verify_identity_back"
        ) { requestKey, result ->
            if (requestKey == "${javaClass.name}_verify_identity_back") {
                val pickerPath =
                    result.getString("com.melnorel.douxiang.dialog.Picture_key_picture_path")
                // A missing path leaves backUri and the image unchanged.
                if (pickerPath != null) {
                    idCardInfo.backUri = pickerPath
                    Glide.with(requireContext()).load(pickerPath).into(mBinding.ivCardBack)
                }
            }
        }
    }

    private fun listenFacePicture() {
        // Same flow as listenBackPicture, for the front side, filling faceUri and ivCardFace.
        findNavController()
            .navigate(AppPictureNavigations.nav_pick("${IdCardVerifyDialog::class.java.name}_verify_identity_face"))
        FragmentResultBus.setResultListener(
            requireParentFragment(),
            "${IdCardVerifyDialog::class.java.name}_verify_identity_face"
        ) { requestKey, result ->
            if (requestKey == "${javaClass.name}_verify_identity_face") {
                val pickerPath =
                    result.getString("com.melnorel.douxiang.dialog.Picture_key_picture_path")
                // A missing path leaves faceUri and the image unchanged.
                if (pickerPath != null) {
                    idCardInfo.faceUri = pickerPath
                    Glide.with(requireContext()).load(pickerPath).into(mBinding.ivCardFace)
                }
            }
        }
    }
}
