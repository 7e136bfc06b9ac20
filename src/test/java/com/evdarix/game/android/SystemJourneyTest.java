/*
 * Drives the settings window end to end through the shared LoginJourneyTest helper. Each test
 * creates or restores a role, opens the window from the HUD, and taps and types as a user would.
 * It then checks the DeviceConsole screen dump, the client's UserCenter and WarGameConstants
 * state, and for accounts the answers of the auth HTTP endpoints. Tests run in name order because
 * t3 restores the login data t1 kept under SAVED. The helpers at the end turn widget names into
 * taps and key presses, poll with time limits, and open a raw socket login to provoke the kick.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;

import android.app.Activity;
import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.brivadex.pgame.game.protobuf.AccountResponseBuffer.AccountResponseProto;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.utils.MD5Encode;
import com.evdarix.wargame.hudnew.HudCenterRight;
import com.evdarix.wargame.internet.message.MessageExecute;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.login.LoginDatas;

/**
 * The jobs from the town's settings button (HUD centre right, `shezhi`): M1 the settings
 * window (account, server, role id, version; music and sound kept for a later start), M2 "清屏",
 * A8 log out, switch server and the kick when the role logs in elsewhere, A6 change password, A7
 * bind a quick-start account, and A5 the country window once the role reaches its level.
 */
