/*
 * Turns an Ad's numeric type into one jump: a switch of the main screen's tab, a web page pushed
 * on the navigation graph, an external browser, or a customer-service chat. Both handleAdJump
 * entry points gather a Context and NavController and hand off to dispatchAdJump, which reads from
 * ad.jump the URL or target id that its type needs. Tab switches go through navigateToMain, which
 * pops back to mainFragment first.
 */
package app.ad

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.home.HomeTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.ApiService as MelnoRel
import app.account.User
import app.action.AppAction
import app.action.UiAction
import app.base.MainNavDirections
import app.navigation.AppBarActivity
import app.util2.CustomerServiceHelper
import app.viewmodel.BaseViewModel
import com.melnorel.dxrepository.data.model.Ad
import com.lanlalor.nft.R
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController

/**
 * Needs the fragment attached, since requireContext() throws IllegalStateException otherwise.
 */
fun Fragment.handleAdJump(ad: Ad?, baseViewModel: BaseViewModel? = null, appAction: AppAction) {
    dispatchAdJump(requireContext(), findNavController(this), ad, baseViewModel, appAction)
}

/**
 * Uses the application context, which is not an Activity, so the browser intent must carry
 * FLAG_ACTIVITY_NEW_TASK.
 */
fun AppBarActivity.handleAdJump(ad: Ad?, baseViewModel: BaseViewModel? = null, appAction: AppAction) {
    dispatchAdJump(applicationContext, navController, ad, baseViewModel, appAction)
}

private fun dispatchAdJump(
    context: Context,
    navController: NavController,
    ad: Ad?,
    baseViewModel: BaseViewModel? = null,
    appAction: AppAction
) {
    // A null ad, or a type with no branch below, does nothing; type 37 with a targetId, for
    // example, builds a goods-details URL from it and pushes the web fragment.
    if (ad != null) {
        when (ad.type) {
            6 -> {
                navigateToMain(navController, appAction, HomeTab.ID_HOME)
            }
            8 -> {
                navigateToMain(navController, appAction, HomeTab.ID_USER)
            }
            11 -> {
                // The chat starts even when serviceUrl or the view model is null; the helper then
                // gets a null URL or user.
                showTip(baseViewModel?.getCurrentUser(), ad.jump?.serviceUrl)
            }
            18 -> {
                navigateToUrl(navController, ad.jump?.pageUrl)
            }
            21 -> {
                context.openInBrowser(ad.jump?.browserUrl)
            }
            22 -> {
                navigateToUrl(navController, ad.jump?.webUrl)
            }
            45 -> {
                navigateToUrl(navController, MelnoRel.buildHomeUrl(baseViewModel))
            }
            46 -> {
                navigateToMain(navController, appAction, HomeTab.ID_MALL)
            }
            33 -> {
                navigateToUrl(navController, MelnoRel.helpActivityListUrl)
            }
            34 -> {
                navigateToUrl(navController, MelnoRel.invitationUrl)
            }
            35 -> {
                navigateToMain(navController, appAction, HomeTab.ID_COLLECT)
            }
            36 -> {
                navigateToUrl(navController, MelnoRel.buildActivityDetailsUrl(ad.jump?.targetId))
            }
            37 -> {
                navigateToUrl(navController, MelnoRel.buildGoodsDetailsUrl(ad.jump?.targetId))
            }
        }
    }
}

/**
 * A null url does nothing; otherwise the VIEW intent is wrapped in a chooser, and any exception
 * from startActivity, such as no app handling the link, is printed instead of thrown.
 */
fun Context.openInBrowser(url: String?) {
    if (url != null) {
        runCatching {
            startActivity(Intent().apply {
                this.action = Intent.ACTION_VIEW
                this.data = Uri.parse(url)
                this.addCategory(Intent.CATEGORY_BROWSABLE)
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.let {
                Intent.createChooser(it, "请选择浏览器").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }.onFailure {
            it.printStackTrace()
        }
    }
}

fun showTip(user: User?, serverUrl: String? = null) {
    CustomerServiceHelper.startChat(user, serverUrl = serverUrl)
}

fun Fragment.navigateToMain(appAction: AppAction, page: Long) {
    navigateToMain(findNavController(this), appAction, page)
}

/**
 * Precondition: mainFragment is on the back stack, since getBackStackEntry throws
 * IllegalArgumentException when it is not; popping with inclusive false keeps mainFragment as the
 * new top.
 */
fun navigateToMain(navController: NavController, appAction: AppAction, page: Long) {
    // 当前不在主页时回退到主页
    if (navController.currentDestination?.id != R.id.mainFragment) {
        navController.popBackStack(R.id.mainFragment, false)
    }
    // The main screen hears tab switches only while shown, so the switch is posted once it is back
    // (its view is made when the pop's fragment transaction runs, a turn of the main looper later).
    navController.getBackStackEntry(R.id.mainFragment).lifecycleScope.launchWhenResumed {
        // The block runs once, on the entry's first resume after this call; if the entry is
        // destroyed first, its scope cancels the coroutine and no switch is sent.
        withContext(Dispatchers.Main) { appAction.uiActionHandler(UiAction.MainTabSwitch(page)) }
    }
}

/**
 * A null url is skipped; otherwise the generated action pushes the web fragment with the url as
 * its argument.
 */
private fun navigateToUrl(navController: NavController, url: String?) {
    if (url != null) {
        navController.navigate(MainNavDirections.toWebFragment(url))
    }
}
