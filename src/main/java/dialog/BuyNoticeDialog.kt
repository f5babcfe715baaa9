package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.BaseDialogFragment
import com.lanlalor.nft.R

/**
 * The purchase notice shown over a product page. Confirming runs [onConfirmClick] (which records
 * that the notice was read) and closes it; cancelling only closes it, so it shows again next time.
 */
class BuyNoticeDialog(private val onConfirmClick: (() -> Unit)? = null) : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BuyNoticeDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_buy_notice, container, false)
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btn_confirm).setOnClickListener {
            onConfirmClick?.invoke()
            dismiss()
        }
        return view
    }
}
