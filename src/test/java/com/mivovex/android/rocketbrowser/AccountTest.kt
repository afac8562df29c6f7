/*
 * Exercises the account flows end to end under Robolectric against local stub servers: phone
 * login, WeChat login, user info edits, logout and cancelling the account. Each test cold-starts
 * the app through AppStart.toMainScreen and reaches the register screen through the menu header.
 * It logs in with the SMS code the stub sign-in server issued for the fixed phone. Assertions read
 * both what the app shows (menu header, info rows, dialogs, toasts) and the user record the stub
 * server holds. setUp starts the servers, and tearDown stops Koin and the servers and clears
 * ActivityTracker.instance, so the next test's cold start begins from nothing.
 */
package com.mivovex.android.rocketbrowser

import android.app.DatePickerDialog
import android.widget.EditText
import android.widget.TextView
import com.cshzm.hbrowser.R
import com.mivovex.android.rocketbrowser.dialog.LoginConfirmDialog
import com.mivovex.android.rocketbrowser.ui.browser.BrowserActivity
import com.mivovex.android.rocketbrowser.ui.register.RegisterActivity
import com.mivovex.android.rocketbrowser.ui.user.UserInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServers
import tracking.ActivityTracker
import java.io.File

/** The account: phone login, user info, logout and cancel account, from the menu sheet's header. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val phone = "13800001234"
    private lateinit var servers: StubServers

    @Before
    fun setUp() {
        servers = startServers()
    }

    /** The port is fixed by host.properties: wait while another test run holds it. */
    private fun startServers(): StubServers {
        // Retries every 500 ms for up to 180 s, which is about 360 attempts, while port 18080 is
        // still bound.
        val end = System.currentTimeMillis() + 180_000
        while (true) {
            try {
                return StubServers(18080, File("stubs/stubserver/content-data.json").readText())
            } catch (e: java.net.BindException) {
                // Past the deadline the BindException is rethrown, and the test fails in setUp.
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(500)
            }
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        // If startServers threw, servers was never assigned; the check keeps tearDown from
        // throwing and hiding the original failure.
        if (::servers.isInitialized) servers.stop()
        ActivityTracker.instance = null
    }

    /** Menu header (logged out) → the register screen. */
    private fun openRegister(main: BrowserActivity): RegisterActivity {
        AppStart.openMenu(main).binding.userName.performClick()
        return AppStart.started(main, RegisterActivity::class.java)
    }

    /** Phone, send code, the code the server issued, the agreement ticked, login. */
    private fun login(main: BrowserActivity): RegisterActivity {
        val register = openRegister(main)
        register.findViewById<EditText>(R.id.edit_phone)!!.setText(phone)
        register.findViewById<android.view.View>(R.id.btn_send_code)!!.performClick()
        // The code is issued asynchronously, so the test waits until the stub server has recorded
        // one for this phone before reading it.
        assertTrue(AppStart.idleUntil { servers.signIn.issuedCode(phone) != null })
        register.findViewById<EditText>(R.id.edit_code)!!.setText(servers.signIn.issuedCode(phone))
        // With the agreement already ticked, submitting logs in directly instead of showing the
        // LoginConfirmDialog.
        register.findViewById<android.widget.CompoundButton>(R.id.checkbox)!!.isChecked = true
        register.findViewById<android.view.View>(R.id.btn_phone_register)!!.performClick()
        // The register screen finishing is the sign that the login succeeded.
        assertTrue("the register screen stays open", AppStart.idleUntil { register.isFinishing })
        return register
    }

    @Test
    fun wechatLoginAsksToInstallWechatAndTheCallbacksCodeLogsIn() {
        val main = AppStart.toMainScreen()
        val register = openRegister(main)
        // The agreement is ticked first, so the WeChat button goes straight to the SDK.
        register.findViewById<android.widget.CompoundButton>(R.id.checkbox)!!.isChecked = true
        register.findViewById<android.view.View>(R.id.iv_login_wx)!!.performClick()
        // No WeChat app on this device: the SDK says so and the screen asks to install it.
        assertTrue(AppStart.idleUntil(1000) { AppStart.shownTexts().contains("请先安装微信") })
        // WeChat hands the authorization code back through the app's entry activity.
        val resp = com.tencent.mm.opensdk.modelmsg.SendAuth.Resp().apply { code = "wx-code-1"; state = auth.WechatAuth.STATE }
        // The response is serialized into the bundle the SDK's message channel carries to the
        // app's own package.
        val extras = android.os.Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        com.tencent.mm.opensdk.channel.MMessageActV2.send(main, com.tencent.mm.opensdk.channel.MMessageActV2.Args().apply {
            targetPkgName = main.packageName; content = "weixin://sendresp?appid=local"; bundle = extras
        })
        // Building the started WXEntryActivity delivers the response to WechatCallback, which
        // posts the non-empty code to the register store for login.
        AppStart.started(main, com.cshzm.hbrowser.wxapi.WXEntryActivity::class.java)
        assertTrue("the register screen stays open", AppStart.idleUntil { register.isFinishing })
        // This only waits for the user to load; the header text check below is the assertion.
        AppStart.idleUntil(1000) { main.userInfo != null }
        assertEquals("微信用户", AppStart.openMenu(main).binding.userName.text.toString())
    }

    /** Menu header → the user info screen, once it has read the user again from the server, as a user sees it load. */
    private fun openUserInfo(main: BrowserActivity): UserInfoActivity {
        // Counts the /user/info requests the stub has received, so a rise past before proves the
        // screen made its own fresh read.
        val reads = { servers.signIn.received.count { it.contains("/user/info") } }
        val before = reads()
        AppStart.openMenu(main).binding.userName.performClick()
        return AppStart.started(main, UserInfoActivity::class.java).also {
            AppStart.idleUntil { reads() > before }
            // A condition that is never true just advances the clock 300 ms, giving the response
            // time to render.
            AppStart.idleUntil(300) { false }
        }
    }

    @Test
    fun submitIsEnabledOnlyWithBothFieldsAndAsksForTheAgreement() {
        val register = openRegister(AppStart.toMainScreen())
        val submit = register.findViewById<android.view.View>(R.id.btn_phone_register)!!
        assertFalse(submit.isEnabled)
        register.findViewById<EditText>(R.id.edit_phone)!!.setText(phone)
        assertFalse(submit.isEnabled)
        register.findViewById<EditText>(R.id.edit_code)!!.setText("123456")
        assertTrue(submit.isEnabled)
        register.findViewById<EditText>(R.id.edit_phone)!!.setText("")
        assertFalse(submit.isEnabled)
        register.findViewById<EditText>(R.id.edit_phone)!!.setText(phone)
        // The agreement is not ticked: submit asks for it first.
        submit.performClick()
        assertTrue(AppStart.idleUntil(1000) { ShadowDialog.getLatestDialog() is LoginConfirmDialog })
    }

    @Test
    fun phoneLoginWithTheSmsCodeShowsTheUserInTheMenuHeader() {
        val main = AppStart.toMainScreen()
        val register = openRegister(main)
        register.findViewById<EditText>(R.id.edit_phone)!!.setText(phone)
        register.findViewById<android.view.View>(R.id.btn_send_code)!!.performClick()
        assertTrue(AppStart.idleUntil { servers.signIn.issuedCode(phone) != null })
        val countDown = register.findViewById<TextView>(R.id.text_count_down)!!
        // The send-code button is replaced by a visible countdown showing digits.
        assertTrue("no countdown", AppStart.idleUntil(2000) { countDown.isShown && countDown.text.any { it.isDigit() } })
        register.findViewById<EditText>(R.id.edit_code)!!.setText(servers.signIn.issuedCode(phone))
        register.findViewById<android.view.View>(R.id.btn_phone_register)!!.performClick()
        // The agreement confirm; its sure button ticks the agreement and logs in.
        AppStart.idleUntil(1000) { ShadowDialog.getLatestDialog() is LoginConfirmDialog }
        // The dialog's sure button both ticks the agreement and submits the login.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_sure)!!.performClick()
        assertTrue("the register screen stays open", AppStart.idleUntil { register.isFinishing })
        AppStart.idleUntil(1000) { main.userInfo != null }
        // The default name ends with the phone's last four digits, 1234.
        assertEquals("用户1234", AppStart.openMenu(main).binding.userName.text.toString())
    }

    @Test
    fun userInfoEditsNicknameGenderBirthdayAndRetention() {
        val main = AppStart.toMainScreen()
        login(main)
        AppStart.idleUntil { main.userInfo != null }
        val info = openUserInfo(main)
        // This reads the stub server's stored record on each call, so each check sees the latest
        // edit.
        val user = { servers.signIn.user(phone) }

        info.findViewById<android.view.View>(R.id.row_nickname)!!.performClick()
        val edit = ShadowDialog.getLatestDialog().findViewById<EditText>(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input)!!
        edit.setText("新昵称")
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        assertTrue(AppStart.idleUntil { AppStart.shownTexts().contains("操作成功") })
        assertTrue(AppStart.idleUntil { info.findViewById<TextView>(R.id.nickname_text)!!.text.toString() == "新昵称" })
        assertEquals("新昵称", user()!!["nickname"])

        info.findViewById<android.view.View>(R.id.row_gender)!!.performClick()
        val genderDialog = ShadowDialog.getLatestDialog()
        // Tab index 1 is stored as gender 2 and shown as "女".
        genderDialog.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_gender_pick)!!.getTabAt(1)!!.select()
        genderDialog.findViewById<android.view.View>(R.id.btn_sure)!!.performClick()
        assertTrue(AppStart.idleUntil { user()!!["gender"] == 2 })
        assertTrue(AppStart.idleUntil { info.findViewById<TextView>(R.id.gender_text)!!.text.toString() == "女" })

        info.findViewById<android.view.View>(R.id.row_birthday)!!.performClick()
        val dates = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so 4 is May; only the year is checked in the stored
        // birthday.
        dates.updateDate(1990, 4, 20)
        dates.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppStart.idleUntil { user()!!["birthday"]?.toString()?.startsWith("1990") == true })

        info.findViewById<android.view.View>(R.id.row_retention)!!.performClick()
        // The option is tapped by the label the activity itself builds for 30 days.
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, UserInfoActivity.retentionLabel(30))
        assertTrue(AppStart.idleUntil { user()!!["dataRetention"] == 30 })
        assertTrue(AppStart.idleUntil { info.findViewById<TextView>(R.id.retention_text)!!.text.toString() == "保留30天" })
    }

    @Test
    fun logoutShowsItsTipAndTheMenuAsksToLogInAgain() {
        val main = AppStart.toMainScreen()
        login(main)
        AppStart.idleUntil { main.userInfo != null }
        val info = openUserInfo(main)
        info.findViewById<android.view.View>(R.id.btn_logout)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_sure)!!.performClick()
        assertTrue(AppStart.idleUntil { AppStart.shownTexts().contains("成功退出登录") })
        assertTrue(AppStart.idleUntil { info.isFinishing })
        AppStart.idleUntil { main.userInfo == null }
        // Logged out, the header falls back to the text_login_now string.
        assertEquals(main.getString(R.string.text_login_now), AppStart.openMenu(main).binding.userName.text.toString())
    }

    @Test
    fun cancelAccountAfterItsConfirmAndAFailureShowsTheFailTip() {
        val main = AppStart.toMainScreen()
        login(main)
        AppStart.idleUntil { main.userInfo != null }
        val info = openUserInfo(main)
        info.findViewById<android.view.View>(R.id.btn_cancel_account)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_sure)!!.performClick()
        assertTrue(AppStart.idleUntil { AppStart.shownTexts().contains("账号已注销") })
        // The server has deleted the record by the time the success tip shows.
        assertNull(servers.signIn.user(phone))
        assertTrue(AppStart.idleUntil { info.isFinishing })

        // Logged in again, with the server down: the fail tip, and the screen stays.
        AppStart.idleUntil { main.userInfo == null }
        login(main)
        AppStart.idleUntil { main.userInfo != null }
        val again = openUserInfo(main)
        // With the servers stopped, the cancel request fails.
        servers.stop()
        again.findViewById<android.view.View>(R.id.btn_cancel_account)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_sure)!!.performClick()
        // The fail tip is told apart from the confirm dialog by having no btn_sure.
        assertTrue(AppStart.idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<android.view.View>(R.id.btn_sure) == null } })
        AppStart.idleUntil(300) { false }
        // Neither the success tip nor the screen closing may follow the failure.
        assertFalse(AppStart.shownTexts().contains("账号已注销"))
        assertFalse(again.isFinishing)
    }
}