@RunWith(GameProcessRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SystemJourneyTest {
	/** Where m1 leaves the game's saved login data for a8's later start (JVM-wide: each test has its own class loader). */
	private static final String SAVED = "SystemJourneyTest.savedLogin";
	/**
	 * One helper per test. JUnit makes a new instance for each test method, so every test gets a
	 * fresh helper; it owns the server, the activity and the tap and wait primitives.
	 */
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		// Runs before every test, so each one starts with its own server and activity rather than
		// the previous test's state.
		user.serverAndActivity();
	}

	@After
	public void close() {
		// Cleared before the helper closes, and @After runs even when a test fails. A start level
		// set by t6 therefore cannot reach the next test's role creation.
		System.clearProperty("gameserver.startLevel");
		user.close();
	}

	@Test
	public void t1M1SettingsShowTheAccountAndKeepMusicAndSoundOff() {
		user.newRoleInTown(LoginJourneyTest.unique("M"));
		openSettings();
		// A quick-start account: binding is offered, a password change is not.
		String account = LoginDatas.getUser();
		// The whole screen dump is the failure message, so any mismatch shows every field. Each
		// shows() check matches a named widget's text, while the version check looks for the
		// quoted label anywhere in the dump.
		assertTrue(DeviceConsole.screen(), account.startsWith("tmp") && LoginJourneyTest.shows("account", account)
				&& LoginJourneyTest.shows("serverName", "02 二区") && LoginJourneyTest.shows("hostName", UserCenter.getInstance().getHost().name)
				&& LoginJourneyTest.shows("roleId", UserCenter.getInstance().getHost().uid) && DeviceConsole.screen().contains("\"当前版本号：1\""));
		// centerOf gives null when no widget of that name is on screen, so this pair tells which
		// account button is offered.
		assertNotNull(DeviceConsole.centerOf("btnBind"));
		assertNull(DeviceConsole.centerOf("btnChangePassword"));

		// Both boxes start checked, so a single tap on each unchecks it. The flags in
		// WarGameConstants must follow at once, before the window closes.
		assertTrue(box("musicBox").isChecked() && box("soundBox").isChecked());
		user.tap("musicBox");
		user.tap("soundBox");
		assertFalse(box("musicBox").isChecked() || box("soundBox").isChecked());
		assertTrue(WarGameConstants.isMusicClose && WarGameConstants.isSoundClose);
		user.tap("closeBtn");
		// Frames run so the closing window can go; the music box being gone proves it did.
		DeviceConsole.run(300);
		assertNull(DeviceConsole.centerOf("musicBox"));
		// Kept last, after the sound flags are off. t3 restores this data and expects both the
		// account and these settings, so t3 depends on t1 having passed.
		LoginJourneyTest.keepLogin(SAVED);
	}

	@Test
	public void t2M2ClearScreenTellsTheServerToStopSendingOthersMoves() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("C"));
		openSettings();
		// A new role starts with clearing off. The tap only sends the change; the client learns
		// the result from the server's counter polled below.
		assertFalse(box("clearScreenBox").isChecked());
		user.tap("clearScreenBox");
		// The server's answer is the role's counter: others' moves are no longer sent, nor drawn.
		waitUntil(() -> UserCenter.getInstance().getHost().counter.isBroadcastOthersMove == 1);
		// try-with-resources closes the other player's connection even if an assertion inside
		// fails.
		try (OtherPlayer other = new OtherPlayer(LoginJourneyTest.unique("W"))) {
			// Another comes into the town and walks: its walk is not sent, so it stands where it came in.
			other.send(0x30202, "sceneType", 2, "sceneId", 1);
			// Waits for the reply to its entry, so the walk below is sent only once the other is
			// in the town.
			other.await(0x30302);
			// Paths are comma lists with a trailing comma, paired by index: 640,400 then 704,400
			// then 768,464.
			other.send(0x30102, "posX", "640,704,768,", "posY", "400,400,464,");
			// A second of frames gives a move push time to arrive; with clearing on, none should
			// be drawn.
			DeviceConsole.run(1000);
			user.tap("clearScreenBox");
			waitUntil(() -> UserCenter.getInstance().getHost().counter.isBroadcastOthersMove == 0);
			// Taken after clearing is off. The other still shows at 640,400 because its earlier
			// walk was never delivered, and turning clearing off does not replay it.
			assertTrue(DeviceConsole.screen(), DeviceConsole.screen().contains("  other player '" + other.name + "' at 640,400\n"));
			// Its next walk is sent again.
			other.send(0x30102, "posX", "640,704,", "posY", "400,464,");
			// The new path ends at 704,464, so seeing it there proves that pushes resumed.
			waitUntil(() -> DeviceConsole.screen().contains("  other player '" + other.name + "' at 704,464\n"));
		}
		// Turned back on so the reopened window can be checked against the state the server holds.
		user.tap("clearScreenBox");
		waitUntil(() -> UserCenter.getInstance().getHost().counter.isBroadcastOthersMove == 1);
		// Opened again, the window shows the state the server holds.
		user.tap("closeBtn");
		DeviceConsole.run(300);
		openSettings();
		assertTrue(box("clearScreenBox").isChecked());
	}

	@Test
	public void t3A8LogOutSwitchServerAndAKickGoBackToTheLoginWindow() throws Exception {
		// Brings back the login data t1 saved; the test name passed names the one that kept it.
		LoginJourneyTest.restoreLogin(SAVED, "t1M1SettingsShowTheAccountAndKeepMusicAndSoundOff");

		// A later start: music and sound are still off.
		user.launch();
		assertTrue(WarGameConstants.isMusicClose && WarGameConstants.isSoundClose);
		enterTown();
		openSettings();
		assertFalse(box("musicBox").isChecked() || box("soundBox").isChecked());

		// 退出: the server is told (3) and the login window comes; entering again reaches the town.
		user.tap("btnLogout");
		user.waitFor("btnEnter");
		// After logout the host is either gone or reset. The ternary reads a missing host as level
		// 0, so both cases pass.
		assertEquals(0, UserCenter.getInstance().getHost() == null ? 0 : UserCenter.getInstance().getHost().level);
		enterTown();

		// 换服: back to the login window, where another server is picked.
		openSettings();
		user.tap("btnSwitchServer");
		user.waitFor("btnServerList");
		user.tap("btnServerList");
		user.waitFor("一区");
		// The entry then waits for the picked server to show before it is entered.
		tapIn("serverList", "二区");
		enterTown();

		// The same role logs in elsewhere: the server pushes 3, the prompt says so and its OK leads to the login window.
		logInElsewhere();
		user.waitFor("您已经在其他地方上线");
		user.tap("确认");
		user.waitFor("btnServerList");
	}

	@Test
	public void t4A6ChangePasswordChecksTheOldOneOnTheServer() throws Exception {
		String account = LoginJourneyTest.unique("pwd");
		// Registered over HTTP with the MD5 of the plain passwords, the same hashing login() uses,
		// on server 2 with platform 1.
		assertTrue(LoginJourneyTest.http("/auth/register", "accountId", account, "password", MD5Encode.getMD5("first1"), "confirm",
				MD5Encode.getMD5("first1"), "platform", "1", "serverId", "2").getResult());
		user.launch();
		user.tap("btnAccountLogin");
		user.logIn(account, "first1");
		user.waitFor("nameField");
		user.enter("nameField", LoginJourneyTest.unique("P"));
		user.tap("createBtn");
		LoginJourneyTest.waitForTown();
		openSettings();
		// An account with its own password gets no bind button, the reverse of t1's quick-start
		// account.
		assertNull(DeviceConsole.centerOf("btnBind"));
		user.tap("btnChangePassword");
		user.waitFor("oldPassword");

		// The wrong old password goes first. The window must stay open for a second try, and
		// type() empties each field before retyping.
		changePassword("wrong1", "second2");
		user.tipShown("原密码错误");
		assertNotNull(DeviceConsole.centerOf("oldPassword"));
		changePassword("first1", "second2");
		user.tipShown("密码修改成功");
		DeviceConsole.run(300);
		assertNull(DeviceConsole.centerOf("oldPassword"));
		// Checked on the auth endpoint, not through the UI: the old password now fails and the new
		// one passes.
		assertFalse(login(account, "first1").getResult());
		assertTrue(login(account, "second2").getResult());
	}

	@Test
	public void t5A7BindGivesTheQuickStartRoleAnAccountOfItsOwn() throws Exception {
		String taken = LoginJourneyTest.unique("taken");
		// Registered first so the bind below has a name that is already in use.
		assertTrue(LoginJourneyTest.http("/auth/register", "accountId", taken, "password", MD5Encode.getMD5("taken1"), "confirm",
				MD5Encode.getMD5("taken1"), "platform", "1", "serverId", "2").getResult());
		user.newRoleInTown(LoginJourneyTest.unique("B"));
		// Kept as a long to compare with the ids that the bound account's login returns.
		long hostId = Long.parseLong(UserCenter.getInstance().getHost().uid);
		openSettings();
		user.tap("btnBind");
		user.waitFor("bindAccount");

		bind(taken, "bound1");
		user.tipShown("账号已存在");
		String account = LoginJourneyTest.unique("bound");
		bind(account, "bound1");
		user.tipShown("账号绑定成功");
		DeviceConsole.run(300);
		assertNull(DeviceConsole.centerOf("bindAccount"));
		// The settings window now shows the account, with a password change instead of binding.
		assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("account", account) && DeviceConsole.centerOf("btnChangePassword") != null
				&& DeviceConsole.centerOf("btnBind") == null);
		AccountResponseProto r = login(account, "bound1");
		// The bound account's login lists the quick-start role's id, so the role now belongs to
		// that account.
		assertTrue(r.getResult() && r.getIds().getIdList().contains(hostId));
	}

	@Test
	public void t6A5TheCountryWindowOpensAtItsLevelUntilTheRoleJoinsOne() {
		// A start level of 30 makes the country window come at creation; @After clears the
		// property again.
		System.setProperty("gameserver.startLevel", "30");
		user.newRoleInTown(LoginJourneyTest.unique("K"), false);
		user.waitFor("countryRoot");
		DeviceConsole.run(500); // the window is asked for again on the town's profile: both answers in
		// Read after both window answers are in, so the +20 check below counts only the join
		// reward.
		int coin = UserCenter.getInstance().getHost().coin;
		// The recommended country (the server's: fewest members) is marked and its join button shown; a tap picks another.
		String[] keys = {"wei", "shu", "wu"};
		// recComp is 1-based. keys[recommended - 1] is its key and keys[recommended % 3] is the
		// next one round: for 3 (wu) that is keys[0], wei.
		int recommended = UserCenter.getInstance().recComp;
		assertTrue(recommended >= 1 && recommended <= 3);
		String rec = keys[recommended - 1];
		assertNotNull(DeviceConsole.centerOf(rec + "Recommended"));
		String other = keys[recommended % 3];
		// Only the selected country shows a join button, and the recommended one starts selected.
		assertNull(DeviceConsole.centerOf("btnJoin" + cap(other)));
		user.tap(other + "Name");
		assertNotNull(DeviceConsole.centerOf("btnJoin" + cap(other)));
		assertNull(DeviceConsole.centerOf("btnJoin" + cap(rec)));
		user.tap(rec + "Name");
		user.tap("btnJoin" + cap(rec));
		// The names are in the same order as keys, so the same index picks the matching name.
		String name = new String[] {"魏", "蜀", "吴"}[recommended - 1];
		user.tipShown("已经加入" + name + "国，获得加入推荐国家奖励20元宝。");
		assertEquals(recommended, UserCenter.getInstance().getHost().camp);
		assertEquals(coin + 20, UserCenter.getInstance().getHost().coin);
		DeviceConsole.run(300);
		assertNull(DeviceConsole.centerOf("countryRoot"));

		// 退出 and in again: the role has its country, so the window does not come back.
		openSettings();
		user.tap("btnLogout");
		enterTown();
		// A second of frames gives a late country window time to show before its absence is
		// checked.
		DeviceConsole.run(1000);
		assertNull(DeviceConsole.screen(), DeviceConsole.centerOf("countryRoot"));
		assertEquals(recommended, UserCenter.getInstance().getHost().camp);
	}

	// ---- acting as the user ----

	/** Taps the HUD's settings button (the last of the centre right buttons) and waits for the window. */
	private void openSettings() {
		// Frames run first so the HUD's buttons are in place before the last one is read. peek()
		// returns the last element of the libGDX Array.
		DeviceConsole.run(500);
		LoginJourneyTest.tapActor(HudCenterRight.getBtnArray().peek());
		user.waitFor("systemRoot");
	}

	/** Taps the first widget showing that text inside the named one (the list's 二区, not the last server's). */
	private static void tapIn(String group, String text) {
		// The search is limited to the named group's descendants, so a same-text widget elsewhere
		// on the stage is not tapped.
		Actor found = LoginJourneyTest.find(DialogStage.getInstance().getRoot().findActor(group), text);
		assertNotNull(text + " is not in " + group + ":\n" + DeviceConsole.screen(), found);
		LoginJourneyTest.tapActor(found);
	}

	private void enterTown() {
		user.waitFor("btnEnter");
		// The server list comes over the network: the entry waits for its server to show.
		for (long end = System.currentTimeMillis() + 30000; LoginJourneyTest.shows("curServerId", "--"); DeviceConsole.run(100))
			assertTrue("no server shows:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
		user.tap("btnEnter");
		LoginJourneyTest.waitForTown();
	}

	private void changePassword(String old, String password) {
		// The confirm field gets the same text as the new one, so only the server's check of the
		// old password can fail.
		type("oldPassword", old);
		type("newPassword", password);
		type("confirmPassword", password);
		user.tap("btnPasswordConfirm");
	}

	private void bind(String account, String password) {
		type("bindAccount", account);
		type("bindPassword", password);
		type("bindConfirm", password);
		user.tap("btnBindConfirm");
	}

	/** Taps a text field of these windows (it takes the keyboard: no text dialog), deletes what it holds and types the text. */
	private void type(String field, String text) {
		user.tap(field);
		// In this runtime Gdx.app is the Android activity, so key events are sent to it.
		Activity activity = (Activity) Gdx.app;
		// One delete per character already held, so a retry starts from an empty field: after
		// 'wrong1', six presses.
		for (int i = ((TextField) DialogStage.getInstance().getRoot().findActor(field)).getText().length(); i > 0; i--)
			DeviceConsole.key(activity, KeyEvent.KEYCODE_DEL);
		DeviceConsole.type(activity, text);
	}

	private static CheckBox box(String name) {
		return (CheckBox) DialogStage.getInstance().getRoot().findActor(name);
	}

	private static String cap(String key) {
		// Upper-cases the first letter to build names such as btnJoinWu from wu; an empty key
		// would throw.
		return Character.toUpperCase(key.charAt(0)) + key.substring(1);
	}

	private static void waitUntil(java.util.function.BooleanSupplier done) {
		// Polls 50 ms of frames at a time and fails after 5 s with the screen dump.
		for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean(); DeviceConsole.run(50))
			assertTrue("not done:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
	}

	private static AccountResponseProto login(String account, String password) throws Exception {
		// Posts straight to the auth endpoint, hashing the password as the client does. It returns
		// the parsed answer so callers can read the result and the ids.
		return LoginJourneyTest.http("/auth/auth", "accountId", account, "password", MD5Encode.getMD5(password), "serverId", "2");
	}

	/** The same account and role log in on another device: a new session (/auth/save) and the game server's login (12). */
	private static void logInElsewhere() throws Exception {
		// The client's token is reused to get a second session key for server 2, as another device
		// would.
		AccountResponseProto session = LoginJourneyTest.http("/auth/save", "sessionKey", LoginDatas.getToken(), "serverId", "2");
		assertTrue(session.getResult());
		Map<String, Object> login = new HashMap<String, Object>();
		login.put("hostid", UserCenter.getInstance().getHost().uid);
		login.put("sessionKey", session.getSessionKey());
		login.put("serverId", 2);
		// The request body is built by field name from message 12's protocol.
		byte[] body = MessageExecute.getMsgConfigMap().get(12).getProtocolV2().toRequestByteArrayFromFieldName(login);
		Socket device = new Socket("127.0.0.1", 18080);
		DataOutputStream out = new DataOutputStream(device.getOutputStream());
		// Header fields, in order: the message id; a length that counts the 17-byte header (4 + 4
		// + 1 + 8) plus the body; a zero byte; the current time in milliseconds. The body follows.
		out.writeInt(12);
		out.writeInt(17 + body.length);
		out.writeByte(0);
		out.writeLong(System.currentTimeMillis());
		out.write(body);
		out.flush();
		// Its answer (12) comes back; the socket stays open as the other device's connection.
		DataInputStream in = new DataInputStream(device.getInputStream());
		// Only the answer's id is read. The socket is never closed, so the server holds two logins
		// for the role.
		assertEquals(12, in.readInt());
	}
}
