package app

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import apkupdate.UpdateVersionDialog
import app.JobSteps.clipboard
import app.JobSteps.screen
import app.JobSteps.signedIn
import app.JobSteps.standIn
import app.JobSteps.tapRow
import app.JobSteps.toast
import app.apicall.StandInServer
import app.apicall.StandInTest
import app.binding.DialogBindInviteCodeBinding
import app.binding.DialogBindMobileBinding
import app.binding.DialogChangeNickNameBinding
import app.binding.DialogSetLoginPasswordBinding
import app.binding.DialogVerifyCaptchaBinding
import app.binding.DialogVerifyIdentityBinding
import app.binding.FragmentSettingPersonalBinding
import app.binding.FragmentSettingSecurityBinding
import app.binding.FragmentUserBinding
import app.binding.SettingAboutBinding
import app.binding.SettingBinding
import app.databinding.GetPictureDialogBinding
import app.dialog.SetPasswordDialog
import app.dialog3.SelectUpdateOpTypeDialog
import app.dialog3.VerifyOperatePwdDialog
import com.lanlalor.nft.AppActivity
import com.lanlalor.nft.R
import com.lanlalor.nft.dialog.GetPictureDialog
import com.lanlalor.nft.operatepwd.FirstInputOpFragment
import com.lanlalor.nft.operatepwd.OperatePwdFragment
import com.lanlalor.nft.operatepwd.SecondInputOpFragment
import com.lanlalor.nft.setting.AboutFragment
import com.lanlalor.nft.setting.PersonalFragment
import com.lanlalor.nft.setting.SecurityFragment
import com.lanlalor.nft.setting.SettingFragment
import com.lanlalor.nft.version.ApkDownloadService
import com.melnorel.dxrepository.viewmodel.DataApplication
import com.melnorel.dxui.view.PasswordView
import dialog.BindInviteCodeDialog
import dialog.BindMobileCaptchaDialog
import dialog.BindMobileDialog
import dialog.ChangeNickNameDialog
import dialog.IdCardVerifyDialog
import dialog.UpdateUserPromptDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingJobsTest : StandInTest() {
    /**
     * The account repository holds the token and the loginResult that the tests use to tell who is
     * signed in.
     */
    private fun accounts(activity: AppActivity) = (activity.application as DataApplication).dataManager.getAccountRepository()
    /**
     * The url argument of the current back-stack entry, which is the page a web screen was opened
     * with. It is null when the entry has no such argument.
     */
    private fun shownUrl(activity: AppActivity) = activity.navController.currentBackStackEntry?.arguments?.getString("url")
    private fun member(mobile: String, password: String) =
        standIn(mobile, password, "GET", "/api/v1/member/sysMember/getMemberDetail").getJSONObject("data")

    private fun mine(activity: AppActivity): FragmentUserBinding {
        AppStart.click(R.id.navigation_user)
        // single() requires exactly one UserFragment and throws on none or on several.
        val user = AppStart.fragments(activity).filterIsInstance<app.user.UserFragment>().single()
        return DataBindingUtil.getBinding(user.requireView())!!
    }

    /** The settings hub, through the mine page's own settings entry (the last of its service grid). */
    private fun settings(activity: AppActivity): SettingBinding {
        // orderList here is the mine page's service grid. The wait lets its adapter fill, and the
        // idle lets its holders be laid out before the last one is clicked.
        val services = mine(activity).orderList
        AppStart.waitFor("the settings entry") { (services.adapter?.itemCount ?: 0) > 0 }
        AppStart.idle()
        services.findViewHolderForAdapterPosition(services.adapter!!.itemCount - 1)!!.itemView.performClick()
        return SettingBinding.bind(screen<SettingFragment>(activity).requireView())
    }

    private fun personal(activity: AppActivity): FragmentSettingPersonalBinding {
        settings(activity).tvPersonal.performClick()
        return DataBindingUtil.getBinding(screen<PersonalFragment>(activity).requireView())!!
    }

    private fun security(activity: AppActivity): FragmentSettingSecurityBinding {
        settings(activity).tvSecurity.performClick()
        return DataBindingUtil.getBinding(screen<SecurityFragment>(activity).requireView())!!
    }

    /**
     * A dialog counts as shown only with a view, not being removed and with its Dialog showing.
     * This leaves out instances that are being dismissed.
     */
    fun isShown(dialog: DialogFragment) = dialog.view != null && !dialog.isRemoving && dialog.dialog?.isShowing == true

    private inline fun <reified T : DialogFragment> dialog(activity: AppActivity): T {
        AppStart.waitFor("the ${T::class.simpleName}") { AppStart.fragments(activity).any { it is T && isShown(it) } }
        // The last shown instance is taken, so the newest of several dialogs of one type is the
        // one used.
        return AppStart.fragments(activity).filterIsInstance<T>().last { isShown(it) }
    }

    private fun passCaptcha(activity: AppActivity) = JobSteps.passCaptcha(activity)

    /** Signs in by an SMS code through the login screen; a mobile new to the stand-in makes a member without a password. */
    private fun smsSignIn(activity: AppActivity, mobile: String) {
        val login = AppStart.openLogin(activity)
        DataBindingUtil.getBinding<app.binding.FragmentLoginMobileBinding>(login.requireView())!!.run {
            etPhone.setText(mobile)
            txtSendCode.performClick()
            passCaptcha(activity)
            etCode.setText(server.smsCode(mobile))
            checkAgree.isChecked = true
            btnLogin.performClick()
        }
        AppStart.waitFor("the signed-in main screen") {
            // Both conditions are needed: the main screen alone may appear before the account
            // repository holds the new member.
            AppStart.destination(activity) == R.id.mainFragment && accounts(activity).loginResult?.mobile == mobile
        }
    }

    private fun enter(view: PasswordView, digits: String) {
        // Typing all the digits into the PasswordView's input at once lets the view react as to a
        // full entry. The idle lets that reaction, such as a move to the next screen, complete.
        view.input.setText(digits)
        AppStart.idle()
    }

    /**
     * Drains the activities started so far, unwraps chooser intents to the intent they carry and
     * returns the data of the first ACTION_VIEW, or null. Each call consumes what it reads, so a
     * later call sees only later starts.
     */
    private fun browserUrl(activity: AppActivity): String? = generateSequence { shadowOf(activity.application).nextStartedActivity }
        .map { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else it }
        .firstOrNull { it.action == Intent.ACTION_VIEW }?.dataString

    @Test
    fun m1_theMinePageShowsTheDefaultsSignedOutThenTheMembersDataAndItsEntriesOpenTheirPages() {
        val activity = AppStart.launchAndAgree().get()
        mine(activity)
        // Signed out, the page shows its default texts and entries.
        AppStart.waitFor("the signed-out page") { AppStart.texts().containsAll(listOf("Log in / Register", "我的订单", "权益中心", "邀请好友")) }

        AppStart.signIn(activity, "13800000001", "alice123")
        mine(activity)
        AppStart.waitFor("the member's page") {
            AppStart.texts().containsAll(listOf("Alice", "0xa1****0001", "500.00", "5", "0", "Orders", "Wallet", "Invite"))
        }
        tapRow("Invite")
        AppStart.waitFor("the invite page") { AppStart.destination(activity) == R.id.webFragment }
        // The invite page's URL carries the signed-in member's token.
        assertEquals("https://service.example/nftdistribution/#/share?token=" + accounts(activity).token, shownUrl(activity))
        activity.navController.popBackStack()
        AppStart.idle(300)
        tapRow("Orders")
        assertEquals("https://service.example/nft/#/order/orderList/orderList", browserUrl(activity))
        // logoutText on this page opens the rights page in a web screen and does not sign out.
        mine(activity).logoutText.performClick()
        AppStart.waitFor("the member page") { AppStart.destination(activity) == R.id.webFragment }
        assertEquals(app.config.AppConfig.distributionBaseUrl() + "/nftdistribution/#/rights/home/home?token=" + accounts(activity).token!!, shownUrl(activity))
        activity.navController.popBackStack()
        AppStart.idle(300)
        mine(activity).collectionText.performClick()
        AppStart.waitFor("the collect tab") { AppStart.find<BottomNavigationView>(R.id.nav_view).selectedItemId == R.id.navigation_collect }
        // Ends by checking that the hub is still reachable from the mine page.
        settings(activity)
    }

    @Test
    fun m1_aMemberWithoutAPasswordIsSentToSetOneFromTheMinePage() {
        val activity = AppStart.launchAndAgree().get()
        smsSignIn(activity, "13900000011")
        mine(activity)
        // A member made by SMS sign-in has no password, so the mine page opens the set-password
        // dialog. Its OK button leads to the set-password web page.
        DialogSetLoginPasswordBinding.bind(dialog<SetPasswordDialog>(activity).requireView()).okButton.performClick()
        AppStart.waitFor("the set-password page") { AppStart.destination(activity) == R.id.webFragment }
        assertEquals(api.ApiUrls.setPasswordUrl(), shownUrl(activity))
    }

    @Test
    fun m2_theSettingsHubOpensItsPagesAndClearsTheCache() {
        val activity = signedIn("13800000001", "alice123")
        // A 40,000-byte file in the cache directory makes the shown cache size non-zero before
        // clearing and 0.00B after.
        File(activity.cacheDir, "old-page.bin").writeBytes(ByteArray(40_000))
        val hub = settings(activity)
        assertNotEquals("0.00B", hub.tvCache.text.toString())
        hub.tvClearCache.performClick()
        AppStart.waitFor("the cleared cache") { toast() == "清除成功" }
        assertEquals("0.00B", hub.tvCache.text.toString())

        // Each hub entry is paired with the destination it must reach. Popping back to the hub
        // after each one lets the next entry be tapped on the same binding.
        for ((entry, place) in listOf(
            hub.tvAgreement to R.id.webFragment, hub.tvPolicy to R.id.webFragment, hub.tvAbout to R.id.aboutFragment,
            hub.tvPersonal to R.id.personalFragment, hub.tvSecurity to R.id.securityFragment,
        )) {
            entry.performClick()
            AppStart.waitFor("the entry's page") { AppStart.destination(activity) == place }
            if (entry === hub.tvAgreement) assertEquals(web.Urls.termsOfUseUrl(), shownUrl(activity))
            if (entry === hub.tvPolicy) assertEquals(web.Urls.privacyAgreementUrl(), shownUrl(activity))
            activity.navController.popBackStack()
            AppStart.waitFor("the hub") { AppStart.destination(activity) == R.id.settingFragment }
        }
        // cleared, then left at once: the result comes while the hub's view is gone
        org.robolectric.shadows.ShadowToast.reset()
        // Toasts were reset just before, so the success toast awaited next can only come from this
        // clear, which finishes after About has replaced the hub.
        SettingBinding.bind(screen<SettingFragment>(activity).requireView()).run { tvClearCache.performClick(); tvAbout.performClick() }
        AppStart.waitFor("the cleared cache") { toast() == "清除成功" }
    }

    @Test
    fun m3_aNewNicknameIsSavedOnTheStandInAndInTheProfileAndTheMemberIdIsCopied() {
        val activity = signedIn("13800000003", "carol123")
        val page = personal(activity)
        page.infoLayout.performClick()
        DialogChangeNickNameBinding.bind(dialog<ChangeNickNameDialog>(activity).requireView()).run {
            // A one-letter nickname is refused at once with a toast. The second name is then
            // saved.
            etNickName.setText("C")
            btnOk.performClick()
            assertEquals("Invalid nickname", toast())
            etNickName.setText("Carol Chen")
            btnOk.performClick()
        }
        AppStart.waitFor("the new nickname") { "Carol Chen" in AppStart.texts() && accounts(activity).loginResult?.nickName == "Carol Chen" }
        assertEquals("Carol Chen", member("13800000003", "carol123").getString("nickname"))

        // Tapping the value copies the member id to the clipboard and confirms with a toast.
        page.valueText.performClick()
        assertEquals("10003", clipboard())
        assertEquals("复制成功", toast())
    }

    @Test
    fun m4_aPictureFromTheCameraOrTheGalleryIsCroppedUploadedAndBecomesTheAvatar() {
        val activity = signedIn("13800000003", "carol123")
        // Camera and storage permissions are granted, and a camera activity is registered so the
        // capture intent resolves.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA, *app.imagepicker.PermissionUtils.getStoragePermissions())
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.example"; name = "Camera" } })
        // An 80×60 PNG serves as the photo from both sources.
        val photo = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val page = personal(activity)
        for (camera in listOf(true, false)) {
            val before = page.user?.avatar
            page.avatarLayout.performClick()
            GetPictureDialogBinding.bind(dialog<GetPictureDialog>(activity).requireView()).run { if (camera) btnCamera.performClick() else btnStorage.performClick() }
            AppStart.idle()
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(if (camera) MediaStore.ACTION_IMAGE_CAPTURE else Intent.ACTION_GET_CONTENT, request.action)
            val result = if (camera) {
                // The camera app writes the photo where it was asked to.
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxBy { it.lastModified() }.writeBytes(photo)
                Intent()
            } else {
                // The gallery answers with a file Uri of a copy in the cache directory.
                Intent().setData(Uri.fromFile(File(activity.cacheDir, "me.png").apply { writeBytes(photo) }))
            }
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
            AppStart.waitFor("the new avatar") { page.user?.avatar.let { it != before && it?.contains("/img/headUrl/") == true } }
            assertEquals(page.user!!.avatar, member("13800000003", "carol123").getString("headUrl"))
        }
        // Fetching the avatar URL proves the upload is served with content.
        assertTrue(java.net.URL(page.user!!.avatar).openConnection().getInputStream().use { it.readBytes() }.isNotEmpty())
    }

    @Test
    fun m5_aMemberMovesToANewMobileAfterBothCodesSignsInWithItAndMustWaitToMoveAgain() {
        val activity = AppStart.launchAndAgree().get()
        smsSignIn(activity, "13900000021")
        // The member id is kept to show that signing in with the new mobile reaches the same
        // member.
        val id = accounts(activity).loginResult!!.id
        personal(activity).emailLayout.performClick()
        dialog<UpdateUserPromptDialog>(activity)
        assertTrue(AppStart.texts().contains(activity.getString(R.string.txt_mobile_bind_enable)))
        AppStart.click(R.id.btn_ok)
        val old = DialogVerifyCaptchaBinding.bind(dialog<BindMobileCaptchaDialog>(activity).requireView())
        assertEquals(activity.getString(R.string.hint_mobile_bind_phone_captcha, "139****0021"), old.tvPhoneInfo.text.toString())
        // The first OK sends the code to the old mobile after the captcha. The second OK, after
        // the code is entered, verifies it.
        old.btnOk.performClick()
        passCaptcha(activity)
        enter(old.passwordView, server.smsCode("13900000021"))
        old.btnOk.performClick()

        DialogBindMobileBinding.bind(dialog<BindMobileDialog>(activity).requireView()).run {
            etMobile.setText("13900000022")
            btnSendCaptcha.performClick()
            passCaptcha(activity)
            etCaptcha.setText(server.smsCode("13900000022"))
            btnSubmit.performClick()
        }
        // A changed mobile signs the member out, which the empty loginResult shows.
        AppStart.waitFor("the sign-out") { toast() == "Mobile number changed" && accounts(activity).loginResult == null }
        AppStart.waitFor("the main screen") { AppStart.destination(activity) == R.id.mainFragment }
        smsSignIn(activity, "13900000022")
        assertEquals(id, accounts(activity).loginResult!!.id)

        personal(activity).emailLayout.performClick()
        dialog<UpdateUserPromptDialog>(activity)
        // A second attempt meets a prompt that names the date of the last change, and its OK opens
        // neither the prompt nor the code dialog again.
        assertTrue(AppStart.texts().any { it.startsWith("Mobile changed on 20") })
        AppStart.click(R.id.btn_ok)
        assertFalse(AppStart.fragments(activity).any { it is UpdateUserPromptDialog || it is BindMobileCaptchaDialog })
    }

    @Test
    fun m6_anInvitersCodeIsBoundOnceAndTheDialogWantsACode() {
        val activity = signedIn("13800000002", "bob12345")
        val page = personal(activity)
        fun bind(code: String) {
            page.phoneRow.performClick()
            DialogBindInviteCodeBinding.bind(dialog<BindInviteCodeDialog>(activity).requireView()).run {
                etNickName.setText(code)
                btnOk.performClick()
            }
            AppStart.idle()
        }
        // An empty code is refused with a toast and the dialog stays open, so it is closed before
        // the real code.
        bind("")
        assertEquals("Enter invite code", toast())
        AppStart.click(R.id.iv_close)
        bind("ALICE1")
        AppStart.waitFor("the binding") { toast() == "绑定成功" && page.saveText.text.toString() == "ALICE1" }
        assertEquals("ALICE1", member("13800000002", "bob12345").getString("superUserCode"))
        page.phoneRow.performClick()
        AppStart.idle()
        // Once a code is bound, tapping the row only gives a toast and opens no dialog.
        assertEquals("Invite code bound", toast())
        assertFalse(AppStart.fragments(activity).any { it is BindInviteCodeDialog })
    }

    @Test
    fun m7_aMemberVerifiesTheirRealNameOnTheSecurityPageWhichLeadsToTheTradePassword() {
        val activity = AppStart.launchAndAgree().get()
        smsSignIn(activity, "13900000031")
        val page = security(activity)
        AppStart.waitFor("the states") {
            AppStart.texts().containsAll(listOf(activity.getString(R.string.title_setting_go_auth), activity.getString(R.string.title_setting_security)))
        }
        page.relativeContainer.performClick()
        DialogVerifyIdentityBinding.bind(dialog<IdCardVerifyDialog>(activity).requireView()).run {
            nameEdit.setText("Dan Zhao")
            idNumEdit.setText("11010119950505123X")
            okButton.performClick()
        }
        AppStart.waitFor("the verified state (${toast()})") {
            // Success shows a prompt and the verified title, and the verified name reaches the
            // account repository.
            toast() == activity.getString(R.string.prompt_setting_auth_success) && page.textTitle.text.toString() == activity.getString(R.string.title_setting_authed)
        }
        assertEquals("Dan Zhao", accounts(activity).loginResult?.idCardName)
        // With the name verified, the trade-password entry opens the trade-password page.
        page.linearContainer.performClick()
        screen<OperatePwdFragment>(activity)
        AppStart.waitFor("the set button") { activity.getString(R.string.action_set_op_password) in AppStart.texts() }
    }

    @Test
    fun m8_aFirstTradePasswordIsEnteredTwiceAndAMismatchIsRefused() {
        val activity = signedIn("13800000002", "bob12345")
        security(activity).linearContainer.performClick()
        screen<OperatePwdFragment>(activity)
        AppStart.waitFor("the set button") { activity.getString(R.string.action_set_op_password) in AppStart.texts() }
        AppStart.click(R.id.but_update_op)
        enter(screen<FirstInputOpFragment>(activity).requireView().findViewById(R.id.password_view), "135790")
        val second = screen<SecondInputOpFragment>(activity).requireView().findViewById<PasswordView>(R.id.password_view)
        // A different second entry is refused with a toast, and the second screen stays for
        // another try.
        enter(second, "135791")
        assertEquals("Passwords do not match", toast())
        enter(second, "135790")
        AppStart.waitFor("the saved password") { toast() == "修改成功" && AppStart.destination(activity) == R.id.securityFragment }
        assertTrue(standIn("13800000002", "bob12345", "GET", "/api/v1/member/sysMember/getEqPayPassword?payPassword=135790").getBoolean("data"))
    }

    /** From the security page: the cooldown prompt, the member proves who they are ([prove]), then the new digits twice. */
    private fun changeTradePassword(mobile: String, password: String, byPassword: Boolean, digits: String, prove: (AppActivity) -> Unit) {
        val activity = signedIn(mobile, password)
        security(activity).linearContainer.performClick()
        screen<OperatePwdFragment>(activity)
        // The change button gets its listener only once the page has loaded the member's state.
        // Clicking earlier would do nothing.
        AppStart.waitFor("the change button") { AppStart.find<android.view.View>(R.id.but_update_op).hasOnClickListeners() }
        AppStart.click(R.id.but_update_op)
        dialog<UpdateUserPromptDialog>(activity)
        assertTrue(AppStart.texts().contains(activity.getString(R.string.txt_prompt_dialog_update_op_enable)))
        AppStart.click(R.id.btn_ok)
        dialog<SelectUpdateOpTypeDialog>(activity)
        // byPassword picks proof by the old trade password, otherwise proof by an SMS code. prove
        // then completes that dialog.
        AppStart.click(if (byPassword) R.id.parent_update_by_pwd else R.id.parent_update_by_captcha)
        prove(activity)
        enter(screen<FirstInputOpFragment>(activity).requireView().findViewById(R.id.password_view), digits)
        enter(screen<SecondInputOpFragment>(activity).requireView().findViewById(R.id.password_view), digits)
        AppStart.waitFor("the saved password") { toast() == "修改成功" && AppStart.destination(activity) == R.id.securityFragment }
        assertTrue(standIn(mobile, password, "GET", "/api/v1/member/sysMember/getEqPayPassword?payPassword=$digits").getBoolean("data"))
    }

    @Test
    fun m8_aTradePasswordIsChangedAfterTheOldOne() = changeTradePassword("13800000001", "alice123", true, "246802") { alice ->
        val verify = dialog<VerifyOperatePwdDialog>(alice).getBinding()
        // 123456 is entered as the member's current trade password.
        enter(verify.passwordView, "123456")
        verify.btnOk.performClick()
    }

    @Test
    fun m8_aTradePasswordIsChangedAfterAnSmsCodeToTheMembersMobile() = changeTradePassword("13800000003", "carol123", false, "975310") { carol ->
        val code = DialogVerifyCaptchaBinding.bind(dialog<BindMobileCaptchaDialog>(carol).requireView())
        // As in the mobile change, the first OK sends the code after the captcha, and the second
        // OK verifies the entered code.
        code.btnOk.performClick()
        passCaptcha(carol)
        enter(code.passwordView, server.smsCode("13800000003"))
        code.btnOk.performClick()
    }

    @Test
    fun m9_aboutShowsTheVersionItsPagesAndBusinessCooperationAndSaysTheAppIsUpToDate() {
        val activity = signedIn("13800000001", "alice123")
        settings(activity).tvAbout.performClick()
        val about = DataBindingUtil.getBinding<SettingAboutBinding>(screen<AboutFragment>(activity).requireView())!!
        AppStart.waitFor("About") { AppStart.texts().containsAll(listOf("Version 1.2.10", "Terms of use", "Check for updates")) }
        // versionText and descText open the terms page and the privacy page, and each is checked
        // by its URL before popping back to About.
        for ((entry, url) in listOf(about.versionText to web.Urls.termsUrl(), about.descText to web.Urls.privacyUrl())) {
            entry.performClick()
            AppStart.waitFor("the page") { AppStart.destination(activity) == R.id.webFragment }
            assertEquals(url, shownUrl(activity))
            activity.navController.popBackStack()
            AppStart.waitFor("About") { AppStart.destination(activity) == R.id.aboutFragment }
        }
        about.titleText.performClick()
        AppStart.waitFor("the browser") { browserUrl(activity) == "https://service.example/business.html" }
        about.copyrightText.performClick()
        AppStart.waitFor("the answer") { toast() == "已经是最新版本" }
    }

    @Test
    fun a3_checkUpdateInAboutOffersANewerReleaseAndInstallsItsDownload() {
        server.close()
        server = StandInServer("src/test/resources/newer_apk_standin.py")
        try {
            val app = AppStart.app
            val service = Robolectric.buildService(ApkDownloadService::class.java).create().get()
            // The service is built by Robolectric and registered for binding, so the app's bind
            // reaches this instance.
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ApkDownloadService::class.java), service.onBind(null))
            val activity = AppStart.launchAndAgree().get()
            // On launch the newer release is offered at once. That dialog is dismissed so the
            // check from About can be tested.
            dialog<UpdateVersionDialog>(activity)
            AppStart.click(R.id.btn_cancel)
            AppStart.signIn(activity, "13800000001", "alice123")
            settings(activity).tvAbout.performClick()
            screen<AboutFragment>(activity)
            AppStart.click(R.id.but_update)
            // The dialog from About must be hosted by the About screen and name version 1.2.11.
            assertEquals(AboutFragment::class.java, dialog<UpdateVersionDialog>(activity).parentFragment?.javaClass)
            assertTrue(AppStart.texts().contains(activity.getString(R.string.about_app_version, "1.2.11")))

            AppStart.click(R.id.btn_update)
            // Robolectric does not run started services, so the recorded start is handed to the
            // service by hand.
            service.onStartCommand(shadowOf(app).nextStartedService, 0, 1)
            var install: Intent? = null
            AppStart.waitFor("the installer") {
                install = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
                install != null
            }
            // The install step is an ACTION_VIEW with the APK MIME type.
            assertEquals("application/vnd.android.package-archive", install!!.type)
        } finally {
            server.close()
            server = StandInServer()
        }
    }
}
