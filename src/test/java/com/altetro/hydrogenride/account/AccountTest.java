/*
 * Drives the account screens end to end under Robolectric: password and code login, registration,
 * password reset and change, rebinding the phone, cancelling the account and logging out. Each
 * test types into views by id, taps through the click helper, and then checks toasts, the next
 * screen asked for, the saved preferences and, where a step depends on server data, App.server's
 * db and sms map. The static helpers chain together: codeScreen feeds register, and safe walks
 * from the main screen to Account and security for the tests that begin logged in.
 */
package com.altetro.hydrogenride.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.altetro.hydrogenride.App;
import com.altetro.hydrogenride.R;
import com.altetro.hydrogenride.activity.MainActivity;
import com.altetro.hydrogenride.activity.login.LoginActivity;
import com.altetro.hydrogenride.activity.my.SafeActivity;
import com.altetro.hydrogenride.utils.CommonUtil;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The account the tests expect the server to hold from the start; a1 logs in with it and finds
     * userCenterId UC10001.
     */
    static final String PHONE = "13800000000", PW = "Passw0rd1";

    @Before
    public void setUp() throws Exception {
        // The tests change App.server.db directly, and a4 even changes this account's password,
        // yet later tests still log in with PW, so each test relies on the start here giving it
        // the seeded data.
        App.startServer();
    }

    @After
    public void tearDown() {
        // Runs after every test, passing or failing, so the next test's setUp can start its own
        // server.
        App.stopServer();
    }

    /**
     * The tests treat null as never stored, as after logout or after a refused login.
     */
    static String pref(String key) {
        return SharePreferenceUtils.getString(RuntimeEnvironment.getApplication(), key);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks as a user would, who takes longer than the 1 s in which the screens ignore a second tap. */
    static void click(Activity a, int id) {
        // Zeroing the static timestamp puts the last tap far in the past by any clock, so
        // consecutive test taps a few milliseconds apart all register.
        ReflectionHelpers.setStaticField(CommonUtil.class, "lastClickTime", 0L);
        a.findViewById(id).performClick();
        // Runs the work the tap posted, so a caller can assert on its effect right after the
        // click.
        App.idle();
    }

    /** Waits until the app asks for a screen, then opens it. */
    static <T extends Activity> T open() {
        // peekNextStartedActivity leaves the intent queued, so App.next below still receives it;
        // the wait is needed because the request to open a screen may come only after a server
        // reply.
        App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return App.next();
    }

    static void waitToast(String text) {
        App.waitFor(() -> ShadowToast.showedToast(text));
    }

    static String sms(String phone) {
        // The code exists only once the send-code request has reached the server, which records it
        // under the phone number.
        App.waitFor(() -> App.server.sms.containsKey(phone));
        return App.server.sms.get(phone);
    }

    static String wrong(String code) {
        // Any code but the real one: a real 000000 gives 111111, and any other real code gives
        // 000000.
        return code.equals("000000") ? "111111" : "000000";
    }

    /** Types the phone and password on the login screen and submits, agreement ticked. */
    static LoginActivity submitLogin(String phone, String pw) {
        LoginActivity login = App.launch(LoginActivity.class);
        type(login, R.id.ed_Loginname, phone);
        type(login, R.id.ed_Loginpwd, pw);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        // Because the agreement box is ticked first, the submit goes to the server instead of
        // raising the agreement dialog that a1 covers.
        click(login, R.id.btn_LoginCommit);
        return login;
    }

    /** Login screen → code login, the phone typed, a code sent to it, the agreement ticked. */
    static Activity codeScreen(String phone) {
        LoginActivity login = App.launch(LoginActivity.class);
        click(login, R.id.tvCodeLogin);
        // The code-login screen opened by the tap; no server call comes before it, so there is no
        // wait.
        Activity code = App.next();
        type(code, R.id.edPhone, phone);
        click(code, R.id.tvSendCode);
        ((CheckBox) code.findViewById(R.id.cb_agree)).setChecked(true);
        return code;
    }

    /** A new phone logs in by code, which registers it, and sets its password. */
    static void register(String phone, String pw) {
        Activity code = codeScreen(phone);
        // Typing the code the server recorded and submitting it logs the new phone in, which
        // registers it.
        type(code, R.id.edCode, sms(phone));
        click(code, R.id.rlCode);
        Activity setPwd = open();
        // Logging in by code finishes the code screen as it opens the set-password screen.
        assertTrue(code.isFinishing());
        type(setPwd, R.id.edPwd, pw);
        type(setPwd, R.id.edConfirmpwd, pw);
        click(setPwd, R.id.btn_SettingTrue);
        // The screen closes only after the server accepts the password, as the refused case in a2
        // shows.
        App.waitFor(setPwd::isFinishing);
    }

    /** Logged in, from the main screen: My → Settings → Account and security. */
    static SafeActivity safe() {
        // Drops intents queued by earlier steps, such as register's move to the main screen, so
        // the App.next calls below take the screens these clicks open.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = App.launch(MainActivity.class);
        // Tab four is My; ivSet opens Settings, whose relSafe row opens Account and security.
        click(main, R.id.rlTabFour);
        click(main, R.id.ivSet);
        Activity settings = App.next();
        click(settings, R.id.relSafe);
        return App.next();
    }

    @Test
    public void a1_passwordLoginAsksAgreementThenOpensMainShowingTheUser() {
        LoginActivity login = App.launch(LoginActivity.class);
        type(login, R.id.ed_Loginname, PHONE);
        type(login, R.id.ed_Loginpwd, PW);
        // No agreement is ticked here, so the submit shows the agreement dialog instead of logging
        // in.
        click(login, R.id.btn_LoginCommit);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // Accepting in the dialog carries on with the login.
        agreement.findViewById(R.id.tvOk).performClick();
        MainActivity main = open();
        assertTrue(login.isFinishing());
        // A successful login stores the token, user centre id and phone in preferences.
        assertTrue(pref("token").length() > 0);
        assertEquals("UC10001", pref("userCenterId"));
        assertEquals(PHONE, pref("phone"));
        click(main, R.id.rlTabFour);
        TextView name = main.findViewById(R.id.tvName);
        // The My tab fetches the profile from the server, so the name is polled for instead of
        // being read at once.
        App.waitFor(() -> "氢骑士".equals(name.getText().toString()));
    }

    @Test
    public void a1_wrongPasswordOrUnknownPhoneIsTold() {
        // A wrong password and an unregistered phone each get their own toast.
        LoginActivity login = submitLogin(PHONE, "wrong1");
        waitToast(login.getString(R.string.mobile_or_password_error));
        login = submitLogin("13911112222", PW);
        waitToast(login.getString(R.string.mobile_unregistered));
        // Neither attempt stored a token, and the login screen stays open.
        assertNull(pref("token"));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void a2_codeLoginRegistersANewPhoneThatThenSetsItsPassword() {
        register("13912345678", "NewPass1");
        // register leaves the main screen's intent queued: after registration, finishing the
        // password screen goes on to the main screen.
        assertEquals(MainActivity.class.getName(), App.nextIntent().getComponent().getClassName());
        // Logging in anew with the new password shows the server saved it.
        App.login("13912345678", "NewPass1");
        assertEquals("13912345678", pref("phone"));
    }

    @Test
    public void a2_aPasswordTheServerRefusesAfterRegisteringIsNotTakenAsSet() {
        Activity code = codeScreen("13912345678");
        type(code, R.id.edCode, sms("13912345678"));
        click(code, R.id.rlCode);
        Activity setPwd = open();
        // meanwhile the account got another phone, so the server refuses the change
        for (JsonElement u : App.server.db.getAsJsonArray("users"))
            if ("13912345678".equals(u.getAsJsonObject().get("phone").getAsString())) u.getAsJsonObject().addProperty("phone", "13912340000");
        // The same password as in the accepted case, so only the phone mismatch can cause the
        // refusal.
        type(setPwd, R.id.edPwd, "NewPass1");
        type(setPwd, R.id.edConfirmpwd, "NewPass1");
        click(setPwd, R.id.btn_SettingTrue);
        // The server's refusal text is toasted.
        waitToast("手机号与账号不符");
        App.idle();
        assertTrue(!setPwd.isFinishing());
        // After the toast and any posted work, the screen must still be open and isSetPassword
        // must not be stored as true.
        assertTrue(!"true".equals(pref("isSetPassword")));
    }

    @Test
    public void a2_wrongCodeIsRefused() {
        Activity code = codeScreen("13912345678");
        type(code, R.id.edCode, wrong(sms("13912345678")));
        click(code, R.id.rlCode);
        // No token afterwards shows the refused code did not log anyone in.
        waitToast("验证码错误");
        assertTrue(!code.isFinishing());
        assertNull(pref("token"));
    }

    @Test
    public void a3_forgottenPasswordIsResetBySmsCode() {
        LoginActivity login = App.launch(LoginActivity.class);
        click(login, R.id.tvForget);
        // tvForget opens the reset screen straight away, with no server call before it.
        Activity forget = App.next();
        type(forget, R.id.edForgetPhone, PHONE);
        click(forget, R.id.tvSendCode);
        type(forget, R.id.edForgetCode, sms(PHONE));
        click(forget, R.id.relphone);
        // The reset screen checks the code with the server before opening the set-password screen,
        // hence open() with its wait.
        Activity setPwd = open();
        type(setPwd, R.id.edPwd, "Fresh123");
        type(setPwd, R.id.edConfirmpwd, "Fresh123");
        click(setPwd, R.id.btn_SettingTrue);
        App.waitFor(setPwd::isFinishing);
        // Setting the password closes both the password screen and the reset screen under it.
        assertTrue(forget.isFinishing());
        // The fresh password logs the seeded account in, as its userCenterId shows.
        App.login(PHONE, "Fresh123");
        assertEquals("UC10001", pref("userCenterId"));
    }

    @Test
    public void a3_wrongCodeIsRefused() {
        LoginActivity login = App.launch(LoginActivity.class);
        click(login, R.id.tvForget);
        Activity forget = App.next();
        type(forget, R.id.edForgetPhone, PHONE);
        click(forget, R.id.tvSendCode);
        type(forget, R.id.edForgetCode, wrong(sms(PHONE)));
        click(forget, R.id.relphone);
        waitToast("验证码错误");
        // No screen was asked for after the refused code.
        assertNull(App.nextIntent());
    }

    @Test
    public void a4_passwordIsChangedFromAccountAndSecurity() {
        App.login(PHONE, PW);
        SafeActivity safe = safe();
        // For this account, which has a password, the row's label reads 更改密码.
        assertEquals("更改密码", ((TextView) safe.findViewById(R.id.tvPwdUpdate)).getText().toString());
        click(safe, R.id.relUpdatePwd);
        Activity update = App.next();
        // Asks for a code to be sent to the bound phone.
        click(update, R.id.updatepwd_relCodeLL);
        type(update, R.id.updatepwd_yzm, sms(PHONE));
        // A toast confirms the typed code before the new password is typed.
        waitToast("验证码输入成功！");
        type(update, R.id.updatepass_updatePwd, "Changed1");
        click(update, R.id.updatepass_relTrue);
        App.waitFor(update::isFinishing);
        // The toast was shown before the screen closed, so it is checked only after the wait.
        assertTrue(ShadowToast.showedToast("密码更改成功"));
        App.login(PHONE, "Changed1");
        assertEquals(PHONE, pref("phone"));
    }

    @Test
    public void a4_tooShortPasswordIsRefused() {
        App.login(PHONE, PW);
        SafeActivity safe = safe();
        click(safe, R.id.relUpdatePwd);
        Activity update = App.next();
        type(update, R.id.updatepwd_yzm, "123456");
        type(update, R.id.updatepass_updatePwd, "12345");
        click(update, R.id.updatepass_relTrue);
        // The code is never checked here: the 5-character password fails the 6–18 rule on the
        // device, so the toast is already there right after the click, with no wait.
        assertEquals("密码格式不正确，仅支持6-18位英文、数字", ShadowToast.getTextOfLatestToast());
        assertTrue(!update.isFinishing());
    }

    @Test
    public void a5_boundPhoneIsChangedInTwoSteps() {
        String newPhone = "13700001111";
        App.login(PHONE, PW);
        SafeActivity safe = safe();
        click(safe, R.id.relPhone);
        Activity first = App.next();
        // The first step shows the current phone number.
        assertTrue(App.texts(first).contains(PHONE));
        click(first, R.id.tvBandYzm);
        type(first, R.id.edBandYzm, sms(PHONE));
        click(first, R.id.bandphone_relNext);
        // The current phone's code passes the first step, and the second step opens after the
        // server checks it.
        Activity second = open();
        type(second, R.id.bandtel_BandSecondPhone, newPhone);
        click(second, R.id.bandtel_btnSecondYzm);
        type(second, R.id.bandtel_edBandSecondYzm, sms(newPhone));
        click(second, R.id.bandtel_relTrue);
        SafeActivity back = open();
        // Confirming the new phone's code returns to Account and security, which now shows the new
        // number.
        assertEquals(newPhone, ((TextView) back.findViewById(R.id.tvSafePhone)).getText().toString());
        // Logging in with the new number and the unchanged password shows the server rebound the
        // account.
        App.login(newPhone, PW);
        assertEquals(newPhone, pref("phone"));
    }

    @Test
    public void a5_wrongCodeForTheCurrentPhoneIsRefused() {
        App.login(PHONE, PW);
        SafeActivity safe = safe();
        click(safe, R.id.relPhone);
        Activity first = App.next();
        click(first, R.id.tvBandYzm);
        type(first, R.id.edBandYzm, wrong(sms(PHONE)));
        click(first, R.id.bandphone_relNext);
        waitToast("验证码错误");
        assertNull(App.nextIntent());
    }

    @Test
    public void a6_cancelledAccountIsLoggedOutAndOfferedRestoringAtNextLogin() {
        String phone = "13655556666";
        // A freshly registered phone is used, not the seeded user, whose open rental blocks
        // cancelling, as the next test shows.
        register(phone, "Mine1234");
        SafeActivity safe = safe();
        click(safe, R.id.tv_acc_cancel);
        Activity cancel = App.next();
        ((CheckBox) cancel.findViewById(R.id.cbCancel)).setChecked(true);
        click(cancel, R.id.rl_ok);
        // With the box ticked, rl_ok opens the code step for cancelling.
        Activity post = App.next();
        click(post, R.id.tvBandYzm);
        type(post, R.id.edBandYzm, sms(phone));
        click(post, R.id.bandphone_relNext);
        assertTrue(open() instanceof LoginActivity);
        // The correct code cancels the account: the app sends the user to login and drops the
        // token.
        assertNull(pref("token"));
        LoginActivity login = submitLogin(phone, "Mine1234");
        // Logging into the cancelled account shows a dialog with content text; its tvOk accepts
        // restoring the account.
        App.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        App.waitFor(login::isFinishing);
        // Restored, the login completes and stores the phone again.
        assertEquals(phone, pref("phone"));
    }

    @Test
    public void a6_cancellingIsRefusedUnagreedOrWithAnOpenRental() {
        App.login(PHONE, PW);
        SafeActivity safe = safe();
        click(safe, R.id.tv_acc_cancel);
        Activity cancel = App.next();
        click(cancel, R.id.rl_ok);
        // Box unticked: a toast from the device, no server call and no next screen.
        assertEquals(cancel.getString(R.string.read_and_agree_the_account_ancellation), ShadowToast.getTextOfLatestToast());
        assertNull(App.nextIntent());
        ((CheckBox) cancel.findViewById(R.id.cbCancel)).setChecked(true);
        click(cancel, R.id.rl_ok);
        Activity post = App.next();
        click(post, R.id.tvBandYzm);
        type(post, R.id.edBandYzm, sms(PHONE));
        click(post, R.id.bandphone_relNext);
        waitToast("您有未完成的租赁订单，暂不能注销");
        // The seeded user has an open rental order, so the server refuses and the session stays.
        assertTrue(pref("token").length() > 0);
    }

    @Test
    public void a7_logoutClearsTheSessionAndTheMyTab() {
        App.login(PHONE, PW);
        MainActivity main = App.launch(MainActivity.class);
        click(main, R.id.rlTabFour);
        TextView name = main.findViewById(R.id.tvName);
        App.waitFor(() -> "氢骑士".equals(name.getText().toString()));
        click(main, R.id.ivSet);
        Activity settings = App.next();
        click(settings, R.id.btnExit);
        // Confirms the logout in its dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertTrue(App.next() instanceof LoginActivity);
        assertTrue(settings.isFinishing());
        // Logging out opens login, closes Settings and drops the token.
        assertNull(pref("token"));
        MainActivity again = App.launch(MainActivity.class);
        click(again, R.id.rlTabFour);
        assertTrue(open() instanceof LoginActivity);
        // Logged out, the My tab sends the user to login and shows no name.
        assertEquals("", ((TextView) again.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void a7_cancellingTheLogoutKeepsTheSession() {
        App.login(PHONE, PW);
        MainActivity main = App.launch(MainActivity.class);
        click(main, R.id.rlTabFour);
        click(main, R.id.ivSet);
        Activity settings = App.next();
        click(settings, R.id.btnExit);
        // tvCancel closes the dialog without logging out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(!settings.isFinishing());
        assertTrue(pref("token").length() > 0);
    }
}
