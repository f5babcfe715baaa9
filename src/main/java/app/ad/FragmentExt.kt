/*
 * Opens configured links or the customer-service chat from a fragment. jumpLink and
 * toCustomerService both fetch link config type 1 from the view model's repository in the
 * fragment's lifecycle scope. Depending on the matching entry, they show LinkDialog, open a
 * browser chooser, or go through forwardIntent to CustomerServiceHelper. The triggering view is
 * disabled while the request runs and enabled again when it returns. Logged-out users are sent to
 * the web chat screen instead.
 */
package app.ad

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import api.ApiService
import app.base.MainNavDirections
import app.dialog.LinkDialog
import app.util2.CustomerServiceHelper
import app.viewmodel.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch

fun Fragment.jumpLink(viewModel: BaseViewModel, name: String, view: View) {
    // Disabled so repeated taps do not start parallel fetches.
    view.isEnabled = false
    // For the customer-service name only, a missing entry or a failed fetch falls back to
    // toCustomerService instead of doing nothing or showing a toast.
    val customer = name == "联系客服"
    lifecycleScope.launch {
        val (list, error) = viewModel.apiRepository.getLinkConfig(1)
        if (list != null) {
            // The first entry with the same name wins, and an entry whose link is null does
            // nothing.
            val link = list.firstOrNull { dd -> dd.name == name }
            if (link != null) {
                link.link?.let { url ->
                    if (link.isShowDialog) {
                        LinkDialog.show(parentFragmentManager, link.img, url)
                    } else {
                        requireContext().openBrowserChooser(url)
                    }
                }
            } else if (customer) {
                toCustomerService(viewModel, view)
            }
        } else {
            if (customer) {
                toCustomerService(viewModel, view)
            } else {
                // Any other name shows the error from the failed request.
                ToastUtils.showShort(error)
            }
        }
        view.isEnabled = true
    }
}

/**
 * Wraps a browsable VIEW intent in a chooser with a fixed title, so the user picks the app that
 * opens the url.
 */
private fun Context.openBrowserChooser(url: String) {
    startActivity(
        Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(url)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let {
            Intent.createChooser(it, "请选择浏览器")
        }
    )
}

/**
 * A given intent is forwarded directly. Without one, the entry flagged isSpecialName is looked up:
 * type zero opens its link the same way jumpLink does, and any other type starts a chat. When
 * logged out, the web chat page opens and the intent is ignored.
 */
fun Fragment.toCustomerService(
    viewModel: BaseViewModel,
    view: View? = null,
    intent: Intent? = null
) {
    if (viewModel.isLoggedIn()) {
        if (intent == null) {
            view?.isEnabled = false
            lifecycleScope.launch {
                val (list, error) = viewModel.apiRepository.getLinkConfig(1)
                if (list != null) {
                    // If no entry is flagged special, nothing happens apart from enabling the view
                    // again.
                    list.firstOrNull { dd -> dd.isSpecialName }?.let { link ->
                        if (link.isTypeZero) {
                            link.link?.let { url ->
                                if (link.isShowDialog) {
                                    LinkDialog.show(parentFragmentManager, link.img, url)
                                } else {
                                    requireContext().openBrowserChooser(url)
                                }
                            }
                        } else {
                            forwardIntent(viewModel, null)
                        }
                    }
                } else {
                    ToastUtils.showShort(error)
                }
                // Runs after both the success and the error branch, so the view is always enabled
                // again once the request returns.
                view?.isEnabled = true
            }
        } else forwardIntent(viewModel, intent)
    } else {
        findNavController().navigate(MainNavDirections.toWebFragment(ApiService.chatUrl))
    }

}

/**
 * A null intent starts a chat for the current user, or does nothing when there is no current user.
 * Otherwise the given intent is launched.
 */
private fun forwardIntent(viewModel: BaseViewModel, intent: Intent? = null) {
    when {
        intent == null -> {
            viewModel.getCurrentUser()?.let {
                CustomerServiceHelper.startChat(it)
            }
        }
        else -> {
            CustomerServiceHelper.launchIntent(intent)
        }
    }
}
